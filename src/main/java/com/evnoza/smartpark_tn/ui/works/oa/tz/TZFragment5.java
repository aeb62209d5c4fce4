/*
 * Shows a paged, searchable list of notices fetched over HTTP, ten rows per page, and opens a
 * detail screen when a row is tapped. Typing, clearing the search, pull-to-refresh, tapping the
 * no-data view and returning with request code 100 each reset the row window to 1 to 10 and call
 * getNetData in refresh mode. Scrolling to the last row advances the window and calls it in append
 * mode. The fields start, end, isRefush and code1 are shared between these entry points and the
 * response callbacks. The callbacks read isRefush to choose between replacing and appending, and
 * they undo the window advance when a further page fails.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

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

public class TZFragment5 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    TZAdapter5 mAdapter;
    Context mContext;
    /**
     * Search text sent as the search parameter; empty means no filter, and refresh, retry and
     * load-more all reuse whatever it currently holds.
     */
    String code1 = "";
    List<TZBean1.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent to the server as start and end; it moves in steps of 10, so the second page
     * asks for rows 11 to 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the pending request replaces the list with a first page, false when it appends a
     * further page; both callbacks branch on it.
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
        // The first load runs with an empty search, before the user has typed anything.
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
        mAdapter = new TZAdapter5(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // to the last row.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent1 = new Intent(mContext, TZXQActivity5.class);
                intent1.putExtra("data", (TZBean1.DataBean) adapter.getItem(position));
                startActivity(intent1);
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 100 resets the search and reloads the first page.
        if (resultCode == Activity.RESULT_OK) { // 返回时回调  列表页面刷新
            if (requestCode == 100) {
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
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int begin, int before, int count) {
            // Every keystroke restarts from the first page with the new text, so replies for
            // earlier text can still arrive; the requestSeq check drops them.
            String code = s.toString();
            // Empty text hides the delete icon and reloads the unfiltered list.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1, start, end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1, start, end);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Sends the search text, user id and row window as parameters. A callback acts only if its seq
     * is still the newest, so an outdated reply neither dismisses the progress dialog nor touches
     * the list or views.
     */
    private void getNetData(String code, int start, int end) {
        showProgress("正在加载,请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("search", code + "");
        params.put("userid", getUserID() + "");
        params.put("start", start + "");
        params.put("end", end + "");
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/tz/listMyNotice", params, new GsonResponseHandler<TZBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                // A failed first page swaps in the no-data view, which can be tapped to retry.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the advance made by onLoadMoreRequested: a failed request for rows 21
                    // to 30 puts the window back to 11 to 20, so the retry asks for the same rows.
                    TZFragment5.this.start -= 10;
                    TZFragment5.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, TZBean1 response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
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
                        // An empty further page means there are no more rows, so the adapter stops
                        // requesting more.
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
                    TZFragment5.this.start -= 10;
                    TZFragment5.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_del:
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1, start, end);
                break;
            // Retries the first page with the current search text, unlike im_del, which also
            // clears the text.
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
        // When offline, the window is left unchanged and the adapter is told the load failed, so
        // scrolling can trigger it again later.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advances to the next ten rows, for example 1 to 10 becomes 11 to 20, and switches to
            // append mode.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the first page but keeps the current search text.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
}
