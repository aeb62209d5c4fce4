/*
 * Holds the parsed response for one detail record: a success flag, a message, a numeric code, a
 * total and a nested DataBean with the record's fields. Every member is a private field with a
 * public getter and setter, with no checks or conversion. Callers read getData() and then the
 * DataBean accessors. Numeric fields read 0 and object fields read null until they are set.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

public class XJXQBean1 {

    /**
     * Outcome flag of the response; false until set.
     */
    private boolean success;
    /**
     * Typed as Object, so whatever value was stored comes back unchanged and callers must convert
     * it themselves, for example with String.valueOf.
     */
    private Object msg;
    private int code;
    /**
     * Null until set; callers must check it before reading record fields, or getData().getId()
     * throws NullPointerException.
     */
    private DataBean data;
    /**
     * Plain count with no link to data enforced here.
     */
    private int total;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested type, so it can be built without an outer instance; one record with three int
     * fields and nineteen Object fields.
     */
    public static class DataBean {

        /**
         * The three int fields read 0 when never set, so a missing id cannot be told apart from an
         * id of 0.
         */
        private int id;
        private int depid;
        private int userid;
        /**
         * From here on each field is an Object that may be null, a string, a number or any other
         * value the setter received; test for null before calling toString on it.
         */
        private Object username;
        private Object depname;
        private Object zw;
        private Object jqlb;
        private Object qtly;
        private Object qjsy;
        private Object qjsj;
        private Object qjjssj;
        private Object sqsj;
        private Object xjshj;
        private Object ks;
        private Object jz;
        private Object fg;
        private Object zg;
        private Object sjr;
        private Object bz;
        private Object zt;
        private Object sfxj;
        private Object xjsj;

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

        /**
         * Setters store the reference as given, so a mutable value passed in and changed later
         * shows the change through the getter.
         */
        public void setXjsj(Object xjsj) {
            this.xjsj = xjsj;
        }
    }
}
