/*
 * Shows a two-part table of per-unit monthly figures for one batch, loaded page by page from a web
 * service. The batch arrives as a serialized bean in the launching intent. onCreate binds the
 * views, labels the headers, builds two adapters and fetches rows 1 to 10. A fixed left list holds
 * each row's name, and a horizontally scrolled right list holds codes and the months from December
 * back to February. Both adapters receive the same response list, so rows stay aligned. Pull-down
 * refresh, a tap on the no-data view and load-more all go through getNetData and share the start,
 * end and isShowProgress fields.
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
 * Acts as the click listener for the back, search and no-data views registered in onCreate.
 */
public class FWYXQActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @BindView(R.id.tv_title)
    TextView tv_title;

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
     * Left-column header, found by id in initView rather than bound, and labelled with the unit
     * name.
     */
    private TextView tv_table_title_left;

    private Context mContext;

    private SyncHorizontalScrollView titleHorScv;//标题
    private SyncHorizontalScrollView contentHorScv;//内容

    private LinearLayout right_title_container;
    private AbPullToRefreshView pulltorefreshview;//刷新控件
    private ListView leftListView;
    private ListView rightListView;
    /**
     * Both adapters are filled from the same list in the same calls, so row i on the left and row
     * i on the right show the same bean.
     */
    private AbsCommonAdapter<FWYBean.DataBean> mLeftAdapter;//左右两侧内容适配器
    private AbsCommonAdapter<FWYBean.DataBean> mRightAdapter;


    /**
     * Row window of the last requested page: 1 to 10 at first, moved up by 10 for each load-more
     * and moved back by 10 if that load fails, so the pair always spans ten rows.
     */
    private int start = 1;
    private int end = 10;

    /**
     * The response callbacks read this again, so its value at that moment, not at request time,
     * decides whether a failure swaps in the no-data view.
     */
    private boolean isShowProgress = true;//是否显示进度条

    private AlertDialog dialog;
    /**
     * Reset to empty by refresh and retry before each first-page request.
     */
    String code = "";

    /**
     * Batch bean from the intent extra "data". getNetData reads its batch code on every request,
     * so it must be present when the screen starts.
     */
    JFSJBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_jzyxm);
        mContext = FWYXQActivity.this;
        // Read before any request is made, since the first fetch at the end of onCreate uses it.
        data = (JFSJBean.DataBean) getIntent().getSerializableExtra("data");

        // initView runs before ButterKnife.bind, so the right title layout it inflates is already
        // in the view hierarchy when the bound ids are looked up.
        initView();
        ButterKnife.bind(this);
        // Bound fields stay null until bind returns, so this line and initTabTitle must come after
        // it.
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);

        // Starts with the table shown and the no-data view hidden; the first response may swap
        // them.
        pulltorefreshview.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        initTabTitle();
        initTableView();
        setListener();
        // Requests the first page with state 1 (refresh), with progress shown because
        // isShowProgress starts as true.
        getNetData(start, end, 1, code);

    }

    /**
     * Finds the views that are not bound, adds the right-hand header row to its container, and
     * pairs the title and content horizontal scroll views by giving each one the other.
     */
    public void initView() {
        pulltorefreshview = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("单位名称");
        leftListView = (ListView) findViewById(R.id.left_container_listview);
        rightListView = (ListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * 初始化标题头部列表
     */
    private void initTabTitle() {
        // Labels fourteen headers, three codes followed by the months from December down to
        // February, and hides the other 22 title views.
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

    /**
     * Builds the two row adapters and attaches them. Each convert call fills one recycled row view
     * from one bean and writes "-" for a missing or empty value.
     */
    public void initTableView() {
        //处理左边的ListView的数据
        mLeftAdapter = new AbsCommonAdapter<FWYBean.DataBean>(mContext, R.layout.table_left_item) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, FWYBean.DataBean formBean, int position) {
                TextView tv_table_content_item_left = holder.getView(R.id.tv_table_content_item_left);
                // The name is checked with CommentUtils.isNotEmpty, while the right side checks
                // for null and "" inline.
                if (CommentUtils.isNotEmpty(formBean.getName())) {
                    tv_table_content_item_left.setText(formBean.getName() + "");
                } else {
                    tv_table_content_item_left.setText("-");
                }
                // Even positions get the gray background and odd ones white, so rows 0, 2 and 4
                // are gray. The right adapter uses the same rule, so the two halves of a row
                // match. Both branches set a colour because row views are reused.
                if (position % 2 == 0 && position >= 0) {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
            }
        };

        //处理右边的ListView的数据
        mRightAdapter = new AbsCommonAdapter<FWYBean.DataBean>(mContext, R.layout.table_right_item) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, FWYBean.DataBean formBean, int position) {

                // ll_line is the whole right-hand row, and it takes the stripe colour.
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

                // Visibility is set on every bind. Hiding tv_3, tv_4 and tv_16 to tv_35 leaves 14
                // cells, the same count as the visible headers. Counting visible views in order,
                // the December value in tv_5 sits under the fourth header, 12月, and February in
                // tv_15 under the fourteenth, 2月.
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
                // Each field is shown as-is when it is non-null and non-empty, otherwise "-". The
                // "" prefix turns the value into text.
                if (formBean.getOrganizationCode() != null && !formBean.getOrganizationCode().equals("")) {
                    tv_0.setText("" + formBean.getOrganizationCode());
                } else {
                    tv_0.setText("-");
                }

                if (formBean.getAdministrativeDivision() != null && !formBean.getAdministrativeDivision().equals("")) {
                    tv_1.setText("" + formBean.getAdministrativeDivision());
                } else {
                    tv_1.setText("-");
                }

                if (formBean.getAdministrativeCode() != null && !formBean.getAdministrativeCode().equals("")) {
                    tv_2.setText("" + formBean.getAdministrativeCode());
                } else {
                    tv_2.setText("-");
                }

                // Month cells run backwards from December in tv_5 to February in tv_15, matching
                // the header order.
                if (formBean.getDecember() != null && !formBean.getDecember().equals("")) {
                    tv_5.setText("" + formBean.getDecember());
                } else {
                    tv_5.setText("-");
                }

                if (formBean.getNovember() != null && !formBean.getNovember().equals("")) {
                    tv_6.setText("" + formBean.getNovember());
                } else {
                    tv_6.setText("-");
                }

                if (formBean.getOctober() != null && !formBean.getOctober().equals("")) {
                    tv_7.setText("" + formBean.getOctober());
                } else {
                    tv_7.setText("-");
                }

                if (formBean.getSeptember() != null && !formBean.getSeptember().equals("")) {
                    tv_8.setText("" + formBean.getSeptember());
                } else {
                    tv_8.setText("-");
                }

                if (formBean.getAugust() != null && !formBean.getAugust().equals("")) {
                    tv_9.setText("" + formBean.getAugust());
                } else {
                    tv_9.setText("-");
                }

                if (formBean.getJuly() != null && !formBean.getJuly().equals("")) {
                    tv_10.setText("" + formBean.getJuly());
                } else {
                    tv_10.setText("-");
                }

                if (formBean.getJune() != null && !formBean.getJune().equals("")) {
                    tv_11.setText("" + formBean.getJune());
                } else {
                    tv_11.setText("-");
                }

                if (formBean.getMay() != null && !formBean.getMay().equals("")) {
                    tv_12.setText("" + formBean.getMay());
                } else {
                    tv_12.setText("-");
                }

                if (formBean.getApril() != null && !formBean.getApril().equals("")) {
                    tv_13.setText("" + formBean.getApril());
                } else {
                    tv_13.setText("-");
                }

                if (formBean.getMarch() != null && !formBean.getMarch().equals("")) {
                    tv_14.setText("" + formBean.getMarch());
                } else {
                    tv_14.setText("-");
                }

                if (formBean.getFebruary() != null && !formBean.getFebruary().equals("")) {
                    tv_15.setText("" + formBean.getFebruary());
                } else {
                    tv_15.setText("-");
                }
            }
        };
        // The adapters are attached here, before the first fetch, so onSuccess can fill them
        // directly.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }


    /**
     * Wires pull-to-refresh. Pulling down restarts at rows 1 to 10 with progress shown, and
     * pulling up asks for the next ten rows without the progress dialog.
     */
    public void setListener() {
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView abPullToRefreshView) {
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                // State 1 makes the response replace the list content.
                getNetData(start, end, 1, code);
            }
        });
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView abPullToRefreshView) {
                isShowProgress = false;
                // The window moves before the request, for example from 1-10 to 11-20; onFailure
                // moves it back.
                start = start + 10;
                end = end + 10;
                // State 2 makes the response append to the lists.
                getNetData(start, end, 2, code);
            }
        });
    }

    /**
     * Requests rows startRow to endRow for the batch and routes the reply by state. State 1
     * finishes a header refresh and either replaces the table or shows the no-data view. State 2
     * finishes a footer load and appends. The callbacks change the shared start and end fields,
     * not the arguments.
     */
    private void getNetData(int startRow, int endRow, final int state, String code) {
        Map<String, String> params = new HashMap<>();
        // The batch code is read from the bean passed in the intent, and the row window comes from
        // startRow and endRow. A null batch code is sent as the text "null", because of the string
        // concatenation.
        params.put("batchCode", data.getBatchCode() + "");
        params.put("start", startRow + "");
        params.put("end", endRow + "");
        // The progress dialog is shown only for first-page loads; for load-more, any open dialog
        // is dismissed instead.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/databatch/queryServiceIncome", params, new GsonResponseHandler<FWYBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // Each branch ends the matching header or footer loading state, so the pull view
                // can be used again.
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    // Undoes the load-more step so the next pull asks for the same window again. A
                    // failed 11-20 leaves 1-10, and the next try requests 11-20 again.
                    start = start - 10;
                    end = end - 10;
                }
                // A failed first-page load replaces the table with the no-data view, which the
                // user can tap to retry. A failed load-more keeps the rows already shown.
                if (isShowProgress) {
                    pulltorefreshview.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSuccess(int statusCode, FWYBean response) {
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                    // A non-empty first page clears both adapters and fills them with the same
                    // list. An empty one hides the table and shows the no-data view.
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
                    // Load-more appends even an empty page, and start and end stay advanced in
                    // that case, so the next pull asks for the window after it.
                    pulltorefreshview.onFooterLoadFinish();
                    mLeftAdapter.addData(response.getData(), true);
                    mRightAdapter.addData(response.getData(), true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen. A tap on the no-data view repeats the refresh from row 1 with
        // progress shown, just like a pull-down.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
                break;
        }
    }
}
