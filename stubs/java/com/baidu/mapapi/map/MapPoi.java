/* Stand-in for the Baidu map SDK's MapPoi (that library is not served here): a named place on the map. The stand-in map shows no places, so it never reports a tap on one. Written from this app's calls. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {

    private final LatLng position;

    MapPoi(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
