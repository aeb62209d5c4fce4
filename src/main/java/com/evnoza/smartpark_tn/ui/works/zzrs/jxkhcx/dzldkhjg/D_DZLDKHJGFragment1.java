/*
 * Lists assessment records page by page, with a search box, pull-to-refresh and load-more. Paging
 * state lives in start, end and isRefush. A new search, clearing, retrying or refreshing resets
 * them to rows 1 to 10 with isRefush true, while a load-more moves both bounds on by 10 and sets
 * isRefush false. getNetData posts the search text and bounds. Its callback reads isRefush to
 * choose between replacing the list, showing the no-data panel when it is empty, or appending a
 * page and ending load-more. Tapping a row opens D_DZLDKHJGXQActivity1 with the record at that
 * position.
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

public class D_DZLDKHJGFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    DZLDKHJGAdapter1 mAdapter;
    Context mContext;
    /**
     * Current search text, empty for no filter; it is kept so that refresh, retry and load-more
     * repeat the same search.
     */
    String code1 = "";
    /**
     * Records received so far.
     */
    List<DZLDKHJGBean1.DataBean> lists = new ArrayList<>();
    /**
     * Start and end row sent with the next request. Pages are 10 rows, so the first is 1 and 10
     * and the next 11 and 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the pending request replaces the list, false when it adds a page; the response
     * callback branches on it.
     */
    private boolean isRefush = true;
    private int requestSeq = 0;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first load asks for unfiltered rows 1 to 10.
        getNetData(code1,start,end);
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

        mAdapter = new DZLDKHJGAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Ties load-more to recyclerView, so scrolling to the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_DZLDKHJGXQActivity1.class);
                // The record is passed as a serializable extra under "data".
                intent.putExtra("data", (DZLDKHJGBean1.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }


    //搜索框变化监听
    private TextWatcher watcher = new TextWatcher() {
        // Every edit restarts from the first page with the current text, so each keystroke sends
        // one request; clearing the box reloads only when a keyword was set.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    // The outer class name is needed because the method's own start parameter
                    // hides the field.
                    D_DZLDKHJGFragment1.this.start = 1;
                    D_DZLDKHJGFragment1.this.end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, D_DZLDKHJGFragment1.this.start, D_DZLDKHJGFragment1.this.end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                D_DZLDKHJGFragment1.this.start = 1;
                D_DZLDKHJGFragment1.this.end = 10;
                isRefush = true;
                lists.clear();
                code1 = text;
                getNetData(code1, D_DZLDKHJGFragment1.this.start, D_DZLDKHJGFragment1.this.end);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void getNetData(String search, int start, int end) {
        showProgress("正在加载,请稍等...");
        Map<String, String> parmas = new HashMap<>();
        parmas.put("search", search + "");        //搜索条件
        parmas.put("start", start + "");    //开始条数
        parmas.put("end", end + "");        //结束条数
        String url = "http://203.0.113.10:4000/webApis/leadCheckAndBonus2/getCheckList";
        final int seq = ++requestSeq;
        MyOkHttp.get().post(mContext, url, parmas, new GsonResponseHandler<DZLDKHJGBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // Only a failed replace swaps in the no-data panel; a failed page request leaves
                // the shown list in place.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_DZLDKHJGFragment1.this.start = D_DZLDKHJGFragment1.this.start - 10;
                    D_DZLDKHJGFragment1.this.end = D_DZLDKHJGFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, DZLDKHJGBean1 response) {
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
                        // Puts this first page in place of whatever the adapter held.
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
                            // An empty page tells the adapter there is no more data, so it stops
                            // asking. Otherwise completing the load lets the next scroll request
                            // another page.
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
                    D_DZLDKHJGFragment1.this.start = D_DZLDKHJGFragment1.this.start - 10;
                    D_DZLDKHJGFragment1.this.end = D_DZLDKHJGFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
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
            case R.id.ll_nodata:
                // A retry keeps code1, so the same search runs again from the first page.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        boolean isNetworkAvailable = CommentUtils.isNetworkAvailable(mContext);
        // Without a network the load is marked failed and the bounds stay unchanged, so the next
        // attempt asks for the same page.
        if (!isNetworkAvailable) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves to the next page; after the first page 1 and 10 this gives 11 and 20, then 21
            // and 30.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the first page of the current search and replaces the list.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
}
