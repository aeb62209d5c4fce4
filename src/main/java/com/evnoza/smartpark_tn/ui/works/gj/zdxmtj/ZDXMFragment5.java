/*
 * Shows a pull-to-refresh, load-more list of ZDXMBean.DataBean rows fetched ten at a time, with a
 * keyword box that restarts the list on each edit; its requests send cType "1", where
 * ZDXMFragment6 sends "2". Refresh, search, clear and the no-data view each reset the window to
 * 1..10 and set isRefush, while load-more moves the window forward by ten. Every path ends in
 * getNetData. Its callbacks ignore any response that is not from the newest request, then either
 * replace the shown rows or append to them.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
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
 * Lint rejects a fragment that declares a constructor with arguments, because the framework
 * re-creates fragments through the no-argument one.
 */
@SuppressLint("ValidFragment")
public class ZDXMFragment5 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
     * Keyword sent as keyWord on every request. The watcher and the clear button keep it in step
     * with the input box, and the watcher checks whether it is empty to decide if clearing the box
     * needs a reload.
     */
    String code1 = "";
    Context mContext;
    List<ZDXMBean.DataBean> lists = new ArrayList<>();
    /**
     * Inclusive row window sent to the server. It is 1..10 for the first page, then 11..20 and
     * 21..30 as load-more advances both bounds by ten.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for requests that replace the list (first load, refresh, search, retry) and false for
     * load-more. getNetData reads it once for each request.
     */
    private boolean isRefush = true;
    private String flowType;
    ZDXMAdapter mAdapter;
    /**
     * Incremented by each getNetData call, so a callback can tell whether a newer request has
     * started since its own.
     */
    private int requestSeq = 0;

    public ZDXMFragment5() {
    }

    public ZDXMFragment5(String flowType) {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        showProgress("");
        // isRefush starts true, so this first call replaces the list and shows the no-data view on
        // an empty or failed result.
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
        mAdapter = new ZDXMAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            String searchInput = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Reloads only when a keyword was active, so emptying a box that already had no
                // keyword sends nothing.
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
                code1 = searchInput;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The parameters shadow the fields of the same name, which is why the failure path writes
     * through ZDXMFragment5.this to roll back the window.
     */
    private void getNetData(String code1, int start, int end) {
        final int seq = ++requestSeq;
        // Captured now because a later call can flip isRefush before this response arrives, and
        // the result must be handled the way it was requested.
        final boolean refresh = isRefush;
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyWord", code1);
        map.put("cType", "1");
        map.put("proBelongs", "1");
        map.put("start", start + "");
        map.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/forward/queryProForward", map, new GsonResponseHandler<ZDXMBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A newer request owns the progress dialog and the list state, so a stale failure
                // must not touch them.
                if (seq != requestSeq) {
                    return;
                }

                dismissProgress();
                refreshLayout.finishRefresh();
                if (refresh) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the advance made in onLoadMoreRequested so that a retry asks for the
                    // same window. For example, a failed 11..20 resets to 1..10, and the next
                    // load-more requests 11..20 again.
                    ZDXMFragment5.this.start -= 10;
                    ZDXMFragment5.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, ZDXMBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                lists.addAll(response.getData());
                if (refresh) {
                    refreshLayout.finishRefresh();
                    // A first page replaces the adapter contents. An empty page swaps the list for
                    // the no-data view, which the user can tap to retry.
                    mAdapter.setNewData(response.getData());
                    if (response.getData().size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty page marks the end so load-more stops firing; otherwise the adapter
                    // is told it may request again.
                    mAdapter.addData(response.getData());
                    if (response.getData().size() == 0) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_del:
                // With the keyword already empty, setText("") fires the watcher, which sends no
                // request, so the reload below is the only one.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            // Tapping the no-data view retries the first page with the current keyword.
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
        // When offline, the window is not advanced and the footer shows failure, so the next
        // attempt asks for the same rows.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        start += 10;
        end += 10;
        isRefush = false;
        getNetData(code1, start, end);

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
}
