/*
 * Shows a searchable, paged list of records fetched over HTTP, with pull-to-refresh, load-more and
 * a detail screen (YFXQActivity) opened by tapping a row. Every fetch goes through getNetData,
 * which reads the shared fields code, isRefush and requestSeq, and the window fields start and
 * end. Refresh, retry, clear and each keystroke all reset to the first window of 10 and replace
 * the list, while load-more shifts the window and appends. A sequence number lets only the newest
 * request's callback touch the screen.
 */
package com.evnoza.smartpark_tn.ui.works.kj.yf;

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

public class YFActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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

    /**
     * Title text, read from the launching intent's "menuName" extra and shown in initView.
     */
    String menuName;

    private Context mContext;

    FMAdapter mAdapter;
    /**
     * Backing list handed to the adapter at construction; every path that restarts from the first
     * window clears it before fetching.
     */
    List<FMBean.DataBean> lists = new ArrayList<FMBean.DataBean>();

    /**
     * Row window sent as "start" and "end": the first page is 1 and 10, each load-more adds 10 to
     * both (11 and 20, then 21 and 30), and a failed load-more subtracts 10 again.
     */
    private int start = 1;
    private int end = 10;

    /**
     * True when the next response should replace the list and drive the empty state; false when it
     * should be appended as a load-more page.
     */
    private boolean isRefush = true;
    /**
     * Incremented for each request; a callback whose captured value no longer matches returns at
     * once. For example, typing "a" then "ab" sends requests 1 and 2, and if 1 answers last it is
     * ignored.
     */
    private int requestSeq;

    /**
     * Current search keyword sent as "search"; empty means no keyword filter.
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
        // Initial load runs after initView so the adapter and views exist when the callback fills
        // them.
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
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, YFXQActivity.class);
                // The tapped item goes to the detail screen as the "data" extra.
                intent.putExtra("data", (FMBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping the empty-state view retries the first window with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;

                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // code is cleared before setText("") so the watcher sees an empty keyword and
                // skips its own fetch, leaving this case to send the single request.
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

    private void getNetData(final String code, int start, int end) {
        // A refresh shows a progress dialog; a load-more page uses the adapter's footer instead,
        // so any open dialog is dismissed.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }

        Map<String, String> map = new HashMap<>();
        map.put("search", code);
        map.put("type", "all");
        map.put("start", start + "");
        map.put("end", end + "");

        // Captured per request so each callback can tell whether a newer request has superseded
        // it.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/fmzl/getcompanyyfList", map, new GsonResponseHandler<FMBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowToast.show(error_msg);
                // On the first window the failure shows the empty view; on a load-more page the
                // window is moved back so the next attempt asks for the same rows.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    YFActivity.this.start -= 10;
                    YFActivity.this.end -= 10;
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
                    // The page is added to the backing list before the adapter update below.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page swaps the list for the empty-state view; any rows
                        // show the list again.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty load-more page tells the adapter no more pages exist, which
                        // stops further load-more calls.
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
                    YFActivity.this.start -= 10;
                    YFActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 上拉监听
     */
    @Override
    public void onLoadMoreRequested() {
        // The offline check runs before the window moves, so start and end stay unchanged when no
        // request is sent.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowToast.show("当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        start = start + 10;
        end = end + 10;

        isRefush = false;
        getNetData(code, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at the first window with the current keyword.
        start = 1;
        end = 10;

        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    /**
     * Each text change restarts the search from the first window, so every keystroke sends a
     * request.
     */
    private TextWatcher watcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int index, int before, int count) {
            String keyword = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Only a change from a non-empty keyword to empty triggers a fetch, so clearing an
                // already empty field sends nothing.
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
                // The full field text becomes the keyword, replacing any previous one.
                code = keyword;
                getNetData(code, start, end);
            }
        }

        public void afterTextChanged(Editable s) {

        }
    };
}
