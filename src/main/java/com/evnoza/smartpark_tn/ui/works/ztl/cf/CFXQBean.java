/*
 * Holds a reply made of a success flag, a message, a numeric code, one DataBean record and a
 * total, with the record's attached files as a list of UploadFilesBean. The classes only store and
 * return values and do no checking or conversion. Most record fields are typed Object, so callers
 * must test for null and for the actual class before using a value, while the int fields read 0
 * when never set.
 */
package com.evnoza.smartpark_tn.ui.works.ztl.cf;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested DataBean and UploadFilesBean implement Serializable, so the record, not this
 * wrapper, is the part that can travel as a Serializable value.
 */
public class CFXQBean {

    /**
     * success stays false until set, so a wrapper that was never filled in reads as unsuccessful.
     */
    private boolean success;
    private Object msg;
    private int code;
    /**
     * data is null until setData runs, and getData returns null until then.
     */
    private DataBean data;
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
     * Java serialization of a DataBean succeeds only if the objects actually stored in its Object
     * fields and in uploadFiles are serializable as well.
     */
    public static class DataBean implements Serializable {
        /**
         * id, type and updateUser are primitives and read 0 when no value was assigned.
         */
        private int id;
        private int type;
        private Object name;
        private Object address;
        private Object owner;
        /**
         * Coordinates are held as Object, so code that needs numbers has to convert them itself.
         */
        private Object lon;
        private Object lat;
        private Object rentArea;
        private Object rentPrice;
        /**
         * The cost fields, like rentArea and rentPrice, keep whatever object was stored, with no
         * numeric type enforced.
         */
        private Object managementCost;
        private Object waterCost;
        private Object powerCost;
        private Object liftCost;
        private Object otherCost;
        private Object investTarget;
        private Object basicInfo;
        private Object updateTime;
        private int updateUser;
        private Object updateUserTrueName;
        /**
         * fileIds and uploadFiles are separate fields, and setting one does not update the other.
         */
        private Object fileIds;
        /**
         * uploadFiles is null until set, and a list that is set is kept by reference.
         */
        private List<UploadFilesBean> uploadFiles;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getOwner() {
            return owner;
        }

        public void setOwner(Object owner) {
            this.owner = owner;
        }

        /**
         * Accessors such as this pair store and return the field directly, with no validation.
         */
        public Object getRentArea() {
            return rentArea;
        }

        public void setRentArea(Object rentArea) {
            this.rentArea = rentArea;
        }

        public Object getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(Object rentPrice) {
            this.rentPrice = rentPrice;
        }

        public Object getManagementCost() {
            return managementCost;
        }

        public void setManagementCost(Object managementCost) {
            this.managementCost = managementCost;
        }

        public Object getWaterCost() {
            return waterCost;
        }

        public void setWaterCost(Object waterCost) {
            this.waterCost = waterCost;
        }

        public Object getPowerCost() {
            return powerCost;
        }

        public void setPowerCost(Object powerCost) {
            this.powerCost = powerCost;
        }

        public Object getLiftCost() {
            return liftCost;
        }

        public void setLiftCost(Object liftCost) {
            this.liftCost = liftCost;
        }

        public Object getOtherCost() {
            return otherCost;
        }

        public void setOtherCost(Object otherCost) {
            this.otherCost = otherCost;
        }

        public Object getInvestTarget() {
            return investTarget;
        }

        public void setInvestTarget(Object investTarget) {
            this.investTarget = investTarget;
        }

        public Object getBasicInfo() {
            return basicInfo;
        }

        public void setBasicInfo(Object basicInfo) {
            this.basicInfo = basicInfo;
        }

        public Object getLon() {
            return lon;
        }

        public void setLon(Object lon) {
            this.lon = lon;
        }

        public Object getLat() {
            return lat;
        }

        public void setLat(Object lat) {
            this.lat = lat;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }

        public Object getUpdateUserTrueName() {
            return updateUserTrueName;
        }

        public void setUpdateUserTrueName(Object updateUserTrueName) {
            this.updateUserTrueName = updateUserTrueName;
        }

        public Object getFileIds() {
            return fileIds;
        }

        public void setFileIds(Object fileIds) {
            this.fileIds = fileIds;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by this DataBean.
         */
        public List<UploadFilesBean> getUploadFiles() {
            return uploadFiles;
        }

        /**
         * Keeps the caller's list, not a copy; later changes to that list show up here.
         */
        public void setUploadFiles(List<UploadFilesBean> uploadFiles) {
            this.uploadFiles = uploadFiles;
        }

        /**
         * Describes one attached file. This class implements Serializable, so a non-empty
         * list of these can be serialized along with its DataBean.
         */
        public static class UploadFilesBean implements Serializable {
            /**
             * id and uploadUser are primitives and read 0 until set.
             */
            private int id;
            private Object uploadName;
            private Object systemName;
            /**
             * fileSize and fileType are untyped, so a reader must check the held object's class
             * before treating it as a number or a string.
             */
            private Object fileSize;
            private Object fileType;
            private int uploadUser;
            private Object uploadUserTrueName;
            /**
             * uploadTime is kept as given, with no parsing into a date type.
             */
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
