/*
 * Shows one coordinate as a marker on a Baidu map and lets the user switch between normal and
 * satellite tiles. onCreate reads the lat and lon extras as strings, takes the map engine from the
 * bound MapView and asks for phone, location and storage permissions. Only when these are granted
 * are the strings parsed, the marker added and the camera centred on it. The two map-type labels
 * act as a toggle: onClick restyles them and sets the matching type on the same mBaiduMap. The
 * MapView follows the activity through onResume and onPause.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

/**
 * 地图详情：在百度地图上标记传入的坐标
 */

public class PositionMapActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    Context mContext;
    @BindView(R.id.tv_dt)
    TextView tv_dt;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    // 百度地图
    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Taken from mMapView in onCreate before the permission request, so both the grant callback
     * and onClick can use it.
     */
    private BaiduMap mBaiduMap;
    /**
     * Raw coordinate strings from the launching intent; they stay unparsed until permission is
     * granted.
     */
    String lat,lon;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qy_map);
        ButterKnife.bind(this);
        mContext = this;
        tv_dt.setOnClickListener(this);
        tv_wx.setOnClickListener(this);
        tv_title.setText("地图详情");
        rl_back.setOnClickListener(this);
        lat = getIntent().getStringExtra("lat");
        lon = getIntent().getStringExtra("lon");
        mBaiduMap = mMapView.getMap();// 初始化百度地图引擎
        /*************************申请权限后显示标记**********************/
        Acp.getInstance(this).request(
                new AcpOptions.Builder()
                        .setPermissions(
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // 传入的目标坐标
                        LatLng latLng;
                        // Both extras must be decimal strings, and a missing or non-numeric value
                        // makes parseDouble throw inside this callback. For example, lat "32.1"
                        // and lon "119.4" give a LatLng of latitude 32.1 and longitude 119.4.
                        latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                        // 自定义图标
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                                .fromResource(R.drawable.icon_openmap_mark);
                        // 构建MarkerOption，用于在地图上添加Marker
                        OverlayOptions option = new MarkerOptions().icon(bitmapDescriptor).position(latLng);
                        // 在地图上添加Marker，并显示
                        mBaiduMap.addOverlay(option);

                        // Centres the camera on the marker at zoom level 20, so the point is shown
                        // close up rather than at the map's starting view.
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                                .target(latLng).zoom(20).build());
                        mBaiduMap.setMapStatus(mapStatusUpdate);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // On denial no marker is placed and the camera is never moved.
                        ShowToast.show("此功能需要授权");
                    }
                });
    }
    /**
     * Marks the normal-map label as selected (white text, clicked background) and the satellite
     * label as unselected. initWXMapType is its mirror, so after either call exactly one label
     * looks active.
     */
    private void initDTMapType() {
        tv_dt.setTextColor(mContext.getResources().getColor(R.color.white));
        tv_dt.setBackgroundResource(R.drawable.bg_map_click);
        tv_wx.setTextColor(mContext.getResources().getColor(R.color.heise));
        tv_wx.setBackgroundResource(R.drawable.bg_map_noclick);
    }

    private void initWXMapType() {
        tv_wx.setTextColor(mContext.getResources().getColor(R.color.white));
        tv_wx.setBackgroundResource(R.drawable.bg_map_click);

        tv_dt.setTextColor(mContext.getResources().getColor(R.color.heise));
        tv_dt.setBackgroundResource(R.drawable.bg_map_noclick);
    }







    /**百度地图生命周期同步管理**/
    @Override
    public void onResume() {
        super.onResume();
        // Forwarding the activity's resume and pause to the MapView keeps its rendering in step
        // with whether the screen is visible.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        // Each label click restyles the pair first and then changes the tiles of the same map, so
        // the highlighted label always matches the type shown.
        switch (v.getId()) {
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

}
