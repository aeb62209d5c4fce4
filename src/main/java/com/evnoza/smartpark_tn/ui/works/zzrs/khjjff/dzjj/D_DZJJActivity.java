/*
 * Lists summary records one page at a time, with pull-to-refresh, load-more and keyword search,
 * and opens a detail screen for a tapped row. Every fetch goes through getNetData, which uses the
 * shared fields start, end, isRefush and code. Refresh, search and retry reset the window to rows
 * 1–10 and set isRefush so the result replaces the list. Load-more moves the window ten rows
 * forward and clears isRefush so the result is appended. lists collects every row received since
 * the last reset.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class D_DZJJActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_back) RelativeLayout rl_back;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.ll_nodata) LinearLayout ll_nodata;
    @BindView(R.id.et_input) EditText et_input;
    @BindView(R.id.im_del) ImageView im_del;

    private Context mContext;
    DZJJAdapter mAdapter;
    String menuName, userID;
    List<DZJJBean.DataBean> lists = new ArrayList<>();
    /**
     * The row window sent to the server. Each load-more moves both ends by ten: 1–10, then 11–20,
     * then 21–30.
     */
    private int start = 1, end = 10;
    /**
     * When true, the next response replaces the list and shows the full progress dialog. When
     * false, the response is appended as a load-more page.
     */
    private boolean isRefush = true;
    /**
     * Number of the latest request; replies to older requests are ignored.
     */
    private int requestSeq = 0;
    /**
     * The current search keyword; an empty string means no filter.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // The first page is loaded with an empty keyword.
        getNetData(code, start, end);
    }

    private void initView() {
        et_input.addTextChangedListener(watcher);
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new DZJJAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // When the list is scrolled to its end, the adapter calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_DZJJXQActivity.class);
                intent.putExtra("data", (DZJJBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                // Retry resets paging and the keyword, but leaves any text in the search box.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // setText("") calls onTextChanged with empty text, which, with the keyword already
                // emptied, only hides this icon. The reload below is therefore the only fetch.
                code = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
        }
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = s.toString();
            // Empty text hides the delete icon and reloads the unfiltered list if a keyword was
            // set. Each change that leaves text restarts the search from the first page.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    D_DZJJActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code, 1, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // The field is qualified here because the parameter start hides it.
                D_DZJJActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = keyword;
                getNetData(code, 1, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 按关键字分页加载列表数据
     */
    private void getNetData(String code, int start, int end) {
        // The full progress dialog appears only for loads that replace the list; load-more uses
        // the adapter's footer.
        if (isRefush)showProgress("");
        else dismissProgress();

        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("bmid", "");
        map.put("bbname", code);
        map.put("tbr", code);
        map.put("start", start + "");
        map.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/zhkp2/getdzllkkjjffZb", map, new GsonResponseHandler<DZJJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // In load-more mode, a failure keeps the current list on screen.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_DZJJActivity.this.start -= 10;
                    D_DZJJActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, DZJJBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    // A first page empties lists before its rows are added; a later page is
                    // appended.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // setNewData replaces the adapter's contents with this page.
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
                        // An empty page ends load-more so the footer shows no more data. Otherwise
                        // the footer resets for the next page.
                        if (response.getData().size() == 0) mAdapter.loadMoreEnd();
                        else mAdapter.loadMoreComplete();
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // An unsuccessful first page shows the no-data view; an unsuccessful load-more
                    // steps the window back and fails the footer.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_DZJJActivity.this.start -= 10;
                    D_DZJJActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // When offline, the check runs before the window moves, so start and end stay the same and
        // the next attempt asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh keeps the current keyword, unlike retry and delete, which clear it.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
