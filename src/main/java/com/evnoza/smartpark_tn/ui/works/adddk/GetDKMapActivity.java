/*
 * Shows a plot outline on a map and lets the user draw a replacement. onCreate copies the received
 * vertices into data, draws them and centres the map on the first one. Taps go through addPoint
 * into data2, and isCheck records that an edit has started. Back, by key or by view, goes through
 * finishJM, which asks for confirmation only after an edit and then picks which list to return.
 * The two buttons switch between the normal and satellite map types, and the MapView receives the
 * activity's lifecycle calls.
 */
package com.evnoza.smartpark_tn.ui.works.adddk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for drawing a plot outline on a map. It receives the current vertices as the "data"
 * extra and always returns "position" with result code 10: the original vertices, or the points
 * tapped here (the first tap starts a new outline, every further tap adds a vertex).
 */
public class GetDKMapActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_dt)
    TextView tv_dt;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    Context mContext;
    private BaiduMap mBaiduMap;
    /**
     * The received vertices. They are not changed after onCreate and are returned when there was
     * no edit or the edit is declined.
     */
    List<PositionBean> data = new ArrayList<>();
    /**
     * The new outline being drawn; it is returned only when an edit is confirmed.
     */
    List<PositionBean> data2 = new ArrayList<>();
    /**
     * false until the first tap. It decides both when data2 is reset and whether finishJM asks
     * before leaving.
     */
    private boolean isCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_map);
        ButterKnife.bind(this);
        mContext = this;
        // The cast to the list type is unchecked. A missing extra leaves data empty, so nothing is
        // drawn and the map is not moved.
        List<PositionBean> list = (List<PositionBean>) getIntent().getSerializableExtra("data");
        if (list != null) {
            data.addAll(list);
        }
        tv_title.setText("地块坐标");
        rl_back.setOnClickListener(this);
        tv_dt.setOnClickListener(this);
        tv_wx.setOnClickListener(this);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        // listener is a field initialiser, so it already exists when onCreate registers it.
        mBaiduMap.setOnMapClickListener(listener);
        drawArea(data);
        // The map is centred only when there is at least one vertex, on the first vertex at zoom
        // 18.
        if (data.size() > 0) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(new LatLng(data.get(0).getmLat(), data.get(0).getmLon()))
                    .zoom(18)
                    .build()));
        }
    }

    BaiduMap.OnMapClickListener listener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            // Plain map taps and point-of-interest taps both add a vertex at the tapped position.
            addPoint(latLng);
        }

        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {
            addPoint(mapPoi.getPosition());
            return true;
        }
    };

    private void addPoint(LatLng latLng) {
        // Only the first tap clears data2; later taps append to it. For example, three taps give
        // three markers and a polygon, while one tap gives a single marker.
        if (!isCheck) {
            isCheck = true;
            data2.clear();
        }
        PositionBean bean = new PositionBean();
        bean.setmLat(latLng.latitude);
        bean.setmLon(latLng.longitude);
        data2.add(bean);
        // The whole new list is redrawn, so the original outline disappears from the map as soon
        // as editing starts.
        drawArea(data2);
    }

    //标出各点，三点以上绘制多边形
    private void drawArea(List<PositionBean> list) {
        // Every overlay is cleared first; without this, markers from earlier draws would pile up
        // on each tap.
        mBaiduMap.clear();
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LatLng point = new LatLng(list.get(i).getmLat(), list.get(i).getmLon());
            latLngList.add(point);
            mBaiduMap.addOverlay(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_openmap_mark))
                    .position(point));
        }
        // A polygon needs at least three vertices, so with one or two points only the markers are
        // shown.
        if (latLngList.size() > 2) {
            mBaiduMap.addOverlay(new PolygonOptions().points(latLngList)
                    .stroke(new Stroke(2, getResources().getColor(R.color.map_line)))
                    .fillColor(getResources().getColor(R.color.map_fill)));
        }
    }

    /**
     * Only the two buttons' colours and backgrounds change here; onClick sets the map type.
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
     * The MapView gets the same onResume, onPause and onDestroy calls as the activity, which the
     * map view expects.
     */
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
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishJM();
            // Returning true stops the system's default back handling, so finishJM alone decides
            // how the screen ends.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back(List<PositionBean> list) {
        Intent it = new Intent();
        // data and data2 are ArrayLists, so the cast to Serializable holds for both.
        it.putExtra("position", (Serializable) list);
        setResult(10, it);
        finish();
    }

    public void finishJM() {
        // After an edit, confirming returns data2 and cancelling returns data. Either choice
        // closes the screen; neither keeps editing.
        if (isCheck) {
            final RxDialogSureCancel rsd = new RxDialogSureCancel(mContext);
            rsd.getContentView().setText("确定要修改经纬度吗?");
            rsd.getSureView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before back finishes the activity.
                    rsd.cancel();
                    back(data2);
                }
            });
            rsd.getCancelView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rsd.cancel();
                    back(data);
                }
            });
            rsd.show();
        } else {
            back(data);
        }
    }

    @Override
    public void onClick(View v) {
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
