/* Stand-in for the Baidu location SDK's BDLocation (that library is not served here): a location report; there is no location device here, so it carries no fix and its coordinates are 0. Written from this app's calls. */
package com.baidu.location;

public class BDLocation {

    BDLocation() {
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }
}
