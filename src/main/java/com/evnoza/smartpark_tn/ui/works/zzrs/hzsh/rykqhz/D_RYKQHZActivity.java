/*
 * Lists staff attendance summary rows in a searchable list with pull-to-refresh and paging. The
 * fields start, end, isRefush and code are shared state: each trigger (first load, typing, the
 * delete icon, tapping no-data, refresh, load more) sets them and then calls getNetData.
 * getNetData sends the keyword and window to the server. On success it either replaces the adapter
 * data or appends to it, depending on isRefush. Tapping a row opens D_RYKQHZXQActivity with that
 * row as "data".
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz;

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

/**
 * 人员考勤汇总页面
 */
public class D_RYKQHZActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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

    private Context mContext;
    String menuName, userID;

    List<RYKQHZBean.DataBean> lists = new ArrayList<>();
    RYKQHZAdapter mAdapter;
    /**
     * The request window moves in steps of 10. The first page asks for start 1 and end 10, the
     * next for 11 and 20, and so on.
     */
    private int start = 1, end = 10;
    /**
     * When true, the next response replaces the list and a progress dialog is shown. When false,
     * the response is appended and the load-more footer is updated.
     */
    private boolean isRefush = true;
    private int requestSeq;
    /**
     * The current search keyword, sent as "title". Refresh and load more reuse it, so they stay
     * within the same search.
     */
    String code = "";

    /**
     * 文本输入监听
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    D_RYKQHZActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code, 1, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);

                // Written as D_RYKQHZActivity.this.start because the parameter named start hides
                // the field here.
                D_RYKQHZActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = text;
                // Every text change starts a new search from the first page.
                getNetData(code, 1, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;

        menuName = getIntent().getStringExtra("menuName");

        initView();
        getNetData(code, start, end);
    }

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

        mAdapter = new RYKQHZAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled near its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_RYKQHZXQActivity.class);
                intent.putExtra("data", (RYKQHZBean.DataBean) adapter.getItem(position));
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
            case R.id.ll_nodata:
                // Tapping the no-data view also drops the keyword, unlike pull-to-refresh, which
                // keeps it.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // With the keyword already empty, setText("") fires onTextChanged, which sends no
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
        }
    }

    /**
     * 获取列表数据
     *
     * @param code         搜索关键字
     * @param currentIndex 开始下标
     * @param pageSize     结束下标
     */
    private void getNetData(String code, int currentIndex, int pageSize) {
        // The progress dialog is only used for full reloads; load more relies on the adapter's
        // footer instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }

        Map<String, String> map = new HashMap<>();
        // 标题
        map.put("title", code);
        // 开始下标
        map.put("start", currentIndex + "");
        // 结束下标
        map.put("end", pageSize + "");

        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqCollect2/getList", map, new GsonResponseHandler<RYKQHZBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);

                // A failed load-more keeps the rows already shown; only a failed full reload
                // switches to the no-data view.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_RYKQHZActivity.this.start -= 10;
                    D_RYKQHZActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, RYKQHZBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // lists collects the rows of every page received.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // On a full reload the adapter's data is replaced with this page.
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
                        // An empty page calls loadMoreEnd, which stops further load-more calls.
                        // Otherwise loadMoreComplete lets the footer trigger the next page.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // A response that is not a success switches to the no-data view, whether this
                    // was a reload or a load-more.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_RYKQHZActivity.this.start -= 10;
                    D_RYKQHZActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Checked before the window moves, so a later retry asks for the same page. loadMoreFail
        // shows the footer in its failed state.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }

        start += 10;
        end += 10;
        isRefush = false;
        getNetData(code, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Goes back to the first page but keeps the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
