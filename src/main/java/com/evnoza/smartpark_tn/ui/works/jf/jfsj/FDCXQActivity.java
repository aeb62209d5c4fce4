/*
 * Shows a two-part, horizontally scrollable table of records for one batch, loaded from a web API
 * ten rows at a time. onCreate reads the batch from the launching intent, builds and binds the
 * views, sets the column titles, attaches two adapters and the pull listeners, then requests the
 * first page. getNetData sends the batch code with a start and end row window and hands the same
 * result list to both adapters: state 1 replaces their contents and any other state appends. The
 * fields start, end and isShowProgress are shared between the pull listeners, the retry click and
 * the response callbacks, which move the window forward or roll it back.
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
 * Acts as its own click listener; onClick dispatches on the id of the tapped view.
 */
public class FDCXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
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
     * Placeholder shown instead of the list when a full load returns no rows or fails; tapping it
     * reloads the first page.
     */
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Looked up by findViewById in initView rather than bound, so it is usable before
     * ButterKnife.bind runs.
     */
    private AbPullToRefreshView pulltorefreshview;

    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Two scrollers, one over the column titles and one over the table body, registered with each
     * other in initView.
     */
    private SyncHorizontalScrollView titleHorScv;
    private SyncHorizontalScrollView contentHorScv;
    private ListView leftListView;
    private ListView rightListView;
    /**
     * Both adapters hold the same rows: the left one renders only the unit name column, the right
     * one renders the sixteen scrolling data columns.
     */
    private AbsCommonAdapter<FDCBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<FDCBean.DataBean> mRightAdapter;
    private LinearLayout right_title_container;
    private TextView tv_table_title_left;
    private Context mContext;
    /**
     * Batch record passed in by the caller; only its batch code is used, and it is sent with every
     * request.
     */
    JFSJBean.DataBean data;
    /**
     * Row window sent as start and end. The first page is 1 and 10, each footer load moves both up
     * by 10 (for example to 11 and 20), and a failed footer load moves them back.
     */
    private int start = 1;
    private int end = 10;

    /**
     * True for first loads, pull-down refreshes and retries, false for footer loads; it decides
     * whether a progress dialog is shown and whether a failure replaces the list with the no-data
     * view.
     */
    private boolean isShowProgress = true;
    private AlertDialog dialog;
    /**
     * Passed along to getNetData and reset to empty by refresh and retry.
     */
    String code = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_jzyxm);
        mContext = this;
        // getNetData dereferences this object for the batch code, so the intent that starts this
        // activity must carry a "data" extra of this type.
        data = (JFSJBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // Binding runs after initView has inflated the right-hand title row into its container, so
        // any bound view inside that row exists when it is looked up.
        ButterKnife.bind(this);
        // Every call from here on uses bound fields, so all of them must stay after the bind call.
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        pulltorefreshview.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        initTabTitle();
        initTableView();
        setListener();
        // First load uses state 1, so its result replaces the adapters' contents and an empty
        // result shows the no-data view.
        getNetData(start, end, 1, code);
    }


    /**
     * Finds the unbound views, sets the fixed left column title and inflates the scrollable title
     * row. The last two calls give each horizontal scroller the other one, pairing the title row
     * with the body.
     */
    public void initView() {
        pulltorefreshview = findViewById(R.id.pulltorefreshview);
        tv_table_title_left = findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("单位名称");
        leftListView = (ListView) findViewById(R.id.left_container_listview);
        rightListView = (ListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // Inflates table_right_title straight into right_title_container, so its views become
        // children of that container.
        getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }


    /**
     * Titles columns 0 to 15: five descriptive columns, then the months from December down to a
     * combined January and February. Columns 16 to 35 are hidden, and the right adapter hides the
     * same cells so each row still lines up under these sixteen titles.
     */
    private void initTabTitle() {
        tv_table_title_0.setText("组织机构代码");
        tv_table_title_1.setText("行政区划");
        tv_table_title_2.setText("行业代码");
        tv_table_title_3.setText("管理机构");
        tv_table_title_4.setText("项目名称");
        tv_table_title_5.setText("12月");
        tv_table_title_6.setText("11月");
        tv_table_title_7.setText("10月");
        tv_table_title_8.setText("9月");
        tv_table_title_9.setText("8月");
        tv_table_title_10.setText("7月");
        tv_table_title_11.setText("6月");
        tv_table_title_12.setText("5月");
        tv_table_title_13.setText("4月");
        tv_table_title_14.setText("3月");
        tv_table_title_15.setText("1月至2月");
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
        // Renders the fixed left column with the unit name, or "-" when CommentUtils.isNotEmpty
        // rejects the value.
        mLeftAdapter = new AbsCommonAdapter<FDCBean.DataBean>(this, R.layout.table_left_item) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder helper, FDCBean.DataBean item, int position) {
                TextView view = helper.getView(R.id.tv_table_content_item_left);
                if (CommentUtils.isNotEmpty(item.getCompanyName())) {
                    view.setText(item.getCompanyName() + "");
                } else {
                    view.setText("-");
                }
                // Zebra striping: position 0 is gray, 1 is white, 2 is gray. The right adapter
                // uses the same test, so both halves of one row always get the same colour.
                if (position % 2 != 0 || position < 0) {
                    view.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                } else {
                    view.setBackgroundColor(getResources().getColor(R.color.gray_line));
                }
            }
        };

        // Renders the scrolling part of a row. The row layout provides cells tv_0 to tv_35; only
        // tv_0 to tv_15 are filled.
        mRightAdapter = new AbsCommonAdapter<FDCBean.DataBean>(this, R.layout.table_right_item) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder helper, FDCBean.DataBean item, int position) {
                LinearLayout llLine = helper.getView(R.id.ll_line);
                TextView tv0 = helper.getView(R.id.tv_0);
                TextView tv1 = helper.getView(R.id.tv_1);
                TextView tv2 = helper.getView(R.id.tv_2);
                TextView tv3 = helper.getView(R.id.tv_3);
                TextView tv4 = helper.getView(R.id.tv_4);
                TextView tv5 = helper.getView(R.id.tv_5);
                TextView tv6 = helper.getView(R.id.tv_6);
                TextView tv7 = helper.getView(R.id.tv_7);
                TextView tv8 = helper.getView(R.id.tv_8);
                TextView tv9 = helper.getView(R.id.tv_9);
                TextView tv10 = helper.getView(R.id.tv_10);
                TextView tv11 = helper.getView(R.id.tv_11);
                TextView tv12 = helper.getView(R.id.tv_12);
                TextView tv13 = helper.getView(R.id.tv_13);
                TextView tv14 = helper.getView(R.id.tv_14);
                TextView tv15 = helper.getView(R.id.tv_15);
                TextView tv16 = helper.getView(R.id.tv_16);
                TextView tv17 = helper.getView(R.id.tv_17);
                TextView tv18 = helper.getView(R.id.tv_18);
                TextView tv19 = helper.getView(R.id.tv_19);
                TextView tv20 = helper.getView(R.id.tv_20);
                TextView tv21 = helper.getView(R.id.tv_21);
                TextView tv22 = helper.getView(R.id.tv_22);

                TextView tv23 = helper.getView(R.id.tv_23);
                TextView tv24 = helper.getView(R.id.tv_24);
                TextView tv25 = helper.getView(R.id.tv_25);
                TextView tv26 = helper.getView(R.id.tv_26);
                TextView tv27 = helper.getView(R.id.tv_27);
                TextView tv28 = helper.getView(R.id.tv_28);
                TextView tv29 = helper.getView(R.id.tv_29);
                TextView tv30 = helper.getView(R.id.tv_30);
                TextView tv31 = helper.getView(R.id.tv_31);
                TextView tv32 = helper.getView(R.id.tv_32);
                TextView tv33 = helper.getView(R.id.tv_33);
                TextView tv34 = helper.getView(R.id.tv_34);
                TextView tv35 = helper.getView(R.id.tv_35);

                // These cells are hidden on every bind, not only once, which matches the hidden
                // title columns 16 to 35 whichever row view the list passes in.
                tv16.setVisibility(View.GONE);
                tv17.setVisibility(View.GONE);
                tv18.setVisibility(View.GONE);
                tv19.setVisibility(View.GONE);
                tv20.setVisibility(View.GONE);
                tv21.setVisibility(View.GONE);
                tv22.setVisibility(View.GONE);
                tv23.setVisibility(View.GONE);
                tv24.setVisibility(View.GONE);
                tv25.setVisibility(View.GONE);
                tv26.setVisibility(View.GONE);
                tv27.setVisibility(View.GONE);
                tv28.setVisibility(View.GONE);
                tv29.setVisibility(View.GONE);
                tv30.setVisibility(View.GONE);
                tv31.setVisibility(View.GONE);
                tv32.setVisibility(View.GONE);
                tv33.setVisibility(View.GONE);
                tv34.setVisibility(View.GONE);
                tv35.setVisibility(View.GONE);
                // Colours the whole row container rather than single cells, with the same odd and
                // even rule as the left column.
                if (position % 2 != 0 || position < 0) {
                    llLine.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                } else {
                    llLine.setBackgroundColor(getResources().getColor(R.color.gray_line));
                }

                // Each field shows "-" when it is null or equals the empty string, and otherwise
                // shows its value. The same pattern repeats for all sixteen cells.
                if (item.getOrganizationCode() == null || item.getOrganizationCode().equals("")) {
                    tv0.setText("-");
                } else {
                    tv0.setText(item.getOrganizationCode() + "");
                }
                if (item.getAdministrativeDivision() == null || item.getAdministrativeDivision().equals("")) {
                    tv1.setText("-");
                } else {
                    tv1.setText(item.getAdministrativeDivision() + "");
                }
                if (item.getAdministrativeCode() == null || item.getAdministrativeCode().equals("")) {
                    tv2.setText("-");
                } else {
                    tv2.setText(item.getAdministrativeCode() + "");
                }
                if (item.getAgency() == null || item.getAgency().equals("")) {
                    tv3.setText("-");
                } else {
                    tv3.setText(item.getAgency() + "");
                }
                if (item.getProjectName() == null || item.getProjectName().equals("")) {
                    tv4.setText("-");
                } else {
                    tv4.setText(item.getProjectName() + "");
                }
                // Cells tv5 to tv15 hold the months in the same descending order as title columns
                // 5 to 15, ending with the combined January and February value in tv15.
                if (item.getDecember() == null || item.getDecember().equals("")) {
                    tv5.setText("-");
                } else {
                    tv5.setText(item.getDecember() + "");
                }
                if (item.getNovember() == null || item.getNovember().equals("")) {
                    tv6.setText("-");
                } else {
                    tv6.setText(item.getNovember() + "");
                }
                if (item.getOctober() == null || item.getOctober().equals("")) {
                    tv7.setText("-");
                } else {
                    tv7.setText(item.getOctober() + "");
                }
                if (item.getSeptember() == null || item.getSeptember().equals("")) {
                    tv8.setText("-");
                } else {
                    tv8.setText(item.getSeptember() + "");
                }
                if (item.getAugust() == null || item.getAugust().equals("")) {
                    tv9.setText("-");
                } else {
                    tv9.setText(item.getAugust() + "");
                }
                if (item.getJuly() == null || item.getJuly().equals("")) {
                    tv10.setText("-");
                } else {
                    tv10.setText(item.getJuly() + "");
                }
                if (item.getJune() == null || item.getJune().equals("")) {
                    tv11.setText("-");
                } else {
                    tv11.setText(item.getJune() + "");
                }
                if (item.getMay() == null || item.getMay().equals("")) {
                    tv12.setText("-");
                } else {
                    tv12.setText(item.getMay() + "");
                }
                if (item.getApril() == null || item.getApril().equals("")) {
                    tv13.setText("-");
                } else {
                    tv13.setText(item.getApril() + "");
                }
                if (item.getMarch() == null || item.getMarch().equals("")) {
                    tv14.setText("-");
                } else {
                    tv14.setText(item.getMarch() + "");
                }
                if (item.getJanuaryTofebruary() == null || item.getJanuaryTofebruary().equals("")) {
                    tv15.setText("-");
                } else {
                    tv15.setText(item.getJanuaryTofebruary() + "");
                }
            }
        };

        // Both lists get the same rows in the same order, so row i on the left names the unit
        // whose figures appear in row i on the right.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }


    /**
     * Pull-down reloads from the first page. Pull-up requests the next ten rows and appends them.
     */
    public void setListener() {
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                // Resets the window to rows 1 to 10 before reloading, so a refresh after several
                // footer loads starts over instead of continuing from the last page.
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
            }
        });

        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                // The window is advanced before the request is made. If the request fails,
                // onFailure moves it back using the values captured for that call.
                isShowProgress = false;
                start = start + 10;
                end = end + 10;
                getNetData(start, end, 2, code);
            }
        });

    }

    /**
     * The start and end parameters shadow the fields. The callbacks read the values captured for
     * this call and write the fields only through FDCXQActivity.this. State 1 means refresh and
     * replace; any other value means footer load and append.
     */
    private void getNetData(final int start, final int end, int state,String code) {
        Map<String, String> map = new HashMap<>();
        // If the batch code is null, the string concatenation sends the text "null" as the value.
        map.put("batchCode", data.getBatchCode() + "");
        map.put("start", start + "");
        map.put("end", end + "");

        // Footer loads dismiss any dialog instead of showing one, so pulling up only shows the
        // view's own footer indicator.
        if (isShowProgress) {

            showProgress("");
        } else {

            dismissProgress();
        }
        // A GET request carrying batchCode, start and end from the map. Its body is parsed into
        // FDCBean and delivered to one of the two callbacks below.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/databatch/queryRealEstatex", map, new GsonResponseHandler<FDCBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {

                // Stops the matching pull indicator so the view can be pulled again. A failed
                // footer load also rolls the window back.
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    // Example: a footer load for rows 11 to 20 fails, so the fields return to 1
                    // and 10 and the next pull-up asks for 11 to 20 again.
                    FDCXQActivity.this.start = start - 10;
                    FDCXQActivity.this.end = end - 10;
                }
                // Only a failed full load swaps the list for the no-data view. After a failed
                // footer load the rows already shown stay in place.
                if (isShowProgress) {
                    pulltorefreshview.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(int statusCode, FDCBean response) {
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                    // A refresh with rows clears both adapters and then fills them with the same
                    // list. With no rows, it hides the list and shows the no-data view, so the old
                    // rows are not cleared.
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
                    // Footer results are appended to both adapters without the emptiness check
                    // used for a refresh, and the list's visibility is left unchanged.
                    pulltorefreshview.onFooterLoadFinish();
                    mLeftAdapter.addData(response.getData(), true);
                    mRightAdapter.addData(response.getData(), true);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // rl_back closes the activity. ll_nodata resets the window and reloads with the progress
        // dialog.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                // Same reset as a pull-down refresh. isShowProgress is set to true so that a
                // second failure shows the no-data view again instead of leaving an empty list.
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
                break;
        }
    }
}
