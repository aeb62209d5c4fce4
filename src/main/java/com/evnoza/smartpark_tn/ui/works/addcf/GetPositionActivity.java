/*
 * Lets the user view and pick a latitude/longitude on a map and returns the choice to the calling
 * screen. onCreate reads the starting coordinates from the intent, shows a satellite map and asks
 * for location permission; once granted, a single location fix centres the map on either the given
 * point or the device. Taps on the map or on a point of interest replace the marker and store the
 * pending coordinates. Leaving by back key or back button goes through finishJM, which asks for
 * confirmation if a point was picked and always returns result code 10 with "mLat" and "mLng"
 * extras.
 */
package com.evnoza.smartpark_tn.ui.works.addcf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

public class GetPositionActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Set to this activity in onCreate and used for the location client, resource colours and the
     * confirmation dialog.
     */
    Context mContext;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    /**
     * Created only in initLocation, so it stays null if permission is denied; onDestroy checks the
     * client before unregistering it.
     */
    public MyLocationListener mMyLocationListener;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_dt)
    TextView tv_dt;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    /**
     * Coordinates passed in by the caller as strings; "无" in mLat means no position is known yet.
     * They are also the values returned when the user does not confirm a new point.
     */
    String mLat, mLng;
    /**
     * Last point tapped on the map, kept as strings; copied into mLat/mLng only when the user
     * confirms in finishJM.
     */
    String mLat2, mLng2;
    /**
     * Becomes true on the first map or POI tap and never goes back to false, so it decides whether
     * finishJM shows the confirmation dialog.
     */
    private boolean isCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_map);
        ButterKnife.bind(this);
        mContext = this;
        tv_dt.setOnClickListener(this);
        tv_wx.setOnClickListener(this);
        mLat = getIntent().getStringExtra("mLat");
        mLng = getIntent().getStringExtra("mLng");
        tv_title.setText("地图详情");
        rl_back.setOnClickListener(this);
        // The map handle is taken before the permission request, so the tap listener below works
        // even when location permission is denied.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        // Location starts only from onGranted; on denial the map still works for tapping but is
        // never centred on the start point.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                initLocation();
            }

            @Override
            public void onDenied(List<String> permissions) {
                ShowToast.show("此功能需要授权");
            }
        });


        // Registered after the permission request is started and regardless of its result.
        mBaiduMap.setOnMapClickListener(listener);
        Log.i("经纬度2",mLat+"-"+mLng);
    }
   /**
    * Both callbacks do the same thing: store the tapped position as strings, clear all overlays so
    * only one marker is ever shown, and draw a marker there. Clearing also removes the marker for
    * the original position drawn by MyLocationListener.
    */
   BaiduMap.OnMapClickListener listener = new BaiduMap.OnMapClickListener() {
       @Override
       public void onMapClick(LatLng latLng) {
           isCheck = true;
           mLat2 = "" + latLng.latitude;
           mLng2 = "" + latLng.longitude;
           // The point is rebuilt by parsing the strings just made, so the marker sits exactly at
           // the coordinates that would be returned.
           LatLng point = new LatLng(Double.parseDouble(mLat2), Double.parseDouble(mLng2));
           if (mBaiduMap != null)
               mBaiduMap.clear();
           BitmapDescriptor bitmap = BitmapDescriptorFactory
                   .fromResource(R.drawable.icon_openmap_mark);
           //构建MarkerOption，用于在地图上添加Marker
           MarkerOptions option = new MarkerOptions()
                   .icon(bitmap)
                   .position(point);
           //在地图上添加Marker，并显示
           mBaiduMap.addOverlay(option);
       }

       @Override
       public boolean onMapPoiClick(MapPoi mapPoi) {
           isCheck = true;
           mLat2 = "" + mapPoi.getPosition().latitude;
           mLng2 = "" + mapPoi.getPosition().longitude;
           LatLng point = new LatLng(Double.parseDouble(mLat2), Double.parseDouble(mLng2));
           if (mBaiduMap != null)
               mBaiduMap.clear();
           BitmapDescriptor bitmap = BitmapDescriptorFactory
                   .fromResource(R.drawable.icon_openmap_mark);
           //构建MarkerOption，用于在地图上添加Marker
           MarkerOptions option = new MarkerOptions()
                   .icon(bitmap)
                   .position(point);
           //在地图上添加Marker，并显示
           mBaiduMap.addOverlay(option);
           // Reports the POI click as handled.
           return true;
       }
   };

    /**
     * Highlights the normal-map button and dims the satellite one; initWXMapType is its mirror and
     * the two must stay in step with the map type set in onClick.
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

    /**
     * Requests GPS-assisted fixes in bd09ll coordinates every 5000 ms, but MyLocationListener
     * stops the client on the first result, so in practice only one fix is used.
     */
    private void initLocation() {
        //定位初始化
        mLocationClient = new LocationClient(mContext);

        mMyLocationListener = new MyLocationListener();

        //注册监听函数
        mLocationClient.registerLocationListener(mMyLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setAddrType("all"); // 返回的定位结果包含地址信息
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(5000); // 设置发起定位请求的间隔时间为5000ms
        mLocationClient.setLocOption(option);

        mLocationClient.start();
    }

    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            LatLng ll = null;
            // Stopping first means later periodic fixes never re-centre the map after the user has
            // started picking a point.
            mLocationClient.stop();
            // With "无" the map is centred on the device's current fix and no marker is drawn;
            // otherwise it is centred on the caller's coordinates, which also get a marker.
            if (mLat.equals("无")) {
                ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            } else {
                ll = new LatLng(Double.parseDouble(mLat), Double.parseDouble(mLng));
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_openmap_mark);
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .icon(bitmap)
                        .position(ll);
                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(option);
            }
            // Zoom 22 centres the map very close in on the chosen point.
            MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(ll)
                    .zoom(22.0f)
                    .build());
            mBaiduMap.setMapStatus(msu);
        }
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

    /**
     * The client exists only if permission was granted and initLocation ran, hence the null check
     * before unregistering and stopping it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
            mLocationClient.stop();
        }
        mMapView.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through finishJM so the result is set and the
        // confirmation dialog can appear; returning true skips the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishJM();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Always ends with result code 10. Example: started with "无" and no tap, it returns "无"
     * unchanged; after a tap, Sure returns the tapped values and Cancel returns the original ones.
     */
    public void finishJM() {
        if (isCheck) {
            RxDialogSureCancel rsd = new RxDialogSureCancel(mContext);
            rsd.getContentView().setText("确定要修改经纬度吗?");
            rsd.getSureView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The pending point becomes the returned point only on confirmation.
                    mLat = mLat2;
                    mLng = mLng2;
                    Intent it = new Intent();
                    it.putExtra("mLat", mLat);
                    it.putExtra("mLng", mLng);
                    setResult(10, it);
                    finish();
                    rsd.cancel();
                }
            });
            rsd.getCancelView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rsd.cancel();
                    Intent it = new Intent();
                    it.putExtra("mLat", mLat);
                    it.putExtra("mLng", mLng);
                    setResult(10, it);
                    finish();
                }
            });
            rsd.show();
        } else {
            Intent it = new Intent();
            it.putExtra("mLat", mLat);
            it.putExtra("mLng", mLng);
            setResult(10, it);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // rl_back behaves like the back key; tv_dt and tv_wx switch between the normal and
        // satellite map and update the button highlight to match.
        switch (v.getId()) {
            case R.id.rl_back:
                finishJM();
                break;
            case R.id.tv_dt:
                initDTMapType();
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                break;
            case R.id.tv_wx:
                initWXMapType();
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                break;
            default:
                break;

        }
    }
}
