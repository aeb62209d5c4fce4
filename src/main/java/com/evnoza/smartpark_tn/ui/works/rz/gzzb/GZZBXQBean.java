/*
 * Holds a detail reply: a success flag plus a list of rows, each row being five string fields with
 * getters and setters.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gzzb;

import java.util.List;

public class GZZBXQBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The getter returns the held list, which is null when never set, so check it before
     * iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Not Serializable, unlike the row of GZZBBean, so it cannot be put whole into an Intent
     * extra.
     */
    public static class DataBean {

        private String workingcondition;
        private String complention;
        /**
         * starttime and endtime are plain strings, so nothing here checks their format or that the
         * start comes before the end.
         */
        private String starttime;
        private String endtime;
        private String note;

        public String getWorkingcondition() {
            return workingcondition;
        }

        public void setWorkingcondition(String workingcondition) {
            this.workingcondition = workingcondition;
        }

        public String getComplention() {
            return complention;
        }

        public void setComplention(String complention) {
            this.complention = complention;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
