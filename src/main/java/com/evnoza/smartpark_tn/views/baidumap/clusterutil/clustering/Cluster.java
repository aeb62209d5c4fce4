package com.evnoza.smartpark_tn.views.baidumap.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Items close together at the current zoom, drawn as one marker at the first item's position.
 */
public class Cluster<T extends ClusterItem> {

    private final LatLng position;
    private final List<T> items = new ArrayList<T>();

    Cluster(T first) {
        position = first.getPosition();
        items.add(first);
    }

    void add(T item) {
        items.add(item);
    }

    public LatLng getPosition() {
        return position;
    }

    public List<T> getItems() {
        return items;
    }

    public int getSize() {
        return items.size();
    }
}
