package com.evnoza.smartpark_tn.ui.works.xm.xxxm;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of qyxm/getXmfj: the files attached to a project; cname is the original file name, name the stored one used for downloads, wjsize in KB.
 */
public class WJBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private Object id;
        private String name;
        private Object cname;
        private Object wjsize;
        private Object wjlx;
        private Object sctime;
        private Object scr;

        public Object getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getCname() {
            return cname;
        }

        public Object getWjsize() {
            return wjsize;
        }

        public Object getWjlx() {
            return wjlx;
        }

        public Object getSctime() {
            return sctime;
        }

        public Object getScr() {
            return scr;
        }
    }
}
