/*
 * Shows a pull-to-refresh, load-more list of work-plan entries for review, with keyword search,
 * and opens a detail screen for an entry when it is tapped. Loading starts only after a permission
 * request succeeds, because getNetData refuses to fetch until hasPermission is set. Refresh,
 * search, retry and delete-keyword all reset the paging window to 1–10 and mark the next load as a
 * replacement. Load-more moves the window forward by 10 and appends instead. Every response runs
 * on the shared start, end, isRefush and lists fields, and a sequence counter drops responses to
 * any request that is no longer the latest.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh;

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
import com.evnoza.smartpark_tn.bean.MBGZJHTXBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh.MBGZJHLDSHAdapter2;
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

public class D_MBFGLDSHFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    /**
     * Keyword sent with every load; an empty string means no filter, and the watcher compares
     * against it to skip redundant reloads.
     */
    String code1 = "";
    /**
     * Increases by one on each fetch so a response can tell whether a newer request has been sent
     * since it was issued.
     */
    private int requestSeq = 0;
    List<MBGZJHTXBean.DataBean> lists = new ArrayList<>();
    /**
     * Paging window kept as inclusive bounds of 10 rows: 1–10 on a fresh load, then 11–20, 21–30
     * as load-more advances.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response should replace the list and drive the refresh or empty views;
     * false when it should be appended through the adapter's load-more callbacks.
     */
    private boolean isRefush = true;
    MBGZJHLDSHAdapter2 mAdapter;
    /**
     * Stays false until the permission request succeeds, so getNetData shows the no-permission
     * toast and empty view instead of fetching.
     */
    private boolean hasPermission;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // Issues no list request itself; the first page is requested only from the permission
        // callback once access is confirmed.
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
        mAdapter = new MBGZJHLDSHAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Passes the row's position with the entry so the detail screen can hand it back as
        // "location" when that row should be removed.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_MBGZJHFGLDSHXQActivity.class);
                intent.putExtra("data", (MBGZJHTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("list_location", position);
                startActivityForResult(intent, 10);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches on resultCode 10, not requestCode, and then removes the returned position from
        // both the backing list and the adapter before switching between the list and the empty
        // view.
        if (resultCode == 10 && data != null) {
            int location = data.getIntExtra("location", -1);
            lists.remove(location);
            mAdapter.remove(location);
            if (lists.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = s.toString();
            // Clearing the box reloads only if a keyword was active; if code1 is already empty, as
            // after the delete button clears it, no second request is sent.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    D_MBFGLDSHFragment2.this.start = 1;
                    D_MBFGLDSHFragment2.this.end = 10;
                    D_MBFGLDSHFragment2.this.isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, D_MBFGLDSHFragment2.this.start, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                D_MBFGLDSHFragment2.this.start = 1;
                D_MBFGLDSHFragment2.this.end = 10;
                D_MBFGLDSHFragment2.this.isRefush = true;
                lists.clear();
                code1 = keyword;
                getNetData(code1, D_MBFGLDSHFragment2.this.start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };


    /**
     * The start and end parameters only go into the request; the rollback on failure adjusts the
     * fields, so callers must pass those same fields.
     */
    private void getNetData(String code, int start, int end) {
        if (!hasPermission) {
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // Captured in the callbacks; comparing it with requestSeq tells whether a later call has
        // replaced this request.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        params.put("FZRSH1", "1");
        params.put("FGLDSH1", "0");
        params.put("EJBMID", getfgldIDs2() + "");
        params.put("TBR", code + "");           //搜索关键字
        params.put("ZT", "1");
        params.put("start", start + "");
        params.put("end", end + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan2/LeadGetList", params, new GsonResponseHandler<MBGZJHTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // The progress dialog is still dismissed for a stale reply, but its result is
                // dropped so it cannot overwrite the list of a newer search.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the forward step from onLoadMoreRequested, e.g. 11–20 back to 1–10,
                    // so the next retry asks for the same page again.
                    D_MBFGLDSHFragment2.this.start -= 10;
                    D_MBFGLDSHFragment2.this.end -= 10;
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
                    // A replace load clears the shared list before adding the page, so lists ends
                    // up holding only the first page.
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
                        // An empty page on load-more means the end of the data, so the adapter
                        // stops asking for more; a non-empty page lets it request the next window.
                        mAdapter.addData(response.getData());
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
                    // A server-side failure during load-more rolls the window back the same way as
                    // a network failure.
                    D_MBFGLDSHFragment2.this.start -= 10;
                    D_MBFGLDSHFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }


            }
        });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // code1 is cleared before setText so the watcher sees no active keyword and skips
                // its reload, leaving the single request below.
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
        // With no network the window is left unchanged, so nothing needs rolling back when the
        // adapter retries.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves the window forward 10 rows, e.g. 1–10 to 11–20, and marks the response to be
            // appended.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Keeps the current keyword while restarting from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * Asks the server whether the current user may see this list; success stores the flag and
     * requests the first page with the current keyword and window, and a failure or unsuccessful
     * answer shows the toast and the empty view.
     */
    private void getPermission() {
        Map<String, String> params = new HashMap<>();
        params.put("jxkh", "FGLD");
        params.put("bdType", "2");
        params.put("pType", "2");
        params.put("pid", getUserID() + "");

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
                    getNetData(code1, start, end);
                }
            }
        });
    }

}
