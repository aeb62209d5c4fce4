/* Stand-in for the Baidu map SDK's PolygonOptions (that library is not served here): builds a Polygon from its corner points. Written from this app's calls. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions extends OverlayOptions {

    private List<LatLng> points;

    public PolygonOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    /** The stand-in map draws no overlays, so the outline style is accepted and not kept. */
    public PolygonOptions stroke(Stroke stroke) {
        return this;
    }

    /** The stand-in map draws no overlays, so the fill colour is accepted and not kept. */
    public PolygonOptions fillColor(int color) {
        return this;
    }

    @Override
    Overlay createOverlay() {
        // A copy, so later changes to the caller's list do not move the polygon.
        return new Polygon(new ArrayList<LatLng>(points));
    }
}
