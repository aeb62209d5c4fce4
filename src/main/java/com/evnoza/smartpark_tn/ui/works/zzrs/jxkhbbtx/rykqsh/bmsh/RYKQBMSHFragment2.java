/*
 * Shows a paged list of RYKQBean.DataBean rows that can be filtered by keyword, and loads it only
 * after a permission check succeeds. onCreateView binds the views and wires the adapter, then
 * calls getPermission, whose success sets hasPermission and starts the first getNetData call.
 * Pull-to-refresh, keyword edits, the no-data area and the clear button each reset the window to
 * rows 1 and 10 and reload; load-more moves the window on by ten and appends. All loads share
 * start, end, isRefush, code1 and requestSeq, so only the newest request's response is applied.
 * Tapping a row opens RYKQBMSHXQActivity, and its result can remove that row.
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
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.RYKQBMSHXQActivity;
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
 * The fragment is its own listener for clicks, pull-to-refresh and adapter load-more requests.
 */
public class RYKQBMSHFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.im_del)
    ImageView im_del;
    Context mContext;
    RYKQSHTXAdapter2 mAdapter;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Keyword applied to the list; empty means unfiltered. It is sent as the title parameter and
     * reused by refresh, retry and load-more.
     */
    String code1 = "";
    /**
     * Incremented by each getNetData call that passes the permission check; each response compares
     * the number it captured with this field and is ignored unless it is the latest.
     */
    private int requestSeq = 0;
    List<RYKQBean.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent as start and end, kept ten apart: 1 and 10 for the first page, 11 and 20
     * after one load-more.
     */
    private int start = 1, end = 10;
    /**
     * True for a reload that replaces the list, false for a load-more that appends; both response
     * handlers branch on it.
     */
    private boolean isRefush = true;
    /**
     * Stays false until the permission request succeeds, so getNetData refuses to load before
     * then.
     */
    private boolean hasPermission;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // Called after initView so the views it toggles are bound and the adapter exists when its
        // success starts the first load.
        getPermission();
        return view;
    }

    // 初始化view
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
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, RYKQBMSHXQActivity.class);
                intent.putExtra("data", (RYKQBean.DataBean) adapter.getItem(position));
                // onActivityResult reads the row index back under the key location, not
                // list_location.
                intent.putExtra("list_location", position);
                startActivityForResult(intent, 10);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 10 with data removes a row; the request code is not checked.
        if (resultCode == 10 && data != null) {
            int position = data.getIntExtra("location", -1);
            // The backing list and the adapter data are both updated.
            lists.remove(position);
            mAdapter.remove(position);
            // If removing the row leaves the list empty, the no-data view replaces the list.
            if (lists.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    // 获取网络数据
    private void getNetData(String key, int start, int end) {
        // Without permission no request is sent and requestSeq does not advance; the no-data view
        // is shown instead.
        if (!hasPermission) {
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // For example, typing two characters fires requests 1 and 2; if request 1 answers last it
        // is dropped, because requestSeq is then 2.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        params.put("title", "" + key);
        params.put("fzrsh", "2");
        params.put("did", "" + getDepartID());
        params.put("bm", "" + getbmIDs());
        params.put("start", "" + start);
        params.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqFzrsh/getList", params, new GsonResponseHandler<RYKQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // Stale responses still dismiss the progress dialog but change nothing else.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A failed load-more undoes the ten-row shift from onLoadMoreRequested, so the
                    // window 11 and 20 falls back to 1 and 10 and the next load-more asks for 11
                    // and 20 again.
                    RYKQBMSHFragment2.this.start -= 10;
                    RYKQBMSHFragment2.this.end -= 10;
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
                    if (isRefush) {
                        // A reload drops the old rows before the new page is added to lists.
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
                        if (response.getData().size() == 0) {
                            // An empty appended page tells the adapter there is nothing more to
                            // load; a non-empty one just ends the loading state.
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
                    RYKQBMSHFragment2.this.start -= 10;
                    RYKQBMSHFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = s.toString();
            // Any change that leaves text resets the window to 1 and 10 and reloads with the whole
            // text as keyword, so every keystroke sends a request.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Empty text reloads unfiltered only when a keyword was applied; an empty code1
                // means the list is already unfiltered, so no duplicate request is made.
                if (!code1.isEmpty()) {
                    RYKQBMSHFragment2.this.start = 1;
                    RYKQBMSHFragment2.this.end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, RYKQBMSHFragment2.this.start, RYKQBMSHFragment2.this.end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                RYKQBMSHFragment2.this.start = 1;
                RYKQBMSHFragment2.this.end = 10;
                isRefush = true;
                lists.clear();
                code1 = keyword;
                getNetData(code1, RYKQBMSHFragment2.this.start, RYKQBMSHFragment2.this.end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    // 按钮监听
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the no-data area retries a full reload with the current keyword.
            case R.id.ll_nodata:
                RYKQBMSHFragment2.this.start = 1;
                RYKQBMSHFragment2.this.end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, RYKQBMSHFragment2.this.start, RYKQBMSHFragment2.this.end);
                break;
            case R.id.im_del:
                // With the keyword already empty, clearing the text fires the watcher, which only
                // hides this button, so the unfiltered reload happens here instead.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                RYKQBMSHFragment2.this.start = 1;
                RYKQBMSHFragment2.this.end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, RYKQBMSHFragment2.this.start, RYKQBMSHFragment2.this.end);
                break;
        }
    }

    // 加载更多
    @Override
    public void onLoadMoreRequested() {
        // When offline the window is left unchanged, so the next load-more asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // For example, the window 1 and 10 becomes 11 and 20.
        start += 10;
        end += 10;
        isRefush = false;
        getNetData(code1, start, end);
    }

    // 刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current keyword but restarts from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * 判断当前用户是否有权限
     */
    private void getPermission() {
        Map<String, String> param = new HashMap<>();
        param.put("jxkh", "BMFZR");
        param.put("bdType", "1");
        param.put("pType", "3");
        param.put("pid", getUserID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", param, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed check leaves hasPermission false, so later refresh, search or load-more
                // calls show the permission message instead of loading.
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                hasPermission = false;
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    hasPermission = true;
                    // Starts the first load with whatever keyword and window are current when the
                    // check answers.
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
