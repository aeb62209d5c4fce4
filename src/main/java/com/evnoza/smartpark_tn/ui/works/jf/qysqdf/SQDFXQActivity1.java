/*
 * Read-only detail screen for one QYSQDFBean.DataBean, passed in the launching intent under
 * "data". onCreate binds the views and reads the record. initView then fills thirteen text views,
 * one per record field, and shows empty text for any field that CommentUtils.isNotEmpty rejects.
 * Tapping the back area finishes the activity.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysqdf;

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

public class SQDFXQActivity1 extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;


    private Context mContext;
    /**
     * The record shown on screen. It is read from the intent's Serializable extra before initView,
     * which reads every field from it.
     */
    QYSQDFBean.DataBean data;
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqhz_detail);
        ButterKnife.bind(this);
        mContext = this;
        // Must run before initView, which dereferences data for each text view.
        data=(QYSQDFBean.DataBean) getIntent().getSerializableExtra("data");

        // Lets link spans in tv5's text respond to taps. It is set once, before any text is
        // assigned.
        tv5.setMovementMethod(LinkMovementMethod.getInstance());

        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // Focus is turned off on all thirteen value views so they serve only as display.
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

        // Every field follows the same pattern: a non-empty value is shown after conversion with
        // "" +, and anything else sets the view to empty text explicitly.
        if(CommentUtils.isNotEmpty(data.getCompanyname())){
            tv1.setText(""+data.getCompanyname());
        }else{
            tv1.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getSbsj())){
            tv2.setText(""+data.getSbsj());
        }else{
            tv2.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getRzxq())){
            tv3.setText(""+data.getRzxq());
        }else{
            tv3.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getYgxqgljs())){
            tv4.setText(""+data.getYgxqgljs());
        }else{
            tv4.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getYgxqyxcz())){
            tv5.setText(""+data.getYgxqyxcz());
        }else{
            tv5.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getYdxq())){
            tv6.setText(""+data.getYdxq());
        }else{
            tv6.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getQysqlx())){
            tv7.setText(""+data.getQysqlx());
        }else {
            tv7.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getSsxq())){
            tv8.setText(""+data.getSsxq());
        }else{
            tv8.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getJcssgs())){
            tv9.setText(""+data.getJcssgs());
        }else{
            tv9.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getXtwt())){
            tv10.setText(""+data.getXtwt());
        }else{
            tv10.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getDfnr())){
            tv11.setText(""+data.getDfnr());
        }else{
            tv11.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getDfr())){
            tv12.setText(""+data.getDfr());
        }else{
            tv12.setText("");
        }
        if(CommentUtils.isNotEmpty(data.getDfsj())){
            tv13.setText(""+data.getDfsj());
        }else{
            tv13.setText("");
        }


    }


    @Override
    public void onClick(View v) {
        // Only the back area is registered with this listener, so it is the only case handled.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
