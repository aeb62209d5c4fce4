/*
 * Shows the detail screen for one building record passed in the launching intent under "data". The
 * record's fields fill the labelled text views, and a request by the record's id fetches
 * coordinates and a list of uploaded files. When coordinates come back, location permissions are
 * requested; once they are granted, the location client's first callback drops a marker at those
 * coordinates on a satellite map and centres the map there. When they don't come back, the map is
 * hidden behind a placeholder and lat is set to 0.1, which onClick checks before opening the full
 * map screen. Uploaded files fill a two-part table whose left and right lists share one data set.
 */
package com.evnoza.smartpark_tn.ui.works.ztl.cf;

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
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.LoadFileActivity;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener, so the back row, the map-detail label and the placeholder all go
 * through the single switch in onClick.
 */
public class CFXQActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Taken from mMapView in onCreate; every overlay, click listener and camera move on the map
     * goes through it.
     */
    private BaiduMap mBaiduMap;
    /**
     * Stays null until location permissions are granted and initLocation runs, which is why
     * onDestroy checks it before stopping.
     */
    private LocationClient mLocationClient;
    public MyLocationListener mMyLocationListener;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mapxq)
    TextView mapxq;
    private Context mContext;

    //地图详情
    @BindView(R.id.bmapView2)
    TextView mMapView2;
    /**
     * Precondition: the launching intent must carry this record under "data", because initView
     * reads its fields and getCFMXData reads its id directly.
     */
    CFBean.DataBean data;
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
    /**
     * Building coordinates from the detail reply. lat holds 0.1 whenever no coordinates are
     * available, and onClick treats that exact value as "no map".
     */
    double lat, lng;
    /**
     * Created on the first file-row tap and reused for every later tap.
     */
    RxDialogSureCancel rxDialogSureCancel;

    //    表格数据
    private TextView tv_table_title_left;
    private ListView leftListView;
    private ListView rightListView;
    private LinearLayout right_title_container;
    /**
     * Both adapters receive the same list in getCFMXData, so row i on the left and row i on the
     * right describe the same file.
     */
    private AbsCommonAdapter<CFXQBean.DataBean.UploadFilesBean> mLeftAdapter;
    private AbsCommonAdapter<CFXQBean.DataBean.UploadFilesBean> mRightAdapter;
    /**
     * Paired with contentHorScv in initViewTable so the column header and the table body are
     * linked.
     */
    private SyncHorizontalScrollView titleHorScv;
    private SyncHorizontalScrollView contentHorScv;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cf_detail);
        // Runs before ButterKnife.bind so the header layout inflated into right_title_container is
        // already in the view tree when the bound views are looked up.
        initViewTable();
        ButterKnife.bind(this);
        mContext = this;
        mBaiduMap = mMapView.getMap();
        // Must be read before initView and getCFMXData run, since both depend on it.
        data = (CFBean.DataBean) this.getIntent().getSerializableExtra("data");
        initView();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        // Tapping anywhere on the map opens the full map screen with the coordinates passed as
        // strings; for example, lat 30.5 becomes "30.5".
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Intent intent = new Intent(mContext, CFMapActivity.class);
                intent.putExtra("mLat", "" + lat);
                intent.putExtra("mLng", "" + lng);
                startActivity(intent);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {

                // Returning false leaves POI taps unhandled here.
                return false;
            }
        });
        mMapView2.setOnClickListener(this);
        mapxq.setOnClickListener(this);


        leftListView.setFocusable(false);
        rightListView.setFocusable(false);

        // The header and both adapters must be ready before getCFMXData, because its reply adds
        // rows straight into mLeftAdapter and mRightAdapter.
        initTabTitle();  //创建里表头
        initTableView();  //创建内容
        getCFMXData();

    }

    //  表格数据

    public void initViewTable() {
        tv_table_title_left = (TextView) this.findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("文件名");
        leftListView = (ListView) this.findViewById(R.id.left_container_listview);
        rightListView = (ListView) this.findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) this.findViewById(R.id.right_title_container);
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) this.findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) this.findViewById(R.id.content_horsv);
        // The two scroll views are registered with each other in both directions, so the pairing
        // holds whichever one the user drags.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * Labels the first four right-hand header columns (size, type, upload date, uploader) and
     * hides columns 4 to 10. mRightAdapter hides the matching tv_4 to tv_10 cells, so the headers
     * and the cells stay aligned.
     */
    private void initTabTitle() {
        tv_table_title_0.setText("文件大小");
        tv_table_title_1.setText("文件类型");
        tv_table_title_2.setText("上传日期");
        tv_table_title_3.setText("上传人");
        tv_table_title_4.setVisibility(View.GONE);
        tv_table_title_5.setVisibility(View.GONE);
        tv_table_title_6.setVisibility(View.GONE);
        tv_table_title_7.setVisibility(View.GONE);
        tv_table_title_8.setVisibility(View.GONE);
        tv_table_title_9.setVisibility(View.GONE);
        tv_table_title_10.setVisibility(View.GONE);
    }

    /**
     * Builds the adapter for the left file-name column and the adapter for the right detail
     * columns. Both use the same alternating background rule, so a row reads as one band across
     * the table.
     */
    public void initTableView() {
        mLeftAdapter = new AbsCommonAdapter<CFXQBean.DataBean.UploadFilesBean>(mContext, R.layout.table_left_item4) {
            @Override
            public void convert(AbsViewHolder helper, final CFXQBean.DataBean.UploadFilesBean item, int position) {
                LinearLayout ll_bg = helper.getView(R.id.ll_bg);
                TextView tv_table_content_item_left = helper.getView(R.id.tv_table_content_item_left);
                ImageView im_down = helper.getView(R.id.im_down);
                // A missing name shows "-", the placeholder this screen uses for every empty
                // value.
                if (CommentUtils.isNotEmpty(item.getUploadName())) {
                    tv_table_content_item_left.setText(item.getUploadName() + "");
                }else{
                    tv_table_content_item_left.setText("-");
                }
                // A tap anywhere on the row's background asks for confirmation before the download
                // screen opens.
                ll_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(rxDialogSureCancel==null){
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        // Because one dialog instance is shared, its text and both button
                        // listeners are set again on every tap. The sure listener then captures
                        // this row's item, so the download screen receives the file that was
                        // tapped, not one from an earlier tap.
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The download screen gets the file name and id as strings; for
                                // example, id 7 is sent as "7".
                                Intent intent=new Intent(mContext,LoadFileActivity.class);
                                intent.putExtra("fileName",""+item.getUploadName());
                                intent.putExtra("id",""+item.getId());
                                startActivity(intent);

                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                    }
                });
                // Even positions are gray and odd positions are white: rows 0, 2 and 4 are gray,
                // rows 1 and 3 white. The right adapter applies the same test.
                if (position % 2 == 0 && position >= 0) {
                    ll_bg.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }


            }
        };

        // Fills the four visible detail cells of a file row and hides the rest, matching the
        // header set up in initTabTitle.
        mRightAdapter = new AbsCommonAdapter<CFXQBean.DataBean.UploadFilesBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder helper, final CFXQBean.DataBean.UploadFilesBean item, final int position) {
                LinearLayout ll_line = helper.getView(R.id.ll_line);
                TextView tv_0 = helper.getView(R.id.tv_0);
                TextView tv_1 = helper.getView(R.id.tv_1);
                TextView tv_2 = helper.getView(R.id.tv_2);
                TextView tv_3 = helper.getView(R.id.tv_3);
                TextView tv_4 = helper.getView(R.id.tv_4);
                TextView tv_5 = helper.getView(R.id.tv_5);
                TextView tv_6 = helper.getView(R.id.tv_6);
                TextView tv_7 = helper.getView(R.id.tv_7);
                TextView tv_8 = helper.getView(R.id.tv_8);
                TextView tv_9 = helper.getView(R.id.tv_9);
                TextView tv_10 = helper.getView(R.id.tv_10);
                // These are the same seven columns whose headers initTabTitle hides.
                tv_4.setVisibility(View.GONE);
                tv_5.setVisibility(View.GONE);
                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);
                //斑马线
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                //设置内容数据
                if (CommentUtils.isNotEmpty(item.getFileSize())) {
                    // Size is shown with an " M" suffix; for example, 2.5 becomes "2.5 M".
                    tv_0.setText(item.getFileSize() + " M");
                }else{
                    tv_0.setText("-");
                }
                if (CommentUtils.isNotEmpty(item.getFileType())) {
                    tv_1.setText(item.getFileType() + "");
                }else{
                    tv_1.setText("-");
                }
                if (CommentUtils.isNotEmpty(item.getUploadTime())) {
                    tv_2.setText(item.getUploadTime() + "");
                }else{
                    tv_2.setText("-");
                }
                if (CommentUtils.isNotEmpty(item.getUploadUserTrueName())) {
                    tv_3.setText(item.getUploadUserTrueName() + "");
                }else{
                    tv_3.setText("-");
                }
            }
        };

        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * Starts location updates with GPS enabled, bd09ll coordinates and a 5 s scan span. It is
     * called only from the permission-granted callback in getCFMXData.
     */
    private void initLocation() {
        mLocationClient = new LocationClient(mContext);     //声明LocationClient类
        mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setAddrType("all");
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(5000); // 设置发起定位请求的间隔时间为5s
        mLocationClient.setLocOption(option); // 设置定位参数
        mLocationClient.start(); // 调用此方法开始定位
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        if(CommentUtils.isNotEmpty(data.getName())){
            tv1.setText(data.getName() + "");
        }else{
            tv1.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getType())){
            // Type 1 shows "园区" and type 2 shows "厂房". Any other non-empty type leaves tv2 with
            // whatever text the layout gives it.
            if (data.getType() == 1) {
                tv2.setText("园区");
            } else if (data.getType() == 2) {
                tv2.setText("厂房");
            }
        }else{
            tv2.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getOwner())){
            tv3.setText(data.getOwner() + "");
        }else{
            tv3.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getAddress())){
            tv4.setText(data.getAddress() + "");
        }else{
            tv4.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getRentArea())){
            tv5.setText(data.getRentArea() + "㎡");
        }else{
            tv5.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getRentPrice())){
            tv6.setText(data.getRentPrice() + "元");
        }else{
            tv6.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getManagementCost())){
            tv7.setText(data.getManagementCost() + "元");
        }else{
            tv7.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getWaterCost())){
            tv8.setText(data.getWaterCost() + "元");
        }else{
            tv8.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getPowerCost())){
            tv9.setText(data.getPowerCost() + "元");
        }else{
            tv9.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getLiftCost())){
            tv10.setText(data.getLiftCost() + "元");
        }else{
            tv10.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getOtherCost())){
            tv11.setText(data.getOtherCost() + "元");
        }else{
            tv11.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getInvestTarget())){
            tv12.setText(data.getInvestTarget() + "");
        }else{
            tv12.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getBasicInfo())){
            tv13.setText(data.getBasicInfo() + "");
        }else{
            tv13.setText("-");
        }

    }

    /**
     * 获取厂房详情
     */
    List<CFXQBean.DataBean.UploadFilesBean> listsFiles=new ArrayList<>();
    /**
     * Requests the record by id and drives the rest of the screen from the reply: either the map
     * with a marker or the placeholder, plus the file table.
     */
    private void getCFMXData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + data.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/factbuilding/getById", params, new GsonResponseHandler<CFXQBean>() {
            @Override
            public void onSuccess(int statusCode, CFXQBean response) {
                if (response.isSuccess()) {
                    // Both coordinates must be non-empty to take the map path; if either is
                    // missing, the screen falls back to the placeholder.
                    if(CommentUtils.isNotEmpty(response.getData().getLat())&&CommentUtils.isNotEmpty(response.getData().getLon())){
                        mMapView.setVisibility(View.VISIBLE);
                        mMapView2.setVisibility(View.GONE);
                        // The value is converted through its string form, so a stored "113.25" or
                        // a numeric 113.25 both become 113.25.
                        lng = Double.parseDouble(String.valueOf(response.getData().getLon()));
                        lat=Double.parseDouble(String.valueOf(response.getData().getLat()));
                        // Location updates start only after these permissions are granted. A
                        // denial shows a toast, and no marker is ever added because the location
                        // callback never runs.
                        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(), new AcpListener() {
                            @Override
                            public void onGranted() {
                                initLocation();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                ShowUtil.showToast(mContext, "没有定位权限");
                            }
                        });
                     }else{
                        // Setting 0.1 here is what makes onClick show "暂无地图信息" instead of opening
                        // the map screen.
                        lat = 0.1;
                        mMapView.setVisibility(View.GONE);
                        mMapView2.setVisibility(View.VISIBLE);
                    }
                    // Only a non-empty file list replaces listsFiles and goes to both adapters, so
                    // an empty list leaves the table as it was.
                    if (response.getData().getUploadFiles().size()>0){
                        listsFiles.clear();
                        listsFiles=response.getData().getUploadFiles();
                        mLeftAdapter.addData(listsFiles, false);
                        mRightAdapter.addData(listsFiles, false);
                    }
                }else{
                    // An unsuccessful reply takes the same no-map path as missing coordinates.
                    lat = 0.1;
                    mMapView.setVisibility(View.GONE);
                    mMapView2.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On a request failure, the error text is shown and the screen falls back to the
                // placeholder, with lat set to 0.1.
                ShowUtil.showToast(mContext, error_msg);
                lat = 0.1;
                mMapView.setVisibility(View.GONE);
                mMapView2.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only if permission was granted, so the listener is unregistered and
        // the client stopped only in that case.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
            mLocationClient.stop();
        }
        // Must follow the activity lifecycle so the map releases its resources.
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mapxq:
                // Compares against the 0.1 value set on every no-coordinate path; any other lat
                // opens the full map screen with both coordinates as strings.
                if (lat == 0.1) {
                    ShowUtil.showToast(mContext, "暂无地图信息");
                } else {
                    Intent intent = new Intent(mContext, CFMapActivity.class);
                    intent.putExtra("mLat", "" + lat);
                    intent.putExtra("mLng", "" + lng);
                    startActivity(intent);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            // Re-runs the detail request, which reapplies the map-or-placeholder choice and
            // refills the file table if files come back.
            case R.id.ll_nodata:
                getCFMXData();
                break;
            case R.id.bmapView2:
                // The placeholder shown in place of the map only reports that there is no map
                // information.
                ShowUtil.showToast(mContext, "暂无地图信息");
                break;
        }

    }

    /**
     * The callback does not read the device position it receives. It only serves as the point at
     * which the building's own lat and lng are drawn and centred.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stopping on the first callback keeps the 5 s scan span set in initLocation from
            // adding another marker at every interval.
            mLocationClient.stop();
            //将地图移动到厂房位置并添加标记
            LatLng ll = new LatLng(lat, lng);
            BitmapDescriptor mapBDList = BitmapDescriptorFactory.fromResource(R.drawable.icon_openmap_mark);
            MarkerOptions options = new MarkerOptions()
                    .icon(mapBDList)
                    .position(ll);
            mBaiduMap.addOverlay(options);
            // Centres the camera on the marker at zoom level 18.
            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(18).build());
            mBaiduMap.setMapStatus(update);
        }

    }
}
