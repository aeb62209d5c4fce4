/*
 * Lists the floors of one building page by page, with a keyword filter. getNetData sends the
 * building id from the intent, the current keyword and an inclusive ten-row window to a floor-list
 * endpoint. A fresh first page is requested on create, on pull-to-refresh, on a tap of the empty
 * view, when the search is cleared and on every text change; scrolling to the end requests the
 * next window. The fields start, end, isRefush and code are shared state set before each request,
 * and requestSeq lets only the newest request's reply update the screen. Tapping a row opens a
 * detail screen with that row's bean.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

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

public class LCListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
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

    private Context mContext;
    /**
     * Rows loaded so far; it is cleared before each first-page request and refilled from the
     * replies.
     */
    List<YQZTBean3.DataBean> lists = new ArrayList<>();
    QYZTAdapter3 mAdapter;
    /**
     * start and end form a 1-based window of ten rows: 1..10 first, then 11..20 and 21..30 as more
     * is loaded; a failed load more steps both back by ten.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True while the pending request is a first page and false for load more; it decides between
     * replacing and appending rows and which failure view is shown.
     */
    private boolean isRefush = true;
    /**
     * Current keyword; an empty value means no filter.
     */
    String code = "";
    /**
     * Incremented on every request so that late replies to older requests can be recognised and
     * dropped.
     */
    private int requestSeq = 0;
    String buildingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;

        buildingId = getIntent().getStringExtra("buildingId");
        initView();
        // Requests the first page with no filter, because code starts empty and isRefush starts
        // true.
        getNetData(code, start, end);

    }

    private void initView() {
        tv_title.setText("楼层列表");
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
        mAdapter = new QYZTAdapter3(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Ties load more to the RecyclerView so that onLoadMoreRequested fires when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(mContext, YQLCXQActivity.class);
                // The clicked bean is passed as the "data" extra; the cast requires every adapter
                // item to be a DataBean.
                mIntent.putExtra("data", (YQZTBean3.DataBean) adapter.getItem(position));
                startActivity(mIntent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                // Tapping the empty view retries the first page with the same keyword.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // code is cleared before setText, so the watcher sees empty text with an empty
                // code and sends nothing; only the request below goes out.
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

    // Every change of the search text restarts the list from the first page
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before,
                                  int count) {

            String keyword = s.toString();

            // Clearing the box reloads only if a filter was active; if code was already empty, as
            // after im_del, no request is sent.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code, start, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // Every keystroke sends a request, and requestSeq lets only the reply for the
                // newest text apply. For example, typing "a" and then "ab" sends seq 1 and then
                // seq 2, and a late reply to seq 1 is dropped.
                code = keyword;
                getNetData(code, start, end);

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void getNetData(String code, int start, int end) {
        // seq is captured for this call; the callbacks compare it with the field, which later
        // calls may have moved on.
        final int seq = ++requestSeq;
        // Only first pages show the progress dialog; a load more relies on the adapter's footer.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        // Values are joined with "", so a null buildingId is sent as the text "null".
        params.put("params", "" + code);
        params.put("buildingId", "" + buildingId);

        params.put("start", "" + start);
        params.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/park/getFloorList", params, new GsonResponseHandler<YQZTBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The dialog is dismissed before the seq check, so a stale reply still clears it.
                dismissProgress();
                // A reply to a superseded request changes nothing beyond the dialog.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // Only a failed first page replaces the list with the empty view; a failed load
                // more leaves the shown rows and marks the footer as failed so it can be retried.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Steps the window back so the footer's retry asks for the same rows again;
                    // the qualified name is needed because the parameters start and end shadow the
                    // fields.
                    LCListActivity.this.start -= 10;
                    LCListActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, YQZTBean3 response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // isSuccess is the server's own flag; when it is false, the branches below handle
                // the reply like a network failure.
                if (response.isSuccess()) {
                    // A first page replaces lists, so after this line it holds the rows shown in
                    // the adapter.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page swaps the list for the empty view, which can be
                        // tapped to retry.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty extra page means nothing more is available, so the footer
                        // switches to its end state.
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
                    LCListActivity.this.start -= 10;
                    LCListActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network the window is left unchanged and the footer is marked failed, so a retry
        // asks for the same rows.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves to the next ten rows, for example from 1..10 to 11..20.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh restarts from the first window and keeps the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
