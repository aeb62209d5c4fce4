package com.evnoza.smartpark_tn.views.baidumap.clusterutil.clustering;

import android.os.Bundle;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * A point that a ClusterManager puts on the map, alone or grouped with its neighbours.
 */
public interface ClusterItem {

    LatLng getPosition();

    Bundle getExtraInfo();

    BitmapDescriptor getBitmapDescriptor();
}
