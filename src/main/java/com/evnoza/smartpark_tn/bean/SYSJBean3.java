/*
 * Holds a result envelope of success, msg, code, total and a list of DataBean rows. Each row
 * carries twenty-five fields with a plain get/set pair apiece. No method computes or validates
 * anything: every setter stores its argument as given and every getter returns it. Unlike the row
 * types of the other envelopes in this package, this DataBean does not implement Serializable.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class SYSJBean3 {

    private boolean success;
    private Object msg;
    /**
     * code and total are int, so an unset value reads as 0.
     */
    private int code;
    private int total;
    /**
     * Null until setData is called. The list reference is kept as passed, not copied.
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
     * The row does not implement Serializable, so writing it through ObjectOutputStream, or inside
     * any serialized container, throws NotSerializableException.
     */
    public static class DataBean {

        /**
         * Most fields are Object and hold whatever value was last set, null by default. Readers
         * must check for null and cast or convert before use.
         */
        private Object BGSYY;
        private Object FZRYY;
        private Object FGLDYY;
        private Object BGSSH;
        private Object BGSSHR;
        private Object FZRSHRQ;
        private Object DEPARTNAME;
        private Object TRUENAME;
        private Object AGJY;
        private Object LDPF;
        private Object FGLDSHR;
        private Object FGLDSHRQ;
        private Object XZPF;
        private Object FZRSHR;
        private Object FGLDSH;
        private Object BIZ;
        /**
         * DEPARTID, DEPATE, ID and RN are the only int fields. Each reads 0 when never set, so a
         * stored 0 and a missing value look the same. The setters accept only int, so a textual or
         * wider value must be converted first.
         */
        private int DEPARTID;
        private Object FZRSH;
        private Object BZ;
        private int DEPATE;
        private Object BGSSHRQ;
        private int ID;
        private int RN;
        private Object ZW;
        private Object CQTS;

        public Object getBGSYY() {
            return BGSYY;
        }

        public void setBGSYY(Object BGSYY) {
            this.BGSYY = BGSYY;
        }

        public Object getFZRYY() {
            return FZRYY;
        }

        public void setFZRYY(Object FZRYY) {
            this.FZRYY = FZRYY;
        }

        public Object getFGLDYY() {
            return FGLDYY;
        }

        public void setFGLDYY(Object FGLDYY) {
            this.FGLDYY = FGLDYY;
        }

        public Object getBGSSH() {
            return BGSSH;
        }

        public void setBGSSH(Object BGSSH) {
            this.BGSSH = BGSSH;
        }

        public Object getBGSSHR() {
            return BGSSHR;
        }

        public void setBGSSHR(Object BGSSHR) {
            this.BGSSHR = BGSSHR;
        }

        public Object getFZRSHRQ() {
            return FZRSHRQ;
        }

        public void setFZRSHRQ(Object FZRSHRQ) {
            this.FZRSHRQ = FZRSHRQ;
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

        public Object getFGLDSHR() {
            return FGLDSHR;
        }

        public void setFGLDSHR(Object FGLDSHR) {
            this.FGLDSHR = FGLDSHR;
        }

        public Object getFGLDSHRQ() {
            return FGLDSHRQ;
        }

        public void setFGLDSHRQ(Object FGLDSHRQ) {
            this.FGLDSHRQ = FGLDSHRQ;
        }

        public Object getXZPF() {
            return XZPF;
        }

        public void setXZPF(Object XZPF) {
            this.XZPF = XZPF;
        }

        public Object getFZRSHR() {
            return FZRSHR;
        }

        public void setFZRSHR(Object FZRSHR) {
            this.FZRSHR = FZRSHR;
        }

        public Object getFGLDSH() {
            return FGLDSH;
        }

        public void setFGLDSH(Object FGLDSH) {
            this.FGLDSH = FGLDSH;
        }

        public Object getBIZ() {
            return BIZ;
        }

        public void setBIZ(Object BIZ) {
            this.BIZ = BIZ;
        }

        public int getDEPARTID() {
            return DEPARTID;
        }

        /**
         * Takes an int, so a department id held as a String, as in LXRBean.DEPARTID, must be
         * parsed before it can be set here.
         */
        public void setDEPARTID(int DEPARTID) {
            this.DEPARTID = DEPARTID;
        }

        public Object getFZRSH() {
            return FZRSH;
        }

        public void setFZRSH(Object FZRSH) {
            this.FZRSH = FZRSH;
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

        public Object getBGSSHRQ() {
            return BGSSHRQ;
        }

        public void setBGSSHRQ(Object BGSSHRQ) {
            this.BGSSHRQ = BGSSHRQ;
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

        public Object getZW() {
            return ZW;
        }

        public void setZW(Object ZW) {
            this.ZW = ZW;
        }

        public Object getCQTS() {
            return CQTS;
        }

        public void setCQTS(Object CQTS) {
            this.CQTS = CQTS;
        }
    }
}
