/*
 * Shows a searchable, paged list of records fetched from a web endpoint, with pull-to-refresh,
 * load-more and tap-to-open-detail. Each trigger (creation, resume with the shared flag set,
 * keyword change, clear button, tapping the empty view, refresh, load-more) first adjusts the
 * shared paging window start/end and isRefush, then calls getNetData. getNetData tags each request
 * with a sequence number so only the newest response touches the views. isRefush decides whether
 * that response replaces the list and toggles the empty view, or is appended as another page.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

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
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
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
 * describe：考评填写
 */

public class D_ZHKPFragment1 extends BaseFragment implements View.OnClickListener,
        OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{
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

    ZHKPTXAdapter1 mAdapter;
    Context mContext;
    String code1="";
    /**
     * Incremented by every getNetData call; a callback whose captured number no longer matches
     * belongs to a superseded request and is dropped.
     */
    private int requestSeq = 0;
    List<ZHKPTXBean.DataBean> lists=new ArrayList<>();

    /**
     * Row window sent to the server as start and end. A fresh load uses 1 and 10, and each
     * load-more shifts both by 10, giving 11 and 20, then 21 and 30.
     */
    private int start=1;
    private int end=10;
    /**
     * True when the next response should replace the list and show or hide the empty view; false
     * when it is a load-more page to append.
     */
    private boolean isRefush=true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.activity_refresh_nosearch,container,false);
        ButterKnife.bind(this,v);
        mContext=getActivity();
        initView();
        // The first load uses the empty keyword, so tbr and bbname are sent empty.
        getNetData(code1,start,end);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static and shared; it is reset right after the reload is issued, so one
        // setting triggers one reload.
        if (Contants.isRefushTab_ZHKP1){
            start=1;
            end=10;
            isRefush=true;
            lists.clear();
            getNetData(code1,start,end);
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
        // The adapter is built over lists.
        mAdapter=new ZHKPTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter notice scrolling to the end and call
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped item as data and jm set to 1.
                Intent intent=new Intent(mContext,D_ZHKPTXCKActivity.class);
                intent.putExtra("data",(ZHKPTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("jm","1");
                startActivity(intent);
            }
        });
    }

    private TextWatcher watcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String input=s.toString();
            // Every non-empty change reloads from page one, so typing "ab" sends two requests, and
            // requestSeq lets only the one for "ab" be applied. When the text becomes empty, a
            // reload runs only if a keyword was active, which avoids a second fetch after im_del
            // has already emptied code1.
            if (et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()){
                    D_ZHKPFragment1.this.start=1;
                    D_ZHKPFragment1.this.end=10;
                    isRefush=true;
                    lists.clear();
                    code1="";
                    getNetData(code1,D_ZHKPFragment1.this.start,D_ZHKPFragment1.this.end);
                }
            }else {
                im_del.setVisibility(View.VISIBLE);
                D_ZHKPFragment1.this.start=1;
                end=10;
                isRefush=true;
                lists.clear();
                code1=input;
                getNetData(code1,D_ZHKPFragment1.this.start,D_ZHKPFragment1.this.end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 获取数据
     * */
    private void getNetData(String cd,int start,int end){

        showProgress("正在加载,请稍等...");
        // Captured before the request is sent, so each callback can compare it with the latest
        // value.
        final int seq = ++requestSeq;
        Map<String,String> maps=new HashMap<>();
        // The same keyword is sent as both tbr and bbname; bmid comes from getUserID and tjstate
        // is always empty.
        maps.put("tbr",""+cd);
        maps.put("bbname",""+cd);
        maps.put("bmid",""+getUserID());
        maps.put("tjstate","");
        maps.put("start",""+start);
        maps.put("end",""+end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp2/getZhTxkp", maps, new GsonResponseHandler<ZHKPTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed first page swaps in the empty view. A failed load-more undoes its +10
                // shift, so the next attempt asks for the same window again.
                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_ZHKPFragment1.this.start -= 10;
                    D_ZHKPFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, ZHKPTXBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()){
                    // On a refresh, lists is emptied again before the new rows are added, so it
                    // holds only this response's rows.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush){
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page shows the empty view in place of the list.
                        if (response.getData().size()==0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        mAdapter.addData(response.getData());
                        // An empty extra page ends load-more, so the adapter stops asking for
                        // further pages; a non-empty one re-arms it.
                        if (response.getData().size()==0){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                } else if (isRefush) {
                    // An unsuccessful response is handled like a network failure: the empty view
                    // for a refresh, and a window rollback for a load-more.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_ZHKPFragment1.this.start -= 10;
                    D_ZHKPFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_nodata:
                // Tapping the empty view retries from the first page with the current keyword.
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                getNetData(code1,start,end);
                break;
            // The keyword is emptied first, so the watcher that clearing the text fires only hides
            // the icon; the reload without a keyword happens here.
            case R.id.im_del:
                code1="";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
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
        // Without a network the window is left unchanged and the adapter shows a load-more
        // failure, so the user can retry.
        if (!CommentUtils.isNetworkAvailable(mContext)){
            ShowUtil.showToast(mContext,"当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        }else {
            // Shifts the window by one page of 10, e.g. 1 to 10 becomes 11 to 20; onFailure or an
            // unsuccessful response subtracts it back.
            start+=10;
            end+=10;
            isRefush=false;
            getNetData(code1,start,end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword and restarts from the first page.
        start=1;
        end=10;
        isRefush=true;
        lists.clear();
        getNetData(code1,start,end);
    }
}
