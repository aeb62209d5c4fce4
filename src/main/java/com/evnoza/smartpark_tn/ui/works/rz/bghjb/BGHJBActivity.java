/*
 * Shows a searchable, paged list of records from a remote list endpoint, ten rows per request.
 * Typing in the search box, clearing it, pull-to-refresh, or tapping the empty-state view all
 * reset the window to rows 1–10, clear the list and reload. Scrolling to the end moves the window
 * forward by ten and appends the results. The fields start, end, isRefush and code carry the
 * window, the replace-or-append mode and the current keyword from those triggers into getNetData.
 * Tapping a row opens BGHJBXQActivity with that item, and the header button opens
 * InputBGHJBActivity.
 */
package com.evnoza.smartpark_tn.ui.works.rz.bghjb;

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
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BGHJBActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_cz)
    TextView tv_cz;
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

    BGHJBAdapter mAdapter;
    String menuName;
    /**
     * Emptied before every first-page load and extended on each successful response; passed to the
     * adapter in initView.
     */
    List<BGHJBBean.DataBean> lists = new ArrayList<>();
    /**
     * start and end form a 1-based inclusive row window sent with each request: 1–10, then 11–20,
     * 21–30 as load-more advances, and back to 1–10 on any reset.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True means the next response replaces the shown data and a progress dialog is shown; false
     * means it is appended as a load-more page.
     */
    private boolean isRefush = true;
    /**
     * Incremented once per request; callbacks compare their captured copy against it so only the
     * newest request may touch the views.
     */
    private int requestSeq;

    /**
     * Keyword sent as the title filter; empty means no filter.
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
        // Initial load: first window, no keyword.
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        rl_search.setVisibility(View.VISIBLE);
        tv_cz.setText("添加");

        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        // The watcher field is initialized at construction, so it is already set when onCreate
        // reaches this line.
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new BGHJBAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, BGHJBXQActivity.class);
                // DataBean is Serializable, which lets it travel as an extra; the detail screen
                // reads it back under the same "data" key.
                intent.putExtra("data", (BGHJBBean.DataBean) adapter.getItem(position));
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
            case R.id.rl_search:
                // Request code 1 is the one handled in onActivityResult.
                startActivityForResult(new Intent(mContext, InputBGHJBActivity.class), 1);
                break;
            case R.id.ll_nodata:
                // Retry from the empty-state view reloads the first window with the current
                // keyword kept.
                start = 1;
                end = 10;
                //数据刷新判断
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // setText("") notifies the watcher, which for empty text resets and requests the
                // first page itself. The getNetData call below then sends a second request, and
                // requestSeq lets only that later one update the screen.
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
     * Sends one GET with the keyword, user id and row window. The callback either replaces the
     * list, appends to it, or rolls the window back, depending on isRefush.
     */
    private void getNetData(String code, int start, int end) {
        //进度条
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("title", code);
        map.put("fsid", "" + getUserID());
        map.put("strat", "" + start);//数据开始位置
        map.put("end", "" + end);//数据截止为止
        // Captured for the callbacks below; a later request bumps requestSeq and makes this one
        // stale.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getListLdfs", map, new GsonResponseHandler<BGHJBBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A stale failure is dropped so it cannot hide a newer list or roll the window
                // back.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                if (isRefush) {//刷新
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undo the advance from onLoadMoreRequested: if rows 11–20 failed, the window
                    // returns to 1–10, so the next load-more asks for 11–20 again.
                    BGHJBActivity.this.start -= 10;
                    BGHJBActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, BGHJBBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    //刷新判断
                    if (isRefush) {
                        refreshLayout.finishRefresh();//如果是刷新  结束刷新动画
                        // Replaces the adapter's data with just this page.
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
                        if (response.getData().size() == 0) {
                            // An empty page ends paging, so no further load-more requests follow.
                            mAdapter.loadMoreEnd();//加载数据为0，停止加载更多
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    BGHJBActivity.this.start -= 10;
                    BGHJBActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Checked before the window moves, so no rollback is needed when no request is sent.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // Advance by one page, e.g. 1–10 becomes 11–20.
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(code, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current keyword and reloads from the first window.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the input screen triggers a reload; other results leave the list
        // as is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //刷新: clearing the search box runs the watcher, which reloads page 1 without a keyword
                    et_input.setText("");
                    break;
            }
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String keyword = s.toString();
            // Reads the field's current text, which holds the same content as s.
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

                //根据接口搜索
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = keyword;
                getNetData(code, start, end);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
