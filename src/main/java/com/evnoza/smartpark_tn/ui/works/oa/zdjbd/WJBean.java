/*
 * Holds a success flag, a message of unspecified type and a list of entries, each with an id and a
 * file name, all exposed through getters only.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import java.util.List;

public class WJBean {
    private boolean success;
    private Object msg;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry: id and fileName, both typed as Object.
     */
    public static class DataBean {
        private Object id;
        private Object fileName;

        public Object getId() {
            return id;
        }

        public Object getFileName() {
            return fileName;
        }
    }
}
