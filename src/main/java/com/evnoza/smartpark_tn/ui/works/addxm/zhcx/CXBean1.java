/*
 * Holds one reply made of a success flag, a message, a code, a total and a list of DataBean rows,
 * where each row is a flat set of named values. Every property is a private field behind a getter
 * and setter pair that store and return the value exactly as given, with no checks, conversion or
 * copying. The outer object and its rows are linked only through the data list reference.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.zhcx;

import java.util.List;

/**
 * Fields start at Java defaults until set: success is false and msg, code, total and data are
 * null, so reading an unfilled instance gives false and nulls rather than an error.
 */
public class CXBean1 {

    private boolean success;
    /**
     * msg, code and total are typed Object, so any value can be stored; a caller must check the
     * runtime type before casting, since a wrong cast fails with ClassCastException.
     */
    private Object msg;
    private Object code;
    private Object total;
    /**
     * Stays null until setData is called; getData does not substitute an empty list, so iterating
     * an unfilled instance throws NullPointerException.
     */
    private List<DataBean> data;

    /**
     * Follows the boolean getter naming and returns false both for an explicit false and for an
     * instance never set.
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

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * object's data too.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is; null is accepted, and later changes to that list
     * show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a row can be created without an enclosing CXBean1 instance; its fields
     * follow the same plain getter and setter pattern as the outer class, one pair per field.
     */
    public static class DataBean {

        /**
         * All row fields except XMID are typed Object and default to null, so each may hold a
         * string, a number, a nested value or nothing; readers must test for null and check the
         * type before using a value.
         */
        private Object XMXL;
        private Object TZXMJE;
        private Object XMLB;
        private Object XZ;
        private Object QYLD;
        private Object XMXQ;
        private Object XMNAME;
        private Object CZWT;
        private Object TYPES;
        private Object XMXXLY;
        private Object QYLX;
        private Object XMDL;
        private Object XKJYXM;
        private Object ID;
        private Object GSMC;
        private Object CYRS;
        /**
         * YJCC1, YJCC2 and YJCC3 are three independent fields; nothing here ties them together or
         * orders them.
         */
        private Object YJCC1;
        private Object YJCC2;
        private Object YJCC3;
        private Object SCJD;
        private Object XMGK;
        private Object QYTIME;
        private Object TZLX;
        private Object QYLB;
        private Object ZCZB;
        private Object ZS;
        private Object ZSFZR;
        private Object ZCH;
        private Object YDMJ;
        /**
         * UPDATETIME and CREATETIME, like QYTIME, QYSJ and ZCSJ, are kept as Object with no
         * parsing, so any conversion of their values has to happen in the reader.
         */
        private Object UPDATETIME;
        private Object QYZT;
        private Object PHONE;
        private Object SXBL;
        private Object LYMJ;
        private Object BM;
        private Object TZZTGK;
        private Object SD;
        private Object CBXMZT;
        private Object FDR;
        private Object SSHY;
        private Object ZTZWZ;
        private Object BZ;
        private Object FGLD;
        private Object JJFA;
        private Object QYSJ;
        private Object CREATETIME;
        private Object SS;
        private Object LDBK;
        private Object ZLMJ;
        private Object TZZT;
        private Object ZCSJ;
        private Object SSGQ;
        private Object NDMJ;
        /**
         * XMID is the only primitive field: it cannot be null and reads as 0 when never set, so a
         * stored 0 cannot be told apart from a missing value.
         */
        private int XMID;
        private Object YZCZB;
        private Object SFBL;

        /**
         * Each getter returns its field unchanged, null included, and each setter overwrites it
         * with no validation; there are no derived or computed properties.
         */
        public Object getXMXL() {
            return XMXL;
        }

        public void setXMXL(Object XMXL) {
            this.XMXL = XMXL;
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

        public Object getXZ() {
            return XZ;
        }

        public void setXZ(Object XZ) {
            this.XZ = XZ;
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

        public Object getXMNAME() {
            return XMNAME;
        }

        public void setXMNAME(Object XMNAME) {
            this.XMNAME = XMNAME;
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

        public Object getXMDL() {
            return XMDL;
        }

        public void setXMDL(Object XMDL) {
            this.XMDL = XMDL;
        }

        public Object getXKJYXM() {
            return XKJYXM;
        }

        public void setXKJYXM(Object XKJYXM) {
            this.XKJYXM = XKJYXM;
        }

        /**
         * getID returns the Object field ID, which is separate from the int XMID; setting one does
         * not touch the other.
         */
        public Object getID() {
            return ID;
        }

        public void setID(Object ID) {
            this.ID = ID;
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

        public Object getYJCC1() {
            return YJCC1;
        }

        public void setYJCC1(Object YJCC1) {
            this.YJCC1 = YJCC1;
        }

        public Object getYJCC2() {
            return YJCC2;
        }

        public void setYJCC2(Object YJCC2) {
            this.YJCC2 = YJCC2;
        }

        public Object getYJCC3() {
            return YJCC3;
        }

        public void setYJCC3(Object YJCC3) {
            this.YJCC3 = YJCC3;
        }

        public Object getSCJD() {
            return SCJD;
        }

        public void setSCJD(Object SCJD) {
            this.SCJD = SCJD;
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

        public Object getZSFZR() {
            return ZSFZR;
        }

        public void setZSFZR(Object ZSFZR) {
            this.ZSFZR = ZSFZR;
        }

        public Object getZCH() {
            return ZCH;
        }

        public void setZCH(Object ZCH) {
            this.ZCH = ZCH;
        }

        public Object getYDMJ() {
            return YDMJ;
        }

        public void setYDMJ(Object YDMJ) {
            this.YDMJ = YDMJ;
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

        /**
         * PHONE is stored as Object with no format or length check; whatever value is set comes
         * back unchanged.
         */
        public Object getPHONE() {
            return PHONE;
        }

        public void setPHONE(Object PHONE) {
            this.PHONE = PHONE;
        }

        public Object getSXBL() {
            return SXBL;
        }

        public void setSXBL(Object SXBL) {
            this.SXBL = SXBL;
        }

        public Object getLYMJ() {
            return LYMJ;
        }

        public void setLYMJ(Object LYMJ) {
            this.LYMJ = LYMJ;
        }

        public Object getBM() {
            return BM;
        }

        public void setBM(Object BM) {
            this.BM = BM;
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

        public Object getZTZWZ() {
            return ZTZWZ;
        }

        public void setZTZWZ(Object ZTZWZ) {
            this.ZTZWZ = ZTZWZ;
        }

        public Object getBZ() {
            return BZ;
        }

        public void setBZ(Object BZ) {
            this.BZ = BZ;
        }

        public Object getFGLD() {
            return FGLD;
        }

        public void setFGLD(Object FGLD) {
            this.FGLD = FGLD;
        }

        public Object getJJFA() {
            return JJFA;
        }

        public void setJJFA(Object JJFA) {
            this.JJFA = JJFA;
        }

        public Object getQYSJ() {
            return QYSJ;
        }

        public void setQYSJ(Object QYSJ) {
            this.QYSJ = QYSJ;
        }

        public Object getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(Object CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public Object getSS() {
            return SS;
        }

        public void setSS(Object SS) {
            this.SS = SS;
        }

        public Object getLDBK() {
            return LDBK;
        }

        public void setLDBK(Object LDBK) {
            this.LDBK = LDBK;
        }

        public Object getZLMJ() {
            return ZLMJ;
        }

        public void setZLMJ(Object ZLMJ) {
            this.ZLMJ = ZLMJ;
        }

        public Object getTZZT() {
            return TZZT;
        }

        public void setTZZT(Object TZZT) {
            this.TZZT = TZZT;
        }

        public Object getZCSJ() {
            return ZCSJ;
        }

        public void setZCSJ(Object ZCSJ) {
            this.ZCSJ = ZCSJ;
        }

        public Object getSSGQ() {
            return SSGQ;
        }

        public void setSSGQ(Object SSGQ) {
            this.SSGQ = SSGQ;
        }

        public Object getNDMJ() {
            return NDMJ;
        }

        public void setNDMJ(Object NDMJ) {
            this.NDMJ = NDMJ;
        }

        /**
         * Returns a primitive int, so unlike the other row getters it never returns null.
         */
        public int getXMID() {
            return XMID;
        }

        /**
         * Takes a primitive, so a caller passing a null Integer gets a NullPointerException on
         * unboxing before this method runs.
         */
        public void setXMID(int XMID) {
            this.XMID = XMID;
        }

        public Object getYZCZB() {
            return YZCZB;
        }

        public void setYZCZB(Object YZCZB) {
            this.YZCZB = YZCZB;
        }

        public Object getSFBL() {
            return SFBL;
        }

        public void setSFBL(Object SFBL) {
            this.SFBL = SFBL;
        }
    }
}
