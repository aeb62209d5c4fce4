/*
 * Shows a two-part table of detail rows for the batch handed over in the starting intent. A fixed
 * left column lists company names, and a horizontally scrolling right part shows nine more
 * columns. onCreate binds the views, labels the headers, builds two adapters that always receive
 * the same rows, attaches the listeners and asks for the first window of ten rows. A pull-down, or
 * a tap on the empty view, resets the window to 1..10 and replaces all rows. A pull-up moves the
 * window forward by ten and appends the new rows. The listeners and the network callbacks share
 * the fields start, end and isShowProgress. isShowProgress also decides whether a failed load
 * swaps the table for the empty view.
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
 * Also serves as the click listener for the back button, the search area and the empty view. The
 * clicks are handled in onClick.
 */
public class JZYXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * The two lists show the same rows in the same order. Row i of the left list is the company
     * name for row i of the right list, so both adapters must always be changed together.
     */
    private ListView leftListView;
    private ListView rightListView;
    private Context mContext;
    private AbsCommonAdapter<JZYBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<JZYBean.DataBean> mRightAdapter;
    private TextView tv_table_title_left;

    private AbPullToRefreshView pulltorefreshview;
    private LinearLayout right_title_container;
    private SyncHorizontalScrollView titleHorScv;
    private SyncHorizontalScrollView contentHorScv;
    /**
     * Start of the requested row window, sent as a string. It begins at 1 and steps by 10: 1..10,
     * then 11..20, and so on.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a full load, which shows the progress dialog. False for a footer load, which does
     * not. The failure handler reads this value to decide whether to hide the table.
     */
    private boolean isShowProgress = true; //是否显示loding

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
    private AlertDialog dialog;
    String code = "";  //搜索的关键字
    /**
     * Comes from the intent extra "data". getNetData reads its batch code for every request, so
     * the activity cannot load anything without this extra.
     */
    JFSJBean.DataBean data; //上级传递过来的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_jzyxm);
        mContext = JZYXQActivity.this;
        // Has to be read before the first getNetData call at the end of onCreate, because that
        // call dereferences data.
        data = (JFSJBean.DataBean) getIntent().getSerializableExtra("data");
        // Must run before ButterKnife.bind. initView inflates the header layout into
        // right_title_container, and the tv_table_title_N views that bind looks up exist only
        // after that inflate.
        initView();
        ButterKnife.bind(this);
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        pulltorefreshview.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        // Runs after bind because it uses the bound header fields.
        initTabTitle();

        // Both adapters and both listeners are set up before the first request, so the response
        // callback always has adapters to fill.
        initTableView();
        setListener();
        //        获取网络数据
        getNetData(start, end, 1, code);
    }

    /**
     * Looks up the pull-to-refresh view, both lists and both horizontal scroll views, and names
     * the fixed left header. It also inflates the shared right-hand header row.
     */
    public void initView() {
        pulltorefreshview = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("单位名称");

        leftListView = findViewById(R.id.left_container_listview);
        rightListView = findViewById(R.id.right_container_listview);

        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // The inflated header row supplies tv_table_title_0 to tv_table_title_35. initTabTitle
        // later labels the first nine of these and hides the rest.
        getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);

        titleHorScv = findViewById(R.id.title_horsv);
        contentHorScv = findViewById(R.id.content_horsv);

        // Each scroll view is given the other one, so the header and the body can stay at the same
        // horizontal offset when either is scrolled.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * Labels header columns 0 to 8 and hides columns 9 to 35. The same split is applied to tv_0 to
     * tv_35 in each row, so headers and cells line up.
     */
    private void initTabTitle() {
        tv_table_title_0.setText("组织机构代码");
        tv_table_title_1.setText("行政区划");
        tv_table_title_2.setText("行业代码");
        tv_table_title_3.setText("管理机构");
        tv_table_title_4.setText("单位详细名称");
        tv_table_title_5.setText("第1季度");
        tv_table_title_6.setText("第2季度");
        tv_table_title_7.setText("第3季度");
        tv_table_title_8.setText("第4季度");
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
     * 加载table的内容界面
     */
    public void initTableView() {
        // Fills the fixed left column with the company name, or "-" when CommentUtils.isNotEmpty
        // rejects the value.
        mLeftAdapter = new AbsCommonAdapter<JZYBean.DataBean>(mContext, R.layout.table_left_item) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, JZYBean.DataBean item, int position) {

                TextView tv_table_content_item_left = (TextView) holder.getView(R.id.tv_table_content_item_left);
                if (CommentUtils.isNotEmpty(item.getCompanyName())) {
                    tv_table_content_item_left.setText("" + item.getCompanyName());
                } else {
                    tv_table_content_item_left.setText("-");
                }
                // Row colours alternate by position. Position 0 is gray, 1 is white, 2 is gray.
                // The right adapter uses the same rule, so both halves of a row get the same
                // colour.
                if (position % 2 == 0 && position >= 0) {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
            }
        };
        // Fills the nine visible right-hand cells of one row from the DataBean fields, in column
        // order.
        mRightAdapter = new AbsCommonAdapter<JZYBean.DataBean>(mContext, R.layout.table_right_item) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, JZYBean.DataBean item, int position) {
                LinearLayout layout = (LinearLayout) holder.getView(R.id.ll_line);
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
                // Columns 9 to 35 are hidden again every time a row is bound, matching the hidden
                // headers 9 to 35.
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

                // The colour is set on the whole ll_line row container rather than on each cell.
                // It uses the same even-gray, odd-white rule as the left column.
                if (position % 2 == 0 && position >= 0) {
                    layout.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    layout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                //组织机构代码
                if (item.getOrganizationCode() != null && !item.getOrganizationCode().equals("")) {
                    tv_0.setText("" + item.getOrganizationCode());
                } else {
                    tv_0.setText("-");
                }

                //行政区划
                if (item.getAdministrativeDivision() != null && !item.getAdministrativeDivision().equals("")) {
                    tv_1.setText("" + item.getAdministrativeDivision());
                } else {
                    tv_1.setText("-");
                }

                //行业代码
                if (item.getAdministrativeCode() != null && !item.getAdministrativeCode().equals("")) {
                    tv_2.setText("" + item.getAdministrativeCode());
                } else {
                    tv_2.setText("-");
                }

                //管理机构
                if (item.getAgency() != null && !item.getAgency().equals("")) {
                    tv_3.setText("" + item.getAgency());
                } else {
                    tv_3.setText("-");
                }

                //单位详细名称
                if (item.getProjectName() != null && !item.getProjectName().equals("")) {
                    tv_4.setText("" + item.getProjectName());
                } else {
                    tv_4.setText("-");
                }

                //季度
                //1
                if (item.getFirstQuarter() != null && !item.getFirstQuarter().equals("")) {
                    tv_5.setText("" + item.getFirstQuarter());
                } else {
                    tv_5.setText("-");
                }
                //2
                if (item.getSecondQuarter() != null && !item.getSecondQuarter().equals("")) {
                    tv_6.setText("" + item.getSecondQuarter());
                } else {
                    tv_6.setText("-");
                }
                //3
                if (item.getThirdQuarter() != null && !item.getThirdQuarter().equals("")) {
                    tv_7.setText("" + item.getThirdQuarter());
                } else {
                    tv_7.setText("-");
                }
                //4
                if (item.getFourthQuarter() != null && !item.getFourthQuarter().equals("")) {
                    tv_8.setText("" + item.getFourthQuarter());
                } else {
                    tv_8.setText("-");
                }
            }
        };
        // Each adapter is attached to its own list. Later loads change only the adapters' data,
        // never the adapters themselves.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * Wires pull-down to a full reload of rows 1..10 and pull-up to loading the next ten rows.
     */
    public void setListener() {
        pulltorefreshview.setOnHeaderRefreshListener((AbPullToRefreshView.OnHeaderRefreshListener) view -> {
            // A pull-down always starts again from the first window, however far earlier footer
            // loads had moved it.
            isShowProgress = true;
            start = 1;
            end = 10;
            code = "";
            //            获取网络数据
            getNetData(start, end, 1, code);
        });

        // Footer load moves the window forward before the request and moves it back on failure,
        // so the next load asks for the same page again.
        pulltorefreshview.setOnFooterLoadListener((AbPullToRefreshView.OnFooterLoadListener) view -> {
            // Turning isShowProgress off means a footer load shows no progress dialog, and a
            // failure does not replace the rows already shown.
            isShowProgress = false;
            // Example: from 1..10 a pull-up asks for 11..20, and a second pull-up asks for 21..30.
            start = start + 10;
            end = end + 10;
            getNetData(start, end, 2, code);
        });
    }

    //  获取网络数据
    private void getNetData(int start, int end, int state, String code) {
        Map<String, String> maps = new HashMap<>();
        // Concatenation turns the batch code into a String. A null batch code would be sent as
        // "null".
        maps.put("batchCode", "" + data.getBatchCode());
        maps.put("start", "" + start);
        maps.put("end", "" + end);
        // A full load opens the progress dialog. A footer load dismisses any dialog that is
        // showing instead.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }
        // maps is sent as the request parameters. The reply is parsed into JZYBean before
        // onSuccess is called.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/databatch/queryArchitecture", maps, new GsonResponseHandler<JZYBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // A failed footer load keeps the rows already shown; only a full load switches to
                // the empty view. The refresh indicator that started this load is finished here.
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    // Undoes the step taken before the request, using the values it was made with.
                    // Example: a failed request for 11..20 sets the fields back to 1..10, so the
                    // next pull-up asks for 11..20 again.
                    JZYXQActivity.this.start = start - 10;
                    JZYXQActivity.this.end = end - 10;
                }
                // This reads the field as it stands when the reply arrives, not as it stood when
                // the request was sent.
                if (isShowProgress) {
                    pulltorefreshview.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(int statusCode, JZYBean response) {
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();

                    // A full load that returns zero rows hides the table and shows the empty view.
                    // Tapping that view reloads.
                    if (response.getData().size() > 0) {
                        pulltorefreshview.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                        // Both adapters are cleared before new rows are added, so a refresh
                        // replaces the rows rather than adding to them. Both adapters get the same
                        // list, which keeps the two halves of each row aligned.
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
                    // An appended page goes to both adapters in the same order, so the left and
                    // right lists stay the same length.
                    mLeftAdapter.addData(response.getData(), true);
                    mRightAdapter.addData(response.getData(), true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.ll_nodata:
                // The reset matches the pull-down handler: the progress dialog is shown, the
                // window goes back to 1..10 and a state 1 load replaces all rows.
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                //            获取网络数据
                getNetData(start, end, 1, code);
                break;
        }
    }
}
