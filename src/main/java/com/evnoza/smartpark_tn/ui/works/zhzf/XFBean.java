/*
 * Response wrapper for a list request: a success flag, a message, a code, a total and a list of
 * DataBean rows, with plain getters and setters and no logic. XFAdapter renders seven of each
 * row's fields; Object-typed fields keep whatever value type the parser supplies.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import java.util.List;

public class XFBean {

    private boolean success;
    private Object msg;
    /**
     * Stays 0 when never set, as do total and DataBean.id.
     */
    private int code;
    /**
     * A count sent separately from data; nothing here checks that it matches data's size.
     */
    private int total;
    /**
     * Null until set, so callers should check it before iterating.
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
     * One row; every field except id is an Object, so number, string or null values all fit
     * without a parse error.
     */
    public static class DataBean {

        private int id;
        private Object cfxz;
        private Object sjsyxz;
        private Object snxhs;
        private Object swxhs;
        private Object pl;
        private Object pmjxb;
        private Object shy;
        /**
         * Not displayed by XFAdapter; carried only as row data.
         */
        private Object zbid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getCfxz() {
            return cfxz;
        }

        public void setCfxz(Object cfxz) {
            this.cfxz = cfxz;
        }

        public Object getSjsyxz() {
            return sjsyxz;
        }

        public void setSjsyxz(Object sjsyxz) {
            this.sjsyxz = sjsyxz;
        }

        public Object getSnxhs() {
            return snxhs;
        }

        public void setSnxhs(Object snxhs) {
            this.snxhs = snxhs;
        }

        public Object getSwxhs() {
            return swxhs;
        }

        public void setSwxhs(Object swxhs) {
            this.swxhs = swxhs;
        }

        public Object getPl() {
            return pl;
        }

        public void setPl(Object pl) {
            this.pl = pl;
        }

        public Object getPmjxb() {
            return pmjxb;
        }

        public void setPmjxb(Object pmjxb) {
            this.pmjxb = pmjxb;
        }

        public Object getShy() {
            return shy;
        }

        public void setShy(Object shy) {
            this.shy = shy;
        }

        public Object getZbid() {
            return zbid;
        }

        public void setZbid(Object zbid) {
            this.zbid = zbid;
        }
    }
}
