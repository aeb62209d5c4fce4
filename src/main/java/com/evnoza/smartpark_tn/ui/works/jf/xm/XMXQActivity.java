/*
 * Shows one project's details: the record passed in the launching Intent fills the text fields,
 * its boundary coordinates become a labelled polygon on a satellite map, and a monthly investment
 * table is fetched from the server. onCreate reads the record first, since initView, the map click
 * handler and initArea all read it. initView parses the coordinates into mapLists and requests
 * location and storage permissions; initArea runs only after they are granted, draws the shape and
 * then calls initPosition to centre on it. A map click or a mapxq tap opens DKMapActivity with the
 * same points, but only when there are at least three.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKMapActivity;
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKWZBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目管理-详情
 */
public class XMXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.tv18)
    TextView tv18;
    @BindView(R.id.tv19)
    TextView tv19;
    @BindView(R.id.tv20)
    TextView tv20;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.bmapView2)
    TextView mMapView2;
    @BindView(R.id.mapxq)
    TextView mapxq;
    @BindView(R.id.table)
    SmartTable table;
    /**
     * Record read from the "data" Intent extra; every later read assumes it is set before initView
     * runs.
     */
    XMBean.DataBean data;
    /**
     * The eight columns are created in initView and handed to the TableData built in getData, so
     * they must exist before a response arrives.
     */
    Column<String> column1;
    Column<String> column2;
    Column<String> column3;
    Column<String> column4;
    Column<String> column5;
    Column<String> column6;
    Column<String> column7;
    Column<String> column8;

    //百度地图相关
    private BaiduMap mBaiduMap;
    /**
     * Label position computed in initArea and used again by initPosition as the camera target.
     */
    private LatLng llText;
    private Polygon polygon;
    double lng;
    double lat;
    private String dkName;//地块名称
    /**
     * Parsed boundary vertices; its size decides whether the map, the map click and the mapxq tap
     * do anything, because fewer than three points cannot form a polygon.
     */
    private List<DKWZBean> mapLists = new ArrayList<>();
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the views exist, and getMap below needs
        // mMapView to be bound already.
        setContentView(R.layout.activity_xm_detail);
        ButterKnife.bind(this);
        mContext = XMXQActivity.this;
        //定位地图
        mBaiduMap = mMapView.getMap();

        data = (XMBean.DataBean) getIntent().getSerializableExtra("data");
        if (CommentUtils.isNotEmpty(data.getName())) {
            // dkName has to be set before initView, because initArea can run from the permission
            // callback started there and uses it as the polygon label.
            dkName = "" + data.getName();
        } else {
            dkName = "暂无项目名称";
        }
        initView();


        //地图基础
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        //点击事件
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Taps on the map are ignored with a toast unless the polygon could be drawn, i.e.
                // at least three vertices were parsed.
                if (mapLists.size() < 3) {
                    ShowUtil.showToast(mContext, "暂无地图信息");
                } else {
                    String dkname;
                    if (CommentUtils.isNotEmpty(data.getName())) {
                        dkname = "" + data.getName();
                    } else {
                        dkname = "暂无项目名称";
                    }
                    Intent intent = new Intent(mContext, DKMapActivity.class);
                    // mapLists is declared as List, but its runtime type is ArrayList, which is
                    // Serializable, so the cast succeeds.
                    intent.putExtra("data", (Serializable) mapLists);
                    intent.putExtra("name", "" + dkname);
                    startActivity(intent);
                }

            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves point-of-interest taps to the map's default handling.
                return false;
            }
        });
        mMapView2.setOnClickListener(this);
        mapxq.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // Each of the 22 fields follows one rule: copy the value when isNotEmpty accepts it,
        // otherwise clear the view, so no text from the layout remains.
        if (CommentUtils.isNotEmpty(data.getNums())) {
            tv1.setText(data.getNums() + "");
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getName())) {
            tv2.setText(data.getName() + "");
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSszt())) {
            tv3.setText(data.getSszt() + "");
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZrdw())) {
            tv4.setText(data.getZrdw() + "");
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJsnx())) {
            tv5.setText(data.getJsnx() + "");
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJd())) {
            tv6.setText(data.getJd() + "");
        } else {
            tv6.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getHy())) {
            tv7.setText(data.getHy() + "");
        } else {
            tv7.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getXz())) {
            tv8.setText(data.getXz() + "");
        } else {
            tv8.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getLb())) {
            tv9.setText(data.getLb() + "");
        } else {
            tv9.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSxbllb())) {
            tv10.setText(data.getSxbllb() + "");
        } else {
            tv10.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getBkzyld())) {
            tv11.setText(data.getBkzyld() + "");
        } else {
            tv11.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getBkfgld())) {
            tv12.setText(data.getBkfgld() + "");
        } else {
            tv12.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getCc())) {
            tv13.setText(data.getCc() + "");
        } else {
            tv13.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZtz())) {
            tv14.setText(data.getZtz() + "");
        } else {
            tv14.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getGzbl())) {
            tv15.setText(data.getGzbl() + "");
        } else {
            tv15.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getYzxx())) {
            tv16.setText(data.getYzxx() + "");
        } else {
            tv16.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZyxx())) {
            tv17.setText(data.getZyxx() + "");
        } else {
            tv17.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getGgld())) {
            tv18.setText(data.getGgld() + "");
        } else {
            tv18.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getKgqk())) {
            tv19.setText(data.getKgqk() + "");
        } else {
            tv19.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSjkgsj())) {
            tv20.setText(data.getSjkgsj() + "");
        } else {
            tv20.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJgqk())) {
            tv21.setText(data.getJgqk() + "");
        } else {
            tv21.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getContent())) {
            tv22.setText(data.getContent() + "");
        } else {
            tv22.setText("");
        }
        //处理经纬度
        if (CommentUtils.isNotEmpty(data.getLonLats())) {
            try {
                // Expects a JSON array of objects holding numeric "lng" and "lat" keys, e.g.
                // [{"lng":120.1,"lat":30.2}, ...]; any other shape throws JSONException.
                JSONArray jsonArray = new JSONArray("" + data.getLonLats());
                for (int i = 0; i < jsonArray.length(); i++) {
                    DKWZBean dkwzBean = new DKWZBean();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    double lng = jsonObject.getDouble("lng");
                    double lat = jsonObject.getDouble("lat");
                    dkwzBean.setLng(lng);
                    dkwzBean.setLat(lat);
                    // If an element fails to parse, the points added before it stay in mapLists
                    // and the visibility switch below is skipped.
                    mapLists.add(dkwzBean);
                }
                // With fewer than three points, neither view's visibility is changed, so both keep
                // their layout defaults.
                if (mapLists.size() >= 3) {
                    mMapView.setVisibility(View.VISIBLE);
                    mMapView2.setVisibility(View.GONE);
                    //权限申请
                    Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .build(), new AcpListener() {
                        @Override
                        public void onGranted() {
                            // Drawing waits for the grant; on denial only a toast appears and the
                            // map stays without an overlay.
                            initArea();

                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            ShowUtil.showToast(mContext, "没有定位权限");
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No coordinates at all: the placeholder text view replaces the map, and tapping it
            // only shows a toast.
            mMapView.setVisibility(View.GONE);
            mMapView2.setVisibility(View.VISIBLE);
        }

        // The second argument is the TableBeans field each column reads, so name1..name8 must
        // match the fields set in getData.
        column1 = new Column<>("年", "name1");
        column2 = new Column<>("月", "name2");
        column3 = new Column<>("已投资", "name3");
        column4 = new Column<>("年度计划", "name4");
        column5 = new Column<>("月计划投资", "name5");
        column6 = new Column<>("月累计投资", "name6");
        column7 = new Column<>("时序进度", "name7");
        column8 = new Column<>("当月累计进度", "name8");
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));
        // Row and column sequence headers are hidden; only the data columns are shown.
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        //表格列是否固定
        column1.setFixed(true);
        // Enables pinch zoom between 0.2x and 2x.
        table.setZoom(true, 2, 0.2f);

        // The table is requested whether or not the project has a map.
        getData();
    }

    /**
     * 绘制地块区域、定位中心点
     */
    private void initArea() {

        List<LatLng> points = new ArrayList<>();          //创建 点坐标的集合

        //点集合
        for (int i = 0; i < mapLists.size(); i++) {
            // LatLng takes latitude first, while DKWZBean stores the two values separately, so the
            // order here matters.
            double lat = mapLists.get(i).getLat();
            double lng = mapLists.get(i).getLng();
            points.add(new LatLng(lat, lng));
        }
        double x = 0;
        double y = 0;
        int pointSize = points.size();
        //中心点
        for (int i = 0; i < points.size(); i++) {
            x += points.get(i).longitude;
            y += points.get(i).latitude;
        }
        // The label point is the plain average of the vertices, not the area centroid; for
        // (30,120), (30,121), (31,120) it is lat 30.333, lng 120.333. pointSize is never zero
        // here, because initArea is reached only when mapLists holds three or more points.
        llText = new LatLng(y / pointSize, x / pointSize);

        //添加多边形覆盖物和名称文字
        OverlayOptions ooPolygon = new PolygonOptions().points(points)
                .stroke(new Stroke(2, getResources().getColor(R.color.map_line)))
                .fillColor(getResources().getColor(R.color.map_fill));
        OverlayOptions textOption = new TextOptions()
                .fontSize(Contants.map_tetx_size)
                .fontColor(getResources().getColor(R.color.map_text))
                .text(dkName)
                .position(llText);
        // The text overlay is added before the polygon.
        mBaiduMap.addOverlay(textOption);
        polygon = (Polygon) mBaiduMap.addOverlay(ooPolygon);

        //将中心点移到手机中心位置
        initPosition();
    }

    /**
     * table数据
     */
    List<TableBeans> tableBeansList = new ArrayList<>();

    /**
     * 获取项目投资进度表格数据
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        // The server looks up the rows by the record's id.
        params.put("zbid", data.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/projectManage/queryProjectManageYdqk", params, new GsonResponseHandler<YDQKBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the table stays empty and no message is shown.
                dismissProgress();

            }

            @Override
            public void onSuccess(int statusCode, YDQKBean response) {
                dismissProgress();
                // When the response reports failure, no rows are added and the table is not set.
                if (response.isSuccess()) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        TableBeans tableBeans = new TableBeans();
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getYdqkn())) {
                            tableBeans.name1 = "" + response.getData().get(i).getYdqkn();
                        } else {
                            // Each missing value is shown as "-" instead of a blank cell, e.g. a
                            // row without a planned annual figure shows "-" in the 年度计划 column.
                            tableBeans.name1 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getYdqky())) {
                            tableBeans.name2 = "" + response.getData().get(i).getYdqky();
                        } else {
                            tableBeans.name2 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getYtz())) {
                            tableBeans.name3 = "" + response.getData().get(i).getYtz();
                        } else {
                            tableBeans.name3 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getNdjh())) {
                            tableBeans.name4 = "" + response.getData().get(i).getNdjh();
                        } else {
                            tableBeans.name4 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getYjhtz())) {
                            tableBeans.name5 = "" + response.getData().get(i).getYjhtz();
                        } else {
                            tableBeans.name5 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getYljtz())) {
                            tableBeans.name6 = "" + response.getData().get(i).getYljtz();
                        } else {
                            tableBeans.name6 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getSxjd())) {
                            tableBeans.name7 = "" + response.getData().get(i).getSxjd();
                        } else {
                            tableBeans.name7 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getDyljjd())) {
                            tableBeans.name8 = "" + response.getData().get(i).getDyljjd();
                        } else {
                            tableBeans.name8 = "-";
                        }
                        tableBeansList.add(tableBeans);
                    }
                    // The table is rebuilt with the full list after every row is converted; the
                    // blank title string leaves the table heading empty.
                    TableData<TableBeans> tableData = new TableData<>("  ", tableBeansList, column1, column2, column3, column4, column5, column6, column7, column8);
                    table.setTableData(tableData);
                }
            }
        });
    }

    /**
     * 将中心点移到手机中心
     */
    private void initPosition() {
        // Zoom level 18 is a close view, so the whole polygon shows only when the parcel is small.
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(llText).zoom(18).build());
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView must be told of each Activity lifecycle change; onDestroy, onResume and onPause
        // are passed on after the superclass call.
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
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The placeholder is visible only when the record has no coordinates, so this tap just
            // explains why there is no map.
            case R.id.bmapView2:
                ShowUtil.showToast(mContext, "暂无地图信息");
                break;
            case R.id.mapxq:
                // Same check and Intent as the map click handler, except that the fallback name
                // here is 暂无地块名称 rather than 暂无项目名称.
                if (mapLists.size() < 3) {
                    ShowUtil.showToast(mContext, "暂无地图信息");
                } else {
                    String dkname;
                    if (CommentUtils.isNotEmpty(data.getName())) {
                        dkname = "" + data.getName();
                    } else {
                        dkname = "暂无地块名称";
                    }
                    Intent intent = new Intent(mContext, DKMapActivity.class);
                    intent.putExtra("data", (Serializable) mapLists);
                    intent.putExtra("name", "" + dkname);
                    startActivity(intent);
                }
                break;
        }
    }
}
