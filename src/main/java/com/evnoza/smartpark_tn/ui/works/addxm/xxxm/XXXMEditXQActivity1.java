/*
 * Builds a form for adding a new project record and posts every field to the insertQyxm endpoint
 * once the save button passes its checks. Choice fields are filled from popup lists, two person
 * pickers and two date dialogs. A random token made in onCreate goes out with the insert, with
 * each attachment upload and with the follow-up editor launch, so those records share one key
 * while xmid is still empty. Saving runs in two steps: checkXmName asks the repeat endpoint about
 * the name, and only a non-success reply leads to the required-field checks and then initSB.
 * Uploaded attachments refill the two-part file table from getXmfj, and follow-up rows reload
 * whenever a child screen returns result code 9.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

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
import android.widget.ScrollView;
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
 * Acts as its own click listener for the back, save, cancel and the two add buttons; the remaining
 * pickers get anonymous listeners in initView.
 */
public class XXXMEditXQActivity1 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.qx)
    TextView qx;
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
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;
    /**
     * Set to this activity right after binding. The table adapters, the dialogs and every popup
     * capture it, so it must be assigned before initView and initTableView run.
     */
    Context mContext;
    /**
     * Created on the first download tap and reused after that. Its sure listener is replaced on
     * every tap, so it always refers to the file name of the latest tap.
     */
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * The left and right adapters always receive the same list from getNetData, so row N of both
     * columns describes the same attachment.
     */
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;
    /**
     * Rows for the et2 popup, cleared and reloaded from DBManager.getAllFgld each time that popup
     * opens.
     */
    List<FGLDBean.DataBean> lists_type1 = new ArrayList<>();
    /**
     * Rows for the et3 popup, cleared and reloaded from DBManager.getAllBM on each open.
     */
    List<BMBean.DataBean> lists_type2 = new ArrayList<>();
    /**
     * Fixed two-entry list for et5; the chosen entry is turned into a code in tzlx.
     */
    List<String> lists_type3 = new ArrayList<>();
    /**
     * Rows for the et10 popup, cleared and reloaded from DBManager.getAllCYLX on each open.
     */
    List<BMBean.DataBean> lists_type4 = new ArrayList<>();
    /**
     * Fixed three-entry list for et12; choosing an entry triggers getZTType, which refills
     * lists_type6.
     */
    List<String> lists_type5 = new ArrayList<>();
    /**
     * Rows for the et13 popup. It is filled only asynchronously by getZTType, so it stays empty
     * until the request started by the et12 choice has returned.
     */
    List<ZTTypeBean2.DataBean> lists_type6 = new ArrayList<>();
    /**
     * Fixed four-entry list for et14; the chosen entry is turned into a code "1" to "4" in cbxmzt.
     */
    List<String> lists_type7 = new ArrayList<>();
    @BindView(R.id.add_jl)
    TextView add_jl;
    @BindView(R.id.add_fj)
    TextView add_fj;
    @BindView(R.id.ll_gj)
    LinearLayout ll_gj;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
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
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Follow-up rows backing mXXGJEditAdapter; getGJData clears and refills it.
     */
    List<GJBean.DataBean> listsGJ = new ArrayList<>();
    /**
     * Generated once in onCreate and never reassigned, so every request sent from this screen
     * carries the same value.
     */
    String random;
    XXGJEditAdapter mXXGJEditAdapter;
    /**
     * Person list returned by PersonActivity under the "222" extra. The next tap on et4 sends it
     * back as "data", so the returned check flags travel with it.
     */
    List<LXRBean.DataBean> lists = new ArrayList<>();
    /**
     * Checked subset of lists, rebuilt from scratch on each request-code-111 result.
     */
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();
    /**
     * Play the same roles as lists and listsCheck, for the et44 picker and request code 333.
     */
    List<LXRBean.DataBean> lists_qu = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck_qu = new ArrayList<>();
    /**
     * Comma-joined IDs and comma-joined names of the people checked for et4. The name string is
     * what et4 displays, and initSB later sends it as zsfzr.
     */
    String nameString;
    String nameString2;
    /**
     * Same as nameString and nameString2, for the et44 picker. The name string ends up in et44 and
     * is sent as qzsfzr.
     */
    String nameString_qu;
    String nameString2_qu;
    /**
     * Codes chosen in the popups. Each starts as an empty string and is sent unchanged by initSB
     * if the user never picks. fgld, bm and cylx take the chosen row's ID; tzlx and cbxmzt take
     * fixed codes derived from the chosen text.
     */
    private String fgld = "";
    private String bm = "";
    private String tzlx = "";
    private String cylx = "";
    private String zszt = "";
    private String zttype = "";
    private String cbxmzt = "";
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
     * These views are looked up by hand in initTab rather than bound, because initTab runs before
     * ButterKnife.bind.
     */
    TextView tv_table_title_left;
    MyListView leftListView;
    MyListView rightListView;
    LinearLayout right_title_container;
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xxxm_edit1);
        // initTab runs before ButterKnife.bind and inflates the right-hand table header. Any bound
        // view that lives in that inflated layout is therefore already in the hierarchy when
        // binding looks it up.
        initTab();
        ButterKnife.bind(this);
        // Must come before initView and initTableView, because their adapters, dialogs and
        // listeners capture mContext.
        this.mContext = this;

        tv_title.setText("新增");

        // Created before any listener is attached, so no request from this screen can go out
        // before random has a value.
        random = CommentUtils.getRandom();

        // initView later replaces this et4 listener with one that opens PersonActivity, so the
        // onClick switch never receives et4.
        et4.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);

        // initView writes to bound views and must follow bind. initTableView must follow the
        // mContext assignment because its adapters are built with it.
        initView();
        initTabTitle();
        initTableView();

        // Keeps the RecyclerView and both table lists from taking focus inside the enclosing
        // scroll view.
        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
    }

    /**
     * Shows six header columns (number, file name, size, type, upload date, uploader) and hides
     * titles 6 to 10. The right adapter hides tv_6 to tv_10 the same way, so header and rows keep
     * the same column count.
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
        // The left header cell heads the fixed download column that mLeftAdapter fills.
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载");

        //获取控件实例
        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        rightListView = (MyListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // Inflates the header row into right_title_container; the header's column titles are set
        // afterwards in initTabTitle.
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        //设置同步显示
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * 初始化表格视图
     */
    public void initTableView() {
        // The left column only shows a download label. Tapping it asks for confirmation, then
        // opens LoadFileActivity with the item's name under the "name" extra.
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3) {
            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, int position) {
                TextView tv_left = (TextView) holder.getView(R.id.tv_table_content_item_left);
                tv_left.setText("点击下载");
                tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An item whose name is null or empty shows a "file missing" toast instead
                        // of the dialog.
                        if (item.getName() != null && !item.getName().equals("")) {
                            // Copied into a final local so the sure listener created below can
                            // capture it.
                            final String fileName = "" + item.getName();
                            if (null == rxDialogSureCancel) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            // The dialog is shared, so the sure listener is replaced on every tap.
                            // Otherwise an earlier tap's listener would still be attached and
                            // would open the earlier file.
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent mIntent = new Intent(mContext, LoadFileActivity.class);
                                    mIntent.putExtra("name", fileName);
                                    startActivity(mIntent);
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

        // The right part fills tv_0 to tv_5 from id, cname, size, type, upload time and uploader.
        // Any null or empty field shows "-".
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

                // Even positions get the gray background and odd ones white, which gives striped
                // rows. The position >= 0 part always holds for adapter positions.
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                if (item.getId() != null && !item.getId().equals("")) {
                    tv_0.setText("" + item.getId());
                } else {
                    tv_0.setText("-");
                }
                if (item.getCname() != null && !item.getCname().equals("")) {
                    tv_1.setText("" + item.getCname());
                } else {
                    tv_1.setText("-");
                }
                if (item.getWjsize() != null && !item.getWjsize().equals("")) {
                    // The size string goes through subZeroAndDot, is parsed as a double and is
                    // multiplied by 1024 before formatting. For example, a value that becomes "12"
                    // is turned into 12288 and handed to getPrintSize. A fractional result is
                    // truncated to a whole number of bytes.
                    tv_2.setText("" + CommentUtils.getPrintSize((long) (Double.parseDouble(CommentUtils.subZeroAndDot(String.valueOf(item.getWjsize()))) * 1024)));
                } else {
                    tv_2.setText("-");
                }
                if (item.getWjlx() != null && !item.getWjlx().equals("")) {
                    tv_3.setText("" + item.getWjlx());
                } else {
                    tv_3.setText("-");
                }
                if (item.getSctime() != null && !item.getSctime().equals("")) {
                    tv_4.setText("" + item.getSctime());
                } else {
                    tv_4.setText("-");
                }
                if (item.getScr() != null && !item.getScr().equals("")) {
                    tv_5.setText("" + item.getScr());
                } else {
                    tv_5.setText("-");
                }
            }
        };
        // Both lists start empty; getNetData fills them after a successful upload.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        // et1 is fixed text in this screen and is not sent by initSB.
        et1.setText("信息项目");
        et4.setText("");
        // et4 and et44 start empty and show only hints; their text later comes only from the
        // person pickers.
        et4.setHint("请选择开发区招商负责人");
        et44.setText("");
        et44.setHint("请选择区招商负责人");

        // mXXGJEditAdapter wraps listsGJ, which stays empty until getGJData runs after a result
        // code 9.
        mXXGJEditAdapter = new XXGJEditAdapter(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Replaces the listener set in onCreate. It sends the current lists so the picker receives
        // the earlier check flags, and the reply is handled under request code 111.
        et4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonActivity.class);
                intent.putExtra("data", (Serializable) lists);
                startActivityForResult(intent, 111);

            }
        });

        // Same flow for et44, using PersonActivity2, lists_qu and request code 333.
        et44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonActivity2.class);
                intent.putExtra("data", (Serializable) lists_qu);
                startActivityForResult(intent, 333);
            }
        });

        // Each choice field opens its own dropdown built by showPopupWindow1 to showPopupWindow7.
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

        // et_n3 and et_n8 get their text only through the two date dialogs.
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
     * Gathers every form value into one map and posts it to insertQyxm. Text fields go in as their
     * displayed text, with "" prepended so each CharSequence becomes a String. Popup choices go in
     * as the codes held in fgld, bm, tzlx, cylx and cbxmzt.
     */
    private void initSB() {
        Map<String, String> map = new HashMap<>();
        // scjd and types are always "1", and xmid is always empty in this screen. The attachments
        // and follow-ups sent earlier share only the random value with this insert.
        map.put("scjd", "1");
        map.put("xmid", "");
        map.put("fgld", "" + fgld);
        map.put("bm", "" + bm);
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
        // zttype is added only in three cases: when zszt is "1" or "2" it comes from the zttype
        // field, and when zszt is "3" it comes from et13_2's text. For any other zszt, including
        // the initial empty string, the key is absent from the map.
        if (zszt.equals("1") || zszt.equals("2")) {
            map.put("zttype", "" + zttype);
        } else if (zszt.equals("3")) {
            map.put("zttype", "" + et13_2.getText());
        }
        map.put("cbxmzt", "" + cbxmzt);
        map.put("xmgk", "" + et15.getText());
        map.put("tzztgk", "" + et16.getText());
        map.put("xmxq", "" + et17.getText());

        // getUserID is inherited from BaseActivity; the same call supplies the user ID for
        // attachment uploads.
        map.put("userid", getUserID());
        map.put("types", "1");
        map.put("random", "" + random);

        // et12 and et13 are sent as their displayed text, since their popups store no codes.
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

        // On success the activity returns result code 9 to its caller and closes. A non-success
        // reply or a network failure only shows an "add failed" toast and leaves the form
        // unchanged, so the user can save again.
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/qyxm/insertQyxm", map, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onSuccess(int statusCode, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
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

    /**
     * Opens a dropdown under et2 listing rows from DBManager. Choosing one shows its NAME in et2
     * and stores its ID in fgld.
     */
    private void showPopupWindow1() {
        // The list is cleared and reloaded on every open, so database changes appear the next time
        // the popup opens.
        lists_type1.clear();
        lists_type1.addAll(DBManager.getInstance().getAllFgld());

        // The arrow points up while the popup is open. PopupDismissListener1 turns it back down on
        // any dismissal, including a tap outside.
        tvSetImg(et2, R.drawable.arrow_up);
        // An empty field gets the "请选择" placeholder, which checkXmName later treats as nothing
        // chosen. A filled field keeps its text.
        if (CommentUtils.isNotEmpty(et2.getText())) {
            et2.setText(et2.getText());
        } else {
            et2.setText("请选择");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        // The fourth argument makes the popup focusable. Together with the background drawable set
        // below, a tap outside dismisses it.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et2);

        popupWindow.setOnDismissListener(new XXXMEditXQActivity1.PopupDismissListener1());

        RecyclerView rvType = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        final ChooseSearchTypeAdapter1 mAdapter = new ChooseSearchTypeAdapter1(lists_type1);
        rvType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The field and code are set before dismiss, so the dismiss listener runs after
                // the selection is stored.
                et2.setText(lists_type1.get(position).getNAME());
                fgld = "" + lists_type1.get(position).getID();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * popupwindows消失的监听 消失时 图片下拉
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et2, R.drawable.arrow_down);
        }
    }

    /**
     * Same flow as showPopupWindow1, but for et3. It reads DBManager.getAllBM and stores the
     * chosen row's ID in bm.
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
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et3);

        popupWindow.setOnDismissListener(new XXXMEditXQActivity1.PopupDismissListener2());

        RecyclerView rvType = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        final ChooseSearchTypeAdapter2 mAdapter = new ChooseSearchTypeAdapter2(lists_type2);
        rvType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et3.setText(lists_type2.get(position).getNAME());
                bm = "" + lists_type2.get(position).getID();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * popupwindows消失的监听 消失时 图片下拉
     */
    class PopupDismissListener2 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et3, R.drawable.arrow_down);
        }
    }

    /**
     * Offers two fixed choices for et5. 内资 stores tzlx "1" and 外资 stores tzlx "2".
     */
    private void showPopupWindow3() {
        lists_type3.clear();
        lists_type3.add("内资");
        lists_type3.add("外资");

        tvSetImg(et5, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et5.getText())) {
            et5.setText(et5.getText());
        } else {
            // Unlike popups 1, 2 and 4, an empty et5 is given empty text with a hint, so it never
            // holds "请选择" as text.
            et5.setText("");
            et5.setHint("请选择");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et5);

        popupWindow.setOnDismissListener(new XXXMEditXQActivity1.PopupDismissListener3());

        RecyclerView rvType = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        final ChooseSearchTypeAdapter mAdapter = new ChooseSearchTypeAdapter(lists_type3);
        rvType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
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
     * popupwindows消失的监听 消失时 图片下拉
     */
    class PopupDismissListener3 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et5, R.drawable.arrow_down);
        }
    }

    /**
     * Same flow as showPopupWindow2, but for et10. It reads DBManager.getAllCYLX and stores the
     * chosen row's ID in cylx. ChooseSearchTypeAdapter2 serves both because both lists hold
     * BMBean.DataBean rows.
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
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et10);

        popupWindow.setOnDismissListener(new XXXMEditXQActivity1.PopupDismissListener4());

        RecyclerView rvType = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        final ChooseSearchTypeAdapter2 mAdapter = new ChooseSearchTypeAdapter2(lists_type4);
        rvType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et10.setText(lists_type4.get(position).getNAME());
                cylx = "" + lists_type4.get(position).getID();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * popupwindows消失的监听 消失时 图片下拉
     */
    class PopupDismissListener4 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et10, R.drawable.arrow_down);
        }
    }

    /**
     * Offers three fixed categories for et12; the chosen category also decides what the et13 popup
     * will list.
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
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et12);

        popupWindow.setOnDismissListener(new XXXMEditXQActivity1.PopupDismissListener5());

        RecyclerView rvType = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        final ChooseSearchTypeAdapter mAdapter = new ChooseSearchTypeAdapter(lists_type5);
        rvType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // lists_type6 is cleared first, so the et13 popup shows nothing until getZTType's
                // reply arrives. Every branch also shows et13, hides et13_2 and resets et13 to
                // empty text with a hint, so an et13 value chosen under a previous category does
                // not remain.
                et12.setText(lists_type5.get(position));
                lists_type6.clear();
                if (lists_type5.get(position).equals("产业链")) {
                    et13.setVisibility(View.VISIBLE);
                    et13_2.setVisibility(View.GONE);
                    et13.setHint("请选择");
                    et13.setText("");
                    // getZTType is asynchronous. A failed or non-success request leaves
                    // lists_type6 empty, and no message is shown.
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
     * popupwindows消失的监听 消失时 图片下拉
     */
    class PopupDismissListener5 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et12, R.drawable.arrow_down);
        }
    }

    /**
     * Shows lists_type6 as it currently stands and does not reload it, so the content depends on
     * the last et12 choice and on whether its request has finished. A choice sets only et13's
     * text, which initSB sends as xmxl.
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
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et13);

        popupWindow.setOnDismissListener(new XXXMEditXQActivity1.PopupDismissListener6());

        RecyclerView rvType = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        final ChooseSearchTypeAdapter4 mAdapter = new ChooseSearchTypeAdapter4(lists_type6);
        rvType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter4.ItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(int position) {
                et13.setText("" + lists_type6.get(position).getNAME());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * popupwindows消失的监听 消失时 图片下拉
     */
    class PopupDismissListener6 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et13, R.drawable.arrow_down);
        }
    }

    /**
     * Offers four fixed status choices for et14, each turned into cbxmzt "1" to "4" in list order.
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
            // This "请选择" text is what checkXmName rejects as a missing status.
            et14.setText("请选择");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et14);

        popupWindow.setOnDismissListener(new XXXMEditXQActivity1.PopupDismissListener7());

        RecyclerView rvType = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        final ChooseSearchTypeAdapter mAdapter = new ChooseSearchTypeAdapter(lists_type7);
        rvType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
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
     * popupwindows消失的监听 消失时 图片下拉
     */
    class PopupDismissListener7 implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(et14, R.drawable.arrow_down);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Launches EditNrActivity with the shared random and "noEdit". When it returns result
            // code 9, onActivityResult calls getGJData whatever the request code.
            case R.id.add_jl:
                Intent intent = new Intent(mContext, EditNrActivity.class);
                intent.putExtra("random", "" + random);
                intent.putExtra("isEdit", "noEdit");
                startActivityForResult(intent, 9);
                break;
            case R.id.add_fj:
                // Asks for WRITE_EXTERNAL_STORAGE first. Only after it is granted does LFilePicker
                // open, in single-file mode with request code 99.
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                new LFilePicker().withActivity(XXXMEditXQActivity1.this)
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
            case R.id.bc:
                // Only an empty project name is rejected here. The other required fields are
                // checked after the duplicate-name reply, inside checkXmName.
                if (TextUtils.isEmpty(et9.getText())) {
                    ShowToast.show("项目名称不能为空!");
                    return;
                }
                checkXmName("" + et9.getText());
                break;
            case R.id.qx:
                finish();
                break;
        }
    }

    /**
     * Fetches the second-level list for the category text chosen in et12 and, on success, replaces
     * lists_type6 with it. Failure and non-success replies leave lists_type6 as the caller left
     * it, which is cleared.
     */
    private void getZTType(String name1) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", "" + name1);
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getType", map, new GsonResponseHandler<ZTTypeBean2>() {
            @Override
            public void onSuccess(int statusCode, ZTTypeBean2 cylxBean) {
                if (cylxBean.isSuccess()) {
                    lists_type6.clear();
                    lists_type6.addAll(cylxBean.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("获取项目小类失败");
            }
        });
    }

    /**
     * A non-success reply from the repeat endpoint is taken to mean the name is free. A success
     * reply means the name already exists, and the save stops with a toast.
     */
    private void checkXmName(String name1) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", "" + name1);
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/repeat", map, new GsonResponseHandler<CheckXmBean>() {
            @Override
            public void onSuccess(int statusCode, CheckXmBean cylxBean) {
                if (!cylxBean.isSuccess()) {
                    // Each check compares the shown text with the "请选择" placeholder that popups 1,
                    // 2 and 7 put into an empty field. The first failing check shows its toast and
                    // returns before initSB is reached.
                    if (et2.getText().equals("请选择")) {
                        ShowToast.show("分管领导不能为空!");
                        return;
                    }
                    if (et3.getText().equals("请选择")) {
                        ShowToast.show("产业部不能为空!");
                        return;
                    }
                    // et4 never holds placeholder text, so it is tested for emptiness instead.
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

            // A network failure shows a toast, and the save does not happen.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("添加失败");
            }
        });
    }

    private void getGJData() {
        // listsGJ is cleared before the request is sent, so it stays empty while waiting and after
        // any failure.
        listsGJ.clear();
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", "");
        // Sends strat 0 and end 100 with an empty id, selecting follow-ups only by the shared
        // random.
        map.put("strat", "0");
        map.put("end", "100");
        map.put("random", "" + random);
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getXmgj", map, new GsonResponseHandler<GJBean>() {
            @Override
            public void onSuccess(int statusCode, GJBean gjBean) {
                if (gjBean.isSuccess()) {
                    listsGJ.addAll(gjBean.getData());
                    // An empty list, a non-success reply and a network failure all show ll_nodata1
                    // and hide the RecyclerView.
                    if (gjBean.getData().size() > 0) {
                        ll_nodata1.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        mXXGJEditAdapter.setNewData(gjBean.getData());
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
     * Reloads the attachment rows for this random with strat 0 and end 100 and an empty id.
     */
    private void getNetData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", "");
        map.put("random", "" + random);
        map.put("strat", "0");
        map.put("end", "100");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getXmfj", map, new GsonResponseHandler<WJBean>() {
            @Override
            public void onSuccess(int statusCode, WJBean yijiangBean) {
                // Both adapters are cleared and given the same list, which keeps the left and
                // right columns in step. A network failure leaves the current rows untouched.
                mLeftAdapter.clearData(true);
                mRightAdapter.clearData(true);
                mLeftAdapter.addData(yijiangBean.getData(), false);
                mRightAdapter.addData(yijiangBean.getData(), false);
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
        // Request codes 99, 111 and 333 are handled only with RESULT_OK. Result code 9 from the
        // follow-up editor is handled in a separate branch.
        if (resultCode == RESULT_OK) {

            if (requestCode == 99) {
                // Each chosen path gets its own upload, with the part after the last "/" as the
                // upload key. For example, "/storage/docs/plan.pdf" gives "plan.pdf".
                List<String> list = data.getStringArrayListExtra("paths");
                for (int i = 0; i < list.size(); i++) {
                    String fileName = list.get(i).substring(list.get(i).lastIndexOf("/") + 1);
                    updateInServer(list.get(i), fileName);
                }
            } else if (requestCode == 111) {
                // Everything is reset before reading the result, so a picker result with nobody
                // checked leaves et4 empty.
                lists.clear();
                listsCheck.clear();
                nameString = "";
                nameString2 = "";

                // The returned list replaces lists entirely instead of being merged into it.
                lists = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");

                for (LXRBean.DataBean sBean : (ArrayList<LXRBean.DataBean>) lists) {
                    if (sBean.ischeck) {
                        listsCheck.add(sBean);
                    }
                }

                if (listsCheck != null && listsCheck.size() != 0) {
                    nameString = "";
                    // Example: checked people with IDs 5 and 7 and names A and B build "5,7," and
                    // "A,B,". The two checks below then drop the final comma, giving "5,7" and
                    // "A,B".
                    for (int i = 0; i < listsCheck.size(); i++) {
                        nameString = nameString + listsCheck.get(i).getID() + ",";
                        nameString2 = nameString2 + listsCheck.get(i).getTRUENAME() + ",";
                    }

                    // listsCheck is non-empty inside this block, so both strings end with a comma
                    // and charAt on the last index is in range.
                    if (',' == nameString.charAt(nameString.length() - 1)) {//判断最后是否有逗号
                        nameString = nameString.substring(0, nameString.length() - 1);//如果有，去除它
                    }
                    if (',' == nameString2.charAt(nameString2.length() - 1)) {//判断最后是否有逗号
                        nameString2 = nameString2.substring(0, nameString2.length() - 1);//如果有，去除它
                    }

                    Log.i("上传图片本地地址集合逗号隔开", nameString);
                    Log.i("联系人姓名", nameString2);
                }

                // et4 shows the joined names, which initSB later sends as zsfzr.
                et4.setText(nameString2);
            } else if (requestCode == 333) {
                // Mirrors the 111 branch for et44, using lists_qu and listsCheck_qu. Its joined
                // names end up in et44 and are sent as qzsfzr.
                lists_qu.clear();
                listsCheck_qu.clear();
                nameString_qu = "";
                nameString2_qu = "";

                lists_qu = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");

                for (LXRBean.DataBean sBean : (ArrayList<LXRBean.DataBean>) lists_qu) {
                    if (sBean.ischeck) {
                        listsCheck_qu.add(sBean);
                    }
                }

                if (listsCheck_qu != null && listsCheck_qu.size() != 0) {
                    nameString_qu = "";
                    for (int i = 0; i < listsCheck_qu.size(); i++) {
                        nameString_qu = nameString_qu + listsCheck_qu.get(i).getID() + ",";
                        nameString2_qu = nameString2_qu + listsCheck_qu.get(i).getTRUENAME() + ",";
                    }

                    if (',' == nameString_qu.charAt(nameString_qu.length() - 1)) {//判断最后是否有逗号
                        nameString_qu = nameString_qu.substring(0, nameString_qu.length() - 1);//如果有，去除它
                    }
                    if (',' == nameString2_qu.charAt(nameString2_qu.length() - 1)) {//判断最后是否有逗号
                        nameString2_qu = nameString2_qu.substring(0, nameString2_qu.length() - 1);//如果有，去除它
                    }

                    Log.i("上传图片本地地址集合逗号隔开", nameString_qu);
                    Log.i("联系人姓名", nameString2_qu);
                }

                et44.setText(nameString2_qu);
            }
        } else if (resultCode == 9) {
            // Any result code 9 reloads the follow-up list, whatever the request code.
            getGJData();
        }
    }

    /**
     * 上传附件
     */
    private void updateInServer(String path, String fileName) {
        // Shows a progress dialog, which both callbacks dismiss.
        showProgress("文件正在上传...");
        File file = new File(path);
        // Sends the shared random, an empty xmid and the user ID, with the file keyed by its name
        // in the file map.
        Map<String, String> params = new HashMap<>();
        params.put("random", "" + random);
        params.put("xmid", "");
        params.put("userid", "" + getUserID());
        Map<String, File> file1 = new HashMap<>();
        file1.put(fileName, file);
        MyOkHttp.get().upload(mContext, "http://203.0.113.1:4000/webApis/qyxm/insertXmfj", params, file1, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean baseBean) {
                dismissProgress();
                // Only a success reply refreshes the table through getNetData; a non-success reply
                // shows the failure message. When several files are chosen, each
                // finished upload refreshes the table on its own.
                if (baseBean.isSuccess()) {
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
     * 设置右侧drawable
     */
    private void tvSetImg(TextView tv, int resId) {

        // setCompoundDrawables draws with the drawable's existing bounds, so setBounds must come
        // first; the minimum width and height become the drawn size. Only the right-hand drawable
        // is set, and the left, top and bottom ones are cleared.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    @SuppressLint("SetTextI18n")
    private void showDatePickDialog1() {
        // Opens a year-month-day picker titled 注册时间 and writes the chosen date into et_n3, which
        // initSB sends as zcsj.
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
            @Override
            @SuppressLint("SetTextI18n")
            public void onSure(Date date) {
                // The "yyyy-MM-dd" pattern gives a four-digit year and two-digit month and day
                // separated by hyphens, matching the dialog's message format.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                et_n3.setText(time);
            }
        });
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void showDatePickDialog2() {
        // Same picker as showDatePickDialog1, titled 预计签约时间. It writes into et_n8, which initSB
        // sends as qysj.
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
            @Override
            @SuppressLint("SetTextI18n")
            public void onSure(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                et_n8.setText(time);
            }
        });
        dialog.show();
    }
}
