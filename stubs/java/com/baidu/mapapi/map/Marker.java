/* Stand-in for the Baidu map SDK's Marker (that library is not served here): a point overlay carrying the caller's extra-info Bundle. Written from this app's calls. */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    private final LatLng position;
    private Bundle extraInfo;

    Marker(LatLng position, Bundle extraInfo) {
        this.position = position;
        this.extraInfo = extraInfo;
    }

    public LatLng getPosition() {
        return position;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
