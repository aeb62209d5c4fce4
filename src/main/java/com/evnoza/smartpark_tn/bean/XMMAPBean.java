/*
 * Holds a result envelope of success, msg, code, total and a list of Serializable DataBean rows.
 * Each row has fifteen Object fields with plain get/set pairs. Nothing converts types or keeps
 * fields consistent with each other. A row's values are exactly what was last set, and null where
 * nothing was set.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class XMMAPBean {

    private boolean success;
    private Object msg;
    /**
     * code and total are int, so a missing value reads as 0.
     */
    private int code;
    private int total;
    /**
     * Null until setData is called. The list is kept by reference, so changes to the passed list
     * show through getData.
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
     * No serialVersionUID is declared, so the computed id changes whenever the fields change. Any
     * value placed in an Object field must be serializable too, or writing the row fails.
     */
    public static class DataBean implements Serializable{

        private Object name;
        /**
         * lonLats, lon and lat are separate fields, and setting one never updates the others.
         * Whoever fills the row decides which of them are present.
         */
        private Object lonLats;
        private Object projectName;
        private Object projectCode;
        private Object declareDate;
        private Object ptype;
        private Object projectAttr;
        /**
         * Typed Object, so a number-like value may arrive as any type. Arithmetic needs a null
         * check and then a cast or parse.
         */
        private Object investAmount;
        private Object national;
        private Object buildAddr;
        private Object buildScale;
        private Object declareUnit;
        private Object unitInfo;
        private Object lon;
        private Object lat;

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getLonLats() {
            return lonLats;
        }

        public void setLonLats(Object lonLats) {
            this.lonLats = lonLats;
        }

        public Object getProjectName() {
            return projectName;
        }

        public void setProjectName(Object projectName) {
            this.projectName = projectName;
        }

        public Object getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(Object projectCode) {
            this.projectCode = projectCode;
        }

        public Object getDeclareDate() {
            return declareDate;
        }

        public void setDeclareDate(Object declareDate) {
            this.declareDate = declareDate;
        }

        public Object getPtype() {
            return ptype;
        }

        public void setPtype(Object ptype) {
            this.ptype = ptype;
        }

        public Object getProjectAttr() {
            return projectAttr;
        }

        public void setProjectAttr(Object projectAttr) {
            this.projectAttr = projectAttr;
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

        public Object getBuildAddr() {
            return buildAddr;
        }

        public void setBuildAddr(Object buildAddr) {
            this.buildAddr = buildAddr;
        }

        public Object getBuildScale() {
            return buildScale;
        }

        public void setBuildScale(Object buildScale) {
            this.buildScale = buildScale;
        }

        public Object getDeclareUnit() {
            return declareUnit;
        }

        public void setDeclareUnit(Object declareUnit) {
            this.declareUnit = declareUnit;
        }

        public Object getUnitInfo() {
            return unitInfo;
        }

        public void setUnitInfo(Object unitInfo) {
            this.unitInfo = unitInfo;
        }

        /**
         * lon and lat are both Object, so building a numeric coordinate needs a null check and a
         * cast or parse of each. A row can hold one of them without the other.
         */
        public Object getLon() {
            return lon;
        }

        public void setLon(Object lon) {
            this.lon = lon;
        }

        public Object getLat() {
            return lat;
        }

        public void setLat(Object lat) {
            this.lat = lat;
        }

    }
}
