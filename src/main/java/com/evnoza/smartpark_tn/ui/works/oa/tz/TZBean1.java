/*
 * Reply with a success flag and a list of notices; each notice keeps id, fbid, title, lddw, fjdw,
 * time, sts, lc, content and bz as Object.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import java.io.Serializable;
import java.util.List;

public class TZBean1 {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so one notice can be put into an Intent or Bundle as a whole.
     */
    public static class DataBean implements Serializable {
        private Object id;
        private Object fbid;
        private Object title;
        private Object lddw;
        private Object fjdw;
        private Object time;
        private Object sts;
        private Object lc;
        private Object content;
        private Object bz;

        public Object getId() {
            return id;
        }

        public Object getFbid() {
            return fbid;
        }

        public Object getTitle() {
            return title;
        }

        /**
         * TZAdapter5 shows lddw and fjdw beside time and title.
         */
        public Object getLddw() {
            return lddw;
        }

        public Object getFjdw() {
            return fjdw;
        }

        public Object getTime() {
            return time;
        }

        public Object getSts() {
            return sts;
        }

        /**
         * TZFragment2 passes lc + "" through CommentUtils.subZeroAndDot and sends the result as
         * the code extra to TZXQActivity2.
         */
        public Object getLc() {
            return lc;
        }

        public Object getContent() {
            return content;
        }

        public Object getBz() {
            return bz;
        }
    }
}
