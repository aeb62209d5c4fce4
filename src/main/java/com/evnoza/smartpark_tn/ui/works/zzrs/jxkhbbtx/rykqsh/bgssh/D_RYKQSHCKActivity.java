/*
 * Shows a read-only detail page for one staff attendance record passed in through the Intent,
 * loads that record's rows from a web API, and lets the user submit the record unless the "jm"
 * extra is "1". onCreate reads the extras and fills the header from the passed bean through
 * initView1, then getOldData starts the request. When the request succeeds, initTableView inflates
 * one row per returned entry and uses the first entry to fill the three review sections through
 * initView. The submit button calls putNewData, which on success sets three Contants refresh flags
 * and returns result code 10 with the list position.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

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
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.bean.SYSJBean3;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.AllDataBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class D_RYKQSHCKActivity extends BaseActivity {

    Context mContext;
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
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv144)
    TextView tv144;
    @BindView(R.id.ll_yy0)
    LinearLayout ll_yy0;
    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;
    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;
    @BindView(R.id.tj)
    TextView tj;
    /**
     * Rows from the last fetch, cleared before every request; only element 0 feeds the review
     * sections, while every element becomes a table row.
     */
    List<SYSJBean3.DataBean> listsSYSJ = new ArrayList<>();
    List<AllDataBean> lists = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Record handed in through the "data" extra; its ID keys both the fetch and the submit, so it
     * must be set before getOldData or putNewData runs.
     */
    RYKQBean.DataBean dataBean;
    /**
     * Raw "jm" extra; "1" makes the page view-only by hiding the submit button.
     */
    String jmStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rykq_ck);
        ButterKnife.bind(this);
        mContext = this;

        // Both extras are dereferenced without null checks (jmStatus.equals, then dataBean in
        // initView1), so the caller must always supply them.
        jmStatus = getIntent().getStringExtra("jm");
        dataBean = (RYKQBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // In view-only mode no click listener is attached at all; any other value shows the button
        // and wires it to putNewData.
        if (jmStatus.equals("1")) {
            tj.setVisibility(View.GONE);
        } else {
            tj.setVisibility(View.VISIBLE);
            tj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    putNewData();
                }
            });
        }

        // The header needs only the passed record, so it is filled at once; getOldData fills the
        // rest asynchronously once the response arrives.
        initView1();
        getOldData();
    }

    /**
     * Copies five header values from the Intent record; a value that CommentUtils.isNotEmpty
     * rejects shows "-" instead, and the + "" turns any non-string value into text.
     */
    @SuppressLint("SetTextI18n")
    private void initView1() {
        if (CommentUtils.isNotEmpty(dataBean.getDEPARTNAME())) {
            tv1.setText(dataBean.getDEPARTNAME() + "");
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getTRUENAME())) {
            tv2.setText(dataBean.getTRUENAME() + "");
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getTBDATE())) {
            tv3.setText(dataBean.getTBDATE() + "");
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getNAME())) {
            tv4.setText(dataBean.getNAME() + "");
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getREPORTDATE())) {
            tv5.setText(dataBean.getREPORTDATE() + "");
        } else {
            tv5.setText("-");
        }
    }

    /**
     * Turns the three review codes BGSSH, FZRSH and FGLDSH into status text. "1" shows 未通过 and
     * reveals that stage's reason row with its reason text, "2" shows 已通过, and any other or empty
     * code shows 未审核. For example, FZRSH "1" with an empty FZRYY puts 未通过 in tv6, makes ll_yy1
     * visible and puts "-" in tv88. The reason rows are only ever made visible here and are never
     * hidden again.
     */
    @SuppressLint("SetTextI18n")
    private void initView(SYSJBean3.DataBean dataBean2) {
        if (CommentUtils.isNotEmpty(dataBean2.getBGSSH())) {
            String bgssh = dataBean2.getBGSSH() + "";
            if (bgssh.equals("1")) {//未通过
                tv12.setText("未通过");
                ll_yy0.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(dataBean2.getBGSYY())) {
                    tv144.setText(dataBean2.getBGSYY() + "");
                } else {
                    tv144.setText("-");
                }
            } else if (bgssh.equals("2")) {//已通过
                tv12.setText("已通过");
            } else {//未审核
                tv12.setText("未审核");
            }
        } else {//未审核
            tv12.setText("未审核");
        }
        // Reviewer name and review date for the BGSSH stage, with "-" for empty values; the two
        // later stages follow the same pattern.
        if (CommentUtils.isNotEmpty(dataBean2.getBGSSHR())) {
            tv13.setText(dataBean2.getBGSSHR() + "");
        } else {
            tv13.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean2.getBGSSHRQ())) {
            tv14.setText(dataBean2.getBGSSHRQ() + "");
        } else {
            tv14.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean2.getFZRSH())) {
            String fzrsh = dataBean2.getFZRSH() + "";
            if (fzrsh.equals("1")) {//未通过
                tv6.setText("未通过");
                ll_yy1.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(dataBean2.getFZRYY())) {
                    tv88.setText(dataBean2.getFZRYY() + "");
                } else {
                    tv88.setText("-");
                }
            } else if (fzrsh.equals("2")) {//已通过
                tv6.setText("已通过");
            } else {//未审核
                tv6.setText("未审核");
            }
        } else {//未审核
            tv6.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(dataBean2.getFZRSHR())) {
            tv7.setText(dataBean2.getFZRSHR() + "");
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean2.getFZRSHRQ())) {
            tv8.setText(dataBean2.getFZRSHRQ() + "");
        } else {
            tv8.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean2.getFGLDSH())) {
            String fgldsh = dataBean2.getFGLDSH() + "";
            if (fgldsh.equals("1")) {//未通过
                tv9.setText("未通过");
                ll_yy2.setVisibility(View.VISIBLE);
                if (CommentUtils.isNotEmpty(dataBean2.getFGLDYY())) {
                    tv111.setText(dataBean2.getFGLDYY() + "");
                } else {
                    tv111.setText("-");
                }
            } else if (fgldsh.equals("2")) {//已通过
                tv9.setText("已通过");
            } else {//未审核
                tv9.setText("未审核");
            }
        } else {//未审核
            tv9.setText("未审核");
        }
        if (CommentUtils.isNotEmpty(dataBean2.getFGLDSHR())) {
            tv10.setText(dataBean2.getFGLDSHR() + "");
        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean2.getFGLDSHRQ())) {
            tv11.setText(dataBean2.getFGLDSHRQ() + "");
        } else {
            tv11.setText("-");
        }
    }

    /**
     * Clears the table container and both lists first so that a repeated call cannot duplicate
     * rows, then requests the rows keyed by the record ID, sent as "zbid". Both callbacks dismiss
     * the progress dialog. A failure or an unsuccessful response leaves the table empty and shows
     * no message.
     */
    private void getOldData() {
        showProgress("正在加载,请稍等...");
        ll_table.removeAllViews();
        listsSYSJ.clear();
        lists.clear();
        Map<String, String> map1 = new HashMap<>();
        map1.put("zbid", dataBean.getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance2/getUserById", map1,
                new GsonResponseHandler<SYSJBean3>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, SYSJBean3 response) {
                        dismissProgress();
                        if (response.isSuccess()) {
                            // Rows are appended, so this relies on the clear done before the
                            // request.
                            listsSYSJ.addAll(response.getData());
                            initTableView();
                        }
                    }
                });
    }

    /**
     * Does nothing for an empty list, so the review sections keep their layout defaults. Otherwise
     * the first entry fills the review sections, and each entry inflates one row whose eight
     * EditText fields are made non-focusable so they show values without being editable. Empty
     * values show "-".
     */
    @SuppressLint("SetTextI18n")
    private void initTableView() {
        if (listsSYSJ.size() > 0) {
            initView(listsSYSJ.get(0));
            for (int i = 0; i < listsSYSJ.size(); i++) {
                // Inflated without a parent and attached to ll_table at the end of the same
                // iteration, so rows keep the list order.
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_rykq_sh_tab, null);
                EditText tx1 = (EditText) view.findViewById(R.id.tx1);
                EditText tx2 = (EditText) view.findViewById(R.id.tx2);
                EditText tx3 = (EditText) view.findViewById(R.id.tx3);
                EditText tx33 = (EditText) view.findViewById(R.id.tx33);
                EditText tx4 = (EditText) view.findViewById(R.id.tx4);
                EditText tx5 = (EditText) view.findViewById(R.id.tx5);
                EditText tx6 = (EditText) view.findViewById(R.id.tx6);
                EditText tx7 = (EditText) view.findViewById(R.id.tx7);
                tx1.setFocusable(false);
                tx2.setFocusable(false);
                tx3.setFocusable(false);
                tx33.setFocusable(false);
                tx4.setFocusable(false);
                tx5.setFocusable(false);
                tx6.setFocusable(false);
                tx7.setFocusable(false);
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getDEPARTNAME())) {
                    tx1.setText(listsSYSJ.get(i).getDEPARTNAME() + "");
                } else {
                    tx1.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getZW())) {
                    tx2.setText(listsSYSJ.get(i).getZW() + "");
                } else {
                    tx2.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getTRUENAME())) {
                    tx3.setText(listsSYSJ.get(i).getTRUENAME() + "");
                } else {
                    tx3.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getID())) {
                    tx33.setText(listsSYSJ.get(i).getID() + "");
                } else {
                    tx33.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getCQTS())) {
                    tx4.setText(listsSYSJ.get(i).getCQTS() + "");
                } else {
                    tx4.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getAGJY())) {
                    tx5.setText(listsSYSJ.get(i).getAGJY() + "");
                } else {
                    tx5.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getBZ())) {
                    tx6.setText(listsSYSJ.get(i).getBZ() + "");
                } else {
                    tx6.setText("-");
                }
                if (CommentUtils.isNotEmpty(listsSYSJ.get(i).getXZPF())) {
                    tx7.setText(listsSYSJ.get(i).getXZPF() + "");
                } else {
                    tx7.setText("-");
                }
                ll_table.addView(view);
            }
        }
    }

    /**
     * Sends the record ID as "ids" and the three review parameters as empty strings. Both the
     * failure callback and an unsuccessful response toast 提交失败 and leave the page open.
     */
    private void putNewData() {
        showProgress("正在提交,请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("ids", dataBean.getID() + "");
        map.put("fgldsh", "");
        map.put("bmfzrsh", "");
        map.put("bgssh", "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance2/tj", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {//返回数据成功
                    // Flags that other screens read to know they must reload their lists after
                    // this submit.
                    Contants.isRefushTab_RYKQ1 = true;
                    Contants.isRefushTab_RYKQ3 = true;
                    Contants.isRefushTab_RYKQ4 = true;
                    ShowToast.show("提交成功");
                    // Echoes the caller's "list_location" back as "location", or -1 if it was
                    // absent, together with result code 10 so the caller can find the affected
                    // row.
                    int location = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", location);
                    setResult(10, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }
}
