/*
 * Shows a paged list of work-plan records from a server, with pull-to-refresh, load-more on scroll
 * and a keyword filter, but only after a permission check succeeds. onCreateView binds the views
 * and sets up the list, then getPermission asks the server for access; only a successful answer
 * sets hasPermission and loads the first page. Every load goes through getNetData, which posts the
 * keyword and a 1-based start/end window of ten rows. Each request is tagged with a rising
 * sequence number so that only the newest response changes the screen. Refresh, the no-data view,
 * the delete icon and keyword edits reset the window to 1–10 and replace the list; load-more moves
 * the window ahead by ten and appends.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh;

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
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.MBGZJHTXAdapter1;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.MBGZJHTXCKActivity;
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

public class MBBMLDSHFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    MBGZJHTXAdapter1 mAdapter;
    /**
     * Keyword of the search in effect; empty means no filter. The watcher compares against it so
     * an empty field that was already empty sends no request.
     */
    String code1 = "";
    /**
     * Bumped once per request; each callback compares its own copy with it and returns early if a
     * newer request has started.
     */
    private int requestSeq = 0;
    List<MBGZJHTXBean.DataBean> lists = new ArrayList<>();
    /**
     * Start and end of the row window sent to the server; the first page is 1–10, the next 11–20,
     * and so on.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response should replace the list, false when it should be appended by
     * load-more.
     */
    private boolean isRefush = true;
    //记录是否有权限
    private boolean hasPermission;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();

        //得到权限时进行数据加载
        getPermission();
        return view;
    }


    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);

        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);

        // The adapter starts on the shared lists; a successful refresh later hands it the response
        // list through setNewData.
        mAdapter = new MBGZJHTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Called when the list is scrolled to its end, which routes to onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MBGZJHTXCKActivity.class);
                // The cast holds because the adapter holds only MBGZJHTXBean.DataBean items from
                // the responses.
                intent.putExtra("data", (MBGZJHTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("jm", "1");
                startActivity(intent);
            }
        });
    }

    /**
     * 获取网络数据
     *
     * @param keyword
     */
    private void getNetData(String keyword, int pageStart, int pageEnd) {
        //如果没有权限
        if (!hasPermission) {
            ShowToast.show("" + getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // Pre-increment gives the first request 1. For example, typing "ab" sends requests 1 and
        // 2; if request 1 answers last, its callback sees requestSeq 2 and does nothing.
        final int seq = ++requestSeq;
        Map map = new HashMap();
        map.put("FZRSH2", "8");
        map.put("EJBMID", "" + getbmIDs());
        //填报人
        map.put("TBR", "" + keyword);
        //状态
        map.put("ZT", "1");
        map.put("start", "" + pageStart);
        map.put("end", "" + pageEnd);
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan/LeadGetList", map, new GsonResponseHandler<MBGZJHTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed load-more keeps the list, steps the window back and fails the footer;
                // only a failed first page shows the no-data view.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the step made in onLoadMoreRequested. For example, the window moved
                    // to 11–20, the load failed, so it returns to 1–10 and the next load-more asks
                    // for 11–20 again.
                    MBBMLDSHFragment1.this.start -= 10;
                    MBBMLDSHFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, MBGZJHTXBean data) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // Relies on data.getData() being non-null for a successful response.
                if (data.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(data.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(data.getData());
                        // An empty first page shows the no-data view instead of an empty list.
                        if (data.getData().size()==0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(data.getData());
                        // An empty page ends load-more, so the footer shows the end and stops
                        // asking for rows.
                        if (data.getData().size() == 0) {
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
                    MBBMLDSHFragment1.this.start -= 10;
                    MBBMLDSHFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int startPos, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startPos, int before,
                                  int count) {
            String code = s.toString();
            // Reads the field itself rather than s; both hold the new text at this point.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Reloads only if a keyword was in effect, so the list returns to its unfiltered
                // state once, when the field is cleared.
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
                // Every non-empty change starts a new first-page request; the sequence check keeps
                // only the newest result.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1, start, end);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the no-data view retries the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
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
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network the footer fails at once and the window is not moved, so a retry asks
        // for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // For example, from 1–10 this asks for 11–20.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh drops any loaded pages and reloads rows 1–10 with the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    //得到权限
    private void getPermission() {
        // Access is decided only by the isSuccess flag of the reply; the parameters identify the
        // check and the current user.
        Map map = new HashMap();
        map.put("jxkh", "BMFZR");
        map.put("bdType", "2");
        map.put("pType", "3");
        map.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", map, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("" + getResources().getString(R.string.has_permission));
                // Also reached on a network error, so a failed check leaves the screen in the
                // no-data state until it is created again.
                hasPermission = false;
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean data) {
                if (!data.isSuccess()) {
                    ShowToast.show("" + getResources().getString(R.string.has_permission));
                    hasPermission = false;
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    hasPermission = true;
                    // The first load uses the initial window 1–10 and the keyword in effect, which
                    // is empty unless the field was edited before this reply.
                    getNetData(code1, start, end);
                }
            }
        });
    }
}
