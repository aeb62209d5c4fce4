/*
 * Lists records fetched from the server in pages of ten, filtered by a keyword, and opens a detail
 * screen for a tapped row. onCreateView builds the list and asks the server whether the user has
 * permission; only a positive answer sets hasPermission and loads the first page. Pull-to-refresh,
 * the no-data view, the clear button and every keystroke restart from the first page, while
 * load-more slides the start/end window forward by ten. All of these go through getNetData, whose
 * replies are matched against requestSeq and then replace or extend the list according to
 * isRefush.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bmsh;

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
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqsh.bgssh.D_RYKQSHCKActivity;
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

public class D_RYKQBMSHFragment1 extends BaseFragment implements View.OnClickListener,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
     * Keyword sent as the title filter; empty means no filter, and the text watcher checks it to
     * decide whether clearing the box should reload.
     */
    String code1 = "";
    /**
     * Increased by each getNetData call; a reply whose captured number no longer matches belongs
     * to an older request and is dropped.
     */
    private int requestSeq = 0;
    List<RYKQBean.DataBean> lists = new ArrayList<>();
    /**
     * Window of the last page requested: 1 and 10 for the first page, then 11 and 20, then 21 and
     * 30 as load-more advances.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the pending request replaces the list from the first page, false when it appends a
     * load-more page; both reply handlers branch on it.
     */
    private boolean isRefush = true;
    private boolean hasPermission;//默认没有权限

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first page is not requested here; getPermission loads it only after the server
        // grants access.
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
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_RYKQSHCKActivity.class);
                intent.putExtra("jm", "1");
                // The tapped row's record goes to the detail screen as the "data" extra, with "jm"
                // set to "1".
                intent.putExtra("data", (RYKQBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    /**
     * The caller sets isRefush and the start/end fields before calling, because the reply handlers
     * read and roll back the fields, not these parameters.
     */
    private void getNetData(String code1, int start, int end) {
        // Until the permission reply arrives, or after a refusal, this guard turns refresh, retry
        // and typing into a toast plus the no-data view.
        if (!hasPermission) {
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // Typing "ab" sends seq 1 for "a" and seq 2 for "ab"; if the "a" reply arrives last, 1 !=
        // 2 and it is ignored, so only "ab" results are shown.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("title", "" + code1);
        map.put("fzrsh", "1");

        map.put("did", "" + getDepartID());
        map.put("bm", "" + getbmIDs2());
        map.put("start", start + "");
        map.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqFzrsh2/getList",
                map, new GsonResponseHandler<RYKQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // A failed load-more keeps the list, steps the window back and fails the footer;
                // only a failed first page shows the no-data view.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // After a failed second page the window goes back from 11 and 20 to 1 and 10,
                    // so the next load-more asks for 11 and 20 again.
                    D_RYKQBMSHFragment1.this.start -= 10;
                    D_RYKQBMSHFragment1.this.end -= 10;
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
                    // A refresh empties lists before adding the first page; load-more appends to
                    // what is already there.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // On refresh the adapter's rows are replaced by this page, and the size
                        // check below chooses between the no-data view and the list.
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
                        // Only an empty page ends load-more. A short page still completes
                        // normally, so 23 records arrive as pages of 10, 10 and 3, and the fourth,
                        // empty page calls loadMoreEnd.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    // A reply the server marks unsuccessful is handled like a transport failure.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_RYKQBMSHFragment1.this.start -= 10;
                    D_RYKQBMSHFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // code1 is cleared before the box is emptied, so the text watcher sees no active
                // keyword and does not send a second request.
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
        // With no network the footer fails without moving the window, so a retry asks for the same
        // page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // The window moves forward before the request; a failed reply moves it back by the same
        // ten.
        start += 10;
        end += 10;
        isRefush = false;
        getNetData(code1, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword and restarts from 1 and 10.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        // Each keystroke restarts the search from the first page with the new text and relies on
        // requestSeq to drop replies for earlier text.
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String inputText = charSequence.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Emptying the box reloads only if a keyword was active; when code1 is already
                // empty, nothing is sent.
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
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = inputText;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /*判断是否拥有权限
     **/
    private void getPermission() {
        // Asks the server whether the user from getUserID passes the check described by these
        // fixed parameters.
        Map<String, String> map = new HashMap<>();
        map.put("jxkh", "BMFZR");
        map.put("bdType", "1");
        map.put("pType", "3");
        map.put("pid", "" + getUserID());

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/havePermission", map,
                new GsonResponseHandler<BaseBean>() {
            // A failed request counts as a refusal: hasPermission stays false, and retrying from
            // the no-data view still stops at the guard in getNetData.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                hasPermission = false;//没有权限
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (!response.isSuccess()) {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                    hasPermission = false;//没有权限
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    hasPermission = true;//有权限
                    // The first load uses whatever keyword and window the fields hold, initially
                    // an empty keyword and 1 to 10.
                    getNetData(code1, start, end);
                }
            }
        });
    }
}
