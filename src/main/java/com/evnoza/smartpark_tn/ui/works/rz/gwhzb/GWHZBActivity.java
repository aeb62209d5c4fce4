/*
 * Shows a keyword-searchable, paged list of GWHZBBean.DataBean rows loaded from the server, and
 * opens GWHZBXQActivity for a tapped row. Typing, clearing the box, pull-to-refresh and tapping
 * the empty view all reset the window to 1..10, set isRefush, clear lists and call getNetData.
 * Load-more instead moves the window forward by ten and clears isRefush so the reply is appended.
 * The fields start, end, isRefush and code are shared between the UI handlers and the request
 * callbacks, so each handler sets them before calling getNetData. Each request also gets a
 * sequence number so that a newer request overrides an older one.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gwhzb;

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

public class GWHZBActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private Context mContext;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_cz)
    TextView tv_cz;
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
     * Holds the rows the adapter shows; every reload path clears it before asking for page 1.
     */
    List<GWHZBBean.DataBean> lists = new ArrayList<>();
    GWHZBAdapter mAdapter;
    /**
     * The request window moves in steps of ten: 1..10 at first, 11..20 after one load-more, and
     * back by ten when a load-more fails.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page load, which shows the progress dialog, replaces adapter data and may
     * show the empty view; false for load-more, which appends.
     */
    private boolean isRefush = true;
    /**
     * Raised by every getNetData call; callbacks compare it with their captured copy to drop
     * replies from superseded requests.
     */
    private int requestSeq;
    /**
     * Keyword sent as the title parameter; an empty string sends no filter text.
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
        // initView must run before the first request, because the callbacks use mAdapter and the
        // bound views.
        initView();
        getNetData(code, start, end);
    }

    /**
     * 视图的初始化
     */
    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        rl_search.setVisibility(View.VISIBLE);
        tv_cz.setText("添加");
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(GWHZBActivity.this);
        mAdapter = new GWHZBAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested as the list nears its
        // end.
        mAdapter.setOnLoadMoreListener(GWHZBActivity.this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(mContext, GWHZBXQActivity.class);
                // GWHZBXQActivity reads this back with getSerializableExtra and casts it, so the
                // row must arrive as a Serializable DataBean.
                intent.putExtra("data", mAdapter.getItem(i));
                startActivity(intent);
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            // Each keystroke resets paging and fires a new request, and only the reply to the
            // latest request adds its rows to the list.
            String keys = s.toString();
            // An empty box reloads the unfiltered first page; setText("") from im_del and
            // onActivityResult both land in this branch.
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
                code = keys;
                getNetData(code, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.im_del:
                // setText("") already runs the watcher, which resets paging and requests page 1;
                // the call below then issues a newer request, so only its reply is applied.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            // Retries the first page and keeps the current keyword in code.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.rl_search:
                // Request code 1 is the only one onActivityResult acts on.
                Intent intent = new Intent(mContext, InputGWHZBActivity.class);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 获取网络数据
     */
    private void getNetData(String code, int start, int end) {
        // Only first-page loads show the progress dialog; load-more relies on the adapter's footer
        // view.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("title", code);
        params.put("userid", getUserID() + "");
        // The window goes out as decimal strings under strat and end, e.g. 11 and 20 for the first
        // load-more.
        params.put("strat", start + "");
        params.put("end", end + "");
        // A callback whose seq no longer equals requestSeq belongs to an older request and returns
        // at once, so it neither changes the views nor moves the window back.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext,
                "http://203.0.113.1:4000/webApis/weeklys/getList",
                params, new GsonResponseHandler<GWHZBBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgress();
                        // Stops the pull-to-refresh spinner whether or not this load came from a
                        // pull.
                        refreshLayout.finishRefresh();
                        ShowUtil.showToast(mContext, error_msg);
                        // Failure hides the list only on a first-page load; on load-more the rows
                        // already shown stay, and the window moves back for a retry.
                        if (isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            // For example, a failed request for 21..30 returns the window to
                            // 11..20, so the next load-more asks for 21..30 again.
                            GWHZBActivity.this.start -= 10;
                            GWHZBActivity.this.end -= 10;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, GWHZBBean data) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgress();
                        if (data.isSuccess()) {
                            // lists is also the adapter's backing list, so a later setNewData or
                            // addData with the same rows may add them a second time.
                            lists.addAll(data.getData());
                            if (isRefush) {
                                refreshLayout.finishRefresh();
                                mAdapter.setNewData(data.getData());
                                // An empty first page replaces the list with the tappable empty
                                // view, which retries through onClick.
                                if (data.getData().size() == 0) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    ll_nodata.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mAdapter.addData(data.getData());
                                // Only a completely empty page ends loading; any non-empty page,
                                // even one shorter than ten rows, allows another load-more.
                                if (data.getData().size() == 0) {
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
                            // Same rollback as on failure, so a retry asks for the same window.
                            GWHZBActivity.this.start -= 10;
                            GWHZBActivity.this.end -= 10;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword and restarts at the first window.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Without a network the window is left unchanged, and the failed footer lets the user try
        // again.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves the window forward by ten: 1..10 becomes 11..20.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    /**
     * 当前Activity返回处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled input screen leaves the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Clearing the search box runs the watcher, which reloads page 1 without a keyword.
                    et_input.setText("");
                    break;
                default:
                    break;
            }
        }
    }
}
