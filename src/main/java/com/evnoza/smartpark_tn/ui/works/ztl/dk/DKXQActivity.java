/*
 * Shows the detail screen for one land parcel handed in under the "data" intent extra. It fills
 * the text fields from that object, then requests the parcel's boundary and attached files from a
 * web API by its id. The boundary JSON becomes mapLists. With at least three points the satellite
 * map is shown, and once permissions are granted initArea draws the polygon with a name label and
 * centres the camera; otherwise a placeholder text view takes the map's place. Files fill a split
 * table whose left list holds names (tap to confirm a download) and whose right list holds size,
 * type, date and uploader. Tapping the map or the map-detail view opens DKMapActivity with the
 * points and name.
 */
package com.evnoza.smartpark_tn.ui.works.ztl.dk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.LoadFileActivity;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;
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
 * des:资源站-地块-详情
 */
public class DKXQActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The views from here down to mapxq are bound by ButterKnife.bind in onCreate and stay null
     * until that call.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bmapView)
    MapView mMapView;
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
    /**
     * Bound as a TextView; it is shown instead of the map whenever no usable boundary exists, and
     * tapping it only shows a no-map toast.
     */
    @BindView(R.id.bmapView2)
    TextView mMapView2;
    @BindView(R.id.mapxq)
    TextView mapxq;

    private Context mContext;
    /**
     * Label position for the parcel name, set in initArea and read by initPosition to centre the
     * camera, so initPosition must run after it is assigned.
     */
    private LatLng llText;
    /**
     * Name drawn as the map label; it falls back to a fixed placeholder when the parcel has no
     * name.
     */
    private String dkName;
    double lat, lng;
    private BaiduMap mBaiduMap;
    /**
     * Parcel from the caller; every field shown, the request id and the title passed to
     * DKMapActivity all come from it.
     */
    DKBean.DataBean data;
    List<DKXQBean.DataBean.UploadFilesBean> listsFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dk_detail);
        // initViewTable uses findViewById and inflates the right title row before ButterKnife.bind
        // runs, so views inside that inflated row already exist when the bindings are looked up.
        initViewTable();
        ButterKnife.bind(this);
        // Must be set before initTableView and getCFMXData, which pass mContext to the adapters
        // and the request.
        mContext = this;
        mBaiduMap = mMapView.getMap();
        // The object is read as Serializable and dereferenced straight away, so the screen relies
        // on the caller always supplying this extra.
        data = (DKBean.DataBean) getIntent().getSerializableExtra("data");
        if (CommentUtils.isNotEmpty(data.getName())) {
            dkName = data.getName() + "";
        } else {
            dkName = "暂无地块名称";
        }
        initView();

        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE); //使用卫星图
        //地图点击事件
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A polygon needs at least three vertices, and mapLists stays below three until a
                // successful response with enough points arrives, so earlier taps only show a
                // toast.
                if (mapLists.size() < 3) {
                    ShowUtil.showToast(mContext, "暂无地图信息");
                    return;
                }
                // Recomputed from data here rather than reusing the field, with its own fallback
                // text.
                String dkName = "";
                if (CommentUtils.isNotEmpty(data.getName())) {
                    dkName = data.getName() + "";
                } else {
                    dkName = "暂无资产名称";
                }
                Intent intent = new Intent(mContext, DKMapActivity.class);
                // The boundary points go to DKMapActivity as a Serializable extra, with the name
                // under "name".
                intent.putExtra("data", (Serializable) mapLists);
                intent.putExtra("name", "" + dkName);
                startActivity(intent);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        //Map内情况
        mMapView2.setOnClickListener(this);

        mapxq.setOnClickListener(this);

        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
        //初始化title
        initTabTitle();
        //初始化表格
        initTableView();
        //列表数据
        getCFMXData();
    }

    /**
     * Split table: a fixed left column of file names and a horizontally scrolling right part
     * holding the remaining columns.
     */
    private TextView tv_table_title_left;
    private ListView leftListView;
    private ListView rightListView;
    private SyncHorizontalScrollView titleHorScv;
    private SyncHorizontalScrollView contentHorScv;
    /**
     * Both adapters receive the same list in getCFMXData, so row i on the left and row i on the
     * right describe the same file.
     */
    private AbsCommonAdapter<DKXQBean.DataBean.UploadFilesBean> mLeftAdapter;//显示左边表格的数据
    private AbsCommonAdapter<DKXQBean.DataBean.UploadFilesBean> mRightAdapter;//显示右边表格的数据
    private LinearLayout right_title_container;
    /**
     * One confirm dialog shared by every row, created on the first tap and reused afterwards.
     */
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * Eleven title cells are bound, but only the first four are used; initTabTitle hides the rest.
     */
    @BindView(R.id.tv_table_title_0)
    TextView tv_table_title_0;
    @BindView(R.id.tv_table_title_1)
    TextView tv_table_title_1;
    @BindView(R.id.tv_table_title_2)
    TextView tv_table_title_2;
    @BindView(R.id.tv_table_title_3)
    TextView tv_table_title_3;
    @BindView(R.id.tv_table_title_4)
    TextView tv_table_title_4;
    @BindView(R.id.tv_table_title_5)
    TextView tv_table_title_5;
    @BindView(R.id.tv_table_title_6)
    TextView tv_table_title_6;
    @BindView(R.id.tv_table_title_7)
    TextView tv_table_title_7;
    @BindView(R.id.tv_table_title_8)
    TextView tv_table_title_8;
    @BindView(R.id.tv_table_title_9)
    TextView tv_table_title_9;
    @BindView(R.id.tv_table_title_10)
    TextView tv_table_title_10;

    /**
     * 初始化表格控件
     */
    public void initViewTable() {
        // Looked up directly instead of through ButterKnife, so it is usable before bind.
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("文件名");
        leftListView = (ListView) findViewById(R.id.left_container_listview);
        rightListView = (ListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // Inflates the right-hand title row into its container before ButterKnife.bind.
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);

        //设置两个水平控件的联动
        titleHorScv.setScrollView(contentHorScv);
        // Each scroll view is given the other, so scrolling either the header or the body moves
        // both and the columns stay under their titles.
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * 初始化title
     */
    private void initTabTitle() {
        // Columns 0–3 hold size, type, upload date and uploader, in the same order the right
        // adapter fills tv_0 to tv_3.
        tv_table_title_0.setText("文件大小");
        tv_table_title_1.setText("文件类型");
        tv_table_title_2.setText("上传日期");
        tv_table_title_3.setText("上传人");
        // Titles 4–10 are hidden to match the cells tv_4 to tv_10 that the right adapter hides in
        // each row; otherwise the headers and cells would drift out of line.
        tv_table_title_4.setVisibility(View.GONE);
        tv_table_title_5.setVisibility(View.GONE);
        tv_table_title_6.setVisibility(View.GONE);
        tv_table_title_7.setVisibility(View.GONE);
        tv_table_title_8.setVisibility(View.GONE);
        tv_table_title_9.setVisibility(View.GONE);
        tv_table_title_10.setVisibility(View.GONE);
    }

    public void initTableView() {
        // Left column: one file name per row, with the row tap asking for confirmation before a
        // download starts.
        mLeftAdapter = new AbsCommonAdapter<DKXQBean.DataBean.UploadFilesBean>(mContext, R.layout.table_left_item4) {
            @Override
            public void convert(AbsViewHolder viewHolder, final DKXQBean.DataBean.UploadFilesBean raynetListsBean, final int position) {
                LinearLayout ll_bg = viewHolder.getView(R.id.ll_bg);
                TextView tv_table_content_item_left = viewHolder.getView(R.id.tv_table_content_item_left);
                ImageView im_down = viewHolder.getView(R.id.im_down);

                if (CommentUtils.isNotEmpty(raynetListsBean.getUploadName())) {
                    tv_table_content_item_left.setText("" + raynetListsBean.getUploadName());
                } else {
                    tv_table_content_item_left.setText("-");
                }
                //点击事件
                ll_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        // The sure-button listener is replaced on every row tap, so the shared
                        // dialog always acts on the file whose row was tapped last.
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // LoadFileActivity receives the file name and id as strings taken
                                // from the tapped row's bean.
                                Intent intent = new Intent(mContext, LoadFileActivity.class);
                                intent.putExtra("fileName", "" + raynetListsBean.getUploadName());
                                intent.putExtra("id", "" + raynetListsBean.getId());
                                startActivity(intent);
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                    }
                });
                //单双行间隔颜色
                if (position % 2 == 0 && position >= 0) {
                    ll_bg.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
            }
        };
        // Right part of the table: the four detail columns for each file.
        mRightAdapter = new AbsCommonAdapter<DKXQBean.DataBean.UploadFilesBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder viewHolder, DKXQBean.DataBean.UploadFilesBean raynetListsBean, int position) {
                LinearLayout ll_line = viewHolder.getView(R.id.ll_line);
                TextView tv_0 = viewHolder.getView(R.id.tv_0);
                TextView tv_1 = viewHolder.getView(R.id.tv_1);
                TextView tv_2 = viewHolder.getView(R.id.tv_2);
                TextView tv_3 = viewHolder.getView(R.id.tv_3);
                TextView tv_4 = viewHolder.getView(R.id.tv_4);
                TextView tv_5 = viewHolder.getView(R.id.tv_5);
                TextView tv_6 = viewHolder.getView(R.id.tv_6);
                TextView tv_7 = viewHolder.getView(R.id.tv_7);
                TextView tv_8 = viewHolder.getView(R.id.tv_8);
                TextView tv_9 = viewHolder.getView(R.id.tv_9);
                TextView tv_10 = viewHolder.getView(R.id.tv_10);
                // Hidden in every row so that only the four columns with visible titles take up
                // space.
                tv_4.setVisibility(View.GONE);
                tv_5.setVisibility(View.GONE);
                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);

                //单双行间隔颜色
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // The size gets a " M" unit, so "2.5" shows as "2.5 M"; like the other columns, an
                // empty value shows "-".
                if (CommentUtils.isNotEmpty(raynetListsBean.getFileSize())) {
                    String fileSize = raynetListsBean.getFileSize() + "";
                    tv_0.setText(fileSize + " M");
                } else {
                    tv_0.setText("-");
                }

                if (CommentUtils.isNotEmpty(raynetListsBean.getFileType())) {
                    tv_1.setText(raynetListsBean.getFileType() + "");
                } else {
                    tv_1.setText("-");
                }

                if (CommentUtils.isNotEmpty(raynetListsBean.getUploadTime())) {
                    tv_2.setText(raynetListsBean.getUploadTime() + "");
                } else {
                    tv_2.setText("-");
                }

                if (CommentUtils.isNotEmpty(raynetListsBean.getUploadUserTrueName())) {
                    tv_3.setText(raynetListsBean.getUploadUserTrueName() + "");
                } else {
                    tv_3.setText("-");
                }

            }
        };

        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        //名称
        if (CommentUtils.isNotEmpty(data.getName())) {
            tv1.setText("" + data.getName());
        } else {
            tv1.setText("-");
        }
        //面积
        if (CommentUtils.isNotEmpty(data.getArea())) {
            // For example, an area of "12.5" shows as "12.5亩".
            tv2.setText(data.getArea() + "亩");
        } else {
            tv2.setText("-");
        }
        //容积率
        if (CommentUtils.isNotEmpty(data.getPlotRatio())) {
            tv3.setText(data.getPlotRatio() + "");
        } else {
            tv3.setText("-");
        }
        //土地用途
        if (CommentUtils.isNotEmpty(data.getLanduseAttr())) {
            tv4.setText(data.getLanduseAttr() + "");
        } else {
            tv4.setText("-");
        }
        //建筑密度
        if (CommentUtils.isNotEmpty(data.getBuildingDensity())) {
            tv5.setText("" + data.getBuildingDensity() + "%");
        } else {
            tv5.setText("-");
        }
        //建筑高度
        if (CommentUtils.isNotEmpty(data.getBuildingHeight())) {
            tv6.setText("" + data.getBuildingHeight() + "米");
        } else {
            tv6.setText("-");
        }
        //地块基本概括
        if (CommentUtils.isNotEmpty(data.getBasicInfo())) {
            tv7.setText(data.getBasicInfo() + "");
        } else {
            tv7.setText("-");
        }
        //周边距离
        if (CommentUtils.isNotEmpty(data.getAround())) {
            tv8.setText(data.getAround() + "");
        } else {
            tv8.setText("-");
        }
        //地块编号
        if (CommentUtils.isNotEmpty(data.getDkbh())) {
            tv9.setText(data.getDkbh() + "");
        } else {
            tv9.setText("-");
        }

    }

    /**
     * 获取详情数据
     */
    private void getCFMXData() {
        // Only the parcel id is sent; one response supplies both the boundary and the file table.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", data.getId() + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/landinfo/getById", map, new GsonResponseHandler<DKXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
                // On failure the map is hidden and the placeholder shown, so the map taps fall
                // back to the toast.
                mMapView.setVisibility(View.GONE);
                mMapView2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, DKXQBean response) {
                // A response flagged unsuccessful takes the same placeholder path as a failure.
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData().getLonLats())) {
                        try {
                            // lonLats is a JSON array string of objects with numeric lng and lat.
                            // Each entry becomes a DKWZBean appended to mapLists. A bad entry
                            // throws JSONException, caught below, which keeps the points parsed so
                            // far and leaves the views' visibility as it was.
                            JSONArray jsonArray = new JSONArray(response.getData().getLonLats() + "");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                DKWZBean dkwzBean = new DKWZBean();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                double lng = jsonObject.getDouble("lng");
                                double lat = jsonObject.getDouble("lat");
                                dkwzBean.setLng(lng);
                                dkwzBean.setLat(lat);
                                mapLists.add(dkwzBean);
                            }
                            // With fewer than three points neither view's visibility is changed
                            // here, and map taps still show the no-map toast.
                            if (mapLists.size() >= 3) {
                                mMapView.setVisibility(View.VISIBLE);
                                mMapView2.setVisibility(View.GONE);
                                // Acp asks for location and storage permissions, and the polygon
                                // is drawn only in onGranted, so a denial leaves the satellite map
                                // visible but with nothing drawn on it.
                                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                                .setPermissions(
                                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .build(),
                                        new AcpListener() {
                                            @Override
                                            public void onGranted() {
                                                //获取定位权限后进行地图初始化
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
                        mMapView.setVisibility(View.GONE);
                        mMapView2.setVisibility(View.VISIBLE);
                    }

                    // An empty file list leaves the table untouched; otherwise the response list
                    // replaces listsFiles and is handed to both adapters.
                    if (response.getData().getUploadFiles().size() > 0) {
                        listsFiles.clear();
                        listsFiles = response.getData().getUploadFiles();
                        mLeftAdapter.addData(listsFiles, false);
                        mRightAdapter.addData(listsFiles, false);
                    }

                } else {
                    mMapView.setVisibility(View.GONE);
                    mMapView2.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * Boundary vertices in the order the server sent them; filled in getCFMXData and read by
     * initArea and by both map-opening taps.
     */
    private List<DKWZBean> mapLists = new ArrayList<>();
    private Polygon polygon;

    /**
     * Called only from onGranted after mapLists has reached at least three points, so iCount below
     * is never zero.
     */
    private void initArea() {
        List<LatLng> list = new ArrayList<>();
        for (int i = 0; i < mapLists.size(); i++) {
            double lat = mapLists.get(i).getLat();
            double lng = mapLists.get(i).getLng();
            list.add(new LatLng(lat, lng));
        }

        // The label sits at the plain mean of the vertices: (30.0,120.0), (30.2,120.0) and
        // (30.1,120.3) give lat 90.3/3 = 30.1 and lng 360.3/3 = 120.1.
        int iCount = list.size();
        double lngSum = 0, latSum = 0;
        for (int i = 0; i < list.size(); i++) {
            lngSum += list.get(i).longitude;
            latSum += list.get(i).latitude;
        }
        llText = new LatLng(latSum / iCount, lngSum / iCount);

        // Outline stroke width 2 plus a fill, with colours taken from resources.
        OverlayOptions ooPolygon = new PolygonOptions().points(list)
                .stroke(new Stroke(2, getResources().getColor(R.color.map_line)))
                .fillColor(getResources().getColor(R.color.map_fill));

        OverlayOptions mTextOptions = new TextOptions()
                .fontSize(Contants.map_tetx_size)
                .fontColor(getResources().getColor(R.color.map_text))
                .text(dkName)
                .position(llText);

        // The name label is added as its own overlay at the mean point, separate from the polygon.
        mBaiduMap.addOverlay(mTextOptions);

        Overlay mPolygon = mBaiduMap.addOverlay(ooPolygon);
        polygon = (Polygon) mPolygon;

        //初始化位置
        initPosition();
    }

    /**
     * 初始化位置
     */
    private void initPosition() {
        // Centres the camera on the label position at zoom 18, so llText must already be set by
        // initArea.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(llText)
                        .zoom(18)
                        .build()
        );
        mBaiduMap.setMapStatus(mapStatusUpdate);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView needs the activity lifecycle forwarded to it; onResume and onPause below do the
        // same for their events.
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
            // Tapping the placeholder only reports that there is no map.
            case R.id.bmapView2:
                ShowUtil.showToast(mContext, "暂无地图信息");
                break;
            case R.id.mapxq:
                // Same three-point check and launch as the map tap in onCreate.
                if (mapLists.size() < 3) {
                    ShowUtil.showToast(mContext, "暂无地图信息");
                    return;
                }
                String dkName = "";
                if (CommentUtils.isNotEmpty(data.getName())) {
                    dkName = data.getName() + "";
                } else {
                    dkName = "暂无地块名称";
                }
                Intent intent = new Intent(mContext, DKMapActivity.class);
                intent.putExtra("data", (Serializable) mapLists);
                intent.putExtra("name", "" + dkName);
                startActivity(intent);
                break;
            case R.id.ll_nodata:
                // Runs the detail request again.
                getCFMXData();
                break;
        }
    }
}
