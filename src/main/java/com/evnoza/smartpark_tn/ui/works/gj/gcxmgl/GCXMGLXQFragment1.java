/*
 * Shows the basic facts of one project: it fetches the project by id and writes six returned
 * fields into six text views. onCreateView binds the views, settles dataBean and then starts the
 * request. The success callback passes the data to initView, which fills tv1 to tv6 and puts "-"
 * in any field that CommentUtils.isNotEmpty rejects.
 */
package com.evnoza.smartpark_tn.ui.works.gj.gcxmgl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The fragment takes its argument through a constructor, so the usual lint check is suppressed;
 * the system recreates fragments with the no-arg constructor, and that path takes dataBean from
 * the activity's intent.
 */
@SuppressLint("ValidFragment")
public class GCXMGLXQFragment1 extends BaseFragment {
    /**
     * The list entry this page describes. Only its id is used, and it must be set before
     * getNetData runs.
     */
    GCXMGLBean.DataBean dataBean;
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

    public GCXMGLXQFragment1() {
    }

    public GCXMGLXQFragment1(GCXMGLBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the request starts because initView writes to the bound text
        // views when the reply arrives.
        View view = inflater.inflate(R.layout.layout_gcxmgl_detail1, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        if (dataBean == null) {
            // The extra must hold a GCXMGLBean.DataBean; any other type fails the cast.
            dataBean = (GCXMGLBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        getNetData();
        return view;
    }

    private void getNetData() {
        Map<String, String> map = new HashMap<>();
        // The project is looked up under the "wid" key, so an id of 12 is sent as "12".
        map.put("wid", "" + dataBean.getId());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/theproject/getTheprojectById", map, new GsonResponseHandler<GCXMGLXQBean1>() {
            // A failure shows its message; the fields keep their layout text.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, GCXMGLXQBean1 response) {
                // A reply with success false leaves the views with their layout text.
                if (response.isSuccess()) {
                    initView(response.getData());
                }


            }
        });
    }

    /**
     * Each view gets its value as text or "-". For example, an empty project name puts "-" in tv2
     * while the other views still show their values.
     */
    private void initView(GCXMGLXQBean1.DataBean bean) {
        if (CommentUtils.isNotEmpty(bean.getItemno()))
            tv1.setText(bean.getItemno() + "");
        else
            tv1.setText("-");
        if (CommentUtils.isNotEmpty(bean.getProjectname()))
            tv2.setText(bean.getProjectname() + "");
        else
            tv2.setText("-");
        if (CommentUtils.isNotEmpty(bean.getAdepartment()))
            tv3.setText(bean.getAdepartment() + "");
        else
            tv3.setText("-");
        if (CommentUtils.isNotEmpty(bean.getTates()))
            tv4.setText(bean.getTates() + "");
        else
            tv4.setText("-");

        if (CommentUtils.isNotEmpty(bean.getYesno()))
            tv5.setText(bean.getYesno() + "");
        else
            tv5.setText("-");
        if (CommentUtils.isNotEmpty(bean.getProjectoverview()))
            tv6.setText(bean.getProjectoverview() + "");
        else
            tv6.setText("-");

    }
}
