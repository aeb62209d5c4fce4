/* Stand-in for the Baidu map SDK's BitmapDescriptor (that library is not served here): names the image a marker would show. Written from this app's calls. */
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
