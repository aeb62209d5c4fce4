/*
 * Holds one point as a settable lat and lng pair of Strings; both are null until set.
 */
package com.evnoza.smartpark_tn.bean;

public class DKXQBean {
    private String lat;
    private String lng;

    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }
    public String getLng() { return lng; }
    public void setLng(String lng) { this.lng = lng; }
}
