/*
 * Shows one submitted evaluation record passed in through the intent, loads its score rows from
 * the server, and lets the reviewer pick pass or fail and submit that verdict. onCreate binds the
 * views and reads the record into dataBean. initView then fills the header fields from it, and
 * getData fetches the rows asynchronously, so dataBean must be set before either runs. The verdict
 * lives in fzrStatus, which the dialog in showPhotoDialog writes and the submit click reads. A
 * successful submit returns the caller's list position with result code 10 and closes the screen.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh;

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

public class D_ZHKPBMSHXQActivity extends BaseActivity implements View.OnClickListener {

    Context mContext;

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
     * Record under review, taken from the "data" extra. Every method here dereferences it, so the
     * extra must be present.
     */
    ZHKPTXBean.DataBean dataBean;
    List<SYSJBean.DataBean> listsSYSJ = new ArrayList<>();
    List<AllDataBean> lists = new ArrayList<>();

    /**
     * Reviewer's verdict: empty until chosen, "1" for pass and "0" for fail. It is sent as
     * fzrstate on submit.
     */
    String fzrStatus = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkptx_bmshxq);
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (ZHKPTXBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        getData();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        // tv5, tv12 and tv13 only display values, so focus is turned off to keep them from being
        // edited.
        tv5.setFocusable(false);
        tv12.setFocusable(false);
        tv13.setFocusable(false);

        rl_back.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tj.setOnClickListener(this);

        if (CommentUtils.isNotEmpty(dataBean.getBmname())) {
            tv1.setText(dataBean.getBmname() + "");
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getTruename())) {
            tv2.setText(dataBean.getTruename() + "");
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getCreatdate())) {
            // Keeps the first 10 characters, the date part, so a value shaped "yyyy-MM-dd
            // HH:mm:ss" gives "yyyy-MM-dd". A non-empty value shorter than 10 characters would
            // throw here.
            tv3.setText((dataBean.getCreatdate() + "").substring(0, 10));
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBbname())) {
            tv4.setText(dataBean.getBbname() + "");
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBbdate())) {
            // Keeps 7 characters, year and month, so "yyyy-MM-dd" becomes "yyyy-MM". The same
            // length precondition applies as above.
            tv5.setText((dataBean.getBbdate() + "").substring(0, 7));
        } else {
            tv5.setText("-");
        }
        // The verdict starts blank on every open and fzrStatus is reset with it, so the submit
        // check forces a fresh choice.
        tv6.setText("");
        tv6.setHint("请选择审核结果");
        fzrStatus = "";
        // Shows the reviewer's display name and today's date. The submit sends the user ID instead
        // and recomputes the date rather than reading these views.
        tv7.setText(getTrueName() + "");
        tv8.setText(CommentUtils.getYMD2() + "");

        // Maps the leader's state code for display: "0" is failed, "1" is passed, and any other
        // value or none counts as not reviewed.
        if (CommentUtils.isNotEmpty(dataBean.getFgldstate())) {
            String FglState = dataBean.getFgldstate() + "";
            if (FglState.equals("0")) {
                tv9.setText("未通过");
            } else if (FglState.equals("1")) {
                tv9.setText("已通过");
            } else {
                tv9.setText("未审核");
            }
        } else {
            tv9.setText("未审核");
        }

        if (CommentUtils.isNotEmpty(dataBean.getFgldname())) {
            // The stored value is resolved through the DBManager lookup before display rather than
            // shown as is.
            tv10.setText(DBManager.getInstance().getLxrName2(dataBean.getFgldname() + ""));
        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFglddate())) {
            tv11.setText(dataBean.getFglddate() + "");
        } else {
            tv11.setText("-");
        }

        // The leader's reason block is shown only when a reason exists. Otherwise it is hidden and
        // its field gets a placeholder dash.
        if (CommentUtils.isNotEmpty(dataBean.getFgldreason())) {
            ll_yy2.setVisibility(View.VISIBLE);
            tv111.setText(dataBean.getFgldreason() + "");
        } else {
            ll_yy2.setVisibility(View.GONE);
            tv111.setText("-");
        }
    }

    /**
     * Fetches the score rows linked to this record, sending its id as glid, and hands a non-empty
     * list to initListData. A failure shows a message; empty results leave the table empty.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("glid", dataBean.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp2/getCbByGlid", map, new GsonResponseHandler<CKXQBean2>() {
            @Override
            public void onSuccess(int statusCode, CKXQBean2 response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (CommentUtils.isNotEmpty(response.getData()) && response.getData().size() > 0) {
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

    /**
     * Copies two summary values from the first row only into tv12 and tv13, then inflates one
     * read-only table row per entry into ll_table, numbered from 1. Rows are appended, so calling
     * this twice would duplicate them. The caller passes only non-empty lists, which data.get(0)
     * relies on.
     */
    @SuppressLint("SetTextI18n")
    private void initListData(List<CKXQBean2.DataBean> data) {
        if (CommentUtils.isNotEmpty(data.get(0).getZpqz())) {
            tv12.setText(data.get(0).getZpqz() + "");
        } else {
            tv12.setText("");
            tv12.setHint("请输入加分理由");
        }
        if (CommentUtils.isNotEmpty(data.get(0).getZpqzf())) {
            tv13.setText(data.get(0).getZpqzf() + "");
        } else {
            tv13.setText("");
            tv13.setHint("请输入自评权重分");
        }

        for (int i = 0; i < data.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_zhkptx_tx_tab_ck, null);
            EditText tx1 = view.findViewById(R.id.tx1);
            EditText tx2 = view.findViewById(R.id.tx2);
            EditText tx3 = view.findViewById(R.id.tx3);
            EditText tx4 = view.findViewById(R.id.tx4);
            TextView tv_xh = view.findViewById(R.id.tv_xh);
            tv_xh.setText((i + 1) + "");

            // Row fields are read-only, and empty values show hint text instead of being left
            // blank.
            tx1.setFocusable(false);
            tx2.setFocusable(false);
            tx3.setFocusable(false);
            tx4.setFocusable(false);

            if (CommentUtils.isNotEmpty(data.get(i).getYdzdgzmbrw())) {
                tx1.setText(data.get(i).getYdzdgzmbrw() + "");
            } else {
                tx1.setText("");
                tx1.setHint("请输入月度重点工作目标任务");
            }
            if (CommentUtils.isNotEmpty(data.get(i).getBzf())) {
                tx2.setText(data.get(i).getBzf() + "");
            } else {
                tx2.setText("");
                tx2.setHint("请输入标准分");
            }
            if (CommentUtils.isNotEmpty(data.get(i).getWcqk())) {
                tx3.setText(data.get(i).getWcqk() + "");
            } else {
                tx3.setText("");
                tx3.setHint("请输入完成情况");
            }
            if (CommentUtils.isNotEmpty(data.get(i).getZpf())) {
                tx4.setText(data.get(i).getZpf() + "");
            } else {
                tx4.setText("");
                tx4.setHint("请输入自评分");
            }
            ll_table.addView(view);
        }
    }

    /**
     * Posts the verdict with the current user ID, today's date, the fail reason from tv88 and the
     * record id. It blocks with a progress dialog that both callbacks dismiss. On success it hands
     * back list_location as "location" under result code 10, or -1 if the caller gave none, so the
     * caller can update that entry, then finishes.
     */
    private void putNewData() {
        showProgress("正在提交,请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("fzrstate", fzrStatus + "");
        map.put("fzrname", getUserID() + "");
        map.put("fzrdate", CommentUtils.getYMD2() + "");
        // tv88 text is sent even for a pass. The click handler only requires it when the verdict
        // is fail.
        map.put("fzrreason", tv88.getText() + "");
        map.put("id", dataBean.getId() + "");
        map.put("tjstate", "");

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhkp2/updateZhkpZbSh", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    ShowToast.show("审核成功");
                    int location = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", location);
                    setResult(10, intent);
                    finish();

                    lists.clear();
                    listsSYSJ.clear();
                    ll_table.removeAllViews();
                } else {
                    ShowToast.show("审核失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("审核失败");
            }
        });
    }

    /**
     * Offers two choices. Index 0 sets fzrStatus to "1" and hides ll_yy1; index 1 sets "0" and
     * shows ll_yy1 for the fail reason. The order of the dialog items must stay in step with these
     * case numbers.
     */
    private void showPhotoDialog() {
        List<String> list = new ArrayList<>();
        list.add("通过");
        list.add("不通过");
        FXAlertDialog alertDialog2 = new FXAlertDialog(mContext, null, list);
        alertDialog2.init(new FXAlertDialog.OnItemClickListner() {
            @Override
            public void onClick(int type) {
                switch (type) {
                    case 0:
                        fzrStatus = "1";
                        tv6.setText("通过");
                        ll_yy1.setVisibility(View.GONE);
                        break;
                    case 1:
                        tv6.setText("不通过");
                        fzrStatus = "0";
                        ll_yy1.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Back closes without a result, tv6 opens the verdict dialog, and tj validates and then
     * submits.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv6://审核
                showPhotoDialog();
                break;
            case R.id.tj:
                // Submission is refused until a verdict is picked, and a fail verdict also needs a
                // non-empty reason in tv88. A pass goes straight through.
                if (!CommentUtils.isNotEmpty(fzrStatus)) {
                    ShowToast.show("请选择负责人审核结果");
                    return;
                } else if ((fzrStatus + "").equals("0")) {
                    if (TextUtils.isEmpty(tv88.getText())) {
                        ShowToast.show("请输入不通过原因");
                        return;
                    }
                }

                putNewData();

                break;
        }
    }

}
