/*
 * Shows a paged, keyword-searchable list of project rows from a remote query, with
 * pull-to-refresh, load-more on scroll, and a tap that opens a detail screen. The first view,
 * refresh, a tap on the empty panel, the clear button and each text change all reset the window to
 * rows 1–10, set isRefush and call getNetData; load-more shifts the window by ten instead. Each
 * request carries a sequence number, and only the reply to the newest one may change the list or
 * the views. A reply either replaces the adapter's rows or appends to them, and shows the no-data
 * panel in place of the list when a first page is empty or fails.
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

public class XMGLFragmentE1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    XMGLAdapter mAdapter;
    /**
     * Keyword sent with every request; it starts empty, and only the watcher and the clear button
     * change it.
     */
    String code1 = "";
    List<XMGLBean.DataBean> lists = new ArrayList<>();
    /**
     * One-based row window of the current page, ten rows wide: 1–10 first, then 11–20, 21–30 with
     * each load-more.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True while the pending request loads a first page, false for load-more; the handlers read it
     * at reply time, which is consistent because any newer request makes the older reply stale.
     */
    private boolean isRefush = true;
    /**
     * Counts requests made so far; each callback checks its own number against it to ignore
     * superseded replies.
     */
    private int requestSeq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        // Views must be bound before initView uses them; the first page is then asked for with the
        // empty keyword.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        showProgress("");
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
        mAdapter = new XMGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XMGLXQActivity.class);
                // The tapped row's bean goes to the detail screen under the "data" extra.
                intent.putExtra("data", (XMGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);

            }
        });
    }

    private void getNetData(String keyword, int start, int end) {
        // A first page shows the progress dialog; a load-more hides it and relies on the adapter's
        // load-more view.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        // Only the keyword and the window change between calls; searchType 1, cType 1 and
        // proBelongs 1 are the fixed filter values for this list.
        params.put("keyWord", keyword + "");
        params.put("searchType", "1");
        params.put("cType", "1");
        params.put("proBelongs", "1");
        params.put("start", start + "");
        params.put("end", end + "");
        // If "a" and then "ab" are typed quickly, requests 1 and 2 are sent, and a late reply to 1
        // is ignored because requestSeq is already 2.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/queryProject", params, new GsonResponseHandler<XMGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // The refresh spinner is stopped on every failure, including load-more, so it
                // cannot stay spinning.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Rolls back the shift from onLoadMoreRequested, e.g. 21–30 to 11–20, so the
                    // next load-more asks for 21–30 again.
                    XMGLFragmentE1.this.start -= 10;
                    XMGLFragmentE1.this.end -= 10;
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
                        // A first page replaces the adapter's rows with the reply's list.
                        mAdapter.setNewData(response.getData());
                        // With no rows, the list is hidden and the tappable no-data panel is
                        // shown.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty later page ends load-more for good; otherwise the adapter may
                        // ask again at the bottom.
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
                    // A load-more the server reports as unsuccessful is rolled back like a network
                    // failure.
                    XMGLFragmentE1.this.start -= 10;
                    XMGLFragmentE1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nodata:
                // Tapping the no-data panel retries page one with the current keyword.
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
        // With no network the window stays where it is and the adapter shows a failed load, so a
        // retry asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // The window moves before the request and is moved back if the request fails.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh empties lists and reloads page one with the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * Live search: each change to non-empty text resets to page one and sends the whole text, so
     * every keystroke makes a request.
     */
    private TextWatcher watcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            String searchSting = s.toString();
            // Empty text reloads the unfiltered list only when a keyword was in use; if code1 is
            // already empty, as after the clear button, no request is sent.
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
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = searchSting;
                getNetData(code1, start, end);

            }

        }

        // Only onTextChanged does any work; this callback and afterTextChanged are empty.
        public void beforeTextChanged(CharSequence s, int startPos, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };
}
