/*
 * Holds a response made of a success flag and a list of records, each carrying a code, batch code,
 * year and name; with no setters or constructor, the fields hold null or false until filled
 * reflectively.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

import java.io.Serializable;
import java.util.List;

public class JFSJBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a record can travel in an Intent extra or Bundle.
     */
    public static class DataBean implements Serializable {
        private String code;
        private Object batchCode;
        private Object year;
        private Object name;

        public String getCode() {
            return code;
        }

        public Object getBatchCode() {
            return batchCode;
        }

        public Object getYear() {
            return year;
        }

        public Object getName() {
            return name;
        }
    }
}
