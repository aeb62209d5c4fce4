/*
 * Holds one list response: a success flag, code, message, total and the rows in data, each row a
 * DataBean. Only plain getters and setters are here, with no logic. Every field except success is
 * typed Object, so it keeps whatever value is assigned. Readers such as QYGQCXAdapter convert
 * values with +"" before comparing or showing them.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygqcx;

import java.io.Serializable;
import java.util.List;

public class QYGQCXBean {

    private Object code;
    private Object msg;
    /**
     * A primitive, so it reads false until set and is never null.
     */
    private boolean success;
    private Object total;
    /**
     * Stays null until setData is called.
     */
    private List<DataBean> data;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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
     * Implements Serializable so a single row can travel as an Intent extra without the outer
     * bean. Writing it works only if every Object field holds a serializable value; otherwise
     * NotSerializableException is thrown.
     */
    public static class DataBean implements Serializable{

        private Object content;
        private Object cpName;
        /**
         * Read by QYGQCXAdapter to choose the supply/demand label; see its convert method.
         */
        private Object gqfl;
        private Object id;
        private Object lxName;
        private Object lxPhone;
        /**
         * qyName, sbTime, cpName and gqfl are the only fields the code here reads; the rest are
         * carried but not used by it.
         */
        private Object qyName;
        private Object rdel;
        private Object sbTime;
        private Object shTime;
        private Object shr;
        private Object status;
        private Object thyy;
        private Object userid;

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public Object getCpName() {
            return cpName;
        }

        public void setCpName(Object cpName) {
            this.cpName = cpName;
        }

        public Object getGqfl() {
            return gqfl;
        }

        public void setGqfl(Object gqfl) {
            this.gqfl = gqfl;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getLxName() {
            return lxName;
        }

        public void setLxName(Object lxName) {
            this.lxName = lxName;
        }

        public Object getLxPhone() {
            return lxPhone;
        }

        public void setLxPhone(Object lxPhone) {
            this.lxPhone = lxPhone;
        }

        public Object getQyName() {
            return qyName;
        }

        public void setQyName(Object qyName) {
            this.qyName = qyName;
        }

        public Object getRdel() {
            return rdel;
        }

        public void setRdel(Object rdel) {
            this.rdel = rdel;
        }

        public Object getSbTime() {
            return sbTime;
        }

        public void setSbTime(Object sbTime) {
            this.sbTime = sbTime;
        }

        public Object getShTime() {
            return shTime;
        }

        public void setShTime(Object shTime) {
            this.shTime = shTime;
        }

        public Object getShr() {
            return shr;
        }

        public void setShr(Object shr) {
            this.shr = shr;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getThyy() {
            return thyy;
        }

        public void setThyy(Object thyy) {
            this.thyy = thyy;
        }

        public Object getUserid() {
            return userid;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }
    }
}
