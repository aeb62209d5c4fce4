/*
 * Holds a list reply: a success flag plus rows in data, each row being four string fields behind
 * plain getters and setters.
 */
package com.evnoza.smartpark_tn.ui.works.rz.dzbhz;

import java.io.Serializable;
import java.util.List;

public class DZBHZBean {

    private boolean success;
    /**
     * This stays null until set, so callers must check it before iterating. The getter hands back
     * the held list itself.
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
     * Rows are Serializable, so one can be passed whole, for example as an Intent extra. The outer
     * reply class is not Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * Names keep their upper-case spelling. A name-matching mapper such as Gson binds keys to
         * them exactly, so renaming a field loses that value.
         */
        private String JBTIME;
        private String GZR;
        private String SXR;
        private String ZFZ;

        public String getJBTIME() {
            return JBTIME;
        }

        public void setJBTIME(String JBTIME) {
            this.JBTIME = JBTIME;
        }

        public String getGZR() {
            return GZR;
        }

        public void setGZR(String GZR) {
            this.GZR = GZR;
        }

        public String getSXR() {
            return SXR;
        }

        public void setSXR(String SXR) {
            this.SXR = SXR;
        }

        public String getZFZ() {
            return ZFZ;
        }

        public void setZFZ(String ZFZ) {
            this.ZFZ = ZFZ;
        }
    }
}
