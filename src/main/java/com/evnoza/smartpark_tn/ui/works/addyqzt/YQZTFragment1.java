/*
 * Shows a searchable, paged list fetched from a remote list endpoint, with pull-to-refresh,
 * load-more and a no-data panel that retries when tapped. Creation, refresh, the no-data panel,
 * the clear icon and each edit of the search box all reset the window to rows 1 to 10, set the
 * mode flag to replace the list, and call getNetData with the current keyword. Load-more instead
 * moves the window forward by 10 and appends the result. Each request carries a sequence number,
 * so only the newest response changes the screen. The callbacks undo the window shift when a
 * load-more fails.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
 * 园区整体
 */
public class YQZTFragment1 extends BaseFragment implements View.OnClickListener,
        OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {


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
     * Created in initView over lists; refresh responses replace its data and load-more responses
     * are appended to it.
     */
    QYZTAdapter1 mAdapter;
    /**
     * Keyword sent as "params" with every request; empty means no filter. The clear icon empties
     * it before emptying the search box, so the text watcher does not start a second fetch.
     */
    String code1 = "";
    /**
     * Incremented by each getNetData call; a callback whose captured number no longer matches
     * belongs to an older request and returns early.
     */
    private int requestSeq = 0;
    List<YQZTBean1.DataBean> lists = new ArrayList<YQZTBean1.DataBean>();
    Context mContext;

    /**
     * Row window sent to the server; the pair always stays 10 apart, e.g. 1 and 10 for the first
     * page, then 11 and 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True means the next response replaces the list and decides whether the no-data panel shows;
     * false means it is appended as a load-more page.
     */
    private boolean isRefush = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        // Binding must come before initView, which touches every bound view, and mContext must be
        // set before the layout manager is built from it.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // First load: empty keyword, rows 1 to 10, refresh mode.
        getNetData(code1, start, end);
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        // The list is visible at first; the callbacks switch to the no-data panel when a refresh
        // fails or returns no rows.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
        mAdapter = new QYZTAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list scrolls near its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Each row has two clickable children: the left one passes the whole bean under
                // "data", the right one passes only the item id under "parkId".
                if (view.getId() == R.id.left) {
                    Intent intent = new Intent(mContext, YQXQActivity.class);
                    // The whole bean goes into the Intent, so the DataBean type must stay
                    // Serializable or Parcelable.
                    intent.putExtra("data", (YQZTBean1.DataBean) baseQuickAdapter.getItem(position));
                    startActivity(intent);
                } else if (view.getId() == R.id.right) {
                    Intent intent = new Intent(mContext, LHListActivity.class);
                    // Concatenating with "" turns the id into a String, so the receiving screen
                    // must read it as a string extra.
                    intent.putExtra("parkId", "" + ((YQZTBean1.DataBean) baseQuickAdapter.getItem(position)).getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void getNetData(String params, int start, int end) {
        // Progress is shown for every request; both callbacks dismiss it before the staleness
        // check, so a superseded request still closes its dialog.
        showProgress("正在加载,请稍等...");
        // Captured in a final local so the callbacks can compare it with requestSeq once the
        // response arrives.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<String, String>();
        // All parameters go into the query map as strings.
        map.put("params", "" + params);
        map.put("start", "" + start);
        map.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/park/getParkList", map, new GsonResponseHandler<YQZTBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // A newer request has started since this one, for example because the user typed
                // again, so this result is dropped.
                if (seq != requestSeq) {
                    return;
                }
                // Runs in both modes, ending any pull-to-refresh animation.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Moves the window back so the next load-more asks for the same page again:
                    // 11–20 fails, the window returns to 1–10, and the retry increments it back to
                    // 11–20. The outer this is needed because the parameters start and end hide
                    // the fields.
                    YQZTFragment1.this.start -= 10;
                    YQZTFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, YQZTBean1 response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // A response flagged unsuccessful is handled like a network failure in the
                // branches below.
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                        lists.addAll(response.getData());
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page shows the no-data panel, whose click listener
                        // retries.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        lists.addAll(response.getData());
                        mAdapter.addData(response.getData());
                        // An empty page ends load-more through loadMoreEnd; any non-empty page,
                        // even one shorter than 10 rows, calls loadMoreComplete, so a further page
                        // can still be requested.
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
                    YQZTFragment1.this.start -= 10;
                    YQZTFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Retries the first page with the keyword that is already set.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // Clearing code1 before setText("") means the watcher sees empty text and an empty
                // keyword and skips its fetch; the one request is made below.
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
        // Offline: the window is left unchanged and loadMoreFail lets the adapter offer the same
        // page again.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advances the window one page, e.g. 1–10 becomes 11–20; a failure in getNetData moves
            // it back.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads the first page but keeps the current keyword.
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
            String code = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");

                // Clearing the box refetches the unfiltered list only if a keyword was active; if
                // the clear icon has already reset code1, nothing is fetched here.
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
}
