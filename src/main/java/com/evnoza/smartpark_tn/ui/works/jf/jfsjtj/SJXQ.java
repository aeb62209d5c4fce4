/*
 * Holds one parsed reply in the same shape as JFXQBean2, except that code is an untyped Object and
 * an extra untyped obj slot sits beside the data list. Each DataBean row is a flat set of Object
 * values with plain accessors. Nothing validates, converts or cross-checks them, and any field
 * never set reads as null.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsjtj;

import java.util.List;

public class SJXQ {

    private boolean success;
    private Object msg;
    /**
     * Object rather than int, so a missing code reads as null instead of 0; comparisons need a
     * null check and equals or a cast.
     */
    private Object code;
    /**
     * Free-form extra payload; nothing here gives it a type, so callers must check what it holds
     * before use.
     */
    private Object obj;
    private int total;
    /**
     * Null until setData runs; the getter returns the same list object, not a copy.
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

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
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
     * Static nested row type that can be created on its own; the fields share no logic, so each
     * getter returns what its setter last stored.
     */
    public static class DataBean {

        /**
         * All row fields start as null and are Object-typed, so display code must handle null and
         * turn values into text itself.
         */
        private Object id;
        private Object isParent;
        private Object mcid;
        private Object zid;
        private Object jldw;
        private Object byzlj;
        private Object mbyy;
        private Object mbwmy;
        private Object byzljyy;
        private Object byzljy;
        private Object byzljwmy;
        private Object byzljm;
        private Object jd;
        private Object zs;
        private Object jcksj;
        private Object jcktb;
        private Object cksj;
        private Object cktb;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getZid() {
            return zid;
        }

        public void setZid(Object zid) {
            this.zid = zid;
        }

        public Object getMcid() {
            return mcid;
        }

        public void setMcid(Object mcid) {
            this.mcid = mcid;
        }

        public Object getJldw() {
            return jldw;
        }

        public void setJldw(Object jldw) {
            this.jldw = jldw;
        }

        public Object getByzlj() {
            return byzlj;
        }

        public void setByzlj(Object byzlj) {
            this.byzlj = byzlj;
        }

        public Object getMbyy() {
            return mbyy;
        }

        public void setMbyy(Object mbyy) {
            this.mbyy = mbyy;
        }

        public Object getMbwmy() {
            return mbwmy;
        }

        public void setMbwmy(Object mbwmy) {
            this.mbwmy = mbwmy;
        }

        public Object getByzljyy() {
            return byzljyy;
        }

        public void setByzljyy(Object byzljyy) {
            this.byzljyy = byzljyy;
        }

        public Object getByzljy() {
            return byzljy;
        }

        public void setByzljy(Object byzljy) {
            this.byzljy = byzljy;
        }

        public Object getByzljwmy() {
            return byzljwmy;
        }

        public void setByzljwmy(Object byzljwmy) {
            this.byzljwmy = byzljwmy;
        }

        public Object getByzljm() {
            return byzljm;
        }

        public void setByzljm(Object byzljm) {
            this.byzljm = byzljm;
        }

        public Object getJd() {
            return jd;
        }

        public void setJd(Object jd) {
            this.jd = jd;
        }

        public Object getZs() {
            return zs;
        }

        public void setZs(Object zs) {
            this.zs = zs;
        }

        public Object getJcksj() {
            return jcksj;
        }

        public void setJcksj(Object jcksj) {
            this.jcksj = jcksj;
        }

        public Object getJcktb() {
            return jcktb;
        }

        public void setJcktb(Object jcktb) {
            this.jcktb = jcktb;
        }

        public Object getCksj() {
            return cksj;
        }

        public void setCksj(Object cksj) {
            this.cksj = cksj;
        }

        public Object getCktb() {
            return cktb;
        }

        public void setCktb(Object cktb) {
            this.cktb = cktb;
        }

        /**
         * Returns the stored Object unchanged; a caller that wants true or false must convert it,
         * since nothing here does.
         */
        public Object getIsParent() {
            return isParent;
        }

        public void setIsParent(Object isParent) {
            this.isParent = isParent;
        }
    }
}
