/*
 * Shows a searchable, paged list of records fetched from the server, letting the user open any
 * record in a detail screen. A permission request starts when the view is created, and the first
 * page loads only after it succeeds. Search edits, pull-to-refresh, the delete icon and taps on
 * the no-data view reset the window to 1–10 and reload. Load-more moves the window forward by 10.
 * `isRefush` tells the shared response handler whether to replace the list or append to it, and
 * `requestSeq` discards responses that an earlier request returns late.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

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
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx.RYKQCKActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx.RYKQTXAdapter1;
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

public class RYKQBGSSHFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
     * The adapter is built over `lists`, but a first page is handed to it as the response's own
     * list through `setNewData`, so the two can hold different list objects.
     */
    RYKQTXAdapter1 mAdapter;
    Context mContext;
    /**
     * Current search text sent as `title`; empty means no filter.
     */
    String code1 = "";
    /**
     * Incremented by every data request; each callback compares its captured value with this field
     * and ignores itself unless it is the newest.
     */
    private int requestSeq = 0;
    List<RYKQBean.DataBean> lists = new ArrayList<>();

    /**
     * Request window: the first page is 1–10, the next 11–20, and so on. Both bounds always move
     * together by 10.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page load, which replaces the list; false for load-more, which appends.
     */
    private boolean isRefush = true;

    /**
     * Stays false until the permission callback succeeds, so any search or refresh before then
     * only shows the no-data view.
     */
    private boolean hasPermission;

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String filter = s.toString();
            // Clearing the box reloads only if a filter was active. The delete icon empties
            // `code1` before clearing the text, so this branch skips and only one request is sent.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    RYKQBGSSHFragment1.this.start = 1;
                    RYKQBGSSHFragment1.this.end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, RYKQBGSSHFragment1.this.start, end);
                }
            } else {
                // Every keystroke starts a new first-page search. The sequence check in
                // `getNetData` keeps only the last keystroke's results; for example, "ab" typed
                // quickly fires two requests, and only the one for "ab" is applied.
                im_del.setVisibility(View.VISIBLE);
                RYKQBGSSHFragment1.this.start = 1;
                RYKQBGSSHFragment1.this.end = 10;
                isRefush = true;
                lists.clear();
                code1 = filter;
                getNetData(code1, RYKQBGSSHFragment1.this.start, end);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // Runs after `initView` so the permission callback can use the bound views and the
        // adapter. The first data load happens inside that callback.
        getPermission();
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new RYKQTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(mContext, RYKQCKActivity.class);
                mIntent.putExtra("jm","1");
                mIntent.putExtra("data", (RYKQBean.DataBean) adapter.getItem(position));
                startActivity(mIntent);
            }
        });

    }


    /**
     * Sends one page request for `code` and the window `start`..`end`, then routes the reply
     * through `isRefush`.
     */
    private void getNetData(String code, int start, int end) {
        if (!hasPermission) {
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        // The progress dialog is dismissed before the stale check, so a stale reply still closes
        // it.
        showProgress("正在加载,请稍等...");
        // Captured in a final local so both callbacks can compare it with the current
        // `requestSeq`.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        params.put("title", code + "");
        params.put("bgssh", "1");
        params.put("start", start + "");
        params.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqBgssh/getList", params, new GsonResponseHandler<RYKQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed load-more keeps the list, steps the window back and fails the footer;
                // only a failed first page shows the no-data view.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Steps back the advance made in `onLoadMoreRequested`: a failed 11–20 request
                    // returns the window to 1–10, so a retry asks for 11–20 again.
                    RYKQBGSSHFragment1.this.start = RYKQBGSSHFragment1.this.start - 10;
                    RYKQBGSSHFragment1.this.end = RYKQBGSSHFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, RYKQBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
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
                        if (response.getData().size() == 0) {
                            // An empty page marks the end of the data, and the footer stops
                            // requesting more.
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    RYKQBGSSHFragment1.this.start = RYKQBGSSHFragment1.this.start - 10;
                    RYKQBGSSHFragment1.this.end = RYKQBGSSHFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }

            }
        });
    }

    /**
     * Both branches reset the window and clear the list before reloading. The delete icon also
     * drops the filter, while a tap on the no-data view retries with the current filter.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_del:
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // When offline, the footer fails without moving the window, so a retry asks for the same
        // page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // The window is advanced before the request, and it is stepped back if the request
            // fails.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        Map<String, String> params = new HashMap<>();
        params.put("jxkh", "BGS");
        params.put("bdType", "1");
        params.put("pType", "1");
        // Permission is checked for the current user id against the fixed `jxkh`, `bdType` and
        // `pType` values.
        params.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", params, new GsonResponseHandler<BaseBean>() {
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
                    return;
                }
                // Starts the first load with the initial state: no filter and the window 1–10.
                hasPermission = true;
                getNetData(code1, start, end);
            }
        });

    }


}
