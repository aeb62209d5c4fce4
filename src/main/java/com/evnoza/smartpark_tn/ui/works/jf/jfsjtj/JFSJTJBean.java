/*
 * Holds a response made of a success flag and a list of records with id, dictionary id and name,
 * years, months and creation date. Only getters exist, so values arrive reflectively and start as
 * null or false.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsjtj;

import java.io.Serializable;
import java.util.List;

public class JFSJTJBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so a record can be passed between screens in an Intent; every field is Object
     * and keeps the parsed value's own type.
     */
    public static class DataBean implements Serializable {
        private Object id;
        private Object datadictionaryId;
        private Object datadictionaryName;
        private Object years;
        private Object months;
        private Object createDate;

        public Object getId() {
            return id;
        }

        public Object getDatadictionaryId() {
            return datadictionaryId;
        }

        public Object getDatadictionaryName() {
            return datadictionaryName;
        }

        public Object getYears() {
            return years;
        }

        public Object getMonths() {
            return months;
        }

        public Object getCreateDate() {
            return createDate;
        }
    }
}
