/*
 * Shows a searchable, paged list of ZDJBDBean1 records requested with sts fixed at 1, and updates
 * its host activity from a second request in getMsgNum. Several triggers run getNetData with the
 * window at 1–10 and isRefush true: first display, typing, the clear icon, pull-to-refresh,
 * tapping the no-data view and an OK result from the opened record. Scrolling to the end instead
 * advances the window by ten and sets isRefush false. getNetData's callbacks read isRefush to
 * choose between replacing and appending rows, and requestSeq discards replies that a newer
 * request has superseded.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import android.app.Activity;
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
import com.evnoza.smartpark_tn.bean.MsgBean;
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

public class ZDJBDFragment1 extends BaseFragment implements  View.OnClickListener ,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Current search keyword, sent as the params query value; it is empty while the search box is
     * empty.
     */
    String code1 = "";
    Context mContext;
    List<ZDJBDBean1.DataBean> lists = new ArrayList<>();
    /**
     * Window sent as start and end. It moves in steps of ten (1–10, then 11–20 and so on) and
     * returns to 1–10 on every reset.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page load, which replaces the rows, and false for a load-more, which
     * appends them. The callbacks read it when the reply arrives, not when the request was sent.
     */
    private boolean isRefush = true;
    private int requestSeq;

    ZDJBDAdapter1 mAdapter;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container,false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        getNetData(code1, start, end);
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new ZDJBDAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // onActivityResult checks request code 100 to reload the list after the opened
                // screen reports RESULT_OK.
                Intent intent = new Intent(mContext, ZDJBDXQActivity1111.class);
                intent.putExtra("data", (ZDJBDBean1.DataBean) adapter.getItem(position));
                startActivityForResult(intent,100);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // Clearing a non-empty box also fires the TextWatcher, which starts its own load.
                // requestSeq then keeps only the reply to the later getNetData call below.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1, start, end);
                getMsgNum();
            }
        }
    }

    /**
     * Shows the progress dialog and requests the window start..end for the keyword in code; the
     * reply is applied by onSuccess or onFailure according to isRefush.
     */
    private void getNetData(String code, int start, int end) {
        showProgress("正在加载,请稍等...");
        Map<String,String> params = new HashMap<>();
        params.put("params",code+"");
        params.put("sts","1");
        params.put("userId",getUserID()+"");
        params.put("start",start+"");
        params.put("end",end+"");
        // Only the reply to the latest request is shown; replies to older ones are ignored.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zdjbd/getApprovalList", params, new GsonResponseHandler<ZDJBDBean1>() {

            @Override
            public void onSuccess(int statusCode, ZDJBDBean1 response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();

                // On a refresh the rows are replaced through setNewData. An empty page swaps the
                // list for the no-data view, which the user can tap to retry.
                if (isRefush) {
                    lists.clear();
                }
                lists.addAll(response.getData());
                if (isRefush) {
                    refreshLayout.finishRefresh();
                    mAdapter.setNewData(response.getData());
                    if(response.getData().size() == 0){
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On load-more, an empty page ends paging and any other page allows one more
                    // request. For example, 23 records arrive as 10, 10 and 3, and then an empty
                    // 31–40 page triggers loadMoreEnd.
                    mAdapter.addData(response.getData());
                    if (response.getData().size() == 0) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // Runs in both branches so the pull-to-refresh indicator stops even when the
                // failure belongs to a load-more.
                refreshLayout.finishRefresh();
                if(isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // onLoadMoreRequested has already advanced the window, so a failure steps it
                    // back. A failed 11–20 request returns to 1–10, and the retry asks for 11–20
                    // again.
                    ZDJBDFragment1.this.start = ZDJBDFragment1.this.start - 10;
                    ZDJBDFragment1.this.end = ZDJBDFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String code = charSequence.toString();
            // Both branches restart paging and reload, so each keystroke sends a request and
            // requestSeq keeps only the last reply. An empty box also hides the clear icon and
            // drops the keyword.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1, start, end);
            } else {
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
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_del:
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1, start, end);
                getMsgNum();
                break;
            // Retries with the current keyword, unlike the clear icon, which drops it.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                getMsgNum();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // When offline, the window is not advanced, so no step-back is needed before the adapter
        // shows its failed state.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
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
        getMsgNum();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the host each time the fragment resumes, in addition to the reloads that also
        // call getMsgNum.
        getMsgNum();
    }

    /**
     * Asks for message counts for this user. When the host is a ZDJBDActivity2 and the reply's
     * data passes isNotEmpty, a positive getDsp() calls setMsg and zero or less calls hideMsg.
     * Failures leave the host unchanged, and without a sequence check, overlapping replies apply
     * in arrival order.
     */
    private void getMsgNum(){
        Map<String,String> params = new HashMap<>();
        params.put("userId",getUserID()+"");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zdjbd/getMsg", params, new GsonResponseHandler<MsgBean>() {
            @Override
            public void onSuccess(int statusCode, MsgBean response) {
                if(response.isSuccess()){
                    if(CommentUtils.isNotEmpty(response.getData()) && getActivity() instanceof ZDJBDActivity2){
                        if(response.getData().getDsp()>0){
                            ((ZDJBDActivity2) getActivity()).setMsg("待审批");
                        }else {
                            ((ZDJBDActivity2) getActivity()).hideMsg("待审批");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }
}
