/*
 * Shows a searchable, paged list of rows fetched from one HTTP endpoint, and opens
 * ZHKPHZXQActivity with the tapped row. Every load goes through getNetData, which sends the
 * keyword in code plus a start/end window. The shared fields start, end, isRefush and code decide
 * which page is asked for and whether the reply replaces or extends the list. Typing, clearing,
 * tapping the no-data view and pull-to-refresh all reset to the first page, while scrolling to the
 * end moves the window forward by 10. requestSeq tags each request so only the newest reply
 * updates the UI.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz;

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

public class ZHKPHZActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    String menuName;
    String userID;


    /**
     * Rows loaded so far; given to the adapter at construction and cleared on each reset and again
     * when a first-page reply arrives.
     */
    List<ZHKPHZBean.DataBean> lists = new ArrayList<>();
    ZHKPHZAdapter mAdapter;
    /**
     * start and end go out as query parameters and move together in steps of 10 (1/10, 11/20,
     * 21/30); every reset puts them back to 1 and 10.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next reply replaces the list and shows the progress dialog; false when
     * load-more appends to it.
     */
    private boolean isRefush = true;
    /**
     * Raised by every getNetData call; a callback whose captured number no longer matches it was
     * overtaken and returns without touching the UI.
     */
    private int requestSeq;
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        // Binding must follow setContentView so the ids can be found, and initView must run before
        // the first request because the callbacks use mAdapter.
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        getNetData(code,start, end);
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
        mAdapter = new ZHKPHZAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZHKPHZXQActivity.class);
                // The row travels as a Serializable extra under "data", which relies on DataBean
                // implementing Serializable.
                intent.putExtra("data", (ZHKPHZBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String input = charSequence.toString();
            // input 输入框中的内容
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // An empty box with a keyword still set means the filter was just erased, so the
                // unfiltered first page is reloaded; with code already empty nothing is sent.
                if (!code.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code, 1, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // Every keystroke resets paging and fires a new request, so one request
                // goes out per character typed.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // code is stored before the call so later load-more and pull-to-refresh keep the
                // typed keyword.
                code = input;
                getNetData(code, 1, end);
            }
        }


        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回按钮
                finish();
                break;
            case R.id.ll_nodata:
                // Retries the first page with the keyword cleared.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // code is cleared before setText("") so the watcher sees an empty box and an empty
                // keyword and sends nothing; the single request comes from getNetData below.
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
     * The parameters shadow the fields of the same names, so callers pass the window explicitly;
     * first-page loads show a progress dialog, while load-more dismisses any that is showing.
     */
    private void getNetData(String code, int start, int end) {
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("bbname", code);
        maps.put("start", start + "");
        maps.put("end", end + "");
        // Typing "a" then "ab" issues seq 1 and 2; if reply 1 arrives last, requestSeq is already
        // 2 and reply 1 is dropped.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp/getZhkpHz", maps, new GsonResponseHandler<ZHKPHZBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgress();
                        refreshLayout.finishRefresh();
                        ShowUtil.showToast(mContext, error_msg);
                        // A failed first page replaces the list with the no-data view; a failed
                        // load-more undoes the advance, e.g. 11/20 back to 1/10, so a retry asks
                        // for the same page again.
                        if (isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ZHKPHZActivity.this.start -= 10;
                            ZHKPHZActivity.this.end -= 10;
                            mAdapter.loadMoreFail();
                        }

                    }

                    @Override
                    public void onSuccess(int statusCode, ZHKPHZBean response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgress();
                        if (response.isSuccess()) {
                            // The shared list is filled here as well as by the adapter.
                            if (isRefush) {
                                lists.clear();
                            }
                            lists.addAll(response.getData());
                            if (isRefush) {
                                refreshLayout.finishRefresh();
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
                                // An empty page ends load-more; a short non-empty page still calls
                                // loadMoreComplete, so one more request goes out, and its empty
                                // reply ends paging.
                                if (response.getData().size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else if (isRefush) {
                            // A reply with success false is handled like a failure: the no-data
                            // view on a first page, and a window rollback on load-more.
                            refreshLayout.finishRefresh();
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ZHKPHZActivity.this.start -= 10;
                            ZHKPHZActivity.this.end -= 10;
                            mAdapter.loadMoreFail();
                        }

                    }
                }
        );
    }

    @Override
    public void onLoadMoreRequested() {
        //上拉加载更多

        if (!CommentUtils.isNetworkAvailable(mContext)) {
            // The window is not advanced here, so marking load-more as failed needs no rollback.
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        }

    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //刷新
        start = 1;
        // Pull-to-refresh keeps the current keyword in code and reloads only the first page.
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);

    }
}
