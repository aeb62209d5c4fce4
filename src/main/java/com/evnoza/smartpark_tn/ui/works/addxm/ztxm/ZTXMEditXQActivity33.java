/*
 * Shows a read-only detail screen for one project. The project record arrives as a serializable
 * intent extra. A server lookup by its id supplies the project's XMID and status, and that XMID
 * then drives two more requests: one for the progress-record list and one for the attachment
 * table. Control runs onCreate, then getXQData, then initView(List), then getGJData and
 * getNetData, so the two lists load only after the detail request succeeds. Every input is made
 * non-focusable and the save, cancel and add buttons are hidden, which leaves back as the only
 * handled click. The attachment table has a fixed left download column and a right part whose
 * header and body scroll sideways together.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.ztxm;

import android.annotation.SuppressLint;
import android.app.Activity;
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

public class ZTXMEditXQActivity33 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_jl)
    TextView add_jl;
    @BindView(R.id.add_fj)
    TextView add_fj;
    /**
     * Not bound by ButterKnife; initTab looks it up by hand and sets the left column heading.
     */
    TextView tv_table_title_left;
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;
    Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.qx)
    TextView qx;
    XXGJEditAdapter mXXGJEditAdapter;
    /**
     * Backing list for the progress-record adapter; getGJData clears it before each request and
     * refills it on success.
     */
    List<GJBean.DataBean> listsGJ = new ArrayList<>();
    /**
     * Project record from the launching intent. Most displayed fields come from it rather than
     * from the detail response, and getXQData needs it non-null to read its id.
     */
    XXXMEditBean.DataBean data;
    String random;
    /**
     * Created on the first download click and reused for every row. Each click rebinds its
     * buttons, so the sure button always downloads the row that was clicked last.
     */
    RxDialogSureCancel rxDialogSureCancel;
    @BindView(R.id.et1)
    TextView et1;

    /**
     * These table views are looked up in initTab, not bound, so they are usable before
     * ButterKnife.bind runs.
     */
    MyListView leftListView;
    MyListView rightListView;
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;
    /**
     * Attachment rows fed to both table adapters, so left and right rows stay aligned by position.
     */
    List<WJBean.DataBean> listsWJ = new ArrayList<>();
    LinearLayout right_title_container;
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;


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
    //处于阶段
    @BindView(R.id.et2)
    TextView et2;
    //归口处理部门
    @BindView(R.id.et3)
    TextView et3;

    //投资类型
    @BindView(R.id.et5)
    TextView et5;
    //投资总规模
    @BindView(R.id.et6)
    EditText et6;
    //年度任务（资金）
    @BindView(R.id.et7)
    EditText et7;
    //年度任务（吨位）
    @BindView(R.id.et8)
    EditText et8;
    //合同简称
    @BindView(R.id.et9)
    EditText et9;

    //陈列类型
    @BindView(R.id.et10)
    TextView et10;
    //项目信息来源
    @BindView(R.id.et11)
    EditText et11;

    //当前状态
    @BindView(R.id.et14)
    TextView et14;

    @BindView(R.id.et15)
    EditText et15;
    @BindView(R.id.et16)
    EditText et16;
    @BindView(R.id.et17)
    EditText et17;

    //责任副总
    @BindView(R.id.et44)
    TextView et44;
    //责任人
    @BindView(R.id.et4)
    TextView et4;

    //项目大类
    @BindView(R.id.et12)
    TextView et12;

    //项目细类
    @BindView(R.id.et13)
    TextView et13;
    @BindView(R.id.et13_2)
    TextView et13_2;

    //总投资
    @BindView(R.id.et_n1)
    EditText et_n1;
    //投资主体
    @BindView(R.id.et_n2)
    EditText et_n2;

    //注册时间
    @BindView(R.id.et_n3)
    TextView et_n3;
    //原注册资本
    @BindView(R.id.et_n4)
    EditText et_n4;
    //需地面积
    @BindView(R.id.et_n5)
    EditText et_n5;
    //租赁面积
    @BindView(R.id.et_n6)
    EditText et_n6;
    //选址
    @BindView(R.id.et_n7)
    EditText et_n7;

    //签约时间
    @BindView(R.id.et_n8)
    TextView et_n8;
    //税收
    @BindView(R.id.et_n9)
    EditText et_n9;
    //搂宇板块
    @BindView(R.id.et_n10)
    EditText et_n10;
    //预计产出（第一年）
    @BindView(R.id.et_n11)
    EditText et_n11;
    //（第二年）
    @BindView(R.id.et_n12)
    EditText et_n12;
    //（第三年）
    @BindView(R.id.et_n13)
    EditText et_n13;
    //备注
    @BindView(R.id.et_n14)
    EditText et_n14;
    /**
     * Empty until the detail response arrives. getGJData and getNetData send it as the id, so they
     * must run after initView(List) sets it.
     */
    String xmid = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xxxm_edit1);
        // Uses only findViewById, so it needs only the layout set above; the @BindView fields
        // become usable after the bind call that follows.
        initTab();
        ButterKnife.bind(this);
        // Must be set before initView and initTableView, which pass mContext to the layout manager
        // and the adapters.
        mContext = this;
        tv_title.setText("详情");
        tv_del.setVisibility(View.GONE);
        // There is no null check here, so a missing extra makes getXQData throw when it reads the
        // id.
        data = (XXXMEditBean.DataBean) getIntent().getSerializableExtra("data");
        random = CommentUtils.getRandom();
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);
        initView();

        initTabTitle();
        initTableView();
        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
        // Runs after initView, once every bound field exists. Turning focus off makes the EditText
        // fields display-only.
        initFoucus();
        // Starts the chained loads; everything after the detail fetch happens inside its success
        // callback.
        getXQData();
    }

    /**
     * Disables focus on every form field, including et13_2, which initView(List) never fills.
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
     * Labels the six attachment columns. Titles 6 to 10 are hidden to match the right adapter,
     * which hides tv_6 to tv_10 in each row.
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
     * Inflates the right header layout into its container. Each scroll view is then given the
     * other, so scrolling the header or the body moves both by the same amount.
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
        //联动
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    public void initTableView() {
        // Left column: every attachment row gets a 下载 button, whatever its content.
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3) {
            @Override
            public void convert(final AbsViewHolder holder, final WJBean.DataBean item, int position) {
                TextView view = (TextView) holder.getView(R.id.tv_table_content_item_left);
                view.setText("下载");
                //下载
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row with a null or empty file name gets a 文件缺失 toast and no dialog.
                        if (item.getName() != null && !item.getName().equals("")) {
                            final String fileName = "" + item.getName();
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            // The listeners are replaced on every click and capture this row's
                            // fileName. The download itself is left to LoadFileActivity, which
                            // receives the name as the "name" extra.
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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

        // Right part of the table: fills the six visible columns from the same WJBean rows and
        // writes "-" for any null or empty value.
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(final AbsViewHolder holder, final WJBean.DataBean item, int position) {
                //得到各个控件的对象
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

                // Stripes rows by position: rows 0, 2 and 4 get gray_line, and rows 1, 3 and 5 get
                // white.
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
                    // The size text passes through subZeroAndDot and is then parsed as a decimal
                    // number. The parsed value is multiplied by 1024 before formatting, so a
                    // parsed 3 reaches getPrintSize as 3072.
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
        // Both list views get their adapters here, but rows arrive only later, from getNetData.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {


        // Hides the editing controls so that only back remains. Their click listeners from
        // onCreate stay registered, but onClick ignores them.
        bc.setVisibility(View.GONE);
        qx.setVisibility(View.GONE);
        add_fj.setVisibility(View.GONE);
        add_jl.setVisibility(View.GONE);


        // Placeholder shown until the detail response arrives. initView(List) overwrites it with
        // data.getScjd() or an empty string.
        et1.setText("信息项目");

        // The adapter receives listsGJ when it is created; getGJData later also passes each
        // response list through setNewData.
        mXXGJEditAdapter = new XXGJEditAdapter(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

    }


    @Override
    public void onClick(View view) {
        // Only rl_back is handled; clicks on the other registered views fall through the switch
        // with no effect.
        switch (view.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
        }
    }

    /**
     * Requests the progress records for xmid with strat 0 and end 100, then switches between the
     * list and the ll_nodata1 placeholder.
     */
    private void getGJData() {
        listsGJ.clear();
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + xmid);
        map.put("strat", "0");
        map.put("end", 100 + "");
        map.put("random", "0");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmgj", map, new GsonResponseHandler<GJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ll_nodata1.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, GJBean gjBean) {
                // The empty state appears on a request failure, on an unsuccessful response, or on
                // a successful response with zero records.
                if (gjBean.isSuccess()) {
                    listsGJ.addAll(gjBean.getData());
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
        });
    }

    private void getNetData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + xmid);
        map.put("random", "0");
        map.put("strat", 0 + "");
        map.put("end", 100 + "");
        // Requests the attachment rows for xmid with the same 0 to 100 range.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmfj", map, new GsonResponseHandler<WJBean>() {
            @Override
            public void onSuccess(int statusCode, WJBean bean1) {
                // Replaces rather than appends, so repeated calls do not duplicate rows. Both
                // adapters are emptied and refilled from the one list to keep the left and right
                // rows in step.
                listsWJ.clear();
                if (bean1.getData() != null) {
                    listsWJ.addAll(bean1.getData());
                }
                mLeftAdapter.clearData(true);
                mRightAdapter.clearData(true);
                mLeftAdapter.addData(listsWJ, false);
                mRightAdapter.addData(listsWJ, false);
            }

            // On failure the table keeps its previous rows (none on the first load) and the
            // error is shown.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK is -1, so a result code of 9 passes this check and reloads the progress
        // records. Every other code, RESULT_OK included, does nothing.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == 9) {
                getGJData();
            }
        }


    }

    /**
     * Loads the detail record for data's id behind a progress indicator, which is dismissed on
     * both the success and failure paths.
     */
    private void getXQData() {
        showProgress("");
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + data.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getQyxmZhcxById", map, new GsonResponseHandler<CXBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CXBean1 bean) {
                dismissProgress();
                // When isSuccess() is false or no record comes back, the screen keeps its
                // placeholders, and the progress records and attachments are never requested,
                // because those loads start only inside initView(List).
                if (bean.isSuccess() && bean.getData().size() > 0) {
                    initView(bean.getData());
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView(List<CXBean1.DataBean> bean) {
        // Concatenation with an empty string turns a null XMID into the text null, which is then
        // sent as the id by both list requests.
        xmid = "" + bean.get(0).getXMID();

        //信息项目
        if (data.getScjd() != null && !data.getScjd().equals("")) {
            et1.setText("" + data.getScjd());
        } else {
            et1.setText("");
        }

        //处于阶段
        if (data.getFgld() != null && !data.getFgld().equals("")) {
            // Selection-style fields like this one fall back to 请选择 when empty, while typed text
            // fields fall back to an empty string.
            et2.setText("" + data.getFgld());
        } else {
            et2.setText("请选择");
        }
        //归口处理部门
        if (data.getBm() != null && !data.getBm().equals("")) {
            // The department code passes through subZeroAndDot and is then resolved to a display
            // name by DBManager's getBMName, not taken from the response.
            String bm = CommentUtils.subZeroAndDot(String.valueOf(data.getBm()));
            et3.setText("" + DBManager.getInstance().getBMName(bm));
        } else {
            et3.setText("请选择");
        }
        //投资类型
        if (data.getTzlx() != null && !data.getTzlx().equals("")) {
            et5.setText("" + data.getTzlx());
        } else {
            et5.setText("请选择");
        }
        //投资总规模
        if (data.getTzxmje() != null && !data.getTzxmje().equals("")) {
            et6.setText("" + data.getTzxmje());
        } else {
            et6.setText("");
        }
        //年度任务（资金）
        if (data.getYbzje() != null && !data.getYbzje().equals("")) {
            // The only field in this block that passes through subZeroAndDot before being shown.
            et7.setText(CommentUtils.subZeroAndDot("" + data.getYbzje()));
        } else {
            et7.setText("");
        }
        //年度任务(吨位)
        if (data.getYbzdw() != null && !data.getYbzdw().equals("")) {
            et8.setText("" + data.getYbzdw());
        } else {
            et8.setText("");
        }
        //合同简称
        if (data.getXmname() != null && !data.getXmname().equals("")) {
            et9.setText("" + data.getXmname());
        } else {
            et9.setText("");
        }
        //陈列类型
        if (data.getCylx() != null && !data.getCylx().equals("")) {
            et10.setText("" + data.getCylx());
        } else {
            et10.setText("请选择");
        }
        //项目信息来源
        if (data.getXmxxly() != null && !data.getXmxxly().equals("")) {
            et11.setText("" + data.getXmxxly());
        } else {
            et11.setText("");
        }
        //当前状态
        if (bean.get(0).getCBXMZT() != null && !bean.get(0).getCBXMZT().equals("")) {
            // The normalised status string is matched against 1 to 4; for example, 3 shows 意向. Any
            // other value matches no case and leaves et14 with whatever text it already had.
            String cbxmzt = CommentUtils.subZeroAndDot(String.valueOf(bean.get(0).getCBXMZT()));
            switch (cbxmzt) {
                case "1":
                    //预备
                    et14.setText("预备");
                    break;
                case "2":
                    //签约
                    et14.setText("签约");
                    break;
                case "3":
                    //意向
                    et14.setText("意向");
                    break;
                case "4":
                    //无
                    et14.setText("无");
                    break;
            }

        } else {
            et14.setText("请选择");
        }

        //项目概况
        if (data.getXmgk() != null && !data.getXmgk().equals("")) {
            et15.setText("" + data.getXmgk());
        } else {
            et15.setText("");
        }
        //投资主体概况
        if (data.getTzztgk() != null && !data.getTzztgk().equals("")) {
            et16.setText("" + data.getTzztgk());
        } else {
            et16.setText("");
        }
        //项目需求
        if (data.getXmxq() != null && !data.getXmxq().equals("")) {
            et17.setText("" + data.getXmxq());
        } else {
            et17.setText("");
        }

        //责任人
        if (CommentUtils.isNotEmpty(data.getZsfzr())) {
            // From here on, emptiness is checked with CommentUtils.isNotEmpty instead of the
            // inline null-and-equals tests used above.
            et4.setText("" + data.getZsfzr());
        } else {
            et4.setText("");
        }

        //责任副总
        if (CommentUtils.isNotEmpty(data.getQzsfzr())) {
            et44.setText("" + data.getQzsfzr());
        } else {
            et44.setText("");
        }

        //项目大类
        if (CommentUtils.isNotEmpty(data.getXmdl())) {
            et12.setText(String.valueOf(data.getXmdl()));
        } else {
            et12.setText("请选择");

        }

        //项目细类
        if (CommentUtils.isNotEmpty(data.getXmxl())) {
            et13.setText(String.valueOf(data.getXmxl()));
        } else {
            et13.setText("请选择");
        }

        //【总投资外资
        if (CommentUtils.isNotEmpty(data.getZtzwz())) {
            et_n1.setText("" + data.getZtzwz());
        } else {
            et_n1.setText("");
            // In this block, empty text fields also get a descriptive hint. Since focus is
            // disabled, the hint is only a visual cue and never guides typing.
            et_n1.setHint("请输入总投资外资");
        }
        //投资主体
        if (CommentUtils.isNotEmpty(data.getTzzt())) {
            et_n2.setText("" + data.getTzzt());
        } else {
            et_n2.setText("");
            et_n2.setHint("请输入投资主体(名称\n、法人、地址)");
        }
        //注册时间
        if (CommentUtils.isNotEmpty(data.getZcsj())) {
            // Dates are shown exactly as received, without reformatting; an empty one shows the
            // 请选择 hint.
            et_n3.setText("" + data.getZcsj());
        } else {
            et_n3.setText("");
            et_n3.setHint("请选择");
        }
        //原注册资本
        if (CommentUtils.isNotEmpty(data.getYzczb())) {
            et_n4.setText("" + data.getYzczb());
        } else {
            et_n4.setText("");
            et_n4.setHint("请输入原注册资本");
        }
        //需地面积
        if (CommentUtils.isNotEmpty(data.getNdmj())) {
            et_n5.setText("" + data.getNdmj());
        } else {
            et_n5.setText("");
            et_n5.setHint("请输入载体需求(拿地面积)");
        }
        //租赁面积
        if (CommentUtils.isNotEmpty(data.getZlmj())) {
            et_n6.setText("" + data.getZlmj());
        } else {
            et_n6.setText("");
            et_n6.setHint("请输入载体需求\n(载体/厂房租赁面积)");
        }
        //选址
        if (CommentUtils.isNotEmpty(data.getXz())) {
            et_n7.setText("" + data.getXz());
        } else {
            et_n7.setText("");
            et_n7.setHint("请输入选址");
        }
        //签约时间
        if (CommentUtils.isNotEmpty(data.getQysj())) {
            et_n8.setText("" + data.getQysj());
        } else {
            et_n8.setText("");
            et_n8.setHint("请选择");
        }
        //税收
        if (CommentUtils.isNotEmpty(data.getSs())) {
            et_n9.setText("" + data.getSs());
        } else {
            et_n9.setText("");
            et_n9.setHint("请输入投资主体上年度\n销售、税收");
        }
        //搂宇板块
        if (CommentUtils.isNotEmpty(data.getLdbk())) {
            et_n10.setText("" + data.getLdbk());
        } else {
            et_n10.setText("");
            et_n10.setHint("请输入拟落地板块");
        }
        //预计产出(第一年
        if (CommentUtils.isNotEmpty(data.getYjcc1())) {
            et_n11.setText("" + data.getYjcc1());
        } else {
            et_n11.setText("");
            et_n11.setHint("请输入预计产出\n（销售、税收）第一年");
        }
        //预计产出(第二年
        if (CommentUtils.isNotEmpty(data.getYjcc2())) {
            et_n12.setText("" + data.getYjcc2());
        } else {
            et_n12.setText("");
            et_n12.setHint("请输入预计产出\n（销售、税收）第二年");
        }
        //预计产出(第三年
        if (CommentUtils.isNotEmpty(data.getYjcc3())) {
            et_n13.setText("" + data.getYjcc3());
        } else {
            et_n13.setText("");
            et_n13.setHint("请输入预计产出\n（销售、税收）第三年");
        }
        //备注
        if (CommentUtils.isNotEmpty(data.getBz())) {
            et_n14.setText("" + data.getBz());
        } else {
            et_n14.setText("");
            et_n14.setHint("请输入备注");
        }


        // Both list loads start only now, after xmid has been assigned above. They run
        // independently and update separate views, so the order in which they finish does not
        // matter.
        getGJData();
        getNetData();

    }
}
