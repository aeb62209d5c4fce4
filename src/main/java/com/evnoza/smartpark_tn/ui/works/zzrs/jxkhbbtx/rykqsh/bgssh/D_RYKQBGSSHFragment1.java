/*
 * Lists attendance records in pages of ten, with keyword search, pull-to-refresh and load-more.
 * onCreateView binds and wires the views, then asks the server whether the current user may see
 * the list; only a positive answer sets hasPermission and triggers the first load. Every load goes
 * through getNetData, which reads the shared start, end, code1 and isRefush fields to pick the row
 * window and to decide whether the response replaces or extends the list. Reloads from the search
 * watcher, the clear and retry clicks and pull-to-refresh go back to the first window. Load-more
 * moves the window forward and moves it back when the load fails.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh;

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
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx.D_RYKQCKActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx.RYKQTXAdapter1;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class D_RYKQBGSSHFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
     * Keyword currently applied to the list; an empty value means no filter.
     */
    String code1 = "";
    /**
     * Incremented on every request. A response whose captured number no longer matches belongs to
     * a superseded request and is ignored.
     */
    private int requestSeq = 0;
    RYKQTXAdapter1 mAdapter;
    List<RYKQBean.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent to the server, ten rows wide: 1–10 for the first page, 11–20 after one
     * load-more, and so on.
     */
    private int start = 1;
    private int end = 10;
    Context mContext;
    /**
     * True when the next response should replace the list, false when it should be appended as a
     * further page.
     */
    private boolean isRefush = true;
    /**
     * Stays false until the permission check succeeds, and getNetData refuses to load while it is
     * false.
     */
    private boolean hasPermission;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first page is loaded from the permission callback, not here, so nothing is fetched
        // until that check returns.
        getPermission();
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new RYKQTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Opens the detail screen for the tapped row, passing the row object and a fixed "jm"
        // value.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_RYKQCKActivity.class);
                intent.putExtra("jm","1");
                intent.putExtra("data",(RYKQBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    // Restarts the search from the first page whenever the keyword changes
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        // Any non-empty text restarts from window 1–10 with the new keyword, so each keystroke
        // sends a request and only the last one's response is applied. Emptying the field reloads
        // the unfiltered list only if a keyword was applied before; otherwise it just hides the
        // clear button.
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    D_RYKQBGSSHFragment1.this.start = 1;
                    D_RYKQBGSSHFragment1.this.end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, D_RYKQBGSSHFragment1.this.start, D_RYKQBGSSHFragment1.this.end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                D_RYKQBGSSHFragment1.this.start = 1;
                D_RYKQBGSSHFragment1.this.end = 10;
                isRefush = true;
                lists.clear();
                code1 = s.toString();
                getNetData(code1, D_RYKQBGSSHFragment1.this.start, D_RYKQBGSSHFragment1.this.end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void getNetData(String keywords, int start, int end) {
        // Without permission the empty-state view is shown instead. Tapping that view calls back
        // into this method and shows the toast again.
        if (!hasPermission) {
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // Taking the number before the call lets both callbacks compare it with the latest value.
        // For example, typing "a" then "ab" sends requests 1 and 2, and a late answer to request 1
        // is dropped.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("title", keywords + "");
        map.put("bgssh", "1");
        map.put("start", start + "");
        map.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/rykqBgssh2/getList", map, new GsonResponseHandler<RYKQBean>() {
            @Override
            public void onSuccess(int statusCode, RYKQBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    // A refresh discards rows kept from earlier pages before adding the new ones,
                    // while a load-more appends to them.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page switches to the empty-state view, which retries when
                        // tapped.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty further page tells the adapter there is nothing more to load; a
                        // non-empty one allows another load-more.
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
                    // A failed further page moves the window back, so the next load-more asks for
                    // the same rows again. A failed 11–20 returns to 1–10, and the retry advances
                    // to 11–20 once more.
                    D_RYKQBGSSHFragment1.this.start = D_RYKQBGSSHFragment1.this.start - 10;
                    D_RYKQBGSSHFragment1.this.end = D_RYKQBGSSHFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // The refresh indicator is stopped on every failure, load-more failures included.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_RYKQBGSSHFragment1.this.start = D_RYKQBGSSHFragment1.this.start - 10;
                    D_RYKQBGSSHFragment1.this.end = D_RYKQBGSSHFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_del:
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                // With the keyword already empty, clearing the text fires the watcher, which only
                // hides this button, so the unfiltered reload happens here instead.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.ll_nodata:
                // Tapping the empty state reloads the first window with the current keyword.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Checking the network before moving the window leaves start and end unchanged when
        // nothing is sent.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(code1, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the keyword and starts again from the first window.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * Asks the server whether the user may use this list, sending the id from getUserID. Success
     * loads the current window; a refusal or a failed call shows the permission toast and the
     * empty state.
     */
    private void getPermission() {
        Map<String, String> map = new HashMap<>();
        map.put("jxkh", "BGS");
        map.put("bdType", "1");
        map.put("pType", "1");
        map.put("pid", getUserID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (!response.isSuccess()) {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                    hasPermission = false;
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    hasPermission = true;
                    getNetData(code1, start, end);
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                hasPermission = false;
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        });
    }
}
