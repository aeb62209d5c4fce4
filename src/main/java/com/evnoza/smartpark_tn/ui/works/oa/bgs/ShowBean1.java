/*
 * Wraps a reply: a success flag plus a list of records, each pairing a person (id, userid,
 * truename, fsrName) with type, zt, idea and ideadate.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import java.util.List;

public class ShowBean1 {
    /**
     * A primitive boolean, so a reply that never sets it reads as false.
     */
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private Object id;
        private Object userid;
        private Object truename;
        /**
         * type and zt are primitive ints and stay 0 when never set, unlike the Object fields,
         * which stay null.
         */
        private int type;
        private int zt;
        private Object idea;
        private Object ideadate;
        private Object fsrName;

        public Object getId() {
            return id;
        }

        public Object getUserid() {
            return userid;
        }

        public Object getTruename() {
            return truename;
        }

        public int getType() {
            return type;
        }

        public int getZt() {
            return zt;
        }

        public Object getIdea() {
            return idea;
        }

        public Object getIdeadate() {
            return ideadate;
        }

        public Object getFsrName() {
            return fsrName;
        }
    }
}
