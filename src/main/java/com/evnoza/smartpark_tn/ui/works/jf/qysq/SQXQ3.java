/*
 * Reply model with a success flag and rows of needsType, demandAmount, arrivalTime and describe,
 * all typed Object and readable only through getters, since there are no setters; talentsNum-style
 * counts are not typed either.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysq;

import java.util.List;

public class SQXQ3 {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private Object needsType;
        private Object demandAmount;
        private Object arrivalTime;
        private Object describe;

        public Object getNeedsType() {
            return needsType;
        }

        public Object getDemandAmount() {
            return demandAmount;
        }

        public Object getArrivalTime() {
            return arrivalTime;
        }

        public Object getDescribe() {
            return describe;
        }
    }
}
