/*
 * Holds one reply of a list query: a status envelope (success flag, message, code, total) around a
 * list of DataBean rows. Both classes are plain get/set holders with no logic of their own, so
 * every value comes from whatever fills them. Nothing here checks that total matches the number of
 * rows in data.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import java.io.Serializable;
import java.util.List;

public class BGSBean4 {

    /**
     * Defaults to false while unset, so a bean that was never filled reads as an unsuccessful
     * reply.
     */
    private boolean success;
    private String msg;
    private int code;
    /**
     * Stored exactly as received; nothing ties it to data.size(), so it may differ from the number
     * of rows actually present.
     */
    private int total;
    /**
     * Stays null until setData is called, so callers that iterate it need to check for null first.
     */
    private List<DataBean> data;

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

    public static class DataBean implements Serializable{

        /**
         * The int counters default to 0 when the input does not contain them, so a missing value
         * and a real zero look the same.
         */
        private int FZTSWCCOUNT;
        private int CLJGCOUNT;
        private int NBYJCOUNT;
        private int SENDUSER;
        private String UNIT;
        private String TITLE;
        private int ID;
        private String YEARANDNUM;
        private int RN;
        /**
         * CREATEDATE and ADDRESSEEDATE stay raw text; no parsing or format check happens here.
         */
        private String CREATEDATE;
        private int NBYJWCCOUNT;
        private int HQRWCCOUNT;
        private String STATUSNAME;
        private int FZTSCOUNT;
        private int CLJGWCCOUNT;
        private int HQRCOUNT;
        private String ADDRESSEEDATE;

        public String getSTATUSNAME() {
            return STATUSNAME;
        }

        public void setSTATUSNAME(String STATUSNAME) {
            this.STATUSNAME = STATUSNAME;
        }

        public String getUNIT() {
            return UNIT;
        }

        public void setUNIT(String UNIT) {
            this.UNIT = UNIT;
        }

        public int getCLJGCOUNT() {
            return CLJGCOUNT;
        }

        public void setCLJGCOUNT(int CLJGCOUNT) {
            this.CLJGCOUNT = CLJGCOUNT;
        }

        public String getCREATEDATE() {
            return CREATEDATE;
        }

        public void setCREATEDATE(String CREATEDATE) {
            this.CREATEDATE = CREATEDATE;
        }

        public int getNBYJCOUNT() {
            return NBYJCOUNT;
        }

        public void setNBYJCOUNT(int NBYJCOUNT) {
            this.NBYJCOUNT = NBYJCOUNT;
        }

        public int getFZTSWCCOUNT() {
            return FZTSWCCOUNT;
        }

        public void setFZTSWCCOUNT(int FZTSWCCOUNT) {
            this.FZTSWCCOUNT = FZTSWCCOUNT;
        }

        public int getHQRWCCOUNT() {
            return HQRWCCOUNT;
        }

        public void setHQRWCCOUNT(int HQRWCCOUNT) {
            this.HQRWCCOUNT = HQRWCCOUNT;
        }

        public int getCLJGWCCOUNT() {
            return CLJGWCCOUNT;
        }

        public void setCLJGWCCOUNT(int CLJGWCCOUNT) {
            this.CLJGWCCOUNT = CLJGWCCOUNT;
        }

        public int getHQRCOUNT() {
            return HQRCOUNT;
        }

        public void setHQRCOUNT(int HQRCOUNT) {
            this.HQRCOUNT = HQRCOUNT;
        }

        public String getYEARANDNUM() {
            return YEARANDNUM;
        }

        public void setYEARANDNUM(String YEARANDNUM) {
            this.YEARANDNUM = YEARANDNUM;
        }

        public int getNBYJWCCOUNT() {
            return NBYJWCCOUNT;
        }

        public void setNBYJWCCOUNT(int NBYJWCCOUNT) {
            this.NBYJWCCOUNT = NBYJWCCOUNT;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getSENDUSER() {
            return SENDUSER;
        }

        public void setSENDUSER(int SENDUSER) {
            this.SENDUSER = SENDUSER;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        public String getADDRESSEEDATE() {
            return ADDRESSEEDATE;
        }

        public void setADDRESSEEDATE(String ADDRESSEEDATE) {
            this.ADDRESSEEDATE = ADDRESSEEDATE;
        }

        public int getFZTSCOUNT() {
            return FZTSCOUNT;
        }

        public void setFZTSCOUNT(int FZTSCOUNT) {
            this.FZTSCOUNT = FZTSCOUNT;
        }
    }
}
