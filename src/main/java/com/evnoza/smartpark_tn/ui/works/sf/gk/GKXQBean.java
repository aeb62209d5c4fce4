/*
 * Holds the parsed rows of a 国库 sheet. The outer object exposes only the row list. Each DataBean
 * row keeps its values as untyped Object fields, with getters but no setters.
 */
package com.evnoza.smartpark_tn.ui.works.sf.gk;

import java.util.List;

/**
 * Reply of upload/getListData for a 国库 sheet: one row per company.
 */
public class GKXQBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private Object ID;
        private Object COMPANYNAME;
        /**
         * The two tax amounts are typed Object, so either a number or a string can land here;
         * convert them before showing or summing.
         */
        private Object NATIONALTAXTREASURY;
        private Object LANDTAXVAULT;
        private Object BLGKJCTZ;
        private Object ALLCOMPANY;

        public Object getID() {
            return ID;
        }

        public Object getCOMPANYNAME() {
            return COMPANYNAME;
        }

        public Object getNATIONALTAXTREASURY() {
            return NATIONALTAXTREASURY;
        }

        public Object getLANDTAXVAULT() {
            return LANDTAXVAULT;
        }

        public Object getBLGKJCTZ() {
            return BLGKJCTZ;
        }

        public Object getALLCOMPANY() {
            return ALLCOMPANY;
        }
    }
}
