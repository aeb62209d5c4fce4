/*
 * Shows the detail of the GWHZBBean.DataBean passed in as the data extra. The start and end times
 * come straight from that bean, while the name and fill date come from the first row of a by-id
 * request, whose rows also fill the list. Loading happens once in onCreate and again on
 * pull-to-refresh or a tap on the empty view, and each of these sets isRefush and clears lists
 * first. There is no paging or request sequence number, so each reply is applied as it arrives.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gwhzb;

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

public class GWHZBXQActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {
    private Context mContext;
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
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.key1)
    TextView key1;
    @BindView(R.id.key2)
    TextView key2;
    @BindView(R.id.key3)
    TextView key3;
    @BindView(R.id.key4)
    TextView key4;
    /**
     * Backing list given to GWHZBXQAdapter; each reload clears it before requesting.
     */
    List<GWHZBXQBean.DataBean> lists = new ArrayList<>();
    GWHZBXQAdapter mAdapter;
    /**
     * Set true before each load, so replies go through the first-page handling.
     */
    private boolean isRefush = true;
    /**
     * Row passed from the list screen; its ID selects the detail and its times fill tv3 and tv4.
     */
    GWHZBBean.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_onlylist_gwhzb);
        ButterKnife.bind(this);
        mContext = this;
        // initView and getNetData both dereference bean, so this screen needs the data extra
        // holding a GWHZBBean.DataBean.
        bean = (GWHZBBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        getNetData();
    }

    /**
     * 视图的初始化
     */
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);

        key1.setText("姓名　　");
        key2.setText("填表日期");
        key3.setText("开始时间");
        key4.setText("结束时间");
        // Times are taken from the passed row, not from the detail reply, so a refresh does not
        // change them.
        if (CommentUtils.isNotEmpty(bean.getBZSTIME())) {
            tv3.setText(bean.getBZSTIME() + "");
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(bean.getBZETIME())) {
            tv4.setText(bean.getBZETIME() + "");
        } else {
            tv4.setText("-");
        }
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(GWHZBXQActivity.this);
        mAdapter = new GWHZBXQAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                isRefush = true;
                lists.clear();
                getNetData();
                break;
            default:
                break;
        }
    }

    /**
     * 获取网络数据
     */
    private void getNetData() {
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        // The row's ID goes through subZeroAndDot after string conversion and is the only request
        // parameter.
        params.put("id", CommentUtils.subZeroAndDot(bean.getID() + ""));
        MyOkHttp.get().get(mContext,
                "http://203.0.113.1:4000/webApis/weeklys/getById",
                params, new GsonResponseHandler<GWHZBXQBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        refreshLayout.finishRefresh();
                        ShowUtil.showToast(mContext, error_msg);
                        // On failure the list is replaced by the tappable empty view, whose click
                        // runs the request again.
                        if (isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, GWHZBXQBean data) {
                        dismissProgress();
                        if (data.isSuccess()) {
                            lists.addAll(data.getData());
                            if (isRefush) {
                                refreshLayout.finishRefresh();
                                // An empty reply shows the empty view and leaves tv1 and tv2 as
                                // they were.
                                mAdapter.setNewData(data.getData());
                                if (data.getData().size() == 0) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    ll_nodata.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                    // Name and fill date are taken only from the first row; any
                                    // later rows only appear in the list.
                                    if (CommentUtils.isNotEmpty(data.getData().get(0).getName())) {
                                        tv1.setText(data.getData().get(0).getName() + "");
                                    } else {
                                        tv1.setText("-");
                                    }
                                    if (CommentUtils.isNotEmpty(data.getData().get(0).getTbtime())) {
                                        tv2.setText(data.getData().get(0).getTbtime() + "");
                                    } else {
                                        tv2.setText("-");
                                    }
                                }
                            } else {
                                mAdapter.addData(data.getData());
                                if (data.getData().size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            // When isSuccess is false the empty view is shown whatever isRefush
                            // holds.
                            refreshLayout.finishRefresh();
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh clears the rows and repeats the same by-id request.
        isRefush = true;
        lists.clear();
        getNetData();
    }
}
