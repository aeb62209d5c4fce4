/* Stand-in for the Baidu map SDK's OverlayOptions (that library is not served here): base of the option builders the map turns into overlays. Written from this app's calls. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    OverlayOptions() {
    }

    /** Makes the overlay these options describe; BaiduMap.addOverlay keeps it. */
    abstract Overlay createOverlay();
}
