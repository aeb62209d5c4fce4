/*
 * Holds one list response: a success flag, untyped msg, code and total, and a list of DataBean
 * records. Most record values are typed Object, so a field may carry a string, a number or null.
 * The list adapters convert each value by concatenating it with an empty string and test it with
 * CommentUtils.isNotEmpty rather than casting it. BGSAdapter1 and BGSAdapter2 read only
 * CREATEDATE, UNIT, TITLE and ZTNAME from each record.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")

public class BGSBean1 {

    /**
     * A primitive, so it reads false when the field was never set.
     */
    private boolean success;
    private Object msg;
    private Object code;
    private Object total;
    /**
     * Stays null until setData is called; nothing here substitutes an empty list.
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
     * Implementing Serializable lets a whole record be placed in an Intent or Bundle extra.
     */
    public static class DataBean implements Serializable{

        /**
         * Displayed as the sending unit, with "-" shown when empty.
         */
        private Object UNIT;
        private Object CLJGCOUNT;
        /**
         * The int fields default to 0 when never set, unlike the Object fields, which default to
         * null.
         */
        private int ABZT;
        private Object YEARANDNUM;
        private Object RN2;
        private Object ZT;
        private int ID;
        /**
         * Shown unchanged in the list rows, so the date text appears exactly as the value's
         * toString gives it.
         */
        private Object CREATEDATE;
        private Object SENDUSER;
        private int TYPE;
        /**
         * The list adapters check only whether this is empty and replace it with fixed status
         * text.
         */
        private Object ZTNAME;
        private Object ADDRESSEEDATE;

        public Object getUNIT() {
            return UNIT;
        }

        public void setUNIT(Object UNIT) {
            this.UNIT = UNIT;
        }

        public Object getCLJGCOUNT() {
            return CLJGCOUNT;
        }

        public void setCLJGCOUNT(Object CLJGCOUNT) {
            this.CLJGCOUNT = CLJGCOUNT;
        }

        public int getABZT() {
            return ABZT;
        }

        public void setABZT(int ABZT) {
            this.ABZT = ABZT;
        }

        public Object getCREATEDATE() {
            return CREATEDATE;
        }

        public void setCREATEDATE(Object CREATEDATE) {
            this.CREATEDATE = CREATEDATE;
        }

        /**
         * These counts come in total and completed pairs by name, such as NBYJCOUNT with
         * NBYJWCCOUNT.
         */
        private Object NBYJCOUNT;
        private Object FZTSWCCOUNT;
        private Object HQRWCCOUNT;
        private Object CLJGWCCOUNT;
        /**
         * HQRCOUNT is an int while its completed partner HQRWCCOUNT is an Object, so a missing
         * total reads as 0 here rather than null.
         */
        private int HQRCOUNT;


        public Object getNBYJCOUNT() {
            return NBYJCOUNT;
        }

        public void setNBYJCOUNT(Object NBYJCOUNT) {
            this.NBYJCOUNT = NBYJCOUNT;
        }

        public Object getFZTSWCCOUNT() {
            return FZTSWCCOUNT;
        }

        public void setFZTSWCCOUNT(Object FZTSWCCOUNT) {
            this.FZTSWCCOUNT = FZTSWCCOUNT;
        }

        public Object getHQRWCCOUNT() {
            return HQRWCCOUNT;
        }

        public void setHQRWCCOUNT(Object HQRWCCOUNT) {
            this.HQRWCCOUNT = HQRWCCOUNT;
        }

        public Object getCLJGWCCOUNT() {
            return CLJGWCCOUNT;
        }

        public void setCLJGWCCOUNT(Object CLJGWCCOUNT) {
            this.CLJGWCCOUNT = CLJGWCCOUNT;
        }

        public int getHQRCOUNT() {
            return HQRCOUNT;
        }

        public void setHQRCOUNT(int HQRCOUNT) {
            this.HQRCOUNT = HQRCOUNT;
        }
        public Object getYEARANDNUM() {
            return YEARANDNUM;
        }

        public void setYEARANDNUM(Object YEARANDNUM) {
            this.YEARANDNUM = YEARANDNUM;
        }

        public Object getRN2() {
            return RN2;
        }

        public void setRN2(Object RN2) {
            this.RN2 = RN2;
        }

        private Object NBYJWCCOUNT;
        /**
         * Displayed as the row title, with "-" when empty.
         */
        private Object TITLE;

        public Object getNBYJWCCOUNT() {
            return NBYJWCCOUNT;
        }

        public void setNBYJWCCOUNT(Object NBYJWCCOUNT) {
            this.NBYJWCCOUNT = NBYJWCCOUNT;
        }

        public Object getTITLE() {
            return TITLE;
        }

        public void setTITLE(Object TITLE) {
            this.TITLE = TITLE;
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
        public Object getSENDUSER() {
            return SENDUSER;
        }

        public void setSENDUSER(Object SENDUSER) {
            this.SENDUSER = SENDUSER;
        }

        /**
         * Declared separately from RN2; both are untyped and are not read by the adapters shown.
         */
        private Object RN;

        public Object getRN() {
            return RN;
        }

        public void setRN(Object RN) {
            this.RN = RN;
        }
        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }

        public Object getZTNAME() {
            return ZTNAME;
        }

        public void setZTNAME(Object ZTNAME) {
            this.ZTNAME = ZTNAME;
        }
        public Object getADDRESSEEDATE() {
            return ADDRESSEEDATE;
        }

        public void setADDRESSEEDATE(Object ADDRESSEEDATE) {
            this.ADDRESSEEDATE = ADDRESSEEDATE;
        }

        /**
         * The total that pairs with FZTSWCCOUNT.
         */
        private Object FZTSCOUNT;

        public Object getFZTSCOUNT() {
            return FZTSCOUNT;
        }

        public void setFZTSCOUNT(Object FZTSCOUNT) {
            this.FZTSCOUNT = FZTSCOUNT;
        }
    }
}
