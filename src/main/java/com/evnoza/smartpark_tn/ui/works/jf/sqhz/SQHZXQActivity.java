/*
 * Shows the text fields of one DataBean in thirteen read-only TextViews under a fixed title. The
 * DataBean comes from the list screen as the Serializable extra data. onCreate reads the extra and
 * initView fills each view from it; the back button closes the screen.
 */
package com.evnoza.smartpark_tn.ui.works.jf.sqhz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;

public class SQHZXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)//返回
            RelativeLayout rl_back;
    @BindView(R.id.tv_title)//标题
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
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;

    private Context mContext;
    /**
     * Read once in onCreate and dereferenced in initView, so this screen must be started with the
     * data extra set.
     */
    SQHZBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqhz_detail);
        ButterKnife.bind(this);
        mContext = this;
        data = (SQHZBean.DataBean) getIntent().getSerializableExtra("data");

        // LinkMovementMethod also lets links in tv5's text respond to taps; no other value view
        // gets it.
        tv5.setMovementMethod(LinkMovementMethod.getInstance()) ;//文字滚动显示
        initView();
    }


    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        // Every value view is made non-focusable, so the thirteen views only display text and
        // never take focus.
        tv1.setFocusable(false);
        tv2.setFocusable(false);
        tv3.setFocusable(false);
        tv4.setFocusable(false);
        tv5.setFocusable(false);
        tv6.setFocusable(false);
        tv7.setFocusable(false);
        tv8.setFocusable(false);
        tv9.setFocusable(false);
        tv10.setFocusable(false);
        tv11.setFocusable(false);
        tv12.setFocusable(false);
        tv13.setFocusable(false);

        // Every view follows one rule: a value that CommentUtils.isNotEmpty accepts is converted
        // with + "", and anything else shows "". The order is tv1 company name, tv2 report time,
        // tv3 to tv6 rzxq, ygxqgljs, ygxqyxcz and ydxq, tv7 qysqlx, and tv8 to tv10 ssxq, jcssgs
        // and xtwt.
        if (CommentUtils.isNotEmpty(data.getCompanyname())) {
            tv1.setText(data.getCompanyname() + "");
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSbsj())) {
            tv2.setText(data.getSbsj() + "");
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getRzxq())) {
            tv3.setText(data.getRzxq() + "");
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getYgxqgljs())) {
            tv4.setText(data.getYgxqgljs() + "");
        } else {
            tv4.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getYgxqyxcz())) {
            tv5.setText(data.getYgxqyxcz() + "");
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getYdxq())) {
            tv6.setText(data.getYdxq() + "");
        } else {
            tv6.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getQysqlx())) {
            tv7.setText(data.getQysqlx() + "");
        } else {
            tv7.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getSsxq())) {
            tv8.setText(data.getSsxq() + "");
        } else {
            tv8.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getJcssgs())) {
            tv9.setText(data.getJcssgs() + "");
        } else {
            tv9.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getXtwt())) {
            tv10.setText(data.getXtwt() + "");
        } else {
            tv10.setText("");
        }
        // The last three views show dfnr, dfr and dfsj in that order, the reverse of their
        // declaration order in DataBean.
        if (CommentUtils.isNotEmpty(data.getDfnr())) {
            tv11.setText(data.getDfnr() + "");
        } else {
            tv11.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getDfr())) {
            tv12.setText(data.getDfr() + "");
        } else {
            tv12.setText("");
        }
        if (CommentUtils.isNotEmpty(data.getDfsj())) {
            tv13.setText(data.getDfsj() + "");
        } else {
            tv13.setText("");
        }
    }

    /**
     * Only rl_back is registered with this listener, so other IDs fall through to default.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }

    }

}
