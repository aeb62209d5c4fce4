/*
 * Holds one list reply: a success flag and a list of DataBean rows, each with three String fields.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj;

import java.io.Serializable;
import java.util.List;

public class JXJJBean {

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
     * Serializable, so a row can be put in an Intent extra or a Bundle.
     */
    public static class DataBean implements Serializable {

        /**
         * The fields are upper-case and the accessors keep that case, as in getMC and setMC.
         */
        private String MC;
        private String BBNY;
        private String SFXF;

        public String getMC() {
            return MC;
        }

        public void setMC(String MC) {
            this.MC = MC;
        }

        public String getBBNY() {
            return BBNY;
        }

        public void setBBNY(String BBNY) {
            this.BBNY = BBNY;
        }

        public String getSFXF() {
            return SFXF;
        }

        public void setSFXF(String SFXF) {
            this.SFXF = SFXF;
        }
    }
}
