/*
 * Shows a searchable, paged list of attendance records fetched from a web API. It reloads from the
 * first page on open, on pull-to-refresh, on a search-text change, on clear, on a tap on the
 * no-data view, or when a shared flag is set, and it adds ten more rows on each load-more. Every
 * load goes through getNetData, which sends the current search text and the start/end window.
 * isRefush decides whether a reply replaces the list or adds to it, and requestSeq lets only the
 * newest reply touch the views. Tapping a row opens a detail screen with that row's record.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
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
 * title:人员考勤
 */
public class D_RYKQFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    Context mContext;
    RYKQTXAdapter1 mAdapter;

    /**
     * A 1-based row window sent as start and end. A reset puts it back to 1..10, and each
     * load-more shifts both ends by 10, e.g. 11..20, then 21..30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next reply should replace the list as a first page. It is false only while a
     * load-more is pending.
     */
    private boolean isRefush = true;
    String code1 = "";    //查询时的搜索条件
    /**
     * Incremented by each getNetData call. A callback whose captured number no longer matches
     * knows a newer request has started, so it leaves the views alone.
     */
    private int requestSeq = 0;
    List<RYKQBean.DataBean> lists = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // Loads the first page with an empty search as soon as the views are bound.
        getNetData(code1, start, end);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Code outside this fragment can set this shared static flag to force a fresh first page
        // when the fragment is shown again. Clearing it after the request stops the reload from
        // repeating on later resumes.
        if (Contants.isRefushTab_ZHKP1) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);
            Contants.isRefushTab_ZHKP1 = false;
        }
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // The adapter is built over lists.
        mAdapter = new RYKQTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing the RecyclerView lets the adapter notice a scroll to the end and call
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent2 = new Intent(mContext, D_RYKQCKActivity.class);
                intent2.putExtra("jm", "1");
                // The clicked record travels as an Intent extra, so RYKQBean.DataBean has to be
                // Parcelable or Serializable for this putExtra call to compile.
                intent2.putExtra("data", (RYKQBean.DataBean) adapter.getItem(position));
                startActivity(intent2);
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int begin, int before,
                                  int count) {
            String code = s.toString();
            // Emptying the field reloads only when a search was active, so clearing an already
            // empty box does not fetch again. Any non-empty text starts a new first-page search,
            // which means one request per keystroke.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    //初始
                    code1="";
                    getNetData(code1, start, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void getNetData(String code, int start, int end) {
        showProgress("正在加载,请稍等...");
        // Captured for each request so its callbacks can compare it with requestSeq.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        // The search text goes in "title", and "zt" and "bgssh" are always sent empty. Prefixing
        // "" turns each value into a string.
        params.put("title", "" + code);
        params.put("zt", "");
        params.put("bgssh", "");
        params.put("did", "" + getID());
        params.put("uid", getUserID() + "");
        params.put("start", "" + start);
        params.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/staffAttendance2/getList", params, new GsonResponseHandler<RYKQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // The progress dialog is dismissed before the staleness check, so even an outdated
                // reply closes it.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed first page shows the no-data view. A failed load-more moves the window
                // back by 10, so a retry asks for the same rows again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_RYKQFragment1.this.start -= 10;
                    D_RYKQFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, RYKQBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // A first page with no records swaps in the no-data view, which can be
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
                        // An empty page ends paging through loadMoreEnd. A non-empty one lets the
                        // adapter ask for the next window.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    // A reply flagged unsuccessful is handled the same way as a network failure:
                    // the no-data view for a first page, or a rollback for a load-more.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_RYKQFragment1.this.start -= 10;
                    D_RYKQFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            //清空
            case R.id.im_del:
                // code1 is cleared before setText, so the text watcher sees no active search and
                // skips its own reload. This branch then sends the single reload itself.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                //初始
                getNetData(code1, start, end);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        //判断网络是否可用
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        start += 10;
        end += 10;
        // Marks the reply as a page to add, not a replacement, and tells the failure paths to roll
        // the window back.
        isRefush = false;
        getNetData(code1, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current search text and restarts at rows 1..10.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);

    }
}
