/*
 * Edits an existing project record. It fills a long form from the bean passed in the intent plus
 * one detail request, lets the user change values through drop-down popups, person pickers and
 * date dialogs, and posts the whole form back in one update request. Startup is a chain of
 * callbacks: the two candidate-user lists load first, and only then are the record detail, the
 * follow-up records and the attachment table requested, so the saved names land in lists that are
 * already filled. Each popup writes a display text into its field and, where the server wants a
 * code, a matching code into a String field that the save request reads. Attachments and
 * follow-ups are added, deleted and reloaded through their own requests, all keyed by the record
 * id and a random value made once per screen.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.ztxm;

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
 * Activity and click handler for the back, save and cancel buttons and the add-attachment and
 * add-follow-up buttons; each form field gets its own listener in initView().
 */
public class ZTXMEditXQActivity2 extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.bc)
    TextView       bc;

    @BindView(R.id.et13_2)
    TextView et13_2;

    @BindView(R.id.add_fj)
    TextView add_fj;
    @BindView(R.id.add_jl)
    TextView           add_jl;
    @BindView(R.id.tv_title)
    TextView           tv_title;
    @BindView(R.id.et1)
    TextView           et1;
    @BindView(R.id.et2)
    TextView           et2;
    @BindView(R.id.et3)
    TextView           et3;
    @BindView(R.id.et4)
    TextView           et4;
    @BindView(R.id.et5)
    TextView           et5;
    @BindView(R.id.et6)
    EditText           et6;
    @BindView(R.id.et7)
    EditText           et7;
    @BindView(R.id.et8)
    EditText           et8;
    @BindView(R.id.et9)
    EditText           et9;
    @BindView(R.id.et10)
    TextView           et10;
    @BindView(R.id.et11)
    EditText           et11;
    @BindView(R.id.et44)
    TextView           et44;

    @BindView(R.id.et14)
    TextView           et14;
    @BindView(R.id.et15)
    EditText           et15;
    @BindView(R.id.et16)
    EditText           et16;
    @BindView(R.id.et17)
    EditText           et17;
    @BindView(R.id.et12)
    TextView           et12;
    @BindView(R.id.et13)
    TextView           et13;
    @BindView(R.id.et_n1)
    EditText           et_n1;
    @BindView(R.id.et_n2)
    EditText           et_n2;
    @BindView(R.id.et_n3)
    TextView           et_n3;
    @BindView(R.id.et_n4)
    EditText           et_n4;
    @BindView(R.id.et_n5)
    EditText           et_n5;
    @BindView(R.id.et_n6)
    EditText           et_n6;
    @BindView(R.id.et_n7)
    EditText           et_n7;
    @BindView(R.id.et_n8)
    TextView           et_n8;
    @BindView(R.id.et_n9)
    EditText           et_n9;
    @BindView(R.id.et_n10)
    EditText           et_n10;
    @BindView(R.id.et_n11)
    EditText           et_n11;
    @BindView(R.id.et_n12)
    EditText           et_n12;
    @BindView(R.id.et_n13)
    EditText           et_n13;
    @BindView(R.id.et_n14)
    EditText           et_n14;


    @BindView(R.id.tv_del)
    TextView           tv_del;


    /**
     * Option lists behind the popups, one per choice field. Leader, department and industry
     * options come from DBManager, the type, category and status options are fixed labels, and
     * lists_type6 comes from the server. Each popup clears and refills its list before showing, so
     * the position passed to an item click indexes the current contents.
     */
    List<FGLDBean.DataBean>   lists_type1  = new ArrayList<>();
    List<BMBean.DataBean>     lists_type2  = new ArrayList<>();
    List<String>              lists_type3  = new ArrayList<>();
    List<BMBean.DataBean>     lists_type4  = new ArrayList<>();
    List<String>              lists_type5  = new ArrayList<>();
    List<ZTTypeBean2.DataBean> lists_type6 = new ArrayList<>();
    List<String>              lists_type7  = new ArrayList<>();
    /**
     * Follow-up records.
     */
    List<GJBean.DataBean>     listsGJ      = new ArrayList<>();
    XXGJEditAdapter2          mXXGJEditAdapter2;
    @BindView(R.id.recyclerView)
    RecyclerView     recyclerView;
    @BindView(R.id.ll_nodata1)
    LinearLayout     ll_nodata1;
    /**
     * Made once in onCreate and sent with the follow-up, attachment and upload requests and to
     * EditNrActivity, so every request made during one visit carries the same value.
     */
    private String           random;
    /**
     * Record passed in by the caller under "data". Its id keys every request, and initView(item)
     * fills most fields from it.
     */
    XXXMEditBean.DataBean data;
    /**
     * Codes the save request sends in place of the visible text; each popup or the prefill sets
     * the text and its code together. An empty string means nothing has been chosen.
     */
    private String           fgld  = "";
    private String           bm    = "";
    private String           tzlx  = "";
    private String           cylx  = "";
    private String           zszt  = "";
    private String           zttype= "";
    private String           cbxmzt= "";
    /**
     * Two halves of the attachment table: the left adapter drives the fixed download/delete
     * column, the right adapter the scrollable data columns. getNetData fills both from listsWJ,
     * so row N is the same file on both sides.
     */
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;
    Context mContext;
    /**
     * Current attachment rows; delFJ reads the id at a row position from here, so it must match
     * what the two adapters show.
     */
    List<WJBean.DataBean> listsWJ    = new ArrayList<>();
    List<String>         lists_type33= new ArrayList<>();

    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    TextView tv_table_title_left;
    LinearLayout right_title_container;

    /**
     * One confirmation dialog shared by every delete and download prompt, created on first use.
     * Each prompt rewires the sure and cancel buttons before showing, so the handlers belong to
     * the prompt that opened it last.
     */
    RxDialogSureCancel rxDialogSureCancel;
    @BindView(R.id.qx)
    TextView qx;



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
    MyListView leftListView;
    MyListView rightListView;

    /**
     * Results of the person pickers: nameString and nameString_qu collect the chosen IDs,
     * nameString2 and nameString2_qu the chosen names, each joined by commas.
     */
    String    nameString;
    String    nameString2;
    String    nameString_qu;
    String    nameString2_qu;
    /**
     * Checked entries picked out of lists and lists_qu after a picker returns; cleared before
     * every rebuild.
     */
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck_qu = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTab looks up the table views and inflates the right-hand title row before
        // ButterKnife.bind runs, so any bound view inside that inflated row already exists when
        // binding happens.
        setContentView(R.layout.layout_xxxm_edit1);
        initTab();
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("修改");
        tv_del.setVisibility(View.VISIBLE);
        // Callers must pass this bean; the save, detail, follow-up, attachment and upload requests
        // all read its id.
        data = (XXXMEditBean.DataBean) getIntent().getSerializableExtra("data");
        random = CommentUtils.getRandom();
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);
        // initView() only wires listeners and the follow-up list; the field values are filled
        // later by initView(item), once the detail request returns.
        initView();

        initTabTitle();
        // initTableView sets adapters on leftListView and rightListView, which initTab assigned,
        // so initTab has to run first.
        initTableView();

        // The three embedded lists are made non-focusable so they do not take focus when their
        // data arrives.
        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);

        // Starts the load chain: candidate users for both pickers, then detail, follow-ups and
        // attachments, all triggered from getLXRData2.
        getLXRData();
    }

    /**
     * Candidate users for the two responsible-person pickers. They are filled by getLXRData and
     * getLXRData2, receive the saved names as extra checked entries in initView(item), are sent to
     * PersonActivity or PersonActivity2, and are replaced by the list those screens return.
     */
    List<LXRBean.DataBean> lists = new ArrayList<>();
    List<LXRBean.DataBean> lists_qu = new ArrayList<>();

    private void initTabTitle() {
        // Labels the six used title columns of the attachment table (number, file name, size,
        // type, upload date, uploader) and hides the five spare ones; mRightAdapter hides tv_6 to
        // tv_10 in every row to match.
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
        // Looks up the split table: a fixed left column with its own title and list, and a right
        // part whose title row is inflated from table_right_title2 into right_title_container.
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载/删除");
        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        rightListView = (MyListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        getLayoutInflater().inflate(R.layout.table_right_title2,right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        //相互关联
        titleHorScv.setScrollView(contentHorScv);
        // Each scroll view is given the other, in both directions, so scrolling either the title
        // row or the content keeps the columns lined up.
        contentHorScv.setScrollView(titleHorScv);

    }
    public void initTableView() {
        // Left adapter: two action cells per file. convert() receives the row position, which the
        // delete action passes on to delFJ.
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3_del) {
            @Override
            public void convert(AbsViewHolder viewHolder, final WJBean.DataBean item, final int pos) {
                TextView    tv_table_content_item_left = (TextView) viewHolder.getView(R.id.tv_table_content_item_left);
                TextView    tv_table_content_item_left2 = (TextView) viewHolder.getView(R.id.tv_table_content_item_left2);
                tv_table_content_item_left.setText("下载");
                tv_table_content_item_left2.setText("删除");
                // Delete asks for confirmation first; pos is the row index into listsWJ from which
                // delFJ reads the id.
                tv_table_content_item_left2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is created lazily on first use and shared with every other
                        // prompt, so its text and listeners are reset on each use.
                        if (rxDialogSureCancel ==  null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除该文件吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delFJ(pos);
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
                tv_table_content_item_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Download only proceeds when the file has a stored name; otherwise a
                        // missing-file toast is shown. LoadFileActivity receives the name, not the
                        // id.
                        if (item.getName() != null && !item.getName().equals("")) {
                            final String fileName = "" + item.getName();
                            if (rxDialogSureCancel ==  null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent    intent;
                                    intent = new Intent(mContext, LoadFileActivity.class);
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
                        }else {
                            ShowUtil.showToast(mContext,"文件缺失");
                        }
                    }
                });

            }
        };
        // Right adapter fills the data columns. Every null or empty field shows "-" so all rows
        // keep the same shape.
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(final AbsViewHolder viewHolder, WJBean.DataBean item, final int pos) {
                LinearLayout ll_line = (LinearLayout) viewHolder.getView(R.id.ll_line);
                TextView tv_0 = (TextView) viewHolder.getView(R.id.tv_0);
                TextView tv_1 = (TextView) viewHolder.getView(R.id.tv_1);
                TextView tv_2 = (TextView) viewHolder.getView(R.id.tv_2);
                TextView tv_3 = (TextView) viewHolder.getView(R.id.tv_3);
                TextView tv_4 = (TextView) viewHolder.getView(R.id.tv_4);
                TextView tv_5 = (TextView) viewHolder.getView(R.id.tv_5);
                TextView tv_6 = (TextView) viewHolder.getView(R.id.tv_6);
                TextView tv_7 = (TextView) viewHolder.getView(R.id.tv_7);
                TextView tv_8 = (TextView) viewHolder.getView(R.id.tv_8);
                TextView tv_9 = (TextView) viewHolder.getView(R.id.tv_9);
                TextView tv_10 = (TextView) viewHolder.getView(R.id.tv_10);
                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);
                // Zebra striping: even rows (0, 2, 4 and so on) get the gray background and odd
                // rows white. Both branches set a colour so a reused row view never keeps the
                // colour of its previous position.
                if (pos % 2 == 0 && pos >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                if (item.getId() != null && !item.getId().equals("")) {
                    tv_0.setText("" + item.getId());
                }else {
                    tv_0.setText("-");
                }
                if (item.getCname() != null && !item.getCname().equals("")) {
                    tv_1.setText("" + item.getCname());
                }else {
                    tv_1.setText("-");
                }
                if (item.getWjsize() != null && !item.getWjsize().equals("")) {
                    // The stored size goes through subZeroAndDot, is parsed as a number and is
                    // multiplied by 1024 before getPrintSize formats it; if subZeroAndDot yields
                    // "3", getPrintSize receives 3072.
                    tv_2.setText("" + CommentUtils.getPrintSize((long) (Double.parseDouble(CommentUtils.subZeroAndDot(String.valueOf(item.getWjsize()))) * 1024)));
                }else {
                    tv_2.setText("-");
                }
                if (item.getWjlx() != null && !item.getWjlx().equals("")) {
                    tv_3.setText("" + item.getWjlx());
                }else {
                    tv_3.setText("-");
                }
                if (item.getSctime() != null && !item.getSctime().equals("")) {
                    tv_4.setText("" + item.getSctime());
                }else {
                    tv_4.setText("-");
                }
                if (item.getScr() != null && !item.getScr().equals("")) {
                    tv_5.setText("" + item.getScr());
                }else {
                    tv_5.setText("-");
                }
            }
        };

        // Both adapters start empty and get their rows from getNetData.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);

    }
    @SuppressLint("SetTextI18n")
    private void initView() {
        // Default stage label. initView(item) later overwrites it with the record's stage, or with
        // empty text when the record has none.
        et1.setText("在谈项目");
        // The adapter wraps listsGJ and later gets the fetched rows through setNewData, while
        // listsGJ is refilled alongside it.
        mXXGJEditAdapter2=new XXGJEditAdapter2(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter2);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Only taps on tv_value4 inside a follow-up row lead to deletion, after confirmation.
        // position is the adapter position handed to delGJ.
        mXXGJEditAdapter2.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.tv_value4) {
                    if (rxDialogSureCancel ==  null) {
                        rxDialogSureCancel = new RxDialogSureCancel(mContext);
                    }
                    rxDialogSureCancel.getContentView().setText("确定要删除该文件吗?");
                    rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delGJ(position);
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
            }
        });
        et4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PersonActivity gets the current candidate list, including the checked flags, and
                // returns the edited list under "222" for request code 111; onActivityResult
                // rebuilds et4 from it.
                Intent intent = new Intent(mContext, PersonActivity.class);
                intent.putExtra("data", (Serializable) lists);
                startActivityForResult(intent, 111);
            }
        });
        et44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow for the second responsible person, using lists_qu and request code 333
                // and ending in et44.
                Intent intent = new Intent(mContext, PersonActivity2.class);
                intent.putExtra("data", (Serializable) lists_qu);
                startActivityForResult(intent, 333);
            }
        });
        // Each choice field opens its own popup. The matching PopupDismissListener turns its arrow
        // back down when the popup closes.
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
        // et_n3 and et_n8 are set only through the date dialogs, which write yyyy-MM-dd text that
        // the save request sends unchanged.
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
        // Builds the update request from every field and posts it. Choice fields send the codes
        // kept in fgld, bm, tzlx, cylx and cbxmzt. Free-text fields, the two person fields, the
        // category fields and the dates send their visible text. Prefixing with "" turns each
        // CharSequence or object into the String the map needs.
        Map<String, String> map = new HashMap<>();
        // The stage label is mapped to a code: 信息项目 gives 1, 在谈项目 gives 2, 签约项目 gives 3, and empty
        // text gives "". Any other text leaves scjd out of the map.
        if (CommentUtils.isNotEmpty(et1.getText())) {
            if (et1.getText().equals("信息项目")){
                map.put("scjd", "1");
            }else if (et1.getText().equals("在谈项目")){
                map.put("scjd", "2");
            }else if (et1.getText().equals("签约项目")){
                map.put("scjd", "3");
            }
        }else {
            map.put("scjd", "");
        }
        // id and xmid both carry the record id from the intent bean.
        map.put("id", "" + data.getId());
        map.put("xmid", "" + data.getId());
        map.put("fgld", "" + fgld);
        map.put("bm", "" + bm);
        // The person fields send the comma-joined names shown on screen, either built in
        // onActivityResult or prefilled from the record.
        map.put("zsfzr", "" + et4.getText());
        map.put("qzsfzr", "" + et44.getText());

        // tzlx is the code set by the type popup or the prefill: "1" or "2", or "" when nothing
        // matched.
        map.put("tzlx", "" + tzlx);
        map.put("tzxmje", "" + et6.getText());
        map.put("ybzje", "" + et7.getText());
        map.put("ybzdw", "" + et8.getText());
        map.put("xmname", "" + et9.getText());
        map.put("cylx", "" + cylx);
        map.put("xmxxly", "" + et11.getText());
        map.put("zszt", "" + zszt);
        //专题字段
        if (zszt.equals("1") || zszt.equals("2")) {
            // zttype is added only when zszt is "1" or "2" (taken from the zttype field) or "3"
            // (taken from et13_2's text); for any other zszt value the key is absent.
            map.put("zttype", "" + zttype);
        }else if (zszt.equals("3")) {
            map.put("zttype", "" + et13_2.getText());
        }
        map.put("cbxmzt", "" + cbxmzt);
        map.put("xmgk", "" + et15.getText());
        map.put("tzztgk", "" + et16.getText());
        map.put("xmxq", "" + et17.getText());
        // types is fixed at "1" for this update, and userid comes from getUserID.
        map.put("userid", getUserID());
        map.put("types", "1");
        // Category and subcategory are sent as plain text, not codes; et13 holds the name picked
        // from lists_type6.
        map.put("xmdl", "" + et12.getText());
        map.put("xmxl", "" + et13.getText());


        // The extra fields are sent exactly as typed or as the date dialogs wrote them; empty
        // fields send empty text.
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

        // On success the screen closes with result code 9, the same code this class treats as a
        // reload signal in onActivityResult. A non-success response or a network failure keeps the
        // form open and shows a failure toast.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/qyxm/updateQyxm", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("修改成功");
                    Intent intent = new Intent();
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

    /*分管领导选择*/
    private void showPopupWindow1() {
        // Leader picker. The options are reloaded from DBManager each time, the arrow turns up
        // while the popup is open, and an empty field gets 请选择 so the save check can tell that
        // nothing was chosen.
        lists_type1.clear();
        lists_type1.addAll(DBManager.getInstance().getAllFgld());
        tvSetImg(et2, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et2.getText())) {
            et2.setText(et2.getText());
        } else {
            et2.setText("请选择");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        // The last argument makes the popup focusable, so a tap outside closes it and fires the
        // dismiss listener that turns the arrow back down.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        // Anchored directly below its field; the same layout, adapter setup and dismiss pattern
        // repeats in every picker below.
        popupWindow.showAsDropDown(et2);
        popupWindow.setOnDismissListener(new PopupDismissListener1());
        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_choose_pop.setLayoutManager(layoutManager);
        ChooseSearchTypeAdapter1 adapter = new ChooseSearchTypeAdapter1(lists_type1);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Shows the leader's name and keeps the ID as the fgld code that initSB sends.
                et2.setText(lists_type1.get(position).getNAME());
                fgld = "" + lists_type1.get(position).getID();
                popupWindow.dismiss();
            }
        });
    }
    /*部门选择*/
    private void showPopupWindow2() {
        // Department picker, built the same way as the leader picker; the chosen ID goes into bm.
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
        popupWindow.setOnDismissListener(new PopupDismissListener2());
        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_choose_pop.setLayoutManager(layoutManager);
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
    /*投资类型*/
    private void showPopupWindow3() {
        // Investment type: two fixed labels mapped to tzlx codes. An empty field gets a hint
        // instead of placeholder text, so et5 stays empty until a choice is made.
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
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et5);
        popupWindow.setOnDismissListener(new PopupDismissListener3());
        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_choose_pop.setLayoutManager(layoutManager);
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type3);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et5.setText(lists_type3.get(position));
                // Label-to-code map: 内资 sets tzlx to "1" and 外资 sets it to "2".
                if (lists_type3.get(position).equals("内资")) {
                    tzlx = "1";
                }else if (lists_type3.get(position).equals("外资")) {
                    tzlx = "2";
                }
                popupWindow.dismiss();
            }
        });
    }
    /*产业类型*/
    private void showPopupWindow4() {
        // Industry type picker over the DBManager list; the chosen ID goes into cylx.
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
        popupWindow.setOnDismissListener(new PopupDismissListener4());
        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_choose_pop.setLayoutManager(layoutManager);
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
    /*项目大类*/
    private void showPopupWindow5() {

        // Category picker with three fixed labels. Picking one resets the subcategory text, shows
        // et13 and hides et13_2, then fetches that category's subcategories.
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
        popupWindow.setOnDismissListener(new PopupDismissListener5());
        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_choose_pop.setLayoutManager(layoutManager);
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type5);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et12.setText(lists_type5.get(position));
                // The old subcategory options are dropped at once, so until getZTType answers, the
                // et13 popup shows an empty list.
                lists_type6.clear();
                if (lists_type5.get(position).equals("产业链")) {
                    et13.setVisibility(View.VISIBLE);
                    et13_2.setVisibility(View.GONE);
                    et13.setHint("请选择");
                    et13.setText("");
                    getZTType("产业链");
                }else if (lists_type5.get(position).equals("现代服务业")) {
                    et13.setVisibility(View.VISIBLE);
                    et13_2.setVisibility(View.GONE);
                    et13.setHint("请选择");
                    et13.setText("");
                    getZTType("现代服务业");
                }else if (lists_type5.get(position).equals("科技创新")) {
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
    /*项目小类*/
    private void showPopupWindow6() {
        // Subcategory picker over lists_type6, which getZTType fills for the current category.
        // Only the name is kept; no code field is set.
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
        popupWindow.setOnDismissListener(new PopupDismissListener6());
        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_choose_pop.setLayoutManager(layoutManager);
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
    /*储备项目状态选择*/
    private void showPopupWindow7() {
        // Reserve-project status: four fixed labels mapped to cbxmzt codes "1" to "4", the same
        // mapping initView(item) applies in reverse.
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
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et14);
        popupWindow.setOnDismissListener(new PopupDismissListener7());
        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_choose_pop.setLayoutManager(layoutManager);
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type7);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                et14.setText(lists_type7.get(position));
                // For example, picking 意向 sets cbxmzt to "3", and picking 无 sets it to "4".
                if (lists_type7.get(position).equals("预备")){
                    cbxmzt = "1";
                }else if (lists_type7.get(position).equals("签约")) {
                    cbxmzt = "2";
                }else if (lists_type7.get(position).equals("意向")) {
                    cbxmzt = "3";
                }else if (lists_type7.get(position).equals("无")) {
                    cbxmzt = "4";
                }
                popupWindow.dismiss();
            }
        });
    }
/*按钮监听*/
    @Override
    public void onClick(View v) {
        // Back and cancel both close the screen without saving.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.qx:
                finish();
                break;
            case R.id.add_fj:
                // Storage permission is requested before the file picker opens; if it is denied,
                // only a toast is shown. The picker runs in single-file mode and answers with
                // request code 99.
                Acp.getInstance(mContext).request(
                        new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                new LFilePicker()
                                        .withActivity(ZTXMEditXQActivity2.this)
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
                // Opens the follow-up editor with this visit's random value and the record id
                // under request code 9. The follow-up list reloads in onActivityResult when the
                // result code is 9.
                Intent intent = new Intent(mContext, EditNrActivity.class);
                intent.putExtra("random", "" + random);
                intent.putExtra("xmid", "" + data.getId());
                intent.putExtra("isEdit", "isEdit");
                startActivityForResult(intent, 9);
                break;
            case R.id.bc:
                // Save checks run in order: leader, department, first responsible person, project
                // name, reserve status. The first check that fails shows its toast and stops the
                // save. Leader, department and status are compared with the 请选择 placeholder, the
                // others with empty text.
                if (et2.getText().equals("请选择")) {
                    ShowToast.show("分管领导不能为空!");
                    return;
                }else if (et3.getText().equals("请选择")) {
                    ShowToast.show("产业部不能为空!");
                    return;
                }else if (TextUtils.isEmpty(et4.getText())) {
                    ShowToast.show("开发区招商负责人不能为空!");
                    return;
                }else if (TextUtils.isEmpty(et9.getText())) {
                    ShowToast.show("项目名称不能为空!");
                    return;
                }else if (et14.getText().equals("请选择")) {
                    ShowToast.show("储备项目状态不能为空!");
                    return;
                }
                // All checks passed, so the form is posted; the screen stays open until the server
                // reports success.
                initSB();
                break;
            default:
                break;
        }
    }
    /*专题类型*/
    private void getZTType(String s) {
        // Loads the subcategories for the given category name into lists_type6. A failure shows
        // the error and leaves the list as it was.
        Map<String, String> map = new HashMap<>();
        map.put("name", "" + s);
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
                ShowUtil.showToast(mContext, error_msg);
            }
        });

    }
/*跟进记录数据*/
    private void getGJData() {
        // The list is cleared before the request and refilled only on success. strat and end send
        // a 0 to 100 range along with the record id and the random value.
        listsGJ.clear();
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + data.getId());
        map.put("strat", "0");
        map.put("end", "100");
        map.put("random", "" + random);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmgj", map, new GsonResponseHandler<GJBean>() {
            @Override
            public void onSuccess(int statusCode, GJBean response) {
                if (response.isSuccess()) {
                    // listsGJ and the adapter both receive the response rows. An empty result, a
                    // non-success response or a failure
                    // hides the list and shows the no-data view.
                    listsGJ.addAll(response.getData());
                    if (response.getData().size() > 0) {
                        ll_nodata1.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        mXXGJEditAdapter2.setNewData(response.getData());
                    }else {
                        ll_nodata1.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }else {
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

    /*网络请求数据*/
    private void getNetData() {
        // Loads the attachments for this record and visit. Runs at startup and again after every
        // upload and delete, so the table is always rebuilt from the server's answer.
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + data.getId());
        map.put("random", "" + random);
        map.put("strat", "0");
        map.put("end", "100");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmfj", map, new GsonResponseHandler<WJBean>() {
            @Override
            public void onSuccess(int statusCode, WJBean response) {
                // The response replaces listsWJ, and both table adapters are cleared and refilled
                // with the same list so the left and right rows match.
                listsWJ.clear();
                if (response.getData() != null) {
                    listsWJ.addAll(response.getData());
                }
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With RESULT_OK, request code 99 is the file picker and 111 and 333 are the two person
        // pickers. Separately, result code 9 from the follow-up editor reloads the follow-ups.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                List<String> list = data.getStringArrayListExtra("paths");
                //添加附件
                for (int i = 0; i < list.size(); i++) {
                    // The upload name is the text after the last slash: "/sdcard/docs/plan.pdf"
                    // yields "plan.pdf". Each picked path starts its own upload.
                    String fileName = list.get(i).substring(list.get(i).lastIndexOf("/") + 1);
                    updateInServer(list.get(i), fileName);
                }
            }else if (requestCode == 111) {
                // The list returned by the picker replaces lists entirely, so its checked flags
                // are what the next opening of the picker will show.
                lists.clear();
                listsCheck.clear();
                nameString = "";
                nameString2 = "";
                lists = (ArrayList<LXRBean.DataBean>) data.getSerializableExtra("222");
                for (LXRBean.DataBean bean : lists) {
                    if (bean.ischeck) {
                        listsCheck.add(bean);
                    }
                }
                // Joins the checked entries: IDs 5 and 7 with names A and B give nameString "5,7"
                // and nameString2 "A,B", after the last comma is cut off. With nothing checked,
                // both stay empty and et4 is cleared, which the save check then rejects.
                if (listsCheck != null && listsCheck.size() != 0) {
                    nameString = "";
                    for (int i = 0; i < listsCheck.size(); i++) {
                        nameString = nameString + "" + listsCheck.get(i).getID() + ",";
                        nameString2 = nameString2 + "" + listsCheck.get(i).getTRUENAME() + ",";
                    }
                    if (',' == nameString.charAt(nameString.length() - 1)) {
                        nameString = nameString.substring(0, nameString.length() - 1);
                    }
                    if (',' == nameString2.charAt(nameString2.length() - 1)) {
                        nameString2 = nameString2.substring(0, nameString2.length() - 1);
                    }
                }
                et4.setText(nameString2);
            }else if (requestCode == 333){
                // Same handling for the second responsible person, writing into lists_qu and et44.
                // The save checks do not test et44, so it may be left empty.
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
                    for (int i = 0; i < listsCheck_qu.size(); i++) {
                        nameString_qu = nameString_qu + "" + listsCheck_qu.get(i).getID() + ",";
                        nameString2_qu = nameString2_qu + "" + listsCheck_qu.get(i).getTRUENAME() + ",";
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
        }else if (resultCode ==  9) {
            // Any result code 9 reloads the follow-up records, whatever the request code was.
            getGJData();
        }
    }
    /*附件上传*/
    private void updateInServer(String path, String name) {
        // Uploads one file, sending the visit's random value, the record id and the user id as
        // form fields. The progress dialog closes on every outcome; a successful response
        // refreshes the attachment table, and a non-success response closes without a toast.
        showProgress("文件正在上传...");
        File file = new File(path);
        Map<String, String> param = new HashMap<>();
        param.put("random", "" + random);
        param.put("xmid", "" + data.getId());
        param.put("userid", "" + getUserID());
        Map<String, File> files = new HashMap<>();
        // The file part is keyed by the name taken from the path in onActivityResult.
        files.put(name, file);
        MyOkHttp.get().upload(mContext, "http://203.0.113.10:4000/webApis/qyxm/insertXmfj", param, files, new GsonResponseHandler<BaseBean>() {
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

    private void tvSetImg(TextView tv, int id) {
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first. The icon goes on the right side only.
        Drawable drawable1 = getResources().getDrawable(id);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable1, null);
    }
    private void getXQData() {
        // Fetches the record detail by id and fills the form from it. The progress dialog closes
        // on both success and failure, and a failure shows the server's message.
        showProgress("");
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + data.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getQyxmById", map, new GsonResponseHandler<XXXMEditXQBean>()  {
            @Override
            public void onSuccess(int statusCode, XXXMEditXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    initView(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView(XXXMEditXQBean.DataBean item) {

       // Fills the form. Nearly every value comes from the intent bean data; only the
       // reserve-project status is read from the fetched item. Each empty value falls back to
       // empty text, a hint, or the 请选择 placeholder that the save check tests for.
       if (data.getScjd() != null && !data.getScjd().equals("")) {
            et1.setText("" + data.getScjd());
        }else {
            et1.setText("");
        }
        if (data.getFgld() != null && !data.getFgld().equals("")) {
            et2.setText("" + data.getFgld());
            // The record holds the leader's name, so the code is looked up by name. bm works the
            // other way round: it is stored as an ID and turned into a name for display.
            fgld = DBManager.getInstance().getFGLDId("" + data.getFgld());
        }else {
            et2.setText("请选择");
            fgld = "";
        }
        if (data.getBm() != null && !data.getBm().equals("")) {
            // bm goes through subZeroAndDot before serving as both the code and the key for the
            // name lookup.
            String code = CommentUtils.subZeroAndDot(String.valueOf(data.getBm()));
            et3.setText("" + DBManager.getInstance().getBMName(code));
            bm = code;
        }else {
            et3.setText("请选择");
            bm = "";
        }
        // Only the two known labels set tzlx; any other text is shown but leaves tzlx at its
        // previous value.
        if (data.getTzlx() != null && !data.getTzlx().equals("")) {
            et5.setText("" + data.getTzlx());
            if (data.getTzlx().equals("内资")) {
                tzlx = "1";
            }else if (data.getTzlx().equals("外资")) {
                tzlx = "2";
            }
        }else {
            et5.setText("请选择");
        }
        if (data.getTzxmje() != null && !data.getTzxmje().equals("")) {
            et6.setText("" + data.getTzxmje());
        }else {
            et6.setText("");
        }
        if (data.getYbzje() != null && !data.getYbzje().equals("")) {
            // The subsidy amount is shown after subZeroAndDot; the other amounts are shown as
            // stored.
            et7.setText(CommentUtils.subZeroAndDot("" + data.getYbzje()));
        }else {
            et7.setText("");
        }
        if (data.getYbzdw() != null && !data.getYbzdw().equals("")) {
            et8.setText("" + data.getYbzdw());
        }else {
            et8.setText("");
        }
        if (data.getXmname() != null && !data.getXmname().equals("")) {
            et9.setText("" + data.getXmname());
        }else {
            et9.setText("");
        }
        if (data.getCylx() != null && !data.getCylx().equals("")) {
            et10.setText("" + data.getCylx());
            // Like the leader, the industry type is stored by name and its code is looked up from
            // DBManager.
            cylx = DBManager.getInstance().getCYLXId("" + data.getCylx());
        }else {
            et10.setText("请选择");
            cylx = "";
        }
        if (data.getXmxxly() != null && !data.getXmxxly().equals("")) {
            et11.setText("" + data.getXmxxly());
        }else {
            et11.setText("");
        }
        // The special-topic status and its target have no field on this form: the stored ones are
        // kept, so that initSB sends them back (the target of status "3" from et13_2).
        zszt = CommentUtils.isNotEmpty(data.getZszt()) ? CommentUtils.subZeroAndDot(String.valueOf(data.getZszt())) : "";
        zttype = CommentUtils.isNotEmpty(data.getZttype()) ? CommentUtils.subZeroAndDot(String.valueOf(data.getZttype())) : "";
        et13_2.setText(CommentUtils.isNotEmpty(data.getZttype()) ? "" + data.getZttype() : "");
        // Status codes "1" to "4" map to the same labels as showPopupWindow7, and cbxmzt keeps the
        // normalised code. An unknown code still sets cbxmzt but leaves et14 unchanged.
        Object zsztObject = item.getCbxmzt();
        if (zsztObject != null && !item.getCbxmzt().equals("")) {
            String code = CommentUtils.subZeroAndDot(String.valueOf(item.getCbxmzt()));
            cbxmzt = code;
            switch (code) {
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
                default:
                    break;
            }

        }else {
            et14.setText("请选择");
        }


        if (data.getXmgk() != null && !data.getXmgk().equals("")) {
            et15.setText("" + data.getXmgk());
        }else {
            et15.setText("");
        }
        if (data.getTzztgk() != null && !data.getTzztgk().equals("")) {
            et16.setText("" + data.getTzztgk());
        }else {
            et16.setText("");
        }
        if (data.getXmxq() != null && !data.getXmxq().equals("")) {
            et17.setText("" + data.getXmxq());
        }else {
            et17.setText("");
        }

        // The saved names are split on commas and added to the candidate list as checked entries.
        // The nested loop then removes unchecked copies that share a name with another entry: for
        // [A unchecked, B unchecked] plus a saved A, the list becomes [A, B, A checked], and the
        // pass leaves [B unchecked, A checked].
        if (CommentUtils.isNotEmpty(data.getZsfzr())) {
            et4.setText("" + data.getZsfzr());
            List<String> asList = Arrays.asList(("" + data.getZsfzr()).split(","));
            List<LXRBean.DataBean> dataBeen = new ArrayList<>();
            for (int i = 0; i < asList.size(); i++) {
                LXRBean.DataBean bean = new LXRBean.DataBean();
                bean.setTRUENAME(asList.get(i));
                bean.ischeck = true;
                dataBeen.add(bean);
            }
            lists.addAll(dataBeen);
            for (int i = 0; i < lists.size() - 1; i++) {
                for (int j = lists.size() - 1; j > i; j--) {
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
        }else {
            et4.setText("");
        }
        // Same merge for the second responsible person, into lists_qu.
        if (CommentUtils.isNotEmpty(data.getQzsfzr())) {
            et44.setText("" + data.getQzsfzr());
            List<String> asList = Arrays.asList(("" + data.getQzsfzr()).split(","));
            List<LXRBean.DataBean> dataBeen = new ArrayList<>();
            for (int i = 0; i < asList.size(); i++) {
                LXRBean.DataBean bean = new LXRBean.DataBean();
                bean.setTRUENAME(asList.get(i));
                bean.ischeck = true;
                dataBeen.add(bean);
            }
            lists_qu.addAll(dataBeen);
            for (int i = 0; i < lists_qu.size() - 1; i++) {
                for (int j = lists_qu.size() - 1; j > i; j--) {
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
        }else {
            et44.setText("");
        }

        // A saved category also starts the subcategory fetch, so the et13 popup has options
        // without the category being picked again.
        if (CommentUtils.isNotEmpty(data.getXmdl())) {
            String xmdl = "" + data.getXmdl();
            et12.setText(xmdl);
            getZTType(xmdl);
        }else {
            et12.setText("");
            et12.setHint("请选择");
        }
        // The saved subcategory is shown as text only; lists_type6 fills in later from the fetch
        // above.
        if (CommentUtils.isNotEmpty(data.getXmxl())) {
            String xmxl = "" + data.getXmxl();

            et13.setText(xmxl);
        }else {

            et13.setText("");
            et13.setHint("请选择");
        }

        // The remaining free-text and date fields show their saved value or, when empty, a prompt
        // hint.
        if (CommentUtils.isNotEmpty(data.getZtzwz())) {
            et_n1.setText("" + data.getZtzwz());
        }else {
            et_n1.setText("");
            et_n1.setHint("请输入总投资外资");
        }
        if (CommentUtils.isNotEmpty(data.getTzzt())) {
            et_n2.setText("" + data.getTzzt());
        }else {
            et_n2.setText("");
            et_n2.setHint("请输入投资主体(名称\n、法人、地址)");
        }
        if (CommentUtils.isNotEmpty(data.getZcsj())) {
            et_n3.setText("" + data.getZcsj());
        }else {
            et_n3.setText("");
            et_n3.setHint("请选择");
        }
        if (CommentUtils.isNotEmpty(data.getYzczb())) {
            et_n4.setText("" + data.getYzczb());
        }else {
            et_n4.setText("");
            et_n4.setHint("请输入原注册资本");
        }
        if (CommentUtils.isNotEmpty(data.getNdmj())) {
            et_n5.setText("" + data.getNdmj());
        }else {
            et_n5.setText("");
            et_n5.setHint("请输入载体需求(拿地面积)");
        }
        if (CommentUtils.isNotEmpty(data.getZlmj())) {
            et_n6.setText("" + data.getZlmj());
        }else {
            et_n6.setText("");
            et_n6.setHint("请输入载体需求\n(载体/厂房租赁面积)");
        }
        if (CommentUtils.isNotEmpty(data.getXz())) {
            et_n7.setText("" + data.getXz());
        }else {
            et_n7.setText("");
            et_n7.setHint("请输入选址");
        }
        if (CommentUtils.isNotEmpty(data.getQysj())) {
            et_n8.setText("" + data.getQysj());
        }else {
            et_n8.setText("");
            et_n8.setHint("请选择");
        }

        if (CommentUtils.isNotEmpty(data.getSs())) {
            et_n9.setText("" + data.getSs());
        }else {
            et_n9.setText("");
            et_n9.setHint("请输入投资主体上年度\n销售、税收");
        }
        if (CommentUtils.isNotEmpty(data.getLdbk())) {
            et_n10.setText("" + data.getLdbk());
        }else {
            et_n10.setText("");
            et_n10.setHint("请输入拟落地板块");
        }
        if (CommentUtils.isNotEmpty(data.getYjcc1())) {
            et_n11.setText("" + data.getYjcc1());
        }else {
            et_n11.setText("");
            et_n11.setHint("请输入预计产出\n（销售、税收）第一年");
        }
        if (CommentUtils.isNotEmpty(data.getYjcc2())) {
            et_n12.setText("" + data.getYjcc2());
        }else {
            et_n12.setText("");
            et_n12.setHint("请输入预计产出\n（销售、税收）第二年");
        }
        if (CommentUtils.isNotEmpty(data.getYjcc3())) {
            et_n13.setText("" + data.getYjcc3());
        }else {
            et_n13.setText("");
            et_n13.setHint("请输入预计产出\n（销售、税收）第三年");
        }
        if (CommentUtils.isNotEmpty(data.getBz())) {
            et_n14.setText("" + data.getBz());
        }else {
            et_n14.setText("");
            et_n14.setHint("请输入备注");
        }


    }
    /*删除招商跟进*/
    private void delGJ(final int position) {
        // Deletes one follow-up by the id at that position, normalised by subZeroAndDot. On
        // success the row is removed locally from both listsGJ and the adapter instead of
        // reloading the list.
        Map<String, String> map = new HashMap<>();
        map.put("id", CommentUtils.subZeroAndDot("" + mXXGJEditAdapter2.getItem(position).getId()));
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/qyxm/deleteXmgj", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("删除成功");
                    listsGJ.remove(mXXGJEditAdapter2.getItem(position));
                    mXXGJEditAdapter2.remove(position);
                    mXXGJEditAdapter2.notifyDataSetChanged();
                } else {
                    ShowToast.show("删除失败");
                }
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("删除失败");
            }
        });
    }
    /*删除附件*/
    private void delFJ(final int position) {
        // Deletes one attachment by the id at that position in listsWJ, then reloads the whole
        // table from the server rather than removing the row locally.
        Map<String, String> map = new HashMap<>();
        map.put("id", CommentUtils.subZeroAndDot("" + listsWJ.get(position).getId()));
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/qyxm/deleteXmfj", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("删除成功");
                    getNetData();
                } else {
                    ShowToast.show("删除失败");
                }
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("删除失败");
            }
        });
    }

    /*日期选择注册时间*/
    private void showDatePickDialog1() {
        // Date dialog for the registration date, with a year range of 15 and year-month-day
        // columns. The confirmed date is written to et_n3.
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
                // The pattern matches the dialog's message format and gives a four-digit year and
                // a two-digit month and day joined by hyphens.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                et_n3.setText("" + time);
            }
        });
        dialog.show();
    }
    /*日期选择预计签约时间*/
    private void showDatePickDialog2() {
        // Same dialog for the expected signing date, writing to et_n8.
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
                String time = sdf.format(date);
                et_n8.setText("" + time);
            }
        });
        dialog.show();
    }
    /*获取招商负责人*/
    private void getLXRData() {
        // First link of the load chain: users of the department from getzsID1 fill lists. Only on
        // success does it move on to getLXRData2; a failure stops the chain with a toast and
        // leaves the form unfilled.
        Map<String, String> map = new HashMap<>();
        map.put("departId", getzsID1());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/listUserByDepart", map, new GsonResponseHandler<LXRBean>() {
            @Override
            public void onSuccess(int statusCode, LXRBean response) {
                if (response.isSuccess()) {
                    lists.clear();
                    lists.addAll(response.getData());
                    getLXRData2();
                }
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }
    /*获取区府负责人*/
    private void getLXRData2() {
        Map<String, String> map = new HashMap<>();
        map.put("departId", getzsID2());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/listUserByDepart", map, new GsonResponseHandler<LXRBean>() {
            @Override
            public void onSuccess(int statusCode, LXRBean response) {
                if (response.isSuccess()) {
                    // Second link: lists_qu is filled, then detail, follow-ups and attachments are
                    // requested. The detail must come after both lists are cleared and refilled,
                    // because initView(item) appends saved names to them and a later clear would
                    // drop those names.
                    lists_qu.clear();
                    lists_qu.addAll(response.getData());
                    getXQData();
                    getGJData();
                    getNetData();
                }
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }
    private void showPopupWindow_scjd() {
        // Stage picker with three fixed labels. Only the label is kept here; initSB maps it to
        // scjd. An empty field is set to the default stage label.
        lists_type33.clear();
        lists_type33.add("信息项目");
        lists_type33.add("在谈项目");
        lists_type33.add("签约项目");
        tvSetImg(et1, R.drawable.arrow_up);
        if (CommentUtils.isNotEmpty(et1.getText())) {
            et1.setText(et1.getText());
        } else {
            et1.setText("在谈项目");
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(et1);
        popupWindow.setOnDismissListener(new PopupDismissListener33());
        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_choose_pop.setLayoutManager(layoutManager);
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
    /**
     * Dismiss listener that turns the stage field's arrow back down. There is one class per field
     * because each is bound to its own TextView.
     */
    class PopupDismissListener33 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et1, R.drawable.arrow_down);
        }
    }


    /**
     * Restores the down arrow on the leader field after its popup closes, whether by a selection
     * or by an outside tap.
     */
    class PopupDismissListener1 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et2, R.drawable.arrow_down);
        }
    }
    /**
     * Restores the down arrow on the department field.
     */
    class PopupDismissListener2 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et3, R.drawable.arrow_down);
        }
    }
    /**
     * Restores the down arrow on the investment type field.
     */
    class PopupDismissListener3 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et5, R.drawable.arrow_down);
        }
    }
    /**
     * Restores the down arrow on the industry type field.
     */
    class PopupDismissListener4 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et10, R.drawable.arrow_down);
        }
    }
    /**
     * Restores the down arrow on the category field.
     */
    class PopupDismissListener5 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et12, R.drawable.arrow_down);
        }
    }
    /**
     * Restores the down arrow on the subcategory field.
     */
    class PopupDismissListener6 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et13, R.drawable.arrow_down);
        }
    }
    /**
     * Restores the down arrow on the reserve-status field.
     */
    class PopupDismissListener7 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(et14, R.drawable.arrow_down);
        }
    }
}
