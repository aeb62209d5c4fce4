/*
 * Shows the paged, searchable list for sts=2 using the same request, paging and stale-reply scheme
 * as BGSFragment1, but with its own adapter and detail screen. Every trigger resets start/end to
 * 1..10 with isRefush true before calling getNetData, while load-more shifts the window by 10 with
 * isRefush false. The single reply handler uses that flag to replace or append, and uses
 * requestSeq to drop overtaken replies. Unlike BGSFragment1, it keeps no badge and opens details
 * without waiting for a result, so nothing reloads on return.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BGSFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    Context mContext;
    BGSAdapter2 mAdapter;
    List<BGSBean1.DataBean> lists = new ArrayList<>();

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    /**
     * Row window sent with each request. Each load-more moves both ends by 10, so 1..10 becomes
     * 11..20.
     */
    private int start = 1, end = 10;
    /**
     * Chooses replace (true) or append (false) for the next reply, so it must be set before
     * getNetData runs.
     */
    private boolean isRefush = true;
    // Numbers the list requests: only the reply to the latest one is shown (quick typing).
    private int requestSeq;
    /**
     * Search text reused by refresh, retry and load-more.
     */
    String code1 = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();

        initView();
        // First load: page one with an empty search.
        getNetData(code1, start, end);

        return view;
    }

    private void initView() {


        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        //初始化刷新样式
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        // Created with lists as its starting data; replies later replace or append through
        // setNewData and addData.
        mAdapter = new BGSAdapter2(lists);

        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //自定义加载更多样式
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, BGSXQActivity2.class);
                intent.putExtra("data", (BGSBean1.DataBean) adapter.getItem(position));
                // Opened with startActivity, so no result comes back and the list is not reloaded
                // after the detail screen closes.
                startActivity(intent);
            }
        });


    }

    /**
     * Sends one page request with sts=2. The start and end parameters shadow the fields, which the
     * handler reaches through BGSFragment2.this.
     */
    private void getNetData(String code, int start, int end) {
        showProgress("正在加载,请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("params", "" + code);
        params.put("sts", "2");
        params.put("userid", "" + getUserID());
        params.put("start", "" + start);
        params.put("end", "" + end);

        // Numbered just before sending; a reply whose number is no longer the latest is discarded.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/bgswd/getApprovalList", params, new GsonResponseHandler<BGSBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // Runs before the branch so the spinner stops whether page one or an extra page
                // failed.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Steps back the window moved by onLoadMoreRequested. A failed 21..30 returns
                    // to 11..20, so the next load-more retries 21..30.
                    BGSFragment2.this.start -= 10;
                    BGSFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, BGSBean1 bean) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();

                if (bean.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    // getData is used without a null check, so a successful reply must carry a
                    // list, possibly an empty one.
                    lists.addAll(bean.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(bean.getData());

                        // No rows on page one swaps in the no-data view, whose tap listener
                        // retries.
                        if (bean.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(bean.getData());
                        // An empty extra page marks the end so no further load-more fires. A
                        // non-empty one readies the footer for the next page.
                        if (bean.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }

                    }

                } else if (isRefush) {
                    // An unsuccessful first page ends the refresh and shows the no-data view.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Same rollback as onFailure for a rejected extra page.
                    BGSFragment2.this.start -= 10;
                    BGSFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retries page one with the kept search text.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1,start, end);
                break;
            case R.id.im_del:
                et_input.setText(""); // 清空搜索内容
                et_input.setHint("请输入关键字搜索");  //重置搜索框
                // The setText above also fires the watcher's empty branch with its own request.
                // This later call gets the newer number, so only its reply is applied.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1="";
                getNetData(code1,start, end);
                break;
        }
    }
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int startPos, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            // Each change, typed or set in code, restarts at page one with no delay. requestSeq
            // keeps a slow earlier reply from overwriting a newer one.
            String search_str = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1,start, end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = search_str;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onLoadMoreRequested() {
        // Offline, the footer shows a failure and the window stays put, so a later retry requests
        // the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advanced before sending; the failure paths step it back by the same 10.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1,start, end);

        }


    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        // Pull-to-refresh reloads page one and keeps the current search text.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);

    }
}
