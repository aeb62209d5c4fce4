/*
 * Shows a paged, keyword-searchable list of ZDXMBean records loaded from a remote query.
 * onCreateView binds the views, wires the adapter and listeners in initView, and loads the first
 * page. Pull-to-refresh, a tap on the no-data view, the delete icon and text changes reset the
 * window to 1–10 and reload, while reaching the list end moves the window on by ten. Every path
 * goes through getNetData, which sends the keyword, two fixed filters and the window, and applies
 * a reply only if no newer request has started. The fields code1, start, end and isRefush carry
 * this state between calls.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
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

@SuppressLint("ValidFragment")
public class ZDXMFragment3 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Context mContext;
    /**
     * Keyword of the current search, reused by refresh, retry and load-more so later pages match
     * it; it starts empty.
     */
    String code1 = "";
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    ZDXMAdapter mAdapter;
    List<ZDXMBean.DataBean> lists = new ArrayList<ZDXMBean.DataBean>();
    // RecyclerView的数据
    private int start = 1;// 列表开始位置
    /**
     * start and end always differ by nine: a reset sets 1 and 10, each load-more adds ten (11 and
     * 20, then 21 and 30), and a failed load-more takes the ten back off.
     */
    private int end = 10;// 列表结束位置
    private String flowType;

    public ZDXMFragment3(String flowType) {
    }

    public ZDXMFragment3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, rootView);
        mContext = getActivity();
        initView();
        showProgress("");
        getNetData(code1, start, end);
        return rootView;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);

        mAdapter = new ZDXMAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * True while the pending request is for a first page, which replaces the list; false for a
     * load-more, which appends.
     */
    private boolean isRefush = true;

    /**
     * Numbers each request. A callback whose captured number no longer matches belongs to an
     * overtaken request and is ignored.
     */
    private int requestSeq = 0;

    /**
     * The callbacks read isRefush when the reply arrives. Every caller sets it just before calling
     * and each call bumps requestSeq, so the one reply applied sees the value its own caller set.
     */
    private void getNetData(String code, int start, int end) {
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("keyWord", code);//关键字
        params.put("cType", "2");//类型查询
        params.put("proBelongs", "2");
        params.put("start", start + "");//开始
        params.put("end", end + "");//结束
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/forward/queryProForward", params, new GsonResponseHandler<ZDXMBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                // A failed first page swaps the list for the no-data view, which can be tapped to
                // retry; a failed load-more leaves the list, moves the window back and marks the
                // load-more as failed.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // The start and end read here are the advanced values passed in, so a failed
                    // request for 11–20 puts the fields back to 1 and 10.
                    ZDXMFragment3.this.start = start - 10;
                    ZDXMFragment3.this.end = end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, ZDXMBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                lists.addAll(response.getData());
                if (isRefush) {
                    refreshLayout.finishRefresh();
                    // A first page replaces the adapter's contents, and an empty reply swaps the
                    // list for the no-data view.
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
                    // An empty load-more reply marks the end of the data so the adapter stops
                    // asking; otherwise the footer is reset for the next scroll.
                    if (response.getData().size() == 0) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            }
        });
    }

    //输入监听
    private TextWatcher watcher = new TextWatcher() {
        //输入变化前
        @Override
        public void beforeTextChanged(CharSequence s, int startIndex, int count, int after) {
        }

        //输入变化时按关键字重新查询
        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String keyword = s.toString();
            // Each edit that leaves text starts a fresh first-page search, one request per
            // keystroke, and requestSeq keeps only the last reply.
            if (!et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = keyword;
                getNetData(code1, start, end);
            } else {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Emptying the box reloads the unfiltered list only if a keyword was active, so an
                // already empty box triggers nothing.
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                }
            }
        }

        //最后内容
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_del:
                // code1 is emptied before setText, so the watcher sees empty text with no active
                // keyword and stays quiet; this branch then sends the one reload.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            // Retries the first page with the keyword still held in code1.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
        }

    }

    @Override
    public void onLoadMoreRequested() {
        //网络判断
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            // Without a network no request goes out and the window stays put; loadMoreFail lets
            // the user retry.
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // The window moves before the request; a failed request moves it back.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

}
