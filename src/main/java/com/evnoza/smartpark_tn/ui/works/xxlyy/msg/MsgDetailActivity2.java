/*
 * Shows one message passed in through the launching Intent and fills a fixed set of text views
 * once, from onCreate through initView. Binding has to come before initView, because initView
 * writes to the bound fields. The "status" extra decides whether the rows ll1 to ll3 are shown.
 * Each text field shows "-" when CommentUtils.isNotEmpty rejects its value. The back row is the
 * only click target, and it closes the screen.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;

public class MsgDetailActivity2 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_bt)
    TextView tv_bt;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.ll1)
    RelativeLayout ll1;
    @BindView(R.id.ll2)
    RelativeLayout ll2;
    @BindView(R.id.ll3)
    RelativeLayout ll3;


    /**
     * Points at the activity itself; onCreate sets it before initView or the preferences read uses
     * it.
     */
    private Context mContext;

    MsgBean.DataBean data;
    String status;//1 会议  2 项目
    String tureName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        // Must follow setContentView, because the views are looked up in the layout that call
        // inflates; without it every bound field stays null and initView fails.
        ButterKnife.bind(this);
        mContext = this;
        //获取名称
        tureName = (String) SharedPreferencesUtils.getParam(mContext, "trueName", "");
        initView();
    }

    private void initView() {

        tv_title.setText("消息详情");
        rl_back.setOnClickListener(this);

        // Both extras are read without a default, so the caller must put a MsgBean.DataBean under
        // "data" and a string under "status".
        data = (MsgBean.DataBean) getIntent().getSerializableExtra("data");
        status = getIntent().getStringExtra("status");
        //判断是否隐藏
        if (status.equals("1")){
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
        }else{
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
        }

        if (CommentUtils.isNotEmpty(data.getTitle())) {
            // The "" prefix turns the getter's value into a String for setText, whatever type the
            // getter returns.
            tv_bt.setText("" + data.getTitle());
        } else {
            tv_bt.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getCollectenterprise())) {
            tv_1.setText("" + data.getCollectenterprise());
        } else {
            tv_1.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getReleasedate())) {
            tv_2.setText("" + data.getReleasedate());
        } else {
            tv_2.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getNoticetype())) {
            // A notice type of "1" gets the meeting label; any other non-empty value, not only
            // "2", is shown as a project notice.
            if(("" + data.getNoticetype()).equals("1")){
                tv_3.setText("会议通知");
            }else{
                tv_3.setText("项目通知");
            }

        } else {
            tv_3.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getTimtime())) {
            tv_4.setText("" + data.getTimtime());
        } else {
            tv_4.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getStarttime())) {
            tv_5.setText("" + data.getStarttime());
        } else {
            tv_5.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getTimehost())) {
            tv_6.setText("" + data.getTimehost());
        } else {
            tv_6.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getContent())) {
            // The content goes through CommentUtils.showContent with tv_7 as the target instead of
            // a plain setText.
            CommentUtils.showContent(mContext,tv_7,""+data.getContent());
        } else {
            tv_7.setText("-");
        }
    }


    @Override
    public void onClick(View v) {
        // Only rl_back is registered in initView, so its id is the one case handled here.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
