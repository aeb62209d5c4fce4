/* Stand-in for the Baidu map SDK's MarkerOptions (that library is not served here): builds a Marker at a position with an extra-info Bundle. Written from this app's calls. */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {

    private LatLng position;
    private Bundle extraInfo;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** The stand-in map draws no overlays, so the icon is accepted and not kept. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Marker(position, extraInfo);
    }
}
