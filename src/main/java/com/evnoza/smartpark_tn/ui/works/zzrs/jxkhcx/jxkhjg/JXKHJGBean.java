/*
 * Holds a reply made of a success flag and a list of Serializable rows, each an int ID and a
 * FORMNAME text. The upper-case field names must match the reply's keys exactly for name-based
 * mapping to fill them.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

import java.io.Serializable;
import java.util.List;

public class JXKHJGBean {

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
         * Stays 0 when the reply omits it.
         */
        private int ID;
        private String FORMNAME;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getFORMNAME() {
            return FORMNAME;
        }

        public void setFORMNAME(String FORMNAME) {
            this.FORMNAME = FORMNAME;
        }
    }
}
