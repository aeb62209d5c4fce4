/*
 * Shows a read-only detail screen for one enterprise record, using the record passed in the
 * launching Intent under "data". On creation it fills option lists, locks every form field, builds
 * four RecyclerView lists, and starts four network requests keyed by the record's id. One GET
 * fills the basic-info fields and the first list. Three POSTs to one endpoint, told apart by
 * "types" 1, 2 and 3, each fill one of the other lists. Tapping a row opens that list's edit
 * screen for the row. The rl_1 to rl_5 tabs restyle themselves through resetTabBtn and onClick.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.jf.qygq.JBXXBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QYGLXQXQActivity2 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.im_del)
    ImageView im_del;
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
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv0)
    EditText tv0;
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    EditText tv13;
    @BindView(R.id.tv14)
    EditText tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    EditText tv16;
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.tv18)
    EditText tv18;
    @BindView(R.id.tv19)
    EditText tv19;
    @BindView(R.id.tv2)
    EditText tv2;
    @BindView(R.id.tv20)
    EditText tv20;
    @BindView(R.id.tv21)
    EditText tv21;
    @BindView(R.id.tv22)
    EditText tv22;
    @BindView(R.id.tv23)
    EditText tv23;
    @BindView(R.id.tv24)
    EditText tv24;
    @BindView(R.id.tv25)
    EditText tv25;
    @BindView(R.id.tv3)
    EditText tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    EditText tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    EditText tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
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
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_bc)
    TextView tv_bc;
    @BindView(R.id.tv_add1)
    TextView tv_add1;
    @BindView(R.id.tv_add2)
    TextView tv_add2;
    @BindView(R.id.tv_add3)
    TextView tv_add3;
    @BindView(R.id.tv_add4)
    TextView tv_add4;




    /**
     * Set to this Activity in onCreate and used as the Context for network calls, layout managers
     * and Intents.
     */
    private Context mContext;
    /**
     * The record from the previous screen. Only its id is read here, and it is the key for all
     * four requests.
     */
    QYGLBean.DataBean zhzfBean;

    /**
     * Each adapter is created in initAdapter around the matching list1 to list4 field. onCreate
     * runs initAdapter before any request starts, so the adapters exist when a response callback
     * calls setNewData.
     */
    CXPTAdapter cxptAdapter;
    KPXSAdapter kpxsAdapter;
    ZLHAdapter zlhAdapter;
    ZFJLAdapter zfjlAdapter;
    /**
     * Option lists built by initSelect. Each starts with "请选择" at index 0, followed by the real
     * choices.
     */
    List<String> lists_zlxz = new ArrayList<>();
    List<String> lists_qylx = new ArrayList<>();
    List<String> lists_sfgq = new ArrayList<>();
    List<String> lists_sslx = new ArrayList<>();
    List<String> lists_sfwmqy = new ArrayList<>();
    List<String> lists_hyfl = new ArrayList<>();
    List<String> lists_tdxz = new ArrayList<>();
    /**
     * Rows for recyclerView1. initJBXX replaces this field with the response's list rather than
     * adding to it.
     */
    List<JBXXBean.DataBean.CxtparrBean> list1=new ArrayList<>();
    /**
     * Rows for recyclerView2 to recyclerView4, filled by the "types" 1, 2 and 3 requests in that
     * order.
     */
    List<KPNSBean.DataBean> list2=new ArrayList<>();
    List<KPNSBean.DataBean> list3=new ArrayList<>();
    List<KPNSBean.DataBean> list4=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qyglxg_detail2);
        // Makes the window full width and as tall as its content, so the screen sizes to the form
        // rather than filling the display.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must run after setContentView and before any bound view is used. Otherwise every
        // @BindView field is still null.
        ButterKnife.bind(this);
        mContext = this;
        // 这是详情界面
        zhzfBean = (QYGLBean.DataBean) getIntent().getSerializableExtra("data");
        // The order matters: initButton locks the fields and wires tabs, and initAdapter creates
        // the adapters that the four request callbacks below write into.
        initSelect();
        initButton();
        initAdapter();
        // All four requests start at once. Their callbacks may arrive in any order, and each
        // touches only its own list and adapter.
        getJBXX();
        getKPNS();
        getZLH();
        getZFJL();
        // The delete icon only closes the screen, the same as rl_back in onClick.
        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Fetches the rows for recyclerView2. zbid is the record id and types "1" picks this list on
     * the shared getFbAll endpoint.
     */
    private void getKPNS() {
        Map<String, String> opt = new HashMap<String, String>();
        opt.put("zbid", "" + zhzfBean.getId());
        opt.put("types", "1");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/company/getFbAll", opt, new GsonResponseHandler<KPNSBean>() {
            @Override
            public void onSuccess(int statusCode, KPNSBean response) {
               // When the server reports no success, nothing is added and the list keeps whatever
               // it held.
               if (response.isSuccess()){
                   list2.addAll(response.getData());
                   // setNewData gives the adapter list2 itself, so list2 and the adapter's data
                   // refer to one list and the item click's list2.get(position) matches the row
                   // shown.
                   kpxsAdapter.setNewData(list2);
               }
            }

            // A failed request is ignored. The list stays empty and the user sees no message.
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }
    //租临户
    private void getZLH() {
        // Cleared before fetching so the response replaces earlier rows instead of being appended
        // to them.
        list3.clear();
        Map<String, String> opt = new HashMap<String, String>();
        opt.put("zbid", "" + zhzfBean.getId());
        // types "2" selects the second list on the same endpoint, and the response is parsed into
        // the same KPNSBean shape as types "1".
        opt.put("types", "2");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/company/getFbAll", opt, new GsonResponseHandler<KPNSBean>() {
            @Override
            public void onSuccess(int statusCode, KPNSBean response) {
                if (response.isSuccess()){
                    list3.addAll(response.getData());
                    zlhAdapter.setNewData(list3);

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }
    //租房记录
    private void getZFJL() {
        // Cleared for the same reason as list3: the callback appends with addAll.
        list4.clear();
        Map<String, String> opt = new HashMap<String, String>();
        opt.put("zbid", "" + zhzfBean.getId());
        // types "3" selects the third list. Success and failure are handled the same way as in
        // getZLH.
        opt.put("types", "3");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/company/getFbAll", opt, new GsonResponseHandler<KPNSBean>() {
            @Override
            public void onSuccess(int statusCode, KPNSBean response) {
                if (response.isSuccess()){
                    list4.addAll(response.getData());
                    zfjlAdapter.setNewData(list4);

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * Wires the four add buttons to onClick and gives each RecyclerView a vertical
     * LinearLayoutManager and an adapter over its list field. Each adapter gets a row-click
     * handler that opens an edit screen.
     */
    private void initAdapter() {
        tv_add1.setOnClickListener(this);
        tv_add2.setOnClickListener(this);
        tv_add3.setOnClickListener(this);
        tv_add4.setOnClickListener(this);
        // cxptAdapter starts with the empty list1. initJBXX later swaps in the server's list
        // through setNewData.
        cxptAdapter=new CXPTAdapter(list1);
        recyclerView1.setAdapter(cxptAdapter);
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        // The handler reads the list1 field when the row is tapped, not when it is created. After
        // initJBXX reassigns list1, taps therefore index the new list that the adapter shows.
        cxptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //修改
                Intent intent=new Intent(mContext,CXPTXGActivity2.class);
                // Sends the tapped row under "data" and its index under "list_location", so the
                // edit screen gets both the row and where it sits in the list.
                intent.putExtra("data",list1.get(position));
                intent.putExtra("list_location",position);
                // 202 is the request code for this list's edit screen. The other lists use 204,
                // 206 and 208, so a returning result can be told apart by list.
                startActivityForResult(intent, 202);
            }
        });
        //开票业务
        kpxsAdapter=new KPXSAdapter(list2);
        recyclerView2.setAdapter(kpxsAdapter);
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        kpxsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //修改
                Intent intent=new Intent(mContext,KPXSXGActivity2.class);
                intent.putExtra("data",list2.get(position));
                intent.putExtra("list_location",position);
                // Request code 204 marks an edit launched from recyclerView2.
                startActivityForResult(intent, 204);
            }
        });
        //租临户
        zlhAdapter=new ZLHAdapter(list3);
        recyclerView3.setAdapter(zlhAdapter);
        recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
        zlhAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //修改
                Intent intent=new Intent(mContext,ZLHXGActivity2.class);
                intent.putExtra("data",list3.get(position));
                intent.putExtra("list_location",position);
                // Request code 206 marks an edit launched from recyclerView3.
                startActivityForResult(intent, 206);
            }
        });
        //租房记录
        zfjlAdapter=new ZFJLAdapter(list4);
        recyclerView4.setAdapter(zfjlAdapter);
        recyclerView4.setLayoutManager(new LinearLayoutManager(mContext));
        zfjlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //修改
                Intent intent=new Intent(mContext,ZFJLXGActivity2.class);
                intent.putExtra("data",list4.get(position));
                intent.putExtra("list_location",position);
                // Request code 208 marks an edit launched from recyclerView4.
                startActivityForResult(intent, 208);
            }
        });
    }

    /**
     * Fills the seven option lists in a fixed order. For example, lists_hyfl ends up with seven
     * entries: the placeholder at 0 and "工业" through "其他" at 1 to 6.
     */
    private void initSelect() {
        lists_zlxz.add("请选择");
        lists_zlxz.add("承租户");
        lists_zlxz.add("出租户");
        lists_qylx.add("请选择");
        lists_qylx.add("规上");
        lists_qylx.add("规下");
        lists_sfgq.add("请选择");
        lists_sfgq.add("是");
        lists_sfgq.add("否");

        lists_sslx.add("请选择");
        lists_sslx.add("上市企业");
        lists_sslx.add("新三板挂牌");
        lists_sslx.add("其他");

        lists_sfwmqy.add("请选择");
        lists_sfwmqy.add("是");
        lists_sfwmqy.add("否");
        lists_hyfl.add("请选择");
        lists_hyfl.add("工业");
        lists_hyfl.add("服务业");
        lists_hyfl.add("贸易");
        lists_hyfl.add("房地产");
        lists_hyfl.add("建筑业");
        lists_hyfl.add("其他");
        lists_tdxz.add("请选择");
        lists_tdxz.add("国有");
        lists_tdxz.add("集体");
        lists_tdxz.add("其他");
    }

    /**
     * Copies the basic-info response into tv0 to tv25 and hands the embedded list to
     * recyclerView1. Runs only from getJBXX's success callback, so all views and cxptAdapter
     * already exist.
     */
    @SuppressLint("SetTextI18n")
    private void initJBXX(JBXXBean response) {
        JBXXBean.DataBean data=response.getData();
        // Calls getData() a second time and replaces list1 instead of copying into it. The
        // row-click handler picks up the new list because it reads the field.
        list1=response.getData().getCxtparr();
        cxptAdapter.setNewData(list1);
        // Each field follows the same rule. A non-empty value is shown as "" + value, and an empty
        // one clears the view, so a blank server value never leaves old text behind.
        if (CommentUtils.isNotEmpty(data.getCompanyName())) {
            tv0.setText("" + data.getCompanyName());
            // Puts the cursor after the last character. For example, a name "ABC" gets
            // setSelection(3).
            tv0.setSelection(data.getCompanyName().toString().length());
        } else {
            tv0.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getGroupCode())) {
            tv1.setText("" + data.getGroupCode());
            tv1.setSelection(data.getGroupCode().toString().length());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getAddress())) {
            tv2.setText("" + data.getAddress());
            tv2.setSelection(data.getAddress().toString().length());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJydz())) {
            tv3.setText("" + data.getJydz());
            tv3.setSelection(data.getJydz().toString().length());
        } else {
            tv3.setText("");
        }
        // tv4, tv6, tv8 to tv12, tv15 and tv17 are plain TextViews, so they get text only and no
        // cursor position.
        if (CommentUtils.isNotEmpty(data.getZlxz())) {
            tv4.setText("" + data.getZlxz());
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSzbkyq())) {
            tv5.setText("" + data.getSzbkyq());
            tv5.setSelection(data.getSzbkyq().toString().length());
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZcsj())) {
            tv6.setText("" + data.getZcsj());
        } else {
            tv6.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getRegisterCapital())) {
            tv7.setText("" + data.getRegisterCapital());
            tv7.setSelection(data.getRegisterCapital().toString().length());
        } else {
            tv7.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQylx())) {
            tv8.setText("" + data.getQylx());
        } else {
            tv8.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSfgq())) {
            tv9.setText("" + data.getSfgq());
        } else {
            tv9.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSslx())) {
            tv10.setText("" + data.getSslx());
        } else {
            tv10.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSfwmqy())) {
            tv11.setText("" + data.getSfwmqy());
        } else {
            tv11.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getHyfl())) {
            tv12.setText("" + data.getHyfl());
        } else {
            tv12.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZdmj())) {
            tv13.setText("" + data.getZdmj());
            tv13.setSelection(data.getZdmj().toString().length());
        } else {
            tv13.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJzmj())) {
            tv14.setText("" + data.getJzmj());
            tv14.setSelection(data.getJzmj().toString().length());
        } else {
            tv14.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getTdxz())) {
            tv15.setText("" + data.getTdxz());
        } else {
            tv15.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getYgrs())) {
            tv16.setText("" + data.getYgrs());
            tv16.setSelection(data.getYgrs().toString().length());
        } else {
            tv16.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getDykfqglry())) {
            tv17.setText("" + data.getDykfqglry());
        } else {
            tv17.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQyfzr())) {
            tv18.setText("" + data.getQyfzr());
            tv18.setSelection(data.getQyfzr().toString().length());
        } else {
            tv18.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQyfzrdh())) {
            tv19.setText("" + data.getQyfzrdh());
            tv19.setSelection(data.getQyfzrdh().toString().length());
        } else {
            tv19.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getCwfzr())) {
            tv20.setText("" + data.getCwfzr());
            tv20.setSelection(data.getCwfzr().toString().length());
        } else {
            tv20.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getCwfzrdh())) {
            tv21.setText("" + data.getCwfzrdh());
            tv21.setSelection(data.getCwfzrdh().toString().length());
        } else {
            tv21.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getXzfzr())) {
            tv22.setText("" + data.getXzfzr());
            tv22.setSelection(data.getXzfzr().toString().length());
        } else {
            tv22.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getXzfzrdh())) {
            tv23.setText("" + data.getXzfzrdh());
            tv23.setSelection(data.getXzfzrdh().toString().length());
        } else {
            tv23.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQyzz())) {
            tv24.setText("" + data.getQyzz());
            tv24.setSelection(data.getQyzz().toString().length());
        } else {
            tv24.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZyyw())) {
            tv25.setText("" + data.getZyyw());
            tv25.setSelection(data.getZyyw().toString().length());
        } else {
            tv25.setText("");
        }
    }

    /**
     * Loads the record's basic information by id with a GET. Success goes to initJBXX, and failure
     * leaves every field empty.
     */
    private void getJBXX() {
        Map<String, String> opt = new HashMap<String, String>();
        opt.put("id", "" + zhzfBean.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/company/getKfqInfoById", opt, new GsonResponseHandler<JBXXBean>() {
            @Override
            public void onSuccess(int statusCode, JBXXBean response) {
                // Only a response that reports success reaches initJBXX. Otherwise the fields keep
                // the blank state from layout inflation.
                if (response.isSuccess()) {
                    initJBXX(response);
                }
            }


            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * Sets the screen up for viewing only. It titles it "详情", hides the save and four add buttons,
     * turns off focus on every field, and routes back and tab clicks to onClick.
     */
    @SuppressLint("SetTextI18n")
    private void initButton() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // Hiding tv_bc and tv_add1 to tv_add4 means the listeners set on the add buttons in
        // initAdapter can't be reached by a tap.
        tv_bc.setVisibility(View.GONE);
        tv_add1.setVisibility(View.GONE);
        tv_add2.setVisibility(View.GONE);
        tv_add3.setVisibility(View.GONE);
        tv_add4.setVisibility(View.GONE);
        // With focus off, an EditText shows its text but can't take the cursor or bring up the
        // keyboard, so the edit-style fields act as read-only.
        tv0.setFocusable(false);
        tv1.setFocusable(false);
        tv2.setFocusable(false);
        tv3.setFocusable(false);
        tv4.setFocusable(false);
        tv5.setFocusable(false);
        tv6.setFocusable(false);
        tv7.setFocusable(false);
        tv8.setFocusable(false);
        tv9.setFocusable(false);
        tv10.setFocusable(false);
        tv11.setFocusable(false);
        tv12.setFocusable(false);
        tv13.setFocusable(false);
        tv14.setFocusable(false);
        tv15.setFocusable(false);
        tv16.setFocusable(false);
        tv17.setFocusable(false);
        tv18.setFocusable(false);
        tv19.setFocusable(false);
        tv20.setFocusable(false);
        tv21.setFocusable(false);
        tv22.setFocusable(false);
        tv23.setFocusable(false);
        tv24.setFocusable(false);
        tv25.setFocusable(false);
        // All seven tab containers send clicks to onClick. Only rl_1 to rl_5 have a case there.
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);
        rl_5.setOnClickListener(this);
        rl_6.setOnClickListener(this);
        rl_7.setOnClickListener(this);
    }

    /**
     * Returns every tab to its unselected look: the bg_zhzf_click2 background, zhzf text color,
     * and all indicator views hidden. onClick calls this before styling the chosen tab, so only
     * one tab ever looks selected.
     */
    protected void resetTabBtn() {
        rl_1.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_2.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_3.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_4.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_5.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_6.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_7.setBackgroundResource(R.drawable.bg_zhzf_click2);
        tv_1.setTextColor(getResources().getColor(R.color.zhzf));
        tv_2.setTextColor(getResources().getColor(R.color.zhzf));
        tv_3.setTextColor(getResources().getColor(R.color.zhzf));
        tv_4.setTextColor(getResources().getColor(R.color.zhzf));
        tv_5.setTextColor(getResources().getColor(R.color.zhzf));
        tv_6.setTextColor(getResources().getColor(R.color.zhzf));
        tv_7.setTextColor(getResources().getColor(R.color.zhzf));
        // There are five indicator views for seven tabs. rl_6 and rl_7 have no indicator to hide
        // or show.
        zhzf_view1.setVisibility(View.GONE);
        zhzf_view2.setVisibility(View.GONE);
        zhzf_view3.setVisibility(View.GONE);
        zhzf_view4.setVisibility(View.GONE);
        zhzf_view5.setVisibility(View.GONE);
    }

    /**
     * Dispatches on the clicked view's id. rl_back closes the screen, and each tab case resets all
     * tabs and then highlights one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // For example, tapping rl_3 first resets all seven tabs, then gives rl_3 the
            // bg_zhzf_click background, turns tv_3 white and shows zhzf_view3.
            case R.id.rl_1:
                resetTabBtn();
                rl_1.setBackgroundResource(R.drawable.bg_zhzf_click);
                tv_1.setTextColor(getResources().getColor(R.color.white));
                zhzf_view1.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_2:
                resetTabBtn();
                rl_2.setBackgroundResource(R.drawable.bg_zhzf_click);
                tv_2.setTextColor(getResources().getColor(R.color.white));
                zhzf_view2.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_3:
                resetTabBtn();
                rl_3.setBackgroundResource(R.drawable.bg_zhzf_click);
                tv_3.setTextColor(getResources().getColor(R.color.white));
                zhzf_view3.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_4:
                resetTabBtn();
                rl_4.setBackgroundResource(R.drawable.bg_zhzf_click);
                tv_4.setTextColor(getResources().getColor(R.color.white));
                zhzf_view4.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_5:
                resetTabBtn();
                rl_5.setBackgroundResource(R.drawable.bg_zhzf_click);
                tv_5.setTextColor(getResources().getColor(R.color.white));
                zhzf_view5.setVisibility(View.VISIBLE);
                break;
            // Clicks on rl_6, rl_7 and the add buttons land here and change nothing.
            default:
                break;
        }

    }

}
