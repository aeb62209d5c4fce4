/*
 * Shows a searchable, pull-to-refresh, paged list of records from a remote endpoint, and opens a
 * detail screen when a row is tapped. Every reload path (typing, clearing the search, tapping the
 * no-data view, pulling down) follows the same steps: reset the window to rows 1–10, set isRefush,
 * clear lists and call getNetData. Scrolling to the bottom instead moves the window forward by ten
 * and clears isRefush. The callbacks in getNetData read isRefush to decide whether the reply
 * replaces the adapter contents or is appended, and whether a failure shows the no-data view.
 * code1 holds the search keyword that all these paths share.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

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

public class D_DZLDKHJGFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener , BaseQuickAdapter.RequestLoadMoreListener{
    Context mContext;
    /**
     * Current keyword sent as the search parameter. It is set to the empty string whenever the
     * search box is emptied or cleared.
     */
    String code1 = "";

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

    DZLDKHJGAdapter2 mAdapter;
    /**
     * Rows received so far. Every reload
     * clears it before the first page arrives.
     */
    List<DZLDKHJGBean2.DataBean> lists = new ArrayList<>();

    /**
     * Paging window sent to the server. It starts at 1..10, and each load-more adds ten to both
     * ends: 1..10, then 11..20, then 21..30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the pending request is a first page (a reload) rather than a load-more. Both
     * response callbacks branch on it.
     */
    private boolean isRefush = true;
    private int requestSeq = 0;

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
        }
        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            // Runs on every edit and starts a new first-page fetch with the current text as the
            // keyword. An emptied box also hides the delete icon and restores the hint.
            String keyword = sequence.toString();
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
                code1 = keyword;
                getNetData(code1, start, end);
            }
        }
        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first fetch runs only after initView, because the callbacks use refreshLayout and
        // mAdapter.
        getNetData(code1, start, end);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new DZLDKHJGAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter notice when the list end is reached and call
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_DZLDKHJGXQActivity2.class);
                // Sends the tapped row under the extra name data, which the detail screen reads
                // back.
                intent.putExtra("data", (DZLDKHJGBean2.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Posts search, start and end as strings and handles the reply in the callbacks. Each call
     * shows a progress dialog, and both callbacks dismiss it.
     */
    private void getNetData(String search, int start, int end) {
        showProgress("正在加载,请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("search", "" + search);
        map.put("start", "" + start);
        map.put("end", "" + end);
        final int seq = ++requestSeq;
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/leadCheckAndBonus2/getBonusList", map, new GsonResponseHandler<DZLDKHJGBean2>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // The pull-to-refresh spinner always stops. Only a first-page failure swaps the
                // list for the no-data view, so a failed load-more leaves the current rows
                // visible.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_DZLDKHJGFragment2.this.start -= 10;
                    D_DZLDKHJGFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, DZLDKHJGBean2 response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // On a reload, the adapter's data is replaced by the returned list. An
                        // empty page switches to the no-data view.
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
                        // On load-more, an empty page tells the adapter there is nothing further,
                        // so it stops requesting. A non-empty page re-arms it for the next one.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // An unsuccessful first page shows the no-data view; an unsuccessful load-more
                    // steps the window back and fails the footer.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_DZLDKHJGFragment2.this.start -= 10;
                    D_DZLDKHJGFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the no-data view retries the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // code1 is emptied first, so the watcher that setText("") fires only hides the
                // icon; the reload below is the single request.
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
        // With no connection, the load is marked failed and the window is not moved, so a retry
        // asks for the same rows.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        start += 10;
        end += 10;
        isRefush = false;
        getNetData(code1, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pulling down reloads from the first page and keeps the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
}
