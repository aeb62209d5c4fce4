/*
 * A plain getter and setter holder for the people picker's reply. It has a success flag and a list
 * of data entries. Each entry has groups, and each group has an id, a name and its people. Each
 * person has a userId and a name. Nothing is checked or filled in by default, so any list that was
 * never set stays null.
 */
package com.evnoza.smartpark_tn.views.treelist;

import java.util.List;

/**
 * Reply of the people picker: groups (TsrybListBeanX) holding their people (TsrybListBean).
 */
public class TZUserBean {

    private boolean success;
    /**
     * Stays null until setData is called, so readers must check it before looping.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This list holds groups (TsrybListBeanX). The group's own tsrybList holds people
         * (TsrybListBean), so the same name means a different element type at each level.
         */
        private List<TsrybListBeanX> tsrybList;

        public List<TsrybListBeanX> getTsrybList() {
            return tsrybList;
        }

        public void setTsrybList(List<TsrybListBeanX> tsrybList) {
            this.tsrybList = tsrybList;
        }

        public static class TsrybListBeanX {

            /**
             * The group's id; a person is identified by userId instead.
             */
            private String id;
            private String name;
            private List<TsrybListBean> tsrybList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<TsrybListBean> getTsrybList() {
                return tsrybList;
            }

            public void setTsrybList(List<TsrybListBean> tsrybList) {
                this.tsrybList = tsrybList;
            }
        }

        public static class TsrybListBean {

            /**
             * The person's id, kept apart from the group id above.
             */
            private String userId;
            private String name;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
