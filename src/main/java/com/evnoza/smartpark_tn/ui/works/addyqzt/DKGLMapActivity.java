/*
 * Shows one land parcel on a map screen. The parcel's corner points and a label arrive as extras
 * in the launching intent. onCreate reads them, switches the map to satellite imagery and calls
 * initArea, which draws the filled outline and the label and then centres the camera on the label
 * at zoom 18. Two toggle texts switch between normal and satellite map types and restyle
 * themselves, and the MapView receives the activity's resume, pause and destroy callbacks. A
 * district boundary search started by initBJ draws dashed boundary lines in its result callback
 * and fits the camera to them.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKWZBean;
import com.evnoza.smartpark_tn.utils.Contants;

import java.util.ArrayList;
import java.util.List;

public class DKGLMapActivity extends BaseActivity implements View.OnClickListener, OnGetDistricSearchResultListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Obtained from mMapView in onCreate; every overlay, map type change and camera move goes
     * through it.
     */
    private BaiduMap mBaiduMap;
    DistrictSearch mDistrictSearch;
    @BindView(R.id.tv_dt)
    TextView tv_dt;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    Context mContext;
    /**
     * Parcel corner points from the intent extra "data", in the order the polygon joins them; read
     * once in onCreate.
     */
    List<DKWZBean> data;
    String name;
    /**
     * Mean of the parcel points, computed in initArea and used both as the label position and as
     * the camera target in initPosition.
     */
    private LatLng llText;
    private Polygon polygon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dkgl_map);
        // Must run before any bound view is touched below; until it does, tv_dt, tv_wx and the
        // other bound fields are null.
        ButterKnife.bind(this);
        mContext = this;

        tv_dt.setOnClickListener(this);
        tv_wx.setOnClickListener(this);

        name = getIntent().getStringExtra("name");
        // Unchecked cast, so the caller must put a serializable List of DKWZBean under "data";
        // initArea reads it with no null check, so the extra must be present.
        data = (List<DKWZBean>) getIntent().getSerializableExtra("data");

        tv_title.setText("地图详情");
        rl_back.setOnClickListener(this);

        mBaiduMap = mMapView.getMap();
        // Satellite is the starting map type; the toggle colours are only set by the helpers below
        // once a toggle is tapped.
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);

        // initArea depends on mBaiduMap, data and name, so it must come after all three are set.
        initArea();
    }

    private void initBJ() {
        // Registers this activity as the listener, so the result arrives in onGetDistrictResult;
        // the search uses a fixed city and district name.
        mDistrictSearch = DistrictSearch.newInstance();
        mDistrictSearch.setOnDistrictSearchListener(this);
        DistrictSearchOption districtSearchOption = new DistrictSearchOption()
                .cityName("无锡市")
                .districtName("锡山区");
        mDistrictSearch.searchDistrict(districtSearchOption);
    }

    /**
     * Highlights the normal-map toggle and dims the satellite one; onClick changes the map type
     * itself.
     */
    private void initDTMapType() {
        tv_dt.setTextColor(mContext.getResources().getColor(R.color.white));
        tv_dt.setBackgroundResource(R.drawable.bg_map_click);
        tv_wx.setTextColor(mContext.getResources().getColor(R.color.heise));
        tv_wx.setBackgroundResource(R.drawable.bg_map_noclick);
    }

    /**
     * Mirror of initDTMapType for the satellite toggle.
     */
    private void initWXMapType() {
        tv_wx.setTextColor(mContext.getResources().getColor(R.color.white));
        tv_wx.setBackgroundResource(R.drawable.bg_map_click);
        tv_dt.setTextColor(mContext.getResources().getColor(R.color.heise));
        tv_dt.setBackgroundResource(R.drawable.bg_map_noclick);
    }

    /**
     * Converts the parcel beans into LatLng points, places the label at their mean, adds the label
     * and the outlined polygon, and then moves the camera.
     */
    private void initArea() {
        List<LatLng> latLngList = new ArrayList<LatLng>();
        double lat, lng;
        for (int i = 0; i < data.size(); i++) {
            lat = data.get(i).getLat();
            lng = data.get(i).getLng();
            latLngList.add(new LatLng(lat, lng));
        }
        // j is the point count and the divisor below; data must hold at least one point, because
        // with none j is 0 and both averages come out as NaN.
        int j = latLngList.size();

        // Label position is the average of all polygon points
        double lng2 = 0, lat2 = 0;
        for (int k = 0; k < latLngList.size(); k++) {
            lng2 += latLngList.get(k).longitude;
            lat2 += latLngList.get(k).latitude;
        }
        // Example: for points (31.0, 120.0), (31.2, 120.4) and (31.1, 120.2) the label lands at
        // (31.1, 120.2). This is the mean of the vertices, not the area centroid, so on an uneven
        // shape the label can sit off centre.
        double longitude2North = lng2 / j;
        double latitude2North = lat2 / j;
        llText = new LatLng(latitude2North, longitude2North);

        PolygonOptions ooPolygon = new PolygonOptions().points(latLngList);
        int color = getResources().getColor(R.color.map_line);
        // ooPolygon2 carries the points plus an outline of width 2 in map_line and a map_fill
        // fill.
        PolygonOptions ooPolygon2 = ooPolygon.stroke(new Stroke(2, color)).fillColor(getResources().getColor(R.color.map_fill));
//        添加覆盖物
        OverlayOptions textOption = new TextOptions()
                .fontSize(Contants.map_tetx_size)
                .fontColor(getResources().getColor(R.color.map_text))
                .text(name)
                .position(llText);
        // The label is added before the polygon overlay.
        mBaiduMap.addOverlay(textOption);
        // The polygon is added once and kept in polygon.
        polygon = (Polygon) mBaiduMap.addOverlay(ooPolygon2);
        // Must run after llText is set, because the camera target is read from it.
        initPosition();
    }

    private void initPosition() {
        // Centres on the label point at the fixed zoom level 18.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(llText).zoom(18).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView is told of each lifecycle step so it can pause its rendering and release its
        // resources along with the activity.
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onClick(View view) {
        // Each map toggle restyles both texts first and then sets the matching map type; tapping
        // the active toggle again just reapplies the same state.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_dt:
                initDTMapType();
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                break;
            case R.id.tv_wx:
                initWXMapType();
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);

                break;
        }
    }

    @Override
    public void onGetDistrictResult(DistrictResult districtResult) {
        // A result carrying any error is ignored, and the map stays as it was.
        if (districtResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<List<LatLng>> polyLines = districtResult.getPolylines();
            // A district with no boundary data returns here before any line is drawn, so the
            // camera is not moved.
            if (polyLines == null) {
                return;
            }
            // Collects every boundary point so the final camera update frames all the polylines
            // together.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (List<LatLng> polyline : polyLines) {
                OverlayOptions ooPolygon = new PolylineOptions().width(10)
                        .points(polyline).dottedLine(true).color(getResources().getColor(R.color.map_line));
                mBaiduMap.addOverlay(ooPolygon);
                for (LatLng latLng : polyline) {
                    builder.include(latLng);
                }
            }
            // Applied once after all lines are drawn; it fits the view to the combined bounds of
            // every boundary ring and replaces whatever camera position was set before.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }
}
