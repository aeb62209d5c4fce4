/*
 * Holds the per-year list from the reply; only ishigh is typed String, while highyear and uptman
 * stay Object so any JSON value fits.
 */
package com.evnoza.smartpark_tn.ui.works.kj.gx;

import java.util.List;

/**
 * Reply of fmzl/getGxjsList: a company's yearly high-tech status; ishigh is "1" when recognised.
 */
public class GXSBean {

    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private Object highyear;
        private Object uptman;
        private String ishigh;

        public Object getHighyear() {
            return highyear;
        }

        public Object getUptman() {
            return uptman;
        }

        public String getIshigh() {
            return ishigh;
        }
    }
}
