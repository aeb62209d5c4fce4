/*
 * Edits one existing project record: the screen starts from the record passed under the "data"
 * intent extra, lets the user change it, and posts the whole form back to the server. Startup runs
 * in a fixed order. Two staff lists load one after the other, and only then do the form fill, the
 * progress-record list and the attachment table load, so stored names can be merged into the
 * already-loaded staff lists. Each dropdown popup sets a visible label and, for most fields, a
 * hidden code field such as fgld, bm, sd or sfbl. initSB reads those code fields when saving.
 * Attachments and progress records are changed through their own server calls, each followed by a
 * reload or a local removal, and the random token made in onCreate goes with the record, file and
 * progress requests.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.qyxm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.bean.BMBean;
import com.evnoza.smartpark_tn.bean.FGLDBean;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.ChooseSearchTypeAdapter1;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.ChooseSearchTypeAdapter2;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.ChooseSearchTypeAdapter4;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.EditNrActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.LXRBean;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.PersonActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.PersonActivity2;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXGJEditAdapter2;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditBean;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditXQBean;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.ZTTypeBean2;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.GJBean;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.LoadFileActivity;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.WJBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.MyListView;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles the back, cancel, save, add-record and add-attachment buttons through its own onClick.
 * Every other view gets an anonymous listener in initView or in the table adapters.
 */
public class QYXMEditXQActivity2 extends BaseActivity implements View.OnClickListener {
    /**
     * ButterKnife fills these fields only in ButterKnife.bind. Any code that runs before that call
     * in onCreate has to use findViewById, as initTab does.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Section that is visible only when sfbl is "1" (the "是" choice) and hidden when sfbl is "2".
     * initView and showPopupWindow11 both switch it.
     */
    @BindView(R.id.view_zc)
    View view_zc;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.view_other)
    View view_other;
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.bc)
    TextView bc;
    /**
     * Fields typed as TextView are choice fields filled by popups, pickers or date dialogs, and
     * their label text is compared against the placeholder "请选择". Fields typed as EditText are
     * free input that initSB sends as typed.
     */
    @BindView(R.id.et1)
    TextView et1;
    @BindView(R.id.et2)
    TextView et2;
    @BindView(R.id.et3)
    TextView et3;
    @BindView(R.id.et17)
    EditText et17;
    /**
     * Holds the comma-joined TRUENAME values picked in PersonActivity (request 111) or loaded from
     * the record. initSB sends it as zsfzr, and onClick requires it to be non-empty.
     */
    @BindView(R.id.et4)
    TextView et4;
    @BindView(R.id.et5)
    TextView et5;
    @BindView(R.id.et6)
    EditText et6;
    @BindView(R.id.et7)
    EditText et7;
    @BindView(R.id.et8)
    EditText et8;
    @BindView(R.id.et9)
    EditText et9;
    @BindView(R.id.et10)
    TextView et10;
    @BindView(R.id.et11)
    EditText et11;
    @BindView(R.id.et12)
    TextView et12;
    @BindView(R.id.et13)
    TextView et13;
    @BindView(R.id.et14)
    TextView et14;
    @BindView(R.id.et15)
    EditText et15;
    @BindView(R.id.et16)
    EditText et16;
    @BindView(R.id.et18)
    TextView et18;
    @BindView(R.id.et19)
    TextView et19;
    @BindView(R.id.et20)
    EditText et20;
    @BindView(R.id.et21)
    TextView et21;
    @BindView(R.id.et22)
    TextView et22;
    @BindView(R.id.et23)
    EditText et23;
    @BindView(R.id.et24)
    EditText et24;
    @BindView(R.id.et25)
    TextView et25;
    @BindView(R.id.et26)
    EditText et26;
    @BindView(R.id.et27)
    EditText et27;
    @BindView(R.id.et28)
    EditText et28;
    @BindView(R.id.et29)
    EditText et29;
    @BindView(R.id.et30)
    EditText et30;
    @BindView(R.id.et31)
    EditText et31;
    @BindView(R.id.et32)
    EditText et32;
    @BindView(R.id.et34)
    EditText et34;
    @BindView(R.id.et35)
    EditText et35;
    @BindView(R.id.et33)
    EditText et33;
    @BindView(R.id.et36)
    EditText et36;
    @BindView(R.id.et37)
    EditText et37;
    @BindView(R.id.et38)
    EditText et38;
    @BindView(R.id.et39)
    EditText et39;
    /**
     * Same role as et4, but for the second staff list: it is filled from PersonActivity2 (request
     * 333) and sent as qzsfzr.
     */
    @BindView(R.id.et44)
    TextView et44;
    /**
     * Its text is sent as zttype only when zszt equals "3". The shown code only ever hides this
     * view, in the et12 popup.
     */
    @BindView(R.id.et13_2)
    TextView et13_2;
    @BindView(R.id.add_jl)
    TextView add_jl;
    @BindView(R.id.add_fj)
    TextView add_fj;
    /**
     * Placeholder that replaces recyclerView whenever the progress-record request returns no rows,
     * reports no success, or fails.
     */
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.et_n1)
    EditText et_n1;
    @BindView(R.id.et_n2)
    EditText et_n2;
    @BindView(R.id.et_n3)
    TextView et_n3;
    @BindView(R.id.et_n4)
    EditText et_n4;
    @BindView(R.id.et_n5)
    EditText et_n5;
    @BindView(R.id.et_n6)
    EditText et_n6;
    @BindView(R.id.et_n7)
    EditText et_n7;
    @BindView(R.id.et_n8)
    TextView et_n8;
    @BindView(R.id.et_n9)
    EditText et_n9;
    @BindView(R.id.et_n10)
    EditText et_n10;
    @BindView(R.id.et_n11)
    EditText et_n11;
    @BindView(R.id.et_n12)
    EditText et_n12;
    @BindView(R.id.et_n13)
    EditText et_n13;
    @BindView(R.id.et_n14)
    EditText et_n14;
    /**
     * Not a ButterKnife binding: initTab looks it up by hand because it runs before bind.
     */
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
     * Header and body scroll views of the attachment table. initTab links them to each other so a
     * horizontal scroll of one moves the other.
     */
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    LinearLayout right_title_container;
    /**
     * The left list shows the download/delete cells and the right list shows the file columns.
     * Both are filled from the same listsWJ in the same order, so row n on the left belongs to row
     * n on the right.
     */
    MyListView leftListView;
    MyListView rightListView;
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;
    Context mContext;
    /**
     * Option lists behind the dropdown popups. Each popup clears its list and refills it every
     * time it opens, so they hold no state between openings.
     */
    List<FGLDBean.DataBean> lists_type1 = new ArrayList<>();
    List<BMBean.DataBean> lists_type2 = new ArrayList<>();
    List<String> lists_type3 = new ArrayList<>();
    List<BMBean.DataBean> lists_type4 = new ArrayList<>();
    List<String> lists_type5 = new ArrayList<>();
    /**
     * Filled only by the asynchronous getZTType response and read by showPopupWindow6. Until that
     * response arrives, or after it fails, the et13 popup shows no options.
     */
    List<ZTTypeBean2.DataBean> lists_type6 = new ArrayList<>();
    List<String> lists_type7 = new ArrayList<>();
    List<String> lists_type8 = new ArrayList<>();
    List<String> lists_type9 = new ArrayList<>();
    List<FGLDBean.DataBean> lists_type10 = new ArrayList<>();
    List<String> lists_type11 = new ArrayList<>();

    /**
     * Hidden code values that match the visible labels. initSB sends these instead of the label
     * text, so any popup that changes a label must also set its code. sfbl starts at "2", the
     * value that goes with the "否" label.
     */
    private String fgld = "";
    private String bm = "";
    private String tzlx = "";
    private String cylx = "";
    private String zszt = "";
    private String zttype = "";
    private String cbxmzt = "";
    private String qylb = "";
    private String sd = "";
    private String qyld = "";
    private String sfbl = "2";

    /**
     * A single dialog shared by every delete and download confirmation. Each use replaces the sure
     * and cancel listeners, so the action bound by the most recent open is the one that runs.
     */
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * Progress records kept in the same order as mXXGJEditAdapter2.
     */
    List<GJBean.DataBean> listsGJ = new ArrayList<>();
    /**
     * The record handed in by the caller. Its id is the id/xmid of every request, and most form
     * fields in initView(bean) are filled from it rather than from the fetched detail.
     */
    XXXMEditBean.DataBean data;
    /**
     * Attachments shown in both table adapters. delFJ looks up the file id by the tapped row
     * position in this list.
     */
    List<WJBean.DataBean> listsWJ = new ArrayList<>();
    /**
     * The two stage labels offered by the et1 popup; initSB later turns the chosen label into the
     * scjd code.
     */
    List<String> lists_type33 = new ArrayList<>();
    XXGJEditAdapter2 mXXGJEditAdapter2;
    /**
     * Made once per activity instance by CommentUtils.getRandom. The same value is sent with file
     * uploads, progress and attachment queries, and passed to EditNrActivity.
     */
    String random;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView has to run before initTab, because initTab uses findViewById on this
        // layout. initTab in turn runs before ButterKnife.bind.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xxxm_edit1);
        initTab();
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("修改");
        tv_del.setVisibility(View.VISIBLE);
        view_other.setVisibility(View.VISIBLE);
        // The caller must put the record under "data". Every request below, and the save, reads
        // data.getId().
        data = (XXXMEditBean.DataBean) getIntent().getSerializableExtra("data");
        random = CommentUtils.getRandom();
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);

        // initView only wires listeners and sets defaults. The stored values arrive later, in
        // initView(bean), once the loading chain reaches getXQData.
        initView();

        initTabTitle();
        // initTableView builds the adapters with mContext, so it has to come after mContext is
        // assigned, and it uses leftListView and rightListView from initTab.
        initTableView();

        // The embedded lists are made non-focusable so that focus stays with the form's input
        // fields.
        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);

        // Starts the loading chain: staff list 1, then staff list 2, then record detail, progress
        // records and attachments.
        getLXRData();
    }

    /**
     * Labels the six attachment columns in use and hides header columns 6 to 10. The right-hand
     * adapter hides tv_6 to tv_10 in every row, so header and rows keep the same column count.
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
     * Uses findViewById because it runs before ButterKnife.bind. Any bound view inside the
     * inflated table_right_title2 header therefore already exists when binding happens.
     */
    public void initTab() {
        // 表格 1
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载/删除");

        leftListView = (MyListView) findViewById(R.id.left_container_listview);

        rightListView = (MyListView) findViewById(R.id.right_container_listview);


        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);

        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        // Each scroll view is given the other, so horizontal scrolling of the header and the body
        // stays in step in both directions.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    public void initTableView() {
        // Builds the left column of each attachment row. The final pos is captured so the delete
        // confirmation acts on the row that was tapped.
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3_del) {
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean item, final int pos) {
                TextView textView = holder.getView(R.id.tv_table_content_item_left);
                TextView textView2 = holder.getView(R.id.tv_table_content_item_left2);
                textView.setText("下载");
                textView2.setText("删除");
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The shared dialog is created on first use and then reused for every
                        // later confirmation.
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除该文件吗?");
                        // The sure button is rebound on each tap, so confirming deletes the file
                        // at this row's position.
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // delFJ reloads the whole table only after the server reports
                                // success; the row stays visible until then.
                                delFJ(pos);
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                    }
                });

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A download is offered only when the item has a non-empty name; otherwise
                        // a "文件缺失" toast is shown.
                        if (item.getName() != null && !item.getName().equals("")) {
                            final String fileName = "" + item.getName();

                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // LoadFileActivity receives only the stored file name under
                                    // the "name" extra, not an id or path.
                                    Intent intent = new Intent(mContext, LoadFileActivity.class);
                                    intent.putExtra("name", fileName);
                                    startActivity(intent);
                                    rxDialogSureCancel.cancel();
                                }
                            });
                            rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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


        // Builds the right-hand file columns for each row: id, cname, size, type, upload time and
        // uploader.
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean item, int pos) {
                LinearLayout ll = holder.getView(R.id.ll_line);
                TextView tv0 = holder.getView(R.id.tv_0);
                TextView tv1 = holder.getView(R.id.tv_1);
                TextView tv2 = holder.getView(R.id.tv_2);
                TextView tv3 = holder.getView(R.id.tv_3);
                TextView tv4 = holder.getView(R.id.tv_4);
                TextView tv5 = holder.getView(R.id.tv_5);
                TextView tv6 = holder.getView(R.id.tv_6);
                TextView tv7 = holder.getView(R.id.tv_7);
                TextView tv8 = holder.getView(R.id.tv_8);
                TextView tv9 = holder.getView(R.id.tv_9);
                TextView tv10 = holder.getView(R.id.tv_10);

                // Columns 6 to 10 are hidden in every row to match the header hidden in
                // initTabTitle.
                tv6.setVisibility(View.GONE);
                tv7.setVisibility(View.GONE);
                tv8.setVisibility(View.GONE);
                tv9.setVisibility(View.GONE);
                tv10.setVisibility(View.GONE);

                // Rows alternate colours by position: even positions (0, 2, ...) get gray_line and
                // odd positions get colorWhite.
                if (pos % 2 == 0 && pos >= 0) {
                    ll.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // Each column shows "-" when its value is null or empty, so the table never shows
                // a blank cell.
                if (item.getId() != null && !item.getId().equals("")) {
                    tv0.setText("" + item.getId());
                } else {
                    tv0.setText("-");
                }

                if (item.getCname() != null && !item.getCname().equals("")) {
                    tv1.setText("" + item.getCname());
                } else {
                    tv1.setText("-");
                }

                if (item.getWjsize() != null && !item.getWjsize().equals("")) {
                    // wjsize is passed through CommentUtils.subZeroAndDot, parsed as a number that
                    // may have a fractional part and multiplied by 1024, truncated to whole bytes,
                    // before getPrintSize formats it. If the stripped text is "12", getPrintSize
                    // receives 12288.
                    tv2.setText("" + CommentUtils.getPrintSize((long) (Double.parseDouble(CommentUtils.subZeroAndDot(String.valueOf(item.getWjsize()))) * 1024)));
                } else {
                    tv2.setText("-");
                }

                if (item.getWjlx() != null && !item.getWjlx().equals("")) {
                    tv3.setText("" + item.getWjlx());
                } else {
                    tv3.setText("-");
                }

                if (item.getSctime() != null && !item.getSctime().equals("")) {
                    tv4.setText("" + item.getSctime());
                } else {
                    tv4.setText("-");
                }

                if (item.getScr() != null && !item.getScr().equals("")) {
                    tv5.setText("" + item.getScr());
                } else {
                    tv5.setText("-");
                }

            }
        };

        // Both lists are bound to adapters that start empty; getNetData fills them later.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Default stage label. initView(bean) replaces it with the record's own scjd text once the
        // detail loads.
        et1.setText("签约项目");
        mXXGJEditAdapter2 = new XXGJEditAdapter2(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter2);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // In a progress row, tapping tv_value4 asks for confirmation and then calls delGJ with
        // that adapter position.
        mXXGJEditAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_value4:
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                delGJ(position);
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                        break;
                }
            }
        });


        et4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonActivity.class);
                // Passes the current candidate list with its ischeck flags, so the picker opens
                // with the earlier choices. The result comes back as request 111.
                intent.putExtra("data", (Serializable) lists);
                startActivityForResult(intent, 111);
            }
        });

        et44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonActivity2.class);
                // Same as the et4 picker, but for lists_qu, with the result coming back as request
                // 333.
                intent.putExtra("data", (Serializable) lists_qu);
                startActivityForResult(intent, 333);
            }
        });

        et1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow_scjd();
            }
        });

        et2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow1();
            }
        });

        et3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow2();
            }
        });

        et5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow3();
            }
        });

        et10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow4();
            }
        });

        et12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow5();
            }
        });

        et13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow6();
            }
        });

        et14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow7();
            }
        });

        et18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow8();
            }
        });

        // et19 gets its date through CommentUtils.showDateYMD. initSB treats the label "请选择" as no
        // date.
        et19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentUtils.showDateYMD(mContext, et19);
            }
        });

        et21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow9();
            }
        });

        et22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow10();
            }
        });

        et25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow11();
            }
        });

        // et_n3 and et_n8 use DatePickDialog, which writes a yyyy-MM-dd string straight into the
        // field.
        et_n3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickDialog1();
            }
        });

        et_n8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickDialog2();
            }
        });
    }

    private void initSB() {
        // Builds one flat string map from the code fields and the field texts. Every value is
        // prefixed with "" so it is sent as a String.
        Map<String, String> maps = new HashMap<>();
        maps.put("qylb", "" + qylb);

        // The "请选择" placeholder means no date was chosen, so an empty qytime is sent instead of
        // the placeholder text.
        if (et19.getText().equals("请选择")) {
            maps.put("qytime", "");
        } else {
            maps.put("qytime", "" + et19.getText());
        }

        maps.put("sd", "" + sd);
        maps.put("qyld", "" + qyld);
        maps.put("sfbl", "" + sfbl);
        maps.put("xmlb", "" + et20.getText());
        maps.put("ydmj", "" + et23.getText());
        maps.put("lymj", "" + et24.getText());
        maps.put("czwt", "" + et38.getText());
        maps.put("jjfa", "" + et39.getText());

        // The twelve company-detail fields (zch to ssgq) are added only when sfbl is "1". With "2"
        // those keys are left out entirely, not sent empty.
        if (sfbl.equals("1")) {
            maps.put("zch", "" + et26.getText());
            maps.put("gsmc", "" + et27.getText());
            maps.put("fdr", "" + et28.getText());
            maps.put("qylx", "" + et29.getText());
            maps.put("zs", "" + et30.getText());
            maps.put("zczb", "" + et31.getText());
            maps.put("phone", "" + et32.getText());
            maps.put("xkjyxm", "" + et33.getText());
            maps.put("sshy", "" + et34.getText());
            maps.put("qyzt", "" + et35.getText());
            maps.put("cyrs", "" + et36.getText());
            maps.put("ssgq", "" + et37.getText());
        }

        // The stage label is turned into a code: "签约项目" sends "3" and "前期项目" sends "4". Any other
        // non-empty label adds no scjd key, and empty text sends "".
        if (CommentUtils.isNotEmpty(et1.getText())) {
            if (et1.getText().equals("签约项目")) {
                maps.put("scjd", "3");
            } else if (et1.getText().equals("前期项目")) {
                maps.put("scjd", "4");
            }
        } else {
            maps.put("scjd", "");
        }

        // The record id is sent twice, under id and under xmid.
        maps.put("id", "" + data.getId());
        maps.put("xmid", "" + data.getId());
        maps.put("fgld", "" + fgld);
        maps.put("bm", "" + bm);
        maps.put("zsfzr", "" + et4.getText());
        maps.put("qzsfzr", "" + et44.getText());
        maps.put("tzlx", "" + tzlx);
        maps.put("tzxmje", "" + et6.getText());
        maps.put("ybzje", "" + et7.getText());
        maps.put("ybzdw", "" + et8.getText());
        maps.put("xmname", "" + et9.getText());
        maps.put("cylx", "" + cylx);
        maps.put("xmxxly", "" + et11.getText());
        maps.put("zszt", "" + zszt);

        // zttype comes from the zttype field when zszt is "1" or "2" and from et13_2 when zszt is
        // "3". With zszt empty, as it starts, no zttype key is added.
        if (zszt.equals("1") || zszt.equals("2")) {
            maps.put("zttype", "" + zttype);
        } else if (zszt.equals("3")) {
            maps.put("zttype", "" + et13_2.getText());
        }

        maps.put("cbxmzt", "" + cbxmzt);

        maps.put("xmgk", "" + et15.getText());
        maps.put("tzztgk", "" + et16.getText());
        maps.put("xmxq", "" + et17.getText());
        // getUserID comes from BaseActivity and identifies the current user to the server.
        maps.put("userid", getUserID());
        maps.put("types", "1");

        // Category and sub-category are sent as their label text, not as codes.
        maps.put("xmdl", "" + et12.getText());
        maps.put("xmxl", "" + et13.getText());


        maps.put("ztzwz", "" + et_n1.getText());
        maps.put("tzzt", "" + et_n2.getText());
        maps.put("zcsj", "" + et_n3.getText());
        maps.put("yzczb", "" + et_n4.getText());
        maps.put("ndmj", "" + et_n5.getText());
        maps.put("zlmj", "" + et_n6.getText());
        maps.put("xz", "" + et_n7.getText());
        maps.put("qysj", "" + et_n8.getText());
        maps.put("ss", "" + et_n9.getText());
        maps.put("ldbk", "" + et_n10.getText());
        maps.put("yjcc1", "" + et_n11.getText());
        maps.put("yjcc2", "" + et_n12.getText());
        maps.put("yjcc3", "" + et_n13.getText());
        maps.put("bz", "" + et_n14.getText());

        // Posts the map to the server's update endpoint. Only a response whose isSuccess() is true
        // closes the screen; a false result or a network failure shows "修改失败" and leaves the form
        // as it is.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/qyxm/updateQyxm", maps, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("修改成功");
                    Intent intent = new Intent();
                    // Result code 9 with an empty intent tells the opening screen that the record
                    // changed.
                    setResult(9, intent);
                    finish();

                } else {
                    ShowToast.show("修改失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("修改失败");
            }
        });

    }

    /**
     * Every showPopupWindowN follows this pattern: refill the option list, flip the arrow to up,
     * show a focusable drop-down under the field, restore the down arrow when it is dismissed, and
     * write the chosen label (and usually a code) on item tap. Here the options are the fgld table
     * read from the local DB each time.
     */
    private void showPopupWindow1() {
        lists_type1.clear();
        lists_type1.addAll(DBManager.getInstance().getAllFgld());
        tvSetImg(et2, R.drawable.arrow_up);
        // A non-empty label is kept as it is; an empty one is reset to the "请选择" placeholder that
        // onClick checks for.
        if (CommentUtils.isNotEmpty(et2.getText())) {
            et2.setText(et2.getText());
        } else {
            et2.setText("请选择");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // A background drawable is set so that the focusable popup draws its frame and closes when
        // the user touches outside it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et2);
        popupWindow.setOnDismissListener(new PopupDismissListener1());

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(QYXMEditXQActivity2.this));
        ChooseSearchTypeAdapter1 adapter = new ChooseSearchTypeAdapter1(lists_type1);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et2.setText(lists_type1.get(position).getNAME());
                // Keeps the DB row's ID as the code, for example ID 5 becomes "5", while the label
                // shows NAME.
                fgld = "" + lists_type1.get(position).getID();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Department popup: options come from the BM table in the local DB, the label shows NAME and
     * bm keeps the ID.
     */
    private void showPopupWindow2() {
        lists_type2.clear();
        lists_type2.addAll(DBManager.getInstance().getAllBM());
        tvSetImg(et3, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et3.getText())) {
            et3.setText(et3.getText());
        } else {
            et3.setText("请选择");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et3);
        popupWindow.setOnDismissListener(new PopupDismissListener2());

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(QYXMEditXQActivity2.this));
        ChooseSearchTypeAdapter2 adapter = new ChooseSearchTypeAdapter2(lists_type2);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et3.setText(lists_type2.get(position).getNAME());
                bm = "" + lists_type2.get(position).getID();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Investment-type popup with two fixed labels, where "内资" maps to tzlx "1" and "外资" to "2".
     * When the label is empty, a hint is shown instead of placeholder text.
     */
    private void showPopupWindow3() {
        lists_type3.clear();
        lists_type3.add("内资");
        lists_type3.add("外资");
        tvSetImg(et5, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et5.getText())) {
            et5.setText(et5.getText());
        } else {
            et5.setText("");
            et5.setHint("请选择");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et5);
        popupWindow.setOnDismissListener(new PopupDismissListener3());

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(QYXMEditXQActivity2.this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type3);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et5.setText(lists_type3.get(position));
                if (lists_type3.get(position).equals("内资")) {
                    tzlx = "1";
                } else if (lists_type3.get(position).equals("外资")) {
                    tzlx = "2";
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Industry-type popup: options come from the CYLX table, and the chosen row sets both the et10
     * label and the cylx ID.
     */
    private void showPopupWindow4() {
        lists_type4.clear();
        lists_type4.addAll(DBManager.getInstance().getAllCYLX());
        tvSetImg(et10, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et10.getText())) {
            et10.setText(et10.getText());
        } else {
            et10.setText("请选择");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et10);
        popupWindow.setOnDismissListener(new PopupDismissListener4());

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(QYXMEditXQActivity2.this));
        ChooseSearchTypeAdapter2 adapter = new ChooseSearchTypeAdapter2(lists_type4);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et10.setText(lists_type4.get(position).getNAME());
                cylx = "" + lists_type4.get(position).getID();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Category popup with three fixed labels. Choosing one clears the sub-category options and the
     * et13 text, then calls getZTType for that category, so a new category choice always drops the
     * old sub-category.
     */
    private void showPopupWindow5() {
        lists_type5.clear();
        lists_type5.add("产业链");
        lists_type5.add("现代服务业");
        lists_type5.add("科技创新");
        tvSetImg(et12, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et12.getText())) {
            et12.setText(et12.getText());
        } else {
            et12.setHint("请选择");
            et12.setText("");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et12);
        popupWindow.setOnDismissListener(new PopupDismissListener5());


        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(QYXMEditXQActivity2.this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type5);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et12.setText(lists_type5.get(position));
                // The list is cleared at once, so the et13 popup shows no stale sub-types from the
                // earlier category while getZTType is still running.
                lists_type6.clear();
                if (lists_type5.get(position).equals("产业链")) {
                    et13.setVisibility(View.VISIBLE);
                    et13_2.setVisibility(View.GONE);
                    et13.setHint("请选择");
                    et13.setText("");
                    getZTType("产业链");
                } else if (lists_type5.get(position).equals("现代服务业")) {
                    et13.setVisibility(View.VISIBLE);
                    et13_2.setVisibility(View.GONE);
                    et13.setHint("请选择");
                    et13.setText("");
                    getZTType("现代服务业");
                } else if (lists_type5.get(position).equals("科技创新")) {
                    et13.setVisibility(View.VISIBLE);
                    et13_2.setVisibility(View.GONE);
                    et13.setHint("请选择");
                    et13.setText("");
                    getZTType("科技创新");
                }

                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sub-category popup that shows lists_type6 as it is at this moment, without reloading it.
     * Only the label is written; no code field is set, and initSB sends the et13 text as xmxl.
     */
    private void showPopupWindow6() {

        tvSetImg(et13, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et13.getText())) {
            et13.setText(et13.getText());
        } else {
            et13.setHint("请选择");
            et13.setText("");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et13);
        popupWindow.setOnDismissListener(new PopupDismissListener6());

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(QYXMEditXQActivity2.this));
        ChooseSearchTypeAdapter4 adapter = new ChooseSearchTypeAdapter4(lists_type6);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter4.ItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(int position) {
                et13.setText("" + lists_type6.get(position).getNAME());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Reserve-project status popup. The four labels map to cbxmzt "1" to "4" in list order, the
     * same mapping initView(bean) uses in reverse.
     */
    private void showPopupWindow7() {
        lists_type7.clear();
        lists_type7.add("预备");
        lists_type7.add("签约");
        lists_type7.add("意向");
        lists_type7.add("无");
        tvSetImg(et14, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et14.getText())) {
            et14.setText(et14.getText());
        } else {
            et14.setText("请选择");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et14);
        popupWindow.setOnDismissListener(new PopupDismissListener7());

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(QYXMEditXQActivity2.this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type7);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et14.setText(lists_type7.get(position));
                if (lists_type7.get(position).equals("预备")) {
                    cbxmzt = "1";
                } else if (lists_type7.get(position).equals("签约")) {
                    cbxmzt = "2";
                } else if (lists_type7.get(position).equals("意向")) {
                    cbxmzt = "3";
                } else if (lists_type7.get(position).equals("无")) {
                    cbxmzt = "4";
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Agreement-type popup. qylb stores the chosen label text itself, not a numeric code.
     */
    private void showPopupWindow8() {
        lists_type8.clear();
        lists_type8.add("正式协议");
        lists_type8.add("框架协议");
        tvSetImg(et18, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et18.getText())) {
            et18.setText(et18.getText());
        } else {
            et18.setText("请选择");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et18);
        popupWindow.setOnDismissListener(new PopupDismissListener8());

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(QYXMEditXQActivity2.this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type8);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et18.setText(lists_type8.get(position));
                qylb = lists_type8.get(position);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Location popup with eight fixed labels. The switch maps them to sd "1" to "8" in list order,
     * and initView(bean) maps the codes back, so both tables must be changed together.
     */
    private void showPopupWindow9() {
        lists_type9.clear();
        lists_type9.add("开发区");
        lists_type9.add("郑路镇");
        lists_type9.add("雕庄街道");
        lists_type9.add("青龙街道");
        lists_type9.add("茶山街道");
        lists_type9.add("红梅街道");
        lists_type9.add("天宁街道");
        lists_type9.add("兰陵街道");

        tvSetImg(et21, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et21.getText())) {
            et21.setText(et21.getText());
        } else {
            et21.setText("请选择");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et21);
        popupWindow.setOnDismissListener(new PopupDismissListener9());

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(QYXMEditXQActivity2.this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type9);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et21.setText(lists_type9.get(position));
                switch (lists_type9.get(position)) {
                    case "开发区":
                        sd = "1";
                        break;
                    case "郑路镇":
                        sd = "2";
                        break;
                    case "雕庄街道":
                        sd = "3";
                        break;
                    case "青龙街道":
                        sd = "4";
                        break;
                    case "茶山街道":
                        sd = "5";
                        break;
                    case "红梅街道":
                        sd = "6";
                        break;
                    case "天宁街道":
                        sd = "7";
                        break;
                    case "兰陵街道":
                        sd = "8";
                        break;
                }

                popupWindow.dismiss();
            }
        });
    }

    /**
     * Uses the same fgld table as showPopupWindow1, but stores its ID in qyld. initView later
     * turns that code back into a name with getFGLDName.
     */
    private void showPopupWindow10() {
        lists_type10.clear();
        lists_type10.addAll(DBManager.getInstance().getAllFgld());
        tvSetImg(et22, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et22.getText())) {
            et22.setText(et22.getText());
        } else {
            et22.setText("请选择");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et22);
        popupWindow.setOnDismissListener(new PopupDismissListener10());

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(QYXMEditXQActivity2.this));
        ChooseSearchTypeAdapter1 adapter = new ChooseSearchTypeAdapter1(lists_type10);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et22.setText(lists_type10.get(position).getNAME());
                qyld = "" + lists_type10.get(position).getID();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Yes/no popup. "是" sets sfbl "1" and shows view_zc; "否" sets sfbl "2" and hides it. An empty
     * label falls back to "否", matching the sfbl default.
     */
    private void showPopupWindow11() {
        lists_type11.clear();
        lists_type11.add("是");
        lists_type11.add("否");
        tvSetImg(et25, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et25.getText())) {
            et25.setText(et25.getText());
        } else {
            et25.setText("否");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et25);
        popupWindow.setOnDismissListener(new PopupDismissListener11());

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(QYXMEditXQActivity2.this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type11);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et25.setText(lists_type11.get(position));
                if (lists_type11.get(position).equals("是")) {
                    sfbl = "1";
                    view_zc.setVisibility(View.VISIBLE);
                } else if (lists_type11.get(position).equals("否")) {
                    sfbl = "2";
                    view_zc.setVisibility(View.GONE);
                }
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back and cancel both finish without saving. Save runs its checks in order and stops at
        // the first failure with a toast.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.qx:
                finish();
                break;
            case R.id.bc:
                // For choice labels, the placeholder text "请选择" counts as unset. The typed fields
                // et4 and et9 are checked with TextUtils.isEmpty.
                if (et2.getText().equals("请选择")) {
                    ShowToast.show("分管领导不能为空!");
                    return;
                }
                if (et3.getText().equals("请选择")) {
                    ShowToast.show("产业部不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(et4.getText())) {
                    ShowToast.show("开发区招商负责人不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(et9.getText())) {
                    ShowToast.show("项目名称不能为空!");
                    return;
                }
                if (et14.getText().equals("请选择")) {
                    ShowToast.show("储备项目状态不能为空!");
                    return;
                }
                // The registration-number and company-name checks run only when sfbl is "1" (the
                // "是" choice).
                if (sfbl.equals("1")) {
                    if (TextUtils.isEmpty(et26.getText())) {
                        ShowToast.show("注册号/统一社会信用代码不能为空!");
                        return;
                    }
                    if (TextUtils.isEmpty(et27.getText())) {
                        ShowToast.show("新公司名称不能为空!");
                        return;
                    }
                }
                // initSB posts the form; the screen closes only after the server reports success.
                initSB();

                break;
            case R.id.add_jl:
                // Opens EditNrActivity with the session random, the record id and an isEdit flag.
                // onActivityResult reloads the progress records when it returns result code 9.
                Intent intent2 = new Intent(mContext, EditNrActivity.class);
                intent2.putExtra("random", "" + random);
                intent2.putExtra("xmid", "" + data.getId());
                intent2.putExtra("isEdit", "isEdit");
                startActivityForResult(intent2, 9);

                break;
            case R.id.add_fj:
                // The file picker opens only after WRITE_EXTERNAL_STORAGE is granted through Acp;
                // if it is denied, a toast is shown and nothing else happens.
                Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        // Single-selection picker with request code 99. onActivityResult reads the
                        // chosen files from the "paths" extra.
                        new LFilePicker()
                                .withActivity(QYXMEditXQActivity2.this)
                                .withRequestCode(99)
                                .withIconStyle(1)
                                .withTitle("选择文件")
                                .withMutilyMode(false)
                                .start();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ShowToast.show("此功能需要授权");
                    }
                });
                break;
        }
    }

    /**
     * Loads the sub-types for a category label. A successful response replaces lists_type6; a
     * false result or a failure leaves it as it was, which after a category change means empty;
     * a failure shows its message.
     */
    private void getZTType(String name) {
        Map<String, String> maps = new HashMap<>();
        maps.put("name", "" + name);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getZtType", maps, new GsonResponseHandler<ZTTypeBean2>() {
            @Override
            public void onSuccess(int statusCode, ZTTypeBean2 response) {
                if (response.isSuccess()) {
                    lists_type6.clear();
                    lists_type6.addAll(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }

    private void getGJData() {
        // listsGJ is cleared before the request, so it stays empty while the request is in flight
        // and after a failure.
        listsGJ.clear();
        Map<String, String> maps = new HashMap<>();
        maps.put("id", "" + data.getId());
        // Fixed window parameters 0 and 100, sent under the keys strat and end, together with the
        // record id and the session random.
        maps.put("strat", "0");
        maps.put("end", "100");
        maps.put("random", "" + random);

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmgj", maps, new GsonResponseHandler<GJBean>() {
            @Override
            public void onSuccess(int statusCode, GJBean response) {
                if (response.isSuccess()) {
                    // listsGJ and the adapter get the same response items in the same order.
                    listsGJ.addAll(response.getData());
                    //适配器赋值
                    if (response.getData().size() > 0) {
                        ll_nodata1.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        mXXGJEditAdapter2.setNewData(response.getData());
                    } else {
                        ll_nodata1.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                } else {
                    ll_nodata1.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ll_nodata1.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reloads the attachment table. Unlike getGJData, there is no isSuccess check, and a failure
     * leaves the table as it was and shows its message.
     */
    private void getNetData() {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", "" + data.getId());
        maps.put("random", "" + random);
        maps.put("strat", "0");
        maps.put("end", "100");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmfj", maps, new GsonResponseHandler<WJBean>() {
            @Override
            public void onSuccess(int statusCode, WJBean response) {
                listsWJ.clear();
                listsWJ.addAll(response.getData());

                // Both adapters are emptied and refilled from the same listsWJ, so the left action
                // cells and the right file columns stay aligned row for row.
                mLeftAdapter.clearData(true);
                mRightAdapter.clearData(true);
                mLeftAdapter.addData(listsWJ, false);
                mRightAdapter.addData(listsWJ, false);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }


    /**
     * lists is the full candidate list for the first staff picker, with ischeck flags; listsCheck
     * holds only the checked entries. lists_qu and listsCheck_qu play the same roles for the
     * second picker.
     */
    List<LXRBean.DataBean> lists = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();
    List<LXRBean.DataBean> lists_qu = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck_qu = new ArrayList<>();
    /**
     * nameString gathers the checked IDs and nameString2 the checked TRUENAMEs, each comma-joined.
     * The _qu pair does the same for the second picker.
     */
    String nameString;
    String nameString2;
    String nameString_qu;
    String nameString2_qu;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is used here by the file picker and both staff pickers. Result
        // code 9, from EditNrActivity, is handled in the last branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                List<String> list = data.getStringArrayListExtra("paths");
                for (int i = 0; i < list.size(); i++) {
                    // The upload name is the text after the last "/", so "/storage/docs/plan.pdf"
                    // is uploaded as "plan.pdf".
                    String fileName = list.get(i).substring(list.get(i).lastIndexOf("/") + 1);
                    updateInServer(list.get(i), fileName);
                }
            }
            else if (requestCode == 111) {
                lists.clear();
                listsCheck.clear();
                nameString = "";
                nameString2 = "";
                // The returned list under "222" replaces lists, so the next opening of the picker
                // shows exactly these checks.
                ArrayList<LXRBean.DataBean> list2 = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");
                lists = list2;

                for (LXRBean.DataBean item : list2) {
                    if (item.ischeck) {
                        listsCheck.add(item);
                    }
                }

                // With checked items (ID 3, "A") and (ID 7, "B"), the loop builds "3," + "7," and
                // "A," + "B,", and the trailing comma is cut to leave "3,7" and "A,B". If nothing
                // is checked, et4 is cleared.
                if (listsCheck != null && listsCheck.size() != 0) {
                    nameString = "";
                    for (int i = 0; i < listsCheck.size(); i++) {
                        nameString = nameString + listsCheck.get(i).getID() + ",";
                        nameString2 = nameString2 + listsCheck.get(i).getTRUENAME() + ",";
                    }

                    if (',' == nameString.charAt(nameString.length() - 1)) {
                        nameString = nameString.substring(0, nameString.length() - 1);
                    }
                    if (',' == nameString2.charAt(nameString2.length() - 1)) {
                        nameString2 = nameString2.substring(0, nameString2.length() - 1);
                    }
                }
                // Only the name string is shown and later sent as zsfzr.
                et4.setText(nameString2);
            }
            else if (requestCode == 333) {
                // Same handling as request 111, but for the second picker: it refills lists_qu and
                // listsCheck_qu and writes the joined names into et44.
                lists_qu.clear();
                listsCheck_qu.clear();
                nameString_qu = "";
                nameString2_qu = "";
                ArrayList<LXRBean.DataBean> list2 = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");
                lists_qu = list2;

                for (LXRBean.DataBean item : list2) {
                    if (item.ischeck) {
                        listsCheck_qu.add(item);
                    }
                }

                if (listsCheck_qu != null && listsCheck_qu.size() != 0) {
                    nameString_qu = "";
                    for (int i = 0; i < listsCheck_qu.size(); i++) {
                        nameString_qu = nameString_qu + listsCheck_qu.get(i).getID() + ",";
                        nameString2_qu = nameString2_qu + listsCheck_qu.get(i).getTRUENAME() + ",";
                    }

                    if (',' == nameString_qu.charAt(nameString_qu.length() - 1)) {
                        nameString_qu = nameString_qu.substring(0, nameString_qu.length() - 1);
                    }
                    if (',' == nameString2_qu.charAt(nameString2_qu.length() - 1)) {
                        nameString2_qu = nameString2_qu.substring(0, nameString2_qu.length() - 1);
                    }
                }
                et44.setText(nameString2_qu);
            }
        } else if (resultCode == 9) {
            getGJData();
        }
    }


    /**
     * Uploads one file as multipart, keyed by its file name, with the session random, the record
     * id and the user id. A progress dialog covers the request and is dismissed on both outcomes.
     */
    private void updateInServer(String path, String name) {
        showProgress("文件正在上传...");
        File file = new File(path);
        Map<String, String> params0 = new HashMap<>();
        params0.put("random", "" + random);
        params0.put("xmid", "" + data.getId());
        params0.put("userid", "" + getUserID());

        Map<String, File> files = new HashMap<>();
        files.put(name, file);

        MyOkHttp.get().upload(mContext, "http://203.0.113.10:4000/webApis/qyxm/insertXmfj", params0, files, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();

                if (response.isSuccess()) {
                    ShowToast.show("文件上传成功");

                    // On success the whole attachment table is reloaded so the new file appears.
                    getNetData();

                } else {
                    ShowToast.show("文件上传失败");
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("文件上传失败");
            }
        });
    }


    /**
     * Each PopupDismissListener puts the down arrow back on its own field, whether the popup
     * closed by an item tap or by an outside touch.
     */
    class PopupDismissListener33 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et1, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener1 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et2, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener2 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et3, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener3 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et5, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener4 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et10, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener5 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et12, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener6 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et13, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener7 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et14, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener8 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et18, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener9 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et21, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener10 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et22, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener11 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et25, R.drawable.arrow_down);
        }
    }

    /**
     * setCompoundDrawables draws only inside bounds that are already set, so the bounds are sized
     * to the drawable's minimum width and height first. The icon goes on the right of the text.
     */
    private void tvSetImg(TextView textView, int res) {
        Drawable nav_up = getResources().getDrawable(res);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        textView.setCompoundDrawables(null, null, nav_up, null);
    }

    /**
     * Fetches the record detail by id behind a progress dialog. On failure the server's message is
     * shown; on success the form is filled through initView(bean).
     */
    private void getXQData() {
        showProgress("");
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + data.getId());

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getQyxmById", params, new GsonResponseHandler<XXXMEditXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, XXXMEditXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    initView(response.getData());
                }
            }
        });
    }

    /**
     * 赋值
     */

    @SuppressLint("SetTextI18n")
    private void initView(XXXMEditXQBean.DataBean bean) {
        // Fills the form. Most values come from data, the record passed in, and only cbxmzt comes
        // from the fetched bean. Each choice field gets its label and, where one exists, its
        // hidden code, so saving without any edit sends back the stored values.
        if (data.getScjd() != null && !data.getScjd().equals("")) {
            et1.setText("" + data.getScjd());
        } else {
            et1.setText("");
        }
        if (data.getFgld() != null && !data.getFgld().equals("")) {
            et2.setText("" + data.getFgld());
            // The record holds the leader's name, so the code is looked up by that name in the
            // local DB.
            fgld = DBManager.getInstance().getFGLDId("" + data.getFgld());
        } else {
            et2.setText("请选择");
            fgld = "";
        }
        if (data.getBm() != null && !data.getBm().equals("")) {
            // The record holds the department code, so the label is looked up with getBMName after
            // the code is normalized through subZeroAndDot.
            String bm2 = CommentUtils.subZeroAndDot(String.valueOf(data.getBm()));
            et3.setText("" + DBManager.getInstance().getBMName(bm2));
            bm = bm2;
        } else {
            et3.setText("请选择");
            bm = "";
        }
        if (data.getTzlx() != null && !data.getTzlx().equals("")) {
            et5.setText("" + data.getTzlx());
            // Only "内资" and "外资" set tzlx; any other stored text is shown as is and tzlx keeps its
            // previous value.
            if (data.getTzlx().equals("内资")) {
                tzlx = "1";
            } else if (data.getTzlx().equals("外资")) {
                tzlx = "2";
            }
        } else {
            et5.setText("请选择");
        }
        if (data.getTzxmje() != null && !data.getTzxmje().equals("")) {
            et6.setText("" + data.getTzxmje());
        } else {
            et6.setText("");
        }
        if (data.getYbzje() != null && !data.getYbzje().equals("")) {
            et7.setText(CommentUtils.subZeroAndDot("" + data.getYbzje()));
        } else {
            et7.setText("");
        }
        if (data.getYbzdw() != null && !data.getYbzdw().equals("")) {
            et8.setText("" + data.getYbzdw());
        } else {
            et8.setText("");
        }
        if (data.getXmname() != null && !data.getXmname().equals("")) {
            et9.setText("" + data.getXmname());
        } else {
            et9.setText("");
        }
        if (data.getCylx() != null && !data.getCylx().equals("")) {
            et10.setText("" + data.getCylx());
            cylx = DBManager.getInstance().getCYLXId("" + data.getCylx());
        } else {
            et10.setText("请选择");
            cylx = "";
        }
        if (data.getXmxxly() != null && !data.getXmxxly().equals("")) {
            et11.setText("" + data.getXmxxly());
        } else {
            et11.setText("");
        }
        // The special-topic status and its target have no field on this form: the stored ones are
        // kept, so that a save sends them back (the target of status "3" from et13_2).
        zszt = CommentUtils.isNotEmpty(data.getZszt()) ? CommentUtils.subZeroAndDot(String.valueOf(data.getZszt())) : "";
        zttype = CommentUtils.isNotEmpty(data.getZttype()) ? CommentUtils.subZeroAndDot(String.valueOf(data.getZttype())) : "";
        et13_2.setText(CommentUtils.isNotEmpty(data.getZttype()) ? "" + data.getZttype() : "");
        if (bean.getCbxmzt() != null && !bean.getCbxmzt().equals("")) {
            // The stored status is normalized with subZeroAndDot and then matched against "1" to
            // "4". A value outside that range leaves et14 unchanged.
            cbxmzt = CommentUtils.subZeroAndDot(String.valueOf(bean.getCbxmzt()));
            switch (cbxmzt) {
                case "1":
                    et14.setText("预备");
                    break;
                case "2":
                    et14.setText("签约");
                    break;
                case "3":
                    et14.setText("意向");
                    break;
                case "4":
                    et14.setText("无");
                    break;
            }
        } else {
            et14.setText("请选择");
        }
        if (data.getXmgk() != null && !data.getXmgk().equals("")) {
            et15.setText("" + data.getXmgk());
        } else {
            et15.setText("");
        }
        if (data.getTzztgk() != null && !data.getTzztgk().equals("")) {
            et16.setText("" + data.getTzztgk());
        } else {
            et16.setText("");
        }
        if (data.getXmxq() != null && !data.getXmxq().equals("")) {
            et17.setText("" + data.getXmxq());
        } else {
            et17.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQylb())) {
            et18.setText("" + data.getQylb());
            qylb = "" + data.getQylb();
        } else {
            et18.setText("请选择");
            qylb = "";
        }
        if (CommentUtils.isNotEmpty(data.getQytime())) {
            // Keeps the first ten characters, which is the length of a yyyy-MM-dd date, and drops
            // anything after it.
            et19.setText(String.valueOf(data.getQytime()).substring(0, 10));
        } else {
            et19.setText("请选择");
        }
        if (CommentUtils.isNotEmpty(data.getXmlb())) {
            et20.setText("" + data.getXmlb());
        } else {
            et20.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSd())) {
            sd = CommentUtils.subZeroAndDot(String.valueOf(data.getSd()));
            // Reverse of the location mapping in showPopupWindow9: code "1" to "8" to label. Any
            // other code leaves et21 unchanged.
            switch (sd) {
                case "1":
                    et21.setText("开发区");
                    break;
                case "2":
                    et21.setText("郑路镇");
                    break;
                case "3":
                    et21.setText("雕庄街道");
                    break;
                case "4":
                    et21.setText("青龙街道");
                    break;
                case "5":
                    et21.setText("茶山街道");
                    break;
                case "6":
                    et21.setText("红梅街道");
                    break;
                case "7":
                    et21.setText("天宁街道");
                    break;
                case "8":
                    et21.setText("兰陵街道");
                    break;
            }
        } else {
            et21.setText("请选择");
        }
        if (CommentUtils.isNotEmpty(data.getQyld())) {
            // qyld keeps the stored code, and the label is the leader name that getFGLDName
            // returns for it.
            et22.setText(DBManager.getInstance().getFGLDName("" + data.getQyld()));
            qyld = "" + data.getQyld();
        } else {
            et22.setText("请选择");
            qyld = "";

        }
        if (CommentUtils.isNotEmpty(data.getYdmj())) {
            et23.setText(CommentUtils.subZeroAndDot("" + data.getYdmj()));
        } else {
            et23.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getLymj())) {
            et24.setText(CommentUtils.subZeroAndDot("" + data.getLymj()));
        } else {
            et24.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSfbl())) {
            sfbl = CommentUtils.subZeroAndDot(String.valueOf(data.getSfbl()));
            // Only "2" counts as "否"; any other non-empty value shows "是" and the extra section.
            // An empty value falls back to "否" with sfbl "2".
            if (sfbl.equals("2")) {
                et25.setText("否");
                view_zc.setVisibility(View.GONE);
            } else {
                et25.setText("是");
                view_zc.setVisibility(View.VISIBLE);
            }
        } else {
            et25.setText("否");
            sfbl = "2";
        }
        if (CommentUtils.isNotEmpty(data.getZch())) {
            et26.setText("" + data.getZch());
        } else {
            et26.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getGsmc())) {
            et27.setText("" + data.getGsmc());
        } else {
            et27.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getFdr())) {
            et28.setText("" + data.getFdr());
        } else {
            et28.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQylx())) {
            et29.setText("" + data.getQylx());
        } else {
            et29.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZs())) {
            et30.setText("" + data.getZs());
        } else {
            et30.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZczb())) {
            et31.setText(CommentUtils.subZeroAndDot("" + data.getZczb()));
        } else {
            et31.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getPhone())) {
            et32.setText("" + data.getPhone());
        } else {
            et32.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getXkjyxm())) {
            et33.setText("" + data.getXkjyxm());
        } else {
            et33.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSshy())) {
            et34.setText("" + data.getSshy());
        } else {
            et34.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQyzt())) {
            et35.setText("" + data.getQyzt());
        } else {
            et35.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getCyrs())) {
            et36.setText("" + CommentUtils.subZeroAndDot(String.valueOf(data.getCyrs())));
        } else {
            et36.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSsgq())) {
            et37.setText("" + data.getSsgq());
        } else {
            et37.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getCzwt())) {
            et38.setText("" + data.getCzwt());
        } else {
            et38.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJjfa())) {
            et39.setText("" + data.getJjfa());
        } else {
            et39.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getZsfzr())) {
            // Turns the stored names into checked beans and adds them to lists, which getLXRData
            // filled earlier in the loading chain, so the picker opens with these people ticked.
            et4.setText("" + data.getZsfzr());

            String[] zsfzrArray = (data.getZsfzr() + "").split(",");
            List<String> list = Arrays.asList(zsfzrArray);

            List<LXRBean.DataBean> listsCheck = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                LXRBean.DataBean dataBean = new LXRBean.DataBean();
                dataBean.setTRUENAME(list.get(i));
                dataBean.ischeck = true;
                listsCheck.add(dataBean);
            }
            lists.addAll(listsCheck);

            // Pairs with the same TRUENAME are compared, and whichever of the pair is unchecked is
            // removed. For [A unchecked, B unchecked, A checked], the first pass removes index 0
            // and leaves [B, A checked]: the stored name keeps its checked copy.
            for (int i = 0; i < lists.size() - 1; ++i) {//外循环是循环的次数
                for (int j = lists.size() - 1; j > i; --j) {//内循环是 外循环一次比较的次数
                    if (lists.get(j).getTRUENAME().equals(lists.get(i).getTRUENAME())) {
                        if (!lists.get(j).ischeck) {
                            lists.remove(j);
                        }

                        if (!lists.get(i).ischeck) {
                            lists.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }
        } else {
            et4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQzsfzr())) {
            // Same merge as for et4, but for the second person field into lists_qu, which
            // getLXRData2 filled.
            et44.setText("" + data.getQzsfzr());

            String[] qzsfzrArray = (data.getQzsfzr() + "").split(",");
            List<String> list = Arrays.asList(qzsfzrArray);

            List<LXRBean.DataBean> listsCheck2 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                LXRBean.DataBean dataBean = new LXRBean.DataBean();
                dataBean.setTRUENAME(list.get(i));
                dataBean.ischeck = true;
                listsCheck2.add(dataBean);
            }
            lists_qu.addAll(listsCheck2);

            for (int i = 0; i < lists_qu.size() - 1; ++i) {//外循环是循环的次数
                for (int j = lists_qu.size() - 1; j > i; --j) {//内循环是 外循环一次比较的次数
                    if (lists_qu.get(j).getTRUENAME().equals(lists_qu.get(i).getTRUENAME())) {
                        if (!lists_qu.get(j).ischeck) {
                            lists_qu.remove(j);
                        }

                        if (!lists_qu.get(i).ischeck) {
                            lists_qu.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }
        } else {
            et44.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getXmdl())) {
            String xmdlStr2 = String.valueOf(data.getXmdl());
            et12.setText(xmdlStr2);
            // Loading the sub-types for the stored category here fills lists_type6 before the user
            // opens the et13 popup.
            getZTType(xmdlStr2);
        } else {
            et12.setText("");
            et12.setHint("请选择");
        }
        if (CommentUtils.isNotEmpty(data.getXmxl())) {
            String xmxlStr2 = String.valueOf(data.getXmxl());
            et13.setText(xmxlStr2);
        } else {
            et13.setText("");
            et13.setHint("请选择");
        }


        // The et_n fields show the stored value, or are cleared and given a prompt hint, so an
        // empty field shows guidance instead of blank text.
        if (CommentUtils.isNotEmpty(data.getZtzwz())) {
            et_n1.setText("" + data.getZtzwz());
        } else {
            et_n1.setText("");
            et_n1.setHint("请输入总投资外资");
        }

        if (CommentUtils.isNotEmpty(data.getTzzt())) {
            et_n2.setText("" + data.getTzzt());
        } else {
            et_n2.setText("");
            et_n2.setHint("请输入投资主体(名称\n、法人、地址)");
        }

        if (CommentUtils.isNotEmpty(data.getZcsj())) {
            et_n3.setText("" + data.getZcsj());
        } else {
            et_n3.setText("");
            et_n3.setHint("请选择");
        }

        if (CommentUtils.isNotEmpty(data.getYzczb())) {
            et_n4.setText("" + data.getYzczb());
        } else {
            et_n4.setText("");
            et_n4.setHint("请输入原注册资本");
        }

        if (CommentUtils.isNotEmpty(data.getNdmj())) {
            et_n5.setText("" + data.getNdmj());
        } else {
            et_n5.setText("");
            et_n5.setHint("请输入载体需求(拿地面积)");
        }

        if (CommentUtils.isNotEmpty(data.getZlmj())) {
            et_n6.setText("" + data.getZlmj());
        } else {
            et_n6.setText("");
            et_n6.setHint("请输入载体需求\n(载体/厂房租赁面积)");
        }

        if (CommentUtils.isNotEmpty(data.getXz())) {
            et_n7.setText("" + data.getXz());
        } else {
            et_n7.setText("");
            et_n7.setHint("请输入选址");
        }

        if (CommentUtils.isNotEmpty(data.getQysj())) {
            et_n8.setText("" + data.getQysj());
        } else {
            et_n8.setText("");
            et_n8.setHint("请选择");
        }

        if (CommentUtils.isNotEmpty(data.getSs())) {
            et_n9.setText("" + data.getSs());
        } else {
            et_n9.setText("");
            et_n9.setHint("请输入投资主体上年度\n销售、税收");
        }

        if (CommentUtils.isNotEmpty(data.getLdbk())) {
            et_n10.setText("" + data.getLdbk());
        } else {
            et_n10.setText("");
            et_n10.setHint("请输入拟落地板块");
        }

        if (CommentUtils.isNotEmpty(data.getYjcc1())) {
            et_n11.setText("" + data.getYjcc1());
        } else {
            et_n11.setText("");
            et_n11.setHint("请输入预计产出\n（销售、税收）第一年");
        }

        if (CommentUtils.isNotEmpty(data.getYjcc2())) {
            et_n12.setText("" + data.getYjcc2());
        } else {
            et_n12.setText("");
            et_n12.setHint("请输入预计产出\n（销售、税收）第二年");
        }

        if (CommentUtils.isNotEmpty(data.getYjcc3())) {
            et_n13.setText("" + data.getYjcc3());
        } else {
            et_n13.setText("");
            et_n13.setHint("请输入预计产出\n（销售、税收）第三年");
        }

        if (CommentUtils.isNotEmpty(data.getBz())) {
            et_n14.setText("" + data.getBz());
        } else {
            et_n14.setText("");
            et_n14.setHint("请输入备注");
        }

    }

    /**
     * The position is the adapter index captured when the confirmation opened. The id sent is the
     * one of the adapter's row at that index.
     */
    private void delGJ(final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", CommentUtils.subZeroAndDot("" + mXXGJEditAdapter2.getItem(position).getId()));
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/qyxm/deleteXmgj", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("删除失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("删除成功");
                    // On success the row is removed from listsGJ and from the adapter, which keeps
                    // the two in step without a reload.
                    listsGJ.remove(mXXGJEditAdapter2.getItem(position));
                    mXXGJEditAdapter2.remove(position);
                    mXXGJEditAdapter2.notifyDataSetChanged();
                } else {
                    ShowToast.show("删除失败");
                }
            }
        });
    }

    /**
     * Deletes the attachment at row pos in listsWJ. On success the whole table is refetched
     * instead of removing the row locally.
     */
    private void delFJ(int pos) {
        Map<String, String> params = new HashMap<>();
        params.put("id", CommentUtils.subZeroAndDot("" + listsWJ.get(pos).getId()));
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/qyxm/deleteXmfj", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("删除失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("删除成功");
                    getNetData();
                } else {
                    ShowToast.show("删除失败");
                }
            }
        });
    }

    /**
     * Registration-date picker: year-month-day, a range of 15 years either side, and no change
     * callback. Confirming writes the date as yyyy-MM-dd into et_n3.
     */
    private void showDatePickDialog1() {
        DatePickDialog dialog = new DatePickDialog(mContext);
        // 设置上下年分限制
        dialog.setYearLimt(15);
        // 设置标题
        dialog.setTitle("注册时间");
        // 设置类型
        dialog.setType(DateType.TYPE_YMD);
        // 设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        // 设置选择回调
        dialog.setOnChangeLisener(null);
        // 设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSure(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                et_n3.setText("" + format);
            }
        });
        dialog.show();
    }

    /**
     * Same dialog set up for the expected signing date, writing the yyyy-MM-dd result into et_n8.
     */
    private void showDatePickDialog2() {
        DatePickDialog dialog = new DatePickDialog(mContext);
        // 设置上下年分限制
        dialog.setYearLimt(15);
        // 设置标题
        dialog.setTitle("预计签约时间");
        // 设置类型
        dialog.setType(DateType.TYPE_YMD);
        // 设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        // 设置选择回调
        dialog.setOnChangeLisener(null);
        // 设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSure(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                et_n8.setText("" + format);
            }
        });
        dialog.show();
    }


    /**
     * First step of the loading chain: fetches the staff of the department from getzsID1 into
     * lists. If it fails or reports no success, nothing later in the chain runs, so the form stays
     * unfilled.
     */
    private void getLXRData() {
        Map<String, String> params = new HashMap<>();
        params.put("departId", getzsID1());//招商ID

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/listUserByDepart", params, new GsonResponseHandler<LXRBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, LXRBean response) {
                if (response.isSuccess()) {
                    lists.clear();
                    lists.addAll(response.getData());

                    // The chain continues only after lists is filled, so initView(bean) can later
                    // merge the stored zsfzr names into a complete candidate list.
                    getLXRData2();

                }
            }
        });
    }

    /**
     * Second step: fetches the staff of the department from getzsID2 into lists_qu, then starts
     * the detail, progress and attachment loads.
     */
    private void getLXRData2() {
        Map<String, String> params = new HashMap<>();
        params.put("departId", getzsID2());//招商ID

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/listUserByDepart", params, new GsonResponseHandler<LXRBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, LXRBean response) {
                if (response.isSuccess()) {
                    lists_qu.clear();
                    lists_qu.addAll(response.getData());

                    // These three requests run independently of each other; only the detail
                    // request fills the form fields.
                    getXQData();

                    getGJData();
                    getNetData();

                }
            }
        });
    }

    /**
     * Stage popup with two fixed labels. Only the label changes here; initSB turns it into scjd
     * "3" or "4" when saving.
     */
    private void showPopupWindow_scjd() {
        lists_type33.clear();
        lists_type33.add("签约项目");
        lists_type33.add("前期项目");

        tvSetImg(et1, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et1.getText())) {
            et1.setText(et1.getText());
        } else {
            et1.setText("签约项目");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et1);
        popupWindow.setOnDismissListener(new PopupDismissListener33());

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(QYXMEditXQActivity2.this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type33);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et1.setText(lists_type33.get(position));
                popupWindow.dismiss();
            }
        });
    }


}
