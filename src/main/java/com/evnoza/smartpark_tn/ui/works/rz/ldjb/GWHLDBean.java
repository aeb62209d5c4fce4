/*
 * Holds a list reply of rows, each with an int ID and a TRUENAME string. InputLDAdapter shows each
 * row's TRUENAME in a spinner.
 */
package com.evnoza.smartpark_tn.ui.works.rz.ldjb;

import java.util.List;

public class GWHLDBean {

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

        /**
         * InputLDAdapter does not read ID and uses the list position as its item id.
         */
        private int ID;
        private String TRUENAME;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getTRUENAME() {
            return TRUENAME;
        }

        public void setTRUENAME(String TRUENAME) {
            this.TRUENAME = TRUENAME;
        }
    }
}
