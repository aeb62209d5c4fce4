/*
 * Edit screen for an existing project record. It fills a long form from the record passed in the
 * intent, lets the user change values through text fields, popup pickers, date dialogs and person
 * pickers, and posts the whole form back in one update request. Loading is chained: the two
 * department user lists are fetched first, and only then the detail, the follow-up records and the
 * attachment table. Picker callbacks write display text into the views and the matching server
 * code into String fields, which initSB reads when saving. Attachments are uploaded, shown in a
 * two-part scrollable table, opened through another screen or deleted; follow-up records are added
 * on another screen and reloaded when it returns result code 9.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.qqxm;

import android.annotation.SuppressLint;
import android.app.Activity;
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
 * Form state lives in two places: the visible text of the bound views, and the code fields (fgld,
 * bm, tzlx and the others) that the popups and initView(datas) keep in step with that text. The
 * save request is built from both, so a picker that changes a view without also updating its code
 * field would send the old code.
 */
public class QQXMEditXQActivity2 extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before initTableView, because the table adapters, the dialogs, the
     * popups and every request take it as their context. It is still null while initTab runs,
     * which is why initTab does not use it.
     */
    Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.et1)
    TextView et1;
    @BindView(R.id.et2)
    TextView et2;
    @BindView(R.id.et3)
    TextView et3;
    @BindView(R.id.et4)
    TextView et4;
    @BindView(R.id.et44)
    TextView et44;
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
    @BindView(R.id.et13_2)
    TextView et13_2;
    @BindView(R.id.et14)
    TextView et14;
    @BindView(R.id.et15)
    EditText et15;
    @BindView(R.id.et16)
    EditText et16;
    @BindView(R.id.et17)
    EditText et17;
    @BindView(R.id.add_fj)
    TextView add_fj;
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.add_jl)
    TextView add_jl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * These four views and the table titles are looked up by hand in initTab, not bound by
     * ButterKnife, so they exist only after initTab has run.
     */
    MyListView leftListView;
    MyListView rightListView;
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;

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

    @BindView(R.id.ll_qqxm1)
    View ll_qqxm1;
    @BindView(R.id.ll_qqxm2)
    LinearLayout ll_qqxm2;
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
    @BindView(R.id.view_other)
    View view_other;
    @BindView(R.id.view_zc)
    View view_zc;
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
    @BindView(R.id.et33)
    EditText et33;
    @BindView(R.id.et34)
    EditText et34;
    @BindView(R.id.et35)
    EditText et35;
    @BindView(R.id.et36)
    EditText et36;
    @BindView(R.id.et37)
    EditText et37;
    @BindView(R.id.et38)
    EditText et38;
    @BindView(R.id.et39)
    EditText et39;
    @BindView(R.id.et40)
    EditText et40;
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
     * One confirmation dialog, created lazily and shared by attachment delete, attachment download
     * and follow-up delete. Each caller rewires both buttons before calling show, so the sure
     * button always runs the action of whichever caller opened the dialog last.
     */
    RxDialogSureCancel rxDialogSureCancel;

    /**
     * Backing lists for the popup pickers, one per popup number. Each popup clears and refills its
     * own list when it opens, except lists_type6, which only getZTType fills from the server.
     */
    List<FGLDBean.DataBean> lists_type1 = new ArrayList<>();
    List<BMBean.DataBean> lists_type2 = new ArrayList<>();
    List<String> lists_type3 = new ArrayList<>();
    List<BMBean.DataBean> lists_type4 = new ArrayList<>();
    List<String> lists_type5 = new ArrayList<>();
    List<ZTTypeBean2.DataBean> lists_type6 = new ArrayList<>();
    List<String> lists_type7 = new ArrayList<>();
    List<String> lists_type8 = new ArrayList<>();
    List<String> lists_type9 = new ArrayList<>();
    List<FGLDBean.DataBean> lists_type10 = new ArrayList<>();
    List<String> lists_type11 = new ArrayList<>();
    /**
     * Server codes chosen in the popups or decoded in initView(datas); initSB sends them as they
     * are. An empty string means nothing has been chosen, and that empty value is what gets sent.
     */
    private String fgld = "", bm = "", tzlx = "", cylx = "", zszt = "", zttype = "", cbxmzt = "", qylb = "";
    /**
     * sfbl starts at "2", so without a stored value the registration section counts as switched
     * off: its fields are neither required by the save check nor included in the request.
     */
    private String sd = "", qyld = "", sfbl = "2";

    XXGJEditAdapter2 mXXGJEditAdapter2;
    List<GJBean.DataBean> listsGJ = new ArrayList<>();//跟进信息bean
    /**
     * Generated once per screen and sent unchanged with follow-up and attachment queries, with
     * every upload and with the EditNrActivity launch, so all of them carry the same value for as
     * long as this screen is open.
     */
    String random;
    /**
     * The record passed in under the intent key "data". Its getId() is the project id for every
     * request, and initView(datas) reads most stored form values from it.
     */
    XXXMEditBean.DataBean data;

    List<WJBean.DataBean> listsWJ = new ArrayList<>();
    LinearLayout right_title_container;
    /**
     * Both adapters are always loaded from listsWJ together in getNetData, so a row index means
     * the same attachment in the action column and in the data columns.
     */
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;
    TextView tv_table_title_left;
    /**
     * lists holds the full user list of the first department with a checked flag per entry. It is
     * passed to PersonActivity and replaced by the list that comes back; listsCheck holds the
     * checked subset after a pick.
     */
    List<LXRBean.DataBean> lists = new ArrayList<>();//联系人姓名bean
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();//联系人姓名bean

    /**
     * Same pair for the second department, used with PersonActivity2 and the et44 field.
     */
    List<LXRBean.DataBean> lists_qu = new ArrayList<>();//负责人姓名bean
    List<LXRBean.DataBean> listsCheck_qu = new ArrayList<>();//负责人姓名bean
    /**
     * After a pick, nameString holds the comma-joined IDs and nameString2 the comma-joined names
     * of the checked users; only the names are shown and later sent.
     */
    String nameString, nameString2;
    String nameString_qu, nameString2_qu;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_xxxm_edit1);
        // initTab runs before ButterKnife.bind because it uses findViewById directly. It must run
        // before initTableView, which sets adapters on the list views that initTab assigns.
        initTab();
        ButterKnife.bind(this);
        mContext = this;
        // The same layout serves other screens; here the title, the delete button and the extra
        // sections are switched on for editing.
        tv_title.setText("修改");
        tv_del.setVisibility(View.VISIBLE);
        view_other.setVisibility(View.VISIBLE);
        ll_qqxm1.setVisibility(View.VISIBLE);
        ll_qqxm2.setVisibility(View.VISIBLE);

        // Every later request reads data.getId(), so this extra has to be present for the screen
        // to load or save anything.
        data = (XXXMEditBean.DataBean) getIntent().getSerializableExtra("data");

        random = CommentUtils.getRandom();
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);

        // initView() has to come before the loading chain, because getGJData pushes its results
        // into mXXGJEditAdapter2, which is created here.
        initView();
        initTabTitle();
        initTableView();

        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
        // Starts the load chain. The detail is requested only after both user lists have arrived,
        // because initView(datas) merges the stored names into those lists.
        getLXRData();
    }

    /**
     * Sets the attachment table headers. Six columns are used and tv_table_title_6 to 10 are
     * hidden; the row adapter hides tv_6 to tv_10 in the same way, so headers and cells stay
     * aligned.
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

    public void initTab() {
        // The fixed left column header labels the per-row action buttons, download and delete.
        tv_table_title_left = findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载/删除");
        leftListView = findViewById(R.id.left_container_listview);
        rightListView = findViewById(R.id.right_container_listview);

        right_title_container = findViewById(R.id.right_title_container);
        // The right header row is inflated into its container here; its TextViews are the
        // tv_table_title_* views bound by ButterKnife afterwards.
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);

        titleHorScv = findViewById(R.id.title_horsv);
        contentHorScv = findViewById(R.id.content_horsv);
        // Each scroll view is given the other, so scrolling the header horizontally moves the
        // content and the reverse.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * Builds two adapters over the same WJBean rows. The left one renders the fixed download and
     * delete buttons, and the right one renders the data cells that scroll horizontally.
     */
    public void initTableView() {

        // ************************************* 第二个（固定第一列的）ListView 的adapter ***************************************
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3_del) {


            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, final int pos) {
                final TextView dowm = holder.getView(R.id.tv_table_content_item_left);
                final TextView del = holder.getView(R.id.tv_table_content_item_left2);
                dowm.setText("下载");
                del.setText("删除");
                // Delete asks for confirmation first; only the sure button calls delFJ, and delFJ
                // reloads the whole table after the server confirms.
                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                dowm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An attachment without a stored name cannot be fetched, so the user only
                        // sees a toast and no dialog opens.
                        if (item.getName() == null || item.getName().equals("")) {

                            ShowUtil.showToast(mContext, "文件缺失");

                        } else {
                            String name = "" + item.getName();

                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // LoadFileActivity receives the stored file name under the key
                                    // "name" and handles the download itself.
                                    Intent intent = new Intent(mContext, LoadFileActivity.class);
                                    intent.putExtra("name", name);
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
                        }
                    }
                });
            }

        };
        // ************************************* 内容部分ListView 的Adapter ***************************************
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_right_item2) {

            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, int position) {
                final LinearLayout layout = holder.getView(R.id.ll_line);
                final TextView id = holder.getView(R.id.tv_0);
                final TextView cname = holder.getView(R.id.tv_1);
                final TextView size = holder.getView(R.id.tv_2);
                final TextView wjtype = holder.getView(R.id.tv_3);
                final TextView sctiem = holder.getView(R.id.tv_4);
                final TextView user = holder.getView(R.id.tv_5);
                final TextView v6 = holder.getView(R.id.tv_6);
                final TextView v7 = holder.getView(R.id.tv_7);
                final TextView v8 = holder.getView(R.id.tv_8);
                final TextView bz = holder.getView(R.id.tv_9);
                final TextView v10 = holder.getView(R.id.tv_10);
                // Cells tv_6 to tv_10 are hidden to match the hidden header columns set in
                // initTabTitle.
                v6.setVisibility(View.GONE);
                v7.setVisibility(View.GONE);
                v8.setVisibility(View.GONE);
                bz.setVisibility(View.GONE);
                v10.setVisibility(View.GONE);
                // Alternating background: rows 0, 2, 4 use gray_line and rows 1, 3, 5 use white.
                if (position % 2 == 0 && position >= 0) {
                    layout.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    layout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }


                if (item.getId() != null && !item.getId().equals("")) {
                    id.setText("" + item.getId());
                } else {
                    id.setText("-");
                }

                if (item.getCname() != null && !item.getCname().equals("")) {
                    cname.setText("" + item.getCname());
                } else {
                    cname.setText("-");
                }

                if (item.getWjsize() != null && !item.getWjsize().equals("")) {
                    // The size string goes through subZeroAndDot, is parsed as a double,
                    // multiplied by 1024 and truncated to long before getPrintSize formats it. For
                    // example "1.5" gives 1.5 × 1024 = 1536, so getPrintSize receives 1536. Text
                    // that is not a number makes Double.parseDouble throw NumberFormatException.
                    size.setText("" + CommentUtils.getPrintSize((long) (Double.parseDouble(CommentUtils.subZeroAndDot(String.valueOf(item.getWjsize()))) * 1024)));
                } else {
                    size.setText("-");
                }

                if (item.getWjlx() != null && !item.getWjlx().equals("")) {
                    wjtype.setText("" + item.getWjlx());
                } else {
                    wjtype.setText("-");
                }

                if (item.getSctime() != null && !item.getSctime().equals("")) {
                    sctiem.setText("" + item.getSctime());
                } else {
                    sctiem.setText("-");
                }

                if (item.getScr() != null && !item.getScr().equals("")) {
                    user.setText("" + item.getScr());
                } else {
                    user.setText("-");
                }
            }
        };

        // 两个ListView都设置Adapter
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);

    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        et1.setText("前期项目");
        // The adapter wraps listsGJ; getGJData later replaces its content with setNewData.
        mXXGJEditAdapter2 = new XXGJEditAdapter2(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter2);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Only clicks on tv_value4 inside a follow-up row are handled: after confirmation, delGJ
        // deletes the record at that adapter position.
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
        // Opens the person picker with the current first-department list, including its checked
        // flags, under request code 111; onActivityResult reads the returned list.
        et4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonActivity.class);
                intent.putExtra("data", (Serializable) lists);
                startActivityForResult(intent, 111);
            }
        });
        // Same for the second department, using PersonActivity2 and request code 333.
        et44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonActivity2.class);//区负责人
                intent.putExtra("data", (Serializable) lists_qu);
                startActivityForResult(intent, 333);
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

        et19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showDateYMD writes the chosen date straight into et19, which initSB sends as
                // qytime unless it still shows the placeholder.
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
        // et_n3 and et_n8 use the DatePickDialog helpers below, which write yyyy-MM-dd text into
        // these views.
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

    //修改项目
    private void initSB() {
        // Builds the update request. Picker-backed fields send their code fields, free-text fields
        // send the current view text, and a few fields are added only under conditions. Every
        // value is turned into a String with + "", so an empty view is sent as an empty string
        // rather than left out.
        Map<String, String> params = new HashMap<>();
        params.put("qylb", qylb + "");
        // The placeholder in et19 means no date was picked, so an empty qytime is sent instead of
        // the placeholder text.
        if (et19.getText().equals("请选择")) {
            params.put("qytime", "");
        } else {
            params.put("qytime", et19.getText() + "");
        }
        params.put("sd", sd + "");
        params.put("qyld", qyld + "");
        params.put("sfbl", sfbl + "");
        params.put("xmlb", et20.getText() + "");
        params.put("ydmj", et23.getText() + "");
        params.put("lymj", et24.getText() + "");
        params.put("czwt", et38.getText() + "");
        params.put("jjfa", et39.getText() + "");
        params.put("sxbl", et40.getText() + "");

        // The registration fields are included only when sfbl is "1"; with "2" these keys are left
        // out of the request entirely.
        if (sfbl.equals("1")) {
            params.put("zch", et26.getText() + "");
            params.put("gsmc", et27.getText() + "");
            params.put("fdr", et28.getText() + "");
            params.put("qylx", et29.getText() + "");
            params.put("zs", et30.getText() + "");
            params.put("zczb", et31.getText() + "");
            params.put("phone", et32.getText() + "");
            params.put("xkjyxm", et33.getText() + "");
            params.put("sshy", et34.getText() + "");
            params.put("qyzt", et35.getText() + "");
            params.put("cyrs", et36.getText() + "");
            params.put("ssgq", et37.getText() + "");
        }
        // scjd is always "4" and types is always "1" on this screen; id and xmid both carry the
        // record's id.
        params.put("scjd", "4");

        params.put("id", data.getId() + "");
        params.put("xmid", data.getId() + "");
        params.put("fgld", fgld + "");
        params.put("bm", bm + "");
        // zsfzr and qzsfzr send the names shown in et4 and et44, not the ID strings built in
        // onActivityResult.
        params.put("zsfzr", et4.getText() + "");
        params.put("qzsfzr", et44.getText() + "");
        params.put("tzlx", tzlx + "");
        params.put("tzxmje", et6.getText() + "");//投资项目金额：
        params.put("ybzje", et7.getText() + "");//预备资金额：
        params.put("ybzdw", et8.getText() + "");//预备资单位：
        params.put("xmname", et9.getText() + "");//项目名称 ：
        params.put("cylx", cylx + "");
        params.put("xmxxly", et11.getText() + "");
        params.put("zszt", zszt + "");
        // For zszt "1" or "2" the stored zttype code is sent; for "3" the text of et13_2 is sent.
        // For example, with zszt "3" and et13_2 showing X, zttype is X. Any other zszt leaves the
        // zttype key out.
        if (zszt.equals("1") || zszt.equals("2")) {
            params.put("zttype", zttype + "");
        } else if (zszt.equals("3")) {
            params.put("zttype", et13_2.getText() + "");
        }
        params.put("cbxmzt", cbxmzt + "");
        params.put("xmgk", et15.getText() + "");
        params.put("tzztgk", et16.getText() + "");
        params.put("xmxq", et17.getText() + "");
        params.put("userid", getUserID());
        params.put("types", "1");

        // xmdl and xmxl are sent as the texts of et12 and et13, because popups 5 and 6 keep no
        // separate code.
        params.put("xmdl", et12.getText() + "");
        params.put("xmxl", et13.getText() + "");
        params.put("ztzwz", et_n1.getText() + "");
        params.put("tzzt", et_n2.getText() + "");
        params.put("zcsj", et_n3.getText() + "");
        params.put("yzczb", et_n4.getText() + "");
        params.put("ndmj", et_n5.getText() + "");
        params.put("zlmj", et_n6.getText() + "");
        params.put("xz", et_n7.getText() + "");
        params.put("qysj", et_n8.getText() + "");
        params.put("ss", et_n9.getText() + "");
        params.put("ldbk", et_n10.getText() + "");
        params.put("yjcc1", et_n11.getText() + "");
        params.put("yjcc2", et_n12.getText() + "");
        params.put("yjcc3", et_n13.getText() + "");
        params.put("bz", et_n14.getText() + "");

        // A successful update returns result code 9 to the launching activity and closes this
        // screen. A failed or unsuccessful response only shows a toast, so the form stays open
        // with its edits.
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/qyxm/updateQyxm", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("修改成功");
                    Intent mIntent = new Intent();
                    setResult(9, mIntent);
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
     * Picker pattern shared by every popup below: fill the backing list, flip the field arrow up,
     * show a focusable dropdown under the field, and on item click write the label into the field
     * and the code into its field before dismissing. The popup's dismiss listener flips the arrow
     * back.
     */
    private void showPopupWindow1() {
        lists_type1.clear();
        // The leader list is read from the local database each time, so it is rebuilt on every
        // open.
        lists_type1.addAll(DBManager.getInstance().getAllFgld());

        tvSetImg(et2, R.drawable.arrow_up);
        // An empty field is given the placeholder text; non-empty text is written back unchanged.
        if(CommentUtils.isNotEmpty(et2.getText())){
            et2.setText(et2.getText());
        }else {
            et2.setText("请选择");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        // Being focusable with a background drawable set lets a touch outside dismiss the popup,
        // which also fires the arrow reset.
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et2);
        popupWindow.setOnDismissListener(new PopupDismissListener1());

        RecyclerView choose_pop_rv = popupView.findViewById(R.id.rv_choose_pop);
        choose_pop_rv.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter1 mChooseSearchTypeAdapter = new ChooseSearchTypeAdapter1(lists_type1);
        choose_pop_rv.setAdapter(mChooseSearchTypeAdapter);
        mChooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et2.setText(lists_type1.get(position).getNAME());
                // The field shows the leader's name, while fgld keeps the database ID that initSB
                // sends.
                fgld = lists_type1.get(position).getID() + "";
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Restores the down arrow on every dismissal, whether an item was chosen or the user tapped
     * outside.
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et2, R.drawable.arrow_down);
        }

    }

    private void showPopupWindow2() {
        lists_type2.clear();
        lists_type2.addAll(DBManager.getInstance().getAllBM());

        tvSetImg(et3, R.drawable.arrow_up);
        if(CommentUtils.isNotEmpty(et3.getText())){
            et3.setText(et3.getText());
        }else {
            et3.setText("请选择");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et3);
        popupWindow.setOnDismissListener(new PopupDismissListener2());

        RecyclerView choose_pop_rv = popupView.findViewById(R.id.rv_choose_pop);
        choose_pop_rv.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter2 mChooseSearchTypeAdapter = new ChooseSearchTypeAdapter2(lists_type2);
        choose_pop_rv.setAdapter(mChooseSearchTypeAdapter);
        mChooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et3.setText(lists_type2.get(position).getNAME());
                // bm keeps the department ID; initView(datas) goes the other way and looks up the
                // name for a stored ID.
                bm = lists_type2.get(position).getID() + "";
                popupWindow.dismiss();
            }
        });
    }

    class PopupDismissListener2 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et3, R.drawable.arrow_down);
        }

    }

    private void showPopupWindow3() {
        lists_type3.clear();
        // Fixed choices; they map to tzlx "1" and "2" in the click handler below.
        lists_type3.add("内资");
        lists_type3.add("外资");


        tvSetImg(et5, R.drawable.arrow_up);
        if(CommentUtils.isNotEmpty(et5.getText())){
            et5.setText(et5.getText());
        }else {
            // Unlike popups 1 and 2, an empty et5 gets the placeholder as a hint with empty text.
            et5.setText("");
            et5.setHint("请选择");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et5);
        popupWindow.setOnDismissListener(new PopupDismissListener3());

        RecyclerView choose_pop_rv = popupView.findViewById(R.id.rv_choose_pop);
        choose_pop_rv.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter mChooseSearchTypeAdapter = new ChooseSearchTypeAdapter(lists_type3);
        choose_pop_rv.setAdapter(mChooseSearchTypeAdapter);
        mChooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et5.setText(lists_type3.get(position));


                // A label other than these two leaves tzlx unchanged.
                if (lists_type3.get(position).equals("内资")) {
                    tzlx = "1";
                } else if (lists_type3.get(position).equals("外资")) {
                    tzlx = "2";
                }


                popupWindow.dismiss();
            }
        });
    }

    class PopupDismissListener3 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et5, R.drawable.arrow_down);
        }

    }

    //产业类型
    private void showPopupWindow4() {
        lists_type4.clear();
        // Industry types come from the local database; cylx keeps the ID of the chosen entry.
        lists_type4.addAll(DBManager.getInstance().getAllCYLX());

        tvSetImg(et10, R.drawable.arrow_up);
        if(CommentUtils.isNotEmpty(et10.getText())){
            et10.setText(et10.getText());
        }else {
            et10.setText("请选择");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et10);
        popupWindow.setOnDismissListener(new PopupDismissListener4());

        RecyclerView choose_pop_rv = popupView.findViewById(R.id.rv_choose_pop);
        choose_pop_rv.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter2 mChooseSearchTypeAdapter = new ChooseSearchTypeAdapter2(lists_type4);
        choose_pop_rv.setAdapter(mChooseSearchTypeAdapter);
        mChooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et10.setText(lists_type4.get(position).getNAME());
                cylx = lists_type4.get(position).getID() + "";
                popupWindow.dismiss();
            }
        });
    }

    class PopupDismissListener4 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et10, R.drawable.arrow_down);
        }

    }

    //项目大类
    private void showPopupWindow5() {
        lists_type5.clear();
        // Fixed category labels. Choosing one also reloads the subcategory list used by popup 6.
        lists_type5.add("产业链");
        lists_type5.add("现代服务业");
        lists_type5.add("科技创新");

        tvSetImg(et12, R.drawable.arrow_up);
        if(CommentUtils.isNotEmpty(et12.getText())){
            et12.setText(et12.getText());
        }else {
            et12.setHint("请选择");
            et12.setText("");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et12);
        popupWindow.setOnDismissListener(new PopupDismissListener5());

        RecyclerView choose_pop_rv = popupView.findViewById(R.id.rv_choose_pop);
        choose_pop_rv.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter mChooseSearchTypeAdapter = new ChooseSearchTypeAdapter(lists_type5);
        choose_pop_rv.setAdapter(mChooseSearchTypeAdapter);
        mChooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et12.setText(lists_type5.get(position));
                // Clearing lists_type6 and et13 keeps a subcategory of the previous category from
                // staying on screen. Every branch does the same reset and passes its own label to
                // getZTType, which fills the list asynchronously.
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

    class PopupDismissListener5 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et12, R.drawable.arrow_down);
        }

    }


    //项目细类
    private void showPopupWindow6() {


        // The list is not rebuilt here: the popup shows whatever getZTType last stored in
        // lists_type6. It is empty if the request after a category change has not returned yet, or
        // did not succeed.
        tvSetImg(et13, R.drawable.arrow_up);
        if(CommentUtils.isNotEmpty(et13.getText())){
            et13.setText(et13.getText());
        }else {
            et13.setHint("请选择");
            et13.setText("");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et13);
        popupWindow.setOnDismissListener(new PopupDismissListener6());

        RecyclerView choose_pop_rv = popupView.findViewById(R.id.rv_choose_pop);
        choose_pop_rv.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter4 mChooseSearchTypeAdapter = new ChooseSearchTypeAdapter4(lists_type6);
        choose_pop_rv.setAdapter(mChooseSearchTypeAdapter);
        mChooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter4.ItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(int position) {
                // Only the text is set; initSB sends et13's text as xmxl.
                et13.setText("" + lists_type6.get(position).getNAME());


                popupWindow.dismiss();
            }
        });
    }

    class PopupDismissListener6 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et13, R.drawable.arrow_down);
        }

    }

    //储备项目状态
    private void showPopupWindow7() {
        lists_type7.clear();
        lists_type7.add("预备");
        lists_type7.add("签约");
        lists_type7.add("意向");
        lists_type7.add("无");

        tvSetImg(et14, R.drawable.arrow_up);
        if(CommentUtils.isNotEmpty(et14.getText())){
            et14.setText(et14.getText());
        }else {
            et14.setText("请选择");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et14);
        popupWindow.setOnDismissListener(new PopupDismissListener7());

        RecyclerView choose_pop_rv = popupView.findViewById(R.id.rv_choose_pop);
        choose_pop_rv.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter mChooseSearchTypeAdapter = new ChooseSearchTypeAdapter(lists_type7);
        choose_pop_rv.setAdapter(mChooseSearchTypeAdapter);
        mChooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et14.setText(lists_type7.get(position));


                // Codes 1 to 4 follow the list order, and initView(datas) decodes the same table
                // back into labels.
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

    class PopupDismissListener7 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et14, R.drawable.arrow_down);
        }

    }

    //企业类别
    private void showPopupWindow8() {
        lists_type8.clear();
        lists_type8.add("正式协议");
        lists_type8.add("框架协议");

        tvSetImg(et18, R.drawable.arrow_up);
        if(CommentUtils.isNotEmpty(et18.getText())){
            et18.setText(et18.getText());
        }else {
            et18.setText("请选择");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et18);
        popupWindow.setOnDismissListener(new PopupDismissListener8());

        RecyclerView choose_pop_rv = popupView.findViewById(R.id.rv_choose_pop);
        choose_pop_rv.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter mChooseSearchTypeAdapter = new ChooseSearchTypeAdapter(lists_type8);
        choose_pop_rv.setAdapter(mChooseSearchTypeAdapter);
        mChooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et18.setText(lists_type8.get(position));
                // qylb stores the label itself, not a numeric code.
                qylb = lists_type8.get(position);


                popupWindow.dismiss();
            }
        });
    }

    class PopupDismissListener8 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et18, R.drawable.arrow_down);
        }

    }

    //所属镇镇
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
        if(CommentUtils.isNotEmpty(et21.getText())){
            et21.setText(et21.getText());
        }else {
            et21.setText("请选择");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et21);
        popupWindow.setOnDismissListener(new PopupDismissListener9());

        RecyclerView choose_pop_rv = popupView.findViewById(R.id.rv_choose_pop);
        choose_pop_rv.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter mChooseSearchTypeAdapter = new ChooseSearchTypeAdapter(lists_type9);
        choose_pop_rv.setAdapter(mChooseSearchTypeAdapter);
        mChooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et21.setText(lists_type9.get(position));


                // sd codes "1" to "8" follow the list order, and initView(datas) decodes them with
                // the same table; a label outside the switch leaves sd unchanged.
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

    class PopupDismissListener9 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et21, R.drawable.arrow_down);
        }

    }


    //所属片区
    private void showPopupWindow10() {
        lists_type10.clear();
        // Uses the same database source as popup 1, but the chosen ID goes into qyld;
        // initView(datas) turns a stored qyld back into a name with getFGLDName.
        lists_type10.addAll(DBManager.getInstance().getAllFgld());

        tvSetImg(et22, R.drawable.arrow_up);
        if(CommentUtils.isNotEmpty(et22.getText())){
            et22.setText(et22.getText());
        }else {
            et22.setText("请选择");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et22);
        popupWindow.setOnDismissListener(new PopupDismissListener10());

        RecyclerView choose_pop_rv = popupView.findViewById(R.id.rv_choose_pop);
        choose_pop_rv.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter1 mChooseSearchTypeAdapter = new ChooseSearchTypeAdapter1(lists_type10);
        choose_pop_rv.setAdapter(mChooseSearchTypeAdapter);
        mChooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et22.setText(lists_type10.get(position).getNAME());
                qyld = lists_type10.get(position).getID() + "";
                popupWindow.dismiss();
            }
        });
    }

    class PopupDismissListener10 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et22, R.drawable.arrow_down);
        }

    }


    //是否备案
    private void showPopupWindow11() {
        lists_type11.clear();
        lists_type11.add("是");
        lists_type11.add("否");

        tvSetImg(et25, R.drawable.arrow_up);
        if(CommentUtils.isNotEmpty(et25.getText())){
            et25.setText(et25.getText());
        }else {
            // An empty field shows "否" here rather than the placeholder, which matches sfbl's
            // default of "2".
            et25.setText("否");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et25);
        popupWindow.setOnDismissListener(new PopupDismissListener11());

        RecyclerView choose_pop_rv = popupView.findViewById(R.id.rv_choose_pop);
        choose_pop_rv.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter mChooseSearchTypeAdapter = new ChooseSearchTypeAdapter(lists_type11);
        choose_pop_rv.setAdapter(mChooseSearchTypeAdapter);
        mChooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et25.setText(lists_type11.get(position));


                // "是" sets sfbl "1" and shows the registration section; "否" sets "2" and hides it.
                // This controls both the extra checks on save and whether those fields are sent.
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

    class PopupDismissListener11 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et25, R.drawable.arrow_down);
        }

    }


    @Override
    public void onClick(View v) {
        // Handles back, cancel, save, attachment add and follow-up add; back and cancel both close
        // without saving.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.qx:
                finish();
                break;
            case R.id.bc:
                // Checks run in this order and stop at the first failure, which is shown as a
                // toast: leader, department, the first person field, project name, reserve status.
                // When sfbl is "1", registration number and company name are also required before
                // initSB runs.
                if (et2.getText().equals("请选择")) {
                    ShowToast.show("分管领导不能为空!");
                } else if (et3.getText().equals("请选择")) {
                    ShowToast.show("产业部不能为空!");
                } else if (TextUtils.isEmpty(et4.getText())) {
                    ShowToast.show("开发区招商负责人不能为空!");
                } else if (TextUtils.isEmpty(et9.getText())) {
                    ShowToast.show("项目名称不能为空!");
                } else if (et14.getText().equals("请选择")) {
                    ShowToast.show("储备项目状态不能为空!");
                } else if (sfbl.equals("1")) {
                    if (TextUtils.isEmpty(et26.getText())) {
                        ShowToast.show("注册号/统一社会信用代码不能为空!");
                    } else if (TextUtils.isEmpty(et27.getText())) {
                        ShowToast.show("新公司名称不能为空!");
                    } else {
                        initSB();
                    }
                } else {
                    initSB();
                }


                break;
            case R.id.add_fj:
                // Storage permission is requested through Acp first. Only when it is granted does
                // LFilePicker open, in single-file mode, with request code 99.
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                .setPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                new LFilePicker()
                                        .withActivity(QQXMEditXQActivity2.this)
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
            case R.id.add_jl:

                // EditNrActivity gets the shared random value and the project id, and it is
                // started with request code 9; onActivityResult reloads the follow-ups when result
                // code 9 comes back.
                Intent intent = new Intent(mContext, EditNrActivity.class);
                intent.putExtra("random", random + "");
                intent.putExtra("xmid", data.getId() + "");
                intent.putExtra("isEdit", "isEdit");
                startActivityForResult(intent, 9);

                break;
            default:
                break;
        }
    }


    /**
     * Requests the subcategories for a category label. A successful response replaces lists_type6.
     * A failure shows the server message, and an unsuccessful response leaves lists_type6 as it
     * was.
     */
    private void getZTType(String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getType", params, new GsonResponseHandler<ZTTypeBean2>() {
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


    //跟进信息
    private void getGJData() {
        // listsGJ is cleared before the request is sent, so it is empty until a successful
        // response arrives.
        listsGJ.clear();
        Map<String, String> params = new HashMap<>();
        params.put("id", data.getId() + "");
        // Fixed query window: "strat" 0 to "end" 100; the key names are sent exactly as spelled.
        params.put("strat", "0");
        params.put("end", "100");
        params.put("random", random + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getXmgj", params, new GsonResponseHandler<GJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ll_nodata1.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, GJBean response) {
                if (response.isSuccess()) {
                    listsGJ.addAll(response.getData());
                    // A non-empty result shows the list and hides the empty view; an empty,
                    // unsuccessful or failed response shows the empty view instead.
                    if (response.getData().size() > 0) {
                        ll_nodata1.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The adapter receives the response's own list, while listsGJ holds the
                        // same elements in a separate list; delGJ removes an item from both.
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
        });
    }


    /**
     * Reloads the attachment table for this record and the shared random value.
     */
    private void getNetData() {

        Map<String, String> params = new HashMap<>();
        params.put("id", data.getId() + "");
        params.put("random", random + "");
        params.put("strat", "0");
        params.put("end", "100");

        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getXmfj", params, new GsonResponseHandler<WJBean>() {
            @Override
            public void onSuccess(int statusCode, WJBean response) {
                // listsWJ is replaced wholesale, then both adapters are cleared and refilled from
                // it, so row indexes stay the same as listsWJ indexes for delFJ.
                listsWJ.clear();
                listsWJ.addAll(response.getData());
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


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 99, 111 and 333 are handled only with RESULT_OK. Result code 9 reloads the
        // follow-ups whatever request it answers.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 99) {
                //传过来的path是未添加file://前缀的
                ArrayList<String> list = data.getStringArrayListExtra("paths");
                for (int i = 0; i < list.size(); i++) {
                    // The file name is the text after the last "/", so "/a/b/report.pdf" becomes
                    // "report.pdf". Each path is uploaded with its own request.
                    String name = list.get(i).substring(list.get(i).lastIndexOf("/") + 1);
                    updateInServer(list.get(i), name);  //服务器一个个添加
                }
            } else if (requestCode == 111) {
                lists.clear();
                listsCheck.clear();
                nameString = "";
                nameString2 = "";
                // The returned list replaces lists, so the next launch of PersonActivity starts
                // from these checked flags.
                lists = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");
                for (LXRBean.DataBean bean : lists) {
                    if (bean.ischeck) {
                        listsCheck.add(bean);
                    }
                }
                // Joins IDs and names of the checked users. For example, checked users with IDs 5
                // and 7 named A and B give "5,7," and "A,B,"; the trailing comma, always present
                // after the loop, is then cut to give "5,7" and "A,B".
                if (listsCheck != null && listsCheck.size() != 0) {
                    nameString = "";
                    for (int h = 0; h < listsCheck.size(); h++) {
                        nameString = nameString + listsCheck.get(h).getID() + ",";
                        nameString2 = nameString2 + listsCheck.get(h).getTRUENAME() + ",";
                    }
                    if (',' == nameString.charAt(nameString.length() - 1)) {
                        nameString = nameString.substring(0, nameString.length() - 1);
                    }

                    if (',' == nameString2.charAt(nameString2.length() - 1)) {
                        nameString2 = nameString2.substring(0, nameString2.length() - 1);
                    }
                }
                // If nothing was checked, nameString2 stays "" and et4 is cleared, which then
                // fails the empty check on save.
                et4.setText(nameString2);
            }else if (requestCode == 333) {
                lists_qu.clear();
                listsCheck_qu.clear();
                nameString_qu = "";
                nameString2_qu = "";
                lists_qu = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");
                for (LXRBean.DataBean bean : lists_qu) {
                    if (bean.ischeck) {
                        listsCheck_qu.add(bean);
                    }
                }
                if (listsCheck_qu != null && listsCheck_qu.size() != 0) {
                    nameString_qu = "";
                    for (int h = 0; h < listsCheck_qu.size(); h++) {
                        nameString_qu = nameString_qu + listsCheck_qu.get(h).getID() + ",";
                        nameString2_qu = nameString2_qu + listsCheck_qu.get(h).getTRUENAME() + ",";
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
     * Uploads one file for this record. The progress dialog stays up until the response, and a
     * successful response reloads the attachment table.
     */
    private void updateInServer(String path, String fileName) {
        showProgress("文件正在上传...");
        File file = new File(path);
        Map<String, String> data = new HashMap<>();
        data.put("random", "" + random);
        // The local map named data hides the record field, so the record is reached through
        // this.data.
        data.put("xmid", "" + this.data.getId());
        data.put("userid", "" + getUserID());
        Map<String, File> fileMap = new HashMap<>();
        // The file is keyed by its name in the upload map.
        fileMap.put(fileName, file);

        MyOkHttp.get().upload(mContext, "http://203.0.113.1:4000/webApis/qyxm/insertXmfj", data, fileMap, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {

                dismissProgress();
                ShowToast.show("文件上传失败");

            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    ShowToast.show("文件上传成功");

                    getNetData();
                } else {
                    ShowToast.show("文件上传失败");
                }
            }
        });
    }

    private void tvSetImg(TextView tv, int imgID) {
        Drawable drawable = getResources().getDrawable(imgID);
        // setCompoundDrawables draws the drawable within its bounds, so the bounds are set to its
        // minimum size first; a drawable without bounds would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    //项目详情
    private void getXQData() {
        // Fetches the record's detail. A successful response goes to initView(datas); an
        // unsuccessful one only hides the progress dialog.
        showProgress("");
        Map<String, String> params = new HashMap<>();
        params.put("id", data.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getQyxmById", params, new GsonResponseHandler<XXXMEditXQBean>() {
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
     * Fills the form from stored values and decodes them into the code fields. Most values are
     * read from the intent's data field, and only the reserve status comes from the fetched datas.
     * Empty stored values turn into the placeholder text or an empty field.
     */
    @SuppressLint("SetTextI18n")
    private void initView(XXXMEditXQBean.DataBean datas) {

        if (data.getScjd() == null || data.getScjd().equals("")) {
            et1.setText("");
        } else {
            et1.setText("" + data.getScjd());
        }

        if (data.getFgld() == null || data.getFgld().equals("")) {
            et2.setText("请选择");
            fgld = "";
        } else {
            et2.setText("" + data.getFgld());
            // The stored leader is a name: it is shown as is, and its ID is looked up in the local
            // database for fgld.
            fgld = DBManager.getInstance().getFGLDId("" + data.getFgld());
        }

        if (data.getBm() == null || data.getBm().equals("")) {
            et3.setText("请选择");
            bm = "";
        } else {
            // The stored department is an ID: it is normalised with subZeroAndDot, kept in bm, and
            // shown as the name looked up in the database.
            String bmstr = CommentUtils.subZeroAndDot(String.valueOf(data.getBm()));
            et3.setText("" + DBManager.getInstance().getBMName(bmstr));
            bm = bmstr;
        }

        if (data.getTzlx() == null || data.getTzlx().equals("")) {
            et5.setText("请选择");
        } else {
            et5.setText("" + data.getTzlx());
            // A label other than these two leaves tzlx at its current value.
            if (data.getTzlx().equals("内资")) {
                tzlx = "1";
            } else if (data.getTzlx().equals("外资")) {
                tzlx = "2";
            }
        }

        if (data.getTzxmje() == null || data.getTzxmje().equals("")) {
            et6.setText("");
        } else {
            et6.setText("" + data.getTzxmje());
        }

        if (data.getYbzje() == null || data.getYbzje().equals("")) {
            et7.setText("");
        } else {
            et7.setText(CommentUtils.subZeroAndDot("" + data.getYbzje()));
        }

        if (data.getYbzdw() == null || data.getYbzdw().equals("")) {
            et8.setText("");
        } else {
            et8.setText("" + data.getYbzdw());
        }

        if (data.getXmname() == null || data.getXmname().equals("")) {
            et9.setText("");
        } else {
            et9.setText("" + data.getXmname());
        }

        if (data.getCylx() == null || data.getCylx().equals("")) {
            et10.setText("请选择");
            cylx = "";
        } else {
            et10.setText("" + data.getCylx());
            // The stored industry type is a name; its database ID becomes cylx.
            cylx = DBManager.getInstance().getCYLXId("" + data.getCylx());
        }

        if (data.getXmxxly() == null || data.getXmxxly().equals("")) {
            et11.setText("");
        } else {
            et11.setText("" + data.getXmxxly());
        }

        // The special-topic status and its target have no field on this form: the stored ones are
        // kept, so that a save sends them back (the target of status "3" from et13_2).
        zszt = CommentUtils.isNotEmpty(data.getZszt()) ? CommentUtils.subZeroAndDot(String.valueOf(data.getZszt())) : "";
        zttype = CommentUtils.isNotEmpty(data.getZttype()) ? CommentUtils.subZeroAndDot(String.valueOf(data.getZttype())) : "";
        et13_2.setText(CommentUtils.isNotEmpty(data.getZttype()) ? "" + data.getZttype() : "");

        // The reserve status is read from the fetched datas. A code outside "1" to "4" sets cbxmzt
        // but leaves et14's text unchanged.
        if (datas.getCbxmzt() == null || datas.getCbxmzt().equals("")) {
            et14.setText("请选择");
        } else {
            cbxmzt = CommentUtils.subZeroAndDot(String.valueOf(datas.getCbxmzt()));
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
        }

        if (data.getXmgk() == null || data.getXmgk().equals("")) {
            et15.setText("");
        } else {
            et15.setText("" + data.getXmgk());
        }

        if (data.getTzztgk() == null || data.getTzztgk().equals("")) {
            et16.setText("");
        } else {
            et16.setText("" + data.getTzztgk());
        }

        if (data.getXmxq() == null || data.getXmxq().equals("")) {
            et17.setText("");
        } else {
            et17.setText("" + data.getXmxq());
        }
        if (CommentUtils.isNotEmpty(data.getQylb())) {
            et18.setText("" + data.getQylb());
            qylb = data.getQylb() + "";
        } else {
            et18.setText("请选择");
            qylb = "";
        }
        if (CommentUtils.isNotEmpty(data.getQytime())) {
            // Only the first 10 characters are kept, so a value in the form yyyy-MM-dd HH:mm:ss
            // shows as yyyy-MM-dd. A value shorter than 10 characters makes substring throw
            // StringIndexOutOfBoundsException.
            et19.setText(String.valueOf(data.getQytime()).substring(0, 10));
        } else {
            et19.setText("请选择");
        }
        if (CommentUtils.isNotEmpty(data.getXmlb())) {
            et20.setText("" + data.getXmlb());
        } else {
            et20.setText("");
        }
        // The normalised code picks the label; a code outside "1" to "8" keeps sd but leaves
        // et21's text unchanged.
        if (CommentUtils.isNotEmpty(data.getSd())) {
            sd = CommentUtils.subZeroAndDot(String.valueOf(data.getSd()));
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
            // The stored qyld is an ID, shown as the leader name from the database and kept as the
            // code.
            et22.setText(DBManager.getInstance().getFGLDName("" + data.getQyld()));
            qyld = data.getQyld() + "";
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
            // Any stored value other than "2" counts as "是" and shows the registration section.
            // When no value is stored, the text and sfbl are reset, but the section's visibility
            // is left as it is.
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
        if (CommentUtils.isNotEmpty(data.getSxbl())) {
            et40.setText("" + data.getSxbl());
        } else {
            et40.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getZsfzr())) {
            et4.setText("" + data.getZsfzr());

            // The stored names are turned into checked placeholder entries that carry only
            // TRUENAME, so PersonActivity opens with them already ticked.
            List<String> names = Arrays.asList(("" + data.getZsfzr()).split(","));//第一步：以“，”作为分隔符，将字符串分割为字符串数组
            List<LXRBean.DataBean> lists_Search = new ArrayList<>();//第二步：定义一个新的List集合
            for (int j = 0; j < names.size(); j++) {//第三步：遍历，将每个名字作为已选中的元素放入新的集合中
                LXRBean.DataBean lxrBean = new LXRBean.DataBean();
                lxrBean.setTRUENAME(names.get(j));
                lxrBean.ischeck = true;
                lists_Search.add(lxrBean);
            }
            lists.addAll(lists_Search);

            // Removes duplicates by name, dropping the unchecked copy of each pair. Example: [A
            // unchecked, B unchecked, A checked]. At i=0 the inner loop meets A checked at j=2; A
            // at i is unchecked, so it is removed and i steps back. The next pass compares B with
            // A and finds no match. Result: [B, A checked].
            for (int i = 0; i < lists.size() - 1; i++) {
                for (int j = lists.size() - 1; j > i; j--) {
                    if (lists.get(j).getTRUENAME().equals(lists.get(i).getTRUENAME())) {
                        if (lists.get(j).ischeck == false) {
                            lists.remove(j);
                        }
                        if (lists.get(i).ischeck == false) {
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
        // Same merge and de-duplication for the second-department names in lists_qu.
        if (CommentUtils.isNotEmpty(data.getQzsfzr())) {
            et44.setText("" + data.getQzsfzr());

            List<String> names = Arrays.asList(("" + data.getQzsfzr()).split(","));//第一步：以“，”作为分隔符，将字符串分割为字符串数组
            List<LXRBean.DataBean> lists_Search = new ArrayList<>();//第二步：定义一个新的List集合
            for (int j = 0; j < names.size(); j++) {//第三步：遍历，将每个名字作为已选中的元素放入新的集合中
                LXRBean.DataBean lxrBean = new LXRBean.DataBean();
                lxrBean.setTRUENAME(names.get(j));
                lxrBean.ischeck = true;
                lists_Search.add(lxrBean);
            }
            lists_qu.addAll(lists_Search);

            for (int i = 0; i < lists_qu.size() - 1; i++) {
                for (int j = lists_qu.size() - 1; j > i; j--) {
                    if (lists_qu.get(j).getTRUENAME().equals(lists_qu.get(i).getTRUENAME())) {
                        if (lists_qu.get(j).ischeck == false) {
                            lists_qu.remove(j);
                        }
                        if (lists_qu.get(i).ischeck == false) {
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
            String xmdl = String.valueOf(data.getXmdl());
            et12.setText(xmdl);
            // Loads the subcategories for the stored category at once, so popup 6 has entries
            // without a category being re-picked.
            getZTType(xmdl);
        } else {
            et12.setText("");
            et12.setHint("请选择");
        }
        if (CommentUtils.isNotEmpty(data.getXmxl())) {
            String xmxl = String.valueOf(data.getXmxl());
            et13.setText(xmxl);
        } else {
            et13.setText("");
            et13.setHint("请选择");
        }
        // Empty values clear the field and restore its hint, so only the hint is shown.
        if (CommentUtils.isNotEmpty(data.getZtzwz())) {
            et_n1.setText(data.getZtzwz() + "");
        } else {
            et_n1.setText("");
            et_n1.setHint("请输入总投资外资");
        }

        if (CommentUtils.isNotEmpty(data.getTzzt())) {
            et_n2.setText(data.getTzzt() + "");
        } else {
            et_n2.setText("");
            et_n2.setHint("请输入投资主体(名称\n、法人、地址)");
        }

        if (CommentUtils.isNotEmpty(data.getZcsj())) {
            et_n3.setText(data.getZcsj() + "");
        } else {
            et_n3.setText("");
            et_n3.setHint("请选择");
        }

        if (CommentUtils.isNotEmpty(data.getYzczb())) {
            et_n4.setText(data.getYzczb() + "");
        } else {
            et_n4.setText("");
            et_n4.setHint("请输入原注册资本");
        }

        if (CommentUtils.isNotEmpty(data.getNdmj())) {
            et_n5.setText(data.getNdmj() + "");
        } else {
            et_n5.setText("");
            et_n5.setHint("请输入载体需求(拿地面积)");
        }

        if (CommentUtils.isNotEmpty(data.getZlmj())) {
            et_n6.setText(data.getZlmj() + "");
        } else {
            et_n6.setText("");
            et_n6.setHint("请输入载体需求\n(载体/厂房租赁面积)");
        }

        if (CommentUtils.isNotEmpty(data.getXz())) {
            et_n7.setText(data.getXz() + "");
        } else {
            et_n7.setText("");
            et_n7.setHint("请输入选址");
        }

        if (CommentUtils.isNotEmpty(data.getQysj())) {
            et_n8.setText(data.getQysj() + "");
        } else {
            et_n8.setText("");
            et_n8.setHint("请选择");
        }

        if (CommentUtils.isNotEmpty(data.getSs())) {
            et_n9.setText(data.getSs() + "");
        } else {
            et_n9.setText("");
            et_n9.setHint("请输入投资主体上年度\n销售、税收");
        }

        if (CommentUtils.isNotEmpty(data.getLdbk())) {
            et_n10.setText(data.getLdbk() + "");
        } else {
            et_n10.setText("");
            et_n10.setHint("请输入拟落地板块");
        }

        if (CommentUtils.isNotEmpty(data.getYjcc1())) {
            et_n11.setText(data.getYjcc1() + "");
        } else {
            et_n11.setText("");
            et_n11.setHint("请输入预计产出\n（销售、税收）第一年");
        }

        if (CommentUtils.isNotEmpty(data.getYjcc2())) {
            et_n12.setText(data.getYjcc2() + "");
        } else {
            et_n12.setText("");
            et_n12.setHint("请输入预计产出\n（销售、税收）第二年");
        }

        if (CommentUtils.isNotEmpty(data.getYjcc3())) {
            et_n13.setText(data.getYjcc3() + "");
        } else {
            et_n13.setText("");
            et_n13.setHint("请输入预计产出\n（销售、税收）第三年");
        }

        if (CommentUtils.isNotEmpty(data.getBz())) {
            et_n14.setText(data.getBz() + "");
        } else {
            et_n14.setText("");
            et_n14.setHint("请输入备注");
        }

    }

    //删除列表
    private void delGJ(final int pos) {
        // pos is the adapter position when the row was tapped; the server delete uses the id of
        // that item.
        Map<String, String> params = new HashMap<>();
        params.put("id", CommentUtils.subZeroAndDot("" + mXXGJEditAdapter2.getItem(pos).getId()));
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/qyxm/deleteXmgj", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("删除失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("删除成功");
                    // After the server confirms, the item is removed from listsGJ by object and
                    // from the adapter by position.
                    listsGJ.remove(mXXGJEditAdapter2.getItem(pos));
                    mXXGJEditAdapter2.remove(pos);
                    mXXGJEditAdapter2.notifyDataSetChanged();
                } else {
                    ShowToast.show("删除失败");
                }
            }
        });
    }

    //删除
    private void delFJ(final int pos) {
        // The id comes from listsWJ at the tapped index. After success the whole table is
        // reloaded, not changed locally.
        Map<String, String> params = new HashMap<>();
        params.put("id", CommentUtils.subZeroAndDot("" + listsWJ.get(pos).getId()));
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/qyxm/deleteXmfj", params, new GsonResponseHandler<BaseBean>() {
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

    private void showDatePickDialog1() {
        DatePickDialog dialog = new DatePickDialog(mContext);
        //设置上下年分限制
        dialog.setYearLimt(15);
        //设置标题
        dialog.setTitle("注册时间");
        //设置类型
        dialog.setType(DateType.TYPE_YMD);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSure(Date date) {
                // The chosen date is written to et_n3 as yyyy-MM-dd and sent as zcsj on save.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String date2 = sdf.format(date);

                et_n3.setText(date2);
            }
        });
        dialog.show();
    }

    private void showDatePickDialog2() {
        DatePickDialog dialog = new DatePickDialog(mContext);
        //设置上下年分限制
        dialog.setYearLimt(15);
        //设置标题
        dialog.setTitle("预计签约时间");
        //设置类型
        dialog.setType(DateType.TYPE_YMD);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSure(Date date) {
                // The chosen date is written to et_n8 as yyyy-MM-dd and sent as qysj on save.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String date2 = sdf.format(date);
                et_n8.setText(date2);
            }
        });
        dialog.show();
    }

    /**
     * Fetches the first department's users, with the id coming from getzsID1. Success replaces
     * lists and continues the chain; a failed or unsuccessful response stops it, so the detail,
     * follow-ups and attachments are never requested.
     */
    private void getLXRData() {
        Map<String, String> params = new HashMap<>();
        params.put("departId", getzsID1());

        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/listUserByDepart", params, new GsonResponseHandler<LXRBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, LXRBean response) {
                if (response.isSuccess()) {
                    lists.clear();
                    lists.addAll(response.getData());
                    getLXRData2();

                }
            }
        });
    }
    /**
     * Fetches the second department's users into lists_qu. On success it starts the detail,
     * follow-up and attachment requests together, and the order in which they finish is not fixed.
     */
    private void getLXRData2() {
        Map<String, String> params = new HashMap<>();
        params.put("departId", getzsID2());

        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/listUserByDepart", params, new GsonResponseHandler<LXRBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, LXRBean response) {
                if (response.isSuccess()) {
                    lists_qu.clear();
                    lists_qu.addAll(response.getData());
                    getXQData();
                    getGJData();
                    getNetData();
                }
            }
        });
    }

}
