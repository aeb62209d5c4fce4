/*
 * Holds a paged list response as plain mutable state: a success flag, a message, a numeric code, a
 * total count and a list of rows, each row held in the nested DataBean. Nothing here parses,
 * validates or converts values. Every member is a private field with a matching getter and setter,
 * so callers read back exactly what was set. Fields left unset keep Java defaults: false for the
 * flag, 0 for the int and long fields, and null for the Object fields and the list.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

import java.util.List;

public class AllDataBean {

    private boolean success;
    private Object msg;
    private int code;
    /**
     * total is stored apart from data, so it need not equal data.size(); nothing in this class
     * ties the two together.
     */
    private int total;
    /**
     * Null until setData is called; the list passed in is stored as the same reference, so later
     * changes to it show through getData.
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
     * One row of the list. The ids and the user id are int and the date is a long, while the
     * names, scores and remarks are typed Object. Any value a caller assigns fits, from a number
     * to a string, so a reader must check the type before doing arithmetic on a score.
     */
    public static class DataBean {

        private int ID;
        private int JXKHID;
        private Object DEPARTNAME;
        private Object TRUENAME;
        /**
         * Held as a raw long with no unit or zone attached; the class does no date conversion, so
         * formatting is up to the reader.
         */
        private long KHDATE;
        private Object ACTIONDESCORE;
        private Object LOVEWORKSCORE;
        private Object LEADERSSCORE;
        private Object JOBS;
        private Object FINALSCORE;
        private int USERID;
        private Object ATTENDANCES_REMARK;
        private Object REMARK;
        private Object DEPARTSCORE;
        private Object MESSSCORE;
        private Object KSID;

        public Object getKSID() {
            return KSID;
        }

        public void setKSID(Object KSID) {
            this.KSID = KSID;
        }

        public Object getMESSSCORE() {
            return MESSSCORE;
        }

        public void setMESSSCORE(Object MESSSCORE) {
            this.MESSSCORE = MESSSCORE;
        }

        public int getJXKHID() {
            return JXKHID;
        }

        public void setJXKHID(int JXKHID) {
            this.JXKHID = JXKHID;
        }

        public Object getDEPARTNAME() {
            return DEPARTNAME;
        }

        public void setDEPARTNAME(Object DEPARTNAME) {
            this.DEPARTNAME = DEPARTNAME;
        }

        public Object getTRUENAME() {
            return TRUENAME;
        }

        public void setTRUENAME(Object TRUENAME) {
            this.TRUENAME = TRUENAME;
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

        public Object getLEADERSSCORE() {
            return LEADERSSCORE;
        }

        public void setLEADERSSCORE(Object LEADERSSCORE) {
            this.LEADERSSCORE = LEADERSSCORE;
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

        public int getUSERID() {
            return USERID;
        }

        public void setUSERID(int USERID) {
            this.USERID = USERID;
        }

        public Object getATTENDANCES_REMARK() {
            return ATTENDANCES_REMARK;
        }

        public void setATTENDANCES_REMARK(Object ATTENDANCES_REMARK) {
            this.ATTENDANCES_REMARK = ATTENDANCES_REMARK;
        }

        public long getKHDATE() {
            return KHDATE;
        }

        public void setKHDATE(long KHDATE) {
            this.KHDATE = KHDATE;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public Object getREMARK() {
            return REMARK;
        }

        public void setREMARK(Object REMARK) {
            this.REMARK = REMARK;
        }

        public Object getDEPARTSCORE() {
            return DEPARTSCORE;
        }

        public void setDEPARTSCORE(Object DEPARTSCORE) {
            this.DEPARTSCORE = DEPARTSCORE;
        }
    }
}
