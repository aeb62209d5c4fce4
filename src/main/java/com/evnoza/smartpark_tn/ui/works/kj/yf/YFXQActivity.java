/*
 * Shows a detail screen for one record passed in through the intent. Seven header text fields
 * summarise the record, and below them a two-part table lists rows fetched page by page from a web
 * API keyed on the record's id. onCreate first wires the table widgets by hand, then binds the
 * annotated fields, fills the header, relabels the columns and installs the adapters and
 * listeners, and only then loads the first page. Both adapters receive the same response list, so
 * the left column and the right columns stay row-aligned. The fields start, end and isShowProgress
 * are shared between the pull listeners and getNetData.
 */
package com.evnoza.smartpark_tn.ui.works.kj.yf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMBean;
import com.evnoza.smartpark_tn.views.MyListView;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.ptorefush.AbPullToRefreshView;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:研发机构详情
 */

public class YFXQActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Back button; onClick finishes the activity when it is tapped.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * tv1 to tv7 are the header values, filled once by initView from the intent record, each
     * falling back to "-" when its source is null or empty.
     */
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

    /**
     * Column headers of the right-hand table. initTabTitle labels 0 to 3 and hides 4 to 10,
     * matching the four columns the right adapter fills.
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

    Context mContext;
    /**
     * Both adapters always get the same rows: the left one renders only the platform, the right
     * one the other columns. They must be cleared and loaded together, or the two halves of a row
     * would no longer line up.
     */
    private AbsCommonAdapter<YFXQBean.DataBean> mLeftAdapter, mRightAdapter;
    /**
     * Inclusive row window sent to the server. It starts at 1..10, each pull-up adds 10 to both
     * ends (11..20, then 21..30), and a pull-down resets it to 1..10.
     */
    private int start = 1, end = 10;
    /**
     * These widgets are looked up with findViewById in initTab rather than bound, so they can be
     * used before ButterKnife.bind runs.
     */
    TextView tv_table_title_left;
    MyListView leftListView;
    MyListView rightListView;
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    AbPullToRefreshView pulltorefreshview;
    LinearLayout right_title_container;
    /**
     * Record passed in under the "data" extra. initView and every getNetData call dereference it,
     * so the activity cannot work without that extra.
     */
    FMBean.DataBean data;
    /**
     * When true, the next request shows the progress dialog; pull-up sets it to false so paging
     * loads without the dialog.
     */
    private boolean isShowProgress=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yf_detail);
        // initTab needs only findViewById, so it can run before binding, and it inflates the right
        // title layout first. Binding therefore sees any views inside that inflated layout, and
        // binding must still come before initView, which uses the bound fields.
        initTab();
        ButterKnife.bind(this);
        mContext = this;
        // Yields null if the extra is missing, and the cast throws ClassCastException if another
        // type was stored under "data".
        data = (FMBean.DataBean) getIntent().getSerializableExtra("data");

        initView();
        initTabTitle();
        initTableView();
        setListener();
        // First page: rows 1 to 10, with state 1 so the result replaces the table contents.
        getNetData(start, end, 1);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        if (data.getGroupCode() != null && !data.getGroupCode().equals("")) {
            tv1.setText(data.getGroupCode() + "");
        } else {
            tv1.setText("-");
        }
        if (data.getCompanyName() != null && !data.getCompanyName().equals("")) {
            tv2.setText(data.getCompanyName() + "");
        } else {
            tv2.setText("-");
        }
        if (data.getRegisterCapital() != null && !data.getRegisterCapital().equals("")) {
            tv3.setText(data.getRegisterCapital() + "万元");
        } else {
            tv3.setText("-");
        }
        if (data.getIndustry() != null && !data.getIndustry().equals("")) {
            tv4.setText(data.getIndustry() + "");
        } else {
            tv4.setText("-");
        }
        if (data.getScopebusiness() != null && !data.getScopebusiness().equals("")) {
            tv5.setText(data.getScopebusiness() + "");
        } else {
            tv5.setText("-");
        }
        if (data.getAddress() != null && !data.getAddress().equals("")) {
            tv6.setText(data.getAddress() + "");
        } else {
            tv6.setText("-");
        }
        if (data.getStatus() != null && !data.getStatus().equals("")) {
            tv7.setText(data.getStatus() + "");
        } else {
            tv7.setText("-");
        }
    }

    public  void initTab() {
        pulltorefreshview = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("创新平台");
        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        rightListView = (MyListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // Inflating with right_title_container as root attaches the header layout's views as
        // children of that container.
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        // The two horizontal scroll views are registered with each other in both directions, so
        // the header row and the body columns are tied together.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);

    }
    private void initTabTitle(){
        // Only four columns are used. Columns 4 to 10 are hidden to match the right adapter, which
        // also hides its cells 4 to 10.
        tv_table_title_0.setText("名称");
        tv_table_title_1.setText("年份");
        tv_table_title_2.setText("级别");
        tv_table_title_3.setText("所属街道");

        tv_table_title_4.setVisibility(View.GONE);
        tv_table_title_5.setVisibility(View.GONE);
        tv_table_title_6.setVisibility(View.GONE);
        tv_table_title_7.setVisibility(View.GONE);
        tv_table_title_8.setVisibility(View.GONE);
        tv_table_title_9.setVisibility(View.GONE);
        tv_table_title_10.setVisibility(View.GONE);

    }
    public  void initTableView() {
        // Left adapter: one cell per row holding the platform. An empty or null platform leaves
        // the cell blank rather than showing "-".
        mLeftAdapter = new AbsCommonAdapter<YFXQBean.DataBean>(mContext, R.layout.table_left_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, YFXQBean.DataBean data, int position) {
                TextView tv_table_content_item_left = holder.getView(R.id.tv_table_content_item_left);
             if (data.getPlatform()!= null && !data.getPlatform().equals("")) {
                 tv_table_content_item_left.setText(data.getPlatform() + "");
                } else {
                 tv_table_content_item_left.setText("");
                }

                // Zebra striping: row 0 is gray, row 1 white, row 2 gray, and so on. Both branches
                // set a colour because row views are reused, and a stale colour would otherwise
                // carry over.
                if (position % 2 == 0 && position >= 0) {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
            }
        };

        // Right adapter: fills cells 0 to 3 with name, year, level and street. Each cell shows "-"
        // when its value is null or empty.
        mRightAdapter = new AbsCommonAdapter<YFXQBean.DataBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, YFXQBean.DataBean data, int position) {
                LinearLayout ll_line = holder.getView(R.id.ll_line);
                TextView tv_table_content_0 = holder.getView(R.id.tv_0);
                TextView tv_table_content_1 = holder.getView(R.id.tv_1);
                TextView tv_table_content_2 = holder.getView(R.id.tv_2);
                TextView tv_table_content_3 = holder.getView(R.id.tv_3);
                TextView tv_table_content_4 = holder.getView(R.id.tv_4);
                TextView tv_table_content_5 = holder.getView(R.id.tv_5);
                TextView tv_table_content_6 = holder.getView(R.id.tv_6);
                TextView tv_table_content_7 = holder.getView(R.id.tv_7);
                TextView tv_table_content_8 = holder.getView(R.id.tv_8);
                TextView tv_table_content_9 = holder.getView(R.id.tv_9);
                TextView tv_table_content_10 = holder.getView(R.id.tv_10);

                tv_table_content_4.setVisibility(View.GONE);
                tv_table_content_5.setVisibility(View.GONE);
                tv_table_content_6.setVisibility(View.GONE);
                tv_table_content_7.setVisibility(View.GONE);
                tv_table_content_8.setVisibility(View.GONE);
                tv_table_content_9.setVisibility(View.GONE);
                tv_table_content_10.setVisibility(View.GONE);
                // Same stripe rule as the left adapter, applied to the whole row container so both
                // halves of row n get the same colour.
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                //0
                if (data.getResearchname() != null && !data.getResearchname().equals("")) {
                    tv_table_content_0.setText(data.getResearchname() + "");
                } else {
                    tv_table_content_0.setText("-");
                }
                //1
                if (data.getResearchyear() != null && !data.getResearchyear().equals("")) {
                    tv_table_content_1.setText(data.getResearchyear() + "");
                } else {
                    tv_table_content_1.setText("-");
                }
                //2
                if (data.getResearchlevel() != null && !data.getResearchlevel().equals("")) {
                    tv_table_content_2.setText(data.getResearchlevel() + "");
                } else {
                    tv_table_content_2.setText("-");
                }
                //3
                if (data.getStreet() != null && !data.getStreet().equals("")) {
                    tv_table_content_3.setText(data.getStreet() + "");
                } else {
                    tv_table_content_3.setText("-");
                }


            }
        };

        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }
    public void setListener(){
//    调用时监听下拉刷新和上拉加载
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
              //显示滚轮
                isShowProgress=true;
                // Pull-down resets the window to the first page and uses state 1, so the response
                // replaces the rows and the progress dialog is shown.
                start = 1;
                end = 10;
                getNetData(start, end, 1);
            }
        });
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                isShowProgress=false;
                // Pull-up slides the window by ten, for example from 1..10 to 11..20, and uses
                // state 2 so the rows are appended. The counters advance before the response
                // arrives.
                start += 10;
                end += 10;
                getNetData(start, end, 2);
            }
        });
    }
    private void getNetData(int start, int end, final int state) {
        // Query parameters: companyid comes from the record id, and start and end are sent as
        // strings. The state is 1 to replace the rows, and any other value appends.
        Map<String, String> map = new HashMap<>();
        map.put("companyid", data.getId() + "");
        map.put("start", start + "");
        map.put("end", end + "");
        // The progress dialog is shown only when isShowProgress is set; otherwise any dialog still
        // open is dismissed.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }
        // The request is asynchronous. The handler parses the body into YFXQBean and then calls
        // onFailure or onSuccess.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/fmzl/getYfjgList", map, new GsonResponseHandler<YFXQBean>() {

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // A failure hides the progress dialog and ends the header or footer load; a failed
                // footer load steps the window back. The rows are left as they were.
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    YFXQActivity.this.start = start - 10;
                    YFXQActivity.this.end = end - 10;
                }
            }

            @Override
            public void onSuccess(int statusCode, YFXQBean response) {
                dismissProgress();
                // State 1 ends the header refresh, clears both adapters and loads the page into
                // them. Any other state ends the footer load and appends the page. Both adapters
                // are always given the same list.
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                    mLeftAdapter.clearData(true);
                    mRightAdapter.clearData(true);
                    mLeftAdapter.addData(response.getData(), false);
                    mRightAdapter.addData(response.getData(), false);
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    mLeftAdapter.addData(response.getData(), true);
                    mRightAdapter.addData(response.getData(), true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view fall through.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }
}
