/*
 * Wraps a list of report tables with a success flag. Each row holds an int id, the table name, its
 * report year-month, the completion date and the department, all with setters.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz;

import java.io.Serializable;
import java.util.List;

public class DZLDKHHZBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so a row can be passed to another screen in an Intent extra.
     */
    public static class DataBean implements Serializable {

        /**
         * A primitive int, so an absent id reads as 0 rather than null.
         */
        private int id;
        private String tableName;
        /**
         * Both dates are plain Strings; no format is parsed or enforced, so they are kept exactly
         * as received.
         */
        private String reportYearMonth;
        private String dateCompletion;
        private String department;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public String getReportYearMonth() {
            return reportYearMonth;
        }

        public void setReportYearMonth(String reportYearMonth) {
            this.reportYearMonth = reportYearMonth;
        }

        public String getDateCompletion() {
            return dateCompletion;
        }

        public void setDateCompletion(String dateCompletion) {
            this.dateCompletion = dateCompletion;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }
    }
}
