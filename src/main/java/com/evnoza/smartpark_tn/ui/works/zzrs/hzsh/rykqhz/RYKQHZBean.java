/*
 * Wraps a list of rows with a success flag; each row holds a REPORTDATE and an SFLR value, both
 * Strings with setters.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz;

import java.io.Serializable;
import java.util.List;

public class RYKQHZBean {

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
         * The field names are upper-case, and the getters and setters keep that casing, as in
         * getREPORTDATE and getSFLR.
         */
        private String REPORTDATE;
        private String SFLR;

        public String getREPORTDATE() {
            return REPORTDATE;
        }

        public void setREPORTDATE(String REPORTDATE) {
            this.REPORTDATE = REPORTDATE;
        }

        public String getSFLR() {
            return SFLR;
        }

        public void setSFLR(String SFLR) {
            this.SFLR = SFLR;
        }
    }
}
