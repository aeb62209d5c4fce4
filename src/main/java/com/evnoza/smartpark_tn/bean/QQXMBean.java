/*
 * Holds a list of rows with two String fields, NZ and WZ, and no success flag.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class QQXMBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String NZ;
        private String WZ;

        public String getNZ() { return NZ; }
        public String getWZ() { return WZ; }
    }
}
