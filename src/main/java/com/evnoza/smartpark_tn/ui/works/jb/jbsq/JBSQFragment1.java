/*
 * Shows a paged, searchable list of entries for the current user, loading ten at a time from a
 * remote list endpoint into JBSQAdapter1. Every load goes through getNetData, whose callbacks read
 * the shared start/end window and the isRefush flag to decide whether the reply replaces the list
 * or is appended to it. Pull-to-refresh, the no-data view, the clear button and each edit of the
 * search box reset the window to 1–10 before calling it, while scrolling to the end moves the
 * window on by ten. A sequence number drops replies from any request that a newer one has
 * replaced.
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsq;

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

public class JBSQFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    JBSQAdapter1 mAdapter;

    /**
     * Current search keyword, sent as the title parameter of every request; empty means no filter.
     */
    String code1 = "";
    /**
     * Raised by every request; a reply whose captured number no longer matches is ignored, so
     * typing fast cannot let an older search overwrite a newer one.
     */
    private int requestSeq = 0;
    List<JBSQBean1.DataBean> lists = new ArrayList<>();
    /**
     * start and end are the one-based bounds of the page being asked for: 1 and 10 for the first
     * page, 11 and 20 for the next.
     */
    private int start = 1;
    private int end = 10;
    /**
     * true when the pending request should replace the list, false when it should append a page.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        // Views must be bound before initView uses them, and the first load runs only after the
        // adapter exists to receive it.
        ButterKnife.bind(this, inflate);
        mContext = getActivity();
        initView();
        getNetData(code1, start, end);
        return inflate;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new JBSQAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Hooks load-more to this recycler, so onLoadMoreRequested fires when the user scrolls to
        // the end of the rows.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, JBSQXQActivity1.class);
                // The tapped entry travels to the detail screen as a Serializable extra under the
                // key data.
                intent.putExtra("data", (JBSQBean1.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    /**
     * title, start and end come in as parameters and go out as the request's title, strat and end
     * values, while the callbacks below read the fields isRefush, start and end at reply time.
     */
    private void getNetData(String title, int start, int end) {
        showProgress("正在加载,请稍等...");
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + getUserID());
        params.put("title", "" + title);
        params.put("strat", "" + start);
        params.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getList", params, new GsonResponseHandler<JBSQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // The progress dialog is closed even for a stale reply, but only the latest
                // request may touch the list or the window.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // On a failed load-more the list stays, the page bounds step back and the footer
                // shows the failure.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Worked example: a failed request for 11–20 returns the window to 1–10, and
                    // the next scroll to the end asks for 11–20 again.
                    JBSQFragment1.this.start -= 10;
                    JBSQFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JBSQBean1 response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // Rows join the local list only on success, in step with the adapter.
                if (response.isSuccess() && response.getData() != null) {
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        lists.clear();
                        lists.addAll(response.getData());
                        // setNewData hands the adapter the response list itself, while the local
                        // list keeps a separate copy.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        lists.addAll(response.getData());
                        mAdapter.addData(response.getData());
                        // An empty page marks the end of the list in the footer rather than
                        // completing the load, and the window keeps the bounds of that empty page.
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
                    JBSQFragment1.this.start -= 10;
                    JBSQFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // Tapping the no-data view retries from the first page with the current keyword.
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                code1 = "";
                // Clearing the text fires the watcher, but code1 is already empty by then, so the
                // watcher sends nothing and the request below is the only one.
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
        // Without a network the footer shows failure and the window is left unchanged, so there is
        // nothing to undo.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // The window moves on before the request, so 1–10 becomes 11–20; a failed reply moves
            // it back.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String title = s.toString();
            // Runs on every change of the text, so each keystroke starts a new first-page search,
            // and the sequence check keeps only the last reply.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");

                // An empty box reloads only when a keyword was active, so clearing a box that had
                // no active keyword sends no request.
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
                code1 = title;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
