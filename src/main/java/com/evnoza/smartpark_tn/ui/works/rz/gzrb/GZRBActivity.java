/*
 * Shows a paged, keyword-filtered list of daily work reports from the server, with
 * pull-to-refresh, load-more, a detail screen per item and a way into the add form. Every reload
 * path (first open, pull-down, empty-view tap, typing, clearing the box, returning from a
 * successful add) resets the window to 1..10, sets isRefush and clears lists before calling
 * getNetData. Load-more shifts the window by ten instead. The response callback reads isRefush to
 * decide whether to replace the adapter data or append to it. A sequence number lets only the most
 * recent request's answer change the screen.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gzrb;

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
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GZRBActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_cz)
    TextView tv_cz;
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
     * Backing list given to the adapter in initView; each page-1 reload clears it before sending
     * the request.
     */
    List<GZRBBean.DataBean> lists = new ArrayList<>();
    /**
     * Window sent to the server as start and end, always ten apart: 1..10 for the first page,
     * 11..20 after one load-more, 21..30 after two.
     */
    private int start = 1;
    private int end = 10;
    /**
     * The response callback reads this after the request returns, so it must be set before
     * getNetData is called.
     */
    private boolean isRefush = true;  //判断 下拉刷新 或 上拉加载更多
    /**
     * Incremented by every getNetData call. Each callback keeps its own copy and ignores itself if
     * a newer request has started since.
     */
    private int requestSeq;
    GZRBAdapter mAdapter;
    private Context mContext;
    /**
     * Current search keyword, sent as "values"; an empty string means no filter.
     */
    String code = "";
    String menuName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        // Screen title, supplied by the launching screen under "menuName".
        menuName = getIntent().getStringExtra("menuName");

        initView();
        // First load is page 1 with no keyword, shown with the progress dialog because isRefush
        // starts true.
        getNetData(code, start, end);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        tv_title.setText(menuName);
        rl_search.setVisibility(View.VISIBLE);
        rl_search.setOnClickListener(this);
        // The search bar's right-hand label reads as an add action; tapping rl_search opens the
        // add form.
        tv_cz.setText("添加");

        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);

        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);//刷新监听
        mAdapter = new GZRBAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Reaching the end of the list calls onLoadMoreRequested on this activity.
        mAdapter.setOnLoadMoreListener(GZRBActivity.this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, GZRBXQActivity.class);
                // GZRBXQActivity reads this back with getSerializableExtra under the same "data"
                // key.
                intent.putExtra("data", (GZRBBean.DataBean) adapter.getItem(position));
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
            case R.id.rl_search:
                // Request code 1 is the one onActivityResult checks before reloading after a
                // successful add.
                startActivityForResult(new Intent(mContext, InputGZRBActivity.class), 1);
                break;
            // The empty/error view also works as a retry button, reloading page 1 with the current
            // keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // setText("") already runs the watcher, which sends a page-1 request. The request
                // sent below gets a higher sequence number, so only its answer is applied.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
        }
    }

    /**
     * 获取网络数据
     */
    private void getNetData(String code, int start, int end) {
        // The start and end parameters shadow the fields, so the callbacks below use
        // GZRBActivity.this to roll the fields back. A page-1 load shows the progress dialog; a
        // load-more relies on the adapter's footer instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("values", code);
        params.put("userid", getUserID() + "");
        params.put("LDname", getDepartID() + "");
        params.put("start", start + "");
        params.put("end", end + "");
        // Captured per request. For example, typing "a" then "ab" quickly sends seq 1 then seq 2,
        // and a late answer to seq 1 is dropped.
        final int seq = ++requestSeq;
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/daily/getDailyList", params, new GsonResponseHandler<GZRBBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowToast.show(error_msg);

                // A failed page-1 load replaces the list with the empty view. A failed load-more
                // undoes the +10 from onLoadMoreRequested, so 11..20 goes back to 1..10 and the
                // next retry asks for 11..20 again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    GZRBActivity.this.start -= 10;
                    GZRBActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, GZRBBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // Pages are added to lists here, and lists is the list the adapter was built
                    // with.
                    lists.addAll(response.getData());
                    if (isRefush) {//正常刷新 清空数据
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page shows the empty view rather than a blank list.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty later page marks the end of the data, so the footer stops
                        // requesting more.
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
                    GZRBActivity.this.start -= 10;
                    GZRBActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * RequestLoadMoreListener  上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        // With no network the window is left unchanged, so the next attempt asks for the same
        // page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowToast.show("当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }


    /**
     * 下拉刷新接口
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down always restarts from page 1 with the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }


    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int startIndex, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            // Every edit, including edits made by setText, starts a new page-1 search; the
            // sequence check in getNetData discards answers to earlier keystrokes.
            String keyword = s.toString();
            // An empty box hides the clear icon and drops the filter; otherwise the whole text
            // becomes the keyword.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                //重新查询数据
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK triggers a reload. InputGZRBActivity sets it only after the server
        // accepts the new report, so leaving that screen by back or cancel reloads nothing.
        if (resultCode == RESULT_OK) {
            //重新查询数据
            switch (requestCode) {
                case 1:
                    // Clearing the search box runs the watcher, which reloads page 1 without a keyword.
                    et_input.setText("");
                    break;
            }
        }
    }
}
