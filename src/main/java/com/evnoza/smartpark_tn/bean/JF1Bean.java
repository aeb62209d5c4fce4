/*
 * Holds a result made of two int year values, a success flag, a message, one record each under
 * lastYearData and thisYearData, and one list of records each under thisYearDataAll and
 * lastYearDataAll. Every value goes in through a setter and comes out through the matching getter
 * with no check, conversion or derived state, so a reader gets back exactly the reference or
 * number that was stored. The four nested static record classes declare the same 25 Object fields
 * with the same accessors, yet they are distinct types: a LastYearDataBean cannot be assigned
 * where a ThisYearDataBean is expected, even though their contents match field for field.
 */
package com.evnoza.smartpark_tn.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists and nothing assigns defaults, so a new instance
 * reads thisYear 0, lastYear 0, success false and null for every other field.
 */
public class JF1Bean {
    /**
     * Plain int with no range check, so any value including 0 or a negative number is stored;
     * nothing links it to lastYear, so the two can disagree.
     */
    private int thisYear;
    /**
     * Declared Object, unlike the String msg of KJ1Bean, KJ3Bean and KJ4Bean, so code that wants
     * text must check its runtime type or call toString, and must handle null when no message was
     * set.
     */
    private Object msg;
    private int lastYear;
    /**
     * Primitive boolean, so it can never be null and defaults to false; a bean whose setter was
     * never called reports failure through isSuccess.
     */
    private boolean success;
    /**
     * One record, as opposed to the lastYearDataAll list; it stays null until setLastYearData
     * runs, so readers must check before calling its getters.
     */
    private LastYearDataBean lastYearData;
    /**
     * Single ThisYearDataBean, null until set, and kept apart from the thisYearDataAll list.
     */
    private ThisYearDataBean thisYearData;
    /**
     * Its element type ThisYearDataAllBean differs from the ThisYearDataBean type of thisYearData,
     * so records cannot be moved between the two without copying each field.
     */
    private List<ThisYearDataAllBean> thisYearDataAll;
    /**
     * Null until setLastYearDataAll is called; an empty list and a null list are both kept as
     * given and are different states for a reader that calls size.
     */
    private List<LastYearDataAllBean> lastYearDataAll;

    /**
     * A bean that never had setThisYear called returns 0 here, which cannot be told apart from a
     * year explicitly set to 0.
     */
    public int getThisYear() {
        return thisYear;
    }

    /**
     * Stores the argument as is; unlike the Object-typed fields of the nested records it cannot
     * hold null, and a null Integer passed here throws NullPointerException during unboxing.
     */
    public void setThisYear(int thisYear) {
        this.thisYear = thisYear;
    }

    public Object getMsg() {
        return msg;
    }

    /**
     * Accepts any object, null included, and keeps the reference without copying or converting it.
     */
    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public int getLastYear() {
        return lastYear;
    }

    public void setLastYear(int lastYear) {
        this.lastYear = lastYear;
    }

    /**
     * Uses the is prefix that JavaBeans applies to a primitive boolean getter, so introspection
     * reports the property as success rather than isSuccess.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns null when the setter was never called, so a chained call such as
     * getLastYearData().getId() throws NullPointerException in that case.
     */
    public LastYearDataBean getLastYearData() {
        return lastYearData;
    }

    /**
     * Keeps the caller's instance, so later setter calls on that LastYearDataBean change what
     * getLastYearData returns.
     */
    public void setLastYearData(LastYearDataBean lastYearData) {
        this.lastYearData = lastYearData;
    }

    public ThisYearDataBean getThisYearData() {
        return thisYearData;
    }

    /**
     * Same reference semantics as setLastYearData: the stored ThisYearDataBean is shared with the
     * caller, not copied.
     */
    public void setThisYearData(ThisYearDataBean thisYearData) {
        this.thisYearData = thisYearData;
    }

    /**
     * Returns the very list passed to setThisYearDataAll, not a copy, so adding or removing
     * through the result changes what this bean holds.
     */
    public List<ThisYearDataAllBean> getThisYearDataAll() {
        return thisYearDataAll;
    }

    /**
     * A list the caller keeps and edits afterwards stays visible here, because only the reference
     * is stored.
     */
    public void setThisYearDataAll(List<ThisYearDataAllBean> thisYearDataAll) {
        this.thisYearDataAll = thisYearDataAll;
    }

    /**
     * Same sharing as getThisYearDataAll: the returned list is the stored one, and null comes back
     * if the setter was never called.
     */
    public List<LastYearDataAllBean> getLastYearDataAll() {
        return lastYearDataAll;
    }

    /**
     * No element check is done, so the list may hold null entries, which readers must skip before
     * calling record getters.
     */
    public void setLastYearDataAll(List<LastYearDataAllBean> lastYearDataAll) {
        this.lastYearDataAll = lastYearDataAll;
    }

    /**
     * Static nested, so it can be built without an enclosing JF1Bean; it is the type of the single
     * lastYearData value and has no equals or hashCode of its own, so two records with equal
     * fields are still unequal under equals.
     */
    public static class LastYearDataBean {
        /**
         * Every field in this record is typed Object, so numbers, strings and null all fit; a
         * caller must test the runtime type before doing arithmetic, for example before summing
         * two values.
         */
        private Object id;
        private Object zid;
        private Object mcid;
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
        /**
         * Held as Object rather than boolean, so it has no false default and reads as null until
         * setIsParent runs.
         */
        private Object isParent;
        /**
         * Object-typed, unlike the int thisYear and lastYear of the enclosing class, so it
         * defaults to null instead of 0 and may carry any representation.
         */
        private Object years;
        private Object months;
        private Object datadictionaryId;
        private Object datadictionaryName;

        /**
         * Returns the stored reference untouched; a field never set comes back null, and a mutable
         * object stored here can be changed by whoever else holds it.
         */
        public Object getId() {
            return id;
        }

        /**
         * Accepts null and any type; nothing checks that different records use the same kind of
         * id.
         */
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

        public Object getDatadictionaryId() {
            return datadictionaryId;
        }

        public void setDatadictionaryId(Object datadictionaryId) {
            this.datadictionaryId = datadictionaryId;
        }

        /**
         * Like every getter here, it neither formats nor converts, so a number stored as the name
         * comes back as a number.
         */
        public Object getDatadictionaryName() {
            return datadictionaryName;
        }

        public void setDatadictionaryName(Object datadictionaryName) {
            this.datadictionaryName = datadictionaryName;
        }
    }

    /**
     * Type of the single thisYearData value; it repeats the 25 fields of LastYearDataBean, so a
     * change to one field list is not carried over to the other three record classes.
     */
    public static class ThisYearDataBean {
        /**
         * As in LastYearDataBean, all fields are Object and start null; none is computed from
         * another, so quotaTb, nptb, pftb and nstb hold only what was set.
         */
        private Object id;
        private Object zid;
        private Object mcid;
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
        private Object isParent;
        /**
         * Object like its counterpart in LastYearDataBean; comparing it with the enclosing
         * thisYear int needs an explicit type check and cast.
         */
        private Object years;
        private Object months;
        private Object datadictionaryId;
        private Object datadictionaryName;

        /**
         * Hands back the stored reference; no default replaces null.
         */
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

        /**
         * Returns the stored value as is; nothing is computed from the other fields.
         */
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

        public Object getDatadictionaryId() {
            return datadictionaryId;
        }

        public void setDatadictionaryId(Object datadictionaryId) {
            this.datadictionaryId = datadictionaryId;
        }

        /**
         * Returns whatever setDatadictionaryName stored, or null if it was never called.
         */
        public Object getDatadictionaryName() {
            return datadictionaryName;
        }

        public void setDatadictionaryName(Object datadictionaryName) {
            this.datadictionaryName = datadictionaryName;
        }
    }

    /**
     * Element type of the thisYearDataAll list; a record made here is independent of the single
     * thisYearData record even when both hold the same values, since nothing links or copies
     * between them.
     */
    public static class ThisYearDataAllBean {
        /**
         * Fields match those of ThisYearDataBean one for one, each Object and null by default.
         */
        private Object id;
        private Object zid;
        private Object mcid;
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
        /**
         * Typed Object, so any numeric or text form can be stored; code that needs an int must
         * check and convert it.
         */
        private Object projectNum;
        private Object isParent;
        private Object years;
        private Object months;
        private Object datadictionaryId;
        private Object datadictionaryName;

        /**
         * Plain read of the stored id, null if setId was never called.
         */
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

        /**
         * No parsing happens, so a string stored here stays a string.
         */
        public void setProjectNum(Object projectNum) {
            this.projectNum = projectNum;
        }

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

        public Object getDatadictionaryId() {
            return datadictionaryId;
        }

        public void setDatadictionaryId(Object datadictionaryId) {
            this.datadictionaryId = datadictionaryId;
        }

        public Object getDatadictionaryName() {
            return datadictionaryName;
        }

        /**
         * Replaces any earlier name outright; nothing is merged or appended.
         */
        public void setDatadictionaryName(Object datadictionaryName) {
            this.datadictionaryName = datadictionaryName;
        }
    }

    /**
     * Element type of the lastYearDataAll list, separate from LastYearDataBean even though the
     * fields match, so neither can be cast to the other.
     */
    public static class LastYearDataAllBean {
        /**
         * Every field here, as in the other three record classes, is an Object that stays null
         * until its setter runs.
         */
        private Object id;
        private Object zid;
        private Object mcid;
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
        private Object isParent;
        /**
         * Nothing ties this to the enclosing lastYear int; a record in lastYearDataAll can carry
         * any years value, including null.
         */
        private Object years;
        private Object months;
        private Object datadictionaryId;
        private Object datadictionaryName;

        /**
         * Returns the stored id without a copy.
         */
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

        public Object getDatadictionaryId() {
            return datadictionaryId;
        }

        public void setDatadictionaryId(Object datadictionaryId) {
            this.datadictionaryId = datadictionaryId;
        }

        public Object getDatadictionaryName() {
            return datadictionaryName;
        }

        /**
         * Last setter of the record; like the others it returns void, so calls cannot be chained
         * and each must be its own statement.
         */
        public void setDatadictionaryName(Object datadictionaryName) {
            this.datadictionaryName = datadictionaryName;
        }
    }
}
