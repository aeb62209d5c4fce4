/*
 * Shows one work-plan record for a reviewer to approve or reject, then sends the decision back to
 * the server. The record arrives in the intent extra "data", and its ID drives both requests.
 * getData loads the record and hands its header to initJBData and its rows to initListData. The
 * shared field fzrStatus is seeded from the server, changed by the pass/fail dialog, checked in
 * onClick and sent by putNewData. On submit, onClick rebuilds lists from the table rows before
 * calling putNewData, which returns result code 10 with the list position and then closes the
 * screen.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh;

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

/**
 * 目标工作计划负责人审核详情
 */
public class D_MBGZJHBMSHXQActivity extends BaseActivity implements View.OnClickListener {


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
    /**
     * Tapping this view opens the pass/fail dialog; its text shows the server status or the
     * reviewer's choice.
     */
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;//审核人
    @BindView(R.id.tv8)
    TextView tv8;//时间
    /**
     * Sent as FZRSHYJ; onClick requires it to be non-empty when fzrStatus is "2".
     */
    @BindView(R.id.tv88)
    EditText tv88;//审核不通过原因
    @BindView(R.id.tv9)
    TextView tv9;//分管领导审核
    @BindView(R.id.tv10)
    TextView tv10;//分管领导审核人
    @BindView(R.id.tv11)
    TextView tv11;//分管领导审核时间
    @BindView(R.id.tv111)
    EditText tv111;//领导审核意见
    /**
     * Shown only after "不通过" is picked in the dialog, hidden after "通过".
     */
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    /**
     * Visible only when the record carries a leader opinion (FGLDSHYJ).
     */
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;

    @BindView(R.id.tj)
    TextView tj;


    Context mContext;
    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();
    /**
     * Filled by onClick from the table rows just before putNewData reads it.
     */
    List<AllDataBean> lists = new ArrayList<>();
    /**
     * Codes used throughout: "0" means not reviewed, "1" passed, and any other value is shown as
     * not passed.
     */
    String fgldStatus = "";//分管领导审核状态
    /**
     * Starts as "" and stays "" if the load fails, which onClick treats like "0" and refuses to
     * submit.
     */
    String fzrStatus = "";//负责人审核状态
    /**
     * Must be present in the intent, because getData and putNewData both dereference it to read
     * the ID.
     */
    MBGZJHTXBean.DataBean dataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mbgzjhtx_bmshxq);
        ButterKnife.bind(this);
        mContext = this;

        // Read before getData runs, since the load request needs the record ID.
        dataBean = (MBGZJHTXBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        getData();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tj.setOnClickListener(this);
    }


    /**
     * Posts the record ID and fills the screen from the reply; on failure nothing is shown, and
     * the status fields stay "".
     */
    /** The work plan paths this review reads and writes: version 2 here, version 1 in MBGZJHBMSHXQActivity. */
    protected String plans() {
        return "http://203.0.113.1:4000/webApis/workplan2/";
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", dataBean.getID() + "");
        MyOkHttp.get().post(mContext, plans() + "getById", params,
                new GsonResponseHandler<CKXQBean>() {
                    @Override
                    public void onSuccess(int statusCode, CKXQBean response) {
                        // Header and rows are checked separately, so a reply with only one of them
                        // still fills that part.
                        if (response.isSuccess() && CommentUtils.isNotEmpty(response.getData())) {
                            if (CommentUtils.isNotEmpty(response.getData().getZbxx())) {
                                initJBData(response.getData().getZbxx());
                            }
                            if (CommentUtils.isNotEmpty(response.getData().getCbxx()) && response.getData().getCbxx().size() > 0) {
                                initListData(response.getData().getCbxx());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }
                });
    }

    /**
     * Inflates one row per entry, numbered from 1 (three entries give rows 1, 2, 3). The fields
     * are made non-focusable, so the user cannot edit them. onClick later finds tx1 to tx3 in each
     * row by the same IDs, so the table's child order becomes the submitted order.
     */
    @SuppressLint("SetTextI18n")
    private void initListData(List<CKXQBean.DataBean.CbxxBean> listData) {

        for (int i = 0; i < listData.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_mbgzjhtx_tx_tab_ck, null);
            EditText tx1 = (EditText) view.findViewById(R.id.tx1);
            EditText tx2 = (EditText) view.findViewById(R.id.tx2);
            EditText tx3 = (EditText) view.findViewById(R.id.tx3);
            TextView tv_xh = (TextView) view.findViewById(R.id.tv_xh);
            tv_xh.setText((i + 1) + "");
            tx1.setFocusable(false);
            tx2.setFocusable(false);
            tx3.setFocusable(false);
            if (CommentUtils.isNotEmpty(listData.get(i).getMBRW())) {
                tx1.setText(listData.get(i).getMBRW() + "");
            } else {
                tx1.setText("");
                tx1.setHint("请输入月度重点工作目标任务");
            }
            if (CommentUtils.isNotEmpty(listData.get(i).getBZF())) {
                tx2.setText(listData.get(i).getBZF() + "");
            } else {
                tx2.setText("");
                tx2.setHint("请输入标准分");
            }
            if (CommentUtils.isNotEmpty(listData.get(i).getID())) {
                tx3.setText(listData.get(i).getID() + "");
            } else {
                tx3.setText("");
                tx3.setHint("请输入标准分");
            }
            ll_table.addView(view);
        }
    }

    /**
     * Fills the header. A missing FZRSH or FGLDSH becomes "0"; for example, a null FGLDSH gives
     * tv9 "未审核".
     */
    @SuppressLint("SetTextI18n")
    private void initJBData(CKXQBean.DataBean.ZbxxBean data) {
        String bm = data.getBM() + "";
        String tbr = data.getTBR() + "";
        String tbrq = data.getTBRQ() + "";
        String mc = data.getMC() + "";
        String bbrq = data.getBBRQ() + "";
        String fzrsh = "";
        if (CommentUtils.isNotEmpty(data.getFZRSH())) {
            fzrsh = data.getFZRSH() + "";
        } else {
            fzrsh = "0";
        }
        String fgldsh = "";
        if (CommentUtils.isNotEmpty(data.getFGLDSH())) {
            fgldsh = data.getFGLDSH() + "";
        } else {
            fgldsh = "0";
        }
        // Stored so that onClick and putNewData see the server status until the dialog overrides
        // it.
        fzrStatus = fzrsh;
        fgldStatus = fgldsh;
        // Shows the current user and today's date, the same values putNewData sends as FZSHR and
        // FZSHRQ.
        tv7.setText(getTrueName() + "");
        tv8.setText(CommentUtils.getYMD2() + "");
        if (CommentUtils.isNotEmpty(data.getFGLDSHR())) {
            tv10.setText(data.getFGLDSHR() + "");
        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getFGLDSHRQ())) {
            tv11.setText(data.getFGLDSHRQ() + "");
        } else {
            tv11.setText("-");
        }

        if (CommentUtils.isNotEmpty(data.getFGLDSHYJ())) {
            ll_yy2.setVisibility(View.VISIBLE);
            tv111.setText(data.getFGLDSHYJ() + "");
        } else {
            ll_yy2.setVisibility(View.GONE);
            tv111.setText("-");
        }

        tv1.setText(bm);
        tv2.setText(tbr);
        tv3.setText(tbrq);
        tv4.setText(mc);
        tv5.setText(bbrq);

        // "0" leaves tv6 empty with a prompt hint so the reviewer must choose; "1" and other
        // values show the existing result.
        if (fzrsh.equals("0")) {
            tv6.setText("");
            tv6.setHint("请选择审核结果");
        } else if (fzrsh.equals("1")) {
            tv6.setText("已通过");
        } else {
            tv6.setText("未通过");
        }
        if (fgldsh.equals("0")) {
            tv9.setText("未审核");
        } else if (fgldsh.equals("1")) {
            tv9.setText("已通过");
        } else {
            tv9.setText("未通过");
        }
    }

    /**
     * Builds the update request from the review fields and the collected rows. "data" is always a
     * JSON array string: "[]" when there are no rows, otherwise one object per row, such as
     * [{"mbrw":"…","bzf":"…","id":"…"}].
     */
    private void putNewData() {
        showProgress("正在提交,请稍等...");
        Map<String, String> params = new HashMap<>();

        params.put("BMID", getPID() + "");
        params.put("FZRSH", fzrStatus + "");
        params.put("FZRSHYJ", tv88.getText() + "");
        params.put("FZSHR", getTrueName() + "");
        params.put("FZSHRQ", CommentUtils.getYMD2() + "");
        params.put("id", dataBean.getID() + "");


        if (lists.size() > 0) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < lists.size(); i++) {
                String MBRW = lists.get(i).name;
                String BZF = lists.get(i).num;
                String v = lists.get(i).id;
                JSONObject obj = new JSONObject();
                // If a put throws, the stack trace is printed and the object is still appended
                // with whatever keys were set.
                try {
                    obj.put("mbrw", MBRW);
                    obj.put("bzf", BZF);
                    obj.put("id", v);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(obj);
            }
            params.put("data", array.toString() + "");
        } else {
            JSONArray array = new JSONArray();
            params.put("data", array.toString() + "");
        }


        MyOkHttp.get().post(mContext, plans() + "updateData", params,
                new GsonResponseHandler<BaseBean>() {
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

                            // Echoes the caller's "list_location" (default -1) back as "location"
                            // under result code 10, so the caller can find the reviewed row.
                            int location = getIntent().getIntExtra("list_location", -1);
                            Intent intent = new Intent();
                            intent.putExtra("location", location);//列表位置
                            setResult(10, intent);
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

    /**
     * Dialog choice 0 sets fzrStatus "1" and hides the reason box; choice 1 sets "2" and shows it.
     */
    private void showPhotoDialog() {

        List<String> item = new ArrayList<>();
        item.add("通过");
        item.add("不通过");
        FXAlertDialog dialog = new FXAlertDialog(mContext, null, item);
        dialog.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        fzrStatus = "1";
                        tv6.setText("通过");
                        ll_yy1.setVisibility(View.GONE);
                        break;
                    case 1:
                        tv6.setText("不通过");
                        fzrStatus = "2";
                        ll_yy1.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }


    /**
     * Handles back, opening the result dialog, and submit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv6:
                showPhotoDialog();
                break;
            case R.id.tj:
                // Blocks submission while no decision exists, whether the status is empty after a
                // failed load or still "0".
                if (!CommentUtils.isNotEmpty(fzrStatus) || fzrStatus.equals("0")) {//负责人审核状态不为已通过或者未通过
                    ShowToast.show("请选择负责人审核结果");
                } else {

                    // A rejection must carry a reason; an approval does not.
                    if (fzrStatus.equals("2")) {//未通过
                        if (TextUtils.isEmpty(tv88.getText())) {
                            ShowToast.show("请输入不通过原因");
                            return;
                        }
                    }


                    // Cleared first so that a second submit after a failed request does not send
                    // duplicate rows.
                    lists.clear();
                    for (int i = 0; i < ll_table.getChildCount(); i++) {
                        View view = ll_table.getChildAt(i);
                        EditText tx1 = (EditText) view.findViewById(R.id.tx1);
                        EditText tx2 = (EditText) view.findViewById(R.id.tx2);
                        EditText tx3 = (EditText) view.findViewById(R.id.tx3);
                        AllDataBean bean = new AllDataBean();
                        bean.name = tx1.getText() + "";
                        bean.num = tx2.getText() + "";
                        bean.id = tx3.getText() + "";
                        lists.add(bean);
                    }
                    putNewData();
                }
                break;
        }
    }
}
