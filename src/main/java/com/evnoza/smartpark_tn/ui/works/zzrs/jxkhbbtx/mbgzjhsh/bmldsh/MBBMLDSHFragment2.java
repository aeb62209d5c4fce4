/*
 * Shows a paged, keyword-searchable list of work-plan records loaded from a server, behind a
 * permission check that runs once when the view is created. Every reload path (typing, the clear
 * icon, tapping the empty view, pull-to-refresh) resets the window to rows 1 and 10, sets isRefush
 * and calls getNetData. Load-more moves the window on by 10 and clears isRefush, so the response
 * is appended instead of replacing the list. requestSeq tags each request so that only the newest
 * response touches the list. Tapping a row opens a detail screen, and its result can remove that
 * row.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.bmldsh;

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
import com.evnoza.smartpark_tn.bean.MBGZJHTXBean;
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

public class MBBMLDSHFragment2 extends BaseFragment implements View.OnClickListener,OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    Context mContext;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata) LinearLayout ll_nodata;
    /**
     * Current search keyword, sent as TBR; an empty string means no keyword filter.
     */
    String code1 = "";
    /**
     * Incremented for each request; callbacks compare their captured value with it and drop stale
     * replies. For example, typing "a" then "ab" quickly sends seq 1 and then 2, and a late reply
     * to 1 is ignored.
     */
    private int requestSeq = 0;

    /**
     * Fragment-side copy of the loaded rows; every reset path clears it before it sends a request.
     */
    List<MBGZJHTXBean.DataBean> lists = new ArrayList<>();
    @BindView(R.id.et_input) EditText et_input;
    @BindView(R.id.im_del) ImageView im_del;
    /**
     * Row window sent to the server: the first page is 1 and 10, and each load-more adds 10 to
     * both (11 and 20, then 21 and 30). A failed load-more subtracts 10 again, so the next attempt
     * asks for the same page.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True means the next response replaces the list and drives the refresh and empty views; false
     * means it is appended through the adapter's load-more state.
     */
    private boolean isRefush = true;
    MBGZJHLDSHAdapter2 mAdapter ;
    /**
     * Stays false until getPermission succeeds; getNetData refuses to run while it is false.
     */
    private boolean hasPermission;
    //关键字搜索
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String input1 = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start  = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1,start,end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                start  = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1  = input1;

                getNetData(code1,start,end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch,container,false);
        ButterKnife.bind(this,view);
        mContext = getActivity();
        // initView must run before getPermission, because the permission callbacks use the views
        // and the adapter that initView prepares.
        initView();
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
        // The adapter starts out over the same lists instance that the fragment keeps.
        mAdapter = new MBGZJHLDSHAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this,recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MBGZJHBMSHXQActivity.class);
                // The row position goes along so that the detail screen can hand it back as
                // "location" for removal.
                intent.putExtra("data",(MBGZJHTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("list_location",position);
                startActivityForResult(intent,10);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 10 with data counts; the request code is not checked. The returned
        // index is removed from both lists and the adapter, and an empty list swaps to the no-data
        // view.
        if (resultCode == 10 && data != null){
            int location = data.getIntExtra("location",-1);
            lists.remove(location);
            mAdapter.remove(location);
            if (lists.size() == 0){
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getNetData(String code1, int start, int end) {
        // Without permission, every load attempt shows a toast and the empty view instead of
        // sending a request.
        if (!hasPermission){
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // Captured per request so the callbacks below can tell whether a newer request has
        // replaced this one.
        final int seq = ++requestSeq;
        Map<String,String> map = new HashMap<>();
        map.put("FZRSH1","0");
        map.put("EJBMID",getbmIDs()+"");
        map.put("TBR",code1+"");
        map.put("ZT","1");
        map.put("start",start+"");
        map.put("end",end+"");

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan/LeadGetList", map, new GsonResponseHandler<MBGZJHTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The progress dialog is dismissed before the staleness check, so it closes even
                // when a stale reply is dropped.
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();

                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A failed load-more moves the window back by 10, undoing the shift made in
                    // onLoadMoreRequested.
                    MBBMLDSHFragment2.this.start = MBBMLDSHFragment2.this.start - 10;
                    MBBMLDSHFragment2.this.end = MBBMLDSHFragment2.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, MBGZJHTXBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()){
                    if (isRefush) {
                        lists.clear();
                    }
                    // Rows are added to lists in both modes; on refresh the list was cleared just
                    // above.
                    lists.addAll(response.getData());
                    if (isRefush){
                        refreshLayout.finishRefresh();
                        // setNewData replaces everything the adapter shows with this page.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        mAdapter.addData(response.getData());
                        // An empty page tells the adapter there is nothing more to load; a
                        // non-empty page re-arms load-more.
                        if (response.getData().size() == 0){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    MBBMLDSHFragment2.this.start = MBBMLDSHFragment2.this.start - 10;
                    MBBMLDSHFragment2.this.end = MBBMLDSHFragment2.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.im_del:
                // With the keyword already empty, setText("") fires the watcher, which sends no
                // request, so the reload below is the only one.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start  = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1,start,end);
                break;
            // Tapping the empty view retries from the first page with the current keyword; it does
            // not re-check permission.
            case R.id.ll_nodata:
                start  = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1,start,end);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Network is checked before the window shifts, so a rejected attempt leaves start and end
        // unchanged.
        if(!CommentUtils.isNetworkAvailable(mContext)){
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }

        start = start+10;
        end = end+10;
        isRefush = false;

        getNetData(code1,start,end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the first page and keeps the current keyword.
        start  = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1,start,end);
    }

    /**
     * 验证是否有权限
     */
    private void getPermission(){
        // Sends fixed query values plus the user id. On success it enables loading and fetches the
        // first page with the current keyword and window. On failure or refusal it leaves loading
        // disabled and shows the empty view. It runs only from onCreateView, so later reloads rely
        // on this one result.
        Map<String,String> map = new HashMap<>();
        map.put("jxkh","BMFZR");
        map.put("bdType","2");
        map.put("pType","3");
        map.put("pid",getUserID()+"");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                hasPermission = false;
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()){
                    hasPermission = true;
                    getNetData(code1,start,end);
                }else {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                    hasPermission = false;
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
