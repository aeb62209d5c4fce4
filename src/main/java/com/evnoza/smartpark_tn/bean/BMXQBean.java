/*
 * Holds a success flag and a list of rows with a pid and a departName but no id of their own; an
 * unset pid reads as 0.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class BMXQBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int pid;
        private String departName;

        public int getPid() { return pid; }
        public String getDepartName() { return departName; }
    }
}
