/* Stand-in for the Baidu map SDK's TextOptions (that library is not served here): describes a text label overlay; the stand-in map keeps it but draws nothing, so only the builder calls are kept. Written from this app's calls. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class TextOptions extends OverlayOptions {

    public TextOptions fontSize(int size) {
        return this;
    }

    public TextOptions fontColor(int color) {
        return this;
    }

    public TextOptions text(String text) {
        return this;
    }

    public TextOptions position(LatLng position) {
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Overlay();
    }
}
