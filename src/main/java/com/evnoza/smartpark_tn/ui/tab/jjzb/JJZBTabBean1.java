/*
 * Gson target for the indicator replies: a success flag and a list of rows. Each row is read only
 * through getters.
 */
package com.evnoza.smartpark_tn.ui.tab.jjzb;

import java.util.List;

/**
 * Reply of getJfData (one row per indicator) and getJfDataByMonth (one row per month of one
 * indicator).
 */
public class JJZBTabBean1 {

    /**
     * false when the key is absent, the boolean default.
     */
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The upper-case field names are the JSON keys, because Gson matches keys by field name.
         * Renaming a field stops it from being filled.
         */
        private String DATADICTIONARYID;
        private String DATADICTIONARYNAME;
        private String UNIT;
        private String MONTHS;
        private String ACCUMULATIVE;
        private String YEARONYEAR;

        public String getDATADICTIONARYID() {
            return DATADICTIONARYID;
        }

        public String getDATADICTIONARYNAME() {
            return DATADICTIONARYNAME;
        }

        public String getUNIT() {
            return UNIT;
        }

        public String getMONTHS() {
            return MONTHS;
        }

        public String getACCUMULATIVE() {
            return ACCUMULATIVE;
        }

        public String getYEARONYEAR() {
            return YEARONYEAR;
        }
    }
}
