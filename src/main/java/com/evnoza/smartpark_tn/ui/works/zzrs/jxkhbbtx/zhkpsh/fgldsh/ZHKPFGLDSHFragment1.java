/*
 * Shows a pull-to-refresh, keyword-searchable list of review records, loaded ten at a time from a
 * web service, but only once a permission check for the current user has succeeded. Every load
 * goes through getNetData, which reads the shared paging window (start/end), the search keyword
 * code1 and the isRefush flag that the callers set just before. Refresh, search, clear, retry and
 * resume reset the window to the first page, while load-more moves it forward. A request counter
 * makes sure that only the reply to the newest request changes the screen.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh;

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
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.ZHKPTXAdapter1;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.ZHKPTXCKActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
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

public class ZHKPFGLDSHFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    ZHKPTXAdapter1 mAdapter;
    /**
     * Current search keyword. It is empty when no filter is active, and it is sent with every
     * request.
     */
    String code1 = "";
    /**
     * Incremented for each request. A reply whose captured number no longer matches it is ignored.
     */
    private int requestSeq = 0;
    List<ZHKPTXBean.DataBean> lists = new ArrayList<>();
    /**
     * Start and end of a 1-based window of ten rows. Load-more moves it to 11..20 and then to
     * 21..30. A failed load-more moves it back by ten.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True means the next reply replaces the list as a first page. False means the reply is
     * appended as a further page.
     */
    private boolean isRefush=true;
    //是否有权限
    private boolean hasPermission;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext=getActivity();
        initView();
        // Loading starts from the permission reply, not from here. getPermission calls getNetData
        // once access is granted.
        getPermission();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is shared, so other screens can set it to ask this tab for a full reload. It is
        // cleared after the reload is issued so that it fires once.
        if(Contants.isRefushTab_ZHKP1){
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);
            Contants.isRefushTab_ZHKP1=false;
        }
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new ZHKPTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZHKPTXCKActivity.class);
                // Passes the tapped record and the fixed "jm" value "1" to the detail screen.
                intent.putExtra("data", (ZHKPTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("jm", "1");
                startActivity(intent);
            }
        });

    }

    /**
     * Sends one page request and puts the reply into the adapter. If permission has not been
     * granted, it shows the no-data view and returns without sending anything.
     */
    private void getNetData(String key, int start, int end) {
        //是否有权限
        if(!hasPermission){
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // Captures this request's number. Example: typing "a" and then "ab" issues requests 1 and
        // 2, so a late reply to request 1 is dropped.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        // The same keyword is sent under two parameter names.
        map.put("tbr", "" + key);
        map.put("bbname", "" + key);
        map.put("bmid", "" + getfgldIDs());
        map.put("tjstate", "");
        map.put("sb", "fgldsh");
        map.put("fzrstate", "");
        map.put("start", "" + start);
        map.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/zhkp/getZhkp", map, new GsonResponseHandler<ZHKPTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The progress dialog is closed before the staleness check, so even a dropped
                // reply closes it.
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // On a first-page failure the list is replaced by the no-data view. On a load-more
                // failure the window is moved back so a retry asks for the same rows.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    ZHKPFGLDSHFragment1.this.start -= 10;
                    ZHKPFGLDSHFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, ZHKPTXBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // lists is the list passed to the adapter, so items are added here before
                // setNewData or addData runs.
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page shows the no-data view. Tapping that view reloads
                        // the list through onClick.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty extra page ends load-more. A non-empty page re-arms it for the
                        // next scroll.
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
                    // Moves the window back, for example from 11..20 to 1..10, so the next
                    // load-more requests the same page again.
                    ZHKPFGLDSHFragment1.this.start -= 10;
                    ZHKPFGLDSHFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Clearing the box reloads only if a filter was active. When the clear icon
                // empties the box, onClick has already set code1 to "", so this skips a second
                // request.
                if (!code1.isEmpty()) {
                    ZHKPFGLDSHFragment1.this.start = 1;
                    ZHKPFGLDSHFragment1.this.end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, ZHKPFGLDSHFragment1.this.start, ZHKPFGLDSHFragment1.this.end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                ZHKPFGLDSHFragment1.this.start = 1;
                ZHKPFGLDSHFragment1.this.end = 10;
                isRefush = true;
                lists.clear();
                code1 = keyword;
                getNetData(code1, ZHKPFGLDSHFragment1.this.start, ZHKPFGLDSHFragment1.this.end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        // Both cases reset to the first page. The clear icon also drops the keyword, while the
        // no-data view retries with the current keyword.
        switch (v.getId()) {
            case R.id.im_del:
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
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
        // With no network the window is left unchanged and load-more is marked failed. The same
        // rows can then be requested again on the next scroll.
        boolean netFlag = CommentUtils.isNetworkAvailable(mContext);
        if (!netFlag) {//没网络
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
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
    /**
     * Asks whether the current user may review, using fixed query values. Any failure or
     * unsuccessful reply keeps the list blocked.
     */
    private void getPermission(){
        Map<String, String> map = new HashMap<>();
        map.put("jxkh", "FGLD");
        map.put("bdType", "3");
        map.put("pType", "2");
        map.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                hasPermission=false;
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if(!response.isSuccess()){
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                    hasPermission=false;
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
                else{
                    hasPermission=true;
                    // Loads the first page with the current keyword and window, which start as ""
                    // and 1..10.
                    getNetData(code1, start, end);
                }
            }
        });

    }
}
