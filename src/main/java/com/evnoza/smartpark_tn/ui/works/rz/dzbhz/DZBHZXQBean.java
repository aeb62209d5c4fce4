/*
 * Holds a detail reply: a success flag plus a list of rows, each row being six string fields with
 * getters and setters.
 */
package com.evnoza.smartpark_tn.ui.works.rz.dzbhz;

import java.util.List;

public class DZBHZXQBean {

    private boolean success;
    /**
     * This is null when never set, so check it before iterating. The getter returns the held list,
     * not a copy.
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
     * Unlike the rows of DZBHZBean, these rows are not Serializable, so they cannot go into an
     * Intent extra as they are.
     */
    public static class DataBean {

        /**
         * Upper-case names are kept as spelled. GZR, SXR and ZFZ repeat fields of the DZBHZBean
         * row, while JOBS, NAME and FDR appear only here. A name-matching mapper needs the keys in
         * exactly this case.
         */
        private String JOBS;
        private String NAME;
        private String GZR;
        private String SXR;
        private String FDR;
        private String ZFZ;

        public String getJOBS() {
            return JOBS;
        }

        public void setJOBS(String JOBS) {
            this.JOBS = JOBS;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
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

        public String getFDR() {
            return FDR;
        }

        public void setFDR(String FDR) {
            this.FDR = FDR;
        }

        public String getZFZ() {
            return ZFZ;
        }

        public void setZFZ(String ZFZ) {
            this.ZFZ = ZFZ;
        }
    }
}
