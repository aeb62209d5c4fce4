/*
 * Reply with a success flag and a list of records whose fields keep the upper-case names ID,
 * TITLE, SENDERUNIT, TIMES, STSNAME, NOTE and WJCYHAOS, each typed Object.
 */
package com.evnoza.smartpark_tn.ui.works.oa.wj;

import java.io.Serializable;
import java.util.List;

public class WJBean1 {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a record can travel whole in an Intent or Bundle.
     */
    public static class DataBean implements Serializable {
        /**
         * Field names are upper case, and Java names are case-sensitive, so anything that fills
         * these fields by name must use that exact case.
         */
        private Object ID;
        private Object TITLE;
        private Object SENDERUNIT;
        private Object TIMES;
        private Object STSNAME;
        private Object NOTE;
        private Object WJCYHAOS;

        public Object getID() {
            return ID;
        }

        public Object getTITLE() {
            return TITLE;
        }

        public Object getSENDERUNIT() {
            return SENDERUNIT;
        }

        public Object getTIMES() {
            return TIMES;
        }

        public Object getSTSNAME() {
            return STSNAME;
        }

        public Object getNOTE() {
            return NOTE;
        }

        public Object getWJCYHAOS() {
            return WJCYHAOS;
        }
    }
}
