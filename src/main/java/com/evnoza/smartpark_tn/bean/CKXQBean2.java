/*
 * Holds a success flag and a list of rows, each made of six Strings with getters only.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class CKXQBean2 {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    /**
     * Implementing Serializable lets a row be passed in an Intent or Bundle; the outer reply is
     * not Serializable.
     */
    public static class DataBean implements Serializable {
        private String ydzdgzmbrw;
        private String bzf;
        private String wcqk;
        private String zpf;
        private String zpqz;
        private String zpqzf;

        public String getYdzdgzmbrw() { return ydzdgzmbrw; }
        public String getBzf() { return bzf; }
        public String getWcqk() { return wcqk; }
        public String getZpf() { return zpf; }
        public String getZpqz() { return zpqz; }
        public String getZpqzf() { return zpqzf; }
    }
}
