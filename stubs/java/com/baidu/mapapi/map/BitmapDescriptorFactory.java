/* Stand-in for the Baidu map SDK's BitmapDescriptorFactory (that library is not served here): makes a BitmapDescriptor for a drawable resource. Written from this app's calls. */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
