/*
 * Shows the details of one park record that arrives in the launching Intent under "data". It fills
 * sixteen text fields, builds a company table, loads pictures over the network into a grid, and
 * draws the park's boundary on a satellite map. onCreate reads the record, and initView then fills
 * the views and parses the coordinate JSON into mapLists. initArea turns those points into a
 * polygon with a label at their centre, and initPosition centres the camera there. getPic fills
 * picList asynchronously, and the grid's click handler hands that list to the picture viewer. Map
 * taps and the "mapxq" view both open the full map screen, but only when at least three points
 * were parsed.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.bean.LcPicBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKWZBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.MyGridView;
import com.evnoza.smartpark_tn.views.NewsPicActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
*
* 园区详情
* */
public class YQXQActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Set to this activity in onCreate so anonymous listeners and the network callback can build
     * intents, toasts and requests with it.
     */
    Context mContext;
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
    @BindView(R.id.gridview)
    MyGridView gridview;
    /**
     * Holds full image URLs built in getPic; the same list instance is given to the grid adapter
     * and later to the picture viewer.
     */
    private List<String> picList = new ArrayList<>();

    @BindView(R.id.table)
    SmartTable table;
    /**
     * One row per company, built in the same order as the record's company list, so a row index is
     * also an index into listCompany.
     */
    List<QYInfo> listDatas = new ArrayList<>();
    Column<String> column0, column1, column2, column3, column4;//定义一列
    /**
     * Replaced in onCreate by the record's own list; the table click handler looks up companies
     * here by row position.
     */
    List<YQZTBean1.DataBean.ParkCompanyListBean>  listCompany=new ArrayList<>();

    @BindView(R.id.bmapView)
    MapView mMapView;
    private BaiduMap mBaiduMap;
    @BindView(R.id.bmapView2)
    TextView mMapView2;
    @BindView(R.id.mapxq)
    TextView mapxq;

    /**
     * The record passed in by the caller; onCreate uses it at once, so it must be present.
     */
    YQZTBean1.DataBean data;

    /**
     * Boundary points parsed from the record's coordinate JSON; at least three are needed before
     * anything is drawn or the full map is opened.
     */
    private List<DKWZBean> mapLists = new ArrayList<>();//地图坐标
    /**
     * Label text for the polygon; initView sets it before initArea reads it.
     */
    private String dkName;//地块名称


    //调用地图需要
    private LatLng llText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_yq_detail);
        ButterKnife.bind(this);
        mContext=YQXQActivity.this;

        // The launching Intent must carry a YQZTBean1.DataBean under "data"; without it the next
        // line throws a NullPointerException.
        data= (YQZTBean1.DataBean) getIntent().getSerializableExtra("data");
        listCompany=data.getParkCompanyList();
        gridview.setFocusable(false);
        initView();
        // getPic runs after initView, so the grid's click listener is already set when the
        // pictures arrive.
        getPic();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is forwarded the activity's resume, pause and destroy events so it can
        // manage its own rendering.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("园区详情");

        rl_back.setOnClickListener(this);

        // Each field shows the record value or "-" when it is empty; this first field also sets
        // dkName, falling back to a placeholder name for the map label.
        if(CommentUtils.isNotEmpty(data.getZtmc())){tv1.setText(""+data.getZtmc());dkName=""+data.getZtmc();}else {tv1.setText("-");dkName="暂无地块名称";}
        if(CommentUtils.isNotEmpty(data.getZwz())){tv2.setText(""+data.getZwz());}else {tv2.setText("-");}
        if(CommentUtils.isNotEmpty(data.getZcydw())){tv3.setText(""+data.getZcydw());}else {tv3.setText("-");}
        if(CommentUtils.isNotEmpty(data.getZcqr())){tv4.setText(""+data.getZcqr());}else {tv4.setText("-");}
        if(CommentUtils.isNotEmpty(data.getZmj())){tv5.setText(""+data.getZmj());}else {tv5.setText("-");}
        if(CommentUtils.isNotEmpty(data.getZxzmj())){tv6.setText(""+data.getZxzmj());}else {tv6.setText("-");}
        if(CommentUtils.isNotEmpty(data.getZzj())){tv7.setText(""+data.getZzj());}else {tv7.setText("-");}
        if(CommentUtils.isNotEmpty(data.getZcg())){tv8.setText(""+data.getZcg());}else {tv8.setText("-");}

        if(CommentUtils.isNotEmpty(data.getZzz())){tv9.setText(""+data.getZzz());}else {tv9.setText("-");}
        if(CommentUtils.isNotEmpty(data.getZxfdj())){tv10.setText(""+data.getZxfdj());}else {tv10.setText("-");}
        if(CommentUtils.isNotEmpty(data.getZzju())){tv11.setText(""+data.getZzju());}else {tv11.setText("-");}
        if(CommentUtils.isNotEmpty(data.getZzq())){tv12.setText(""+data.getZzq());}else {tv12.setText("-");}
        if(CommentUtils.isNotEmpty(data.getZdt())){tv13.setText(""+data.getZdt());}else {tv13.setText("-");}
        if(CommentUtils.isNotEmpty(data.getZgd())){tv14.setText(""+data.getZgd());}else {tv14.setText("-");}

        if(CommentUtils.isNotEmpty(data.getZqt())){tv15.setText(""+data.getZqt());}else {tv15.setText("-");}
        if(CommentUtils.isNotEmpty(data.getZfzr())){tv16.setText(""+data.getZfzr());}else {tv16.setText("-");}

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(mContext,NewsPicActivity.class);
                intent.putExtra("position",position+"");
                // The cast holds because picList is created as an ArrayList.
                intent.putStringArrayListExtra("imglist", (ArrayList<String>) picList);//我们的参数是 List集合
                startActivity(intent);
            }
        });

        //设置列的标题
        column0 = new Column<>("序号", "name1");
        column1 = new Column<>("操作", "name2");
        column2 = new Column<>("企业名称", "name3");
        column3 = new Column<>("租用位置", "name4");
        column4 = new Column<>("性质", "name5");
        table.getConfig().setContentStyle( new FontStyle(DensityUtils.sp2px(this, 15),
                getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);//固定Y轴序列
        table.getConfig().setShowXSequence(false);//关闭X轴序列
        table.getConfig().setShowYSequence(false);//关闭Y轴序列
        column0.setFixed(true);//固定列
        //缩放
        table.setZoom(true,2,0.2f);
        //添加数据
        if(data.getParkCompanyList().size()>0) {

            for (int i = 0; i < data.getParkCompanyList().size(); i++) {
                YQZTBean1.DataBean.ParkCompanyListBean bean = data.getParkCompanyList().get(i);
                QYInfo info = new QYInfo();
                //序号
                String num_str = "" + (i + 1);
                //企业名称
                String qymc_str;
                if (CommentUtils.isNotEmpty(bean.getQymc())) {
                    qymc_str = "" + bean.getQymc();
                } else {
                    qymc_str = "-";
                }
                //租用位置
                String zywz_str;
                if (CommentUtils.isNotEmpty(bean.getZywz())) {
                    zywz_str = "" + bean.getZywz();
                } else {
                    zywz_str = "-";
                }
                //性质
                String xz_str;
                if (CommentUtils.isNotEmpty(bean.getXz())) {
                    xz_str = "" + bean.getXz();
                } else {
                    xz_str = "-";
                }
                info.name1 = num_str;
                // Every row's action cell shows the same fixed text; taps on it are handled by the
                // column1 listener below.
                info.name2 = "查询企业详情";
                info.name3 = qymc_str;
                info.name4 = zywz_str;
                info.name5 = xz_str;
                listDatas.add(info);
            }
            TableData<QYInfo> cTableData = new TableData<>("企业列表", listDatas, column0,column1,column2,column3,column4);
            table.setTableData(cTableData);

        }
        //细胞点击监听
        column1.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String s1, int pos) {
                Intent intent=new Intent(mContext,YQLCGSXQActivity2.class);
                intent.putExtra("data",listCompany.get(pos));
                startActivity(intent);
            }
        });

        mMapView2.setOnClickListener(this);
        mapxq.setOnClickListener(this);

        mBaiduMap=mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);//地图类型为卫星地图
        // A tap anywhere on the small map opens the full map screen, doing the same as the "mapxq"
        // case in onClick.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Fewer than three points cannot form a polygon, so only a toast is shown.
                if(mapLists.size()<3){
                    ShowUtil.showToast(mContext,"暂无地图信息");
                    return;
                }
                String name_str;
                if(data.getZtmc()!=null && !data.getZtmc().equals("")){
                    name_str=""+data.getZtmc();
                }else {
                    name_str="暂无地块名称";
                }
                Intent intent = new Intent(mContext, DKGLMapActivity.class);
                intent.putExtra("data", (Serializable) mapLists);
                intent.putExtra("name", name_str + "");
                startActivity(intent);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps to the map's default handling.
                return false;
            }
        });

        // Expects a JSON array of objects with numeric "lng" and "lat", such as
        // [{"lng":117.0,"lat":36.0},...]. A missing key throws JSONException, which ends parsing,
        // and points read before that stay in mapLists. If fewer than three points result, both
        // views keep their layout visibility.
        if(CommentUtils.isNotEmpty(data.getZlonLats())){
            Log.i("地图json1",""+data.getZlonLats());
            try {
                JSONArray array = new JSONArray(""+data.getZlonLats());
                for (int i = 0; i < array.length(); i++) {
                    DKWZBean bean = new DKWZBean();
                    JSONObject obj = array.getJSONObject(i);
                    double lng = obj.getDouble("lng");
                    double lat = obj.getDouble("lat");
                    bean.setLng(lng);
                    bean.setLat(lat);
                    mapLists.add(bean);
                }
                Log.i("地图json2",""+mapLists.size());
                // With three or more points, the live map replaces the placeholder text and the
                // polygon is drawn.
                if(mapLists.size()>=3){
                    mMapView.setVisibility(View.VISIBLE);
                    mMapView2.setVisibility(View.GONE);
                    initArea();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            mMapView.setVisibility(View.GONE);
            mMapView2.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 初始化地块
     * */
    private void initArea() {

        List<LatLng> points = new ArrayList<LatLng>();
        for(int i=0;i<mapLists.size();i++){
            double lat=mapLists.get(i).getLat();
            double lng=mapLists.get(i).getLng();
            LatLng latLng=new LatLng(lat,lng);
            points.add(latLng);
        }

        // Averages the vertices. For example, (36.0, 117.0), (36.2, 117.0) and (36.1, 117.3) as
        // lat/lng give a centre of (36.1, 117.1). This is not the area centroid, so for uneven
        // shapes the label can sit off-centre.
        double X = 0;
        double Y = 0;
        for (int i = 0; i < points.size(); i++) {
            X = X + points.get(i).longitude;
            Y = Y + points.get(i).latitude;
        }
        //获取所有经纬度的中心点，作为文字的显示位置
        llText = new LatLng(Y / points.size(), X / points.size());

        //构建用户绘制多边形的Option对象
        OverlayOptions polygonOption = new PolygonOptions()
                .points(points)
                .stroke(new Stroke(2, getResources().getColor(R.color.map_line)))
                .fillColor(getResources().getColor(R.color.map_fill));
        //构建TextOptions对象
        OverlayOptions textOption = new TextOptions()
                .fontSize(Contants.map_tetx_size)
                .fontColor(getResources().getColor(R.color.map_text))
                .text(dkName)
                .position(llText);
        //在地图上添加该文字对象并显示
        mBaiduMap.addOverlay(textOption);

        //在地图上显示多边形
        mBaiduMap.addOverlay(polygonOption);

        // Runs only after llText has been set above.
        initPosition();
    }

    /*
    * 定位地图到地块中心
    * */
    private void initPosition() {
        //构建地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(llText)
                .zoom(18)//zoom 缩放层级（地图的缩放级别）越大地图上面呈现的地图就越详细
                .build();

        //构建MapstatusUpdate
        MapStatusUpdate mapStatusU= MapStatusUpdateFactory.newMapStatus(mMapStatus);

        //改变地图状态
        mBaiduMap.setMapStatus(mapStatusU);
    }
    /**
     * Posts the record id with type "yq" to the file-list service. On success, it appends one
     * upload URL per returned file's new name and attaches a fresh adapter. A failure is ignored,
     * leaving the grid empty.
     */
    private void getPic() {
        Map<String, String> params = new HashMap<>();
        params.put("zbId",""+data.getId());
        params.put("type","yq");

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/fileAll/getFileList", params,
                new GsonResponseHandler<LcPicBean>() {
                    @Override
                    public void onSuccess(int statusCode, LcPicBean responseBean) {
                        if (responseBean.isSuccess() ) {
                            if(responseBean.getData().size()>0){
                                for(int i=0;i<responseBean.getData().size();i++){
                                    picList.add("http://203.0.113.10:4000/upload/"+responseBean.getData().get(i).getNewName());
                                }
                                PicAdapter adapter = new PicAdapter(mContext, picList);
                                gridview.setAdapter(adapter);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }
                });
    }

    /**
     * Handles the three views registered with this listener in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // This placeholder is only visible when the record has no coordinates.
            case R.id.bmapView2:
                ShowUtil.showToast(mContext,"暂无地图信息");
              break;
            // Follows the same rule as a map tap: at least three points, and the record's name or
            // a placeholder name.
            case R.id.mapxq:
                if (mapLists.size() < 3) {
                    ShowUtil.showToast(mContext, "暂无地图信息");
                    return;
                }
                String name_str;
                if (data.getZtmc() != null && !data.getZtmc().equals("")) {
                    name_str = "" + data.getZtmc();
                } else {
                    name_str = "暂无地块名称";
                }
                Intent intent = new Intent(mContext, DKGLMapActivity.class);
                intent.putExtra("data", (Serializable) mapLists);
                intent.putExtra("name", name_str + "");
                startActivity(intent);
                break;
            // The back control closes this screen.
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
