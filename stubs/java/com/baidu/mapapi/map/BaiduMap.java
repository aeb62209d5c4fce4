/* Stand-in for the Baidu map SDK's BaiduMap (that library is not served here): keeps the overlays and the centre/zoom the app sets on a MapView, and passes taps, marker taps and "loaded" to the app's listeners. Written from this app's calls. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    /** Radius, in dp, around a marker's point inside which a tap counts as a tap on the marker. */
    private static final float MARKER_HIT_DP = 24;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        /** Called each time the centre or zoom has been changed. */
        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private MapStatus status = new MapStatus(new LatLng(0, 0), 4);
    private boolean loaded;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int type) {
        view.showMapType(type);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.bounds != null) {
            status = fit(update);
        } else {
            LatLng target = update.status.target != null ? update.status.target : status.target;
            float zoom = !Float.isNaN(update.status.zoom) ? update.status.zoom : status.zoom;
            status = new MapStatus(target, zoom);
        }
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    /** There is no animation here: the new status is set at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /** No info window is ever shown by this stand-in, so there is nothing to hide. */
    public void hideInfoWindow() {
    }

    /** This stand-in has no location layer, so there is nothing to switch. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    /** The markers now on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<Marker>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /**
     * A person's tap on the n-th (from 1) marker now on the map, handed to the marker-click
     * listener the app set; false when there is no such marker or no listener.
     */
    public boolean clickMarker(int n) {
        List<Marker> markers = getMarkers();
        if (markerClickListener == null || n < 1 || n > markers.size()) {
            return false;
        }
        markerClickListener.onMarkerClick(markers.get(n - 1));
        return true;
    }

    /** Called by the MapView once it has been laid out; the callback is told only the first time. */
    void onLoaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    /**
     * A tap at (dx, dy) pixels from the view's centre: goes to the marker under it if there is
     * one and a marker listener is set, otherwise to the map-click listener with the tapped point.
     */
    void onTap(float dx, float dy) {
        double perPixel = degreesPerPixel(status.zoom);
        if (markerClickListener != null) {
            float radius = MARKER_HIT_DP * view.getResources().getDisplayMetrics().density;
            for (int i = overlays.size() - 1; i >= 0; i--) {
                if (!(overlays.get(i) instanceof Marker)) {
                    continue;
                }
                Marker marker = (Marker) overlays.get(i);
                double mx = (marker.getPosition().longitude - status.target.longitude) / perPixel;
                double my = (status.target.latitude - marker.getPosition().latitude) / perPixel;
                if (Math.hypot(mx - dx, my - dy) <= radius) {
                    markerClickListener.onMarkerClick(marker);
                    return;
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(new LatLng(status.target.latitude - dy * perPixel,
                    status.target.longitude + dx * perPixel));
        }
    }

    /** Centre of the box, and the largest zoom at which the whole box fits the view. */
    private MapStatus fit(MapStatusUpdate update) {
        LatLng ne = update.bounds.northeast;
        LatLng sw = update.bounds.southwest;
        LatLng centre = new LatLng((ne.latitude + sw.latitude) / 2, (ne.longitude + sw.longitude) / 2);
        double latSpan = ne.latitude - sw.latitude;
        double lngSpan = ne.longitude - sw.longitude;
        float zoom = status.zoom;
        if (view.getWidth() > 0 && view.getHeight() > 0 && (latSpan > 0 || lngSpan > 0)) {
            double perPixel = Math.max(lngSpan / view.getWidth(), latSpan / view.getHeight());
            zoom = (float) (Math.log(360 / (256 * perPixel)) / Math.log(2));
        }
        return new MapStatus(centre, zoom);
    }

    /**
     * Plain square projection: at zoom z the world's 360 degrees span 256 * 2^z pixels, on both
     * axes.
     */
    private static double degreesPerPixel(float zoom) {
        return 360 / (256 * Math.pow(2, zoom));
    }
}
