/*
 * Shows the user's work-sheet entries as a paged list with keyword search, pull-to-refresh and
 * load-more, and opens the add and detail screens. Each path into getNetData relies on shared
 * state. start and end give the row range, isRefush says whether the reply replaces the list or
 * appends to it, and code holds the keyword. Every request takes a new requestSeq value, and its
 * callbacks return early once a later request has started, so only the newest reply changes the
 * UI. A successful add in InputZYGZBActivity comes back through onActivityResult and reloads the
 * first page.
 */
package com.evnoza.smartpark_tn.ui.works.rz.zygzb;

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

public class ZYGZBActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_cz)
    TextView tv_cz;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * departID and userID come from SharedPreferences and are sent with every list request.
     * menuName comes from the launching intent and becomes the title.
     */
    String departID, userID, menuName;
    private Context mContext;
    /**
     * Cleared before every first-page reload and extended with the rows of each successful reply.
     */
    List<ZYGZBBean.DataBean> lists = new ArrayList<>();
    ZYGZBAdapter mAdapter;

    /**
     * The row range is sent as start and end. The first page is 1 and 10, and the next is 11 and
     * 20. Load-more adds 10 to both, and a failed load-more takes the 10 back so the same page is
     * requested again.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for first-page loads (startup, refresh, search, retry) and false for load-more. The
     * callbacks use it to choose between replacing the list and appending to it.
     */
    private boolean isRefush = true;
    /**
     * Incremented by every getNetData call. A callback acts only if its captured number still
     * equals this value.
     */
    private int requestSeq;
    /**
     * The current search keyword, sent as params. It is empty whenever the search box is empty.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        departID = (String) SharedPreferencesUtils.getParam(mContext, "departID", "");
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");
        initView();
        // The first page is requested right away with an empty keyword and isRefush already true.
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        rl_search.setVisibility(View.VISIBLE);
        // rl_search is shown with the label set on tv_cz, and its click opens InputZYGZBActivity
        // for a result.
        tv_cz.setText("添加");

        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new ZYGZBAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZYGZBXQActivity.class);
                // The tapped row's bean is passed to the detail screen as the extra named data.
                intent.putExtra("data", (ZYGZBBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This runs on every text change, so each keystroke resets to the first page and
            // starts a new request. requestSeq ensures that only the reply to the last keystroke
            // is shown.
            String keywords = s.toString();
            // An empty box hides the clear icon and reloads with an empty code. Otherwise the raw,
            // untrimmed text becomes the keyword.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                ZYGZBActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, ZYGZBActivity.this.start, ZYGZBActivity.this.end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                ZYGZBActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = keywords;
                getNetData(code, ZYGZBActivity.this.start, ZYGZBActivity.this.end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_search:
                Intent intent = new Intent(mContext, InputZYGZBActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.im_del:
                // Clearing the text already fires the watcher, which starts its own first-page
                // request. The call below increments requestSeq again, so only this later reply is
                // applied.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, ZYGZBActivity.this.start, ZYGZBActivity.this.end);
                break;
            case R.id.ll_nodata:
                // Tapping the empty view retries the first page and keeps the current keyword.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, ZYGZBActivity.this.start, ZYGZBActivity.this.end);
                break;
        }
    }

    private void getNetData(String search, int start, int end) {
        // The progress dialog appears only for first-page loads. Load-more uses the adapter's
        // CustomLoadMoreView instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> getParams = new HashMap<>();
        getParams.put("params", search);
        getParams.put("departId", ""+departID);
        getParams.put("userId", ""+userID);
        getParams.put("start", ""+start);
        getParams.put("end", ""+end);
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/workSheet/getWorksheetList", getParams, new GsonResponseHandler<ZYGZBBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A stale reply is dropped entirely and leaves progress, the refresh header and
                // the paging fields alone, because a newer request now owns them.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed first-page load switches to the empty view, which can be tapped to
                // retry. A failed load-more rolls the range back by 10, from 11–20 to 1–10, so the
                // next attempt adds 10 again and asks for 11–20 once more.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    ZYGZBActivity.this.start -= 10;
                    ZYGZBActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, ZYGZBBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    // On a first-page reply the rows replace the adapter's data. An empty result
                    // shows the empty view instead of the list.
                    if (isRefush) {
                        refreshLayout.finishRefresh();  //下拉刷新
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
                        // An empty page marks the end, so the adapter stops asking for more. Any
                        // rows at all, even fewer than 10, keep load-more enabled.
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
                    ZYGZBActivity.this.start -= 10;
                    ZYGZBActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network the paging fields stay unchanged, so a later attempt asks for the same
        // next page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, ZYGZBActivity.this.start, ZYGZBActivity.this.end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword and starts again from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, ZYGZBActivity.this.start, ZYGZBActivity.this.end);
    }

    /**
     * Request code 1 matches the add screen. After a successful add, the search box is cleared;
     * its watcher resets paging and the keyword, so the new entry appears in the full first page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 1) {
            et_input.setText("");
        }
    }

}
