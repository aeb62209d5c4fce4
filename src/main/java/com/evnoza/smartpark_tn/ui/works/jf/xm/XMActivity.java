/*
 * Shows a paged, searchable list of project records fetched from a web API in windows of ten rows.
 * Every query goes through getNetData, which sends the current keyword and a start/end row window.
 * Search, pull-to-refresh, retry, keyword delete and a returning result code each reset the shared
 * fields start, end, isRefush and code before calling it, while load-more moves the window forward
 * by ten. A response is applied only if it belongs to the newest request, and it either replaces
 * the list (first page) or appends to it (later pages).
 */
package com.evnoza.smartpark_tn.ui.works.jf.xm;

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
import com.evnoza.smartpark_tn.ui.works.zhzf.ZHZFXGXQActivity;
import com.evnoza.smartpark_tn.ui.works.zhzf.ZHZFXQActivity;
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

public class XMActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Header title, read from the launching intent's "menuName" extra in onCreate.
     */
    String menuName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    XMAdapter mAdapter;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Mirrors every row loaded so far.
     */
    List<XMBean.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent as start and end: the first page is 1..10, and each load-more adds 10 to
     * both, giving 11..20, then 21..30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True while fetching a first page (initial load, refresh, search, retry) and false during
     * load-more; getNetData and both callbacks branch on it to choose between replacing the list
     * and appending to it.
     */
    private boolean isRefush = true;
    /**
     * Incremented by every getNetData call; a callback whose captured number no longer matches
     * belongs to a superseded request and does nothing.
     */
    private int requestSeq;
    private Context mContext;
    /**
     * Current search keyword, sent as the title parameter; empty means no filter. It persists
     * between calls, so refresh and load-more stay within the same search.
     */
    String code = "";
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search2);
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and
        // mContext and menuName must be set before initView, which uses both.
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        getNetData(code, start, end);
    }

    /**
     * Wires the listeners and the adapter; the list starts visible and the no-data panel hidden
     * until a response says otherwise.
     */
    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);

        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);

        mAdapter = new XMAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Ties load-more to this RecyclerView; the adapter calls onLoadMoreRequested when the user
        // scrolls to the end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XMXQActivity.class);
                // The row travels as a Serializable extra under "data", which is why DataBean
                // implements Serializable.
                intent.putExtra("data", (XMBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = null;
                if (view.getId() == R.id.left) {
                    intent = new Intent(mContext, ZHZFXQActivity.class);
                    intent.putExtra("data", (XMBean.DataBean) adapter.getItem(position));
                } else if (view.getId() == R.id.center) {
                    intent = new Intent(mContext, ZHZFXGXQActivity.class);
                    intent.putExtra("data", (XMBean.DataBean) adapter.getItem(position));
                }
            }
        });

        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key triggers a query.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard(et_input);
                    // An empty search clears the keyword and hides the delete icon, returning to
                    // the unfiltered list; otherwise the typed text becomes the keyword. Both
                    // branches go back to the first page and clear lists before fetching.
                    if (et_input.getText().toString().isEmpty()) {
                        im_del.setVisibility(View.INVISIBLE);
                        et_input.setHint("请输入关键字搜索");
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code = "";
                        getNetData(code, start, end);
                    }else{
                        im_del.setVisibility(View.VISIBLE);
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code = et_input.getText() + "";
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

        // Result code 10 from a launched screen reloads the first page and keeps the current
        // keyword.
        if (resultCode == 10) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code, start, end);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.im_del:
                // Clearing the text does not query by itself, so the keyword reset and first-page
                // fetch follow here.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            //无网络点击
            case R.id.ll_nodata:
                // A tap on the no-data panel retries page one with the keyword unchanged.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * The start and end parameters shadow the fields, so the callbacks use XMActivity.this.start
     * and XMActivity.this.end to roll the fields back.
     */
    private void getNetData(String pname, int start, int end) {
        // The progress dialog covers only first-page loads; during load-more the adapter's footer
        // shows progress instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("title", pname);
        params.put("start", start + "");
        params.put("end", end + "");
        // Captured per call so each callback can tell whether a newer request has started; for
        // example, a refresh (seq 3) followed by a search (seq 4) makes the refresh's late reply
        // return early.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/projectManage/queryProjectManage", params, new GsonResponseHandler<XMBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Stale reply: progress, list and window belong to the newer request and are left
                // alone.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();

                ShowUtil.showToast(mContext, error_msg);
                // A first-page failure swaps the list for the no-data panel. A load-more failure
                // rolls the window back, from 11..20 to 1..10, so the next onLoadMoreRequested
                // asks for 11..20 again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    XMActivity.this.start -= 10;
                    XMActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, XMBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // A reply whose success flag is false goes to the branches below, which mirror
                // onFailure without a toast.
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page, meaning no projects or no match for the keyword,
                        // shows the no-data panel instead of an empty list.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // Only an empty page ends paging; a page with fewer than ten rows still
                        // leaves load-more enabled for one more request.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                } else if (isRefush) {
                    // A first page flagged unsuccessful ends the refresh and hides the list.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    XMActivity.this.start -= 10;
                    XMActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Offline: report the failure without moving the window, so start and end still point at
        // the last loaded page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advance to the next ten rows; both failure paths undo this.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    /*隐藏软键盘*/
    public void hideKeyboard(View v){
        // Hides the soft keyboard for the window that holds v.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(),0);
    }

}
