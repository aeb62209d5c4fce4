/*
 * Holds a reply listing records that each have an int id, names, an address, rent and cost
 * figures, coordinates, update details and file details. Only the inner DataBean implements
 * Serializable, so a single record can be put in an Intent or Bundle while the outer reply cannot.
 * Every field of DataBean has a getter and a setter, so a record can be edited after it is filled.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class CFMAPBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    /**
     * All the figures, including rentArea, rentPrice and each cost, are Strings. A caller doing
     * arithmetic must parse them first and decide how to handle null or non-numeric text. For
     * example, Double.parseDouble turns "12.5" into 12.5 but throws on null.
     */
    public static class DataBean implements Serializable {
        /**
         * id is the only int field. It reads as 0 when unset, which a caller cannot tell apart
         * from a real id of 0.
         */
        private int id;
        private String type;
        private String name;
        private String address;
        private String owner;
        private String rentArea;
        private String rentPrice;
        private String managementCost;
        private String waterCost;
        private String powerCost;
        private String liftCost;
        private String otherCost;
        private String investTarget;
        private String basicInfo;
        /**
         * lon and lat are Strings, so both must be parsed before they can place a point on a map.
         * Code must not swap them when parsing.
         */
        private String lon;
        private String lat;
        private String updateTime;
        private String updateUser;
        private String updateUserTrueName;
        /**
         * uploadFiles and fileIds are single Strings, not lists, so any splitting into separate
         * files is left to the caller.
         */
        private String uploadFiles;
        private String fileIds;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getOwner() { return owner; }
        public void setOwner(String owner) { this.owner = owner; }
        public String getRentArea() { return rentArea; }
        public void setRentArea(String rentArea) { this.rentArea = rentArea; }
        public String getRentPrice() { return rentPrice; }
        public void setRentPrice(String rentPrice) { this.rentPrice = rentPrice; }
        public String getManagementCost() { return managementCost; }
        public void setManagementCost(String managementCost) { this.managementCost = managementCost; }
        public String getWaterCost() { return waterCost; }
        public void setWaterCost(String waterCost) { this.waterCost = waterCost; }
        public String getPowerCost() { return powerCost; }
        public void setPowerCost(String powerCost) { this.powerCost = powerCost; }
        public String getLiftCost() { return liftCost; }
        public void setLiftCost(String liftCost) { this.liftCost = liftCost; }
        public String getOtherCost() { return otherCost; }
        public void setOtherCost(String otherCost) { this.otherCost = otherCost; }
        public String getInvestTarget() { return investTarget; }
        public void setInvestTarget(String investTarget) { this.investTarget = investTarget; }
        public String getBasicInfo() { return basicInfo; }
        public void setBasicInfo(String basicInfo) { this.basicInfo = basicInfo; }
        public String getLon() { return lon; }
        public void setLon(String lon) { this.lon = lon; }
        public String getLat() { return lat; }
        public void setLat(String lat) { this.lat = lat; }
        public String getUpdateTime() { return updateTime; }
        public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
        public String getUpdateUser() { return updateUser; }
        public void setUpdateUser(String updateUser) { this.updateUser = updateUser; }
        public String getUpdateUserTrueName() { return updateUserTrueName; }
        public void setUpdateUserTrueName(String updateUserTrueName) { this.updateUserTrueName = updateUserTrueName; }
        public String getUploadFiles() { return uploadFiles; }
        public void setUploadFiles(String uploadFiles) { this.uploadFiles = uploadFiles; }
        public String getFileIds() { return fileIds; }
        public void setFileIds(String fileIds) { this.fileIds = fileIds; }
    }
}
