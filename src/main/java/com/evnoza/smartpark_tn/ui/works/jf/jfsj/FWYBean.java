/*
 * Holds a response made of a success flag, a numeric code, a message, a total count and a list of
 * records. Each record carries an id, identifying codes, a name, a year and one value per month.
 * All properties are plain mutable fields exposed through getters and setters with no checks, so
 * whatever fills them decides their contents. Most record fields are typed Object, so readers must
 * test or cast values before use.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

import java.util.List;

public class FWYBean {

    /**
     * Typed Object, so the message may be text, null or any other value, and callers cannot assume
     * a String.
     */
    private Object msg;
    private boolean success;
    private int code;
    /**
     * total is held separately from data, so it need not equal data.size(). When unset, total is 0
     * and data is null.
     */
    private int total;
    /**
     * Null until setData is called, and the list passed in is stored as is, so later changes to
     * that list show through getData.
     */
    private List<DataBean> data;

    /**
     * isSuccess and getCode are independent, and nothing here ties a true success flag to any
     * particular code value.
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
     * Returns the stored list itself, not a copy, so callers can change the bean's contents
     * through it.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the data list. Only id is a primitive; every other field is Object and starts
     * as null.
     */
    public static class DataBean {

        private Object administrativeCode;
        private Object administrativeDivision;
        private Object april;
        private Object august;
        private Object batchCode;
        private Object december;
        private Object february;
        /**
         * id defaults to 0, so an id that was never set cannot be told apart from a real id of 0.
         */
        private int id;
        private Object july;
        private Object june;
        private Object march;
        private Object may;
        private Object name;
        private Object november;
        private Object october;
        private Object organizationCode;
        private Object september;
        private Object serialNumber;
        /**
         * year is typed Object like the month fields, so comparisons should use equals or a cast
         * rather than ==.
         */
        private Object year;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(Object serialNumber) {
            this.serialNumber = serialNumber;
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

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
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

        /**
         * Each month accessor reads or writes one field with no conversion, so a returned null
         * means the value was never set or was set to null.
         */
        public Object getFebruary() {
            return february;
        }

        public void setFebruary(Object february) {
            this.february = february;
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
