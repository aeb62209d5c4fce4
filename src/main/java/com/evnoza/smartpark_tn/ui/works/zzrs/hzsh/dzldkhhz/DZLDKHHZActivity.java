/*
 * Shows a searchable, paged list of records fetched from a server, with pull-to-refresh, load-more
 * and a detail screen for each row. Every fetch goes through getNetData, which sends the search
 * text and a 1-based start/end window. The shared fields start, end, isRefush, code and requestSeq
 * decide which page is asked for, whether the reply replaces or extends the list, and whether a
 * reply is still current. Search typing, the clear button, the empty-state panel and
 * pull-to-refresh all reset to the first page. Load-more moves the window forward by ten and moves
 * it back when that page fails.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz;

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

public class DZLDKHHZActivity  extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private Context mContext;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;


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

    String menuName;
    String userID;

    /**
     * Rows received so far; it is the list handed to the adapter at construction and is cleared on
     * every reset to the first page.
     */
    List<DZLDKHHZBean.DataBean> lists = new ArrayList<>();

    DZLDKHHZAdapter mAdapter;

    /**
     * Paging window sent as the start and end parameters, 1-based and ten rows wide: 1–10, then
     * 11–20 and so on.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page fetch, whose reply replaces the list and which shows the progress
     * dialog; false for load-more, whose reply is appended.
     */
    private boolean isRefush = true;
    /**
     * Numbers each request; a callback acts only if its own number is still the latest, so a slow
     * reply to an older search or page is dropped.
     */
    private int requestSeq;

    /**
     * Current search text, where empty means no filter; the text watcher compares against it to
     * avoid sending a duplicate unfiltered request.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        // Must follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);

        // Set before initView, which uses it for preferences, the layout manager and item clicks.
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");

        initView();
        // Initial fetch: first page, no search text.
        getNetData(code, start, end);
    }

    private void initView() {
        et_input.addTextChangedListener(watcher);

        this.userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");

        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        // The adapter starts on lists itself, so clearing lists before the first reply also
        // empties what it shows.
        mAdapter = new DZLDKHHZAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Registers this activity so onLoadMoreRequested runs when the adapter asks for the next
        // page.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, DZLDKHHZXQActivity.class);
                // Passes the tapped row under the extra key "data" for the detail screen to read.
                intent.putExtra("data",(DZLDKHHZBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field's current text; empty means the search was cleared.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Refetches only when a filter was active; if code is already empty, as after the
                // clear button sets it first, no second request is sent.
                if (!code.isEmpty()) {
                    DZLDKHHZActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code, 1, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // Each keystroke restarts at the first page and sends a request; only the reply to
                // the latest request is shown.
                DZLDKHHZActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = s.toString();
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
            case R.id.rl_back://返回键
                finish();
                break;
            // Retrying from the empty-state panel reloads the unfiltered first page, since code is
            // reset to empty.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // Emptying code before setText means the watcher, which fires on that change, sees
                // no active filter and skips its own request, leaving only the one sent below.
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

    private void getNetData(String code, int start, int end) {
        // The progress dialog appears only for first-page fetches; load-more relies on the list's
        // load-more footer instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }

        // Window bounds go as decimal strings, e.g. start 11 and end 20 for the second page.
        Map<String, String> params = new HashMap<>();
        params.put("search", code);
        params.put("start", start + "");
        params.put("end", end + "");

        // Taken at send time and captured by the callbacks below for the staleness check.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/leadCheckGather/getList", params, new GsonResponseHandler<DZLDKHHZBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A newer request has been sent since, so this reply must not touch the list,
                // offsets or progress state.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed first page replaces the list with the empty-state panel, which the user
                // can tap to retry.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the advance made in onLoadMoreRequested, e.g. 11–20 back to 1–10, so
                    // the next load-more asks for the same page again.
                    DZLDKHHZActivity.this.start = DZLDKHHZActivity.this.start - 10;
                    DZLDKHHZActivity.this.end = DZLDKHHZActivity.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, DZLDKHHZBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();

                // A reply whose success flag is false is handled like a failure below, but without
                // a toast.
                if (response.isSuccess()) {
                    // lists keeps every row; on refresh it was cleared
                    // first, so it matches the new page.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());

                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page, as for a search with no match, swaps the list for
                        // the empty-state panel.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        //Loadmore 每次默认加载一次,调用成功后，去掉该次加载
                        if (response.getData().size() == 0) {
                            // An empty page ends paging, so the adapter stops asking for more.
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }

                    }
                } else if (isRefush) {
                    // A refused first page also ends the pull-to-refresh animation and shows the
                    // empty-state panel.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);

                } else {
                    // Same rollback as on failure, so the refused page is requested again on the
                    // next load-more.
                    DZLDKHHZActivity.this.start = DZLDKHHZActivity.this.start - 10;
                    DZLDKHHZActivity.this.end = DZLDKHHZActivity.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
    @Override
    public void onLoadMoreRequested() {
        // Checked before moving the window, so an offline attempt leaves start and end unchanged
        // and only marks load-more as failed.
        boolean isEnable = CommentUtils.isNetworkAvailable(mContext);
        if (!isEnable) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advances by one page of ten, e.g. 1–10 to 11–20, and keeps the current search text.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads the first page but keeps the current search text in code.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code,start, end);
    }
}
