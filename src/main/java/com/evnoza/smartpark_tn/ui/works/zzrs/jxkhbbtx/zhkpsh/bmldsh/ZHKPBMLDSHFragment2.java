/*
 * Shows a searchable, paged list of comprehensive-evaluation records for department-leader review,
 * loaded from a web API into a RecyclerView with pull-to-refresh and load-more. On creation it
 * first asks the server whether the user has permission, and only a successful answer enables
 * loading and fetches the first page. Refresh, search-text changes and the empty-view tap all
 * reset the window to items 1–10 and replace the list, while load-more shifts the window forward
 * by 10. The fields code1, start, end and isRefush are shared state that each trigger sets before
 * calling getNetData, and the response handlers read them. A request counter lets only the newest
 * reply update the screen.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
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

/**
 * description：综合考评部门领导审核
 */

public class ZHKPBMLDSHFragment2 extends BaseFragment implements View.OnClickListener,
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
    ZHKPTXBMLDSHAdapter2 mAdapter;
    String code1 = "";
    /**
     * Incremented for every request sent; each callback compares its captured value against this
     * so replies to superseded requests are ignored.
     */
    private int requestSeq = 0;
    /**
     * Holds the rows shown so far; it is cleared on each reset and appended to on each successful
     * page, and onActivityResult uses it to decide whether to show the empty view.
     */
    List<ZHKPTXBean.DataBean> lists = new ArrayList<>();
    private int start = 1;
    private int end = 10;
    /**
     * True when the next reply should replace the list and false when it should be appended as a
     * load-more page; it also picks which failure handling runs.
     */
    private boolean isRefush = true;
    /**
     * Stays false until the permission check succeeds, so getNetData refuses to request anything
     * before then.
     */
    private boolean hasPermission;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The permission check is asynchronous, and its success handler makes the first data
        // request, so the list stays empty until it answers.
        getPermission();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new ZHKPTXBMLDSHAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The request code 10 and the "list_location" position let the detail screen
                // report which row was handled.
                Intent intent = new Intent(mContext, ZHKPBMSHXQActivity.class);
                intent.putExtra("data", (ZHKPTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("list_location", position);
                startActivityForResult(intent, 10);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This checks the result code rather than the request code; a result of 10 carrying
        // "location" means the reviewed row should disappear from the list.
        if (resultCode == 10 && data != null) {
            int location = data.getIntExtra("location", -1);
            lists.remove(location);
            mAdapter.remove(location);
            if (lists.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取网络数据
     */
    private void getNetData(String code, int start, int end) {
        if (!hasPermission) {
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // Capturing the sequence number here ties the callbacks below to this request, for example
        // a fast typist sending requests 3 and 4 only sees request 4's data applied.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        // The same search keyword is sent as both the filler and the report-name filter, and an
        // empty keyword sends empty strings.
        map.put("tbr", "" + code);
        map.put("bbname", "" + code);
        map.put("bmid", "" + getbmIDs());
        map.put("tjstate", "");
        map.put("sb", "fzrsh");
        map.put("fzrstate", "-1");
        map.put("start", "" + start);
        map.put("end", "" + end);

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp/getZhkp", map,
                new GsonResponseHandler<ZHKPTXBean>() {
                    @Override
                    public void onFailure(int code, String error_msg) {
                        // The progress dialog is dismissed before the staleness check, so even an
                        // ignored reply closes it.
                        dismissProgress();
                        if (seq != requestSeq) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        if (isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            // A failed load-more rolls the window back by 10, so a retry asks for
                            // the same page again; for example 11–20 fails, reverts to 1–10, and
                            // the next load-more requests 11–20 again.
                            ZHKPBMLDSHFragment2.this.start = ZHKPBMLDSHFragment2.this.start - 10;
                            ZHKPBMLDSHFragment2.this.end = ZHKPBMLDSHFragment2.this.end - 10;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, ZHKPTXBean response) {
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
                                // An empty first page switches to the tappable no-data view
                                // instead of showing an empty list.
                                if (response.getData().size() == 0) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    ll_nodata.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mAdapter.addData(response.getData());
                                // An empty load-more page tells the adapter there is nothing
                                // further, which stops further load-more callbacks.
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
                            ZHKPBMLDSHFragment2.this.start = ZHKPBMLDSHFragment2.this.start - 10;
                            ZHKPBMLDSHFragment2.this.end = ZHKPBMLDSHFragment2.this.end - 10;
                            mAdapter.loadMoreFail();
                        }
                    }
                }
        );
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the no-data view acts as a retry that reloads the first page with the
            // current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // code1 is cleared before the text, so the watcher fired by setText sees no active
                // keyword and does not send a second reload.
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
        // Without a network connection the window is not advanced, so nothing has to be rolled
        // back.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Pages move in steps of 10, so the windows go 1–10, 11–20, 21–30 and so on.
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

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            String keyword = s.toString();
            String trim = et_input.getText().toString();
            if (trim.isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Clearing the box reloads only if a keyword was active, which avoids a redundant
                // request when the box was already empty.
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
                code1 = keyword;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Checks whether the current user holds the department-head review right for this report type;
     * a failure or a negative answer leaves the no-data view showing with a toast.
     */
    private void getPermission() {
        Map<String, String> params = new HashMap<>();
        params.put("jxkh", "BMFZR");
        params.put("bdType", "3");
        params.put("pType", "3");
        params.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", params, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                hasPermission = false;
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (!response.isSuccess()) {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                    hasPermission = false;
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    hasPermission = true;
                    // At this point code1, start and end still hold their initial values, so this
                    // loads the first unfiltered page.
                    getNetData(code1, start, end);
                }
            }
        });
    }
}
