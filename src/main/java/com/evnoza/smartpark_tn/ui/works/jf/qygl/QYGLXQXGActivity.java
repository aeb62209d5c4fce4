/*
 * Edits one company record and four lists of child rows, then saves them all in one request.
 * onCreate reads the record from the "data" extra and fills the pick-list options. It then builds
 * the adapters and starts one load for the main fields and three loads for the child lists, all
 * keyed by the record id; any failed load is stored in loadError. Child rows are added, edited or
 * removed in other screens, and onActivityResult applies their results to list1 to list4. Saving
 * runs two isexist checks one after the other and only then initSB, which posts every field and
 * the four lists as JSON array strings and returns result code 10 to the caller.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;
import com.evnoza.smartpark_tn.ui.tab.qygl.PositionMapActivity;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.QSUserActivity;
import com.evnoza.smartpark_tn.ui.works.jf.qygq.JBXXBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the single click listener for the save and back buttons, the tab rows, the pick-list
 * rows, the add buttons, rl_glry and the date field. Each of those views is registered with this
 * in initButton or initAdapter, and onClick then tells them apart by view id; a view that is never
 * registered never reaches the switch.
 */
public class QYGLXQXGActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Set to this in onCreate before any other setup runs, then used as the Context for intents,
     * layout managers and every MyOkHttp call, so it must not be read before onCreate.
     */
    private Context mContext;
    @BindView(R.id.tv_bc)
    TextView tv_bc;
    /**
     * The tab rows rl_1 to rl_7 each pair with an icon im_N and a label tv_N; onClick restyles
     * them through resetTabBtn before highlighting the row that was tapped.
     */
    @BindView(R.id.rl_1)
    LinearLayout rl_1;
    @BindView(R.id.rl_2)
    LinearLayout rl_2;
    @BindView(R.id.rl_3)
    LinearLayout rl_3;
    @BindView(R.id.rl_4)
    LinearLayout rl_4;
    @BindView(R.id.rl_5)
    LinearLayout rl_5;
    @BindView(R.id.rl_6)
    LinearLayout rl_6;
    @BindView(R.id.rl_7)
    LinearLayout rl_7;
    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.im_2)
    ImageView im_2;
    @BindView(R.id.im_3)
    ImageView im_3;
    @BindView(R.id.im_4)
    ImageView im_4;
    @BindView(R.id.im_5)
    ImageView im_5;
    @BindView(R.id.im_6)
    ImageView im_6;
    @BindView(R.id.im_7)
    ImageView im_7;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    /**
     * Indicator views for the first five tabs. resetTabBtn hides all five before a tab click shows
     * one, so at most one is visible after any tab click.
     */
    @BindView(R.id.zhzf_view1)
    View zhzf_view1;
    @BindView(R.id.zhzf_view2)
    View zhzf_view2;
    @BindView(R.id.zhzf_view3)
    View zhzf_view3;
    @BindView(R.id.zhzf_view4)
    View zhzf_view4;
    @BindView(R.id.zhzf_view5)
    View zhzf_view5;

    ///////////////////////////////////////////

    @BindView(R.id.tv0)
    EditText tv0;//企业名称
    @BindView(R.id.tv1)
    EditText tv1;//统一社会信用代码
    @BindView(R.id.tv2)
    EditText tv2;//单位地址
    @BindView(R.id.tv3)
    EditText tv3;//经营地址
    /**
     * A TextView rather than an EditText, because its value comes only from the loaded record or
     * from showPopupWindow1. initSB sends an empty zlxz while it shows the placeholder option.
     */
    @BindView(R.id.tv4)
    TextView tv4;//租赁性质
    @BindView(R.id.rl_zlxz)
    RelativeLayout rl_zlxz;//租赁性质
    @BindView(R.id.tv5)
    EditText tv5;//是否在百科园区
    /**
     * Registered for clicks in initButton so that a tap opens showDatePickDialog. After a pick it
     * holds a yyyy-MM-dd string; before that it holds the zcsj value as the server returned it.
     */
    @BindView(R.id.tv6)
    TextView tv6;//注册日期
    @BindView(R.id.tv7)
    EditText tv7;//注册资本（万元）
    @BindView(R.id.tv8)
    TextView tv8;//企业类型
    @BindView(R.id.rl_qylx)
    RelativeLayout rl_qylx;//企业类型
    @BindView(R.id.tv9)
    TextView tv9;//是否过期
    @BindView(R.id.rl_sfgq)
    RelativeLayout rl_sfgq;//是否过期
    @BindView(R.id.tv10)
    TextView tv10;//上市类型
    @BindView(R.id.rl_sslx)
    RelativeLayout rl_sslx;//上市类型
    /**
     * Filled from the record's sfwmqy value in initJBXX or by showPopupWindow5 from lists_sfwmqy,
     * and sent back under sfwmqy.
     */
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.rl_sfwmqy)
    RelativeLayout rl_sfwmqy;
    @BindView(R.id.tv12)
    TextView tv12;//行业分类
    @BindView(R.id.rl_hyfl)
    RelativeLayout rl_hyfl;//行业分类
    @BindView(R.id.tv13)
    EditText tv13;//占地面积
    @BindView(R.id.tv14)
    EditText tv14;//建筑面积
    @BindView(R.id.tv15)
    TextView tv15;//土地性质
    @BindView(R.id.rl_tdxz)
    RelativeLayout rl_tdxz;//土地性质
    @BindView(R.id.tv16)
    EditText tv16;//员工人数
    /**
     * Shows the name of the chosen person and pairs with the userid field. Both are set together,
     * either from the loaded dykfqglry fields or from the QSUserActivity result with request code
     * 100.
     */
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.tv18)
    EditText tv18;//企业负责人
    @BindView(R.id.tv19)
    EditText tv19;//企业负责人电话
    @BindView(R.id.tv20)
    EditText tv20;//财务负责人
    @BindView(R.id.tv21)
    EditText tv21;//财务负责人电话
    @BindView(R.id.tv22)
    EditText tv22;//行政负责人
    @BindView(R.id.tv23)
    EditText tv23;//行政负责人电话
    /**
     * Filled from the record's qyzz value and sent back under the same key in initSB.
     */
    @BindView(R.id.tv24)
    EditText tv24;
    @BindView(R.id.tv25)
    EditText tv25;//主营业务

    /**
     * Option lists for the seven pick-list popups, filled once in initSelect. In every list index
     * 0 is the placeholder "请选择", which initSB sends as an empty value.
     */
    List<String> lists_zlxz = new ArrayList<>();
    List<String> lists_qylx = new ArrayList<>();
    List<String> lists_sfgq = new ArrayList<>();
    List<String> lists_sslx = new ArrayList<>();
    List<String> lists_sfwmqy = new ArrayList<>();
    List<String> lists_hyfl = new ArrayList<>();
    List<String> lists_tdxz = new ArrayList<>();

    /**
     * The record passed in through the "data" extra. Its id keys every load, the two isexist
     * checks and the save, and its lat and lon drive the map button, so it must be non-null for
     * the whole life of the screen.
     */
    QYGLBean.DataBean zhzfBean;

    /**
     * Child rows that come from the main record load. initJBXX replaces this reference with the
     * server's list, after which onActivityResult edits that same list and initSB serialises it as
     * cxptarr.
     */
    List<JBXXBean.DataBean.CxtparrBean> list1 = new ArrayList<>();
    /**
     * All three lists hold KPNSBean.DataBean rows and are told apart only by the types value sent
     * when they load: list2 uses 1, list3 uses 2 and list4 uses 3. initSB writes each list out
     * with its own set of keys.
     */
    List<KPNSBean.DataBean> list2 = new ArrayList<>();
    List<KPNSBean.DataBean> list3 = new ArrayList<>();
    List<KPNSBean.DataBean> list4 = new ArrayList<>();
    /**
     * Each adapter wraps one of list1 to list4. The code calls setNewData after every change to a
     * list so the RecyclerView redraws from the current contents.
     */
    CXPTAdapter cxptAdapter;
    KPXSAdapter kpxsAdapter;
    ZLHAdapter zlhAdapter;
    ZFJLAdapter zfjlAdapter;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    /**
     * Opens QSUserActivity with request code 100 through onClick; the chosen name and userid come
     * back in onActivityResult.
     */
    @BindView(R.id.rl_glry)
    RelativeLayout rl_glry;
    /**
     * The add buttons open add screens with request codes 201, 203, 205 and 207, in that order.
     * onActivityResult appends the returned row to list1, list2, list3 or list4 to match.
     */
    @BindView(R.id.tv_add1)
    TextView tv_add1;
    @BindView(R.id.tv_add2)
    TextView tv_add2;
    @BindView(R.id.tv_add3)
    TextView tv_add3;
    @BindView(R.id.tv_add4)
    TextView tv_add4;
    /**
     * The name and id of the person last picked for tv17. userid is also set when the record
     * loads, and initSB sends it as dykfqglryId only while tv17 has text.
     */
    String name = "";
    String userid = "";
    // The error of a failed load of the record or of a child list. While it is set, save is
    // refused with this message, so that lists that never loaded are not sent as empty arrays.
    String loadError = null;

    @BindView(R.id.position_current)
    ImageView position_current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of setup matters. ButterKnife must bind before any view field is touched, and
        // zhzfBean must be read before any request uses its id. initAdapter must run before the
        // four loads, because their success callbacks call setNewData on the adapters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qyglxg_detail);
        ButterKnife.bind(this);

        mContext = this;
        // The caller must put a QYGLBean.DataBean under "data". Without it this is null and the
        // getId calls in the loads below throw.
        zhzfBean = (QYGLBean.DataBean) getIntent().getSerializableExtra("data");

        // Fills the option lists once, before any popup can be opened from a click.
        initSelect();
        initButton();

        initAdapter();
        // The four loads run at the same time and their replies can arrive in any order. Each
        // reply touches only its own list and adapter. Each failure overwrites loadError, so the
        // message kept is the one from the last load to fail.
        getJBXX();
        getKPNS();
        getZLH();
        getZFJL();


        position_current.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates must pass CommentUtils.isNotEmpty. They are passed to
                // PositionMapActivity as strings through + "", and if either is empty only a toast
                // is shown.
                if (CommentUtils.isNotEmpty(zhzfBean.getLat()) && CommentUtils.isNotEmpty(zhzfBean.getLon())) {
                    Intent intent1 = new Intent(mContext, PositionMapActivity.class);
                    intent1.putExtra("lat", zhzfBean.getLat() + "");
                    intent1.putExtra("lon", zhzfBean.getLon() + "");
                    startActivity(intent1);
                } else {
                    ShowToast.show("暂无位置信息");
                }
            }
        });
    }

    /**
     * Posts zbid, the record id, with types "1" to the shared child-list endpoint. On success it
     * appends the rows to list2 and redraws. loadError is set only in onFailure.
     */
    private void getKPNS() {

        Map map = new HashMap();
        map.put("zbid", zhzfBean.getId() + "");
        map.put("types", "1");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/company/getFbAll", map, new GsonResponseHandler<KPNSBean>() {
            @Override
            public void onSuccess(int statusCode, KPNSBean bean) {
                if (bean.isSuccess()) {
                    // list2 is passed to setNewData after the append, so the field and the adapter
                    // keep referring to the same list. Later add, set and remove calls in
                    // onActivityResult therefore show up in the adapter after each setNewData.
                    list2.addAll(bean.getData());
                    kpxsAdapter.setNewData(list2);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
            }
        });
    }

    /**
     * Clears list3 before the request so that a repeated call replaces the rows rather than adding
     * duplicates. It then loads with types "2" into list3.
     */
    private void getZLH() {
        list3.clear();
        Map map = new HashMap();
        map.put("zbid", zhzfBean.getId() + "");
        map.put("types", "2");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/company/getFbAll", map, new GsonResponseHandler<KPNSBean>() {
            @Override
            public void onSuccess(int statusCode, KPNSBean bean) {
                if (bean.isSuccess()) {
                    // Appends the server rows and rebinds zlhAdapter to list3, the same list that
                    // initSB reads when it builds zlhqkarr.
                    list3.addAll(bean.getData());
                    zlhAdapter.setNewData(list3);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
            }
        });
    }

    /**
     * Same flow as getZLH with types "3". The rows go into list4 and are later written out as
     * zfjlarr.
     */
    private void getZFJL() {
        list4.clear();
        Map map = new HashMap();
        map.put("zbid", zhzfBean.getId() + "");
        map.put("types", "3");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/company/getFbAll", map, new GsonResponseHandler<KPNSBean>() {
            @Override
            public void onSuccess(int statusCode, KPNSBean bean) {
                if (bean.isSuccess()) {
                    list4.addAll(bean.getData());
                    zfjlAdapter.setNewData(list4);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
            }
        });
    }

    private void initAdapter() {
        // The add buttons are registered here rather than in initButton. They share the onClick
        // switch, which opens the add screens.
        tv_add1.setOnClickListener(this);
        tv_add2.setOnClickListener(this);
        tv_add3.setOnClickListener(this);
        tv_add4.setOnClickListener(this);

        // The adapter starts on the empty list1. initJBXX later swaps in the server's list through
        // setNewData.
        cxptAdapter = new CXPTAdapter(list1);
        recyclerView1.setAdapter(cxptAdapter);
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        // A tapped row opens its edit screen with the row object and its index. For example,
        // tapping the third row sends position 2 as list_location; the edit screen must return
        // that value as location so onActivityResult can replace or remove index 2.
        cxptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CXPTXGActivity.class);
                intent.putExtra("data", list1.get(position));
                intent.putExtra("list_location", position);
                startActivityForResult(intent, 202);
            }
        });

        // Same pattern for list2: the edit screen opens with request code 204 and its result comes
        // back under the kpxs_xg extra.
        kpxsAdapter = new KPXSAdapter(list2);
        recyclerView2.setAdapter(kpxsAdapter);
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        kpxsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, KPXSXGActivity.class);
                intent.putExtra("data", list2.get(position));
                intent.putExtra("list_location", position);
                startActivityForResult(intent, 204);
            }
        });

        // Same pattern for list3 with request code 206; the edited row comes back under zlh_xg.
        zlhAdapter = new ZLHAdapter(list3);
        recyclerView3.setAdapter(zlhAdapter);
        recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
        zlhAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZLHXGActivity.class);
                intent.putExtra("data", list3.get(position));
                intent.putExtra("list_location", position);
                startActivityForResult(intent, 206);
            }
        });

        // Same pattern for list4 with request code 208; the edited row comes back under zfjl_xg.
        zfjlAdapter = new ZFJLAdapter(list4);
        recyclerView4.setAdapter(zfjlAdapter);
        recyclerView4.setLayoutManager(new LinearLayoutManager(mContext));
        zfjlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZFJLXGActivity.class);
                intent.putExtra("data", list4.get(position));
                intent.putExtra("list_location", position);
                startActivityForResult(intent, 208);
            }
        });
    }

    /**
     * Runs once from onCreate. Nothing here clears the lists, so a second call would list every
     * option twice in the popups.
     */
    private void initSelect() {
        //租赁性质
        lists_zlxz.add("请选择");
        // The order of entries after the placeholder is the order shown in the popup, and a tap
        // writes the entry's own text rather than its index.
        lists_zlxz.add("承租户");
        lists_zlxz.add("出租户");

        //企业类型
        lists_qylx.add("请选择");
        lists_qylx.add("规上");
        lists_qylx.add("规下");

        //是否过期
        lists_sfgq.add("请选择");
        lists_sfgq.add("是");
        lists_sfgq.add("否");

        //上市类型
        lists_sslx.add("请选择");
        lists_sslx.add("上市企业");
        lists_sslx.add("新三板挂牌");
        lists_sslx.add("其他");

        // Holds the same yes/no choices as lists_sfgq but is kept as a separate list because it
        // backs a different popup and field, tv11.
        lists_sfwmqy.add("请选择");
        lists_sfwmqy.add("是");
        lists_sfwmqy.add("否");

        //行业分类
        lists_hyfl.add("请选择");
        // The text of the entry the user picks is what initSB sends under hyfl, so changing an
        // entry here changes the value the server receives.
        lists_hyfl.add("工业");
        lists_hyfl.add("服务业");
        lists_hyfl.add("贸易");
        lists_hyfl.add("房地产");
        lists_hyfl.add("建筑业");
        lists_hyfl.add("其他");

        //土地性质
        lists_tdxz.add("请选择");
        lists_tdxz.add("国有");
        lists_tdxz.add("集体");
        lists_tdxz.add("其他");
    }

    @SuppressLint("SetTextI18n")
    private void initJBXX(JBXXBean bean) {
        // Copies each field of the loaded record into its view. A value that
        // CommentUtils.isNotEmpty rejects is shown as empty text. The pick-list TextViews get no
        // setSelection call, because only the EditTexts have a cursor.
        JBXXBean.DataBean data = bean.getData();
        // Replaces the list1 reference with the server's list. From here on, the item clicks,
        // onActivityResult and initSB all work on that list object.
        list1 = bean.getData().getCxtparr();
        cxptAdapter.setNewData(list1);

        //企业名称
        if (CommentUtils.isNotEmpty(data.getCompanyName())) {
            // + "" turns the value into its string form. setSelection puts the cursor after the
            // last character, so a five-character name leaves the cursor at position 5 and typing
            // appends to the end.
            tv0.setText(data.getCompanyName() + "");
            tv0.setSelection(data.getCompanyName().toString().length());
        } else {
            tv0.setText("");
        }
        //统一社会信用代码
        if (CommentUtils.isNotEmpty(data.getGroupCode())) {
            tv1.setText(data.getGroupCode() + "");
            tv1.setSelection(data.getGroupCode().toString().length());
        } else {
            tv1.setText("");
        }
        //单位地址
        if (CommentUtils.isNotEmpty(data.getAddress())) {
            tv2.setText(data.getAddress() + "");
            tv2.setSelection(data.getAddress().toString().length());
        } else {
            tv2.setText("");
        }
        //经营地址
        if (CommentUtils.isNotEmpty(data.getJydz())) {
            tv3.setText(data.getJydz() + "");
            tv3.setSelection(data.getJydz().toString().length());
        } else {
            tv3.setText("");
        }
        //租赁性质
        if (CommentUtils.isNotEmpty(data.getZlxz())) {
            // tv4 is a TextView, so it takes only the text. Any loaded value is shown as it is,
            // even one that is not in lists_zlxz.
            tv4.setText(data.getZlxz() + "");
        } else {
            tv4.setText("");
        }
        //是否在百科园区
        if (CommentUtils.isNotEmpty(data.getSzbkyq())) {
            tv5.setText(data.getSzbkyq() + "");
            tv5.setSelection(data.getSzbkyq().toString().length());
        } else {
            tv5.setText("");
        }
        //注册日期
        if (CommentUtils.isNotEmpty(data.getZcsj())) {
            tv6.setText(data.getZcsj() + "");
        } else {
            tv6.setText("");
        }
        //注册资本（万元）
        if (CommentUtils.isNotEmpty(data.getRegisterCapital())) {
            tv7.setText(data.getRegisterCapital() + "");
            tv7.setSelection(data.getRegisterCapital().toString().length());
        } else {
            tv7.setText("");
        }
        //企业类型
        if (CommentUtils.isNotEmpty(data.getQylx())) {
            tv8.setText(data.getQylx() + "");
        } else {
            tv8.setText("");
        }
        //是否过期
        if (CommentUtils.isNotEmpty(data.getSfgq())) {
            tv9.setText(data.getSfgq() + "");
        } else {
            tv9.setText("");
        }
        //上市类型
        if (CommentUtils.isNotEmpty(data.getSslx())) {
            tv10.setText(data.getSslx() + "");
        } else {
            tv10.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSfwmqy())) {
            tv11.setText(data.getSfwmqy() + "");
        } else {
            tv11.setText("");
        }
        //行业分类
        if (CommentUtils.isNotEmpty(data.getHyfl())) {
            tv12.setText(data.getHyfl() + "");
        } else {
            tv12.setText("");
        }
        //占地面积
        if (CommentUtils.isNotEmpty(data.getZdmj())) {
            tv13.setText(data.getZdmj() + "");
            tv13.setSelection(data.getZdmj().toString().length());
        } else {
            tv13.setText("");
        }
        //建筑面积
        if (CommentUtils.isNotEmpty(data.getJzmj())) {
            tv14.setText(data.getJzmj() + "");
            tv14.setSelection(data.getJzmj().toString().length());
        } else {
            tv14.setText("");
        }
        //土地性质
        if (CommentUtils.isNotEmpty(data.getTdxz())) {
            tv15.setText(data.getTdxz() + "");
        } else {
            tv15.setText("");
        }
        //员工人数
        if (CommentUtils.isNotEmpty(data.getYgrs())) {
            tv16.setText(data.getYgrs() + "");
            tv16.setSelection(data.getYgrs().toString().length());
        } else {
            tv16.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getDykfqglry())) {
            // The name and the id are set together. Saving without picking a new person then sends
            // the loaded id, and when there is no name userid is emptied as well.
            tv17.setText(data.getDykfqglry() + "");
            userid = data.getDykfqglryId() + "";
        } else {
            tv17.setText("");
            userid = "";
        }
        //企业负责人
        if (CommentUtils.isNotEmpty(data.getQyfzr())) {
            tv18.setText(data.getQyfzr() + "");
            tv18.setSelection(data.getQyfzr().toString().length());
        } else {
            tv18.setText("");
        }
        //企业负责人电话
        if (CommentUtils.isNotEmpty(data.getQyfzrdh())) {
            tv19.setText(data.getQyfzrdh() + "");
            tv19.setSelection(data.getQyfzrdh().toString().length());
        } else {
            tv19.setText("");
        }
        //财务负责人
        if (CommentUtils.isNotEmpty(data.getCwfzr())) {
            tv20.setText(data.getCwfzr() + "");
            tv20.setSelection(data.getCwfzr().toString().length());
        } else {
            tv20.setText("");
        }
        //财务负责人电话
        if (CommentUtils.isNotEmpty(data.getCwfzrdh())) {
            tv21.setText(data.getCwfzrdh() + "");
            tv21.setSelection(data.getCwfzrdh().toString().length());
        } else {
            tv21.setText("");
        }
        //行政负责人
        if (CommentUtils.isNotEmpty(data.getXzfzr())) {
            tv22.setText(data.getXzfzr() + "");
            tv22.setSelection(data.getXzfzr().toString().length());
        } else {
            tv22.setText("");
        }
        //行政负责人电话
        if (CommentUtils.isNotEmpty(data.getXzfzrdh())) {
            tv23.setText(data.getXzfzrdh() + "");
            tv23.setSelection(data.getXzfzrdh().toString().length());
        } else {
            tv23.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQyzz())) {
            tv24.setText(data.getQyzz() + "");
            tv24.setSelection(data.getQyzz().toString().length());
        } else {
            tv24.setText("");
        }
        //主营业务
        if (CommentUtils.isNotEmpty(data.getZyyw())) {
            tv25.setText(data.getZyyw() + "");
            tv25.setSelection(data.getZyyw().toString().length());
        } else {
            tv25.setText("");
        }
    }

    private void getJBXX() {
        // Fetches the main record by id with a GET. Success hands the reply to initJBXX, which
        // also supplies list1. Failure stores the message in loadError. A reply whose isSuccess is
        // false leaves the form unchanged.
        Map map = new HashMap();
        map.put("id", zhzfBean.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/company/getKfqInfoById", map, new GsonResponseHandler<JBXXBean>() {
            @Override
            public void onSuccess(int statusCode, JBXXBean bean) {
                if (bean.isSuccess()) {
                    initJBXX(bean);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
            }
        });
    }

    //监听事件
    @SuppressLint("SetTextI18n")
    private void initButton() {
        // Sets the title and registers this activity as the listener for save, back, the tab rows,
        // the pick-list rows, rl_glry and the date field tv6.
        tv_title.setText("修改");

        tv_bc.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);
        rl_5.setOnClickListener(this);
        rl_6.setOnClickListener(this);
        rl_7.setOnClickListener(this);
        rl_zlxz.setOnClickListener(this);
        rl_qylx.setOnClickListener(this);
        rl_sfgq.setOnClickListener(this);
        rl_sslx.setOnClickListener(this);
        rl_sfwmqy.setOnClickListener(this);
        rl_hyfl.setOnClickListener(this);
        rl_tdxz.setOnClickListener(this);
        rl_glry.setOnClickListener(this);

        // tv6 is a TextView, so the only way to change it is this click, which opens the date
        // picker.
        tv6.setOnClickListener(this);
    }

    protected void resetTabBtn() {

        // Puts every tab row back to its unselected look and hides all five indicator views.
        // onClick calls this first, so only the tab that was just tapped ends up highlighted.
        rl_1.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_2.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_3.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_4.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_5.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_6.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_7.setBackgroundResource(R.drawable.bg_zhzf_click2);
        im_1.setImageResource(R.drawable.jbzl_zhzf2);
        im_2.setImageResource(R.drawable.aqsc_zhzf2);
        im_3.setImageResource(R.drawable.xf_zhzf2);
        im_4.setImageResource(R.drawable.hb_zhzf2);
        im_5.setImageResource(R.drawable.jcjl_zhzf);
        im_6.setImageResource(R.drawable.pxjl_zhzf2);
        im_7.setImageResource(R.drawable.xgjl_zhzf1);
        tv_1.setTextColor(getResources().getColor(R.color.zhzf));
        tv_2.setTextColor(getResources().getColor(R.color.zhzf));
        tv_3.setTextColor(getResources().getColor(R.color.zhzf));
        tv_4.setTextColor(getResources().getColor(R.color.zhzf));
        tv_5.setTextColor(getResources().getColor(R.color.zhzf));
        tv_6.setTextColor(getResources().getColor(R.color.zhzf));
        tv_7.setTextColor(getResources().getColor(R.color.zhzf));
        zhzf_view1.setVisibility(View.GONE);
        zhzf_view2.setVisibility(View.GONE);
        zhzf_view3.setVisibility(View.GONE);
        zhzf_view4.setVisibility(View.GONE);
        zhzf_view5.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Chooses the action by the id of the clicked view. A view id that matches no case does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_bc:
                // The checks run in order: the company name, then the credit code, then loadError.
                // Each shows its own toast and returns before any request is sent.
                if (TextUtils.isEmpty(tv0.getText())) {
                    ShowToast.show("企业名称名称不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(tv1.getText())) {
                    ShowToast.show("统一社会信用代码不能为空!");
                    return;
                }
                // Stops a save when any of the four loads has failed. No code in this class clears
                // loadError, so after one failed load save stays blocked while this screen is
                // open.
                if (loadError != null) {
                    ShowToast.show(loadError);
                    return;
                }
                // Starts the save chain of getIsExit1, then getIsExit2, then initSB. The progress
                // dialog appears only once initSB runs.
                getIsExit1();
                break;


            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_1:
                // Example of a tab click: resetTabBtn first turns all seven rows grey, then rl_1
                // gets the selected background, the selected icon, a white label and the first
                // indicator view.
                resetTabBtn();
                rl_1.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_1.setImageResource(R.drawable.jbzl_zhzf1);
                tv_1.setTextColor(getResources().getColor(R.color.white));
                zhzf_view1.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_2:
                resetTabBtn();
                rl_2.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_2.setImageResource(R.drawable.aqsc_zhzf1);
                tv_2.setTextColor(getResources().getColor(R.color.white));
                zhzf_view2.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_3:
                resetTabBtn();
                rl_3.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_3.setImageResource(R.drawable.xf_zhzf1);
                tv_3.setTextColor(getResources().getColor(R.color.white));
                zhzf_view3.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_4:
                resetTabBtn();
                rl_4.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_4.setImageResource(R.drawable.hb_zhzf1);
                tv_4.setTextColor(getResources().getColor(R.color.white));
                zhzf_view4.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_5:
                resetTabBtn();
                rl_5.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_5.setImageResource(R.drawable.jcjl_zhzf1);
                tv_5.setTextColor(getResources().getColor(R.color.white));
                zhzf_view5.setVisibility(View.VISIBLE);
                break;

            case R.id.rl_zlxz:
                // Each pick-list row opens its popup anchored to the TextView that the choice will
                // be written into.
                showPopupWindow1();
                break;
            case R.id.rl_qylx:
                showPopupWindow2();
                break;
            case R.id.rl_sfgq:
                showPopupWindow3();
                break;
            case R.id.rl_sslx:
                showPopupWindow4();
                break;
            case R.id.rl_sfwmqy:
                showPopupWindow5();
                break;
            case R.id.rl_hyfl:
                showPopupWindow6();
                break;
            case R.id.rl_tdxz:
                showPopupWindow7();
                break;
            case R.id.rl_glry:
                // Request code 100 routes the result to the branch in onActivityResult that sets
                // name, userid and tv17.
                startActivityForResult(new Intent(mContext, QSUserActivity.class), 100);
                break;

            case R.id.tv_add1:
                // Request code 201 makes onActivityResult read the new row from the cxpt_xz extra
                // and append it to list1.
                Intent intent1 = new Intent(mContext, CXPTXZActivity.class);
                startActivityForResult(intent1, 201);
                break;
            case R.id.tv_add2:
                Intent intent2 = new Intent(mContext, KPXSXZActivity.class);
                startActivityForResult(intent2, 203);
                break;
            case R.id.tv_add3:
                Intent intent3 = new Intent(mContext, ZLHXZActivity.class);
                startActivityForResult(intent3, 205);
                break;
            case R.id.tv_add4:
                Intent intent4 = new Intent(mContext, ZFJLXZActivity.class);
                startActivityForResult(intent4, 207);
                break;

            case R.id.tv6:
                // The picker writes its result straight into tv6 through the TextView passed in.
                showDatePickDialog(tv6);
                break;
        }
    }

    private void getIsExit1() {
        // Sends the current name, the record id and an empty groupcode to isexist. isSuccess true
        // moves on to getIsExit2. A false reply or a failed request shows "保存失败" and ends the
        // save.
        Map map = new HashMap();
        map.put("companyname", tv0.getText() + "");
        map.put("id", zhzfBean.getId() + "");
        map.put("groupcode", "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/company/isexist", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    getIsExit2();
                } else {
                    ShowToast.show("保存失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("保存失败");
            }
        });
    }

    private void getIsExit2() {
        // Repeats the check with the credit code and an empty companyname. Only isSuccess true
        // goes on to initSB.
        Map map = new HashMap();
        map.put("companyname", "");
        map.put("id", zhzfBean.getId() + "");
        map.put("groupcode", tv1.getText() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/company/isexist", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    initSB();
                } else {
                    ShowToast.show("保存失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("保存失败");
            }
        });
    }

    private void initSB() {
        // The progress dialog is shown before the form is built and is dismissed in both the
        // success and the failure callback.
        showProgress("");
        Map map = new HashMap();
        // Every key is always put into the map, with "" when its view is empty, so the server
        // receives the full set of fields on each save.
        map.put("id", zhzfBean.getId() + "");
        //企业名称
        if (TextUtils.isEmpty(tv0.getText())) {
            map.put("companyName", "");
        } else {
            map.put("companyName", tv0.getText() + "");
        }
        //统一社会信用代码
        if (TextUtils.isEmpty(tv1.getText())) {
            map.put("groupCode", "");
        } else {
            map.put("groupCode", tv1.getText() + "");
        }
        //单位地址
        if (TextUtils.isEmpty(tv2.getText())) {
            map.put("address", "");
        } else {
            map.put("address", tv2.getText() + "");
        }
        //经营地址
        if (TextUtils.isEmpty(tv3.getText())) {
            map.put("jydz", "");
        } else {
            map.put("jydz", tv3.getText() + "");
        }
        //租赁性质
        if (TextUtils.isEmpty(tv4.getText()) || tv4.getText().equals("请选择")) {
            map.put("zlxz", "");
        } else {
            map.put("zlxz", tv4.getText() + "");
        }
        //是否在百科园区
        if (TextUtils.isEmpty(tv5.getText())) {
            map.put("szbkyq", "");
        } else {
            map.put("szbkyq", tv5.getText() + "");
        }
        //注册日期
        if (TextUtils.isEmpty(tv6.getText())) {
            map.put("zcsj", "");
        } else {
            map.put("zcsj", tv6.getText() + "");
        }
        //注册资本（万元）
        if (TextUtils.isEmpty(tv7.getText())) {
            map.put("registerCapital", "");
        } else {
            map.put("registerCapital", tv7.getText() + "");
        }
        //企业类型
        if (TextUtils.isEmpty(tv8.getText()) || tv8.getText().equals("请选择")) {
            map.put("qylx", "");
        } else {
            map.put("qylx", tv8.getText() + "");
        }
        //是否过期
        if (TextUtils.isEmpty(tv9.getText()) || tv9.getText().equals("请选择")) {
            map.put("sfgq", "");
        } else {
            map.put("sfgq", tv9.getText() + "");
        }
        //上市类型
        if (TextUtils.isEmpty(tv10.getText()) || tv10.getText().equals("请选择")) {
            map.put("sslx", "");
        } else {
            map.put("sslx", tv10.getText() + "");
        }
        if (TextUtils.isEmpty(tv11.getText()) || tv11.getText().equals("请选择")) {
            map.put("sfwmqy", "");
        } else {
            map.put("sfwmqy", tv11.getText() + "");
        }
        //行业分类
        if (TextUtils.isEmpty(tv12.getText()) || tv12.getText().equals("请选择")) {
            map.put("hyfl", "");
        } else {
            map.put("hyfl", tv12.getText() + "");
        }
        //占地面积(㎡)
        if (TextUtils.isEmpty(tv13.getText())) {
            map.put("zdmj", "");
        } else {
            map.put("zdmj", tv13.getText() + "");
        }
        //建筑面积(㎡)
        if (TextUtils.isEmpty(tv14.getText())) {
            map.put("jzmj", "");
        } else {
            map.put("jzmj", tv14.getText() + "");
        }
        //土地性质
        if (TextUtils.isEmpty(tv15.getText()) || tv15.getText().equals("请选择")) {
            map.put("tdxz", "");
        } else {
            map.put("tdxz", tv15.getText() + "");
        }
        //员工人数
        if (TextUtils.isEmpty(tv16.getText())) {
            map.put("ygrs", "");
        } else {
            map.put("ygrs", tv16.getText() + "");
        }
        // tv17 controls both keys. With no name, both dykfqglry and dykfqglryId are sent empty,
        // even if userid still holds a value.
        if (TextUtils.isEmpty(tv17.getText())) {
            map.put("dykfqglry", "");
            map.put("dykfqglryId", "");
        } else {
            map.put("dykfqglry", tv17.getText() + "");
            map.put("dykfqglryId", userid + "");
        }
        //企业负责人
        if (TextUtils.isEmpty(tv18.getText())) {
            map.put("qyfzr", "");
        } else {
            map.put("qyfzr", tv18.getText() + "");
        }
        //企业负责人电话
        if (TextUtils.isEmpty(tv19.getText())) {
            map.put("qyfzrdh", "");
        } else {
            map.put("qyfzrdh", tv19.getText() + "");
        }
        //财务负责人
        if (TextUtils.isEmpty(tv20.getText())) {
            map.put("cwfzr", "");
        } else {
            map.put("cwfzr", tv20.getText() + "");
        }
        //财务负责人电话
        if (TextUtils.isEmpty(tv21.getText())) {
            map.put("cwfzrdh", "");
        } else {
            map.put("cwfzrdh", tv21.getText() + "");
        }
        //行政负责人
        if (TextUtils.isEmpty(tv22.getText())) {
            map.put("xzfzr", "");
        } else {
            map.put("xzfzr", tv22.getText() + "");
        }
        //行政负责人电话
        if (TextUtils.isEmpty(tv23.getText())) {
            map.put("xzfzrdh", "");
        } else {
            map.put("xzfzrdh", tv23.getText() + "");
        }
        if (TextUtils.isEmpty(tv24.getText())) {
            map.put("qyzz", "");
        } else {
            map.put("qyzz", tv24.getText() + "");
        }
        //主营业务
        if (TextUtils.isEmpty(tv25.getText())) {
            map.put("zyyw", "");
        } else {
            map.put("zyyw", tv25.getText() + "");
        }


        // A constant "3" is sent under condition on every save from this screen.
        map.put("condition", "3");

        // Builds one JSON object for each row of list1, in list order. A field that passes
        // isNotEmpty is put through CommentUtils.subZeroAndDot; any other field becomes "". An
        // empty list yields "[]".
        JSONArray array1 = new JSONArray();
        for (int i = 0; i < list1.size(); i++) {
            JSONObject o = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(list1.get(i).getPlatform())) {
                    o.put("platform", CommentUtils.subZeroAndDot(list1.get(i).getPlatform() + ""));
                } else {
                    o.put("platform", "");
                }
                if (CommentUtils.isNotEmpty(list1.get(i).getId())) {
                    o.put("id", CommentUtils.subZeroAndDot(list1.get(i).getId() + ""));
                } else {
                    o.put("id", "");
                }
                if (CommentUtils.isNotEmpty(list1.get(i).getResearchname())) {
                    o.put("researchname", CommentUtils.subZeroAndDot(list1.get(i).getResearchname() + ""));
                } else {
                    o.put("researchname", "");
                }
                if (CommentUtils.isNotEmpty(list1.get(i).getResearchyear())) {
                    o.put("researchyear", CommentUtils.subZeroAndDot(list1.get(i).getResearchyear() + ""));
                } else {
                    o.put("researchyear", "");
                }
                if (CommentUtils.isNotEmpty(list1.get(i).getResearchlevel())) {
                    o.put("researchlevel", CommentUtils.subZeroAndDot(list1.get(i).getResearchlevel() + ""));
                } else {
                    o.put("researchlevel", "");
                }
                if (CommentUtils.isNotEmpty(list1.get(i).getStreet())) {
                    o.put("street", CommentUtils.subZeroAndDot(list1.get(i).getStreet() + ""));
                } else {
                    o.put("street", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array1.put(o);
        }
        // The array goes into the form as a single string field rather than as nested parameters.
        map.put("cxptarr", array1.toString() + "");

        // Serialises list2 with its own keys, including the row's types value, so each row carries
        // the list type it was loaded with.
        JSONArray array2 = new JSONArray();
        for (int i = 0; i < list2.size(); i++) {
            JSONObject o = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(list2.get(i).getKpnsnf())) {
                    o.put("kpnsnf", CommentUtils.subZeroAndDot(list2.get(i).getKpnsnf() + ""));
                } else {
                    o.put("kpnsnf", "");
                }
                if (CommentUtils.isNotEmpty(list2.get(i).getId())) {
                    o.put("id", CommentUtils.subZeroAndDot(list2.get(i).getId() + ""));
                } else {
                    o.put("id", "");
                }
                if (CommentUtils.isNotEmpty(list2.get(i).getTypes())) {
                    o.put("types", CommentUtils.subZeroAndDot(list2.get(i).getTypes() + ""));
                } else {
                    o.put("types", "");
                }
                if (CommentUtils.isNotEmpty(list2.get(i).getKpnsm())) {
                    o.put("kpnsm", CommentUtils.subZeroAndDot(list2.get(i).getKpnsm() + ""));
                } else {
                    o.put("kpnsm", "");
                }
                if (CommentUtils.isNotEmpty(list2.get(i).getKpnskp())) {
                    o.put("kpnskp", CommentUtils.subZeroAndDot(list2.get(i).getKpnskp() + ""));
                } else {
                    o.put("kpnskp", "");
                }
                if (CommentUtils.isNotEmpty(list2.get(i).getKpnsns())) {
                    o.put("kpnsns", CommentUtils.subZeroAndDot(list2.get(i).getKpnsns() + ""));
                } else {
                    o.put("kpnsns", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array2.put(o);
        }
        map.put("kpnsarr", array2.toString() + "");

        // Serialises list3 with the zlhqymc, id, types and zlhshm keys, using the same empty-value
        // and subZeroAndDot rules as the other lists.
        JSONArray array3 = new JSONArray();
        for (int i = 0; i < list3.size(); i++) {
            JSONObject o = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(list3.get(i).getZlhqymc())) {
                    o.put("zlhqymc", CommentUtils.subZeroAndDot(list3.get(i).getZlhqymc() + ""));
                } else {
                    o.put("zlhqymc", "");
                }
                if (CommentUtils.isNotEmpty(list3.get(i).getId())) {
                    o.put("id", CommentUtils.subZeroAndDot(list3.get(i).getId() + ""));
                } else {
                    o.put("id", "");
                }
                if (CommentUtils.isNotEmpty(list3.get(i).getTypes())) {
                    o.put("types", CommentUtils.subZeroAndDot(list3.get(i).getTypes() + ""));
                } else {
                    o.put("types", "");
                }
                if (CommentUtils.isNotEmpty(list3.get(i).getZlhshm())) {
                    o.put("zlhshm", CommentUtils.subZeroAndDot(list3.get(i).getZlhshm() + ""));
                } else {
                    o.put("zlhshm", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array3.put(o);
        }
        map.put("zlhqkarr", array3.toString() + "");

        // Serialises list4, whose rows carry the most fields of the four lists. Each field follows
        // the same rule: a value that passes isNotEmpty goes through subZeroAndDot, and any other
        // becomes "".
        JSONArray array4 = new JSONArray();
        for (int i = 0; i < list4.size(); i++) {
            JSONObject o = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(list4.get(i).getZfjlry())) {
                    o.put("zfjlry", CommentUtils.subZeroAndDot(list4.get(i).getZfjlry() + ""));
                } else {
                    o.put("zfjlry", "");
                }
                if (CommentUtils.isNotEmpty(list4.get(i).getId())) {
                    o.put("id", CommentUtils.subZeroAndDot(list4.get(i).getId() + ""));
                } else {
                    o.put("id", "");
                }
                if (CommentUtils.isNotEmpty(list4.get(i).getZfjlsj())) {
                    o.put("zfjlsj", CommentUtils.subZeroAndDot(list4.get(i).getZfjlsj() + ""));
                } else {
                    o.put("zfjlsj", "");
                }
                if (CommentUtils.isNotEmpty(list4.get(i).getTpid())) {
                    o.put("tpid", CommentUtils.subZeroAndDot(list4.get(i).getTpid() + ""));
                } else {
                    o.put("tpid", "");
                }
                if (CommentUtils.isNotEmpty(list4.get(i).getTypes())) {
                    o.put("types", CommentUtils.subZeroAndDot(list4.get(i).getTypes() + ""));
                } else {
                    o.put("types", "");
                }
                if (CommentUtils.isNotEmpty(list4.get(i).getZfjljdr())) {
                    o.put("zfjljdr", CommentUtils.subZeroAndDot(list4.get(i).getZfjljdr() + ""));
                } else {
                    o.put("zfjljdr", "");
                }
                if (CommentUtils.isNotEmpty(list4.get(i).getZfjldh())) {
                    o.put("zfjldh", CommentUtils.subZeroAndDot(list4.get(i).getZfjldh() + ""));
                } else {
                    o.put("zfjldh", "");
                }
                if (CommentUtils.isNotEmpty(list4.get(i).getZfjlqyqk())) {
                    o.put("zfjlqyqk", CommentUtils.subZeroAndDot(list4.get(i).getZfjlqyqk() + ""));
                } else {
                    o.put("zfjlqyqk", "");
                }
                if (CommentUtils.isNotEmpty(list4.get(i).getZfjlfkwt())) {
                    o.put("zfjlfkwt", CommentUtils.subZeroAndDot(list4.get(i).getZfjlfkwt() + ""));
                } else {
                    o.put("zfjlfkwt", "");
                }
                if (CommentUtils.isNotEmpty(list4.get(i).getZfjlfglbm())) {
                    o.put("zfjlfglbm", CommentUtils.subZeroAndDot(list4.get(i).getZfjlfglbm() + ""));
                } else {
                    o.put("zfjlfglbm", "");
                }
                if (CommentUtils.isNotEmpty(list4.get(i).getZfjldf())) {
                    o.put("zfjldf", CommentUtils.subZeroAndDot(list4.get(i).getZfjldf() + ""));
                } else {
                    o.put("zfjldf", "");
                }
                if (CommentUtils.isNotEmpty(list4.get(i).getZfjldfr())) {
                    o.put("zfjldfr", CommentUtils.subZeroAndDot(list4.get(i).getZfjldfr() + ""));
                } else {
                    o.put("zfjldfr", "");
                }
                if (CommentUtils.isNotEmpty(list4.get(i).getZfjldfsj())) {
                    o.put("zfjldfsj", CommentUtils.subZeroAndDot(list4.get(i).getZfjldfsj() + ""));
                } else {
                    o.put("zfjldfsj", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array4.put(o);
        }
        map.put("zfjlarr", array4.toString() + "");

        // Posts the full form. On success it shows a toast, returns result code 10 and closes.
        // When the server reports failure it shows the server's msg if that is non-empty and a
        // generic message otherwise. A failed request always shows the generic message.
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/company/updateKfqCompanyInfo", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                dismissProgress();
                if (bean.isSuccess()) {
                    ShowToast.show("保存成功");
                    // Returns the list_location this screen was opened with, so the caller can
                    // find the edited row. For example, opening with list_location 3 returns
                    // location 3, and opening without it returns -1.
                    int location = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", location);
                    setResult(10, intent);
                    finish();
                } else {
                    if (CommentUtils.isNotEmpty(bean.getMsg())) {
                        ShowToast.show("" + bean.getMsg());
                    } else {
                        ShowToast.show("保存失败");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("保存失败");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are applied. A child screen that is cancelled leaves name, userid
        // and all four lists as they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // Overwrites both the stored name and the id with the picked person's. initSB
                // sends this userid while tv17 shows the name.
                name = data.getStringExtra("name");
                userid = data.getStringExtra("userid");
                tv17.setText(name);
            } else if (requestCode == 201) {
                //新增返回
                JBXXBean.DataBean.CxtparrBean cxptxzbean = (JBXXBean.DataBean.CxtparrBean) data.getSerializableExtra("cxpt_xz");
                // The new row is appended at the end and the adapter is rebound, so it appears
                // last in the list and in cxptarr.
                list1.add(cxptxzbean);
                cxptAdapter.setNewData(list1);
            } else if (requestCode == 202) {
                //修改返回
                if (data.getStringExtra("type").equals("xg")) {
                    int location = data.getIntExtra("location", -1);
                    JBXXBean.DataBean.CxtparrBean cxptxgbean = (JBXXBean.DataBean.CxtparrBean) data.getSerializableExtra("cxpt_xg");
                    list1.set(location, cxptxgbean);
                    cxptAdapter.setNewData(list1);
                } else {
                    int location = data.getIntExtra("location", -1);
                    list1.remove(location);
                    cxptAdapter.setNewData(list1);
                }
            } else if (requestCode == 203) {
                //新增返回
                KPNSBean.DataBean kpxszbean = (KPNSBean.DataBean) data.getSerializableExtra("kpxs_xz");
                // The same append-and-rebind step for list2, reading the new row from kpxs_xz.
                list2.add(kpxszbean);
                kpxsAdapter.setNewData(list2);
            } else if (requestCode == 204) {
                //修改返回
                if (data.getStringExtra("type").equals("xg")) {
                    // Same replace-or-remove rule for list2, using the location returned by the
                    // edit screen opened from row clicks with request code 204.
                    int location = data.getIntExtra("location", -1);
                    KPNSBean.DataBean kpxsxgbean = (KPNSBean.DataBean) data.getSerializableExtra("kpxs_xg");
                    list2.set(location, kpxsxgbean);
                    kpxsAdapter.setNewData(list2);
                } else {
                    int location = data.getIntExtra("location", -1);
                    list2.remove(location);
                    kpxsAdapter.setNewData(list2);
                }
            } else if (requestCode == 205) {
                //新增返回
                KPNSBean.DataBean zlhxzbean = (KPNSBean.DataBean) data.getSerializableExtra("zlh_xz");
                // Appends the new list3 row read from the zlh_xz extra.
                list3.add(zlhxzbean);
                zlhAdapter.setNewData(list3);
            } else if (requestCode == 206) {
                //修改返回
                if (data.getStringExtra("type").equals("xg")) {
                    // Same replace-or-remove rule for list3. The edited row is read from zlh_xg.
                    int location = data.getIntExtra("location", -1);
                    KPNSBean.DataBean zlhxgbean = (KPNSBean.DataBean) data.getSerializableExtra("zlh_xg");
                    list3.set(location, zlhxgbean);
                    zlhAdapter.setNewData(list3);
                } else {
                    int location = data.getIntExtra("location", -1);
                    list3.remove(location);
                    zlhAdapter.setNewData(list3);
                }
            } else if (requestCode == 207) {
                //新增返回
                KPNSBean.DataBean zfjlxzbean = (KPNSBean.DataBean) data.getSerializableExtra("zfjl_xz");
                // Appends the new list4 row read from the zfjl_xz extra.
                list4.add(zfjlxzbean);
                zfjlAdapter.setNewData(list4);
            } else if (requestCode == 208) {
                //修改返回
                if (data.getStringExtra("type").equals("xg")) {
                    // Same replace-or-remove rule for list4. The edited row is read from zfjl_xg.
                    int location = data.getIntExtra("location", -1);
                    KPNSBean.DataBean zfjlxgbean = (KPNSBean.DataBean) data.getSerializableExtra("zfjl_xg");
                    list4.set(location, zfjlxgbean);
                    zfjlAdapter.setNewData(list4);
                } else {
                    int location = data.getIntExtra("location", -1);
                    list4.remove(location);
                    zfjlAdapter.setNewData(list4);
                }
            }
        }
    }

    //租赁性质
    private void showPopupWindow1() {
        // The arrow points up while the popup is open. The true argument makes the popup
        // focusable, and with the background drawable set a touch outside it dismisses it. A tap
        // on an item writes that option's text into tv4 and dismisses the popup, which runs
        // PopupDismissListener1 to turn the arrow back down.
        tvSetImg(tv4, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(tv4);
        popupWindow.setOnDismissListener(new PopupDismissListener1());
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A new adapter is built over lists_zlxz on every open, so the popup always shows the
        // current option list.
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_zlxz);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tv4.setText(lists_zlxz.get(position));
                popupWindow.dismiss();
            }
        });
    }

    //企业类型
    private void showPopupWindow2() {
        // Same popup flow for tv8 over lists_qylx; dismissing it runs PopupDismissListener2.
        tvSetImg(tv8, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(tv8);
        popupWindow.setOnDismissListener(new PopupDismissListener2());
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_qylx);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tv8.setText(lists_qylx.get(position));
                popupWindow.dismiss();
            }
        });
    }

    //是否过期
    private void showPopupWindow3() {
        // Same popup flow for tv9 over lists_sfgq; dismissing it runs PopupDismissListener3.
        tvSetImg(tv9, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(tv9);
        popupWindow.setOnDismissListener(new PopupDismissListener3());
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_sfgq);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tv9.setText(lists_sfgq.get(position));
                popupWindow.dismiss();
            }
        });
    }


    //上市类型
    private void showPopupWindow4() {
        // Same popup flow for tv10 over lists_sslx; dismissing it runs PopupDismissListener4.
        tvSetImg(tv10, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(tv10);
        popupWindow.setOnDismissListener(new PopupDismissListener4());
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_sslx);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tv10.setText(lists_sslx.get(position));
                popupWindow.dismiss();
            }
        });
    }


    private void showPopupWindow5() {
        // Same popup flow for tv11 over lists_sfwmqy; dismissing it runs PopupDismissListener5.
        tvSetImg(tv11, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(tv11);
        popupWindow.setOnDismissListener(new PopupDismissListener5());
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_sfwmqy);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tv11.setText(lists_sfwmqy.get(position));
                popupWindow.dismiss();
            }
        });
    }

    //行业分类
    private void showPopupWindow6() {
        // Same popup flow for tv12 over lists_hyfl; dismissing it runs PopupDismissListener6.
        tvSetImg(tv12, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(tv12);
        popupWindow.setOnDismissListener(new PopupDismissListener6());
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_hyfl);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tv12.setText(lists_hyfl.get(position));
                popupWindow.dismiss();
            }
        });
    }

    //土地性质
    private void showPopupWindow7() {
        // Same popup flow for tv15 over lists_tdxz; dismissing it runs PopupDismissListener7.
        tvSetImg(tv15, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(tv15);
        popupWindow.setOnDismissListener(new PopupDismissListener7());
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_tdxz);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tv15.setText(lists_tdxz.get(position));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Each of these listeners serves one popup and puts the down arrow back on that popup's
     * TextView. It runs both after an item is picked and after a touch outside the popup.
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(tv4, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener2 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(tv8, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener3 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(tv9, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener4 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(tv10, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener5 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(tv11, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener6 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(tv12, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener7 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(tv15, R.drawable.arrow_down);
        }
    }

    private void tvSetImg(TextView tv, int resourceId) {
        // setCompoundDrawables draws a drawable within its bounds, so they are set to the
        // drawable's minimum size first. Without that the arrow would have zero size and would not
        // appear.
        Drawable drawable = getResources().getDrawable(resourceId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the right-hand slot gets the drawable. The left, top and bottom slots are set to
        // null, which also clears anything that was there before.
        tv.setCompoundDrawables(null, null, drawable, null); //设置右边的小图标
    }

    /**
     * 显示时间滚轮
     */
    private void showDatePickDialog(TextView tv) {
        // Builds a new year-month-day picker on every call. Cyclic wheels wrap past their last
        // value. Confirming turns the chosen milliseconds into a Date and writes it as yyyy-MM-dd
        // into the TextView that was passed in.
        final TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        @SuppressLint("SimpleDateFormat")
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        tv.setText(formatter.format(date));
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(true)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        // The dialog is shown through the support fragment manager with the tag "ALL".
        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }
}
