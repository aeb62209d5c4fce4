/*
 * Holds a parsed reply made of a success flag and a list of rows, each with three text fields
 * NAME, MEETING and JJJE. With field-name mapping as Gson does it, the field names must match the
 * reply's keys, fields missing from the reply stay null, and success stays false.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbmtj;

import java.util.List;

public class JXKHNDTJBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String NAME;
        private String MEETING;
        private String JJJE;

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getMEETING() {
            return MEETING;
        }

        public void setMEETING(String MEETING) {
            this.MEETING = MEETING;
        }

        public String getJJJE() {
            return JJJE;
        }

        public void setJJJE(String JJJE) {
            this.JJJE = JJJE;
        }
    }
}
