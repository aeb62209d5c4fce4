/*
 * Lists check records from a paged search endpoint, with a keyword box, pull-to-refresh, load-more
 * and a tap that opens a detail screen. Every path ends in getNetData, which posts the keyword and
 * a 1-based start/end window and applies the reply according to isRefush: a refresh replaces the
 * adapter's rows, and a load-more appends to them. The shared fields start, end, isRefush and
 * code1 describe the current query, and each caller sets them before calling. requestSeq lets only
 * the newest request's reply touch the views.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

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

public class DZLDKHJGFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    DZLDKHJGAdapter1 mAdapter;
    Context mContext;
    /**
     * The keyword last sent; onRefresh, the no-data tap and load-more reuse it so they page
     * through the same search.
     */
    String code1 = "";
    List<DZLDKHJGBean1.DataBean> lists = new ArrayList<>();
    /**
     * The 1-based row window start..end of the last page asked for, stepped by 10: first 1–10,
     * then 11–20, then 21–30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the pending request is a first page (refresh, search or retry), false for
     * load-more; replies branch on it.
     */
    private boolean isRefush = true;
    /**
     * Bumped for each request; a reply whose captured number differs is dropped, so a slow older
     * search cannot overwrite a newer one.
     */
    private int requestSeq = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // Loads the first page (rows 1–10) with code1 as soon as the views exist.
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
        // The adapter starts on the lists instance; later replies replace or extend its data
        // through setNewData and addData.
        mAdapter = new DZLDKHJGAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Registering with recyclerView lets the adapter call onLoadMoreRequested when the list
        // scrolls near its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, DZLDKHJGXQActivity1.class);
                // Passes the tapped row's bean to the detail screen under the extra key "data".
                intent.putExtra("data", (DZLDKHJGBean1.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });

    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = s.toString();
            // Every edit restarts paging at 1–10 and sends a new request; an emptied box searches
            // with an empty keyword when a keyword was set.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    DZLDKHJGFragment1.this.start = 1;
                    DZLDKHJGFragment1.this.end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, DZLDKHJGFragment1.this.start, DZLDKHJGFragment1.this.end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                DZLDKHJGFragment1.this.start = 1;
                DZLDKHJGFragment1.this.end = 10;
                isRefush = true;
                lists.clear();
                code1 = keyword;
                // Each keystroke sends its own request, and requestSeq leaves only the last one's
                // reply applied.
                getNetData(keyword, DZLDKHJGFragment1.this.start, DZLDKHJGFragment1.this.end);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void getNetData(String keyword, int start, int end) {
        // Every reply dismisses the progress dialog, including replies that are later dropped as
        // stale.
        showProgress("正在加载,请稍等...");

        Map<String, String> parms = new HashMap<>();
        parms.put("search", "" + keyword);
        // Values are sent as strings: start 11 and end 20 become "11" and "20".
        parms.put("start", "" + start);
        parms.put("end", "" + end);

        // Captured before posting so each callback can compare it with requestSeq when it runs.
        final int seq = ++requestSeq;
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/leadCheckAndBonus/getCheckList", parms, new GsonResponseHandler<DZLDKHJGBean1>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // A failed load-more keeps the list, steps the window back and fails the footer;
                // only a failed first page shows the no-data view.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the +10 from onLoadMoreRequested, for example 11–20 back to 1–10, so
                    // a retry asks for the same page.
                    DZLDKHJGFragment1.this.start -= 10;
                    DZLDKHJGFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, DZLDKHJGBean1 response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // A reply whose isSuccess is false takes the same branches as onFailure below: the
                // no-data view for a first page, the rollback for load-more.
                if (response.isSuccess()) {
                    if (isRefush) {
                        // A first page clears the old rows before adding; a later page appends to
                        // them.
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // A refresh hands the reply's list to the adapter; with zero rows, the
                        // no-data view replaces the list.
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
                        // An empty later page tells the adapter no more data exists, so the footer
                        // stops asking; any non-empty page, even one shorter than ten rows, only
                        // completes this load.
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
                    // The same rollback as onFailure: a rejected load-more returns the window to
                    // the page already shown.
                    DZLDKHJGFragment1.this.start -= 10;
                    DZLDKHJGFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });


    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh restarts at rows 1–10 with the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();

        getNetData(code1, start, end);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                // Tapping the no-data view retries the first page.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // code1 is emptied first, so the watcher that setText("") fires only hides the
                // icon; the reload below is the single request.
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
        // With no network, the window is left unchanged and only the footer shows failure.
        boolean networkAvailable = CommentUtils.isNetworkAvailable(mContext);
        if (!networkAvailable) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advances the window one page before requesting; a failure steps it back by the same
            // 10.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);

        }
    }
}
