/*
 * Shows a paged, two-pane table of records requested for the item passed in the launching intent.
 * onCreate reads the serialized "data" extra, builds the views, sets the column headers and
 * creates the two adapters, then installs the pull listeners and requests the first page. The left
 * list shows each record's company name; the right list shows five data columns from the same
 * records. The paging window (start, end), the isShowProgress flag and code are shared by the pull
 * listeners, onClick and the getNetData callbacks. A load with state 1 replaces the rows and a
 * load with state 2 appends them.
 */
package com.evnoza.smartpark_tn.ui.works.sf.gk;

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
import com.evnoza.smartpark_tn.ui.works.sf.jz.TAXBean;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.ptorefush.AbPullToRefreshView;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;

import java.util.HashMap;
import java.util.Map;

public class GKXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Both lists are filled from the same response list through their own adapters, so row i in
     * each pane belongs to the same record.
     */
    private ListView leftListView, rightListView;//list 控件加载数据
    private AbsCommonAdapter<GKXQBean.DataBean> mLeftAdapter, mRightAdapter;
    private AbPullToRefreshView pulltorefreshview;
    private TextView tv_table_title_left;
    private LinearLayout right_title_container;

    private Context mContext;
    private SyncHorizontalScrollView titleHorScv;
    private SyncHorizontalScrollView contentHorScv;

    /**
     * Paging window sent as the start and end query parameters: the first page is 1..10, and each
     * footer load moves both bounds up by 10.
     */
    private int start = 1;
    private int end = 10;

    /**
     * True for the first load, header refreshes and retries from the no-data view; false for
     * footer loads. The failure callback also reads it when the response arrives, to decide
     * whether to show the no-data view.
     */
    private boolean isShowProgress = true;

    private AlertDialog dialog;

    /**
     * Taken from the "data" intent extra in onCreate; getNetData reads gllx and ph from it on
     * every request, so the extra must be present.
     */
    TAXBean.DataBean data;

    /**
     * Sent as the companyname query parameter and reset to an empty string on every refresh and
     * retry.
     */
    String code = "";

    /**
     * Header cells 0 to 35; initTabTitle labels 0 to 4 and hides the rest.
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

    /**
     * Replaces the table when a refresh returns no rows or fails; tapping it reloads the first
     * page.
     */
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView and ButterKnife look up views.
        setContentView(R.layout.activity_refresh_search_jzyxm);
        mContext = this;
        // Read before any request, because getNetData dereferences it.
        data = (TAXBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // Bound only after initView has inflated the header row into right_title_container, so
        // that the inflated views are in the hierarchy when the annotated fields are looked up.
        ButterKnife.bind(this);

        tv_title.setText("详情");

        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);

        // The table starts visible; the getNetData callbacks switch to the no-data view if the
        // first page is empty or fails.
        pulltorefreshview.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        initTabTitle();
        initTableView();
        setListener();
        // First page: window 1..10, state 1 (replace), with no company name filter.
        getNetData(start, end, 1, code);
    }

    /**
     * Looks up the views that are not bound by annotation, inflates the right-hand header row, and
     * links the header and content horizontal scroll views.
     */
    public void initView() {
        pulltorefreshview = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);

        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("公司名称");
        leftListView = (ListView) findViewById(R.id.left_container_listview);
        rightListView = (ListView) findViewById(R.id.right_container_listview);

        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // Inflates the header row into right_title_container and attaches it there.
        getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        // Each scroll view is handed the other, in both directions, so the header columns and
        // content columns can stay at the same horizontal offset whichever one is scrolled.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * Labels the five header columns that carry data and hides headers 5 to 35. The right adapter
     * hides the same cells, tv_5 to tv_35, so both must change together or headers and cells stop
     * lining up.
     */
    private void initTabTitle() {
        tv_table_title_0.setText("编号");
        tv_table_title_1.setText("国税金库");
        tv_table_title_2.setText("地税金库");
        tv_table_title_3.setText("办理国库级次调整情况");
        tv_table_title_4.setText("所属园区或行业类别");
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

    public void initTableView() {
        // The left pane shows only the company name and uses the same zebra rule as the right
        // pane, so a row has the same background in both panes.
        mLeftAdapter = new AbsCommonAdapter<GKXQBean.DataBean>(mContext, R.layout.table_left_item) {
            @Override
            public void convert(AbsViewHolder helper, GKXQBean.DataBean wpylBean, int position) {
                TextView tv_table_content_item_left = helper.getView(R.id.tv_table_content_item_left);
                tv_table_content_item_left.setText(wpylBean.getCOMPANYNAME() + "");
                // Even positions are gray and odd positions are white; for example, positions 0
                // and 2 are gray and 1 is white. List positions are never negative, so only the
                // parity decides.
                if (position >= 0 && position % 2 == 0) {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
            }
        };

        // The right pane fills cells tv_0 to tv_4 from ID, NATIONALTAXTREASURY, LANDTAXVAULT,
        // BLGKJCTZ and ALLCOMPANY, matching the order of the header labels.
        mRightAdapter = new AbsCommonAdapter<GKXQBean.DataBean>(mContext, R.layout.table_right_item) {
            @Override
            public void convert(AbsViewHolder helper, GKXQBean.DataBean wpylBean, int position) {
                // ll_line is the row container, so the zebra color covers the whole right-hand
                // row.
                LinearLayout ll_line = helper.getView(R.id.ll_line);

                TextView tv_0 = helper.getView(R.id.tv_0);
                TextView tv_1 = helper.getView(R.id.tv_1);
                TextView tv_2 = helper.getView(R.id.tv_2);
                TextView tv_3 = helper.getView(R.id.tv_3);
                TextView tv_4 = helper.getView(R.id.tv_4);
                TextView tv_5 = helper.getView(R.id.tv_5);
                TextView tv_6 = helper.getView(R.id.tv_6);
                TextView tv_7 = helper.getView(R.id.tv_7);
                TextView tv_8 = helper.getView(R.id.tv_8);
                TextView tv_9 = helper.getView(R.id.tv_9);

                TextView tv_10 = helper.getView(R.id.tv_10);
                TextView tv_11 = helper.getView(R.id.tv_11);
                TextView tv_12 = helper.getView(R.id.tv_12);
                TextView tv_13 = helper.getView(R.id.tv_13);
                TextView tv_14 = helper.getView(R.id.tv_14);
                TextView tv_15 = helper.getView(R.id.tv_15);
                TextView tv_16 = helper.getView(R.id.tv_16);
                TextView tv_17 = helper.getView(R.id.tv_17);
                TextView tv_18 = helper.getView(R.id.tv_18);
                TextView tv_19 = helper.getView(R.id.tv_19);

                TextView tv_20 = helper.getView(R.id.tv_20);
                TextView tv_21 = helper.getView(R.id.tv_21);
                TextView tv_22 = helper.getView(R.id.tv_22);
                TextView tv_23 = helper.getView(R.id.tv_23);
                TextView tv_24 = helper.getView(R.id.tv_24);
                TextView tv_25 = helper.getView(R.id.tv_25);
                TextView tv_26 = helper.getView(R.id.tv_26);
                TextView tv_27 = helper.getView(R.id.tv_27);
                TextView tv_28 = helper.getView(R.id.tv_28);
                TextView tv_29 = helper.getView(R.id.tv_29);

                TextView tv_30 = helper.getView(R.id.tv_30);
                TextView tv_31 = helper.getView(R.id.tv_31);
                TextView tv_32 = helper.getView(R.id.tv_32);
                TextView tv_33 = helper.getView(R.id.tv_33);
                TextView tv_34 = helper.getView(R.id.tv_34);
                TextView tv_35 = helper.getView(R.id.tv_35);

                //隐藏第六列起的多余列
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

                // Same parity rule as the left adapter, so both halves of a row match.
                if (position >= 0 && position % 2 == 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // Each cell shows "-" when its value is null or empty; for example, a record whose
                // ID is "" shows "-" in the first column.
                if (wpylBean.getID() != null && !wpylBean.getID().equals("")) {
                    tv_0.setText(wpylBean.getID() + "");
                } else {
                    tv_0.setText("-");
                }

                if (wpylBean.getNATIONALTAXTREASURY() != null && !wpylBean.getNATIONALTAXTREASURY().equals("")) {
                    tv_1.setText(wpylBean.getNATIONALTAXTREASURY() + "");
                } else {
                    tv_1.setText("-");
                }

                if (wpylBean.getLANDTAXVAULT() != null && !wpylBean.getLANDTAXVAULT().equals("")) {
                    tv_2.setText(wpylBean.getLANDTAXVAULT() + "");
                } else {
                    tv_2.setText("-");
                }

                if (wpylBean.getBLGKJCTZ() != null && !wpylBean.getBLGKJCTZ().equals("")) {
                    tv_3.setText(wpylBean.getBLGKJCTZ() + "");
                } else {
                    tv_3.setText("-");
                }

                if (wpylBean.getALLCOMPANY() != null && !wpylBean.getALLCOMPANY().equals("")) {
                    tv_4.setText(wpylBean.getALLCOMPANY() + "");
                } else {
                    tv_4.setText("-");
                }
            }
        };
        // Each list gets its own adapter; getNetData feeds both adapters the same response list in
        // the same call.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * A header pull restarts from the first page; a footer pull requests the next window of 10.
     */
    public void setListener() {
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                // Resets the window to 1..10, clears the filter and shows progress, so the result
                // replaces every row.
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
                // Footer loads show no progress, and a failed footer load keeps the rows already
                // shown. Example: from 1..10 the next request is 11..20.
                isShowProgress = false;
                start = start + 10;
                end = end + 10;
                getNetData(start, end, 2, code);
            }
        });

    }

    /**
     * Builds the query from the intent item, the filter and the window, then issues a GET. state 1
     * replaces the adapter data and state 2 appends to it. The final start and end parameters
     * shadow the fields; the callbacks use them to roll the fields back through GKXQActivity.this.
     */
    private void getNetData(final int start, final int end, final int state, String companyname) {
        Map<String, String> params = new HashMap<>();
        params.put("gllx", data.getGllx() + "");
        params.put("companyname", companyname);
        // projrctname and zldz are always sent empty.
        params.put("projrctname", "");
        params.put("zldz", "");
        params.put("ph", data.getPh() + "");
        params.put("start", start + "");
        params.put("end", end + "");

        // Progress is shown for refresh-style loads; for footer loads any progress still showing
        // is dismissed.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }

        // The response is parsed into GKXQBean; exactly one of the two callbacks below runs for
        // each request.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/upload/getListData", params, new GsonResponseHandler<GKXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // The matching pull indicator is stopped on failure. A failed footer load rolls
                // the window back by 10, so the next footer pull asks for the same page again.
                // Example: 11..20 fails, the fields return to 1..10, and the next pull requests
                // 11..20.
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    GKXQActivity.this.start = start - 10;
                    GKXQActivity.this.end = end - 10;
                }

                // On failure, the no-data view replaces the table only for refresh-style loads,
                // using isShowProgress as the flag. A failed footer load does not hide rows
                // already shown.
                if (isShowProgress) {
                    pulltorefreshview.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(int statusCode, GKXQBean response) {
                dismissProgress();

                // A refresh with rows clears both adapters before adding the new page, so earlier
                // pages do not remain; a refresh with no rows shows the no-data view instead.
                // response.getData() is dereferenced here, so it must not be null.
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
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
                    // Appends the page to both adapters. An empty page adds nothing, and the
                    // window is not rolled back, so later footer pulls keep advancing by 10.
                    pulltorefreshview.onFooterLoadFinish();
                    mLeftAdapter.addData(response.getData(), true);
                    mRightAdapter.addData(response.getData(), true);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back control closes the screen; the no-data view retries from the first page.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                // Same reset as a header refresh, so the retry replaces the rows. On success the
                // table becomes visible again.
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
                break;
            default:
                break;
        }
    }
}
