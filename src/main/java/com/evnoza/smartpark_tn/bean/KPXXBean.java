/*
 * Holds a success flag and a list of Serializable rows that pair a year with a sales value. Both
 * are Strings, so sales must be parsed before it is added up.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class KPXXBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private String year;
        private String sales;

        public String getYear() { return year; }
        public String getSales() { return sales; }
    }
}
