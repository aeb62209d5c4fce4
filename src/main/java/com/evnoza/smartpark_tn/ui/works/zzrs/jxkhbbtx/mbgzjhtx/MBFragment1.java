/*
 * Shows a paged, searchable list of records fetched by HTTP POST, with pull-to-refresh, load-more
 * paging, a no-data panel that retries when tapped, and a detail screen for each item. Several
 * triggers reset the paging window to 1..10 with isRefush true and call getNetData: first show, a
 * resume with the shared refresh flag set, a pull, a retry tap, clearing the keyword and typing.
 * Load-more instead moves the window forward by ten with isRefush false. The callbacks either
 * replace the list and toggle the no-data panel, or append to the list and drive the adapter's
 * load-more footer. requestSeq lets only the latest request's answer reach the screen.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx;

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
import com.evnoza.smartpark_tn.bean.MBGZJHTXBean;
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

public class MBFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;


    Context mContext;

    MBGZJHTXAdapter1 mAdapter;
    List<MBGZJHTXBean.DataBean> lists = new ArrayList<>();


    /**
     * Inclusive row window sent as start and end: 1..10 for the first page, then 11..20, 21..30
     * and so on as load-more moves it by ten.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the current request loads a fresh first page that replaces the list, false for a
     * load-more that appends. The callbacks read it when the answer arrives; it is not captured
     * per request.
     */
    private boolean isRefush = true;
    @BindView(R.id.et_input)
    EditText et_input;

    @BindView(R.id.im_del)
    ImageView im_del;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();

        initView();

        getNetData(code1, start, end);
        return view;
    }

    /**
     * Current search keyword, sent as TBR; it stays empty until the user types.
     */
    String code1 = "";
    /**
     * Raised by one for each request. A callback whose captured number no longer matches belongs
     * to a superseded request and is ignored. For example, typing two characters fires requests 1
     * and 2, and only the answer to request 2 is applied.
     */
    private int requestSeq = 0;
    @Override
    public void onResume() {
        super.onResume();
        // The shared flag asks for a reload. Clearing it once the request has started means later
        // resumes do not reload again until the flag is set anew.
        if (Contants.isRefushTab_MBGZJH1 == true) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);
            Contants.isRefushTab_MBGZJH1 = false;
        }
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);

        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        // 下拉刷新
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new MBGZJHTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MBGZJHTXCKActivity.class);
                // Hands the tapped item to the detail screen together with jm set to "1"; the cast
                // assumes every adapter item is a DataBean.
                intent.putExtra("data", (MBGZJHTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("jm","1");
                startActivity(intent);
            }
        });
    }

    private void getNetData(String code, int pageSum, int pageSize) {
        showProgress("正在加载,请稍等...");
        // Captured by the callbacks so that their answer can be matched against the latest
        // request.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        params.put("TBR", code + "");
        params.put("EJBMID", getID()+"");
        params.put("YGID", getUserID() + "");
        params.put("start", pageSum + "");
        params.put("end", pageSize + "");

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan/getList", params,new GsonResponseHandler<MBGZJHTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The progress indicator is dismissed before the staleness check, so even a
                // dropped answer closes it.
                dismissProgress();
                // Because stale callbacks stop here, isRefush still belongs to this request when
                // it is read below.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed first page swaps in the no-data view, which is clickable to retry; a
                // failed load-more steps the window back and fails the footer.
                if (isRefush == true) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the advance made in onLoadMoreRequested so that a retry asks for the
                    // same rows. A failed 11..20 returns to 1..10, and the next load-more requests
                    // 11..20 again.
                    MBFragment1.this.start = MBFragment1.this.start - 10;
                    MBFragment1.this.end = MBFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, MBGZJHTXBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush == true) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page hides the list and shows the tappable no-data panel.
                        // Otherwise the list is shown again, in case an earlier failure hid it.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty append ends paging, so the footer stops asking for more. A
                        // short but non-empty page still completes normally, so the end is only
                        // noticed on the next request, which comes back empty.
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
                    MBFragment1.this.start = MBFragment1.this.start - 10;
                    MBFragment1.this.end = MBFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the no-data panel retries the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // code1 is cleared before setText, so the watcher sees no active keyword and does
                // not start a second reload.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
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
        // Connectivity is checked before the window moves, so an offline attempt needs no rollback
        // and the footer simply shows failure.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }



    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            String keyword = s.toString();
            // Clearing the box reloads the unfiltered list only if a keyword was active. This
            // avoids a second request after im_del has already reset the keyword and reloaded.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // Every non-empty change restarts at the first page with the new text as keyword.
                // Each keystroke therefore sends a request, and requestSeq keeps only the last
                // one's result.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = keyword;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
