/* Stand-in for the Baidu map SDK's MapStatusUpdate (that library is not served here): a pending change of the map's centre/zoom, either a status to merge or a box to fit. Written from this app's calls. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {

    final MapStatus status;
    final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }
}
