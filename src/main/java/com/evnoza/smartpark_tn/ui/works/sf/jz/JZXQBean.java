/*
 * Holds one response for the JZXQ screen: a success flag, a code, a message, a total and a list of
 * rows. Each row, a DataBean, carries eighteen untyped values that plain getters and setters store
 * and return unchanged. No method converts, checks or computes anything, so callers must cast each
 * value to whatever type they expect.
 */
package com.evnoza.smartpark_tn.ui.works.sf.jz;

import java.util.List;

/**
 * The five outer fields follow a common response shape; nothing here ties success to code or total
 * to the size of data.
 */
public class JZXQBean {

    private boolean success;
    /**
     * Declared as Object, so the message may be a string, a number, a nested structure or null,
     * and readers must check its type before using it.
     */
    private Object msg;
    private int code;
    /**
     * Kept apart from data; a count that differs from data.size() is stored as given.
     */
    private int total;
    /**
     * Null until setData is called; readers should handle both null and an empty list.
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

    /**
     * Hands back the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each row keeps its values under upper-case names taken as they stand; every one is typed
     * Object, so numbers and text come back in whatever form was stored.
     */
    public static class DataBean {

        private Object RN;
        private Object PROJRCTNAME;
        private Object CONTRACTMODE;
        private Object SUBCONTRACTDEDUCTION;
        private Object TAXCOUNTINGMODE;
        private Object CONSTRUCTIONNAME;
        private Object CONSTRUCTIONCODE;
        private Object CONSTRUCTIONCODING;
        private Object BUILDNAME;
        /**
         * Amounts such as this one are kept as Object, not as a numeric type, so any arithmetic on
         * them needs an explicit cast or parse first.
         */
        private Object CONTRACTAMOUNT;
        private Object CONTRACTBALANCE;
        private Object TAXPAIDINADVANCE;
        private Object STREETDECLARATIONAMOUNT;
        private Object TIANNINGTAXHALLDECLARATION;
        private Object TOREGION;
        private Object ID;
        private Object PH;
        /**
         * Declared last but paired with the first getter and setter below; the order of members
         * has no effect on behaviour.
         */
        private Object YJYJSKYE;

        public Object getYJYJSKYE() {
            return YJYJSKYE;
        }

        public void setYJYJSKYE(Object YJYJSKYE) {
            this.YJYJSKYE = YJYJSKYE;
        }

        public Object getCONTRACTMODE() {
            return CONTRACTMODE;
        }

        public void setCONTRACTMODE(Object CONTRACTMODE) {
            this.CONTRACTMODE = CONTRACTMODE;
        }

        public Object getSUBCONTRACTDEDUCTION() {
            return SUBCONTRACTDEDUCTION;
        }

        public void setSUBCONTRACTDEDUCTION(Object SUBCONTRACTDEDUCTION) {
            this.SUBCONTRACTDEDUCTION = SUBCONTRACTDEDUCTION;
        }

        public Object getTOREGION() {
            return TOREGION;
        }

        public void setTOREGION(Object TOREGION) {
            this.TOREGION = TOREGION;
        }

        public Object getTAXPAIDINADVANCE() {
            return TAXPAIDINADVANCE;
        }

        public void setTAXPAIDINADVANCE(Object TAXPAIDINADVANCE) {
            this.TAXPAIDINADVANCE = TAXPAIDINADVANCE;
        }

        public Object getCONSTRUCTIONCODING() {
            return CONSTRUCTIONCODING;
        }

        public void setCONSTRUCTIONCODING(Object CONSTRUCTIONCODING) {
            this.CONSTRUCTIONCODING = CONSTRUCTIONCODING;
        }

        public Object getCONSTRUCTIONNAME() {
            return CONSTRUCTIONNAME;
        }

        public void setCONSTRUCTIONNAME(Object CONSTRUCTIONNAME) {
            this.CONSTRUCTIONNAME = CONSTRUCTIONNAME;
        }

        public Object getTIANNINGTAXHALLDECLARATION() {
            return TIANNINGTAXHALLDECLARATION;
        }

        /**
         * The parameter is named differently from the field, but the value is still assigned to
         * TIANNINGTAXHALLDECLARATION, which the getter above returns.
         */
        public void setTIANNINGTAXHALLDECLARATION(Object TAXHALLDECLARATION) {
            this.TIANNINGTAXHALLDECLARATION = TAXHALLDECLARATION;
        }

        public Object getSTREETDECLARATIONAMOUNT() {
            return STREETDECLARATIONAMOUNT;
        }

        public void setSTREETDECLARATIONAMOUNT(Object STREETDECLARATIONAMOUNT) {
            this.STREETDECLARATIONAMOUNT = STREETDECLARATIONAMOUNT;
        }

        public Object getCONSTRUCTIONCODE() {
            return CONSTRUCTIONCODE;
        }

        public void setCONSTRUCTIONCODE(Object CONSTRUCTIONCODE) {
            this.CONSTRUCTIONCODE = CONSTRUCTIONCODE;
        }

        public Object getTAXCOUNTINGMODE() {
            return TAXCOUNTINGMODE;
        }

        public void setTAXCOUNTINGMODE(Object TAXCOUNTINGMODE) {
            this.TAXCOUNTINGMODE = TAXCOUNTINGMODE;
        }

        public Object getPH() {
            return PH;
        }

        public void setPH(Object PH) {
            this.PH = PH;
        }

        public Object getCONTRACTAMOUNT() {
            return CONTRACTAMOUNT;
        }

        public void setCONTRACTAMOUNT(Object CONTRACTAMOUNT) {
            this.CONTRACTAMOUNT = CONTRACTAMOUNT;
        }

        public Object getPROJRCTNAME() {
            return PROJRCTNAME;
        }

        public void setPROJRCTNAME(Object PROJRCTNAME) {
            this.PROJRCTNAME = PROJRCTNAME;
        }

        public Object getID() {
            return ID;
        }

        public void setID(Object ID) {
            this.ID = ID;
        }

        public Object getBUILDNAME() {
            return BUILDNAME;
        }

        public void setBUILDNAME(Object BUILDNAME) {
            this.BUILDNAME = BUILDNAME;
        }

        public Object getRN() {
            return RN;
        }

        public void setRN(Object RN) {
            this.RN = RN;
        }

        /**
         * Like every other getter in this class, it returns the stored value with no default, so a
         * value that was never set comes back as null.
         */
        public Object getCONTRACTBALANCE() {
            return CONTRACTBALANCE;
        }

        public void setCONTRACTBALANCE(Object CONTRACTBALANCE) {
            this.CONTRACTBALANCE = CONTRACTBALANCE;
        }
    }
}
