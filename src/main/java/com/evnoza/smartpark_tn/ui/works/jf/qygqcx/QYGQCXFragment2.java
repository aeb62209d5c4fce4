/*
 * Loads approved demand entries into a RecyclerView page by page, and asks again on a search, a
 * pull to refresh or a tap on the empty panel. initView wires all the listeners, and every request
 * goes through getNetData, which reads the shared start, end, code and isRefush fields. isRefush
 * decides whether a reply replaces the rows as a first page or is appended as a further page, and
 * reload resets the window and the flag before asking again. requestSeq lets only the newest reply
 * take effect.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygqcx;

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
 * The demand tab: approved demand entries (gqfl "2") as QYGQCXBean rows, with paging, pull to
 * refresh and keyword search, the twin of QYGQCXFragment1.
 */
public class QYGQCXFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    LinearLayout ll_nodata;
    EditText et_input;
    ImageView im_del;

    QYGQCXAdapter mAdapter;
    private Context mContext;
    /**
     * Rows received so far; the adapter is built over this list and reload empties it.
     */
    List<QYGQCXBean.DataBean> lists = new ArrayList<>();
    /**
     * Paging window: 1 and 10 for the first page, then 11 and 20, then 21 and 30, as each
     * load-more adds 10 to both.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page request, whose failure shows the empty panel; false for load-more,
     * whose failure rolls the window back.
     */
    private boolean isRefush = true;
    /**
     * Raised by each getNetData call; a reply counts only if the value it captured still equals
     * this.
     */
    private int requestSeq;
    String code = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        refreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
        ll_nodata = (LinearLayout) mView.findViewById(R.id.ll_nodata);
        et_input = (EditText) mView.findViewById(R.id.et_input);
        im_del = (ImageView) mView.findViewById(R.id.im_del);
        // Set before initView, since the layout manager, item clicks and requests all use it.
        mContext = getActivity();
        initView();
        // First page with no filter; isRefush starts true, so progress is shown and the rows are
        // replaced.
        getNetData(code, start, end);
        return mView;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new QYGQCXAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row as the extra named data, which QYGQCXXQActivity reads
                // back.
                startActivity(new Intent(mContext, QYGQCXXQActivity.class).putExtra("data", (QYGQCXBean.DataBean) adapter.getItem(position)));
            }
        });

        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);
                    if (et_input.getText().toString().isEmpty()) {
                        im_del.setVisibility(View.INVISIBLE);
                        et_input.setHint("请输入关键字搜索");
                        code = "";
                    } else {
                        im_del.setVisibility(View.VISIBLE);
                        code = "" + et_input.getText();
                    }
                    reload();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Goes back to the first page with the current keyword; a search, a refresh, the empty panel
     * and the clear icon all end up here.
     */
    private void reload() {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                reload();
                break;
            case R.id.im_del:
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                code = "";
                reload();
                break;
        }
    }

    private void getNetData(String search, int start, int end) {
        // Only first pages show the progress dialog; load-more relies on the adapter footer.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("search", search);
        // Fixed filters: status approved and gqfl 2, with userid, type and rdel sent empty.
        params.put("userid", "");
        params.put("type", "");
        params.put("rdel", "");
        params.put("status", "已审批");
        params.put("gqfl", "2");
        params.put("start", start + "");
        params.put("end", end + "");
        // Captured so the callbacks can tell whether a newer request, such as a search typed
        // mid-load, has superseded this one.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/news/getQyNews", params, new GsonResponseHandler<QYGQCXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A superseded reply is dropped untouched; the newer request looks after the
                // dialog, the rows and the window.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the advance so a retry asks again: a failed 11–20 puts the window
                    // back to 1–10.
                    QYGQCXFragment2.this.start -= 10;
                    QYGQCXFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, QYGQCXBean info) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (info.isSuccess()) {
                    lists.addAll(info.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // A first page replaces the rows; an empty one shows the no-data panel,
                        // and a tap on that panel retries.
                        mAdapter.setNewData(info.getData());
                        if (info.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(info.getData());
                        // An empty further page ends load-more, so the adapter stops asking for
                        // more.
                        if (info.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    // An unsuccessful first page is shown the same as an empty one.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    QYGQCXFragment2.this.start -= 10;
                    QYGQCXFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Offline load-more fails before the window moves, so a retry asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            // Marks the request as an append.
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull to refresh fetches the first page again with the current keyword.
        reload();
    }

    /**
     * Hides the soft keyboard through the given view's window token; called when a search is
     * submitted.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
