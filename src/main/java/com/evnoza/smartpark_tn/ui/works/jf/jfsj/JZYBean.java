/*
 * Holds one parsed reply from the paged detail request: a success flag, a message, a numeric code,
 * a total and the list of rows for the requested window. The details screen receives it through a
 * Gson response handler typed to this class and reads only the row list. Each nested DataBean is
 * one table row. Apart from the int id, every row value is typed as Object, so the table treats
 * them all alike: it prints a value with string concatenation, or "-" when the value is null or an
 * empty string.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

import java.util.List;

public class JZYBean {

    private boolean success;
    /**
     * Typed as Object rather than String, so a message of any JSON type can be held without
     * failing the parse.
     */
    private Object msg;
    private int code;
    /**
     * Filled from the reply, but the details screen neither reads it nor uses it to decide when to
     * stop paging.
     */
    private int total;
    /**
     * The rows of one requested window. On a full load both table adapters are cleared and then
     * filled from this list. On a footer load the same list is appended to both adapters.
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
     * One table row. companyName fills the fixed left column. organizationCode,
     * administrativeDivision, administrativeCode, agency, projectName and the four quarter fields
     * fill right-hand columns 0 to 8, in that order.
     */
    public static class DataBean {

        private int id;
        private Object batchCode;
        private Object organizationCode;  //-组织机构代码
        private Object companyName; //-单位名称
        private Object administrativeDivision; //-行政区划
        private Object administrativeCode;  //-行业代码
        private Object agency;  //-管理机构
        /**
         * Shown in the right-hand column headed "单位详细名称", column 4.
         */
        private Object projectName;  //-具体项目名称  相当于详细单位名称
        /**
         * Each of the four quarter values keeps whatever type the parser produced. A value such as
         * the number 0 is still printed, because only null or an empty string becomes "-".
         */
        private Object firstQuarter;  //-第1季度
        private Object secondQuarter;  //-第2季度
        private Object thirdQuarter;  //-第3季度
        private Object fourthQuarter;  //-第4季度
        private Object year;  //--年度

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

        public Object getFirstQuarter() {
            return firstQuarter;
        }

        public void setFirstQuarter(Object firstQuarter) {
            this.firstQuarter = firstQuarter;
        }

        public Object getSecondQuarter() {
            return secondQuarter;
        }

        public void setSecondQuarter(Object secondQuarter) {
            this.secondQuarter = secondQuarter;
        }

        public Object getThirdQuarter() {
            return thirdQuarter;
        }

        public void setThirdQuarter(Object thirdQuarter) {
            this.thirdQuarter = thirdQuarter;
        }

        public Object getFourthQuarter() {
            return fourthQuarter;
        }

        public void setFourthQuarter(Object fourthQuarter) {
            this.fourthQuarter = fourthQuarter;
        }

        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }
    }
}
