/*
 * Shows one project record as a read-only detail screen, built from data passed in the launching
 * Intent and from three GET requests keyed by that record's id. onCreate binds the views, hides
 * every editing control, makes the form fields non-focusable, and then starts the detail,
 * follow-up and attachment requests together. Each response handler fills its own part of the
 * screen: the detail request fills the form, the follow-up request fills the RecyclerView, and the
 * attachment request fills a two-part table whose fixed left column and scrollable right columns
 * share one list. The state shared across these steps is the Intent record, a random token, and
 * the follow-up and attachment lists.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.qqxm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXGJEditAdapter;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditBean;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditXQBean;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.GJBean;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.LoadFileActivity;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.WJBean;
import com.evnoza.smartpark_tn.ui.works.xxlyy.lxr.LXRBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.MyListView;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Read-only detail activity that registers itself as the click listener. In practice only the back
 * button reacts, because every other button it registers is hidden.
 */
public class QQXMEditXQActivity3 extends BaseActivity implements View.OnClickListener {
    /**
     * One confirmation dialog is created on the first download tap and reused for every row after
     * that. Its button listeners are rebound on each tap so they always act on the row that was
     * tapped.
     */
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * Set in onCreate before initTableView, because the adapters created there take this context
     * and the click handlers use it for toasts, dialogs and Intents.
     */
    Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Adapter for the frozen left column, which holds one download cell per attachment. It must
     * get the same list as mRightAdapter so each download cell lines up with its data row.
     */
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    /**
     * Adapter for the horizontally scrolling attachment columns. It gets the same list as
     * mLeftAdapter in the same order.
     */
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.add_fj)
    TextView add_fj;
    @BindView(R.id.add_jl)
    TextView add_jl;
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;
    @BindView(R.id.view_zc)
    View view_zc;
    @BindView(R.id.et1)
    TextView et1;
    @BindView(R.id.et2)
    TextView et2;
    @BindView(R.id.et3)
    TextView et3;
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
    @BindView(R.id.et14)
    TextView et14;
    @BindView(R.id.et15)
    EditText et15;
    @BindView(R.id.et16)
    EditText et16;
    @BindView(R.id.et17)
    EditText et17;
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
    @BindView(R.id.et4)
    TextView et4;
    @BindView(R.id.view_other)
    View view_other;
    @BindView(R.id.ll_qqxm1)
    View ll_qqxm1;
    @BindView(R.id.ll_qqxm2)
    LinearLayout ll_qqxm2;
    @BindView(R.id.et12)
    TextView et12;
    @BindView(R.id.et13)
    TextView et13;
    @BindView(R.id.et13_2)
    TextView et13_2;
    @BindView(R.id.et44)
    TextView et44;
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
     * Follow-up list adapter. It is built on listsGJ in initView(), but new results reach it
     * through setNewData in getGJData.
     */
    XXGJEditAdapter mXXGJEditAdapter;
    /**
     * Follow-up records. getGJData clears this list before each request and appends to it on
     * success.
     */
    List<GJBean.DataBean> listsGJ = new ArrayList<>();
    List<LXRBean.DataBean> lists = new ArrayList<>();
    List<LXRBean.DataBean> listsCheck = new ArrayList<>();
    /**
     * Attachment rows. Both table adapters are loaded from this list, and it is cleared and
     * refilled on each successful attachment response.
     */
    List<WJBean.DataBean> listsWJ = new ArrayList<>();
    /**
     * The two scroll views below are looked up by hand in initTab rather than bound by
     * ButterKnife. Each is linked to the other so the header and the body scroll together.
     */
    SyncHorizontalScrollView contentHorScv;
    SyncHorizontalScrollView titleHorScv;
    LinearLayout right_title_container;

    /**
     * The attachment table's two list views, also found in initTab. They must exist before
     * initTableView attaches the adapters.
     */
    MyListView rightListView;
    MyListView leftListView;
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
     * Header cell over the frozen left column. initTab labels it for the download action.
     */
    TextView tv_table_title_left;

    /**
     * Call order matters here. setContentView must come before initTab's findViewById calls.
     * mContext must be set before initTableView creates the adapters. data must be read from the
     * Intent before the three requests, because each one sends data.getId().
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xxxm_edit1);
        // Runs before ButterKnife.bind. It only uses findViewById on views that carry no
        // @BindView, so the order between these two calls does not matter for it.
        initTab();
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("详情");
        tv_del.setVisibility(View.GONE);
        view_other.setVisibility(View.VISIBLE);
        ll_qqxm1.setVisibility(View.VISIBLE);
        ll_qqxm2.setVisibility(View.VISIBLE);


        // The record to display must arrive under the "data" extra. If it is missing, data stays
        // null and the first request throws on data.getId().
        data = (XXXMEditBean.DataBean) getIntent().getSerializableExtra("data");
        // Made once per screen and sent with the follow-up and attachment requests, including
        // follow-up reloads from onActivityResult.
        random = CommentUtils.getRandom();
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);
        // Hides the save, cancel and add buttons and attaches the follow-up adapter, which leaves
        // the screen display-only.
        initView();
        initTabTitle();
        // Needs leftListView and rightListView from initTab and mContext from above, or setAdapter
        // and the adapter constructors would get nulls.
        initTableView();

        // The lists are made non-focusable so they do not take focus while the screen lays out.
        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
        // Locks the editable form fields before any data arrives, so filling them later never
        // makes them editable.
        initFoucus();
        // The three requests run independently and can finish in any order. Each callback touches
        // only its own views, so no request waits on another.
        getXQData();
        getGJData();
        getNetData();
    }

    /**
     * Turns focus off for the header fields, the typed fields of the lower blocks (et20, et23–et40)
     * and the et_n group.
     */
    private void initFoucus() {
        et1.setFocusable(false);
        et2.setFocusable(false);
        et3.setFocusable(false);
        et4.setFocusable(false);
        et5.setFocusable(false);
        et6.setFocusable(false);
        et7.setFocusable(false);
        et8.setFocusable(false);
        et9.setFocusable(false);
        et10.setFocusable(false);
        et11.setFocusable(false);
        et12.setFocusable(false);
        et13.setFocusable(false);
        et13_2.setFocusable(false);
        et14.setFocusable(false);
        et15.setFocusable(false);
        et16.setFocusable(false);
        et17.setFocusable(false);
        et20.setFocusable(false);
        et23.setFocusable(false);
        et24.setFocusable(false);
        et25.setFocusable(false);
        et26.setFocusable(false);
        et27.setFocusable(false);
        et28.setFocusable(false);
        et29.setFocusable(false);
        et30.setFocusable(false);
        et31.setFocusable(false);
        et32.setFocusable(false);
        et33.setFocusable(false);
        et34.setFocusable(false);
        et35.setFocusable(false);
        et36.setFocusable(false);
        et37.setFocusable(false);
        et38.setFocusable(false);
        et39.setFocusable(false);
        et40.setFocusable(false);
        et_n1.setFocusable(false);
        et_n2.setFocusable(false);
        et_n3.setFocusable(false);
        et_n4.setFocusable(false);
        et_n5.setFocusable(false);
        et_n6.setFocusable(false);
        et_n7.setFocusable(false);
        et_n8.setFocusable(false);
        et_n9.setFocusable(false);
        et_n10.setFocusable(false);
        et_n11.setFocusable(false);
        et_n12.setFocusable(false);
        et_n13.setFocusable(false);
        et_n14.setFocusable(false);
    }

    /**
     * Shows header columns 0–5 and hides 6–10. This must match the row binding in initTableView,
     * which hides tv_6–tv_10, or the header and the row cells will no longer line up.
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
     * Builds the table frame. It finds the left and right list views, inflates the right header
     * row into its container, and pairs the two horizontal scroll views.
     */
    public void initTab() {
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载/删除");


        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        rightListView = (MyListView) findViewById(R.id.right_container_listview);

        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // Inflating with a parent attaches the header layout straight into right_title_container.
        // That is where initTabTitle's tv_table_title_* views are found once ButterKnife binds.
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);

        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);

        // keep the title row and the content rows scrolling together horizontally
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * Creates both attachment adapters with empty contents. Rows only appear once getNetData adds
     * the same list to both.
     */
    public void initTableView() {
        // Each left cell is a "download" label. Tapping it confirms through the shared dialog and
        // then opens LoadFileActivity with the attachment name.
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3) {
            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, int position) {
                TextView view_name = holder.getView(R.id.tv_table_content_item_left);
                view_name.setText("下载");
                view_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty name stops here with a "file missing" toast, so the
                        // dialog never opens for such a row.
                        if (item.getName() == null || item.getName().equals("")) {
                            ShowUtil.showToast(mContext, "文件缺失");
                            return;
                        }
                        // Copied into a final local so the sure-button listener below sends the
                        // name of the row that was tapped.
                        final String fileName = "" + item.getName();
                        // The dialog is created lazily and only once. Later taps reuse the same
                        // instance and overwrite its text and listeners.
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }

                        rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                        // Replaces any sure listener left from an earlier row. Without this,
                        // confirming would open the file from a previous tap.
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The download screen gets only the file name under "name". The
                                // dialog is dismissed right after that activity is started.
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
                    }
                });
            }
        };
        // Binds one attachment per row into the visible columns: id, display name, size, type,
        // upload time and uploader. Each null or empty value shows as "-".
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, WJBean.DataBean item, int position) {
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

                // Columns 6–10 are not used for attachments. They are hidden in every row to match
                // the hidden header cells.
                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);

                // alternate row background
                if (position % 2 == 0 && position >= 0) {
                    // Even positions get the gray line colour and odd ones get white. For example,
                    // rows 0, 2 and 4 are gray and rows 1 and 3 are white.
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // Every column below follows the same rule: show the value as text when it is
                // present, and "-" when it is null or empty.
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
                // The size is treated as kilobytes. The text from subZeroAndDot is parsed as a
                // number that may have a fractional part, multiplied by 1024 and truncated to whole
                // bytes before formatting. For example, a size of 12 becomes 12288 bytes, which is
                // passed to getPrintSize. Text that is not a number makes parseDouble throw while
                // this row is bound.
                if (item.getWjsize() != null && !item.getWjsize().equals("")) {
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
        // Both list views are attached before any data loads. getNetData later fills both adapters
        // in one step so their row counts stay equal.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }


    /**
     * The no-argument overload hides all editing buttons and sets up the follow-up RecyclerView.
     * initView(bean) further down is the overload that fills the form fields.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        // With these four hidden, their click listeners from onCreate can never fire, so back is
        // the only working action.
        bc.setVisibility(View.GONE);
        qx.setVisibility(View.GONE);
        add_fj.setVisibility(View.GONE);
        add_jl.setVisibility(View.GONE);

        // The adapter is created on listsGJ, and its vertical LinearLayoutManager lists follow-ups
        // top to bottom.
        mXXGJEditAdapter = new XXGJEditAdapter(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Only back is handled and it closes the screen. Clicks from the other registered views reach
     * this switch but match no case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * The record passed in by the launching screen. Its id keys every request, and most form
     * fields are filled from it rather than from the fetched detail.
     */
    XXXMEditBean.DataBean data;
    /**
     * Token from CommentUtils.getRandom(), set once in onCreate and sent as "random" with the list
     * requests.
     */
    String random;

    /**
     * Loads up to the 0–100 range of follow-up records for this project. It toggles between the
     * RecyclerView and the no-data view depending on the result.
     */
    private void getGJData() {
        // Clears listsGJ before the request, so a reload from onActivityResult starts fresh
        // instead of adding duplicates.
        listsGJ.clear();
        Map<String, String> params = new HashMap<>();
        // The parameter keys, including "strat", are sent exactly as written here.
        params.put("id", "" + data.getId());
        params.put("strat", "0");
        params.put("end", "100");
        params.put("random", "" + random);

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmgj", params, new GsonResponseHandler<GJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A network failure shows the no-data view, just as an empty result does.
                ll_nodata1.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, GJBean response) {
                // Three cases lead here. A failed flag or an empty list both show the no-data
                // view. Only a non-empty list shows the RecyclerView and passes the items to the
                // adapter.
                if (response.isSuccess()) {
                    listsGJ.addAll(response.getData());
                    if (response.getData().size() > 0) {
                        ll_nodata1.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The adapter receives the response list itself, while listsGJ holds a
                        // copy of its items added with addAll.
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
        });
    }

    /**
     * Loads the attachment rows into both table adapters. A failure shows its message, and the
     * table stays as it was.
     */
    private void getNetData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + data.getId());
        params.put("random", "" + random);
        params.put("strat", "0");
        params.put("end", "100");

        // The range and token are sent the same way as for the follow-up request, but with this
        // endpoint's attachment response type.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmfj", params, new GsonResponseHandler<WJBean>() {
            @Override
            public void onSuccess(int statusCode, WJBean response) {
                // listsWJ is rebuilt from the response and then given to both adapters. Loading
                // the same list into both keeps left cell N paired with right row N.
                listsWJ.clear();
                listsWJ.addAll(response.getData());
                // Both adapters are cleared before the new rows are added, so a repeated load
                // replaces the table instead of adding to it.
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
     * A result code of 9 reloads the follow-up list. RESULT_OK and every other code leave the
     * screen as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

        } else if (resultCode == 9) {
            getGJData();
        }
    }


    /**
     * Fetches the full detail for the record. A progress indicator is shown until the request
     * returns either way.
     */
    private void getXQData() {
        // Either callback below dismisses the progress indicator, so it closes on success and on
        // failure.
        showProgress("");
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + data.getId());
        // Only the "id" parameter is sent. Unlike the list requests, this one carries no range or
        // random token.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getQyxmById", params, new GsonResponseHandler<XXXMEditXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, XXXMEditXQBean response) {
                // If the success flag is false, the form is never filled and the fields keep their
                // layout defaults.
                dismissProgress();
                if (response.isSuccess()) {
                    initView(response.getData());
                }
            }
        });

    }

    /**
     * Fills the form. Nearly every field reads from the Intent's data. Only et14 reads the fetched
     * bean. Picker fields fall back to the "please select" text and free-text fields fall back to
     * an empty string. The et_n fields also set a hint when they are empty.
     */
    @SuppressLint("SetTextI18n")
    private void initView(XXXMEditXQBean.DataBean bean) {
        // Empty or null values are cleared explicitly, so no earlier text stays in the field.
        if (data.getScjd() != null && !data.getScjd().equals("")) {
            et1.setText("" + data.getScjd());
        } else {
            et1.setText("");
        }

        if (data.getFgld() != null && !data.getFgld().equals("")) {
            et2.setText("" + data.getFgld());
        } else {
            et2.setText("请选择");
        }
        // The department code is normalised with subZeroAndDot and then turned into a display name
        // through DBManager.getBMName. The field shows that name, not the raw code.
        if (data.getBm() != null && !data.getBm().equals("")) {
            String bm = CommentUtils.subZeroAndDot(String.valueOf(data.getBm()));
            et3.setText("" + DBManager.getInstance().getBMName(bm));
        } else {
            et3.setText("请选择");
        }
        if (data.getTzlx() != null && !data.getTzlx().equals("")) {
            et5.setText("" + data.getTzlx());
        } else {
            et5.setText("请选择");
        }
        if (data.getTzxmje() != null && !data.getTzxmje().equals("")) {
            et6.setText("" + data.getTzxmje());
        } else {
            et6.setText("");
        }

        // Numbers with decimal tails pass through subZeroAndDot before display. The same applies
        // to ydmj, lymj, zczb and cyrs below.
        if (data.getYbzje() != null && !data.getYbzje().equals("")) {
            et7.setText("" + CommentUtils.subZeroAndDot("" + data.getYbzje()));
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
        } else {
            et10.setText("请选择");
        }

        if (data.getXmxxly() != null && !data.getXmxxly().equals("")) {
            et11.setText("" + data.getXmxxly());
        } else {
            et11.setText("");
        }
        // Status codes "1" to "4" each map to a fixed label. Any other non-empty code matches no
        // case, so et14 keeps its current text.
        if (bean.getCbxmzt() != null && !bean.getCbxmzt().equals("")) {
            String cbxmzt = CommentUtils.subZeroAndDot(String.valueOf(bean.getCbxmzt()));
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

        // From here on, presence is checked with CommentUtils.isNotEmpty instead of the explicit
        // null and empty-string tests used above.
        if (CommentUtils.isNotEmpty(data.getQylb())) {
            et18.setText("" + data.getQylb());
        } else {
            et18.setText("");
        }

        // Keeps only the first ten characters. For example, a value like yyyy-MM-dd HH:mm:ss shows
        // as yyyy-MM-dd. The value needs at least ten characters, or substring throws.
        if (CommentUtils.isNotEmpty(data.getQytime())) {
            // show only the date part
            et19.setText(String.valueOf(data.getQytime()).substring(0, 10));
        } else {
            et19.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getXmlb())) {
            et20.setText("" + data.getXmlb());
        } else {
            et20.setText("");
        }
        // Codes "1" to "8" map to positions 0–7, and each position sets one fixed area label in
        // et21. For example, "3" gives position 2 and the third label. Any other code leaves
        // position at -1, so et21 is not changed.
        if (CommentUtils.isNotEmpty(data.getSd())) {
            int position = -1;
            String sd = CommentUtils.subZeroAndDot(String.valueOf(data.getSd()));
            switch (sd) {
                case "1":
                    position = 0;
                    break;
                case "2":
                    position = 1;
                    break;
                case "3":
                    position = 2;
                    break;
                case "4":
                    position = 3;
                    break;
                case "5":
                    position = 4;
                    break;
                case "6":
                    position = 5;
                    break;
                case "7":
                    position = 6;
                    break;
                case "8":
                    position = 7;
                    break;
            }
            switch (position) {
                case 0:
                    et21.setText("开发区");
                    break;
                case 1:
                    et21.setText("郑路镇");
                    break;
                case 2:
                    et21.setText("雕庄街道");
                    break;
                case 3:
                    et21.setText("青龙街道");
                    break;
                case 4:
                    et21.setText("茶山街道");
                    break;
                case 5:
                    et21.setText("红梅街道");
                    break;
                case 6:
                    et21.setText("天宁街道");
                    break;
                case 7:
                    et21.setText("兰陵街道");
                    break;
            }
        } else {
            et21.setText("");
        }

        // The leader id is shown as a name looked up through DBManager.getFGLDName. Compare et2
        // above, which shows fgld as it arrives.
        if (CommentUtils.isNotEmpty(data.getQyld())) {
            et22.setText("" + DBManager.getInstance().getFGLDName("" + data.getQyld()));
        } else {
            et22.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getYdmj())) {
            et23.setText("" + CommentUtils.subZeroAndDot("" + data.getYdmj()));
        } else {
            et23.setText("");
        }


        if (CommentUtils.isNotEmpty(data.getLymj())) {
            et24.setText("" + CommentUtils.subZeroAndDot("" + data.getLymj()));
        } else {
            et24.setText("");
        }


        // Only the normalised value "2" shows "no" and hides view_zc. Any other non-empty value
        // shows "yes" and reveals it.
        if (CommentUtils.isNotEmpty(data.getSfbl())) {
            if (CommentUtils.subZeroAndDot(String.valueOf(data.getSfbl())).equals("2")) {
                et25.setText("否");
                view_zc.setVisibility(View.GONE);
            } else {
                et25.setText("是");
                view_zc.setVisibility(View.VISIBLE);
            }
        } else {
            // When the value is empty, the label reads "no" but view_zc keeps whatever visibility
            // it already has.
            et25.setText("否");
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
            et31.setText("" + CommentUtils.subZeroAndDot("" + data.getZczb()));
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
        } else {
            et4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQzsfzr())) {
            et44.setText("" + data.getQzsfzr());
        } else {
            et44.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getXmdl())) {
            et12.setText(String.valueOf(data.getXmdl()));
        } else {
            et12.setText("请选择");
        }


        if (CommentUtils.isNotEmpty(data.getXmxl())) {
            et13.setText(String.valueOf(data.getXmxl()));
        } else {
            et13.setText("请选择");
        }

        // The et_n fields clear their text and set a prompt hint when empty, so the prompt shows
        // in place of a blank field.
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
        // et_n3 and et_n8 are TextViews and get the plain "please select" hint, while the EditText
        // fields in this group get descriptive prompts.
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

}
