/*
 * Holds one response envelope as plain mutable fields with direct getters and setters: a success
 * flag, a message, a numeric code, a total and a list of DataBean rows. No accessor checks or
 * transforms its value. setData stores the given list reference and getData returns it, so changes
 * made through either reference show up in this object. Each DataBean row carries an int id,
 * fields named for batch code, organization code, company name, administrative division and code,
 * agency and project name, one field per month period, and a year, all typed Object.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

import java.util.List;

public class FDCBean {

    /**
     * Primitive flag that stays false until set, so an unset flag reads like a failure.
     */
    private boolean success;
    private Object msg;
    /**
     * An absent code reads as 0, the int default, and cannot be told apart from a real 0.
     */
    private int code;
    /**
     * Stored separately from data and never derived from it, so it can differ from the list's
     * size.
     */
    private int total;
    /**
     * Null until setData is called, so callers must null-check before iterating.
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
     * Static nested class, so rows can be created without an FDCBean instance.
     */
    public static class DataBean {

        /**
         * The only primitive field of a row, reading 0 when unset, while every Object field below
         * reads null when unset.
         */
        private int id;
        /**
         * Typed Object, so a value may be text, a number or null; readers must check the runtime
         * type before formatting it.
         */
        private Object batchCode;
        private Object organizationCode;
        private Object companyName;
        private Object administrativeDivision;
        private Object administrativeCode;
        private Object agency;
        private Object projectName;
        /**
         * A single slot covers January and February together, so the row has eleven month fields,
         * not twelve.
         */
        private Object januaryTofebruary;
        private Object march;
        private Object april;
        private Object may;
        private Object june;
        private Object july;
        private Object august;
        private Object september;
        private Object october;
        private Object november;
        private Object december;
        /**
         * Held as Object like the month fields, and nothing here ties it to or checks it against
         * the month values.
         */
        private Object year;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(Object batchCode) {
            this.batchCode = batchCode;
        }

        public Object getOrganizationCode() {
            return organizationCode;
        }

        public void setOrganizationCode(Object organizationCode) {
            this.organizationCode = organizationCode;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getAdministrativeDivision() {
            return administrativeDivision;
        }

        public void setAdministrativeDivision(Object administrativeDivision) {
            this.administrativeDivision = administrativeDivision;
        }

        public Object getAdministrativeCode() {
            return administrativeCode;
        }

        public void setAdministrativeCode(Object administrativeCode) {
            this.administrativeCode = administrativeCode;
        }

        public Object getAgency() {
            return agency;
        }

        public void setAgency(Object agency) {
            this.agency = agency;
        }

        public Object getProjectName() {
            return projectName;
        }

        public void setProjectName(Object projectName) {
            this.projectName = projectName;
        }

        public Object getJanuaryTofebruary() {
            return januaryTofebruary;
        }

        public void setJanuaryTofebruary(Object januaryTofebruary) {
            this.januaryTofebruary = januaryTofebruary;
        }

        public Object getMarch() {
            return march;
        }

        public void setMarch(Object march) {
            this.march = march;
        }

        public Object getApril() {
            return april;
        }

        public void setApril(Object april) {
            this.april = april;
        }

        public Object getMay() {
            return may;
        }

        public void setMay(Object may) {
            this.may = may;
        }

        public Object getJune() {
            return june;
        }

        public void setJune(Object june) {
            this.june = june;
        }

        public Object getJuly() {
            return july;
        }

        public void setJuly(Object july) {
            this.july = july;
        }

        public Object getAugust() {
            return august;
        }

        public void setAugust(Object august) {
            this.august = august;
        }

        public Object getSeptember() {
            return september;
        }

        public void setSeptember(Object september) {
            this.september = september;
        }

        public Object getOctober() {
            return october;
        }

        public void setOctober(Object october) {
            this.october = october;
        }

        public Object getNovember() {
            return november;
        }

        public void setNovember(Object november) {
            this.november = november;
        }

        public Object getDecember() {
            return december;
        }

        public void setDecember(Object december) {
            this.december = december;
        }

        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }
    }
}
