/*
 * Shows one ZHKPTXBean.DataBean record read-only and lets the user submit it. onCreate reads the
 * "jm" string and the serialized "data" record from the launching Intent, and initView fills the
 * header fields from that record. getData then fetches the record's rows by its id, and
 * initListData inflates one table row per entry. Submitting posts the id; on success the screen
 * sets shared refresh flags in Contants, returns result code 10 with the caller's list position,
 * and finishes.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZHKPTXCKActivity extends BaseActivity implements View.OnClickListener {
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
    TextView tv88;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv111)
    TextView tv111;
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
     * Holds the activity itself and is used for the network calls and for inflating rows.
     */
    Context mContext;
    String jmStatus;//"1" 或 "3" 时隐藏提交按钮
    /**
     * The record passed in. initView and both network calls dereference it, so the "data" extra
     * must be present.
     */
    ZHKPTXBean.DataBean dataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkptx_ck);
        // Binding must run before initView, which writes to every bound field; until then those
        // fields are null.
        ButterKnife.bind(this);
        mContext = this;
        jmStatus = getIntent().getStringExtra("jm");
        dataBean = (ZHKPTXBean.DataBean) getIntent().getSerializableExtra("data");
        // Header fields come from the Intent record right away, while table rows are added only
        // inside getData's success callback.
        initView();
        getData();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // These two EditTexts cannot take focus, so they display values without being editable on
        // this screen.
        tv12.setFocusable(false);
        tv13.setFocusable(false);
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // The tj click listener is attached only when the button is shown, so a hidden button
        // never routes to putNewData.
        if (jmStatus.equals("1") || jmStatus.equals("3")) {
            tj.setVisibility(View.GONE);
        } else {
            tj.setVisibility(View.VISIBLE);
            tj.setOnClickListener(this);
        }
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
            // Keeps the first ten characters, so a yyyy-MM-dd HH:mm:ss value becomes yyyy-MM-dd.
            // The value's string form must be at least ten characters long.
            tv3.setText(dataBean.getCreatdate().toString().substring(0, 10) + "");
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBbname())) {
            tv4.setText(dataBean.getBbname() + "");
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBbdate())) {
            // Only the first seven characters are kept, so a yyyy-MM-dd value shows as yyyy-MM.
            tv5.setText(dataBean.getBbdate().toString().substring(0, 7) + "");
        } else {
            tv5.setText("-");
        }
        // The rejection reason row appears only when the state is "0" and a reason exists; for
        // other states ll_yy1 keeps its layout visibility.
        if (CommentUtils.isNotEmpty(dataBean.getFzrstate())) {
            String fzrstate = dataBean.getFzrstate() + "";
            if (fzrstate.equals("0")) {
                tv6.setText("未通过");
                if (CommentUtils.isNotEmpty(dataBean.getFzrreason())) {
                    ll_yy1.setVisibility(View.VISIBLE);
                    tv88.setText(dataBean.getFzrreason() + "");
                } else {
                    ll_yy1.setVisibility(View.GONE);
                    // When no reason exists, the row is hidden and tv88 is still set to "-".
                    tv88.setText("-");
                }
            } else if (fzrstate.equals("1")) {
                tv6.setText("已通过");
            } else {
                tv6.setText("未审核");
            }
        } else {
            tv6.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFzrname())) {
            // The stored getFzrname value is passed through DBManager's getLxrName2 before display
            // rather than shown as is.
            tv7.setText(DBManager.getInstance().getLxrName2(dataBean.getFzrname() + ""));
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFzrdate())) {
            tv8.setText(dataBean.getFzrdate().toString().substring(0, 10) + "");
        } else {
            tv8.setText("-");
        }
        // Uses the same mapping as the 负责人 block, with ll_yy2 and tv111 holding the 分管领导 rejection
        // reason.
        if (CommentUtils.isNotEmpty(dataBean.getFgldstate())) {
            String fgldstate = dataBean.getFgldstate() + "";
            if (fgldstate.equals("0")) {
                tv9.setText("未通过");
                if (CommentUtils.isNotEmpty(dataBean.getFgldreason())) {
                    ll_yy2.setVisibility(View.VISIBLE);
                    tv111.setText(dataBean.getFgldreason() + "");
                } else {
                    ll_yy2.setVisibility(View.GONE);
                    tv111.setText("-");
                }
            } else if (fgldstate.equals("1")) {
                tv9.setText("已通过");
            } else {
                tv9.setText("未审核");
            }
        } else {
            tv9.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFgldname())) {
            tv10.setText(DBManager.getInstance().getLxrName2(dataBean.getFgldname() + ""));
        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFglddate())) {
            tv11.setText(dataBean.getFglddate().toString().substring(0, 10) + "");
        } else {
            tv11.setText("-");
        }
    }

    /**
     * Requests the rows belonging to this record by sending its id as glid.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("glid", dataBean.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp/getCbByGlid", map, new GsonResponseHandler<CKXQBean2>() {
            @Override
            public void onSuccess(int statusCode, CKXQBean2 response) {
                // Only a successful response with a non-empty list reaches initListData, which
                // reads element 0 unconditionally.
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (CommentUtils.isNotEmpty(response.getData())) {
                            if (response.getData().size() > 0) {
                                initListData(response.getData());
                            }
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
        // getZpqz and getZpqzf are taken from the first row only; when either is missing, its
        // field is blanked and shows an input hint.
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
        // Each entry inflates its own row, numbered from 1. ll_table is not cleared here, so a
        // second call would append a duplicate set of rows.
        for (int i = 0; i < data.size(); i++) {
            // The row is inflated with a null parent, so the root's layout_* attributes are
            // ignored and ll_table's default layout params apply on addView.
            View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_zhkptx_tx_tab_ck, null);
            EditText tx1 = (EditText) tabView.findViewById(R.id.tx1);
            EditText tx2 = (EditText) tabView.findViewById(R.id.tx2);
            EditText tx3 = (EditText) tabView.findViewById(R.id.tx3);
            EditText tx4 = (EditText) tabView.findViewById(R.id.tx4);
            TextView tv_xh = (TextView) tabView.findViewById(R.id.tv_xh);
            tv_xh.setText((i + 1) + "");

            // All four cells are non-focusable, which makes the table display-only.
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
            ll_table.addView(tabView);
        }
    }

    private void putNewData() {
        // The progress dialog is dismissed in both callbacks, so every outcome closes it.
        showProgress("正在提交,请稍等...");
        Map<String, String> map = new HashMap<>();
        // Sends the record id together with fzrstate and fgldstate keys whose values are blank
        // strings.
        map.put("id", dataBean.getId() + "");
        map.put("fzrstate", "");
        map.put("fgldstate", "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhkp/tjZhkpById", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // On success, three static flags in Contants are set to true; they are shared
                    // with any code that reads them.
                    Contants.isRefushTab_MBGZJH1 = true;
                    Contants.isRefushTab_MBGZJH3 = true;
                    Contants.isRefushTab_MBGZJH4 = true;
                    ShowToast.show("提交成功");
                    // Returns the caller's list_location extra under the key location with result
                    // code 10, or -1 if the caller passed none.
                    int position = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", position);
                    setResult(10, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("提交失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only tj and rl_back are routed here, and tj reaches this switch only when initView
        // attached the listener.
        switch (v.getId()) {
            case R.id.tj://提交
                putNewData();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
