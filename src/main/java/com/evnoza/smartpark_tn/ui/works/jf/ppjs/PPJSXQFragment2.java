/*
 * Shows the second tab of the detail screen: a paged list of PPXQBean rows fetched for the company
 * id of one DataBean record, with pull-to-refresh and load-more. onCreateView builds the list and
 * requests the first page. onRefresh resets to the first page and onLoadMoreRequested asks for the
 * next one; both go through getNetData. Its callback uses the shared isRefush flag to choose
 * between replacing the list and appending to it. The page window in start and end moves by 10 per
 * page and is moved back when a load-more fails.
 */
package com.evnoza.smartpark_tn.ui.works.jf.ppjs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

@SuppressLint("ValidFragment")
public class PPJSXQFragment2 extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    PPJSXQAdapter mAdapter;
    Context mContext;
    List<PPXQBean.DataBean> lists = new ArrayList<>();
    /**
     * Page window sent as the start and end parameters; it begins at 1 and 10 and changes by 10
     * per page.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for the first page or a refresh, false for load-more; the callback reads it when the
     * response arrives, which matches the request it handles because stale responses are dropped.
     */
    private boolean isRefush = true;
    /**
     * Incremented by each request; a response is applied only if its captured number is still the
     * latest.
     */
    private int requestSeq;
    PPJSBean.DataBean dataBean;

    public PPJSXQFragment2() {
    }

    public PPJSXQFragment2(PPJSBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_ppjs_detail2, container, false);
        ButterKnife.bind(this, root);
        mContext = getActivity();
        if (dataBean == null) {
            dataBean = (PPJSBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        initView();
        // Runs after initView so mAdapter and the views exist when the response arrives.
        getNetData(start, end);
        return root;
    }

    private void initView() {
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new PPJSXQAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    private void getNetData(int start, int end) {
        // Only a first page or a refresh shows the progress dialog; load-more relies on the
        // adapter's load-more view.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }

        Map<String, String> map = new HashMap<>();
        map.put("companyid", dataBean.getId() + "");
        map.put("start", start + "");
        map.put("end", end + "");

        // Example: a load-more takes seq 2, then a pull-to-refresh takes seq 3; when the load-more
        // answer arrives, 2 differs from 3 and it is ignored, so it cannot append to the refreshed
        // list or undo the reset window.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/fmzl/getPpjsList", map, new GsonResponseHandler<PPXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed first page swaps the list for the empty view; a failed load-more
                // instead rolls the window back, for example from 11 to 20 back to 1 to 10, so the
                // next attempt asks for the same page.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    PPJSXQFragment2.this.start -= 10;
                    PPJSXQFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, PPXQBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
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
                        // An empty extra page marks the end so the adapter stops asking for more;
                        // any non-empty page, even a partly filled one, lets load-more fire again.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // A response with success false on a first page hides the list.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    PPJSXQFragment2.this.start -= 10;
                    PPJSXQFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the window is left unchanged and the adapter is told the load failed,
        // so the user can retry the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // Moves one page forward: 1 to 10 becomes 11 to 20. A failed request moves the window back.
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        // lists is emptied before the request; the rows shown come from setNewData once the
        // response arrives.
        lists.clear();
        getNetData(start, end);
    }
}
