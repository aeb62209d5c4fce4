/* Stand-in for the Baidu map SDK's PolylineOptions (that library is not served here): describes a line overlay; the stand-in map keeps it but draws nothing, so only the builder calls are kept. Written from this app's calls. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolylineOptions extends OverlayOptions {

    public PolylineOptions width(int width) {
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Overlay();
    }
}
