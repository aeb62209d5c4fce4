/*
 * Shows a paged, keyword-searchable list of RYKQBean.DataBean records loaded over HTTP, behind a
 * server-side permission check. On creation the fragment binds its views and wires the adapter,
 * then asks for permission, and only a successful answer starts the first page load.
 * Pull-to-refresh, the no-data panel, the clear button and each edit of the search box reset the
 * window to rows 1–10 and reload, while reaching the list end moves the window forward by ten. All
 * loads share the start, end and isRefush fields and a sequence counter that drops responses from
 * superseded requests.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.fgldsh;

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
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.RYKQSHCKActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx.RYKQTXAdapter1;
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

public class RYKQFGLDSHFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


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
    RYKQTXAdapter1 mAdapter;
    /**
     * Sent as the "title" parameter on every load; an empty string means no keyword filter.
     */
    String code1 = "";//搜索条件
    /**
     * Bumped by each getNetData call so that only the newest request may touch the UI; typing two
     * characters sends requests 1 and 2, and if request 1 answers last it is ignored.
     */
    private int requestSeq = 0;
    /**
     * Handed to the adapter at construction and cleared before every reset load.
     */
    List<RYKQBean.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent to the server, always ten wide: rows 1–10 for the first page, then 11–20,
     * 21–30 and so on.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the pending load replaces the list, false when it appends a page; callbacks read
     * it when the response arrives, so it reflects the latest request.
     */
    private boolean isRefush = true;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // Runs after initView because its callbacks use the adapter and the refresh and no-data
        // views.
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
        mAdapter = new RYKQTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Fires onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, RYKQSHCKActivity.class);
                intent.putExtra("jm", "1");
                // Opens the detail screen with the tapped item under "data" and "jm" set to "1".
                intent.putExtra("data", (RYKQBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });

    }

    private void getNetData(String code, int start, int end) {
        // The flag stays false until the permission request succeeds, so a refresh or search made
        // before then shows the toast and the no-data panel and sends no request.
        if (!hasPermission) {
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // Captured by both callbacks and compared against the counter once the response arrives.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("title", code + "");
        map.put("fgldsh", "1");
        map.put("did", getDepartID() + "");
        map.put("bm", getfgldIDs() + "");
        map.put("start", start + "");
        map.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqLdsh/getList", map, new GsonResponseHandler<RYKQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // The progress dialog is dismissed even for a stale response; only the UI update
                // is skipped.
                if (seq != requestSeq) {
                    return;
                }
                // finishRefresh is called even for load-more failures; a failed load-more steps the
                // window back and fails the footer.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the +10 from onLoadMoreRequested so a retry asks for the same page:
                    // if rows 11–20 fail, the window returns to 1–10 and the next load-more
                    // requests 11–20 again.
                    RYKQFGLDSHFragment1.this.start = RYKQFGLDSHFragment1.this.start - 10;
                    RYKQFGLDSHFragment1.this.end = RYKQFGLDSHFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }


            @Override
            public void onSuccess(int statusCode, RYKQBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // A server-reported failure takes the same paths as a network failure below.
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // The adapter's contents are replaced with just the page received.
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
                        if (response.getData().size() == 0) {
                            // An empty page means no more rows, so the footer stops asking for
                            // further pages.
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
                    RYKQFGLDSHFragment1.this.start = RYKQFGLDSHFragment1.this.start - 10;
                    RYKQFGLDSHFragment1.this.end = RYKQFGLDSHFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                // Tapping the no-data panel acts as a retry of the first page with the current
                // keyword.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                code1 = "";
                // Clearing the text fires the watcher with empty input, but code1 is already
                // empty, so the watcher does not send a second request.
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
        // While offline the window is left unchanged and only the footer is marked failed.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext,
                    "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // The window moves forward before the request is sent; both failure paths in
            // getNetData step it back.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
    //输入内容变化时重新搜索
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int index, int count, int after) {
        }


        @Override
        public void onTextChanged(CharSequence s, int index, int before, int count) {
            // Every non-empty change sends a request at once, with no delay; the sequence counter
            // keeps only the last reply.
            String keyword = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // The list reloads only if a filter was active, so emptying an already-empty field
                // does not fetch again.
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
                code1 = keyword;
                getNetData(code1, start, end);
            }


        }


        @Override
        public void afterTextChanged(Editable s) {

        }


    };

    /*
    是否具备查看功能
     */
    private boolean hasPermission;

    /**
     * Sends fixed parameters plus the user ID; a success answer sets the flag and loads the
     * current window, while a negative answer or a request failure shows the toast and the no-data
     * panel.
     */
    private void getPermission() {
        Map<String, String> map = new HashMap<>();
        map.put("jxkh", "FGLD");
        map.put("bdType", "1");
        map.put("pType", "2");
        map.put("pid", getUserID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                hasPermission = false;
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    hasPermission = true;
                    getNetData(code1, start, end);
                } else {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                    hasPermission = false;
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
