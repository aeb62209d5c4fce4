/*
 * Shows a searchable, paged list of staff attendance records fetched from a web API ten rows at a
 * time, with pull-to-refresh, load-more, a no-data panel, and per-row view, edit and delete
 * actions. Every load goes through getNetData. It reads the shared paging fields start and end and
 * the isRefush flag to decide whether the response replaces the list or is appended to it.
 * Refresh, search typing, the clear icon, the no-data panel and onResume all reset paging to 1..10
 * before calling it, while onLoadMoreRequested moves the window forward. Edit and delete first ask
 * the server for permission; delete then confirms in a dialog and removes the row locally on
 * success.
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
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click, refresh and load-more listener, so all three paths run methods of this
 * class and share its fields.
 */
public class D_RYKQFragment3 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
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
     * Built over lists in initView; the callbacks below update both the adapter and lists.
     */
    RYKQTXAdapter3 mAdapter;
    Context mContext;
    /**
     * The current search keyword, sent as the title parameter; empty means no filter.
     */
    String code1 = "";
    /**
     * Incremented by every getNetData call. A response is applied only if its captured number
     * still equals this one, so a slower earlier request cannot overwrite a newer one.
     */
    private int requestSeq = 0;
    RxDialogSureCancel rxDialogSureCancel;
    List<RYKQBean.DataBean> lists = new ArrayList<>();
    /**
     * start and end bound the requested page; with a size of 10 they go 1..10, 11..20 and so on.
     */
    private int start = 1;
    private int end = 10;
    private boolean isRefush = true;//是否是刷新
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first load runs as soon as the views are bound and initView has set up the adapter,
        // using the empty keyword and the first page.
        getNetData(code1, start, end);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This static flag is set outside this class. It is cleared after the reload starts, so
        // the next resume does not fetch again.
        if (Contants.isRefushTab_ZHKP3){
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);
            Contants.isRefushTab_ZHKP3 = false;
        }
    }
    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new RYKQTXAdapter3(lists);

        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled near its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Item clicks and the left child both open D_RYKQCKActivity with jm set to 1. The center
        // child calls getPermission with xg, which leads to D_RYKQXGActivity; the right child
        // calls it with sc, which leads to the delete branch.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_RYKQCKActivity.class);
                intent.putExtra("jm", "1");
                intent.putExtra("data", (RYKQBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.left){
                        Intent intent = new Intent(mContext, D_RYKQCKActivity.class);
                        intent.putExtra("jm","1");
                        intent.putExtra("data",(RYKQBean.DataBean) adapter.getItem(position));
                        startActivity(intent);
                    }else if (view.getId() == R.id.center){
                        getPermission("xg", (RYKQBean.DataBean) adapter.getItem(position), position);
                    }else if (view.getId() == R.id.right){
                        getPermission("sc", (RYKQBean.DataBean) adapter.getItem(position), position);
                    }
                }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code. A result of 10 drops the row at
        // the returned location extra, then shows either the no-data panel or the list depending
        // on the remaining size.
        if (resultCode == 10){
            if (data != null) {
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
    }

    /**
     * Deletes one record on the server by its ID and, on a success response, removes row intExtra
     * locally. intExtra must still be that row's position when the callback runs.
     */
    private void delData(RYKQBean.DataBean item, int intExtra) {
        Map<String,String> map = new HashMap<>();
        map.put("ids",""+item.getID());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/staffAttendance2/del", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The confirm dialog is closed on either outcome, so it does not stay open after
                // the request.
                if (rxDialogSureCancel != null) {
                    rxDialogSureCancel.cancel();
                }
                ShowToast.show("删除失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (rxDialogSureCancel != null){
                    rxDialogSureCancel.cancel();
                }
                if (response.isSuccess()){
                    ShowToast.show("删除成功");
                    lists.remove(intExtra);
                    mAdapter.remove(intExtra);
                    if (lists.size() == 0){
                     ll_nodata.setVisibility(View.VISIBLE);
                     refreshLayout.setVisibility(View.GONE);
                    }else{
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    // Raised so that screens checking these static flags reload on their next
                    // resume.
                    Contants.isRefushTab_RYKQ1 = true;
                    Contants.isRefushTab_RYKQ3 = true;
                    Contants.isRefushTab_RYKQ4 = true;
                }else {
                    ShowToast.show("删除失败");
                }
            }
        });
    }

    /**
     * Requests one page, filtered by content, for the current department and user. The parameters
     * start and end hide the fields of the same names, so the callbacks roll back the fields
     * explicitly through D_RYKQFragment3.this.
     */
    private void getNetData(String content, final int start, int end) {
        showProgress("正在加载,请稍等...");
        final int seq = ++requestSeq;
        Map<String,String> map = new HashMap<>();
        map.put("title",""+content);
        map.put("zt","");
        map.put("bgssh","1");
        map.put("did",""+getID());
        map.put("uid",""+ getUserID());
        map.put("start",""+start);
        map.put("end",""+end);
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/staffAttendance2/getList", map, new GsonResponseHandler<RYKQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The progress dialog is dismissed before the sequence check, so even a stale
                // response closes the dialog that its call showed.
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // On a failed refresh, the clickable no-data panel replaces the list. On a failed
                // load-more, the window steps back by 10, for example from 11..20 to 1..10, so the
                // next attempt asks for the same page again.
                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_RYKQFragment3.this.start = D_RYKQFragment3.this.start - 10;
                    D_RYKQFragment3.this.end = D_RYKQFragment3.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, RYKQBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // isRefush chooses between replacing and appending. A refresh clears lists and
                // hands the new page to the adapter, while a load-more appends it. An empty
                // load-more page marks the end, so no further page is requested.
                if (response.isSuccess()){
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush){
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else{
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else{
                        mAdapter.addData(response.getData());
                        if (response.getData().size() == 0){
                            mAdapter.loadMoreEnd();
                        }else{
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_RYKQFragment3.this.start = D_RYKQFragment3.this.start - 10;
                    D_RYKQFragment3.this.end = D_RYKQFragment3.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ll_nodata:
                // Tapping the no-data panel retries from the first page with the current keyword.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // code1 is cleared before setText, so if the text watcher fires for the emptied
                // box it sees no active filter and skips its own load; the load below is then the
                // only one.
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
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int position, int before, int count) {
            final String code = s.toString();
            // Every change reloads from page one. Non-empty text becomes the keyword at once, so
            // typing abc sends three requests, and requestSeq keeps only the last one's result.
            if(et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Emptied text reloads only if a keyword was in effect, which also prevents a
                // second request after im_del has already reset code1.
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                }
            }else{
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    @Override
    public void onLoadMoreRequested() {
        // Without a network, the load-more fails at once and the window is left unchanged.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext,"当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // Moves to the next page before the call, for example from 1..10 to 11..20; getNetData
        // steps it back if the page fails.
        start    = start+10;
        end      = end+10;
        isRefush = false;
        getNetData(code1, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh restarts at page 1..10 with the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
    /*判断是否有权限*/
    private void getPermission(final String zt, final RYKQBean.DataBean item, final int position) {
        // Asks the server whether this user has the permission described by these fixed
        // parameters. A failure or a non-success response shows the same string resource and does
        // nothing else.
        Map<String,String> map = new HashMap<>();
        map.put("jxkh","BDTX");
        map.put("bdType","1");
        map.put("pType","1");
        map.put("pid",""+getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
            }
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (!response.isSuccess()){
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                }else{
                    // For xg, the item and its list position go to D_RYKQXGActivity, which is
                    // started with request code 10; its result comes back in onActivityResult.
                    if(zt.equals("xg")){
                        Intent intent1 = new Intent(mContext, D_RYKQXGActivity.class);
                        intent1.putExtra("data",item);
                        intent1.putExtra("list_location", position);
                        startActivityForResult(intent1,10);
                    }else{
                        // Any other action is a delete, which is allowed only when the item's ZT,
                        // read as text, is 1; otherwise a toast refuses it.
                        if (!(""+item.getZT()).equals("1")) {
                            ShowToast.show("已提交数据不能删除!");
                            return;
                        }
                        // The dialog is created once and reused. Its listeners are set again on
                        // every call, so the sure button deletes the current item and position.
                        if (rxDialogSureCancel == null) {
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                        }
                        rxDialogSureCancel.getContentView().setText("确定要删除吗?");
                        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delData(item, position);
                            }
                        });
                        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rxDialogSureCancel.cancel();
                            }
                        });
                        rxDialogSureCancel.show();
                    }

                }
            }
        });
    }
}
