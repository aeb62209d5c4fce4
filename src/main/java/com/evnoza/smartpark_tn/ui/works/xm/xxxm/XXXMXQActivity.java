/*
 * Shows the detail screen for one project record passed in through the intent. The screen has a
 * block of text fields, a list loaded once, and a paged two-part table of files. onCreate looks up
 * the table views by hand in initTab before ButterKnife binds the rest, then sends three requests
 * without waiting on any of them. getXQData fills the text fields through initView, getListData1
 * fills listview1 or shows its empty view, and getNetData fills both table adapters with the same
 * rows. The start and end fields hold the table's current row window and are shared by the
 * pull-to-refresh listeners and getNetData's failure handler.
 */
package com.evnoza.smartpark_tn.ui.works.xm.xxxm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.MyListView;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.ptorefush.AbPullToRefreshView;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements View.OnClickListener only for the back button; onClick reacts to no other view id.
 */
public class XXXMXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.listview1)
    MyListView listview1;
    @BindView(R.id.viewZC)
    View viewZC;
    @BindView(R.id.viewWT)
    View viewWT;
    @BindView(R.id.viewQY)
    View viewQY;
    /**
     * Role code read from the "role" intent extra. "1" or "2" hides the sections viewZC, viewWT
     * and viewQY, "3" shows them, and any other value leaves them as the layout sets them.
     */
    String role;
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;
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
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    Context mContext;
    /**
     * Project record passed in as the "data" intent extra. Its id keys all three requests, and
     * initView reads most displayed fields from it.
     */
    XXXMBean.DataBean data;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.k1)
    TextView k1;
    @BindView(R.id.k2)
    TextView k2;
    @BindView(R.id.k3)
    TextView k3;
    @BindView(R.id.k4)
    TextView k4;
    @BindView(R.id.k5)
    TextView k5;
    @BindView(R.id.k6)
    TextView k6;
    @BindView(R.id.k7)
    TextView k7;
    @BindView(R.id.k8)
    TextView k8;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.t5)
    TextView t5;
    @BindView(R.id.t6)
    TextView t6;
    @BindView(R.id.t7)
    TextView t7;
    @BindView(R.id.t8)
    TextView t8;
    @BindView(R.id.t9)
    TextView t9;
    @BindView(R.id.t10)
    TextView t10;
    @BindView(R.id.t11)
    TextView t11;
    @BindView(R.id.t12)
    TextView t12;
    /**
     * One confirmation dialog shared by every row's download link. It is created on the first tap
     * and reused after that, and each tap rebinds its sure button to the tapped row's file name.
     */
    RxDialogSureCancel rxDialogSureCancel;
    @BindView(R.id.v1)
    TextView v1;
    @BindView(R.id.v2)
    TextView v2;
    /**
     * Both adapters receive the same lists in the same order, in both replace and append, so row i
     * on the left lines up with row i on the right.
     */
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;
    /**
     * These table views are found with findViewById in initTab rather than bound by ButterKnife.
     */
    MyListView leftListView;
    MyListView rightListView;
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    LinearLayout right_title_container;
    TextView tv_table_title_left;
    AbPullToRefreshView pulltorefreshview;
    /**
     * Row window sent as the strat and end request parameters of the file list. Pull-down resets
     * it to 1 and 10; each pull-up moves it by 10.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for the first load and for pull-down refresh, false for load-more, so getNetData shows
     * the progress indicator only when the table is being replaced.
     */
    private boolean isShowProgress = true;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTab must follow setContentView because it looks up views in this layout.
        setContentView(R.layout.activity_xxxm_detail);
        // initTab inflates the right-hand title layout into its container before ButterKnife.bind
        // runs, so any bound view that lives in that inflated layout already exists when binding
        // happens.
        initTab();
        ButterKnife.bind(this);
        // mContext must be set before initTableView and the requests, which pass it to the
        // adapters, the dialog and MyOkHttp.
        mContext = this;
        // Makes the three lists non-focusable; getNetData repeats this before every table load.
        listview1.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
        role = getIntent().getStringExtra("role");
        // Sets the initial visibility of the three sections from the role. initView may later
        // change viewZC again from the record's sfbl value.
        if (role.equals("1") || role.equals("2")) {
            viewZC.setVisibility(View.GONE);
            viewWT.setVisibility(View.GONE);
            viewQY.setVisibility(View.GONE);
        } else if (role.equals("3")) {
            viewZC.setVisibility(View.VISIBLE);
            viewWT.setVisibility(View.VISIBLE);
            viewQY.setVisibility(View.VISIBLE);
        }
        // data must be read before the requests below, which all use data.getId().
        data = (XXXMBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // The three requests run concurrently, and their callbacks may arrive in any order. Each
        // callback writes only to its own views: detail fields, listview1, or the table adapters.
        getXQData();
        initTabTitle();
        // Creates the adapters that getNetData's callbacks fill, so it has to run before the first
        // table request is sent.
        initTableView();
        setListener();
        getListData1();
        // First table load with state 1 (replace). The progress indicator shows because
        // isShowProgress starts as true.
        getNetData(start, end, 1);
    }

    /**
     * Names six right-hand headers (number, file name, size, type, upload date, uploader) and
     * hides the other five. This matches the six columns that mRightAdapter fills and the five it
     * hides.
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
     * Looks up the table parts: a fixed left column, with its header set to a download label, and
     * a right part that scrolls horizontally. The right title layout is inflated into
     * right_title_container. The header and body scroll views are registered with each other so
     * scrolling either one moves both.
     */
    public void initTab() {
        pulltorefreshview = (AbPullToRefreshView) this.findViewById(R.id.pulltorefreshview);
        tv_table_title_left = (TextView) this.findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载");
        leftListView = (MyListView) this.findViewById(R.id.left_container_listview);
        rightListView = (MyListView) this.findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) this.findViewById(R.id.right_title_container);
        //导入右边标题布局
        this.getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) this.findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) this.findViewById(R.id.content_horsv);
        //设置两个水平控件的联动
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * Builds the two adapters for the split table. Each row of data is shown once as a left
     * download cell and once as a right row of details.
     */
    public void initTableView() {
        //初始化左侧适配器
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3) {
            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, final int i) {
                TextView tv_table_content_item_left = (TextView) holder.getView(R.id.tv_table_content_item_left);
                tv_table_content_item_left.setText("点击下载");
                tv_table_content_item_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getName() != null && !item.getName().equals("")) {
                            // Copies the tapped row's name into a local so the sure-button
                            // listener created below captures that row's name.
                            String data0 = item.getName() + "";
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            // The sure listener is replaced on every tap, so the shared dialog
                            // always downloads the row that opened it most recently.
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent=new Intent(mContext, LoadFileActivity.class);
                                    intent.putExtra("name", data0);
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
                        } else {
                            ShowUtil.showToast(mContext, "文件缺失");
                        }
                    }
                });
            }
        };
        //初始化右侧适配器
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_right_item2) {
            @Override
            @SuppressLint("SetTextI18n")
            public void convert(AbsViewHolder holder, WJBean.DataBean item, final int i) {
                LinearLayout ll_line = (LinearLayout) holder.getView(R.id.ll_line);
                TextView tv_table_content_item_0 = (TextView) holder.getView(R.id.tv_0);
                TextView tv_table_content_item_1 = (TextView) holder.getView(R.id.tv_1);
                TextView tv_table_content_item_2 = (TextView) holder.getView(R.id.tv_2);
                TextView tv_table_content_item_3 = (TextView) holder.getView(R.id.tv_3);
                TextView tv_table_content_item_4 = (TextView) holder.getView(R.id.tv_4);
                TextView tv_table_content_item_5 = (TextView) holder.getView(R.id.tv_5);
                TextView tv_table_content_item_6 = (TextView) holder.getView(R.id.tv_6);
                TextView tv_table_content_item_7 = (TextView) holder.getView(R.id.tv_7);
                TextView tv_table_content_item_8 = (TextView) holder.getView(R.id.tv_8);
                TextView tv_table_content_item_9 = (TextView) holder.getView(R.id.tv_9);
                TextView tv_table_content_item_10 = (TextView) holder.getView(R.id.tv_10);
                tv_table_content_item_6.setVisibility(View.GONE);
                tv_table_content_item_7.setVisibility(View.GONE);
                tv_table_content_item_8.setVisibility(View.GONE);
                tv_table_content_item_9.setVisibility(View.GONE);
                tv_table_content_item_10.setVisibility(View.GONE);
                // Stripes the right-hand rows: position 0 is gray, 1 white, 2 gray, and so on. The
                // left adapter sets no background.
                if (i % 2 == 0 && i >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                // Each column follows the same rule: a non-null, non-empty value is shown as text,
                // otherwise a dash.
                if (item.getId() != null && !item.getId().equals("")) {
                    tv_table_content_item_0.setText(item.getId() + "");
                } else {
                    tv_table_content_item_0.setText("-");
                }
                if (item.getName() != null && !item.getName().equals("")) {
                    tv_table_content_item_1.setText(item.getName() + "");
                } else {
                    tv_table_content_item_1.setText("-");
                }
                if (item.getWjsize() != null && !item.getWjsize().equals("")) {
                    // The size is treated as kilobytes. For example, "12.0" becomes "12", which
                    // becomes 12288 bytes before being formatted. A size with a fractional part,
                    // such as "12.5", is truncated to whole bytes.
                    String size = CommentUtils.subZeroAndDot(String.valueOf(item.getWjsize()));
                    size = CommentUtils.getPrintSize((long) (Double.parseDouble(size) * 1024));
                    tv_table_content_item_2.setText(size + "");
                } else {
                    tv_table_content_item_2.setText("-");
                }
                if (item.getWjlx() != null && !item.getWjlx().equals("")) {
                    tv_table_content_item_3.setText(item.getWjlx() + "");
                } else {
                    tv_table_content_item_3.setText("-");
                }
                if (item.getSctime() != null && !item.getSctime().equals("")) {
                    tv_table_content_item_4.setText(item.getSctime() + "");
                } else {
                    tv_table_content_item_4.setText("-");
                }
                if (item.getScr() != null && !item.getScr().equals("")) {
                    tv_table_content_item_5.setText(item.getScr() + "");
                } else {
                    tv_table_content_item_5.setText("-");
                }
            }
        };
        //设置两个ListView适配器
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * Loads one fixed window of rows 0 to 100 for listview1, with no paging or refresh; it is
     * called only from onCreate. A success with a non-empty list shows listview1 with a new
     * GJAdapter. A failure, a false success flag or an empty list all show ll_nodata1 instead.
     */
    private void getListData1() {
        final Map<String, String> param = new HashMap<String, String>();
        param.put("id", data.getId() + "");
        // A fixed value, sent unchanged on every call.
        param.put("random", "205240424485");
        param.put("strat", "0");
        param.put("end", "100");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmgj", param, new GsonResponseHandler<GJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ll_nodata1.setVisibility(View.VISIBLE);
                listview1.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, GJBean response) {
                // listview1 and its empty view are always switched as a pair, so exactly one of
                // them is visible after any outcome.
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        ll_nodata1.setVisibility(View.GONE);
                        listview1.setVisibility(View.VISIBLE);
                        GJAdapter mAdapter = new GJAdapter(mContext, response.getData());
                        listview1.setAdapter(mAdapter);
                    } else {
                        ll_nodata1.setVisibility(View.VISIBLE);
                        listview1.setVisibility(View.GONE);
                    }
                } else {
                    ll_nodata1.setVisibility(View.VISIBLE);
                    listview1.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView(final XXXMXQBean.DataBean dataBean) {
        // Each field shows its value when it is non-null and non-empty, otherwise a dash. Units
        // are appended to amounts and areas.
        if (data.getScjd() != null && !data.getScjd().equals("")) {
            tv1.setText(data.getScjd() + "");
        } else {
            tv1.setText("-");
        }
        if (data.getFgld() != null && !data.getFgld().equals("")) {
            tv2.setText(data.getFgld() + "");
        } else {
            tv2.setText("-");
        }
        if (data.getBm() != null && !data.getBm().equals("")) {
            // The department value is normalized by subZeroAndDot before the DBManager lookup, so
            // a value like "3.0" is looked up as "3".
            String bm = CommentUtils.subZeroAndDot(String.valueOf(data.getBm()));
            tv3.setText(DBManager.getInstance().getBMName(bm) + "");
        } else {
            tv3.setText("-");
        }
        if (data.getZsfzr() != null && !data.getZsfzr().equals("")) {
            tv4.setText(data.getZsfzr() + "");
        } else {
            tv4.setText("-");
        }
        if (data.getTzlx() != null && !data.getTzlx().equals("")) {
            tv5.setText(data.getTzlx() + "");
        } else {
            tv5.setText("-");
        }
        // The amount gets one of two units. A tzlx of "内资" appends 万元, and any other non-empty
        // tzlx appends 万美元. If the amount is set but tzlx is null or empty, tv6 is not written and
        // keeps its layout text.
        if (data.getTzxmje() != null && !data.getTzxmje().equals("")) {
            if (data.getTzlx() != null && !data.getTzlx().equals("")) {
                if (data.getTzlx().equals("内资")) {
                    tv6.setText(data.getTzxmje() + "万元");
                } else {
                    tv6.setText(data.getTzxmje() + "万美元");
                }
            }
        } else {
            tv6.setText("-");
        }
        if (data.getYbzje() != null && !data.getYbzje().equals("")) {
            tv7.setText(data.getYbzje() + "");
        } else {
            tv7.setText("-");
        }
        if (data.getYbzdw() != null && !data.getYbzdw().equals("")) {
            tv8.setText(data.getYbzdw() + "");
        } else {
            tv8.setText("-");
        }
        if (data.getXmname() != null && !data.getXmname().equals("")) {
            tv9.setText(data.getXmname() + "");
        } else {
            tv9.setText("-");
        }
        if (data.getCylx() != null && !data.getCylx().equals("")) {
            tv10.setText(data.getCylx() + "");
        } else {
            tv10.setText("-");
        }
        if (data.getXmxxly() != null && !data.getXmxxly().equals("")) {
            tv11.setText(data.getXmxxly() + "");
        } else {
            tv11.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZszt())) {
            if (String.valueOf(data.getZszt()).equals("2")) {
                String typeWorth = "地块　　" + (CommentUtils.isNotEmpty(data.getZttype()) ? DBManager.getInstance().getDKNameData(data.getZttype() + "") : "-");
                tv12.setText(typeWorth + "");
            } else {
                String typeWorth = "厂房　　" + (CommentUtils.isNotEmpty(data.getZttype()) ? DBManager.getInstance().getCFNameData(data.getZttype() + "") : "-");
                tv12.setText(typeWorth + "");
            }
        } else {
            tv12.setText("-");
        }
        if (dataBean.getCbxmzt() != null && !dataBean.getCbxmzt().equals("")) {
            // Normalized first, so "2.0" becomes "2" and shows 签约. Values "1" to "4" each map to a
            // label. Any other value matches no case and leaves tv13 unchanged.
            String cbxmzt = CommentUtils.subZeroAndDot(String.valueOf(dataBean.getCbxmzt()));
            switch (cbxmzt) {
                case "1":
                    tv13.setText("预备");
                    break;
                case "2":
                    tv13.setText("签约");
                    break;
                case "3":
                    tv13.setText("意向");
                    break;
                case "4":
                    tv13.setText("无");
                    break;
            }
        } else {
            tv13.setText("-");
        }
        if (data.getXmgk() != null && !data.getXmgk().equals("")) {
            tv14.setText(data.getXmgk() + "");
        } else {
            tv14.setText("-");
        }
        if (data.getTzztgk() != null && !data.getTzztgk().equals("")) {
            tv15.setText(data.getTzztgk() + "");
        } else {
            tv15.setText("-");
        }
        if (data.getXmxq() != null && !data.getXmxq().equals("")) {
            tv16.setText(data.getXmxq() + "");
        } else {
            tv16.setText("-");
        }

        if (CommentUtils.isNotEmpty(data.getQylb())) {
            k1.setText(data.getQylb() + "");
        } else {
            k1.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getQytime())) {
            k2.setText(data.getQytime() + "");
        } else {
            k2.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getXmlb())) {
            k3.setText(data.getXmlb() + "");
        } else {
            k3.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getSd())) {
            // Codes "1" to "8" map to area names after normalization. Any other code leaves k4
            // unchanged rather than showing a dash.
            String sd = CommentUtils.subZeroAndDot(String.valueOf(data.getSd()));
            switch (sd) {
                case "1":
                    k4.setText("开发区");
                    break;
                case "2":
                    k4.setText("郑路镇");
                    break;
                case "3":
                    k4.setText("雕庄街道");
                    break;
                case "4":
                    k4.setText("青龙街道");
                    break;
                case "5":
                    k4.setText("茶山街道");
                    break;
                case "6":
                    k4.setText("红梅街道");
                    break;
                case "7":
                    k4.setText("天宁街道");
                    break;
                case "8":
                    k4.setText("兰陵街道");
                    break;

            }
        } else {
            k4.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getQyld())) {
            // The stored qyld value is shown through a DBManager name lookup rather than as raw
            // text.
            k5.setText(DBManager.getInstance().getFGLDName(data.getQyld() + ""));
        } else {
            k5.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getYdmj())) {
            k6.setText(data.getYdmj() + "亩");
        } else {
            k6.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getLymj())) {
            k7.setText(data.getLymj() + "平方");
        } else {
            k7.setText("-");
        }
        // A normalized "2" shows 否 and hides viewZC, and any other non-empty value shows 是 and
        // shows viewZC. Either way this overrides the visibility set from the role in onCreate. An
        // empty sfbl shows a dash and keeps the role's setting.
        if (CommentUtils.isNotEmpty(data.getSfbl())) {
            if (CommentUtils.subZeroAndDot(String.valueOf(data.getSfbl())).equals("2")) {
                k8.setText("否");
                viewZC.setVisibility(View.GONE);
            } else {
                k8.setText("是");
                viewZC.setVisibility(View.VISIBLE);
            }
        } else {
            k8.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZch())) {
            t1.setText(data.getZch() + "");
        } else {
            t1.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getGsmc())) {
            t2.setText(data.getGsmc() + "");
        } else {
            t2.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getFdr())) {
            t3.setText(data.getFdr() + "");
        } else {
            t3.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getQylx())) {
            t4.setText(data.getQylx() + "");
        } else {
            t4.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZs())) {
            t5.setText(data.getZs() + "");
        } else {
            t5.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZczb())) {
            t6.setText(data.getZczb() + "万元");
        } else {
            t6.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getPhone())) {
            t7.setText(data.getPhone() + "");
        } else {
            t7.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getXkjyxm())) {
            t8.setText(data.getXkjyxm() + "");
        } else {
            t8.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getSshy())) {
            t9.setText(data.getSshy() + "");
        } else {
            t9.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getQyzt())) {
            t10.setText(data.getQyzt() + "");
        } else {
            t10.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getCyrs())) {
            // Normalized so that a count such as "15.0" is shown as "15".
            t11.setText(CommentUtils.subZeroAndDot(String.valueOf(data.getCyrs())) + "");
        } else {
            t11.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getSsgq())) {
            t12.setText(data.getSsgq() + "");
        } else {
            t12.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getCzwt())) {
            v1.setText(data.getCzwt() + "");
        } else {
            v1.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getJjfa())) {
            v2.setText(data.getJjfa() + "");
        } else {
            v2.setText("-");
        }
    }

    //监听
    public void setListener() {
        //下拉刷新
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                isShowProgress = true;
                start = 1;
                end = 10;
                getNetData(start, end, 1);
            }
        });
        //上拉加载
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                // Load-more appends rows below the ones already shown, so no progress indicator is
                // shown for it.
                isShowProgress = false;
                // Each load-more shifts the window forward by 10 rows: 1 to 10, then 11 to 20, and
                // so on. The window is advanced before the request is sent and rolled back if the
                // request fails.
                start = start + 10;
                end = end + 10;
                getNetData(start, end, 2);
            }
        });
    }

    /**
     * Requests the file rows for the given window; state 1 means replace and any other state means
     * append. The parameters shadow the fields of the same names, so the failure handler writes
     * the fields through XXXMXQActivity.this.
     */
    private void getNetData(final int start, final int end, final int state) {
        // Focus is cleared again before each load, as in onCreate.
        listview1.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
        final Map<String, String> param = new HashMap<String, String>();
        param.put("id", data.getId() + "");
        param.put("random", "205294950626");
        param.put("strat", start + "");
        param.put("end", end + "");
        // A replace load shows the progress indicator; a load-more dismisses any indicator still
        // showing.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmfj", param, new GsonResponseHandler<WJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // A failed replace only ends the header refresh: the table keeps its old rows and
                // the window stays at 1 to 10.
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    // For example, a failed load-more sent with 11 and 20 puts the fields back to
                    // 1 and 10, so the next pull-up asks for 11 to 20 again.
                    XXXMXQActivity.this.start = start - 10;
                    XXXMXQActivity.this.end = end - 10;
                }
            }

            @Override
            public void onSuccess(int statusCode, WJBean response) {
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                    // Both adapters are cleared and refilled with the same list, so the left and
                    // right rows stay aligned after a refresh.
                    mLeftAdapter.clearData(true);
                    mRightAdapter.clearData(true);
                    mLeftAdapter.addData(response.getData(), false);
                    mRightAdapter.addData(response.getData(), false);
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    // Appends the page to both adapters. Only failure rolls the window back, so
                    // after any successful response the window stays advanced by 10.
                    mLeftAdapter.addData(response.getData(), true);
                    mRightAdapter.addData(response.getData(), true);
                }
            }
        });
    }

    /**
     * Fetches the full detail for data's id. A success with a true success flag runs initView. A
     * failure toasts the error message. A false success flag leaves the detail fields as the
     * layout set them.
     */
    private void getXQData() {
        showProgress("");
        final Map<String, String> param = new HashMap<String, String>();
        param.put("id", data.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getQyxmById", param, new GsonResponseHandler<XXXMXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, XXXMXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    initView(response.getData());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; it closes this screen.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
