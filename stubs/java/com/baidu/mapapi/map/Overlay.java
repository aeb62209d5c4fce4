/* Stand-in for the Baidu map SDK's Overlay (that library is not served here): one thing kept on a BaiduMap until removed or cleared. Written from this app's calls. */
package com.baidu.mapapi.map;

public class Overlay {

    BaiduMap map;

    Overlay() {
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
