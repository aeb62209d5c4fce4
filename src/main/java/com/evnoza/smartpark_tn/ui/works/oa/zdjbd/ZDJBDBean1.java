/*
 * Holds the parsed reply of a list request that is read through GsonResponseHandler in
 * ZDJBDFragment1. The reply has a success flag, loosely typed msg, code and total, and one page of
 * DataBean records for the list rows. DataBean is Serializable so one record can travel in an
 * Intent extra to the activity opened from the list.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import java.io.Serializable;
import java.util.List;

public class ZDJBDBean1 {

    /**
     * Gson leaves this false when the key is absent, as it does for any primitive field.
     */
    private boolean success;
    /**
     * Declared as Object so Gson accepts any JSON type here: a string arrives as String, a number
     * as Double, an object as a Map and null as null.
     */
    private Object msg;
    private Object code;
    private Object total;
    /**
     * One page of records; stays null when the reply has no data key.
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
     * Serializable because ZDJBDFragment1 passes one whole record through Intent.putExtra when a
     * row is tapped.
     */
    public static class DataBean implements Serializable{

        /**
         * Apart from ID, every field is an Object holding whatever JSON value Gson produced.
         * Readers therefore turn these values into text with +"" rather than casting them.
         */
        private Object BZ;
        private Object CBBM;
        private Object CBLD;
        private Object CBYJCOUNT;
        private Object CREATEDATE;
        private Object CREATOR;
        /**
         * The one primitive field: a missing ID stays 0, and a JSON value that is not an integer
         * makes Gson reject the whole reply.
         */
        private int ID;
        private Object JBLD;
        private Object JBNR;
        private Object JBSJ;
        private Object JBXH;
        private Object LBYJCOUNT;
        private Object RN;
        private Object STS;
        private Object STSNAME;
        private Object WCSJ;


        public Object getCBYJCOUNT() {
            return CBYJCOUNT;
        }

        public void setCBYJCOUNT(Object CBYJCOUNT) {
            this.CBYJCOUNT = CBYJCOUNT;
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

        public Object getJBSJ() {
            return JBSJ;
        }

        public void setJBSJ(Object JBSJ) {
            this.JBSJ = JBSJ;
        }

        public Object getLBYJCOUNT() {
            return LBYJCOUNT;
        }

        public void setLBYJCOUNT(Object LBYJCOUNT) {
            this.LBYJCOUNT = LBYJCOUNT;
        }

        public Object getSTSNAME() {
            return STSNAME;
        }

        public void setSTSNAME(Object STSNAME) {
            this.STSNAME = STSNAME;
        }

        public Object getJBLD() {
            return JBLD;
        }

        public void setJBLD(Object JBLD) {
            this.JBLD = JBLD;
        }

        public Object getSTS() {
            return STS;
        }

        public void setSTS(Object STS) {
            this.STS = STS;
        }

        public Object getCBBM() {
            return CBBM;
        }

        public void setCBBM(Object CBBM) {
            this.CBBM = CBBM;
        }

        public Object getCREATOR() {
            return CREATOR;
        }

        public void setCREATOR(Object CREATOR) {
            this.CREATOR = CREATOR;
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

        public Object getRN() {
            return RN;
        }

        public void setRN(Object RN) {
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
