/*
 * Holds the response of the getinfo endpoint, which WJXQActivity3 calls twice with different
 * types. It has an envelope (success, msg, code, total) and a list of rows. The field names,
 * including the upper-case row names, are the keys that a Gson-based parse matches against the
 * JSON.
 */
package com.evnoza.smartpark_tn.ui.works.oa.wj;

import java.util.List;

/**
 * 描述：文件传阅
 */

public class WJXQBean3 {

    /**
     * The activity checks this flag before it reads any data; when it is false, the rows are
     * ignored.
     */
    private boolean success;
    private Object msg;
    private int code;
    /**
     * Not read by the activity, which takes the row count from the size of data.
     */
    private int total;
    /**
     * Stays null when the key is absent; the activity guards it with isNotEmpty before iterating.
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

    /**
     * One entry of the list. The activity uses only USERID, CONTENT and CREATEDATE, turning each
     * into text by string concatenation.
     */
    public static class DataBean {

        private Object IDENTIFY;
        private Object STS;
        /**
         * Typed Object, so a string, a number or null are all accepted. With Gson's default
         * handling a JSON number arrives as a Double, so 12 would display as "12.0".
         */
        private Object CREATEDATE;
        private Object USERID;
        /**
         * The int fields default to 0 when their key is missing from a row.
         */
        private int ZBID;
        private int ID;
        private int USERIDS;
        private Object CONTENT;
        private int RN;
        private Object TYPE;

        public Object getIDENTIFY() {
            return IDENTIFY;
        }

        public void setIDENTIFY(Object IDENTIFY) {
            this.IDENTIFY = IDENTIFY;
        }

        public Object getSTS() {
            return STS;
        }

        public void setSTS(Object STS) {
            this.STS = STS;
        }

        public Object getCREATEDATE() {
            return CREATEDATE;
        }

        public void setCREATEDATE(Object CREATEDATE) {
            this.CREATEDATE = CREATEDATE;
        }

        public Object getUSERID() {
            return USERID;
        }

        public void setUSERID(Object USERID) {
            this.USERID = USERID;
        }

        public int getZBID() {
            return ZBID;
        }

        public void setZBID(int ZBID) {
            this.ZBID = ZBID;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getUSERIDS() {
            return USERIDS;
        }

        public void setUSERIDS(int USERIDS) {
            this.USERIDS = USERIDS;
        }

        public Object getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(Object CONTENT) {
            this.CONTENT = CONTENT;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        public Object getTYPE() {
            return TYPE;
        }

        public void setTYPE(Object TYPE) {
            this.TYPE = TYPE;
        }
    }
}
