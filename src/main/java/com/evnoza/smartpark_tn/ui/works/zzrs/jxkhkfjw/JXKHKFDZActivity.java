/*
 * Shows a searchable, paged list of records fetched from a web endpoint, with pull-to-refresh,
 * scroll-to-load-more, and a tap that opens a detail screen for a row. Every request goes through
 * getNetData, which sends the current search term and a 10-row window given by start and end. The
 * shared flag isRefush decides whether the reply replaces the list or is appended to it. Search,
 * clearing, retry, refresh and a result code of 10 from a launched screen all reset to the first
 * window before fetching. Load-more advances the window and rolls it back when the request fails.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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

public class JXKHKFDZActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    String menuName;
    JXKHKFDZAdapter mAdapter;
    /**
     * Backing list handed to the adapter at creation; it is cleared on every reset to page one.
     */
    List<JXKHKFDZBean.DataBean> lists = new ArrayList<>();
    /**
     * start and end form the window sent to the server. The first page is 1 and 10, and each
     * load-more adds 10 (11 and 20, then 21 and 30). A failed load-more subtracts 10 again, so the
     * next attempt asks for the same window.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next reply should replace the list (first load, search, refresh, retry); only
     * load-more sets it to false.
     */
    private boolean isRefush = true;
    /**
     * Current search term. Empty means no filter, and the term is kept so that refresh, retry and
     * load-more repeat the same search.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search2);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // The first load uses the initial state: an empty search, the window 1 to 10, and replace
        // mode.
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        // The clear icon starts hidden and is shown only after a non-empty search is submitted.
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);

        mAdapter = new JXKHKFDZAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, JXKHKFDZXQActivity.class);
                // Passes the tapped row itself to the detail screen as the "data" extra.
                intent.putExtra("data", (JXKHKFDZBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });

        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {//监听点击软键盘事件 
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);
                    // An empty query clears the filter and hides the clear icon; otherwise the
                    // typed text becomes the new filter. Both branches restart from page one.
                    if (et_input.getText().toString().isEmpty()) {
                        im_del.setVisibility(View.INVISIBLE);
                        et_input.setHint("请输入关键字搜索");
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code = "";
                        getNetData(code, start, end);
                    } else {
                        im_del.setVisibility(View.VISIBLE);
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code = "" + et_input.getText();
                        getNetData(code, start, end);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 10 triggers a reload. The request code is not checked, and the current
        // search term is kept.
        if (resultCode == 10) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code, start, end);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping the empty panel retries page one with the same search term.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
        }
    }

    /**
     * The parameters shadow the start and end fields, so the callbacks below must write
     * JXKHKFDZActivity.this.start and .end to roll the window back.
     */
    private void getNetData(String search, int start, int end) {
        // A blocking progress dialog is shown only for replace-mode loads; load-more relies on the
        // list footer set in initView instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("search", search);
        map.put("start", start + "");
        map.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/LeadGatherSend/getList", map, new GsonResponseHandler<JXKHKFDZBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // On a replace-mode failure the list is swapped for the empty panel, which can be
                // tapped to retry. On a load-more failure the window moves back by 10, e.g. 11 and
                // 20 return to 1 and 10, before the footer shows the failure.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    JXKHKFDZActivity.this.start = JXKHKFDZActivity.this.start - 10;
                    JXKHKFDZActivity.this.end = JXKHKFDZActivity.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JXKHKFDZBean response) {
                dismissProgress();
                // A reply with success false is handled like a network failure, but without a
                // toast.
                if (response.isSuccess()) {
                    // lists is appended before the adapter is touched.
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
                        // An empty extra page marks the end of the data, so no further load-more
                        // is requested; a non-empty one just completes this load.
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
                    JXKHKFDZActivity.this.start = JXKHKFDZActivity.this.start - 10;
                    JXKHKFDZActivity.this.end = JXKHKFDZActivity.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network, the window is left unchanged and the footer shows a failure, so the
        // next attempt asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh resets to the first window but keeps the current search term.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    //隐藏软键盘
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard tied to the given view's window.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
