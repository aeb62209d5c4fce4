package com.evnoza.smartpark_tn.ui.works.ztl.dk;

import java.io.Serializable;

/**
 * One vertex of an outline drawn on the map.
 */
public class DKWZBean implements Serializable {

    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
