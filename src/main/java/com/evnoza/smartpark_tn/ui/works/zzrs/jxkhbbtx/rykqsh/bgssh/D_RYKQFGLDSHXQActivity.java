/*
 * Shows one attendance record to a leader reviewer, loads its per-person rows from the server, and
 * submits the leader's pass or fail verdict with a score for each person. onCreate fills the
 * header from the intent's "data" bean and calls getOldData. The success callback of getOldData
 * fills listsSYSJ and calls initTableView, which builds one row view per person inside ll_table
 * and calls initView with the first row to show the earlier review states and attach the click
 * listeners. On submit, onClick reads the scores back out of ll_table into lists and enforces the
 * score limits. putNewData then sends them and, on success, hands the row position back to the
 * caller.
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

public class D_RYKQFGLDSHXQActivity extends BaseActivity implements View.OnClickListener{
    Context mContext;

/*以下是头部控件*/
    @BindView(R.id.tv_title)
    TextView tv_title;          /*标题栏*/
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;     /*返回按钮*/
    @BindView(R.id.ll_table)
    LinearLayout ll_table;      /*绩效数据*/
    @BindView(R.id.tv1)
    TextView tv1;               /*填报科室*/
    @BindView(R.id.tv2)
    TextView tv2;               /*填报人*/
    @BindView(R.id.tv3)
    TextView tv3;               /*填报日期*/
    @BindView(R.id.tv4)
    TextView tv4;               /*数据时间*/
    @BindView(R.id.tv5)
    TextView tv5;               /*上报日期*/

    @BindView(R.id.tv6)
    TextView tv6;               /*主任审核*/
    @BindView(R.id.tv7)
    TextView tv7;               /*主任审核人*/
    @BindView(R.id.tv8)
    TextView tv8;               /*主任审核日期*/
    @BindView(R.id.tv88)
    EditText tv88;              /*主任审核原因*/

    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;        /*主任审核原因布局*/
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;        /*我的审核原因布局*/

    @BindView(R.id.tv9)
    TextView tv9;               /*我的审核*/

    @BindView(R.id.tv111)
    EditText tv111;             /*具体原因*/
    @BindView(R.id.tv10)
    TextView tv10;              /*审核人*/
    @BindView(R.id.tv11)
    TextView tv11;              /*审核日期*/


    @BindView(R.id.tv12)
    TextView tv12;              /*绩效管理审核*/
    @BindView(R.id.tv13)
    TextView tv13;              /*绩效管理审核人*/
    @BindView(R.id.tv14)
    TextView tv14;              /*绩效管理审核日期*/
    @BindView(R.id.tv144)
    EditText tv144;             /*绩效管理审核原因*/

    @BindView(R.id.ll_yy0)
    LinearLayout ll_yy0;        /*绩效管理审核原因布局*/

    @BindView(R.id.tj)
    TextView tj;                /*提交*/


/*以下是所需数据*/
    RYKQBean.DataBean dataBean;
    /**
     * Rows from the last load; cleared at the start of every load so that a reload does not
     * duplicate them.
     */
    List<SYSJBean3.DataBean> listsSYSJ = new ArrayList<>(); /*绩效数据集合*/
    /**
     * Filled only by the submit handler from the row views, one entry per row, and read by
     * putNewData to build the ids and scores parameters.
     */
    List<AllDataBean> lists = new ArrayList<>(); /*待提交的评分集合*/

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rykq_sh);
        ButterKnife.bind(this);

        mContext = D_RYKQFGLDSHXQActivity.this;

        // The caller must pass the record under "data"; initView1, getOldData and putNewData all
        // dereference it without a null check.
        dataBean = (RYKQBean.DataBean) getIntent().getSerializableExtra("data");

        tv_title.setText("分管领导审核");
        rl_back.setOnClickListener(this);        /*返回按钮*/
        initView1();

        // The header is filled before the request starts, so it shows even when the load fails.
        getOldData();
    }

    @SuppressLint("SetTextI18n")
    private void initView1() {
        // Each field shows the value, or "-" when CommentUtils.isNotEmpty rejects it; the rest of
        // this screen uses the same pattern.
        if (CommentUtils.isNotEmpty(dataBean.getDEPARTNAME()))   tv1.setText(""+dataBean.getDEPARTNAME()); else tv1.setText("-"); /*填报科室*/
        if (CommentUtils.isNotEmpty(dataBean.getTRUENAME()))    tv2.setText(""+dataBean.getTRUENAME()); else tv2.setText("-");          /*填报人*/
        if (CommentUtils.isNotEmpty(dataBean.getTBDATE()))      tv3.setText(""+dataBean.getTBDATE()); else tv3.setText("-");              /*填报日期*/
        if (CommentUtils.isNotEmpty(dataBean.getNAME()))        tv4.setText(""+dataBean.getNAME()); else tv4.setText("-");               /*数据时间*/
        if (CommentUtils.isNotEmpty(dataBean.getREPORTDATE()))  tv5.setText(""+dataBean.getREPORTDATE()); else tv5.setText("-");             /*上报日期*/
    }

    @SuppressLint("SetTextI18n")
    private void initView(SYSJBean3.DataBean dataBean) {

        // Result selection and submit are attached only here, so they respond only after a load
        // that returned at least one row; back is also attached in onCreate.
        tv9.setOnClickListener(this);            /*我的审核*/
        rl_back.setOnClickListener(this);        /*返回按钮*/
        tj.setOnClickListener(this);             /*提交*/

        // The earlier reviewers' reasons sit in EditTexts but are made non-focusable, so they
        // cannot be edited.
        tv144.setFocusable(false);
        tv88.setFocusable(false);

        // Code "1" shows as rejected and reveals the reason row, "2" shows as passed, and any
        // other value or an empty one shows as not yet reviewed.
        if (CommentUtils.isNotEmpty(dataBean.getBGSSH())){
            String bgssh = ""+dataBean.getBGSSH();
            if (bgssh.equals("1")){ /*已驳回*/
                tv12.setText("未通过"); /*绩效管理审核*/
                ll_yy0.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(dataBean.getBGSYY()))    tv144.setText(""+dataBean.getBGSYY()); else tv144.setText("-");
            }else if (bgssh.equals("2")){ /*已通过*/
                tv12.setText("已通过");
            }else{
                tv12.setText("未审核");
            }
        }else{
            tv12.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBGSSHR()))    tv13.setText(""+dataBean.getBGSSHR()); else tv13.setText("-");                 /*绩效管理审核人*/
        if (CommentUtils.isNotEmpty(dataBean.getBGSSHRQ()))    tv14.setText(""+dataBean.getBGSSHRQ()); else tv14.setText("-");              /*绩效管理审核日期*/

        // The director's state uses the same mapping as above: "1" is rejected with its reason
        // shown, "2" is passed, and anything else is unreviewed.
        if (CommentUtils.isNotEmpty(dataBean.getFZRSH())){
            String fzrsh = ""+dataBean.getFZRSH();
            if (fzrsh.equals("1")){ /*已驳回*/
                tv6.setText("未通过"); /*主任审核*/
                ll_yy1.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(dataBean.getFZRYY()))    tv88.setText(""+dataBean.getFZRYY()); else tv88.setText("-");
            }else if (fzrsh.equals("2")){ /*已通过*/
                tv6.setText("已通过");
            }else{
                tv6.setText("未审核");
            }
        }else{
            tv6.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFZRSHR()))    tv7.setText(""+dataBean.getFZRSHR()); else tv7.setText("-");              /*主任审核人*/
        if (CommentUtils.isNotEmpty(dataBean.getFZRSHRQ()))    tv8.setText(""+dataBean.getFZRSHRQ()); else tv8.setText("-");             /*主任审核日期*/

        // The reviewer's own result starts empty, showing only a hint, and the submit check treats
        // that as not yet chosen. The name and date shown come from the same calls whose values
        // putNewData sends.
        tv9.setText(""); tv9.setHint("请选择审核结果");             /*我的审核*/
        tv10.setText(""+getTrueName());                      /*审核人*/
        tv11.setText(""+CommentUtils.getYMD1());             /*审核日期*/

    }


    private void getOldData() {
        showProgress("正在加载,请稍等...");
        // Old rows, data and pending scores are cleared before every load, so a repeated call
        // rebuilds the table from scratch.
        ll_table.removeAllViews(); /*移除之前的数据*/
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> map1 = new HashMap<>();
        // The detail rows are requested by the record's ID under the key "zbid".
        map1.put("zbid", ""+dataBean.getID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance2/getUserById", map1, new GsonResponseHandler<SYSJBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the progress indicator is dismissed and the table stays empty, with
                // a message to the user.
                dismissProgress();
                ShowToast.show(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SYSJBean3 response) {
                dismissProgress();

                if (response.isSuccess()) {
                    listsSYSJ.addAll(response.getData());

                    initTableView(); /*绩效数据填充*/

                }
            }
        });
    }
    /**
     * 绩效数据填充
     */
    @SuppressLint("SetTextI18n")
    private void initTableView() {
        // With an empty result, nothing is built, and initView is never called.
        if (listsSYSJ.size() > 0) {
            // The review-state fields are read from the first row only.
            initView(listsSYSJ.get(0));

            for (int i = 0; i < listsSYSJ.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_rykq_sh_tab2, null);
                final EditText tx1 = view.findViewById(R.id.tx1);   /*部门*/
                final EditText tx2 = view.findViewById(R.id.tx2);   /*岗位*/
                final EditText tx3 = view.findViewById(R.id.tx3);   /*姓名*/
                // Holds the person's ID; the submit handler reads it back as the id it sends for
                // this row.
                final EditText tx33 = view.findViewById(R.id.tx33);   /*id*/
                final EditText tx4 = view.findViewById(R.id.tx4);   /*出勤天数*/
                final EditText tx5 = view.findViewById(R.id.tx5);   /*按规军训*/
                final EditText tx6 = view.findViewById(R.id.tx6);   /*备注*/
                final EditText tx7 = view.findViewById(R.id.tx7);   /*领导评分*/
                TextView tv_xh = view.findViewById(R.id.tv_xh);   /*序号*/

                tv_xh.setText(""+(i + 1));
                /*除领导评分外均不可编辑*/
                tx1.setFocusable(false);
                tx2.setFocusable(false);
                tx3.setFocusable(false);
                tx33.setFocusable(false);
                tx4.setFocusable(false);
                tx5.setFocusable(false);
                tx6.setFocusable(false);


                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getDEPARTNAME())) tx1.setText(""+listsSYSJ.get(i).getDEPARTNAME()); else tx1.setText("-"); //部门
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getZW())) tx2.setText(""+listsSYSJ.get(i).getZW()); else tx2.setText("-"); //岗位
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getTRUENAME())) tx3.setText(""+listsSYSJ.get(i).getTRUENAME()); else tx3.setText("-"); //姓名
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())) tx33.setText(""+listsSYSJ.get(i).getID()); else tx33.setText("-"); //id
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getCQTS())) tx4.setText(""+listsSYSJ.get(i).getCQTS()); else tx4.setText("-"); //出勤天数
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getAGJY())) tx5.setText(""+listsSYSJ.get(i).getAGJY()); else tx5.setText("-"); //按规军训
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZ())) tx6.setText(""+listsSYSJ.get(i).getBZ()); else tx6.setText("-"); //备注
                // An existing leader score is prefilled; otherwise the field is left blank, so the
                // submit check forces an entry.
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getXZPF())) tx7.setText(""+listsSYSJ.get(i).getXZPF()); else {
                    tx7.setText("");tx7.setHint("请输入领导评分");
                }
                // Rows are added in listsSYSJ order, and the submit handler walks the children of
                // ll_table by index in the same order.
                ll_table.addView(view);
            }
        }
    }

    private void putNewData() {
        showProgress("正在提交,请稍等...");
        Map<String, String> map1 = new HashMap<>();
        map1.put("id", ""+dataBean.getID());
        // Reviewer name and date are taken again at send time rather than read from tv10 and tv11.
        map1.put("fgldshr", ""+getTrueName());
        map1.put("fgldshrq", ""+CommentUtils.getYMD1());
        // "不通过" is sent as code 1 together with the typed reason, and "通过" as code 2 with an empty
        // reason, matching the codes that initView decodes.
        if (tv9.getText().equals("不通过")){
            map1.put("fgldsh", "1");
            map1.put("fgldyy", ""+tv111.getText());
        }else if (tv9.getText().equals("通过")){
            map1.put("fgldsh", "2");
            map1.put("fgldyy", "");
        }
        String ids="";String pfs="";
        // IDs and scores are joined in the same row order, each followed by the four-character
        // separator, so the nth ID pairs with the nth score.
        for (int i = 0; i < lists.size(); i++) {
            ids += lists.get(i).name + "ψψψψ";//进行拼接操作
            if (CommentUtils.isNotEmpty(lists.get(i).num1)) pfs += lists.get(i).num1 + "ψψψψ";
            else pfs += "φφφφφ" + "ψψψψ";//进行拼接操作
        }
        // The separator is four characters long, so cutting four characters removes exactly the
        // trailing one; for example, rows 11 and 12 become 11, separator, 12.
        ids = ids.substring(0, ids.length() - 4);//去掉最后一个“ψψψψ”分隔符
        pfs = pfs.substring(0, pfs.length() - 4);//去掉最后一个“ψψψψ”分隔符
        map1.put("ids", ""+ids);
        map1.put("pfs", ""+pfs);

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqLdsh2/fgldsh", map1, new GsonResponseHandler<BaseBean>() {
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
                    // The position the caller passed in "list_location" is returned as "location",
                    // with -1 when it was absent.
                    int position = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", position);
                    // Result code 10 together with finish() tells the opening screen that this
                    // record has been reviewed.
                    setResult(10, intent);
                    finish();
                }else{
                    ShowToast.show("审核失败");
                }
            }
        });
    }


    /**
     * 显示审核结果选择框
     */
    private void showPhotoDialog() {
        // The order of the entries fixes the positions handled in onClick: 0 is "通过" and 1 is
        // "不通过".
        List<String> lists = new ArrayList<>();
        lists.add("通过");
        lists.add("不通过");
        FXAlertDialog dialog = new FXAlertDialog(mContext, null, lists);
        dialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int position) {
                // Only "不通过" shows the reason row, which the submit check then requires to be
                // filled in.
                switch (position) {
                    case 0:
                        tv9.setText("通过");
                        ll_yy2.setVisibility(View.GONE);
                        break;
                    case 1:
                        tv9.setText("不通过");
                        ll_yy2.setVisibility(View.VISIBLE);
                        break;
                }

            }

        });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv9:
                showPhotoDialog();
                break;
            case R.id.tj:
                // A verdict must be chosen first, and a rejection must carry a reason, before any
                // score is checked.
                if (TextUtils.isEmpty(tv9.getText())) {
                    ShowToast.show("请选择审核结果");
                    return;
                }else if (tv9.getText().equals("不通过")) {
                    if (TextUtils.isEmpty(tv111.getText())) {
                        ShowToast.show("请输入不通过原因");
                        return;
                    }
                }

                // The list is rebuilt on each submit attempt, so an attempt rejected halfway
                // leaves no stale entries behind.
                lists.clear();

                int num=0;
                for (int i = 0; i < ll_table.getChildCount(); i++) {
                    final View view = ll_table.getChildAt(i);
                    //初始化各个控件
                    final EditText tx33 = (EditText) view.findViewById(R.id.tx33);   /*id*/
                    final EditText tx4 = view.findViewById(R.id.tx4);   /*出勤天数*/
                    final EditText tx5 = view.findViewById(R.id.tx5);   /*按规军训*/
                    final EditText tx6 = view.findViewById(R.id.tx6);   /*备注*/
                    final EditText tx7 = view.findViewById(R.id.tx7);   /*领导评分*/

                    //得到控件里的数据
                    if (TextUtils.isEmpty(tx7.getText())) {
                        ShowToast.show("领导评分不能为空!");
                        return;
                    }else if (tx7.getText().toString().equals("-")) {
                        ShowToast.show("领导评分不能为空!");
                        return;
                    }else  {
                        if (!TextUtils.isEmpty(tx7.getText()) && !tx7.getText().toString().equals("-")){
                            double score;
                            try {
                                score = Double.parseDouble("" + tx7.getText());
                            } catch (NumberFormatException e) {
                                ShowToast.show("领导评分不能为空!");
                                return;
                            }
                            // Counts the scores of 98 or more for the quota check below; any score
                            // above 100 aborts the submit.
                            if (score >= 98){
                                num = num + 1;
                            }
                            if (score > 100) {
                                ShowToast.show("领导评分不能超过100分!");
                                return;
                            }
                        }
                    }
                    AllDataBean allDataBean = new AllDataBean();
                    allDataBean.name = ""+tx33.getText();
                    allDataBean.num1 = ""+tx7.getText();
                    lists.add(allDataBean);
                }

                // At most ceil(n/3) people may score 98 or more, or one when there are fewer than
                // 3. For example, 6 rows allow 2, and 7 rows allow 3.
                int n = lists.size();
                if (n >= 3){
                    // n / 3 is already integer division, so quotient is n divided by 3 rounded down,
                    // turned back into an int through a string.
                    int quotient = Integer.parseInt((""+ CommentUtils.subZeroAndDot(""+Math.floor(n / 3))));
                    int remainder = n % 3;
                    if (remainder == 0){
                        if(num > quotient){
                            ShowToast.show("98分以上的人数最多为"+quotient+"人!");
                            return;
                        }
                    }else if (remainder>0){
                        // A remainder raises the cap by one; for example, with n=7, quotient=2 and remainder=1,
                        // so limit=3.
                        int limit = quotient + 1;
                        if(num > limit){
                            ShowToast.show("98分以上的人数最多为"+limit+"人!");
                            return;
                        }
                    }
                }else {
                    // With 1 or 2 rows, only one person may reach 98.
                    if (num > 1){
                        ShowToast.show("考核人数小于3人，98分以上的人数只能为一人");
                        return;
                    }
                }
                // Reached only after every check has passed, with lists holding one entry per row.
                putNewData();
                break;
        }
    }
}
