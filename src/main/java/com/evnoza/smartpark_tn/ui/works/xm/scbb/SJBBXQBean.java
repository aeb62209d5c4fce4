/*
 * Holds one server response as plain data: a success flag, three loosely typed status values (msg,
 * code, total) and a list of DataBean rows. Each row is a flat record of Object-typed values with
 * one getter and setter pair per value. No method converts or checks anything; every getter hands
 * back exactly the reference last stored, and every setter overwrites it. Callers must test a
 * value's runtime type before casting, since the declared type is Object throughout. Only the row
 * class is Serializable, so a single row can be written out as a Serializable but the whole
 * response cannot.
 */
package com.evnoza.smartpark_tn.ui.works.xm.scbb;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, so writing an SJBBXQBean to an
 * ObjectOutputStream fails with NotSerializableException even though its rows are serializable.
 */
public class SJBBXQBean {

    /**
     * A primitive boolean starts as false, so a response that never sets it reads as unsuccessful
     * rather than as unknown.
     */
    private boolean success;
    /**
     * msg, code and total are typed Object so any value type can be stored; each is null until
     * set.
     */
    private Object msg;
    private Object code;
    /**
     * total is kept apart from data and is never compared with the list size here, so the two can
     * disagree.
     */
    private Object total;
    /**
     * Null until setData is called; code iterating it must handle null as well as an empty list.
     */
    private List<DataBean> data;

    /**
     * Returns false both for an explicit failure and for a flag that was never set.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * No cast is done, so a caller showing msg as text must check for null and for a non-String
     * value first.
     */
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

    /**
     * Returned exactly as stored; turning it into a count is left to the caller.
     */
    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given list by reference; later changes to that list show through getData, and null
     * is accepted.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable so a single row can be written out as a Serializable, for example
     * into a Bundle. That works only while every field value is itself serializable at runtime; a
     * String or boxed number is, but any other object stored here may not be, and then
     * serialization throws NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Every column is typed Object and starts as null; the uppercase names are kept as they
         * stand, and each has one matching get and set pair below.
         */
        private Object YDMJ;
        private Object YBZDW;
        private Object TZXMJE;
        private Object XMLB;
        private Object UPDATETIME;
        private Object QYZT;
        private Object QYLD;
        private Object XMXQ;
        private Object PHONE;
        private Object LYMJ;
        private Object XMNAME;
        private Object BM;
        private Object CZWT;
        private Object TYPES;
        private Object TZZTGK;
        private Object SD;
        private Object CBXMZT;
        private Object XMXXLY;
        private Object QYLX;
        private Object FDR;
        private Object SSHY;
        private Object FGLD;
        private Object ZSZT;
        private Object JJFA;
        private Object XKJYXM;
        /**
         * ID and XMID are separate fields; nothing in this class links, compares or derives one
         * from the other.
         */
        private Object ID;
        /**
         * CREATETIME and UPDATETIME are stored as raw Objects, so any date parsing or formatting
         * is left entirely to callers.
         */
        private Object CREATETIME;
        private Object CYLX;
        private Object GSMC;
        private Object CYRS;
        private Object YBZJE;
        private Object SCJD;
        private Object SSGQ;
        private Object ZTTYPE;
        private Object XMGK;
        private Object QYTIME;
        private Object TZLX;
        private Object QYLB;
        private Object ZCZB;
        private Object ZS;
        private Object XMID;
        private Object SFBL;
        private Object ZSFZR;
        private Object ZCH;

        /**
         * Like every accessor below, returns the field as stored, or null if it was never set.
         */
        public Object getYDMJ() {
            return YDMJ;
        }

        /**
         * Like every setter below, accepts any Object, including null, with no validation or
         * conversion.
         */
        public void setYDMJ(Object YDMJ) {
            this.YDMJ = YDMJ;
        }

        public Object getYBZDW() {
            return YBZDW;
        }

        public void setYBZDW(Object YBZDW) {
            this.YBZDW = YBZDW;
        }

        public Object getTZXMJE() {
            return TZXMJE;
        }

        public void setTZXMJE(Object TZXMJE) {
            this.TZXMJE = TZXMJE;
        }

        public Object getXMLB() {
            return XMLB;
        }

        public void setXMLB(Object XMLB) {
            this.XMLB = XMLB;
        }

        public Object getUPDATETIME() {
            return UPDATETIME;
        }

        public void setUPDATETIME(Object UPDATETIME) {
            this.UPDATETIME = UPDATETIME;
        }

        public Object getQYZT() {
            return QYZT;
        }

        public void setQYZT(Object QYZT) {
            this.QYZT = QYZT;
        }

        public Object getQYLD() {
            return QYLD;
        }

        public void setQYLD(Object QYLD) {
            this.QYLD = QYLD;
        }

        public Object getXMXQ() {
            return XMXQ;
        }

        public void setXMXQ(Object XMXQ) {
            this.XMXQ = XMXQ;
        }

        public Object getPHONE() {
            return PHONE;
        }

        public void setPHONE(Object PHONE) {
            this.PHONE = PHONE;
        }

        public Object getLYMJ() {
            return LYMJ;
        }

        public void setLYMJ(Object LYMJ) {
            this.LYMJ = LYMJ;
        }

        public Object getXMNAME() {
            return XMNAME;
        }

        public void setXMNAME(Object XMNAME) {
            this.XMNAME = XMNAME;
        }

        public Object getBM() {
            return BM;
        }

        public void setBM(Object BM) {
            this.BM = BM;
        }

        public Object getCZWT() {
            return CZWT;
        }

        public void setCZWT(Object CZWT) {
            this.CZWT = CZWT;
        }

        public Object getTYPES() {
            return TYPES;
        }

        public void setTYPES(Object TYPES) {
            this.TYPES = TYPES;
        }

        public Object getTZZTGK() {
            return TZZTGK;
        }

        public void setTZZTGK(Object TZZTGK) {
            this.TZZTGK = TZZTGK;
        }

        public Object getSD() {
            return SD;
        }

        public void setSD(Object SD) {
            this.SD = SD;
        }

        public Object getCBXMZT() {
            return CBXMZT;
        }

        public void setCBXMZT(Object CBXMZT) {
            this.CBXMZT = CBXMZT;
        }

        public Object getXMXXLY() {
            return XMXXLY;
        }

        public void setXMXXLY(Object XMXXLY) {
            this.XMXXLY = XMXXLY;
        }

        public Object getQYLX() {
            return QYLX;
        }

        public void setQYLX(Object QYLX) {
            this.QYLX = QYLX;
        }

        public Object getFDR() {
            return FDR;
        }

        public void setFDR(Object FDR) {
            this.FDR = FDR;
        }

        public Object getSSHY() {
            return SSHY;
        }

        public void setSSHY(Object SSHY) {
            this.SSHY = SSHY;
        }

        public Object getFGLD() {
            return FGLD;
        }

        public void setFGLD(Object FGLD) {
            this.FGLD = FGLD;
        }

        public Object getZSZT() {
            return ZSZT;
        }

        public void setZSZT(Object ZSZT) {
            this.ZSZT = ZSZT;
        }

        public Object getJJFA() {
            return JJFA;
        }

        public void setJJFA(Object JJFA) {
            this.JJFA = JJFA;
        }

        public Object getXKJYXM() {
            return XKJYXM;
        }

        public void setXKJYXM(Object XKJYXM) {
            this.XKJYXM = XKJYXM;
        }

        /**
         * Returns the raw value; making it a number or String for display or lookup is the
         * caller's job.
         */
        public Object getID() {
            return ID;
        }

        public void setID(Object ID) {
            this.ID = ID;
        }

        public Object getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(Object CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public Object getCYLX() {
            return CYLX;
        }

        public void setCYLX(Object CYLX) {
            this.CYLX = CYLX;
        }

        public Object getGSMC() {
            return GSMC;
        }

        public void setGSMC(Object GSMC) {
            this.GSMC = GSMC;
        }

        public Object getCYRS() {
            return CYRS;
        }

        public void setCYRS(Object CYRS) {
            this.CYRS = CYRS;
        }

        public Object getYBZJE() {
            return YBZJE;
        }

        public void setYBZJE(Object YBZJE) {
            this.YBZJE = YBZJE;
        }

        public Object getSCJD() {
            return SCJD;
        }

        public void setSCJD(Object SCJD) {
            this.SCJD = SCJD;
        }

        public Object getSSGQ() {
            return SSGQ;
        }

        public void setSSGQ(Object SSGQ) {
            this.SSGQ = SSGQ;
        }

        public Object getZTTYPE() {
            return ZTTYPE;
        }

        public void setZTTYPE(Object ZTTYPE) {
            this.ZTTYPE = ZTTYPE;
        }

        public Object getXMGK() {
            return XMGK;
        }

        public void setXMGK(Object XMGK) {
            this.XMGK = XMGK;
        }

        public Object getQYTIME() {
            return QYTIME;
        }

        public void setQYTIME(Object QYTIME) {
            this.QYTIME = QYTIME;
        }

        public Object getTZLX() {
            return TZLX;
        }

        public void setTZLX(Object TZLX) {
            this.TZLX = TZLX;
        }

        public Object getQYLB() {
            return QYLB;
        }

        public void setQYLB(Object QYLB) {
            this.QYLB = QYLB;
        }

        public Object getZCZB() {
            return ZCZB;
        }

        public void setZCZB(Object ZCZB) {
            this.ZCZB = ZCZB;
        }

        public Object getZS() {
            return ZS;
        }

        public void setZS(Object ZS) {
            this.ZS = ZS;
        }

        public Object getXMID() {
            return XMID;
        }

        public void setXMID(Object XMID) {
            this.XMID = XMID;
        }

        public Object getSFBL() {
            return SFBL;
        }

        public void setSFBL(Object SFBL) {
            this.SFBL = SFBL;
        }

        public Object getZSFZR() {
            return ZSFZR;
        }

        public void setZSFZR(Object ZSFZR) {
            this.ZSFZR = ZSFZR;
        }

        /**
         * Last accessor pair; a new column needs a field plus a matching get and set pair in the
         * same style.
         */
        public Object getZCH() {
            return ZCH;
        }

        public void setZCH(Object ZCH) {
            this.ZCH = ZCH;
        }
    }
}
