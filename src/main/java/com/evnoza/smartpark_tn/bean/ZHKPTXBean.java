/*
 * Holds one response envelope: a success flag, a message, a numeric code, a total and a list of
 * DataBean records, with no logic beyond getters and setters. Values pass through unchanged and
 * uncopied. The nested DataBean stores all 38 of its fields as Object and implements Serializable,
 * so single records can be written with Java serialization. The envelope itself does not implement
 * Serializable.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, so writing a whole ZHKPTXBean with
 * ObjectOutputStream throws NotSerializableException; only individual DataBean records can be
 * serialized.
 */
public class ZHKPTXBean {

    /**
     * Primitive default is false, so a bean never given a value reports failure.
     */
    private boolean success;
    /**
     * Declared as Object and may be null or any type, so check with instanceof before casting.
     */
    private Object msg;
    /**
     * An unset code reads as 0, the same as an explicit 0.
     */
    private int code;
    /**
     * Independent of the list's size; for example, total can read 25 while data holds 10 entries,
     * because nothing here keeps the two in step.
     */
    private int total;
    /**
     * Stays null until setData runs, so guard against null before looping over it.
     */
    private List<DataBean> data;

    /**
     * A boolean getter named with the is prefix maps to the bean property success.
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
     * Hands back the same list object that was stored, so edits through it alter this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference without a copy, so the caller's later edits to the list are
     * visible here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * It implements Serializable without declaring serialVersionUID, so the JVM derives one from
     * the class structure. Adding, removing or retyping a field changes that value, and previously
     * serialized records then fail to deserialize with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * Object itself is not Serializable, so writing a record succeeds only when every non-null
         * field value is Serializable; a String or Integer works, while any other non-serializable
         * object makes writeObject throw NotSerializableException.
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
         * The only camel-case name in the record; introspection sees it as the property
         * departName, while the rest appear as lowercase names such as bmname.
         */
        private Object departName;
        /**
         * Whatever is stored here must itself be Serializable, including any nested contents, for
         * the record to be written out.
         */
        private Object map1;
        private Object gdata;

        public Object getId() {
            return id;
        }

        /**
         * No setter checks its argument, so null or any type is accepted and kept as given.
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
         * Gives back the stored reference unchanged; a mutable value returned here can be altered
         * in place.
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
         * A field added to this record needs a matching getter and setter for introspection to see
         * it, and it changes the derived serialVersionUID.
         */
        public void setGdata(Object gdata) {
            this.gdata = gdata;
        }
    }
}
