/*
 * Shows one company record read-only. onCreate inflates the layout, binds the views with
 * ButterKnife and reads the DataBean passed in the launching Intent under key "data". initView
 * then copies fourteen fields into tv1 to tv14, each falling back to "-" when the value is null or
 * equals the empty string. The back row is the only click handled, and it closes the screen.
 * Nothing is refreshed after onCreate, so the screen reflects the record as it was when the Intent
 * was built.
 */
package com.evnoza.smartpark_tn.ui.works.qygl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;

public class QYGLXQActivity  extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    Context mContext;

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
    @BindView(R.id.tv14)
    TextView tv14;

    /**
     * Set once in onCreate; it must be non-null before initView runs, since every branch there
     * dereferences it.
     */
    QYGLBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because binding looks views up in the inflated
        // hierarchy and fails when a required id is absent.
        setContentView(R.layout.activity_qygl_detail);
        ButterKnife.bind(this);
        mContext=this;
        // If the Intent lacks a "data" extra, this is null and initView throws
        // NullPointerException; an extra of another type makes the cast throw ClassCastException.
        data = (QYGLBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        // equals("") matches only an empty String, so a number or other non-String value always
        // counts as present, and "" + value shows its toString, e.g. an Integer 12 shows as "12".
        if (data.getCompanyName()!=null&&!data.getCompanyName().equals("")){
            tv1.setText(""+data.getCompanyName());
        }else {
            tv1.setText("-");
        }
        if (data.getContact()!=null&&!data.getContact().equals("")){
            tv2.setText(""+data.getContact());
        }else {
            tv2.setText("-");
        }
        if (data.getGroupCode()!=null&&!data.getGroupCode().equals("")){
            tv3.setText(""+data.getGroupCode());
        }else {
            tv3.setText("-");
        }
        if (data.getAddress()!=null&&!data.getAddress().equals("")){
            tv4.setText(""+data.getAddress());
        }else {
            tv4.setText("-");
        }
        if (data.getZone()!=null&&!data.getZone().equals("")){
            tv5.setText(""+data.getZone());
        }else {
            tv5.setText("-");
        }
        if (data.getRegisterCapital()!=null&&!data.getRegisterCapital().equals("")){
            // The empty check runs before the suffix is added, so a missing value shows "-" rather
            // than "-万元".
            tv6.setText(data.getRegisterCapital()+"万元");
        }else {
            tv6.setText("-");
        }
        if (data.getCompanyNature()!=null&&!data.getCompanyNature().equals("")){
            tv7.setText(""+data.getCompanyNature());
        }else {
            tv7.setText("-");
        }
        if (data.getPhone()!=null&&!data.getPhone().equals("")){
            tv8.setText(""+data.getPhone());
        }else {
            tv8.setText("-");
        }
        if (data.getIndustry()!=null&&!data.getIndustry().equals("")){
            tv9.setText(""+data.getIndustry());
        }else {
            tv9.setText("-");
        }
        if (data.getPerproject()!=null&&!data.getPerproject().equals("")){
            tv10.setText(""+data.getPerproject());
        }else {
            tv10.setText("-");
        }
        if (data.getComproject()!=null&&!data.getComproject().equals("")){
            tv11.setText(""+data.getComproject());
        }else {
            tv11.setText("-");
        }
        if (data.getEmployees()!=null&&!data.getEmployees().equals("")){
            tv12.setText(""+data.getEmployees());
        }else {
            tv12.setText("-");
        }
        if (data.getStatus()!=null&&!data.getStatus().equals("")){
            tv13.setText(""+data.getStatus());
        }else {
            tv13.setText("-");
        }
        if (data.getScopebusiness()!=null&&!data.getScopebusiness().equals("")){
            tv14.setText(""+data.getScopebusiness());
        }else {
            tv14.setText("-");
        }

    }

    @Override
    public void onClick(View v) {
        // Only rl_back is given this listener, in initView, so no other id reaches here.
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
