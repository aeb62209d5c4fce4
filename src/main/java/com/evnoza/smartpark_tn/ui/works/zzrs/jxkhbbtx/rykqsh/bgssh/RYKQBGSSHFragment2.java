/*
 * Shows a paged, searchable list of RYKQBean.DataBean records fetched from a server, after a
 * permission check. On creation it binds views, sets up the adapter, then calls the permission
 * endpoint; only a successful answer sets hasPermission and triggers the first page load.
 * Pull-to-refresh, tapping the no-data area, the clear button and typing in the search box all
 * reset the window to 1..10 and reload, while scrolling to the end moves the window forward by 10.
 * Each request carries a sequence number, so replies to superseded requests are ignored. Tapping
 * an item opens a detail screen, and a result code of 10 removes that item.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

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

public class RYKQBGSSHFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    RYKQSHTXAdapter2 mAdapter;
    /**
     * Current search keyword, sent as "title"; empty means no filter.
     */
    String code1 = "";
    /**
     * Incremented on each getNetData call; callbacks compare it with their captured value, so if
     * typing issues requests 1 and 2 and the reply to 1 arrives late, that reply is dropped.
     */
    private int requestSeq = 0;

    /**
     * Kept in step with the adapter so onActivityResult can remove by position and check for
     * emptiness.
     */
    List<RYKQBean.DataBean> lists = new ArrayList<>();
    /**
     * Window bounds sent to the server in pages of 10: the first page is 1..10 and the next is
     * 11..20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the pending request replaces the list and false when it appends a load-more page;
     * both response callbacks branch on it.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        // Must run before initView, which uses the bound views.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The permission check is asynchronous; the first data load happens only from its success
        // callback.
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
        mAdapter = new RYKQSHTXAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, RYKQBGSSHXQActivity.class);
                intent.putExtra("data", (RYKQBean.DataBean) adapter.getItem(position));
                intent.putExtra("list_location", position);
                startActivityForResult(intent, 10);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code; the returned "location" extra is
        // the index removed from both lists and the adapter.
        if (resultCode == 10) {
            if (data != null) {
                int location = data.getIntExtra("location", -1);
                lists.remove(location);
                mAdapter.remove(location);
                // Removing the last item swaps to the no-data view.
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

    /**
     * Stays false until the permission check succeeds, so any earlier load shows the no-permission
     * toast and the no-data view.
     */
    private boolean hasPermission;

    private void getNetData(String title, int start, int end) {
        if (!hasPermission) {
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // Captured by the callbacks below to detect whether a newer request has started since this
        // one.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("title", "" + title);
        map.put("bgssh", "2");
        map.put("start", "" + start);
        map.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqBgssh/getList", map, new GsonResponseHandler<RYKQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // A stale reply still dismisses the progress dialog but leaves the list and window
                // untouched.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A failed load-more rolls the window back by 10 so the next attempt asks for
                    // the same page: 11..20 returns to 1..10, and onLoadMoreRequested advances it
                    // to 11..20 again.
                    RYKQBGSSHFragment2.this.start = RYKQBGSSHFragment2.this.start - 10;
                    RYKQBGSSHFragment2.this.end = RYKQBGSSHFragment2.this.end - 10;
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
                    // A refresh drops the old rows before adding the new page.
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
                        // An empty page ends paging; any non-empty page, even one shorter than 10,
                        // allows another load-more request.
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
                    RYKQBGSSHFragment2.this.start = RYKQBGSSHFragment2.this.start - 10;
                    RYKQBGSSHFragment2.this.end = RYKQBGSSHFragment2.this.end - 10;
                    mAdapter.loadMoreFail();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the no-data area retries the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // code1 is cleared before setText so that the watcher, seeing an empty box and an
                // empty code1, skips its own reload and only the request below is sent.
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


    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = s.toString();
            // Reads the field itself, which holds the same text as s at this point.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Reloads only when a filter was active, so emptying an already unfiltered box
                // sends no request.
                if (!code1.isEmpty()) {
                    RYKQBGSSHFragment2.this.start = 1;
                    RYKQBGSSHFragment2.this.end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, RYKQBGSSHFragment2.this.start, end);
                }
            } else {
                // Each non-empty edit starts a fresh first-page search; requestSeq makes only the
                // latest reply count.
                im_del.setVisibility(View.VISIBLE);
                RYKQBGSSHFragment2.this.start = 1;
                RYKQBGSSHFragment2.this.end = 10;
                isRefush = true;
                lists.clear();
                code1 = keyword;
                getNetData(code1, RYKQBGSSHFragment2.this.start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onLoadMoreRequested() {
        // Checked before the window moves, so an offline attempt leaves start and end unchanged.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // Moves to the next page of 10, e.g. 1..10 becomes 11..20.
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(code1, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reloads the first page but keeps the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * 判断是否有权限
     */
    private void getPermission() {
        Map<String, String> map = new HashMap<>();
        map.put("jxkh", "BGS");
        map.put("bdType", "1");
        map.put("pType", "1");
        // The server is asked about the logged-in user's access to this list.
        map.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A network failure is treated as having no permission.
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
                    // The first load uses the initial window 1..10 and whatever keyword is already
                    // set.
                    getNetData(code1, start, end);
                }
            }
        });
    }

}
