/*
 * Holds the reply read by JXKHBMTJXQActivity: a success flag and a data object wrapping the cbxx
 * list of rows. That activity reads only DEPARTNAME, XM, LDPF and JE from each row. All six row
 * fields are kept as text, so LDPF and JE reach the screen as strings and are turned into numbers
 * only where the total is summed.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbmtj;

import java.util.List;

public class JXKHNDTJBean2 {

    private boolean success;
    /**
     * A single object rather than a list, unlike JXKHNDTJBean; it may be null, so the activity
     * checks it before reading cbxx.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The activity numbers its table rows in the order of this list and merges adjacent equal
         * departments, so the order here decides the grouping on screen.
         */
        private List<CbxxBean> cbxx;

        public List<CbxxBean> getCbxx() {
            return cbxx;
        }

        public void setCbxx(List<CbxxBean> cbxx) {
            this.cbxx = cbxx;
        }

        public static class CbxxBean {

            private String DEPARTNAME;
            private String ZW;
            private String BZ;
            private String XM;
            private String LDPF;
            /**
             * Kept as a String; the activity parses it with new BigDecimal for the total, so it
             * must hold plain decimal text.
             */
            private String JE;

            public String getDEPARTNAME() {
                return DEPARTNAME;
            }

            public void setDEPARTNAME(String DEPARTNAME) {
                this.DEPARTNAME = DEPARTNAME;
            }

            public String getZW() {
                return ZW;
            }

            public void setZW(String ZW) {
                this.ZW = ZW;
            }

            public String getBZ() {
                return BZ;
            }

            public void setBZ(String BZ) {
                this.BZ = BZ;
            }

            public String getXM() {
                return XM;
            }

            public void setXM(String XM) {
                this.XM = XM;
            }

            public String getLDPF() {
                return LDPF;
            }

            public void setLDPF(String LDPF) {
                this.LDPF = LDPF;
            }

            public String getJE() {
                return JE;
            }

            public void setJE(String JE) {
                this.JE = JE;
            }
        }
    }
}
