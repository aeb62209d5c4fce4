/*
 * Shows a searchable, paged list of rows and opens D_DZXFXQActivity for a tapped row. onCreate
 * binds views, initView wires listeners, then the first page is fetched with an empty search term.
 * Typing, the delete icon, tapping the empty view and pull-to-refresh all reset the paging window
 * to 1..10 with isRefush set, while load-more moves the window forward by 10 with isRefush
 * cleared. getNetData sends the search term and window, and its callbacks either replace the
 * adapter data and choose between list and empty view, or append a page and settle the load-more
 * footer.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf;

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

public class D_DZXFActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private Context mContext;
    String userID;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    DZXFAdapter mAdapter;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String menuName;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    /**
     * Rows fetched so far, cleared before every reload.
     */
    List<DZXFBean.DataBean> lists = new ArrayList<>();

    /**
     * start and end form the row window sent to the server; pages are 10 wide, so one load-more
     * turns 1..10 into 11..20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page load (progress dialog, replace data, empty view on failure); false for
     * load-more (append and update the footer).
     */
    private boolean isRefush = true;
    private int requestSeq = 0;
    /**
     * Last search term, kept so pull-to-refresh and load-more repeat the current search.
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
        // First page: empty term, window 1..10.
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
        mAdapter = new DZXFAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter calls onLoadMoreRequested when the list is scrolled to this footer.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳转详情
                Intent i = new Intent(mContext, D_DZXFXQActivity.class);
                // The row is passed as an extra that D_DZXFXQActivity reads back with
                // getSerializableExtra and casts to DZXFBean.DataBean.
                i.putExtra("data", (DZXFBean.DataBean) adapter.getItem(position));
                startActivity(i);
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Emptying the box hides the delete icon, restores the hint and, when a keyword was
            // set, reloads the unfiltered first page.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    D_DZXFActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code, 1, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // Qualified because the callback parameter named start hides the field.
                D_DZXFActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = s.toString();
                // Every keystroke with text present fires a new first-page request with the whole
                // current text, so typing "ab" sends one search for "a" and then one for "ab".
                getNetData(code, 1, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping the empty view retries from the first page with the search term cleared.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // setText("") runs onTextChanged with empty text, which only hides the icon, so
                // the request below is the one that reloads the list.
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

    private void getNetData(String code, int from, int to) {
        // Only first-page loads show the progress dialog; load-more relies on the list footer.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("search", code);//空即查全部
        map.put("start", from + "");
        map.put("end", to + "");
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/LeadGatherSend2/getList", map, new GsonResponseHandler<DZXFBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed load-more keeps the current list on screen; only a failed first page
                // swaps to the empty view.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_DZXFActivity.this.start -= 10;
                    D_DZXFActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, DZXFBean data) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (data.isSuccess()) {
                    // lists gets every page.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(data.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // Replaces whatever the adapter showed with this page only.
                        mAdapter.setNewData(data.getData());
                        if (data.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(data.getData());
                        // An empty page, such as 0 rows for window 21..30, ends load-more for
                        // good; any rows let the next page be requested.
                        if (data.getData().size() == 0) {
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
                    D_DZXFActivity.this.start -= 10;
                    D_DZXFActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Without network the window is not moved, so the footer's retry asks for the same page
        // again.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            // Marks the coming reply as an append rather than a replacement.
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh keeps code, so it reloads the first page of the current search.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
