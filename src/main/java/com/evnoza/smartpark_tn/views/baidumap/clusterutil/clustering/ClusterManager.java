/*
 * Keeps a list of map items and regroups them whenever items are added or the map finishes
 * changing. It keeps every overlay it draws so the next pass can remove them. cluster does the
 * work: it clears the old overlays, turns the pixel radius into degrees for the zoom, and puts
 * each item into the first existing group whose anchor lies within that span on both axes. It then
 * adds a marker per group, plus a count label for groups of more than one. The markers map links
 * each drawn marker to its group so onMarkerClick can route taps. Map events only arrive if the
 * caller registers this object with the map as both listeners.
 */
package com.evnoza.smartpark_tn.views.baidumap.clusterutil.clustering;

import android.content.Context;
import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the items that lie within CLUSTER_DP of each other at the map's zoom and draws one marker
 * per group (with the group's size as a label when it holds more than one). It listens to the map:
 * a zoom change regroups, and a tap on one of its markers goes to the cluster listener for a group
 * or to the item listener for a single item.
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    /**
     * The grouping radius in dp; it is multiplied by density before being turned into degrees.
     */
    private static final int CLUSTER_DP = 60;

    private final BaiduMap map;
    private final float density;
    private final List<T> items = new ArrayList<T>();
    /**
     * Every overlay drawn in the last pass, count labels included, so removeMarkers can take all
     * of them off the map.
     */
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    /**
     * Only the group markers are keys here, so a tap on a count label or on another overlay finds
     * no group.
     */
    private final Map<Marker, Cluster<T>> markers = new HashMap<Marker, Cluster<T>>();
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> itemClickListener;

    public ClusterManager(Context context, BaiduMap map) {
        this.map = map;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
        // Regroups at once at the current zoom, so new items appear without waiting for a map
        // change.
        cluster(map.getMapStatus().zoom);
    }

    public void clearItems() {
        items.clear();
        // With no items left, removing the overlays is enough; there is nothing to regroup.
        removeMarkers();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // Runs after every finished change, a pan included, and rebuilds all overlays at the new
        // zoom.
        cluster(status.zoom);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = markers.get(marker);
        // A marker this manager did not draw returns false, leaving the tap to other handlers.
        if (cluster == null) {
            return false;
        }
        if (cluster.getSize() > 1) {
            // Without a listener the tap is reported as not handled.
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        // A group of one stands for its only item, so the item listener gets that item.
        return itemClickListener != null && itemClickListener.onClusterItemClick(cluster.getItems().get(0));
    }

    private void removeMarkers() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
        markers.clear();
    }

    private void cluster(float zoom) {
        removeMarkers();
        // The same square projection as the map: 256 * 2^zoom pixels span 360 degrees.
        double reach = CLUSTER_DP * density * 360 / (256 * Math.pow(2, zoom));
        List<Cluster<T>> clusters = new ArrayList<Cluster<T>>();
        for (T item : items) {
            // Grouping is greedy and depends on item order: each item is checked only against each
            // group's first item, inside a square box rather than a circle.
            Cluster<T> near = null;
            for (Cluster<T> c : clusters) {
                if (Math.abs(c.getPosition().latitude - item.getPosition().latitude) <= reach
                        && Math.abs(c.getPosition().longitude - item.getPosition().longitude) <= reach) {
                    near = c;
                    break;
                }
            }
            if (near == null) {
                clusters.add(new Cluster<T>(item));
            } else {
                near.add(item);
            }
        }
        for (Cluster<T> c : clusters) {
            T first = c.getItems().get(0);
            // A group's marker takes its icon and extra info from its first item, whatever the
            // group's size.
            Marker marker = (Marker) map.addOverlay(new MarkerOptions().position(c.getPosition())
                    .icon(first.getBitmapDescriptor()).extraInfo(first.getExtraInfo()));
            overlays.add(marker);
            markers.put(marker, c);
            if (c.getSize() > 1) {
                // The count is drawn as red text at the same point as the group's marker.
                overlays.add(map.addOverlay(new TextOptions().text(String.valueOf(c.getSize()))
                        .fontSize(28).fontColor(Color.RED).position(c.getPosition())));
            }
        }
    }
}
