/*
 * Shows a searchable, paged list of messages from the server, filtered by a keyword and the stored
 * user id. Every load goes through getNetData, which sends the keyword and a 1-based start/end
 * window of ten rows. Pull-to-refresh, a tap on the no-data view, the clear button and keyword
 * edits reset the window to 1..10 with isRefush set; the adapter's load-more callback moves it on
 * by ten with isRefush cleared. isRefush decides whether a response replaces the list or is
 * appended, and requestSeq lets only the newest request touch the views. Tapping a row with notice
 * type "1" or "2" opens the detail screen with that type as its status.
 */
package com.evnoza.smartpark_tn.ui.works.xxlyy.msg;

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

public class MsgFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    Context mContext;
    String userID;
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

    /**
     * Current search keyword; an empty string means no filter, and every load sends it as the
     * title.
     */
    String code1 = "";
    /**
     * Counts requests sent; getNetData captures each new value so that late responses from older
     * requests can be told apart.
     */
    private int requestSeq = 0;
    List<MsgBean.DataBean> lists = new ArrayList<>();
    MsgAdapter2 mAdapter;
    /**
     * start and end form the inclusive row window of the next request, moved in steps of ten:
     * 1..10, 11..20, and so on.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response should replace the list (first page), false when it should be
     * appended as a further page.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Falls back to an empty user id when none is stored, and that value is then sent as is.
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");
        initView();
        showProgress("");
        getNetData(code1, start, end);
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new MsgAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Registers this fragment as the load-more listener, so the adapter calls
        // onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows without a notice type, or with a type other than "1" or "2", do nothing
                // when tapped; the + "" turns the value into a string for the comparisons.
                if (CommentUtils.isNotEmpty(((MsgBean.DataBean) adapter.getItem(position)).getNoticetype())) {
                    String noticeType = ((MsgBean.DataBean) adapter.getItem(position)).getNoticetype() + "";
                    if (noticeType.equals("1")) {//会议通知
                        Intent intent = new Intent(mContext, MsgDetailActivity2.class);
                        intent.putExtra("data", (MsgBean.DataBean) adapter.getItem(position));
                        // Both branches open the same screen; only the status extra, which mirrors
                        // the notice type, differs.
                        intent.putExtra("status", "1");
                        startActivity(intent);
                    } else if (noticeType.equals("2")) {
                        Intent intent = new Intent(mContext, MsgDetailActivity2.class);
                        intent.putExtra("data", (MsgBean.DataBean) adapter.getItem(position));
                        intent.putExtra("status", "2");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * @param title        标题
     */
    private void getNetData(String title, int start, int end) {
        // Each call takes a new sequence number; for example, typing "a" then "ab" sends requests
        // 1 and 2, and if request 1 answers last its result is dropped by the checks below.
        final int seq = ++requestSeq;
        // A first-page load shows the progress indicator; a next-page load relies on the adapter's
        // footer instead, so any open indicator is closed.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("hairenterprise", userID + "");
        map.put("start", start + "");
        map.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/mailbox/getSendMailBox", map, new GsonResponseHandler<MsgBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The indicator is closed before the staleness check, so even an outdated answer
                // hides it.
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed first page swaps the list for the no-data view, whose tap retries; a
                // failed further page undoes the ten-row step so a retry asks for the same window,
                // e.g. 11..20 falls back to 1..10 and the next load-more moves to 11..20 again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    MsgFragment2.this.start -= 10;
                    MsgFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, MsgBean msgBean) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // Every response is appended to lists before the refresh or append branch runs; a
                // first page empties lists first, so it keeps pace with the adapter data.
                if (isRefush) {
                    lists.clear();
                }
                lists.addAll(msgBean.getData());
                if (isRefush) {//加载数据完成
                    refreshLayout.finishRefresh();
                    // The adapter takes the response data as its whole content, and an empty first
                    // page shows the no-data view instead of the list.
                    mAdapter.setNewData(msgBean.getData());
                    if (msgBean.getData().size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                } else {//加载更多完成
                    mAdapter.addData(msgBean.getData());
                    // An empty further page tells the adapter there is nothing left, which stops
                    // further load-more calls; a non-empty one ends the footer's loading state so
                    // the next scroll can ask again.
                    if (msgBean.getData().size() == 0) {
                        mAdapter.loadMoreEnd();//data为空调用
                    } else {
                        mAdapter.loadMoreComplete();//data不为空调用
                    }
                }
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            // Reads the whole current text on each change; s and the field's text hold the same
            // content here.
            String editable = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Clearing the field reloads the unfiltered list only when a keyword was active,
                // so emptying an already empty field sends nothing.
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
                // Each non-empty edit starts a new first-page search, so typing "abc" sends three
                // requests and requestSeq keeps only the last one's result.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = editable;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the no-data view retries the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // With the keyword already empty, setText("") fires the watcher, which sends no
                // request, so the reload below is the only one.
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
        // Without a network the adapter is put into its failed state and the window is not moved,
        // so a retry asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves the window to the next ten rows, for example from 1..10 to 11..20, before
            // sending.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the first page with the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
}
