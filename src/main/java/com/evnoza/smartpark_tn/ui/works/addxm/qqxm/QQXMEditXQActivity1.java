/*
 * Collects a new early-stage project's details in one long form and posts them to the server,
 * together with follow-up records and file attachments added while the form is open. Dropdown
 * fields open a PopupWindow list, store the chosen item's code in a private String field and show
 * its name; two fields open person pickers and two open date dialogs. Uploads and follow-up
 * records are sent with an empty xmid plus the random value made in onCreate, and are read back
 * with that same value, so it must stay fixed for the screen's life. Saving runs checkXmName
 * first, then local required-field checks, then initSB, which on success returns result code 9 and
 * finishes.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.qqxm;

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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.CheckXmBean;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.ChooseSearchTypeAdapter1;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.ChooseSearchTypeAdapter2;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.ChooseSearchTypeAdapter4;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.EditNrActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.LXRBean;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.PersonActivity;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.PersonActivity2;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXGJEditAdapter;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加招商项目中
 */

public class QQXMEditXQActivity1 extends BaseActivity implements View.OnClickListener {

    /**
     * Views bound by ButterKnife in onCreate. The et-numbered names mix TextViews that act as
     * pickers with EditTexts that are typed into, so check the declared type before changing how
     * one is read or set.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.bc)
    TextView bc;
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
    @BindView(R.id.add_jl)
    TextView add_jl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;
    @BindView(R.id.view_other)
    View view_other;
    @BindView(R.id.et18)
    TextView et18;
    @BindView(R.id.et19)
    TextView et19;
    @BindView(R.id.view_zc)
    View view_zc;
    @BindView(R.id.et21)
    TextView et21;
    @BindView(R.id.et22)
    TextView et22;
    @BindView(R.id.ll_qqxm1)
    View ll_qqxm1;
    @BindView(R.id.et20)
    EditText et20;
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
    @BindView(R.id.ll_qqxm2)
    LinearLayout ll_qqxm2;
    @BindView(R.id.add_fj)
    TextView add_fj;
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
     * Set by initTab with findViewById, not by ButterKnife. The left list holds the download
     * column, the right list holds the detail columns, and the two scroll views mirror each other
     * horizontally.
     */
    TextView tv_table_title_left;
    SyncHorizontalScrollView titleHorScv;//表头容器
    SyncHorizontalScrollView contentHorScv;//内容容器
    MyListView leftListView;
    MyListView rightListView;
    LinearLayout right_title_container;

    /**
     * getNetData always loads both adapters with the same list, so row n on the left and row n on
     * the right describe the same file.
     */
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;

    /******** 新增招引跟进 start **************/
    XXGJEditAdapter mXXGJEditAdapter;
    /**
     * Backing list of follow-up records, handed to mXXGJEditAdapter in initView and refilled by
     * getGJData.
     */
    List<GJBean.DataBean> listsGJ = new ArrayList<>();

    /******** 新增招引跟进 end **************/

    Context mContext;
    /**
     * Created on the first download tap and reused for every later row; its button listeners are
     * replaced on each tap.
     */
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * Option lists for the popups. Each showPopupWindowN clears and refills its own list before
     * showing it, so opening a popup again never stacks duplicate entries.
     */
    List<FGLDBean.DataBean> lists_type1 = new ArrayList<>();
    List<BMBean.DataBean> lists_type2 = new ArrayList<>();
    List<String> lists_type3 = new ArrayList<>();
    List<BMBean.DataBean> lists_type4 = new ArrayList<>();
    List<String> lists_type5 = new ArrayList<>();
    /**
     * The exception to the refill rule: only getZTType fills this list, after a category is picked
     * in showPopupWindow5, and showPopupWindow6 shows whatever it holds at that moment.
     */
    List<ZTTypeBean2.DataBean> lists_type6 = new ArrayList<>();
    List<String> lists_type7 = new ArrayList<>();
    List<String> lists_type8 = new ArrayList<>();
    List<String> lists_type9 = new ArrayList<>();
    List<FGLDBean.DataBean> lists_type10 = new ArrayList<>();
    List<String> lists_type11 = new ArrayList<>();
    /**
     * lists and lists_qu keep the full person lists, with ischeck flags, returned by
     * PersonActivity and PersonActivity2. They are passed back on the next open so earlier ticks
     * still show. listsCheck and listsCheck_qu hold only the ticked entries.
     */
    List<LXRBean.DataBean> lists = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();
    List<LXRBean.DataBean> lists_qu = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck_qu = new ArrayList<>();

    /**
     * Comma-joined IDs (nameString) and display names (nameString2) of the ticked people, rebuilt
     * on each picker result; the _qu pair does the same for the second picker.
     */
    String nameString;
    String nameString2;
    String nameString_qu;
    String nameString2_qu;

    /**
     * Codes sent by initSB. Each starts empty; the ones that have a popup are set from that
     * popup's item click, so a popup that was never used sends an empty string.
     */
    private String fgld = "";//分管领导
    private String bm = "";//部门
    private String tzlx = "";//投资类型
    private String cylx = "";//产业类型
    private String zszt = "";//招商主体
    private String zttype = "";//主体类型
    private String cbxmzt = "";//储备项目状态
    private String qylb = "";//协议类别
    private String sd = "";//所在乡镇（街道）
    private String qyld = "";//区域主责领导
    /**
     * "1" stands for 是 and "2" for 否. Because it starts at "2", the company fields stay hidden and
     * unsent until 是 is picked in showPopupWindow11.
     */
    private String sfbl = "2";


    /**
     * 随机码
     */
    String random;

    /**
     * setContentView must run before initTab's findViewById calls and before ButterKnife.bind.
     * mContext must be set before initView and initTableView, whose adapters and dialogs use it.
     * The random value is made once here and shared by saving, uploads and follow-up records.
     * Making the three lists non-focusable keeps focus on the form's input fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xxxm_edit1);
        initTab();
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("新增");
        random = CommentUtils.getRandom();
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);
        view_other.setVisibility(View.VISIBLE);
        ll_qqxm1.setVisibility(View.VISIBLE);
        ll_qqxm2.setVisibility(View.VISIBLE);
        initView();
        initTabTitle();//标题
        initTableView();
        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
    }

    /**
     * File rows use only columns 0 to 5. Columns 6 to 10 are hidden here, and mRightAdapter hides
     * the matching cells, so the header and the rows stay the same width.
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
     * Inflates the right-hand header row into right_title_container. It then links the two
     * horizontal scroll views in both directions, so scrolling either the header or the content
     * moves the other.
     */
    public void initTab() {
        //left
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载");
        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        //right
        rightListView = (MyListView) findViewById(R.id.right_container_listview);
        //titleHorizontal
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        //Synchronize Scrollview
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }


    /**
     * Builds the two file-table adapters. They start empty and are filled by getNetData after an
     * upload succeeds.
     */
    public void initTableView() {
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3) {
            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, int position) {
                // Every row shows the same download label. A row whose name is null or empty gets
                // a "file missing" toast instead of the confirm dialog.
                TextView tvDownload = (TextView) holder.getView(R.id.tv_table_content_item_left);
                tvDownload.setText("点击下载");
                tvDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getName() != null && !item.getName().equals("")) {
                            final String fileName = "" + item.getName();
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            // The listener is set again on each tap, so the reused dialog opens
                            // LoadFileActivity with this row's fileName rather than a name
                            // captured by an earlier tap.
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, LoadFileActivity.class);
                                    intent.putExtra("name", fileName);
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
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean bean, int position) {
                LinearLayout lineLayout = (LinearLayout) holder.getView(R.id.ll_line);
                TextView tvId = (TextView) holder.getView(R.id.tv_0);
                TextView tvCname = (TextView) holder.getView(R.id.tv_1);
                TextView tvWjsize = (TextView) holder.getView(R.id.tv_2);
                TextView tvWjlx = (TextView) holder.getView(R.id.tv_3);
                TextView tvSctime = (TextView) holder.getView(R.id.tv_4);
                TextView tvScr = (TextView) holder.getView(R.id.tv_5);
                TextView tv6 = (TextView) holder.getView(R.id.tv_6);
                TextView tv7 = (TextView) holder.getView(R.id.tv_7);
                TextView tv8 = (TextView) holder.getView(R.id.tv_8);
                TextView tv9 = (TextView) holder.getView(R.id.tv_9);
                TextView tv10 = (TextView) holder.getView(R.id.tv_10);
                tv6.setVisibility(View.GONE);
                tv7.setVisibility(View.GONE);
                tv8.setVisibility(View.GONE);
                tv9.setVisibility(View.GONE);
                tv10.setVisibility(View.GONE);
                // Rows alternate in colour: even positions (0, 2, 4…) are gray and odd positions
                // are white. Each cell below falls back to "-" when its value is null or empty.
                if (position % 2 == 0 && position >= 0) {
                    lineLayout.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    lineLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                if (bean.getId() != null && !bean.getId().equals("")) {
                    tvId.setText("" + bean.getId());
                } else {
                    tvId.setText("-");
                }

                if (bean.getCname() != null && !bean.getCname().equals("")) {
                    tvCname.setText("" + bean.getCname());
                } else {
                    tvCname.setText("-");
                }

                if (bean.getWjsize() != null && !bean.getWjsize().equals("")) {
                    // The stored size is passed through subZeroAndDot, parsed as a number that may
                    // have a fractional part and multiplied by 1024, truncated to whole bytes, before
                    // getPrintSize formats it; for example, "12" becomes 12288.
                    tvWjsize.setText("" + CommentUtils.getPrintSize((long) (Double.parseDouble(CommentUtils.subZeroAndDot(String.valueOf(bean.getWjsize()))) * 1024)));
                } else {
                    tvWjsize.setText("-");
                }

                if (bean.getWjlx() != null && !bean.getWjlx().equals("")) {
                    tvWjlx.setText("" + bean.getWjlx());
                } else {
                    tvWjlx.setText("-");
                }

                if (bean.getSctime() != null && !bean.getSctime().equals("")) {
                    tvSctime.setText("" + bean.getSctime());
                } else {
                    tvSctime.setText("-");
                }

                if (bean.getScr() != null && !bean.getScr().equals("")) {
                    tvScr.setText("" + bean.getScr());
                } else {
                    tvScr.setText("-");
                }
            }
        };
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * Sets the starting texts and wires each field to its picker. The two person fields start
     * empty with only a hint, which is what the TextUtils.isEmpty check on et4 in checkXmName
     * tests.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        et1.setText("前期项目");
        et4.setText("");
        et4.setHint("请选择开发区招商负责人");
        et44.setText("");
        et44.setHint("请选择区招商负责人");

        // The follow-up adapter is bound to listsGJ, which stays empty until getGJData runs after
        // EditNrActivity returns result code 9.
        mXXGJEditAdapter = new XXGJEditAdapter(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        et4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PersonActivity.class);
                // The current list, with earlier ticks, goes to the picker. The answer comes back
                // in onActivityResult under request code 111, or 333 for the second picker.
                intent.putExtra("data", (Serializable) lists);
                startActivityForResult(intent, 111);
            }
        });
        et44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PersonActivity2.class);
                intent.putExtra("data", (Serializable) lists_qu);
                startActivityForResult(intent, 333);
            }
        });
        et2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow1();
            }
        });
        et3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow2();
            }
        });
        et5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow3();
            }
        });
        et10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow4();
            }
        });
        et12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow5();
            }
        });
        et13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow6();
            }
        });
        et14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow7();
            }
        });
        et18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow8();
            }
        });
        et19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // et19 gets a date chooser from CommentUtils.showDateYMD instead of a popup.
                // initSB sends it as qytime unless its text is still 请选择.
                CommentUtils.showDateYMD(mContext, et19);
            }
        });
        et21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow9();
            }
        });
        et22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow10();
            }
        });
        et25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow11();
            }
        });
        // The et_n3 and et_n8 fields use DatePickDialog, which writes a yyyy-MM-dd string straight
        // into the field.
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

    //新增项目 start***************
    @BindView(R.id.et_n1)
    EditText et_n1;
    @BindView(R.id.et_n2)
    EditText et_n2;
    @BindView(R.id.et_n3)
    TextView et_n3;//注册时间
    @BindView(R.id.et_n4)
    EditText et_n4;
    @BindView(R.id.et_n5)
    EditText et_n5;
    @BindView(R.id.et_n6)
    EditText et_n6;
    @BindView(R.id.et_n7)
    EditText et_n7;
    @BindView(R.id.et_n8)
    TextView et_n8;//预计签约时间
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
    EditText et_n14;//备注
    //新增项目end****************

    private void initSB() {
        Map<String, String> map = new HashMap<>();
        map.put("qylb", "" + qylb);
        // An untouched date field still shows the placeholder, so an empty qytime is sent instead
        // of the placeholder text.
        if (et19.getText().equals("请选择")) {
            map.put("qytime", "");
        } else {
            map.put("qytime", "" + et19.getText());
        }
        map.put("sd", "" + sd);
        map.put("qyld", "" + qyld);
        map.put("sfbl", "" + sfbl);
        map.put("xmlb", "" + et20.getText());
        map.put("ydmj", "" + et23.getText());
        map.put("lymj", "" + et24.getText());
        map.put("czwt", "" + et38.getText());
        map.put("jjfa", "" + et39.getText());
        map.put("sxbl", "" + et40.getText());
        // The company registration fields are sent only when sfbl is "1" (是 picked). With "2"
        // these keys are left out of the request entirely.
        if (sfbl.equals("1")) {
            map.put("zch", "" + et26.getText());
            map.put("gsmc", "" + et27.getText());
            map.put("fdr", "" + et28.getText());
            map.put("qylx", "" + et29.getText());
            map.put("zs", "" + et30.getText());
            map.put("zczb", "" + et31.getText());
            map.put("phone", "" + et32.getText());
            map.put("xkjyxm", "" + et33.getText());
            map.put("sshy", "" + et34.getText());
            map.put("qyzt", "" + et35.getText());
            map.put("cyrs", "" + et36.getText());
            map.put("ssgq", "" + et37.getText());
        }
        map.put("scjd", "4");//4代表前期项目
        // xmid is empty because the project does not exist yet. The same random value is sent here
        // as with the earlier uploads and follow-up records.
        map.put("xmid", "");
        map.put("fgld", "" + fgld);
        map.put("bm", "" + bm);
        // zsfzr and qzsfzr carry the displayed names from the pickers (comma-joined TRUENAME
        // values), not the IDs collected in nameString.
        map.put("zsfzr", "" + et4.getText());
        map.put("qzsfzr", "" + et44.getText());
        map.put("tzlx", "" + tzlx);
        map.put("tzxmje", "" + et6.getText());
        map.put("ybzje", "" + et7.getText());
        map.put("ybzdw", "" + et8.getText());
        map.put("xmname", "" + et9.getText());
        map.put("cylx", "" + cylx);
        map.put("xmxxly", "" + et11.getText());
        map.put("zszt", "" + zszt);
        // zttype is sent as the picked code when zszt is "1" or "2", or as et13_2's text when zszt
        // is "3". For any other zszt the key is absent.
        if (zszt.equals("1") || zszt.equals("2")) {
            map.put("zttype", "" + zttype);
        } else if (zszt.equals("3")) {
            map.put("zttype", "" + et13_2.getText());
        }
        map.put("cbxmzt", "" + cbxmzt);
        map.put("xmgk", "" + et15.getText());
        map.put("tzztgk", "" + et16.getText());
        map.put("xmxq", "" + et17.getText());
        map.put("userid", getUserID());
        map.put("types", "1");
        map.put("random", "" + random);
        //新增项目信息部分
        map.put("xmdl", "" + et12.getText());
        map.put("xmxl", "" + et13.getText());
        map.put("ztzwz", "" + et_n1.getText());
        map.put("tzzt", "" + et_n2.getText());
        map.put("zcsj", "" + et_n3.getText());
        map.put("yzczb", "" + et_n4.getText());
        map.put("ndmj", "" + et_n5.getText());
        map.put("zlmj", "" + et_n6.getText());
        map.put("xz", "" + et_n7.getText());
        map.put("qysj", "" + et_n8.getText());
        map.put("ss", "" + et_n9.getText());
        map.put("ldbk", "" + et_n10.getText());
        map.put("yjcc1", "" + et_n11.getText());
        map.put("yjcc2", "" + et_n12.getText());
        map.put("yjcc3", "" + et_n13.getText());
        map.put("bz", "" + et_n14.getText());

        // On success, result code 9 is returned to the caller and the screen closes. A failure,
        // whether the server reports it or the network call fails, only shows a toast and leaves
        // the form unchanged.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/qyxm/insertQyxm", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("添加成功");
                    Intent intent = new Intent();
                    setResult(9, intent);
                    finish();
                } else {
                    ShowToast.show("添加失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                ShowToast.show("添加失败");
            }
        });
    }

    /**
     * Pattern shared by all showPopupWindowN methods: refill the option list, turn the field's
     * arrow up, keep the current text or write the placeholder, then show a focusable PopupWindow
     * under the field. The focusable flag and the background drawable let a tap outside or Back
     * dismiss it, and the dismiss listener turns the arrow back down. Here the options are leaders
     * from DBManager, and a click stores the row's ID in fgld and its NAME in et2.
     */
    private void showPopupWindow1() {
        lists_type1.clear();
        lists_type1.addAll(DBManager.getInstance().getAllFgld());
        tvSetImg(et2, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et2.getText())) {
            et2.setText(et2.getText());
        } else {
            et2.setText("请选择");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et2);
        popupWindow.setOnDismissListener(new PopupDismissListener1());
        RecyclerView rvChoosePop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rvChoosePop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter1 adapter = new ChooseSearchTypeAdapter1(lists_type1);
        rvChoosePop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et2.setText(lists_type1.get(position).getNAME());
                fgld = "" + lists_type1.get(position).getID();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Departments from DBManager. The picked ID goes to bm, and checkXmName blocks saving while
     * et3 still reads 请选择.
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
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et3);
        popupWindow.setOnDismissListener(new PopupDismissListener2());
        RecyclerView rvChoosePop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rvChoosePop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter2 adapter = new ChooseSearchTypeAdapter2(lists_type2);
        rvChoosePop.setAdapter(adapter);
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
     * Fixed two-option list mapped to tzlx: 内资 gives "1" and 外资 gives "2". Unlike most pickers, an
     * empty field here gets empty text with a hint rather than placeholder text.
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
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et5);
        popupWindow.setOnDismissListener(new PopupDismissListener3());
        RecyclerView rvChoosePop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rvChoosePop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type3);
        rvChoosePop.setAdapter(adapter);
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
     * Industry types from DBManager.getAllCYLX, shown with ChooseSearchTypeAdapter2 like the
     * departments; the picked ID goes to cylx.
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
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et10);
        popupWindow.setOnDismissListener(new PopupDismissListener4());
        RecyclerView rvChoosePop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rvChoosePop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter2 adapter = new ChooseSearchTypeAdapter2(lists_type4);
        rvChoosePop.setAdapter(adapter);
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
     * Picking a category hides et13_2, resets the subtype field et13 and starts getZTType for that
     * category name. lists_type6 is cleared first and the request is asynchronous, so opening the
     * subtype popup before the reply arrives shows an empty list. The three branches do the same
     * work, each with its own category name.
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
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et12);
        popupWindow.setOnDismissListener(new PopupDismissListener5());
        RecyclerView rvChoosePop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rvChoosePop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type5);
        rvChoosePop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et12.setText(lists_type5.get(position));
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
     * Does not refill its list; it shows whatever getZTType last loaded into lists_type6. The
     * chosen NAME is written only into et13, which initSB sends as xmxl; zttype is not changed
     * here.
     */
    private void showPopupWindow6() {
        tvSetImg(et13, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et13.getText())) {
            et13.setText(et13.getText());
        } else {
            et13.setHint("请选择");
            et13.setText("");
        }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et13);
        popupWindow.setOnDismissListener(new PopupDismissListener6());
        RecyclerView rvChoosePop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rvChoosePop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter4 adapter = new ChooseSearchTypeAdapter4(lists_type6);
        rvChoosePop.setAdapter(adapter);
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
     * Maps the four statuses to cbxmzt: 预备 gives "1", 签约 "2", 意向 "3" and 无 "4". checkXmName
     * refuses to save while et14 still shows 请选择.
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
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et14);
        popupWindow.setOnDismissListener(new PopupDismissListener7());
        RecyclerView rvChoosePop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rvChoosePop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type7);
        rvChoosePop.setAdapter(adapter);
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
     * Two agreement kinds. Unlike the other fixed lists, qylb stores the chosen text itself rather
     * than a numeric code.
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
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et18);
        popupWindow.setOnDismissListener(new PopupDismissListener8());
        RecyclerView rvChoosePop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rvChoosePop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type8);
        rvChoosePop.setAdapter(adapter);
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
     * Eight fixed place names. The switch gives each one a code from "1" to "8" in list order; for
     * example, the fourth entry sets sd to "4". A name missing from the switch would leave sd
     * unchanged.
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
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et21);
        popupWindow.setOnDismissListener(new PopupDismissListener9());
        RecyclerView rvChoosePop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rvChoosePop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type9);
        rvChoosePop.setAdapter(adapter);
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
     * Uses the same leader source as showPopupWindow1, but reloads it into its own lists_type10
     * and stores the pick in qyld, so the two leader choices stay independent.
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
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et22);
        popupWindow.setOnDismissListener(new PopupDismissListener10());
        RecyclerView rvChoosePop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rvChoosePop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter1 adapter = new ChooseSearchTypeAdapter1(lists_type10);
        rvChoosePop.setAdapter(adapter);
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
     * Yes/no choice that drives sfbl and the company block: 是 sets "1" and shows view_zc, 否 sets
     * "2" and hides it. An empty field is shown as 否, matching sfbl's starting value.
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
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et25);
        popupWindow.setOnDismissListener(new PopupDismissListener11());
        RecyclerView rvChoosePop = (RecyclerView) popupView.findViewById(R.id.rv_choose_pop);
        rvChoosePop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type11);
        rvChoosePop.setAdapter(adapter);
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


    /**
     * Handles the top bar and the two add buttons; the field pickers have their own listeners, set
     * in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.qx:
                finish();
                break;
            // Saving is a chain: this empty-name check, then checkXmName's duplicate query, then
            // its required-field checks, then initSB. Nothing is sent if the name is empty.
            case R.id.bc:
                if (TextUtils.isEmpty(et9.getText())) {
                    ShowToast.show("项目名称不能为空!");
                    return;
                }
                checkXmName("" + et9.getText());
                break;
            case R.id.add_jl:
                // Follow-up records are written in EditNrActivity under the same random value.
                // When it returns result code 9, onActivityResult reloads them through getGJData.
                Intent intent = new Intent(mContext, EditNrActivity.class);
                intent.putExtra("random", "" + random);
                intent.putExtra("isEdit", "noEdit");
                startActivityForResult(intent, 9);
                break;
            case R.id.add_fj:
                // The file picker starts only after storage write permission is granted; it
                // selects a single file and returns under request code 99.
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                .setPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                new LFilePicker().withActivity(QQXMEditXQActivity1.this).withRequestCode(99).withIconStyle(1).withTitle("选择文件").withMutilyMode(false).start();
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
     * Loads the subtypes for a category name into lists_type6. A failed call or an unsuccessful
     * reply leaves the list as showPopupWindow5 left it, which is empty; a failed call shows its
     * message.
     */
    private void getZTType(String gz_parent_id) {
        Map<String, String> map = new HashMap<>();
        map.put("name", "" + gz_parent_id);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getType", map, new GsonResponseHandler<ZTTypeBean2>() {
            @Override
            public void onSuccess(int statusCode, ZTTypeBean2 bean) {
                if (bean.isSuccess()) {
                    lists_type6.clear();
                    lists_type6.addAll(bean.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                ShowUtil.showToast(mContext, msg);
            }
        });
    }

    /**
     * Asks the server whether the name is taken: isSuccess() true means a duplicate exists, and
     * saving stops. Otherwise the required fields are checked in order, and the first one that
     * fails shows a toast and returns, so only one message appears at a time. A network failure is
     * ignored and nothing is saved.
     */
    private void checkXmName(String xmname) {
        Map<String, String> map = new HashMap<>();
        map.put("name", "" + xmname);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/repeat", map, new GsonResponseHandler<CheckXmBean>() {
            @Override
            public void onSuccess(int statusCode, CheckXmBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("项目名称不能重复!");
                } else {
                    // These checks test for the placeholder 请选择 that the popups write into fields
                    // that were empty when opened.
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
                    if (et14.getText().equals("请选择")) {
                        ShowToast.show("储备项目状态不能为空!");
                        return;
                    }
                    // The registration number and company name are required only when sfbl is
                    // "1" (是 picked).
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
                    initSB();
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {

            }
        });

    }

    //获取招商跟进数据
    private void getGJData() {
        // Reloads the follow-up records stored under this screen's random value, with an empty id;
        // strat and end request rows 0 to 100. The list is cleared before the request, and the
        // no-data view appears on failure, on an unsuccessful reply or on an empty result.
        listsGJ.clear();
        Map<String, String> map = new HashMap<>();
        map.put("id", "");
        map.put("strat", "0");
        map.put("end", "100");
        map.put("random", "" + random);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmgj", map, new GsonResponseHandler<GJBean>() {
            @Override
            public void onFailure(int statusCode, String msg) {
                ll_nodata1.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, GJBean bean) {
                if (bean.isSuccess()) {
                    listsGJ.addAll(bean.getData());
                    if (bean.getData().size() > 0) {
                        ll_nodata1.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        mXXGJEditAdapter.setNewData(bean.getData());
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
     * Reloads the attachment table for this random value, requesting rows 0 to 100. Both adapters
     * are cleared and given the same list so the left download cells and right detail rows stay
     * aligned; a failed call leaves the table as it was and shows its message.
     */
    private void getNetData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "");
        map.put("random", "" + random);
        map.put("strat", "0");
        map.put("end", "100");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmfj", map, new GsonResponseHandler<WJBean>() {
            @Override
            public void onSuccess(int statusCode, WJBean bean) {
                mLeftAdapter.clearData(true);
                mRightAdapter.clearData(true);
                mLeftAdapter.addData(bean.getData(), false);
                mRightAdapter.addData(bean.getData(), false);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                ShowUtil.showToast(mContext, msg);
            }
        });
    }

    /**
     * resultCode RESULT_OK carries picker output, routed by request code. A result
     * code of 9 reloads the follow-up records whatever the request code was.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                // Each returned path is cut after its last '/' to get the file name, so
                // "/sdcard/a/b.pdf" gives "b.pdf", and each file is uploaded separately.
                List<String> list = data.getStringArrayListExtra("paths");
                for (int i = 0; i < list.size(); i++) {
                    String name = list.get(i).substring(list.get(i).lastIndexOf("/") + 1);
                    updateInServer(list.get(i), name);
                }
            } else if (requestCode == 111) {
                // The picker returns the full person list under the key "222". It replaces lists
                // so the ticks carry over to the next open. The ticked entries are joined with
                // commas and the trailing comma is trimmed, so ticked people with IDs 5 and 7 give
                // nameString "5,7". When nobody is ticked, both strings stay empty and et4 is
                // cleared.
                lists.clear();
                listsCheck.clear();
                nameString = "";
                nameString2 = "";
                ArrayList<LXRBean.DataBean> data1 = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");
                lists = data1;
                for (LXRBean.DataBean bean : data1) {
                    if (bean.ischeck) {
                        listsCheck.add(bean);
                    }
                }
                if (listsCheck != null && listsCheck.size() != 0) {
                    nameString = "";
                    for (int i = 0; i < listsCheck.size(); i++) {
                        nameString += listsCheck.get(i).getID() + ",";
                        nameString2 += listsCheck.get(i).getTRUENAME() + ",";
                    }

                    if (',' == nameString.charAt(nameString.length() - 1)) {
                        nameString = nameString.substring(0, nameString.length() - 1);
                    }
                    if (',' == nameString2.charAt(nameString2.length() - 1)) {
                        nameString2 = nameString2.substring(0, nameString2.length() - 1);
                    }

                }
                et4.setText(nameString2);
            } else if (requestCode == 333) {
                // Same handling for the second person picker, filling the _qu fields and et44.
                lists_qu.clear();
                listsCheck_qu.clear();
                nameString_qu = "";
                nameString2_qu = "";
                ArrayList<LXRBean.DataBean> data1 = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");
                lists_qu = data1;
                for (LXRBean.DataBean bean : data1) {
                    if (bean.ischeck) {
                        listsCheck_qu.add(bean);
                    }
                }
                if (listsCheck_qu != null && listsCheck_qu.size() != 0) {
                    nameString_qu = "";
                    for (int i = 0; i < listsCheck_qu.size(); i++) {
                        nameString_qu += listsCheck_qu.get(i).getID() + ",";
                        nameString2_qu += listsCheck_qu.get(i).getTRUENAME() + ",";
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
     * Uploads one file as multipart, keyed by its file name, together with the random value, an
     * empty xmid and the user ID. The progress dialog closes on both outcomes. On success the
     * attachment table is reloaded through getNetData; a reply with isSuccess false closes the
     * dialog without any message.
     */
    private void updateInServer(String path, final String name) {
        showProgress("文件正在上传...");
        File file = new File(path);
        Map<String, String> map = new HashMap<>();
        map.put("random", "" + random);
        map.put("xmid", "");
        map.put("userid", "" + getUserID());
        Map<String, File> fileMap = new HashMap<>();
        fileMap.put(name, file);
        MyOkHttp.get().upload(mContext, "http://203.0.113.10:4000/webApis/qyxm/insertXmfj", map, fileMap, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String msg) {
                dismissProgress();
                ShowToast.show("文件上传失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                dismissProgress();
                if (bean.isSuccess()) {
                    ShowToast.show("文件上传成功");
                    getNetData();
                } else {
                    ShowToast.show("文件上传失败");
                }
            }
        });

    }

    /**
     * Each dismiss listener turns its own field's arrow back down; showPopupWindowN turned it up
     * when opening.
     */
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
     * Places the drawable to the right of the text. setCompoundDrawables draws with the drawable's
     * own bounds, so they are set to its minimum size first; without that the icon would have zero
     * size.
     */
    private void tvSetImg(TextView TV, int drawable) {
        Drawable icon = getResources().getDrawable(drawable);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        TV.setCompoundDrawables(null, null, icon, null);
    }

    /**
     * The year range is limited with setYearLimt(15). Confirming writes the date as yyyy-MM-dd
     * into et_n3, which initSB sends as zcsj.
     */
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
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                et_n3.setText(format.format(date));
            }
        });
        dialog.show();
    }

    /**
     * Same dialog setup as showDatePickDialog1, but the confirmed date goes into et_n8, which
     * initSB sends as qysj.
     */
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
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                et_n8.setText(format.format(date));
            }
        });
        dialog.show();
    }

}
