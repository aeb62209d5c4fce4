/*
 * Holds one list reply: a success flag and a list of DataBean rows, each with five String fields
 * and no logic beyond getters and setters.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj;

import java.util.List;

public class DZJJXQBean {

    private boolean success;
    /**
     * Null until setData is called.
     */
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
     * Unlike DZJJBean.DataBean, this row is not Serializable, so it cannot be passed whole as a
     * Serializable extra.
     */
    public static class DataBean {

        /**
         * Every field is a String, so any number held here stays text and a caller must parse it
         * before doing arithmetic.
         */
        private String userid;
        private String ldxzpf;
        private String jjjs;
        private String jjje;
        private String bz;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getLdxzpf() {
            return ldxzpf;
        }

        public void setLdxzpf(String ldxzpf) {
            this.ldxzpf = ldxzpf;
        }

        public String getJjjs() {
            return jjjs;
        }

        public void setJjjs(String jjjs) {
            this.jjjs = jjjs;
        }

        public String getJjje() {
            return jjje;
        }

        public void setJjje(String jjje) {
            this.jjje = jjje;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }
    }
}
