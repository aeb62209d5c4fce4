/*
 * Response holder with a success flag and a list of records, each with ppname, uptman and uptime
 * kept as Object so they retain whatever type the parsed value had.
 */
package com.evnoza.smartpark_tn.ui.works.jf.ppjs;

import java.util.List;

public class PPXQBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private Object ppname;
        private Object uptman;
        private Object uptime;

        public Object getPpname() {
            return ppname;
        }

        public Object getUptman() {
            return uptman;
        }

        public Object getUptime() {
            return uptime;
        }
    }
}
