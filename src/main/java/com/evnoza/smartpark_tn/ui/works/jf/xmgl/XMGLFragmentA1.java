/*
 * Shows a searchable, paged list of projects and opens a detail screen for a tapped row. Each
 * trigger sets the start/end window and the isRefush flag, then calls getNetData, which sends the
 * keyword and the window as query parameters. The triggers are the first display, pull-to-refresh,
 * a keyword change, the clear button, a tap on the empty view, and the list's load-more footer.
 * The reply callbacks read those same fields: isRefush chooses between replacing the rows and
 * appending them, and a failed load-more moves the window back by 10. A sequence number drops
 * replies to any request that a newer one has superseded.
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
 * 项目列表
 */
public class XMGLFragmentA1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    /**
     * The host activity, taken in onCreateView. It is used for the layout manager, the request and
     * the detail Intent.
     */
    Context mContext;
    XMGLAdapter mAdapter;
    /**
     * Current search keyword, sent as keyWord with every request; empty means no filter.
     */
    String code1 = "";
    @BindView(R.id.im_del)
    ImageView im_del;
    /**
     * The same list instance is handed to the adapter, so it backs the visible rows. Clearing it
     * also clears the adapter's data.
     */
    List<XMGLBean.DataBean> lists = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        // Binding must come before initView, which uses every bound view.
        ButterKnife.bind(this, rootView);
        mContext = getActivity();
        initView();
        showProgress("");
        // First page with no keyword: window 1..10, with isRefush still true from its initializer.
        getNetData(code1, start, end);
        return rootView;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new XMGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Registers this fragment's onLoadMoreRequested as the adapter's load-more callback for
        // this RecyclerView.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XMGLXQActivity.class);
                // The whole row goes to the detail screen as a Serializable extra under "data".
                intent.putExtra("data", (XMGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    /**
     * The start and end parameters shadow the fields of the same names, so the callbacks below
     * reach the fields through XMGLFragmentA1.this.
     */
    private void getNetData(final String title, int start, int end) {
        // A refresh shows the blocking progress dialog. A load-more dismisses it, leaving progress
        // to the list's load-more footer.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyWord", "" + title);
        map.put("searchType", "1");
        map.put("cType", "");
        map.put("proBelongs", "");
        map.put("start", "" + start);
        map.put("end", "" + end);
        // Every call takes a new number, and a callback whose number is no longer the latest
        // returns at once. For example, typing "a" sends seq 1 and then "ab" sends seq 2; the
        // reply for "a" is then dropped.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/queryProject", map, new GsonResponseHandler<XMGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                // On refresh failure the empty view replaces the list; it is also what the user
                // taps to retry. A failed load-more stops the spinner, moves the window back and
                // marks the footer failed.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Example: a load-more for 11..20 that fails puts the window back to 1..10, so
                    // the next attempt asks for 11..20 again.
                    XMGLFragmentA1.this.start -= 10;
                    XMGLFragmentA1.this.end -= 10;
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
                        mAdapter.setNewData(response.getData());
                        // An empty first page swaps the list for the empty view. A non-empty one
                        // restores the list, in case an earlier failure had hidden it.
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
                            // An empty further page tells the adapter there is nothing more to
                            // load; otherwise the footer may ask for the next 10.
                            mAdapter.loadMoreEnd();
                        } else
                            mAdapter.loadMoreComplete();
                    }
                } else if (isRefush) {
                    // An unsuccessful first page also ends the refresh.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Same rollback as a failed request: the window returns to the last page
                    // already shown.
                    XMGLFragmentA1.this.start -= 10;
                    XMGLFragmentA1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
            // Tapping the empty view repeats the first-page request with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
        }
    }

    /**
     * Request window sent as start and end: 1..10 for the first page, then 11..20, 21..30 and so
     * on, as each load-more adds 10 to both.
     */
    private int start = 1, end = 10;
    //刷新和加载标志，刷新表示下拉重新获取数据 加载是点击加载更多获取更多数据
    private boolean isRefush = true;
    /**
     * Number of the latest request; only that request's reply is applied.
     */
    private int requestSeq;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from the first page, keeping the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the window is left as it is and the footer is marked failed, so no
        // request is sent.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Both bounds advance before the request; a failed load moves them back.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    /**
     * Searches on every text change rather than on submit.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String editable = charSequence.toString();
            // Clearing the field re-queries only if a keyword search was active, that is, code1 is
            // non-empty. A field that was already blank sends nothing.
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
                // Every non-empty change starts a new first-page search. The sequence check in
                // getNetData discards replies to earlier keystrokes.
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = editable;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
