package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

import java.util.List;

public class XWFBFilesBean {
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
        private Object name;
        private Object cname;
        private Object wjlx;
        private Object sctime;

        public Object getId() {
            return id;
        }

        public Object getName() {
            return name;
        }

        public Object getCname() {
            return cname;
        }

        public Object getWjlx() {
            return wjlx;
        }

        public Object getSctime() {
            return sctime;
        }
    }
}
