/*
 * Holds a list response for the HB adapters. The success, msg, code and total fields describe the
 * reply, and each DataBean row flattens the columns of three lists into one object. HBAdapter1
 * reads the fq-prefixed fields, HBAdapter3 the scfs fields and HBAdapter4 the wf fields, while
 * HBAdapter2 takes HBJGBean items instead. The accessors only store and return values, with no
 * checks.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import java.util.List;

public class HBBean {

    private boolean success;
    /**
     * msg is typed Object and stored as set, so its runtime type depends on what the setter
     * received.
     */
    private Object msg;
    private int code;
    private int total;
    /**
     * data is null until setData runs, and getData hands back the stored list itself rather than a
     * copy.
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
     * Unlike AQSCBean.DataBean, this row type does not implement Serializable.
     */
    public static class DataBean {

        private int id;
        /**
         * The display fields are typed Object, so any value type can be held, and the adapters
         * convert them with an empty-string concatenation. fqscgd and fqptss fill HBAdapter1.
         */
        private Object fqscgd;
        private Object fqptss;
        /**
         * The three scfs fields fill HBAdapter3's columns in declaration order.
         */
        private Object scfsscgd;
        private Object scfsclss;
        private Object scfsfsqx;
        /**
         * The four wf fields fill HBAdapter4's tv1 to tv4 in declaration order.
         */
        private Object wfmc;
        private Object wfsl;
        private Object wfsfszkf;
        private Object wfczqx;
        private Object zbid;
        private Object types;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getFqscgd() {
            return fqscgd;
        }

        public void setFqscgd(Object fqscgd) {
            this.fqscgd = fqscgd;
        }

        public Object getFqptss() {
            return fqptss;
        }

        public void setFqptss(Object fqptss) {
            this.fqptss = fqptss;
        }

        public Object getScfsscgd() {
            return scfsscgd;
        }

        public void setScfsscgd(Object scfsscgd) {
            this.scfsscgd = scfsscgd;
        }

        public Object getScfsclss() {
            return scfsclss;
        }

        public void setScfsclss(Object scfsclss) {
            this.scfsclss = scfsclss;
        }

        public Object getScfsfsqx() {
            return scfsfsqx;
        }

        public void setScfsfsqx(Object scfsfsqx) {
            this.scfsfsqx = scfsfsqx;
        }

        public Object getWfmc() {
            return wfmc;
        }

        public void setWfmc(Object wfmc) {
            this.wfmc = wfmc;
        }

        public Object getWfsl() {
            return wfsl;
        }

        public void setWfsl(Object wfsl) {
            this.wfsl = wfsl;
        }

        public Object getWfsfszkf() {
            return wfsfszkf;
        }

        public void setWfsfszkf(Object wfsfszkf) {
            this.wfsfszkf = wfsfszkf;
        }

        public Object getWfczqx() {
            return wfczqx;
        }

        public void setWfczqx(Object wfczqx) {
            this.wfczqx = wfczqx;
        }

        public Object getZbid() {
            return zbid;
        }

        public void setZbid(Object zbid) {
            this.zbid = zbid;
        }

        public Object getTypes() {
            return types;
        }

        public void setTypes(Object types) {
            this.types = types;
        }
    }
}
