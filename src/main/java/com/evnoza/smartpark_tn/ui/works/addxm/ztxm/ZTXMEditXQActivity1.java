/*
 * Builds a form for creating a new project record, collects its choices and typed values, and
 * posts them to the server as one insert request. Dropdown fields open anchored popups whose
 * option lists come from the local DBManager, from fixed labels, or, for the subtype field, from a
 * server lookup. Each choice is turned into a numeric code held in a field until submit. One
 * random value is created per screen and sent with attachment uploads, the attachment and timeline
 * queries, and the final insert, so all of them share one key. Saving first checks the project
 * name on the server, then checks the required fields, then submits.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.ztxm;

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
 * Implements View.OnClickListener so the back, cancel, save, add-timeline and add-attachment views
 * share one switch in onClick; the dropdown and date fields get their own anonymous listeners in
 * initView instead.
 */
public class ZTXMEditXQActivity1 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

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


    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.qx)
    TextView qx;

    @BindView(R.id.add_fj)
    TextView add_fj;

    @BindView(R.id.add_jl)
    TextView add_jl;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;

    /**
     * Renders the fixed left column of the attachment table, holding only a download link per row;
     * it is filled with the same list as mRightAdapter so the rows line up.
     */
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    /**
     * Renders the scrollable right-hand cells of the attachment table, one row per
     * WJBean.DataBean, in step with mLeftAdapter.
     */
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;

    /**
     * Backed by listsGJ and refreshed by getGJData after a child screen returns result code 9.
     */
    XXGJEditAdapter mXXGJEditAdapter;

    /**
     * The header and body scroll views are linked to each other in initTab, so scrolling either
     * one moves the other.
     */
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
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
    LinearLayout right_title_container;

    /**
     * Found by id in initTab rather than bound, and set non-focusable in onCreate after the
     * adapters are attached.
     */
    MyListView leftListView;
    MyListView rightListView;


    Context mContext;
    /**
     * Created lazily on the first download tap and reused afterwards; its buttons get fresh
     * listeners on every tap so they act on the file tapped last.
     */
    RxDialogSureCancel rxDialogSureCancel;

    /**
     * Made once in onCreate and never changed, so every upload, lookup and the insert for this
     * screen carry the same value.
     */
    String random;


    /**
     * Comma-joined IDs and TRUENAMEs of the people checked in PersonActivity, rebuilt in full on
     * each request-code 111 result; the names are what et4 displays.
     */
    String nameString;
    String nameString2;

    /**
     * Same as nameString and nameString2 but for PersonActivity2 and request code 333, shown in
     * et44.
     */
    String nameString_qu;
    String nameString2_qu;


    /**
     * Option lists for the popups, cleared and refilled each time their popup opens; lists_type6
     * is the exception and is filled only by getZTType.
     */
    List<FGLDBean.DataBean> lists_type1 = new ArrayList<>();
    List<BMBean.DataBean> lists_type2 = new ArrayList<>();
    List<String> lists_type3 = new ArrayList<>();
    List<BMBean.DataBean> lists_type4 = new ArrayList<>();
    List<String> lists_type5 = new ArrayList<>();

    List<ZTTypeBean2.DataBean> lists_type6 = new ArrayList<>();

    List<String> lists_type7 = new ArrayList<>();

    List<GJBean.DataBean> listsGJ = new ArrayList<>();

    /**
     * lists holds the whole list PersonActivity returned, with each entry's ischeck flag, and is
     * sent back on the next launch so earlier ticks are kept; listsCheck holds only the ticked
     * entries.
     */
    List<LXRBean.DataBean> lists = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();

    /**
     * Same roles as lists and listsCheck, for PersonActivity2.
     */
    List<LXRBean.DataBean> lists_qu = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck_qu = new ArrayList<>();


    /**
     * Codes picked in the popups and sent as-is by initSB; an empty string means nothing was
     * picked.
     */
    private String fgld = "";
    private String bm = "";
    private String tzlx = "";
    private String cylx = "";
    private String zszt = "";
    private String zttype = "";
    private String cbxmzt = "";

    /**
     * Layout inflation, binding, adapter setup and listener wiring all happen here, so the form is
     * fully wired before the first touch.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xxxm_edit1);
        // Runs before ButterKnife.bind, so the right-hand title row it inflates is already in the
        // view hierarchy when binding looks views up.
        initTab();
        ButterKnife.bind(this);
        // Must be set before initTableView, whose adapters are built with mContext.
        mContext = this;
        tv_title.setText("新增");
        // Created before any listener can fire, because uploads, the timeline screen and the
        // insert all read this value.
        random = CommentUtils.getRandom();
        // initView later sets a new listener on et4, which replaces this one, so taps on et4 open
        // PersonActivity.
        et4.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);
        initView();
        initTabTitle();
        initTableView();
        // Keeps the embedded lists from taking focus when their data loads or changes.
        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
    }


    /**
     * Labels six header columns and hides the other five; convert in mRightAdapter hides the same
     * five cells so header and rows keep the same columns.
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
     * Uses findViewById because these views are not bound by ButterKnife, and it runs before
     * binding.
     */
    public void initTab() {
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载");
        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        rightListView = (MyListView) findViewById(R.id.right_container_listview);

        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // Inflates the header cells straight into right_title_container, since the attachment
        // table's header comes from this separate layout.
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);

        // Links the two scroll views both ways so header and body stay aligned horizontally
        // whichever one the user drags.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);

    }

    /**
     * Both adapters are created here with no data; getNetData fills them after each successful
     * upload.
     */
    public void initTableView() {
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3) {
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean item, int position) {
                TextView tv_table_content_item_left = (TextView) holder.getView(R.id.tv_table_content_item_left);
                tv_table_content_item_left.setText("点击下载");
                tv_table_content_item_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A row with a null or empty name cannot be downloaded, so a toast is
                        // shown and no dialog opens.
                        if (item.getName() == null || item.getName().equals("")) {
                            ShowUtil.showToast(mContext, "文件缺失");
                            return;
                        }
                        // Captured in a final local so the sure-button listener, which runs later,
                        // downloads the file of this row.
                        String fileName = item.getName() + "";
                        if (rxDialogSureCancel == null)
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The download itself happens in LoadFileActivity, which gets only
                                // the file name; the dialog closes after launching it.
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
                });

            }
        };


        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean item, int position) {

                LinearLayout ll_line = (LinearLayout) holder.getView(R.id.ll_line);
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

                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);

                // Even positions get the gray background and odd ones white, giving alternating
                // row colors; both branches set a color because rows are reused.
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }


                // Each cell shows its field as text, or "-" when the field is null or empty, so
                // missing values never leave a blank cell.
                if (item.getId() != null && !item.getId().equals("")) {
                    tv_0.setText(item.getId() + "");
                } else {
                    tv_0.setText("-");
                }

                if (item.getCname() != null && !item.getCname().equals("")) {
                    tv_1.setText(item.getCname() + "");
                } else {
                    tv_1.setText("-");
                }

                // The stored size goes through subZeroAndDot, is parsed with Double.parseDouble,
                // multiplied by 1024 and truncated to whole bytes before getPrintSize formats it;
                // if the cleaned value is "12", getPrintSize gets 12288. A value that does not
                // parse as a number makes parseDouble throw.
                if (item.getWjsize() != null && !item.getWjsize().equals("")) {
                    tv_2.setText(CommentUtils.getPrintSize((long) (Double.parseDouble(CommentUtils.subZeroAndDot(item.getWjsize() + "")) * 1024)) + "");
                } else {
                    tv_2.setText("-");
                }

                if (item.getWjlx() != null && !item.getWjlx().equals("")) {
                    tv_3.setText(item.getWjlx() + "");
                } else {
                    tv_3.setText("-");
                }

                if (item.getSctime() != null && !item.getSctime().equals("")) {
                    tv_4.setText(item.getSctime() + "");
                } else {
                    tv_4.setText("-");
                }

                if (item.getScr() != null && !item.getScr().equals("")) {
                    tv_5.setText(item.getScr() + "");
                } else {
                    tv_5.setText("-");
                }


            }
        };

        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * Sets fixed texts and hints, attaches the timeline adapter, and points each dropdown and date
     * field at its popup or dialog.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        // The project type field is fixed on this screen and has no listener, so the user cannot
        // change it.
        et1.setText("在谈项目");
        et4.setText("");
        et4.setHint("请选择开发区招商负责人");
        et44.setText("");
        et44.setHint("请选择区招商负责人");
        mXXGJEditAdapter = new XXGJEditAdapter(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        et4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current lists so PersonActivity opens with earlier ticks; the reply
                // comes back in onActivityResult under code 111.
                Intent intent = new Intent(mContext, PersonActivity.class);
                intent.putExtra("data", (Serializable) lists);
                startActivityForResult(intent, 111);
            }
        });
        et44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as for et4 but with lists_qu and PersonActivity2, answered under request
                // code 333.
                Intent intent = new Intent(mContext, PersonActivity2.class);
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

        // Both date fields are filled only through their dialogs, which always write the text in
        // yyyy-MM-dd form.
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

    /**
     * Collects every field into one form map and posts it. Picked codes come from the fields set
     * by the popups; typed values come straight from the views, with a null getText turning into
     * the string "null" through the + "" concatenation.
     */
    private void initSB() {


        Map<String, String> map = new HashMap<>();

        // scjd is always "2" and xmid is empty because this screen only creates new records.
        map.put("scjd", "2");

        map.put("xmid", "");

        map.put("fgld", fgld + "");
        map.put("bm", bm + "");

        // Sends the names shown in et4 and et44, not the ID strings held in nameString and
        // nameString_qu.
        map.put("zsfzr", et4.getText() + "");
        map.put("qzsfzr", et44.getText() + "");

        map.put("tzlx", tzlx + "");
        map.put("tzxmje", et6.getText() + "");
        map.put("ybzje", et7.getText() + "");
        map.put("ybzdw", et8.getText() + "");

        map.put("xmname", et9.getText() + "");

        map.put("cylx", cylx + "");

        map.put("xmxxly", et11.getText() + "");


        map.put("zszt", zszt + "");

        // zttype depends on zszt: for "1" or "2" the picked code is sent, for "3" the text typed
        // in et13_2, and for any other value the key is left out of the map.
        if (zszt.equals("1") || zszt.equals("2")) {
            map.put("zttype", zttype + "");

        } else if (zszt.equals("3")) {
            map.put("zttype", et13_2.getText() + "");
        }


        map.put("cbxmzt", cbxmzt + "");

        map.put("xmgk", et15.getText() + "");
        map.put("tzztgk", et16.getText() + "");
        map.put("xmxq", et17.getText() + "");

        // random ties this insert to the attachments and timeline entries already saved under the
        // same value.
        map.put("userid", getUserID());

        map.put("types", "1");
        map.put("random", random + "");

        // The category and subtype are sent as their shown labels; the subtype popup stores no
        // code.
        map.put("xmdl", et12.getText() + "");
        map.put("xmxl", et13.getText() + "");

        map.put("ztzwz", et_n1.getText() + "");
        map.put("tzzt", et_n2.getText() + "");

        map.put("zcsj", et_n3.getText() + "");
        map.put("yzczb", et_n4.getText() + "");
        map.put("ndmj", et_n5.getText() + "");
        map.put("zlmj", et_n6.getText() + "");
        map.put("xz", et_n7.getText() + "");

        map.put("qysj", et_n8.getText() + "");
        map.put("ss", et_n9.getText() + "");
        map.put("ldbk", et_n10.getText() + "");
        map.put("yjcc1", et_n11.getText() + "");
        map.put("yjcc2", et_n12.getText() + "");
        map.put("yjcc3", et_n13.getText() + "");
        map.put("bz", et_n14.getText() + "");

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/qyxm/insertQyxm", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // On success the screen returns result code 9 to its caller and closes; on failure
                // it stays open with the entered values so the user can try again.
                if (response.isSuccess()) {
                    ShowToast.show("添加成功");
                    Intent intent = new Intent();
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

    //分管领导
    private void showPopupWindow1() {
        // The list is rebuilt from DBManager on every open, so local database changes show up
        // without restarting the screen.
        lists_type1.clear();
        lists_type1.addAll(DBManager.getInstance().getAllFgld());

        // The arrow flips up while the popup is open; PopupDismissListener1 flips it back however
        // the popup closes.
        tvSetImg(et2, R.drawable.arrow_up);
        // An empty field is set to the placeholder text, which checkXmName later compares against
        // to treat the field as not picked.
        if (CommentUtils.isNotEmpty(et2.getText())) {
            et2.setText(et2.getText());
        } else {
            et2.setText("请选择");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        // The last argument makes the popup focusable, so a touch outside closes it and fires the
        // dismiss listener.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et2);
        popupWindow.setOnDismissListener(new PopupDismissListener1());


        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));

        ChooseSearchTypeAdapter1 adapter = new ChooseSearchTypeAdapter1(lists_type1);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Shows the NAME and keeps the ID in fgld for initSB; both come from the same
                // entry.
                et2.setText(lists_type1.get(position).getNAME());
                fgld = lists_type1.get(position).getID() + "";
                popupWindow.dismiss();
            }
        });
    }

    //产业部
    private void showPopupWindow2() {
        // Same flow as showPopupWindow1, but the option list comes from getAllBM and the pick is
        // stored in bm.
        lists_type2.clear();
        lists_type2.addAll(DBManager.getInstance().getAllBM());
        tvSetImg(et3, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et3.getText())) {
            et3.setText(et3.getText());
        } else {
            et3.setText("请选择");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et3);
        popupWindow.setOnDismissListener(new PopupDismissListener2());


        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));

        ChooseSearchTypeAdapter2 adapter = new ChooseSearchTypeAdapter2(lists_type2);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et3.setText(lists_type2.get(position).getNAME());
                bm = lists_type2.get(position).getID() + "";
                popupWindow.dismiss();
            }
        });
    }

    //投资类型
    private void showPopupWindow3() {
        // Two fixed labels; a pick is mapped to tzlx "1" or "2" by comparing the label.
        lists_type3.clear();
        lists_type3.add("内资");
        lists_type3.add("外资");
        tvSetImg(et5, R.drawable.arrow_up);
        // Unlike showPopupWindow1, an empty field gets a hint, not placeholder text, so its text
        // stays empty.
        if (CommentUtils.isNotEmpty(et5.getText())) {
            et5.setText(et5.getText());
        } else {
            et5.setText("");
            et5.setHint("请选择");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et5);
        popupWindow.setOnDismissListener(new PopupDismissListener3());


        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));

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

    //产业链类型
    private void showPopupWindow4() {
        // Same flow as showPopupWindow2, with getAllCYLX supplying the options and the pick stored
        // in cylx.
        lists_type4.clear();
        lists_type4.addAll(DBManager.getInstance().getAllCYLX());
        tvSetImg(et10, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et10.getText())) {
            et10.setText(et10.getText());
        } else {
            et10.setText("请选择");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et10);
        popupWindow.setOnDismissListener(new PopupDismissListener4());


        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));

        ChooseSearchTypeAdapter2 adapter = new ChooseSearchTypeAdapter2(lists_type4);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et10.setText(lists_type4.get(position).getNAME());
                cylx = lists_type4.get(position).getID() + "";
                popupWindow.dismiss();
            }
        });
    }

    //项目大类
    private void showPopupWindow5() {
        // Three fixed category labels; a pick here decides which subtype list et13 will offer.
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
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et12);
        popupWindow.setOnDismissListener(new PopupDismissListener5());


        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));

        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type5);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et12.setText(lists_type5.get(position));
                // Clearing lists_type6 first means the subtype popup shows nothing until
                // getZTType's reply arrives, so it never offers subtypes from the previous
                // category.
                lists_type6.clear();
                if (lists_type5.get(position).equals("产业链")) {
                    // Each branch shows et13, hides et13_2, clears the old subtype and requests
                    // the subtypes for the picked label; only the label sent to getZTType differs.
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

    //项目小类 type6
    private void showPopupWindow6() {
        // Shows whatever lists_type6 holds when opened; if the getZTType reply has not arrived, or
        // the request failed, the list is empty.
        tvSetImg(et13, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et13.getText())) {
            et13.setText(et13.getText());
        } else {
            et13.setHint("请选择");
            et13.setText("");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et13);
        popupWindow.setOnDismissListener(new PopupDismissListener6());


        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));

        ChooseSearchTypeAdapter4 adapter = new ChooseSearchTypeAdapter4(lists_type6);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter4.ItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(int position) {
                // Only the NAME is kept, as et13's text; initSB sends that text as xmxl.
                et13.setText(lists_type6.get(position).getNAME() + "");
                popupWindow.dismiss();
            }
        });
    }

    //储备项目状态
    private void showPopupWindow7() {
        // Four fixed labels mapped by label to cbxmzt codes "1" to "4".
        lists_type7.clear();
        lists_type7.add("预备");
        lists_type7.add("签约");
        lists_type7.add("意向");
        lists_type7.add("无");
        tvSetImg(et14, R.drawable.arrow_up);
        // An empty field gets the placeholder text, which checkXmName treats as a missing value.
        if (CommentUtils.isNotEmpty(et14.getText())) {
            et14.setText(et14.getText());
        } else {
            et14.setText("请选择");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et14);
        popupWindow.setOnDismissListener(new PopupDismissListener7());


        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));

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
     * Dispatches only the views registered with this as listener in onCreate; dropdown fields are
     * handled by their own listeners.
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
            case R.id.bc:
                // An empty name is rejected here before any network call; the other required
                // fields are checked only after the server's duplicate check answers.
                if (TextUtils.isEmpty(et9.getText())) {
                    ShowToast.show("项目名称不能为空!");
                    return;
                }
                checkXmName(et9.getText() + "");
                break;
            case R.id.add_jl:
                // Passes random so timeline entries made in EditNrActivity are stored under this
                // screen's key; a result code of 9 later triggers getGJData.
                Intent intent = new Intent(mContext, EditNrActivity.class);
                intent.putExtra("random", "" + random);
                intent.putExtra("isEdit", "noEdit");
                startActivityForResult(intent, 9);
                break;
            case R.id.add_fj:
                // File picking starts only after write storage permission is granted; the picker
                // result comes back under request code 99.
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                        .build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        // Single-selection mode, but onActivityResult still loops over the
                        // returned paths list.
                        new LFilePicker()
                                .withActivity(ZTXMEditXQActivity1.this)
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
     * Replaces lists_type6 with the server's subtypes for the given category label; on a failed or
     * unsuccessful response the list stays as showPopupWindow5 left it, which is empty.
     */
    private void getZTType(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getType", map, new GsonResponseHandler<ZTTypeBean2>() {
            @Override
            public void onSuccess(int statusCode, ZTTypeBean2 response) {
                if (response.isSuccess()) {
                    lists_type6.clear();
                    lists_type6.addAll(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("获取项目小类失败");
            }
        });
    }

    /**
     * Asks the server whether the name exists. A false isSuccess is read as "name is free", and
     * only then are the required fields checked and initSB called; a true isSuccess means a
     * duplicate. A network failure shows a message and submits nothing.
     */
    private void checkXmName(String name) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/repeat", map, new GsonResponseHandler<CheckXmBean>() {
            @Override
            public void onSuccess(int statusCode, CheckXmBean response) {
                if (!response.isSuccess()) {
                    // Compares against the placeholder that the popups write into empty fields, so
                    // a field that was opened but not picked fails here.
                    if (et2.getText().equals("请选择")) {
                        ShowToast.show("分管领导不能为空!");
                        return;
                    }

                    if (et3.getText().equals("请选择")) {
                        ShowToast.show("产业部不能为空!");
                        return;
                    }
                    // et4 holds joined names or empty text, never a placeholder, so an empty check
                    // is used here instead.
                    if (TextUtils.isEmpty(et4.getText())) {
                        ShowToast.show("开发区招商负责人不能为空!");
                        return;
                    }

                    if (et14.getText().equals("请选择")) {
                        ShowToast.show("储备项目状态不能为空!");
                        return;
                    }
                    initSB();
                } else {
                    ShowToast.show("项目名称不能重复!");
                }


            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("项目名称校验失败");
            }
        });
    }


    /**
     * Reloads timeline entries stored under random, asking for positions 0 through 100, and shows
     * either the list or the empty view.
     */
    private void getGJData() {
        // Cleared before the request, so the list is empty while the reply is pending and stays
        // empty if the request fails.
        listsGJ.clear();
        Map<String, String> map = new HashMap<>();

        map.put("id", "");
        map.put("strat", "0");
        map.put("end", "100");
        map.put("random", random + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmgj", map, new GsonResponseHandler<GJBean>() {
            @Override
            public void onSuccess(int statusCode, GJBean response) {
                if (response.isSuccess()) {
                    listsGJ.addAll(response.getData());
                    if (response.getData().size() > 0) {
                        ll_nodata1.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The adapter gets the response list directly, while listsGJ gets its own
                        // copy of the entries.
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
     * Reloads the attachments stored under random and puts the same list into both adapters so the
     * fixed and scrolling columns have matching rows.
     */
    private void getNetData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "");
        map.put("random", random + "");
        map.put("strat", "0");
        map.put("end", "100");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmfj", map, new GsonResponseHandler<WJBean>() {
            @Override
            public void onSuccess(int statusCode, WJBean response) {
                mLeftAdapter.clearData(true);
                mRightAdapter.clearData(true);

                mLeftAdapter.addData(response.getData(), false);
                mRightAdapter.addData(response.getData(), false);

            }

            // On failure both adapters keep their previous rows and the error is shown.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and person results need RESULT_OK; any reply with result code 9, whatever its
        // request code, instead reloads the timeline.
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                // Each path is uploaded on its own; the name after the last "/" becomes the upload
                // key, so "/sdcard/Download/a.pdf" uploads as "a.pdf".
                List<String> list = data.getStringArrayListExtra("paths");
                for (int i = 0; i < list.size(); i++) {
                    String fileName = list.get(i).substring(list.get(i).lastIndexOf("/") + 1);
                    updateInServer(list.get(i), fileName);
                }
            } else if (requestCode == 111) {
                // Everything from the previous pick is reset first, so this result fully replaces
                // the earlier choice rather than adding to it.
                lists.clear();
                listsCheck.clear();
                nameString = "";
                nameString2 = "";

                ArrayList<LXRBean.DataBean> list = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");
                // Keeps the returned list with its ischeck flags, so reopening PersonActivity
                // shows the same ticks.
                lists = list;

                for (LXRBean.DataBean bean : list) {
                    if (bean.ischeck)
                        listsCheck.add(bean);
                }


                if (listsCheck != null && listsCheck.size() != 0) {
                    nameString = "";
                    // Every entry adds a trailing comma and the last one is then cut off; for
                    // checked IDs 5 and 8 nameString goes "5,8," and then "5,8".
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
                // With nobody checked, nameString2 stays empty and et4 is cleared, which makes
                // checkXmName reject the save.
                et4.setText(nameString2);
            } else if (requestCode == 333) {
                // Same rebuild as for request code 111, writing to the _qu fields and showing the
                // names in et44.
                lists_qu.clear();
                listsCheck_qu.clear();
                nameString_qu = "";
                nameString2_qu = "";

                ArrayList<LXRBean.DataBean> list = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");
                lists_qu = list;

                for (LXRBean.DataBean bean : list) {
                    if (bean.ischeck)
                        listsCheck_qu.add(bean);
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
     * Uploads one file as multipart with the screen's random and an empty xmid, so the file is
     * stored under this screen's key before the project exists.
     */
    private void updateInServer(String path, String fileName) {
        // The progress shown here is dismissed in both callbacks; when the server answers without
        // success, the progress closes without any message.
        showProgress("文件正在上传...");
        File file = new File(path);
        Map<String, String> map = new HashMap<>();
        map.put("random", "" + random);
        map.put("xmid", "");
        map.put("userid", getUserID() + "");
        Map<String, File> filesImg = new HashMap<>();
        filesImg.put(fileName, file);
        MyOkHttp.get().upload(mContext, "http://203.0.113.10:4000/webApis/qyxm/insertXmfj", map, filesImg, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    ShowToast.show("文件上传成功");
                    // Reloads the whole attachment table after each successful upload, so it is
                    // refreshed once per uploaded file.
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
     * Each of these seven listeners belongs to one dropdown popup and sets that field's arrow back
     * to pointing down when its popup closes, matching the up arrow set when it opened.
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

    // Sets the given drawable as the right-hand compound drawable of the text view
    private void tvSetImg(TextView tv, int id) {
        Drawable drawable = getResources().getDrawable(id);
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its minimum
        // size first; left, top and bottom drawables are cleared by passing null.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }


    /**
     * Opens a date dialog with a 15-year range; the picked date is written to et_n3 as yyyy-MM-dd
     * and later sent as zcsj.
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
                // Formats with the same pattern as the dialog's message, so the field shows the
                // date as the dialog did; a date like the first of March becomes "…-03-01" with
                // zero-padded month and day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = sdf.format(date);
                et_n3.setText(dateString);
            }
        });
        dialog.show();
    }

    /**
     * Same as showDatePickDialog1 but with its own title, writing to et_n8, which initSB sends as
     * qysj.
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
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = sdf.format(date);
                et_n8.setText(dateString);
            }
        });
        dialog.show();
    }

}
