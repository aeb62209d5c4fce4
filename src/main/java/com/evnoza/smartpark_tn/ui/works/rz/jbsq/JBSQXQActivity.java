/*
 * Shows one record that JBSQActivity passes in under the "data" extra, filling nine text views in
 * a fixed order and showing "-" wherever a value is empty. The back control is its only wired
 * click target.
 */
package com.evnoza.smartpark_tn.ui.works.rz.jbsq;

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

public class JBSQXQActivity extends BaseActivity implements View.OnClickListener {
    Context mContext;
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

    /**
     * Set from the Serializable extra in onCreate, before initView reads it.
     */
    JBSQBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jbsq_detail);
        ButterKnife.bind(this);
        mContext = this;
        // The record must be present before initView runs, because initView dereferences it for
        // every field.
        data = (JBSQBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
    }

    /**
     * Fills tv1–tv9 with name, jobs, zw, jbdz, jbtime, jbxz, jbxs, jbsy and bz in that order; the
     * layout decides which label sits beside each slot.
     */
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        // Same rule as the list row: an empty value shows "-", and anything else is converted to
        // text by string concatenation.
        if (CommentUtils.isNotEmpty(data.getName())) {
            tv1.setText("" + data.getName());
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getJobs())) {
            tv2.setText("" + data.getJobs());
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZw())) {
            tv3.setText("" + data.getZw());
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getJbdz())) {
            tv4.setText("" + data.getJbdz());
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getJbtime())) {
            tv5.setText("" + data.getJbtime());
        } else {
            tv5.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getJbxz())) {
            tv6.setText("" + data.getJbxz());
        } else {
            tv6.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getJbxs())) {
            tv7.setText("" + data.getJbxs());
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getJbsy())) {
            tv8.setText("" + data.getJbsy());
        } else {
            tv8.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getBz())) {
            tv9.setText("" + data.getBz());
        } else {
            tv9.setText("-");
        }


    }

    /**
     * Only rl_back is given this listener, so any other id falls through to default.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_back:
                finish();
                break;
            default:

                break;
        }
    }

}
