/*
 * Holds one reply of the list request: a success flag, a code, a total, a message and a page of
 * DataBean rows. QYSQDFFragment1 receives it through its response handler and checks isSuccess,
 * then feeds getData into its running list and adapter. The adapters read companyname, sbsj and zt
 * from each row, and a tapped row is passed whole to the detail screen as an Intent extra.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysqdf;

import java.io.Serializable;
import java.util.List;

public class QYSQDFBean {

    private Object msg;
    private int code;
    private int total;
    /**
     * Fragment1 branches on this first and reads data only when it is true; when it is false the
     * page counts as failed, which shows the empty view on a refresh or rolls back the paging
     * window on a load-more.
     */
    private boolean success;
    /**
     * When success is true, Fragment1 calls addAll and size() on this list, so a successful reply
     * must carry a list, empty when there are no rows; an empty list on a load-more ends paging.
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
     * Serializable so that one row can go into an Intent through putExtra; any runtime values held
     * in its Object fields must be serializable as well, or passing the row fails.
     */
    public static class DataBean implements Serializable {

        private Object qysqlx;
        /**
         * The only primitive field, so it reads 0 when never set and is never null.
         */
        private int id;
        private Object qyid;
        private Object sbsj;
        private Object rzxq;
        private Object ygxqgljs;
        private Object ygxqyxcz;
        private Object ydxq;
        private Object ssxq;
        private Object jcssgs;
        private Object xtwt;
        /**
         * Like the other Object fields, this holds whatever value type it was given; the adapters
         * display it by string concatenation, so a non-string value shows in its toString form.
         */
        private Object zt;
        private Object dfsj;
        private Object dfr;
        private Object dfnr;
        private Object companyname;

        public Object getQysqlx() {
            return qysqlx;
        }

        public void setQysqlx(Object qysqlx) {
            this.qysqlx = qysqlx;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getQyid() {
            return qyid;
        }

        public void setQyid(Object qyid) {
            this.qyid = qyid;
        }

        public Object getSbsj() {
            return sbsj;
        }

        public void setSbsj(Object sbsj) {
            this.sbsj = sbsj;
        }

        public Object getRzxq() {
            return rzxq;
        }

        public void setRzxq(Object rzxq) {
            this.rzxq = rzxq;
        }

        public Object getYgxqgljs() {
            return ygxqgljs;
        }

        public void setYgxqgljs(Object ygxqgljs) {
            this.ygxqgljs = ygxqgljs;
        }

        public Object getYgxqyxcz() {
            return ygxqyxcz;
        }

        public void setYgxqyxcz(Object ygxqyxcz) {
            this.ygxqyxcz = ygxqyxcz;
        }

        public Object getYdxq() {
            return ydxq;
        }

        public void setYdxq(Object ydxq) {
            this.ydxq = ydxq;
        }

        public Object getSsxq() {
            return ssxq;
        }

        public void setSsxq(Object ssxq) {
            this.ssxq = ssxq;
        }

        public Object getJcssgs() {
            return jcssgs;
        }

        public void setJcssgs(Object jcssgs) {
            this.jcssgs = jcssgs;
        }

        public Object getXtwt() {
            return xtwt;
        }

        public void setXtwt(Object xtwt) {
            this.xtwt = xtwt;
        }

        public Object getZt() {
            return zt;
        }

        public void setZt(Object zt) {
            this.zt = zt;
        }

        public Object getDfsj() {
            return dfsj;
        }

        public void setDfsj(Object dfsj) {
            this.dfsj = dfsj;
        }

        public Object getDfr() {
            return dfr;
        }

        public void setDfr(Object dfr) {
            this.dfr = dfr;
        }

        public Object getDfnr() {
            return dfnr;
        }

        public void setDfnr(Object dfnr) {
            this.dfnr = dfnr;
        }

        public Object getCompanyname() {
            return companyname;
        }

        public void setCompanyname(Object companyname) {
            this.companyname = companyname;
        }
    }
}
