/*
 * Models the attendance-summary response: RYKQHZXQActivity checks success, then reads data, where
 * each DataBean is one person's row.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz;

import java.util.List;

public class RYKQHZXQBean {

    private Object msg;
    private int code;
    private int total;
    /**
     * When false, RYKQHZXQActivity shows the no-data panel and never reads data.
     */
    private boolean success;
    /**
     * Read only when success is true; the activity calls size() on it without a null check.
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One person's attendance row. The display fields are typed Object so they accept whatever
     * JSON type arrives. RYKQHZXQActivity turns each into text through string concatenation, so a
     * value shows in whatever form its object's toString gives.
     */
    public static class DataBean {

        private Object AGJY;
        private Object BIZ;
        private Object TRUENAME;
        private Object CQTS;
        private Object LDPF;
        private Object ss;
        private Object XZPF;
        private Object JOBS;
        /**
         * Unlike the Object fields, the int fields are not converted or shown by RYKQHZXQActivity.
         */
        private int DEPATE;
        private Object BZ;
        private Object DEPARTNAME;
        private int ID;
        private int RN;

        public Object getSs() {
            return ss;
        }

        public void setSs(Object ss) {
            this.ss = ss;
        }

        public Object getDEPARTNAME() {
            return DEPARTNAME;
        }

        public void setDEPARTNAME(Object DEPARTNAME) {
            this.DEPARTNAME = DEPARTNAME;
        }

        public Object getTRUENAME() {
            return TRUENAME;
        }

        public void setTRUENAME(Object TRUENAME) {
            this.TRUENAME = TRUENAME;
        }

        public Object getAGJY() {
            return AGJY;
        }

        public void setAGJY(Object AGJY) {
            this.AGJY = AGJY;
        }

        public Object getLDPF() {
            return LDPF;
        }

        public void setLDPF(Object LDPF) {
            this.LDPF = LDPF;
        }

        public Object getXZPF() {
            return XZPF;
        }

        public void setXZPF(Object XZPF) {
            this.XZPF = XZPF;
        }

        public Object getCQTS() {
            return CQTS;
        }

        public void setCQTS(Object CQTS) {
            this.CQTS = CQTS;
        }

        public Object getBIZ() {
            return BIZ;
        }

        public void setBIZ(Object BIZ) {
            this.BIZ = BIZ;
        }

        public Object getJOBS() {
            return JOBS;
        }

        public void setJOBS(Object JOBS) {
            this.JOBS = JOBS;
        }

        public Object getBZ() {
            return BZ;
        }

        public void setBZ(Object BZ) {
            this.BZ = BZ;
        }

        public int getDEPATE() {
            return DEPATE;
        }

        public void setDEPATE(int DEPATE) {
            this.DEPATE = DEPATE;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }
    }
}
