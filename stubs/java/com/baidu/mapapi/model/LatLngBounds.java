/* Stand-in for the Baidu map SDK's LatLngBounds (that library is not served here): the smallest box holding the points given to its Builder. Written from this app's calls. */
package com.baidu.mapapi.model;

public class LatLngBounds {

    // Read by the map to fit its view onto the box.
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public static class Builder {

        private double north = -Double.MAX_VALUE;
        private double south = Double.MAX_VALUE;
        private double east = -Double.MAX_VALUE;
        private double west = Double.MAX_VALUE;

        public Builder include(LatLng point) {
            north = Math.max(north, point.latitude);
            south = Math.min(south, point.latitude);
            east = Math.max(east, point.longitude);
            west = Math.min(west, point.longitude);
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
        }
    }
}
