/*
 * Shows a searchable, paged list of comprehensive-evaluation summary records and opens a detail
 * screen for the tapped record. Every load goes through getNetData, which sends the keyword plus a
 * start/end window and either replaces the list or appends a page, depending on isRefush. Search
 * typing, the delete icon, the no-data view and pull-to-refresh all reset the window to the first
 * page before calling it. Only load-more moves the window forward. The shared fields start, end,
 * isRefush, code and lists tie these paths together, so each caller must set them before it
 * fetches.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz;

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

public class D_ZHKPHZActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    String userID;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    //适配器
    ZHKPHZAdapter mAdapter;
    //列表数据
    List<ZHKPHZBean.DataBean> lists = new ArrayList<>();
    /**
     * Paging window sent as "start" and "end": it begins at 1 and 10, and each load-more shifts
     * both by 10, so requests go 1/10, 11/20, 21/30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True means the next response is a first page: it replaces the adapter data and decides
     * between the list and the no-data view. False means it is a load-more page that gets
     * appended.
     */
    private boolean isRefush = true;
    private int requestSeq;
    /**
     * Current keyword, sent as "bbname"; refresh and load-more reuse it, so paging keeps the
     * active filter.
     */
    String code = "";
    String menuName;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;


    /**
     * Drives search from the input box; every change triggers a new first-page request.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String title = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    D_ZHKPHZActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code, D_ZHKPHZActivity.this.start, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // Qualified with the outer class because the callback's own start parameter
                // shadows the field.
                D_ZHKPHZActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = title;
                // The full current text is the keyword, so typing three characters sends three
                // first-page requests.
                getNetData(code, D_ZHKPHZActivity.this.start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 初始化页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // Initial load uses the empty keyword and the first window, 1 to 10.
        getNetData(code, start, end);
    }

    /**
     * 设置控件
     */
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
        // The adapter starts out backed by lists.
        this.mAdapter = new ZHKPHZAdapter(lists);
        this.recyclerView.setAdapter(mAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //加载更多，自定义加载更多样式
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        //设置加载更多监听器
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_ZHKPHZXQActivity.class);
                // The detail screen reads this record back with getSerializableExtra under the
                // same "data" key.
                intent.putExtra("data", (ZHKPHZBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化界面点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping the no-data view retries from the first page with an empty keyword; the
            // search box text is not changed.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // With the keyword already empty, setText("") fires the watcher's empty branch,
                // which does not fetch, so the explicit request below is the only one.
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

    /**
     * 获取服务器数据
     */
    private void getNetData(String keyword, int pageStart, int pageEnd) {
        // The progress dialog is shown only for first-page loads; load-more pages rely on the
        // adapter footer instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("bbname", keyword);
        params.put("start", pageStart + "");
        params.put("end", pageEnd + "");
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext,
                "http://203.0.113.10:4000/webApis/zhkp2/getZhkpHz",
                params,
                new GsonResponseHandler<ZHKPHZBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgress();
                        // Stops the pull-to-refresh indicator whether or not a refresh was
                        // running.
                        refreshLayout.finishRefresh();
                        ShowUtil.showToast(mContext, error_msg);
                        // A failed load-more page only shows a toast and keeps the rows already
                        // loaded.
                        if (isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            D_ZHKPHZActivity.this.start = D_ZHKPHZActivity.this.start - 10;
                            D_ZHKPHZActivity.this.end = D_ZHKPHZActivity.this.end - 10;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, ZHKPHZBean response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgress();
                        if (response.isSuccess()) {
                            // lists also collects every page, for both first pages and load-more
                            // pages.
                            if (isRefush) {
                                lists.clear();
                            }
                            lists.addAll(response.getData());
                            if (isRefush) {
                                refreshLayout.finishRefresh();
                                // A first page replaces the adapter contents; an empty result
                                // switches to the no-data view.
                                mAdapter.setNewData(response.getData());
                                if (response.getData().size() == 0) {//暂无数据
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    ll_nodata.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mAdapter.addData(response.getData());
                                // An empty page ends paging so the adapter stops asking; any
                                // non-empty page, even a short one of 4 rows, re-arms load-more,
                                // and the next, empty response ends it.
                                if (response.getData().size() == 0) {//没有更多数据
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else if (isRefush) {
                            refreshLayout.finishRefresh();
                            // A server-reported failure shows the no-data view for first pages and
                            // load-more pages alike.
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            D_ZHKPHZActivity.this.start = D_ZHKPHZActivity.this.start - 10;
                            D_ZHKPHZActivity.this.end = D_ZHKPHZActivity.this.end - 10;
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
        // The network is checked before the window moves, so a failed attempt without a connection
        // does not skip a page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // For example, the window moves from 1/10 to 11/20.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts paging but keeps the current keyword in code.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
