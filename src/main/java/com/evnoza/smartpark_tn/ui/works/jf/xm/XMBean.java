/*
 * Holds one page of the project list reply: a success flag, a message, a code, a total and the row
 * list. XMActivity reads success and data. The success flag picks between showing rows and the
 * failure branches, and data is added to the activity's list and handed to the adapter. Each row
 * is a DataBean.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xm;

import java.io.Serializable;
import java.util.List;

public class XMBean {

    /**
     * When false, XMActivity treats the reply like a failed request: the no-data panel on a first
     * page, or a window rollback on load-more.
     */
    private boolean success;
    /**
     * Object-typed, so any JSON value for msg, or its absence as null, parses without a type
     * error.
     */
    private Object msg;
    private int code;
    private int total;
    /**
     * Rows for the requested window, in server order; the adapter numbers them by position, not by
     * id.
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
     * Implements Serializable so a row can go into an Intent extra for XMXQActivity. Any value
     * stored in these Object fields must itself be serializable, or starting the detail screen
     * fails.
     */
    public static class DataBean implements Serializable {

        /**
         * The only primitive field; it keeps its default of 0 when the reply omits it.
         */
        private int id;
        private Object nums;
        /**
         * XMAdapter shows this as the name value. Like the other Object fields it may be null, and
         * the adapter writes "" unless CommentUtils.isNotEmpty accepts it.
         */
        private Object name;
        private Object content;
        /**
         * sszt, zrdw and jsnx are the other three fields XMAdapter shows. The remaining fields are
         * not displayed in the list but travel with the row in the Intent extra.
         */
        private Object sszt;
        private Object zrdw;
        private Object jsnx;
        private Object jd;
        private Object hy;
        private Object xz;
        private Object lb;
        private Object sxbllb;
        private Object bkzyld;
        private Object bkfgld;
        private Object cc;
        private Object ztz;
        private Object gzbl;
        private Object yzxx;
        private Object zyxx;
        private Object ggld;
        private Object kgqk;
        private Object sjkgsj;
        private Object jgqk;
        private Object lonLats;
        private Object zib;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getNums() {
            return nums;
        }

        public void setNums(Object nums) {
            this.nums = nums;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public Object getSszt() {
            return sszt;
        }

        public void setSszt(Object sszt) {
            this.sszt = sszt;
        }

        public Object getZrdw() {
            return zrdw;
        }

        public void setZrdw(Object zrdw) {
            this.zrdw = zrdw;
        }

        public Object getJsnx() {
            return jsnx;
        }

        public void setJsnx(Object jsnx) {
            this.jsnx = jsnx;
        }

        public Object getJd() {
            return jd;
        }

        public void setJd(Object jd) {
            this.jd = jd;
        }

        public Object getHy() {
            return hy;
        }

        public void setHy(Object hy) {
            this.hy = hy;
        }

        public Object getXz() {
            return xz;
        }

        public void setXz(Object xz) {
            this.xz = xz;
        }

        public Object getLb() {
            return lb;
        }

        public void setLb(Object lb) {
            this.lb = lb;
        }

        public Object getSxbllb() {
            return sxbllb;
        }

        public void setSxbllb(Object sxbllb) {
            this.sxbllb = sxbllb;
        }

        public Object getBkzyld() {
            return bkzyld;
        }

        public void setBkzyld(Object bkzyld) {
            this.bkzyld = bkzyld;
        }

        public Object getBkfgld() {
            return bkfgld;
        }

        public void setBkfgld(Object bkfgld) {
            this.bkfgld = bkfgld;
        }

        public Object getCc() {
            return cc;
        }

        public void setCc(Object cc) {
            this.cc = cc;
        }

        public Object getZtz() {
            return ztz;
        }

        public void setZtz(Object ztz) {
            this.ztz = ztz;
        }

        public Object getGzbl() {
            return gzbl;
        }

        public void setGzbl(Object gzbl) {
            this.gzbl = gzbl;
        }

        public Object getYzxx() {
            return yzxx;
        }

        public void setYzxx(Object yzxx) {
            this.yzxx = yzxx;
        }

        public Object getZyxx() {
            return zyxx;
        }

        public void setZyxx(Object zyxx) {
            this.zyxx = zyxx;
        }

        public Object getGgld() {
            return ggld;
        }

        public void setGgld(Object ggld) {
            this.ggld = ggld;
        }

        public Object getKgqk() {
            return kgqk;
        }

        public void setKgqk(Object kgqk) {
            this.kgqk = kgqk;
        }

        public Object getSjkgsj() {
            return sjkgsj;
        }

        public void setSjkgsj(Object sjkgsj) {
            this.sjkgsj = sjkgsj;
        }

        public Object getJgqk() {
            return jgqk;
        }

        public void setJgqk(Object jgqk) {
            this.jgqk = jgqk;
        }

        public Object getLonLats() {
            return lonLats;
        }

        public void setLonLats(Object lonLats) {
            this.lonLats = lonLats;
        }

        public Object getZib() {
            return zib;
        }

        public void setZib(Object zib) {
            this.zib = zib;
        }
    }
}
