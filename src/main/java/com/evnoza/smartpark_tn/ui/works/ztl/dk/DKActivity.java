/*
 * Shows a searchable list of DKBean.DataBean records fetched ten at a time over HTTP, with
 * pull-to-refresh, load-more and a tap that opens DKXQActivity with the chosen record. All loads
 * go through getNetData, and its window start..end and the mode flag isRefush are shared fields.
 * Refresh, the retry tap, the clear button and each text change reset them to the first page,
 * while load-more shifts them forward by ten. Each request takes a sequence number, and a failed
 * load-more moves the window back so the same page is asked for again.
 */
package com.evnoza.smartpark_tn.ui.works.ztl.dk;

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
 * Paged, searchable list of DKBean records with pull-to-refresh and load-more. lists mirrors the
 * adapter data.
 */
public class DKActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {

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
     * mAdapter starts out over lists; each first page then hands it the reply's own list instead.
     */
    DKAdapter mAdapter;
    List<DKBean.DataBean> lists = new ArrayList<>();
    private Context mContext;
    String menuName;
    /**
     * Requested row window, sent as the start and end parameters: 1 and 10 for the first page,
     * then 11 and 20, 21 and 30 and so on.
     */
    private int start = 1;
    private int end = 10;
    /**
     * true for a first-page load and false for load-more; callbacks read it when the reply
     * arrives, not when the request was sent.
     */
    private boolean isRefush = true;
    /**
     * Counts requests made; a callback compares its captured copy against it to tell whether it is
     * still the latest.
     */
    private int requestSeq;
    /**
     * Current search keyword, empty when no keyword is entered.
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
        // The first load uses the empty keyword and the 1..10 window, with isRefush still true.
        getNetData(code,start, end);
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
        //设置刷新监听
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new DKAdapter(lists);

        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, DKXQActivity.class);
                // The record goes out as a Serializable extra.
                intent.putExtra("data",(DKBean.DataBean) adapter.getItem(position));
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
            // Tapping the empty view, shown after a failed or empty first page, reloads the first
            // page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code,start, end);
                break;
            case R.id.im_del:
                // setText here also runs the watcher, which already issues a first-page request;
                // the request below gets a newer sequence number, so only its reply is used.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code,start, end);
                break;
        }
    }

    private void getNetData(String code, int start, int end) {
        // Only a first-page load shows the progress indicator; a load-more relies on the list's
        // own footer instead.
        if (isRefush) showProgress("");
        else dismissProgress();
        Map<String, String> map = new HashMap<>();
        map.put("search", code);
        map.put("start", start + "");
        map.put("end", end + "");
        // Captured before the call so each callback knows which request it belongs to.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/landinfo/infos", map, new GsonResponseHandler<DKBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A newer request has been made since this one, so this failure is not shown.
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
                    // Undoes the shift made in onLoadMoreRequested; for example 11..20 returns to
                    // 1..10, so the next load-more asks for 11..20 again.
                    DKActivity.this.start -= 10;
                    DKActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, DKBean bean) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (bean.isSuccess()) {
                    // lists gathers every record received since the last reset.
                    lists.addAll(bean.getData());
                    if (isRefush){
                        refreshLayout.finishRefresh();
                        // A first page replaces the adapter's rows rather than appending to them.
                        mAdapter.setNewData(bean.getData());
                        if (bean.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        mAdapter.addData(bean.getData());
                        if (bean.getData().size() == 0){
                            // An empty page ends load-more so the footer stops requesting; a page
                            // with any rows, even fewer than ten, lets another request follow.
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // A first page flagged as unsuccessful shows the empty view.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    DKActivity.this.start -= 10;
                    DKActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the load-more fails at once and the window is not moved, so the next
        // attempt asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves the window one page forward, for example from 1..10 to 11..20.
            start +=10;
            end +=10;
            isRefush = false;
            getNetData(code,start,end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull resets to the first page and keeps the keyword that is already set.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code,start, end);
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int startPos, int before,
                                  int count) {
            // Every keystroke starts a new first-page search with no debounce, and only the reply
            // to the latest request is shown.
            String keyword = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code,start, end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // The whole current text becomes the keyword for the request.
                code = keyword;
                getNetData(code,start, end);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int startPos, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };

}
