/*
 * Shows a read-only detail screen for one signed project, filled partly from a bean passed in the
 * Intent and partly from three server requests. onCreate binds the views, builds the two-part
 * attachment table, disables focus on the fields and then calls getXQData. When that succeeds,
 * initView(List) stores the project id in xmid from the first returned row, fills every field, and
 * only then starts getGJData (follow-up records into the RecyclerView) and getNetData (attachments
 * into the left and right list adapters). xmid, data, listsGJ and listsWJ are the state these
 * steps share, so the follow-up and attachment requests must not run before xmid is set.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.qyxm;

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
import com.evnoza.smartpark_tn.ui.works.addxm.zhcx.CXBean1;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.GJBean;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.LoadFileActivity;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.WJBean;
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
 * Activity that is its own click listener; only the back button is handled, since the save, cancel
 * and add buttons are hidden in initView().
 */
public class QYXMEditXQActivity33 extends BaseActivity implements View.OnClickListener {
    Context mContext;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_del)
    TextView tv_del;

    @BindView(R.id.view_other)
    View view_other;

    @BindView(R.id.view_zc)
    View view_zc;

    String random;
//    详细信息

    @BindView(R.id.et44)
    TextView et44;

    @BindView(R.id.et1)
    TextView et1;
    @BindView(R.id.et2)
    TextView et2;
    @BindView(R.id.et3)
    TextView et3;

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
    @BindView(R.id.et13_2)
    TextView et13_2;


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
    @BindView(R.id.bc)
    TextView bc;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.add_fj)
    TextView add_fj;
    @BindView(R.id.add_jl)
    TextView add_jl;

    /**
     * Project bean read from the "data" Intent extra; most displayed values come from here, and
     * getXQData dereferences it, so the extra must be present.
     */
    XXXMEditBean.DataBean data;
    /**
     * Follow-up list; the same list object is handed to XXGJEditAdapter when it is built, and
     * getGJData clears and refills it.
     */
    List<GJBean.DataBean> listsGJ = new ArrayList<>();
    /**
     * Attachment rows; replaced on each successful getNetData and fed to both table adapters.
     */
    List<WJBean.DataBean> listsWJ = new ArrayList<>();
    XXGJEditAdapter mXXGJEditAdapter;


    /**
     * The left adapter draws one download cell per file and the right adapter the metadata
     * columns; both are always given the same list, so row N on each side is the same file.
     */
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;


    MyListView leftListView;
    MyListView rightListView;//listview

    TextView tv_table_title_left;
    /**
     * Header and content scroll views are linked to each other in initTab so the column titles
     * move with the rows.
     */
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    LinearLayout right_title_container;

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
     * Stays empty until getXQData succeeds; getGJData and getNetData send it as "id", which is why
     * they are only called from the end of initView(List).
     */
    String xmid = "";

    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;

    /**
     * Created lazily on the first download tap and reused afterwards.
     */
    RxDialogSureCancel rxDialogSureCancel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: initTab inflates the table header before ButterKnife.bind, so bound views
        // that come from that header exist when binding runs; mContext is set before
        // initTableView, which passes it to both adapters; getXQData runs last because it needs
        // data.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xxxm_edit1);
        initTab();
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("详情");
        tv_del.setVisibility(View.GONE);
        view_other.setVisibility(View.VISIBLE);

        // Cast from the serializable extra; a missing extra leaves data null and getXQData fails
        // on data.getId().
        data = (XXXMEditBean.DataBean) getIntent().getSerializableExtra("data");

        random = CommentUtils.getRandom();
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);

        // Hides the editing controls and attaches the follow-up adapter before any network result
        // can arrive.
        initView();

        initTabTitle();
        initTableView();
        // The nested lists and the RecyclerView are made non-focusable, and initFoucus does the
        // same for the form fields, so nothing on this screen can take focus or be edited.
        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
        initFoucus();
        getXQData();

    }

    /**
     * Turns the bound fields into display-only views by removing their focusability; the values
     * are still set programmatically by initView(List).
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
     * Labels header columns 0 to 5 and hides 6 to 10, matching the right adapter, which hides tv_6
     * to tv_10 in every row so headers and cells stay aligned.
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
     * Looks up the table views by id, inflates table_right_title2 into the right header container,
     * and links the two horizontal scroll views in both directions so scrolling either one scrolls
     * the other.
     */
    public void initTab() {
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载/删除");
        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        rightListView = (MyListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    public void initTableView() {
        // Left column: each row only shows a "下载" (download) cell whose action depends on the
        // file's stored name.
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3) {

            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, int position) {

                TextView tv_table_content_item_left = (TextView) holder.getView(R.id.tv_table_content_item_left);
                tv_table_content_item_left.setText("下载");
                tv_table_content_item_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty name means there is nothing to fetch, so a "文件缺失" toast
                        // is shown instead of the dialog.
                        if (item.getName() != null && !item.getName().equals("")) {
                            String fileName = "" + item.getName();

                            // The single dialog is reused, but its Sure and Cancel listeners are
                            // replaced on every tap, so Sure always refers to the fileName of the
                            // row last tapped.
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The download itself is delegated to LoadFileActivity, which
                                    // receives only the stored name under the "name" key.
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

        // Right columns: id, display name (cname), size, type, upload time and uploader, with "-"
        // for any value that is null or empty.
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(this.mContext, R.layout.table_right_item2) {
            @Override
            @SuppressLint("SetTextI18n")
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

                // Zebra striping by position: rows 0, 2 and 4 get gray_line, rows 1 and 3 get
                // white; adapter positions are never negative, so the second test does not change
                // the result.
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

                // The size is normalised with subZeroAndDot, parsed as a number that may have a
                // fractional part and multiplied by 1024, truncated to whole bytes, before
                // formatting, so it is treated as a count of 1024-byte units; for a stored 3,
                // getPrintSize receives 3072.
                if (item.getWjsize() != null && !item.getWjsize().equals("")) {
                    double maxVal = Double.parseDouble(CommentUtils.subZeroAndDot(String.valueOf(item.getWjsize())));
                    tv_2.setText("" + CommentUtils.getPrintSize((long) (maxVal * 1024)));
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
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * No-argument setup: hides save, cancel and both add buttons, and puts placeholder text in et1
     * and et4 that initView(List) later overwrites once details load.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        bc.setVisibility(View.GONE);
        qx.setVisibility(View.GONE);
        add_fj.setVisibility(View.GONE);
        add_jl.setVisibility(View.GONE);
        et1.setText("签约项目");
        et4.setText("" + getTrueName());
        // The adapter is built around listsGJ, and the layout manager is set in the same step, so
        // the RecyclerView can render as soon as getGJData delivers data.
        mXXGJEditAdapter = new XXGJEditAdapter(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Loads follow-up records for xmid with fixed paging values 0 and 100. listsGJ is cleared
     * first so repeated calls, such as from onActivityResult, do not pile up duplicates.
     */
    private void getGJData() {
        listsGJ.clear();
        final Map<String, String> map = new HashMap<>();
        map.put("id", "" + xmid);
        map.put("strat", "" + 0);
        map.put("end", "" + 100);
        map.put("random", "" + 0);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmgj", map, new GsonResponseHandler<GJBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure, an unsuccessful response or an empty list, the no-data panel is
                // shown and the RecyclerView hidden, so the two views are always shown one at a
                // time.
                ll_nodata1.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(int statusCode, GJBean response) {
                if (response.isSuccess()) {
                    listsGJ.addAll(response.getData());
                    if (response.getData().size() > 0) {
                        ll_nodata1.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The adapter receives the response list directly, while listsGJ keeps its
                        // own copy of the same rows.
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
     * Loads the attachment list for xmid with the same fixed paging values as getGJData.
     */
    private void getNetData() {
        final Map<String, String> map = new HashMap<>();
        map.put("id", "" + xmid);
        map.put("random", "" + 0);
        map.put("strat", "" + 0);
        map.put("end", "" + 100);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmfj", map, new GsonResponseHandler<WJBean>() {

            @Override
            public void onSuccess(int statusCode, WJBean response) {
                // Both adapters are cleared and then given the same listsWJ, keeping the left
                // download cells and right metadata rows in step; a failed request leaves the
                // current table untouched and shows the error.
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

    /**
     * Only a non-OK result code of 9 triggers a reload of the follow-up records; RESULT_OK and any
     * other code do nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            switch (resultCode) {
                case 9:
                    getGJData();
                    break;
            }
        }
    }

    /**
     * Fetches details by the id of the passed-in bean, with a progress indicator that is dismissed
     * on both outcomes. Failure shows the server's error text; a response that is not successful
     * is ignored, leaving the form with its initial placeholders.
     */
    private void getXQData() {
        showProgress("");
        final Map<String, String> map = new HashMap<>();
        map.put("id", "" + data.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getQyxmZhcxById", map, new GsonResponseHandler<CXBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);

            }

            @Override
            public void onSuccess(int statusCode, CXBean1 response) {
                dismissProgress();
                if (response.isSuccess() && !response.getData().isEmpty()) {
                    initView(response.getData());
                }
            }
        });

    }

    /**
     * Fills the form. ls must hold at least one row, because xmid and the status in et14 are read
     * from ls.get(0), while every other field comes from the Intent bean data. Picker-style fields
     * fall back to "请选择" (please select) and free-text fields to an empty string.
     */
    @SuppressLint("SetTextI18n")
    private void initView(List<CXBean1.DataBean> ls) {
        xmid = "" + ls.get(0).getXMID();
//      项目计划
        if (data.getScjd() != null && !data.getScjd().equals("")) {
            et1.setText("" + data.getScjd());
        } else {
            et1.setText("");
        }

//        分管领导
        if (data.getFgld() != null && !data.getFgld().equals("")) {
            et2.setText("" + data.getFgld());
        } else {
            et2.setText("请选择");
        }

//        部门
        if (data.getBm() != null && !data.getBm().equals("")) {
            // The department code is normalised with subZeroAndDot and then resolved to a display
            // name through the local DBManager lookup.
            String bm = CommentUtils.subZeroAndDot(String.valueOf(data.getBm()));
            et3.setText("" + DBManager.getInstance().getBMName(bm));
        } else {
            et3.setText("请选择");
        }

//        投资类型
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

        if (data.getYbzje() != null && !data.getYbzje().equals("")) {
            et7.setText(CommentUtils.subZeroAndDot("" + data.getYbzje()));
        } else {
            et7.setText("");
        }
//        计量单位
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

//        潜在项目状态
        if (ls.get(0).getCBXMZT() != null && !ls.get(0).getCBXMZT().equals("")) {
            String cbxmzt = CommentUtils.subZeroAndDot(String.valueOf(ls.get(0).getCBXMZT()));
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
        } else {
            et18.setText("");
        }

        // Only the first ten characters of qytime are kept, so the value must be at least ten
        // characters long for substring to succeed.
        if (CommentUtils.isNotEmpty(data.getQytime())) {
            String qytime = String.valueOf(data.getQytime());
            et19.setText(qytime.substring(0, 10));
        } else {
            et19.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getXmlb())) {
            et20.setText("" + data.getXmlb());
        } else {
            et20.setText("");
        }

        // Area codes "1" to "8" map to fixed names, for example "5" shows 茶山街道; other codes leave
        // et21 unchanged.
        if (CommentUtils.isNotEmpty(data.getSd())) {
            String sd = CommentUtils.subZeroAndDot(String.valueOf(data.getSd()));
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
            et21.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getQyld())) {
            // The stored qyld value is turned into a leader name through DBManager.getFGLDName.
            et22.setText(DBManager.getInstance().getFGLDName("" + data.getQyld()));
        } else {
            et22.setText("");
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

        // A normalised value of "2" shows 否 and hides view_zc; any other non-empty value shows 是
        // and reveals it. When the value is empty, 否 is shown but view_zc keeps its current
        // visibility.
        if (CommentUtils.isNotEmpty(data.getSfbl())) {
            String sfbl = CommentUtils.subZeroAndDot(String.valueOf(data.getSfbl()));
            if (sfbl.equals("2")) {
                et25.setText("否");
                view_zc.setVisibility(View.GONE);
            } else {
                et25.setText("是");
                view_zc.setVisibility(View.VISIBLE);
            }
        } else {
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

        // Replaces the getTrueName() text that initView() put in et4.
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

        // The category values are shown as their raw string form, with no parsing despite the
        // variable name.
        if (CommentUtils.isNotEmpty(data.getXmdl())) {
            et12.setText(String.valueOf(data.getXmdl()));
        }
        else
            et12.setText("请选择");

        if (CommentUtils.isNotEmpty(data.getXmxl())) {

            et13.setText(String.valueOf(data.getXmxl()));

        } else {
            et13.setText("请选择");
        }

        // For the et_n fields, an empty value clears the text and sets a hint, so the hint is what
        // the user sees; some hints contain line breaks to wrap long labels.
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
        // Both requests go out only now, because they send xmid, which was set at the top of this
        // method.
        getGJData();
        getNetData();
    }

}
