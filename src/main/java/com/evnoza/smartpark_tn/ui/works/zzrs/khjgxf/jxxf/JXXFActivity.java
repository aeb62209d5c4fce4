/*
 * Shows a searchable, pull-to-refresh, paginated list of records fetched from a remote list
 * endpoint, and opens a detail screen for a tapped row. The fields start, end, isRefush and code
 * are shared state for every request: start/end are the page window, code is the search text, and
 * isRefush decides whether a response replaces the list or is appended to it. Typing, the delete
 * icon, tapping the no-data view and pulling to refresh all reset the window to 1..10 and set
 * isRefush before calling getNetData. Scrolling to the end moves the window forward by 10 and
 * clears isRefush.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf;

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

public class JXXFActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
     * Backing list handed to the adapter when it is built; it is cleared on every reset and filled
     * from each successful response.
     */
    List<JXXFBean.DataBean> lists = new ArrayList<>();
    JXXFAdapter mAdapter;
    String userID,menuName;
    /**
     * Page window sent to the server: it starts at 1..10 and each load-more adds 10 to both ends,
     * so the second page asks for 11..20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response should replace the list and toggle the no-data view; false for
     * load-more, where rows are appended and the load-more footer is finished.
     */
    private boolean isRefush = true;
    private int requestSeq = 0;
    /**
     * Current search text sent as searchParam; the empty string is sent when no filter is applied.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        // Used as the screen title; getStringExtra returns null if the caller put no such extra.
        menuName = getIntent().getStringExtra("menuName");

        initView();
        // First fetch runs with an empty search and isRefush still true, so the progress dialog is
        // shown.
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
        // The adapter is built over the same lists instance that the callbacks use.
        mAdapter = new JXXFAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Binding the listener to the RecyclerView lets the adapter call onLoadMoreRequested when
        // the user scrolls to the footer.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, JXXFXQActivity.class);
                // The bean is put as an extra and read back with getSerializableExtra in
                // JXXFXQActivity.
                intent.putExtra("data", (JXXFBean.DataBean) adapter.getItem(position));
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
            String inputName = s.toString();
            // An emptied field hides the delete icon, restores the hint and, when a keyword was
            // set, reloads the unfiltered first page; the delete icon empties code first and does
            // its own refetch.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    JXXFActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code, 1, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // JXXFActivity.this is needed because the callback's start parameter shadows the
                // field. Every non-empty change resets paging and fetches at once, so typing three
                // characters sends three requests in order.
                JXXFActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = inputName;
                getNetData(code, 1, end);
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
            // Retrying from the no-data view always clears the search code, but the text in
            // et_input is left as it is.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // setText("") fires the watcher's empty branch first, which only hides the icon;
                // the reset and refetch below then reload the unfiltered first page.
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
     * The parameters shadow the fields of the same names; callers pass the current field values,
     * except the watcher, which passes a literal 1.
     */
    private void getNetData(String code, int start, int end) {
        // Only refreshes show the progress dialog; load-more relies on the adapter's footer
        // instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }

        Map<String, String> params = new HashMap<>();
        params.put("searchParam", code);
        params.put("start", start + "");
        params.put("end", end + "");
        // The response body is parsed into JXXFBean by GsonResponseHandler before one of the two
        // callbacks runs.
        final int seq = ++requestSeq;
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/jixiaokh/getList", params, new GsonResponseHandler<JXXFBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed refresh swaps in the no-data view so the user can tap it to retry; a
                // failed load-more steps the window back and fails the footer.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    JXXFActivity.this.start = JXXFActivity.this.start - 10;
                    JXXFActivity.this.end = JXXFActivity.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JXXFBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    // Rows are added to lists in both modes, so lists holds everything fetched
                    // since the last reset.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();

                        // setNewData replaces whatever the adapter showed with this first page.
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
                        // An empty page ends paging and the footer stops asking for more;
                        // otherwise loadMoreComplete lets the next scroll trigger another request.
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
                    JXXFActivity.this.start = JXXFActivity.this.start - 10;
                    JXXFActivity.this.end = JXXFActivity.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // The network check comes before the window moves, so a failed check leaves start/end
        // unchanged and loadMoreFail lets the user retry the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // For example, a window of 1..10 becomes 11..20.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current search code, unlike the no-data and delete handlers,
        // which clear it.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
