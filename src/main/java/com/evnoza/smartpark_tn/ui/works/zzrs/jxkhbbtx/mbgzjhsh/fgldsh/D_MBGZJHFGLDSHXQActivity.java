/*
 * Shows one monthly work plan record at the supervising leader's review step and submits that
 * leader's verdict. onCreate reads the record passed as the "data" extra, and getData then posts
 * its ID to the getById endpoint. On success, initJBData fills the header views and seeds
 * fzrStatus and fgldStatus, and initListData inflates one read-only row per detail item into
 * ll_table. Choosing from the dialog opened by tv9 sets fgldStatus to "1" or "2". Submitting reads
 * the rows back out of ll_table into lists, and putNewData posts everything to updateData, then
 * returns the caller's list position.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh;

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
import com.evnoza.smartpark_tn.bean.CKXQBean;
import com.evnoza.smartpark_tn.bean.MBGZJHTXBean;
import com.evnoza.smartpark_tn.bean.SYSJBean;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class D_MBGZJHFGLDSHXQActivity extends BaseActivity implements View.OnClickListener {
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
    /**
     * Record handed in by the caller; only its ID is read, both to load details and as the
     * main-record id on submit.
     */
    MBGZJHTXBean.DataBean dataBean;


    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();

    Context mContext;
    /**
     * Snapshot of the table rows, rebuilt from ll_table on each submit click right before
     * putNewData serializes it.
     */
    List<AllDataBean> lists = new ArrayList<>();

    /**
     * Verdict sent as FGLDSH: "" until details load, "0" for no verdict, "1" passed, "2" rejected;
     * submit only proceeds for a non-empty value other than "0".
     */
    String fgldStatus = "";
    /**
     * Set from the loaded record for display only; putNewData does not send it.
     */
    String fzrStatus = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mbgzjhtx_fgldshxq);
        ButterKnife.bind(this);
        mContext = this;
        // getData reads this immediately, so the caller must supply the "data" extra.
        dataBean = (MBGZJHTXBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        getData();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tj.setOnClickListener(this);
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + dataBean.getID());
        // The response drives both fill methods: zbxx feeds the header and cbxx the table, and
        // each is skipped when empty.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan2/getById", map, new GsonResponseHandler<CKXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
                // Disabling the submit view keeps a verdict from being posted for a record whose
                // details never loaded.
                tj.setEnabled(false);
            }

            @Override
            public void onSuccess(int statusCode, CKXQBean bean) {
                if (bean.isSuccess() && CommentUtils.isNotEmpty(bean.getData())) {
                    if (
                            CommentUtils.isNotEmpty(bean.getData().getZbxx())
                    ) {
                        initJBData(bean.getData().getZbxx());
                    }
                    if (
                            CommentUtils.isNotEmpty(bean.getData().getCbxx()) &&
                                    bean.getData().getCbxx().size() > 0
                    ) {
                        initListData(bean.getData().getCbxx());
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initListData(List<CKXQBean.DataBean.CbxxBean> list) {
        // Rows are appended, not replaced, so a second call would duplicate them; tv_xh shows the
        // 1-based index, so the third item shows "3".
        for (int i = 0; i < list.size(); i++) {
            View inflate;
            inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab_ck, null);
            EditText tx1 = inflate.findViewById(R.id.tx1);
            EditText tx2 = inflate.findViewById(R.id.tx2);
            EditText tx3 = inflate.findViewById(R.id.tx3);
            TextView tv_xh = inflate.findViewById(R.id.tv_xh);
            tv_xh.setText(i + 1 + "");
            // The fields are made non-focusable so the rows stay read-only, yet onClick still
            // reads their text back on submit.
            tx1.setFocusable(false);
            tx2.setFocusable(false);
            tx3.setFocusable(false);
            if (CommentUtils.isNotEmpty(list.get(i).getMBRW())) {
                tx1.setText(list.get(i).getMBRW() + "");
            } else {
                tx1.setText("");
                tx1.setHint("请输入月度重点工作目标任务");
            }
            if (CommentUtils.isNotEmpty(list.get(i).getBZF())) {
                tx2.setText(list.get(i).getBZF() + "");
            } else {
                tx2.setText("");
                tx2.setHint("请输入标准分");
            }
            // tx3 carries the item ID, which submit sends back as each row's id.
            if (CommentUtils.isNotEmpty(list.get(i).getID())) {
                tx3.setText(list.get(i).getID() + "");
            } else {
                tx3.setText("");
                tx3.setHint("请输入标准分");
            }
            ll_table.addView(inflate);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initJBData(CKXQBean.DataBean.ZbxxBean zbxxBean) {
        String tvBM = zbxxBean.getBM() + "";//部门
        String tvFBR = zbxxBean.getTBR() + "";//填报人
        String tvFBRQ = zbxxBean.getTBRQ() + "";//填报日期
        String tvTITLE = zbxxBean.getMC() + "";//名称
        String tvLevel = zbxxBean.getBBRQ() + "";//版本日期
        String valueFZRSH;//负责人审核
        // A missing status defaults to "0", which the later checks treat as not yet reviewed.
        if (CommentUtils.isNotEmpty(zbxxBean.getFZRSH())) {
            valueFZRSH = zbxxBean.getFZRSH() + "";//负责人审核
        } else {
            valueFZRSH = "0";
        }
        String valueFGLDSH;//分管领导审核，字段为空时赋初始值“0”
        if (CommentUtils.isNotEmpty(zbxxBean.getFGLDSH())) {
            valueFGLDSH = zbxxBean.getFGLDSH() + "";//分管领导审核
        } else {
            valueFGLDSH = "0";
        }
        //判断值
        fzrStatus = valueFZRSH;
        // Because fgldStatus is seeded from the server, an already-decided record can be submitted
        // again without reopening the dialog; a stored "2" still requires a reason in tv111.
        fgldStatus = valueFGLDSH;

        // The reviewer name and today's date shown here are the same values putNewData sends as
        // FGLDSHR and FGLDSHRQ.
        tv10.setText("" + getTrueName());//分管领导
        tv11.setText("" + CommentUtils.getYMD2());//分管领导审核日期
        if (CommentUtils.isNotEmpty(zbxxBean.getFZSHR())) {
            tv7.setText(zbxxBean.getFZSHR() + "");//部门负责人审核人
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(zbxxBean.getFZSHRQ())) {
            tv8.setText(zbxxBean.getFZSHRQ() + "");//部门负责人审核日期
        } else {
            tv8.setText("-");
        }

        tv1.setText(tvBM);//部门
        tv2.setText(tvFBR);//填报人
        tv3.setText(tvFBRQ);//填报日期
        tv4.setText(tvTITLE);//名称
        tv5.setText(tvLevel);//版本日期
        // Any value other than "0" or "1" is shown as not passed.
        if (valueFZRSH.equals("0")) {
            tv6.setText("未审核");
        } else if (valueFZRSH.equals("1")) {
            tv6.setText("已通过");
        } else {
            tv6.setText("未通过");
        }
        // For "0" the text is cleared so that only the hint shows, prompting a choice.
        if (valueFGLDSH.equals("0")) {
            tv9.setText("");
            tv9.setHint("请选择审核结果");
        } else if (valueFGLDSH.equals("1")) {
            tv9.setText("已通过");
        } else {
            tv9.setText("未通过");
        }
    }


    //提交分管领导审核结果
    private void putNewData() {
        // Both callbacks dismiss the progress indicator shown here.
        showProgress("正在提交,请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("BMID", getPID() + "");  //	单位ID
        map.put("FGLDSH", fgldStatus + "");  //	分管领导审核，“1”通过，“2”不通过
        // tv111's text is sent even for a pass; choosing pass in the dialog blanks it first.
        map.put("FGLDSHYJ", tv111.getText() + "");  //	分管领导审核意见
        map.put("FGLDSHR", getTrueName() + "");  //	分管领导审核人
        map.put("FGLDSHRQ", CommentUtils.getYMD2() + "");  //	分管领导审核日期
        map.put("id", dataBean.getID() + "");//主表id
        // Each row becomes an object with mbrw, bzf and id keys, so two rows give a JSON array of
        // two objects, and no rows give "[]".
        if (lists.size() > 0) {
            JSONArray data = new JSONArray();
            for (int i = 0; i < lists.size(); i++) {
                String mbrw = lists.get(i).name;
                String bzf = lists.get(i).num;
                String id = lists.get(i).id;
                JSONObject row = new JSONObject();
                try {
                    row.put("mbrw", mbrw);//目标任务
                    row.put("bzf", bzf);//标准分
                    row.put("id", id);//子表id
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                data.put(row);
            }
            map.put("data", "" + data.toString());//月度重点工作任务的明细
        } else {
            JSONArray data = new JSONArray();
            map.put("data", "" + data.toString());//月度重点工作任务的明细
        }

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan2/updateData", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("审核失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                dismissProgress();
                if (bean.isSuccess()) {
                    ShowToast.show("审核成功");
                    // The caller's "list_location" is echoed back as "location" with result code
                    // 10, or -1 if it was not supplied, so the caller can update that entry.
                    int location = getIntent().getIntExtra("list_location", -1);
                    Intent intent1 = new Intent();
                    intent1.putExtra("location", location);
                    setResult(10, intent1);
                    finish();
                    lists.clear();
                    listsSYSJ.clear();
                    ll_table.removeAllViews();
                } else {
                    ShowToast.show("审核失败");
                }
            }
        });
    }

    //弹出审核结果选择列表

    private void showPhotoDialog() {

        List<String> sheetItemList = new ArrayList<String>();

        sheetItemList.add("通过");
        sheetItemList.add("不通过");

        // Item index 0 maps to "1" and index 1 maps to "2"; the reason area ll_yy2 is shown only
        // for a rejection.
        new FXAlertDialog(mContext, null, sheetItemList).init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int action) {

                switch (action) {
                    case 0:
                        fgldStatus = "1";//分管领导
                        tv9.setText("通过");//分管领导审核
                        ll_yy2.setVisibility(View.GONE);
                        // Clearing the reason on pass keeps earlier rejection text from being
                        // submitted.
                        tv111.setText("");
                        break;

                    case 1:
                        tv9.setText("不通过");//分管领导审核
                        fgldStatus = "2";//分管领导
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
                // Blocks submit until a verdict exists: before details load fgldStatus is "", and
                // "0" means none was chosen.
                if (CommentUtils.isNotEmpty(fgldStatus) && !fgldStatus.equals("0")) {
                    if (fgldStatus.equals("2")) {
                        if (TextUtils.isEmpty(tv111.getText())) {
                            ShowToast.show("请输入不通过原因");
                            return;
                        }
                    }
                    // Cleared first so that repeated taps after a failed post don't accumulate
                    // duplicate rows.
                    lists.clear();
                    // Each child is a row inflated by initListData, so tx1 to tx3 are found in
                    // every one, and tx3 supplies the id sent back.
                    for (int i = 0; i < ll_table.getChildCount(); i++) {
                        View childAt = ll_table.getChildAt(i);
                        EditText tx1 = childAt.findViewById(R.id.tx1);
                        EditText tx2 = childAt.findViewById(R.id.tx2);
                        EditText tx3 = childAt.findViewById(R.id.tx3);
                        AllDataBean dataBean = new AllDataBean();
                        dataBean.name = "" + tx1.getText();
                        dataBean.num = "" + tx2.getText();
                        dataBean.id = "" + tx3.getText();
                        lists.add(dataBean);
                    }
                    putNewData();
                } else {
                    ShowToast.show("请选择分管领导审核结果");
                }
                break;
        }
    }

}
