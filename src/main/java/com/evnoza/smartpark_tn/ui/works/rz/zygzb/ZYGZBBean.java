/*
 * Holds a list reply: a success flag plus Serializable rows, each with an int id and five
 * camelCase string fields (yearMonth, beginTime, endTime, title and issuer).
 */
package com.evnoza.smartpark_tn.ui.works.rz.zygzb;

import java.io.Serializable;
import java.util.List;

public class ZYGZBBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The held list is returned as is and is null when never set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so one row can be handed whole to another screen through an Intent extra.
     */
    public static class DataBean implements Serializable {

        /**
         * id is a primitive int, so a missing value reads as 0. The keys here are camelCase,
         * unlike the upper-case fields of DZBHZBean or GWHLDBean, so a name-matching mapper needs
         * them in exactly this case.
         */
        private int id;
        private String yearMonth;
        /**
         * beginTime and endTime are strings, so nothing here checks their format or order.
         */
        private String beginTime;
        private String endTime;
        private String title;
        private String issuer;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getYearMonth() {
            return yearMonth;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }
    }
}
