/*
 * Shows a paged, two-part table of records fetched for one batch. The batch item arrives in the
 * launching Intent, and its batch code is sent with a start/end window to a web API; each returned
 * NSBean.DataBean becomes one row. A fixed left ListView shows the taxpayer name, while a right
 * ListView inside a horizontal scroller linked to the header row shows nine more columns. Both
 * adapters get the same list, so the rows line up. Header refresh and a tap on the no-data panel
 * reload from the first window and replace the rows; a footer pull shifts the window by ten and
 * appends, undoing the shift if the request fails.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.ptorefush.AbPullToRefreshView;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 详情
 */
public class NSXQActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Activity context passed to both adapters and to the HTTP call; it is set in onCreate before
     * either adapter is created.
     */
    private Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * The left and right lists always receive the same record list, so row i on the left and row i
     * on the right belong to the same record.
     */
    private ListView leftListView;
    private ListView rightListView;
    private AbPullToRefreshView pulltorefreshview;
    private LinearLayout right_title_container;
    /**
     * Header and body horizontal scrollers, linked to each other in initView.
     */
    private SyncHorizontalScrollView titleHorScv;
    private SyncHorizontalScrollView contentHorScv;
    private TextView tv_table_title_left;
    private AbsCommonAdapter<NSBean.DataBean> mLeftAdapter;//左侧ListView的适配器
    private AbsCommonAdapter<NSBean.DataBean> mRightAdapter;//左右侧同时显示的ListView的适配器
    /**
     * Paging window sent as start and end. It begins at 1 and 10, and each footer load adds 10 to
     * both (11/20, then 21/30). A failed footer load subtracts the 10 again, and a refresh or
     * retry resets the pair to 1 and 10.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for the first load, header refresh and retry, and false for footer loads. getNetData
     * uses it to choose between showing and dismissing the progress dialog, and onFailure only
     * swaps in the no-data panel when it is true.
     */
    private boolean isShowProgress = true;
    /**
     * Item handed in through the Intent extra named data. Its batch code is sent with every
     * request, so it must be set before getNetData runs.
     */
    JFSJBean.DataBean data;

    /**
     * Header cells bound by ButterKnife; initTabTitle titles cells 0 to 8 and hides 9 to 35.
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
    @BindView(R.id.tv_table_title_11)
    TextView tv_table_title_11;
    @BindView(R.id.tv_table_title_12)
    TextView tv_table_title_12;
    @BindView(R.id.tv_table_title_13)
    TextView tv_table_title_13;
    @BindView(R.id.tv_table_title_14)
    TextView tv_table_title_14;
    @BindView(R.id.tv_table_title_15)
    TextView tv_table_title_15;
    @BindView(R.id.tv_table_title_16)
    TextView tv_table_title_16;
    @BindView(R.id.tv_table_title_17)
    TextView tv_table_title_17;
    @BindView(R.id.tv_table_title_18)
    TextView tv_table_title_18;
    @BindView(R.id.tv_table_title_19)
    TextView tv_table_title_19;
    @BindView(R.id.tv_table_title_20)
    TextView tv_table_title_20;
    @BindView(R.id.tv_table_title_21)
    TextView tv_table_title_21;
    @BindView(R.id.tv_table_title_22)
    TextView tv_table_title_22;
    @BindView(R.id.tv_table_title_23)
    TextView tv_table_title_23;
    @BindView(R.id.tv_table_title_24)
    TextView tv_table_title_24;
    @BindView(R.id.tv_table_title_25)
    TextView tv_table_title_25;
    @BindView(R.id.tv_table_title_26)
    TextView tv_table_title_26;
    @BindView(R.id.tv_table_title_27)
    TextView tv_table_title_27;
    @BindView(R.id.tv_table_title_28)
    TextView tv_table_title_28;
    @BindView(R.id.tv_table_title_29)
    TextView tv_table_title_29;
    @BindView(R.id.tv_table_title_30)
    TextView tv_table_title_30;
    @BindView(R.id.tv_table_title_31)
    TextView tv_table_title_31;
    @BindView(R.id.tv_table_title_32)
    TextView tv_table_title_32;
    @BindView(R.id.tv_table_title_33)
    TextView tv_table_title_33;
    @BindView(R.id.tv_table_title_34)
    TextView tv_table_title_34;
    @BindView(R.id.tv_table_title_35)
    TextView tv_table_title_35;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_jzyxm);
        mContext = NSXQActivity.this;
        data = (JFSJBean.DataBean) getIntent().getSerializableExtra("data");//获取传递来的点击item的数据源
        // initView inflates table_right_title before ButterKnife.bind runs. Bind looks views up in
        // the current hierarchy, so any bound view that lives in that inflated layout is found
        // only because of this order.
        initView();
        ButterKnife.bind(NSXQActivity.this);
        tv_title.setText("详情");
        rl_back.setOnClickListener(NSXQActivity.this);
        rl_search.setOnClickListener(NSXQActivity.this);
        ll_nodata.setOnClickListener(NSXQActivity.this);
        pulltorefreshview.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        // initTabTitle must follow bind because it writes to the bound header views. getNetData
        // comes last because its callbacks use the adapters and the pull view set up before it.
        initTabTitle();
        initTableView();
        setListener();
        // First load uses window 1 to 10 and state 1, so results replace the lists; isShowProgress
        // still holds its initial true.
        getNetData(start, end, 1, code);
    }

    public void initView() {
        pulltorefreshview = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("纳税人名称");
        leftListView = (ListView) findViewById(R.id.left_container_listview);
        rightListView = (ListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // Inflates the header row layout and attaches it to right_title_container.
        getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        // Each scroller is given the other, linking header and body in both directions so the
        // column titles stay over the cells beneath them.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    private void initTabTitle() {
        // These nine titles match cells tv_0 to tv_8 in the right adapter. Columns 9 to 35 exist
        // in the layouts but are hidden here and again on every row bind.
        tv_table_title_0.setText("年月");
        tv_table_title_1.setText("纳税识别号");
        tv_table_title_2.setText("金库");
        tv_table_title_3.setText("销售");
        tv_table_title_4.setText("入库");
        tv_table_title_5.setText("退库");
        tv_table_title_6.setText("其中:出口货物退增值税");
        tv_table_title_7.setText("净入库");
        tv_table_title_8.setText("增值税");
        tv_table_title_9.setVisibility(View.GONE);
        tv_table_title_10.setVisibility(View.GONE);
        tv_table_title_11.setVisibility(View.GONE);
        tv_table_title_12.setVisibility(View.GONE);
        tv_table_title_13.setVisibility(View.GONE);
        tv_table_title_14.setVisibility(View.GONE);
        tv_table_title_15.setVisibility(View.GONE);
        tv_table_title_16.setVisibility(View.GONE);
        tv_table_title_17.setVisibility(View.GONE);
        tv_table_title_18.setVisibility(View.GONE);
        tv_table_title_19.setVisibility(View.GONE);
        tv_table_title_20.setVisibility(View.GONE);
        tv_table_title_21.setVisibility(View.GONE);
        tv_table_title_22.setVisibility(View.GONE);
        tv_table_title_23.setVisibility(View.GONE);
        tv_table_title_24.setVisibility(View.GONE);
        tv_table_title_25.setVisibility(View.GONE);
        tv_table_title_26.setVisibility(View.GONE);
        tv_table_title_27.setVisibility(View.GONE);
        tv_table_title_28.setVisibility(View.GONE);
        tv_table_title_29.setVisibility(View.GONE);
        tv_table_title_30.setVisibility(View.GONE);
        tv_table_title_31.setVisibility(View.GONE);
        tv_table_title_32.setVisibility(View.GONE);
        tv_table_title_33.setVisibility(View.GONE);
        tv_table_title_34.setVisibility(View.GONE);
        tv_table_title_35.setVisibility(View.GONE);
    }

    private AlertDialog dialog;

    /**
     * 初始化表格适配器
     */
    public void initTableView() {
        // Fills the fixed first column with the taxpayer name, or with - when
        // CommentUtils.isNotEmpty rejects it.
        mLeftAdapter = new AbsCommonAdapter<NSBean.DataBean>(mContext, R.layout.table_left_item) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, NSBean.DataBean bean, int position) {
                TextView tv_table_content_item_left = (TextView) holder.getView(R.id.tv_table_content_item_left);
                if (CommentUtils.isNotEmpty(bean.getTaxName())) {
                    tv_table_content_item_left.setText("" + bean.getTaxName());
                } else {
                    tv_table_content_item_left.setText("-");
                }
                // Even positions (0, 2, 4) get gray_line and odd ones white. The right adapter
                // uses the same rule, so a record keeps the same stripe across both lists.
                if ((position % 2 == 0) && (position >= 0)) {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
            }
        };
        // Fills the nine scrolling columns of one row. In order these are times, tax number,
        // vault, sale, warehousing, retiring, exit added tax, net warehousing and update tax,
        // placed in tv_0 to tv_8.
        mRightAdapter = new AbsCommonAdapter<NSBean.DataBean>(mContext, R.layout.table_right_item) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, NSBean.DataBean bean, int position) {
                LinearLayout ll_line = (LinearLayout) holder.getView(R.id.ll_line);
                TextView tv_0 = (TextView) holder.getView(R.id.tv_0);
                TextView tv_1 = (TextView) holder.getView(R.id.tv_1);
                TextView tv_2 = (TextView) holder.getView(R.id.tv_2);
                TextView tv_3 = (TextView) holder.getView(R.id.tv_3);
                TextView tv_4 = (TextView) holder.getView(R.id.tv_4);
                TextView tv_5 = (TextView) holder.getView(R.id.tv_5);
                TextView tv_6 = (TextView) holder.getView(R.id.tv_6);
                TextView tv_7 = (TextView) holder.getView(R.id.tv_7);
                TextView tv_8 = (TextView) holder.getView(R.id.tv_8);
                TextView tv_9 = (TextView) holder.getView(R.id.tv_9);
                TextView tv_10 = (TextView) holder.getView(R.id.tv_10);
                TextView tv_11 = (TextView) holder.getView(R.id.tv_11);
                TextView tv_12 = (TextView) holder.getView(R.id.tv_12);
                TextView tv_13 = (TextView) holder.getView(R.id.tv_13);
                TextView tv_14 = (TextView) holder.getView(R.id.tv_14);
                TextView tv_15 = (TextView) holder.getView(R.id.tv_15);
                TextView tv_16 = (TextView) holder.getView(R.id.tv_16);
                TextView tv_17 = (TextView) holder.getView(R.id.tv_17);
                TextView tv_18 = (TextView) holder.getView(R.id.tv_18);
                TextView tv_19 = (TextView) holder.getView(R.id.tv_19);
                TextView tv_20 = (TextView) holder.getView(R.id.tv_20);
                TextView tv_21 = (TextView) holder.getView(R.id.tv_21);
                TextView tv_22 = (TextView) holder.getView(R.id.tv_22);
                TextView tv_23 = (TextView) holder.getView(R.id.tv_23);
                TextView tv_24 = (TextView) holder.getView(R.id.tv_24);
                TextView tv_25 = (TextView) holder.getView(R.id.tv_25);
                TextView tv_26 = (TextView) holder.getView(R.id.tv_26);
                TextView tv_27 = (TextView) holder.getView(R.id.tv_27);
                TextView tv_28 = (TextView) holder.getView(R.id.tv_28);
                TextView tv_29 = (TextView) holder.getView(R.id.tv_29);
                TextView tv_30 = (TextView) holder.getView(R.id.tv_30);
                TextView tv_31 = (TextView) holder.getView(R.id.tv_31);
                TextView tv_32 = (TextView) holder.getView(R.id.tv_32);
                TextView tv_33 = (TextView) holder.getView(R.id.tv_33);
                TextView tv_34 = (TextView) holder.getView(R.id.tv_34);
                TextView tv_35 = (TextView) holder.getView(R.id.tv_35);
                // ListView reuses row views through the holder, so columns 9 to 35 are hidden on
                // every bind. This keeps each row at the nine columns that match the visible
                // headers.
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);
                tv_11.setVisibility(View.GONE);
                tv_12.setVisibility(View.GONE);
                tv_13.setVisibility(View.GONE);
                tv_14.setVisibility(View.GONE);
                tv_15.setVisibility(View.GONE);
                tv_16.setVisibility(View.GONE);
                tv_17.setVisibility(View.GONE);
                tv_18.setVisibility(View.GONE);
                tv_19.setVisibility(View.GONE);
                tv_20.setVisibility(View.GONE);
                tv_21.setVisibility(View.GONE);
                tv_22.setVisibility(View.GONE);
                tv_23.setVisibility(View.GONE);
                tv_24.setVisibility(View.GONE);
                tv_25.setVisibility(View.GONE);
                tv_26.setVisibility(View.GONE);
                tv_27.setVisibility(View.GONE);
                tv_28.setVisibility(View.GONE);
                tv_29.setVisibility(View.GONE);
                tv_30.setVisibility(View.GONE);
                tv_31.setVisibility(View.GONE);
                tv_32.setVisibility(View.GONE);
                tv_33.setVisibility(View.GONE);
                tv_34.setVisibility(View.GONE);
                tv_35.setVisibility(View.GONE);
                if ((position % 2 == 0) && (position >= 0)) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                // Each field shows its value, or - when it is null or equal to the empty string.
                // For example, a null vault puts - in column 2.
                if (bean.getTimes() != null && !bean.getTimes().equals("")) {
                    tv_0.setText(bean.getTimes() + "");
                } else {
                    tv_0.setText("-");
                }
                if (bean.getTaxNumber() != null && !bean.getTaxNumber().equals("")) {
                    tv_1.setText(bean.getTaxNumber() + "");
                } else {
                    tv_1.setText("-");
                }
                if (bean.getVault() != null && !bean.getVault().equals("")) {
                    tv_2.setText(bean.getVault() + "");
                } else {
                    tv_2.setText("-");
                }
                if (bean.getSale() != null && !bean.getSale().equals("")) {
                    tv_3.setText(bean.getSale() + "");
                } else {
                    tv_3.setText("-");
                }
                if (bean.getWarehousing() != null && !bean.getWarehousing().equals("")) {
                    tv_4.setText(bean.getWarehousing() + "");
                } else {
                    tv_4.setText("-");
                }
                if (bean.getRetiring() != null && !bean.getRetiring().equals("")) {
                    tv_5.setText(bean.getRetiring() + "");
                } else {
                    tv_5.setText("-");
                }
                if (bean.getExitAddedTax() != null && !bean.getExitAddedTax().equals("")) {
                    tv_6.setText(bean.getExitAddedTax() + "");
                } else {
                    tv_6.setText("-");
                }
                if (bean.getNetWarehousing() != null && !bean.getNetWarehousing().equals("")) {
                    tv_7.setText(bean.getNetWarehousing() + "");
                } else {
                    tv_7.setText("-");
                }
                if (bean.getUpdateTax() != null && !bean.getUpdateTax().equals("")) {
                    tv_8.setText(bean.getUpdateTax() + "");
                } else {
                    tv_8.setText("-");
                }
            }
        };
        // Both lists are bound to their adapters only here; getNetData afterwards changes only the
        // adapters' data.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * 下拉刷新与上拉加载监听事件
     */
    public void setListener() {
        // Pull-down resets the window to 1 and 10 and clears code, then reloads with state 1 so
        // the lists are replaced and a progress dialog is shown.
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
            }
        });
        // Pull-up moves the window forward by ten before the request, so 1 and 10 become 11 and
        // 20. It uses state 2 so new rows are appended, and onFailure moves the window back.
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                isShowProgress = false;
                start += 10;
                end += 10;
                getNetData(start, end, 2, code);
            }
        });
    }

    /**
     * Reset to an empty string by header refresh and the retry tap, and handed to getNetData with
     * each request.
     */
    String code = "";

    /**
     * Requests one window of rows for the current batch. A state of 1 means replace the lists and
     * manage the no-data panel; any other value means append. The callbacks take state from this
     * call but read isShowProgress, start and end from the fields when they run.
     */
    private void getNetData(int start, int end, int state, String code) {
        Map<String, String> params = new HashMap<>();
        // All parameters are sent as strings. The + "" concatenation turns a null batch code into
        // the text null instead of throwing.
        params.put("batchCode", data.getBatchCode() + "");
        params.put("start", start + "");
        params.put("end", end + "");
        // Footer loads open no progress dialog and close any that is showing.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }

        // Asynchronous GET with the three parameters; the handler receives the response as an
        // NSBean.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/databatch/queryEnterpriseTax", params, new GsonResponseHandler<NSBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // A failed footer load undoes the +10 shift made in onFooterLoad, so the next pull
                // asks for the same window again. NSXQActivity.this is needed because the start
                // and end parameters shadow the fields.
                if (state == 2) {
                    pulltorefreshview.onFooterLoadFinish();
                    NSXQActivity.this.start -= 10;
                    NSXQActivity.this.end -= 10;
                } else {
                    pulltorefreshview.onHeaderRefreshFinish();
                }
                // Only non-footer loads replace the table with the no-data panel, and tapping that
                // panel retries from the first window.
                if (isShowProgress) {
                    pulltorefreshview.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(int statusCode, NSBean data) {
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                    // A non-empty first page clears both adapters and then adds the same list to
                    // each, keeping left and right rows aligned. An empty first page hides the
                    // table and shows the no-data panel instead.
                    if (data.getData().size() > 0) {
                        pulltorefreshview.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                        mLeftAdapter.clearData(true);
                        mRightAdapter.clearData(true);
                        mLeftAdapter.addData(data.getData(), false);
                        mRightAdapter.addData(data.getData(), false);
                    } else {
                        pulltorefreshview.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Ends the footer animation and appends the same page to both adapters so the
                    // rows stay paired.
                    pulltorefreshview.onFooterLoadFinish();
                    mLeftAdapter.addData(data.getData(), true);
                    mRightAdapter.addData(data.getData(), true);
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        // rl_back closes the screen. ll_nodata repeats the header refresh reset and reload.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.ll_nodata:
                // Same reset as onHeaderRefresh; setting isShowProgress to true makes getNetData
                // show the progress dialog and lets a failure bring the no-data panel back.
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
                break;

        }
    }

}
