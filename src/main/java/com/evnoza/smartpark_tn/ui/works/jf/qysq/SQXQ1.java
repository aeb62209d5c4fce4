/*
 * Reply model with a success flag and rows of demandType, industryType and describe, all typed
 * Object and readable only through getters, since there are no setters.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysq;

import java.util.List;

public class SQXQ1 {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private Object demandType;
        private Object industryType;
        private Object describe;

        public Object getDemandType() {
            return demandType;
        }

        public Object getIndustryType() {
            return industryType;
        }

        public Object getDescribe() {
            return describe;
        }
    }
}
