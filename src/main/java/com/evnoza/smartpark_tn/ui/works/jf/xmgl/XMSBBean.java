/*
 * Holds a response envelope and one detail record as plain mutable objects. The outer class
 * carries a primitive success flag beside loosely typed code, message and total values, plus one
 * nested DataBean. DataBean holds thirty-six Object fields, each with its own getter and setter
 * pair. No method validates or converts anything, so values come out exactly as they were stored.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

/**
 * Has a public no-argument constructor and a setter for every field, so any code holding a
 * reference can change the instance.
 */
public class XMSBBean {

    /**
     * Typed Object, so a stored value comes back unconverted. A caller that needs a number or
     * string must check the runtime type before casting.
     */
    private Object code;
    /**
     * Null until setData is called. getData returns the same DataBean reference, so changes made
     * through it show in this object.
     */
    private DataBean data;
    private Object msg;
    /**
     * A primitive, so it reads false until setSuccess(true) is called; a freshly built instance
     * therefore reports failure.
     */
    private boolean success;
    /**
     * Like code and msg, total has no fixed type here and may be null.
     */
    private Object total;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Uses the is-prefix form allowed for boolean bean properties, so bean introspection names
     * this property success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Static, so a DataBean can be created without an enclosing XMSBBean; setData is the only link
     * between the two.
     */
    public static class DataBean {

        /**
         * Every field starts null, so a getter returns null for any value never set.
         */
        private Object buildAddr;
        private Object buildDeatilAddr;
        private Object buildScale;
        /**
         * The accessors getCType and setCType give the bean property name CType, because the
         * standard decapitalize rule keeps two leading capitals. A tool matching by accessor
         * therefore sees CType while one matching by field sees cType. pType behaves the same way.
         */
        private Object cType;
        private Object code;
        private Object companyId;
        private Object companyName;
        private Object declareDate;
        private Object depart;
        private Object filed;
        private Object flow;
        private Object groupCode;
        /**
         * Typed Object, so the runtime type of id is whatever the setter last received. Code that
         * needs a number must convert it.
         */
        private Object id;
        private Object investAmount;
        private Object jzmj;
        private Object ldzj;
        private Object manage;
        private Object matterName;
        private Object name;
        private Object national;
        private Object ncz;
        private Object nls;
        private Object nss;
        private Object nxs;
        private Object operatTime;
        private Object overDate;
        private Object pType;
        private Object phone;
        private Object projectAttr;
        private Object projectBelongs;
        private Object projectCode;
        private Object projectName;
        private Object sbtz;
        private Object sgxkzlqTime;
        private Object state;
        private Object ydmj;

        /**
         * Getters here do no copying or formatting, so displaying a value relies on that object's
         * own toString.
         */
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

        public Object getCType() {
            return cType;
        }

        public void setCType(Object cType) {
            this.cType = cType;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getDeclareDate() {
            return declareDate;
        }

        public void setDeclareDate(Object declareDate) {
            this.declareDate = declareDate;
        }

        public Object getDepart() {
            return depart;
        }

        public void setDepart(Object depart) {
            this.depart = depart;
        }

        public Object getFiled() {
            return filed;
        }

        public void setFiled(Object filed) {
            this.filed = filed;
        }

        public Object getFlow() {
            return flow;
        }

        public void setFlow(Object flow) {
            this.flow = flow;
        }

        public Object getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(Object groupCode) {
            this.groupCode = groupCode;
        }

        /**
         * Returns the stored reference, so comparing two ids needs equals rather than ==.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getInvestAmount() {
            return investAmount;
        }

        public void setInvestAmount(Object investAmount) {
            this.investAmount = investAmount;
        }

        public Object getJzmj() {
            return jzmj;
        }

        public void setJzmj(Object jzmj) {
            this.jzmj = jzmj;
        }

        public Object getLdzj() {
            return ldzj;
        }

        public void setLdzj(Object ldzj) {
            this.ldzj = ldzj;
        }

        public Object getManage() {
            return manage;
        }

        public void setManage(Object manage) {
            this.manage = manage;
        }

        public Object getMatterName() {
            return matterName;
        }

        public void setMatterName(Object matterName) {
            this.matterName = matterName;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getNational() {
            return national;
        }

        public void setNational(Object national) {
            this.national = national;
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

        public Object getNss() {
            return nss;
        }

        public void setNss(Object nss) {
            this.nss = nss;
        }

        public Object getNxs() {
            return nxs;
        }

        public void setNxs(Object nxs) {
            this.nxs = nxs;
        }

        public Object getOperatTime() {
            return operatTime;
        }

        public void setOperatTime(Object operatTime) {
            this.operatTime = operatTime;
        }

        public Object getOverDate() {
            return overDate;
        }

        public void setOverDate(Object overDate) {
            this.overDate = overDate;
        }

        /**
         * Paired with the field pType; see the note on cType about the derived property name.
         */
        public Object getPType() {
            return pType;
        }

        public void setPType(Object pType) {
            this.pType = pType;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getProjectAttr() {
            return projectAttr;
        }

        public void setProjectAttr(Object projectAttr) {
            this.projectAttr = projectAttr;
        }

        public Object getProjectBelongs() {
            return projectBelongs;
        }

        public void setProjectBelongs(Object projectBelongs) {
            this.projectBelongs = projectBelongs;
        }

        public Object getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(Object projectCode) {
            this.projectCode = projectCode;
        }

        public Object getProjectName() {
            return projectName;
        }

        public void setProjectName(Object projectName) {
            this.projectName = projectName;
        }

        public Object getSbtz() {
            return sbtz;
        }

        public void setSbtz(Object sbtz) {
            this.sbtz = sbtz;
        }

        public Object getSgxkzlqTime() {
            return sgxkzlqTime;
        }

        public void setSgxkzlqTime(Object sgxkzlqTime) {
            this.sgxkzlqTime = sgxkzlqTime;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getYdmj() {
            return ydmj;
        }

        public void setYdmj(Object ydmj) {
            // Like every setter here, it accepts null or any type and overwrites the old value
            // without checks.
            this.ydmj = ydmj;
        }
    }
}
