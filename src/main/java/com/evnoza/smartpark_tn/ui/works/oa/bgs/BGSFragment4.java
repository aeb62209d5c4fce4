/*
 * Shows a searchable, pull-to-refresh, paged list of BGSBean4 rows fetched from a getSendList
 * endpoint, and opens BGSXQActivity4 with the tapped row. Every trigger sets the shared paging
 * window (start, end), the isRefush mode and the filter code1, then calls getNetData; the triggers
 * are first creation, the no-data view, the clear button, the text watcher, pull-to-refresh and
 * load-more. getNetData numbers each request, and its callbacks drop any reply that is not the
 * latest, so an older trigger cannot paint over a newer one. In refresh mode a reply replaces the
 * list and switches between the list and the no-data view. In load-more mode it appends or ends
 * paging, and a failure rolls the window back by one page.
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

/**
 * Acts as its own click, refresh and load-more listener; initView wires these handlers to the
 * views.
 */
public class BGSFragment4 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    /**
     * Set to the host activity in onCreateView and used for the layout manager, the detail intent,
     * the network check and each request.
     */
    Context mContext;
    BGSAdapter4 mAdapter;
    /**
     * Current search filter, sent as the "params" query value; empty means no filter, and it is
     * reset to empty whenever the field is cleared.
     */
    String code1 = "";
    /**
     * Same list object as the adapter's initial data.
     */
    List<BGSBean4.DataBean> lists = new ArrayList<>();
    /**
     * start and end form a 1-based window of ten rows: the first page is 1..10, each load-more
     * adds 10 to both (11..20, then 21..30), and each failed load-more subtracts 10 again.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the pending request fetches the first page and should replace the list, false when
     * it appends a further page; getNetData's callbacks read it, so it must be set before the
     * call.
     */
    private boolean isRefush = true;
    // Numbers the list requests: only the reply to the latest one is shown (quick typing).
    private int requestSeq;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        getNetData(code1, start, end);
        return view;
    }

    /**
     * Runs before the first request so the adapter and listeners exist when the reply arrives; the
     * list starts visible and the no-data view hidden.
     */
    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new BGSAdapter4(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the user scrolls to
        // the end of the list.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, BGSXQActivity4.class);
                // The clicked row is passed to the detail screen as the "data" extra.
                intent.putExtra("data", (BGSBean4.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the filter, the user id from getUserID, start and end as query values, and keeps a
     * progress dialog up until the reply to the latest request arrives.
     */
    private void getNetData(String params, int start, int end) {
        showProgress("正在加载,请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("params", "" + params);
        map.put("senduser", "" + getUserID());
        map.put("start", start + "");
        map.put("end", end + "");
        // Captures this request's number; a reply whose number no longer matches requestSeq
        // belongs to a superseded request and returns at once, leaving the dialog and views to the
        // newer request.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/bgswd/getSendList", map, new GsonResponseHandler<BGSBean4>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the step made in onLoadMoreRequested, e.g. 21..30 back to 11..20, so
                    // the next load-more asks for the same page again.
                    BGSFragment4.this.start = BGSFragment4.this.start - 10;
                    BGSFragment4.this.end = BGSFragment4.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, BGSBean4 response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // Reaching onSuccess only means a reply was parsed; the body's isSuccess flag
                // decides between the data branches and the failure branches below.
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page marks the end so no further load-more is requested; a
                        // non-empty page, even one shorter than ten rows, leaves paging open.
                        if (response.getData().size() == 0) {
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
                    BGSFragment4.this.start = BGSFragment4.this.start - 10;
                    BGSFragment4.this.end = BGSFragment4.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Both cases restart at page 1; the no-data view keeps the current filter and acts as a retry,
     * while the clear button also drops the filter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // If the field held text, this setText fires the watcher's empty-text branch,
                // which already sends a request; the request sent below then supersedes it by
                // sequence number.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1, start, end);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Connectivity is checked before the window moves, so an offline attempt leaves start and
        // end unchanged and only marks the load as failed.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }


    /**
     * Pull-to-refresh reloads page 1 with the current filter; the refresh spinner is stopped from
     * getNetData's callbacks.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * Attached in initView; only onTextChanged acts, the other two callbacks do nothing.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Every keystroke restarts from the first page with the whole field text as the
            // filter. No debounce is applied, so each change sends its own request; only the
            // reply to the latest one is shown.
            if (et_input.getText().toString().isEmpty()) {
                // An empty field hides the clear button and drops the filter, so the full list is
                // fetched again from page 1.
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                BGSFragment4.this.start = 1;
                BGSFragment4.this.end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1, BGSFragment4.this.start, BGSFragment4.this.end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                BGSFragment4.this.start = 1;
                BGSFragment4.this.end = 10;
                isRefush = true;
                lists.clear();
                code1 = charSequence.toString();
                getNetData(code1, BGSFragment4.this.start, BGSFragment4.this.end);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
