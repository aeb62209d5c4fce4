/*
 * Holds the reply that InputJBSQActivity.getRoleData reads: a success flag plus one DataBean, not
 * a list, carrying TRUENAME and DEPARTNAME.
 */
package com.evnoza.smartpark_tn.ui.works.rz.jbsq;

public class RoleBean {

    private boolean success;
    /**
     * This is null when absent, and getRoleData checks for that before reading. TRUENAME goes into
     * et1, and DEPARTNAME is kept for the jobs parameter.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String TRUENAME;
        private String DEPARTNAME;

        public String getTRUENAME() {
            return TRUENAME;
        }

        public void setTRUENAME(String TRUENAME) {
            this.TRUENAME = TRUENAME;
        }

        public String getDEPARTNAME() {
            return DEPARTNAME;
        }

        public void setDEPARTNAME(String DEPARTNAME) {
            this.DEPARTNAME = DEPARTNAME;
        }
    }
}
