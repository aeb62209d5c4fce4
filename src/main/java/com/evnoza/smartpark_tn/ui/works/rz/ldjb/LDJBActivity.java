/*
 * Shows a paged, searchable list of leader overtime records and opens the entry screen and the
 * detail screen. getNetData sends the keyword held in code and a row window from start to end. Its
 * callback either replaces the list when isRefush is true (first load, pull-to-refresh, search
 * change, retry) or appends to it on load-more. Each request gets a number from requestSeq, so
 * only the reply to the latest request changes the UI. The add button opens InputLDJBActivity with
 * request code 1; a RESULT_OK result clears the search box, and its watcher then reloads.
 */
package com.evnoza.smartpark_tn.ui.works.rz.ldjb;

import android.app.Activity;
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
 * 领导加班数据
 */
public class LDJBActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private Context mContext;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    LDJBAdapter mAdapter;
    /**
     * Mirrors the rows the adapter shows.
     */
    List<LDJBBean.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent with each request. Each load-more shifts both values by 10, so pages run
     * 1–10, 11–20, 21–30, and every reset goes back to 1 and 10.
     */
    private int start = 1, end = 10;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_cz)
    TextView tv_cz;
    /**
     * The callback reads this field when the reply arrives, not when the request is sent, so it
     * must be set before each getNetData call.
     */
    private boolean isRefush = true;//是否是刷新
    /**
     * Increased by each getNetData call. A reply whose captured number no longer matches is
     * dropped. For example, typing "a" then "ab" sends requests 1 and 2, and if reply 1 arrives
     * after request 2 was sent, it is ignored.
     */
    private int requestSeq;
    /**
     * code holds the current search keyword; menuName comes from the caller's intent and becomes
     * the title.
     */
    String code = "", menuName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // The first load asks for rows 1 to 10 with no keyword.
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        // The search slot is reused as the add button, labelled "添加".
        rl_search.setVisibility(View.VISIBLE);
        tv_cz.setText("添加");
        im_del.setOnClickListener(this);
        // setText on et_input also fires this watcher, which is how clearing the box triggers a
        // reload.
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new LDJBAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //------------------加载更多--------------------------
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its footer.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, LDJBXQActivity.class);
                // Passes the row object itself to the detail screen.
                intent.putExtra("data", (LDJBBean.DataBean) adapter.getItem(position));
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
            case R.id.im_del:
                // Clearing the text also fires the watcher, which resets and reloads by itself, so
                // this case sends two requests. requestSeq keeps only the later reply.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.rl_search:
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(new Intent(mContext, InputLDJBActivity.class), 1);
                break;
            case R.id.ll_nodata:
                // Tapping the empty view retries page 1 with the current keyword kept.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
        }
    }

    /**
     * 获取信息列表
     */
    private void getNetData(String title, int s, int e) {
        // Load-more shows its progress in the adapter footer, so any open dialog is dismissed
        // instead of shown.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("userid", "" + getUserID());
        // The window start goes under the key "strat".
        params.put("strat", "" + s);
        params.put("end", "" + e);
        // Captured in a final so the callbacks can compare it with the counter when the reply
        // arrives.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getListLd", params, new
                GsonResponseHandler<LDJBBean>() {
                    @Override
                    public void onSuccess(int statusCode, LDJBBean response) {
                        // A stale reply returns before dismissProgress, so the dialog stays up
                        // until the latest reply arrives.
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgress();
                        if (response.isSuccess()) {
                            lists.addAll(response.getData());
                            if (isRefush) {
                                refreshLayout.finishRefresh();
                                mAdapter.setNewData(response.getData());
                                // An empty first page swaps the list for ll_nodata, which then
                                // works as tap-to-retry.
                                if (response.getData().size() == 0) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    ll_nodata.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mAdapter.addData(response.getData());
                                // An empty page calls loadMoreEnd, which stops further load-more
                                // calls; otherwise loadMoreComplete lets the footer fire again.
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
                            // Moves the window back so a retry asks for the same page: after a
                            // failed load of 11–20, the window returns to 1–10, and the next
                            // onLoadMoreRequested asks for 11–20 again.
                            start -= 10;
                            end -= 10;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgress();
                        // A failed load-more moves the window back and marks the footer failed.
                        refreshLayout.finishRefresh();
                        ShowUtil.showToast(mContext, error_msg);
                        if (isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            start -= 10;
                            end -= 10;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * 输入框内容变化时按关键字重新搜索
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Every keystroke resets to page 1 and sends a new request. Only the reply to the latest
        // request is shown.
        @Override
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            String keyword = s.toString();
            // Both branches reset to page 1 in the same way; they differ only in the keyword sent
            // and whether im_del is shown.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = keyword;
                getNetData(code, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onLoadMoreRequested() {
        // With no network the footer fails without moving the window, so no rollback is needed.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // The window moves forward before the request; the failure paths move it back.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        // Reloads page 1 with the current keyword, and the callback stops the refresh animation.
        getNetData(code, start, end);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A new record may not match the current keyword, so the search box is cleared; its
        // watcher reloads page 1 without the filter.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            et_input.setText("");
        }
    }
}
