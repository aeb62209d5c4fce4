/*
 * Holds a result envelope with a success flag, msg, code, total and a list of nested DataBean
 * rows. Every get/set pair stores and returns its value unchanged. In the envelopes typed with
 * int, code and total read 0 when unset. Here both are Object, so an unset value reads as null and
 * a caller must cast or parse before comparing numbers.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class RYKQBean {

    private boolean success;
    private Object msg;
    /**
     * Object rather than int, so an absent value stays null instead of becoming 0; numeric checks
     * need a cast or parse first.
     */
    private Object code;
    private Object total;
    /**
     * Null until setData runs, so check for null before iterating.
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
     * The row implements Serializable while the outer class does not, so a single row can go
     * through Java serialization on its own. No serialVersionUID is declared, so changing the
     * field list breaks reading rows serialized earlier.
     */
    public static class DataBean implements Serializable {

        private Object BGSSH;
        private Object FZRSH;
        private Object FGLDSH;
        private Object TBDATE;
        private Object TRUENAME;
        private Object DEPARTNAME;
        private Object DEPATE;
        private Object ZT;
        /**
         * ID is the only int field in the row and reads 0 when never set. RN, next to it, is
         * Object and reads null when never set.
         */
        private int ID;
        private Object RN;
        private Object REPORTDATE;
        private Object NAME;

        public Object getBGSSH() {
            return BGSSH;
        }

        public void setBGSSH(Object BGSSH) {
            this.BGSSH = BGSSH;
        }

        public Object getFZRSH() {
            return FZRSH;
        }

        public void setFZRSH(Object FZRSH) {
            this.FZRSH = FZRSH;
        }

        public Object getFGLDSH() {
            return FGLDSH;
        }

        public void setFGLDSH(Object FGLDSH) {
            this.FGLDSH = FGLDSH;
        }

        public Object getTBDATE() {
            return TBDATE;
        }

        public void setTBDATE(Object TBDATE) {
            this.TBDATE = TBDATE;
        }

        public Object getTRUENAME() {
            return TRUENAME;
        }

        public void setTRUENAME(Object TRUENAME) {
            this.TRUENAME = TRUENAME;
        }

        public Object getDEPARTNAME() {
            return DEPARTNAME;
        }

        public void setDEPARTNAME(Object DEPARTNAME) {
            this.DEPARTNAME = DEPARTNAME;
        }

        public Object getDEPATE() {
            return DEPATE;
        }

        public void setDEPATE(Object DEPATE) {
            this.DEPATE = DEPATE;
        }

        public Object getZT() {
            return ZT;
        }

        public void setZT(Object ZT) {
            this.ZT = ZT;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public Object getRN() {
            return RN;
        }

        public void setRN(Object RN) {
            this.RN = RN;
        }

        public Object getREPORTDATE() {
            return REPORTDATE;
        }

        public void setREPORTDATE(Object REPORTDATE) {
            this.REPORTDATE = REPORTDATE;
        }

        public Object getNAME() {
            return NAME;
        }

        public void setNAME(Object NAME) {
            this.NAME = NAME;
        }
    }
}
