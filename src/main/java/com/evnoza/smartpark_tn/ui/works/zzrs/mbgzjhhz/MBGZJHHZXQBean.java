/*
 * Holds one detail reply: a success flag and a single DataBean record, not a list, with four
 * String fields.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.mbgzjhhz;

public class MBGZJHHZXQBean {

    private boolean success;
    /**
     * One object rather than a list, and null until setData is called, so callers check it before
     * reading its fields.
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

        private String formname;
        /**
         * Kept as text exactly as given; nothing here parses it or checks it as a date.
         */
        private String formdate;
        private String department;
        private String generalize;

        public String getFormname() {
            return formname;
        }

        public void setFormname(String formname) {
            this.formname = formname;
        }

        public String getFormdate() {
            return formdate;
        }

        public void setFormdate(String formdate) {
            this.formdate = formdate;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getGeneralize() {
            return generalize;
        }

        public void setGeneralize(String generalize) {
            this.generalize = generalize;
        }
    }
}
