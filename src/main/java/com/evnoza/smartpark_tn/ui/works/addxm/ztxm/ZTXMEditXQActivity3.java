/*
 * Shows a read-only detail screen for one project record that arrives as the "data" intent extra,
 * and offers downloads of its attached files. onCreate wires the views, fills the table headers
 * and adapters, and locks every field against focus. It then starts three independent requests
 * keyed by the record's id: the record detail, a list of GJ entries shown in the RecyclerView, and
 * a list of attached files shown in a split table. The table has a fixed left column of download
 * actions and a right column that scrolls horizontally in step with its header. The intent record
 * supplies nearly all displayed field values, while the detail response contributes only the
 * cbxmzt status. One random value is shared by the two list requests.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.ztxm;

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

public class ZTXMEditXQActivity3 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.add_fj)
    TextView add_fj;
    @BindView(R.id.add_jl)
    TextView add_jl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Assigned in onCreate before any adapter or request is built, because initTableView, initView
     * and all three requests read it.
     */
    Context mContext;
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
    @BindView(R.id.et14)
    TextView et14;
    @BindView(R.id.et15)
    EditText et15;
    @BindView(R.id.et13_2)
    TextView et13_2;
    @BindView(R.id.et16)
    EditText et16;
    @BindView(R.id.et17)
    EditText et17;
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;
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
     * Created lazily on the first download click and then reused for every row; its button
     * listeners are replaced on each click, so Sure always acts on the most recently tapped file.
     */
    RxDialogSureCancel rxDialogSureCancel;

    /**
     * Record passed in by the caller; every request reads data.getId(), so the intent must carry a
     * non-null "data" extra or onCreate fails at the first request.
     */
    XXXMEditBean.DataBean data;
    /**
     * Generated once per activity instance by CommentUtils.getRandom and sent with both list
     * requests, including a reload triggered from onActivityResult, so every request from this
     * screen carries the same value.
     */
    String random;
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
     * Looked up manually in initTab rather than bound, because initTab runs before
     * ButterKnife.bind.
     */
    TextView tv_table_title_left;
    MyListView leftListView;
    MyListView rightListView;
    LinearLayout right_title_container;
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    /**
     * The left and right adapters are always filled from the same listsWJ, so row N of the
     * download column lines up with row N of the detail columns.
     */
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;
    /**
     * Cleared at the start of every getGJData call and refilled only on a successful response, so
     * a failed reload leaves it empty.
     */
    List<GJBean.DataBean> listsGJ = new ArrayList<>();
    /**
     * Backing list for both table adapters; replaced wholesale on each successful file-list
     * response.
     */
    List<WJBean.DataBean> listsWJ = new ArrayList<>();
    XXGJEditAdapter mXXGJEditAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTab must follow setContentView, because it looks views up with findViewById, and it
        // runs before bind so the header it inflates exists when ButterKnife scans the hierarchy.
        setContentView(R.layout.layout_xxxm_edit1);
        initTab();
        ButterKnife.bind(this);

        mContext = this;


        tv_title.setText("详情");
        tv_del.setVisibility(View.GONE);


        // The record comes from the intent as a serialized DataBean; the same object is read again
        // later in initView(DataBean).
        data = (XXXMEditBean.DataBean) getIntent().getSerializableExtra("data");
        random = CommentUtils.getRandom();

        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);

        // Order matters: initView attaches the GJ adapter and initTableView attaches the file
        // adapters, both before any request is started. A response arriving early therefore always
        // has an adapter to fill.
        initView();
        initTabTitle();
        initTableView();

        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
        // Turns the form into a view-only sheet: none of the text fields can take focus, so the
        // EditTexts cannot be edited.
        initFoucus();
        // The three requests run concurrently and touch disjoint views: the form fields, the GJ
        // RecyclerView with ll_nodata1, and the file table. They can complete in any order.
        getXQData();
        getGJData();
        getNetData();
    }

    /**
     * Applies setFocusable(false) to every form field, covering both the et* group and the et_n*
     * group, so the screen stays read-only.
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
     * Labels the six columns the file table uses and hides columns 6 to 10, matching the cells the
     * right adapter hides in each row.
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
     * Builds the split table's scaffolding by hand. It finds both list views, inflates
     * table_right_title2 as the header of the scrollable right part, and links the header and
     * content scroll views to each other. Each scroll view is given the other as its partner, so a
     * horizontal drag on either moves both and header cells stay above their columns.
     */
    public void initTab() {
        //获取左侧固定列表的表头左侧的TextView的引用
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("下载/删除");

        //初始化左侧固定列表
        leftListView = (MyListView) findViewById(R.id.left_container_listview);


        //初始化右侧滚动表格内容列表
        rightListView = (MyListView) findViewById(R.id.right_container_listview);

        //获取右表头内容布局
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);

        //横向滚动同步对象
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);

        //设置两个水平控件的联动
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);

    }

    /**
     * Creates both table adapters. The left one renders one "下载" action per file, and the right
     * one renders that file's id, name, size, type, upload time and uploader. Both list views get
     * their adapters here, and the rows appear once getNetData adds data.
     */
    public void initTableView() {
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3) {
            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, int position) {
                TextView left_des = (TextView) holder.getView(R.id.tv_table_content_item_left);
                left_des.setText("下载");
                left_des.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A file with a null or empty name cannot be requested, so the user gets a
                        // "文件缺失" toast instead of a dialog.
                        if (item.getName() != null && !item.getName().equals("")) {
                            // Copied into a final local so the Sure listener created below
                            // captures this row's file name rather than reading the item later.
                            final String name = "" + item.getName();
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }

                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");

                            // Listeners are reassigned on every click because the dialog instance
                            // is shared across rows; without this, Sure would open the file from
                            // whichever row first created the dialog.
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //跳转
                                    Intent intent = new Intent(mContext, LoadFileActivity.class);
                                    // LoadFileActivity receives only the file name under the
                                    // "name" key; the dialog is dismissed after the activity is
                                    // started.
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
            public void convert(AbsViewHolder holder, WJBean.DataBean bean, int position) {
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
                // Every row hides cells 6 to 10 so its visible cells match the six header titles
                // set in initTabTitle.
                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);

                // Rows alternate background colour by index: position 0 gets gray_line, 1 gets
                // white, 2 gets gray_line again. The position >= 0 test is always true for adapter
                // positions, so only parity decides.
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // Each cell below follows the same rule: a null or empty value is shown as "-",
                // otherwise the value's text is shown.
                if (bean.getId() != null && !bean.getId().equals("")) {
                    tv_0.setText("" + bean.getId());
                } else {
                    tv_0.setText("-");
                }


                if (bean.getCname() != null && !bean.getCname().equals("")) {
                    tv_1.setText("" + bean.getCname());
                } else {
                    tv_1.setText("-");
                }

                if (bean.getWjsize() != null && !bean.getWjsize().equals("")) {
                    // The size is cleaned with subZeroAndDot, parsed as a number and multiplied by
                    // 1024 before getPrintSize formats it. A cleaned value of 12 reaches
                    // getPrintSize as 12288.
                    tv_2.setText("" + CommentUtils.getPrintSize((long) (Double.parseDouble(CommentUtils.subZeroAndDot(String.valueOf(bean.getWjsize()))) * 1024)));
                } else {
                    tv_2.setText("-");
                }
                if (bean.getWjlx() != null && !bean.getWjlx().equals("")) {
                    tv_3.setText("" + bean.getWjlx());
                } else {
                    tv_3.setText("-");
                }
                if (bean.getSctime() != null && !bean.getSctime().equals("")) {
                    tv_4.setText("" + bean.getSctime());
                } else {
                    tv_4.setText("-");
                }
                if (bean.getScr() != null && !bean.getScr().equals("")) {
                    tv_5.setText("" + bean.getScr());
                } else {
                    tv_5.setText("-");
                }
            }
        };

        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * Sets up read-only mode. It hides the save, cancel and two add buttons, puts a default label
     * in et1 and attaches the GJ adapter to the RecyclerView. et1 is overwritten later by
     * initView(DataBean) once the detail response succeeds.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        bc.setVisibility(View.GONE);
        qx.setVisibility(View.GONE);
        add_fj.setVisibility(View.GONE);
        add_jl.setVisibility(View.GONE);
        et1.setText("信息项目");


        // The adapter is given listsGJ at construction. getGJData later also pushes the response
        // list through setNewData, which is what the shown code relies on to refresh the rows.
        mXXGJEditAdapter = new XXGJEditAdapter(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

    }


    /**
     * Only rl_back is handled; bc, qx, add_jl and add_fj are registered in onCreate but hidden by
     * initView, and a click on any of them falls through the switch with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }


    /**
     * Loads up to the range strat 0 to end 100 of GJ entries for this record, toggling between the
     * RecyclerView and the ll_nodata1 placeholder.
     */
    private void getGJData() {
        // Cleared before the request is sent, so a reload never appends to earlier results even if
        // the response is slow.
        listsGJ.clear();

        Map<String, String> map = new HashMap<String, String>();
        map.put("id", "" + data.getId());
        map.put("strat", "0");
        map.put("end", "100");
        map.put("random", "" + random);
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getXmgj", map, new GsonResponseHandler<GJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Any network failure shows the empty placeholder instead of the list, the same as
                // an empty or unsuccessful response.
                ll_nodata1.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, GJBean response) {

                if (response.isSuccess()) {
                    // The list is kept in listsGJ and also handed to the adapter via setNewData,
                    // so the stored list and the displayed rows come from the same response.
                    listsGJ.addAll(response.getData());

                    // An empty successful response shows ll_nodata1, as a failed one does; only a
                    // non-empty list makes the RecyclerView visible.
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
        });
    }


    /**
     * Fetches the attachment list for this record with the same id, range and random parameters as
     * getGJData, and fills both halves of the file table from it.
     */
    private void getNetData() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("id", "" + data.getId());
        map.put("random", "" + random);
        map.put("strat", "0");
        map.put("end", "100");

        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getXmfj", map, new GsonResponseHandler<WJBean>() {

            @Override
            public void onSuccess(int statusCode, WJBean response) {
                // listsWJ is replaced rather than appended. Both adapters are cleared and then
                // given the same list, so the two columns always hold the same number of rows in
                // the same order.
                if (response.getData() == null) {
                    return;
                }
                listsWJ.clear();
                listsWJ.addAll(response.getData());
                mLeftAdapter.clearData(true);
                mRightAdapter.clearData(true);
                mLeftAdapter.addData(listsWJ, false);
                mRightAdapter.addData(listsWJ, false);
            }

            // A failure shows the error, and the table keeps whatever rows it already had, which
            // is none on first load.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data1) {
        super.onActivityResult(requestCode, resultCode, data1);

        // Only result code 9 has an effect: it reloads the GJ list with the same id and random.
        // Every other code, including RESULT_OK, leaves the screen unchanged.
        if (resultCode == RESULT_OK) {

        } else if (resultCode == 9) {
            getGJData();
        }
    }

    /**
     * Loads the full record by id. The progress indicator is shown first and dismissed in both
     * callbacks, so it never stays on screen after the request ends.
     */
    private void getXQData() {
        showProgress("");

        Map<String, String> map = new HashMap<String, String>();
        map.put("id", "" + data.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getQyxmById", map, new GsonResponseHandler<XXXMEditXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // On failure the server or network message is shown as a toast, and the form keeps
                // the values initView() set up front.
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, XXXMEditXQBean response) {
                dismissProgress();
                // An unsuccessful response dismisses progress but fills nothing, so the form keeps
                // its initial contents.
                if (response.isSuccess()) {
                    initView(response.getData());
                }
            }
        });
    }

    /**
     * Fills the form. Most values are read from the intent record data; only the cbxmzt status
     * comes from the detail response dataBean. Chooser-style fields fall back to "请选择" when empty,
     * free-text fields fall back to an empty string, and the et_n fields also get a prompt hint.
     */
    @SuppressLint("SetTextI18n")
    private void initView(XXXMEditXQBean.DataBean dataBean) {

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
        if (data.getBm() != null && !data.getBm().equals("")) {
            // The department code is cleaned with subZeroAndDot and then looked up in the local
            // database through DBManager, so the field shows a department name rather than the raw
            // code.
            String code = CommentUtils.subZeroAndDot(String.valueOf(data.getBm()));
            String name = DBManager.getInstance().getBMName(code);
            et3.setText("" + name);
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
        if (data.getYbzje() != null && !data.getYbzje().equals("")) {
            // Unlike the neighbouring amount fields, this value is also passed through
            // subZeroAndDot before display.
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
        } else {
            et10.setText("请选择");
        }

        if (data.getXmxxly() != null && !data.getXmxxly().equals("")) {
            et11.setText("" + data.getXmxxly());
        } else {
            et11.setText("");
        }

        if (dataBean.getCbxmzt() != null && !dataBean.getCbxmzt().equals("")) {
            // The status code is cleaned with subZeroAndDot, then mapped as 1 to 预备, 2 to 签约, 3 to
            // 意向 and 4 to 无. For example, a value that cleans to "2" shows 签约. Any other non-empty
            // code matches no case, so et14 keeps its earlier text.
            String state = CommentUtils.subZeroAndDot(String.valueOf(dataBean.getCbxmzt()));
            switch (state) {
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

        // From here on, emptiness is tested with CommentUtils.isNotEmpty instead of the explicit
        // null and empty-string checks used above.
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
            // String.valueOf is used rather than string concatenation, and et12 and et13 show
            // "请选择" when the value is empty.
            et12.setText(String.valueOf(data.getXmdl()));
        } else {
            et12.setText("请选择");
        }

        if (CommentUtils.isNotEmpty(data.getXmxl())) {
            et13.setText(String.valueOf(data.getXmxl()));
        } else {
            et13.setText("请选择");
        }


        // Each et_n field either shows its value or is cleared and given a hint describing the
        // expected input. The text is cleared explicitly, so the hint is what becomes visible.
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

        // et_n3 and et_n8 are plain TextViews for date-style values, so their empty hint is "请选择"
        // rather than an input prompt.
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
        // The remarks field ends the form; like the other et_n fields, an empty value leaves only
        // its hint showing.
        if (CommentUtils.isNotEmpty(data.getBz())) {
            et_n14.setText("" + data.getBz());
        } else {
            et_n14.setText("");
            et_n14.setHint("请输入备注");
        }
    }
}
