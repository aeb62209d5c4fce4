/*
 * Shows a second paged, searchable server list in a pull-to-refresh RecyclerView, with its own
 * bean, adapter and detail screen, and the same flow as the first list fragment. onCreateView
 * binds the views, sets up listeners and the adapter in initView, then requests rows 1–10.
 * Refresh, search input, the clear icon and the no-data panel all restart from the first page, and
 * load-more moves the window forward by ten. The fields start, end, isRefush, code1 and requestSeq
 * are written by these callers and read later by the asynchronous response handler.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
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

public class D_JXKHJGFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    //Rcyclerview
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Built over lists in initView; the response callbacks switch it between new data, appended
     * data and the load-more end or fail states.
     */
    JXKHJGAdapter2 mAdapter;
    //搜索框
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    //其他
    Context mContext;
    //参数
    String code1 = "";//用户输入信息
    /**
     * Backs the adapter.
     */
    List<JXKHJGBean2.DataBean> lists = new ArrayList<>();
    //上拉加载
    private int start = 1, end = 10;//分页
    /**
     * Tells the response handler whether to replace rows (true) or append them (false); it is read
     * when the response arrives.
     */
    private boolean isRefush = true;
    /**
     * Each request takes the next number. Responses carrying an older number are ignored apart
     * from closing the progress dialog, so rapid typing cannot let an earlier search overwrite a
     * later one.
     */
    private int requestSeq = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        //初始化
        mContext = getActivity();
        // The adapter and views must be wired before the first request, because its callbacks use
        // them.
        initView();
        //请求网络
        getNetData(code1, start, end);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        // The list is visible at first; the callbacks show the no-data panel for an empty or
        // failed first page.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        //适配器
        mAdapter = new JXKHJGAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Reaching the bottom of the list makes the adapter call onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        //item事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the tapped row's bean to the detail screen under the key "data".
                Intent intent = new Intent(mContext, D_JXKHJGXQActivity2.class);
                intent.putExtra("data", (JXKHJGBean2.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }


    //网络请求
    private void getNetData(String search, int start, int end) {
        // start and end give the requested row window, e.g. 21 and 30 for the third page; an empty
        // search is still sent.
        showProgress("正在加载,请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("userid", "" + getUserID());//用户Id
        map.put("search", "" + search);//搜索内容
        map.put("departId", "" + getID());//部门Id
        map.put("start", "" + start);
        map.put("end", "" + end);
        // The number for this request, compared in both callbacks against the latest one sent.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jixiaokhAndBonus2/getBonusList", map, new GsonResponseHandler<JXKHJGBean2>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                //关闭弹窗
                dismissProgress();
                // A newer request has been sent, so this failure leaves the view alone.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();

                // A failed first page shows the tappable no-data panel. A failed append subtracts
                // ten from both bounds, e.g. 11–20 back to 1–10, so the next load-more asks for
                // the same rows again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_JXKHJGFragment2.this.start = D_JXKHJGFragment2.this.start - 10;
                    D_JXKHJGFragment2.this.end = D_JXKHJGFragment2.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JXKHJGBean2 result) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                //加载数据
                if (result.isSuccess()) {
                    // A refresh empties lists before the received rows are added; an append keeps
                    // the earlier rows.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(result.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(result.getData());
                        // No rows on a first page means the no-data panel; no rows on an append
                        // ends load-more.
                        if (result.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(result.getData());
                        if (result.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    // When the server reports no success, the result is treated like a network
                    // failure for both modes.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_JXKHJGFragment2.this.start = D_JXKHJGFragment2.this.start - 10;
                    D_JXKHJGFragment2.this.end = D_JXKHJGFragment2.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Both branches reset to the first page in refresh mode.
        switch (view.getId()) {
            case R.id.im_del:
                // code1 is emptied before the box, so the watcher fired by setText finds no active
                // search and does not send a second request.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            // The no-data panel works as a retry button for the first page.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
        }
    }

    //搜索框内容改变监听
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String content = s.toString();
            // Any edit restarts from the first page; only the newest response is applied, through
            // requestSeq.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");//重置输入框
                // A request is sent only if a search was active, so an empty box that stays empty
                // sends nothing.
                if (!code1.isEmpty()) {
                    //刷新
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                }
            } else {
                //刷新
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // The full box text is used as the search term from now on, including for
                // load-more.
                code1 = content;

                getNetData(code1, start, end);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void onLoadMoreRequested() {
        // Without a network the window stays as it is. With a network the bounds grow by ten, from
        // 11–20 to 21–30, and the fragment switches to append mode; a failure rolls this back.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            //加载更多
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }


    /**
     * Pull-down reloads rows 1–10 with the current search text.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //下拉刷新
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }


}
