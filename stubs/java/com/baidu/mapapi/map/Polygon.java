/* Stand-in for the Baidu map SDK's Polygon (that library is not served here): an area overlay keeping its corner points. Written from this app's calls. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polygon extends Overlay {

    private final List<LatLng> points;

    Polygon(List<LatLng> points) {
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
