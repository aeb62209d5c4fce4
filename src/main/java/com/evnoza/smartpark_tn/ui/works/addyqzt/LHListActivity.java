/*
 * Shows a searchable, pull-to-refresh, paged list of buildings for the park id passed in the
 * launching Intent. Tapping a row opens LCListActivity with that row's id as "buildingId". Each
 * reload path resets the page window to 1..10, sets isRefush and calls getNetData: first create,
 * pull to refresh, clearing or typing in the search box, or tapping the empty view. Scrolling to
 * the end instead moves the window forward by ten with isRefush false. The response callbacks read
 * isRefush and the start/end fields to choose between replacing the list, appending to it or
 * rolling the window back. requestSeq tags each request so that only the newest response changes
 * the list.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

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

public class LHListActivity extends BaseActivity implements View.OnClickListener,OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    private Context mContext;
    QYZTAdapter2 mAdapter;
    List<YQZTBean2.DataBean> lists=new ArrayList<YQZTBean2.DataBean>();
    /**
     * Read once in onCreate from the "parkId" extra and sent with every request; if the extra is
     * absent, ""+parkId sends the text "null".
     */
    String parkId;

    /**
     * Paging window sent as "start" and "end"; each load-more adds 10 to both (1..10, then 11..20,
     * then 21..30), and a failed load-more subtracts 10 so the next attempt asks for the same page
     * again.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True means the next response replaces the list and a progress dialog is shown; false means
     * the response is appended. The callbacks read this field when the response arrives, not when
     * the request was sent.
     */
    private boolean isRefush = true;
    /**
     * Current search keyword, sent as "params"; empty means no filter, and pull-to-refresh and the
     * empty-view retry keep it.
     */
    String code="";
    /**
     * Incremented by every getNetData call; a response whose captured number no longer equals this
     * value belongs to a superseded request.
     */
    private int requestSeq = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);

        mContext = this;
        parkId=getIntent().getStringExtra("parkId");
        initView();
        // The first load uses the default window 1..10 and the empty keyword.
        getNetData(code,start,end);
    }

    private void initView() {
        tv_title.setText("楼号列表");
        rl_back.setOnClickListener(this);

        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new QYZTAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent it=new Intent(mContext,LCListActivity.class);
                it.putExtra("buildingId",""+ ((YQZTBean2.DataBean) adapter.getItem(position)).getId());
                startActivity(it);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            // code is cleared before setText(""), so the watcher sees an empty keyword and skips
            // its own reload; only the call below then sends a request.
            case R.id.im_del:
                code="";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code,start,end);
                break;
            // Tapping the empty view retries the first page with the keyword still in place.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code,start,end);
                break;
        }
    }
    private TextWatcher watcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String content=s.toString();
            if(et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Clearing the box reloads only if a keyword was active, so an already empty box
                // does not fetch again.
                if (!code.isEmpty()) {
                    LHListActivity.this.start = 1;
                    LHListActivity.this.end = 10;
                    isRefush = true;
                    lists.clear();
                    code="";
                    getNetData(code,LHListActivity.this.start,LHListActivity.this.end);
                }
            }else{
                // Every change to non-empty text starts a new first-page search; responses to
                // earlier keystrokes are dropped by the requestSeq check.
                im_del.setVisibility(View.VISIBLE);
                LHListActivity.this.start = 1;
                LHListActivity.this.end = 10;
                isRefush = true;
                lists.clear();
                code=content;
                getNetData(code,LHListActivity.this.start,LHListActivity.this.end);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
    /**
     * The arguments fill the query, but the callbacks read the isRefush, start and end fields, so
     * callers must set those fields before calling.
     */
    private void getNetData(String code,int start,int end){
        // Captured per request and compared in both callbacks against the latest value.
        final int seq = ++requestSeq;
        // A progress dialog is shown only for first-page loads; load-more relies on the adapter's
        // footer view.
        if(isRefush) {
            this.showProgress("");
        }else{
            this.dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("params",""+code);
        map.put("parkId",""+parkId);
        map.put("start",""+start);
        map.put("end",""+end);
        MyOkHttp.get()
                .get(mContext, "http://203.0.113.1:4000/webApis/park/getBuildingItemList",map
                        , new GsonResponseHandler<YQZTBean2>() {

                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                // The dialog is dismissed before the staleness check, so a
                                // superseded response still closes it.
                                dismissProgress();
                                if (seq != requestSeq) {
                                    return;
                                }
                                refreshLayout.finishRefresh();
                                ShowUtil.showToast(mContext, error_msg);
                                // A failed first page shows the empty view; a failed load-more
                                // rolls the window back and lets the footer offer a retry.
                                if(isRefush) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    // For example, a failed request for 11..20 moves the window
                                    // back to 1..10, so the next load-more asks for 11..20 again.
                                    LHListActivity.this.start -= 10;
                                    LHListActivity.this.end -= 10;
                                    mAdapter.loadMoreFail();
                                }
                            }

                            @Override
                            public void onSuccess(int statusCode, YQZTBean2 response) {
                                dismissProgress();
                                if (seq != requestSeq) {
                                    return;
                                }
                                if (response.isSuccess()) {
                                    if(isRefush) {
                                        lists.clear();
                                    }
                                    lists.addAll(response.getData());
                                    if(isRefush) {
                                        refreshLayout.finishRefresh();
                                        // The adapter's data is replaced with the response list
                                        // for a first-page load.
                                        mAdapter.setNewData(response.getData());
                                        // An empty first page swaps the list for the empty view,
                                        // which can be tapped to reload.
                                        if(response.getData().size()==0){
                                            ll_nodata.setVisibility(View.VISIBLE);
                                            refreshLayout.setVisibility(View.GONE);
                                        }else{
                                            ll_nodata.setVisibility(View.GONE);
                                            refreshLayout.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        mAdapter.addData(response.getData());
                                        // An empty page is the only end signal: loadMoreEnd stops
                                        // further requests, while a short but non-empty page still
                                        // allows another load-more.
                                        if (response.getData().size() == 0) {
                                            //数据全部加载完毕
                                            mAdapter.loadMoreEnd();
                                        } else {
                                            //本次加载完毕
                                            mAdapter.loadMoreComplete();
                                        }
                                    }
                                } else if(isRefush) {
                                    refreshLayout.finishRefresh();
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    LHListActivity.this.start -= 10;
                                    LHListActivity.this.end -= 10;
                                    mAdapter.loadMoreFail();
                                }
                            }
                        });
    }
    @Override
    public void onLoadMoreRequested() {
        // The network check runs before the window moves, so a load-more blocked while offline
        // leaves start and end unchanged.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // Advances the window by one page of ten, for example from 1..10 to 11..20.
        start = start + 10;
        end = end +10;
        isRefush = false;
        getNetData(code,start,end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at the first page with the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code,start,end);
    }
}
