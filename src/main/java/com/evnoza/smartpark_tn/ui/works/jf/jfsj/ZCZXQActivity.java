/*
 * Shows a two-part scrolling table of output records for one data batch, whose batch code comes
 * from the object passed in the launching intent. The left list holds the name column and the
 * right list holds five data columns under a header of the same width; 31 further header and cell
 * views are hidden. Both adapters are always fed the same response list, so row i on the left and
 * row i on the right describe one record. Pull-down refresh or a tap on the no-data view reloads
 * the first window of 10 through getNetData with method 1, which replaces the rows. Pull-up moves
 * the start/end window forward by 10 and appends with method 2, and a failed append moves the
 * window back.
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
 * Handles its own clicks through onClick; the back bar, search bar and no-data view are registered
 * in onCreate after ButterKnife binding.
 */
public class ZCZXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    //全局的Context对象
    private Context mContext;
    //刷新控件
    private AbPullToRefreshView pulltorefreshview;
    //左侧标题控件
    private TextView tv_table_title_left;
    //左侧内容列表控件
    private ListView leftListView;
    //右侧内容列表控件
    private ListView rightListView;
    //右侧标题容器
    private LinearLayout right_title_container;
    //标题右拉滑动控件
    private SyncHorizontalScrollView titleHorScv;
    //内容右拉滑动控件
    private SyncHorizontalScrollView contentHorScv;
    //定义一个列表的适配器，数据类型必须自定义

    private AbsCommonAdapter<ZCZBean.DataBean> mLeftAdapter;

    /**
     * Holds the same items as mLeftAdapter; both adapters are cleared and filled together in
     * getNetData, so their row counts and order must stay in step or the two halves of a row would
     * show different records.
     */
    private AbsCommonAdapter<ZCZBean.DataBean> mRightAdapter;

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
    

    //分页的起止位置
    private int start = 1;
    /**
     * Paired with start as the window sent to the server; the two always move together by 10, so
     * end stays start + 9.
     */
    private int end = 10;
    /**
     * True for full reloads and false for page loads; getNetData reads it to choose between
     * showing and dismissing the progress dialog, and onFailure reads it to decide whether to swap
     * the table for the no-data view.
     */
    private boolean isShowProgress = true;
    private AlertDialog dialog;

    /**
     * Supplies the batch code for every request; getNetData dereferences it, so a missing "data"
     * extra ends in a NullPointerException on the first load.
     */
    JFSJBean.DataBean data;


    /**
     * Reset to an empty string on each full reload and passed along with every getNetData call.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up in initView and bound by ButterKnife, or
        // those lookups return null and later calls fail.
        setContentView(R.layout.activity_refresh_search_jzyxm);

        mContext = ZCZXQActivity.this;
        // Read before any request is made, because getNetData needs it for the batch code.
        data = (JFSJBean.DataBean) getIntent().getSerializableExtra("data");

        // initView runs before ButterKnife.bind, so the header inflated into right_title_container
        // is already in the view tree when binding looks up the header TextViews.
        initView();
        ButterKnife.bind(this);
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        // Starts with the table shown and the no-data view hidden; only a failed or empty full
        // reload swaps them.
        pulltorefreshview.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        initTabTitle();
        initTableView();
        setListener();
        // First load uses method 1, so its rows replace whatever the adapters hold; the window is
        // 1 to 10.
        getNetData(start, end, 1,code);
    }

    public void initView() {
        pulltorefreshview = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("单位名称");
        leftListView = (ListView) findViewById(R.id.left_container_listview);
        rightListView = (ListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // Inflating with right_title_container as the parent attaches the header row directly to
        // it, so no separate addView call is needed.
        getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        //两个水平滚动条关联
        titleHorScv.setScrollView(contentHorScv);
        // Each scroll view is handed the other, so the header and body stay aligned whichever one
        // the user drags.
        contentHorScv.setScrollView(titleHorScv);
    }


    /**
     * 填充表格的table title
     */
    private void initTabTitle() {
        // Only these five header cells get text and stay visible; they must match the five cells
        // tv_0 to tv_4 that the right adapter fills, in the same order, or the headers sit over
        // the wrong data.
        tv_table_title_0.setText("组织机构代码");
        tv_table_title_1.setText("行政区划");
        tv_table_title_2.setText("行业代码");
        tv_table_title_3.setText("管理机构");
        tv_table_title_4.setText("工业总产值本月");
        // Hiding cells 5 to 35 here must mirror the hiding of tv_5 to tv_35 in the right adapter;
        // showing one without the other would shift the header against the data columns.
        tv_table_title_5.setVisibility(View.GONE);
        tv_table_title_6.setVisibility(View.GONE);
        tv_table_title_7.setVisibility(View.GONE);
        tv_table_title_8.setVisibility(View.GONE);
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

    /**
     * 填充表格的内容
     */
    public void initTableView() {
        //初始化左侧内容的adapter
        mLeftAdapter = new AbsCommonAdapter<ZCZBean.DataBean>(mContext, R.layout.table_left_item) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder viewHodler, final ZCZBean.DataBean item, final int position) {
                // The left item layout has one cell, which carries the name of the record.
                TextView tv_table_content_item_left = (TextView) viewHodler.getView(R.id.tv_table_content_item_left);
                // An empty name is shown as a dash so the cell keeps its height and the row still
                // lines up with its right-hand half.
                if (CommentUtils.isNotEmpty(item.getName())) {
                    tv_table_content_item_left.setText("" + item.getName());
                } else {
                    tv_table_content_item_left.setText("-");
                }

                // Even positions get the gray background and odd ones white, for example rows 0, 2
                // and 4 gray and rows 1 and 3 white; both branches set a colour because recycled
                // item views would otherwise keep the previous row's colour.
                if (position % 2 == 0 && position >= 0) {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }


            }
        };
        //初始化右侧内容的adapter
        mRightAdapter = new AbsCommonAdapter<ZCZBean.DataBean>(mContext, R.layout.table_right_item) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder viewHodler, final ZCZBean.DataBean item, final int position) {
                // ll_line is the whole right-hand row, so its background covers every cell at
                // once, while the left adapter colours its single cell.
                LinearLayout ll_line = (LinearLayout) viewHodler.getView(R.id.ll_line);
                TextView tv_0 = (TextView) viewHodler.getView(R.id.tv_0);
                TextView tv_1 = (TextView) viewHodler.getView(R.id.tv_1);
                TextView tv_2 = (TextView) viewHodler.getView(R.id.tv_2);
                TextView tv_3 = (TextView) viewHodler.getView(R.id.tv_3);
                TextView tv_4 = (TextView) viewHodler.getView(R.id.tv_4);
                TextView tv_5 = (TextView) viewHodler.getView(R.id.tv_5);
                TextView tv_6 = (TextView) viewHodler.getView(R.id.tv_6);
                TextView tv_7 = (TextView) viewHodler.getView(R.id.tv_7);
                TextView tv_8 = (TextView) viewHodler.getView(R.id.tv_8);
                TextView tv_9 = (TextView) viewHodler.getView(R.id.tv_9);
                TextView tv_10 = (TextView) viewHodler.getView(R.id.tv_10);
                TextView tv_11 = (TextView) viewHodler.getView(R.id.tv_11);
                TextView tv_12 = (TextView) viewHodler.getView(R.id.tv_12);
                TextView tv_13 = (TextView) viewHodler.getView(R.id.tv_13);
                TextView tv_14 = (TextView) viewHodler.getView(R.id.tv_14);
                TextView tv_15 = (TextView) viewHodler.getView(R.id.tv_15);
                TextView tv_16 = (TextView) viewHodler.getView(R.id.tv_16);
                TextView tv_17 = (TextView) viewHodler.getView(R.id.tv_17);
                TextView tv_18 = (TextView) viewHodler.getView(R.id.tv_18);
                TextView tv_19 = (TextView) viewHodler.getView(R.id.tv_19);
                TextView tv_20 = (TextView) viewHodler.getView(R.id.tv_20);
                TextView tv_21 = (TextView) viewHodler.getView(R.id.tv_21);
                TextView tv_22 = (TextView) viewHodler.getView(R.id.tv_22);
                TextView tv_23 = (TextView) viewHodler.getView(R.id.tv_23);
                TextView tv_24 = (TextView) viewHodler.getView(R.id.tv_24);
                TextView tv_25 = (TextView) viewHodler.getView(R.id.tv_25);
                TextView tv_26 = (TextView) viewHodler.getView(R.id.tv_26);
                TextView tv_27 = (TextView) viewHodler.getView(R.id.tv_27);
                TextView tv_28 = (TextView) viewHodler.getView(R.id.tv_28);
                TextView tv_29 = (TextView) viewHodler.getView(R.id.tv_29);
                TextView tv_30 = (TextView) viewHodler.getView(R.id.tv_30);
                TextView tv_31 = (TextView) viewHodler.getView(R.id.tv_31);
                TextView tv_32 = (TextView) viewHodler.getView(R.id.tv_32);
                TextView tv_33 = (TextView) viewHodler.getView(R.id.tv_33);
                TextView tv_34 = (TextView) viewHodler.getView(R.id.tv_34);
                TextView tv_35 = (TextView) viewHodler.getView(R.id.tv_35);

                // Hidden on every bind rather than once, because a recycled item view arrives in
                // whatever state the layout or an earlier bind left it.
                tv_5.setVisibility(View.GONE);
                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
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


                // Uses the same even/odd rule as the left adapter, so both halves of a row get the
                // same stripe colour.
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // A null or empty value shows a dash; otherwise the value is concatenated with an
                // empty string to turn it into text for the cell.
                if (item.getOrganizationCode() == null || item.getOrganizationCode().equals("")) {
                    tv_0.setText("-");
                } else {
                    tv_0.setText("" + item.getOrganizationCode());
                }

                if (item.getAdministrativeDivision() == null || item.getAdministrativeDivision().equals("")) {
                    tv_1.setText("-");
                } else {
                    tv_1.setText("" + item.getAdministrativeDivision());
                }


                if (item.getAdministrativeCode() == null || item.getAdministrativeCode().equals("")) {
                    tv_2.setText("-");
                } else {
                    tv_2.setText("" + item.getAdministrativeCode());
                }

                if (item.getAgency() == null || item.getAgency().equals("")) {
                    tv_3.setText("-");
                } else {
                    tv_3.setText("" + item.getAgency());
                }


                // The fifth visible column; it follows the same dash rule as the four text columns
                // above.
                if (item.getTotalOutput() == null || item.getTotalOutput().equals("")) {
                    tv_4.setText("-");
                } else {
                    tv_4.setText("" + item.getTotalOutput());
                }





            }
        };

        //绑定adapter并显示数据
        leftListView.setAdapter(mLeftAdapter);
        // Each list gets its own adapter, but both are filled from the same data in getNetData,
        // which keeps their rows paired.
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * 设置listview的监听事件
     */
    public void setListener() {

        // Pull-down resets the window to 1 to 10 and turns the progress dialog back on, then
        // requests with method 1 so the new rows replace the old ones.
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1,code);
            }
        });
        // Pull-up requests the next window with method 2, so results are appended; the progress
        // dialog is off for these loads.
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                isShowProgress = false;
                // The window advances by 10 each time, for example from 1 to 10, to 11 to 20, then
                // to 21 to 30.
                start = start + 10;
                end = end + 10;
                getNetData(start, end, 2,code);
            }
        });
    }

    /**
     * The start and end parameters shadow the fields of the same name, so the callbacks must go
     * through ZCZXQActivity.this to change the stored window; method 1 means replace and method 2
     * means append.
     */
    private void getNetData(int start, int end, final int method,String code) {
        Map<String, String> map = new HashMap<>();
        // Concatenating with an empty string turns the batch code and the two int bounds into the
        // String values the map holds.
        map.put("batchCode", "" + data.getBatchCode());
        map.put("start", "" + start);
        map.put("end", "" + end);
        // Page loads dismiss the dialog instead of showing it, so a dialog left open from an
        // earlier call is closed as well.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }
        // The response is parsed into ZCZBean by GsonResponseHandler before onSuccess is called;
        // each path in both callbacks dismisses the dialog and ends the matching refresh or load
        // animation.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/databatch/queryEnterpriseOutputValue", map, new GsonResponseHandler<ZCZBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // A failed full reload hides the table and shows the no-data view, which is
                // clickable to retry. A failed page load leaves existing rows visible and moves
                // the page window back so the same page is requested on the next pull.
                if (method == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    // The fields, not the shadowing parameters, are moved back by 10, for example
                    // from 11 to 20 back to 1 to 10, so the next pull-up asks for 11 to 20 again
                    // instead of skipping it.
                    ZCZXQActivity.this.start = ZCZXQActivity.this.start - 10;
                    ZCZXQActivity.this.end = ZCZXQActivity.this.end - 10;
                }
                // Keyed on isShowProgress rather than on method, so only requests made while the
                // progress flag is on replace the table with the no-data view.
                if (isShowProgress) {
                    pulltorefreshview.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(int statusCode, ZCZBean response) {
                dismissProgress();
                // A full reload clears both adapters and then adds the new list, so rows are
                // replaced rather than appended to the old ones.
                if (method == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                    // getData() must not return null here, since size() is called on it; an empty
                    // list swaps the table for the no-data view and keeps the old rows in the
                    // adapters.
                    if (response.getData().size() > 0) {
                        pulltorefreshview.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                        mLeftAdapter.clearData(true);
                        mRightAdapter.clearData(true);
                        mLeftAdapter.addData(response.getData(), false);
                        mRightAdapter.addData(response.getData(), false);
                    } else {
                        pulltorefreshview.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A page load appends the same list to both adapters, keeping the left and
                    // right rows paired.
                    pulltorefreshview.onFooterLoadFinish();
                    mLeftAdapter.addData(response.getData(), true);
                    mRightAdapter.addData(response.getData(), true);
                }
            }
        });
    }

    /**
     * rl_search is registered as a click target in onCreate but matches no case here, so a click
     * on it does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping the no-data view reloads from the first window, as pull-down does, but
            // leaves isShowProgress as it was.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1,code);
                break;
        }
    }
  


}
