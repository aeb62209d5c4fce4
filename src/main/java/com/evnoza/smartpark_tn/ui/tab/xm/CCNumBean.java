/*
 * Holds the parsed reply of a count request: a success flag, message, code and total beside a
 * DataBean of nine values. TabFragment1 reads it through a Gson response handler, checks
 * isSuccess, then reads shzd, szd and qzd from the DataBean and turns each into an int for
 * display.
 */
package com.evnoza.smartpark_tn.ui.tab.xm;

public class CCNumBean {

    private boolean success;
    private String msg;
    private int code;
    /**
     * Null when the reply has no data object; TabFragment1 checks it with CommentUtils.isNotEmpty
     * before reading any value.
     */
    private DataBean data;
    private int total;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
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
     * Values keyed by the reply's field names. Each is typed Object, so Gson fills it with
     * whatever JSON type arrives: a JSON number becomes a Double, whose string form has a decimal
     * part such as "12.0", and a missing key leaves it null.
     */
    public static class DataBean {

        /**
         * Read by TabFragment1 into ccNum3, after the same null check and decimal stripping used
         * for shzd and szd.
         */
        private Object qzd;
        private Object shzd;
        private Object szd;
        private Object xinjian;
        private Object xujian;
        private Object qianyue;
        private Object yubei;
        private Object kaigong;
        private Object jungong;

        public Object getQzd() {
            return qzd;
        }

        public void setQzd(Object qzd) {
            this.qzd = qzd;
        }

        public Object getShzd() {
            return shzd;
        }

        public void setShzd(Object shzd) {
            this.shzd = shzd;
        }

        public Object getSzd() {
            return szd;
        }

        public void setSzd(Object szd) {
            this.szd = szd;
        }

        public Object getXinjian() {
            return xinjian;
        }

        public void setXinjian(Object xinjian) {
            this.xinjian = xinjian;
        }

        public Object getXujian() {
            return xujian;
        }

        public void setXujian(Object xujian) {
            this.xujian = xujian;
        }

        public Object getQianyue() {
            return qianyue;
        }

        public void setQianyue(Object qianyue) {
            this.qianyue = qianyue;
        }

        public Object getYubei() {
            return yubei;
        }

        public void setYubei(Object yubei) {
            this.yubei = yubei;
        }

        public Object getKaigong() {
            return kaigong;
        }

        public void setKaigong(Object kaigong) {
            this.kaigong = kaigong;
        }

        public Object getJungong() {
            return jungong;
        }

        public void setJungong(Object jungong) {
            this.jungong = jungong;
        }
    }
}
