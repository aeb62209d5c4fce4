/*
 * Holds a reply listing company records with texts for contact, address, capital, nature, phone,
 * industry and status, plus coordinates, an image string and an int clickNum. Only the inner
 * DataBean is Serializable, so a single record can be passed in an Intent or Bundle. The fields
 * have setters, so a record can be changed after it is filled.
 */
package com.evnoza.smartpark_tn.bean;

import java.io.Serializable;
import java.util.List;

public class QYMAPBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() { return success; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        /**
         * Records here are keyed by companyId, not id, so code written against the id of the other
         * map beans does not fit this one.
         */
        private int companyId;
        private String name;
        private String groupCode;
        private String contact;
        private String address;
        /**
         * registerCapital is a String, so comparing it as a number needs parsing first; compared
         * as text, "9" ranks above "10".
         */
        private String registerCapital;
        private String companyNature;
        private String phone;
        private String industry;
        private String status;
        /**
         * lat and lon are Strings, so they must be parsed before use as coordinates. For example,
         * Double.parseDouble gives 31.2 for "31.2" but throws on null.
         */
        private String lat;
        private String lon;
        private String img;
        private int clickNum;

        public int getCompanyId() { return companyId; }
        public void setCompanyId(int companyId) { this.companyId = companyId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getGroupCode() { return groupCode; }
        public void setGroupCode(String groupCode) { this.groupCode = groupCode; }
        public String getContact() { return contact; }
        public void setContact(String contact) { this.contact = contact; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getRegisterCapital() { return registerCapital; }
        public void setRegisterCapital(String registerCapital) { this.registerCapital = registerCapital; }
        public String getCompanyNature() { return companyNature; }
        public void setCompanyNature(String companyNature) { this.companyNature = companyNature; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getIndustry() { return industry; }
        public void setIndustry(String industry) { this.industry = industry; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public String getLat() { return lat; }
        public void setLat(String lat) { this.lat = lat; }
        public String getLon() { return lon; }
        public void setLon(String lon) { this.lon = lon; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public void setClickNum(int clickNum) { this.clickNum = clickNum; }
    }
}
