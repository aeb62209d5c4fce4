/*
 * Gson target for the upload reply: a success flag and one record of the stored file, read only
 * through getters.
 */
package com.evnoza.smartpark_tn.ui.works.addcf;

/**
 * Reply of uploadfile/upload: the stored file's record.
 */
public class FJBean {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays 0 when the reply has no id.
         */
        private int id;
        /**
         * The Object fields take whatever JSON type arrives: a number becomes a Double, text
         * becomes a String, and null stays null.
         */
        private Object uploadName;
        private Object fileSize;
        private Object fileType;
        private Object uploadUserTrueName;
        private Object uploadTime;

        public int getId() {
            return id;
        }

        public Object getUploadName() {
            return uploadName;
        }

        public Object getFileSize() {
            return fileSize;
        }

        public Object getFileType() {
            return fileType;
        }

        public Object getUploadUserTrueName() {
            return uploadUserTrueName;
        }

        public Object getUploadTime() {
            return uploadTime;
        }
    }
}
