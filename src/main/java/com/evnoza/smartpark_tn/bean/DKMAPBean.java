/*
 * Holds a reply listing records that each have an int id, a name, descriptive texts, measures, a
 * boundary string and file details. Only the inner DataBean is Serializable, so a single record
 * can travel in an Intent or Bundle. Each field has a getter and a setter, so a record can be
 * edited after it is filled.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class DKMAPBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String basicInfo;
        private String around;
        private String landuseAttr;
        /**
         * area, plotRatio, buildingHeight and buildingDensity are Strings, so they must be parsed
         * before any arithmetic or comparison. Compared as text, "9" sorts after "10".
         */
        private String area;
        private String plotRatio;
        private String buildingHeight;
        private String buildingDensity;
        /**
         * lonLats holds the points in one String rather than a list, so the caller must split and
         * parse it to get coordinates.
         */
        private String lonLats;
        private String updateTime;
        /**
         * uploadFiles and fileIds are also single Strings, not lists.
         */
        private String uploadFiles;
        private String fileIds;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getBasicInfo() { return basicInfo; }
        public void setBasicInfo(String basicInfo) { this.basicInfo = basicInfo; }
        public String getAround() { return around; }
        public void setAround(String around) { this.around = around; }
        public String getLanduseAttr() { return landuseAttr; }
        public void setLanduseAttr(String landuseAttr) { this.landuseAttr = landuseAttr; }
        public String getArea() { return area; }
        public void setArea(String area) { this.area = area; }
        public String getPlotRatio() { return plotRatio; }
        public void setPlotRatio(String plotRatio) { this.plotRatio = plotRatio; }
        public String getBuildingHeight() { return buildingHeight; }
        public void setBuildingHeight(String buildingHeight) { this.buildingHeight = buildingHeight; }
        public String getBuildingDensity() { return buildingDensity; }
        public void setBuildingDensity(String buildingDensity) { this.buildingDensity = buildingDensity; }
        public String getLonLats() { return lonLats; }
        public void setLonLats(String lonLats) { this.lonLats = lonLats; }
        public String getUpdateTime() { return updateTime; }
        public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
        public String getUploadFiles() { return uploadFiles; }
        public void setUploadFiles(String uploadFiles) { this.uploadFiles = uploadFiles; }
        public String getFileIds() { return fileIds; }
        public void setFileIds(String fileIds) { this.fileIds = fileIds; }
    }
}
