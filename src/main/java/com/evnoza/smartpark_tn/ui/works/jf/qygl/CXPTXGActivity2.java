/*
 * Read-only detail screen for the CxtparrBean passed under "data". It reuses the edit layout,
 * hides submit and delete, turns off focus on all five fields, and shows the record with level and
 * street codes turned into labels. Back is the only view with a click listener, and the screen
 * never calls setResult.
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
import com.evnoza.smartpark_tn.ui.works.jf.qygq.JBXXBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

public class CXPTXGActivity2 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sc)
    TextView sc;
    @BindView(R.id.tv_tj)
    TextView tv_tj;

    @BindView(R.id.tv0)
    EditText tv0;
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;


    JBXXBean.DataBean.CxtparrBean dataBean;
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xg1);
        ButterKnife.bind(this);
        mContext = this;
        // Precondition: a CxtparrBean must be under "data", because initView reads it without a
        // null check.
        dataBean = (JBXXBean.DataBean.CxtparrBean) getIntent().getSerializableExtra("data");
        tv_tj.setVisibility(View.GONE);
        sc.setVisibility(View.GONE);
        rl_back.setOnClickListener(this);
        tv_title.setText("详情");
        // Without focus the two EditTexts cannot be typed in. tv2 to tv4 get no click listeners
        // here, so no picker or popup can open.
        tv0.setFocusable(false);
        tv1.setFocusable(false);
        tv2.setFocusable(false);
        tv3.setFocusable(false);
        tv4.setFocusable(false);
        initView();
    }

    /**
     * Uses the same field-to-view mapping as the edit screen's initView but keeps no codes, since
     * nothing is submitted. A code outside the known sets leaves tv3 or tv4 unwritten.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        if (CommentUtils.isNotEmpty(dataBean.getPlatform())) {
            tv0.setText("" + dataBean.getPlatform());
            tv0.setSelection(dataBean.getPlatform().toString().length());
        } else {
            tv0.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getResearchname())) {
            tv1.setText("" + dataBean.getResearchname());
            tv1.setSelection(dataBean.getResearchname().toString().length());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getResearchyear())) {
            tv2.setText("" + dataBean.getResearchyear());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getResearchlevel())) {
            String text = "" + dataBean.getResearchlevel();
            if(text.equals("1")){
                tv3.setText("国家级别");
            }else if(text.equals("2")){
                tv3.setText("省级");
            }else if(text.equals("3")){
                tv3.setText("市级");
            }
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getStreet())) {
            String name = ""+ dataBean.getStreet();
            if(name.equals("1")) {
                tv4.setText("开发区");
            }else if(name.equals("2")){
                tv4.setText("郑路镇");
            }else if(name.equals("3")){
                tv4.setText("雕庄街道");
            }else if(name.equals("4")){
                tv4.setText("青龙街道");
            }else if(name.equals("5")){
                tv4.setText("茶山街道");
            }else if(name.equals("6")){
                tv4.setText("红梅街道");
            }else if(name.equals("7")){
                tv4.setText("天宁街道");
            }else if(name.equals("8")){
                tv4.setText("兰陵街道");
            }
        } else {
            tv4.setText("");
        }
    }

    /**
     * Only rl_back is registered, so the switch needs no other case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
