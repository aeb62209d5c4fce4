/*
 * Shows the detail of one record picked on the list screen. The bean passed in the intent fills
 * seven text fields, and a single request keyed by its id loads related rows into a RecyclerView.
 * The bean must be present, since initView reads it before getNetData runs from onCreate.
 */
package com.evnoza.smartpark_tn.ui.works.shsy.dzzqkjg;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DZZJGXQActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    List<DZZJGXQBean.DataBean> lists = new ArrayList<>();
    /**
     * Bean read from the intent's "data" extra in onCreate; initView and getNetData both
     * dereference it, so a missing extra stops the screen.
     */
    DZZJGBean.DataBean data;
    Context mContext;
    DZZJGXQAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dzzjg_detail);
        ButterKnife.bind(this);

        mContext = this;

        data = (DZZJGBean.DataBean) getIntent().getSerializableExtra("data");

        initView();

        getNetData();
    }

    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        // The adapter starts on the empty lists and is filled only when the reply arrives.
        mAdapter = new DZZJGXQAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Each field falls back to "-" when CommentUtils.isNotEmpty rejects the value, and the
        // same pattern repeats for the six fields below.
        if (CommentUtils.isNotEmpty(data.getNumberNo())) {
            tv1.setText("" + data.getNumberNo());
        } else {
            tv1.setText("-");
        }

        if (CommentUtils.isNotEmpty(data.getOrganizationName())) {
            tv2.setText("" + data.getOrganizationName());
        } else {
            tv2.setText("-");
        }

        if (CommentUtils.isNotEmpty(data.getOrganizationAttribute())) {
            tv3.setText("" + data.getOrganizationAttribute());
        } else {
            tv3.setText("-");
        }

        if (CommentUtils.isNotEmpty(data.getPeopleNumber())) {
            tv4.setText("" + data.getPeopleNumber());
        } else {
            tv4.setText("-");
        }

        if (CommentUtils.isNotEmpty(data.getSecretary())) {
            tv5.setText("" + data.getSecretary());
        } else {
            tv5.setText("-");
        }

        if (CommentUtils.isNotEmpty(data.getCommittee())) {
            tv6.setText("" + data.getCommittee());
        } else {
            tv6.setText("-");
        }

        if (CommentUtils.isNotEmpty(data.getTypeName())) {
            tv7.setText("" + data.getTypeName());
        } else {
            tv7.setText("-");
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void getNetData() {

        Map<String, String> map = new HashMap<>();
        // The record's id, turned into a String, is the only request parameter.
        map.put("zbId", "" + data.getId());
        MyOkHttp.get().post(mContext,
                "http://203.0.113.1:4000/webApis/partyOrganization/getOrganizationInfoList",
                map,
                new GsonResponseHandler<DZZJGXQBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                        // On failure the reason is shown as a toast and the list stays empty.
                        dismissProgress();

                        ShowToast.show(error_msg);

                    }

                    @Override
                    public void onSuccess(int statusCode, DZZJGXQBean response) {
                        dismissProgress();

                        // A reply with success false changes nothing on screen and shows no
                        // message.
                        if (response.isSuccess()) {

                            lists.addAll(response.getData());

                            // setNewData makes the reply's rows the adapter's whole content.
                            mAdapter.setNewData(response.getData());

                        }
                    }
                });
    }

}
