/*
 * Shows a searchable, pageable list of QYGLBean.DataBean records fetched from a remote endpoint,
 * with pull-to-refresh and scroll-to-load-more. Start-up, search, clear, retry tap, refresh and a
 * return from the edit screen all reset the window to 1 and 10 and set isRefush so that getNetData
 * replaces the list. Load-more instead shifts the window by 10 and appends the results. A sequence
 * counter lets only the newest request's callbacks update the UI, and a failed load-more shifts
 * the window back so the same page is requested again.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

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

public class QYGLNewsActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
     * Backing list passed to the adapter; cleared before each fresh load and extended by each
     * successful response.
     */
    List<QYGLBean.DataBean> lists = new ArrayList<>();
    QYGLAdapter mAdapter;
    private Context mContext;
    /**
     * Together with end, forms the window sent as the start and end query parameters: 1 and 10 for
     * the first page, 11 and 20 after one load-more.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the pending request replaces the list (first page), false when it appends a
     * further page; decides both the progress dialog and how the callbacks update the adapter.
     */
    private boolean isRefush = true;
    /**
     * Incremented on every request; each callback compares its captured value against this and
     * returns early if a newer request has started, so a slow stale response cannot overwrite
     * newer results.
     */
    private int requestSeq;
    /**
     * Current search term, empty for no filter; kept across refresh and load-more so paging stays
     * within the same search.
     */
    String code = "";
    String menuName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search2);
        ButterKnife.bind(this);
        mContext = this;
        // Title comes from the launching intent and is null if the extra is absent.
        menuName = getIntent().getStringExtra("menuName");
        initView();
        getNetData(code, start, end);
    }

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
        mAdapter = new QYGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, QYGLXQXQActivity.class);
                intent.putExtra("data", (QYGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The left child opens the same detail screen as a row tap; the center child opens
                // the edit screen for a result, and onActivityResult reloads the list if it
                // returns result code 10.
                if (view.getId() == R.id.left) {
                    Intent intent = new Intent(mContext, QYGLXQXQActivity.class);
                    intent.putExtra("data", (QYGLBean.DataBean) adapter.getItem(position));
                    startActivity(intent);
                } else if (view.getId() == R.id.center) {
                    Intent intent = new Intent(mContext, QYGLXQXGActivity.class);
                    intent.putExtra("data", (QYGLBean.DataBean) adapter.getItem(position));
                    startActivityForResult(intent, 0);
                }
            }
        });
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; other actions return false so
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);
                    // An empty input clears the filter and hides the delete icon, otherwise the
                    // typed text becomes the new search term; both branches restart at the first
                    // page.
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
        // Only result code 10 reloads the first page with the current search term; any other
        // result leaves the list unchanged.
        if (resultCode == 10) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code, start, end);
        }
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping the empty-state view retries the first page with the current term.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            // Empties both the input and the search term, then reloads without a filter.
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
            default:
                break;
        }
    }

    /**
     * The start and end parameters shadow the fields, so the callbacks reach the fields through
     * QYGLNewsActivity.this when rolling the window back.
     */
    private void getNetData(String search, int start, int end) {
        // A blocking progress dialog is shown only for first-page loads; load-more uses the
        // adapter's footer view instead.
        if (isRefush)
            showProgress("");
        else
            dismissProgress();
        Map<String, String> map = new HashMap<>();
        map.put("search", search);
        map.put("condition", "3");
        map.put("start", start + "");
        map.put("end", end + "");
        // Captured per call so each callback knows which request it belongs to.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/company/getKfqCompanyInfo", map, new GsonResponseHandler<QYGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed first page shows the empty-state view, which retries when tapped; a
                // failed later page undoes the shift, e.g. 11 and 20 back to 1 and 10, so the next
                // load-more asks for 11 to 20 again.
                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    QYGLNewsActivity.this.start -= 10;
                    QYGLNewsActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, QYGLBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page replaces the list with the empty-state view.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty further page marks the end, so the footer stops requesting;
                        // otherwise it is re-armed for the next page.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    QYGLNewsActivity.this.start -= 10;
                    QYGLNewsActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network the window is not advanced, so the next attempt asks for the same page.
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
        // Pull-to-refresh keeps the current search term and reloads from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
