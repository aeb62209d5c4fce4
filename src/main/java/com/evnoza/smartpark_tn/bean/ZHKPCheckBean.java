/*
 * Holds one response envelope: a success flag, a message, a numeric code, a total and a list of
 * DataBean records, all kept as plain mutable JavaBean state. Each value goes in through its
 * setter and comes out through its getter (isSuccess for the boolean). Nothing is validated,
 * converted or copied on the way. The nested DataBean keeps every one of its 38 fields as Object,
 * so a caller has to check a value's runtime type before using it.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

/**
 * There is no explicit constructor, so instances come from the implicit no-argument constructor
 * and are filled through the setters.
 */
public class ZHKPCheckBean {

    /**
     * A primitive boolean defaults to false, so an instance whose setter was never called reads as
     * unsuccessful rather than unknown.
     */
    private boolean success;
    /**
     * Typed as Object, so it may hold a string, a number, a nested structure or null; use
     * instanceof or String.valueOf rather than a blind cast to String.
     */
    private Object msg;
    /**
     * Defaults to 0, which cannot be told apart from an explicitly set code of 0.
     */
    private int code;
    /**
     * Nothing here ties total to data.size(); the two are set independently and can differ, for
     * example total 25 alongside a data list of 10 entries.
     */
    private int total;
    /**
     * Null until setData is called, so callers check for null before iterating.
     */
    private List<DataBean> data;

    /**
     * The is-prefix getter for a boolean gives introspection-based tools the property name
     * success.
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
     * Returns the stored list itself, so adding or removing entries through the returned list
     * changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying; later changes the caller makes to that
     * list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Being static, a record can be created without an enclosing ZHKPCheckBean instance; unlike
     * ZHKPTXBean.DataBean it does not implement Serializable.
     */
    public static class DataBean {

        /**
         * Every field below is Object and starts as null; the class does no conversion, so a
         * field's runtime type is whatever its setter last received.
         */
        private Object id;
        private Object bmid;
        private Object tbr;
        private Object creatdate;
        private Object bbname;
        private Object bbdate;
        private Object tjstate;
        private Object fzrstate;
        private Object fzrname;
        private Object fzrdate;
        private Object fzrreason;
        private Object fgldstate;
        private Object fgldname;
        private Object fglddate;
        private Object fgldreason;
        private Object hztbdate;
        private Object gzqz;
        private Object nxjs;
        private Object hzzpf;
        private Object hzzpqz;
        private Object hzjfly;
        private Object jfzdrwwc;
        private Object zdjffz;
        private Object jfcxzykh;
        private Object cxjffz;
        private Object kfnr;
        private Object kffz;
        private Object kpdf;
        private Object bz;
        private Object sflr;
        private Object bmname;
        private Object truename;
        private Object hzbmid;
        private Object hztbr;
        private Object ldxzpf;
        /**
         * This is the only camel-case field name in the record; its accessor pair yields the bean
         * property departName, while the others map to all-lowercase property names such as
         * bmname.
         */
        private Object departName;
        private Object map1;
        private Object gdata;

        public Object getId() {
            return id;
        }

        /**
         * Setters accept null and any type without checks, so different records can hold different
         * types in the same field.
         */
        public void setId(Object id) {
            this.id = id;
        }

        public Object getBmid() {
            return bmid;
        }

        public void setBmid(Object bmid) {
            this.bmid = bmid;
        }

        public Object getTbr() {
            return tbr;
        }

        public void setTbr(Object tbr) {
            this.tbr = tbr;
        }

        public Object getCreatdate() {
            return creatdate;
        }

        public void setCreatdate(Object creatdate) {
            this.creatdate = creatdate;
        }

        public Object getBbname() {
            return bbname;
        }

        public void setBbname(Object bbname) {
            this.bbname = bbname;
        }

        public Object getBbdate() {
            return bbdate;
        }

        public void setBbdate(Object bbdate) {
            this.bbdate = bbdate;
        }

        public Object getTjstate() {
            return tjstate;
        }

        public void setTjstate(Object tjstate) {
            this.tjstate = tjstate;
        }

        public Object getFzrstate() {
            return fzrstate;
        }

        public void setFzrstate(Object fzrstate) {
            this.fzrstate = fzrstate;
        }

        public Object getFzrname() {
            return fzrname;
        }

        public void setFzrname(Object fzrname) {
            this.fzrname = fzrname;
        }

        public Object getFzrdate() {
            return fzrdate;
        }

        public void setFzrdate(Object fzrdate) {
            this.fzrdate = fzrdate;
        }

        public Object getFzrreason() {
            return fzrreason;
        }

        public void setFzrreason(Object fzrreason) {
            this.fzrreason = fzrreason;
        }

        public Object getFgldstate() {
            return fgldstate;
        }

        public void setFgldstate(Object fgldstate) {
            this.fgldstate = fgldstate;
        }

        public Object getFgldname() {
            return fgldname;
        }

        public void setFgldname(Object fgldname) {
            this.fgldname = fgldname;
        }

        public Object getFglddate() {
            return fglddate;
        }

        public void setFglddate(Object fglddate) {
            this.fglddate = fglddate;
        }

        public Object getFgldreason() {
            return fgldreason;
        }

        public void setFgldreason(Object fgldreason) {
            this.fgldreason = fgldreason;
        }

        public Object getHztbdate() {
            return hztbdate;
        }

        public void setHztbdate(Object hztbdate) {
            this.hztbdate = hztbdate;
        }

        public Object getGzqz() {
            return gzqz;
        }

        public void setGzqz(Object gzqz) {
            this.gzqz = gzqz;
        }

        public Object getNxjs() {
            return nxjs;
        }

        public void setNxjs(Object nxjs) {
            this.nxjs = nxjs;
        }

        public Object getHzzpf() {
            return hzzpf;
        }

        public void setHzzpf(Object hzzpf) {
            this.hzzpf = hzzpf;
        }

        public Object getHzzpqz() {
            return hzzpqz;
        }

        public void setHzzpqz(Object hzzpqz) {
            this.hzzpqz = hzzpqz;
        }

        public Object getHzjfly() {
            return hzjfly;
        }

        public void setHzjfly(Object hzjfly) {
            this.hzjfly = hzjfly;
        }

        public Object getJfzdrwwc() {
            return jfzdrwwc;
        }

        public void setJfzdrwwc(Object jfzdrwwc) {
            this.jfzdrwwc = jfzdrwwc;
        }

        public Object getZdjffz() {
            return zdjffz;
        }

        public void setZdjffz(Object zdjffz) {
            this.zdjffz = zdjffz;
        }

        public Object getJfcxzykh() {
            return jfcxzykh;
        }

        public void setJfcxzykh(Object jfcxzykh) {
            this.jfcxzykh = jfcxzykh;
        }

        public Object getCxjffz() {
            return cxjffz;
        }

        public void setCxjffz(Object cxjffz) {
            this.cxjffz = cxjffz;
        }

        public Object getKfnr() {
            return kfnr;
        }

        public void setKfnr(Object kfnr) {
            this.kfnr = kfnr;
        }

        public Object getKffz() {
            return kffz;
        }

        public void setKffz(Object kffz) {
            this.kffz = kffz;
        }

        public Object getKpdf() {
            return kpdf;
        }

        public void setKpdf(Object kpdf) {
            this.kpdf = kpdf;
        }

        public Object getBz() {
            return bz;
        }

        public void setBz(Object bz) {
            this.bz = bz;
        }

        public Object getSflr() {
            return sflr;
        }

        public void setSflr(Object sflr) {
            this.sflr = sflr;
        }

        public Object getBmname() {
            return bmname;
        }

        public void setBmname(Object bmname) {
            this.bmname = bmname;
        }

        public Object getTruename() {
            return truename;
        }

        public void setTruename(Object truename) {
            this.truename = truename;
        }

        public Object getHzbmid() {
            return hzbmid;
        }

        public void setHzbmid(Object hzbmid) {
            this.hzbmid = hzbmid;
        }

        public Object getHztbr() {
            return hztbr;
        }

        public void setHztbr(Object hztbr) {
            this.hztbr = hztbr;
        }

        public Object getLdxzpf() {
            return ldxzpf;
        }

        public void setLdxzpf(Object ldxzpf) {
            this.ldxzpf = ldxzpf;
        }

        public Object getDepartName() {
            return departName;
        }

        public void setDepartName(Object departName) {
            this.departName = departName;
        }

        /**
         * Returns the held reference as is; if it points to a mutable structure, changes made
         * through it affect this record.
         */
        public Object getMap1() {
            return map1;
        }

        public void setMap1(Object map1) {
            this.map1 = map1;
        }

        public Object getGdata() {
            return gdata;
        }

        /**
         * A new field needs both a getter and a setter in this get/set naming pattern for
         * introspection to treat it as a read-write property.
         */
        public void setGdata(Object gdata) {
            this.gdata = gdata;
        }
    }
}
