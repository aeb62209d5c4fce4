/*
 * Lists projects page by page from a remote query in a pull-to-refresh RecyclerView, filtered by
 * the keyword typed in the search box, and opens a detail screen for a tapped row. Every reload
 * (first load, pull-down, typing, clearing, tapping the empty view) resets the window to rows 1 to
 * 10, sets isRefush and calls getNetData. Scrolling to the end moves the window up by 10 with
 * isRefush false. getNetData's callbacks read isRefush to choose between replacing the page and
 * appending to it, and requestSeq lets only the newest request's reply touch the views.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.content.Context;
import android.content.Intent;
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

/**
 * Acts as its own click, pull-to-refresh and load-more listener, so all three entry points share
 * the paging fields declared below.
 */
public class XMGLFragmentF2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    XMGLAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        showProgress("");
        // The first load runs with the initial field values: empty keyword, rows 1 to 10, isRefush
        // true.
        getNetData(code1,start,end);
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
        // The adapter is built on the lists instance.
        mAdapter = new XMGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Tying load-more to the RecyclerView makes reaching the end of the list call
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext,XMGLXQActivity.class);
                // The tapped row is handed over as a Serializable extra named "data", which
                // XMGLXQActivity reads back under the same key.
                intent.putExtra("data",(XMGLBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Current search keyword, where empty means no filter; it is sent as keyWord on every page, so
     * load-more keeps the same filter.
     */
    String code1="";
    /**
     * Row window of the current page, 10 rows wide: 1 to 10 is the first page, and each load-more
     * adds 10 to both ends, giving 11 to 20, then 21 to 30.
     */
    private int start = 1;
    private int end = 10;
    List<XMGLBean.DataBean> lists=new ArrayList<>();
    /**
     * True while the request in flight is a first page (reset the list, toggle the empty view),
     * false for a load-more page.
     */
    private boolean isRefush = true;
    /**
     * Raised by each getNetData call; a reply whose captured number no longer matches it is stale
     * and is dropped.
     */
    private int requestSeq;

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int position, int before, int count) {
            String keyword = s.toString();
            // Emptying the field hides the clear icon and, if a keyword was set, falls back to an
            // unfiltered search with an empty keyword.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start=1;
                    end=10;
                    isRefush=true;
                    lists.clear();
                    code1="";
                    getNetData(code1,start,end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // Each typed change starts a new search from the first page: typing "ab" sends one
                // request for "a" and one for "ab", and only the reply to the second is applied
                // because of requestSeq.
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                code1=keyword;
                getNetData(code1,start,end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Sends one page request for the given keyword and window and applies the reply according to
     * isRefush. The start and end parameters shadow the fields, which is why the callbacks write
     * through XMGLFragmentF2.this.
     */
    private void getNetData(String keyword,int start,int end){
        // A first page shows the blocking spinner; a load-more page relies on the adapter's footer
        // instead.
        if (isRefush){
            showProgress("");
        }else {
            dismissProgress();
        }
        Map<String,String> map=new HashMap<>();
        map.put("keyWord",keyword+"");
        // Fixed filter values sent unchanged with every page, unlike keyWord, start and end.
        map.put("searchType","2");
        map.put("cType","2");
        map.put("proBelongs","1");
        map.put("start",start+"");
        map.put("end",end+"");
        // Captured per call so each callback can tell whether a newer request has started since.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/pro/queryProject", map, new GsonResponseHandler<XMGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A newer request has been sent, so this reply is ignored and the views are left
                // to that request.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                // A failed first page swaps the list for the no-data view, whose click retries
                // from page one.
                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // The window moves back by 10 so the next load-more asks for the same rows: a
                    // failed 11 to 20 returns the fields to 1 to 10, and the retry adds 10 to
                    // reach 11 to 20 again.
                    XMGLFragmentF2.this.start -= 10;
                    XMGLFragmentF2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onSuccess(int statusCode, XMGLBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()){
                    // lists takes the rows of a successful reply only.
                    lists.addAll(response.getData());

                    if (isRefush){
                        refreshLayout.finishRefresh();
                        // A first page replaces the adapter's rows with this reply's rows.
                        mAdapter.setNewData(response.getData());
                        // An empty first page shows the no-data view instead of an empty list.
                        if (response.getData().size()==0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }

                    }else {
                        mAdapter.addData(response.getData());
                        // An empty extra page means no more rows, so the footer shows its end
                        // state and load-more stops; otherwise the footer resets for the next
                        // page.
                        if (response.getData().size()==0){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }

                    }

                }else if (isRefush) {
                    // An unsuccessful first page also ends the refresh.
                    refreshLayout.finishRefresh();

                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Same rollback as in onFailure, for a load-more page whose reply is not
                    // successful.
                    XMGLFragmentF2.this.start -= 10;
                    XMGLFragmentF2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_del:
                // The keyword is emptied before the text, so the watcher that setText("") fires
                // sends no second request.
                code1="";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                getNetData(code1,start,end);
                break;

            case R.id.ll_nodata:
                // Tapping the no-data view retries from the first page with the current keyword.
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                getNetData(code1,start,end);
                break;

        }
    }

    @Override
    public void onLoadMoreRequested() {
        // While offline, the footer is marked failed without moving the window, so a later retry
        // asks for the same rows.
        if (!CommentUtils.isNetworkAvailable(mContext)){
            ShowUtil.showToast(mContext,"当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }else {

            // Moves to the next 10 rows; onFailure and unsuccessful replies undo this step.
            start=start+10;
            end=end+10;
            isRefush=false;
            getNetData(code1,start,end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        // Pull-down reloads the first page with the keyword still in the search box.
        start=1;
        end=10;
        isRefush=true;
        lists.clear();
        getNetData(code1,start,end);
    }

}
