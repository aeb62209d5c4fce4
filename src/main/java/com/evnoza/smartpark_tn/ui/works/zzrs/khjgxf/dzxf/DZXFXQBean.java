/*
 * Holds the parsed reply of the detail request: a success flag, message, code, total and a list of
 * rows, each row carrying one person's scores for a reporting month. D_DZXFXQActivity checks the
 * success flag first, then turns every DataBean row into a DZXFXQInfo row for its table. Every
 * value except the flag is typed Object, so callers turn values into text by string concatenation.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf;

import java.util.List;

public class DZXFXQBean {

    /**
     * Read first by D_DZXFXQActivity; when false the empty-state view is shown and data is left
     * unread.
     */
    private boolean success;
    /**
     * msg, code and total are typed Object, so whatever JSON value the reply holds is kept without
     * conversion.
     */
    private Object msg;
    private Object code;
    private Object total;
    /**
     * Rows of the detail table; an empty list makes the detail screen show its empty-state view
     * instead of the table.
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
     * One detail row. Its fields are Object, so D_DZXFXQActivity prints them with + "" and puts a
     * dash in place of any value CommentUtils.isNotEmpty rejects.
     */
    public static class DataBean {

        private Object id;
        private Object tableName;
        private Object reportYearMonth;
        /**
         * Shown in the name column of the detail table, or "-" when empty.
         */
        private Object name;
        /**
         * meeting, task, loveWork, newFine and score map one to one onto the DZXFXQInfo fields of
         * the same names, which the table columns read.
         */
        private Object meeting;
        private Object task;
        private Object loveWork;
        private Object newFine;
        private Object score;
        private Object status;
        private Object mid;
        private Object sendStatus;
        private Object userId;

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
