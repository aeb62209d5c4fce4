/*
 * Holds a success flag and a single data object with two int fields, dsp and myCount, which read
 * as 0 when unset.
 */
package com.evnoza.smartpark_tn.bean;

public class MsgBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() { return success; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int dsp;
        private int myCount;

        public int getDsp() { return dsp; }
        public int getMyCount() { return myCount; }
    }
}
