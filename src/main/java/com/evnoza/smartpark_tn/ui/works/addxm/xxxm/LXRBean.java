/*
 * Models the server's reply to the contact list request: a success flag, loosely typed msg, code
 * and total values, and a list of DataBean contact records. GSON fills it through
 * GsonResponseHandler, and callers check isSuccess before they use getData. DataBean is
 * Serializable, so lists of contacts, together with their client-side ischeck flag, can travel
 * between activities as Intent extras.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import java.io.Serializable;
import java.util.List;

/**
 * getData returns null when the reply has no data field, so callers must check isSuccess and
 * handle that case.
 */
public class LXRBean {

    /**
     * Defaults to false, so a reply without a success field counts as a failure.
     */
    private boolean success;
    /**
     * msg, code and total are typed Object, so any JSON value type is accepted without a
     * conversion error.
     */
    private Object msg;
    private Object code;
    private Object total;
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
     * Each field name matches a JSON key exactly, uppercase included. Renaming a field breaks the
     * mapping because no serialized-name annotations are used.
     */
    public static class DataBean implements Serializable {

        /**
         * Apart from TRUENAME, every field is an Object, so the code that reads them must check
         * the type at runtime before using them as numbers or text.
         */
        private Object ID;
        private Object USERNAME;
        private Object PWD;
        /**
         * TRUENAME is the only field LXRAdapter displays, and the only one typed String.
         */
        private String TRUENAME;
        private Object MOBILE;
        private Object CREATETIME;
        private Object DEPARTID;
        private Object JOBS;
        private Object JOBNUM;
        private Object BZ;
        private Object ISSUPPER;
        private Object SY;
        private Object SFCJJXKH;

        /**
         * ischeck is public and starts as false. PersonActivity flips it on tap and LXRAdapter
         * reads it. Because the class is Serializable, the flag goes along when the list is passed
         * in an Intent, so earlier choices come back when the list is handed back in.
         */
        public boolean ischeck = false;
        public String code = "0";

        public Object getSFCJJXKH() {
            return SFCJJXKH;
        }

        public void setSFCJJXKH(Object SFCJJXKH) {
            this.SFCJJXKH = SFCJJXKH;
        }

        public Object getSY() {
            return SY;
        }

        public void setSY(Object SY) {
            this.SY = SY;
        }

        public String getTRUENAME() {
            return TRUENAME;
        }

        public void setTRUENAME(String TRUENAME) {
            this.TRUENAME = TRUENAME;
        }

        public Object getISSUPPER() {
            return ISSUPPER;
        }

        public void setISSUPPER(Object ISSUPPER) {
            this.ISSUPPER = ISSUPPER;
        }

        public Object getDEPARTID() {
            return DEPARTID;
        }

        public void setDEPARTID(Object DEPARTID) {
            this.DEPARTID = DEPARTID;
        }

        public Object getJOBS() {
            return JOBS;
        }

        public void setJOBS(Object JOBS) {
            this.JOBS = JOBS;
        }

        public Object getJOBNUM() {
            return JOBNUM;
        }

        public void setJOBNUM(Object JOBNUM) {
            this.JOBNUM = JOBNUM;
        }

        public Object getBZ() {
            return BZ;
        }

        public void setBZ(Object BZ) {
            this.BZ = BZ;
        }

        public Object getUSERNAME() {
            return USERNAME;
        }

        public void setUSERNAME(Object USERNAME) {
            this.USERNAME = USERNAME;
        }

        public Object getID() {
            return ID;
        }

        public void setID(Object ID) {
            this.ID = ID;
        }

        public Object getPWD() {
            return PWD;
        }

        public void setPWD(Object PWD) {
            this.PWD = PWD;
        }

        public Object getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(Object CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public Object getMOBILE() {
            return MOBILE;
        }

        public void setMOBILE(Object MOBILE) {
            this.MOBILE = MOBILE;
        }
    }
}
