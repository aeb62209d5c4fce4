/*
 * Holds one company list response: a success flag, a code, a message, a total and a list of
 * DataBean records, each record carrying company details. The outer class only stores what is set
 * and does no checks, so any field may be null or default (false, 0) until set. DataBean is the
 * part that travels between screens. The detail activity receives one through an Intent extra,
 * which is why only DataBean implements Serializable.
 */
package com.evnoza.smartpark_tn.ui.works.qygl;

import java.io.Serializable;
import java.util.List;

public class QYGLBean {

    private boolean success;
    /**
     * msg is typed Object, so it may hold any kind of value, and getMsg returns it uncast; callers
     * must check its type before using it as text.
     */
    private Object msg;
    private int code;
    /**
     * total is stored separately from data and nothing here keeps them in step, so it need not
     * equal data.size().
     */
    private int total;
    /**
     * Null until setData is called.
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder; may be null.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable so one record can be put in an Intent and read back with
     * getSerializableExtra, as the detail activity does under the key "data". Every field is an
     * Object, so serialization works only while each stored value is itself serializable;
     * otherwise writing the record throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * All fields are Object, so a field may hold a string, a number or null; the detail screen
         * tests each against "" and joins it into a string, which calls its toString.
         */
        private Object id;
        private Object companyName;
        private Object address;
        /**
         * The detail screen shows this with the suffix 万元 appended, e.g. 500 shows as "500万元".
         */
        private Object registerCapital;
        private Object userid;
        private Object status;
        private Object companyNature;
        private Object contact;
        private Object phone;
        private Object groupCode;
        private Object industry;
        private Object scopebusiness;
        private Object zone;
        private Object addtype;
        private Object condition;
        private Object createtime;
        private Object perproject;
        private Object comproject;
        private Object employees;
        private Object isHigh;
        private Object highYear;
        private Object invents;
        private Object inventsYear;

        /**
         * Each getter returns the stored value unchanged and each setter replaces it; no trimming,
         * conversion or validation happens anywhere in this class.
         */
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
    }
}
