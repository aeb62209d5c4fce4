/*
 * Shows a paged, searchable list of work-plan items fetched from the server, ten rows per request.
 * Every load goes through getNetData with the current search text code1 and a 1-based row window
 * start..end. A first-page load (isRefush true) replaces the list, while a load-more (isRefush
 * false) appends to it. Typing, clearing the search, pull-to-refresh, tapping the empty panel and
 * a shared static flag seen in onResume all reset the window to 1..10 before reloading. Each
 * request takes a sequence number, and only the reply to the latest request updates the views.
 * Tapping a row opens a detail screen for that item.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx;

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
import com.evnoza.smartpark_tn.bean.MBGZJHTXBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class D_MBFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    Context mContext;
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
    // 搜索框内容
    String code1 = "";
    /**
     * Incremented by each getNetData call. A callback compares its captured value with this one to
     * drop replies overtaken by a newer request. For example, typing two letters fires requests 1
     * and 2, and a late reply to request 1 is ignored.
     */
    private int requestSeq = 0;
    MBGZJHTXAdapter1 mAdapter;
    /**
     * Rows loaded so far; callers clear it before every first-page load.
     */
    List<MBGZJHTXBean.DataBean> lists = new ArrayList<>();
    /**
     * Inclusive 1-based row window sent as start and end. It moves in steps of 10, so the second
     * page is 11..20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * The callbacks read this when the reply arrives, so it must be set before getNetData is
     * called.
     */
    private boolean isRefush = true;//是否是下拉刷新
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first load uses the default window 1..10 as a first-page load.
        getNetData(code1, start,end);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // A static flag set elsewhere asks this tab to reload. It is cleared after the reload
        // starts, so it fires once.
        if (Contants.isRefushTab_MBGZJH1) {
            start=1;
            end=10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start,end);
            Contants.isRefushTab_MBGZJH1 = false;
        }
    }
    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new MBGZJHTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(D_MBFragment1.this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row object as extra "data", plus the flag "jm" = "1", to the
                // detail screen.
                Intent intent=new Intent(mContext, D_MBGZJHTXCKActivity.class);
                intent.putExtra("data",(MBGZJHTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("jm","1");
                startActivity(intent);
            }
        });
    }
    private void getNetData(String code, int start,int end) {
        showProgress("正在加载,请稍等...");
        // Captured by both callbacks and checked against requestSeq.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        // TBR carries the search text, EJBMID and YGID come from base-class getters, and start/end
        // set the row window.
        params.put("TBR", "" + code);
        params.put("EJBMID", "" + getID());
        params.put("YGID", "" + getUserID());
        params.put("start",""+start);
        params.put("end",""+end);
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan2/getList", params, new GsonResponseHandler<MBGZJHTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // Progress is dismissed before this check, so a stale reply still hides the
                // dialog.
                if (seq != requestSeq) {
                    return;
                }
                // Failure stops the refresh spinner; a failed load-more steps the window back and
                // fails the footer.
                refreshLayout.finishRefresh();
                if(isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // For example, a failed request for 21..30 returns the window to 11..20, so
                    // the next load-more asks for 21..30 again.
                    D_MBFragment1.this.start -= 10;
                    D_MBFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
            @Override
            public void onSuccess(int statusCode, MBGZJHTXBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    // A first-page reply replaces any rows held; a load-more reply appends to
                    // them.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if(isRefush){
                        refreshLayout.finishRefresh();
                        // From here on the adapter takes the response's list as its data, and
                        // later pages are appended to it with addData.
                        mAdapter.setNewData(response.getData());
                        // An empty first page hides the list and shows the no-data panel, which
                        // can be tapped to retry.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else{
                        mAdapter.addData(response.getData());
                        if (response.getData().size() == 0) {
                            // An empty later page means there are no more rows, so the footer
                            // shows its end state and stops asking.
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    // A reply flagged unsuccessful is handled the same way as a failed request.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_MBFragment1.this.start -= 10;
                    D_MBFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_del:
                //清除搜索框内容
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                //列表重新加载
                start=1;end=10;
                isRefush = true;
                lists.clear();
                getNetData(code1,start,end);
                break;
            // The no-data panel doubles as a retry button that reloads the first page with the
            // current search text.
            case R.id.ll_nodata:
                start=1;end=10;
                isRefush = true;
                lists.clear();
                getNetData(code1,start,end);
                break;
            default:
                break;
        }
    }
    /**
     * Runs a new first-page search on every text change, using the whole text as the keyword.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String code = s.toString();
            // Erasing a keyword reloads the unfiltered list; im_del empties code1 first and
            // reloads itself.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start=1;end=10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1,start,end);
                }
            } else {
                // Each keystroke restarts from 1..10, and requestSeq keeps only the reply to the
                // last keystroke.
                im_del.setVisibility(View.VISIBLE);
                start=1;end=10;
                isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1, start,end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    @Override
    public void onLoadMoreRequested() {
        // Without a network the footer fails at once and the window is left unchanged, so a retry
        // asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves the window to the next ten rows; for example, 1..10 becomes 11..20.
            start+=10;
            end+=10;
            isRefush = false;
            //加载下一页
            getNetData(code1,start,end);
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down refresh reloads the first page with the current search text.
        start=1;
        end=10;
        isRefush = true;
        lists.clear();
        getNetData(code1,start,end);
    }
}
