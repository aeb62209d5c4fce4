/*
 * Holds a list of rows, each with one int ZS, and no success flag; an unset ZS reads as 0.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class XMZSBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int ZS;

        public int getZS() { return ZS; }
    }
}
