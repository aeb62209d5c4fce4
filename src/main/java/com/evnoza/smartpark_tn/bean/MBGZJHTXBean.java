/*
 * Holds a result envelope: a success flag, msg, code, total and a list of nested DataBean rows.
 * Each row is a set of mostly Object-typed fields with plain get/set pairs. Callers read isSuccess
 * and getData from the outer object, then the per-row getters. No method derives or checks
 * anything. Only the row type implements Serializable, so a row can pass through Java
 * serialization on its own but the envelope cannot.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class MBGZJHTXBean {

    private boolean success;
    private Object msg;
    /**
     * code and total are int, so a value that was never set reads as 0 rather than as absent.
     */
    private int code;
    private int total;
    /**
     * Null until setData is called, so callers looping over getData() must check for null first.
     * The list is kept by reference, so later changes the caller makes to it show up here.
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
     * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
     * removing a field makes earlier serialized rows unreadable. Each Object field's value must
     * itself be serializable, or writing the row fails.
     */
    public static class DataBean implements Serializable {

        /**
         * Object-typed fields accept a value of any type. Readers must cast or convert it, and
         * calling toString on a null here throws.
         */
        private Object BBRQ;
        private Object YGID;
        private Object FGLDSH;
        private Object TBR;
        private Object MC;
        private Object FZRSH;
        private Object BMID;
        private Object TBRQ;
        private Object ZT;
        private int ID;
        private Object BM;
        private int RN;

        public Object getBBRQ() {
            return BBRQ;
        }

        public void setBBRQ(Object BBRQ) {
            this.BBRQ = BBRQ;
        }

        public Object getYGID() {
            return YGID;
        }

        public void setYGID(Object YGID) {
            this.YGID = YGID;
        }

        public Object getFGLDSH() {
            return FGLDSH;
        }

        public void setFGLDSH(Object FGLDSH) {
            this.FGLDSH = FGLDSH;
        }

        public Object getTBR() {
            return TBR;
        }

        public void setTBR(Object TBR) {
            this.TBR = TBR;
        }

        public Object getMC() {
            return MC;
        }

        public void setMC(Object MC) {
            this.MC = MC;
        }

        public Object getFZRSH() {
            return FZRSH;
        }

        public void setFZRSH(Object FZRSH) {
            this.FZRSH = FZRSH;
        }

        public Object getBMID() {
            return BMID;
        }

        public void setBMID(Object BMID) {
            this.BMID = BMID;
        }

        public Object getTBRQ() {
            return TBRQ;
        }

        public void setTBRQ(Object TBRQ) {
            this.TBRQ = TBRQ;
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

        public Object getBM() {
            return BM;
        }

        public void setBM(Object BM) {
            this.BM = BM;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }
    }
}
