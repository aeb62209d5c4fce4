/*
 * Reply model with a success flag and a list of rows carrying id, bt, content, lxName, lxPhone and
 * fbTime, each an Object with a getter and no setter.
 */
package com.evnoza.smartpark_tn.ui.works.jf.rlzyxxfb;

import java.io.Serializable;
import java.util.List;

public class RLZYXXFBBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a whole row can be passed as an Intent extra to another screen.
     */
    public static class DataBean implements Serializable {
        private Object id;
        private Object bt;
        private Object content;
        private Object lxName;
        private Object lxPhone;
        private Object fbTime;

        public Object getId() {
            return id;
        }

        public Object getBt() {
            return bt;
        }

        public Object getContent() {
            return content;
        }

        public Object getLxName() {
            return lxName;
        }

        public Object getLxPhone() {
            return lxPhone;
        }

        public Object getFbTime() {
            return fbTime;
        }
    }
}
