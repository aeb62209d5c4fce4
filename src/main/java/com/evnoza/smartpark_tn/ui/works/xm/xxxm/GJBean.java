/*
 * Wraps a project's follow-up records as a success flag and a row list; each row holds an id, gxr,
 * time and nr as untyped Object.
 */
package com.evnoza.smartpark_tn.ui.works.xm.xxxm;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of qyxm/getXmgj: the follow-up records of a project (who, when, what).
 */
public class GJBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a single record can be handed to another screen in an Intent.
     */
    public static class DataBean implements Serializable {

        private Object id;
        private Object gxr;
        private Object time;
        private Object nr;

        public Object getId() {
            return id;
        }

        public Object getGxr() {
            return gxr;
        }

        public Object getTime() {
            return time;
        }

        public Object getNr() {
            return nr;
        }
    }
}
