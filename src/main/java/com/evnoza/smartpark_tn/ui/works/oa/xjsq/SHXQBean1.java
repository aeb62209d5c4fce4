/*
 * Reply with a success flag and a list of records, each with id, shpc, kqsh, shjg, shr, shrmz and
 * shsj.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

import java.util.List;

public class SHXQBean1 {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        // Returns the stored list itself rather than a copy.
        return data;
    }

    public static class DataBean {
        private Object id;
        /**
         * shpc is a primitive int that reads 0 when never set, while kqsh is an Integer that can
         * be null, so unboxing kqsh into an int needs a null check first.
         */
        private int shpc;
        private Integer kqsh;
        private Object shjg;
        private Object shr;
        private Object shrmz;
        private Object shsj;

        public Object getId() {
            return id;
        }

        public int getShpc() {
            return shpc;
        }

        public Integer getKqsh() {
            return kqsh;
        }

        public Object getShjg() {
            return shjg;
        }

        public Object getShr() {
            return shr;
        }

        public Object getShrmz() {
            return shrmz;
        }

        public Object getShsj() {
            return shsj;
        }
    }
}
