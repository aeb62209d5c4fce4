/*
 * Shows a single marker at coordinates passed in as string extras, on a satellite map that the
 * user can switch to a normal map. Location permissions are requested first. Once they are
 * granted, a location client starts, and its first fix stops the client, places the marker and
 * zooms to it. The device's own position is not used for the marker. The Baidu MapView is told
 * about resume, pause and destroy, and the location client is released on destroy.
 */
package com.evnoza.smartpark_tn.ui.works.ztl.cf;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

public class CFMapActivity extends BaseActivity implements View.OnClickListener,OnGetDistricSearchResultListener{
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.tv_dt)
    TextView tv_dt;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    public MyLocationListener mMyLocationListener;
    Context mContext;
    String mLat,mLng;

    DistrictSearch mDistrictSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_map);
        ButterKnife.bind(this);
        mContext=this;
        tv_dt.setOnClickListener(this);
        tv_wx.setOnClickListener(this);
        // Both extras must be numeric strings; Double.parseDouble throws on null or malformed text
        // when the marker is placed.
        mLat=getIntent().getStringExtra("mLat");
        mLng=getIntent().getStringExtra("mLng");
        tv_title.setText("地图详情");
        rl_back.setOnClickListener(this);
        mBaiduMap = mMapView.getMap();
        // The map starts on the satellite style, which matches the tab that is highlighted at
        // first.
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);//设置为卫星图
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build()
                , new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The location client is created only on this path, so mLocationClient
                        // stays null if permission is denied.
                        initLocation();
                    }
                    @Override
                    public void onDenied(List<String> permissions) {
                        // When permission is denied, no location client starts and so no marker is
                        // ever placed.
                        ShowUtil.showToast(mContext,"没有定位权限");
                    }
                });
    }

    private void initBJ() {
        //创建检索对象
        mDistrictSearch = DistrictSearch.newInstance();
        //设置回调
        mDistrictSearch.setOnDistrictSearchListener(this);
        // 结果通过回调中的 onGetDistrictResult(DistrictResult result) 获取
        mDistrictSearch.searchDistrict(new DistrictSearchOption().cityName("常州市").districtName("天宁区"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where permission was denied and initLocation never ran.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
            mLocationClient.stop();
        }
        // The MapView must get the destroy, resume and pause calls below in step with the
        // activity.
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_dt:
                // Highlights the chosen tab, then switches the map style to match.
                initDTMapType();
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                break;
            case R.id.tv_wx:
                initWXMapType();
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.rl_back:
                this.finish();
                break;
        }
    }
    //地图
    private void initDTMapType() {
        // Styles the "dt" tab as selected and the "wx" tab as unselected; initWXMapType below does
        // the reverse.
        tv_dt.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        tv_dt.setBackgroundResource(R.drawable.bg_map_click);
        tv_wx.setTextColor(mContext.getResources().getColor(R.color.heise));
        tv_wx.setBackgroundResource(R.drawable.bg_map_noclick);
    }
    private void initWXMapType() {
        tv_wx.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        tv_wx.setBackgroundResource(R.drawable.bg_map_click);
        tv_dt.setTextColor(mContext.getResources().getColor(R.color.heise));
        tv_dt.setBackgroundResource(R.drawable.bg_map_noclick);
    }

    //定位的客户端
    private void initLocation() {
        //定位客户端
        mLocationClient = new LocationClient(mContext);
        // The listener is kept in a field so onDestroy can unregister the same instance.
        mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);  /*设置是否要gps*/
        option.setAddrType("all");/*设置是否要地址信息*/
        option.setCoorType("bd09ll");/*设置返回的位置信息类型*/
        // Asks for a fix every 5000 ms, but the listener stops the client on the first one.
        option.setScanSpan(5000);/*设置时间间隔*/
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    //百度地图定位
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            /*停止定位*/
            mLocationClient.stop();

            // bdLocation is ignored; the marker and camera use the coordinates from the intent
            // extras.
            LatLng mLatLng=new LatLng(Double.parseDouble(mLat),Double.parseDouble(mLng));
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_openmap_mark);
            MarkerOptions option = new MarkerOptions().icon(bitmap).position(mLatLng);
            mBaiduMap.addOverlay(option);
            //设置地图的缩放级数
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder().target(mLatLng).zoom(18f).build());
            // Centres on the marker at zoom level 18.
            mBaiduMap.setMapStatus(mapStatusUpdate);
        }
    }


    @Override
    public void onGetDistrictResult(DistrictResult result) {
        // On any error the result is ignored and the map is left unchanged.
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            List<List<LatLng>> polyLines = result.getPolylines();
            // A successful result without polylines also leaves the map unchanged.
            if (polyLines == null) {
                return;
            }
            /**
             * 初始化经纬度。
             */
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (List<LatLng> polyline : polyLines) {
                PolylineOptions ooPolyline = new PolylineOptions().width(10).points(polyline).dottedLine(true).color(getResources().getColor(R.color.map_line));
                mBaiduMap.addOverlay(ooPolyline);
                for (LatLng latlng : polyline) {
                    builder.include(latlng);
                }
            }
            // Fits the camera so that every boundary point is visible.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }

    }
}
