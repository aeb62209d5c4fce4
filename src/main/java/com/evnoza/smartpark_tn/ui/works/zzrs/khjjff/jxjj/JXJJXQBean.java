/*
 * Holds the parsed reply of the detail request: a success flag, msg, code, total and a data object
 * with one zbxx object and a list of cbxx rows. JXJJXQActivity checks isSuccess, then reads only
 * data.cbxx, turning every CbxxBean into one table row. Most fields are typed Object, so whatever
 * JSON type arrives is kept. Under Gson's default handling a number becomes a Double, so 100 shows
 * as "100.0" once the activity appends "" to it.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj;

import java.util.List;

/**
 * 绩效奖金详情
 */

public class JXJJXQBean {

    /**
     * When false, the activity ignores data and shows the no-data view.
     */
    private boolean success;
    private Object msg;
    private int code;
    /**
     * Read by the activity only after success is true.
     */
    private DataBean data;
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
     * Payload with a single zbxx object and a cbxx list.
     */
    public static class DataBean {

        private ZbxxBean zbxx;
        /**
         * The order here is the order of the table rows and sets their xh numbers; an empty list
         * leads to the no-data view.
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
         * Single object that sits beside the row list; every field except ID is Object, so text,
         * numbers or null all parse.
         */
        public static class ZbxxBean {

            private Object BBNY;
            private Object TBR;
            private Object MC;
            private Object SFXF;
            private Object TBRQ;
            /**
             * A primitive int, so it stays 0 when the key is absent or null.
             */
            private int ID;
            private Object BM;

            public Object getBBNY() {
                return BBNY;
            }

            public void setBBNY(Object BBNY) {
                this.BBNY = BBNY;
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

            public Object getSFXF() {
                return SFXF;
            }

            public void setSFXF(Object SFXF) {
                this.SFXF = SFXF;
            }

            public Object getTBRQ() {
                return TBRQ;
            }

            public void setTBRQ(Object TBRQ) {
                this.TBRQ = TBRQ;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public Object getBM() {
                return BM;
            }

            public void setBM(Object BM) {
                this.BM = BM;
            }
        }

        /**
         * One table row's worth of values; the activity reads JDBM, ZW, BZ, XM, CQTS, BMDF, GRPF,
         * LDPF, AGJY, JJJS, JE and REMARK.
         */
        public static class CbxxBean {

            private Object AGJY;
            private Object BMDF;
            private Object BZ;
            private Object CQTS;
            private Object DEPARTNAME;
            /**
             * GLID, JOBNUM, USERID and ZID are ints and keep 0 when missing; the other fields are
             * Object.
             */
            private int GLID;
            private Object GRPF;
            private Object GS;
            private Object ID;
            private Object JDBM;
            private Object JE;
            private Object JJJS;
            private int JOBNUM;
            private Object LDPF;
            private Object PAIXU;
            private Object REMARK;
            private int USERID;
            private Object XM;
            private int ZID;
            private Object ZW;

            public Object getGRPF() {
                return GRPF;
            }

            public void setGRPF(Object GRPF) {
                this.GRPF = GRPF;
            }

            public int getGLID() {
                return GLID;
            }

            public void setGLID(int GLID) {
                this.GLID = GLID;
            }

            public Object getJDBM() {
                return JDBM;
            }

            public void setJDBM(Object JDBM) {
                this.JDBM = JDBM;
            }

            public Object getDEPARTNAME() {
                return DEPARTNAME;
            }

            public void setDEPARTNAME(Object DEPARTNAME) {
                this.DEPARTNAME = DEPARTNAME;
            }

            public Object getJJJS() {
                return JJJS;
            }

            /**
             * JJJS is displayed as it is and does not enter the title total, which sums JE only.
             */
            public void setJJJS(Object JJJS) {
                this.JJJS = JJJS;
            }

            public Object getAGJY() {
                return AGJY;
            }

            public void setAGJY(Object AGJY) {
                this.AGJY = AGJY;
            }

            public Object getGS() {
                return GS;
            }

            public void setGS(Object GS) {
                this.GS = GS;
            }

            public Object getLDPF() {
                return LDPF;
            }

            public void setLDPF(Object LDPF) {
                this.LDPF = LDPF;
            }

            public Object getBMDF() {
                return BMDF;
            }

            public void setBMDF(Object BMDF) {
                this.BMDF = BMDF;
            }

            public Object getCQTS() {
                return CQTS;
            }

            public void setCQTS(Object CQTS) {
                this.CQTS = CQTS;
            }

            public int getZID() {
                return ZID;
            }

            public void setZID(int ZID) {
                this.ZID = ZID;
            }

            public Object getXM() {
                return XM;
            }

            public void setXM(Object XM) {
                this.XM = XM;
            }

            public int getJOBNUM() {
                return JOBNUM;
            }

            public void setJOBNUM(int JOBNUM) {
                this.JOBNUM = JOBNUM;
            }

            public Object getBZ() {
                return BZ;
            }

            public void setBZ(Object BZ) {
                this.BZ = BZ;
            }

            public int getUSERID() {
                return USERID;
            }

            public void setUSERID(int USERID) {
                this.USERID = USERID;
            }

            public Object getID() {
                return ID;
            }

            public void setID(Object ID) {
                this.ID = ID;
            }

            /**
             * Used twice by the activity: as the JE cell text and, when that text parses as a
             * number, in the title total.
             */
            public Object getJE() {
                return JE;
            }

            public void setJE(Object JE) {
                this.JE = JE;
            }

            public Object getZW() {
                return ZW;
            }

            public void setZW(Object ZW) {
                this.ZW = ZW;
            }

            /**
             * Feeds the last table column.
             */
            public Object getREMARK() {
                return REMARK;
            }

            public void setREMARK(Object REMARK) {
                this.REMARK = REMARK;
            }

            public Object getPAIXU() {
                return PAIXU;
            }

            public void setPAIXU(Object PAIXU) {
                this.PAIXU = PAIXU;
            }
        }
    }
}
