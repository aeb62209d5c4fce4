/*
 * Shows a searchable, paged list of summary rows fetched from the server, and opens a detail
 * screen for a tapped row by passing the row itself. Each trigger that starts over (launch,
 * keyword change, clear button, tap on the no-data view, pull-to-refresh) sets the window back to
 * start 1 and end 10, sets isRefush and calls getNetData. Load-more moves the window ahead by 10
 * and clears isRefush. The paging fields, the keyword and the request counter are shared between
 * these handlers and the response callbacks, and the callbacks read isRefush when the reply
 * arrives, not when the request is sent. The layout must be set and ButterKnife bound before
 * initView, and initView must run before the first request because the callbacks use mAdapter and
 * refreshLayout.
 */
package com.evnoza.smartpark_tn.ui.works.rz.dzbhz;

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

public class DZBHZActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
     * Built over lists in initView; the callbacks replace its rows on a refresh and append to them
     * on a load-more.
     */
    DZBHZAdapter mAdapter;
    List<DZBHZBean.DataBean> lists = new ArrayList<>();
    private Context mContext;
    /**
     * The window moves in steps of 10: the first request sends 1 and 10, the first load-more sends
     * 11 and 20, and the next sends 21 and 30.
     */
    private int start=1;//翻页开始
    private int end=10;//翻页结束
    /**
     * True while the current request should replace the rows and show the progress dialog; false
     * for a load-more whose reply is appended.
     */
    private boolean isRefush=true;
    /**
     * Raised once per request; each callback keeps its own value and ignores its reply if a newer
     * request has been sent since.
     */
    private int requestSeq;
    /**
     * Current keyword, sent as the title parameter; retry and pull-to-refresh keep it, and only
     * the watcher and the clear button change it.
     */
    String code="";
    String menuName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        menuName=getIntent().getStringExtra("menuName");
        initView();
        // First load with the default window and isRefush still true, so the progress dialog is
        // shown.
        getNetData(code,start,end);
    }
    /**
     * 搜索关键字变化监听
     */
    private TextWatcher watcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int begin, int count, int after) {}
        // Every keystroke resets paging to the first window and issues a new request, and only the
        // reply to the latest request fills the list.
        public void onTextChanged(CharSequence s, int begin, int before, int count) {
            String keyword = s.toString();
            // Both branches reset the same paging state; they differ only in the clear button's
            // visibility, the hint, and whether the keyword is cleared or taken from the input.
            if (et_input.getText().toString().isEmpty()==true){
                //隐藏清除按钮
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush=true;
                lists.clear();
                code="";
                getNetData(code,start,end);
            }else {
                //显示清除按钮
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush=true;
                lists.clear();
                code=keyword;
                getNetData(code,start,end);
            }
        }
        public void afterTextChanged(Editable s) {
        }
    };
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

        mAdapter = new DZBHZAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when the list reaches its end and calls onLoadMoreRequested; the footer
        // view shows the loading, failed or finished state.
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i=new Intent(mContext,DZBHZXQActivity.class);
                // The row goes under the key "data", which DZBHZXQActivity reads back with
                // getSerializableExtra.
                i.putExtra("data",(DZBHZBean.DataBean) adapter.getItem(position));
                startActivity(i);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Retry from the no-data view keeps the current keyword in code.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush=true;
                lists.clear();
                getNetData(code,start,end);
                break;
            case R.id.im_del:
                //清空输入框
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush=true;
                lists.clear();
                code="";
                getNetData(code,start,end);
                break;
        }
    }

    /**
     * The parameters shadow the fields of the same names, so the callbacks reach the paging fields
     * through DZBHZActivity.this.
     */
    private void getNetData(String code,int start,int end) {
        // A refresh shows the blocking progress dialog; a load-more only closes any open dialog
        // and relies on the adapter footer.
        if (isRefush==true){
            showProgress("");
        }else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("title", code);
        map.put("strat", start+"");
        map.put("end", end+"");
        // Example: typing two characters sends requests with seq 1 and 2; if the reply to 1
        // arrives after 2 was sent, its callback returns at once, leaving the dialog and the list
        // to the newer reply.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getListDzb", map, new GsonResponseHandler<DZBHZBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext,error_msg);
                // A failed load-more leaves the list visible and marks the load-more failed; only a failed refresh switches to the no-data view.
                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoing the step lets the next load-more ask for the same window again: if
                    // 21–30 fails, the fields go back to 11 and 20, and the retry moves them to 21
                    // and 30 again.
                    DZBHZActivity.this.start -= 10;
                    DZBHZActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onSuccess(int statusCode, DZBHZBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // A reply marked unsuccessful is handled like a failed request, but without a
                // toast.
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    if (isRefush==true){
                        refreshLayout.finishRefresh();
                        // On a refresh this page replaces the adapter's rows, and an empty page
                        // swaps the list for the no-data view.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size()==0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        mAdapter.addData(response.getData());
                        // An empty page ends load-more so the footer stops asking; otherwise the
                        // footer is reset for the next request.
                        if (response.getData().size()==0){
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
                    DZBHZActivity.this.start -= 10;
                    DZBHZActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
    @Override
    public void onLoadMoreRequested() {
        // With no network the window is left unchanged and the footer is marked failed, so a later
        // attempt still asks for the next window.
        if (!CommentUtils.isNetworkAvailable(mContext)){
            ShowUtil.showToast(mContext,"当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        }else {
            start=start+10;
            end=end+10;
            isRefush=false;
            getNetData(code,start,end);
        }


    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh starts again from the first window but keeps the current keyword.
        start = 1;
        end = 10;
        isRefush=true;
        lists.clear();
        getNetData(code,start,end);
    }
}
