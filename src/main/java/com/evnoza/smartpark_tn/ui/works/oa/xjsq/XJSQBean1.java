/*
 * Holds a parsed list response: a success flag, a message, a code, a total and a list of DataBean
 * records, each with plain getters and setters. The fragment reads success and data to decide
 * whether to replace the list, append to it or show the no-data view. The adapter reads four of
 * the record's fields to fill a row. Most record fields are typed Object, so any value type is
 * accepted, and readers turn values into text by string concatenation. DataBean is Serializable so
 * a whole record can travel to the detail screen inside an Intent.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

import java.io.Serializable;
import java.util.List;

/**
 * The fragment only uses data after isSuccess() returns true. An unsuccessful response is treated
 * like a failed request.
 */
public class XJSQBean1 {

    private boolean success;
    private Object msg;
    private int code;
    private int total;
    /**
     * This list is the page of records. The fragment adds it to its own list and hands it to the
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
     * Serializable is needed because the fragment passes a record through Intent.putExtra under
     * the key "data". Every field must stay serializable for that to keep working.
     */
    public static class DataBean  implements Serializable{

        private Object bz;
        /**
         * The int fields (depid, id, userid) hold 0 when no value was set, since that is the Java
         * default for int fields.
         */
        private int depid;
        private Object depname;
        private Object fg;
        private int id;
        /**
         * The adapter trims this value and maps the codes "1" to "11" to category labels. Anything
         * else shows "-".
         */
        private Object jqlb;
        private Object jz;
        private Object ks;
        private Object qjjssj;
        /**
         * The adapter shows this as the leave time. The fragment sends its time-range filter under
         * the same key, "qjsj".
         */
        private Object qjsj;
        private Object qjsy;
        private Object qtly;
        /**
         * The adapter shows "否" only for the exact string "0" or an empty value, and "是" for every
         * other value.
         */
        private Object sfxj;
        private Object sjr;
        private Object sqsj;
        private int userid;
        private Object username;
        private Object xjshj;
        private Object xjsj;
        private Object zg;
        /**
         * The adapter maps the status codes "1" to "4" to labels without trimming. Anything else
         * shows "-".
         */
        private Object zt;
        private Object zw;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDepid() {
            return depid;
        }

        public void setDepid(int depid) {
            this.depid = depid;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public Object getDepname() {
            return depname;
        }

        public void setDepname(Object depname) {
            this.depname = depname;
        }

        public Object getZw() {
            return zw;
        }

        public void setZw(Object zw) {
            this.zw = zw;
        }

        public Object getJqlb() {
            return jqlb;
        }

        public void setJqlb(Object jqlb) {
            this.jqlb = jqlb;
        }

        public Object getQtly() {
            return qtly;
        }

        public void setQtly(Object qtly) {
            this.qtly = qtly;
        }

        public Object getQjsy() {
            return qjsy;
        }

        public void setQjsy(Object qjsy) {
            this.qjsy = qjsy;
        }

        public Object getQjsj() {
            return qjsj;
        }

        public void setQjsj(Object qjsj) {
            this.qjsj = qjsj;
        }

        public Object getQjjssj() {
            return qjjssj;
        }

        public void setQjjssj(Object qjjssj) {
            this.qjjssj = qjjssj;
        }

        public Object getSqsj() {
            return sqsj;
        }

        public void setSqsj(Object sqsj) {
            this.sqsj = sqsj;
        }

        public Object getXjshj() {
            return xjshj;
        }

        public void setXjshj(Object xjshj) {
            this.xjshj = xjshj;
        }

        public Object getKs() {
            return ks;
        }

        public void setKs(Object ks) {
            this.ks = ks;
        }

        public Object getJz() {
            return jz;
        }

        public void setJz(Object jz) {
            this.jz = jz;
        }

        public Object getFg() {
            return fg;
        }

        public void setFg(Object fg) {
            this.fg = fg;
        }

        public Object getZg() {
            return zg;
        }

        public void setZg(Object zg) {
            this.zg = zg;
        }

        public Object getSjr() {
            return sjr;
        }

        public void setSjr(Object sjr) {
            this.sjr = sjr;
        }

        public Object getBz() {
            return bz;
        }

        public void setBz(Object bz) {
            this.bz = bz;
        }

        public Object getZt() {
            return zt;
        }

        public void setZt(Object zt) {
            this.zt = zt;
        }

        public Object getSfxj() {
            return sfxj;
        }

        public void setSfxj(Object sfxj) {
            this.sfxj = sfxj;
        }

        public Object getXjsj() {
            return xjsj;
        }

        public void setXjsj(Object xjsj) {
            this.xjsj = xjsj;
        }
    }
}
