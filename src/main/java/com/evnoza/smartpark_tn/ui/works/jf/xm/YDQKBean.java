/*
 * Plain data holder for a response made of a success flag, a message, a numeric code, a total and
 * a list of row records, each row being a nested DataBean. Every accessor only reads or writes its
 * field, with no checks or conversion.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xm;

import java.util.List;

public class YDQKBean {

    private boolean success;
    /**
     * Typed as Object, so it keeps whatever value is assigned; callers must check the runtime type
     * before treating it as text.
     */
    private Object msg;
    private int code;
    /**
     * Nothing ties this count to the size of data; the two are set separately and can differ.
     */
    private int total;
    /**
     * Stays null until setData is called, so callers must check for null before iterating.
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
     * One row of the response: two int ids plus eight Object-typed values, which default to null
     * when never set.
     */
    public static class DataBean {

        private int id;
        /**
         * The value fields are Object rather than String, so a number or a string can land here;
         * convert with String.valueOf or a type check before display.
         */
        private Object ydqkn;
        private Object ydqky;
        private Object ytz;
        private Object ndjh;
        private Object yjhtz;
        private Object yljtz;
        private Object sxjd;
        private Object dyljjd;
        /**
         * As with id, an int that reads 0 when never set, which cannot be told apart from a real
         * 0.
         */
        private int zbid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getYdqkn() {
            return ydqkn;
        }

        public void setYdqkn(Object ydqkn) {
            this.ydqkn = ydqkn;
        }

        public Object getYdqky() {
            return ydqky;
        }

        public void setYdqky(Object ydqky) {
            this.ydqky = ydqky;
        }

        public Object getYtz() {
            return ytz;
        }

        public void setYtz(Object ytz) {
            this.ytz = ytz;
        }

        public Object getNdjh() {
            return ndjh;
        }

        public void setNdjh(Object ndjh) {
            this.ndjh = ndjh;
        }

        public Object getYjhtz() {
            return yjhtz;
        }

        public void setYjhtz(Object yjhtz) {
            this.yjhtz = yjhtz;
        }

        public Object getYljtz() {
            return yljtz;
        }

        public void setYljtz(Object yljtz) {
            this.yljtz = yljtz;
        }

        public Object getSxjd() {
            return sxjd;
        }

        public void setSxjd(Object sxjd) {
            this.sxjd = sxjd;
        }

        public Object getDyljjd() {
            return dyljjd;
        }

        public void setDyljjd(Object dyljjd) {
            this.dyljjd = dyljjd;
        }

        public int getZbid() {
            return zbid;
        }

        public void setZbid(int zbid) {
            this.zbid = zbid;
        }
    }
}
