/*
 * Reply model with a success flag and a list of rows carrying title, types, fbrq, status, summary,
 * content, shr, shsj and random.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

import java.io.Serializable;
import java.util.List;

public class XXFBBean2 {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Nine Object fields with getters only; being Serializable, a row can be put into an Intent or
     * Bundle extra without conversion.
     */
    public static class DataBean implements Serializable {
        private Object title;
        private Object types;
        private Object fbrq;
        private Object status;
        private Object summary;
        private Object content;
        private Object shr;
        private Object shsj;
        private Object random;

        public Object getTitle() {
            return title;
        }

        public Object getTypes() {
            return types;
        }

        public Object getFbrq() {
            return fbrq;
        }

        public Object getStatus() {
            return status;
        }

        public Object getSummary() {
            return summary;
        }

        public Object getContent() {
            return content;
        }

        public Object getShr() {
            return shr;
        }

        public Object getShsj() {
            return shsj;
        }

        public Object getRandom() {
            return random;
        }
    }
}
