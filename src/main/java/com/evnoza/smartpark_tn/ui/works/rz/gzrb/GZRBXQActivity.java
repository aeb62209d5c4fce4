/*
 * Detail screen for one daily report. It takes the DataBean passed under "data" by GZRBActivity's
 * item click and writes its date, completed work, unfinished work, coordination and note text into
 * five views, with "-" for any null or empty value. The back button is the only interactive
 * control.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gzrb;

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

public class GZRBXQActivity extends BaseActivity implements View.OnClickListener {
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

    Context mContext;
    /**
     * Set once in onCreate from the intent and read by initView; the screen expects it to be
     * present.
     */
    GZRBBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_detail);
        ButterKnife.bind(this);
        mContext = this;

        // Must run before initView, which reads every field of data.
        data = (GZRBBean.DataBean) getIntent().getSerializableExtra("data");

        initView();
    }


    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        // tv1 to tv5 show dates, complete, unfinished, coordinate and note, in that order; the
        // name is not shown on this screen.
        if (data.getDates() != null && !data.getDates().equals("")) {
            tv1.setText(data.getDates() + "");
        } else {
            tv1.setText("-");
        }
        if (data.getComplete() != null && !data.getComplete().equals("")) {
            tv2.setText(data.getComplete() + "");
        } else {
            tv2.setText("-");
        }
        if (data.getUnfinished() != null && !data.getUnfinished().equals("")) {
            tv3.setText(data.getUnfinished() + "");
        } else {
            tv3.setText("-");
        }
        if (data.getCoordinate() != null && !data.getCoordinate().equals("")) {
            tv4.setText(data.getCoordinate() + "");
        } else {
            tv4.setText("-");
        }
        if (data.getNote() != null && !data.getNote().equals("")) {
            tv5.setText(data.getNote() + "");
        } else {
            tv5.setText("-");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
