/*
 * Holds a reply made of a success flag and a list of Serializable rows with an int id and two
 * texts, bbname and bbdate. It has the same shape as DZLDKHJGBean1 but different field names, so a
 * reply must use these key names to fill it.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

import java.io.Serializable;
import java.util.List;

public class DZLDKHJGBean2 {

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

    public static class DataBean implements Serializable {

        /**
         * A primitive int: if the reply omits it, it stays 0, which cannot be told apart from a
         * real id of 0.
         */
        private int id;
        private String bbname;
        private String bbdate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBbname() {
            return bbname;
        }

        public void setBbname(String bbname) {
            this.bbname = bbname;
        }

        public String getBbdate() {
            return bbdate;
        }

        public void setBbdate(String bbdate) {
            this.bbdate = bbdate;
        }
    }
}
