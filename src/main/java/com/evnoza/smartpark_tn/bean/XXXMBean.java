/*
 * Holds a reply made of a data list, where each DataBean carries eight string fields. The fields
 * have getters only, with no setters or constructor here.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class XXXMBean {
    /**
     * Stays null until something outside this class fills it, and getData returns it as is, so
     * callers must allow for null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String XJNZ;
        private String XJWZ;
        private String XQNZ;
        private String XQWZ;
        private String ZJNZ;
        private String ZJWZ;
        private String ZQNZ;
        private String ZQWZ;

        public String getXJNZ() { return XJNZ; }
        public String getXJWZ() { return XJWZ; }
        public String getXQNZ() { return XQNZ; }
        public String getXQWZ() { return XQWZ; }
        public String getZJNZ() { return ZJNZ; }
        public String getZJWZ() { return ZJWZ; }
        public String getZQNZ() { return ZQNZ; }
        public String getZQWZ() { return ZQWZ; }
    }
}
