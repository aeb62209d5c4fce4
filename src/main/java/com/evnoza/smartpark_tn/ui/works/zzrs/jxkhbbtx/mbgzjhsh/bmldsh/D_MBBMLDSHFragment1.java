/*
 * Shows a searchable, paged list of rows fetched from the server, with pull-to-refresh and
 * scroll-to-load-more. After the views are bound, initView wires the listeners and the adapter,
 * and getPermission asks the server whether the current user may see the list; only a positive
 * reply sets hasPermission and starts the first getNetData call. Every later load, from typing,
 * clearing, tapping the empty panel, refreshing or scrolling, resets or advances the start/end
 * window and calls getNetData. Each request is tagged with a sequence number so only the newest
 * reply updates the screen, and isRefush tells that reply whether to replace the list or append to
 * it.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh;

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
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.MBGZJHTXBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.D_MBGZJHTXCKActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.MBGZJHTXAdapter1;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class D_MBBMLDSHFragment1 extends BaseFragment implements  View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    MBGZJHTXAdapter1 mAdapter;
    Context mContext;
    /**
     * Current search keyword, sent as TBR; an empty string means no filter.
     */
    String code1 = "";
    /**
     * Incremented for each request; a reply whose captured number no longer matches is dropped, so
     * fast typing cannot let an older, slower reply overwrite a newer one.
     */
    private int requestSeq = 0;
    List<MBGZJHTXBean.DataBean> lists = new ArrayList<>();
    /**
     * A 1-based inclusive window of rows, ten at a time: 1..10 at first, then 11..20 after one
     * load-more.
     */
    private int start = 1;
    private int end = 10;
    /**
     * Stays false until the permission check succeeds; while false, getNetData only shows the
     * empty panel.
     */
    private boolean hasPermission;
    /**
     * True means the next reply replaces the list (first load, refresh, search); false means it
     * appends a page.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // Permission is requested after initView so its reply can use the views and adapter that
        // are already set up.
        getPermission();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        // The adapter is built over lists; replies to a refresh later pass the reply's own list
        // through setNewData.
        mAdapter = new MBGZJHTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling near the end of recyclerView triggers onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped row under "data" and a fixed "jm" value
                // of "1".
                Intent intent = new Intent(mContext, D_MBGZJHTXCKActivity.class);
                intent.putExtra("data", (MBGZJHTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("jm", "1");
                startActivity(intent);

            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            String keyword = s.toString(); //拿到用户输入框输入的字符串，为搜索的关键字

            // An empty box reloads only if a filter was active. When code1 is already empty
            // nothing is sent, which stops the im_del click, since it empties code1 before
            // clearing the text, from sending a second request.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush =true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1,start,end);
                }
            } else {
                // Each keystroke starts a fresh first-page search for the whole text; older
                // replies still in flight are dropped by the sequence check.
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush =true;
                lists.clear();
                code1 = keyword;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void getNetData(String tbr, int startPage ,int endPage) {
        // Catches loads tried before the permission reply or after a denied one; no request is
        // sent.
        if (!hasPermission) {
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // Captured by the callbacks below so they can recognise stale replies.
        final int seq = ++requestSeq;
        Map<String, Object> map = new HashMap<>();
        // FZRSH2 and ZT are fixed values sent with every request; EJBMID comes from the base
        // fragment and TBR carries the keyword.
        map.put("FZRSH2", "8");
        map.put("EJBMID", "" + getbmIDs2());
        map.put("TBR", "" + tbr);
        map.put("ZT", "1");
        map.put("start", ""+startPage);
        map.put("end", ""+endPage);
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan2/LeadGetList", map, new GsonResponseHandler<MBGZJHTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Dismissed before the staleness check, so a stale reply still hides the progress
                // indicator.
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the advance made in onLoadMoreRequested so a retry asks for the same
                    // page: if 11..20 fails the window goes back to 1..10, and the next load-more
                    // requests 11..20 again.
                    D_MBBMLDSHFragment1.this.start = D_MBBMLDSHFragment1.this.start - 10;
                    D_MBBMLDSHFragment1.this.end = D_MBBMLDSHFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, MBGZJHTXBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // Replies to a refresh replace lists; page replies are appended to it.
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush){
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page swaps the list for the no-data panel, which the user
                        // can tap to retry.
                        if (response.getData().size() == 0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        mAdapter.addData(response.getData());
                        // An empty page marks the end of the data; a non-empty one lets load-more
                        // ask for the next page.
                        if (response.getData().size() == 0)
                            mAdapter.loadMoreEnd();
                        else
                            mAdapter.loadMoreComplete();
                    }
                } else if (isRefush) {
                    // A failure reported by the server is handled like a network failure: the
                    // empty panel for a refresh, and a rollback plus a retryable failure for a
                    // page.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_MBBMLDSHFragment1.this.start = D_MBBMLDSHFragment1.this.start - 10;
                    D_MBBMLDSHFragment1.this.end = D_MBBMLDSHFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Retries from the first page with the current keyword. It does not repeat the
            // permission check, so after a denied check this only shows the message again.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush =true;
                lists.clear();
                getNetData(code1,start,end);
                break;
            case R.id.im_del:
                // code1 is cleared before setText so the watcher sees no active filter and stays
                // silent; this branch then sends the single unfiltered request itself.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush =true;
                lists.clear();
                getNetData(code1,start,end);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        //如果当前网络不可用
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            // The window is not advanced on this path, so nothing needs rolling back.
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves the window forward by one page of ten, so 1..10 becomes 11..20; the failure
            // handlers undo this if the page cannot be loaded.
            start =start+ 10;
            end = end + 10;
            isRefush =false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword and reloads from the first page.
        start = 1;
        end = 10;
        isRefush =true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * Sends fixed jxkh, bdType and pType values with the user ID. A network failure and a negative
     * reply both leave hasPermission false and show the empty panel with the same message.
     */
    private void getPermission() {
        Map<String, Object> map = new HashMap<>();
        map.put("jxkh", "BMFZR");
        map.put("bdType", "2");
        map.put("pType", "3");
        map.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                hasPermission = false;
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (!response.isSuccess()) {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                    hasPermission = false;
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    hasPermission = true;
                    // The first data load starts only here, using whatever keyword and window are
                    // current, normally empty and 1..10.
                    getNetData(code1, start, end);
                }
            }
        });


    }
}
