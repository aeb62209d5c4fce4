/*
 * Shows a paged, searchable list of approval items fetched from a web API, with pull-to-refresh,
 * load-more, and an empty view that also works as a retry button. Every trigger resets the shared
 * fields start, end, isRefush and code1, then calls getNetData: first display, a pull, a retry
 * tap, the clear button, typing, or a RESULT_OK return from the detail screen. getNetData tags
 * each request with a sequence number so that only the latest response touches the UI. It uses
 * isRefush to choose between replacing the list and appending a page.
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsp;

import android.app.Activity;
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
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQBean1;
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

public class JBSPFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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

    JBSPAdapter2 mAdapter;
    Context mContext;
    /**
     * Current search keyword, sent as the title parameter; empty means no filter. The watcher
     * compares against it so that clearing an already empty search does not reload.
     */
    String code1 = "";
    /**
     * Incremented for every request. Callbacks compare their captured value against it and drop
     * themselves once a newer request has started, so a slow older response cannot overwrite newer
     * results while the user types.
     */
    private int requestSeq = 0;
    List<JBSQBean1.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent to the server, starting at 1 and moving in steps of 10: 1 and 10 for the
     * first page, then 11 and 20, then 21 and 30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response replaces the list and decides between the list and the empty
     * view. False when it is appended as a load-more page.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first page loads as soon as the view exists, with an empty keyword.
        getNetData(code1, start, end);
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new JBSPAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Appending "" turns a null status into the text "null", so the comparisons below
                // cannot throw.
                String zt = ((JBSQBean1.DataBean) adapter.getItem(position)).getZt() + "";
                // Items with either status only get a toast. Any other item opens the detail
                // screen with the item as the "data" extra, under request code 100, which
                // onActivityResult checks.
                if (zt.equals("已提交") || zt.equals("已签收")) {
                    ShowToast.show("已提交或者已签收数据不能审核!");
                } else {
                    Intent intent = new Intent(mContext, JBSPXQActivity.class);
                    intent.putExtra("data", (JBSQBean1.DataBean) adapter.getItem(position));
                    startActivityForResult(intent, 100);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the detail screen clears the search and reloads page one.
        // Clearing the text fires the watcher first; if a keyword was active, the watcher already
        // starts a reload. The call below then supersedes that reload through requestSeq.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            et_input.setText("");
            et_input.setHint("请输入关键字搜索");
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            code1 = "";
            getNetData(code1, start, end);
        }
    }

    private void getNetData(String title, int start, int end) {
        showProgress("正在加载,请稍等...");
        // Captured per request so that each callback can tell whether it is still the newest one.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("userid", getUserID() + "");
        map.put("title", title + "");
        map.put("strat", start + "");
        map.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getSpList", map, new GsonResponseHandler<JBSQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The progress dialog is dismissed before the staleness check, so it also closes
                // when a dropped response arrives.
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // On a failed first page the empty view replaces the list. On a failed load-more
                // the footer reports the failure and the list stays.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the step taken in onLoadMoreRequested, so the next load-more asks for
                    // the same window again. A failed 11–20 restores 1–10, and the retry requests
                    // 11–20 again.
                    JBSPFragment2.this.start -= 10;
                    JBSPFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JBSQBean1 response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (isRefush) {
                        // A refresh starts from an empty list; a load-more keeps the earlier pages
                        // and appends this one.
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // On a refresh the adapter's contents are replaced by this page. A page
                        // with no rows switches to the empty view.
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
                        // Only an empty page ends paging. Any page with rows, even fewer than 10,
                        // completes normally and allows another load-more.
                        if (response.getData().size() == 0) {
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
                    JBSPFragment2.this.start -= 10;
                    JBSPFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the empty view retries page one with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // code1 is emptied before setText(""), so the watcher sees no active filter and
                // does not start a second request.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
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
        // The offline check runs before the window moves, so a failure here needs no rollback.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        start += 10;
        end += 10;
        // Marks the response as a page to append rather than a replacement.
        isRefush = false;
        getNetData(code1, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current keyword and reloads from the first window.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int startIndex, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String input = s.toString();
            // Every typed change resets to page one and reloads, so typing one character starts
            // one request; the clear button empties code1 first and reloads by itself.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // An emptied box reloads only if a filter was active; otherwise the list already
                // shows unfiltered data.
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // A non-empty box always becomes the new keyword and restarts from window 1–10.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = input;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
