/*
 * Holds the parsed reply of the company list request, which GsonResponseHandler delivers to
 * FMActivity. It carries a success flag, a message, a code, a total and a list of DataBean rows.
 * FMActivity calls isSuccess to choose between showing the rows and its failure path, and getData
 * to get the rows themselves. DataBean carries one company's fields, all typed Object so that any
 * JSON value type is accepted, and it is Serializable so a row can be passed between activities.
 */
package com.evnoza.smartpark_tn.ui.works.kj.fm;

import java.io.Serializable;
import java.util.List;

public class FMBean {

    /**
     * No name annotations are used, so under Gson's default naming these field names are the JSON
     * keys of the reply.
     */
    private boolean success;
    private Object msg;
    private int code;
    private int total;
    /**
     * Rows of the current page. Gson leaves this null when the reply has no data key.
     */
    private List<DataBean> data;

    /**
     * Chooses the branch in FMActivity's onSuccess: true shows the rows, and false takes the same
     * path as a failed request.
     */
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
     * Returns the list object itself, so a caller's changes act on this reply's rows.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One company record. Being Serializable lets FMActivity put it into an Intent extra for
     * FMXQActivity, and every value it holds must also be serializable for that extra to be
     * written.
     */
    public static class DataBean implements Serializable{

        /**
         * Declared as Object, so each field keeps whatever JSON type arrives, such as a string,
         * number, boolean, nested object or null. Readers must convert the value themselves, as
         * FMAdapter does by appending an empty string.
         */
        private Object id;
        /**
         * companyName, industry, invents and inventsYear are the fields FMAdapter shows in each
         * row.
         */
        private Object companyName;
        private Object address;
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
        /**
         * Also the name FMActivity sends as the sort parameter of the request.
         */
        private Object inventsYear;

        /**
         * Plain accessors follow, one getter and one setter per field, with no conversion or
         * checks.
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
