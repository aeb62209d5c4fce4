/*
 * Holds one response envelope as plain mutable state: a success flag, a message, a numeric code, a
 * total and a single data payload. The payload nests one ZbxxBean record and a list of CbxxBean
 * rows, so a caller reads getData() first, then getZbxx() or getCbxx(), checking each step for
 * null because nothing here creates the nested objects. No method validates, copies or derives
 * anything; each setter stores its argument and each getter returns it unchanged.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

public class CKXQBean {

    /**
     * Primitive fields start at false and 0 when never set, so an unfilled envelope reads as
     * unsuccessful with code 0 and total 0 rather than as null.
     */
    private boolean success;
    /**
     * msg is typed Object, so it can hold a string, a number or any other value; callers must
     * check its type before casting, and it is null when never set.
     */
    private Object msg;
    private int code;
    /**
     * Unlike the list payload in GKQYBean, data is a single object, and it stays null until
     * setData is called.
     */
    private DataBean data;
    /**
     * Nothing here ties total to the length of cbxx; the two are set independently.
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
     * Being static, it can be created without an outer CKXQBean instance and holds no link back to
     * its envelope.
     */
    public static class DataBean {

        private ZbxxBean zbxx;
        /**
         * getCbxx returns this exact list reference and setCbxx stores the caller's list, so
         * changes made through either side show in the other; an unset list is null, not empty.
         */
        private List<CbxxBean> cbxx;

        public ZbxxBean getZbxx() {
            return zbxx;
        }

        public void setZbxx(ZbxxBean zbxx) {
            this.zbxx = zbxx;
        }

        public List<CbxxBean> getCbxx() {
            return cbxx;
        }

        public void setCbxx(List<CbxxBean> cbxx) {
            this.cbxx = cbxx;
        }

        /**
         * Every field but ZBID is Object and defaults to null; ZBID is int, so an absent value
         * reads as 0 and cannot be told apart from a real 0.
         */
        public static class ZbxxBean {

            /**
             * Getters repeat the upper-case field spelling after get, so under JavaBean naming the
             * property keeps its upper-case form, e.g. getBBRQ gives property BBRQ.
             */
            private Object BBRQ;
            private Object BM;
            private Object BMID;
            private Object FGLDSH;
            private Object FGLDSHR;
            private Object FGLDSHRQ;
            private Object FGLDSHYJ;
            private Object FZRSH;
            private Object FZRSHYJ;
            private Object FZSHR;
            private Object FZSHRQ;
            private Object MC;
            private Object TBR;
            private Object TBRQ;
            private Object YGID;
            private int ZBID;
            private Object ZT;

            public Object getFZRSHYJ() {
                return FZRSHYJ;
            }

            public void setFZRSHYJ(Object FZRSHYJ) {
                this.FZRSHYJ = FZRSHYJ;
            }

            public Object getFGLDSHYJ() {
                return FGLDSHYJ;
            }

            public void setFGLDSHYJ(Object FGLDSHYJ) {
                this.FGLDSHYJ = FGLDSHYJ;
            }

            public Object getFZSHR() {
                return FZSHR;
            }

            public void setFZSHR(Object FZSHR) {
                this.FZSHR = FZSHR;
            }

            public Object getFZSHRQ() {
                return FZSHRQ;
            }

            public void setFZSHRQ(Object FZSHRQ) {
                this.FZSHRQ = FZSHRQ;
            }

            public Object getFGLDSHR() {
                return FGLDSHR;
            }

            public void setFGLDSHR(Object FGLDSHR) {
                this.FGLDSHR = FGLDSHR;
            }

            public Object getFGLDSHRQ() {
                return FGLDSHRQ;
            }

            public void setFGLDSHRQ(Object FGLDSHRQ) {
                this.FGLDSHRQ = FGLDSHRQ;
            }

            public Object getBBRQ() {
                return BBRQ;
            }

            public void setBBRQ(Object BBRQ) {
                this.BBRQ = BBRQ;
            }

            public Object getYGID() {
                return YGID;
            }

            public void setYGID(Object YGID) {
                this.YGID = YGID;
            }

            public Object getFGLDSH() {
                return FGLDSH;
            }

            public void setFGLDSH(Object FGLDSH) {
                this.FGLDSH = FGLDSH;
            }

            public Object getTBR() {
                return TBR;
            }

            public void setTBR(Object TBR) {
                this.TBR = TBR;
            }

            public Object getMC() {
                return MC;
            }

            public void setMC(Object MC) {
                this.MC = MC;
            }

            public Object getFZRSH() {
                return FZRSH;
            }

            public void setFZRSH(Object FZRSH) {
                this.FZRSH = FZRSH;
            }

            public Object getBMID() {
                return BMID;
            }

            public void setBMID(Object BMID) {
                this.BMID = BMID;
            }

            public int getZBID() {
                return ZBID;
            }

            public void setZBID(int ZBID) {
                this.ZBID = ZBID;
            }

            public Object getTBRQ() {
                return TBRQ;
            }

            public void setTBRQ(Object TBRQ) {
                this.TBRQ = TBRQ;
            }

            public Object getZT() {
                return ZT;
            }

            public void setZT(Object ZT) {
                this.ZT = ZT;
            }

            public Object getBM() {
                return BM;
            }

            public void setBM(Object BM) {
                this.BM = BM;
            }
        }

        /**
         * As in ZbxxBean, the int fields GLID and ID read as 0 when never set and the Object
         * fields as null.
         */
        public static class CbxxBean {

            private Object BZF;
            private int GLID;
            private int ID;
            private Object MBRW;

            public int getGLID() {
                return GLID;
            }

            public void setGLID(int GLID) {
                this.GLID = GLID;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public Object getMBRW() {
                return MBRW;
            }

            public void setMBRW(Object MBRW) {
                this.MBRW = MBRW;
            }

            public Object getBZF() {
                return BZF;
            }

            /**
             * setBZF accepts any Object, including null, with no conversion, so the stored value
             * keeps whatever runtime type the caller passed.
             */
            public void setBZF(Object BZF) {
                this.BZF = BZF;
            }
        }
    }
}
