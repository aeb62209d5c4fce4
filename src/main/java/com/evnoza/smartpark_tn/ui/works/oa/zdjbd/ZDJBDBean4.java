/*
 * Holds the parsed reply of a list request whose records ZDJBDAdapter4 displays. It has the same
 * shape as ZDJBDBean1, but code, total and RN are ints. In place of ZDJBDBean1's LBYJCOUNT and
 * CBYJCOUNT it carries two counter pairs: LBYJ with LBYJFINISHCOUNT, and CBYJ with
 * CBYJFINISHCOUNT. DataBean is Serializable so one record can be placed in an Intent extra.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import java.io.Serializable;
import java.util.List;

public class ZDJBDBean4 {

    private boolean success;
    private Object msg;
    /**
     * Unlike in ZDJBDBean1, code and total are ints: an absent key leaves 0, and a non-numeric
     * JSON value makes Gson reject the reply.
     */
    private int code;
    private int total;
    /**
     * The page of records; null when the reply lacks a data key.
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

    public static class DataBean implements Serializable {

        /**
         * ID and RN are the only primitive fields. Every other field is an Object carrying the raw
         * JSON value as Gson produced it: String, Double, Boolean, Map, List or null.
         */
        private int ID;
        private int RN;
        private Object JBSJ;
        private Object JBXH;
        private Object JBLD;
        private Object CBLD;
        /**
         * The total that ZDJBDAdapter4 shows after the slash. When it is empty the adapter prints
         * "-" and ignores LBYJFINISHCOUNT.
         */
        private Object LBYJ;
        private Object CBYJ;
        /**
         * The finished count shown before the slash. When it is empty the adapter substitutes "0",
         * so LBYJ 5 on its own reads "0/5".
         */
        private Object LBYJFINISHCOUNT;
        private Object CBYJFINISHCOUNT;
        private Object JBNR;
        private Object BZ;
        private Object CBBM;
        /**
         * ZDJBDAdapter4 compares this with equals against the String "否". A numeric or other
         * non-String value never matches, so it renders as the non-red status.
         */
        private Object STATUSNAME;
        private Object WCSJ;

        private Object CREATEDATE;


        public Object getSTATUSNAME() {
            return STATUSNAME;
        }

        public void setSTATUSNAME(Object STATUSNAME) {
            this.STATUSNAME = STATUSNAME;
        }

        public Object getLBYJ() {
            return LBYJ;
        }

        public void setLBYJ(Object LBYJ) {
            this.LBYJ = LBYJ;
        }

        public Object getCREATEDATE() {
            return CREATEDATE;
        }

        public void setCREATEDATE(Object CREATEDATE) {
            this.CREATEDATE = CREATEDATE;
        }

        public Object getCBLD() {
            return CBLD;
        }

        public void setCBLD(Object CBLD) {
            this.CBLD = CBLD;
        }

        public Object getJBXH() {
            return JBXH;
        }

        public void setJBXH(Object JBXH) {
            this.JBXH = JBXH;
        }


        public Object getWCSJ() {
            return WCSJ;
        }

        public void setWCSJ(Object WCSJ) {
            this.WCSJ = WCSJ;
        }

        public Object getLBYJFINISHCOUNT() {
            return LBYJFINISHCOUNT;
        }

        public void setLBYJFINISHCOUNT(Object LBYJFINISHCOUNT) {
            this.LBYJFINISHCOUNT = LBYJFINISHCOUNT;
        }

        public Object getJBSJ() {
            return JBSJ;
        }

        public void setJBSJ(Object JBSJ) {
            this.JBSJ = JBSJ;
        }

        public Object getCBYJFINISHCOUNT() {
            return CBYJFINISHCOUNT;
        }

        public void setCBYJFINISHCOUNT(Object CBYJFINISHCOUNT) {
            this.CBYJFINISHCOUNT = CBYJFINISHCOUNT;
        }

        public Object getCBYJ() {
            return CBYJ;
        }

        public void setCBYJ(Object CBYJ) {
            this.CBYJ = CBYJ;
        }

        public Object getJBLD() {
            return JBLD;
        }

        public void setJBLD(Object JBLD) {
            this.JBLD = JBLD;
        }

        public Object getCBBM() {
            return CBBM;
        }

        public void setCBBM(Object CBBM) {
            this.CBBM = CBBM;
        }

        public Object getBZ() {
            return BZ;
        }

        public void setBZ(Object BZ) {
            this.BZ = BZ;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        public Object getJBNR() {
            return JBNR;
        }

        public void setJBNR(Object JBNR) {
            this.JBNR = JBNR;
        }
    }
}
