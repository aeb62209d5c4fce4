/*
 * Shows one parcel on a Baidu satellite map using a name and a serializable list of DKWZBean
 * points from the launching Intent. After the Acp permission request is granted, the points are
 * drawn as a filled polygon with the name as a text label at their average position, and the
 * camera centres on that spot. Two text buttons switch between the normal and satellite map types
 * and restyle themselves to mark the active one. The MapView receives the activity's resume, pause
 * and destroy events.
 */
package com.evnoza.smartpark_tn.ui.works.ztl.dk;

import android.Manifest;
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
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.ArrayList;
import java.util.List;

public class DKMapActivity extends BaseActivity implements View.OnClickListener, OnGetDistricSearchResultListener {
    private BaiduMap mBaiduMap;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Holds the activity itself; it is used for the permission request, toasts and resource
     * colours.
     */
    Context mContext;
    @BindView(R.id.bmapView)
    MapView mMapView;
    DistrictSearch mDistrictSearch;
    @BindView(R.id.tv_dt)
    TextView tv_dt;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    String name;
    /**
     * Polygon vertices from the Intent extra "data"; initArea reads them once permission is
     * granted.
     */
    List<DKWZBean> data;
    /**
     * Mean of the vertices, used both as the label position and as the camera target, so initArea
     * must set it before initPosition runs.
     */
    private LatLng llText;
    private Polygon polygon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_map);
        // ButterKnife.bind fills the @BindView fields, so it must come after setContentView and
        // before any of those views is used.
        ButterKnife.bind(this);
        mContext = this;
        tv_dt.setOnClickListener(this);
        tv_wx.setOnClickListener(this);
        name = getIntent().getStringExtra("name");
        // The sender must put a serializable List of DKWZBean under "data"; any other type makes
        // this cast throw ClassCastException.
        data = (List<DKWZBean>) getIntent().getSerializableExtra("data");
        tv_title.setText("地图详情");

        rl_back.setOnClickListener(this);
        //获取地图控件引用
        mBaiduMap = mMapView.getMap();
        // The map opens in satellite mode; the two buttons keep their layout styling until one is
        // tapped.
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        AcpOptions acpOptions = new AcpOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).build();
        // Drawing waits for this callback; on denial only a toast appears and the map keeps its
        // default view.
        Acp.getInstance(mContext).request(acpOptions, new AcpListener() {
            @Override
            public void onGranted() {
                initArea();
            }

            @Override
            public void onDenied(List<String> permissions) {
                ShowUtil.showToast(mContext, "没有定位权限");
            }
        });
    }

    /***
     * 绘制行政区域
     */
    private void initBJ() {
        mDistrictSearch = DistrictSearch.newInstance();
        mDistrictSearch.setOnDistrictSearchListener(this);
        mDistrictSearch.searchDistrict(new DistrictSearchOption()
                .cityName("无锡市").districtName("锡山区"));
    }

    //修改地图展示模式为地图状态选中
    private void initDTMapType() {
        // initDTMapType and initWXMapType mirror each other: white text on bg_map_click marks the
        // selected button, and heise text on bg_map_noclick marks the other.
        tv_dt.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        tv_dt.setBackgroundResource(R.drawable.bg_map_click);
        tv_wx.setTextColor(mContext.getResources().getColor(R.color.heise));
        tv_wx.setBackgroundResource(R.drawable.bg_map_noclick);
    }

    //修改地图展示模式为卫星状态选中
    private void initWXMapType() {
        tv_wx.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        tv_wx.setBackgroundResource(R.drawable.bg_map_click);
        tv_dt.setTextColor(mContext.getResources().getColor(R.color.heise));
        tv_dt.setBackgroundResource(R.drawable.bg_map_noclick);
    }

    //绘制多边形
    private void initArea() {
        List<LatLng> latLngList = new ArrayList<LatLng>();

        // Each DKWZBean becomes one vertex in list order, so the polygon's edges follow the
        // sequence the caller supplied.
        for (int i = 0; i < data.size(); i++) {
            double lat = data.get(i).getLat();
            double lng = data.get(i).getLng();
            latLngList.add(new LatLng(lat, lng));
        }
        int count = latLngList.size();
        // Despite their names, maxLat and maxLon accumulate sums, not maxima.
        double maxLat = 0;
        double maxLon = 0;
        //求经纬度平均值作为文字位置
        for (int i = 0; i < latLngList.size(); i++) {
            maxLat += latLngList.get(i).latitude;
            maxLon += latLngList.get(i).longitude;
        }
        // For example, vertices (31.0,120.0), (31.2,120.4) and (31.1,120.2) sum to (93.3,360.6),
        // which puts the label at (31.1,120.2).
        llText = new LatLng(maxLat / count, maxLon / count);
        int strokeWeight = 2; // 多边形的边框宽度

        // The border is 2 wide in map_line with a map_fill interior.
        PolygonOptions polygonOption = new PolygonOptions().points(latLngList)
                .stroke(new Stroke(strokeWeight, getResources().getColor(R.color.map_line)))
                .fillColor(getResources().getColor(R.color.map_fill));

        TextOptions textOptions = new TextOptions()
                .fontSize(Contants.map_tetx_size)
                .fontColor(getResources().getColor(R.color.map_text))
                .text(name)
                .position(llText);
        mBaiduMap.addOverlay(textOptions);
        // addOverlay returns the created overlay, which for PolygonOptions is a Polygon, hence the
        // cast.
        polygon= (Polygon) mBaiduMap.addOverlay(polygonOption);
        initPosition();
    }

    //初始化地图为指定大小
    private void initPosition() {
        // Zoom 18 gives a close-up centred on the label position and replaces the map's default
        // camera.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(llText)
                .zoom(18)
                .build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView needs these lifecycle calls forwarded, each after the matching super call,
        // to pause, resume and release its rendering.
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
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.tv_dt://地图视图
                initDTMapType();
                // The button restyle and the map-type change happen together, so the highlighted
                // button matches the displayed layer.
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                break;
            case R.id.tv_wx://卫星视图
                initWXMapType();
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                break;
        }
    }


    @Override
    public void onGetDistrictResult(DistrictResult districtResult) {
        // Callback for a district search with this activity as listener; it ignores any result
        // other than NO_ERROR. On success, each boundary ring is drawn as a dashed polyline of
        // width 10, and all its points widen one LatLngBounds, so the camera then fits the whole
        // district.
        if (districtResult.error == SearchResult.ERRORNO.NO_ERROR) {

            //获取行政区域边界坐标点
            List<List<LatLng>> polyLines = districtResult.getPolylines();
            // A successful result may still carry no polylines; then nothing is drawn and the
            // camera stays put.
            if (polyLines == null) {
                return;
            }
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (List<LatLng> polyline : polyLines) {
                //绘制行政区域边界
                OverlayOptions ooPolyline = new PolylineOptions().width(10)
                        .points(polyline).dottedLine(true).color(getResources().getColor(R.color.map_line));
                mBaiduMap.addOverlay(ooPolyline);
                for (LatLng polylineLatLng : polyline) {
                    builder.include(polylineLatLng);
                }
            }
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }
}
