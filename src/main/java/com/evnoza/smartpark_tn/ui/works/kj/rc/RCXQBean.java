/*
 * Holds a list of per-person records, each with personname, sex, idcard, hiredate, abroad,
 * education, professional, credential and the location fields country, province, city and area.
 */
package com.evnoza.smartpark_tn.ui.works.kj.rc;

import java.util.List;

/**
 * Reply of fmzl/getRcxxList: a company's talents.
 */
public class RCXQBean {

    private List<DataBean> data;

    /**
     * Returns the stored list itself, so changes a caller makes to it show in the bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * All twelve fields are Object, so a reader must turn each into text itself, for example
         * with "" + value, and must handle null for any field that was never set.
         */
        private Object personname;
        private Object sex;
        private Object idcard;
        private Object hiredate;
        private Object abroad;
        private Object education;
        private Object professional;
        private Object credential;
        private Object country;
        private Object province;
        private Object city;
        private Object area;

        public Object getPersonname() {
            return personname;
        }

        public Object getSex() {
            return sex;
        }

        public Object getIdcard() {
            return idcard;
        }

        public Object getHiredate() {
            return hiredate;
        }

        public Object getAbroad() {
            return abroad;
        }

        public Object getEducation() {
            return education;
        }

        public Object getProfessional() {
            return professional;
        }

        public Object getCredential() {
            return credential;
        }

        public Object getCountry() {
            return country;
        }

        public Object getProvince() {
            return province;
        }

        public Object getCity() {
            return city;
        }

        public Object getArea() {
            return area;
        }
    }
}
