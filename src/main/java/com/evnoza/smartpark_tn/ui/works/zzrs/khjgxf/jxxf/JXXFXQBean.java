/*
 * Holds a list response in plain fields: a success flag, a message, a code, a total and a list of
 * DataBean rows, each row carrying ids, names, a date, remarks and several scores. Nothing is
 * computed or checked, and every getter returns exactly what its setter last stored.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf;

import java.util.List;

public class JXXFXQBean {

    /**
     * Whether the reply reported success; false until set.
     */
    private boolean success;
    /**
     * Typed Object, so whatever value was assigned, string or otherwise, comes back unchanged and
     * callers must check its type.
     */
    private Object msg;
    private int code;
    /**
     * Set on its own and never compared with data, so it need not equal the size of the list.
     */
    private int total;
    /**
     * Stays null until setData is called; the getter hands back this same list, so changes made
     * through it show up here.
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
     * One row of data; its fields are named in upper case and its setters take lower-case
     * parameters, both as they stand.
     */
    public static class DataBean {

        /**
         * Object fields start null when never set, while the int fields start at 0, so an unset id
         * cannot be told from a zero one.
         */
        private Object KSID;
        private Object JOBS;
        private Object FINALSCORE;
        private int JXKHID;
        private Object DEPARTNAME;
        private Object TRUENAME;
        private int USERID;
        private Object ATTENDANCES_REMARK;
        private Object KHDATE;
        private int ID;
        private Object REMARK;
        private Object MESSSCORE;
        private Object ACTIONDESCORE;
        private Object LOVEWORKSCORE;
        private Object LEADERSSCORE;
        private Object DEPARTSCORE;

        public Object getKSID() {
            return KSID;
        }

        public void setKSID(Object ksid) {
            this.KSID = ksid;
        }

        public Object getJOBS() {
            return JOBS;
        }

        public void setJOBS(Object jobs) {
            this.JOBS = jobs;
        }

        /**
         * Scores such as FINALSCORE are Object, not numbers, so a caller that wants arithmetic has
         * to convert them first.
         */
        public Object getFINALSCORE() {
            return FINALSCORE;
        }

        public void setFINALSCORE(Object finalscore) {
            this.FINALSCORE = finalscore;
        }

        public int getJXKHID() {
            return JXKHID;
        }

        public void setJXKHID(int jxkhid) {
            this.JXKHID = jxkhid;
        }

        public Object getDEPARTNAME() {
            return DEPARTNAME;
        }

        public void setDEPARTNAME(Object departname) {
            this.DEPARTNAME = departname;
        }

        public Object getTRUENAME() {
            return TRUENAME;
        }

        public void setTRUENAME(Object truename) {
            this.TRUENAME = truename;
        }

        public int getUSERID() {
            return USERID;
        }

        public void setUSERID(int userid) {
            this.USERID = userid;
        }

        public Object getATTENDANCES_REMARK() {
            return ATTENDANCES_REMARK;
        }

        public void setATTENDANCES_REMARK(Object attendances_remark) {
            this.ATTENDANCES_REMARK = attendances_remark;
        }

        public Object getKHDATE() {
            return KHDATE;
        }

        public void setKHDATE(Object khdate) {
            this.KHDATE = khdate;
        }

        /**
         * ID, JXKHID and USERID are three separate ints, and this class keeps no link between
         * them.
         */
        public int getID() {
            return ID;
        }

        public void setID(int id) {
            this.ID = id;
        }

        public Object getREMARK() {
            return REMARK;
        }

        public void setREMARK(Object remark) {
            this.REMARK = remark;
        }

        public Object getMESSSCORE() {
            return MESSSCORE;
        }

        public void setMESSSCORE(Object messscore) {
            this.MESSSCORE = messscore;
        }

        public Object getACTIONDESCORE() {
            return ACTIONDESCORE;
        }

        public void setACTIONDESCORE(Object actiondescore) {
            this.ACTIONDESCORE = actiondescore;
        }

        public Object getLOVEWORKSCORE() {
            return LOVEWORKSCORE;
        }

        public void setLOVEWORKSCORE(Object loveworkscore) {
            this.LOVEWORKSCORE = loveworkscore;
        }

        public Object getLEADERSSCORE() {
            return LEADERSSCORE;
        }

        public void setLEADERSSCORE(Object leadersscore) {
            this.LEADERSSCORE = leadersscore;
        }

        public Object getDEPARTSCORE() {
            return DEPARTSCORE;
        }

        public void setDEPARTSCORE(Object departscore) {
            this.DEPARTSCORE = departscore;
        }
    }
}
