/*
 * Shows one record read-only. onCreate takes the record from the intent, getFormDetail fetches its
 * full detail by id, and initData writes each value into a text view. Empty values show as a dash,
 * and the back bar only closes the screen.
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsq;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import java.util.HashMap;
import java.util.Map;

/**
 * Read-only detail of one overtime record passed as JBSQBean1.DataBean under "data"; the fields
 * come from over/getById.
 */
public class JBSQXQActivity1 extends BaseActivity implements View.OnClickListener {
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
     * Kept so the network callback and the toast, which run after onCreate returns, can use this
     * activity as their context.
     */
    Context mContext;
    JBSQBean1.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jbsq_detail);
        ButterKnife.bind(this);
        mContext = this;
        // The extra must be present and of this class before getFormDetail runs, because the
        // request reads its id.
        data = (JBSQBean1.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        getFormDetail();
    }

    private void getFormDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + data.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getById", params, new GsonResponseHandler<JBSQXQBean1>() {
            @Override
            public void onSuccess(int i, JBSQXQBean1 response) {
                // Only a successful response with non-empty data fills the views; otherwise they
                // keep the layout's text and no message appears.
                if (response.isSuccess() && CommentUtils.isNotEmpty(response.getData())) {
                    initData(response.getData());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // On failure the handler's message is shown as a toast and the views stay
                // unfilled.
                ShowUtil.showToast(mContext, s);
            }
        });
    }

    /**
     * The parameter shadows the field data: here it is the fetched detail, not the record from the
     * intent.
     */
    private void initData(JBSQXQBean1.DataBean data) {
        show(tv1, data.getName());
        show(tv2, data.getJobs());
        show(tv3, data.getZw());
        show(tv4, data.getJbdz());
        show(tv5, data.getJbtime());
        // Concatenating with an empty string turns any value into text, so both 1 and "1" match
        // the first branch; null becomes "null" and, like any other code, falls through to the
        // dash.
        String jbxz = "" + data.getJbxz();
        if (jbxz.equals("1")) {
            tv6.setText("工作日");
        } else if (jbxz.equals("2")) {
            tv6.setText("双休日");
        } else if (jbxz.equals("3")) {
            tv6.setText("节假日");
        } else {
            tv6.setText("-");
        }
        show(tv7, data.getJbxs());
        show(tv8, data.getJbsy());
        show(tv9, data.getBz());
    }

    /**
     * Uses the value's string form when CommentUtils.isNotEmpty accepts it and a dash otherwise,
     * so every view is overwritten either way.
     */
    private void show(TextView tv, Object value) {
        tv.setText(CommentUtils.isNotEmpty(value) ? "" + value : "-");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
