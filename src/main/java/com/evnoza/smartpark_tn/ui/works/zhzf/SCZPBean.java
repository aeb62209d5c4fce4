/*
 * Wraps a list of file records with a success flag; each row holds an int id plus filename,
 * newname and path strings, all with setters.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import java.util.List;

public class SCZPBean {

    private boolean success;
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

    /**
     * This class does not implement Serializable, so a row cannot be put into an Intent as a
     * Serializable extra.
     */
    public static class DataBean {

        /**
         * A primitive int, so an absent id reads as 0.
         */
        private int id;
        private String filename;
        private String newname;
        private String path;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getNewname() {
            return newname;
        }

        public void setNewname(String newname) {
            this.newname = newname;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
