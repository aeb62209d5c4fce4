/*
 * Holds a success flag and a list of rows, each with three String fields (bmfzr, bmsj and bgs) and
 * getters only.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class QXIDBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String bmfzr;
        private String bmsj;
        private String bgs;

        public String getBmfzr() { return bmfzr; }
        public String getBmsj() { return bmsj; }
        public String getBgs() { return bgs; }
    }
}
