/*
 * Wraps a list of contacts with a success flag; each contact is an id and a true name, and every
 * one of these fields has a setter.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.lxr;

import java.io.Serializable;
import java.util.List;

public class LXRBean {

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
         * Public selection flag that starts false. It has no getter or setter, and it is written
         * out with the row when the row is serialized.
         */
        public boolean ischeck = false;
        private String id;
        private String trueName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }
    }
}
