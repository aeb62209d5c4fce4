/*
 * Shows a read-only detail screen for one project record that the caller passes in the intent
 * under "data". onCreate binds the layout, hides the save, cancel and add buttons and turns off
 * focus on every input. It then starts three independent GET requests keyed by the record's id:
 * one for a detail bean, one for the dynamics list in the RecyclerView, and one for the attachment
 * list. The attachments appear in a two-part table whose left column offers downloads and whose
 * right columns scroll sideways in step with the header. Most form fields come from the passed-in
 * record, and returning with result code 9 reloads the dynamics list.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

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
 * Implements OnClickListener so the back button and the other registered views share one onClick
 * switch.
 */
public class XXXMEditXQActivity3 extends BaseActivity implements View.OnClickListener {
    Context mContext;
    /**
     * Record handed in by the caller. Every request reads its id, and initView(bean) fills nearly
     * all form fields from it, so it must be present before onCreate reaches the network calls.
     */
    XXXMEditBean.DataBean data;//基本信息
    /**
     * Generated once per screen and sent with both the dynamics and attachment requests, so both
     * carry the same value; the detail request does not send it.
     */
    String random;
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
    @BindView(R.id.et44)
    TextView et44;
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

    /**
     * Backing list for the dynamics adapter; getGJData clears and refills it on every load.
     */
    List<GJBean.DataBean> listsGJ = new ArrayList<>();
    XXGJEditAdapter mXXGJEditAdapter;

    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;


    @BindView(R.id.tv_del)
    TextView tv_del;
    /**
     * One attachment list feeds both table adapters, so row i on the left and row i on the right
     * describe the same file.
     */
    List<WJBean.DataBean> listsWJ = new ArrayList<>();
    private AbsCommonAdapter<WJBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<WJBean.DataBean> mRightAdapter;
    MyListView leftListView;
    MyListView rightListView;
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    LinearLayout right_title_container;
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
    /**
     * Created on the first download tap and reused afterwards; its button listeners are replaced
     * on each tap so they refer to the latest file.
     */
    RxDialogSureCancel rxDialogSureCancel;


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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xxxm_edit1);
        // initTab runs right after setContentView and before ButterKnife.bind because it finds
        // views itself and inflates the header row into right_title_container. Any header views
        // inside that row therefore exist when binding looks them up.
        initTab();
        ButterKnife.bind(this);
        // mContext must be assigned before initTableView, because both table adapters are
        // constructed with it.
        mContext = this;
        tv_title.setText("详情");
        tv_del.setVisibility(View.GONE);

        data = (XXXMEditBean.DataBean) getIntent().getSerializableExtra("data");
        random = CommentUtils.getRandom();
        rl_back.setOnClickListener(this);
        bc.setOnClickListener(this);
        qx.setOnClickListener(this);
        add_jl.setOnClickListener(this);
        add_fj.setOnClickListener(this);

        // initView hides the edit-only buttons and attaches the dynamics adapter, so the lists are
        // ready before any response arrives.
        initView();
        initTabTitle();
        initTableView();

        // The nested lists are made non-focusable, and initFoucus then does the same for every
        // form field, so the screen behaves as a display-only view.
        recyclerView.setFocusable(false);
        leftListView.setFocusable(false);
        rightListView.setFocusable(false);
        initFoucus();

        // The three requests start back-to-back without waiting on each other. Each callback
        // touches only its own views, so the order in which they complete does not matter.
        getXQData();
        getGJData();
        getNetData();
    }

    /**
     * Clearing focusability on each TextView and EditText stops the keyboard from opening, which
     * turns the editable fields into display-only fields.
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

    //表格标题
    private void initTabTitle() {
        // Six visible header columns match the six cells convert fills per row. Titles 6 to 10 are
        // hidden just as tv6 to tv10 are hidden in every row, which keeps header and cells
        // aligned.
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

        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        // Header for the fixed left column, which holds only the per-row download link.
        tv_table_title_left.setText("下载/删除");
        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        rightListView = (MyListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // The right header row is inflated into its container here rather than declared in the
        // activity layout, and it must exist before the title texts are set in initTabTitle.
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);

        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        // 设置两个水平控件的联动
        titleHorScv.setScrollView(contentHorScv);
        // The link is set in both directions. With only one call, scrolling the other view would
        // leave the header and body out of step.
        contentHorScv.setScrollView(titleHorScv);
    }
    /**
     * Builds two adapters over the same item type: the left one renders only a download link, the
     * right one renders the data columns. getNetData fills both together.
     */
    public void initTableView() {
        //设置适配器
        mLeftAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_left_item3) {
            @Override
            public void convert(AbsViewHolder holder, final WJBean.DataBean item, int i) {
                TextView view = holder.getView(R.id.tv_table_content_item_left);
                view.setText("下载");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty file name leaves nothing to request, so the user gets a
                        // toast instead of the confirmation dialog.
                        if(item.getName() != null && !item.getName().equals("")){
                            String fileName=  item.getName();
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要下载该文件吗?");
                            // The sure listener is reassigned on every tap. This makes the reused
                            // dialog download the file from the row tapped last, not from the row
                            // that first created the dialog.
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Downloading is handed to LoadFileActivity, which receives
                                    // only the file name under the "name" extra; the dialog is
                                    // closed right after launching it.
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
                        }else{
                            ShowUtil.showToast(mContext,"文件缺失");
                        }
                    }
                });
            }
        };
        mRightAdapter = new AbsCommonAdapter<WJBean.DataBean>(mContext, R.layout.table_right_item2) {
            @Override
            @SuppressLint("SetTextI18n")
            public void convert(AbsViewHolder holder, WJBean.DataBean item, int i) {
                LinearLayout view = holder.getView(R.id.ll_line);
                TextView tv0 = holder.getView(R.id.tv_0);
                TextView tv1 = holder.getView(R.id.tv_1);
                TextView tv2 = holder.getView(R.id.tv_2);
                TextView tv3 = holder.getView(R.id.tv_3);
                TextView tv4 = holder.getView(R.id.tv_4);
                TextView tv5 = holder.getView(R.id.tv_5);
                TextView tv6 = holder.getView(R.id.tv_6);
                TextView tv7 = holder.getView(R.id.tv_7);
                TextView tv8 = holder.getView(R.id.tv_8);
                TextView tv9 = holder.getView(R.id.tv_9);
                TextView tv10 = holder.getView(R.id.tv_10);
                // Hidden on every bind so only the six columns that the header shows take up
                // width.
                tv6.setVisibility(View.GONE);
                tv7.setVisibility(View.GONE);
                tv8.setVisibility(View.GONE);
                tv9.setVisibility(View.GONE);
                tv10.setVisibility(View.GONE);

                // Even positions get the gray background and odd ones white, for example rows 0, 2
                // and 4 gray and rows 1 and 3 white, which gives striped rows.
                if (i % 2 == 0 && i >= 0) {
                    view.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    view.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                // Every column follows the same rule: a null or empty value shows "-", otherwise
                // the value is shown as text.
                if (item.getId() != null && !item.getId().equals("")) {
                    tv0.setText("" + item.getId());
                } else {
                    tv0.setText("-");
                }
                if (item.getCname() != null && !item.getCname().equals("")) {
                    tv1.setText("" + item.getCname());
                } else {
                    tv1.setText("-");
                }
                if (item.getWjsize() != null && !item.getWjsize().equals("")) {
                    // The size string goes through subZeroAndDot, is parsed as a double,
                    // multiplied by 1024 and truncated to long before getPrintSize formats it; for
                    // example "3" becomes 3072. A value that parseDouble cannot read throws
                    // NumberFormatException while the row binds.
                    tv2.setText("" + CommentUtils.getPrintSize((long) (Double.parseDouble(CommentUtils.subZeroAndDot(String.valueOf(item.getWjsize()))) * 1024)));
                } else {
                    tv2.setText("-");
                }
                if (item.getWjlx() != null && !item.getWjlx().equals("")) {
                    tv3.setText("" + item.getWjlx());
                } else {
                    tv3.setText("-");
                }
                if (item.getSctime() != null && !item.getSctime().equals("")) {
                    tv4.setText("" + item.getSctime());
                } else {
                    tv4.setText("-");
                }
                if (item.getScr() != null && !item.getScr().equals("")) {
                    tv5.setText("" + item.getScr());
                } else {
                    tv5.setText("-");
                }

            }
        };
        // Each half of the table gets its own adapter; both stay empty until getNetData delivers
        // rows.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        bc.setVisibility(View.GONE);
        qx.setVisibility(View.GONE);
        add_fj.setVisibility(View.GONE);
        add_jl.setVisibility(View.GONE);
        et1.setText("信息项目");
        mXXGJEditAdapter = new XXGJEditAdapter(listsGJ);
        recyclerView.setAdapter(mXXGJEditAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

    }


    @Override
    public void onClick(View v) {
        // Only the back button has a case, and it closes the screen; other registered views match
        // nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    //动态
    private void getGJData() {
        // Clearing first keeps a reload, such as one triggered by result code 9, from appending a
        // second copy of earlier entries.
        listsGJ.clear();
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + data.getId());
        params.put("strat", "0");
        params.put("end", "100");
        params.put("random", "" + random);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmgj", params, new GsonResponseHandler<GJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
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
                        // The adapter gets the response list itself, while listsGJ is filled from
                        // the same response just above.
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

    //文件
    private void getNetData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + data.getId());
        params.put("random", "" + random);
        params.put("strat", "0");
        params.put("end", "100");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getXmfj", params, new GsonResponseHandler<WJBean>() {

            @Override
            public void onSuccess(int statusCode, WJBean response) {
                // Cleared on every response so a repeated load replaces rows instead of adding to
                // them.
                listsWJ.clear();
                if (response.getData() != null) {
                    listsWJ.addAll(response.getData());
                }
                // Both adapters are cleared and refilled with the same listsWJ in the same order,
                // so left and right rows stay paired by position.
                mLeftAdapter.clearData(true);
                mRightAdapter.clearData(true);
                mLeftAdapter.addData(listsWJ, false);
                mRightAdapter.addData(listsWJ, false);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the table keeps whatever rows it already showed, and only the error
                // message is toasted.
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
        } else if (resultCode == 9) {
            getGJData();
        }
    }

    /**
     * Loads the detail bean while a progress indicator is shown. The indicator is dismissed on
     * both success and failure, and the form is filled only when the response reports success.
     */
    private void getXQData() {
        showProgress("");
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + data.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getQyxmById", params, new GsonResponseHandler<XXXMEditXQBean>() {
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

    @SuppressLint("SetTextI18n")
    private void initView(XXXMEditXQBean.DataBean bean) {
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

        // The department value is normalised with subZeroAndDot and used as an id for a name
        // lookup in the local database through DBManager, so et3 shows a name rather than the raw
        // id.
        if (data.getBm() != null && !data.getBm().equals("")) {
            String id = CommentUtils.subZeroAndDot(String.valueOf(data.getBm()));
            et3.setText("" + DBManager.getInstance().getBMName(id));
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
            et7.setText("" + data.getYbzje());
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

        // The status value is normalised with subZeroAndDot and matched against "1" to "4". Any
        // other non-empty value matches no case and leaves et14 with the text it already had.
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
        // et4 and et44 fall back to empty text rather than a selector placeholder.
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

        // et12 and et13 use String.valueOf instead of concatenation, but otherwise follow the same
        // placeholder rule as the other selector fields.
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


        // Each of the fourteen et_n fields gets its value when present, otherwise empty text plus
        // a hint. Several hints contain explicit line breaks so they wrap onto two lines.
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

        // et_n3 and et_n8 are plain TextViews and use the selector placeholder as their hint,
        // unlike the EditText fields around them.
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

        // The remarks field closes the form and follows the same value-or-hint rule as the rest of
        // the et_n fields.
        if (CommentUtils.isNotEmpty(data.getBz())) {
            et_n14.setText("" + data.getBz());
        } else {
            et_n14.setText("");
            et_n14.setHint("请输入备注");
        }

    }

}
