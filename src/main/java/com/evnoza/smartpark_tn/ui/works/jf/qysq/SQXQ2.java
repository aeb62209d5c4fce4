/*
 * Reply model with a success flag and rows of talentsType, talentsNum and describe, all typed
 * Object and readable only through getters, since there are no setters.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysq;

import java.util.List;

public class SQXQ2 {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private Object talentsType;
        private Object talentsNum;
        private Object describe;

        public Object getTalentsType() {
            return talentsType;
        }

        public Object getTalentsNum() {
            return talentsNum;
        }

        public Object getDescribe() {
            return describe;
        }
    }
}
