/*
 * Holds a detail reply: a success flag plus a list of rows, each row being four string fields
 * (times, week, content and participant).
 */
package com.evnoza.smartpark_tn.ui.works.rz.zygzb;

import java.util.List;

public class ZYGZBXQBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The list is returned as held and is null when never set, so check it before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Not Serializable, unlike the ZYGZBBean row, so it cannot be passed whole in an Intent extra.
     */
    public static class DataBean {

        /**
         * All four fields are strings, so any counting or date use of them must parse the text
         * first.
         */
        private String times;
        private String week;
        private String content;
        private String participant;

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getParticipant() {
            return participant;
        }

        public void setParticipant(String participant) {
            this.participant = participant;
        }
    }
}
