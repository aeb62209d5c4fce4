/*
 * Holds a parsed list response: a success flag, three untyped fields msg, code and total, and a
 * data list of DataBean rows. The activity reads isSuccess first and only uses getData when it is
 * true, either replacing or appending the list with those rows. DataBean is Serializable so that a
 * tapped row can be put into an Intent extra and passed to the detail screen. The row fields are
 * typed as Object, so whatever JSON value arrives is kept as is and turned into text only where it
 * is shown. The adapter displays four of the eleven row fields.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

import java.io.Serializable;
import java.util.List;

public class JXKHKFJWBean {

    /**
     * The activity branches on this: false follows the same path as a network failure.
     */
    private boolean success;
    private Object msg;
    private Object code;
    private Object total;
    /**
     * Rows of the requested page. The activity uses them to replace or extend both lists and the
     * adapter.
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
     * Serializable is required because the activity passes a row with putExtra. The upper-case
     * field names match the JSON keys under Gson's default naming.
     */
    public static class DataBean implements Serializable {

        /**
         * FORMNAME, BBNY, KFR and KFRQ are the four values the adapter shows. The adapter does not
         * read the other fields.
         */
        private Object FORMNAME;
        private Object DEPARTID;
        private Object BBNY;
        private Object KFBM;
        private Object KFR;
        private Object TRUENAME;
        private Object KFRQ;
        private Object FORMDATE;
        private Object ID;
        private Object RN;
        private Object SENDSTATUS;

        public Object getFORMNAME() {
            return FORMNAME;
        }

        public void setFORMNAME(Object FORMNAME) {
            this.FORMNAME = FORMNAME;
        }

        public Object getDEPARTID() {
            return DEPARTID;
        }

        public void setDEPARTID(Object DEPARTID) {
            this.DEPARTID = DEPARTID;
        }

        /**
         * Returns the raw value; the adapter checks it with CommentUtils.isNotEmpty before showing
         * it.
         */
        public Object getBBNY() {
            return BBNY;
        }

        public void setBBNY(Object BBNY) {
            this.BBNY = BBNY;
        }

        public Object getKFBM() {
            return KFBM;
        }

        public void setKFBM(Object KFBM) {
            this.KFBM = KFBM;
        }

        public Object getKFR() {
            return KFR;
        }

        public void setKFR(Object KFR) {
            this.KFR = KFR;
        }

        public Object getTRUENAME() {
            return TRUENAME;
        }

        public void setTRUENAME(Object TRUENAME) {
            this.TRUENAME = TRUENAME;
        }

        public Object getKFRQ() {
            return KFRQ;
        }

        public void setKFRQ(Object KFRQ) {
            this.KFRQ = KFRQ;
        }

        public Object getFORMDATE() {
            return FORMDATE;
        }

        public void setFORMDATE(Object FORMDATE) {
            this.FORMDATE = FORMDATE;
        }

        public Object getID() {
            return ID;
        }

        public void setID(Object ID) {
            this.ID = ID;
        }

        public Object getRN() {
            return RN;
        }

        public void setRN(Object RN) {
            this.RN = RN;
        }

        public Object getSENDSTATUS() {
            return SENDSTATUS;
        }

        public void setSENDSTATUS(Object SENDSTATUS) {
            this.SENDSTATUS = SENDSTATUS;
        }
    }
}
