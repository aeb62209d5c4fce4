/*
 * Holds a reply made of a success flag and a list of Serializable rows with the upper-case fields
 * ID, FORMNAME, BBNY, TRUENAME and SENDSTATUS. It has one int and four Strings, like DZXFBean's
 * rows, but under different key names, so the chosen class decides which reply keys get read.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf;

import java.io.Serializable;
import java.util.List;

public class JXXFBean {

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
         * Defaults to 0 when the reply has no ID.
         */
        private int ID;
        private String FORMNAME;
        private String BBNY;
        private String TRUENAME;
        /**
         * Text, like DZXFBean's sendStatus; the class sets no allowed values.
         */
        private String SENDSTATUS;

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

        public String getBBNY() {
            return BBNY;
        }

        public void setBBNY(String BBNY) {
            this.BBNY = BBNY;
        }

        public String getTRUENAME() {
            return TRUENAME;
        }

        public void setTRUENAME(String TRUENAME) {
            this.TRUENAME = TRUENAME;
        }

        public String getSENDSTATUS() {
            return SENDSTATUS;
        }

        public void setSENDSTATUS(String SENDSTATUS) {
            this.SENDSTATUS = SENDSTATUS;
        }
    }
}
