/*
 * Shows the detail screen for one project record passed in the launching Intent under "data", and
 * controls which sections are visible from the "role" extra. onCreate first reads the record, then
 * fills every text field from it in initView and starts two network loads. The first load fills a
 * simple list or shows a placeholder when there is nothing to show. The second load fills a paged
 * file table that is split into a fixed left column of download links and a horizontally scrolling
 * right part, with the two halves' horizontal scrolling kept in step. Pull-down reloads the first
 * window of ten rows and pull-up appends the next window. A tapped download link asks for
 * confirmation in a shared dialog and then opens LoadFileActivity with the file name.
 */
package com.evnoza.smartpark_tn.ui.works.xm.scbb;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.GJAdapter;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.GJBean;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.LoadFileActivity;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.WJBean;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.XXXMBean;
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
 * Implements View.OnClickListener only for the back button; rl_back is the one view that onCreate
 * registers with this listener.
 */
public class SCBBXQActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The tv1 to tv16 fields show the main project fields; initView writes each one and shows "-"
     * when its source value is null or empty.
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
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;

    /**
     * The k1 to k8 fields make up the section marked 自招 in initView, and several of them show
     * codes or IDs translated into labels.
     */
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

    /**
     * The t1 to t12 fields show the company block that initView fills under the 企业信息 comment.
     */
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
     * v1 and v2 show the two free-text fields of the 问题解决 block.
     */
    @BindView(R.id.v1)
    TextView v1;
    @BindView(R.id.v2)
    TextView v2;

    /**
     * The record shown by this screen is read from the Intent in onCreate before initView and both
     * loaders run; all three read its fields and its id, so it must already be set when they are
     * called.
     */
    XXXMBean.DataBean data;
    private AlertDialog dialog;
    /**
     * Shows the GJBean list loaded by getListData1; it and ll_nodata1 are switched so that exactly
     * one of them is visible after each response.
     */
    @BindView(R.id.listview1)
    MyListView listview1;
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    Context mContext;

    /**
     * Section views whose visibility onCreate sets from role; initView runs later and may change
     * viewZC again from the sfbl field.
     */
    @BindView(R.id.viewZC)
    View viewZC;
    @BindView(R.id.viewWT)
    View viewWT;
    @BindView(R.id.viewQY)
    View viewQY;
    /**
     * Role code taken from the Intent; it is compared only as the strings "1", "2" and "3".
     */
    String role;
    /**
     * Created the first time a download link is tapped and then reused for every row; each tap
     * installs new button listeners, so the sure button always opens the file from the most
     * recently tapped row.
     */
    RxDialogSureCancel rxDialogSureCancel;


    /**
     * The order of calls matters: the table views are looked up and the title layout inflated
     * before binding, the record is read before initView, and the adapters exist before getNetData
     * can deliver rows into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxxm_detail);
        // Runs before ButterKnife.bind, so the title layout that initTab inflates is already part
        // of the view hierarchy when the @BindView fields are resolved.
        initTab();
        ButterKnife.bind(this);
        mContext = this;
        // The same three focus calls run again at the start of every getNetData call.
        listview1.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
        role = getIntent().getStringExtra("role");
        // Roles "1" and "2" hide all three sections and role "3" shows them; any other role leaves
        // the visibility set by the layout.
        if (role.equals("1") || role.equals("2")) {
            viewQY.setVisibility(View.GONE);
            viewZC.setVisibility(View.GONE);
            viewWT.setVisibility(View.GONE);
        } else if (role.equals("3")) {
            viewQY.setVisibility(View.VISIBLE);
            viewZC.setVisibility(View.VISIBLE);
            viewWT.setVisibility(View.VISIBLE);
        }
        data = (XXXMBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        initTabTitle();
        initTableView();
        setListener();
        // Both requests run asynchronously; the file table asks for rows 1 to 10 with state 1,
        // which replaces any rows the adapters already hold.
        getListData1();
        getNetData(start,end,1);
    }

    /**
     * These table views are found by findViewById in initTab rather than bound by ButterKnife.
     */
    MyListView leftListView;
    MyListView rightListView;
    LinearLayout right_title_container;
    AbPullToRefreshView pulltorefreshview;
    /**
     * The title and content scroll views are linked to each other in initTab, so a horizontal
     * scroll in either one moves the other and the headers stay above their columns.
     */
    SyncHorizontalScrollView titleHorScv;//标题栏的HorScv
    SyncHorizontalScrollView contentHorScv;//内容Item的HorScv

    TextView tv_table_title_left;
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

    /**
     * Both adapters always receive the same response list, so row i on the left (the download
     * link) lines up with row i on the right (the file's fields).
     */
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;
    /**
     * Paging window sent to the server: refresh resets it to 1..10, each load-more shifts both
     * ends by 10 (11..20, 21..30, …), and a failed load-more shifts it back.
     */
    private int start = 1;
    private int end = 10;


    /**
     * Fills in the table views that are not bound by annotation, inflates the right-hand header
     * row into its container and links the two horizontal scroll views both ways.
     */
    public void initTab() {
        pulltorefreshview = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);

        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载");
        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        rightListView = (MyListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        //右边标题栏
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);

        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);

    }

    /**
     * Names the six visible header cells and hides header cells 6 to 10; the right adapter hides
     * cells 6 to 10 in each row too, so headers and cells keep the same column count.
     */
    private void initTabTitle() {
        tv_table_title_0.setText("编号");
        tv_table_title_1.setText("文件名");
        tv_table_title_2.setText("文件大小");
        tv_table_title_3.setText("文件类型");
        tv_table_title_4.setText("上传日期");
        tv_table_title_5.setText("上传人");

        //隐藏
        tv_table_title_6.setVisibility(View.GONE);
        tv_table_title_7.setVisibility(View.GONE);
        tv_table_title_8.setVisibility(View.GONE);
        tv_table_title_9.setVisibility(View.GONE);
        tv_table_title_10.setVisibility(View.GONE);
    }

    /**
     * 初始化表格控件
     */
    public void initTableView() {
        // The left column shows a fixed label per row; tapping it checks that the file name is
        // present, then asks for confirmation before starting the download screen.
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3) {
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean data, int position) {
                TextView fileName = (TextView) holder.getView(R.id.tv_table_content_item_left);
                fileName.setText("点击下载");
                fileName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row with no file name only shows a toast, so the confirmation dialog
                        // never opens for it.
                        if (data.getName() == null || data.getName().equals("")) {
                            ShowUtil.showToast(mContext, "文件缺失");
                            return;
                        }
                        // The name is copied into a local variable so that the sure-button
                        // listener created below can use it.
                        String name = "" + data.getName();
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // LoadFileActivity receives only the file name under the "name"
                                // extra; the dialog is closed after the screen is started.
                                Intent intent = new Intent(mContext, LoadFileActivity.class);
                                intent.putExtra("name", name);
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
                    }
                });
            }
        };

        // The right part fills columns 0 to 5 from each file row (id, name, size, type, upload
        // time, uploader) and shows "-" in any cell whose value is null or empty.
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean data, int position) {
                LinearLayout ll_line = (LinearLayout) holder.getView(R.id.ll_line);
                TextView column0 = (TextView) holder.getView(R.id.tv_0);
                TextView column1 = (TextView) holder.getView(R.id.tv_1);
                TextView column2 = (TextView) holder.getView(R.id.tv_2);
                TextView column3 = (TextView) holder.getView(R.id.tv_3);
                TextView column4 = (TextView) holder.getView(R.id.tv_4);
                TextView column5 = (TextView) holder.getView(R.id.tv_5);

                TextView column6 = (TextView) holder.getView(R.id.tv_6);
                TextView column7 = (TextView) holder.getView(R.id.tv_7);
                TextView column8 = (TextView) holder.getView(R.id.tv_8);
                TextView column9 = (TextView) holder.getView(R.id.tv_9);
                TextView column10 = (TextView) holder.getView(R.id.tv_10);

                //隐藏
                column6.setVisibility(View.GONE);
                column7.setVisibility(View.GONE);
                column8.setVisibility(View.GONE);
                column9.setVisibility(View.GONE);
                column10.setVisibility(View.GONE);

                // Stripes the rows by position: even positions, starting with 0, get the gray_line
                // color and odd positions get white, so row 0 is gray, row 1 white, row 2 gray.
                if (position % 2 != 0 || position < 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                }

                if (data.getId() == null || data.getId().equals("")) {
                    column0.setText("-");
                } else {
                    column0.setText("" + data.getId());
                }

                if (data.getName() == null || data.getName().equals("")) {
                    column1.setText("-");
                } else {
                    column1.setText("" + data.getName());
                }

                if (data.getWjsize() == null || data.getWjsize().equals("")) {
                    column2.setText("-");
                } else {
                    // The size is treated as kilobytes and converted to bytes for getPrintSize.
                    // For example, "2048" becomes 2048 × 1024 = 2097152 bytes. A fractional size
                    // is truncated to whole bytes.
                    column2.setText("" + CommentUtils.getPrintSize((long) (Double.parseDouble(CommentUtils.subZeroAndDot(String.valueOf(data.getWjsize()))) * 1024L)));
                }

                if (data.getWjlx() == null || data.getWjlx().equals("")) {
                    column3.setText("-");
                } else {
                    column3.setText("" + data.getWjlx());
                }

                if (data.getSctime() == null || data.getSctime().equals("")) {
                    column4.setText("-");
                } else {
                    column4.setText("" + data.getSctime());
                }

                if (data.getScr() == null || data.getScr().equals("")) {
                    column5.setText("-");
                } else {
                    column5.setText("" + data.getScr());
                }

            }
        };
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);


    }

    /**
     * Loads the list shown in listview1 for this record's id with a fixed 0..100 window, using the
     * "strat" and "end" keys that the server side reads.
     */
    private void getListData1() {
        Map<String, String> pa = new HashMap<>();
        pa.put("id", "" + data.getId());
        pa.put("random", "205240424485");
        pa.put("strat", "0");
        pa.put("end", "100");

        MyOkHttp.get()
                .get(mContext,
                        "http://203.0.113.10:4000/webApis/qyxm/getXmgj",
                        pa,
                        new GsonResponseHandler<GJBean>() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                // A failed request, an unsuccessful response and an empty list all
                                // end in the same state: placeholder visible, list hidden.
                                ll_nodata1.setVisibility(View.VISIBLE);
                                listview1.setVisibility(View.GONE);
                            }

                            @Override
                            public void onSuccess(int statusCode, GJBean response) {
                                if (response.isSuccess()) {
                                    if (response.getData().size() > 0) {
                                        ll_nodata1.setVisibility(View.GONE);
                                        listview1.setVisibility(View.VISIBLE);
                                        // A new GJAdapter is built for each successful response
                                        // and replaces whatever adapter the list had.
                                        GJAdapter adapter = new GJAdapter(mContext, response.getData());
                                        listview1.setAdapter(adapter);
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

    /**
     * Copies the record's fields into the text views section by section; plain fields are shown
     * as-is, and coded fields are turned into labels through fixed tables or DBManager lookups.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        if (data.getScjd() == null || data.getScjd().equals("")) {
            tv1.setText("-");
        } else {
            tv1.setText("" + data.getScjd());
        }
        if (data.getFgld() == null || data.getFgld().equals("")) {
            tv2.setText("-");
        } else {
            tv2.setText("" + data.getFgld());
        }
        //产业部门
        if (data.getBm() == null || data.getBm().equals("")) {
            tv3.setText("-");
        } else {
            // The department value is turned into a string, passed through subZeroAndDot and then
            // looked up by DBManager to get the name that is displayed.
            String BM = CommentUtils.subZeroAndDot(String.valueOf(data.getBm()));
            tv3.setText("" + DBManager.getInstance().getBMName(BM));
        }
        if (data.getZsfzr() == null || data.getZsfzr().equals("")) {
            tv4.setText("-");
        } else {
            tv4.setText("" + data.getZsfzr());
        }
        if (data.getTzlx() == null || data.getTzlx().equals("")) {
            tv5.setText("-");
        } else {
            tv5.setText("" + data.getTzlx());
        }
        if (data.getTzxmje() == null || data.getTzxmje().equals("")) {
            tv6.setText("-");
        } else {
            // The unit depends on tzlx: the value "内资" gives a 万元 suffix and any other non-empty
            // value gives 万美元, so an amount of 500 shows as "500万元" or "500万美元".
            if (data.getTzlx() != null) {
                if (!data.getTzlx().equals("")) {
                    if (data.getTzlx().equals("内资")) {
                        tv6.setText(data.getTzxmje() + "万元");
                    } else {
                        tv6.setText(data.getTzxmje() + "万美元");
                    }
                }
            }
        }
        if (data.getYbzje() == null || data.getYbzje().equals("")) {
            tv7.setText("-");
        } else {
            tv7.setText("" + data.getYbzje());
        }
        if (data.getYbzdw() == null || data.getYbzdw().equals("")) {
            tv8.setText("-");
        } else {
            tv8.setText("" + data.getYbzdw());
        }
        if (data.getXmname() == null || data.getXmname().equals("")) {
            tv9.setText("-");
        } else {
            tv9.setText("" + data.getXmname());
        }
        if (data.getCylx() == null || data.getCylx().equals("")) {
            tv10.setText("-");
        } else {
            tv10.setText("" + data.getCylx());
        }
        if (data.getXmxxly() == null || data.getXmxxly().equals("")) {
            tv11.setText("-");
        } else {
            tv11.setText("" + data.getXmxxly());
        }
        // zszt selects how zttype is shown: "2" looks it up with getDKNameSingle, "1" with
        // getCFNameSingle, and "3" shows it raw, each after a fixed prefix; an empty zttype shows
        // "-", and other zszt values set no text.
        if (CommentUtils.isNotEmpty(data.getZszt())) {
            if (String.valueOf(data.getZszt()).equals("2")) {
                String name = "";
                if (CommentUtils.isNotEmpty(data.getZttype())) {
                    name = "地块　　" + DBManager.getInstance().getDKNameSingle("" + data.getZttype());
                } else {
                    name = "-";
                }
                tv12.setText("" + name);
            } else if (String.valueOf(data.getZszt()).equals("1")) {
                String name = "";
                if (CommentUtils.isNotEmpty(data.getZttype())) {
                    name = "园区、厂房　　" + DBManager.getInstance().getCFNameSingle("" + data.getZttype());
                } else {
                    name = "-";
                }
                tv12.setText("" + name);
            } else if (String.valueOf(data.getZszt()).equals("3")) {
                if (CommentUtils.isNotEmpty(data.getZttype())) {
                    tv12.setText("其他　　" + data.getZttype());
                } else {
                    tv12.setText("-");
                }
            }
        } else {
            tv12.setText("-");
        }
        if (data.getCbxmzt() == null || data.getCbxmzt().equals("")) {
            tv13.setText("-");
        } else {
            // The status is normalized with subZeroAndDot and then mapped from codes "1" to "4" to
            // fixed labels; any other code sets no text.
            String cbxmzt = CommentUtils.subZeroAndDot(String.valueOf(data.getCbxmzt()));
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
        }
        if (data.getXmgk() == null || data.getXmgk().equals("")) {
            tv14.setText("-");
        } else {
            tv14.setText("" + data.getXmgk());
        }
        if (data.getTzztgk() == null || data.getTzztgk().equals("")) {
            tv15.setText("-");
        } else {
            tv15.setText("" + data.getTzztgk());
        }
        if (data.getXmxq() == null || data.getXmxq().equals("")) {
            tv16.setText("-");
        } else {
            tv16.setText("" + data.getXmxq());
        }

        //自招
        if (CommentUtils.isNotEmpty(data.getQylb())) {
            k1.setText("" + data.getQylb());
        } else {
            k1.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getQytime())) {
            k2.setText("" + data.getQytime());
        } else {
            k2.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getXmlb())) {
            k3.setText("" + data.getXmlb());
        } else {
            k3.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getSd())) {
            // The location code is normalized the same way and mapped from "1" to "8" to place
            // names; other codes set no text.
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
            // The stored value is treated as a key and passed to DBManager.getFGLDName, which
            // supplies the name that is displayed.
            k5.setText(DBManager.getInstance().getFGLDName("" + data.getQyld()));
        } else {
            k5.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getYdmj())) {
            // Area values get fixed unit suffixes: 亩 here and 平方 for the next field.
            k6.setText(data.getYdmj() + "亩");
        } else {
            k6.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getLymj())) {
            k7.setText(data.getLymj() + "平方");
        } else {
            k7.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getSfbl())) {
            // A normalized "2" shows 否 and hides viewZC, and any other value shows 是 and makes
            // viewZC visible. Because this runs after the role check in onCreate, a value such as
            // "1" shows viewZC again even for roles "1" and "2".
            String sfbl = CommentUtils.subZeroAndDot(String.valueOf(data.getSfbl()));
            if (sfbl.equals("2")) {
                k8.setText("否");
                viewZC.setVisibility(View.GONE);
            } else {
                k8.setText("是");
                viewZC.setVisibility(View.VISIBLE);
            }
        } else {
            k8.setText("-");
        }

        //企业信息
        if (CommentUtils.isNotEmpty(data.getZch())) {
            t1.setText("" + data.getZch());
        } else {
            t1.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getGsmc())) {
            t2.setText("" + data.getGsmc());
        } else {
            t2.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getFdr())) {
            t3.setText("" + data.getFdr());
        } else {
            t3.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getQylx())) {
            t4.setText("" + data.getQylx());
        } else {
            t4.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZs())) {
            t5.setText("" + data.getZs());
        } else {
            t5.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZczb())) {
            t6.setText(data.getZczb() + "万元");
        } else {
            t6.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getPhone())) {
            t7.setText("" + data.getPhone());
        } else {
            t7.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getXkjyxm())) {
            t8.setText("" + data.getXkjyxm());
        } else {
            t8.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getSshy())) {
            t9.setText("" + data.getSshy());
        } else {
            t9.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getQyzt())) {
            t10.setText("" + data.getQyzt());
        } else {
            t10.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getCyrs())) {
            // The head count is passed through subZeroAndDot before display, as the other numeric
            // codes are.
            t11.setText("" + CommentUtils.subZeroAndDot(String.valueOf(data.getCyrs())));
        } else {
            t11.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getSsgq())) {
            t12.setText("" + data.getSsgq());
        } else {
            t12.setText("-");
        }

        //问题解决
        if (CommentUtils.isNotEmpty(data.getCzwt())) {
            v1.setText("" + data.getCzwt());
        } else {
            v1.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getJjfa())) {
            v2.setText("" + data.getJjfa());
        } else {
            v2.setText("-");
        }

    }


    /**
     * Links pull-to-refresh to getNetData: pulling down reloads the first window with a progress
     * indicator, and pulling up fetches the next window without one.
     */
    public void setListener() {
        //设置下拉刷新监听器
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                isShowProgress = true;
                start = 1;
                end = 10;
                getNetData(start,end,1);
            }
        });
        //设置加载更多监听器
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                isShowProgress = false;
                // Shifts the window before the request goes out, for example from 1..10 to 11..20;
                // getNetData shifts it back if that request fails.
                start = start+10;
                end = end+10;
                getNetData(start,end,2);
            }
        });
    }

    /**
     * True for the first load and for pull-down refresh, false for pull-up loads, so only full
     * reloads show the progress indicator.
     */
    private boolean isShowProgress = true;
    /**
     * The start, end and state parameters hide the fields of the same names; state 1 replaces the
     * table rows and state 2 appends them. The callbacks use the parameter values that were
     * captured when the request was made.
     */
    private void getNetData(int start,int end,int state) {
        listview1.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);

        Map<String, String> paramse = new HashMap<>();
        paramse.put("id", "" + data.getId());
        paramse.put("random", "205294950626");
        paramse.put("strat", ""+start);
        paramse.put("end", ""+end);
        // When no progress is wanted, any indicator that is still showing is dismissed instead.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }

        MyOkHttp.get()
                .get(mContext,
                        "http://203.0.113.10:4000/webApis/qyxm/getXmfj",
                        paramse,
                        new GsonResponseHandler<WJBean>() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                dismissProgress();
                                if (state == 1) {
                                    pulltorefreshview.onHeaderRefreshFinish();
                                } else {
                                    pulltorefreshview.onFooterLoadFinish();
                                    // Undoes the shift made by onFooterLoad by writing through
                                    // SCBBXQActivity.this to the fields, using the captured
                                    // parameters. For example, a failed request for 11..20 sets
                                    // the fields back to 1..10, so the next pull-up asks for the
                                    // same window again.
                                    SCBBXQActivity.this.start = start - 10;
                                    SCBBXQActivity.this.end = end - 10;
                                }
                            }

                            @Override
                            public void onSuccess(int statusCode, WJBean response) {
                                dismissProgress();
                                // On refresh both adapters are cleared and then given the same
                                // list, which keeps the left and right rows aligned. The loader
                                // stops the refresh or load-more animation in every branch,
                                // success or failure.
                                if (state == 1) {
                                    pulltorefreshview.onHeaderRefreshFinish();
                                    mLeftAdapter.clearData(true);
                                    mRightAdapter.clearData(true);
                                    mLeftAdapter.addData(response.getData(),false);
                                    mRightAdapter.addData(response.getData(),false);
                                } else {
                                    pulltorefreshview.onFooterLoadFinish();
                                    mLeftAdapter.addData(response.getData(),true);
                                    mRightAdapter.addData(response.getData(),true);
                                }

                            }
                        });
    }


    /**
     * Shows the progress indicator and requests the record by its id alone; on failure it
     * dismisses the indicator and shows the server's error message in a toast.
     */
    private void getXQData() {
        showProgress("");
        Map<String, String> paramse = new HashMap<>();
        paramse.put("id", "" + data.getId());
        MyOkHttp.get()
                .get(mContext,
                        "http://203.0.113.10:4000/webApis/qyxm/getQyxmZhcxById",
                        paramse,
                        new GsonResponseHandler<SJBBXQBean>() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                dismissProgress();
                                ShowUtil.showToast(mContext, error_msg);
                            }

                            @Override
                            public void onSuccess(int statusCode, SJBBXQBean response) {
                                dismissProgress();
                                if (response.isSuccess()) {
                                    if (response.getData().size() > 0) {

                                    }
                                }
                            }
                        });
    }

    /**
     * Only the back button is handled; it finishes the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
