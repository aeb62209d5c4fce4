/*
 * Reply model with a success flag and rows of needsType and describe, both typed Object, with
 * getters and no setters.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysq;

import java.util.List;

public class SQXQ4 {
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
        private Object describe;

        public Object getNeedsType() {
            return needsType;
        }

        public Object getDescribe() {
            return describe;
        }
    }
}
