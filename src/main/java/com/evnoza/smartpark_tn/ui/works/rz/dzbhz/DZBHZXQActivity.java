/*
 * Shows the per-person rows behind one summary row, which the list screen passes as the "data"
 * extra. That row's JBTIME names the screen and is sent as the time parameter of a single request,
 * with no paging. Pull-to-refresh and a tap on the no-data view both clear lists, set isRefush and
 * send the same request again. A failed or unsuccessful reply swaps the list for the no-data view,
 * which then works as the retry button.
 */
package com.evnoza.smartpark_tn.ui.works.rz.dzbhz;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DZBHZXQActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    DZBHZXQAdapter mAdapter;
    List<DZBHZXQBean.DataBean> lists = new ArrayList<>();
    private Context mContext;
    private boolean isRefush=true;
    /**
     * Set in onCreate before initView and read by both initView and getNetData; the screen must be
     * started with a "data" extra, or those reads fail on null.
     */
    DZBHZBean.DataBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_onlylist);
        ButterKnife.bind(this);
        mContext = this;
        bean = (DZBHZBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        getNetData();
    }

    private void initView() {
        // Without a usable JBTIME the title falls back to a plain detail label.
        if (CommentUtils.isNotEmpty(bean.getJBTIME())){
            tv_title.setText(bean.getJBTIME() + "加班汇总表详情");
        }else {
            tv_title.setText("详情");
        }
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new DZBHZXQAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                isRefush=true;
                // Retry repeats the same request for the same JBTIME, since bean does not change.
                lists.clear();
                getNetData();
                break;
        }
    }
    private void getNetData() {
        if (isRefush==true){
            showProgress("");
        }else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        // String concatenation turns a null JBTIME into the text "null", so the time parameter is
        // always sent.
        map.put("time", bean.getJBTIME() + "");
        // Replies are applied in the order they arrive; unlike the list screen, no request counter
        // is checked.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getByTimeDzb", map, new GsonResponseHandler<DZBHZXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext,error_msg);
                // A failed refresh hides the list and shows the no-data view, and a tap there
                // retries.
                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(int statusCode, DZBHZXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    if (isRefush==true){
                        refreshLayout.finishRefresh();
                        // The reply's list replaces the adapter rows; an empty list shows the
                        // no-data view instead of an empty list.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size()==0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        mAdapter.addData(response.getData());
                        if (response.getData().size()==0){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                }else {
                    // An unsuccessful reply ends the refresh animation and shows the no-data view,
                    // without a toast.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the same JBTIME from scratch.
        isRefush=true;
        lists.clear();
        getNetData();
    }
}
