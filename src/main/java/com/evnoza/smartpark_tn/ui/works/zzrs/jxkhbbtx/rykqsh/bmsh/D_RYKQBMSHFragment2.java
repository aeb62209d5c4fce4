/*
 * Shows a paged, keyword-searchable list of attendance records for review, and removes a record
 * once its detail screen reports it handled. A permission request runs first. Only a successful
 * answer sets hasPermission and triggers the first load. Every load path (typing, clearing,
 * pull-to-refresh, tapping the empty view, load-more) goes through getNetData. getNetData shares
 * the start/end window, the isRefush mode and the keyword code1 with the network callbacks. A
 * sequence number makes sure only the newest request updates the screen.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bmsh;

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
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.D_RYKQBMSHXQActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.RYKQSHTXAdapter2;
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

/**
 * Function: 人员考情
 */

public class D_RYKQBMSHFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;

    /**
     * Keyword most recently sent to the server. An empty string means an unfiltered list, and
     * every reload path reuses it.
     */
    String code1 = "";
    /**
     * Incremented on each getNetData call. A callback whose captured value no longer matches
     * belongs to a superseded request and is ignored.
     */
    private int requestSeq = 0;
    /**
     * Mirrors the records currently shown. It is cleared before each fresh load and extended on
     * each load-more.
     */
    List<RYKQBean.DataBean> lists = new ArrayList<>();
    RYKQSHTXAdapter2 mAdapter;
    Context mContext;
    /**
     * start and end are 1-based row bounds of a 10-row window: the first page is 1..10, the next
     * 11..20, and so on.
     */
    private int start = 1; //开始条数
    private int end = 10;//结束条数
    /**
     * Read by the callbacks when the response arrives, not captured at request time. This is only
     * consistent because stale responses are dropped by the requestSeq check.
     */
    private boolean isRefush = true;  //判断是刷新还是加载true 为刷新 false 为加载
    private boolean hasPermission;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        // Kept so callbacks and adapter code can use the hosting activity as their Context.
        mContext = getActivity();
        initView();
        // Must run before any data load, because getNetData refuses to fetch while hasPermission
        // is still false.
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
        // The adapter starts out backed by lists. After the first refresh, setNewData gives it the
        // response's own list instead.
        mAdapter = new RYKQSHTXAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Binding load-more to the RecyclerView lets the adapter call onLoadMoreRequested when the
        // user scrolls to the end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        //item 点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_RYKQBMSHXQActivity.class);
                intent.putExtra("data", (RYKQBean.DataBean) adapter.getItem(position));
                intent.putExtra("list_location", position);
                // Request code 10 launches the detail screen, passing the clicked record and its
                // row position.
                startActivityForResult(intent, 10);

            }
        });
    }

    //监听当前页面回传值，刷新列表
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branch tests resultCode rather than requestCode. A reply with result code 10 removes
        // the record at the returned "location" index from both lists and the adapter.
        if (resultCode == 10) {
            if (data != null) {
                int location = data.getIntExtra("location", -1);
                lists.remove(location);
                mAdapter.remove(location);

                // Toggles to the empty view when the last row has been removed.
                if (lists.size() == 0) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    ll_nodata.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }


            }
        }

    }

    //搜索框
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change restarts from the first 10-row window with the new text as keyword. For
            // example, typing "ab" issues two fetches, for "a" and then "ab"; only the last one
            // can update the list.
            String code = s.toString();

            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // A reload is only needed if a filter was actually active. Otherwise an
                // already-empty box would refetch on every clear.
                if (!code1.isEmpty()) {
                    D_RYKQBMSHFragment2.this.start = 1;
                    D_RYKQBMSHFragment2.this.end = 10;
                    D_RYKQBMSHFragment2.this.isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, D_RYKQBMSHFragment2.this.start, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                D_RYKQBMSHFragment2.this.start = 1;
                D_RYKQBMSHFragment2.this.end = 10;
                D_RYKQBMSHFragment2.this.isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1, D_RYKQBMSHFragment2.this.start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void getNetData(String code, int start, int end) {

        // Without confirmed permission, no request is sent; the user gets a toast and the empty
        // view.
        if (!hasPermission) {
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        // The progress dialog is dismissed in both callbacks before the staleness check, so
        // superseded requests still close it.
        showProgress("正在加载,请稍等...");
        // Captured by the anonymous handler so each response can tell whether it is still the
        // newest request.
        final int seq = ++requestSeq;

        Map<String, String> map = new HashMap<>();
        map.put("title", code + "");
        map.put("fzrsh", "2");
        map.put("did", "" + getDepartID());
        map.put("bm", "" + getbmIDs2());
        map.put("start", "" + start + "");
        map.put("end", "" + end + "");

        // The query carries the keyword, fixed "fzrsh" and department values, and the start/end
        // row window.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqFzrsh2/getList", map, new GsonResponseHandler<RYKQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();

                // A failed refresh shows the empty view. A failed load-more steps the window back
                // by 10 so a retry asks for the same rows again, e.g. 11..20 returns to 1..10 and
                // the next load-more requests 11..20 again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_RYKQBMSHFragment2.this.start -= 10;
                    D_RYKQBMSHFragment2.this.end -= 10;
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
                    // A refresh replaces the rows, and an empty result switches to the empty view.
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
                        // An empty page during load-more ends paging; any rows keep load-more
                        // enabled.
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
                    D_RYKQBMSHFragment2.this.start -= 10;
                    D_RYKQBMSHFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the empty view retries from the first window with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // With the keyword already empty, clearing the text fires the watcher, which only
                // hides this button, so the unfiltered reload happens here instead.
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

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        // Connectivity is checked before the window is advanced, so an offline attempt leaves
        // start and end unchanged.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advances the window by one page and switches to append mode, e.g. from 1..10 to
            // 11..20.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    //判断是否有权限
    private void getPermission() {
        // The permission check sends fixed "jxkh", "bdType" and "pType" values together with the
        // current user id.
        Map<String, String> map = new HashMap<>();
        map.put("jxkh", "BMFZR");
        map.put("bdType", "1");
        map.put("pType", "3");
        map.put("pid", "" + getUserID());

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both a network failure and an unsuccessful response leave hasPermission false
                // and show the empty view.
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
                    //获取数据
                    getNetData(code1, start, end);
                }

            }
        });
    }
}
