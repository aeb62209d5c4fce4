/*
 * Holds one server reply for a plot detail. The reply is an envelope with a success flag, message,
 * numeric code and total, wrapping one DataBean record with the plot's descriptive values and a
 * list of attached upload records. The classes only store and return what was set, with no checks
 * or conversion, so callers read the envelope first and then the nested data. Most plot values are
 * typed Object, so a reader must test them for null and for their actual type before use, while
 * the int fields read as 0 when never set.
 */
package com.evnoza.smartpark_tn.ui.works.ztl.dk;

import java.io.Serializable;
import java.util.List;

public class DKXQBean {

    /**
     * Starts false, so an envelope that was never filled reads as a failed reply.
     */
    private boolean success;
    /**
     * Typed Object so a message of any form, or none at all, is kept exactly as stored.
     */
    private Object msg;
    private int code;
    /**
     * Null until setData is called, and getData returns that null unchanged.
     */
    private DataBean data;
    /**
     * Stored apart from data; nothing here links it to the single record that data holds.
     */
    private int total;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Implements Serializable, unlike the envelope, so a single record can be written out or
     * passed on by itself without the reply around it.
     */
    public static class DataBean implements Serializable{

        /**
         * The only plot value typed as a number; it reads 0 when unset, which a caller cannot tell
         * apart from a real id of 0.
         */
        private int id;
        /**
         * This and the following Object fields hold whatever value was stored, possibly null;
         * nothing converts or checks them.
         */
        private Object name;
        private Object basicInfo;
        private Object around;
        private Object landuseAttr;
        private Object area;
        private Object plotRatio;
        private Object buildingHeight;
        private Object buildingDensity;
        /**
         * Kept as an untyped value, so any parsing into coordinates is left to the reader.
         */
        private Object lonLats;
        private Object updateTime;
        private Object fileIds;
        /**
         * Stays null until setUploadFiles runs, and the getter returns the very list it was given,
         * so changes made through either side are shared.
         */
        private List<UploadFilesBean> uploadFiles;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getBasicInfo() {
            return basicInfo;
        }

        public void setBasicInfo(Object basicInfo) {
            this.basicInfo = basicInfo;
        }

        public Object getAround() {
            return around;
        }

        public void setAround(Object around) {
            this.around = around;
        }

        public Object getLanduseAttr() {
            return landuseAttr;
        }

        public void setLanduseAttr(Object landuseAttr) {
            this.landuseAttr = landuseAttr;
        }

        public Object getArea() {
            return area;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public Object getPlotRatio() {
            return plotRatio;
        }

        public void setPlotRatio(Object plotRatio) {
            this.plotRatio = plotRatio;
        }

        public Object getBuildingHeight() {
            return buildingHeight;
        }

        public void setBuildingHeight(Object buildingHeight) {
            this.buildingHeight = buildingHeight;
        }

        public Object getBuildingDensity() {
            return buildingDensity;
        }

        public void setBuildingDensity(Object buildingDensity) {
            this.buildingDensity = buildingDensity;
        }

        public Object getLonLats() {
            return lonLats;
        }

        public void setLonLats(Object lonLats) {
            this.lonLats = lonLats;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getFileIds() {
            return fileIds;
        }

        public void setFileIds(Object fileIds) {
            this.fileIds = fileIds;
        }

        public List<UploadFilesBean> getUploadFiles() {
            return uploadFiles;
        }

        public void setUploadFiles(List<UploadFilesBean> uploadFiles) {
            this.uploadFiles = uploadFiles;
        }

        /**
         * Serializable so that a non-null uploadFiles list can be serialized with the enclosing
         * DataBean.
         */
        public static class UploadFilesBean implements Serializable {

            /**
             * id and uploadUser are ints and read 0 when unset; the other file fields are Object
             * and may be null.
             */
            private int id;
            private Object uploadName;
            private Object systemName;
            private Object fileSize;
            private Object fileType;
            private int uploadUser;
            private Object uploadUserTrueName;
            private Object uploadTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getUploadName() {
                return uploadName;
            }

            public void setUploadName(Object uploadName) {
                this.uploadName = uploadName;
            }

            public Object getSystemName() {
                return systemName;
            }

            public void setSystemName(Object systemName) {
                this.systemName = systemName;
            }

            public Object getFileSize() {
                return fileSize;
            }

            public void setFileSize(Object fileSize) {
                this.fileSize = fileSize;
            }

            public Object getFileType() {
                return fileType;
            }

            public void setFileType(Object fileType) {
                this.fileType = fileType;
            }

            public int getUploadUser() {
                return uploadUser;
            }

            public void setUploadUser(int uploadUser) {
                this.uploadUser = uploadUser;
            }

            public Object getUploadUserTrueName() {
                return uploadUserTrueName;
            }

            public void setUploadUserTrueName(Object uploadUserTrueName) {
                this.uploadUserTrueName = uploadUserTrueName;
            }

            public Object getUploadTime() {
                return uploadTime;
            }

            public void setUploadTime(Object uploadTime) {
                this.uploadTime = uploadTime;
            }
        }
    }
}
