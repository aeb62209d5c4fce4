/*
 * Shows a two-part table of per-unit monthly figures for the batch passed in through the launching
 * intent: a fixed left column of names beside horizontally scrolling columns. onCreate inflates
 * the header row, binds views, labels the headers, builds both adapters, registers the pull
 * listeners and then loads the first page. getNetData asks the server for one window of rows by
 * batch code and start/end, and hands each result to both adapters so their rows stay in step. The
 * shared fields start, end and isShowProgress hold the current window and whether the request is a
 * first-page load or a load-more. A refresh resets the window to 1–10, a load-more moves it
 * forward by 10, and a failed load-more moves it back.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
 * 企业能耗详情
 */

public class NHXQActivity extends BaseActivity implements View.OnClickListener {

    /**
     * ButterKnife.bind in onCreate fills these fields. The tv_table_title_* views belong to the
     * header layout that initView inflates into right_title_container, so they resolve only
     * because binding runs after that inflate.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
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

    /**
     * initView looks these views up by hand instead of binding them, so they are ready before
     * ButterKnife.bind runs.
     */
    private AbPullToRefreshView pulltorefreshview;
    private TextView tv_table_title_left;
    private ListView leftListView;
    private ListView rightListView;
    private LinearLayout right_title_container;
    private SyncHorizontalScrollView titleHorScv;
    private SyncHorizontalScrollView contentHorScv;

    private Context mContext;
    /**
     * The left adapter draws the fixed name column and the right adapter draws the scrolling
     * columns. Both always get the same list in the same order, so row i on the left describes the
     * same item as row i on the right.
     */
    private AbsCommonAdapter<NHBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<NHBean.DataBean> mRightAdapter;

    /**
     * Row window sent as start and end. It begins at 1–10 and moves by 10 with each load-more
     * (11–20, 21–30, …). A pull-down refresh or a tap on the empty view sets it back to 1–10.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for first-page loads (initial, pull-down, empty-view tap) and false for load-more. It
     * decides whether a spinner is shown and whether a failed request swaps the table for the
     * empty view.
     */
    private boolean isShowProgress = true;
    String code = "";
    /**
     * The row chosen on the previous screen. getNetData reads its batch code on every request, so
     * the activity must be started with a "data" extra of this type.
     */
    JFSJBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_jzyxm);
        mContext = this;
        Intent intent = getIntent();
        data = (JFSJBean.DataBean) intent.getSerializableExtra("data");
        // initView must run before ButterKnife.bind, because it inflates table_right_title into
        // the header container and the bound header TextViews come from that layout.
        initView();
        ButterKnife.bind(this);
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        // The table starts visible and the empty view hidden; the first response may swap them.
        pulltorefreshview.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        initTabTitle();
        initTableView();
        setListener();
        // Loads the first page with state 1, which replaces the table contents rather than
        // appending to them.
        getNetData(start, end, 1, code);
    }

    /**
     * Finds the pull view, lists and scroll views, labels the fixed left header, inflates the
     * scrolling header cells and links the two horizontal scroll views to each other.
     */
    public void initView() {
        pulltorefreshview = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);

        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("单位名称");
        leftListView = (ListView) findViewById(R.id.left_container_listview);
        rightListView = (ListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        //将同一个文件中的view引入page中
        getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        // Each scroll view is handed the other one, so dragging either the header row or the body
        // moves both and the headers stay above their cells.
        titleHorScv.setScrollView(contentHorScv);   //设置titleHsv的scrollView
        contentHorScv.setScrollView(titleHorScv);   //设置该类的scrollView,
    }

    /**
     * Labels 14 headers: three identity columns, then months from December back to February.
     * Headers 14–35 are hidden. These must line up with the visible cells in mRightAdapter, where
     * header 3 (December) sits over tv_5 and header 13 (February) over tv_15.
     */
    private void initTabTitle() {
        tv_table_title_0.setText("组织机构代码");
        tv_table_title_1.setText("行政区划");
        tv_table_title_2.setText("行业代码");
        tv_table_title_3.setText("12月");
        tv_table_title_4.setText("11月");
        tv_table_title_5.setText("10月");
        tv_table_title_6.setText("9月");
        tv_table_title_7.setText("8月");
        tv_table_title_8.setText("7月");
        tv_table_title_9.setText("6月");
        tv_table_title_10.setText("5月");
        tv_table_title_11.setText("4月");
        tv_table_title_12.setText("3月");
        tv_table_title_13.setText("2月");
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

    public void initTableView() {
        // Builds the left name cell for each row from the layout table_left_item.
        mLeftAdapter = new AbsCommonAdapter<NHBean.DataBean>(mContext, R.layout.table_left_item) {
            @Override
            @SuppressLint("SetTextI18n")
            public void convert(AbsViewHolder holder, NHBean.DataBean item, int position) {
                TextView tvLeft = holder.getView(R.id.tv_table_content_item_left);
                // Shows the name when CommentUtils.isNotEmpty accepts it and a dash otherwise.
                // Both branches set the text, so a reused cell never keeps an older name.
                if (CommentUtils.isNotEmpty(item.getName())) {
                    tvLeft.setText(item.getName() + "");
                } else {
                    tvLeft.setText("-");
                }
                // Zebra striping by position: rows 0, 2, 4 get gray_line and rows 1, 3, 5 get
                // white. The right adapter uses the same rule, so both halves of a row share one
                // colour.
                if (position % 2 == 0 && position >= 0) {
                    tvLeft.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    tvLeft.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
            }
        };

        // Builds the scrolling cells for each row from table_right_item, which holds tv_0 to tv_35
        // inside ll_line.
        mRightAdapter = new AbsCommonAdapter<NHBean.DataBean>(mContext, R.layout.table_right_item) {
            @Override
            @SuppressLint("SetTextI18n")
            public void convert(AbsViewHolder holder, NHBean.DataBean dataBean, int position) {
                LinearLayout ll_line = holder.getView(R.id.ll_line);
                TextView tv_0 = holder.getView(R.id.tv_0);
                TextView tv_1 = holder.getView(R.id.tv_1);
                TextView tv_2 = holder.getView(R.id.tv_2);
                TextView tv_3 = holder.getView(R.id.tv_3);
                TextView tv_4 = holder.getView(R.id.tv_4);
                TextView tv_5 = holder.getView(R.id.tv_5);
                TextView tv_6 = holder.getView(R.id.tv_6);
                TextView tv_7 = holder.getView(R.id.tv_7);
                TextView tv_8 = holder.getView(R.id.tv_8);
                TextView tv_9 = holder.getView(R.id.tv_9);
                TextView tv_10 = holder.getView(R.id.tv_10);
                TextView tv_11 = holder.getView(R.id.tv_11);
                TextView tv_12 = holder.getView(R.id.tv_12);
                TextView tv_13 = holder.getView(R.id.tv_13);
                TextView tv_14 = holder.getView(R.id.tv_14);
                TextView tv_15 = holder.getView(R.id.tv_15);
                TextView tv_16 = holder.getView(R.id.tv_16);
                TextView tv_17 = holder.getView(R.id.tv_17);
                TextView tv_18 = holder.getView(R.id.tv_18);
                TextView tv_19 = holder.getView(R.id.tv_19);
                TextView tv_20 = holder.getView(R.id.tv_20);
                TextView tv_21 = holder.getView(R.id.tv_21);
                TextView tv_22 = holder.getView(R.id.tv_22);
                TextView tv_23 = holder.getView(R.id.tv_23);
                TextView tv_24 = holder.getView(R.id.tv_24);
                TextView tv_25 = holder.getView(R.id.tv_25);
                TextView tv_26 = holder.getView(R.id.tv_26);
                TextView tv_27 = holder.getView(R.id.tv_27);
                TextView tv_28 = holder.getView(R.id.tv_28);
                TextView tv_29 = holder.getView(R.id.tv_29);
                TextView tv_30 = holder.getView(R.id.tv_30);
                TextView tv_31 = holder.getView(R.id.tv_31);
                TextView tv_32 = holder.getView(R.id.tv_32);
                TextView tv_33 = holder.getView(R.id.tv_33);
                TextView tv_34 = holder.getView(R.id.tv_34);
                TextView tv_35 = holder.getView(R.id.tv_35);
                // Hides every cell without a matching header: tv_3, tv_4 and tv_16 to tv_35. That
                // leaves tv_0–tv_2 and tv_5–tv_15, 14 cells for the 14 visible headers. Doing this
                // on every bind keeps a reused row view the same shape.
                tv_3.setVisibility(View.GONE);
                tv_4.setVisibility(View.GONE);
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

                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                // Each field is shown as given when it is non-null and non-empty, and as "-"
                // otherwise. Because both branches write the cell, a reused row view never shows a
                // value from an earlier row.
                if (dataBean.getOrganizationCode() != null && !dataBean.getOrganizationCode().equals("")) {//组织机构代码
                    tv_0.setText(dataBean.getOrganizationCode() + "");
                } else {
                    tv_0.setText("-");
                }
                if (dataBean.getAdministrativeDivision() != null && !dataBean.getAdministrativeDivision().equals("")) {//行政区划
                    tv_1.setText(dataBean.getAdministrativeDivision() + "");
                } else {
                    tv_1.setText("-");
                }
                if (dataBean.getAdministrativeCode() != null && !dataBean.getAdministrativeCode().equals("")) {//行业代码
                    tv_2.setText(dataBean.getAdministrativeCode() + "");
                } else {
                    tv_2.setText("-");
                }
                // The month values sit two cells to the right of their header index, because tv_3
                // and tv_4 are hidden. December goes to tv_5 under header 3, and each earlier
                // month moves one cell right, down to February in tv_15 under header 13.
                if (dataBean.getDecember() != null && !dataBean.getDecember().equals("")) {//12月
                    tv_5.setText(dataBean.getDecember() + "");
                } else {
                    tv_5.setText("-");
                }
                if (dataBean.getNovember() != null && !dataBean.getNovember().equals("")) {//11月
                    tv_6.setText(dataBean.getNovember() + "");
                } else {
                    tv_6.setText("-");
                }

                if (dataBean.getOctober() != null && !dataBean.getOctober().equals("")) {//10月
                    tv_7.setText(dataBean.getOctober() + "");
                } else {
                    tv_7.setText("-");
                }

                if (dataBean.getSeptember() != null && !dataBean.getSeptember().equals("")) {//9月
                    tv_8.setText(dataBean.getSeptember() + "");
                } else {
                    tv_8.setText("-");
                }

                if (dataBean.getAugust() != null && !dataBean.getAugust().equals("")) {//8月
                    tv_9.setText(dataBean.getAugust() + "");
                } else {
                    tv_9.setText("-");
                }

                if (dataBean.getJuly() != null && !dataBean.getJuly().equals("")) {//7月
                    tv_10.setText(dataBean.getJuly() + "");
                } else {
                    tv_10.setText("-");
                }

                if (dataBean.getJune() != null && !dataBean.getJune().equals("")) {//6月
                    tv_11.setText(dataBean.getJune() + "");
                } else {
                    tv_11.setText("-");
                }

                if (dataBean.getMay() != null && !dataBean.getMay().equals("")) {//5月
                    tv_12.setText(dataBean.getMay() + "");
                } else {
                    tv_12.setText("-");
                }

                if (dataBean.getApril() != null && !dataBean.getApril().equals("")) {//4月
                    tv_13.setText(dataBean.getApril() + "");
                } else {
                    tv_13.setText("-");
                }

                if (dataBean.getMarch() != null && !dataBean.getMarch().equals("")) {//3月
                    tv_14.setText(dataBean.getMarch() + "");
                } else {
                    tv_14.setText("-");
                }

                if (dataBean.getFebruary() != null && !dataBean.getFebruary().equals("")) {//2月
                    tv_15.setText(dataBean.getFebruary() + "");
                } else {
                    tv_15.setText("-");
                }
            }
        };
        // Each list gets its own adapter. The two adapters are always filled together in
        // getNetData.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * Wires pull-down to reload the first page and pull-up to fetch the next window of 10 rows.
     */
    public void setListener() {
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                // Pull-down refresh resets the window to 1–10 and shows the spinner. State 1 makes
                // the response replace the current rows.
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
            }
        });

        // 加载监听
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                // Load-more moves both bounds forward by 10 before the request, so 1–10 becomes
                // 11–20. onFailure undoes this if the request fails. No spinner is shown because
                // the footer already indicates loading.
                isShowProgress = false;
                start = start + 10;
                end = end + 10;
                getNetData(start, end, 2, code);
            }
        });
    }

    /**
     * Requests rows start..end for the batch. On state 1 the response replaces the table and ends
     * the header refresh; on any other state it appends and ends the footer load. The start and
     * end parameters hide the fields of the same name, so the callbacks change the fields through
     * NHXQActivity.this.
     */
    private void getNetData(final int start, int end, final int state, String code) {
        String url = "http://203.0.113.10:4000/webApis/databatch/queryEnterpriseConsume";
        Map<String, String> params = new HashMap<>();
        params.put("batchCode", data.getBatchCode() + "");
        params.put("start", start + "");
        params.put("end", end + "");
        // The spinner appears only for first-page loads. For load-more, any open spinner is
        // dismissed instead.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }
        MyOkHttp.get().get(mContext, url, params, new GsonResponseHandler<NHBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // After a failed first-page load the table is hidden and the empty view is shown,
                // and the user can tap it to retry. A failed load-more leaves the rows already on
                // screen.
                dismissProgress();
                if (isShowProgress) {
                    pulltorefreshview.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }
                if (state != 1) {
                    pulltorefreshview.onFooterLoadFinish();
                    // Moves the window back by 10, so 11–20 returns to 1–10 and the next pull-up
                    // requests the same page again.
                    NHXQActivity.this.start = NHXQActivity.this.start - 10;
                    NHXQActivity.this.end = NHXQActivity.this.end - 10;
                } else {
                    pulltorefreshview.onHeaderRefreshFinish();
                }
            }

            @Override
            public void onSuccess(int statusCode, NHBean response) {
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                    // An empty first page shows the empty view instead of the table. The adapters
                    // keep whatever rows they held before.
                    if (response.getData().size() > 0) {
                        pulltorefreshview.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);

                        // Both adapters are cleared and then given the same list, so the left and
                        // right rows stay aligned after a refresh.
                        mLeftAdapter.clearData(true);
                        mRightAdapter.clearData(true);

                        mLeftAdapter.addData(response.getData(), false);
                        mRightAdapter.addData(response.getData(), false);
                    } else {
                        pulltorefreshview.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    // Load-more appends the page to both adapters. An empty page adds nothing, but
                    // the window stays advanced, so the next pull asks for the window after it.
                    mLeftAdapter.addData(response.getData(), true);
                    mRightAdapter.addData(response.getData(), true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks from the back button and the empty view, which onCreate registered.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            // Tapping the empty view retries a first-page load, with the same resets as a
            // pull-down refresh.
            case R.id.ll_nodata:
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
        }
    }
}
