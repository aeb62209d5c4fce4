/*
 * Runs the home map screen, built on a Baidu MapView. The screen shows the device position,
 * clustered markers for some record types and outlined polygons for others, and each opens a
 * detail popup or another activity when tapped. Records come from DBManager, from picker and
 * search screens returning through onActivityResult, and from HTTP lookups made with MyOkHttp.
 * Every mode first clears the map and the cluster manager, then draws its overlays and installs a
 * fresh marker or map click listener, which replaces the earlier listener of the same kind.
 * Side-bar access is decided by BMID, which is filled asynchronously at start. All popups share
 * the one AlertDialog held in dialog.
 */
package com.evnoza.smartpark_tn;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.bean.BMIDBean;
import com.evnoza.smartpark_tn.bean.CFMAPBean;
import com.evnoza.smartpark_tn.bean.DKMAPBean;
import com.evnoza.smartpark_tn.bean.DKXQBean;
import com.evnoza.smartpark_tn.bean.QYMAPBean;
import com.evnoza.smartpark_tn.bean.SearchBean;
import com.evnoza.smartpark_tn.bean.XMMAPBean;
import com.evnoza.smartpark_tn.bean.XMXQBean;
import com.evnoza.smartpark_tn.bean.YQZTMAPBean;
import com.evnoza.smartpark_tn.bean.YQZTXQBean;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.home.HomeSearchActivity;
import com.evnoza.smartpark_tn.ui.home.xm.XMMAPActivity;
import com.evnoza.smartpark_tn.ui.home.yqzt.YQZTInfoActivity;
import com.evnoza.smartpark_tn.ui.personal.PersonalActivity;
import com.evnoza.smartpark_tn.ui.works.jf.qygl.QYGLBean;
import com.evnoza.smartpark_tn.ui.works.jf.qygl.QYGLXQXQActivity2;
import com.evnoza.smartpark_tn.ui.works.jf.xm.XMBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowLog;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.baidumap.clusterutil.clustering.Cluster;
import com.evnoza.smartpark_tn.views.baidumap.clusterutil.clustering.ClusterItem;
import com.evnoza.smartpark_tn.views.baidumap.clusterutil.clustering.ClusterManager;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that owns the map, the side bar and every popup. It implements View.OnClickListener so
 * one onClick switch serves all bound buttons, and OnMapLoadedCallback so onMapLoaded runs once
 * cicleRender registers it.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, BaiduMap.OnMapLoadedCallback {

    @BindView(R.id.user_icon)
    ImageView user_icon;
    @BindView(R.id.tv_dt)
    TextView tv_dt;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.position_current)
    ImageView position_current;
    @BindView(R.id.item_qy)
    LinearLayout item_qy;
    @BindView(R.id.item_xm)
    LinearLayout item_xm;
    @BindView(R.id.item_dk)
    LinearLayout item_dk;
    @BindView(R.id.item_dk2)
    LinearLayout item_dk2;
    @BindView(R.id.item_cf)
    LinearLayout item_cf;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv33)
    TextView tv33;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.left_btn)
    LinearLayout left_btn;
    @BindView(R.id.right_btn)
    LinearLayout right_btn;
    @BindView(R.id.center_btn)
    Button center_btn;
    @BindView(R.id.im_search_back)
    ImageView im_search_back;
    @BindView(R.id.home_search_text)
    TextView home_search_text;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.view_zs)
    View view_zs;


    /**
     * Single popup shared by every marker and polygon handler. It is created lazily on first use
     * with setCancelable(true) and then refilled with a new layout each time, so only one detail
     * popup is ever visible. onActivityResult dismisses it before redrawing.
     */
    AlertDialog dialog;
    /**
     * Map controller taken from mMapView in initView. Every overlay, camera move and click
     * listener goes through it, so it must be set before any drawing method runs.
     */
    private BaiduMap mBaiduMap;
    /**
     * Rebuilt by each cicleRender call and null before the first one, which is why every clearing
     * step checks it for null first.
     */
    private ClusterManager<MyItem> mClusterManager;
    /**
     * Created anew by each initLocation call, replacing the earlier client; onDestroy unregisters
     * and stops only the client held here.
     */
    private LocationClient mLocationClient;

    //获取位置
    public MyLocationListener mMyLocationListener;
    /**
     * Set to this in onCreate and used to inflate layouts, read resources and build intents,
     * including inside anonymous listeners where this would refer to the listener.
     */
    Context mContext;

    List<String> picList = new ArrayList<String>();

    /**
     * Mean point of the vertices of the polygon drawn by initArea; both the name label and the
     * camera target are placed there.
     */
    private LatLng llText;
    /**
     * Result of the last containment test in initArea's map click listener, overwritten on every
     * tap.
     */
    private boolean polygonContainsPoint;
    /**
     * Polygon overlay from the last initArea call. The click listener reads this field at tap
     * time, so a later initArea call changes which shape taps are tested against.
     */
    private Polygon polygon;

    /**
     * Same roles as llText, polygonContainsPoint and polygon, for the shape drawn by initArea2.
     */
    private LatLng llText2;
    private boolean polygonContainsPoint2;
    private Polygon polygon2;

    /**
     * Same roles again, for the shape drawn by initArea22.
     */
    private LatLng llText22;
    private boolean polygonContainsPoint22;
    private Polygon polygon22;

    /**
     * Vertices parsed by initDKMap and read by initArea. initArea takes them from this field
     * rather than from a parameter, so the field must be filled before initArea runs.
     */
    private List<DKXQBean> mapLists = new ArrayList<>();
    /**
     * Vertices parsed by initYQZTMap for initArea2.
     */
    private List<YQZTXQBean> mapLists2 = new ArrayList<>();
    /**
     * Vertices parsed by initDKMap2 for initArea22.
     */
    private List<XMXQBean> mapLists22 = new ArrayList<>();

    //园区
    List<QYMAPBean.DataBean> listsQY = new ArrayList<>();

    //项目
    List<XMMAPBean.DataBean> listsXM = new ArrayList<>();

    //厂房
    List<CFMAPBean.DataBean> listsCF = new ArrayList<>();

    //地块
    List<DKMAPBean.DataBean> dkLists = new ArrayList<>();

    //园区载体
    List<YQZTMAPBean.DataBean> dkLists2 = new ArrayList<>();

    //项目
    List<XMMAPBean.DataBean> dkLists22 = new ArrayList<>();


    /**
     * Polygon per record name for the three all-records outline modes: polygonMap for initAreaAll,
     * polygonMap2 for initAreaAll2 and polygonMap22 for initAreaAll22. Each is emptied by its
     * dkRenrer method before it is rebuilt.
     */
    private Map<String, Polygon> polygonMap = new HashMap<>();
    private Map<String, Polygon> polygonMap2 = new HashMap<>();
    private Map<String, Polygon> polygonMap22 = new HashMap<>();

    /**
     * aliasname and aliasname2 are parallel lists: index i holds a record and its name. The click
     * listener in initAreaAll uses the name to fetch the polygon from polygonMap and uses the
     * record to fill the popup.
     */
    private List<DKMAPBean.DataBean> aliasname = new ArrayList<>();
    private List<String> aliasname2 = new ArrayList<>();

    /**
     * Parallel record and name lists for initAreaAll2, used the same way with polygonMap2.
     */
    private List<YQZTMAPBean.DataBean> aliasname_2 = new ArrayList<>();
    private List<String> aliasname2_2 = new ArrayList<>();

    /**
     * Parallel record and name lists for initAreaAll22, used with polygonMap22.
     */
    private List<XMMAPBean.DataBean> aliasname_22 = new ArrayList<>();
    private List<String> aliasname2_22 = new ArrayList<>();

    /**
     * Response buffers for getNetData and getNetDataXMXQ. Each is cleared at the start of its
     * request, and only its first entry is passed on.
     */
    List<QYGLBean.DataBean> listsQYXQ = new ArrayList<>();
    List<XMBean.DataBean> listXMXQ = new ArrayList<>();

    /**
     * Department name set by getBMRYFID and compared in onClick to decide which buttons open. It
     * is null until the request answers and "000" after a failed one. In both cases every
     * department check fails and the no-permission toast shows.
     */
    private String BMID;

    /**
     * Builds the screen. Status-bar setup, inflation and view binding come first because initView
     * and the later init steps use the bound views. Location and the department lookup then start
     * asynchronously.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** 判断当前版本是否兼容目标版本的方法 **/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the layout is drawn under a transparent status bar.
            // LAYOUT_STABLE keeps the insets steady, and LAYOUT_FULLSCREEN lets the content extend
            // behind the bar.
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_main);
        mContext = this;
        // ButterKnife fills the @BindView fields from the inflated layout, so this call has to
        // follow setContentView; before it, every bound field is null.
        ButterKnife.bind(this);
        //初始化View
        initView();
        //激活侧边栏
        initRightBar();
        //初始化点击事件
        initClick();
        //初始化定位
        initPosition();
        // Asynchronous. Until its callback sets BMID, the search and side-bar buttons refuse with
        // a toast.
        getBMRYFID();

        // The back arrow in the search header closes this activity.
        im_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Highlights the map-type tab tv_dt and dims tv_wx, and initWXMapType below does the mirror.
     * Only the look of the tabs changes here; the map type itself is switched in onClick.
     */
    private void initDTMapType() {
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

    //激活侧边栏
    private void initRightBar() {
        // Puts all five side-bar items into their unselected background and text colour. Callers
        // then highlight the chosen item, so the bar never shows two selected entries.
        item_qy.setBackground(getResources().getDrawable(R.drawable.right_item_top_bg2));
        item_xm.setBackground(getResources().getDrawable(R.drawable.right_item_center_bg2));
        item_dk.setBackground(getResources().getDrawable(R.drawable.right_item_center_bg2));
        item_dk2.setBackground(getResources().getDrawable(R.drawable.right_item_center_bg2));
        item_cf.setBackground(getResources().getDrawable(R.drawable.right_item_bottom_bg2));

        tv1.setTextColor(getResources().getColor(R.color.right_bar_text));
        tv2.setTextColor(getResources().getColor(R.color.right_bar_text));
        tv3.setTextColor(getResources().getColor(R.color.right_bar_text));
        tv33.setTextColor(getResources().getColor(R.color.right_bar_text));
        tv4.setTextColor(getResources().getColor(R.color.right_bar_text));
    }

    //初始化定位
    private void initPosition() {
        //激活侧边栏
        initRightBar();
        // Asks Acp for phone state, both location permissions and storage. On grant, a progress
        // indicator is shown and a new location request starts; MyLocationListener hides the
        // indicator on the first fix. On denial only a toast appears and the map is left as it
        // was.
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
            @Override
            public void onDenied(List<String> permissions) {
                ShowToast.show("此功能需要授权");
            }

            @Override
            public void onGranted() {
                showProgress("");
                initLocation();
            }
        });
    }

    /**
     * Routes every bound button to this activity's onClick; tv_dt and tv_wx are wired in initView
     * instead.
     */
    private void initClick() {
        im_del.setOnClickListener(this);
        user_icon.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        item_qy.setOnClickListener(this);
        item_xm.setOnClickListener(this);
        item_dk.setOnClickListener(this);
        item_dk2.setOnClickListener(this);
        item_cf.setOnClickListener(this);
        left_btn.setOnClickListener(this);
        center_btn.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        position_current.setOnClickListener(this);
    }

    /**
     * Resets the header to the default map name with the clear icon hidden, takes the map
     * controller and starts in satellite mode.
     */
    protected void initView() {
        tv_dt.setOnClickListener(this);
        tv_wx.setOnClickListener(this);
        home_search_text.setText(getResources().getString(R.string.map_name));
        im_del.setVisibility(View.GONE);
        mBaiduMap = mMapView.getMap();
        //设置为卫星地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        //x,y/右,下
        mMapView.getChildAt(2).setPadding(0, 0, 20, CommentUtils.screenHeight5(mContext));

        // Pads two of the MapView's own children by their index in its child order. Child 2 gets
        // 20 px on the right and a bottom offset from CommentUtils.screenHeight5. Child 1, cast to
        // ImageView, gets 20 px on the left and 100 px at the bottom.
        ImageView img = ((ImageView) mMapView.getChildAt(1));
        img.setPadding(20, 0, 0, 100);
    }

    /**
     * 初始化定位参数配置
     */
    private void initLocation() {
        //定位client的设置
        mLocationClient = new LocationClient(mContext);
        //声明LocationListener
        mMyLocationListener = new MyLocationListener();
        //注册监听
        mLocationClient.registerLocationListener(mMyLocationListener);
        //定位参数配置
        LocationClientOption option = new LocationClientOption();
        //打开gps
        option.setOpenGps(true);
        //设置地址与坐标类型
        option.setAddrType("all");
        // Fixes are requested as bd09ll, and MyLocationListener hands them to the map as LatLng
        // with no conversion. The 5000 ms scan span would keep producing fixes, but the listener
        // stops the client on the first one, so each start yields a single fix.
        option.setCoorType("bd09ll"); //还可选gcj02等
        //设置发起定位请求的间隔时间为5000ms
        option.setScanSpan(5000);
        mLocationClient.setLocOption(option);
        //开始定位
        mLocationClient.start();
    }


    /**
     * Handles picks returned by other screens and dispatches on resultCode only. requestCode is
     * not checked, so any started activity that returns 1, 2, 3, 33, 4 or 5 with data triggers a
     * redraw. Each branch shows the picked name in the header, reveals the clear icon, empties the
     * map and cluster manager, closes any popup and draws only that record. Code 1 uses initQYMap,
     * 2 uses initDKMap2, 3 uses initDKMap, 33 uses initYQZTMap and 4 uses initCFMap.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //重置侧边栏
        initRightBar();
        if (resultCode == 1) {  //企业园区
            if (data != null) {
                // Each extra is read under its own key (qy, xm, dk, yqzt, cf, sh) and cast to a
                // fixed bean type; an extra of another type makes the cast throw.
                QYMAPBean.DataBean lists = (QYMAPBean.DataBean) data.getSerializableExtra("qy");
                //修改的view
                if (CommentUtils.isNotEmpty(lists.getName())) {
                    home_search_text.setText(lists.getName()+"");
                }
                //激活搜索头部
                im_del.setVisibility(View.VISIBLE);
                //清除所有
                if (mBaiduMap != null) {
                    // Clearing before drawing removes the location mark, the clusters and any
                    // earlier polygon, so only the picked record stays on the map.
                    mBaiduMap.clear();
                }
                if (mClusterManager != null) {
                    mClusterManager.clearItems();
                }
                //dialog是否消失
                if (dialog != null) {
                    // The popup is only dismissed, not discarded, so later handlers reuse the same
                    // dialog.
                    dialog.dismiss();
                }
                //被点击的
                initQYMap(lists);
            }
        } else if (resultCode == 2) {  //项目创意
            if (data != null) {
                XMMAPBean.DataBean lists = (XMMAPBean.DataBean) data.getSerializableExtra("xm");
                ShowLog.i("项目名称", "" + lists.getProjectName());
                //修改的view
                if (CommentUtils.isNotEmpty(lists.getProjectName())) {
                    home_search_text.setText(lists.getProjectName()+"");
                }
                //激活搜索头部
                im_del.setVisibility(View.VISIBLE);
                //清除所有
                if (mBaiduMap != null) {
                    mBaiduMap.clear();
                }
                if (mClusterManager != null) {
                    mClusterManager.clearItems();
                }
                //dialog是否消失
                if (dialog != null) {
                    dialog.dismiss();
                }

                //被点击的
                initDKMap2(lists);

            }
        } else if (resultCode == 3) {  //地块
            if (data != null) {
                DKMAPBean.DataBean lists = (DKMAPBean.DataBean) data.getSerializableExtra("dk");
                ShowLog.i("地块名称", "" + lists.getName());
                //修改的view
                if (CommentUtils.isNotEmpty(lists.getName())) {
                    home_search_text.setText(lists.getName()+"");
                }
                //激活搜索头部
                im_del.setVisibility(View.VISIBLE);
                //清除所有
                if (mBaiduMap != null) {
                    mBaiduMap.clear();
                }
                if (mClusterManager != null) {
                    mClusterManager.clearItems();
                }
                //dialog是否消失
                if (dialog != null) {
                    dialog.dismiss();
                }

                //被点击的
                initDKMap(lists);

            }
        } else if (resultCode == 33) {   //园区载体
            if (data != null) {
                YQZTMAPBean.DataBean lists = (YQZTMAPBean.DataBean) data.getSerializableExtra("yqzt");
                ShowLog.i("园区载体", "" + lists.getZtmc());
                //修改的view
                if (CommentUtils.isNotEmpty(lists.getZtmc())) {
                    home_search_text.setText(lists.getZtmc()+"");
                }
                //激活搜索头部
                im_del.setVisibility(View.VISIBLE);
                //清除所有
                if (mBaiduMap != null) {
                    mBaiduMap.clear();
                }
                if (mClusterManager != null) {
                    mClusterManager.clearItems();
                }
                //dialog是否消失
                if (dialog != null) {
                    dialog.dismiss();
                }

                //被点击的
                initYQZTMap(lists);

            }
        } else if (resultCode == 4) {  //厂房
            if (data != null) {
                CFMAPBean.DataBean lists = (CFMAPBean.DataBean) data.getSerializableExtra("cf");
                ShowLog.i("厂房名称", "" + lists.getName());
                //修改的view
                if (CommentUtils.isNotEmpty(lists.getName())) {
                    home_search_text.setText(lists.getName()+"");
                }
                //激活搜索头部
                im_del.setVisibility(View.VISIBLE);
                //清除所有
                if (mBaiduMap != null) {
                    mBaiduMap.clear();
                }
                if (mClusterManager != null) {
                    mClusterManager.clearItems();
                }
                //dialog是否消失
                if (dialog != null) {
                    dialog.dismiss();
                }

                //被点击的
                initCFMap(lists);

            }
        } else if (resultCode == 5) {  //搜索
            // A search result carries a type string and a name. The full record is re-read from
            // DBManager by that name, and the type picks the same drawing method as the matching
            // direct result code. A type outside 1, 2, 3, 33 and 4 changes nothing.
            if (data != null) {
                SearchBean lists = (SearchBean) data.getSerializableExtra("sh");
                ShowLog.i("名称", "" + lists.getName());
                //类型
                String type = lists.getType();
                // "" + turns a null name into the text "null", which then becomes the database
                // lookup key.
                String naem = "" + lists.getName();
                //企业园区
                if (type.equals("1")) {
                    // The returned record is used straight away: getName is called on it at once,
                    // so a null return would throw here. The same holds in each branch below.
                    QYMAPBean.DataBean lists2 = DBManager.getInstance().getSingleQYData(naem);
                    //修改的view
                    if (CommentUtils.isNotEmpty(lists2.getName())) {
                        home_search_text.setText(lists2.getName()+"");
                    }
                    //激活搜索头部
                    im_del.setVisibility(View.VISIBLE);
                    //清除所有
                    if (mBaiduMap != null) {
                        mBaiduMap.clear();
                    }
                    if (mClusterManager != null) {
                        mClusterManager.clearItems();
                    }
                    //dialog是否消失
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    //被点击的
                    initQYMap(lists2);
                } else if (type.equals("2")) {  //项目创意
                    XMMAPBean.DataBean lists2 = DBManager.getInstance().getSingleXMData(naem);
                    //修改的view
                    if (CommentUtils.isNotEmpty(lists2.getProjectName())) {
                        home_search_text.setText(lists2.getProjectName()+"");
                    }
                    //激活搜索头部
                    im_del.setVisibility(View.VISIBLE);
                    //清除所有
                    if (mBaiduMap != null) {
                        mBaiduMap.clear();
                    }
                    if (mClusterManager != null) {
                        mClusterManager.clearItems();
                    }
                    //dialog是否消失
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    //被点击的
                    initDKMap2(lists2);
                } else if (type.equals("3")) {  //地块
                    DKMAPBean.DataBean lists2 = DBManager.getInstance().getSingleDKData(naem);
                    //修改的view
                    if (CommentUtils.isNotEmpty(lists2.getName())) {
                        home_search_text.setText(lists2.getName()+"");
                    }
                    //激活搜索头部
                    im_del.setVisibility(View.VISIBLE);
                    //清除所有
                    if (mBaiduMap != null) {
                        mBaiduMap.clear();
                    }
                    if (mClusterManager != null) {
                        mClusterManager.clearItems();
                    }
                    //dialog是否消失
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    //被点击的
                    initDKMap(lists2);
                } else if (type.equals("33")) {  //园区载体
                    YQZTMAPBean.DataBean lists2 = DBManager.getInstance().getSingleYQZTData(naem);
                    //修改的view
                    if (CommentUtils.isNotEmpty(lists2.getZtmc())) {
                        home_search_text.setText(lists2.getZtmc()+"");
                    }
                    //激活搜索头部
                    im_del.setVisibility(View.VISIBLE);
                    //清除所有
                    if (mBaiduMap != null) {
                        mBaiduMap.clear();
                    }
                    if (mClusterManager != null) {
                        mClusterManager.clearItems();
                    }
                    //dialog是否消失
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    //被点击的
                    initYQZTMap(lists2);
                } else if (type.equals("4")) {  //厂房
                    CFMAPBean.DataBean lists2 = DBManager.getInstance().getSingleCFData(naem);
                    //修改的view
                    if (CommentUtils.isNotEmpty(lists2.getName())) {
                        home_search_text.setText(lists2.getName()+"");
                    }
                    //激活搜索头部
                    im_del.setVisibility(View.VISIBLE);
                    //清除所有
                    if (mBaiduMap != null) {
                        mBaiduMap.clear();
                    }
                    if (mClusterManager != null) {
                        mClusterManager.clearItems();
                    }
                    //dialog是否消失
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    //被点击的
                    initCFMap(lists2);
                }
            }
        }
    }

    /**
     * Single handler for all bound views. The map-type tabs switch both the tab highlight and the
     * BaiduMap type. Search and the five side-bar modes first check BMID against fixed department
     * names. Each permitted side-bar mode resets the header, highlights its own item and redraws
     * the map from the local database.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dt:
                initDTMapType();
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                break;
            case R.id.tv_wx:
                initWXMapType();
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                break;

            case R.id.ll_search:
                //目前只有经发局、管委会，招商局
                if ("经发局".equals(BMID) || "招商局".equals(BMID) || "管委会领导".equals(BMID)) {
                    // Search needs one of three department names. The pick comes back through
                    // onActivityResult, which ignores the 202 request code.
                    Intent intent = new Intent(mContext, HomeSearchActivity.class);
                    startActivityForResult(intent, 202);
                } else {
                    ShowToast.show("您暂无权限查看!");
                }
                break;
            // Clearing a search and re-centring on the device share one path: a new location
            // request whose first fix clears the map, so the picked record disappears only when
            // that fix arrives.
            case R.id.im_del:
                initPosition();
                home_search_text.setText(getResources().getString(R.string.map_name));
                im_del.setVisibility(View.GONE);
                break;
            case R.id.position_current:  //当前的位置
                initPosition();
                home_search_text.setText(getResources().getString(R.string.map_name));
                im_del.setVisibility(View.GONE);
                break;
            // Needs one of two department names. The mode clusters every type-1 record from the
            // database, starting the camera at the given latitude and longitude at zoom 12.
            case R.id.item_qy:  //园区      经发局、管委会领导
                if ("经发局".equals(BMID) || "管委会领导".equals(BMID)) {
                    home_search_text.setText(getResources().getString(R.string.map_name));
                    im_del.setVisibility(View.GONE);
                    initRightBar();
                    item_qy.setBackground(getResources().getDrawable(R.drawable.right_item_top_bg1));
                    tv1.setTextColor(getResources().getColor(R.color.white));
                    cicleRender(1, 31.810859, 119.974423);
                } else {
                    ShowToast.show("您暂无权限查看!");
                }
                break;
            // The project item draws outlines through dkRenrer22 rather than clustered markers.
            case R.id.item_xm:  //项目    经发局、管委会领导
                if ("经发局".equals(BMID) || "管委会领导".equals(BMID)) {
                    home_search_text.setText(getResources().getString(R.string.map_name));
                    im_del.setVisibility(View.GONE);
                    initRightBar();
                    item_xm.setBackground(getResources().getDrawable(R.drawable.right_item_center_bg1));
                    tv2.setTextColor(getResources().getColor(R.color.white));
                    dkRenrer22();
                } else {
                    ShowToast.show("您暂无权限查看!");
                }
                break;
            // Parcel outlines for all DKMAPBean records through dkRenrer, allowed for a different
            // pair of department names than the two items above.
            case R.id.item_dk:  //地块     招商局、管委会领导
                if ("招商局".equals(BMID) || "管委会领导".equals(BMID)) {
                    home_search_text.setText(getResources().getString(R.string.map_name));
                    im_del.setVisibility(View.GONE);
                    initRightBar();
                    item_dk.setBackground(getResources().getDrawable(R.drawable.right_item_center_bg1));
                    tv3.setTextColor(getResources().getColor(R.color.white));
                    dkRenrer();
                } else {
                    ShowToast.show("您暂无权限查看!");
                }
                break;
            // Outlines for all YQZTMAPBean records through dkRenrer2, under the same department
            // check as item_dk.
            case R.id.item_dk2:  //园区载体    招商局、管委会领导
                if ("招商局".equals(BMID) || "管委会领导".equals(BMID)) {
                    home_search_text.setText(getResources().getString(R.string.map_name));
                    im_del.setVisibility(View.GONE);
                    initRightBar();
                    item_dk2.setBackground(getResources().getDrawable(R.drawable.right_item_center_bg1));
                    tv33.setTextColor(getResources().getColor(R.color.white));
                    dkRenrer2();
                } else {
                    ShowToast.show("您暂无权限查看!");
                }
                break;
            case R.id.item_cf:  //厂房   招商局、管委会领导
                if ("招商局".equals(BMID) || "管委会领导".equals(BMID)) {
                    home_search_text.setText(getResources().getString(R.string.map_name));
                    im_del.setVisibility(View.GONE);
                    initRightBar();
                    item_cf.setBackground(getResources().getDrawable(R.drawable.right_item_bottom_bg1));
                    tv4.setTextColor(getResources().getColor(R.color.white));
                    // Clusters type-3 records around their own fixed start point at zoom 12.
                    cicleRender(3, 31.800057, 119.966375);
                } else {
                    ShowToast.show("您暂无权限查看!");
                }
                break;
            // Opens the personal screen with a plain startActivity, so no result comes back to
            // onActivityResult.
            case R.id.user_icon:
                Intent intent = new Intent(mContext, PersonalActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Location is stopped before the map is torn down. Only the client held in mLocationClient is
     * unregistered and stopped; the null check covers the case where permission was never granted
     * and no client exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止定位
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
            mLocationClient.stop();
        }
        //退出时销毁地图
        mMapView.onDestroy();
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }


    /**
     * 实现实位回调监听
     */
    public class MyLocationListener implements BDLocationListener {

        /**
         * Stopping the client first makes each start deliver exactly one fix. The handler then
         * wipes every overlay and cluster item, hides the progress shown in initPosition, drops
         * the mark icon at the fix and centres there at zoom 20. Whatever mode was on screen is
         * replaced.
         */
        @Override
        public void onReceiveLocation(final BDLocation location) {
            mLocationClient.stop();
            if (mBaiduMap != null) {
                mBaiduMap.clear();
            }
            if (mClusterManager != null) {
                mClusterManager.clearItems();
            }
            //隐藏加载框
            dismissProgress();
            //获取经纬度
            LatLng ll = new LatLng(location.getLatitude(),
                    location.getLongitude());
            //定位图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.mark);
            //获取marker参数, 图标is + 位置position
            OverlayOptions option = new MarkerOptions()
                    .icon(bitmap).position(ll);
            //添加Marker覆盖物
            mBaiduMap.addOverlay(option);
            //地图以当前定位点为中心, 生成新的地图状态
            MapStatusUpdate status = MapStatusUpdateFactory
                    .newMapStatus(new MapStatus.Builder().target(ll).zoom(20).build());
            //更新地图状态
            mBaiduMap.setMapStatus(status);

        }
    }

    /****************************网络***********************************/
    //获取已选择园区的企业信息
    private void getNetQYData() {
        // Fetches the company location list and passes it to DBManager.saveYQ only when the
        // response reports success and holds at least one entry. An empty or failed response
        // leaves the stored data untouched.
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/complocation/info", params, new GsonResponseHandler<QYMAPBean>() {

            //请求成功
            @Override
            public void onSuccess(int statusCode, QYMAPBean data) {
                boolean success = data.isSuccess();
                if (success && data.getData().size() > 0) {
                    //存入数据库
                    DBManager.getInstance().saveYQ(data.getData());
                }
            }

            //请求失败
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    //获取部门名称
    private void getBMRYFID() {
        // The department id from getDepartID is sent as deptid, and the reply's DEPARTNAME becomes
        // BMID.
        Map<String, String> map = new HashMap<>();
        map.put("deptid", getDepartID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/kj/selectDept", map, new GsonResponseHandler<BMIDBean>() {

            //成功
            @Override
            public void onSuccess(int statusCode, BMIDBean response) {
                if (response.isSuccess()) {
                    // "" + keeps BMID non-null even when DEPARTNAME is null. It then holds the
                    // text "null", which fails every department check just as "000" does.
                    BMID = response.getData().getDEPARTNAME() + "";
                } else {
                    BMID = "000";
                }

            }

            //失败
            @Override
            public void onFailure(int statusCode, String error_msg) {
                BMID = "000";
            }
        });
    }

    /*******************************GPS查看****************************************/

    //园区---------------------------------
    public void initQYMap(QYMAPBean.DataBean lists) {
        //经纬度
        double shunfenglon = Double.parseDouble(String.valueOf(lists.getLon()));
        // String.valueOf before parseDouble accepts the coordinate whether the bean keeps it as
        // text or as a number. An empty or null value makes parseDouble throw
        // NumberFormatException before anything is drawn.
        double shunfenglat = Double.parseDouble(String.valueOf(lists.getLat()));
        //定义Maker坐标点名称
        LatLng point = new LatLng(shunfenglat, shunfenglon);
        // Every field is copied into the marker's extra bundle as text, with "" + turning nulls
        // into "null"; the click handler below reads only name back.
        final Bundle bundle = new Bundle();
        bundle.putString("address", "" + lists.getAddress());
        bundle.putString("companyNature", "" + lists.getCompanyNature());
        bundle.putString("contact", "" + lists.getContact());
        bundle.putString("groupCode", "" + lists.getGroupCode());
        bundle.putString("img", "" + lists.getImg());
        bundle.putString("industry", "" + lists.getIndustry());
        bundle.putString("lat", "" + lists.getLat());
        bundle.putString("lon", "" + lists.getLon());
        bundle.putString("name", "" + lists.getName());
        bundle.putString("phone", "" + lists.getPhone());
        bundle.putString("registerCapital", "" + lists.getRegisterCapital());
        bundle.putString("status", "" + lists.getStatus());
        // 设置marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_openmap_mark);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions optionqy = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .extraInfo(bundle);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(optionqy);
        // Centres on the single marker at zoom 18.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(point).zoom(18).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
        //对点击后进行添加点击事件
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @SuppressLint("SetTextI18n")
            public boolean onMarkerClick(final Marker marker) {
                //获得marker中的数据
                Bundle e = marker.getExtraInfo();
                // A marker tap looks the company up over the network by name and opens its detail
                // screen. Returning true reports the tap as handled.
                String companyNature = e.getString("name");
                //请求数据
                getNetData(companyNature);
                return true;
            }
        });
    }

    /*************************************************/

    //项目---------------------------------
    public void initXMMap(XMMAPBean.DataBean lists) {
        //经纬度
        double shunfenglon = Double.parseDouble(String.valueOf(lists.getLon()));
        // Same marker setup as initQYMap, for a project record. A tap here shows the project popup
        // built from the bundle's strings instead of making a network lookup.
        double shunfenglat = Double.parseDouble(String.valueOf(lists.getLat()));
        //定义Maker坐标点名称
        LatLng point = new LatLng(shunfenglat, shunfenglon);
        final Bundle bundle = new Bundle();
        bundle.putString("buildAddr", "" + lists.getBuildAddr());
        bundle.putString("buildScale", "" + lists.getBuildScale());
        bundle.putString("declareDate", "" + lists.getDeclareDate());
        bundle.putString("declareUnit", "" + lists.getDeclareUnit());
        bundle.putString("investAmount", "" + lists.getInvestAmount());
        bundle.putString("lat", "" + lists.getLat());
        bundle.putString("lon", "" + lists.getLon());
        bundle.putString("national", "" + lists.getNational());
        bundle.putString("projectAttr", "" + lists.getProjectAttr());
        bundle.putString("projectName", "" + lists.getProjectName());
        bundle.putString("ptype", "" + lists.getPtype());
        bundle.putString("unitInfo", "" + lists.getUnitInfo());
        // 设置marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_openmap_mark);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions optionqy = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .extraInfo(bundle);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(optionqy);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(point).zoom(18).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
        //对点击后进行添加点击事件
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @SuppressLint("SetTextI18n")
            public boolean onMarkerClick(final Marker marker) {
                //获得marker中的数据
                Bundle e = marker.getExtraInfo();
                String buildAddr = e.getString("buildAddr");
                String buildScale = e.getString("buildScale");
                String declareDate = e.getString("declareDate");
                String declareUnit = e.getString("declareUnit");
                String investAmount = e.getString("investAmount");
                String lat = e.getString("lat");
                String lon = e.getString("lon");
                String national = e.getString("national");
                String projectAttr = e.getString("projectAttr");
                String projectName = e.getString("projectName");
                String ptype = e.getString("ptype");
                String unitInfo = e.getString("unitInfo");

                double shunfenglat2 = Double.parseDouble(lat);
                double shunfenglon2 = Double.parseDouble(lon);
                LatLng point2 = new LatLng(shunfenglat2, shunfenglon2);

                // The dialog is created once and then reused. show creates its window, and
                // setContentView then replaces the content with the tip layout, so the views below
                // must be looked up through the window after that call.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.map_tip_xm, null);
                if (dialog == null) {
                    dialog = new AlertDialog.Builder(mContext).setCancelable(true).create();
                }

                dialog.setView(inflate);
                dialog.show();
                Window window = dialog.getWindow();
                dialog.setContentView(R.layout.map_tip_xm);
                // This local im_del shadows the activity's bound im_del, so the close listener
                // attaches to the popup's icon and not to the header's.
                ImageView im_del = (ImageView) window.findViewById(R.id.im_del);
                TextView tv_name = (TextView) window.findViewById(R.id.tv_name);
                TextView tip1 = (TextView) window.findViewById(R.id.tip1);
                TextView tip2 = (TextView) window.findViewById(R.id.tip2);
                TextView tip3 = (TextView) window.findViewById(R.id.tip3);
                TextView tip4 = (TextView) window.findViewById(R.id.tip4);
                TextView tip5 = (TextView) window.findViewById(R.id.tip5);
                TextView tip6 = (TextView) window.findViewById(R.id.tip6);
                TextView tip7 = (TextView) window.findViewById(R.id.tip7);
                TextView tip8 = (TextView) window.findViewById(R.id.tip8);
                //项目名称
                if (CommentUtils.isNotEmpty(projectName)) {
                    tv_name.setText(projectName);
                } else {
                    tv_name.setText("-");
                }
                //建设性质
                if (CommentUtils.isNotEmpty(ptype)) {
                    tip1.setText(ptype);
                } else {
                    tip1.setText("-");
                }

                //项目属性
                if (CommentUtils.isNotEmpty(projectAttr)) {
                    tip2.setText(projectAttr);
                } else {
                    tip2.setText("-");
                }
                //申报时间
                if (CommentUtils.isNotEmpty(declareDate)) {
                    tip3.setText(declareDate);
                } else {
                    tip3.setText("-");
                }
                //总投资
                if (CommentUtils.isNotEmpty(investAmount)) {
                    // Empty fields show "-". The investment value gets 万元 appended, so 500 shows
                    // as 500万元.
                    tip4.setText(investAmount + "万元");
                } else {
                    tip4.setText("-");
                }
                //国民经济
                if (CommentUtils.isNotEmpty(national)) {
                    tip5.setText(national);
                } else {
                    tip5.setText("-");
                }
                //建设地点
                if (CommentUtils.isNotEmpty(buildAddr)) {
                    tip6.setText(buildAddr);
                } else {
                    tip6.setText("-");
                }
                //建设规模
                if (CommentUtils.isNotEmpty(buildScale)) {
                    tip7.setText(buildScale);
                } else {
                    tip7.setText("-");
                }
                //申报单位
                if (CommentUtils.isNotEmpty(declareUnit)) {
                    tip8.setText(declareUnit);
                } else {
                    tip8.setText("-");
                }
                im_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return true;
            }
        });
    }

    /*************************************************/

    //厂房---------------------------------------------
    public void initCFMap(final CFMAPBean.DataBean lists) {

        // A factory record is drawn only when its longitude is non-empty; otherwise the call does
        // nothing and the map stays cleared. Only lat and lon go into the bundle, and the popup
        // takes every other field from the captured lists record, which is why that parameter is
        // final.
        if (CommentUtils.isNotEmpty(lists.getLon())) {
            //经纬度
            double shunfenglon = Double.parseDouble(String.valueOf(lists.getLon()));
            double shunfenglat = Double.parseDouble(String.valueOf(lists.getLat()));
            //定义Maker坐标点名称
            LatLng point = new LatLng(shunfenglat, shunfenglon);
            final Bundle bundle = new Bundle();
            bundle.putString("lat", "" + lists.getLat());
            bundle.putString("lon", "" + lists.getLon());
            // 设置marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_openmap_mark);
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions optionqy = new MarkerOptions()
                    .position(point)
                    .icon(bitmap)
                    .extraInfo(bundle);
            //在地图上添加Marker，并显示
            mBaiduMap.addOverlay(optionqy);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder().target(point).zoom(18).build());
            mBaiduMap.setMapStatus(mapStatusUpdate);
            //对点击后进行添加点击事件
            mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @SuppressLint("SetTextI18n")
                public boolean onMarkerClick(final Marker marker) {
                    //获得marker中的数据
                    Bundle e = marker.getExtraInfo();
                    // The popup reflects the record as it was when the marker was drawn, because
                    // it reads the captured lists object and not fresh data.
                    String lon = e.getString("lon");
                    String lat = e.getString("lat");

                    double shunfenglat2 = Double.parseDouble(lat);
                    double shunfenglon2 = Double.parseDouble(lon);
                    LatLng point2 = new LatLng(shunfenglat2, shunfenglon2);

                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.map_tip_cf, null);
                    if (dialog == null) {
                        dialog = new AlertDialog.Builder(mContext).setCancelable(true).create();
                    }

                    dialog.setView(inflate);
                    dialog.show();
                    Window window = dialog.getWindow();
                    dialog.setContentView(R.layout.map_tip_cf);

                    TextView tv_name = (TextView) window.findViewById(R.id.tv_name);
                    ImageView img = (ImageView) window.findViewById(R.id.img);
                    ImageView im_del = (ImageView) window.findViewById(R.id.im_del);

                    TextView tip1 = (TextView) window.findViewById(R.id.tip1);
                    TextView tip2 = (TextView) window.findViewById(R.id.tip2);
                    TextView tip3 = (TextView) window.findViewById(R.id.tip3);
                    TextView tip4 = (TextView) window.findViewById(R.id.tip4);
                    TextView tip5 = (TextView) window.findViewById(R.id.tip5);
                    TextView tip6 = (TextView) window.findViewById(R.id.tip6);
                    TextView tip7 = (TextView) window.findViewById(R.id.tip7);
                    TextView tip8 = (TextView) window.findViewById(R.id.tip8);
                    TextView tip9 = (TextView) window.findViewById(R.id.tip9);

                    //名称
                    if (CommentUtils.isNotEmpty(lists.getName())) {
                        tv_name.setText("" + lists.getName());
                    } else {
                        tv_name.setText("-");
                    }

                    //地址
                    if (CommentUtils.isNotEmpty(lists.getAddress())) {
                        tip1.setText("" + lists.getAddress());
                    } else {
                        tip1.setText("-");
                    }

                    //所属园区
                    if (CommentUtils.isNotEmpty(lists.getOwner())) {
                        tip2.setText("" + lists.getOwner());
                    } else {
                        tip2.setText("-");
                    }

                    //出租面积
                    if (CommentUtils.isNotEmpty(lists.getRentArea())) {
                        // Units are appended to the raw values: area gets 平方, and rent gets
                        // 元/月/平方米, so a rent of 30 shows as 30元/月/平方米. The cost fields get 元.
                        tip3.setText(lists.getRentArea() + "平方");
                    } else {
                        tip3.setText("-");
                    }

                    //租金
                    if (CommentUtils.isNotEmpty(lists.getRentPrice())) {
                        tip4.setText(lists.getRentPrice() + "元/月/平方米");
                    } else {
                        tip4.setText("-");
                    }

                    //用电
                    if (CommentUtils.isNotEmpty(lists.getPowerCost())) {
                        tip5.setText(lists.getPowerCost() + "元");
                    } else {
                        tip5.setText("-");
                    }

                    //扶梯
                    if (CommentUtils.isNotEmpty(lists.getLiftCost())) {
                        tip6.setText(lists.getLiftCost() + "元");
                    } else {
                        tip6.setText("-");
                    }

                    //保安费
                    if (CommentUtils.isNotEmpty(lists.getOtherCost())) {
                        tip7.setText(lists.getOtherCost() + "元");
                    } else {
                        tip7.setText("-");
                    }
                    //投资目标
                    if (CommentUtils.isNotEmpty(lists.getInvestTarget())) {
                        tip8.setText("" + lists.getInvestTarget());
                    } else {
                        tip8.setText("-");
                    }

                    //经营业态
                    if (CommentUtils.isNotEmpty(lists.getBasicInfo())) {
                        tip9.setText("" + lists.getBasicInfo());
                    } else {
                        tip9.setText("-");
                    }
                    im_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    return true;
                }
            });
        }
    }

    /*************************************************/

    /*********************以下是地块数据*********************************/
//地块---------------------------------------------
    private void initDKMap(DKMAPBean.DataBean lists) {
        // Parses the record's lonLats JSON, an array of objects with numeric lng and lat, into
        // mapLists for initArea. The field is cleared first so vertices from a previous pick do
        // not join the new polygon.
        mapLists.clear();
        //获得地块坐标
        if (CommentUtils.isNotEmpty(lists.getLonLats())) {
            try {
                // Text that is not a JSON array, or an element without a numeric lng or lat, lands
                // in the catch and shows the no-data toast. Vertices parsed before the bad element
                // stay in mapLists, but nothing is drawn.
                JSONArray jsArr = new JSONArray("" + lists.getLonLats());
                for (int i = 0; i < jsArr.length(); i++) {
                    DKXQBean dt = new DKXQBean();
                    JSONObject jsCFJSON = jsArr.getJSONObject(i);
                    String jsobjlng = "" + jsCFJSON.getDouble("lng");
                    String jsobjlat = "" + jsCFJSON.getDouble("lat");
                    dt.setLng(jsobjlng);
                    dt.setLat(jsobjlat);
                    mapLists.add(dt);
                }
                // With fewer than three vertices no polygon is formed: the permission prompt still
                // runs, but its grant callback does nothing. With three or more, drawing waits
                // until the location and storage permissions are granted.
                if (mapLists.size() < 3) {
                    Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
                        @Override
                        public void onDenied(List<String> permissions) {
                            ShowToast.show("没有定位权限");
                        }

                        @Override
                        public void onGranted() {

                        }
                    });
                } else {
                    Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
                        @Override
                        public void onDenied(List<String> permissions) {
                            ShowToast.show("没有定位权限");
                        }

                        @Override
                        public void onGranted() {
                            //生成地图
                            initArea(lists);
                        }
                    });

                }
            } catch (JSONException e) {
                e.printStackTrace();
                ShowToast.show("暂无地块信息");
            }
        } else {
            ShowToast.show("暂无地块信息");
        }
    }

    //项目---------------------------------------------
    private void initDKMap2(XMMAPBean.DataBean lists) {
        // Same flow as initDKMap, for a project. The vertex JSON comes from getProjectCode and
        // fills mapLists22 for initArea22.
        mapLists22.clear();
        //获得地块坐标
        if (CommentUtils.isNotEmpty(lists.getProjectCode())) {
            try {
                JSONArray jsArr = new JSONArray("" + lists.getProjectCode());
                for (int i = 0; i < jsArr.length(); i++) {
                    XMXQBean dt = new XMXQBean();
                    JSONObject jsCFJSON = jsArr.getJSONObject(i);
                    String jsobjlng = "" + jsCFJSON.getDouble("lng");
                    String jsobjlat = "" + jsCFJSON.getDouble("lat");
                    dt.setLng(jsobjlng);
                    dt.setLat(jsobjlat);
                    mapLists22.add(dt);
                }
                // Fewer than three project vertices gives the prompt with an empty grant callback;
                // three or more draw through initArea22 once permission is granted.
                if (mapLists22.size() < 3) {
                    Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
                        @Override
                        public void onDenied(List<String> permissions) {
                            ShowToast.show("没有定位权限");
                        }

                        @Override
                        public void onGranted() {

                        }
                    });
                } else {
                    Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
                        @Override
                        public void onDenied(List<String> permissions) {
                            ShowToast.show("没有定位权限");
                        }

                        @Override
                        public void onGranted() {
                            //生成地图
                            initArea22(lists);
                        }
                    });

                }
            } catch (JSONException e) {
                e.printStackTrace();
                ShowToast.show("暂无地块信息");
            }
        } else {
            ShowToast.show("暂无地块信息");
        }
    }

    //园区载体---------------------------------------------
    private void initYQZTMap(YQZTMAPBean.DataBean lists) {
        // Same parsing, from getZlonLats into mapLists2. Here fewer than three vertices shows a
        // toast instead of a prompt, and an empty field does nothing at all.
        mapLists2.clear();
        //获得地块坐标
        if (CommentUtils.isNotEmpty(lists.getZlonLats())) {
            try {
                JSONArray jsArr = new JSONArray("" + lists.getZlonLats());
                for (int i = 0; i < jsArr.length(); i++) {
                    YQZTXQBean dt = new YQZTXQBean();
                    JSONObject jsCFJSON = jsArr.getJSONObject(i);
                    String jsobjlng = "" + jsCFJSON.getDouble("lng");
                    String jsobjlat = "" + jsCFJSON.getDouble("lat");
                    dt.setLng(jsobjlng);
                    dt.setLat(jsobjlat);
                    mapLists2.add(dt);
                }
                if (mapLists2.size() < 3) {
                    ShowToast.show("暂无园区信息");
                } else {
                    Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
                        @Override
                        public void onDenied(List<String> permissions) {
                            ShowToast.show("没有定位权限");
                        }

                        @Override
                        public void onGranted() {
                            //生成地图
                            initArea2(lists);
                        }
                    });

                }
            } catch (JSONException e) {
                e.printStackTrace();
                ShowToast.show("暂无园区信息");
            }
        }
    }

    //地块----------------------------------------------------------------------
    private void initArea(DKMAPBean.DataBean lists) {
        // Draws the outline of the record parsed into mapLists, labels it and centres the camera
        // on it. It then installs a map click listener that opens the parcel popup for taps inside
        // the outline.
        List<LatLng> points = new ArrayList<LatLng>();
        points.clear();
        //画线
        double lat, lng;
        for (int i = 0; i < mapLists.size(); i++) {
            lat = Double.parseDouble(mapLists.get(i).getLat());
            lng = Double.parseDouble(mapLists.get(i).getLng());
            //构造直线经纬度坐标
            LatLng ll = new LatLng(lat, lng);
            points.add(ll);
        }
        // The label point is the plain mean of the vertices, not the area centroid. For vertices
        // (31.80, 119.96), (31.80, 119.98) and (31.82, 119.97), len is 3, y / len is 31.806667 and
        // x / len is 119.97.
        double x = 0;
        double y = 0;
        int len = points.size();
        for (int i = 0; i < points.size(); i++) {
            x += points.get(i).longitude;
            y += points.get(i).latitude;
        }
        //中间点
        llText = new LatLng(y / len, x / len);

        //多边形
        final PolygonOptions ooPolygon = new PolygonOptions()
                .points(points);
        int stroke = 2;
        int strokeColor = getResources().getColor(R.color.map_line);
        int fillColor = getResources().getColor(R.color.map_fill);
        ooPolygon
                .stroke(new Stroke(stroke, strokeColor))
                .fillColor(fillColor);
        //文字
        OverlayOptions textOption = new TextOptions()
                .fontSize(Contants.map_tetx_size)
                .fontColor(getResources().getColor(R.color.map_text))
                .text("" + lists.getName())
                .position(llText);
        // The label is added before the polygon. The polygon returned by addOverlay is kept in the
        // polygon field so the listener can test taps against its points.
        mBaiduMap.addOverlay(textOption);

        polygon = (Polygon) mBaiduMap.addOverlay(ooPolygon);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(llText).zoom(Contants.map_dk_zoom).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);

        // Replaces any earlier map click listener, including those set by the all-records modes.
        // The listener reads the polygon field at tap time, so it always tests the latest initArea
        // shape.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onMapClick(LatLng latLng) {
                double longitude = latLng.longitude;
                double latitude = latLng.latitude;
                LatLng point = new LatLng(latitude, longitude);
                // SpatialRelationUtil tests the tapped point against the polygon's vertices. A
                // point inside opens the popup; a point outside only hides the map's info window.
                polygonContainsPoint = SpatialRelationUtil.
                        isPolygonContainsPoint(polygon.getPoints(), point);
                if (polygonContainsPoint) {
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.map_tip_dk, null);
                    if (dialog == null) {
                        dialog = new AlertDialog.Builder(mContext).setCancelable(true).create();
                    }

                    dialog.setView(inflate);
                    dialog.show();
                    Window window = dialog.getWindow();
                    dialog.setContentView(R.layout.map_tip_dk);

                    TextView tv_name = (TextView) window.findViewById(R.id.tv_name);
                    // These locals shadow the activity's side-bar tv1 to tv4 and its header
                    // im_del, so the text and the close listener below affect only the popup.
                    ImageView im_del = (ImageView) window.findViewById(R.id.im_del);
                    TextView tv1 = (TextView) window.findViewById(R.id.tv1);
                    TextView tv2 = (TextView) window.findViewById(R.id.tv2);
                    TextView tv3 = (TextView) window.findViewById(R.id.tv3);
                    TextView tv4 = (TextView) window.findViewById(R.id.tv4);
                    TextView tv5 = (TextView) window.findViewById(R.id.tv5);
                    TextView tv6 = (TextView) window.findViewById(R.id.tv6);
                    TextView tv7 = (TextView) window.findViewById(R.id.tv7);
                    TextView tv8 = (TextView) window.findViewById(R.id.tv8);

                    //地块名称
                    if (CommentUtils.isNotEmpty(lists.getName())) {
                        tv1.setText("" + lists.getName());
                    } else {
                        tv1.setText("-");
                    }

                    //基本情况
                    if (CommentUtils.isNotEmpty(lists.getBasicInfo())) {
                        tv2.setText("" + lists.getBasicInfo());
                    } else {
                        tv2.setText("-");
                    }

                    //周边情况
                    if (CommentUtils.isNotEmpty(lists.getAround())) {
                        tv3.setText("" + lists.getAround());
                    } else {
                        tv3.setText("-");
                    }
                    //土地属性
                    if (CommentUtils.isNotEmpty(lists.getLanduseAttr())) {
                        tv4.setText("" + lists.getLanduseAttr());
                    } else {
                        tv4.setText("-");
                    }

                    //面积
                    if (CommentUtils.isNotEmpty(lists.getArea())) {
                        // Area gets ㎡ appended, so 1200 shows as 1200㎡; every empty field shows
                        // "-".
                        tv5.setText(lists.getArea() + "㎡");
                    } else {
                        tv5.setText("-");
                    }
                    //容积率
                    if (CommentUtils.isNotEmpty(lists.getPlotRatio())) {
                        tv6.setText("" + lists.getPlotRatio());
                    } else {
                        tv6.setText("-");
                    }

                    //建筑限高
                    if (CommentUtils.isNotEmpty(lists.getBuildingHeight())) {
                        tv7.setText("" + lists.getBuildingHeight());
                    } else {
                        tv7.setText("-");
                    }
                    //建筑密度
                    if (CommentUtils.isNotEmpty(lists.getBuildingDensity())) {
                        tv8.setText("" + lists.getBuildingDensity());
                    } else {
                        tv8.setText("-");
                    }

                    im_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    mBaiduMap.hideInfoWindow();  //隐藏气泡
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // POI taps are not handled here and return false.
                return false;
            }
        });
    }

    //项目----------------------------------------------------------------------
    private void initArea22(XMMAPBean.DataBean lists) {
        // Same drawing as initArea, for mapLists22, with the project name as label and a fixed
        // zoom of 16. A tap inside fetches project details by name instead of showing a local
        // popup.
        List<LatLng> points = new ArrayList<LatLng>();
        points.clear();
        //画线
        double lat, lng;
        for (int i = 0; i < mapLists22.size(); i++) {
            lat = Double.parseDouble(mapLists22.get(i).getLat());
            lng = Double.parseDouble(mapLists22.get(i).getLng());
            //构造直线经纬度坐标
            LatLng ll = new LatLng(lat, lng);
            points.add(ll);
        }
        double x = 0;
        double y = 0;
        int len = points.size();
        for (int i = 0; i < points.size(); i++) {
            x += points.get(i).longitude;
            y += points.get(i).latitude;
        }
        //中间点
        llText22 = new LatLng(y / len, x / len);

        //多边形
        final PolygonOptions ooPolygon = new PolygonOptions()
                .points(points);
        int stroke = 2;
        int strokeColor = getResources().getColor(R.color.map_line);
        int fillColor = getResources().getColor(R.color.map_fill);
        ooPolygon
                .stroke(new Stroke(stroke, strokeColor))
                .fillColor(fillColor);
        //文字
        OverlayOptions textOption = new TextOptions()
                .fontSize(Contants.map_tetx_size)
                .fontColor(getResources().getColor(R.color.map_text))
                .text("" + lists.getProjectName())
                .position(llText22);
        mBaiduMap.addOverlay(textOption);

        polygon22 = (Polygon) mBaiduMap.addOverlay(ooPolygon);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(llText22).zoom(16).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onMapClick(LatLng latLng) {
                double longitude = latLng.longitude;
                double latitude = latLng.latitude;
                LatLng point = new LatLng(latitude, longitude);
                polygonContainsPoint22 = SpatialRelationUtil.
                        isPolygonContainsPoint(polygon22.getPoints(), point);
                if (polygonContainsPoint22) {
                    // Each tap inside sends a new request, and the detail screen opens only when
                    // the reply holds at least one match.
                    getNetDataXMXQ("" + lists.getProjectName());

                } else {
                    mBaiduMap.hideInfoWindow();  //隐藏气泡
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
    }

    //园区载体----------------------------------------------------------------------
    private void initArea2(YQZTMAPBean.DataBean lists) {
        // Same drawing, for mapLists2 at zoom 16 and labelled with getZtmc. A tap inside opens
        // YQZTInfoActivity with the whole record.
        List<LatLng> points = new ArrayList<LatLng>();
        points.clear();
        //画线
        double lat, lng;
        for (int i = 0; i < mapLists2.size(); i++) {
            lat = Double.parseDouble(mapLists2.get(i).getLat());
            lng = Double.parseDouble(mapLists2.get(i).getLng());
            //构造直线经纬度坐标
            LatLng ll = new LatLng(lat, lng);
            points.add(ll);
        }
        double x = 0;
        double y = 0;
        int len = points.size();
        for (int i = 0; i < points.size(); i++) {
            x += points.get(i).longitude;
            y += points.get(i).latitude;
        }
        //中间点
        llText2 = new LatLng(y / len, x / len);

        //多边形
        final PolygonOptions ooPolygon = new PolygonOptions()
                .points(points);
        int stroke = 2;
        int strokeColor = getResources().getColor(R.color.map_line);
        int fillColor = getResources().getColor(R.color.map_fill);
        ooPolygon
                .stroke(new Stroke(stroke, strokeColor))
                .fillColor(fillColor);
        //文字
        OverlayOptions textOption = new TextOptions()
                .fontSize(Contants.map_tetx_size)
                .fontColor(getResources().getColor(R.color.map_text))
                .text("" + lists.getZtmc())
                .position(llText2);
        mBaiduMap.addOverlay(textOption);

        polygon2 = (Polygon) mBaiduMap.addOverlay(ooPolygon);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(llText2).zoom(16).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onMapClick(LatLng latLng) {
                double longitude = latLng.longitude;
                double latitude = latLng.latitude;
                LatLng point = new LatLng(latitude, longitude);
                polygonContainsPoint2 = SpatialRelationUtil.
                        isPolygonContainsPoint(polygon2.getPoints(), point);
                if (polygonContainsPoint2) {
                    //园区---跳转到园区载体详情界面
                    Intent intent = new Intent(mContext, YQZTInfoActivity.class);
                    // The record travels as the data extra, so its bean type must stay
                    // Serializable or Parcelable for this putExtra call to compile.
                    intent.putExtra("data", lists);
                    startActivity(intent);


                } else {
                    mBaiduMap.hideInfoWindow();  //隐藏气泡
                }

            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
    }


    /**************************************以下是聚合******************************************************************/

    //聚合
    public void cicleRender(int i, double lat, double lon) {
        // Switches the map to clustered markers for one record type; the side bar passes 1 or 3.
        // The map and old items are cleared and the camera animates to the given point at zoom 12.
        // A fresh ClusterManager is created before addMarkers, because addMarkers writes into
        // mClusterManager.
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }

        if (mClusterManager != null) {
            mClusterManager.clearItems();
        }

        ms = new MapStatus.Builder().target(new LatLng(lat, lon)).zoom(12).build();
        // Registers this activity so that onMapLoaded runs once the map has finished loading.
        mBaiduMap.setOnMapLoadedCallback(this);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
        mClusterManager = new ClusterManager<MyItem>(this, mBaiduMap);
        addMarkers(i);
        // The cluster manager takes over camera-change and marker-click events, so it can regroup
        // markers as the camera moves and route taps to the listeners below. This replaces the
        // marker listeners set by initQYMap, initXMMap or initCFMap.
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        mBaiduMap.setOnMarkerClickListener(mClusterManager);
        //区域点击事件
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MyItem>() {
            @Override
            public boolean onClusterClick(Cluster<MyItem> cluster) {
                // Tapping a cluster zooms in one level from the current zoom, so 12 becomes 13.
                float zoom = mBaiduMap.getMapStatus().zoom;
                MapStatus ms = new MapStatus.Builder().zoom(zoom + 1).build();
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
                return false;
            }
        });
        //添加每一项marker的点击事件
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MyItem>() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onClusterItemClick(MyItem item) {
                // typeCode selects the bean type stored under data: 1 starts the company lookup, 2
                // shows the project popup and 3 shows the factory popup. Any other code does
                // nothing.
                if (item.typeCode == 1) {   //园区
                    QYMAPBean.DataBean barCode11 =
                            (QYMAPBean.DataBean) item.buns.getSerializable("data");
                    showRecentDialogQY(barCode11);
                } else if (item.typeCode == 2) {   //项目
                    XMMAPBean.DataBean barCode22 =
                            (XMMAPBean.DataBean) item.buns.getSerializable("data");
                    showRecentDialogXM(barCode22);
                } else if (item.typeCode == 3) {        //厂房
                    CFMAPBean.DataBean barCode33 =
                            (CFMAPBean.DataBean) item.buns.getSerializable("data");
                    showRecentDialogCF(barCode33);
                }
                return false;
            }
        });
    }

    /**
     * Cluster entry that pairs a position with a bundle. The record is stored under the key data,
     * and typeCode tells the click listener which bean type to cast it to. Every item uses the
     * same marker icon.
     */
    public class MyItem implements ClusterItem {

        private final LatLng mPosition;
        private Bundle buns;
        private int typeCode;

        public MyItem(LatLng position, Bundle extras, int mTypeCode) {
            mPosition = position;
            buns = extras;
            typeCode = mTypeCode;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public Bundle getExtraInfo() {
            return buns;
        }

        /**
         * A new BitmapDescriptor is built from the resource on each call.
         */
        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_openmap_mark);
        }
    }

    public void addMarkers(int i) {
        // Reloads the chosen record type from DBManager, leaves out records whose latitude is
        // empty, wraps the rest as MyItem with the type code and adds them in one addItems call.
        // All three lists are cleared first, and only the chosen one is refilled.
        listsQY.clear();
        listsXM.clear();
        listsCF.clear();
        //园区点击-----------------------------------------
        if (i == 1) {
            listsQY = DBManager.getInstance().getAllQYData();
            List<MyItem> items = new ArrayList<MyItem>();
            for (int j = 0; j < listsQY.size(); j++) {
                if (CommentUtils.isNotEmpty(listsQY.get(j).getLat())) {
                    final Double lat = Double.parseDouble("" + listsQY.get(j).getLat());
                    final Double lon = Double.parseDouble("" + listsQY.get(j).getLon());
                    LatLng p = new LatLng(lat, lon);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", listsQY.get(j));
                    items.add(new MyItem(p, bundle, 1));
                }
            }
            // Items are added only after the loop, so the cluster manager receives the full set in
            // one call.
            mClusterManager.addItems(items);
        } else if (i == 2) {
            //项目点击-----------------------------------------
            listsXM = DBManager.getInstance().getAllXMData();
            List<MyItem> items = new ArrayList<MyItem>();
            for (int j = 0; j < listsXM.size(); j++) {
                if (CommentUtils.isNotEmpty(listsXM.get(j).getLat())) {
                    final Double lat = Double.parseDouble("" + listsXM.get(j).getLat());
                    final Double lon = Double.parseDouble("" + listsXM.get(j).getLon());
                    LatLng p = new LatLng(lat, lon);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", listsXM.get(j));
                    items.add(new MyItem(p, bundle, 2));
                }
            }
            mClusterManager.addItems(items);
        } else if (i == 3) {
            //厂房点击-----------------------------------------
            listsCF = DBManager.getInstance().getAllCFData();
            List<MyItem> items = new ArrayList<MyItem>();
            for (int j = 0; j < listsCF.size(); j++) {
                if (CommentUtils.isNotEmpty(listsCF.get(j).getLat())) {
                    final Double lat = Double.parseDouble("" + listsCF.get(j).getLat());
                    final Double lon = Double.parseDouble("" + listsCF.get(j).getLon());
                    LatLng p = new LatLng(lat, lon);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", listsCF.get(j));
                    items.add(new MyItem(p, bundle, 3));
                }
            }
            mClusterManager.addItems(items);
        }
    }

    /**
     * Runs after the map loads because cicleRender registered this activity. It animates to zoom
     * 12 with no target set and replaces ms.
     */
    @Override
    public void onMapLoaded() {
        //地图加载完成保持地图状态
        ms = new MapStatus.Builder().zoom(12).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    /**
     * Camera state built by cicleRender and by onMapLoaded; each overwrites it before animating.
     */
    MapStatus ms;
/****************************************以下是地块全部****************************************************************/

    //地块---------------------------------------------
    public void dkRenrer() {
        // Draws the outline of every parcel record in the database. It clears the map, the cluster
        // items and all parcel-mode state, so polygonMap and its parallel lists start empty and
        // are rebuilt one record at a time by initAreaAll.
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }
        if (mClusterManager != null) {
            mClusterManager.clearItems();
        }
        mapLists.clear();
        dkLists.clear();
        aliasname.clear();
        aliasname2.clear();
        polygonMap.clear();
        // dkLists is replaced by the list DBManager returns; the clear above only empties the old
        // list.
        dkLists = DBManager.getInstance().getAllDKData();
        for (int k = 0; k < dkLists.size(); k++) {
            List<DKXQBean> mapLists_ = new ArrayList<>();
            //获得地块坐标
            if (CommentUtils.isNotEmpty(dkLists.get(k).getLonLats())) {
                try {
                    // Each record gets its own vertex list, so records never share points.
                    // Malformed JSON skips only that record. Empty vertex text shows a toast, once
                    // for each such record.
                    JSONArray jsArr = new JSONArray("" + dkLists.get(k).getLonLats());
                    for (int i = 0; i < jsArr.length(); i++) {
                        DKXQBean dt = new DKXQBean();
                        JSONObject jsCFJSON = jsArr.getJSONObject(i);
                        String jsobjlng = "" + jsCFJSON.getDouble("lng");
                        String jsobjlat = "" + jsCFJSON.getDouble("lat");
                        dt.setLng(jsobjlng);
                        dt.setLat(jsobjlat);
                        mapLists_.add(dt);
                    }
                    //生成地图
                    initAreaAll(dkLists.get(k), mapLists_);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ShowToast.show("暂无地块信息");
            }
        }
    }

    //园区载体---------------------------------------------
    public void dkRenrer2() {
        // Same all-records flow for YQZTMAPBean records. It reads getZlonLats and rebuilds
        // polygonMap2 and its parallel lists; records with empty vertex text are skipped without a
        // toast.
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }
        if (mClusterManager != null) {
            mClusterManager.clearItems();
        }
        mapLists2.clear();
        dkLists2.clear();
        aliasname_2.clear();
        aliasname2_2.clear();
        polygonMap2.clear();
        dkLists2 = DBManager.getInstance().getAllYQZTData();
        for (int k = 0; k < dkLists2.size(); k++) {
            List<YQZTXQBean> mapLists_2 = new ArrayList<>();
            //获得地块坐标
            if (CommentUtils.isNotEmpty(dkLists2.get(k).getZlonLats())) {
                try {
                    JSONArray jsArr = new JSONArray("" + dkLists2.get(k).getZlonLats());
                    for (int i = 0; i < jsArr.length(); i++) {
                        YQZTXQBean dt = new YQZTXQBean();
                        JSONObject jsCFJSON = jsArr.getJSONObject(i);
                        String jsobjlng = "" + jsCFJSON.getDouble("lng");
                        String jsobjlat = "" + jsCFJSON.getDouble("lat");
                        dt.setLng(jsobjlng);
                        dt.setLat(jsobjlat);
                        mapLists_2.add(dt);
                    }
                    //生成地图
                    initAreaAll2(dkLists2.get(k), mapLists_2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //项目创意---------------------------------------------
    public void dkRenrer22() {
        // Same flow for every XMMAPBean record. It takes the vertices from getProjectCode and
        // rebuilds polygonMap22.
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }
        if (mClusterManager != null) {
            mClusterManager.clearItems();
        }
        mapLists22.clear();
        dkLists22.clear();
        aliasname_22.clear();
        aliasname2_22.clear();
        polygonMap22.clear();
        dkLists22 = DBManager.getInstance().getAllXMData();
        for (int k = 0; k < dkLists22.size(); k++) {
            List<XMXQBean> mapLists_22 = new ArrayList<>();
            //获得地块坐标
            if (CommentUtils.isNotEmpty(dkLists22.get(k).getProjectCode())) {
                try {
                    JSONArray jsArr = new JSONArray("" + dkLists22.get(k).getProjectCode());
                    for (int i = 0; i < jsArr.length(); i++) {
                        XMXQBean dt = new XMXQBean();
                        JSONObject jsCFJSON = jsArr.getJSONObject(i);
                        String jsobjlng = "" + jsCFJSON.getDouble("lng");
                        String jsobjlat = "" + jsCFJSON.getDouble("lat");
                        dt.setLng(jsobjlng);
                        dt.setLat(jsobjlat);
                        mapLists_22.add(dt);
                    }
                    //生成地图
                    initAreaAll22(dkLists22.get(k), mapLists_22);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //地块
    private void initAreaAll(DKMAPBean.DataBean lists, List<DKXQBean> mapLists) {
        // Draws one record's outline and label, registers it in polygonMap and the parallel lists,
        // moves the camera to it and reinstalls the shared map click listener. It is called once
        // per record, so the camera ends on the last record drawn. If the vertex list is empty,
        // len is 0 and both divisions give NaN.
        List<LatLng> points = new ArrayList<LatLng>();
        points.clear();
        //画线
        double lat, lng;
        for (int i = 0; i < mapLists.size(); i++) {
            lat = Double.parseDouble(mapLists.get(i).getLat());
            lng = Double.parseDouble(mapLists.get(i).getLng());
            //构造直线经纬度坐标
            LatLng ll = new LatLng(lat, lng);
            points.add(ll);
        }
        double x = 0;
        double y = 0;
        int len = points.size();
        for (int i = 0; i < points.size(); i++) {
            x += points.get(i).longitude;
            y += points.get(i).latitude;
        }
        //中间点
        LatLng llText = new LatLng(y / len, x / len);

        //多边形
        PolygonOptions ooPolygon = new PolygonOptions()
                .points(points);
        int stroke = 2;
        int strokeColor = getResources().getColor(R.color.map_line);
        int fillColor = getResources().getColor(R.color.map_fill);
        ooPolygon
                .stroke(new Stroke(stroke, strokeColor))
                .fillColor(fillColor);
        //文字
        OverlayOptions textOption = new TextOptions()
                .fontSize(Contants.map_tetx_size)
                .fontColor(getResources().getColor(R.color.map_text))
                .text("" + lists.getName())
                .position(llText);
        mBaiduMap.addOverlay(textOption);
        // The polygon is stored under the record's name. A later record with the same name
        // replaces the map entry while both names stay in aliasname2, so both indices then test
        // the later polygon.
        final Polygon polygon = (Polygon) mBaiduMap.addOverlay(ooPolygon);

        polygonMap.put("" + lists.getName(), polygon);
        aliasname.add(lists);
        aliasname2.add("" + lists.getName());

        Log.e("aaa", "多边形有几个：" + polygonMap.size());
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(llText).zoom(Contants.map_dk_zoom).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);

        // Installed again on every call, but each version reads the shared lists at tap time, so
        // the listener left after the last record covers every drawn polygon.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onMapClick(LatLng latLng) {
                // Every polygon is tested. Overlapping matches each refill the single dialog in
                // turn, so the last match is what stays visible, and each polygon that misses
                // calls hideInfoWindow.
                for (int i = 0; i < aliasname.size(); i++) {
                    String naem = aliasname2.get(i);
                    final Polygon polygon = polygonMap.get(naem);
                    double longitude = latLng.longitude;
                    double latitude = latLng.latitude;
                    LatLng point = new LatLng(latitude, longitude);
                    if (SpatialRelationUtil.isPolygonContainsPoint(polygon.getPoints(), point)) {
                        View inflate = LayoutInflater.from(mContext).inflate(R.layout.map_tip_dk, null);
                        if (dialog == null) {
                            dialog = new AlertDialog.Builder(mContext).setCancelable(true).create();
                        }

                        dialog.setView(inflate);
                        dialog.show();
                        Window window = dialog.getWindow();
                        dialog.setContentView(R.layout.map_tip_dk);

                        TextView tv_name = (TextView) window.findViewById(R.id.tv_name);
                        // Local views shadow the activity's im_del and tv1 to tv4, so the popup's
                        // fields and close icon are the ones changed.
                        ImageView im_del = (ImageView) window.findViewById(R.id.im_del);
                        TextView tv1 = (TextView) window.findViewById(R.id.tv1);
                        TextView tv2 = (TextView) window.findViewById(R.id.tv2);
                        TextView tv3 = (TextView) window.findViewById(R.id.tv3);
                        TextView tv4 = (TextView) window.findViewById(R.id.tv4);
                        TextView tv5 = (TextView) window.findViewById(R.id.tv5);
                        TextView tv6 = (TextView) window.findViewById(R.id.tv6);
                        TextView tv7 = (TextView) window.findViewById(R.id.tv7);
                        TextView tv8 = (TextView) window.findViewById(R.id.tv8);

                        //地块名称
                        if (CommentUtils.isNotEmpty(aliasname.get(i).getName())) {
                            tv1.setText("" + aliasname.get(i).getName());
                        } else {
                            tv1.setText("-");
                        }

                        //基本情况
                        if (CommentUtils.isNotEmpty(aliasname.get(i).getBasicInfo())) {
                            tv2.setText("" + aliasname.get(i).getBasicInfo());
                        } else {
                            tv2.setText("-");
                        }

                        //周边情况
                        if (CommentUtils.isNotEmpty(aliasname.get(i).getAround())) {
                            tv3.setText("" + aliasname.get(i).getAround());
                        } else {
                            tv3.setText("-");
                        }
                        //土地属性
                        if (CommentUtils.isNotEmpty(aliasname.get(i).getLanduseAttr())) {
                            tv4.setText("" + aliasname.get(i).getLanduseAttr());
                        } else {
                            tv4.setText("-");
                        }

                        //面积
                        if (CommentUtils.isNotEmpty(aliasname.get(i).getArea())) {
                            tv5.setText(aliasname.get(i).getArea() + "㎡");
                        } else {
                            tv5.setText("-");
                        }
                        //容积率
                        if (CommentUtils.isNotEmpty(aliasname.get(i).getPlotRatio())) {
                            tv6.setText("" + aliasname.get(i).getPlotRatio());
                        } else {
                            tv6.setText("-");
                        }

                        //建筑限高
                        if (CommentUtils.isNotEmpty(aliasname.get(i).getBuildingHeight())) {
                            tv7.setText("" + aliasname.get(i).getBuildingHeight());
                        } else {
                            tv7.setText("-");
                        }
                        //建筑密度
                        if (CommentUtils.isNotEmpty(aliasname.get(i).getBuildingDensity())) {
                            tv8.setText("" + aliasname.get(i).getBuildingDensity());
                        } else {
                            tv8.setText("-");
                        }

                        im_del.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });


                    } else {
                        mBaiduMap.hideInfoWindow();  //隐藏气泡
                    }
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
    }

    //园区载体
    private void initAreaAll2(YQZTMAPBean.DataBean lists, List<YQZTXQBean> mapLists_2) {
        // Same per-record drawing for a YQZT record at zoom 16, stored in polygonMap2 and its
        // parallel lists.
        List<LatLng> points = new ArrayList<LatLng>();
        points.clear();
        //画线
        double lat, lng;
        for (int i = 0; i < mapLists_2.size(); i++) {
            lat = Double.parseDouble(mapLists_2.get(i).getLat());
            lng = Double.parseDouble(mapLists_2.get(i).getLng());
            //构造直线经纬度坐标
            LatLng ll = new LatLng(lat, lng);
            points.add(ll);
        }
        double x = 0;
        double y = 0;
        int len = points.size();
        for (int i = 0; i < points.size(); i++) {
            x += points.get(i).longitude;
            y += points.get(i).latitude;
        }
        //中间点
        LatLng llText = new LatLng(y / len, x / len);

        //多边形
        PolygonOptions ooPolygon = new PolygonOptions()
                .points(points);
        int stroke = 2;
        int strokeColor = getResources().getColor(R.color.map_line);
        int fillColor = getResources().getColor(R.color.map_fill);
        ooPolygon
                .stroke(new Stroke(stroke, strokeColor))
                .fillColor(fillColor);
        //文字
        OverlayOptions textOption = new TextOptions()
                .fontSize(Contants.map_tetx_size)
                .fontColor(getResources().getColor(R.color.map_text))
                .text("" + lists.getZtmc())
                .position(llText);
        mBaiduMap.addOverlay(textOption);
        final Polygon polygon2 = (Polygon) mBaiduMap.addOverlay(ooPolygon);

        polygonMap2.put("" + lists.getZtmc(), polygon2);
        aliasname_2.add(lists);
        aliasname2_2.add("" + lists.getZtmc());

        Log.e("aaa", "多边形有几个：" + polygonMap.size());

        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(llText).zoom(16).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onMapClick(LatLng latLng) {
                for (int i = 0; i < aliasname_2.size(); i++) {
                    String naem = aliasname2_2.get(i);
                    final Polygon polygon = polygonMap2.get(naem);
                    double longitude = latLng.longitude;
                    double latitude = latLng.latitude;
                    LatLng point = new LatLng(latitude, longitude);
                    // A tap inside a polygon starts YQZTInfoActivity with that record. A point
                    // inside several overlapping polygons starts one activity for each match.
                    if (SpatialRelationUtil.isPolygonContainsPoint(polygon.getPoints(), point)) {
                        //园区---跳转到园区载体详情界面
                        Intent intent = new Intent(mContext, YQZTInfoActivity.class);
                        intent.putExtra("data", aliasname_2.get(i));
                        startActivity(intent);
                    } else {
                        mBaiduMap.hideInfoWindow();  //隐藏气泡
                    }
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
    }

    //项目创意
    private void initAreaAll22(XMMAPBean.DataBean lists, List<XMXQBean> mapLists_22) {
        // Same per-record drawing for a project at zoom 16, stored under the project name in
        // polygonMap22.
        List<LatLng> points = new ArrayList<LatLng>();
        points.clear();
        //画线
        double lat, lng;
        for (int i = 0; i < mapLists_22.size(); i++) {
            lat = Double.parseDouble(mapLists_22.get(i).getLat());
            lng = Double.parseDouble(mapLists_22.get(i).getLng());
            //构造直线经纬度坐标
            LatLng ll = new LatLng(lat, lng);
            points.add(ll);
        }
        double x = 0;
        double y = 0;
        int len = points.size();
        for (int i = 0; i < points.size(); i++) {
            x += points.get(i).longitude;
            y += points.get(i).latitude;
        }
        //中间点
        LatLng llText = new LatLng(y / len, x / len);

        //多边形
        PolygonOptions ooPolygon = new PolygonOptions()
                .points(points);
        int stroke = 2;
        int strokeColor = getResources().getColor(R.color.map_line);
        int fillColor = getResources().getColor(R.color.map_fill);
        ooPolygon
                .stroke(new Stroke(stroke, strokeColor))
                .fillColor(fillColor);
        //文字
        OverlayOptions textOption = new TextOptions()
                .fontSize(Contants.map_tetx_size)
                .fontColor(getResources().getColor(R.color.map_text))
                .text("" + lists.getProjectName())
                .position(llText);
        mBaiduMap.addOverlay(textOption);
        final Polygon polygon22 = (Polygon) mBaiduMap.addOverlay(ooPolygon);

        polygonMap22.put("" + lists.getProjectName(), polygon22);
        aliasname_22.add(lists);
        aliasname2_22.add("" + lists.getProjectName());

        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(llText).zoom(16).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onMapClick(LatLng latLng) {
                for (int i = 0; i < aliasname_22.size(); i++) {
                    String naem = aliasname2_22.get(i);
                    final Polygon polygon = polygonMap22.get(naem);
                    double longitude = latLng.longitude;
                    double latitude = latLng.latitude;
                    LatLng point = new LatLng(latitude, longitude);
                    // A tap sends one detail request for each polygon that contains the point, and
                    // each successful reply with data opens XMMAPActivity.
                    if (SpatialRelationUtil.isPolygonContainsPoint(polygon.getPoints(), point)) {
                        getNetDataXMXQ("" + aliasname_22.get(i).getProjectName());

                    } else {
                        mBaiduMap.hideInfoWindow();  //隐藏气泡
                    }
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
    }


    /**************************************以下是园区点击******************************************************************/

    @SuppressLint("SetTextI18n")
    private void showRecentDialogQY(final QYMAPBean.DataBean lists) {
        //根据名称  拿到请求数据
        String naem = "" + lists.getName();
        // Company markers have no local popup. The tap becomes a network lookup by name through
        // getNetData, which opens the detail screen itself; "" + sends a null name as "null".
        getNetData(naem);
    }

    /**************************************以下是项目点击******************************************************************/
    @SuppressLint("SetTextI18n")
    private void showRecentDialogXM(final XMMAPBean.DataBean lists) {
        // Builds the project popup from the bean directly, the same way initXMMap builds it from a
        // marker bundle. Each value is first turned into text with "" +.
        final String buildAddr = "" + lists.getBuildAddr();
        final String buildScale = "" + lists.getBuildScale();
        final String declareDate = "" + lists.getDeclareDate();
        final String declareUnit = "" + lists.getDeclareUnit();
        final String investAmount = "" + lists.getInvestAmount();
        final String lat = "" + lists.getLat();
        final String lon = "" + lists.getLon();
        final String national = "" + lists.getNational();
        final String projectAttr = "" + lists.getProjectAttr();
        final String projectName = "" + lists.getProjectName();
        final String ptype = "" + lists.getPtype();
        final String unitInfo = "" + lists.getUnitInfo();

        // Uses the single shared dialog, so if another popup is open its content is replaced
        // instead of a second dialog appearing.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.map_tip_xm, null);
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext).setCancelable(true).create();
        }

        dialog.setView(inflate);
        dialog.show();
        Window window = dialog.getWindow();
        dialog.setContentView(R.layout.map_tip_xm);
        ImageView im_del = (ImageView) window.findViewById(R.id.im_del);
        TextView tv_name = (TextView) window.findViewById(R.id.tv_name);
        TextView tip1 = (TextView) window.findViewById(R.id.tip1);
        TextView tip2 = (TextView) window.findViewById(R.id.tip2);
        TextView tip3 = (TextView) window.findViewById(R.id.tip3);
        TextView tip4 = (TextView) window.findViewById(R.id.tip4);
        TextView tip5 = (TextView) window.findViewById(R.id.tip5);
        TextView tip6 = (TextView) window.findViewById(R.id.tip6);
        TextView tip7 = (TextView) window.findViewById(R.id.tip7);
        TextView tip8 = (TextView) window.findViewById(R.id.tip8);
        //项目名称
        if (CommentUtils.isNotEmpty(projectName)) {
            tv_name.setText(projectName);
        } else {
            tv_name.setText("-");
        }
        //建设性质
        if (CommentUtils.isNotEmpty(ptype)) {
            tip1.setText(ptype);
        } else {
            tip1.setText("-");
        }

        //项目属性
        if (CommentUtils.isNotEmpty(projectAttr)) {
            tip2.setText(projectAttr);
        } else {
            tip2.setText("-");
        }
        //申报时间
        if (CommentUtils.isNotEmpty(declareDate)) {
            tip3.setText(declareDate);
        } else {
            tip3.setText("-");
        }
        //总投资
        if (CommentUtils.isNotEmpty(investAmount)) {
            tip4.setText(investAmount + "万元");
        } else {
            tip4.setText("-");
        }
        //国民经济
        if (CommentUtils.isNotEmpty(national)) {
            tip5.setText(national);
        } else {
            tip5.setText("-");
        }
        //建设地点
        if (CommentUtils.isNotEmpty(buildAddr)) {
            tip6.setText(buildAddr);
        } else {
            tip6.setText("-");
        }
        //建设规模
        if (CommentUtils.isNotEmpty(buildScale)) {
            tip7.setText(buildScale);
        } else {
            tip7.setText("-");
        }
        //申报单位
        if (CommentUtils.isNotEmpty(declareUnit)) {
            tip8.setText(declareUnit);
        } else {
            tip8.setText("-");
        }
        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**************************************以下是厂房点击******************************************************************/
    @SuppressLint("SetTextI18n")
    private void showRecentDialogCF(final CFMAPBean.DataBean lists) {
        // Fills the factory popup from the tapped cluster item's record, with the same fields and
        // units as the popup in initCFMap.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.map_tip_cf, null);
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mContext).setCancelable(true).create();
        }

        dialog.setView(inflate);
        dialog.show();
        Window window = dialog.getWindow();
        dialog.setContentView(R.layout.map_tip_cf);

        TextView tv_name = (TextView) window.findViewById(R.id.tv_name);
        ImageView img = (ImageView) window.findViewById(R.id.img);
        ImageView im_del = (ImageView) window.findViewById(R.id.im_del);

        TextView tip1 = (TextView) window.findViewById(R.id.tip1);
        TextView tip2 = (TextView) window.findViewById(R.id.tip2);
        TextView tip3 = (TextView) window.findViewById(R.id.tip3);
        TextView tip4 = (TextView) window.findViewById(R.id.tip4);
        TextView tip5 = (TextView) window.findViewById(R.id.tip5);
        TextView tip6 = (TextView) window.findViewById(R.id.tip6);
        TextView tip7 = (TextView) window.findViewById(R.id.tip7);
        TextView tip8 = (TextView) window.findViewById(R.id.tip8);
        TextView tip9 = (TextView) window.findViewById(R.id.tip9);

        //名称
        if (CommentUtils.isNotEmpty(lists.getName())) {
            tv_name.setText("" + lists.getName());
        } else {
            tv_name.setText("-");
        }

        //地址
        if (CommentUtils.isNotEmpty(lists.getAddress())) {
            tip1.setText("" + lists.getAddress());
        } else {
            tip1.setText("-");
        }

        //所属园区
        if (CommentUtils.isNotEmpty(lists.getOwner())) {
            tip2.setText("" + lists.getOwner());
        } else {
            tip2.setText("-");
        }

        //出租面积
        if (CommentUtils.isNotEmpty(lists.getRentArea())) {
            tip3.setText(lists.getRentArea() + "平方");
        } else {
            tip3.setText("-");
        }

        //租金
        if (CommentUtils.isNotEmpty(lists.getRentPrice())) {
            tip4.setText(lists.getRentPrice() + "元/月/平方米");
        } else {
            tip4.setText("-");
        }

        //用电
        if (CommentUtils.isNotEmpty(lists.getPowerCost())) {
            tip5.setText(lists.getPowerCost() + "元");
        } else {
            tip5.setText("-");
        }

        //扶梯
        if (CommentUtils.isNotEmpty(lists.getLiftCost())) {
            tip6.setText(lists.getLiftCost() + "元");
        } else {
            tip6.setText("-");
        }

        //保安费
        if (CommentUtils.isNotEmpty(lists.getOtherCost())) {
            tip7.setText(lists.getOtherCost() + "元");
        } else {
            tip7.setText("-");
        }
        //投资目标
        if (CommentUtils.isNotEmpty(lists.getInvestTarget())) {
            tip8.setText("" + lists.getInvestTarget());
        } else {
            tip8.setText("-");
        }

        //经营业态
        if (CommentUtils.isNotEmpty(lists.getBasicInfo())) {
            tip9.setText("" + lists.getBasicInfo());
        } else {
            tip9.setText("-");
        }
        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /****************************网络***********************************/
    //获取企业详情
    private void getNetData(String name) {
        // Looks a company up by name and opens QYGLXQXQActivity2 with the first match. The buffer
        // is cleared before each request, so results from an earlier tap are not mixed in.
        listsQYXQ.clear();
        Map<String, String> map = new HashMap<>();
        // The name is sent as search, together with the fixed values condition 3, start 1 and end
        // 1.
        map.put("search", name);
        map.put("condition", "3");
        map.put("start", "1");
        map.put("end", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/company/getKfqCompanyInfo", map, new GsonResponseHandler<QYGLBean>() {
            //失败
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("暂无企业信息");
            }

            //成功
            @Override
            public void onSuccess(int statusCode, QYGLBean response) {
                // A successful reply with an empty list neither opens a screen nor shows a toast;
                // only a reply that reports failure toasts.
                dismissProgress();
                if (response.isSuccess()) {
                    listsQYXQ.addAll(response.getData());
                    // Only the first entry is passed on, as the data extra.
                    if (listsQYXQ.size() >= 1) {
                        Intent intent = new Intent(mContext, QYGLXQXQActivity2.class);
                        intent.putExtra("data", listsQYXQ.get(0));
                        startActivity(intent);
                    }
                } else {
                    ShowToast.show("暂无企业信息");
                }
            }
        });
    }

    //获取项目信息(详情)
    private void getNetDataXMXQ(final String prjectName) {
        // Project lookup by name, used by the polygon taps. It mirrors getNetData but sends the
        // name as title, with start and end both 1, and opens XMMAPActivity with the first result.
        listXMXQ.clear();
        Map<String, String> map = new HashMap<>();
        map.put("title", prjectName);
        map.put("start", "1");
        map.put("end", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/projectManage/queryProjectManage", map, new GsonResponseHandler<XMBean>() {
            //失败
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("暂无项目信息");
            }

            //成功
            @Override
            public void onSuccess(int statusCode, XMBean response) {
                // Same outcomes as getNetData: an empty successful list opens nothing, and a reply
                // that reports failure or a failed request shows the no-project toast.
                dismissProgress();
                if (response.isSuccess()) {
                    listXMXQ.addAll(response.getData());
                    if (listXMXQ.size() >= 1) {
                        Intent intent = new Intent(mContext, XMMAPActivity.class);
                        intent.putExtra("data", listXMXQ.get(0));
                        startActivity(intent);
                    }
                } else {
                    ShowToast.show("暂无项目信息");
                }
            }
        });
    }
}
