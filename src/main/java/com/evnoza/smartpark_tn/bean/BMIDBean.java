/*
 * Holds a reply whose data is a single object, not a list, carrying one DEPARTNAME string; data
 * stays null if it is never filled.
 */
package com.evnoza.smartpark_tn.bean;

public class BMIDBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() { return success; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String DEPARTNAME;

        public String getDEPARTNAME() { return DEPARTNAME; }
    }
}
