/*
 * Holds a list reply: a success flag plus Serializable rows of six string fields (name, dates,
 * complete, unfinished, coordinate and note), each with a getter and setter.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gzrb;

import java.io.Serializable;
import java.util.List;

public class GZRBBean {

    private boolean success;
    /**
     * This is null when never set, so check it before iterating. The getter returns this same list
     * object.
     */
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

    /**
     * Serializable, so a row can be passed whole to another screen, for example as an Intent
     * extra.
     */
    public static class DataBean implements Serializable {

        private String name;
        /**
         * dates is a String, not a parsed date. Any sorting or comparison on it works on the raw
         * text, so "2" sorts after "10".
         */
        private String dates;
        private String complete;
        private String unfinished;
        private String coordinate;
        private String note;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDates() {
            return dates;
        }

        public void setDates(String dates) {
            this.dates = dates;
        }

        public String getComplete() {
            return complete;
        }

        public void setComplete(String complete) {
            this.complete = complete;
        }

        public String getUnfinished() {
            return unfinished;
        }

        public void setUnfinished(String unfinished) {
            this.unfinished = unfinished;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
