/*
 * Holds the response of the forwarding-list endpoint. It has the same envelope as WJXQBean3
 * (success, msg, code, total, data), but its rows use camel-case names. WJXQActivity3 calls
 * initData3 with it only when success is true, and reads only userName and createDate from each
 * row to build the lines added to tv15. Most row fields are typed Object, so a string, a number or
 * null are all accepted, and the activity turns them into text by concatenation. The remaining
 * fields are carried but not read by the activity.
 */
package com.evnoza.smartpark_tn.ui.works.oa.wj;

import java.util.List;

/**
 * 描述：转发信息列表
 */

public class WJZFBean {

    /**
     * Checked by the activity before it touches data; a false value means nothing is shown.
     */
    private boolean success;
    private Object msg;
    private int code;
    private int total;
    /**
     * Stays null when the key is absent; the activity guards it with isNotEmpty.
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
     * One forwarding entry; each one becomes one row appended to tv15.
     */
    public static class DataBean {

        /**
         * The only int field in a row, so it defaults to 0 when missing, while every other field
         * defaults to null.
         */
        private int id;
        private Object zbId;
        private Object userId;
        private Object content;
        private Object sts;
        private Object type;
        /**
         * Decides the row style in initData3: a value that passes isNotEmpty gives the red row
         * with the date, otherwise the f80 row with only the name.
         */
        private Object createDate;
        private Object identify;
        private Object sfcj;
        private Object sfck;
        private Object zfr;
        private Object zfrName;
        /**
         * Concatenated straight into the row text without an emptiness check, so a missing name
         * shows as "null".
         */
        private Object userName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getZbId() {
            return zbId;
        }

        public void setZbId(Object zbId) {
            this.zbId = zbId;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public Object getSts() {
            return sts;
        }

        public void setSts(Object sts) {
            this.sts = sts;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public Object getIdentify() {
            return identify;
        }

        public void setIdentify(Object identify) {
            this.identify = identify;
        }

        public Object getSfcj() {
            return sfcj;
        }

        public void setSfcj(Object sfcj) {
            this.sfcj = sfcj;
        }

        public Object getSfck() {
            return sfck;
        }

        public void setSfck(Object sfck) {
            this.sfck = sfck;
        }

        public Object getZfr() {
            return zfr;
        }

        public void setZfr(Object zfr) {
            this.zfr = zfr;
        }

        public Object getZfrName() {
            return zfrName;
        }

        public void setZfrName(Object zfrName) {
            this.zfrName = zfrName;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }
    }
}
