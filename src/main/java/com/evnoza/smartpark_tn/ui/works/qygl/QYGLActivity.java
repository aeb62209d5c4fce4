/*
 * Shows a searchable, paged list of company records fetched over HTTP, with pull-to-refresh and
 * load-more. Every reset path (typing, clearing, tapping the empty view, pulling down) sets
 * start=1, end=10 and isRefush=true and clears lists before calling getNetData. Load-more moves
 * the window forward by ten with isRefush=false. The callbacks of getNetData replace or append the
 * adapter's data according to isRefush, and requestSeq lets only the newest request's callback
 * change the screen.
 */
package com.evnoza.smartpark_tn.ui.works.qygl;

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

public class QYGLActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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

    QYGLAdapter mAdapter;
    String menuName;
    /**
     * Mirror of the adapter's rows; it is cleared whenever paging restarts.
     */
    List<QYGLBean.DataBean> lists = new ArrayList<>();
    /**
     * start and end move together in steps of ten: 1 and 10 for the first window, 11 and 20 after
     * one load-more, and back by ten when that load-more fails.
     */
    private int start = 1;
    private int end = 10;
    /**
     * The callbacks read isRefush when the reply arrives rather than capturing it; this holds
     * because every change of it is followed by a getNetData call whose new sequence number
     * silences older callbacks.
     */
    private boolean isRefush = true;
    /**
     * Incremented once per getNetData call. Each callback keeps its own number and returns at once
     * if a newer request was sent since; for example, typing two letters sends requests 1 and 2,
     * and a late reply to 1 is dropped.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = QYGLActivity.this;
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
        mAdapter = new QYGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置加载更多的底部视图
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        //设置加载更多监听
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext,QYGLXQActivity.class);
                // QYGLBean.DataBean has to be Serializable or Parcelable for putExtra to take it.
                intent.putExtra("data",(QYGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Keyword of the current search. Load-more and pull-to-refresh reuse it, so paging stays
     * within the same search.
     */
    String code = "";
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                QYGLActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, QYGLActivity.this.start, QYGLActivity.this.end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                QYGLActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = keyword;
                getNetData(code, QYGLActivity.this.start, QYGLActivity.this.end);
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
            case R.id.ll_nodata:
                // Retries the first window with the current keyword after a failed or empty first
                // load.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, QYGLActivity.this.start, QYGLActivity.this.end);
                break;
            case R.id.im_del:
                // setText("") already fires the watcher, which resets the window and sends a
                // request; the lines below send one more, and the sequence check leaves only the
                // later reply in effect.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, QYGLActivity.this.start, QYGLActivity.this.end);
                break;
        }
    }

    private void getNetData(String keyword, int start, int end) {
        // showProgress runs only for first-window loads; a load-more relies on the adapter's
        // footer view instead.
        if (isRefush)
            showProgress("");
        else
            dismissProgress();
        Map<String, String> map = new HashMap<>();
        map.put("search", keyword);
        map.put("condition", "3");
        map.put("start", start + "");
        map.put("end", end + "");
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/company/getCompanyInfo", map, new GsonResponseHandler<QYGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the advance made in onLoadMoreRequested, so the retry offered by
                    // loadMoreFail asks for the same window: a failed 11–20 puts the window back
                    // to 1–10, and the next load-more requests 11–20 again.
                    QYGLActivity.this.start -= 10;
                    QYGLActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, QYGLBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // Rows are added to lists for every page, so lists keeps matching the adapter.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // The adapter takes this reply's list, and an empty first page switches to
                        // the empty view, whose click handler retries.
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
                        // An empty page ends paging; any non-empty page, even one shorter than ten
                        // rows, lets the adapter ask for another.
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
                    QYGLActivity.this.start -= 10;
                    QYGLActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // code is left as it is, so pulling down reloads the current search from the first window.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, QYGLActivity.this.start, QYGLActivity.this.end);
    }

    //上拉加载
    @Override
    public void onLoadMoreRequested() {
        // Without a network, the window is not advanced and no request is sent, so the next retry
        // asks for the same window.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, QYGLActivity.this.start, QYGLActivity.this.end);
        }
    }
}
