/*
 * Holds one parsed reply of the attachment list request made by GCXMGLXQFragment3: a status part
 * and a list of DataBean rows. The fragment reads isSuccess and getData. Each DataBean feeds one
 * row of GCXMGLXQAdapter3, and on a confirmed tap it supplies the id and file name sent to the
 * download screen.
 */
package com.evnoza.smartpark_tn.ui.works.gj.gcxmgl;

import java.util.List;

public class GCXMGLXQBean3 {

    /**
     * Only a true value lets GCXMGLXQFragment3 show the rows; false leads to the no-data view.
     */
    private boolean success;
    /**
     * Typed as Object, so it holds whatever JSON value the reply carries.
     */
    private Object msg;
    private int code;
    private int total;
    /**
     * Must be non-null when success is true, because the fragment calls size() on it.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Describes one attachment record. Apart from id, every field is an Object, so the adapter
     * turns values into text with + "" and shows whatever each value's toString gives.
     */
    public static class DataBean {

        /**
         * Sent as the "id" extra to LoadActivity when the user confirms a download.
         */
        private int id;
        private Object thefilename;
        /**
         * The adapter shows this value with an "M" appended.
         */
        private Object thefilesize;
        private Object thefiletype;
        private Object uploadthedate;
        private Object theheir;
        private Object diskName;
        private Object theprojectId;
        private Object theattachmentId;
        /**
         * Shown in the last value column of the row.
         */
        private Object uploadUserTrueName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getThefilename() {
            return thefilename;
        }

        public void setThefilename(Object thefilename) {
            this.thefilename = thefilename;
        }

        public Object getThefilesize() {
            return thefilesize;
        }

        public void setThefilesize(Object thefilesize) {
            this.thefilesize = thefilesize;
        }

        public Object getThefiletype() {
            return thefiletype;
        }

        public void setThefiletype(Object thefiletype) {
            this.thefiletype = thefiletype;
        }

        public Object getUploadthedate() {
            return uploadthedate;
        }

        public void setUploadthedate(Object uploadthedate) {
            this.uploadthedate = uploadthedate;
        }

        public Object getTheheir() {
            return theheir;
        }

        public void setTheheir(Object theheir) {
            this.theheir = theheir;
        }

        public Object getDiskName() {
            return diskName;
        }

        public void setDiskName(Object diskName) {
            this.diskName = diskName;
        }

        public Object getTheprojectId() {
            return theprojectId;
        }

        public void setTheprojectId(Object theprojectId) {
            this.theprojectId = theprojectId;
        }

        public Object getTheattachmentId() {
            return theattachmentId;
        }

        public void setTheattachmentId(Object theattachmentId) {
            this.theattachmentId = theattachmentId;
        }

        public Object getUploadUserTrueName() {
            return uploadUserTrueName;
        }

        public void setUploadUserTrueName(Object uploadUserTrueName) {
            this.uploadUserTrueName = uploadUserTrueName;
        }
    }
}
