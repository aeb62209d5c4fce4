/*
 * Holds a reply made of a success flag and a list of Serializable rows. Each row has an int id,
 * tableName and reportYearMonth as in DZLDKHJGBean1, plus three more text fields: kfbm, kfr and
 * kfrq. Every field except id is kept as a String, so nothing here is parsed as a date or a
 * number.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

import java.io.Serializable;
import java.util.List;

public class JXKHKFDZBean {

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
     * Serializable lets a single row be passed between screens as an extra; each of its fields is
     * a String or an int, and both serialize directly.
     */
    public static class DataBean implements Serializable {

        /**
         * A primitive int, so it is 0 when the reply has no id.
         */
        private int id;
        private String tableName;
        private String reportYearMonth;
        private String kfbm;
        private String kfr;
        private String kfrq;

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

        public String getKfbm() {
            return kfbm;
        }

        public void setKfbm(String kfbm) {
            this.kfbm = kfbm;
        }

        public String getKfr() {
            return kfr;
        }

        public void setKfr(String kfr) {
            this.kfr = kfr;
        }

        public String getKfrq() {
            return kfrq;
        }

        public void setKfrq(String kfrq) {
            this.kfrq = kfrq;
        }
    }
}
