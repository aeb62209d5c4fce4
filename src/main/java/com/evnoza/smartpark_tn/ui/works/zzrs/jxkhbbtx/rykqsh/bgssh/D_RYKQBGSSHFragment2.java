/*
 * Shows a searchable list of records that supports pull-to-refresh and paging, fetched from a web
 * API, and loads it only once a permission check for the current user succeeds. getPermission runs
 * when the view is created and, on success, makes the first getNetData call. After that, the
 * search box, the clear icon, the empty-state view, the refresh gesture and the load-more callback
 * each reset or advance the shared start/end window and the isRefush flag before calling
 * getNetData again. Each response is checked against a request counter, so only the latest call
 * updates the list. Tapping a row opens a detail screen, and a matching result from it removes
 * that row.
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

public class D_RYKQBGSSHFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    Context mContext;
    /**
     * Current search keyword, where an empty string means no filter; refresh and load-more reuse
     * it so paging stays on the same query.
     */
    String code1 = "";
    /**
     * Incremented by every getNetData call; each callback keeps its own copy and ignores its
     * response once a newer request has started.
     */
    private int requestSeq = 0;
    /**
     * Local copy of the loaded rows, consulted after a removal to decide whether the empty state
     * must show.
     */
    List<RYKQBean.DataBean> lists = new ArrayList<>();
    /**
     * start and end form a 1-based window of 10 rows: the first page is 1..10 and the next is
     * 11..20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response replaces the list, false when it is appended as a further page.
     */
    private boolean isRefush = true;
    /**
     * Stays false until the permission request succeeds, and getNetData refuses to load while it
     * is false.
     */
    private boolean hasPermission;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, inflate);
        mContext = getActivity();
        initView();
        // The first page is loaded from getPermission's success callback, not directly from here.
        getPermission();
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        //设置刷新的方法
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new RYKQSHTXAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_RYKQBGSSHXQActivity.class);
                intent.putExtra("data", (RYKQBean.DataBean) adapter.getItem(position));
                // The row position travels to the detail screen so it can report back which row to
                // drop.
                intent.putExtra("list_location", position);
                startActivityForResult(intent, 10);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Tests the result code 10 sent by the detail screen, not the request code; the "location"
        // extra is the index of the row to remove.
        if (resultCode == 10 && data != null) {
            int location = data.getIntExtra("location", -1);
            lists.remove(location);
            mAdapter.remove(location);
            // After a removal, switches to the empty-state view once no rows remain.
            if (lists.size()==0){
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * 按关键字分页加载列表
     */
    private void getNetData(final String name, int start, int end) {
        // Without permission, shows the permission message and the empty state instead of sending
        // a request.
        if (!hasPermission) {
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        // Query parameters are the keyword, a fixed flag of "2" and the bounds of the row window.
        map.put("title", "" + name);
        map.put("bgssh", "2");
        map.put("start", "" + start);
        map.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/rykqBgssh2/getList", map, new GsonResponseHandler<RYKQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // A stale response still dismisses the progress dialog but changes nothing else.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A failed page load moves the window back by 10, so the retry asks for the
                    // same page: 11..20 returns to 1..10, and the next load-more advances to
                    // 11..20 again.
                    D_RYKQBGSSHFragment2.this.start = D_RYKQBGSSHFragment2.this.start - 10;
                    D_RYKQBGSSHFragment2.this.end = D_RYKQBGSSHFragment2.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, RYKQBean bean) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (bean.isSuccess()) {
                    if (isRefush) {
                        // On refresh, old rows are dropped before the new page is added.
                        lists.clear();
                    }
                    lists.addAll(bean.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(bean.getData());
                        // An empty first page shows the empty-state view in place of the list.
                        if (bean.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(bean.getData());
                        // An empty later page means no more rows, so load-more is ended rather
                        // than completed.
                        if (bean.getData().size() == 0) {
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
                    D_RYKQBGSSHFragment2.this.start = D_RYKQBGSSHFragment2.this.start - 10;
                    D_RYKQBGSSHFragment2.this.end = D_RYKQBGSSHFragment2.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears the keyword and reloads the first unfiltered page; because code1 is emptied
            // first, the watcher sees empty text with code1 already empty and does not start a
            // second request.
            case R.id.im_del: {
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
            // Tapping the empty-state view retries the first page with the current keyword.
            case R.id.ll_nodata: {
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            }
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int position, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int position, int before, int count) {
            String name = s.toString();
            // For an empty box, the list reloads unfiltered only if a keyword was active, so an
            // already-empty box sends no request.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                }
            } else {
                // Every change that leaves text reloads page 1 for the new keyword, and the seq
                // check discards responses to earlier keystrokes.
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = name;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onLoadMoreRequested() {
        // With no network the window is not advanced, so it stays on the last loaded page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advances the window by 10 rows, for example from 1..10 to 11..20.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at rows 1..10 with the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    private void getPermission() {
        Map<String, String> map = new HashMap<>();
        // Fixed permission parameters plus the current user's id from getUserID.
        map.put("jxkh", "BGS");
        map.put("bdType", "1");
        map.put("pType", "1");
        map.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                hasPermission = false;
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                // Both failure paths leave hasPermission false and show the empty state.
                if (!bean.isSuccess()) {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                    hasPermission = false;
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    hasPermission = true;
                    // First list load, using the initial window of 1..10 and the current keyword.
                    getNetData(code1, start, end);
                }
            }
        });
    }
}
