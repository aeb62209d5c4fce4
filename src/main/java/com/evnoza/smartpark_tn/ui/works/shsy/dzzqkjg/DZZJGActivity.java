/*
 * Shows a searchable, paged list of records fetched from the server, with pull-to-refresh,
 * load-more and a detail screen opened by tapping a row. Every request goes through getNetData,
 * which posts the keyword and a start/end window. The isRefush flag, set by each caller
 * beforehand, tells the reply handlers whether to replace the list or append to it. The search
 * box, clear icon, no-data view and pull-to-refresh each reset the window to 1–10 before
 * requesting, while load-more shifts it by ten. A sequence counter makes every reply except the
 * one to the latest request be ignored.
 */
package com.evnoza.smartpark_tn.ui.works.shsy.dzzqkjg;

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
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DZZJGActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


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
    List<DZZJGBean.DataBean> lists = new ArrayList<>();
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    /**
     * Window of rows to request: the first page is 1 to 10, and each load-more shifts both bounds
     * by 10, so the second page is 11 to 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True while the pending request is for the first page; the handlers read it when the reply
     * arrives, so every caller sets it before calling getNetData.
     */
    private boolean isRefush = true;
    /**
     * Incremented by each getNetData call; each handler keeps the value from its own call and
     * returns early once a newer request has been made.
     */
    private int requestSeq;
    private Context mContext;
    DZZJGAdapter mAdapter;
    /**
     * Keyword sent as params; empty means no filter, and it is kept for load-more and refresh so
     * later pages use the same search.
     */
    String code = "";
    String menuName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);

        mContext = this;

        menuName = getIntent().getStringExtra("menuName");

        initView();

        // First load asks for rows 1–10 with no keyword.
        getNetData(code, start, end);

    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);

        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new DZZJGAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(mContext, DZZJGXQActivity.class);
                // Passes the tapped row's bean under the key "data"; the detail screen reads it
                // back with getSerializableExtra.
                intent.putExtra("data", (DZZJGBean.DataBean) adapter.getItem(position));
                startActivity(intent);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // ll_nodata is shown for both an empty result and a failed first page, so tapping it
            // reruns the first-page request with the current keyword.
            case R.id.ll_nodata://“重新加载”按钮被点击
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // setText("") already fires the watcher, which resets the state and sends a
                // first-page request; the call below sends another, and its higher sequence number
                // means only its reply is shown.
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
     * EditText的监听事件
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int startIndex, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String search_content = s.toString();

            // Every keystroke starts a new first-page request; replies can come back out of order,
            // and only the reply to the latest request is shown.
            if (et_input.getText().toString().isEmpty()) { //如果文本输入框内容被清空，则显示关键字搜索提示
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");

                // Emptying the box clears the keyword, so the full list is reloaded.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
            } else { //如果文本输入框中有内容，则显示清空的叉叉
                im_del.setVisibility(View.VISIBLE);

                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // Each change becomes the new keyword at once; there is no delay between
                // keystrokes.
                code = search_content;
                getNetData(code, start, end);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The start and end parameters hide the fields of the same name, so the handlers use
     * DZZJGActivity.this to change the fields.
     */
    private void getNetData(String params, int start, int end) {

        // Only first-page requests show the progress dialog; a load-more request hides any that is
        // still open.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }

        Map<String, String> map = new HashMap<>();
        map.put("params", params);
        map.put("start", start + "");
        map.put("end", end + "");
        // Captured per call so each handler can tell whether it answers the latest request.
        final int seq = ++requestSeq;
        MyOkHttp.get().post(mContext,
                "http://203.0.113.1:4000/webApis/partyOrganization/getOrganizationList",
                map,
                new GsonResponseHandler<DZZJGBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        if (seq != requestSeq) {
                            return;
                        }

                        dismissProgress();
                        refreshLayout.finishRefresh();

                        ShowToast.show(error_msg);

                        // A failed first page swaps the list for the no-data view, which doubles
                        // as a reload button.
                        if (isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            // Undoes the shift made in onLoadMoreRequested so a retry asks for the
                            // same window: 11–20 falls back to 1–10, and the next load-more asks
                            // for 11–20 again.
                            DZZJGActivity.this.start -= 10;
                            DZZJGActivity.this.end -= 10;
                            mAdapter.loadMoreFail();
                        }

                    }

                    @Override
                    public void onSuccess(int statusCode, DZZJGBean response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgress();

                        if (response.isSuccess()) {

                            // Rows are also collected in lists, which every first-page path clears
                            // before requesting.
                            lists.addAll(response.getData());

                            if (isRefush) {
                                refreshLayout.finishRefresh();
                                // setNewData makes this reply's rows the adapter's whole content.
                                mAdapter.setNewData(response.getData());

                                // An empty first page shows the no-data view instead of the list.
                                if (response.getData().size() == 0) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    ll_nodata.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mAdapter.addData(response.getData());
                                // Only an empty page ends paging through loadMoreEnd; a page
                                // shorter than ten still leaves load-more enabled.
                                if (response.getData().size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else if (isRefush) {
                            refreshLayout.finishRefresh();
                            // A first-page reply with success false is treated like an empty first
                            // page.
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            // Same rollback as in onFailure, so the failed window is asked for
                            // again on retry.
                            DZZJGActivity.this.start -= 10;
                            DZZJGActivity.this.end -= 10;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Offline, no request is sent and the window is not shifted, so the next attempt asks for
        // the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowToast.show("当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            // Set before the call because the reply handlers read it to append rather than
            // replace.
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh keeps the current keyword and reloads from the first window.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }


}
