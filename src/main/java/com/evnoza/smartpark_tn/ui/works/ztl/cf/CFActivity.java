/*
 * Shows a searchable, paged list of records with name, owner, rentable area and rent, and opens a
 * detail screen when a row is tapped. Every data load goes through getNetData, which sends the
 * current keyword and a ten-row start/end window, then hands the reply to CFAdapter or to the
 * load-more footer. The text watcher, click handlers, pull-to-refresh and load-more callbacks all
 * write the shared fields start, end, isRefush, lists and code first, and only then call
 * getNetData. requestSeq tags each request so that only the newest reply changes the screen.
 */
package com.evnoza.smartpark_tn.ui.works.ztl.cf;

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
 * The activity is its own click, pull-to-refresh and load-more listener, so all three entry points
 * share the same paging fields.
 */
public class CFActivity extends BaseActivity implements View.OnClickListener,OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * These fields are filled by CFActivity_ViewBinding when ButterKnife.bind runs, and they stay
     * null until then.
     */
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
    /**
     * Title text taken from the "menuName" intent extra.
     */
    String menuName;
    /**
     * Rows received since the last reset. It is cleared
     * whenever paging goes back to the first page.
     */
    List<CFBean.DataBean> lists = new ArrayList<>();
    CFAdapter mAdapter;
    /**
     * Pages move in windows of ten rows: 1–10, then 11–20, then 21–30, and so on.
     */
    private int start = 1;//数据的起始页
    private int end = 10;//数据的尾页
    private boolean isRefush = true;//是否是下拉刷新：true：下拉刷新 false加载更多
    /**
     * Incremented once per request; a callback whose captured number no longer matches belongs to
     * an older request.
     */
    private int requestSeq;
    /**
     * The keyword last sent as "search"; it is set to "" whenever the input box is cleared.
     */
    String code="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        // Must follow setContentView, because binding looks the ids up in the content view that
        // was just inflated.
        ButterKnife.bind(this);
        mContext= this;
        menuName=getIntent().getStringExtra("menuName");
        initView();
        // The first load uses an empty keyword and rows 1–10; isRefush starts true, so the
        // progress dialog is shown.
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
        // The adapter starts out backed by lists.
        mAdapter=new CFAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its footer.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean travels to CFXQActivity as the "data" extra.
                Intent mIntent=new Intent(mContext,CFXQActivity.class);
                mIntent.putExtra("data",(CFBean.DataBean) adapter.getItem(position));
                startActivity(mIntent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Clears the keyword and reloads the first page without a filter.
            case R.id.im_del:
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;//数据的起始页
                end = 10;//数据的尾页
                isRefush = true;//是否是下拉刷新：true：下拉刷新 false加载更多
                lists.clear();
                // If the box held text, setText("") above also fires the watcher, which sends its
                // own request; requestSeq lets only the later reply apply.
                code="";
                getNetData(code,start,end);
                break;

            // The empty-state panel acts as a retry button and keeps the current keyword.
            case R.id.ll_nodata:
                start = 1;//数据的起始页
                end = 10;//数据的尾页
                isRefush = true;//是否是下拉刷新：true：下拉刷新 false加载更多
                lists.clear();
                getNetData(code,start,end);
                break;
            case R.id.rl_back:
                this.finish();
                break;
        }
    }

    //搜索
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int index, int before, int count) {
            String keyword=s.toString();
            // An empty box hides the clear icon and reloads the list without a filter.
            if(et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;//数据的起始页
                end = 10;//数据的尾页
                isRefush = true;//是否是下拉刷新：true：下拉刷新 false加载更多
                lists.clear();
                code="";
                getNetData(code,start,end);
            }else{
                im_del.setVisibility(View.VISIBLE);
                start = 1;//数据的起始页
                end = 10;//数据的尾页
                isRefush = true;//是否是下拉刷新：true：下拉刷新 false加载更多
                lists.clear();
                code=keyword;
                getNetData(code,start,end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //请求网络数据
    private void getNetData(String keyword,int pageStart,int pageEnd) {
        // A blocking progress dialog appears only for first-page loads; during load-more the
        // adapter footer shows progress instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("search", keyword);
        params.put("start", "" + pageStart);
        params.put("end", "" + pageEnd);
        // Captured per call so each callback can tell whether a newer request has replaced it.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/factbuilding/infos", params, new GsonResponseHandler<CFBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A reply from a superseded request is dropped before it touches any UI or paging
                // state.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed first-page load swaps the list for the retryable empty panel.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the shift made in onLoadMoreRequested, so a window of 11–20 goes back
                    // to 1–10 and the retry asks for 11–20 again.
                    start -= 10;
                    end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, CFBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // Rows are added to lists before the adapter is updated.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // setNewData replaces the adapter contents with this page's rows.
                        mAdapter.setNewData(response.getData());
                        // An empty first page shows the no-data panel instead of the list.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page means there are no more rows, so loadMoreEnd stops any
                        // further load-more requests.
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
                    start -= 10;
                    end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The network check comes before the window is shifted, so this failure path needs no
        // rollback.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves to the next ten-row window, for example from 1–10 to 11–20.
            start = start + 10;//数据的起始页
            end = end + 10;//数据的尾页
            isRefush = false;//是否是下拉刷新：true：下拉刷新 false加载更多
            getNetData(code,start,end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current keyword and reloads from the first page.
        start = 1;//数据的起始页
        end = 10;//数据的尾页
        isRefush = true;//是否是下拉刷新：true：下拉刷新 false加载更多
        lists.clear();
        getNetData(code,start,end);
    }
}
