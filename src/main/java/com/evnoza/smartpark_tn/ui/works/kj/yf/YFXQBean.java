/*
 * Holds a list of research-platform records; each keeps platform, researchname, researchyear,
 * researchlevel and street as Object, so numbers and text are stored in whatever type they arrive
 * as.
 */
package com.evnoza.smartpark_tn.ui.works.kj.yf;

import java.util.List;

/**
 * Reply of fmzl/getYfjgList: a company's research platforms.
 */
public class YFXQBean {

    private List<DataBean> data;

    /**
     * Returns the stored list itself rather than a copy; it is null if never set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private Object platform;
        private Object researchname;
        private Object researchyear;
        private Object researchlevel;
        private Object street;

        public Object getPlatform() {
            return platform;
        }

        public Object getResearchname() {
            return researchname;
        }

        public Object getResearchyear() {
            return researchyear;
        }

        public Object getResearchlevel() {
            return researchlevel;
        }

        public Object getStreet() {
            return street;
        }
    }
}
