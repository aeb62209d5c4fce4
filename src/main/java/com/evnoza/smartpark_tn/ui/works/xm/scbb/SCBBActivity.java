/*
 * Shows a searchable, pull-to-refresh, paged list of project rows fetched over HTTP, and opens a
 * detail screen when a row is tapped. First open, pull-down, typing in the search box, the clear
 * icon and a tap on the empty view each request the window 1 to 10 with isRefush true. Scrolling
 * to the bottom instead moves the window on by ten, with isRefush false. getNetData's callbacks
 * read isRefush to choose between replacing the list (and showing or hiding the empty view) and
 * appending a page (and updating the load-more footer). A request counter lets only the newest
 * reply change the screen.
 */
package com.evnoza.smartpark_tn.ui.works.xm.scbb;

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
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.XXXMAdapter;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.XXXMBean;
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
 * The activity is its own click, refresh and load-more listener, so onClick, onRefresh and
 * onLoadMoreRequested are the entry points that lead into getNetData.
 */
public class SCBBActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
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
     * Built over lists in initView; getNetData fills it with setNewData on a reload and with
     * addData on a load-more page.
     */
    XXXMAdapter mAdapter;
    /**
     * Rows shown so far.
     */
    List<XXXMBean.DataBean> lists = new ArrayList<>();
    private Context mContext;
    /**
     * Paging window, sent as strat and end: 1 and 10 for the first page, moved up by ten for each
     * load-more and moved back by ten when that page fails.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a reload from the first page and false for a load-more page; getNetData and its
     * callbacks use it to pick the progress dialog, the empty view and the adapter call.
     */
    private boolean isRefush = true;
    /**
     * Raised by one on each getNetData call; a reply whose captured number no longer equals this
     * value is dropped.
     */
    private int requestSeq;
    /**
     * Sent as the title parameter; empty means no filter, and the text watcher checks it so that a
     * box already cleared by im_del does not start a second reload.
     */
    String code = "";//执行模糊搜索
    String userID;
    String menuName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        // Binding has to come first, since initView and the first fetch use the bound views.
        ButterKnife.bind(this);
        mContext = this;
        // Read before initView, which puts it in the title bar.
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // The first load uses the empty keyword, the window 1 to 10 and isRefush at its initial
        // true.
        getNetData(code,start,end);
    }

    private void initView() {
        et_input.addTextChangedListener(watcher);
        userID = (String) SharedPreferencesUtils.getParam(mContext,"userid","");
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new XXXMAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // near its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's stage string chooses the role extra sent with the row to
                // SCBBXQActivity: the first of the four stages sends 1, the next two send 2 and
                // the last sends 3. A row that matches none of the four opens nothing.
                if(((XXXMBean.DataBean) adapter.getItem(position)).getScjd().equals("信息项目")){
                    Intent intent = new Intent(mContext,SCBBXQActivity.class);
                    intent.putExtra("data",(XXXMBean.DataBean) adapter.getItem(position));
                    intent.putExtra("role","1");
                    startActivity(intent);
                }
                if(((XXXMBean.DataBean) adapter.getItem(position)).getScjd().equals("在谈项目")){
                    Intent intent = new Intent(mContext,SCBBXQActivity.class);
                    intent.putExtra("data",(XXXMBean.DataBean) adapter.getItem(position));
                    intent.putExtra("role","2");
                    startActivity(intent);
                }
                if(((XXXMBean.DataBean) adapter.getItem(position)).getScjd().equals("前期项目")){
                    Intent intent = new Intent(mContext,SCBBXQActivity.class);
                    intent.putExtra("data",(XXXMBean.DataBean) adapter.getItem(position));
                    intent.putExtra("role","2");
                    startActivity(intent);
                }
                if(((XXXMBean.DataBean) adapter.getItem(position)).getScjd().equals("签约项目")){
                    Intent intent = new Intent(mContext,SCBBXQActivity.class);
                    intent.putExtra("data",(XXXMBean.DataBean) adapter.getItem(position));
                    intent.putExtra("role","3");
                    startActivity(intent);
                }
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
                // A tap on the empty view retries from the first page and drops the keyword.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code,start,end);
                break;
            case R.id.im_del:
                // code is emptied before setText, so when setText fires onTextChanged the watcher
                // sees an empty code and skips its own reload; only the reload below runs.
                code = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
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
            final String text = s.toString();
            // Clearing the box hides the delete icon and reloads without the keyword, unless
            // im_del has already emptied it and reloads itself.
            if(et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    SCBBActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code,1,end);
                }
            }else {
                im_del.setVisibility(View.VISIBLE);
                // Each keystroke restarts from page 1 with the whole current text as the keyword,
                // and the sequence check in getNetData drops replies to earlier keystrokes.
                SCBBActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = text;
                getNetData(code,1,end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 获取数据
     */
    private void getNetData(String code, int start, int end) {
        // A reload shows a progress dialog, while a load-more page dismisses any dialog that is
        // still showing.
        if(isRefush){
            showProgress("");
        }else {
            dismissProgress();
        }
        //封装参数
        Map<String,String> parms = new HashMap<>();
        // Only the keyword and the paging window change between calls; types is fixed at 1 and the
        // other filters are sent empty.
        parms.put("title",code);
        parms.put("types","1");
        parms.put("zszt","");
        parms.put("zttype","");
        parms.put("tzlx","");
        parms.put("cylx","");
        parms.put("xmmc","");
        parms.put("zsfzr","");
        parms.put("fgld","");
        // Both bounds go as decimal strings, for example strat=11 and end=20 for the second page.
        parms.put("strat",start+"");
        parms.put("end",end+"");
        // Captured for this request so the callbacks can tell whether a newer one has started. For
        // example, two quick keystrokes send requests 2 and 3; if request 2 answers last, its
        // reply is ignored.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getQyxmCzztQc", parms, new GsonResponseHandler<XXXMBean>() {
            @Override
            public void onFailure(int statusCode, final String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed reload replaces the list with the empty view. A failed page moves the
                // window back by ten, so the next load-more asks for the same rows again.
                if(isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    SCBBActivity.this.start -= 10;
                    SCBBActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, XXXMBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if(response.isSuccess()){
                    // lists holds every row received since the last reload, because each reload
                    // path clears it before calling getNetData.
                    lists.addAll(response.getData());
                    if(isRefush){
                        refreshLayout.finishRefresh();
                        // On a reload the adapter gets just this response's rows, and an empty
                        // response switches to the empty view.
                        mAdapter.setNewData(response.getData());
                        if(response.getData().size() == 0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        mAdapter.addData(response.getData());
                        // An empty page marks the end, so the footer stops asking for more; a
                        // non-empty page lets load-more fire again.
                        if(response.getData().size() == 0){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                }else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    SCBBActivity.this.start -= 10;
                    SCBBActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network the window is left as it is and the footer shows its failed state, so
        // the next attempt asks for the same page.
        if(!CommentUtils.isNetworkAvailable(mContext)){
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        }else {
            // For example, the window 1 to 10 becomes 11 to 20; it moves before the request, and a
            // failed request moves it back.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code,start,end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down keeps the current keyword and restarts from page 1.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code,start,end);
    }
}
