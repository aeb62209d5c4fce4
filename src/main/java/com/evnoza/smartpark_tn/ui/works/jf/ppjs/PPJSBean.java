/*
 * Holds one parsed list response: a success flag, a message, a numeric code, a total count and a
 * list of DataBean records, each record carrying a company's profile fields as untyped values. A
 * single DataBean is read back from an intent extra under the key "data" by PPJSXQActivity and
 * both detail fragments. PPJSXQFragment1 prints several of its fields and PPJSXQFragment2 sends
 * its id as a query parameter. The class has no logic beyond accessors, so checks for empty or
 * missing values are made by the callers.
 */
package com.evnoza.smartpark_tn.ui.works.jf.ppjs;

import java.io.Serializable;
import java.util.List;

/**
 * The outer wrapper does not implement Serializable, unlike DataBean, so only single records, not
 * a whole response, can be passed through an intent as a Serializable extra.
 */
public class PPJSBean {

    /**
     * code : 0
     * msg : null
     * success : true
     * total : 1
     */

    private boolean success;
    /**
     * Typed Object so any JSON value, including null, can be stored; callers have to convert it
     * themselves.
     */
    private Object msg;
    /**
     * Like success, code and total stay 0 when never set, so a real 0 cannot be told apart from a
     * missing value.
     */
    private int code;
    private int total;
    /**
     * Stays null when never set; getData returns this same list reference, so changes made through
     * it are visible in the bean.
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
     * Implements Serializable so a record can travel in an intent extra; serialization walks every
     * field's runtime value, so a field holding a non-serializable object makes writing the record
     * throw NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Every field is Object, so a value keeps whatever runtime type it was given and is shown
         * through string concatenation such as "" + value; a null becomes the text "null" unless
         * the caller checks first.
         */
        private Object address;
        private Object addtype;
        private Object comproject;
        private Object companyName;
        private Object companyNature;
        private Object condition;
        private Object contact;
        private Object createtime;
        private Object employees;
        private Object groupCode;
        private Object highYear;
        /**
         * PPJSXQFragment2 sends this as the companyid query parameter via id + "", so a null id is
         * sent as the string "null".
         */
        private Object id;
        private Object industry;
        private Object invents;
        private Object inventsYear;
        private Object isHigh;
        private Object perproject;
        private Object phone;
        private Object rcs;
        /**
         * PPJSXQFragment1 shows this with the unit text appended, so a value of 500 is displayed
         * as 500万元.
         */
        private Object registerCapital;
        private Object scopebusiness;
        private Object status;
        private Object userid;
        private Object yfjgs;
        private Object ppjs;
        private Object zone;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }


        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getRegisterCapital() {
            return registerCapital;
        }

        public void setRegisterCapital(Object registerCapital) {
            this.registerCapital = registerCapital;
        }

        public Object getUserid() {
            return userid;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getCompanyNature() {
            return companyNature;
        }

        public void setCompanyNature(Object companyNature) {
            this.companyNature = companyNature;
        }

        public Object getContact() {
            return contact;
        }

        public void setContact(Object contact) {
            this.contact = contact;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(Object groupCode) {
            this.groupCode = groupCode;
        }

        public Object getIndustry() {
            return industry;
        }

        public void setIndustry(Object industry) {
            this.industry = industry;
        }

        public Object getScopebusiness() {
            return scopebusiness;
        }

        public void setScopebusiness(Object scopebusiness) {
            this.scopebusiness = scopebusiness;
        }

        public Object getZone() {
            return zone;
        }

        public void setZone(Object zone) {
            this.zone = zone;
        }

        public Object getAddtype() {
            return addtype;
        }

        public void setAddtype(Object addtype) {
            this.addtype = addtype;
        }

        public Object getCondition() {
            return condition;
        }

        public void setCondition(Object condition) {
            this.condition = condition;
        }

        public Object getCreatetime() {
            return createtime;
        }

        public void setCreatetime(Object createtime) {
            this.createtime = createtime;
        }

        public Object getPerproject() {
            return perproject;
        }

        public void setPerproject(Object perproject) {
            this.perproject = perproject;
        }

        public Object getComproject() {
            return comproject;
        }

        public void setComproject(Object comproject) {
            this.comproject = comproject;
        }

        public Object getEmployees() {
            return employees;
        }

        public void setEmployees(Object employees) {
            this.employees = employees;
        }

        public Object getIsHigh() {
            return isHigh;
        }

        public void setIsHigh(Object isHigh) {
            this.isHigh = isHigh;
        }

        public Object getHighYear() {
            return highYear;
        }

        public void setHighYear(Object highYear) {
            this.highYear = highYear;
        }

        public Object getInvents() {
            return invents;
        }

        public void setInvents(Object invents) {
            this.invents = invents;
        }

        public Object getInventsYear() {
            return inventsYear;
        }

        public void setInventsYear(Object inventsYear) {
            this.inventsYear = inventsYear;
        }

        public Object getRcs() {
            return rcs;
        }

        public void setRcs(Object rcs) {
            this.rcs = rcs;
        }

        public Object getYfjgs() {
            return yfjgs;
        }

        public void setYfjgs(Object yfjgs) {
            this.yfjgs = yfjgs;
        }

        public Object getPpjs() {
            return ppjs;
        }

        public void setPpjs(Object ppjs) {
            this.ppjs = ppjs;
        }
    }
}
