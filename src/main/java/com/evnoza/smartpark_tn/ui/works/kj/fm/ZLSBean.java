/*
 * Holds only the data list and no success flag, so callers cannot test a status from this reply;
 * each row keeps inventsYear, uptman and invents as Object.
 */
package com.evnoza.smartpark_tn.ui.works.kj.fm;

import java.util.List;

/**
 * Reply of fmzl/getFmzlList: a company's yearly invention-patent counts.
 */
public class ZLSBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private Object inventsYear;
        private Object uptman;
        private Object invents;

        public Object getInventsYear() {
            return inventsYear;
        }

        public Object getUptman() {
            return uptman;
        }

        public Object getInvents() {
            return invents;
        }
    }
}
