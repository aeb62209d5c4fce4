/*
 * Holds one parsed response of overtime records: a success flag, a message, a code, a total and a
 * list of DataBean records. Each record has an integer id and many Object-typed fields, so a field
 * can hold a string, a number or null, and readers such as BGHJBXQAdapter turn the values into
 * text by concatenation. The class only stores and returns what it is given and checks nothing.
 */
package com.evnoza.smartpark_tn.ui.works.rz.bghjb;

import java.util.List;

public class BGHJBXQBean {
    private boolean success;
    /**
     * The message is typed as Object, so callers must not cast it to String blindly; concatenate
     * it or use String.valueOf to get text.
     */
    private Object msg;

    /**
     * code and total are primitives, so they read 0 rather than null when they were never set.
     */
    private int code;
    private int total;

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

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this
     * bean; the list is null until it is set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The field is declared after its accessors; where a field is declared in a Java class has no
     * effect on access.
     */
    private List<DataBean> data;

    /**
     * One overtime record per list row; BGHJBXQAdapter reads name, jbtime, jbxs, jbxz, jbsy and bz
     * to fill a row.
     */
    public static class DataBean {


        /**
         * bz : 备注
         * jbxz : 加班性质
         * jbxs : 加班小时数
         * jbsy : 加班事由
         * jbtime : 加班日期
         */

        private int id;
        /**
         * Like most fields here it is typed as Object, so it may hold a String, a number or null;
         * the adapter shows "-" when its empty check rejects the value.
         */
        private Object name;
        private Object jobs;
        private Object jbtime;
        private Object jbxs;
        /**
         * The adapter expects code 1, 2 or 3, written either as an integer or as floating-point
         * text such as "3.0"; any other value is shown as "-".
         */
        private Object jbxz;
        private Object fz;
        private Object zt;
        private Object jbsy;
        private Object txtime;
        private Object updatetime;
        private Object shyj;
        private Object shly;
        private Object shr;
        private Object shtime;
        private Object jbdz;
        private Object bz;
        private Object zw;
        private Object userid;
        private Object fsid;

        /**
         * id is the only primitive field in the record, so it reads 0, not null, when it was never
         * set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getJobs() {
            return jobs;
        }

        public void setJobs(Object jobs) {
            this.jobs = jobs;
        }

        public Object getJbtime() {
            return jbtime;
        }

        public void setJbtime(Object jbtime) {
            this.jbtime = jbtime;
        }

        public Object getJbxs() {
            return jbxs;
        }

        public void setJbxs(Object jbxs) {
            this.jbxs = jbxs;
        }

        public Object getJbxz() {
            return jbxz;
        }

        public void setJbxz(Object jbxz) {
            this.jbxz = jbxz;
        }

        public Object getFz() {
            return fz;
        }

        public void setFz(Object fz) {
            this.fz = fz;
        }

        public Object getZt() {
            return zt;
        }

        public void setZt(Object zt) {
            this.zt = zt;
        }

        public Object getJbsy() {
            return jbsy;
        }

        public void setJbsy(Object jbsy) {
            this.jbsy = jbsy;
        }

        public Object getTxtime() {
            return txtime;
        }

        public void setTxtime(Object txtime) {
            this.txtime = txtime;
        }

        public Object getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(Object updatetime) {
            this.updatetime = updatetime;
        }

        public Object getShyj() {
            return shyj;
        }

        public void setShyj(Object shyj) {
            this.shyj = shyj;
        }

        public Object getShly() {
            return shly;
        }

        public void setShly(Object shly) {
            this.shly = shly;
        }

        public Object getShr() {
            return shr;
        }

        public void setShr(Object shr) {
            this.shr = shr;
        }

        public Object getShtime() {
            return shtime;
        }

        public void setShtime(Object shtime) {
            this.shtime = shtime;
        }

        public Object getJbdz() {
            return jbdz;
        }

        public void setJbdz(Object jbdz) {
            this.jbdz = jbdz;
        }

        public Object getBz() {
            return bz;
        }

        public void setBz(Object bz) {
            this.bz = bz;
        }

        public Object getZw() {
            return zw;
        }

        public void setZw(Object zw) {
            this.zw = zw;
        }

        public Object getUserid() {
            return userid;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        public Object getFsid() {
            return fsid;
        }

        public void setFsid(Object fsid) {
            this.fsid = fsid;
        }
    }
}
