/*
 * Holds one parsed reply: a success flag, a message, an integer code, a total and a list of
 * DataBean rows, each row a flat set of untyped values with plain accessors. Nothing here
 * validates, converts or links fields to one another. Each setter stores its argument as given and
 * each getter returns the stored reference, so callers handle all type checks and must expect null
 * for any field never set.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsjtj;

import java.util.List;

/**
 * Used as a plain mutable holder with the implied no-argument constructor; every field starts at
 * its Java default (false, 0 or null) until set.
 */
public class JFXQBean2 {

    private boolean success;
    /**
     * Typed as Object, so the message may be any value or null; callers need an instanceof check
     * or toString before showing it.
     */
    private Object msg;
    /**
     * The code is a primitive int here, so an absent value reads as 0, unlike SJXQ, whose code is
     * an Object and can be null.
     */
    private int code;
    /**
     * Kept apart from data: nothing in this class makes total equal data.size(), so paging code
     * must not assume it does.
     */
    private int total;
    /**
     * Null until setData is called; getData returns this same list object, not a copy, so changes
     * made through it show up here too.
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
     * Static, so rows can be created without an outer JFXQBean2 instance; each row is a flat
     * record with no links to other rows.
     */
    public static class DataBean {

        /**
         * Every row field is an Object that starts as null; numeric or boolean use needs an
         * explicit check and conversion, since no field carries a declared type.
         */
        private Object id;
        /**
         * Not a boolean: any Object, including a string or a number, may be stored here, so a flag
         * must be tested by its content.
         */
        private Object isParent;
        private Object mcid;
        private Object zid;
        private Object unit;
        private Object golaYear;
        private Object increaseYaar;
        private Object accumulative;
        private Object benyue;
        private Object quota;
        private Object quotaTb;
        private Object npbyzlj;
        private Object nptb;
        private Object pfbyzlj;
        private Object pftb;
        private Object nsbyzlj;
        private Object nstb;
        private Object exports;
        private Object speedofprogress;
        private Object yearonyear;
        private Object projectNum;
        private Object years;
        private Object months;
        private Object datadictionaryId;
        private Object datadictionaryName;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getZid() {
            return zid;
        }

        public void setZid(Object zid) {
            this.zid = zid;
        }

        public Object getMcid() {
            return mcid;
        }

        public void setMcid(Object mcid) {
            this.mcid = mcid;
        }

        public Object getUnit() {
            return unit;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

        public Object getGolaYear() {
            return golaYear;
        }

        public void setGolaYear(Object golaYear) {
            this.golaYear = golaYear;
        }

        public Object getIncreaseYaar() {
            return increaseYaar;
        }

        public void setIncreaseYaar(Object increaseYaar) {
            this.increaseYaar = increaseYaar;
        }

        public Object getAccumulative() {
            return accumulative;
        }

        public void setAccumulative(Object accumulative) {
            this.accumulative = accumulative;
        }

        public Object getBenyue() {
            return benyue;
        }

        public void setBenyue(Object benyue) {
            this.benyue = benyue;
        }

        public Object getQuota() {
            return quota;
        }

        public void setQuota(Object quota) {
            this.quota = quota;
        }

        public Object getQuotaTb() {
            return quotaTb;
        }

        public void setQuotaTb(Object quotaTb) {
            this.quotaTb = quotaTb;
        }

        public Object getNpbyzlj() {
            return npbyzlj;
        }

        public void setNpbyzlj(Object npbyzlj) {
            this.npbyzlj = npbyzlj;
        }

        public Object getNptb() {
            return nptb;
        }

        public void setNptb(Object nptb) {
            this.nptb = nptb;
        }

        public Object getPfbyzlj() {
            return pfbyzlj;
        }

        public void setPfbyzlj(Object pfbyzlj) {
            this.pfbyzlj = pfbyzlj;
        }

        public Object getPftb() {
            return pftb;
        }

        public void setPftb(Object pftb) {
            this.pftb = pftb;
        }

        public Object getNsbyzlj() {
            return nsbyzlj;
        }

        public void setNsbyzlj(Object nsbyzlj) {
            this.nsbyzlj = nsbyzlj;
        }

        public Object getNstb() {
            return nstb;
        }

        public void setNstb(Object nstb) {
            this.nstb = nstb;
        }

        public Object getExports() {
            return exports;
        }

        public void setExports(Object exports) {
            this.exports = exports;
        }

        public Object getSpeedofprogress() {
            return speedofprogress;
        }

        public void setSpeedofprogress(Object speedofprogress) {
            this.speedofprogress = speedofprogress;
        }

        public Object getYearonyear() {
            return yearonyear;
        }

        public void setYearonyear(Object yearonyear) {
            this.yearonyear = yearonyear;
        }

        public Object getProjectNum() {
            return projectNum;
        }

        public void setProjectNum(Object projectNum) {
            this.projectNum = projectNum;
        }

        /**
         * Returns the stored Object as is; no conversion to true or false is done here despite the
         * flag-like name.
         */
        public Object getIsParent() {
            return isParent;
        }

        public void setIsParent(Object isParent) {
            this.isParent = isParent;
        }

        public Object getYears() {
            return years;
        }

        public void setYears(Object years) {
            this.years = years;
        }

        public Object getMonths() {
            return months;
        }

        public void setMonths(Object months) {
            this.months = months;
        }

        /**
         * The dictionary id and name are stored independently; setting one never updates the
         * other, so callers must keep them paired.
         */
        public Object getDatadictionaryId() {
            return datadictionaryId;
        }

        public void setDatadictionaryId(Object datadictionaryId) {
            this.datadictionaryId = datadictionaryId;
        }

        public Object getDatadictionaryName() {
            return datadictionaryName;
        }

        public void setDatadictionaryName(Object datadictionaryName) {
            this.datadictionaryName = datadictionaryName;
        }
    }
}
