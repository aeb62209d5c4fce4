/* Stand-in for the Baidu location SDK's BDLocationListener (that library is not served here): receives the reports of a LocationClient. Written from this app's calls. */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
