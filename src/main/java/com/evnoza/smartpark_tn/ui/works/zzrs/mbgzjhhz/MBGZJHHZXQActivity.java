/*
 * Detail screen for one record. It takes the row passed under the "data" extra, requests that
 * record's detail by id, and on a successful reply writes four of its fields into text views,
 * using "-" for empty values. The flow is onCreate, then getXQData, then initView once the reply
 * arrives. The back button closes the screen.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.mbgzjhhz;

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
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.HashMap;
import java.util.Map;

public class MBGZJHHZXQActivity extends BaseActivity implements View.OnClickListener {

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

    /**
     * Row passed in from the list; only its id is used, as the detail request key.
     */
    MBGZJHHZBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mbgzjhhz_detail);
        ButterKnife.bind(this);
        mContext = this;
        // The screen must be started with this extra, since getXQData calls data.getId() right
        // away.
        data = (MBGZJHHZBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        getXQData();
    }

    @SuppressLint("SetTextI18n")
    private void initView(MBGZJHHZXQBean.DataBean data) {
        if (CommentUtils.isNotEmpty(data.getFormname())) {
            tv1.setText("" + data.getFormname());
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getFormdate())) {
            tv2.setText("" + data.getFormdate());
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getDepartment())) {
            tv3.setText("" + data.getDepartment());
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getGeneralize())) {
            tv4.setText("" + data.getGeneralize());
        } else {
            tv4.setText("-");
        }

    }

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

    private void getXQData() {
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // The id is sent as text, so a row with id 42 is requested as "42".
        map.put("id", data.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/summaryWorkPlan/workPlanDetail", map, new GsonResponseHandler<MBGZJHHZXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the views keep the text from the layout, and only a toast reports the
                // error.
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MBGZJHHZXQBean response) {
                dismissProgress();
                // An unsuccessful reply only hides the progress; no text is filled in and no
                // message is shown.
                if (response.isSuccess()) {
                    initView(response.getData());
                }
            }
        });
    }
}
