/*
 * Lists paged records from the server with keyword search, pull-to-refresh and load-more. On
 * creation it binds views, wires the list adapter and asks the server for a permission check; only
 * a successful answer sets hasPermission and starts the first page load. Every reload path resets
 * the 1-based start/end window to 1..10, marks the request as a refresh and calls getNetData,
 * while load-more shifts the window by 10 and appends. A shared sequence counter lets only the
 * latest request's response touch the views. onResume reloads when a static flag is set.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh;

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
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.D_ZHKPTXCKActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.ZHKPTXAdapter1;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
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

public class D_ZHKPBMLDSHFragment1 extends BaseFragment implements View.OnClickListener,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    Context mContext;

    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata) LinearLayout ll_nodata;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    ZHKPTXAdapter1 mAdapter;
    @BindView(R.id.et_input) EditText et_input;
    @BindView(R.id.im_del) ImageView im_del;
    /**
     * Stays false until the permission call succeeds; getNetData sends nothing while it is false.
     */
    private boolean hasPermission;

    String code1 = "";
    /**
     * Incremented for each fetch; each callback compares its captured value with it and returns
     * early if a newer fetch has started.
     */
    private int requestSeq = 0;
    List<ZHKPTXBean.DataBean> lists = new ArrayList<>();
    /**
     * Inclusive 1-based record window, always 10 wide: page one is 1..10, the second 11..20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response should replace the list (refresh or new search), false when it
     * should be appended as a further page.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        getPermission();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is cleared after use, so one setting of it causes exactly one reload
        // from page one.
        if (Contants.isRefushTab_ZHKP1) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);
            Contants.isRefushTab_ZHKP1 = false;
        }
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        // The adapter starts out sharing the lists instance; a refresh later hands it the response
        // list through setNewData.
        mAdapter = new ZHKPTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        //设置加载更多
        mAdapter.setOnLoadMoreListener(D_ZHKPBMLDSHFragment1.this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(mContext, D_ZHKPTXCKActivity.class);
                // putExtra accepts this item only because DataBean is Serializable or Parcelable;
                // the detail screen receives it with jm set to "1".
                i.putExtra("data", (ZHKPTXBean.DataBean) adapter.getItem(position));
                i.putExtra("jm", "1");
                startActivity(i);
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int startPos, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            String hint = s.toString();
            // Any non-empty text restarts the search from page one on every keystroke, sending the
            // text as both tbr and bbname.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Clearing the box reloads the unfiltered list only if a filter was in effect, so
                // an already empty search does not fetch again.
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
                code1 = hint;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void getNetData(String code, int start, int end) {
        // Without permission no request is sent and the no-data view replaces the list.
        if (!hasPermission) {
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // The sequence number is taken before the request, so a slower earlier response cannot
        // overwrite newer results.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        // One keyword fills both tbr and bbname; an empty keyword sends empty strings.
        params.put("tbr", "" + code);
        params.put("bbname", "" + code);
        params.put("bmid", "" + getbmIDs2());
        params.put("tjstate", "");
        params.put("sb", "fzrsh");
        params.put("fzrstate", "");
        params.put("start", "" + start);
        params.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp2/getZhkp", params, new GsonResponseHandler<ZHKPTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Progress is hidden for every response before the sequence check, including
                // responses that are then ignored.
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the shift made in onLoadMoreRequested so a retry asks for the same
                    // page; for example, a failed 11..20 request returns the window to 1..10.
                    D_ZHKPBMLDSHFragment1.this.start -= 10;
                    D_ZHKPBMLDSHFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, ZHKPTXBean response) {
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
                        // A refresh replaces the adapter's data with this page, and an empty page
                        // swaps the list for the no-data view.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else{
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty further page marks the end of the data for the adapter; a
                        // non-empty one completes this load so the next page can be requested.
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
                    D_ZHKPBMLDSHFragment1.this.start -= 10;
                    D_ZHKPBMLDSHFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                // Tapping the no-data view retries the first page with the current keyword.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // code1 is cleared before setText, so when the text watcher fires on the reset it
                // sees no active filter and skips its own reload; this branch then fetches once.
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
        // With no network the window is not advanced, so the next attempt asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // For example, from 1..10 this requests 11..20.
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

    /**
     * 绩效考核-查询权限
     */
    private void getPermission() {
        // A failed call or an unsuccessful answer leaves hasPermission false and shows the no-data
        // view; success sets it and loads data with the current window.
        Map<String, String> params = new HashMap<>();
        params.put("jxkh", "BMFZR");
        params.put("bdType", "3");
        params.put("pType", "3");
        params.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/havePermission", params, new GsonResponseHandler<BaseBean>() {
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
                    // This is the fragment's first data load, since onCreateView itself fetches no
                    // records.
                    getNetData(code1, start, end);
                }
            }
        });

    }
}
