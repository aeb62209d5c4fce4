/*
 * Shows a searchable, pull-to-refresh, paged list of JXKHJGBean records and opens a detail screen
 * for a tapped row. Every path funnels into getNetData, which sends the current search text and a
 * start/end row window: first show, pull-down, a retry tap on the empty view, clearing or typing
 * in the search box, and scrolling to the end. Refresh paths reset the shared window to 1–10 and
 * set isRefush, while load-more moves the window forward by ten. The response handler then uses
 * isRefush to replace or append rows, and uses requestSeq to drop answers to superseded requests.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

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

public class JXKHJGFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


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

    Context mContext;
    JXKHJGAdapter mAdapter;
    /**
     * Current search text, where empty means no filter; load-more reuses it so later pages keep
     * the same search.
     */
    String code1 = "";
    List<JXKHJGBean.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent to the server, moved in steps of ten: 1–10, then 11–20, 21–30 and so on.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response should replace the list and show the empty view on failure;
     * false when it should be appended as another page.
     */
    private boolean isRefush = true;
    /**
     * Incremented for each request; a response whose captured number no longer matches is ignored,
     * so only the newest request updates the list.
     */
    private int requestSeq = 0;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first load uses the initial empty search and the 1–10 window.
        getNetData(code1, start, end);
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
        mAdapter = new JXKHJGAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(mContext, JXKHJGXQActivity1.class);
                // The tapped row object itself goes into the intent under the key "data" for
                // JXKHJGXQActivity1.
                intent.putExtra("data", (JXKHJGBean.DataBean) baseQuickAdapter.getItem(i));
                startActivity(intent);
            }
        });
    }


    private void getNetData(String search, int start, int end) {
        showProgress("正在加载,请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("userid", getUserID() + "");
        params.put("search", search + "");
        params.put("departId", getID() + "");
        params.put("start", start + "");
        params.put("end", end + "");
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jixiaokhAndBonus/getCheckList", params, new GsonResponseHandler<JXKHJGBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // The progress dialog is dismissed before this check, so an outdated response
                // still closes it; only its list and window changes are skipped.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed first page swaps the list for the tappable empty view, while a failed
                // page load instead undoes the ten-row step.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Rolling back keeps the window on the last loaded page, so the next load-more
                    // asks for the same page again: after 1–10, a failed 11–20 returns the window
                    // to 1–10, and the retry again requests 11–20.
                    JXKHJGFragment1.this.start -= 10;
                    JXKHJGFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JXKHJGBean response) {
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
                        // On refresh the adapter is handed the response's list in place of its
                        // current rows, and a zero-size page then shows the empty view.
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
                        // An empty page marks the end of the data, so the adapter stops asking for
                        // more; a page with rows keeps the footer ready for the next page.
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
                    JXKHJGFragment1.this.start -= 10;
                    JXKHJGFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                // Tapping the empty view retries from the first page with the current search.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // The delete icon clears the search and reloads the first page without a filter.
                // setText("") also fires the watcher, but its empty branch finds code1 already
                // empty and sends no second request.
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

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String input = charSequence.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Emptying the box reloads only when a search was active, so clearing an already
                // empty filter sends nothing.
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
                // Each text change restarts from page one with the new text as the search, so
                // typing a word sends one request per keystroke, and requestSeq keeps only the
                // last answer.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = input;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    @Override
    public void onLoadMoreRequested() {
        // Without a network the footer shows a failure and the window is not advanced, so a later
        // retry asks for the same next page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down restarts from the first window and keeps the current search text.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
}
