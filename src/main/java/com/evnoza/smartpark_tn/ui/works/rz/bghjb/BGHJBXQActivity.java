/*
 * Shows the detail rows for one record received from the list screen. It reads that record from
 * the "data" extra, then requests the detail endpoint with the record's time, the current user id
 * and the record's userid. The results appear as a single unpaged list. Pull-to-refresh and
 * tapping the empty-state view clear the list and repeat the same request. Every load triggered
 * here sets isRefush to true, so each successful response replaces the adapter data.
 */
package com.evnoza.smartpark_tn.ui.works.rz.bghjb;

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
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BGHJBXQActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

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

    private Context mContext;

    BGHJBXQAdapter mAdapter;
    /**
     * The record passed in by the list screen; it supplies the request parameters for every load.
     */
    BGHJBBean.DataBean bean;
    /**
     * Cleared before each reload and given to the adapter in initView.
     */
    List<BGHJBXQBean.DataBean> lists = new ArrayList<>();
    private boolean isRefush = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_onlylist);
        ButterKnife.bind(this);
        mContext = this;

        // Precondition: the caller must put a BGHJBBean.DataBean under "data". getNetData
        // dereferences bean without a null check.
        bean = (BGHJBBean.DataBean) getIntent().getSerializableExtra("data");

        initView();
        getNetData();
    }

    private void initView() {
        // The title is fixed here rather than taken from the intent.
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);

        ll_nodata.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new BGHJBXQAdapter(lists);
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
                // Retry from the empty-state view repeats the same request.
                isRefush = true;
                lists.clear();
                getNetData();
                break;
        }
    }

    /**
     * Sends one GET built from the stored record and shows the result, or the empty state on
     * failure.
     */
    private void getNetData() {
        //进度条
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        // String concatenation turns a null record field into the text "null" in the query.
        map.put("time", "" + bean.getJbtime());
        map.put("fsid", "" + getUserID());
        map.put("userid", "" + bean.getUserid());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getByIdLdfs", map, new GsonResponseHandler<BGHJBXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // On failure during a refresh, the list is hidden and the tappable empty-state
                // view is shown.
                if (isRefush) {//刷新
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(int statusCode, BGHJBXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    //刷新判断
                    if (isRefush) {
                        refreshLayout.finishRefresh();//如果是刷新  结束刷新动画
                        mAdapter.setNewData(response.getData());
                        // An empty result shows the empty-state view in place of the list.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();//加载数据为0，停止加载更多
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh resends the same request for the same record.
        isRefush = true;
        lists.clear();
        getNetData();
    }

}
