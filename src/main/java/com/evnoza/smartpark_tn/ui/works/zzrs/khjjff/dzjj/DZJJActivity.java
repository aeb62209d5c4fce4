/*
 * Shows a searchable, paged list of DZJJBean rows fetched over HTTP, with pull-to-refresh,
 * load-more and a tap-through to DZJJXQActivity. Every path that loads data (start-up, typing,
 * clearing, retry, refresh, load-more) sets the shared fields code, start, end and isRefush and
 * then calls getNetData. getNetData stamps each request with requestSeq so that only the newest
 * reply changes the screen, and its callbacks read isRefush to decide between replacing the list
 * and appending a page. A failed or unsuccessful load-more moves the paging window back by 10, so
 * the next attempt asks for the same page.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj;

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

public class DZJJActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
     * Title taken from the starting Intent's "menuName" extra.
     */
    String menuName;


    /**
     * Backs the adapter.
     */
    List<DZJJBean.DataBean> lists = new ArrayList<>();
    DZJJAdapter mAdapter;
    /**
     * Paging window sent as start and end; each load-more adds 10 to both, so the first page asks
     * for 1 and 10 and the second for 11 and 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page load, false for load-more; the callbacks read it when the reply
     * arrives, not when the request was sent.
     */
    private boolean isRefush = true;
    /**
     * Number of the latest request; replies to older requests are ignored.
     */
    private int requestSeq = 0;

    String userID;

    /**
     * Current search keyword; an empty string means no filter.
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
        // initView must run first, since getNetData's callbacks use mAdapter and the bound views.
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
        // The activity itself serves as the refresh, load-more and click listener.
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new DZJJAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more is triggered from this RecyclerView and answered by onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, DZJJXQActivity.class);
                // Passes the tapped row itself to the detail screen under the "data" key.
                intent.putExtra("data", (DZJJBean.DataBean) adapter.getItem(position));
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

            // Clearing the field also fires onTextChanged with empty text, which hides this button
            // and, with the keyword already emptied, does not search. The reload below then fetches
            // the unfiltered list.
            case R.id.im_del:
                code = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;

            // Tapping the no-data view retries the first page without a filter; it clears code but
            // leaves the text field as it is.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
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
            // On empty text a request is sent only if a keyword was still active, so a list that
            // is already unfiltered is not fetched again.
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
                // Every keystroke resets paging and sends a request; only the reply to the latest
                // request is shown.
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

    /**
     * 条件查询
     */
    private void getNetData(String code, int start, int end) {
        // A progress dialog is shown only for first-page loads; load-more relies on the list
        // footer.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        // Each call takes a new number and the callbacks compare it with requestSeq, so typing abc
        // sends three requests and only the reply to abc is shown.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        params.put("bmid", "");
        // The same keyword goes in both bbname and tbr; bmid is always sent empty.
        params.put("bbname", code);
        params.put("tbr", code);

        params.put("start", start + "");
        params.put("end", end + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/zhkp/getdzllkkjjffZb", params, new GsonResponseHandler<DZJJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // A stale reply returns here without touching the refresh state or showing the
                // error.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);

                // A failed load-more keeps the list, steps the window back and fails the footer;
                // only a failed first page shows the no-data view.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the step made in onLoadMoreRequested: for example, 11 and 20 go back
                    // to 1 and 10, so the next load-more asks for 11 and 20 again.
                    DZJJActivity.this.start -= 10;
                    DZJJActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, DZJJBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }

                // response.getData() is used without a null check, so a successful reply is
                // expected to carry a list, even an empty one.
                if (response.isSuccess()) {

                    // Rows are appended to lists here, and setNewData or addData below may reuse
                    // or extend the same list.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());

                        // An empty first page swaps the list for the no-data view, which can be
                        // tapped to retry.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page ends load-more so the footer stops asking; a page with
                        // rows keeps it open for the next window.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // An unsuccessful first page shows the no-data view; an unsuccessful load-more
                    // steps the window back and fails the footer.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    DZJJActivity.this.start -= 10;
                    DZJJActivity.this.end -= 10;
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
        // When offline the window is not moved, so the footer fails and a later retry asks for the
        // same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");

            mAdapter.loadMoreFail();
        } else {
            start += 10;   //加载更多
            end += 10;   //加载更多
            // Cleared so that getNetData skips the progress dialog and the callbacks append
            // instead of replacing.
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    /**
     * 刷新Layout
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh keeps the current keyword and reloads from the first window.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
