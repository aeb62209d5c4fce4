/*
 * Shows a paged, searchable list of staff attendance records loaded from a web API. The list
 * reloads on pull-down, on a tap on the empty view, on the clear button, on typing in the search
 * box, or on resume when a shared flag is set. Each reload resets the row window to 1–10, marks
 * the next response as a replacement and calls getNetData. Scrolling to the end shifts the window
 * by ten and appends the results. getNetData tags each request with a sequence number so only the
 * newest response touches the views, and a failed append shifts the window back. Tapping a row
 * opens a detail screen for that record.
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

public class RYKQFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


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
     * Current search keyword, sent as the title filter. Empty means no filter. It is kept apart
     * from the edit text so the watcher can tell whether clearing the box needs a reload.
     */
    String code1 = "";
    /**
     * Raised by one for each request. A response whose captured value no longer matches is
     * ignored.
     */
    private int requestSeq = 0;
    List<RYKQBean.DataBean> lists = new ArrayList<>();

    /**
     * Row window sent to the server, moved in steps of ten: 1–10 for the first page, 11–20 after
     * one load-more, 21–30 after two.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response should replace the list and toggle the empty view. False when
     * load-more should append it.
     */
    private boolean isRefush = true;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this, view);

        mContext = getActivity();
        initView();
        getNetData(code1, this.start, this.end);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Static flag shared with other screens to ask for a reload. It is cleared here after the
        // request is sent, so each setting triggers one reload.
        if (Contants.isRefushTab_ZHKP1) {
            this.start = 1;
            this.end = 10;
            isRefush = true;
            this.lists.clear();
            getNetData(code1, this.start, this.end);
            Contants.isRefushTab_ZHKP1 = false;
        }
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);


        //刷新
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new RYKQTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Passes the tapped record as the "data" extra, with "jm" set to "1", to the detail
        // screen.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, RYKQCKActivity.class);
                intent.putExtra("jm", "1");
                intent.putExtra("data", (RYKQBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    private void getNetData(String bt, int Start, int End) {

        showProgress("正在加载,请稍等...");
        // Captured per request, so the callbacks below can tell whether a newer request was sent
        // meanwhile, for example after another keystroke.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("title", bt + "");
        map.put("zt", "");
        map.put("bgssh", "");
        map.put("did", getID() + "");
        map.put("uid", getUserID() + "");
        map.put("start", Start + "");
        map.put("end", End + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance/getList",
                map, new GsonResponseHandler<RYKQBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Dismissed before the staleness check, because every request showed the
                        // progress dialog, including superseded ones.
                        dismissProgress();
                        if (seq != requestSeq) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        if (isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            // Undoes the shift made in onLoadMoreRequested so a retry asks for the
                            // same rows. For example, 11–20 goes back to 1–10, and the next
                            // load-more requests 11–20 again.
                            RYKQFragment1.this.start = RYKQFragment1.this.start - 10;
                            RYKQFragment1.this.end = RYKQFragment1.this.end - 10;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, RYKQBean response) {
                        dismissProgress();
                        if (seq != requestSeq) {
                            return;
                        }
                        // The server reports its own result in the body. A false value is handled
                        // like a failed request in the branches below.
                        if (response.isSuccess() == true) { //success为true
                            if (isRefush) {
                                lists.clear();
                            }
                            lists.addAll(response.getData());

                            if (isRefush) {
                                refreshLayout.finishRefresh();
                                mAdapter.setNewData(response.getData());
                                // An empty first page shows the no-data view, whose click handler
                                // retries with the current keyword.
                                if (response.getData().size() == 0) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    ll_nodata.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mAdapter.addData(response.getData());
                                // An empty appended page means there are no more rows, so the
                                // adapter is told the list has ended rather than that this page
                                // completed.
                                if (response.getData().size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else if (isRefush) {
                            // On a failed reload the no-data view is shown. A failed append rolls
                            // the window back as in onFailure.
                            refreshLayout.finishRefresh();
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            RYKQFragment1.this.start = RYKQFragment1.this.start - 10;
                            RYKQFragment1.this.end = RYKQFragment1.this.end - 10;
                            mAdapter.loadMoreFail();
                        }
                    }


                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry from the empty view keeps the current keyword.
            case R.id.ll_nodata:
                this.start = 1;
                this.end = 10;
                isRefush = true;
                this.lists.clear();
                getNetData(code1, this.start, this.end);
                break;
            case R.id.im_del:
                // code1 is emptied before setText because setText fires the watcher. The watcher
                // then sees no active keyword and skips its own reload, so only the request below
                // is sent.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                this.start = 1;
                this.end = 10;
                isRefush = true;
                this.lists.clear();
                getNetData(code1, this.start, this.end);

                break;
            default:

                break;
        }
    }

    //搜索
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change sends a fresh first-page request for the whole text, so fast typing
            // sends several. The sequence check keeps only the last response.
            String keyword = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Reloads only when a keyword was active, so an already unfiltered list is not
                // requested again.
                if (!code1.isEmpty()) {
                    RYKQFragment1.this.start = 1;
                    RYKQFragment1.this.end = 10;
                    isRefush = true;
                    RYKQFragment1.this.lists.clear();
                    code1 = "";
                    getNetData(code1, RYKQFragment1.this.start, RYKQFragment1.this.end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                RYKQFragment1.this.start = 1;
                RYKQFragment1.this.end = 10;
                isRefush = true;
                RYKQFragment1.this.lists.clear();
                code1 = keyword;
                getNetData(code1, RYKQFragment1.this.start, RYKQFragment1.this.end);

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onLoadMoreRequested() {
        // The window is shifted only once a request will really be sent, so this path needs no
        // rollback.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            this.start = this.start + 10;
            this.end = this.end + 10;
            isRefush = false;
            getNetData(code1, this.start, this.end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-down reloads the first page with the current keyword.
        this.start = 1;
        this.end = 10;
        isRefush = true;
        this.lists.clear();
        getNetData(code1, this.start, this.end);
    }
}
