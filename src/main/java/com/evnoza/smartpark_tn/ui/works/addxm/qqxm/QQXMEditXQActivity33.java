/*
 * Shows a read-only detail screen for one project record that the launching Intent passes under
 * "data". It fills dozens of form fields and two lists from that record and from three server
 * requests. onCreate wires the views, hides the editing buttons and makes the inputs unfocusable,
 * then getXQData fetches the record by its id. On success, initView(List) takes the project id
 * from the first returned row, fills the fields, and only then starts getGJData and getNetData,
 * which both need that id. getGJData feeds the RecyclerView through XXGJEditAdapter, while
 * getNetData fills a split attachment table whose left column holds download cells and whose right
 * column holds file details.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.qqxm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXGJEditAdapter;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditBean;
import com.evnoza.smartpark_tn.ui.works.addxm.zhcx.CXBean1;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.GJBean;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.LoadFileActivity;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.WJBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.MyListView;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseActivity, whose showProgress and dismissProgress bracket the detail request, and
 * implements OnClickListener so every button registered in onCreate is routed through onClick.
 */
public class QQXMEditXQActivity33 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.bc)
    TextView bc;// 保存
    @BindView(R.id.et1)
    TextView et1;//所处阶段
    @BindView(R.id.et2)
    TextView et2;
    @BindView(R.id.et3)
    TextView et3;//所属部门
    @BindView(R.id.et4)
    TextView et4;
    @BindView(R.id.et5)
    TextView et5;//投资类型
    @BindView(R.id.et6)
    EditText et6;//投资金额
    @BindView(R.id.et7)
    EditText et7;
    @BindView(R.id.et8)
    EditText et8;
    @BindView(R.id.et9)
    EditText et9;//项目名称
    @BindView(R.id.et10)
    TextView et10;//产业类型
    @BindView(R.id.et11)
    EditText et11;//项目信息来源
    @BindView(R.id.et12)
    TextView et12;//项目大类
    @BindView(R.id.et13)
    TextView et13;//项目小类
    @BindView(R.id.et13_2)
    TextView et13_2;
    @BindView(R.id.et14)
    TextView et14;//项目落实状态
    @BindView(R.id.et15)
    EditText et15;//项目概况
    @BindView(R.id.et16)
    EditText et16;//投资概况
    @BindView(R.id.et17)
    EditText et17;
    @BindView(R.id.et18)
    TextView et18;//企业类别
    @BindView(R.id.et19)
    TextView et19;//企业入驻时间
    @BindView(R.id.et20)
    EditText et20;//项目类别
    @BindView(R.id.et21)
    TextView et21;//所在属地
    @BindView(R.id.et22)
    TextView et22;
    @BindView(R.id.et23)
    EditText et23;//占用面积
    @BindView(R.id.et24)
    EditText et24;
    @BindView(R.id.et25)
    TextView et25;//是否注册公司
    @BindView(R.id.et26)
    EditText et26;//注册号
    @BindView(R.id.et27)
    EditText et27;//公司名称
    @BindView(R.id.et28)
    EditText et28;//法定代表人
    @BindView(R.id.et29)
    EditText et29;//企业性质
    @BindView(R.id.et30)
    EditText et30;//注册地址
    @BindView(R.id.et31)
    EditText et31;//注册资本
    @BindView(R.id.et32)
    EditText et32;//联系电话
    @BindView(R.id.et33)
    EditText et33;//许可经营项目
    @BindView(R.id.et34)
    EditText et34;//所属行业
    @BindView(R.id.et35)
    EditText et35;//企业状态
    @BindView(R.id.et36)
    EditText et36;//从业人数
    @BindView(R.id.et37)
    EditText et37;
    @BindView(R.id.et38)
    EditText et38;//存在问题
    @BindView(R.id.et39)
    EditText et39;//解决方案
    @BindView(R.id.et40)
    EditText et40;//事项办理
    @BindView(R.id.et44)
    TextView et44;
    @BindView(R.id.et_n1)
    EditText et_n1;//总投资外资
    @BindView(R.id.et_n2)
    EditText et_n2;//投资主体
    @BindView(R.id.et_n3)
    TextView et_n3;//注册时间
    @BindView(R.id.et_n4)
    EditText et_n4;//原注册资本
    @BindView(R.id.et_n5)
    EditText et_n5;//拿地面积
    @BindView(R.id.et_n6)
    EditText et_n6;//载体需求
    @BindView(R.id.et_n7)
    EditText et_n7;//选址
    @BindView(R.id.et_n8)
    TextView et_n8;//企业设立时间
    @BindView(R.id.et_n9)
    EditText et_n9;//投资主体上年度
    @BindView(R.id.et_n10)
    EditText et_n10;//拟落地板块
    @BindView(R.id.et_n11)
    EditText et_n11;//预计产出1
    @BindView(R.id.et_n12)
    EditText et_n12;//预计产出2
    @BindView(R.id.et_n13)
    EditText et_n13;//预计产出3
    @BindView(R.id.et_n14)
    EditText et_n14;//备注
    /**
     * Header cells of the attachment table; initTabTitle labels the first six and hides
     * tv_table_title_6 to tv_table_title_10, matching the six visible cells per row in
     * mRightAdapter.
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
     * These add controls, like bc and qx, are hidden by initView(), so this screen offers no way
     * to add or save.
     */
    @BindView(R.id.add_jl)
    TextView add_jl;
    @BindView(R.id.add_fj)
    TextView add_fj;
    @BindView(R.id.qx)
    TextView qx;//取消
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shown instead of recyclerView whenever the GJ request fails, reports no success, or returns
     * an empty list.
     */
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;

    @BindView(R.id.view_other)
    View view_other;
    @BindView(R.id.ll_qqxm1)
    View ll_qqxm1;
    @BindView(R.id.ll_qqxm2)
    LinearLayout ll_qqxm2;
    /**
     * Toggled by the sfbl value in initView(List): hidden when it normalises to "2", shown for any
     * other non-empty value.
     */
    @BindView(R.id.view_zc)
    View view_zc;

    /**
     * Both adapters receive the same listsWJ content in getNetData, so row n on the left (download
     * cell) belongs to row n on the right (file details).
     */
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;
    Context mContext;
    /**
     * Created lazily on the first download tap and reused afterwards; its buttons get new
     * listeners on each tap so they act on the row last tapped.
     */
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * These table views are looked up with findViewById in initTab rather than bound by
     * ButterKnife.
     */
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    MyListView leftListView;
    MyListView rightListView;
    TextView tv_table_title_left;
    LinearLayout right_title_container;
    /**
     * Backs recyclerView; built over listsGJ in initView() and refreshed with setNewData in
     * getGJData.
     */
    XXGJEditAdapter mXXGJEditAdapter;
    /**
     * Cleared at the start of every getGJData call and refilled only by a successful response.
     */
    List<GJBean.DataBean> listsGJ = new ArrayList<>();
    /**
     * Project id taken from the first detail row in initView(List); it stays empty until then,
     * which is why getGJData and getNetData are only started from there.
     */
    String xmid = "";
    List<WJBean.DataBean> listsWJ = new ArrayList<>();
    /**
     * Record handed over by the caller; its getId() keys the detail request and most displayed
     * fields are read from it, so the screen needs this extra to be present.
     */
    XXXMEditBean.DataBean data;
    String random;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTab runs before ButterKnife.bind, which works because it only uses findViewById.
        setContentView(R.layout.layout_xxxm_edit1);
        initTab();
        ButterKnife.bind(this);
        // mContext must be set here, before initTableView and initView() hand it to the adapters
        // and the layout manager.
        mContext = QQXMEditXQActivity33.this;
        tv_title.setText("详情");
        tv_del.setVisibility(View.GONE);
        // Forces view_other and both ll_qqxm sections visible, whatever their state in the layout
        // file.
        view_other.setVisibility(View.VISIBLE);
        ll_qqxm1.setVisibility(View.VISIBLE);
        ll_qqxm2.setVisibility(View.VISIBLE);
        data = (XXXMEditBean.DataBean) getIntent().getSerializableExtra("data");
        random = CommentUtils.getRandom();

        // Only rl_back has a case in onClick; the other four views are hidden by initView() and
        // their ids match no case.
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);

        // Order matters: initView() creates mXXGJEditAdapter and initTableView creates the table
        // adapters before getXQData can deliver data into them.
        initView();
        initTabTitle();
        initTableView();
        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);

        initFoucus();
        // Starts the request chain; everything else the screen shows arrives through its
        // callbacks.
        getXQData();
    }

    /**
     * Makes the listed fields unfocusable so the EditTexts cannot take the cursor or keyboard,
     * turning the form into a display.
     */
    private void initFoucus() {
        et1.setFocusable(false);
        et2.setFocusable(false);
        et3.setFocusable(false);
        et4.setFocusable(false);
        et5.setFocusable(false);
        et6.setFocusable(false);
        et7.setFocusable(false);
        et8.setFocusable(false);
        et9.setFocusable(false);
        et10.setFocusable(false);
        et11.setFocusable(false);
        et12.setFocusable(false);
        et13.setFocusable(false);
        et13_2.setFocusable(false);
        et14.setFocusable(false);
        et15.setFocusable(false);
        et16.setFocusable(false);
        et17.setFocusable(false);
        et20.setFocusable(false);
        et23.setFocusable(false);
        et24.setFocusable(false);
        et25.setFocusable(false);
        et26.setFocusable(false);
        et27.setFocusable(false);
        et28.setFocusable(false);
        et29.setFocusable(false);
        et30.setFocusable(false);
        et31.setFocusable(false);
        et32.setFocusable(false);
        et33.setFocusable(false);
        et34.setFocusable(false);
        et35.setFocusable(false);
        et36.setFocusable(false);
        et37.setFocusable(false);
        et38.setFocusable(false);
        et39.setFocusable(false);
        et40.setFocusable(false);
        et_n1.setFocusable(false);
        et_n2.setFocusable(false);
        et_n3.setFocusable(false);
        et_n4.setFocusable(false);
        et_n5.setFocusable(false);
        et_n6.setFocusable(false);
        et_n7.setFocusable(false);
        et_n8.setFocusable(false);
        et_n9.setFocusable(false);
        et_n10.setFocusable(false);
        et_n11.setFocusable(false);
        et_n12.setFocusable(false);
        et_n13.setFocusable(false);
        et_n14.setFocusable(false);
    }

    private void initTabTitle() {
        // Labels the six used header columns in the same order as tv_0 to tv_5 in mRightAdapter:
        // number, file name, size, type, upload date, uploader.
        tv_table_title_0.setText("编号");
        tv_table_title_1.setText("文件名");
        tv_table_title_2.setText("文件大小");
        tv_table_title_3.setText("文件类型");
        tv_table_title_4.setText("上传日期");
        tv_table_title_5.setText("上传人");

        tv_table_title_6.setVisibility(View.GONE);
        tv_table_title_7.setVisibility(View.GONE);
        tv_table_title_8.setVisibility(View.GONE);
        tv_table_title_9.setVisibility(View.GONE);
        tv_table_title_10.setVisibility(View.GONE);
    }

    public void initTab() {
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载/删除");

        leftListView = findViewById(R.id.left_container_listview);
        rightListView = findViewById(R.id.right_container_listview);
        right_title_container = findViewById(R.id.right_title_container);
        // Inflating with a parent attaches the table_right_title2 header directly into
        // right_title_container, which holds the tv_table_title cells that ButterKnife binds
        // later.
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);

        titleHorScv = findViewById(R.id.title_horsv);
        contentHorScv = findViewById(R.id.content_horsv);
        // Each scroll view is given the other, a two-way link between the header row and the
        // content rows.
        titleHorScv.setScrollView(contentHorScv);//关联对象HScrollView
        contentHorScv.setScrollView(titleHorScv);//关联对象
    }

    public void initTableView() {
        // Left column: one "下载" (download) cell for each file row.
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3) {
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean item, int position) {
                TextView view_line = (TextView) holder.getView(R.id.tv_table_content_item_left);
                view_line.setText("下载");

                view_line.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing or empty name gives a "文件缺失" (file missing) toast instead of
                        // the dialog, so LoadFileActivity is only started with a name.
                        if (item.getName() != null && !item.getName().equals("")) {
                            String name = "" + item.getName();
                            if (rxDialogSureCancel == null)
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            // The shared dialog's listeners are replaced on every tap, so its
                            // confirm button always carries the name captured from the row last
                            // tapped.
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // LoadFileActivity receives only the file name, under the
                                    // "name" extra; the dialog is closed after the start call.
                                    Intent intent = new Intent(mContext, LoadFileActivity.class);
                                    intent.putExtra("name", name);
                                    startActivity(intent);
                                    rxDialogSureCancel.cancel();
                                }
                            });

                            rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    rxDialogSureCancel.cancel();
                                }
                            });
                            rxDialogSureCancel.show();
                        } else {
                            ShowUtil.showToast(mContext, "文件缺失");
                        }
                    }
                });
            }
        };

        // Right column: the file details for each row, in the header's column order.
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, final int position) {
                LinearLayout ll_line = (LinearLayout) holder.getView(R.id.ll_line);

                TextView tv_0 = (TextView) holder.getView(R.id.tv_0);//id
                TextView tv_1 = (TextView) holder.getView(R.id.tv_1);// 文件名
                TextView tv_2 = (TextView) holder.getView(R.id.tv_2);// 文件大小
                TextView tv_3 = (TextView) holder.getView(R.id.tv_3);// 文件类型
                TextView tv_4 = (TextView) holder.getView(R.id.tv_4);// 上传日期
                TextView tv_5 = (TextView) holder.getView(R.id.tv_5);// 上传人

                TextView tv_6 = (TextView) holder.getView(R.id.tv_6);
                TextView tv_7 = (TextView) holder.getView(R.id.tv_7);
                TextView tv_8 = (TextView) holder.getView(R.id.tv_8);
                TextView tv_9 = (TextView) holder.getView(R.id.tv_9);
                TextView tv_10 = (TextView) holder.getView(R.id.tv_10);

                // Cells six to ten are hidden to match the hidden header cells six to ten.
                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);

                // Alternating stripes: positions 0, 2 and 4 get gray_line, and positions 1, 3 and
                // 5 get white.
                if (((position % 2) == 0) && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                // Each column shows "-" for a null or empty value rather than leaving the cell
                // blank.
                if (item.getId() != null && !item.getId().equals("")) {
                    tv_0.setText("" + item.getId());
                } else {
                    tv_0.setText("-");
                }
                if (item.getCname() != null && !item.getCname().equals("")) {
                    tv_1.setText("" + item.getCname());
                } else {
                    tv_1.setText("-");
                }
                if (item.getWjsize() != null && !item.getWjsize().equals("")) {
                    // The size is normalised, parsed as a double, multiplied by 1024, cast to long
                    // and formatted by getPrintSize. For example, if the normalised text is 2.5,
                    // it becomes 2560 before formatting. A non-numeric value makes parseDouble
                    // throw.
                    tv_2.setText("" + CommentUtils.getPrintSize((long) (Double.parseDouble(CommentUtils.subZeroAndDot(String.valueOf(item.getWjsize()))) * 1024)));
                } else {
                    tv_2.setText("-");
                }
                if (item.getWjlx() != null && !item.getWjlx().equals("")) {
                    tv_3.setText("" + item.getWjlx());
                } else {
                    tv_3.setText("-");
                }
                if (item.getSctime() != null && !item.getSctime().equals("")) {
                    tv_4.setText("" + item.getSctime());
                } else {
                    tv_4.setText("-");
                }
                if (item.getScr() != null && !item.getScr().equals("")) {
                    tv_5.setText("" + item.getScr());
                } else {
                    tv_5.setText("-");
                }
            }
        };

        // The adapters start empty; rows appear only after getNetData adds listsWJ to both.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }


    @SuppressLint("SetTextI18n")
    private void initView() {
        bc.setVisibility(View.GONE);
        qx.setVisibility(View.GONE);
        add_fj.setVisibility(View.GONE);
        add_jl.setVisibility(View.GONE);

        // The adapter wraps listsGJ, yet getGJData still hands it the response list through
        // setNewData.
        mXXGJEditAdapter = new XXGJEditAdapter(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Fetches the GJ rows for xmid with strat 0 and end 100, then shows either recyclerView or
     * ll_nodata1.
     */
    private void getGJData() {
        // Clearing before the request means a failed reload leaves listsGJ empty.
        listsGJ.clear();
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + xmid);
        map.put("strat", "0");
        map.put("end", "100");
        map.put("random", "0");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getXmgj", map, new GsonResponseHandler<GJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ll_nodata1.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, GJBean response) {
                // A false success flag, an empty list and a network failure all end in the same
                // no-data state.
                if (response.isSuccess()) {
                    listsGJ.addAll(response.getData());
                    if (response.getData().size() > 0) {
                        ll_nodata1.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // setNewData receives the response list itself, not listsGJ, which holds
                        // the same elements after addAll above.
                        mXXGJEditAdapter.setNewData(response.getData());
                    } else {
                        ll_nodata1.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    ll_nodata1.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Requests the attachment rows for xmid with the same paging keys as getGJData and fills both
     * table adapters.
     */
    private void getNetData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + xmid);
        map.put("random", "0");
        map.put("strat", "0");
        map.put("end", "100");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getXmfj", map,
                new GsonResponseHandler<WJBean>() {
                    @Override
                    public void onSuccess(int statusCode, WJBean response) {
                        // listsWJ is only replaced on success, so a failed request leaves the
                        // previous rows in place and shows the server's error text as a toast.
                        listsWJ.clear();
                        listsWJ.addAll(response.getData());

                        // Both adapters are cleared and given the same list in the same order,
                        // which keeps the left download cells aligned with the right detail rows.
                        mLeftAdapter.clearData(true);
                        mRightAdapter.clearData(true);
                        mLeftAdapter.addData(listsWJ, false);
                        mRightAdapter.addData(listsWJ, false);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowUtil.showToast(mContext, error_msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 回调后，刷新数据
        if (resultCode == RESULT_OK) {

        } else {
            if (resultCode == 9) {
                // 更新数据
                getGJData();
            }
        }
    }

    /**
     * Shows a progress indicator, then requests the detail by the Intent record's id; both
     * callbacks dismiss the indicator first.
     */
    private void getXQData() {
        showProgress("");
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + data.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getQyxmZhcxById", map,
                new GsonResponseHandler<CXBean1>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        ShowUtil.showToast(mContext, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, CXBean1 response) {
                        dismissProgress();
                        // A success with an empty list leaves the fields as laid out and never
                        // starts the GJ and attachment requests, since those are chained from
                        // initView(List).
                        if (response.isSuccess() && !response.getData().isEmpty()) {
                            initView(response.getData());
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void initView(List<CXBean1.DataBean> data) {
        // xmid must be set here, before getGJData and getNetData run at the end of this method;
        // the caller has already checked that the list is not empty.
        xmid = "" + data.get(0).getXMID();
        if (this.data.getScjd() != null && !this.data.getScjd().equals("")) {
            et1.setText("" + this.data.getScjd());
        } else {
            et1.setText("");
        }
        // Selection fields fall back to "请选择" (please select) when empty, while free-text fields
        // fall back to an empty string.
        if (this.data.getFgld() != null && !this.data.getFgld().equals("")) {
            et2.setText("" + this.data.getFgld());
        } else {
            et2.setText("请选择");
        }
        if (this.data.getBm() != null && !this.data.getBm().equals("")) {
            // The department value is normalised with subZeroAndDot and shown as the name
            // DBManager.getBMName returns for it.
            String bm = CommentUtils.subZeroAndDot(String.valueOf(this.data.getBm()));
            et3.setText("" + DBManager.getInstance().getBMName(bm));
        } else {
            et3.setText("请选择");
        }
        if (this.data.getTzlx() != null && !this.data.getTzlx().equals("")) {
            et5.setText("" + this.data.getTzlx());
        } else {
            et5.setText("请选择");
        }
        if (this.data.getTzxmje() != null && !this.data.getTzxmje().equals("")) {
            et6.setText("" + this.data.getTzxmje());
        } else {
            et6.setText("");
        }
        // Values such as ybzje, ydmj, lymj, zczb and cyrs pass through subZeroAndDot before
        // display, while tzxmje is shown as stored.
        if (this.data.getYbzje() != null && !this.data.getYbzje().equals("")) {
            et7.setText(CommentUtils.subZeroAndDot("" + this.data.getYbzje()));
        } else {
            et7.setText("");
        }
        if (this.data.getYbzdw() != null && !this.data.getYbzdw().equals("")) {
            et8.setText("" + this.data.getYbzdw());
        } else {
            et8.setText("");
        }
        if (this.data.getXmname() != null && !this.data.getXmname().equals("")) {
            et9.setText("" + this.data.getXmname());
        } else {
            et9.setText("");
        }
        if (this.data.getCylx() != null && !this.data.getCylx().equals("")) {
            et10.setText("" + this.data.getCylx());
        } else {
            et10.setText("请选择");
        }
        if (this.data.getXmxxly() != null && !this.data.getXmxxly().equals("")) {
            et11.setText("" + this.data.getXmxxly());
        } else {
            et11.setText("");
        }
        // Two-step mapping: codes "1" to "4" become index 0 to 3, then a label. For example, "2"
        // gives index 1 and "签约". Any other code leaves qk at -1, hits the default branch and
        // leaves et14 with its current text.
        if (data.get(0).getCBXMZT() != null && !data.get(0).getCBXMZT().equals("")) {
            String lx = CommentUtils.subZeroAndDot(String.valueOf(data.get(0).getCBXMZT()));
            int qk = -1;
            switch (lx) {
                case "1":
                    qk = 0;
                    break;
                case "2":
                    qk = 1;
                    break;
                case "3":
                    qk = 2;
                    break;
                case "4":
                    qk = 3;
                    break;
            }
            switch (qk) {
                case 0:
                    et14.setText("预备");
                    break;
                case 1:
                    et14.setText("签约");
                    break;
                case 2:
                    et14.setText("意向");
                    break;
                case 3:
                    et14.setText("无");
                    break;
                default:
                    break;
            }
        } else {
            et14.setText("请选择");
        }
        if (this.data.getXmgk() != null && !this.data.getXmgk().equals("")) {
            et15.setText("" + this.data.getXmgk());
        } else {
            et15.setText("");
        }
        if (this.data.getTzztgk() != null && !this.data.getTzztgk().equals("")) {
            et16.setText("" + this.data.getTzztgk());
        } else {
            et16.setText("");
        }
        if (this.data.getXmxq() != null && !this.data.getXmxq().equals("")) {
            et17.setText("" + this.data.getXmxq());
        } else {
            et17.setText("");
        }
        // From here on, emptiness is tested with CommentUtils.isNotEmpty instead of the explicit
        // null-and-empty check.
        if (CommentUtils.isNotEmpty(this.data.getQylb())) {
            et18.setText("" + this.data.getQylb());
        } else {
            et18.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getQytime())) {
            // Keeps the first ten characters of the value; a non-empty value shorter than ten
            // characters would make substring throw.
            et19.setText(String.valueOf(this.data.getQytime()).substring(0, 10));
        } else {
            et19.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getXmlb())) {
            et20.setText("" + this.data.getXmlb());
        } else {
            et20.setText("");
        }

        if (CommentUtils.isNotEmpty(this.data.getSd())) {
            String sd = CommentUtils.subZeroAndDot(String.valueOf(this.data.getSd()));
            // Codes "1" to "8" map to eight area names; any other normalised code leaves et21
            // unchanged.
            switch (sd) {
                case "1":
                    et21.setText("开发区");
                    break;
                case "2":
                    et21.setText("郑路镇");
                    break;
                case "3":
                    et21.setText("雕庄街道");
                    break;
                case "4":
                    et21.setText("青龙街道");
                    break;
                case "5":
                    et21.setText("茶山街道");
                    break;
                case "6":
                    et21.setText("红梅街道");
                    break;
                case "7":
                    et21.setText("天宁街道");
                    break;
                case "8":
                    et21.setText("兰陵街道");
                    break;
            }
        } else {
            et21.setText("");
        }

        if (CommentUtils.isNotEmpty(this.data.getQyld())) {
            // Shows the name DBManager.getFGLDName returns for this code rather than the code
            // itself.
            et22.setText(DBManager.getInstance().getFGLDName("" + this.data.getQyld()));
        } else {
            et22.setText("");
        }

        if (CommentUtils.isNotEmpty(this.data.getYdmj())) {
            et23.setText(CommentUtils.subZeroAndDot("" + this.data.getYdmj()));
        } else {
            et23.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getLymj())) {
            et24.setText(CommentUtils.subZeroAndDot("" + this.data.getLymj()));
        } else {
            et24.setText("");
        }
        // Only the normalised value "2" means "否" and hides view_zc; any other non-empty value
        // shows "是" and view_zc. An empty value shows "否" but leaves view_zc as it was.
        if (CommentUtils.isNotEmpty(this.data.getSfbl())) {
            String sfzc = CommentUtils.subZeroAndDot(String.valueOf(this.data.getSfbl()));
            if (sfzc.equals("2")) {
                et25.setText("否");
                view_zc.setVisibility(View.GONE);
            } else {
                et25.setText("是");
                view_zc.setVisibility(View.VISIBLE);
            }
        } else {
            et25.setText("否");
        }
        if (CommentUtils.isNotEmpty(this.data.getZch())) {
            et26.setText("" + this.data.getZch());
        } else {
            et26.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getGsmc())) {
            et27.setText("" + this.data.getGsmc());
        } else {
            et27.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getFdr())) {
            et28.setText("" + this.data.getFdr());
        } else {
            et28.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getQylx())) {
            et29.setText("" + this.data.getQylx());
        } else {
            et29.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getZs())) {
            et30.setText("" + this.data.getZs());
        } else {
            et30.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getZczb())) {
            et31.setText(CommentUtils.subZeroAndDot("" + this.data.getZczb()));
        } else {
            et31.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getPhone())) {
            et32.setText("" + this.data.getPhone());
        } else {
            et32.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getXkjyxm())) {
            et33.setText("" + this.data.getXkjyxm());
        } else {
            et33.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getSshy())) {
            et34.setText("" + this.data.getSshy());
        } else {
            et34.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getQyzt())) {
            et35.setText("" + this.data.getQyzt());
        } else {
            et35.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getCyrs())) {
            et36.setText("" + CommentUtils.subZeroAndDot(String.valueOf(this.data.getCyrs())));
        } else {
            et36.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getSsgq())) {
            et37.setText("" + this.data.getSsgq());
        } else {
            et37.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getCzwt())) {
            et38.setText("" + this.data.getCzwt());
        } else {
            et38.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getJjfa())) {
            et39.setText("" + this.data.getJjfa());
        } else {
            et39.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getSxbl())) {
            et40.setText("" + this.data.getSxbl());
        } else {
            et40.setText("");
        }

        if (CommentUtils.isNotEmpty(this.data.getZsfzr())) {
            et4.setText("" + this.data.getZsfzr());
        } else {
            et4.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getQzsfzr())) {
            et44.setText("" + this.data.getQzsfzr());
        } else {
            et44.setText("");
        }
        if (CommentUtils.isNotEmpty(this.data.getXmdl())) {
            // Category fields show the raw value through String.valueOf, and "请选择" when empty.
            et12.setText(String.valueOf(this.data.getXmdl()));
        } else {
            et12.setText("请选择");
        }
        if (CommentUtils.isNotEmpty(this.data.getXmxl())) {
            et13.setText(String.valueOf(this.data.getXmxl()));
        } else {
            et13.setText("请选择");
        }

        // For the et_n fields, an empty value clears the text and sets a hint, so the prompt shows
        // in its place; several hints contain line breaks to wrap the label.
        if (CommentUtils.isNotEmpty(this.data.getZtzwz())) {
            et_n1.setText("" + this.data.getZtzwz());
        } else {
            et_n1.setText("");
            et_n1.setHint("请输入总投资外资");
        }

        if (CommentUtils.isNotEmpty(this.data.getTzzt())) {
            et_n2.setText("" + this.data.getTzzt());
        } else {
            et_n2.setText("");
            et_n2.setHint("请输入投资主体(名称\n、法人、地址)");
        }

        if (CommentUtils.isNotEmpty(this.data.getZcsj())) {
            et_n3.setText("" + this.data.getZcsj());
        } else {
            et_n3.setText("");
            et_n3.setHint("请选择");
        }
        if (CommentUtils.isNotEmpty(this.data.getYzczb())) {
            et_n4.setText("" + this.data.getYzczb());
        } else {
            et_n4.setText("");
            et_n4.setHint("请输入原注册资本");
        }
        if (CommentUtils.isNotEmpty(this.data.getNdmj())) {
            et_n5.setText("" + this.data.getNdmj());
        } else {
            et_n5.setText("");
            et_n5.setHint("请输入载体需求(拿地面积)");
        }
        if (CommentUtils.isNotEmpty(this.data.getZlmj())) {
            et_n6.setText("" + this.data.getZlmj());
        } else {
            et_n6.setText("");
            et_n6.setHint("请输入载体需求\n(载体/厂房租赁面积)");
        }
        if (CommentUtils.isNotEmpty(this.data.getXz())) {
            et_n7.setText("" + this.data.getXz());
        } else {
            et_n7.setText("");
            et_n7.setHint("请输入选址");
        }
        if (CommentUtils.isNotEmpty(this.data.getQysj())) {
            et_n8.setText("" + this.data.getQysj());
        } else {
            et_n8.setText("");
            et_n8.setHint("请选择");
        }
        if (CommentUtils.isNotEmpty(this.data.getSs())) {
            et_n9.setText("" + this.data.getSs());
        } else {
            et_n9.setText("");
            et_n9.setHint("请输入投资主体上年度\n销售、税收");
        }

        if (CommentUtils.isNotEmpty(this.data.getLdbk())) {
            et_n10.setText("" + this.data.getLdbk());
        } else {
            et_n10.setText("");
            et_n10.setHint("请输入拟落地板块");
        }

        if (CommentUtils.isNotEmpty(this.data.getYjcc1())) {
            et_n11.setText("" + this.data.getYjcc1());
        } else {
            et_n11.setText("");
            et_n11.setHint("请输入预计产出\n（销售、税收）第一年");
        }

        if (CommentUtils.isNotEmpty(this.data.getYjcc2())) {
            et_n12.setText("" + this.data.getYjcc2());
        } else {
            et_n12.setText("");
            et_n12.setHint("请输入预计产出\n（销售、税收）第二年");
        }
        if (CommentUtils.isNotEmpty(this.data.getYjcc3())) {
            et_n13.setText("" + this.data.getYjcc3());
        } else {
            et_n13.setText("");
            et_n13.setHint("请输入预计产出\n（销售、税收）第三年");
        }
        if (CommentUtils.isNotEmpty(this.data.getBz())) {
            et_n14.setText("" + this.data.getBz());
        } else {
            et_n14.setText("");
            et_n14.setHint("请输入备注");
        }
        // The two follow-up requests start only here, after xmid is known, and proceed
        // independently of each other.
        getGJData();
        getNetData();
    }


}
