/*
 * Shows a searchable, paged list fetched from a remote endpoint, with pull-to-refresh and
 * load-more, and opens another activity for a tapped row. Paging uses a ten-row start/end window
 * held in fields. Refresh, search edits, clearing and retry reset the window to 1..10 and set
 * isRefush; load-more moves the window forward and clears that flag. getNetData sends the request,
 * and its callbacks read isRefush to choose between replacing and appending rows, moving the
 * window back when a load-more fails. A counter, requestSeq, tags each request so that replies to
 * superseded requests are dropped.
 */
package com.evnoza.smartpark_tn.ui.works.jf.ppjs;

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
 * 企业商标品牌建设
 */

public class PPJSActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//列表控件
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;//没有数据
    //适配器
    PPJSAdapter mAdapter;
    /**
     * Mirrors what has been fetched.
     */
    List<PPJSBean.DataBean> lists = new ArrayList<>();
    @BindView(R.id.et_input)
    EditText et_input;//输入框
    @BindView(R.id.im_del)
    ImageView im_del;//清空按钮
    private Context mContext;
    /**
     * Ten-row window: 1..10 for the first page, then 11..20 after one load-more, sent as the start
     * and end params.
     */
    private int start = 1, end = 10;//分页参数
    /**
     * Must be set before getNetData is called, because both the progress choice and the callbacks
     * read it.
     */
    private boolean isRefush = true;//用来判断是刷新还是加载更多
    /**
     * Bumped on each request; a callback whose captured number no longer matches knows a newer
     * request was sent and returns without touching the UI.
     */
    private int requestSeq;
    /**
     * Current search text, where empty means no filter; refresh, retry and load-more reuse it, so
     * they stay within the active search.
     */
    String code = "";
    String menuName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // First load uses an empty search and rows 1..10, with isRefush already true from its
        // initializer, so the result replaces the list.
        getNetData(code, start, end);
    }

    /**
     * 初始化view
     */
    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        //适配器
        mAdapter = new PPJSAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The listener is tied to recyclerView after the adapter is attached, so scrolling near
        // the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PPJSXQActivity.class);
                // This putExtra overload accepts the row only because the row type is Serializable
                // or Parcelable; the row goes under the key data.
                intent.putExtra("data", (PPJSBean.DataBean) adapter.getItem(position));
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
                // setText also fires the watcher, whose empty branch repeats this reset and
                // request; requestSeq makes only the second reply count.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.ll_nodata:
                // Retrying from the no-data view keeps the current search text, unlike the clear
                // button, which empties it.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
        }
    }


    /**
     * 输入框的改变事件
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            // Every keystroke resets to page one and sends a new request; there is no debounce, and
            // only the reply to the latest request is shown.
            String search_str = s.toString();
            if (et_input.getText().toString().isEmpty()) {//没有值的时候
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
                code = search_str;
                getNetData(code, start, end);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };

    /**
     * 获取网络数据
     */
    private void getNetData(String search, int start, int end) {
        // A refresh shows the blocking progress dialog; a load-more hides it instead, leaving the
        // list's load-more view as the only indicator.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("search", search);
        params.put("type", "all");
        params.put("start", start + "");
        params.put("end", end + "");
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/fmzl/getcompanyppjsList", params, new GsonResponseHandler<PPJSBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // When a refresh fails, the empty view replaces the list, and tapping it retries.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Rolls the window back so the next load-more asks for the same rows again: a
                    // failed 11..20 returns to 1..10, and the retry advances to 11..20 once more.
                    PPJSActivity.this.start -= 10;
                    PPJSActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, PPJSBean bean) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // When success is true, data must be non-null, because addAll and size are called
                // on it.
                if (bean.isSuccess()) {
                    // Rows are added here before the adapter call, so lists stays aligned with the
                    // adapter.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(bean.getData());
                    if (isRefush) {//刷新
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(bean.getData());
                        if (bean.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {//加载更多
                        mAdapter.addData(bean.getData());
                        // An empty page means nothing is left, so the adapter is told loading has
                        // ended rather than completed.
                        if (bean.getData().size() == 0) {
                            mAdapter.loadMoreEnd(); //加载结束
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    PPJSActivity.this.start -= 10;
                    PPJSActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {

        // When offline, the load-more fails at once without moving the window, so the next attempt
        // asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advances by one page of ten: 1..10 becomes 11..20.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current search and restarts from rows 1..10.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
