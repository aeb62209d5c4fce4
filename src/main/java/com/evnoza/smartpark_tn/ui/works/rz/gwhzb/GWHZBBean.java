/*
 * Holds a list reply: a success flag plus Serializable rows, each carrying an int ID and three
 * string fields.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gwhzb;

import java.io.Serializable;
import java.util.List;

public class GWHZBBean {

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

    /**
     * The list is stored by reference, not copied.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so a single row can be handed whole to another screen through an Intent extra.
     */
    public static class DataBean implements Serializable {

        /**
         * ID is a primitive int, so a missing value reads as 0 rather than null. The string fields
         * read as null when absent.
         */
        private int ID;
        private String TBTIME;
        private String BZSTIME;
        private String BZETIME;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getTBTIME() {
            return TBTIME;
        }

        public void setTBTIME(String TBTIME) {
            this.TBTIME = TBTIME;
        }

        public String getBZSTIME() {
            return BZSTIME;
        }

        public void setBZSTIME(String BZSTIME) {
            this.BZSTIME = BZSTIME;
        }

        public String getBZETIME() {
            return BZETIME;
        }

        public void setBZETIME(String BZETIME) {
            this.BZETIME = BZETIME;
        }
    }
}
