/*
 * Holds a reply with no success flag, only a list of rows of five int fields. An unset field reads
 * as 0, so a missing value and a real zero look the same.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class JEBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int YB;
        private int QY;
        private int YX;
        private int W;
        private int ZS;

        public int getYB() { return YB; }
        public int getQY() { return QY; }
        public int getYX() { return YX; }
        public int getW() { return W; }
        public int getZS() { return ZS; }
    }
}
