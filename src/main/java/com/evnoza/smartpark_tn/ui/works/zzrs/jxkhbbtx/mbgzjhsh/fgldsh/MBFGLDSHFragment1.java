/*
 * Shows a list of rows fetched page by page from a remote endpoint, with pull-to-refresh,
 * load-more and a keyword filter typed into a text field. Loading starts only after a permission
 * request succeeds. Every later load (refresh, retry tap, clear button, text edits, scrolling to
 * the end) resets or advances the start/end window and then calls getNetData. The shared state is
 * the window, the isRefush flag that picks replace or append, the current keyword code1, and
 * requestSeq, which lets only the newest request's reply change the list.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhsh.fgldsh;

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
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.MBGZJHTXAdapter1;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx.MBGZJHTXCKActivity;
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

public class MBFGLDSHFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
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
     * Keyword sent as TBR; empty means no filter. The text watcher and the clear button keep it in
     * step with the input field.
     */
    String code1 = "";
    /**
     * Raised by each getNetData call that gets past the permission check. A reply whose captured
     * number no longer matches is dropped, so an older, slower reply cannot overwrite a newer one.
     */
    private int requestSeq = 0;
    /**
     * False until getPermission gets a successful bean. While it is false, getNetData only shows
     * the no-data view.
     */
    private boolean hasPermission;

    /**
     * Rows loaded so far. Reloads clear it and each successful page appends to it.
     */
    List<MBGZJHTXBean.DataBean> lists = new ArrayList<>();
    MBGZJHTXAdapter1 mAdapter;
    Context mContext;

    /**
     * Inclusive window of requested rows, ten at a time: 1..10, then 11..20, and so on. Load-more
     * moves both ends forward before its request and moves them back by ten if that page fails, so
     * a retry asks for the same page.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next reply should replace the list (first load, refresh, search, retry). False
     * when load-more should append it.
     */
    private boolean isRefush = true;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, root);
        mContext = getActivity();
        // Views must be bound before initView uses them. The permission request goes last, and its
        // success triggers the first load.
        initView();
        getPermission();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Wires the listeners and the adapter, starting with the list visible and the no-data view
     * hidden. Tapping a row opens the detail screen with that row's bean as "data" and "jm" set to
     * "1".
     */
    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new MBGZJHTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MBGZJHTXCKActivity.class);
                intent.putExtra("data",(MBGZJHTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("jm","1");
                startActivity(intent);

            }
        });
    }


    /**
     * Posts one page request for keyword code and rows start..end. On success, a refresh replaces
     * the adapter data and shows either the list or the no-data view, depending on whether the
     * page is empty. A load-more appends the page instead. A failure, or an unsuccessful bean,
     * shows the no-data view on refresh and undoes the page advance on load-more.
     */
    private void getNetData(String code, int start,int end) {
        if(!hasPermission){
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // Captured for each call so the callbacks can tell whether a newer request has started
        // since.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        params.put("FZRSH1", "1");
        params.put("EJBMID","" + getfgldIDs());
        params.put("TBR",""+code);
        params.put("ZT", "1");
        params.put("start", ""+start);
        params.put("end", ""+end);
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan/LeadGetList", params, new GsonResponseHandler<MBGZJHTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // The progress dialog is dismissed even for stale replies, because each call
                // showed one. Only the list update is skipped.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                if(isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Example: a failed load-more for 11..20 puts the window back to 1..10, so the
                    // next load-more asks for 11..20 again.
                    MBFGLDSHFragment1.this.start = MBFGLDSHFragment1.this.start - 10;
                    MBFGLDSHFragment1.this.end = MBFGLDSHFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
            @Override
            public void onSuccess(int statusCode, MBGZJHTXBean TBean) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if(TBean.isSuccess()){
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(TBean.getData());
                    if(isRefush){
                        refreshLayout.finishRefresh();
                        // The adapter receives the response's own list, while lists holds the same
                        // rows separately.
                        mAdapter.setNewData(TBean.getData());
                        if(TBean.getData().size()==0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        mAdapter.addData(TBean.getData());
                        // An empty page means there are no more rows, so load-more is switched
                        // off.
                        if(TBean.getData().size()==0){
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
                    MBFGLDSHFragment1.this.start = MBFGLDSHFragment1.this.start - 10;
                    MBFGLDSHFragment1.this.end = MBFGLDSHFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Clearing code1 before setText("") matters. The watcher then sees an empty field with
            // code1 already empty and does not fetch, so only the call below runs.
            case R.id.im_del :
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1,start,end);
                break;

            // Tapping the no-data view retries from the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1,start,end);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network, load-more fails at once without moving the window.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Example: window 1..10 becomes 11..20 before the request is sent.
            start = start+10;
            end = end+10;
            isRefush = false;
            getNetData(code1,start,end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1,start,end);
    }

    /**
     * Asks the server whether the user from getUserID may see this list. Only a successful bean
     * sets hasPermission and starts the first load, using the current keyword and window (at first
     * empty and 1..10). Any other outcome shows the no-data view.
     */
    private void getPermission() {
        Map<String, String> params = new HashMap<>();
        params.put("jxkh", "FGLD");
        params.put("bdType", "2");
        params.put("pType","2");
        params.put("pid","" + getUserID());
        MyOkHttp.get().get(mContext,"http://203.0.113.1:4000/webApis/jxkh/havePermission", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                hasPermission = false;
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if(!bean.isSuccess()){
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                    hasPermission = false;
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }else {
                    hasPermission = true;
                    getNetData(code1,start,end);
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
            String data = s.toString();
            // Local copy of the new text. It shadows the field of the same name, which is assigned
            // explicitly below.
            String code1 = data;
            if(et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Emptying the field reloads only when a filter was active. If code1 is already
                // empty, for example after the clear button, nothing is fetched.
                if (!MBFGLDSHFragment1.this.code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    MBFGLDSHFragment1.this.code1 = "";
                    getNetData(MBFGLDSHFragment1.this.code1,start,end);
                }
            }else {
                im_del.setVisibility(View.VISIBLE);
                // Each non-empty edit starts a fresh search from the first page. Because every
                // keystroke sends a request, requestSeq keeps only the reply to the latest one.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                MBFGLDSHFragment1.this.code1 = code1;
                getNetData(MBFGLDSHFragment1.this.code1,start,end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
