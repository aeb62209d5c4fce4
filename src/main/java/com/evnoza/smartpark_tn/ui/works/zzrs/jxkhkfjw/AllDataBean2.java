/*
 * Holds another list response in the same envelope shape as AllDataBean, but with code and total
 * typed Object, so a value of any type can be stored and an unset one reads back as null rather
 * than 0. The nested DataBean row keeps every field as Object, including the ids and the report
 * period, so no member forces a number or a string. All members are private, with a plain getter
 * and setter and no checks or conversions.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

import java.util.List;

public class AllDataBean2 {

    private boolean success;
    private Object msg;
    /**
     * Unlike AllDataBean, code and total have no numeric type; a caller comparing them must first
     * check for null and cast.
     */
    private Object code;
    private Object total;
    /**
     * Null until set; setData stores the given list reference itself, so edits to that list are
     * seen through getData.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row. Every field starts as null, so a row built without setting a field reads it back as
     * null, and display code must handle that case.
     */
    public static class DataBean {

        private Object tableName;
        private Object meeting;
        private Object name;
        private Object task;
        private Object loveWork;
        private Object newFine;
        private Object score;
        /**
         * status and sendStatus are separate fields, and nothing in this class links them.
         */
        private Object status;
        private Object mid;
        private Object zfjskf;
        private Object xjkf;
        private Object userId;
        private Object id;
        private Object sendStatus;
        /**
         * reportYearMonth is stored as given, with no parsing into a year and a month.
         */
        private Object reportYearMonth;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getTableName() {
            return tableName;
        }

        public void setTableName(Object tableName) {
            this.tableName = tableName;
        }

        public Object getReportYearMonth() {
            return reportYearMonth;
        }

        public void setReportYearMonth(Object reportYearMonth) {
            this.reportYearMonth = reportYearMonth;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getMeeting() {
            return meeting;
        }

        public void setMeeting(Object meeting) {
            this.meeting = meeting;
        }

        public Object getTask() {
            return task;
        }

        public void setTask(Object task) {
            this.task = task;
        }

        public Object getLoveWork() {
            return loveWork;
        }

        public void setLoveWork(Object loveWork) {
            this.loveWork = loveWork;
        }

        public Object getNewFine() {
            return newFine;
        }

        public void setNewFine(Object newFine) {
            this.newFine = newFine;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getMid() {
            return mid;
        }

        public void setMid(Object mid) {
            this.mid = mid;
        }

        public Object getZfjskf() {
            return zfjskf;
        }

        public void setZfjskf(Object zfjskf) {
            this.zfjskf = zfjskf;
        }

        public Object getXjkf() {
            return xjkf;
        }

        public void setXjkf(Object xjkf) {
            this.xjkf = xjkf;
        }

        public Object getSendStatus() {
            return sendStatus;
        }

        public void setSendStatus(Object sendStatus) {
            this.sendStatus = sendStatus;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
