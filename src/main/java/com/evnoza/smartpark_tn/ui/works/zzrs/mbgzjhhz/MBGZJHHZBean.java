/*
 * Response models for the list request: an envelope with a success flag and a data list of rows,
 * each row holding a record's fields. GsonResponseHandler is parameterized with this type, so the
 * reply is turned into it before onSuccess runs. Most fields are typed Object, so they accept
 * whatever JSON value arrives, and the screens turn them into text with "" +.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.mbgzjhhz;

import java.io.Serializable;
import java.util.List;

/**
 * The list activity reads only isSuccess and getData; msg, code and total are kept but not read
 * there.
 */
public class MBGZJHHZBean {

    private boolean success;
    private Object msg;
    private Object code;
    private Object total;
    /**
     * After a successful reply the list activity calls size() and addAll on this list, so such a
     * reply is expected to carry one.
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
     * One row. It is Serializable so it can go into an Intent extra, and the detail screen reads
     * only getId from it.
     */
    public static class DataBean implements Serializable {

        /**
         * The only primitive field; it defaults to 0 when absent, and the detail request sends it
         * as the id parameter.
         */
        private int id;
        private Object department;
        private Object preparer;
        private Object formdate;
        /**
         * Shown as the name value in a list row.
         */
        private Object formname;
        /**
         * Shown as the year-month value in a list row.
         */
        private Object   bbny;
        private Object   workTasks;
        private Object generalize;
        private Object status;
        private Object reason1;
        private Object reason2;
        private Object audittime1;
        private Object audittime2;
        private Object leader1;
        private Object leader2;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getDepartment() {
            return department;
        }

        public void setDepartment(Object department) {
            this.department = department;
        }

        public Object getPreparer() {
            return preparer;
        }

        public void setPreparer(Object preparer) {
            this.preparer = preparer;
        }


        public Object getFormdate() {
            return formdate;
        }

        public void setFormdate(Object formdate) {
            this.formdate = formdate;
        }

        public Object getFormname() {
            return formname;
        }

        public void setFormname(Object formname) {
            this.formname = formname;
        }


        public Object getWorkTasks() {
            return workTasks;
        }

        public void setWorkTasks(Object workTasks) {
            this.workTasks = workTasks;
        }

        public Object getBbny() {
            return bbny;
        }

        public void setBbny(Object bbny) {
            this.bbny = bbny;
        }


        public Object getGeneralize() {
            return generalize;
        }

        public void setGeneralize(Object generalize) {
            this.generalize = generalize;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getReason1() {
            return reason1;
        }

        public void setReason1(Object reason1) {
            this.reason1 = reason1;
        }

        public Object getReason2() {
            return reason2;
        }

        public void setReason2(Object reason2) {
            this.reason2 = reason2;
        }

        public Object getAudittime1() {
            return audittime1;
        }

        public void setAudittime1(Object audittime1) {
            this.audittime1 = audittime1;
        }

        public Object getAudittime2() {
            return audittime2;
        }

        public void setAudittime2(Object audittime2) {
            this.audittime2 = audittime2;
        }

        public Object getLeader1() {
            return leader1;
        }

        public void setLeader1(Object leader1) {
            this.leader1 = leader1;
        }

        public Object getLeader2() {
            return leader2;
        }

        public void setLeader2(Object leader2) {
            this.leader2 = leader2;
        }
    }
}
