/*
 * Holds a detail reply: a success flag plus a list of rows, each row being five lower-case string
 * fields with getters and setters.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gwhzb;

import java.util.List;

public class GWHZBXQBean {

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
     * Not Serializable, unlike the row in GWHZBBean, so it cannot be passed whole in an Intent
     * extra.
     */
    public static class DataBean {

        /**
         * These names are lower case (tbtime here, TBTIME in the GWHZBBean row), so with a
         * name-matching mapper each reply must use the same case as its class.
         */
        private String name;
        private String tbtime;
        private String bzrw;
        private String bzwcd;
        private String bzbz;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTbtime() {
            return tbtime;
        }

        public void setTbtime(String tbtime) {
            this.tbtime = tbtime;
        }

        public String getBzrw() {
            return bzrw;
        }

        public void setBzrw(String bzrw) {
            this.bzrw = bzrw;
        }

        public String getBzwcd() {
            return bzwcd;
        }

        public void setBzwcd(String bzwcd) {
            this.bzwcd = bzwcd;
        }

        public String getBzbz() {
            return bzbz;
        }

        public void setBzbz(String bzbz) {
            this.bzbz = bzbz;
        }
    }
}
