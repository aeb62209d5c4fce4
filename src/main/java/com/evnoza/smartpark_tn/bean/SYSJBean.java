/*
 * Holds a success flag and a list of Serializable rows of three Strings. ID is a String here, so
 * it must be parsed before numeric use.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class SYSJBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private String ID;
        private String MBRW;
        private String BZF;

        public String getID() { return ID; }
        public String getMBRW() { return MBRW; }
        public String getBZF() { return BZF; }
    }
}
