/*
 * Lists performance-bonus payout records in a pull-to-refresh, paged RecyclerView with a keyword
 * search box. Every load goes through getNetData, which posts the keyword as "TBR" plus a start
 * and end range. The shared fields start, end, isRefush and code decide which range is requested
 * and whether the response replaces the list or is appended. Typing a keyword, clearing it,
 * pulling down and tapping the no-data view all reset the range to 1 and 10 before loading.
 * Tapping a row opens D_JXJJXQActivity with that record.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj;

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

/**
 * 绩效奖金发放
 */
public class D_JXJJActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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

    String userID;
    String menuName;

    List<JXJJBean.DataBean> lists = new ArrayList<>();
    private Context mContext;
    JXJJAdapter mAdapter;
    /**
     * Requested range bounds. Each load-more shifts both by 10, so successive pages ask for 1–10,
     * 11–20, 21–30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page load, which shows progress, replaces the adapter data and toggles the
     * empty view. False for load-more, which appends and settles the load-more footer.
     */
    private boolean isRefush = true;
    /**
     * Number of the latest request; replies to older requests are ignored.
     */
    private int requestSeq = 0;
    /**
     * Current keyword, reused by refresh and load-more so later pages keep the same filter.
     */
    String code = "";

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text resets the icon and hint, and reloads the unfiltered list only while a
            // keyword is set; the im_del handler empties the keyword first and reloads itself.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    D_JXJJActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code, 1, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // Qualified because the start parameter of onTextChanged shadows the field.
                D_JXJJActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // Every keystroke that leaves non-empty text starts a new first-page search with
                // that text.
                code = s.toString();
                getNetData(code,1, end);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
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
        mAdapter = new JXJJAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Binds the load-more callback to this RecyclerView so scrolling to the end calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_JXJJXQActivity.class);
                intent.putExtra("data", (JXJJBean.DataBean) adapter.getItem(position));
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
            case R.id.im_del:
                // setText("") fires the watcher's empty branch, which does not load once the
                // keyword is emptied, so the unfiltered first page is requested here.
                code = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData("", start, end);
                break;
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code,start, end);
                break;
            default:
                break;
        }
    }

    private void getNetData(String code,int start1, int end1) {
        // A progress dialog appears only for first-page loads; load-more relies on the list footer
        // instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("TBR", code);
        map.put("start", start1 + "");
        map.put("end", end1 + "");
        MyOkHttp.get().post(mContext,
                "http://203.0.113.10:4000/webApis/jxkhJjff2/getList",
                map, new GsonResponseHandler<JXJJBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        if (seq != requestSeq) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        ShowUtil.showToast(mContext, error_msg);
                        // A failed load-more keeps the current list visible; only a failed first
                        // page switches to the no-data view.
                        if (isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            D_JXJJActivity.this.start = D_JXJJActivity.this.start - 10;
                            D_JXJJActivity.this.end = D_JXJJActivity.this.end - 10;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, JXJJBean response) {
                        dismissProgress();
                        if (seq != requestSeq) {
                            return;
                        }
                        if (response.isSuccess()) {
                            // lists collects every page, while the adapter is
                            // given the same page via setNewData or addData.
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
                                // An empty page ends load-more, so the footer shows its end state
                                // and stops requesting further pages.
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
                            D_JXJJActivity.this.start = D_JXJJActivity.this.start - 10;
                            D_JXJJActivity.this.end = D_JXJJActivity.this.end - 10;
                            mAdapter.loadMoreFail();
                        }

                    }
                });

    }

    @Override
    public void onLoadMoreRequested() {
        // When offline, the range is left unchanged, so the next attempt asks for the same page
        // again.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // For example, after the first page 1 and 10 become 11 and 20.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code,start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // code is kept, so a pull-down reloads the first page of the current search rather than
        // the full list.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code,start, end);

    }
}
