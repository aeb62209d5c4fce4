/*
 * Shows a paged, searchable list for the current user. getNetData sends title, userid, an empty zt
 * and a start/end window to one endpoint. The reply either replaces the list (refresh mode) or is
 * appended to it (load-more mode), and isRefush selects the mode. First display uses the fields'
 * starting values, while the other reset paths (pull-to-refresh, search, clear, empty-view tap,
 * result code 10) set the window to 1..10, clear lists and set isRefush to true before they
 * request. onLoadMoreRequested alone moves the window forward, and requestSeq lets only the newest
 * request's callbacks touch the UI.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysqdf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zhzf.ZHZFXGXQActivity;
import com.evnoza.smartpark_tn.ui.works.zhzf.ZHZFXQActivity;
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

public class QYSQDFFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    QYSQDFAdapter1 mAdapter;
    List<QYSQDFBean.DataBean> lists = new ArrayList<>();
    private Context mContext;
    @BindView(R.id.et_input)
    EditText et_input; //输入框
    @BindView(R.id.im_del)
    ImageView im_del; //清除输入框
    /**
     * start and end form a 10-row window, 1..10 for the first page. onLoadMoreRequested shifts
     * both by 10 (11..20, then 21..30), and a failed load-more shifts them back, so the next
     * attempt asks for the same page again.
     */
    private int start = 1;
    private int end = 10;
    /**
     * When true, the next reply replaces the list and a progress dialog is shown; when false, the
     * reply is appended through the adapter's load-more calls. Only onLoadMoreRequested sets it to
     * false.
     */
    private boolean isRefush = true;
    /**
     * Incremented for each request. A callback whose captured seq differs from it belongs to a
     * superseded request and returns without touching the UI.
     */
    private int requestSeq;
    /**
     * The current search term, sent as title. Refresh, retry, load-more and result-code reloads
     * reuse it, so paging stays within the active search; only the search action and the clear
     * icon change it.
     */
    String code = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // Loads the first page with an empty term, using the window fields' initial 1..10 and
        // isRefush's starting value of true.
        getNetData(code, start, end);
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);//无数据
        im_del.setOnClickListener(this);
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new QYSQDFAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView); //加载更多
//事件监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, SQDFXQActivity1.class);
                intent.putExtra("data", (QYSQDFBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.left) {
                    Intent intent = new Intent(mContext, ZHZFXQActivity.class);
                    intent.putExtra("data", (QYSQDFBean.DataBean) adapter.getItem(position));
                } else if (view.getId() == R.id.center) {
                    Intent intent = new Intent(mContext, ZHZFXGXQActivity.class);
                    intent.putExtra("data", (QYSQDFBean.DataBean) adapter.getItem(position));
                }
            }
        });
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);
                    // An empty search clears the term and hides the clear icon; otherwise the
                    // typed text becomes the term. Either way paging restarts from 1..10 in
                    // refresh mode.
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
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code = "" + et_input.getText();
                        getNetData(code, start, end);
                    }
                    // Consumes only the search action; other editor actions return false so that
                    // default handling continues.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 10 from a launched screen reloads the first page and keeps the current
        // search term.
        if (resultCode == 10) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code, start, end);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.im_del:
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

    private void getNetData(String term, int start, int end) {
        // The full-screen progress dialog is used only for refreshes; load-more has its own footer
        // view, so any open dialog is dismissed instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("title", term);
        params.put("userid", getUserID() + "");
        params.put("zt", "");//状态
        params.put("start", start + "");
        params.put("end", end + "");

        // Example: a load-more issues seq 3, then a search issues seq 4 before 3 returns. When 3's
        // reply arrives, 3 != 4, so it is dropped and cannot append an old page to the new
        // results.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qysqsb/getQysqsbByKfq", params, new GsonResponseHandler<QYSQDFBean>() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, errorMsg);
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // The parameters start and end shadow the fields, so the fields are reached
                    // through QYSQDFFragment1.this. For example, if 21..30 fails, the fields
                    // return to 11..20 and the next load-more asks for 21..30 again.
                    QYSQDFFragment1.this.start -= 10;
                    QYSQDFFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, QYSQDFBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // A reply with success false is handled like a network failure, only without a
                // toast: the empty view on a refresh, or window rollback and footer failure on a
                // load-more.
                if (response.isSuccess()) {
                    // Each successful page is appended to lists, including on refresh, where lists
                    // was cleared just before the request.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page replaces the list with the empty view, and tapping
                        // that view retries.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page means there are no more rows, so loadMoreEnd stops further
                        // load-more calls; any non-empty page, even one shorter than 10, lets
                        // another load-more fire.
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
                    QYSQDFFragment1.this.start -= 10;
                    QYSQDFFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // When offline, the window is left unchanged and the footer shows failure, so a later
        // retry requests the same page.
        if (CommentUtils.isNetworkAvailable(mContext)) {
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        } else {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    // 隐藏软键盘
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
