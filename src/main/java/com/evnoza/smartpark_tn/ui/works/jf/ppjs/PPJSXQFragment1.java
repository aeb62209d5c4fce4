/*
 * Fills seven text views with fields of one DataBean record, forming the first tab of the detail
 * screen. The record comes from the constructor or, if none was given, from the host activity's
 * intent extra "data". Each field shows as a dash when CommentUtils.isNotEmpty rejects it.
 */
package com.evnoza.smartpark_tn.ui.works.jf.ppjs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.utils.CommentUtils;

/**
 * The lint warning is suppressed because the data comes in through the constructor; an instance
 * that Android recreates with the no-argument constructor takes data from the activity's intent.
 */
@SuppressLint("ValidFragment")
public class PPJSXQFragment1 extends BaseFragment {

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

    Context mContext;
    PPJSBean.DataBean data;

    public PPJSXQFragment1() {
    }

    public PPJSXQFragment1(PPJSBean.DataBean dataBean) {
        this.data = dataBean;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_ppjs_detail1, container, false);
        ButterKnife.bind(this, root);
        mContext = getActivity();
        // The no-argument constructor leaves data null, so this fallback is what fills it then; if
        // the extra is also missing, data stays null and initView throws NullPointerException on
        // its first getter call.
        if (data == null) {
            data = (PPJSBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        // initView runs after ButterKnife.bind so the tv fields are set before any text is written
        // to them.
        initView();
        return root;
    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        // Each value is turned into text with "" + value, so a number or other object is shown
        // through its toString.
        if (CommentUtils.isNotEmpty(data.getGroupCode())) {
            tv1.setText("" + data.getGroupCode());
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getCompanyName())) {
            tv2.setText("" + data.getCompanyName());
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getRegisterCapital())) {
            // Concatenating with the unit text already converts the value, so a capital of 500
            // shows as 500万元.
            tv3.setText(data.getRegisterCapital() + "万元");
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getIndustry())) {
            tv4.setText("" + data.getIndustry());
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getScopebusiness())) {
            tv5.setText("" + data.getScopebusiness());
        } else {
            tv5.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getAddress())) {
            tv6.setText("" + data.getAddress());
        } else {
            tv6.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getStatus())) {
            tv7.setText("" + data.getStatus());
        } else {
            tv7.setText("-");
        }

    }
}
