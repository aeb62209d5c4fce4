/*
 * Holds a response envelope: a success flag, msg, code, total and a single data record, each with
 * a plain getter and setter, plus a nested DataBean for that record. Every field except success is
 * typed Object, so callers must turn values into text themselves. No method does anything but read
 * or write its own field. Unset fields read as null, and success reads as false.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

public class XQBean1 {

    /**
     * A primitive boolean, so an unset flag reads as false, not null.
     */
    private boolean success;
    /**
     * Typed Object, so any value can be stored here unchanged; it stays null until set.
     */
    private Object msg;
    /**
     * Separate from DataBean's own code field; the two never share a value.
     */
    private Object code;
    /**
     * A single record, not a list, unlike the lists the adapters in this package render.
     */
    private DataBean data;
    private Object total;

    public boolean isSuccess() {
        // Returns the stored flag as set, with no check against msg or code.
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

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public DataBean getData() {
        // Returns null until setData is called.
        return data;
    }

    /**
     * Accepts null, which clears the record.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * A flat record with 33 fields, all typed Object and all starting as null.
     */
    public static class DataBean {

        private Object id;
        private Object declareDate;
        private Object projectCode;
        /**
         * Its accessors are getPType and setPType, with the letter after "get" capitalised.
         */
        private Object pType;
        private Object projectAttr;
        private Object projectName;
        private Object companyName;
        private Object groupCode;
        private Object investAmount;
        private Object national;
        private Object manage;
        private Object buildAddr;
        private Object buildDeatilAddr;
        private Object buildScale;
        private Object name;
        private Object phone;
        /**
         * matterName, state, code, overDate and depart share their getter names with what
         * XQAdapter1 reads, but XQAdapter1 reads them from XQBean2.DataBean.
         */
        private Object matterName;
        /**
         * Kept as a raw Object. Elsewhere in this package a state is turned into text with
         * String.valueOf before comparison, and that gives "null" for an unset value.
         */
        private Object state;
        private Object code;
        private Object overDate;
        private Object depart;
        private Object operatTime;
        /**
         * Like pType, its accessors capitalise the letter after get and set: getCType and
         * setCType.
         */
        private Object cType;
        private Object projectBelongs;
        private Object filed;
        private Object companyId;
        private Object sbtz;
        private Object ldzj;
        private Object ncz;
        private Object nls;
        private Object nxs;
        private Object nss;
        /**
         * Plural name, held as Object like the rest; no list type is declared for it.
         */
        private Object forwards;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getDeclareDate() {
            return declareDate;
        }

        public void setDeclareDate(Object declareDate) {
            this.declareDate = declareDate;
        }

        public Object getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(Object projectCode) {
            this.projectCode = projectCode;
        }

        public Object getPType() {
            return pType;
        }

        public void setPType(Object pType) {
            this.pType = pType;
        }

        public Object getProjectAttr() {
            return projectAttr;
        }

        public void setProjectAttr(Object projectAttr) {
            this.projectAttr = projectAttr;
        }

        public Object getProjectName() {
            return projectName;
        }

        public void setProjectName(Object projectName) {
            this.projectName = projectName;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(Object groupCode) {
            this.groupCode = groupCode;
        }

        public Object getInvestAmount() {
            return investAmount;
        }

        public void setInvestAmount(Object investAmount) {
            this.investAmount = investAmount;
        }

        public Object getNational() {
            return national;
        }

        public void setNational(Object national) {
            this.national = national;
        }

        public Object getManage() {
            return manage;
        }

        public void setManage(Object manage) {
            this.manage = manage;
        }

        public Object getBuildAddr() {
            return buildAddr;
        }

        public void setBuildAddr(Object buildAddr) {
            this.buildAddr = buildAddr;
        }

        public Object getBuildDeatilAddr() {
            return buildDeatilAddr;
        }

        public void setBuildDeatilAddr(Object buildDeatilAddr) {
            this.buildDeatilAddr = buildDeatilAddr;
        }

        public Object getBuildScale() {
            return buildScale;
        }

        public void setBuildScale(Object buildScale) {
            this.buildScale = buildScale;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getMatterName() {
            return matterName;
        }

        public void setMatterName(Object matterName) {
            this.matterName = matterName;
        }

        public Object getState() {
            // Returns the value as stored, without converting or normalising it.
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getOverDate() {
            return overDate;
        }

        public void setOverDate(Object overDate) {
            this.overDate = overDate;
        }

        public Object getDepart() {
            return depart;
        }

        public void setDepart(Object depart) {
            this.depart = depart;
        }

        public Object getOperatTime() {
            return operatTime;
        }

        public void setOperatTime(Object operatTime) {
            this.operatTime = operatTime;
        }

        public Object getCType() {
            return cType;
        }

        public void setCType(Object cType) {
            this.cType = cType;
        }

        public Object getProjectBelongs() {
            return projectBelongs;
        }

        public void setProjectBelongs(Object projectBelongs) {
            this.projectBelongs = projectBelongs;
        }

        public Object getFiled() {
            return filed;
        }

        public void setFiled(Object filed) {
            this.filed = filed;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public Object getSbtz() {
            return sbtz;
        }

        public void setSbtz(Object sbtz) {
            this.sbtz = sbtz;
        }

        public Object getLdzj() {
            return ldzj;
        }

        public void setLdzj(Object ldzj) {
            this.ldzj = ldzj;
        }

        public Object getNcz() {
            return ncz;
        }

        public void setNcz(Object ncz) {
            this.ncz = ncz;
        }

        public Object getNls() {
            return nls;
        }

        public void setNls(Object nls) {
            this.nls = nls;
        }

        public Object getNxs() {
            return nxs;
        }

        public void setNxs(Object nxs) {
            this.nxs = nxs;
        }

        public Object getNss() {
            return nss;
        }

        public void setNss(Object nss) {
            this.nss = nss;
        }

        public Object getForwards() {
            // Returns null until setForwards is called.
            return forwards;
        }

        public void setForwards(Object forwards) {
            // Accepts any Object, including null.
            this.forwards = forwards;
        }
    }
}
