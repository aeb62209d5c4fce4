/*
 * Holds one response record: a success flag, a numeric code, a total, a message and a list of row
 * records. Each row carries an id, several identifying fields, separate per-month values and a
 * year value. The outer type and the nested row type are plain getter and setter pairs with no
 * checks or conversions. Every value therefore comes back exactly as it was set; unset object
 * fields stay null, and unset primitives read as false or 0.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

import java.util.List;

public class NHBean {

    /**
     * success, code and total are primitives, so when they are never set they read as false and 0
     * rather than null.
     */
    private boolean success;
    /**
     * Typed Object, so it keeps whatever value is set; callers must check its type before treating
     * it as text.
     */
    private Object msg;
    private int code;
    /**
     * Nothing ties total to the size of data; the two are stored and returned independently, so
     * total can differ from the number of rows present.
     */
    private int total;
    /**
     * Stays null until set, so code that iterates it must check for null first.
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
     * Returns the same list instance that was set, not a copy, so changes made through it show up
     * in this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of data. id is its only primitive field and reads 0 when unset; every other field is
     * Object, so a number or a string is stored without conversion.
     */
    public static class DataBean {

        private int id;
        private Object serialNumber;
        private Object batchCode;
        private Object organizationCode;
        private Object name;
        private Object administrativeDivision;
        private Object administrativeCode;
        /**
         * Each month value is stored in its own field; nothing in this class sums, orders or
         * validates them.
         */
        private Object february;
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
         * year is kept apart from the month values and is never computed from them here.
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
