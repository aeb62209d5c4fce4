/*
 * Displays one project's details as a read-only form, with a list of progress entries and a
 * two-part table of attachments that can be downloaded. The project bean passed in the intent
 * fills most fields. A detail request by that bean's id supplies only the project id and the
 * 承办项目状态 code. The second initView overload fills the form, stores xmid and then starts both list
 * requests, so those requests always run after the detail response. Both attachment adapters are
 * given the same list, so left and right rows stay aligned.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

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
 * 注释：详情
 */


public class XXXMEditXQActivity33 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;//返回
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;//无数据
    @BindView(R.id.tv_del)
    TextView tv_del;//删除
    @BindView(R.id.bc)
    TextView bc;//保存
    @BindView(R.id.qx)
    TextView qx;//取消
    @BindView(R.id.add_fj)
    TextView add_fj;//添加附件
    @BindView(R.id.add_jl)
    TextView add_jl;//添加进展信息
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Although named et*, et1 to et5 are TextViews, as are et10, et12, et13, et13_2, et14, et44,
     * et_n3 and et_n8; the rest are EditTexts, and initFoucus makes all of them non-focusable.
     */
    @BindView(R.id.et1)
    TextView et1;
    @BindView(R.id.et2)
    TextView et2;
    @BindView(R.id.et3)
    TextView et3;
    @BindView(R.id.et4)
    TextView et4;
    @BindView(R.id.et5)
    TextView et5;
    @BindView(R.id.et6)//'总投资金额'
    EditText et6;
    @BindView(R.id.et7)//'年内拟安排资金'
    EditText et7;
    @BindView(R.id.et8)//单位
    EditText et8;
    @BindView(R.id.et9)
    EditText et9;
    @BindView(R.id.et10)
    TextView et10;
    @BindView(R.id.et11)
    EditText et11;
    @BindView(R.id.et12)
    TextView et12;
    @BindView(R.id.et13)
    TextView et13;
    @BindView(R.id.et13_2)
    TextView et13_2;
    @BindView(R.id.et14)
    TextView et14;
    @BindView(R.id.et15)
    EditText et15;
    @BindView(R.id.et16)
    EditText et16;
    @BindView(R.id.et17)
    EditText et17;
    @BindView(R.id.et44)
    TextView et44;
    @BindView(R.id.et_n1)
    EditText et_n1;
    @BindView(R.id.et_n2)
    EditText et_n2;
    @BindView(R.id.et_n3)
    TextView et_n3;
    @BindView(R.id.et_n4)
    EditText et_n4;
    @BindView(R.id.et_n5)
    EditText et_n5;
    @BindView(R.id.et_n6)
    EditText et_n6;
    @BindView(R.id.et_n7)
    EditText et_n7;
    @BindView(R.id.et_n8)
    TextView et_n8;
    @BindView(R.id.et_n9)
    EditText et_n9;
    @BindView(R.id.et_n10)
    EditText et_n10;
    @BindView(R.id.et_n11)
    EditText et_n11;
    @BindView(R.id.et_n12)
    EditText et_n12;
    @BindView(R.id.et_n13)
    EditText et_n13;
    @BindView(R.id.et_n14)
    EditText et_n14;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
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
    @BindView(R.id.tv_table_title_0)
    TextView tv_table_title_0;
    /**
     * Set in onCreate from CommentUtils.getRandom(). Every request below sends a literal "0" for
     * its random parameter, not this value.
     */
    String random;
    Context mContext;
    /**
     * The project passed in the intent extra "data". getXQData reads its id, and the second
     * initView overload reads almost every displayed field from it.
     */
    XXXMEditBean.DataBean data;
    //进展附件
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    /**
     * Both attachment adapters always get the same listsWJ content in the same order, so row i of
     * the download column belongs to row i of the detail columns.
     */
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;
     //-----------------------------------------TABLE相关-----------------------------------
    TextView tv_table_title_left;
    /**
     * These table views are looked up by hand in initTab, not bound by ButterKnife, so they exist
     * before bind() runs.
     */
    MyListView leftListView;
    MyListView rightListView;
    LinearLayout right_title_container;
    /**
     * The header and body scroll views are linked to each other in initTab, so the column titles
     * scroll sideways together with the rows.
     */
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    @BindView(R.id.tv_table_title_10)
    TextView tv_table_title_10;

    /**
     * Built in the no-argument initView around listsGJ. getGJData later hands it the fetched list
     * through setNewData.
     */
    XXGJEditAdapter mXXGJEditAdapter;
    /**
     * Progress entries. getGJData clears this list before each request, so it holds only the
     * latest response.
     */
    List<GJBean.DataBean> listsGJ=new ArrayList<>();
    /**
     * Attachments. It is cleared and refilled only on a successful getNetData response, and a
     * failure leaves the previous contents.
     */
    List<WJBean.DataBean> listsWJ=new ArrayList<>();
    /**
     * Empty until the detail response arrives. getGJData and getNetData send it as their id, so
     * they must not run before the second initView overload sets it.
     */
    String xmid="";//项目id
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initTab, because initTab finds its views with
        // findViewById.
        setContentView(R.layout.layout_xxxm_edit1);
        initTab();
        // Binding runs after initTab. Everything that uses the @BindView fields, such as tv_title
        // below, comes after this call.
        ButterKnife.bind(this);
        // mContext has to be assigned before initView and initTableView, which pass it to the
        // adapters and the layout manager.
        mContext = this;
        tv_title.setText("详情");
        tv_del.setVisibility(View.GONE);
        data = (XXXMEditBean.DataBean) getIntent().getSerializableExtra("data");
        random = CommentUtils.getRandom();
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);
        initView();
        initTabTitle();
        initTableView();
        // The lists are made non-focusable so they don't take focus from the rest of the screen.
        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
        initFoucus();
        // Starts the request chain, getXQData, then initView(list), then getGJData and getNetData.
        // It comes last, after every view and adapter it writes to exists.
        getXQData();
    }
    /**
     * Turns every form field off for focus, so the EditTexts can't be edited and the screen stays
     * a read-only detail view.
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
    /**
     * Sets the attachment table header. Columns 0 to 5 get titles and columns 6 to 10 are hidden.
     * This matches the row layout, where mRightAdapter hides tv_6 to tv_10.
     */
    private void initTabTitle() {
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
    /**
     * Builds the attachment table by hand. It fixes the left header text and inflates the right
     * header into its container. Each horizontal scroll view is then given the other, so scrolling
     * either one moves both.
     */
    public void initTab() {
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载/删除");
        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        rightListView = (MyListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    public void initTableView() {
        // The left column shows one "下载" action per attachment. Tapping it asks for confirmation
        // and then opens LoadFileActivity with the file's name.
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3) {
            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, int position) {
                TextView textView = (TextView) holder.getView(R.id.tv_table_content_item_left);
                textView.setText("下载");
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a non-null, non-empty name can be downloaded. Any other value shows
                        // a "文件缺失" toast and no dialog.
                        if (item.getName()!=null&&!item.getName().equals("")){
                            final String fileName = item.getName() + "";
                            // A single dialog is created on first use and reused for every row.
                            // Its click listeners are set again on each tap, so the confirm button
                            // always acts on the row tapped last.
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The file name is the only value passed on, as the extra
                                    // "name". Confirming closes the dialog after the activity has
                                    // been started.
                                    Intent intent = new Intent(mContext, LoadFileActivity.class);
                                    intent.putExtra("name", fileName);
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
                        }else {
                            ShowUtil.showToast(mContext,"文件缺失");
                        }

                    }
                });
            }
        };
        // The right part of each row fills columns 0 to 5 from the attachment. Any null or empty
        // value shows "-".
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, int position) {
                LinearLayout llLine = (LinearLayout) holder.getView(R.id.ll_line);
                TextView textView0 = (TextView) holder.getView(R.id.tv_0);
                TextView textView1 = (TextView) holder.getView(R.id.tv_1);
                TextView textView2 = (TextView) holder.getView(R.id.tv_2);
                TextView textView3 = (TextView) holder.getView(R.id.tv_3);
                TextView textView4 = (TextView) holder.getView(R.id.tv_4);
                TextView textView5 = (TextView) holder.getView(R.id.tv_5);
                TextView textView6 = (TextView) holder.getView(R.id.tv_6);

                TextView tv_7 = (TextView) holder.getView(R.id.tv_7);
                TextView tv_8 = (TextView) holder.getView(R.id.tv_8);
                TextView tv_9 = (TextView) holder.getView(R.id.tv_9);
                TextView tv_10 = (TextView) holder.getView(R.id.tv_10);

                // Columns 6 to 10 are hidden to match the header set up in initTabTitle.
                textView6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);

                // Rows alternate colours by position. Positions 0, 2, 4 are gray_line and 1, 3, 5
                // are white.
                if (position % 2 == 0 && position >= 0) {
                    llLine.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    llLine.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }


                if (item.getId()!=null&&!item.getId().equals("")) {
                    textView0.setText(item.getId()+"");
                }else {
                    textView0.setText("-");
                }
                if (item.getCname()!=null&&!item.getCname().equals("")) {
                    textView1.setText(item.getCname()+"");
                }else {
                    textView1.setText("-");

                }
                if (item.getWjsize()!=null&&!item.getWjsize().equals("")) {
                    // The size goes through CommentUtils.subZeroAndDot, is parsed as a number,
                    // multiplied by 1024, truncated to a long and formatted by getPrintSize. For
                    // example, a parsed value of 5 gives 5120. Text that still doesn't parse as a
                    // number after that step throws NumberFormatException here.
                    textView2.setText("" + CommentUtils.getPrintSize((long) (Double.parseDouble(CommentUtils.subZeroAndDot(String.valueOf(item.getWjsize()))) * 1024L)));

                }else {
                    textView2.setText("-");

                }
                if (item.getWjlx()!=null&&!item.getWjlx().equals("")) {
                    textView3.setText(item.getWjlx()+"");
                }else {
                    textView3.setText("-");

                }
                if (item.getSctime()!=null&&!item.getSctime().equals("")) {
                    textView4.setText(item.getSctime()+"");
                }else {
                    textView4.setText("-");

                }
                if (item.getScr()!=null&&!item.getScr().equals("")) {
                    textView5.setText(item.getScr()+"");
                }else {
                    textView5.setText("-");

                }
            }
        };
        // Each list gets its own adapter. getNetData fills both from the same list.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);

    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Hides the save, cancel and add buttons, because this screen only displays data.
        bc.setVisibility(View.GONE);
        qx.setVisibility(View.GONE);
        add_fj.setVisibility(View.GONE);
        add_jl.setVisibility(View.GONE);
        // This is a placeholder. The second initView overload overwrites et1 with scjd, or with an
        // empty string, once the detail response arrives.
        et1.setText("信息项目");
        mXXGJEditAdapter = new XXGJEditAdapter(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter);
        // The adapter is attached before getGJData can call setNewData on it.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Created lazily by the download click handler and shared by all attachment rows.
     */
    RxDialogSureCancel rxDialogSureCancel;

    @Override
    public void onClick(View v) {
        // Only the back button is handled. bc, qx, add_jl and add_fj also have this listener, but
        // they are hidden and have no case, so a click on them does nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
    /**
     * 动态信息项目
     */
    private void getGJData() {
        // The list is cleared before sending the request, so a failed request leaves it empty even
        // though it held data before.
        listsGJ.clear();
        Map<String, String> params = new HashMap<>();
        // The id comes from xmid, so this must run after the second initView overload has set it.
        // The other parameters are fixed.
        params.put("id", "" + xmid);
        params.put("strat", "0");
        params.put("end", "100");
        params.put("random", "0");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmgj", params, new GsonResponseHandler<GJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ll_nodata1.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            @Override
            public void onSuccess(int statusCode, GJBean response) {
                // The list is shown only when the server reports success and returns at least one
                // entry. An empty list or an unsuccessful flag shows the no-data view.
                if (response.isSuccess()) {
                    listsGJ.addAll(response.getData());
                    if (response.getData().size() > 0) {
                        ll_nodata1.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The adapter is given the response list directly, while listsGJ holds its
                        // own copy of the entries through addAll.
                        mXXGJEditAdapter.setNewData(response.getData());
                    } else {
                        ll_nodata1.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                }else {
                    ll_nodata1.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * 附件
     */
    private void getNetData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + xmid);
        params.put("random", "0");
        params.put("strat", "0");
        params.put("end", "100");
        // Fetches the attachments with the same fixed parameters as getGJData, keyed by xmid.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmfj", params, new GsonResponseHandler<WJBean>() {
            @Override
            public void onSuccess(int statusCode, WJBean response) {
                // The list is cleared only inside the success callback, so a failed request keeps
                // the previous table.
                listsWJ.clear();
                if (response.getData() != null) {
                    listsWJ.addAll(response.getData());
                }
                // Both adapters are cleared and then given the same list in the same order, so the
                // left and right rows stay paired. There is no check of isSuccess here, unlike
                // getGJData.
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
        if (resultCode == RESULT_OK) {
            return;
        }
        switch (resultCode) {
            case 9:
                getGJData();
                break;
            default:
                break;
        }
    }
    /**
     * 获取详情
     */
    private void getXQData() {

        // The progress indicator is dismissed in both callbacks, so it never stays on screen after
        // the request ends.
        showProgress("");
        Map<String, String> params = new HashMap<>();
        // The request is keyed by the id of the bean from the intent, so that extra must be
        // present when the activity starts.
        params.put("id", "" + data.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getQyxmZhcxById", params, new GsonResponseHandler<CXBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // On failure the error message is shown as a toast and the form keeps its initial
                // placeholders.
                ShowUtil.showToast(mContext,error_msg);

            }

            @Override
            public void onSuccess(int statusCode, CXBean1 response) {
                dismissProgress();
                // The form is filled and the list requests start only on a successful response
                // with at least one entry. Otherwise nothing after this point runs and no message
                // is shown.
                if (response.isSuccess() && response.getData().size() > 0){
                    initView(response.getData());
                }
            }
        });

    }
    @SuppressLint("SetTextI18n")
    private void initView(List<CXBean1.DataBean> data1) {
        // Stores the project id used by getGJData and getNetData, which are called at the end of
        // this method.
        xmid=data1.get(0).getXMID()+"";
        if (data.getScjd()!=null&&!data.getScjd().equals("")) {
            et1.setText(""+data.getScjd());//市场进度
        }else {
            et1.setText("");//市场进度
        }
        if (data.getFgld()!=null&&!data.getFgld().equals("")) {
            et2.setText(""+data.getFgld());//分管领导
        }else {
            // TextView fields filled by a picker elsewhere show "请选择" when empty, while free-text
            // fields show an empty string.
            et2.setText("请选择");//分管领导
        }
        if (data.getBm()!=null&&!data.getBm().equals("")) {
            // The department value goes through subZeroAndDot before the DBManager lookup, so the
            // key passed to getBMName is the normalised text of getBm, not its raw value.
            String bm = CommentUtils.subZeroAndDot(String.valueOf(data.getBm()));
            et3.setText(""+ DBManager.getInstance().getBMName(bm));//部门
        }else {
            et3.setText("请选择");//部门
        }
        if (data.getTzlx()!=null&&!data.getTzlx().equals("")) {
            et5.setText(""+data.getTzlx());
        }else {
            et5.setText("请选择");

        }
        if (data.getTzxmje()!=null&&!data.getTzxmje().equals("")) {
            et6.setText(""+data.getTzxmje());//总投资
        }else {
            et6.setText("");//总投资

        }
        if (data.getYbzje()!=null&&!data.getYbzje().equals("")) {
            et7.setText(""+data.getYbzje());//年内拟安排资金
        }else {
            et7.setText("");//年内拟安排资金

        }
        if (data.getYbzdw()!=null&&!data.getYbzdw().equals("")) {
            et8.setText(""+data.getYbzdw());//单位
        }else {
            et8.setText("");//单位

        }
        if (data.getXmname()!=null&&!data.getXmname().equals("")) {
            et9.setText(""+data.getXmname());//项目名称
        }else {
            et9.setText("");//项目名称

        }
        if (data.getCylx()!=null&&!data.getCylx().equals("")) {
            et10.setText(""+data.getCylx());//产业类型
        }else {
            et10.setText("请选择");//产业类型

        }
        if (data.getXmxxly()!=null&&!data.getXmxxly().equals("")) {
            et11.setText(""+data.getXmxxly());//项目新型领域
        }else {
            et11.setText("");//项目新型领域

        }
        // The status code comes from the detail response, not from the intent bean, and is
        // normalised with subZeroAndDot before the switch.
        if (data1.get(0).getCBXMZT()!=null&&!data1.get(0).getCBXMZT().equals("")) {
            String text = CommentUtils.subZeroAndDot(String.valueOf(data1.get(0).getCBXMZT()));
            // Only "1" to "4" are mapped: for example "2" shows 签约. Any other value matches no
            // case and leaves et14 with whatever text it already had.
            switch (text){//承办项目状态
                case "1":
                    et14.setText("预备");//预备
                    break;
                case "2":
                    et14.setText("签约");//签约
                    break;
                case "3":
                    et14.setText("意向");//意向
                    break;
                case "4":
                    et14.setText("无");//无
                    break;
            }
        }else {
            et14.setText("请选择");//承办项目状态
        }
        if (data.getXmgk()!=null&&!data.getXmgk().equals("")) {
            et15.setText(""+data.getXmgk());//项目概况
        }else {
            et15.setText("");//项目概况
        }
        if (data.getTzztgk()!=null&&!data.getTzztgk().equals("")) {
            et16.setText(""+data.getTzztgk());//投资主体概况
        }else {
            et16.setText("");//投资主体概况

        }
        if (data.getXmxq()!=null&&!data.getXmxq().equals("")) {
            et17.setText(""+data.getXmxq());//项目需求
        }else {
            et17.setText("");//项目需求

        }
        // From here on, emptiness is tested with CommentUtils.isNotEmpty instead of the explicit
        // null and "" checks used above.
        if (CommentUtils.isNotEmpty(data.getZsfzr())) {//战术负责人
            et4.setText(""+data.getZsfzr());
        }else {
            et4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQzsfzr())) {//前指战略负责人
            et44.setText(""+data.getQzsfzr());
        }else {
            et44.setText("");

        }
        // String.valueOf is used here, and the text is set without the "" prefix used for the
        // other fields.
        if (CommentUtils.isNotEmpty(data.getXmdl())){//项目大类
            et12.setText(String.valueOf(data.getXmdl()));
        }else {
            et12.setText("请选择");

        }
        if (CommentUtils.isNotEmpty(data.getXmxl())){//项目小类
            et13.setText(String.valueOf(data.getXmxl()));
        }else {
            et13.setText("请选择");

        }
        // For the et_n fields, an empty value clears the text and sets a hint, so the field shows
        // the prompt in place of a value.
        if (CommentUtils.isNotEmpty(data.getZtzwz())){//总投资外资
            et_n1.setText(""+data.getZtzwz());
        }else {
            et_n1.setText("");
            et_n1.setHint("请输入总投资外资");

        }
        if (CommentUtils.isNotEmpty(data.getTzzt())){//投资主体
            et_n2.setText(""+data.getTzzt());
        }else {
            et_n2.setText("");
            et_n2.setHint("请输入投资主体(名称\n、法人、地址)");
        }
        if (CommentUtils.isNotEmpty(data.getZcsj())){//注册时间
            et_n3.setText(""+data.getZcsj());
        }else {
            et_n3.setText("");
            et_n3.setHint("请选择");
        }
        if (CommentUtils.isNotEmpty(data.getYzczb())){//注册资金
            et_n4.setText(""+data.getYzczb());
        }else {
            et_n4.setText("");
            et_n4.setHint("请输入原注册资本");
        }
        if (CommentUtils.isNotEmpty(data.getNdmj())){//拟占面积
            et_n5.setText(""+data.getNdmj());
        }else {
            et_n5.setText("");
            et_n5.setHint("请输入载体需求(拿地面积)");
        }
        if (CommentUtils.isNotEmpty(data.getZlmj())){//载体需求
            et_n6.setText(""+data.getZlmj());
        }else {
            et_n6.setText("");
            et_n6.setHint("请输入载体需求\n(载体/厂房租赁面积)");
        }
        if (CommentUtils.isNotEmpty(data.getXz())){//选址
            et_n7.setText(""+data.getXz());
        }else {
            et_n7.setText("");
            et_n7.setHint("请输入选址");
        }
        if (CommentUtils.isNotEmpty(data.getQysj())){//签约时间
            et_n8.setText(""+data.getQysj());
        }else {
            et_n8.setText("");
            et_n8.setHint("请选择");
        }
        if (CommentUtils.isNotEmpty(data.getSs())){//上税
            et_n9.setText(""+data.getSs());
        }else {
            et_n9.setText("");
            et_n9.setHint("请输入投资主体上年度\n销售、税收");
        }
        if (CommentUtils.isNotEmpty(data.getLdbk())){//落地板块
            et_n10.setText(""+data.getLdbk());
        }else {
            et_n10.setText("");
            et_n10.setHint("请输入拟落地板块");
        }
        if (CommentUtils.isNotEmpty(data.getYjcc1())){//预计产出
            et_n11.setText(""+data.getYjcc1());
        }else {
            et_n11.setText("");
            et_n11.setHint("请输入预计产出\n（销售、税收）第一年");
        }
        if (CommentUtils.isNotEmpty(data.getYjcc2())){//预计产出
            et_n12.setText(""+data.getYjcc2());
        }else {
            et_n12.setText("");
            et_n12.setHint("请输入预计产出\n（销售、税收）第二年");
        }
        if (CommentUtils.isNotEmpty(data.getYjcc3())){//预计产出
            et_n13.setText(""+data.getYjcc3());
        }else {
            et_n13.setText("");
            et_n13.setHint("请输入预计产出\n（销售、税收）第三年");
        }
        if (CommentUtils.isNotEmpty(data.getBz())){//备注
            et_n14.setText(""+data.getBz());
        }else {
            et_n14.setText("");
            et_n14.setHint("请输入备注");
        }
        // Both list requests start only here, after xmid has been set from the detail response.
        // Calling them any earlier would send an empty id.
        getGJData();
        getNetData();

    }

}
