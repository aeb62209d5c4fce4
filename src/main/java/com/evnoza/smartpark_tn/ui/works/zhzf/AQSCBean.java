/*
 * Holds a list response whose data rows feed the AQSC adapters. The success, msg, code and total
 * fields describe the whole reply, and each DataBean carries the columns of all four adapter
 * layouts in one flat object. AQSCAdapter1 reads the wxhxp fields, AQSCAdapter2 the yxkj fields,
 * AQSCAdapter3 the krfc fields and AQSCAdapter4 the jsly fields, so one row type serves four
 * lists. The class is plain getters and setters with no checks, so each getter returns whatever
 * was last set, including null.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import java.io.Serializable;
import java.util.List;

public class AQSCBean {

    private boolean success;
    /**
     * msg is typed Object, so it holds whatever value is set without conversion; callers must not
     * assume it is a String.
     */
    private Object msg;
    private int code;
    /**
     * total is stored as set and is not computed from data, so the two can differ.
     */
    private int total;
    /**
     * data stays null until setData is called; getData returns the stored list itself, so changes
     * made through it are seen by this bean.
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
     * Only the row type implements Serializable, so rows can go through Java serialization while
     * the envelope cannot.
     */
    public static class DataBean  implements Serializable {

        private int id;
        /**
         * Every display field is typed Object, so any value type can be stored; the adapters turn
         * it into text by concatenating it with an empty string.
         */
        private Object types;
        /**
         * The fields from here through wxhxpnsyl fill AQSCAdapter1's five columns, in the same
         * order as tv1 to tv5.
         */
        private Object wxhxppm;
        private Object wxhxprczdcl;
        private Object wxhxpyt;
        private Object wxhxpccfs;
        private Object wxhxpnsyl;
        /**
         * yxkjmc, yxkjwz and yxkjdx fill AQSCAdapter2's three columns.
         */
        private Object yxkjmc;
        private Object yxkjwz;
        private Object yxkjdx;
        /**
         * The krfc group fills AQSCAdapter3, where an empty krfcrs shows a dash.
         */
        private Object krfcmc;
        private Object krfclb;
        private Object krfccjmc;
        private Object krfcrs;
        /**
         * The jsly group fills AQSCAdapter4, where an empty jslynrll shows a dash.
         */
        private Object jslymc;
        private Object jslylzgg;
        private Object jslysl;
        private Object jslynrll;
        private Object zbid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getTypes() {
            return types;
        }

        public void setTypes(Object types) {
            this.types = types;
        }

        public Object getWxhxppm() {
            return wxhxppm;
        }

        public void setWxhxppm(Object wxhxppm) {
            this.wxhxppm = wxhxppm;
        }

        public Object getWxhxprczdcl() {
            return wxhxprczdcl;
        }

        public void setWxhxprczdcl(Object wxhxprczdcl) {
            this.wxhxprczdcl = wxhxprczdcl;
        }

        public Object getWxhxpyt() {
            return wxhxpyt;
        }

        public void setWxhxpyt(Object wxhxpyt) {
            this.wxhxpyt = wxhxpyt;
        }

        public Object getWxhxpccfs() {
            return wxhxpccfs;
        }

        public void setWxhxpccfs(Object wxhxpccfs) {
            this.wxhxpccfs = wxhxpccfs;
        }

        public Object getWxhxpnsyl() {
            return wxhxpnsyl;
        }

        public void setWxhxpnsyl(Object wxhxpnsyl) {
            this.wxhxpnsyl = wxhxpnsyl;
        }

        public Object getYxkjmc() {
            return yxkjmc;
        }

        public void setYxkjmc(Object yxkjmc) {
            this.yxkjmc = yxkjmc;
        }

        public Object getYxkjwz() {
            return yxkjwz;
        }

        public void setYxkjwz(Object yxkjwz) {
            this.yxkjwz = yxkjwz;
        }

        public Object getYxkjdx() {
            return yxkjdx;
        }

        public void setYxkjdx(Object yxkjdx) {
            this.yxkjdx = yxkjdx;
        }

        public Object getKrfcmc() {
            return krfcmc;
        }

        public void setKrfcmc(Object krfcmc) {
            this.krfcmc = krfcmc;
        }

        public Object getKrfclb() {
            return krfclb;
        }

        public void setKrfclb(Object krfclb) {
            this.krfclb = krfclb;
        }

        public Object getKrfccjmc() {
            return krfccjmc;
        }

        public void setKrfccjmc(Object krfccjmc) {
            this.krfccjmc = krfccjmc;
        }

        public Object getKrfcrs() {
            return krfcrs;
        }

        public void setKrfcrs(Object krfcrs) {
            this.krfcrs = krfcrs;
        }

        public Object getJslymc() {
            return jslymc;
        }

        public void setJslymc(Object jslymc) {
            this.jslymc = jslymc;
        }

        public Object getJslylzgg() {
            return jslylzgg;
        }

        public void setJslylzgg(Object jslylzgg) {
            this.jslylzgg = jslylzgg;
        }

        public Object getJslysl() {
            return jslysl;
        }

        public void setJslysl(Object jslysl) {
            this.jslysl = jslysl;
        }

        public Object getJslynrll() {
            return jslynrll;
        }

        public void setJslynrll(Object jslynrll) {
            this.jslynrll = jslynrll;
        }

        public Object getZbid() {
            return zbid;
        }

        public void setZbid(Object zbid) {
            this.zbid = zbid;
        }
    }
}
