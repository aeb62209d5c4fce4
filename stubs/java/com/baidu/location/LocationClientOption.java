/* Stand-in for the Baidu location SDK's LocationClientOption (that library is not served here): the settings of a LocationClient; only the report interval matters without a location device. Written from this app's calls. */
package com.baidu.location;

public class LocationClientOption {

    /** Milliseconds between reports; 0 means report once. */
    int scanSpan;

    public void setOpenGps(boolean openGps) {
    }

    public void setAddrType(String addrType) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
