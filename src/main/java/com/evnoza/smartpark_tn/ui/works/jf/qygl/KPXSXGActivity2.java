/*
 * Read-only detail view of one KPNSBean.DataBean from the "data" extra, in the same layout as the
 * edit screen. onCreate hides the submit and delete buttons and turns off focus on all four
 * fields, then fills them in initView. Back is the only action, and it finishes without setting a
 * result.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;

public class KPXSXGActivity2 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sc)
    TextView sc;


    @BindView(R.id.tv_tj)
    TextView tv_tj;

    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    EditText tv2;
    @BindView(R.id.tv3)
    EditText tv3;

    private Context mContext;
    KPNSBean.DataBean dataBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xg2);
        ButterKnife.bind(this);
        mContext = this;
        dataBean= (KPNSBean.DataBean) getIntent().getSerializableExtra("data");
        tv_tj.setVisibility(View.GONE);
        sc.setVisibility(View.GONE);
        tv_title.setText("详情");

        rl_back.setOnClickListener(this);

        // Without focus the two EditTexts take no typing. tv0 and tv1 get no click listener here,
        // so neither the picker nor the popup can open.
        tv0.setFocusable(false);
        tv1.setFocusable(false);
        tv2.setFocusable(false);
        tv3.setFocusable(false);
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        if (CommentUtils.isNotEmpty(dataBean.getKpnsnf())){
            tv0.setText(CommentUtils.subZeroAndDot(dataBean.getKpnsnf()+ ""));
        }else {
            tv0.setText("");
        }
        // Unlike the edit screen, no separate choice value is kept, since nothing is submitted.
        if (CommentUtils.isNotEmpty(dataBean.getKpnsm())) {

            tv1.setText(CommentUtils.subZeroAndDot(dataBean.getKpnsm()+ ""));


        }else {
            tv1.setText("");

        }
        if (CommentUtils.isNotEmpty(dataBean.getKpnskp())) {
            tv2.setText(CommentUtils.subZeroAndDot(dataBean.getKpnskp() + ""));
            // The cursor is placed at the end of the displayed (stripped) text.
            tv2.setSelection(tv2.getText().length());
        }else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getKpnsns())) {
            tv3.setText(CommentUtils.subZeroAndDot(dataBean.getKpnsns() + ""));
            tv3.setSelection(tv3.getText().length());
        }else {
            tv3.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // Only rl_back is registered with this listener, so this is the only case reached.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }

    }

}
