/*
 * Shows a searchable, pull-to-refresh, paged list of project rows from the project query service,
 * asking with searchType 2 and cType 1. Each full reload resets the window to rows 1–10, sets
 * isRefush, clears lists and calls getNetData. These reloads come from view creation, pull-down,
 * tapping the no-data panel, clearing the keyword and typing. Scrolling to the end instead moves
 * the window on by 10 with isRefush false. Each request carries a sequence number so only the
 * newest reply touches the views, and isRefush decides whether that reply replaces or extends the
 * list. Tapping a row opens XMGLXQActivity with that row.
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
 * Acts as its own click, refresh and load-more listener, so the window (start, end), the isRefush
 * flag and code1 are state shared by these callbacks and by the reply handlers inside getNetData.
 */
public class XMGLFragmentE2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    XMGLAdapter mAdapter;

    Context mContext;
    /**
     * Keyword sent as keyWord on every request; it starts empty, and the watcher compares against
     * it to tell whether clearing the box needs a new query.
     */
    String code1 = "";
    /**
     * Backing list handed to the adapter.
     */
    List<XMGLBean.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent as start and end; it is always 10 wide, beginning at 1–10 and moving one
     * page per load-more, e.g. 1–10, 11–20, 21–30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next reply is a first page that replaces the list, false when it is a
     * load-more page to append.
     */
    private boolean isRefush = true;
    /**
     * Count of requests issued; a reply whose captured number no longer equals it has been
     * overtaken by a later request.
     */
    private int requestSeq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        showProgress("");
        // First load uses the empty keyword and the window 1–10.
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
        // Ties load-more to this RecyclerView so that reaching the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XMGLXQActivity.class);
                // Passes the tapped row itself; the cast expects the adapter to hold
                // XMGLBean.DataBean items.
                intent.putExtra("data", (XMGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }


    private void getNetData(String code, int startpage, int endpage) {
        // A full reload shows the progress dialog, while a load-more page dismisses it and leaves
        // progress to the adapter's load-more view.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("keyWord", "" + code);
        maps.put("searchType", "2");
        maps.put("cType", "1");
        maps.put("proBelongs", "1");
        maps.put("start", startpage + "");
        maps.put("end", endpage + "");
        // Captured per call. E.g. typing "ab" sends seq 1 then seq 2; if the reply to seq 1
        // arrives last it fails the checks below and is dropped.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/queryProject", maps, new GsonResponseHandler<XMGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // The refresh indicator is stopped on every current failure, whichever mode was
                // active.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the step taken in onLoadMoreRequested, e.g. 11–20 back to 1–10, so
                    // the next load-more asks for the same page again.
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
                        // Replaces the adapter's contents with this page rather than adding to
                        // them.
                        mAdapter.setNewData(response.getData());
                        // An empty first page swaps the list for the no-data panel, which retries
                        // when tapped.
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
                            // An empty page ends paging, so the adapter stops calling
                            // onLoadMoreRequested.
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
                    // Same rollback as on failure: a rejected page is asked for again on the next
                    // load-more.
                    start -= 10;
                    end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        start = 1;
        end = 10;
        isRefush = true;
        // Cleared before the request so the reply's rows are not added to the old ones.
        lists.clear();
        getNetData(code1, start, end);
    }

    @Override
    public void onLoadMoreRequested() {
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            // With no network the window is left unchanged and the footer shows the failure.
            mAdapter.loadMoreFail();
        } else {
            start = start + 10;
            end = end + 10;
            // Must be set before getNetData so the reply is appended and progress is not shown as
            // a full reload.
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Retries the first page with the current keyword.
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

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int offset, int before, int count) {
            // Every keystroke restarts from page 1 with a fresh request, so each keystroke sends
            // one query.
            String keyword = s.toString();
            // An empty box re-queries only when a keyword was active, so clearing an already empty
            // search sends nothing.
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
                // The whole current text becomes the keyword, not just the changed characters.
                code1 = keyword;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
