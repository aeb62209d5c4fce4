/*
 * Wraps a list of records with a success flag; each row pairs a username with an xgsj string, and
 * both have getters and setters.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import java.util.List;

public class XGJLBean {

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

    public static class DataBean {

        private String username;
        /**
         * xgsj is kept as a raw String; no date format is parsed or checked.
         */
        private String xgsj;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getXgsj() {
            return xgsj;
        }

        public void setXgsj(String xgsj) {
            this.xgsj = xgsj;
        }
    }
}
