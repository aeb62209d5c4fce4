/*
 * Reply model with a success flag and rows of matterName, state, code, overDate and depart. Unlike
 * most sibling replies, the row fields are String rather than Object, and the row is not
 * Serializable.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import java.util.List;

public class XMBLQKBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String matterName;
        private String state;
        private String code;
        private String overDate;
        private String depart;

        public String getMatterName() {
            return matterName;
        }

        public String getState() {
            return state;
        }

        public String getCode() {
            return code;
        }

        public String getOverDate() {
            return overDate;
        }

        public String getDepart() {
            return depart;
        }
    }
}
