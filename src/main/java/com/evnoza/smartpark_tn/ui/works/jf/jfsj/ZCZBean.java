/*
 * Wraps a list of records with name, organization code, administrative division and code, agency
 * and total output, and has no success flag. Only getters exist, so the fields are filled
 * reflectively and start as null.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

import java.util.List;

public class ZCZBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each field is typed Object, so it keeps whatever type the parsed value had, and callers
         * turn it into text themselves.
         */
        private Object name;
        private Object organizationCode;
        private Object administrativeDivision;
        private Object administrativeCode;
        private Object agency;
        private Object totalOutput;

        public Object getName() {
            return name;
        }

        public Object getOrganizationCode() {
            return organizationCode;
        }

        public Object getAdministrativeDivision() {
            return administrativeDivision;
        }

        public Object getAdministrativeCode() {
            return administrativeCode;
        }

        public Object getAgency() {
            return agency;
        }

        public Object getTotalOutput() {
            return totalOutput;
        }
    }
}
