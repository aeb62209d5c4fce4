/*
 * Holds one list response: a success flag, three loosely typed meta fields and the data rows as
 * DataBean objects. Plain getters and setters expose them with no validation or conversion.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

import java.util.List;

public class KHXQBean1 {

    /**
     * data : [{"id":1,"tableName":"全体员工绩效考核等级下载","reportYearMonth":"20181201单位名称","name":"质量效率事业部","meeting":"A","task":"B","loveWork":"C","newFine":"D","score":"","status":"2018-12-11 00:00:00.0","mid":23,"sendStatus":"待下发","userId":null}]
     * success : true
     * msg : null
     * code : null
     * total : null
     */

    private boolean success;
    /**
     * msg, code and total are typed Object, so any value shape fits; the sample shows them null,
     * so callers must check before use.
     */
    private Object msg;
    private Object code;
    private Object total;
    /**
     * getData returns this exact list rather than a copy, so edits through it change the bean; it
     * stays null unless set.
     */
    private List<DataBean> data;

    /**
     * A fresh instance reports false, since boolean fields default to false.
     */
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
     * One row of the data list. Every field is Object and every accessor passes it through
     * unchanged, so type checks and conversions fall to the caller.
     */
    public static class DataBean {
        /**
         * id : 1
         * tableName : 全体员工绩效考核等级下载
         * reportYearMonth : 20181201单位名称
         * name : 质量效率事业部
         * meeting : A
         * task : B
         * loveWork : C
         * newFine : D
         * score :
         * status : 2018-12-11 00:00:00.0
         * mid : 23
         * sendStatus : 待下发
         * userId : null
         */

        private Object id;
        private Object tableName;
        private Object reportYearMonth;
        private Object name;
        private Object meeting;
        private Object task;
        private Object loveWork;
        private Object newFine;
        /**
         * score may be an empty string rather than null, so an emptiness check must cover both.
         */
        private Object score;
        /**
         * status carries a date-time text in the sample, while the send state sits in sendStatus.
         */
        private Object status;
        private Object mid;
        private Object sendStatus;
        /**
         * userId may be null, so callers must guard before calling toString on it.
         */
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
