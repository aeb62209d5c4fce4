/*
 * Holds one response page of records: a success flag, message, code, total count and the list of
 * DataBean rows, all set through plain setters. JXKHJGAdapter2 renders the rows and reads only MC
 * from each; the other row fields are carried as they are. Most row fields are typed Object, so
 * their runtime type is whatever the deserializer creates, and callers such as the adapter convert
 * them with toString.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

import java.io.Serializable;
import java.util.List;

public class JXKHJGBean2 {

    private boolean success;
    private Object msg;
    private int code;
    /**
     * total is stored separately from data, so it is not derived from the list size.
     */
    private int total;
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
     * Serializable lets a whole row be placed in an Intent extra, the way JXKHJGFragment1 passes
     * its rows to a detail screen.
     */
    public static class DataBean implements Serializable{

        private Object BBNY;
        private Object TBR;
        /**
         * MC is the only field JXKHJGAdapter2 shows; its text is sliced by position into year and
         * month.
         */
        private Object MC;
        private Object SFXF;
        private Object DEPARTNAME;
        private long TBRQ;
        private int ID;
        private Object BM;
        private int RN;
        private int DEPARTID;

        public int getDEPARTID() {
            return DEPARTID;
        }

        public void setDEPARTID(int DEPARTID) {
            this.DEPARTID = DEPARTID;
        }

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

        public Object getDEPARTNAME() {
            return DEPARTNAME;
        }

        public void setDEPARTNAME(Object DEPARTNAME) {
            this.DEPARTNAME = DEPARTNAME;
        }

        public long getTBRQ() {
            return TBRQ;
        }

        public void setTBRQ(long TBRQ) {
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

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }
    }
}
