/*
 * Shows a paged list of project records from the queryProject endpoint, filtered by the keyword
 * typed in et_input. Several paths start over: first display, pull-to-refresh, the empty-view tap,
 * the delete icon and each text change. Each of them resets the window to start=1, end=10, sets
 * isRefush and calls getNetData. Load-more moves the window on by 10 and clears isRefush.
 * getNetData tags each request with requestSeq, and its callbacks drop any reply that is not the
 * latest. A current reply either replaces the list, appends to it or shows the empty view,
 * depending on isRefush. code1, start, end and isRefush are shared by all these paths, so each
 * caller sets them before calling getNetData.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.content.Context;
import android.content.Intent;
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
 * Paged, searchable list of XMGLBean.DataBean items from queryProject, with pull-to-refresh and
 * load-more. The adapter is built on the field lists.
 */
public class XMGLFragmentB2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    Context mContext;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;

    /**
     * Keyword sent as keyWord, where empty means no filter; the watcher and the delete icon keep
     * it in step with et_input.
     */
    String code1 = "";
    List<XMGLBean.DataBean> lists = new ArrayList<>();
    XMGLAdapter mAdapter;
    /**
     * start and end bound the window of rows requested and move together in steps of 10, so the
     * second page asks for 11 to 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next reply starts the list over, false for load-more; the callbacks read it
     * when the reply arrives, not when the request was sent.
     */
    private boolean isRefush = true;
    /**
     * Bumped by every request; a callback whose captured number differs from it belongs to a
     * superseded request.
     */
    private int requestSeq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        // Binding has to run before initView, which touches every bound view.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        showProgress("");
        // The first page is fetched with the empty keyword and the window 1 to 10.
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

        // The adapter is created once; later replies reach it only through setNewData or addData.
        mAdapter = new XMGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XMGLXQActivity.class);
                // The tapped row's DataBean goes to the detail screen under the key data.
                intent.putExtra("data",(XMGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Sends one queryProject GET with the keyword, fixed search options and the window, then
     * applies the reply according to isRefush. The start and end parameters shadow the fields, so
     * the values passed in are what gets sent.
     */
    private void getNetData(String code, int start, int end) {
        // A start-over load shows the progress dialog, while load-more dismisses it instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyWord", "" + code);
        map.put("searchType", "2");
        map.put("cType", "1");
        map.put("proBelongs", "2");
        map.put("start", "" + start);
        map.put("end", "" + end);

        // Captured for this request only, so the callbacks can compare it with the newest number
        // when they run.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/queryProject", map, new GsonResponseHandler<XMGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // This runs for both kinds of load, so the pull-to-refresh spinner stops on either
                // kind of failure.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the step made in onLoadMoreRequested: after window 11 to 20 fails,
                    // the fields are back at 1 to 10, so the next load-more asks for 11 to 20
                    // again. The outer class is named because the method's parameters shadow these
                    // fields.
                    XMGLFragmentB2.this.start -= 10;
                    XMGLFragmentB2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, XMGLBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // lists takes the rows of a successful reply only.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // setNewData replaces what the adapter showed with this page, so rows from
                        // an earlier keyword or page disappear.
                        mAdapter.setNewData(response.getData());
                        // An empty first page swaps the list for ll_nodata, which can then be
                        // tapped to retry.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page marks the end so no further load-more fires; a non-empty
                        // one resets the footer for the next request.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    // An unsuccessful first page also ends the refresh.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Same rollback as in onFailure, for a reply that arrived but reported no
                    // success.
                    XMGLFragmentB2.this.start -= 10;
                    XMGLFragmentB2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both ids restart from the first page; ll_nodata keeps the current keyword, so tapping
        // the empty view retries the same search.
        switch (v.getId()) {
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // The keyword is emptied before the text, so the watcher that setText("") fires
                // sends no second request.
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

    /**
     * When offline, the window is left unchanged and the footer shows failure, so a retry asks for
     * the same page; otherwise the window advances by 10 before the request.
     */
    @Override
    public void onLoadMoreRequested() {
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    /**
     * Reloads the first page with the current keyword; getNetData's callbacks stop the spinner.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * Each change to the search text starts a new first-page query with no delay between
     * keystrokes; requestSeq keeps only the newest reply.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence cs, int startPos, int before, int count) {
            String code = cs.toString();
            // An empty field clears a keyword that was set and shows the full list again.
            if (et_input.getText().toString().isEmpty()) {
                // The delete icon is hidden while there is nothing to clear.
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");

                // Without this guard, an already empty keyword would fetch the full list a second
                // time.
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                }
            } else {
                // Any non-empty text becomes the keyword. For example, typing ab sends a request
                // for a and then one for ab, and the reply for a is discarded once the ab request
                // has been sent.
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
