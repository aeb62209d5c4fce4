/*
 * Shows one submitted record, passed in the launching Intent under "data", as read-only text and
 * lets the user type a reply and submit it. onCreate reads the record before initView fills the
 * labels, so the record must be present when the screen opens. Submitting posts the record id, the
 * current user's name, the current time, the reply text and a fixed status. A reply is only sent
 * when the input is non-empty. The screen then closes with result code 10 once the server reports
 * success.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysqdf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

public class SQDFXQActivity2 extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    EditText tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    private Context mContext;
    /**
     * Record under reply, deserialized from the Intent extra "data"; initView and getData both
     * dereference it without a null check.
     */
    QYSQDFBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqhz_detail2);
        ButterKnife.bind(this);
        mContext = this;
        // Must run before initView. If the extra is missing, getSerializableExtra returns null and
        // the first field read in initView throws.
        data = (QYSQDFBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        // Each block below shows the field when CommentUtils.isNotEmpty accepts it and an empty
        // label otherwise. The "" + prefix turns any value into a String for setText.
        if (CommentUtils.isNotEmpty(data.getCompanyname())) {
            tv1.setText("" + data.getCompanyname());
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getSbsj())) {
            tv2.setText("" + data.getSbsj());
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getRzxq())) {
            tv3.setText("" + data.getRzxq());
        } else {
            tv3.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getYgxqgljs())) {
            tv4.setText("" + data.getYgxqgljs());
        } else {
            tv4.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getYgxqyxcz())) {
            tv5.setText("" + data.getYgxqyxcz());
        } else {
            tv5.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getYdxq())) {
            tv6.setText("" + data.getYdxq());
        } else {
            tv6.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getQysqlx())) {
            tv7.setText("" + data.getQysqlx());
        } else {
            tv7.setText("");
        }


        if (CommentUtils.isNotEmpty(data.getSsxq())) {
            tv8.setText("" + data.getSsxq());
        } else {
            tv8.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJcssgs())) {
            tv9.setText("" + data.getJcssgs());
        } else {
            tv9.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getXtwt())) {
            tv10.setText("" + data.getXtwt());
        } else {
            tv10.setText("");
        }
        // Replier name and time are shown as of opening the screen. getData reads the clock again
        // at submit, so the posted dfsj can be later than what tv13 shows.
        tv12.setText("" + getTrueName());
        tv13.setText("" + CommentUtils.getCurrentTime1());

    }

    /**
     * Builds the reply request from the record id, the user name, a fresh timestamp and the text
     * in tv11, then posts it.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + data.getId());
        map.put("dfr", "" + getTrueName());
        map.put("dfsj", "" + CommentUtils.getCurrentTime1());
        // The empty check comes after id, dfr and dfsj are put. It returns before any request is
        // made, so that partly filled map is simply discarded and only a toast is shown.
        if (TextUtils.isEmpty(tv11.getText())) {
            map.put("dfnr", "");
            ShowToast.show("答复内容不能为空");
            return;
        } else {
            map.put("dfnr", "" + tv11.getText());
        }
        // Status is always sent as this fixed value; nothing on this screen lets the user choose
        // another.
        map.put("zt", "已答复");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/qysqsb/dfQysqsb", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // Only a success flag closes the screen, handing result code 10 and an empty
                // Intent back to the caller. A false flag leaves the screen open without any
                // message.
                if (response.isSuccess()) {
                    ShowToast.show("答复成功!");
                    Intent intent1 = new Intent();
                    setResult(10, intent1);
                    finish();
                }
            }

            // Transport failures only show a toast, so the user stays on the screen and can tap
            // submit again.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });
    }


    /**
     * Only the back area and the submit button are registered in initView, so other ids fall
     * through to default.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_tj:
                getData();
                break;

            default:
                break;
        }

    }
}
