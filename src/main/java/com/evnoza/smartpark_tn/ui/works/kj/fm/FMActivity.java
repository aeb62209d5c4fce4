/*
 * Shows a searchable, paged list of company records fetched from a remote endpoint, with
 * pull-to-refresh, load-more and a tap-through to FMXQActivity. Every trigger sets the paging
 * window and isRefush and then calls getNetData: startup, typing, clearing the box, refresh,
 * tapping the empty placeholder, and load-more. The request callbacks then either replace the
 * adapter's rows or append to them. The fields start, end, isRefush, code and requestSeq are
 * shared between these triggers and the asynchronous callbacks, so each trigger must set them
 * before it calls getNetData.
 */
package com.evnoza.smartpark_tn.ui.works.kj.fm;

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

public class FMActivity extends BaseActivity implements View.OnClickListener ,OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {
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
     * Cleared on each reset and appended to on every successful response. The adapter is built
     * over it, but refresh results reach the adapter through setNewData instead.
     */
    List<FMBean.DataBean> lists = new ArrayList<>();
    FMAdapter mAdapter;
    private Context mContext;
    String menuName;
    /**
     * Paging window sent as the start and end parameters. The defaults 1 and 10 ask for the first
     * ten rows, and each load-more shifts both by 10, so the second page is 11 to 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response should replace the list (first page, search, refresh), and false
     * when load-more should append it. It also decides whether getNetData shows the progress
     * dialog.
     */
    private boolean isRefush = true;
    /**
     * Incremented for each request. A callback whose captured number no longer matches is dropped,
     * so a slow answer for an earlier keyword cannot overwrite newer results.
     */
    private int requestSeq;
    /**
     * Current keyword, sent as the search parameter; it stays empty while nothing is typed.
     */
    String code ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        // Must follow setContentView, because binding looks the annotated views up in the window
        // and fails on any id that is not yet present.
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // The first load uses the default window 1..10, an empty keyword and isRefush true.
        getNetData(code,start,end);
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
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // to the last row.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext,FMXQActivity.class);
                // DataBean is Serializable, which lets the whole row travel as an Intent extra.
                intent.putExtra("data",(FMBean.DataBean) adapter.getItem(position));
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
            case R.id.im_del:
                // code is emptied before setText, so the watcher, which fires on the cleared text,
                // sees no active keyword and skips its own request. Only the request below is
                // sent.
                code = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                //重置为默认的加载参数
                this.start = 1;
                this.end = 10;
                this.isRefush = true;
                lists.clear();
                getNetData(code,start,end);
                break;
            // Tapping the empty-data placeholder retries the first page with the current keyword.
            case R.id.ll_nodata:
                this.start = 1;
                this.end = 10;
                this.isRefush = true;
                lists.clear();
                getNetData(code,start,end);
                break;
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String search = s.toString();
            if(et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // An emptied box refetches only when a keyword was active, which brings back the
                // unfiltered first page; otherwise the same request would be repeated.
                if (!code.isEmpty()) {
                    //重置为默认的加载参数
                    FMActivity.this.start = 1;
                    FMActivity.this.end = 10;
                    FMActivity.this.isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code,FMActivity.this.start,FMActivity.this.end);
                }
            }else {
                im_del.setVisibility(View.VISIBLE);
                //重置为默认的加载参数
                FMActivity.this.start = 1;
                FMActivity.this.end = 10;
                FMActivity.this.isRefush = true;
                lists.clear();
                code = search;
                getNetData(code,FMActivity.this.start,FMActivity.this.end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * The start and end arguments shadow the fields. Callers pass the field values, and the
     * callbacks adjust the fields, not these copies.
     */
    private void getNetData(String search, int start, int end) {
        // Only a full reload shows the progress dialog; load-more relies on the adapter's footer
        // view instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("search", search);
        params.put("type", "all");
        params.put("sort", "inventsYear");
        params.put("start", start + "");
        params.put("end", end + "");
        // Both callbacks capture this number and compare it with the latest requestSeq.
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
                // After a failed full reload the list area is swapped for the placeholder, which
                // can be tapped to retry.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Rolls the window back so the next load-more asks for the same page again.
                    // For example, a failed 11..20 returns the fields to 1..10, and the retry
                    // shifts them back to 11..20.
                    FMActivity.this.start -= 10;
                    FMActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onSuccess(int statusCode, FMBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // A reply with success false follows the same paths as a failure below, except
                // that no toast is shown.
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // setNewData replaces whatever the adapter held with this page alone.
                        mAdapter.setNewData(response.getData());
                        if(response.getData().size() ==0 ){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        mAdapter.addData(response.getData());
                        // An empty page marks the end, so the adapter stops asking for more; any
                        // rows re-enable the footer for the next load-more.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                }else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    FMActivity.this.start -= 10;
                    FMActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        //首先检查网络
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowToast.show("当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }

        start = start + 10;
        end = end + 10;
        //调用下拉加载更多接口
        this.isRefush = false;
        getNetData(code,start,end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //重置为默认的加载参数
        this.start = 1;
        this.end = 10;
        this.isRefush = true;
        lists.clear();
        getNetData(code,start,end);
    }
}
