/*
 * Holds one parsed response: an envelope with a count, a status code, a message, a success flag
 * and a list of per-person assessment records. The nested record class keeps each value as it was
 * assigned. Text and score values are typed Object, and identifiers and counters are int or long.
 * Callers read them through plain getters and setters. No logic or validation runs here, so absent
 * values stay null or zero.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

import java.util.List;

public class KHXQBean1 {


    /**
     * Primitive fields fall back to 0 when never set, so a count of 0 does not distinguish an
     * empty result from a missing one.
     */
    private int total;
    private int code;
    /**
     * Typed Object, so it may hold text, a number or null depending on what was assigned.
     */
    private Object msg;
    /**
     * Defaults to false, so a response that omits the flag reads as a failure.
     */
    private boolean success;
    /**
     * Stays null if never set, so check it before calling size on it.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One assessment record. Score and text fields are Object so they accept whatever type
     * arrives, and readers must convert them to text or numbers themselves; the int and long
     * fields read as 0 when unset.
     */
    public static class DataBean {

        /**
         * Kept as Object because the same field may carry a number, text or null, so compare or
         * format it only after checking its type.
         */
        private Object ACTIONDESCORE;
        private Object BZ;
        /**
         * Declared int, so only a whole number can be stored here and a textual value cannot be
         * assigned.
         */
        private int DEPARTNAME;
        private Object DEPARTSCORE;
        private Object DNAME;
        private Object FINALSCORE;
        private Object JOBS;
        private int JXKHID;
        private Object KSID;
        private Object LEADERSSCORE;
        private Object LOVEWORKSCORE;
        private Object MESSSCORE;
        private Object REMARK;
        private int RN;
        private Object TRUENAME;
        private int USERID;
        /**
         * Stored as a raw long, with no unit or conversion applied here.
         */
        private long KHDATE;

        public Object getREMARK() {
            return REMARK;
        }

        public void setREMARK(Object REMARK) {
            this.REMARK = REMARK;
        }

        public Object getACTIONDESCORE() {
            return ACTIONDESCORE;
        }

        public void setACTIONDESCORE(Object ACTIONDESCORE) {
            this.ACTIONDESCORE = ACTIONDESCORE;
        }

        public Object getLOVEWORKSCORE() {
            return LOVEWORKSCORE;
        }


        public void setLOVEWORKSCORE(Object LOVEWORKSCORE) {
            this.LOVEWORKSCORE = LOVEWORKSCORE;
        }

        public Object getMESSSCORE() {
            return MESSSCORE;
        }

        public void setMESSSCORE(Object MESSSCORE) {
            this.MESSSCORE = MESSSCORE;
        }

        public Object getLEADERSSCORE() {
            return LEADERSSCORE;
        }

        public void setLEADERSSCORE(Object LEADERSSCORE) {
            this.LEADERSSCORE = LEADERSSCORE;
        }

        public Object getDEPARTSCORE() {
            return DEPARTSCORE;
        }

        public void setDEPARTSCORE(Object DEPARTSCORE) {
            this.DEPARTSCORE = DEPARTSCORE;
        }

        public Object getKSID() {
            return KSID;
        }

        public void setKSID(Object KSID) {
            this.KSID = KSID;
        }

        public Object getJOBS() {
            return JOBS;
        }

        public void setJOBS(Object JOBS) {
            this.JOBS = JOBS;
        }

        public Object getFINALSCORE() {
            return FINALSCORE;
        }

        public void setFINALSCORE(Object FINALSCORE) {
            this.FINALSCORE = FINALSCORE;
        }

        public int getJXKHID() {
            return JXKHID;
        }

        public void setJXKHID(int JXKHID) {
            this.JXKHID = JXKHID;
        }

        public Object getTRUENAME() {
            return TRUENAME;
        }

        public void setTRUENAME(Object TRUENAME) {
            this.TRUENAME = TRUENAME;
        }

        public int getDEPARTNAME() {
            return DEPARTNAME;
        }

        public void setDEPARTNAME(int DEPARTNAME) {
            this.DEPARTNAME = DEPARTNAME;
        }

        public int getUSERID() {
            return USERID;
        }

        public void setUSERID(int USERID) {
            this.USERID = USERID;
        }

        public Object getBZ() {
            return BZ;
        }

        public void setBZ(Object BZ) {
            this.BZ = BZ;
        }

        public long getKHDATE() {
            return KHDATE;
        }

        public void setKHDATE(long KHDATE) {
            this.KHDATE = KHDATE;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        public Object getDNAME() {
            return DNAME;
        }

        public void setDNAME(Object DNAME) {
            this.DNAME = DNAME;
        }
    }
}
