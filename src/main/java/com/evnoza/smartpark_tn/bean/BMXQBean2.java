/*
 * Holds a success flag and a list of rows that carry one DEPARTNAME string, the same shape as
 * BMEJBean.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class BMXQBean2 {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String DEPARTNAME;

        public String getDEPARTNAME() { return DEPARTNAME; }
    }
}
