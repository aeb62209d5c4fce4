/*
 * Works like the first fragment in this package but reads a different list endpoint, also sending
 * an empty "parkId" parameter, and a tap on a whole row opens LCListActivity with the row's id
 * under "buildingId". Search edits, the clear icon, the no-data panel and pull-to-refresh reload
 * rows 1 to 10 in replace mode, while load-more steps the window forward by 10 and appends. A
 * sequence number drops every response except the newest. Failed load-more pages step the window
 * back so the same page is asked for again.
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
 * 楼宇
 */
public class YQZTFragment2 extends BaseFragment implements View.OnClickListener,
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
     * The adapter starts over lists; later responses go in through setNewData or addData.
     */
    QYZTAdapter2 mAdapter;
    /**
     * Search keyword; empty means an unfiltered request. It is reset before the input is cleared
     * so that the watcher does not fetch.
     */
    String code1 = "";
    /**
     * Raised once per getNetData call; callbacks holding an older value ignore their response.
     */
    private int requestSeq = 0;
    List<YQZTBean2.DataBean> lists = new ArrayList<YQZTBean2.DataBean>();
    Context mContext;

    /**
     * Paging window, 10 rows wide, moved by load-more and reset to 1–10 by every other trigger.
     */
    private int start = 1;
    private int end = 10;
    /**
     * Chooses between replacing the list (true) and appending a page (false) when a response
     * arrives.
     */
    private boolean isRefush = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        // Views must be bound and mContext set before initView uses them.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // Loads the first page with no keyword.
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
        mAdapter = new QYZTAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling near the bottom of the list calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent=new Intent(mContext,LCListActivity.class);
                // Only the id is passed, turned into a string, so the opened screen reads
                // "buildingId" as a string extra.
                intent.putExtra("buildingId", ""+((YQZTBean2.DataBean) baseQuickAdapter.getItem(position)).getId());
                startActivity(intent);
            }
        });
    }

    private void getNetData(String params, int start, int end) {
        // Shown here and dismissed by either callback, even when the response is stale.
        showProgress("正在加载,请稍等...");
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<String, String>();
        map.put("params", "" + params);
        // An empty value is sent for this key on every request.
        map.put("parkId", "");
        map.put("start", "" + start);
        map.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/park/getBuildingItemList", map, new GsonResponseHandler<YQZTBean2>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // A later request has replaced this one, so its result is ignored.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the advance made in onLoadMoreRequested, so a retry asks for the same
                    // rows; the fields are reached through the outer this because parameters with
                    // the same names hide them.
                    YQZTFragment2.this.start -= 10;
                    YQZTFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, YQZTBean2 response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // Refresh mode clears the backing list first, then both modes add the new rows to
                // it.
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // No rows on a first page switches to the tappable no-data panel.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page tells the adapter there is nothing more; otherwise it is
                        // ready for the next load-more.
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
                    YQZTFragment2.this.start -= 10;
                    YQZTFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // Emptying code1 before the input means the watcher finds no active keyword and
                // skips its request; the single reload follows.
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
        // Without a network the page window stays where it is, so a retry requests the same rows.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // For example, rows 11–20 follow 1–10.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Refreshing keeps the keyword and starts again at the first page.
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

                // Emptying the input reloads only when a filter was in use, which avoids a second
                // request after the clear icon.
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
