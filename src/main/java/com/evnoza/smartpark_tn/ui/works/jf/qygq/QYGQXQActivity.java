/*
 * Shows one record passed in the "data" Intent extra. When the "zt" extra is "2", it also offers
 * approve and return actions with a reason box. Either action posts the record id, the status
 * label, getTrueName(), CommentUtils.getYMD2() and a reason to the updateSh endpoint. On success
 * the screen sets result code 10 and closes. The "data" extra must be present, because initView
 * and the content display read from it immediately.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 信息详情
 */
public class QYGQXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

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

    @BindView(R.id.shTextView)
    TextView shTextView;
    @BindView(R.id.shTextView2)
    TextView shTextView2;
    @BindView(R.id.htyy)
    EditText htyy;
    /**
     * The record being shown. It is read from the Intent in onCreate before initView, which
     * depends on it.
     */
    QYGQBean.DataBean data;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qygq_detail2);
        ButterKnife.bind(this);
        mContext = this;
        // Review controls appear only when zt is "2". Calling equals on the literal also handles a
        // missing extra, which simply hides the controls.
        if ("2".equals(getIntent().getStringExtra("zt"))) {
            shTextView.setVisibility(View.VISIBLE);
            shTextView2.setVisibility(View.VISIBLE);
            htyy.setVisibility(View.VISIBLE);
        } else {
            shTextView.setVisibility(View.GONE);
            shTextView2.setVisibility(View.GONE);
            htyy.setVisibility(View.GONE);
        }

        data = (QYGQBean.DataBean) getIntent().getSerializableExtra("data");
        // Without a movement method, link spans in the contact name would display but would not
        // respond to taps.
        tv5.setMovementMethod(LinkMovementMethod.getInstance());//超链接需要添加
        initView();
        // Content is shown through CommentUtils.showContent rather than setText, after initView
        // has filled the other fields.
        CommentUtils.showContent(mContext, tv7, data.getContent() + "");

    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        shTextView.setOnClickListener(this);
        shTextView2.setOnClickListener(this);

        // Each field is blanked when CommentUtils.isNotEmpty rejects it, and otherwise shows its
        // string form.
        if (CommentUtils.isNotEmpty(data.getQyName())) {
            tv1.setText(data.getQyName() + "");
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getSbTime())) {
            tv2.setText(data.getSbTime() + "");
        } else {
            tv2.setText("");
        }

        // The same category rule as the list rows: "1" after CommentUtils.subZeroAndDot shows 供,
        // and anything else non-empty shows 求.
        if (CommentUtils.isNotEmpty(data.getGqfl())) {
            if (CommentUtils.subZeroAndDot(data.getGqfl() + "").equals("1")) {
                tv3.setText("供");
            } else {
                tv3.setText("求");
            }
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getCpName())) {
            tv4.setText(data.getCpName() + "");
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getLxName())) {
            tv5.setText(data.getLxName() + "");
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getLxPhone())) {
            tv6.setText(data.getLxPhone() + "");
        } else {
            tv6.setText("");
        }

    }

    /**
     * Posts one review decision. status is both the value sent and the word at the start of the
     * result toast, so "退回" gives 退回成功 or 退回失败.
     */
    private void getSHData(String status) {
        Map<String, String> map = new HashMap<>();
        map.put("id", data.getId() + "");
        map.put("status", status + "");
        map.put("shr", getTrueName() + "");
        map.put("shTime", CommentUtils.getYMD2() + "");
        // Approval sends an empty reason. Any other status sends whatever is typed in htyy, which
        // may be empty.
        if (status.equals("已审批")) {
            map.put("thyy", "");
        } else {
            map.put("thyy", htyy.getText() + "");
        }
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/news/updateSh", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, status + "失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowUtil.showToast(mContext, status + "成功");
                    Intent intent = new Intent();
                    // Result code 10 is the value that QYGQActivity.onActivityResult reloads on.
                    setResult(10, intent);
                    finish();
                } else {
                    // A reply with success false keeps the screen open, so the reviewer can try
                    // again.
                    ShowUtil.showToast(mContext, status + "失败");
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
            case R.id.shTextView:
                // The two review controls differ only in the status label they send.
                getSHData("已审批");
                break;
            case R.id.shTextView2:
                getSHData("退回");
                break;

        }
    }
}
