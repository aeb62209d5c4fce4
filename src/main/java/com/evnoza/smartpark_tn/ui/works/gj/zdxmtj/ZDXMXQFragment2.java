/*
 * Lists how one project has been handled. When its view is created, it requests records for the
 * project's proId and fills a RecyclerView through XQAdapter1, or shows the no-data view instead.
 * The project comes from the constructor or, when that left it null, from the host activity's
 * 'data' extra; ZDXMTJXQActivity supplies both.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目办理情况
 */
@SuppressLint("ValidFragment")
public class ZDXMXQFragment2  extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;


    /**
     * Rows from the latest successful load; handed to the adapter when it is built and cleared at
     * the start of every response.
     */
    List<XQBean2.DataBean> lists = new ArrayList<>();

    XQAdapter1 mAdapter;

    Context mContext;
    ZDXMBean.DataBean dataBean;

    public ZDXMXQFragment2() {
    }

    /**
     * Takes the project through the constructor; if the system recreates the fragment, dataBean
     * is read from the activity's intent.
     */
    public ZDXMXQFragment2(ZDXMBean.DataBean dataBean){
        this.dataBean = dataBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout  = inflater.inflate(R.layout.layout_zdxmtj_detail2, container, false);
        ButterKnife.bind(this, layout);
        mContext = getActivity();
        if (dataBean == null) {
            dataBean = (ZDXMBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }

        // initView must run first so that mAdapter exists by the time the network callback calls
        // setNewData.
        initView();
        getNetData();

        return layout;
    }

    private void initView() {
        mAdapter = new XQAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

    }

    /**
     * 按项目id查询并显示列表，无数据或失败时显示空状态
     */
    private void getNetData(){
        Map<String, String> params = new HashMap<>();
        // The project id is sent as the single pid parameter, after CommentUtils.subZeroAndDot
        // formats String.valueOf(proId).
        params.put("pid", "" + CommentUtils.subZeroAndDot(String.valueOf(dataBean.getProId())));
        // The response is parsed into XQBean2, and one of the two callbacks below runs; both close
        // the progress indicator.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/queryPm", params, new GsonResponseHandler<XQBean2>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                recyclerView.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, XQBean2 response) {
                dismissProgress();
                // Cleared before the success check, so lists ends empty after an unsuccessful or
                // empty response.
                lists.clear();
                if(response.isSuccess()){
                    if(response.getData().size()>0){
                        recyclerView.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);

                        // Both lists and the adapter receive the same rows, so lists stays in step
                        // with what the RecyclerView shows.
                        lists.addAll(response.getData());
                        mAdapter.setNewData(response.getData());
                    }else{
                        recyclerView.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                }else{
                    recyclerView.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
