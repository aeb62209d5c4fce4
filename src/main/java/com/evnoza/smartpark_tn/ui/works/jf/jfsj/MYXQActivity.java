/*
 * Shows trade sales records for one batch as a two-part table: a fixed left column of unit names
 * and a right block of columns that scrolls sideways in step with its header. The batch comes from
 * the launching intent and scopes every request. onCreate wires the views, fills the header and
 * attaches two adapters fed the same rows, then loads the first page. Pull-down and a tap on the
 * empty view reload page one and replace the rows. Pull-up asks for the next window of 10 and
 * appends it, rolling the window back if that request fails.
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
 * 贸易
 */
public class MYXQActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this activity in onCreate before the adapters are built, since both adapters and
     * every request take it.
     */
    private Context mContext;
    private AlertDialog dialog;

    /**
     * Holds both list views. Its header and footer listeners drive paging, and it is swapped with
     * ll_nodata whenever a load returns nothing or a refresh fails.
     */
    private AbPullToRefreshView pulltorefreshview;
    private ListView leftListView;
    private ListView rightListView;
    /**
     * Both adapters get the same list on every load, so position N in the left list and position N
     * in the right list always describe the same record.
     */
    private AbsCommonAdapter<MYBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<MYBean.DataBean> mRightAdapter;
    //头部横向滑动的区域
    private LinearLayout right_title_container;// 右部头部父容器
    /**
     * Header and body horizontal scrollers are cross-linked in initView so the column titles stay
     * over their cells.
     */
    private SyncHorizontalScrollView titleHorScv;      //右侧头部
    private SyncHorizontalScrollView contentHorScv;    //右侧listview


    /**
     * Request window sent as "start" and "end", 10 rows wide: page one is 1..10, the next pull-up
     * asks 11..20, then 21..30. Refresh and the empty-view tap reset it to 1..10.
     */
    private int start = 1;
    private int end = 10;

    /**
     * True for first-page loads and false for footer loads. getNetData reads it to pick show or
     * dismiss of the progress dialog, and onFailure reads it to decide whether to swap in the
     * empty view.
     */
    private boolean isShowProgress = true;//是否显示进度条
    /**
     * Cleared on every reset and passed to getNetData as its last argument.
     */
    String code = "";

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null until that call
     * has run.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    //JFSJBean  getData bean
    JFSJBean.DataBean data;


    /**
     * The order of steps matters: views are found and the header layout inflated first, then
     * fields are bound. Only after that are the title, listeners, header labels and adapters set
     * up, and the first page is requested last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_jzyxm);
        mContext = this;
        // The record passed in by the caller under the key "data". Its batch code goes into every
        // request.
        data= (JFSJBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // Runs after initView, so the header layout inflated there is already in the view tree
        // when the annotated fields are bound. tv_title and the tv_table_title_N fields are used
        // only below this line.
        ButterKnife.bind(this);
        tv_title.setText("详情");

        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);

        // Start with the list shown and the empty view hidden. A load result may swap them.
        pulltorefreshview.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        initTabTitle();
        initTableView();
        setListener();
        // First load is a refresh-style request (state 1) for rows 1..10 with the progress dialog
        // shown.
        getNetData(start, end, 1, code);
    }


    /**
     * Looks up the table views directly rather than through ButterKnife. It must run before
     * initTableView, which attaches the adapters to leftListView and rightListView.
     */
    public void initView() {
        //获取pulltorefreshview
        pulltorefreshview = findViewById(R.id.pulltorefreshview);
        tv_table_title_left = findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("单位名称");
        leftListView = findViewById(R.id.left_container_listview);
        rightListView = findViewById(R.id.right_container_listview);
        right_title_container = findViewById(R.id.right_title_container);

        // Adds the right-hand header row into its container. This happens before ButterKnife.bind
        // in onCreate.
        getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);
        titleHorScv = findViewById(R.id.title_horsv);
        contentHorScv = findViewById(R.id.content_horsv);
        // Each scroller is given the other one, linking both directions, so the link holds
        // whichever side the user drags.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);



    }

    /**
     * Labels header columns 0 to 8 and hides 9 to 35. This mirrors the row cells, where tv_0..tv_8
     * are filled and tv_9..tv_35 are hidden, so header and cells line up.
     */
    private void initTabTitle() {
        tv_table_title_0.setText("组织机构代码");
        tv_table_title_1.setText("行政区划");
        tv_table_title_2.setText("行业代码");
        tv_table_title_3.setText("管理机构");
        tv_table_title_4.setText("商品销售额本月");
        tv_table_title_5.setText("商品销售额自年初累计");
        tv_table_title_6.setText("商品销售额上年同期");
        tv_table_title_7.setText("商品销售额上年同期累计");
        tv_table_title_8.setText("零售额本月");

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
     * Builds the two adapters and attaches them. They start empty and get rows only from
     * getNetData's success handler.
     */
    public void initTableView() {
        //左侧列表数据适配器
        mLeftAdapter = new AbsCommonAdapter<MYBean.DataBean>(mContext, R.layout.table_left_item) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, MYBean.DataBean bean, int position) {
                TextView tv_left = holder.getView(R.id.tv_table_content_item_left);
                // An empty or missing name is shown as "-" so the cell never collapses.
                if (CommentUtils.isNotEmpty(bean.getName())) {
                    tv_left.setText(bean.getName() + "");
                } else {
                    tv_left.setText("-");
                }
                // Even positions get the gray background and odd ones white: rows 0, 2 and 4 are
                // gray, rows 1 and 3 white. The right adapter applies the same rule to ll_line, so
                // both halves of a row share a color.
                if (position % 2 == 0 && position >= 0) {
                    tv_left.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    tv_left.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
            }
        };

        // Fills one right-hand row from the same record as the left row at that position.
        mRightAdapter = new AbsCommonAdapter<MYBean.DataBean>(mContext, R.layout.table_right_item) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, MYBean.DataBean bean, int position) {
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

                // Row columns 9 to 35 are hidden on every bind, so only the leading columns take
                // up width.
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


                // Same striping rule as the left column, set on the row container so every visible
                // cell in the row shares it.
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // Each of the nine visible columns shows "-" for a null or empty value. Otherwise
                // the value is turned into text by concatenating it with "".
                if (bean.getOrganizationCode() != null && !bean.getOrganizationCode().equals("")) {
                    tv_0.setText(bean.getOrganizationCode() + "");
                } else {
                    tv_0.setText("-");
                }

                if (bean.getAdministrativeDivision() != null && !bean.getAdministrativeDivision().equals("")) {
                    tv_1.setText(bean.getAdministrativeDivision() + "");
                } else {
                    tv_1.setText("-");
                }

                if (bean.getAdministrativeCode() != null && !bean.getAdministrativeCode().equals("")) {
                    tv_2.setText(bean.getAdministrativeCode() + "");
                } else {
                    tv_2.setText("-");
                }

                if (bean.getAgency() != null && !bean.getAgency().equals("")) {
                    tv_3.setText(bean.getAgency() + "");
                } else {
                    tv_3.setText("-");
                }


                // Columns 4 to 8 are the sales and retail figures, shown as delivered with no
                // formatting or rounding.
                if (bean.getThisMonthsale() != null && !bean.getThisMonthsale().equals("")) {
                    tv_4.setText(bean.getThisMonthsale() + "");
                } else {
                    tv_4.setText("-");
                }

                if (bean.getSalesYearbeginTotal() != null && !bean.getSalesYearbeginTotal().equals("")) {
                    tv_5.setText(bean.getSalesYearbeginTotal() + "");
                } else {
                    tv_5.setText("-");
                }

                if (bean.getSalesLastYear() != null && !bean.getSalesLastYear().equals("")) {
                    tv_6.setText(bean.getSalesLastYear() + "");
                } else {
                    tv_6.setText("-");
                }

                if (bean.getSalesLastYearTotal() != null && !bean.getSalesLastYearTotal().equals("")) {
                    tv_7.setText(bean.getSalesLastYearTotal() + "");
                } else {
                    tv_7.setText("-");
                }

                if (bean.getRetailMonth() != null && !bean.getRetailMonth().equals("")) {
                    tv_8.setText(bean.getRetailMonth() + "");
                } else {
                    tv_8.setText("-");
                }



            }
        };
        // Attaching here means ListView asks the adapters for rows as soon as data is added, with
        // no further setup.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * Registers the paging gestures. Both handlers change the shared start, end and isShowProgress
     * fields before calling getNetData, which reads them.
     */
    public void setListener() {
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                // Pull-down resets to the first window and requests state 1, so the success
                // handler replaces every row.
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
                // Pull-up moves the window forward by 10, for example from 1..10 to 11..20, and
                // requests state 2 so the results are appended.
                isShowProgress = false;
                start = start + 10;
                end = end + 10;
                getNetData(start, end, 2, code);
            }
        });
    }


    /**
     * 通过网络获取数据
     */
    private void getNetData(int start, int end, final int state, final String like) {
        // Request parameters: the batch code from the intent record, plus the window bounds as
        // strings.
        Map<String, String> map = new HashMap<>();
        map.put("batchCode", data.getBatchCode()+"");
        map.put("start", start + "");
        map.put("end", end + "");

        // First-page loads show the progress dialog. Footer loads only dismiss any dialog still
        // open.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }


        // Sends the request with the parameter map and gets the reply back as a MYBean. Both
        // callbacks dismiss the dialog first and then end the gesture that matches state.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/databatch/queryTradeSalesIncome", map,
                new GsonResponseHandler<MYBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        // state 1 ends a refresh. Otherwise a footer load failed, so the window
                        // moves back by 10 using the values this call was given: a failed 11..20
                        // sets the fields to 1..10, and the next pull-up asks for 11..20 again.
                        if (state == 1) {
                            pulltorefreshview.onHeaderRefreshFinish();
                        } else {
                            pulltorefreshview.onFooterLoadFinish();
                            MYXQActivity.this.start = start - 10;
                            MYXQActivity.this.end = end - 10;
                        }
                        // The empty view replaces the list only when a first-page load fails. A
                        // failed footer load keeps the rows already shown.
                        if (isShowProgress){
                            pulltorefreshview.setVisibility(View.GONE);
                            ll_nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, MYBean bean) {
                        dismissProgress();
                        // For a first-page result, an empty list hides the table and shows the
                        // empty view. Tapping that view runs the first-page request again through
                        // onClick.
                        if (state == 1) {
                            pulltorefreshview.onHeaderRefreshFinish();
                            if (bean.getData().size()>0){
                                pulltorefreshview.setVisibility(View.VISIBLE);
                                ll_nodata.setVisibility(View.GONE);
                                // Both adapters are cleared before the new rows go in, so a
                                // refresh replaces the table rather than adding to it.
                                mLeftAdapter.clearData(true);
                                mRightAdapter.clearData(true);
                                mLeftAdapter.addData(bean.getData(), false);
                                mRightAdapter.addData(bean.getData(), false);
                            }else {
                                pulltorefreshview.setVisibility(View.GONE);
                                ll_nodata.setVisibility(View.VISIBLE);
                            }

                        } else {
                            pulltorefreshview.onFooterLoadFinish();
                            // Footer results go to the end of both adapters in the same order,
                            // which keeps left and right rows aligned.
                            mLeftAdapter.addData(bean.getData(), true);
                            mRightAdapter.addData(bean.getData(), true);
                        }
                    }
                });
    }


    /**
     * Back closes the screen. A tap on the empty view repeats the pull-down reset and reload.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Same reset as the pull-down handler: window back to 1..10, progress shown, state 1.
            case R.id.ll_nodata:
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
                break;
        }
    }


    /**
     * Found by findViewById in initView, not bound by ButterKnife, and labeled there with the name
     * column's title.
     */
    private TextView tv_table_title_left;
    /**
     * Header cells 0 to 35 are bound by ButterKnife. initTabTitle labels 0 to 8 and hides the rest
     * to match the row cells.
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

}
