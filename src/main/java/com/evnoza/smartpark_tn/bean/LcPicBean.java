/*
 * Holds a success flag and a list of rows that each carry only a newName string; the list stays
 * null if it is never filled.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class LcPicBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String newName;

        public String getNewName() { return newName; }
    }
}
