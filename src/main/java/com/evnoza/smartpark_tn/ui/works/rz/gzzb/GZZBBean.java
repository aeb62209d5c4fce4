/*
 * Holds a list reply: a success flag plus Serializable rows of five string fields (ids, name,
 * dates, years and weekly).
 */
package com.evnoza.smartpark_tn.ui.works.rz.gzzb;

import java.io.Serializable;
import java.util.List;

public class GZZBBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The getter returns the held list itself, which is null when never set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so a row can travel whole in an Intent extra.
     */
    public static class DataBean implements Serializable {

        /**
         * ids is held as a String, unlike the int ID in GWHZBBean. It keeps any leading zeros or
         * non-digit text, and it reads as null, not 0, when absent.
         */
        private String ids;
        private String name;
        private String dates;
        /**
         * years and weekly are also plain strings, so no numeric check or conversion happens here.
         */
        private String years;
        private String weekly;

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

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

        public String getYears() {
            return years;
        }

        public void setYears(String years) {
            this.years = years;
        }

        public String getWeekly() {
            return weekly;
        }

        public void setWeekly(String weekly) {
            this.weekly = weekly;
        }
    }
}
