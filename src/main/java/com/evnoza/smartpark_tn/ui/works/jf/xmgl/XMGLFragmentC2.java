/*
 * Shows a paged, keyword-filtered list of project records in a RecyclerView, with pull-to-refresh,
 * load-more, a clear button and a no-data panel that retries when tapped. Every trigger (first
 * show, typing, clearing, refresh, retry, load-more) sets the shared window start/end, the
 * isRefush flag and the keyword code1, and then calls getNetData. getNetData sends one GET to the
 * project query endpoint with fixed filters of 2, 2 and 2. Its reply either replaces the list or
 * appends a page. Each request gets a sequence number, so replies to older requests are dropped
 * without touching the UI.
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

public class XMGLFragmentC2 extends BaseFragment implements View.OnClickListener,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
     * code1 is the keyword currently applied and is sent as keyWord; it is empty when no filter is
     * active.
     */
    XMGLAdapter mAdapter;
    String code1 = "";
    List<XMGLBean.DataBean> lists = new ArrayList<>();
    /**
     * start and end form the requested window, 1 and 10 at first; load-more moves both up by 10, a
     * failed page moves both back, and every reset puts them back to 1 and 10.
     */
    private int start = 1;
    private int end = 10;
    /**
     * When true, the next reply is treated as a first page: it replaces the shown rows and decides
     * whether the no-data panel is shown. When false, the reply is appended as a further page.
     */
    private boolean isRefush = true;
    /**
     * Raised by one for each request; a callback acts only if its captured number still equals
     * this field.
     */
    private int requestSeq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        // mContext must be set before initView and getNetData, because both use it.
        mContext = getActivity();
        initView();
        showProgress("");
        // The first load asks for window 1..10 with an empty keyword.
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
        // The adapter is built over lists.
        mAdapter = new XMGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XMGLXQActivity.class);
                // The clicked row is handed whole to XMGLXQActivity under the key "data".
                intent.putExtra("data", (XMGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the query from the keyword, the window and fixed filters, then sends it
     * asynchronously. The reply is handled according to isRefush as it stands when the reply
     * arrives.
     */
    private void getNetData(String keyWord, int startS, int endS) {
        // Only first-page loads show the progress dialog; a load-more dismisses any dialog still
        // showing.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("keyWord", "" + keyWord);
        // These three fixed values are what separate this list's query from XMGLFragmentD1's,
        // which uses the same URL.
        params.put("searchType", "2");
        params.put("cType", "2");
        params.put("proBelongs", "2");
        params.put("start", "" + startS);
        params.put("end", "" + endS);
        // The number is captured here so the callbacks below can tell whether a newer request has
        // since been sent.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/pro/queryProject", params, new GsonResponseHandler<XMGLBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A reply to a superseded request returns here, so it neither dismisses the dialog
                // nor changes the window.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // The refresh spinner is stopped in both branches, so a failed pull-to-refresh
                // does not hang.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    // The list is swapped for the no-data panel, and tapping the panel retries
                    // with the same keyword.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Moves the window back so the next load-more asks for the same page again: a
                    // failure at 11..20 restores 1..10, and the retry requests 11..20.
                    start -= 10;
                    end -= 10;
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
                        // Only this reply's rows are shown, which drops whatever a previous
                        // keyword had displayed.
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
                        // Load-more stops only after a page with zero rows. A short page, say 3
                        // rows at 21..30, still allows a request for 31..40.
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
                    // Same rollback as onFailure, for a reply that arrived but was not marked as a
                    // success.
                    start -= 10;
                    end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String word = s.toString();
            //监听et输入的变化
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // When a keyword was set, clearing the text resets the window and the keyword to
                // their starting values so the full unfiltered list is loaded again.
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                }
            } else {
                // Each non-empty edit sends a request with the whole text. Typing "ab" sends one
                // for "a" and one for "ab"; if the "a" reply arrives later, its number is stale
                // and it is ignored.
                im_del.setVisibility(View.VISIBLE);

                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = word;
                getNetData(code1, start, end);


            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retrying from the no-data panel keeps the current keyword and reloads window 1..10.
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

    @Override
    public void onLoadMoreRequested() {
        // The network is checked before the window moves, so the toast and loadMoreFail leave
        // start and end unchanged.
        if (CommentUtils.isNetworkAvailable(mContext) == false) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // From 1..10 this requests 11..20, and the next call requests 21..30.
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(code1, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
}
