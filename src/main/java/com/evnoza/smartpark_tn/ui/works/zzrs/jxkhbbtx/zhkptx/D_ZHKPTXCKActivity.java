/*
 * Shows a read-only detail view of one evaluation record passed in through the Intent, and
 * optionally lets the user submit it. onCreate reads the "jm" flag and the serialized record.
 * initView then fills the header and the two review sections from that record. getData fetches the
 * record's self-evaluation rows by its id, and initListData renders them into ll_table. When the
 * submit button is shown, a click posts the record id; on success it raises shared refresh flags
 * and returns the caller's list position with result code 10.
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

public class D_ZHKPTXCKActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ll_table)
    LinearLayout ll_table;//加入数据的封装容器

    @BindView(R.id.tv1)
    TextView tv1;//被考核单位
    @BindView(R.id.tv2)
    TextView tv2;//被考核人
    @BindView(R.id.tv3)
    TextView tv3;//创建日期
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;//月份
    @BindView(R.id.tv6)
    TextView tv6;//责任人审核状态

    @BindView(R.id.tv7)
    TextView tv7;//责任人

    @BindView(R.id.tv8)
    TextView tv8;//责任人审核日期

    @BindView(R.id.tv88)
    TextView tv88;//责任人审核原因

    @BindView(R.id.tv9)
    TextView tv9;//分管副总审核状态

    @BindView(R.id.tv10)
    TextView tv10;//分管副总

    @BindView(R.id.tv11)
    TextView tv11;//分管副总审核日期

    @BindView(R.id.tv111)
    TextView tv111;//分管副总审核原因

    @BindView(R.id.ll_yy1)
    LinearLayout ll_yy1;

    @BindView(R.id.ll_yy2)
    LinearLayout ll_yy2;

    //个人点评信息
    @BindView(R.id.tv12)
    EditText tv12;//自评权重
    @BindView(R.id.tv13)
    EditText tv13;//自评权重分

    //提交
    @BindView(R.id.tj)
    TextView tj;

    /**
     * Record supplied by the caller; its id keys both the row query and the submission, so it must
     * be set before initView and getData run.
     */
    ZHKPTXBean.DataBean dataBean;
    Context mContext;

    /**
     * Value of the "jm" extra; "1" or "3" hides the submit button, and any other value shows it.
     */
    String jmStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkptx_ck);
        ButterKnife.bind(this);
        mContext = this;
        // Both extras are dereferenced without null checks in initView and getData, so callers
        // must always supply "jm" and "data".
        jmStatus = getIntent().getStringExtra("jm");
        dataBean = (ZHKPTXBean.DataBean) getIntent().getSerializableExtra("data");

        // initView runs first because getData uses dataBean, and its asynchronous callback later
        // fills views that are bound above.
        initView();
        getData();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        // Clearing focusability keeps the two score fields read-only; their text arrives later
        // from initListData.
        tv12.setFocusable(false);
        tv13.setFocusable(false);

        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        // The click listener is attached only in the visible case, so the tj branch of onClick can
        // fire only when jm is neither "1" nor "3".
        if (jmStatus.equals("1") || jmStatus.equals("3")) {
            tj.setVisibility(View.GONE);
        } else {
            tj.setVisibility(View.VISIBLE);
            tj.setOnClickListener(this);
        }

        if (CommentUtils.isNotEmpty(dataBean.getBmname())) {
            tv1.setText("" + dataBean.getBmname());
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getTruename())) {
            tv2.setText("" + dataBean.getTruename());
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getCreatdate())) {
            // Keeps the first ten characters, the date part of a longer timestamp string; the
            // value must be at least ten characters long.
            tv3.setText(dataBean.getCreatdate().toString().substring(0, 10));
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBbname())) {
            tv4.setText("" + dataBean.getBbname());
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBbdate())) {
            // Keeps only the first seven characters, the year and month part.
            tv5.setText(dataBean.getBbdate().toString().substring(0, 7));
        } else {
            tv5.setText("-");
        }
        // State "0" shows not passed and reveals the reason row only when a reason exists; "1"
        // shows passed; any other or empty value shows not reviewed. Outside the "0" case, ll_yy1
        // keeps its layout visibility. For example, state "0" with an empty reason hides ll_yy1
        // and puts "-" in tv88.
        if (CommentUtils.isNotEmpty(dataBean.getFzrstate())) {
            String fzrstate = "" + dataBean.getFzrstate();
            if (fzrstate.equals("0")) {
                tv6.setText("未通过");
                if (CommentUtils.isNotEmpty(dataBean.getFzrreason())) {
                    ll_yy1.setVisibility(View.VISIBLE);
                    tv88.setText("" + dataBean.getFzrreason());
                } else {
                    ll_yy1.setVisibility(View.GONE);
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
            // The stored value is passed to DBManager.getLxrName2, and its result is displayed
            // instead of the raw value.
            tv7.setText(DBManager.getInstance().getLxrName2("" + dataBean.getFzrname()));
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFzrdate())) {
            tv8.setText("" + dataBean.getFzrdate().toString().substring(0, 10));
        } else {
            tv8.setText("-");
        }
        // Same state mapping as the first reviewer section, driving tv9, ll_yy2 and tv111.
        if (CommentUtils.isNotEmpty(dataBean.getFgldstate())) {
            String fgldstate = "" + dataBean.getFgldstate();
            if (fgldstate.equals("0")) {
                tv9.setText("未通过");
                if (CommentUtils.isNotEmpty(dataBean.getFgldreason())) {
                    ll_yy2.setVisibility(View.VISIBLE);
                    tv111.setText("" + dataBean.getFgldreason());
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
            tv10.setText(DBManager.getInstance().getLxrName2("" + dataBean.getFgldname()));
        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFglddate())) {
            tv11.setText(dataBean.getFglddate().toString().substring(0, 10));
        } else {
            tv11.setText("-");
        }
    }

    //自评信息
    private void getData() {
        // Fetches the rows linked to this record, sending its id as glid; a failed request or
        // empty data leaves ll_table empty and the score fields untouched.
        Map<String, String> params = new HashMap<>();
        params.put("glid", "" + dataBean.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/zhkp2/getCbByGlid", params, new GsonResponseHandler<CKXQBean2>() {
            @Override
            public void onSuccess(int statusCode, CKXQBean2 response) {
                if (response.isSuccess()) {
                    // Rendering happens only on a successful response with at least one row, which
                    // initListData relies on when it reads element 0.
                    if (CommentUtils.isNotEmpty(response.getData()) && CommentUtils.isNotEmpty(response.getData()) && response.getData().size() > 0) {
                        initListData(response.getData());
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
    private void initListData(List<CKXQBean2.DataBean> list) {
        // The header weight and weighted score come from the first row only; later rows feed just
        // the table.
        if (CommentUtils.isNotEmpty(list.get(0).getZpqz())) {
            tv12.setText("" + list.get(0).getZpqz());
        } else {
            tv12.setText("");
            tv12.setHint("请输入加分理由");
        }
        if (CommentUtils.isNotEmpty(list.get(0).getZpqzf())) {
            tv13.setText("" + list.get(0).getZpqzf());
        } else {
            tv13.setText("");
            tv13.setHint("请输入自评权重分");
        }
        // Each row inflates a fresh copy of the row layout, is numbered from 1, and is appended to
        // ll_table in list order; empty values leave blank text with a hint.
        for (int i = 0; i < list.size(); i++) {
            final View tab = LayoutInflater.from(mContext).inflate(R.layout.layout_zhkptx_tx_tab_ck, null);
            EditText tx1 = tab.findViewById(R.id.tx1);
            EditText tx2 = tab.findViewById(R.id.tx2);
            EditText tx3 = tab.findViewById(R.id.tx3);
            EditText tx4 = tab.findViewById(R.id.tx4);
            TextView tv_xh = tab.findViewById(R.id.tv_xh);
            int num = i + 1;
            tv_xh.setText("" + num);

            // Non-focusable fields keep each row read-only on this screen.
            tx1.setFocusable(false);
            tx2.setFocusable(false);
            tx3.setFocusable(false);
            tx4.setFocusable(false);

            //初始化数据
            if (CommentUtils.isNotEmpty(list.get(i).getYdzdgzmbrw())) {
                tx1.setText("" + list.get(i).getYdzdgzmbrw());
            } else {
                tx1.setText("");
                tx1.setHint("请输入月度重点工作目标任务");
            }
            if (CommentUtils.isNotEmpty(list.get(i).getBzf())) {
                tx2.setText("" + list.get(i).getBzf());
            } else {
                tx2.setText("");
                tx2.setHint("请输入标准分");
            }
            if (CommentUtils.isNotEmpty(list.get(i).getWcqk())) {
                tx3.setText("" + list.get(i).getWcqk());
            } else {
                tx3.setText("");
                tx3.setHint("请输入完成情况");
            }
            if (CommentUtils.isNotEmpty(list.get(i).getZpf())) {
                tx4.setText("" + list.get(i).getZpf());
            } else {
                tx4.setText("");
                tx4.setHint("请输入自评分");
            }
            ll_table.addView(tab);
        }
    }

    //提交数据
    private void putNewData() {
        // The progress dialog is dismissed in both callbacks, so it never stays up after the
        // request ends.
        showProgress("正在提交,请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + dataBean.getId());
        // Both review states are sent as empty strings alongside the record id.
        params.put("fzrstate", "");
        params.put("fgldstate", "");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/zhkp2/tjZhkpById", params, new GsonResponseHandler<BaseBean>() {


            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // These shared flags tell other screens to reload their lists after a
                    // successful submission.
                    Contants.isRefushTab_MBGZJH1 = true;
                    Contants.isRefushTab_MBGZJH3 = true;
                    Contants.isRefushTab_MBGZJH4 = true;
                    ShowToast.show("提交成功");
                    // Echoes the caller's list position, or -1 when none was passed, back under
                    // result code 10 so the caller can locate the changed entry.
                    int location = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", location);
                    setResult(10, intent);
                    D_ZHKPTXCKActivity.this.finish();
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
        // Only the back and submit views register this listener, and submit does so only when it
        // is visible.
        switch (v.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.tj:
                putNewData();
                break;
        }
    }
}
