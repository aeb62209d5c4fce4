/*
 * Shows one department's attendance report for leader review. The reviewer loads the per-employee
 * rows, picks pass or fail, enters leader scores and submits. onCreate reads the report from the
 * intent and fills the header, then getOldData fetches the rows. On success, initTableView draws
 * one row view per record and passes the first record to initView, which shows the earlier review
 * stages and attaches the picker and submit listeners. On submit, onClick validates the result and the scores
 * and copies each row's employee id and score into lists. putNewData then sends them as two joined
 * strings; success returns result code 10 with the list position.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.bean.SYSJBean3;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.AllDataBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.FXAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener itself, so the back button, the result picker and the submit
 * button all share one onClick switched on view id.
 */
public class D_RYKQBMSHXQActivity extends BaseActivity implements View.OnClickListener {
    //title部分
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    //初始化基本信息
    @BindView(R.id.tv1)
    TextView tv1;//部门名称
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;

    //表格
    @BindView(R.id.ll_table)
    LinearLayout ll_table;

    //负责人审核
    @BindView(R.id.tv6)
    TextView tv6;//审核结果
    @BindView(R.id.tv7)
    TextView tv7;//审核人
    @BindView(R.id.tv8)
    TextView tv8;//审核时间
    @BindView(R.id.tv88)
    EditText tv88;//原因

    @BindView(R.id.tv9)
    TextView tv9;//审核结果
    @BindView(R.id.tv10)
    TextView tv10;//审核人
    @BindView(R.id.tv11)
    TextView tv11;//审核时间
    @BindView(R.id.tv111)
    EditText tv111;//原因

    @BindView(R.id.tv12)
    TextView tv12;//审核结果
    @BindView(R.id.tv13)
    TextView tv13;//审核人
    @BindView(R.id.tv14)
    TextView tv14;//审核时间
    @BindView(R.id.tv144)
    EditText tv144;//原因

    @BindView(R.id.ll_yy0)
    LinearLayout ll_yy0;
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;

    //提交
    @BindView(R.id.tj)
    TextView tj;

    /**
     * Set to this activity in onCreate before any request or inflation uses it.
     */
    Context mContext;
    /**
     * Report passed in under the "data" extra; its ID keys both the load and the submit requests.
     */
    RYKQBean.DataBean dataBean;
    /**
     * Per-employee records from the load request; only its first element feeds the earlier review
     * stages.
     */
    List<SYSJBean3.DataBean> listsSYSJ = new ArrayList<>();
    /**
     * Rows rebuilt from the table on every submit attempt, in table order, as employee id (name)
     * and leader score (num1).
     */
    List<AllDataBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rykq_sh);
        ButterKnife.bind(this);
        rl_back.setOnClickListener(this);
        mContext = this;
        // Must be non-null: initView1 and both requests dereference it without a check.
        dataBean = (RYKQBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("负责人审核");
        initView1();
        // Runs after the header is filled; the table and the review section stay empty until the
        // response arrives.
        getOldData();
    }

    @SuppressLint("SetTextI18n")
    private void initView1() {
        //初始化基本信息
        if(CommentUtils.isNotEmpty(dataBean.getDEPARTNAME())){
            tv1.setText(""+dataBean.getDEPARTNAME());
        }else {
            tv1.setText("-");
        }
        if(CommentUtils.isNotEmpty(dataBean.getTRUENAME())){
            tv2.setText(""+dataBean.getTRUENAME());
        }else {
            tv2.setText("-");
        }
        if(CommentUtils.isNotEmpty(dataBean.getTBDATE())){
            tv3.setText(""+dataBean.getTBDATE());
        }else {
            tv3.setText("-");
        }
        if(CommentUtils.isNotEmpty(dataBean.getNAME())){
            tv4.setText(""+dataBean.getNAME());
        }else {
            tv4.setText("-");
        }
        if(CommentUtils.isNotEmpty(dataBean.getREPORTDATE())){
            tv5.setText(""+dataBean.getREPORTDATE());
        }else {
            tv5.setText("-");
        }

    }

    @SuppressLint("SetTextI18n")
    private void initView(SYSJBean3.DataBean bean) {
        // Result picker and submit listeners are attached only here, so they respond only after a
        // load returns at least one record.
        tv6.setOnClickListener(this);
        tj.setOnClickListener(this);
        // The earlier stages' reason boxes are display-only; only tv88 stays editable.
        tv144.setFocusable(false);
        tv111.setFocusable(false);

        // Code "1" shows 未通过 and reveals ll_yy0 with the reason, "2" shows 已通过, and any other or
        // empty value shows 未审核.
        if(CommentUtils.isNotEmpty(bean.getBGSSH())){
            String bgssh = ""+bean.getBGSSH();
            if(bgssh.equals("1")){
                tv12.setText("未通过");
                ll_yy0.setVisibility(View.VISIBLE);
                if(CommentUtils.isNotEmpty(bean.getBGSYY())){
                    tv144.setText(""+bean.getBGSYY());
                }else {
                    tv144.setText("-");
                }
            }else  if(bgssh.equals("2")){
                tv12.setText("已通过");
            }else {
                tv12.setText("未审核");
            }
        }else {
            tv12.setText("未审核");
        }
        if(CommentUtils.isNotEmpty(bean.getBGSSHR())){
            tv13.setText(""+bean.getBGSSHR());
        }else {
            tv13.setText("-");
        }
        if(CommentUtils.isNotEmpty(bean.getBGSSHRQ())){
            tv14.setText(""+bean.getBGSSHRQ());
        }else {
            tv14.setText("-");
        }

        // The current reviewer's result starts blank so the submit check forces a choice; reviewer
        // name and today's date are prefilled.
        tv6.setText("");
        tv6.setHint("请选择审核结果");
        tv7.setText(""+getTrueName());
        tv8.setText(""+ CommentUtils.getYMD1());

        // Same code mapping as above, for the FGLDSH stage, revealing ll_yy2 and its reason on
        // "1".
        if(CommentUtils.isNotEmpty(bean.getFGLDSH())){
            String fgldsh = ""+bean.getFGLDSH();
            if(fgldsh.equals("1")){
                tv9.setText("未通过");
                ll_yy2.setVisibility(View.VISIBLE);
                if(CommentUtils.isNotEmpty(bean.getFGLDYY())){
                    tv111.setText(""+bean.getFGLDYY());
                }else {
                    tv111.setText("-");
                }
            }else if(fgldsh.equals("2")){
                tv9.setText("已通过");
            }else {
                tv9.setText("未审核");
            }
        }else {
            tv9.setText("未审核");
        }
        if(CommentUtils.isNotEmpty(bean.getFGLDSHR())){
            tv10.setText(""+bean.getFGLDSHR());
        }else {
            tv10.setText("-");
        }
        if(CommentUtils.isNotEmpty(bean.getFGLDSHRQ())){
            tv11.setText(""+bean.getFGLDSHRQ());
        }else {
            tv11.setText("-");
        }
    }

    /**
     * Loads the report's employee rows by sending the report ID as zbid.
     */
    private void getOldData() {
        showProgress("正在加载,请稍等...");
        // Clearing first keeps a repeated load from appending duplicate row views or records.
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> map = new HashMap<>();
        map.put("zbid", "" + dataBean.getID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance2/getUserById", map, new GsonResponseHandler<SYSJBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure, the progress dialog closes and the error shows; the table stays empty
                // and no picker or submit listeners are attached.
                dismissProgress();
                ShowToast.show(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SYSJBean3 response) {
                dismissProgress();
                if (response.isSuccess()) {
                    listsSYSJ.addAll(response.getData());
                    initTableView();//初始化表格数据
                }
            }
        });
    }

    //初始化表格数据
    @SuppressLint("SetTextI18n")
    private void initTableView() {
        // An empty response draws nothing and skips initView, leaving the review section unfilled.
        if (listsSYSJ.size() > 0) {
            initView(listsSYSJ.get(0));
            for (int i = 0; i < listsSYSJ.size(); i++) {
                // Inflated with no parent and then added to ll_table, so child index i matches
                // record i when onClick reads the rows back.
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_rykq_sh_tab, null);
                EditText tx1 = view.findViewById(R.id.tx1);
                EditText tx2 = view.findViewById(R.id.tx2);
                EditText tx3 = view.findViewById(R.id.tx3);
                EditText tx33 = view.findViewById(R.id.tx33);
                EditText tx4 = view.findViewById(R.id.tx4);
                EditText tx5 = view.findViewById(R.id.tx5);
                EditText tx6 = view.findViewById(R.id.tx6);
                EditText tx7 = view.findViewById(R.id.tx7);

                TextView tv_xh = view.findViewById(R.id.tv_xh);
                tv_xh.setText("" + (i + 1));

                // tx7 is left focusable because it is the only cell the reviewer edits (the leader
                // score).
                tx1.setFocusable(false);
                tx2.setFocusable(false);
                tx3.setFocusable(false);
                tx33.setFocusable(false);
                tx4.setFocusable(false);
                tx5.setFocusable(false);
                tx6.setFocusable(false);

                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getDEPARTNAME())) {
                    tx1.setText("" + listsSYSJ.get(i).getDEPARTNAME());
                } else {
                    tx1.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getZW())) {
                    tx2.setText("" + listsSYSJ.get(i).getZW());
                } else {
                    tx2.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getTRUENAME())) {
                    tx3.setText("" + listsSYSJ.get(i).getTRUENAME());
                } else {
                    tx3.setText("-");
                }
                // tx33 carries the employee id through the view so onClick can read it back at
                // submit time.
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())) {//员工id
                    tx33.setText("" + listsSYSJ.get(i).getID());
                } else {
                    tx33.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getCQTS())) {
                    tx4.setText("" + listsSYSJ.get(i).getCQTS());
                } else {
                    tx4.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getAGJY())) {
                    tx5.setText("" + listsSYSJ.get(i).getAGJY());
                } else {
                    tx5.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZ())) {
                    tx6.setText("" + listsSYSJ.get(i).getBZ());
                } else {
                    tx6.setText("-");
                }
                // An empty score shows a hint instead of "-"; submitting it unchanged sends the
                // empty-score placeholder.
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getXZPF())) {
                    tx7.setText("" + listsSYSJ.get(i).getXZPF());
                } else {
                    tx7.setText("");
                    tx7.setHint("请输入领导评分");
                }
                ll_table.addView(view);
            }
        }
    }

    /**
     * Sends the review: report id, reviewer, date, result code, reason, and the per-row ids and
     * scores from lists.
     */
    private void putNewData() {
        showProgress("正在提交,请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("id", ""+dataBean.getID());
        map.put("fzrshr", ""+getTrueName());
        map.put("fzrshrq", ""+CommentUtils.getYMD1());
        // Uses the same codes that initView decodes: 不通过 sends "1" with the tv88 reason, and 通过
        // sends "2" with an empty reason.
        if (tv6.getText().equals("不通过")) {
            map.put("fzrsh", "1");
            map.put("fzryy", ""+tv88.getText());
        } else if (tv6.getText().equals("通过")) {
            map.put("fzrsh", "2");
            map.put("fzryy", "");
        }
        String ids = "";
        String pfs = "";
        // Example: rows with ids a and b and scores 95 and empty give ids "aψψψψb" and pfs
        // "95ψψψψφφφφφ", so empty scores keep their position.
        for (int i = 0; i < lists.size(); i++) {
            ids = ids + lists.get(i).name + "ψψψψ";
            if(CommentUtils.isNotEmpty(lists.get(i).num1)){
                pfs = pfs + lists.get(i).num1 + "ψψψψ";
            }else {
                pfs = pfs + "φφφφφ" + "ψψψψ";
            }
        }
        // Drops the final four-character separator appended after the last entry.
        String ids1 = ids.substring(0, ids.length() - 4);
        String pfs1 = pfs.substring(0, pfs.length() - 4);

        map.put("ids", ""+ids1);
        map.put("pfs", ""+pfs1);

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqFzrsh2/fzrsh", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("审核失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    ShowToast.show("审核成功");
                    // Position of this report in the caller's list, -1 if none was passed,
                    // returned so the caller can update that item.
                    int k = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", k);//带回列表项
                    setResult(10, intent);
                    finish();
                } else {
                    ShowToast.show("审核失败");
                }
            }
        });
    }

    //弹框选是否通过
    private void showPhotoDialog() {
        // Lets the reviewer choose 通过 (position 0), which hides the reason box ll_yy1, or 不通过
        // (position 1), which shows it.
        List<String> stringItems = new ArrayList<>();
        stringItems.add("通过");
        stringItems.add("不通过");
        final FXAlertDialog dialog = new FXAlertDialog(mContext, null, stringItems);
        dialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int position) {
                if (position == 0) {
                    tv6.setText("通过");
                    ll_yy1.setVisibility(View.GONE);
                } else if (position == 1) {
                    tv6.setText("不通过");
                    ll_yy1.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.tv6://是否通过
                showPhotoDialog();
                break;
            case R.id.tj://提交
                // A blank tv6 means no result has been picked yet, since initView clears it.
                if (TextUtils.isEmpty(tv6.getText())) {
                    ShowToast.show("请选择审核结果");
                    return;
                }
                // A failing result needs a reason, because putNewData sends tv88 as fzryy.
                if (tv6.getText().equals("不通过") && TextUtils.isEmpty(tv88.getText())) {
                    ShowToast.show("请输入不通过原因");
                    return;
                }
                // Rebuilt on each attempt, so an aborted validation leaves no stale rows for the
                // next try.
                lists.clear();//存数据
                // Counts rows whose leader score is 98 or more, for the quota check below.
                int num11 = 0;//满足98分
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    View view1 = ll_table.getChildAt(i);
                    EditText tx33 = view1.findViewById(R.id.tx33);//员工id
                    EditText tx4 = view1.findViewById(R.id.tx4);//出勤天数
                    EditText tx5 = view1.findViewById(R.id.tx5);
                    EditText tx6 = view1.findViewById(R.id.tx6);//备注
                    EditText tx7 = view1.findViewById(R.id.tx7);//领导评分

                    // Empty or "-" scores are skipped in the checks but the row is still collected
                    // and submitted.
                    if (!TextUtils.isEmpty(tx7.getText())&&!tx7.getText().toString().equals("-")) {
                        double score;
                        try {
                            score = Double.parseDouble(""+tx7.getText());
                        } catch (NumberFormatException e) {
                            ShowToast.show("领导评分不能为空!");
                            return;
                        }
                        if (score >= 98) {
                            num11++;
                        }
                        // Any single score above 100 aborts the whole submit.
                        if (score > 100) {
                            ShowToast.show("领导评分不能超过100分!");
                            return;
                        }
                    }
                    AllDataBean dataBean = new AllDataBean();
                    dataBean.name = "" + tx33.getText();
                    dataBean.num1 = "" + tx7.getText();
                    lists.add(dataBean);
                }
                //考核人数小于3人时98分以上只能有1人，否则最多为人数/3（有余数时再加1）
                int len = lists.size();
                // Example: 2 rows allow one score of 98 or more; 6 rows give quotient=2 and remainder=0, so 2
                // are allowed; 7 rows give quotient=2 and remainder=1, so 3 are allowed.
                if (len < 3) {
                    if (num11 > 1) {
                        ShowToast.show("考核人数小于3人，98分以上的人数只能为一人");
                        return;
                    }
                } else {
                    // len / 3 is already integer division; Math.floor turns it into a double, and
                    // the text round trip relies on subZeroAndDot yielding digits that
                    // Integer.parseInt accepts.
                    int quotient = Integer.parseInt(CommentUtils.subZeroAndDot("" + Math.floor(len / 3)));//人数除以3取下限
                    int remainder = len % 3;//余数
                    if (remainder == 0) {//能整除
                        if (num11 > quotient) {
                            ShowToast.show("98分以上的人数最多为" + quotient + "人!");
                            return;
                        }
                    } else if (remainder > 0) {
                        if (num11 > quotient + 1) {
                            ShowToast.show("98分以上的人数最多为" + (quotient + 1) + "人!");
                            return;
                        }
                    }
                }

                // Reached only when every check passes; lists now matches the table rows in order.
                putNewData();//提交数据
                break;
        }
    }
}
