package com.evnoza.smartpark_tn.ui.works.adddk;

import java.io.Serializable;

/**
 * One vertex of a plot outline, passed between the plot forms and GetDKMapActivity.
 */
public class PositionBean implements Serializable {

    private double mLat;
    private double mLon;

    public double getmLat() {
        return mLat;
    }

    public void setmLat(double mLat) {
        this.mLat = mLat;
    }

    public double getmLon() {
        return mLon;
    }

    public void setmLon(double mLon) {
        this.mLon = mLon;
    }
}
