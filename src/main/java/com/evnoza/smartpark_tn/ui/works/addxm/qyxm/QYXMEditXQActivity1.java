/*
 * Shows a form for creating a new enterprise project, fills its choice fields from popups, date
 * pickers and child screens, and posts everything to the server in one insert call. A random token
 * made in onCreate is sent with each attachment upload, each follow-up and attachment query, and
 * the final insert, while xmid stays empty in all of them. Popup methods store chosen codes in
 * string fields such as fgld, bm, sd and sfbl, which initSB later reads along with the typed text.
 * Saving first checks the name locally, then asks the server whether it repeats, then runs local
 * required-field checks in order, and only then calls initSB.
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
import android.util.Log;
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

// 企业项目编辑新增界面
public class QYXMEditXQActivity1 extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bc)
    TextView bc;
    /**
     * Fields declared as TextView, such as et2 to et5, et10, et12 to et14, et18, et19, et21, et22
     * and et25, get their text from popups, pickers or child screens; the EditText fields are
     * typed by the user and read directly in initSB.
     */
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
    /**
     * et13_2 is hidden by every category pick in showPopupWindow5, and initSB reads its text only
     * when zszt is "3".
     */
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
    /**
     * Holds the follow-up record list; the popup methods declare local variables with the same
     * name, which hide this field inside those methods.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Backing lists for the choice popups, one per popup method. Each method clears and refills
     * its list before building the adapter, so the position a click reports indexes the current
     * contents. lists_type6 is the exception: it is filled asynchronously by getZTType, not by the
     * method that shows it.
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
     * Set to this in onCreate before initView and initTableView pass it to adapters, intents and
     * dialogs; those calls would receive null if the assignment came later.
     */
    Context mContext;
    /**
     * Generated once in onCreate and never reassigned, so EditNrActivity, every upload, both list
     * queries and the final insert all receive the same value.
     */
    String random;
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
    @BindView(R.id.add_fj)
    TextView add_fj;
    @BindView(R.id.add_jl)
    TextView add_jl;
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
    /**
     * view_other is made visible in onCreate; view_zc is shown or hidden by the registration
     * choice in showPopupWindow11.
     */
    @BindView(R.id.view_other)
    View view_other;
    @BindView(R.id.view_zc)
    View view_zc;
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
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;


    /**
     * Codes chosen in the popups and sent by initSB. An empty string means nothing was chosen and
     * is sent as-is. sfbl starts at "2", the same code the 否 choice sets, so the registration
     * fields are left out of the insert until 是 is picked.
     */
    private String fgld = "", bm = "",
            tzlx = "",
            cylx = "",
            zszt = "",
            zttype = "",
            cbxmzt = "",
            qylb = "",
            sd = "",
            qyld = "",
            sfbl = "2";


    /**
     * Table views looked up in initTab with findViewById rather than ButterKnife: one list view
     * for the fixed left column, one for the right columns, and two horizontal scroll views for
     * the header and the body.
     */
    MyListView leftListView, rightListView;
    SyncHorizontalScrollView titleHorScv, contentHorScv;
    LinearLayout right_title_container;
    TextView tv_table_title_left;

    /**
     * Both adapters receive the same attachment list in getNetData, so row i of the left download
     * column and row i of the right detail columns describe the same file.
     */
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter, mRightAdapter;

    /**
     * The call order matters. initTab runs right after setContentView. mContext is assigned before
     * initView and initTableView use it. initTableView sets adapters on leftListView and
     * rightListView, which initTab looked up.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xxxm_edit1);

        // initTab inflates table_right_title2 into the header container before ButterKnife.bind
        // runs, so any bound view inside that layout already exists when binding happens.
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

        // The section held by view_other is always shown on this screen.
        view_other.setVisibility(View.VISIBLE);

        initView();
        initTabTitle();
        initTableView();

        // Focus is turned off on the follow-up list and both table lists after they are set up, so
        // none of them can take focus.
        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);


    }

    /**
     * Labels the first six header cells (number, file name, size, type, upload date, uploader) and
     * hides cells 6 to 10; the right adapter hides tv_6 to tv_10 in every row, so headers and
     * cells keep the same column count.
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
         * 修改tab头部
         */
    public void initTab() {
        tv_table_title_left = findViewById(R.id.tv_table_title_left);
        // The left header reads 下载 (download), matching the 点击下载 label each left row shows.
        tv_table_title_left.setText("下载");
        leftListView = findViewById(R.id.left_container_listview);
        rightListView = findViewById(R.id.right_container_listview);
        right_title_container = findViewById(R.id.right_title_container);
        // The right header row is inflated into right_title_container on every call; initTab runs
        // once from onCreate, so the header appears once.
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        titleHorScv = findViewById(R.id.title_horsv);
        contentHorScv = findViewById(R.id.content_horsv);
        // The two horizontal scroll views are registered with each other in both directions.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * 初始化表格控件
     */
    public void initTableView() {
//Left
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3) {

            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, int position) {
                // Every row shows the same download label. On a click the stored file name is
                // checked, and a null or empty name shows the 文件缺失 (file missing) toast instead of
                // opening the dialog.
                TextView view = holder.getView(R.id.tv_table_content_item_left);
                view.setText("点击下载");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getName() == null || item.getName().equals("")) {
                            ShowUtil.showToast(mContext, "文件缺失");
                        } else {
                            final String fileName = item.getName() + "";
                            // One dialog instance is kept in the rxDialogSureCancel field and
                            // reused across rows. The confirm listener is replaced on every click,
                            // so it always captures the fileName of the row just tapped, not an
                            // earlier one.
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // LoadFileActivity receives only the stored file name, under
                                    // the extra key name.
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
                        }
                    }
                });
            }
        };

//Right
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext,
                R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean item, int position) {
                LinearLayout view_line = holder.getView(R.id.ll_line);
                TextView view_0 = holder.getView(R.id.tv_0);
                TextView view_1 = holder.getView(R.id.tv_1);
                TextView view_2 = holder.getView(R.id.tv_2);
                TextView view_3 = holder.getView(R.id.tv_3);
                TextView view_4 = holder.getView(R.id.tv_4);
                TextView view_5 = holder.getView(R.id.tv_5);
                TextView view_6 = holder.getView(R.id.tv_6);
                TextView view_7 = holder.getView(R.id.tv_7);
                TextView view_8 = holder.getView(R.id.tv_8);
                TextView view_9 = holder.getView(R.id.tv_9);
                TextView view_10 = holder.getView(R.id.tv_10);

                // Columns 6 to 10 are hidden in every row to match the headers hidden in
                // initTabTitle; without this the cells would be wider than the header.
                view_6.setVisibility(View.GONE);
                view_7.setVisibility(View.GONE);
                view_8.setVisibility(View.GONE);
                view_9.setVisibility(View.GONE);
                view_10.setVisibility(View.GONE);

                // Even positions get the gray background and odd positions white, giving stripes:
                // position 0 is gray, 1 is white, 2 is gray.
                if (position % 2 == 0 && position >= 0) {
                    view_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    view_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // Each column falls back to "-" when its value is null or empty, so a blank cell
                // shows a dash rather than nothing.
                if (item.getId() == null || item.getId().equals("")) {
                    view_0.setText("-");
                } else {
                    view_0.setText(item.getId() + "");
                }

                if (item.getCname() == null || item.getCname().equals("")) {
                    view_1.setText("-");
                } else {
                    view_1.setText(item.getCname() + "");
                }

                if (item.getWjsize() == null || item.getWjsize().equals("")) {
                    view_2.setText("-");
                } else {
                    // 文件大小以 KB 存储，换算为字节后显示
                    double llb = Double.parseDouble(CommentUtils.subZeroAndDot(item.getWjsize() + ""));
                    // The cleaned wjsize may have a fractional part; the bytes are truncated to a
                    // whole number. For a value of 2048, 2048 × 1024 = 2097152 bytes is passed to
                    // getPrintSize for display.
                    view_2.setText("" + CommentUtils.getPrintSize((long) (llb * 1024L)));
                }

                if (item.getWjlx() == null || item.getWjlx().equals("")) {
                    view_3.setText("-");
                } else {
                    view_3.setText(item.getWjlx() + "");
                }

                if (item.getSctime() == null || item.getSctime().equals("")) {
                    view_4.setText("-");
                } else {
                    view_4.setText(item.getSctime() + "");
                }

                if (item.getScr() == null || item.getScr().equals("")) {
                    view_5.setText("-");
                } else {
                    view_5.setText(item.getScr() + "");
                }
            }
        };
        // Both lists start empty; rows appear only after getNetData runs following a successful
        // upload.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // et1 is given a fixed label here, and nothing else on this screen changes it.
        et1.setText("签约项目");
        // et4 and et44 start empty with hints, so TextUtils.isEmpty is true for them until
        // contacts are picked in the child screens.
        et4.setText("");
        et4.setHint("请选择开发区招商责任人");

        et44.setText("");
        et44.setHint("请选择区招商责任人");

        // The follow-up adapter wraps listsGJ, the same list that getGJData clears and appends to.
        mXXGJEditAdapter = new XXGJEditAdapter(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        et4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current contact list goes to the child under data. On the first open it is
                // empty; after a return it holds the list the child sent back, so the next open
                // receives that list.
                Intent intent = new Intent(mContext, PersonActivity.class);
                intent.putExtra("data", (Serializable) lists);
                // Request code 111 routes the result to the branch in onActivityResult that
                // rebuilds et4; 333 below does the same for et44.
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
                // et19 gets its date through a shared helper that writes into the view. initSB
                // sends that text unless the field still reads 请选择.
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

        et_n3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two date fields use their own dialogs below rather than the helper used for
                // et19.
                showDatePickDialog1();
            }
        });

        et_n8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickDialog2();
            }
        });
    }


    /**
     * 新增项目
     */
    private void initSB() {
        // Builds the full parameter map from widget text and stored codes and posts it once.
        // Prefixing with "" turns each CharSequence from getText into a String. The code fields
        // start as "", so an unchosen choice is sent as an empty value rather than being left out.
        Map<String, String> params = new HashMap<>();
        params.put("qylb", "" + qylb);
        // If the date field still shows the 请选择 placeholder, the date is sent empty; otherwise its
        // text is sent unchanged.
        if (et19.getText().equals("请选择")) {
            params.put("qytime", "");
        } else {
            params.put("qytime", "" + et19.getText());
        }
        params.put("sd", "" + sd);
        params.put("qyld", "" + qyld);
        params.put("sfbl", "" + sfbl);
        params.put("xmlb", "" + et20.getText());
        params.put("ydmj", "" + et23.getText());
        params.put("lymj", "" + et24.getText());
        params.put("czwt", "" + et38.getText());
        params.put("jjfa", "" + et39.getText());
        // Registration details are added only when sfbl is "1" (是 picked in showPopupWindow11).
        // With the default "2" these keys are missing from the request, not sent empty.
        if (sfbl.equals("1")) {
            params.put("zch", "" + et26.getText());
            params.put("gsmc", "" + et27.getText());
            params.put("fdr", "" + et28.getText());
            params.put("qylx", "" + et29.getText());
            params.put("zs", "" + et30.getText());
            params.put("zczb", "" + et31.getText());
            params.put("phone", "" + et32.getText());
            params.put("xkjyxm", "" + et33.getText());
            params.put("sshy", "" + et34.getText());
            params.put("qyzt", "" + et35.getText());
            params.put("cyrs", "" + et36.getText());
            params.put("ssgq", "" + et37.getText());
        }
        // scjd is always "3", xmid is always empty and types is always "1" for inserts from this
        // screen.
        params.put("scjd", "3");
        params.put("xmid", "");
        params.put("fgld", "" + fgld);
        params.put("bm", "" + bm);
        // zsfzr and qzsfzr carry the comma-joined display names that onActivityResult wrote into
        // et4 and et44, not the ID strings built next to them.
        params.put("zsfzr", "" + et4.getText());
        params.put("qzsfzr", "" + et44.getText());
        params.put("tzlx", "" + tzlx);
        params.put("tzxmje", "" + et6.getText());
        params.put("ybzje", "" + et7.getText());
        params.put("ybzdw", "" + et8.getText());
        params.put("xmname", "" + et9.getText());
        params.put("cylx", "" + cylx);
        params.put("xmxxly", "" + et11.getText());
        params.put("zszt", "" + zszt);

        // The zttype key is added only when zszt is "1", "2" or "3"; for any other value,
        // including the initial "", the key is missing from the request.
        if (zszt.equals("1") || zszt.equals("2")) {
            params.put("zttype", "" + zttype);
        } else if (zszt.equals("3")) {
            params.put("zttype", "" + et13_2.getText());
        }

        params.put("cbxmzt", "" + cbxmzt);
        params.put("xmgk", "" + et15.getText());
        params.put("tzztgk", "" + et16.getText());
        params.put("xmxq", "" + et17.getText());
        // The user ID comes from BaseActivity's getUserID and is sent without the "" prefix the
        // other values get.
        params.put("userid", getUserID());
        params.put("types", "1");
        params.put("random", "" + random);
        // xmdl and xmxl send the category and subcategory labels as displayed text, not codes.
        params.put("xmdl", "" + et12.getText());
        params.put("xmxl", "" + et13.getText());
        params.put("ztzwz", "" + et_n1.getText());
        params.put("tzzt", "" + et_n2.getText());
        params.put("zcsj", "" + et_n3.getText());
        params.put("yzczb", "" + et_n4.getText());
        params.put("ndmj", "" + et_n5.getText());
        params.put("zlmj", "" + et_n6.getText());
        params.put("xz", "" + et_n7.getText());
        params.put("qysj", "" + et_n8.getText());
        params.put("ss", "" + et_n9.getText());
        params.put("ldbk", "" + et_n10.getText());
        params.put("yjcc1", "" + et_n11.getText());
        params.put("yjcc2", "" + et_n12.getText());
        params.put("yjcc3", "" + et_n13.getText());
        params.put("bz", "" + et_n14.getText());

        // Only a response with isSuccess true sets the result and closes the screen. A false
        // response and a transport failure both show the same failure toast and leave the form
        // open with its values, so the user can save again.
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/qyxm/insertQyxm", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("添加成功");
                    Intent intent = new Intent();
                    // Result code 9 is returned with an empty Intent; no data goes back to the
                    // caller.
                    setResult(9, intent);
                    finish();
                } else {
                    ShowToast.show("添加失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("添加失败");
            }
        });
    }


    /**
     * 分管领导
     */
    private void showPopupWindow1() {
        // Reloads the leader list from the local database each time the popup opens, shows it
        // under et2 with the arrow pointing up, and on a pick shows the name and stores the ID in
        // fgld.
        lists_type1.clear();
        lists_type1.addAll(DBManager.getInstance().getAllFgld());

        tvSetImg(et2, R.drawable.arrow_up);

        // A non-empty field keeps its text. An empty one is set to the 请选择 placeholder, the same
        // text checkXmName compares against to detect a missing choice.
        if (CommentUtils.isNotEmpty(et2.getText())) {
            et2.setText(et2.getText());
        } else {
            et2.setText("请选择");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        // The last argument makes the popup focusable. Together with the background drawable set
        // below, a touch outside closes it, which fires the dismiss listener.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et2);
        // The dismiss listener turns the arrow back down on every close, whether from a pick or an
        // outside touch.
        popupWindow.setOnDismissListener(new PopupDismissListener1());

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter1 adapter = new ChooseSearchTypeAdapter1(lists_type1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes lists_type1 as refilled above. The ID is appended to "" so it is
                // stored as a string whatever type getID returns.
                et2.setText(lists_type1.get(pos).getNAME());
                fgld = lists_type1.get(pos).getID() + "";
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Restores the down arrow on et2 whenever its popup closes. Each numbered listener class below
     * does the same for its own field.
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et2, R.drawable.arrow_down);
        }
    }

    /**
     * 产业部
     */
    private void showPopupWindow2() {
        // Same flow as the leader popup, with departments from the local database. The chosen ID
        // goes into bm, which initSB sends.
        lists_type2.clear();
        lists_type2.addAll(DBManager.getInstance().getAllBM());

        tvSetImg(et3, R.drawable.arrow_up);

        if (CommentUtils.isNotEmpty(et3.getText())) {
            et3.setText(et3.getText());
        } else {
            et3.setText("请选择");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et3);
        popupWindow.setOnDismissListener(new PopupDismissListener2());

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter2 adapter = new ChooseSearchTypeAdapter2(lists_type2);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                et3.setText(lists_type2.get(pos).getNAME());
                bm = lists_type2.get(pos).getID() + "";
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

    /**
     * 投资类型
     */
    private void showPopupWindow3() {
        // Fixed two-item list: 内资 maps tzlx to "1" and 外资 to "2". Any other text would leave tzlx
        // unchanged.
        lists_type3.clear();
        lists_type3.add("内资");
        lists_type3.add("外资");

        tvSetImg(et5, R.drawable.arrow_up);

        // Unlike the database-backed popups, an empty field is cleared and given a hint, so an
        // unchosen et5 holds empty text rather than the placeholder.
        if (CommentUtils.isNotEmpty(et5.getText())) {
            et5.setText(et5.getText());
        } else {
            et5.setText("");
            et5.setHint("请选择");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et5);
        popupWindow.setOnDismissListener(new PopupDismissListener3());

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type3);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                et5.setText(lists_type3.get(pos));

                if (lists_type3.get(pos).equals("内资")) {
                    tzlx = "1";
                } else if (lists_type3.get(pos).equals("外资")) {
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

    /**
     * 产业类型
     */
    private void showPopupWindow4() {
        // Industry types come from the local database and share ChooseSearchTypeAdapter2 with the
        // department popup; the chosen ID goes into cylx.
        lists_type4.clear();
        lists_type4.addAll(DBManager.getInstance().getAllCYLX());

        tvSetImg(et10, R.drawable.arrow_up);

        if (CommentUtils.isNotEmpty(et10.getText())) {
            et10.setText(et10.getText());
        } else {
            et10.setText("请选择");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et10);
        popupWindow.setOnDismissListener(new PopupDismissListener4());

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter2 adapter = new ChooseSearchTypeAdapter2(lists_type4);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                et10.setText(lists_type4.get(pos).getNAME());
                cylx = lists_type4.get(pos).getID() + "";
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

    /**
     * 项目大类
     */
    private void showPopupWindow5() {
        // Fixed category list. A pick stores only the label text, which initSB later sends as
        // xmdl; no code field is set.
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

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et12);
        popupWindow.setOnDismissListener(new PopupDismissListener5());

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type5);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                et12.setText(lists_type5.get(pos));

                // lists_type6 is cleared before the request, so the subcategory popup shows
                // nothing until getZTType's response arrives. All three branches make the same
                // view changes and differ only in the name sent.
                lists_type6.clear();
                if (lists_type5.get(pos).equals("产业链")) {
                    // Every category pick shows et13, hides et13_2 and empties et13, so a
                    // subcategory from an earlier category never stays behind.
                    et13.setVisibility(View.VISIBLE);
                    et13_2.setVisibility(View.GONE);
                    et13.setHint("请选择");
                    et13.setText("");
                    getZTType("产业链");
                } else if (lists_type5.get(pos).equals("现代服务业")) {
                    et13.setVisibility(View.VISIBLE);
                    et13_2.setVisibility(View.GONE);
                    et13.setHint("请选择");
                    et13.setText("");
                    getZTType("现代服务业");
                } else if (lists_type5.get(pos).equals("科技创新")) {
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

    /**
     * 项目细类
     */
    private void showPopupWindow6() {
        // Does not load lists_type6 itself; it shows whatever getZTType last stored. Before any
        // category pick, or before that response arrives, the list is empty. A pick sets only
        // et13's text, which initSB sends as xmxl.
        tvSetImg(et13, R.drawable.arrow_up);

        if (CommentUtils.isNotEmpty(et13.getText())) {
            et13.setText(et13.getText());
        } else {
            et13.setHint("请选择");
            et13.setText("");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et13);
        popupWindow.setOnDismissListener(new PopupDismissListener6());

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter4 adapter = new ChooseSearchTypeAdapter4(lists_type6);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter4.ItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(int pos) {
                et13.setText("" + lists_type6.get(pos).getNAME());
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

    /**
     * 储备项目状态
     */
    private void showPopupWindow7() {
        // Fixed status list. Codes follow list order: 预备 gives cbxmzt "1", 签约 "2", 意向 "3", 无 "4".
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

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et14);
        popupWindow.setOnDismissListener(new PopupDismissListener7());

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type7);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                et14.setText(lists_type7.get(pos));

                if (lists_type7.get(pos).equals("预备")) {
                    cbxmzt = "1";
                } else if (lists_type7.get(pos).equals("签约")) {
                    cbxmzt = "2";
                } else if (lists_type7.get(pos).equals("意向")) {
                    cbxmzt = "3";
                } else if (lists_type7.get(pos).equals("无")) {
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

    /**
     * 协议类别
     */
    private void showPopupWindow8() {
        // The agreement type is stored as its label text in qylb, not as a numeric code.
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

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et18);
        popupWindow.setOnDismissListener(new PopupDismissListener8());

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type8);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                et18.setText(lists_type8.get(pos));
                qylb = lists_type8.get(pos);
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


    /**
     * 所属
     */
    private void showPopupWindow9() {
        // Fixed list of eight areas. The code stored in sd follows the list position.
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

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et21);
        popupWindow.setOnDismissListener(new PopupDismissListener9());

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type9);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                et21.setText(lists_type9.get(pos));

                // Codes run from "1" to "8" in list order; for example 青龙街道, the fourth entry,
                // sets sd to "4". Text matching no case leaves sd unchanged.
                switch (lists_type9.get(pos)) {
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


    /**
     * 领导选择
     */
    private void showPopupWindow10() {
        // Uses the same database list as the leader popup but stores its choice separately, in
        // qyld.
        lists_type10.clear();
        lists_type10.addAll(DBManager.getInstance().getAllFgld());

        tvSetImg(et22, R.drawable.arrow_up);

        if (CommentUtils.isNotEmpty(et22.getText())) {
            et22.setText(et22.getText());
        } else {
            et22.setText("请选择");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et22);
        popupWindow.setOnDismissListener(new PopupDismissListener10());

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter1 adapter = new ChooseSearchTypeAdapter1(lists_type10);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                et22.setText(lists_type10.get(pos).getNAME());
                qyld = lists_type10.get(pos).getID() + "";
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


    /**
     * 是否注册
     */
    private void showPopupWindow11() {
        lists_type11.clear();
        lists_type11.add("是");
        lists_type11.add("否");

        tvSetImg(et25, R.drawable.arrow_up);

        // An empty field defaults to 否 rather than the placeholder, matching the starting sfbl of
        // "2".
        if (CommentUtils.isNotEmpty(et25.getText())) {
            et25.setText(et25.getText());
        } else {
            et25.setText("否");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et25);
        popupWindow.setOnDismissListener(new PopupDismissListener11());

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type11);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                et25.setText(lists_type11.get(pos));

                // 是 sets sfbl to "1" and shows view_zc; 否 sets "2" and hides it. Hiding does not
                // clear typed values, but initSB leaves them out while sfbl is "2".
                if (lists_type11.get(pos).equals("是")) {
                    sfbl = "1";
                    view_zc.setVisibility(View.VISIBLE);
                } else if (lists_type11.get(pos).equals("否")) {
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


    /**
     * One confirm dialog shared by all rows of the attachment table; it is created on first use in
     * the left adapter.
     */
    RxDialogSureCancel rxDialogSureCancel;

    @Override
    public void onClick(View view) {
        // Routes the toolbar and form buttons. Back and cancel both just close the screen and
        // discard the form.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.add_jl://添加跟进记录
                // EditNrActivity gets the random token and the noEdit flag. onActivityResult
                // reloads the follow-up list whenever a result code of 9 comes back, whatever the
                // request code.
                Intent intent2 = new Intent(mContext, EditNrActivity.class);
                intent2.putExtra("random", "" + random);
                intent2.putExtra("isEdit", "noEdit");
                startActivityForResult(intent2, 9);
                break;
            case R.id.add_fj://添加附件
                // Storage write permission is requested first. Only when it is granted does the
                // file picker open, in single-selection mode, with request code 99, which
                // onActivityResult handles.
                Acp.getInstance(mContext).request(
                        new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                new LFilePicker()
                                        .withActivity(QYXMEditXQActivity1.this)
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
            case R.id.bc://保存
                // Only the project name is checked before the network call. The other
                // required-field checks run inside checkXmName's success callback, so they happen
                // only after the server replies.
                if (TextUtils.isEmpty(et9.getText())) {
                    ShowToast.show("项目名称不能为空!");
                    return;
                }
                checkXmName(et9.getText() + "");
                break;
            case R.id.qx://取消
                finish();
                break;
        }
    }


    /**
     * Fetches the subcategories of one category name into lists_type6. A failed or unsuccessful
     * response leaves the list as showPopupWindow5 cleared it, so the subcategory popup stays
     * empty; a failed one shows its message.
     */
    private void getZTType(String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", "" + name);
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


    /**
     * listsGJ is shared with mXXGJEditAdapter from initView onward.
     */
    XXGJEditAdapter mXXGJEditAdapter;
    List<GJBean.DataBean> listsGJ = new ArrayList<>();

    /**
     * lists and lists_qu hold the full contact lists last returned by PersonActivity and
     * PersonActivity2, listsCheck and listsCheck_qu hold only their ticked entries, and the
     * nameString fields hold the comma-joined IDs and names built from them.
     */
    List<LXRBean.DataBean> lists = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();
    List<LXRBean.DataBean> lists_qu = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck_qu = new ArrayList<>();

    String nameString, nameString2;
    String nameString_qu, nameString2_qu;

    /**
     * 判断 项目名称是否重复
     */
    private void checkXmName(String txt) {
        // A non-success reply from the repeat endpoint is taken to mean the name is free; a
        // success reply means it exists, and saving stops with a toast. The checks then run in a
        // fixed order and stop at the first failure: leader, department, zone recruiter, reserve
        // status, then the registration fields.
        Map<String, String> params = new HashMap<>();
        params.put("name", "" + txt);
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/repeat", params, new GsonResponseHandler<CheckXmBean>() {
            @Override
            public void onSuccess(int statusCode, CheckXmBean response) {
                if (!response.isSuccess()) {
                    if (et2.getText().equals("请选择")) {
                        ShowToast.show("分管领导不能为空!");
                    } else if (et3.getText().equals("请选择")) {
                        ShowToast.show("产业部不能为空!");
                    } else if (TextUtils.isEmpty(et4.getText())) {
                        ShowToast.show("开发区招商负责人不能为空!");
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

                } else {
                    ShowToast.show("项目名称不能重复!");
                }
            }

            // On a transport failure nothing is shown and nothing is saved; the user has to press
            // save again.
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    /**
     * 获取信息跟进列表
     */
    private void getGJData() {
        // listsGJ is cleared before the request and appended on success, while the adapter gets
        // the response list through setNewData. An empty, unsuccessful or failed response shows
        // the no-data view and hides the list. The window sent is strat 0 to end 100.
        listsGJ.clear();
        Map<String, String> params = new HashMap<>();
        params.put("id", "");
        params.put("strat", "0");
        params.put("end", "100");
        params.put("random", "" + random);
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getXmgj", params, new GsonResponseHandler<GJBean>() {
            @Override
            public void onSuccess(int statusCode, GJBean response) {
                if (response.isSuccess()) {
                    listsGJ.addAll(response.getData());
                    if (response.getData().size() > 0) {
                        ll_nodata1.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        mXXGJEditAdapter.setNewData(response.getData());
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
     * 获取网络附件数据
     */
    private void getNetData() {
        // Both table adapters are emptied and refilled with the same response list, which keeps
        // the left and right rows aligned. A failure leaves the table as it was and shows its
        // message.
        Map<String, String> params = new HashMap<>();
        params.put("id", "");
        params.put("random", "" + random);
        params.put("strat", "0");
        params.put("end", "100");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getXmfj", params, new GsonResponseHandler<WJBean>() {
            @Override
            public void onSuccess(int statusCode, WJBean response) {
                mLeftAdapter.clearData(true);
                mRightAdapter.clearData(true);
                mLeftAdapter.addData(response.getData(), false);
                mRightAdapter.addData(response.getData(), false);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK results are split by request code: 99 comes from the file picker, 111 from
        // PersonActivity and 333 from PersonActivity2.
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                //判断 resultCode是否等于RESULT_OK是否等于-1
                List<String> list = data.getStringArrayListExtra("paths");
                // Each returned path is uploaded separately. The file name is the text after the
                // last slash, so /x/y/report.pdf gives report.pdf. A path with no slash is used
                // whole, because lastIndexOf returns -1 and the substring starts at 0.
                for (int i = 0; i < list.size(); i++) {
                    String fileName = list.get(i).substring(list.get(i).lastIndexOf("/") + 1);
                    updateInServer(list.get(i), fileName);
                }
            } else if (requestCode == 111) {
                // The previous list object is emptied, then the field is pointed at the list the
                // child returned under 222; every ticked entry is then copied into listsCheck.
                lists.clear();
                listsCheck.clear();
                nameString = "";
                nameString2 = "";
                lists = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");

                for (LXRBean.DataBean dataBean : lists) {
                    if (dataBean.ischeck) {
                        listsCheck.add(dataBean);
                    }
                }
                if (listsCheck != null && listsCheck.size() != 0) {
                    nameString = "";
                    // With ticked IDs 5 and 8 and names A and B, the loop builds "5,8," and
                    // "A,B,", and the checks below trim each to "5,8" and "A,B". The loop always
                    // ends with a comma, so the trim applies whenever at least one entry is
                    // ticked.
                    for (int i = 0; i < listsCheck.size(); i++) {
                        nameString = nameString + listsCheck.get(i).getID() + ",";
                        nameString2 = nameString2 + listsCheck.get(i).getTRUENAME() + ",";
                    }
                    if (','==nameString.charAt(nameString.length()-1)){
                        nameString = nameString.substring(0,nameString.length()-1);
                    }
                    if (','==nameString2.charAt(nameString2.length()-1)){
                        nameString2 = nameString2.substring(0,nameString2.length()-1);
                    }
                    Log.i("上传图片本地地址集合逗号隔开", nameString);
                    Log.i("联系人姓名", nameString2);
                }
                // With nothing ticked, both strings stay empty and et4 is cleared, which then
                // fails the recruiter check in checkXmName.
                et4.setText(nameString2);
            } else if (requestCode == 333) {
                // Same steps as the 111 branch, using the _qu fields and writing the joined names
                // into et44.
                lists_qu.clear();
                listsCheck_qu.clear();
                nameString_qu = "";
                nameString2_qu = "";
                lists_qu = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");

                for (LXRBean.DataBean dataBean : lists_qu) {
                    if (dataBean.ischeck) {
                        listsCheck_qu.add(dataBean);
                    }
                }
                if (listsCheck_qu != null && listsCheck_qu.size() != 0) {
                    nameString_qu = "";
                    for (int i = 0; i < listsCheck_qu.size(); i++) {
                        nameString_qu = nameString_qu + listsCheck_qu.get(i).getID() + ",";
                        nameString2_qu = nameString2_qu + listsCheck_qu.get(i).getTRUENAME() + ",";
                    }
                    if (','==nameString_qu.charAt(nameString_qu.length()-1)){
                        nameString_qu = nameString_qu.substring(0,nameString_qu.length()-1);
                    }
                    if (','==nameString2_qu.charAt(nameString2_qu.length()-1)){
                        nameString2_qu = nameString2_qu.substring(0,nameString2_qu.length()-1);
                    }
                    Log.i("上传图片本地地址集合逗号隔开", nameString_qu);
                    Log.i("联系人姓名", nameString2_qu);
                }
                et44.setText(nameString2_qu);
            }

        } else if (resultCode == 9) {
            getGJData();
        }

    }

    /**
     * 上传文件
     *
     * @param path
     */
    private void updateInServer(String path, String fileName) {
        // Shows a progress indicator, then uploads the file under a map key equal to its own name,
        // together with random, an empty xmid and the user ID. Success reloads the attachment
        // table through getNetData. A response with isSuccess false only hides the progress, with
        // no toast.
        showProgress("文件正在上传...");
        File file = new File(path);

        Map<String, String> params = new HashMap<>();
        params.put("random", "" + random);
        params.put("xmid", "");
        params.put("userid", "" + getUserID());

        Map<String, File> fileParams = new HashMap<>();
        fileParams.put(fileName, file);

        MyOkHttp.get().upload(mContext, "http://203.0.113.1:4000/webApis/qyxm/insertXmfj", params, fileParams, new GsonResponseHandler<BaseBean>() {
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

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("文件上传失败");
            }
        });
    }

    /**
     * setCompoundDrawables draws a drawable only if its bounds are set, so they are set to its
     * minimum size first. The right slot gets the arrow and the other three slots are cleared.
     */
    private void tvSetImg(TextView textView, int imgID) {
        Drawable right = getResources().getDrawable(imgID);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        textView.setCompoundDrawables(null, null, right, null);
    }

    /**
     * Writes the confirmed date into et_n3 as year-month-day with month and day padded to two
     * digits, the form initSB sends as zcsj. The change listener is null, so only the confirm
     * button updates the field.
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
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                et_n3.setText(format);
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
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                et_n8.setText(format);
            }
        });
        dialog.show();
    }
}
