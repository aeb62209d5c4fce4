/*
 * Lists summary records page by page, with a keyword search box, pull-to-refresh and load-more on
 * scroll, and opens a detail screen for a tapped row. Every fetch goes through getNetData with a
 * 1-based start/end window of ten rows. isRefush decides whether a response replaces the list and
 * may show the empty view, or is appended to it. The search text, the refresh gesture, the clear
 * button and the empty view all reset the window to the first page before fetching.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz;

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

public class D_DZLDKHHZActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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

    String menuName;

    /**
     * lists is kept in step with the adapter's rows: it is cleared before each first-page fetch
     * and appended with every page.
     */
    List<DZLDKHHZBean.DataBean> lists = new ArrayList<>();
    DZLDKHHZAdapter mAdapter;

    /**
     * The 1-based row window sent to the server; the first page is 1 to 10 and the next is 11 to
     * 20.
     */
    private int start = 1;
    private int end = 10;

    /**
     * True for a first-page fetch and false for load-more. The response callback reads it to
     * choose between replacing and appending.
     */
    private boolean isRefush = true;
    private int requestSeq;

    private Context mContext;

    String userID;
    /**
     * The current search keyword, empty for the unfiltered list. Refresh and load-more resend it,
     * so paging stays within the same search.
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

        mAdapter = new DZLDKHHZAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext,D_DZLDKHHZXQActivity.class);
                intent.putExtra("data",(DZLDKHHZBean.DataBean) adapter.getItem(position));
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
            case R.id.ll_nodata:
                // Resets to the unfiltered first page; the search text field is not cleared here.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;

            case R.id.im_del:
                // With the keyword already empty, clearing the text fires the watcher, which only
                // hides this button, so the unfiltered reload happens here instead.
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

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String input = charSequence.toString();
            // Any change restarts the search from the first page, so every keystroke sends a
            // request.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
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
                //刷新
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = input;
                getNetData(code, 1, end);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    // 获取信息
    private void getNetData(String search, int start, int end) {
        // The progress dialog is shown only for first-page fetches; load-more relies on the
        // adapter's footer instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("search", search);
        map.put("start", start + "");
        map.put("end", end + "");

        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/leadCheckGather2/getList", map, new GsonResponseHandler<DZLDKHHZBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                // finishRefresh stops the pull indicator. The empty view replaces the list only
                // when a first-page fetch fails.
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_DZLDKHHZActivity.this.start -= 10;
                    D_DZLDKHHZActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, DZLDKHHZBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // Both paths append here. For a first page lists was just cleared, so it ends
                    // up holding exactly this response.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // setNewData replaces the adapter's rows with this page.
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
                        // An empty page marks the end, so the footer stops asking for more.
                        // Otherwise the footer resets for the next page.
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
                    D_DZLDKHHZActivity.this.start -= 10;
                    D_DZLDKHHZActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the window is left unchanged, and loadMoreFail lets the footer offer a
        // retry.
        boolean isok = CommentUtils.isNetworkAvailable(mContext);
        if (!isok) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advances the window by one page, for example from 1 to 10 to 11 to 20.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword and reloads from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
