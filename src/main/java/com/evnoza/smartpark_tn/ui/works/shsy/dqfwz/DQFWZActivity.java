/*
 * Shows a searchable, paged list of records fetched from a web endpoint, with pull-to-refresh,
 * load-more and an empty-state panel. Every reload path (first open, pull, tapping the empty
 * panel, clearing or typing a keyword) resets the window to items 1–10, sets isRefush and calls
 * getNetData. Load-more moves the window forward by 10 and clears isRefush. The getNetData
 * callback uses isRefush to decide between replacing the list and appending to it. The fields
 * start, end, isRefush, code and requestSeq tie these paths together, and requestSeq lets only the
 * newest request's callback take effect.
 */
package com.evnoza.smartpark_tn.ui.works.shsy.dqfwz;

import android.content.Context;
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

/**
 * Acts as its own click, refresh and load-more listener, so all three entry points share the
 * paging fields.
 */
public class DQFWZActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    // 返回按钮
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    // 搜索按钮
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    // 标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    //无数据
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    // 刷新控件
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // 列表显示的view
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //关键字输入框
    @BindView(R.id.et_input)
    EditText et_input;
    //搜索关键字清除
    @BindView(R.id.im_del)
    ImageView im_del;

    //上下文
    private Context mContext;
    //list数据实体
    List<DQFWZBean.DataBean> lists = new ArrayList<>();
    //适配器
    DQFWZAdapter mAdapter;
    //当前列表名称
    String menuName;
    //数据开始位置
    private int start = 1;
    //数据结束位置
    private int end = 10;
    //是否刷新
    private boolean isRefush = true;
    /**
     * Counts requests sent by getNetData. Each request captures the value after incrementing it,
     * and a callback whose captured value no longer matches is discarded, so a slow response for
     * an earlier keyword cannot overwrite a newer one.
     */
    private int requestSeq;
    //关键字
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;

        // Read before initView, which puts it into the title.
        menuName = getIntent().getStringExtra("menuName");

        initView();

        // The first load uses the empty keyword and the window 1–10, with isRefush true, so the
        // progress dialog shows.
        getNetData(code, start, end);
    }

    /**
     * 控件设置
     */
    private void initView() {
        tv_title.setText(menuName);//标题设置为当前列表名称

        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        // The list starts visible and the empty panel hidden. The getNetData callbacks switch
        // between them later.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new DQFWZAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());//自定义加载更多样式
        // Load-more calls onLoadMoreRequested when the list reaches its end, and
        // CustomLoadMoreView supplies the footer shown meanwhile.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Retries the first page with the current keyword, which is kept rather than reset.
            case R.id.ll_nodata://重新加载
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);//请求网络
                break;
            case R.id.im_del://删除关键字
                // If the box held text, clearing it also fires the watcher's empty branch, which
                // resets and requests as well. The request below increments requestSeq again, so
                // only its response is applied.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);//请求网络
                break;
        }
    }

    /**
     * 访问网络
     */
    private void getNetData(String code, int start, int end) {
        // A first-page load shows the progress dialog. A load-more relies on the adapter footer
        // instead, so any dialog still open is dismissed.
        if (isRefush) {
            showProgress("");//开启进度条
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        // The keyword and window are sent as strings. For the second page, the map holds start=11
        // and end=20.
        map.put("params", code);
        map.put("start", start + "");
        map.put("end", end + "");
        // Incremented before sending, so this request becomes the newest and any older callback
        // still pending will be ignored.
        final int seq = ++requestSeq;
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/partyServiceStation/getPartyServiceStationList",
                map, new GsonResponseHandler<DQFWZBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Stale callbacks return before touching the UI, leaving the dialog and
                        // refresh state to the newer request.
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgress();
                        refreshLayout.finishRefresh();
                        ShowToast.show(error_msg);
                        // A failed refresh shows the no data panel. A failed load more shows the
                        // toast and marks the load-more failed.
                        if (isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            // Undoes the shift made by onLoadMoreRequested, so a retry asks for
                            // the same window. After a failed 11–20 request the fields return to
                            // 1–10, and the next load-more asks for 11–20 again.
                            DQFWZActivity.this.start -= 10;
                            DQFWZActivity.this.end -= 10;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, DQFWZBean response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgress();
                        // isSuccess is a flag inside the response body. A false value is handled
                        // like a failure, but without a toast.
                        if (response.isSuccess()) {
                            lists.addAll(response.getData());
                            if (isRefush) {
                                refreshLayout.finishRefresh();
                                // On a refresh the adapter's data is replaced with this page, so
                                // rows from an earlier keyword disappear.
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

                                // An empty later page calls loadMoreEnd, which marks the list as
                                // fully loaded. A non-empty page calls loadMoreComplete, which
                                // re-arms the footer.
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
                            DQFWZActivity.this.start -= 10;
                            DQFWZActivity.this.end -= 10;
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
        // With no network, the window is left unchanged, so the next attempt still asks for the
        // following page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowToast.show("当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves the window forward by one page of 10, for example from 1–10 to 11–20 and then
            // to 21–30.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword and reloads from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    /**
     * 关键字搜索监听
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            // Every text change starts a new search from page one, and requestSeq makes any
            // earlier in-flight request obsolete.
            String keyWord = s.toString();//获取输入框的内容
            // An emptied box hides the clear icon and reloads the list with an empty keyword.
            if (et_input.getText().toString().isEmpty()) {//根据输入框是否为空来判断
                //空处理
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);//请求网络

            } else {
                //有数据处理
                im_del.setVisibility(View.VISIBLE);
                // A non-empty box shows the clear icon and sends the typed text as the keyword.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = keyWord;
                getNetData(code, start, end);//请求网络
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int startPos, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

}
