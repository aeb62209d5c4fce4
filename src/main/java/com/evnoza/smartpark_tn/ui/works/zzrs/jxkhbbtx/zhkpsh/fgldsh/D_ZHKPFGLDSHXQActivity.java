/*
 * Shows one record handed over by the previous screen, loads its rows from the server and lets the
 * current user approve or reject it. onCreate reads the record from the "data" extra, initView
 * fills the header fields and wires the clicks, and getData fetches the rows by the record id and
 * hands them to initListData, which builds them into ll_table. Tapping tv9 opens a pass/fail
 * chooser that sets fgldStatus. Tapping tj checks that choice and calls putNewData, which posts
 * the decision and, on success, returns result code 10 with the list position and closes the
 * screen.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh;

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
import com.evnoza.smartpark_tn.bean.CKXQBean2;
import com.evnoza.smartpark_tn.bean.SYSJBean;
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.AllDataBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.FXAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class D_ZHKPFGLDSHXQActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv88)
    EditText tv88;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv111)
    EditText tv111;
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.tv12)
    EditText tv12;
    @BindView(R.id.tv13)
    EditText tv13;

    /**
     * Nothing in this class adds to these two lists; they are only cleared after a successful
     * submit.
     */
    List<SYSJBean.DataBean> listsSYSJ=new ArrayList<>();
    List<AllDataBean> lists=new ArrayList<>();
    /**
     * Record received through the "data" extra; initView, getData and putNewData all read it, so
     * the extra must be present.
     */
    ZHKPTXBean.DataBean dataBean;
    Context mContext;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.layout_zhkptx_bmshxq);
        ButterKnife.bind(this);
        mContext=this;
        // The extra must hold a ZHKPTXBean.DataBean, otherwise this cast throws
        // ClassCastException.
        dataBean = (ZHKPTXBean.DataBean) getIntent().getSerializableExtra("data");
        // initView runs first so the header and an empty decision are on screen before getData's
        // asynchronous request returns the rows.
        initView();
        getData();
    }
    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        // These fields only display values: with focus disabled they cannot be edited.
        tv5.setFocusable(false);
        tv12.setFocusable(false);
        tv13.setFocusable(false);

        rl_back.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tj.setOnClickListener(this);
        if(CommentUtils.isNotEmpty(dataBean.getBmname())){
            tv1.setText(""+dataBean.getBmname());
        }else{
            tv1.setText("-");
        }
        if(CommentUtils.isNotEmpty(dataBean.getTruename())){
            tv2.setText(""+dataBean.getTruename());
        }else{
            tv2.setText("-");
        }
        if(CommentUtils.isNotEmpty(dataBean.getCreatdate())){
            // Keeps the first 10 characters, so a value shaped like "yyyy-MM-dd HH:mm:ss" shows as
            // "yyyy-MM-dd"; a shorter string would throw StringIndexOutOfBoundsException.
            tv3.setText(""+dataBean.getCreatdate().toString().substring(0,10));
        }else{
            tv3.setText("-");
        }
        if(CommentUtils.isNotEmpty(dataBean.getBbname())){
            tv4.setText(""+dataBean.getBbname());
        }else{
            tv4.setText("-");
        }
        if(CommentUtils.isNotEmpty(dataBean.getBbdate())){
            // Keeps the first 7 characters, so "yyyy-MM-dd" shows as the year and month "yyyy-MM".
            tv5.setText(""+dataBean.getBbdate().toString().substring(0,7));
        }else{
            tv5.setText("-");
        }
        // Maps the earlier reviewer's state: "0" shows not passed, "1" shows passed, and any other
        // value or an empty value shows not reviewed.
        if(CommentUtils.isNotEmpty(dataBean.getFzrstate())){
            String state=""+dataBean.getFzrstate();
            if(state.equals("0")){
                tv6.setText("未通过");
            }else if(state.equals("1")){
                tv6.setText("已通过");
            }else{
                tv6.setText("未审核");
            }
        }else{
            tv6.setText("未审核");
        }
        if(CommentUtils.isNotEmpty(dataBean.getFzrname())){
            // The stored fzrname is looked up through DBManager.getLxrName2 and the result is
            // shown in place of the raw value.
            tv7.setText(DBManager.getInstance().getLxrName2(""+dataBean.getFzrname()));
        }else{
            tv7.setText("-");
        }
        if(CommentUtils.isNotEmpty(dataBean.getFzrdate())){
            tv8.setText(""+dataBean.getFzrdate().toString().substring(0,10));
        }else{
            tv8.setText("-");
        }
        // Starts with no decision: tv9 shows only its hint and fgldStatus is empty, so the tj
        // check refuses to submit until a choice is made.
        tv9.setText("");
        tv9.setHint("请选择审核结果");
        fgldStatus="";
        tv10.setText(""+getTrueName());
        // Same CommentUtils.getYMD2 call that putNewData sends as fglddate, so the date shown is
        // the date submitted.
        tv11.setText(""+ CommentUtils.getYMD2());
        // The earlier reviewer's reason block is shown only when a reason exists.
        if(CommentUtils.isNotEmpty(dataBean.getFzrreason())){
            ll_yy1.setVisibility(View.VISIBLE);
            tv88.setText(""+dataBean.getFzrreason());
        }else{
            ll_yy1.setVisibility(View.GONE);
            tv88.setText("");
        }

    }
    /**
     * Requests the rows whose glid equals this record's id. On a failed request only a toast is
     * shown, and ll_table stays empty.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("glid",""+dataBean.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/zhkp2/getCbByGlid",params, new GsonResponseHandler<CKXQBean2>() {
            @Override
            public void onSuccess(int statusCode, CKXQBean2 response) {
                if(response.isSuccess()){
                    if(CommentUtils.isNotEmpty(response.getData())){
                        // Only a non-empty list is passed on, because initListData reads element 0
                        // without checking.
                        if(CommentUtils.isNotEmpty(response.getData())&&response.getData().size()>0){
                            initListData(response.getData());
                        }
                    }
                }
            }
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("获取数据失败");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initListData(List<CKXQBean2.DataBean> data) {
        if(CommentUtils.isNotEmpty(data.get(0).getZpqz())){
            tv12.setText(""+data.get(0).getZpqz());
        }else{
            tv12.setText("");
            tv12.setHint("请输入加分理由");
        }
        if(CommentUtils.isNotEmpty(data.get(0).getZpqzf())){
            tv13.setText(""+data.get(0).getZpqzf());
        }else{
            tv13.setText("");
            tv13.setHint("请输入自评权重分");
        }
        for (int i=0;i<data.size();i++){
            View view=LayoutInflater.from(mContext).inflate(R.layout.layout_zhkptx_tx_tab_ck,null);
            EditText tx1=view.findViewById(R.id.tx1);
            EditText tx2=view.findViewById(R.id.tx2);
            EditText tx3=view.findViewById(R.id.tx3);
            EditText tx4=view.findViewById(R.id.tx4);
            TextView tv_xh=view.findViewById(R.id.tv_xh);
            // The serial number counts from 1, so element 0 is shown as row 1.
            tv_xh.setText(""+(i+1));
            // Non-focusable, so the row values are shown but cannot be changed here.
            tx1.setFocusable(false);
            tx2.setFocusable(false);
            tx3.setFocusable(false);
            tx4.setFocusable(false);
            if(CommentUtils.isNotEmpty(data.get(i).getYdzdgzmbrw())){
                tx1.setText(""+data.get(i).getYdzdgzmbrw());
            }else{
                tx1.setText("");
                tx1.setHint("请输入月度重点工作目标任务");
            }
            if(CommentUtils.isNotEmpty(data.get(i).getBzf())){
                tx2.setText(""+data.get(i).getBzf());
            }else{
                tx2.setText("");
                tx2.setHint("请输入标准分");
            }
            if(CommentUtils.isNotEmpty(data.get(i).getWcqk())){
                tx3.setText(""+data.get(i).getWcqk());
            }else{
                tx3.setText("");
                tx3.setHint("请输入完成情况");
            }
            if(CommentUtils.isNotEmpty(data.get(i).getZpf())){
                tx4.setText(""+data.get(i).getZpf());
            }else{
                tx4.setText("");
                tx4.setHint("请输入自评分");
            }
            ll_table.addView(view);
        }
    }
    /**
     * Posts the decision for this record. fgldname carries the user ID, not the display name shown
     * in tv10. A progress dialog is shown until either callback dismisses it.
     */
    private void putNewData() {
        showProgress("正在提交,请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("fgldstate",""+fgldStatus);
        params.put("fgldname",""+getUserID());
        params.put("fglddate",""+ CommentUtils.getYMD2());
        // The reason text is sent whatever the decision is, but onClick only requires it when the
        // decision is "0".
        params.put("fgldreason",""+tv111.getText());
        params.put("id",""+dataBean.getId());
        // tjstate is always sent as an empty string.
        params.put("tjstate","");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/zhkp2/updateZhkpZbfgldSh", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("审核失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if(response.isSuccess()){
                    ShowToast.show("审核成功");
                    // Echoes the caller's "list_location" extra back as "location" (or -1 when it
                    // is missing) with result code 10, so the caller can tell which list entry was
                    // reviewed.
                    int position = getIntent().getIntExtra("list_location", -1);
                    Intent it=new Intent();
                    it.putExtra("location", position);
                    D_ZHKPFGLDSHXQActivity.this.setResult(10, it);
                    finish();
                    lists.clear();
                    listsSYSJ.clear();
                    ll_table.removeAllViews();
                }else{
                    ShowToast.show("审核失败");
                }
            }
        });
    }
    /**
     * Decision code: "" until one is chosen, "1" for pass and "0" for fail; putNewData sends it as
     * fgldstate.
     */
    String fgldStatus="";
    /**
     * Offers two choices. Position 0 sets "1" and hides the reason input ll_yy2; position 1 sets
     * "0" and shows it. Any other position leaves the state unchanged.
     */
    private void showPhotoDialog() {
        List<String> list=new ArrayList<>();
        list.add("通过");
        list.add("不通过");
        FXAlertDialog dialog = new FXAlertDialog(mContext,null,list);
        dialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int pos) {
                switch (pos){
                    case 0:
                        fgldStatus="1";
                        tv9.setText("通过");
                        ll_yy2.setVisibility(View.GONE);
                        break;
                    case 1:
                        tv9.setText("不通过");
                        fgldStatus="0";
                        ll_yy2.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv9:
                showPhotoDialog();
                break;
            case R.id.tj:
                // Submission needs a chosen decision, and a fail ("0") also needs non-empty reason
                // text in tv111; otherwise a toast is shown and nothing is sent.
                if(!CommentUtils.isNotEmpty(fgldStatus)){
                    ShowToast.show("请选择分管领导审核结果");
                    return;
                }
                if(fgldStatus.equals("0")){
                    if(TextUtils.isEmpty(tv111.getText())){
                        ShowToast.show("请输入不通过原因");
                        return;
                    }
                }
                putNewData();
                break;
            default:
                break;
        }
    }
}
