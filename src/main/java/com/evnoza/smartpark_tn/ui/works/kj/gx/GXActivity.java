/*
 * Lists companies fetched page by page from the server. It has a keyword box that restarts the
 * search as the user types, pull-to-refresh, load-more at the bottom, and a no-data panel that
 * retries when tapped. Every reload path resets start and end to 1 and 10, sets isRefush, clears
 * lists and calls getNetData with the keyword held in code; load-more instead advances the window
 * by ten. getNetData tags each request with requestSeq, so only the latest request's response or
 * failure touches the screen, and isRefush decides whether a response replaces the rows or is
 * appended. Tapping a row opens GXXQActivity with that row's record as the "data" extra.
 */
package com.evnoza.smartpark_tn.ui.works.kj.gx;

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
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMAdapter;
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 高企数据
 */
public class GXActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * 下拉刷新
     */

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    private Context mContext;
    FMAdapter mAdapter;
    /**
     * lists is the list given to the adapter.
     */
    List<FMBean.DataBean> lists = new ArrayList<>();
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response starts a fresh list (first load, refresh, search or retry) and
     * false for load-more. It picks the progress behaviour and decides how success and failure are
     * applied.
     */
    private boolean isRefush = true;
    /**
     * Incremented for every request. A callback whose captured number no longer matches was
     * overtaken by a newer request, such as one from a later keystroke, and is dropped.
     */
    private int requestSeq;
    String menuName;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    /**
     * Current search keyword, sent as the search parameter. An empty value means no filter.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);

        mContext = this;
        // Used only as the screen title.
        menuName = getIntent().getStringExtra("menuName");
        initView();
        getNetData(code, start, end);
    }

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
        mAdapter = new FMAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling this recyclerView to the end triggers onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, GXXQActivity.class);
                intent.putExtra("data", (FMBean.DataBean) adapter.getItem(position));
                startActivity(intent);

            }
        });

    }

    /**
     * EditText监听器
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            String keyword = s.toString();
            // A change that leaves the box empty reloads the unfiltered list only if a keyword was
            // active, so clearing a box that is already empty sends nothing.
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
                // Every non-empty change, each keystroke included, restarts paging at 1 to 10 with
                // the new keyword.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.im_del:
                // With the keyword already empty, setText("") fires the watcher, which sends no
                // request, so the reload below is the only one.
                code = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);

                break;
            // The no-data panel doubles as a retry button that reloads the first page with the
            // current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);

                break;


        }
    }

    private void getNetData(String code, int start1, int end1) {
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("search", code);
        params.put("type", "all");
        params.put("sort", "highYear");
        params.put("start", start1 + "");
        params.put("end", end1 + "");
        // Captured for this request and compared with requestSeq in both callbacks.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/fmzl/getcompanyList", params, new GsonResponseHandler<FMBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowToast.show(error_msg);
                // A failed first page shows the no-data panel. A failed load-more rolls the window
                // back, so 11 to 20 returns to 1 to 10 and the next attempt asks for 11 to 20
                // again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    start -= 10;
                    end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, FMBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    //处理数据
                    lists.addAll(response.getData());

                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page shows the no-data panel instead of an empty list.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty further page marks the end of the list with loadMoreEnd.
                        // Otherwise loadMoreComplete lets the next load-more start.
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
                    start -= 10;
                    end -= 10;
                    mAdapter.loadMoreFail();
                }

            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the window is not advanced, so there is nothing to roll back.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowToast.show("当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        } else {
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);

        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down keeps the current keyword and reloads from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

}
