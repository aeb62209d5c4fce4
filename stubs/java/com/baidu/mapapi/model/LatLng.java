/* Stand-in for the Baidu map SDK's LatLng (that library is not served here): an immutable latitude/longitude pair. Written from this app's calls. */
package com.baidu.mapapi.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
