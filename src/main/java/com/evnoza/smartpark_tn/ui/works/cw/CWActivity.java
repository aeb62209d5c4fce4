/*
 * Lists uploaded spreadsheet records of one category in pages of ten, with pull-to-refresh,
 * load-more, a back button and a no-data panel that retries on tap. The activityRole extra picks
 * the gllx value sent with every request, and menuName becomes the title. Reloads reset the window
 * to rows 1–10, set isRefush, clear lists and empty code before calling getNetData; load-more
 * moves the window forward by ten. Each request gets a sequence number, and only the reply to the
 * latest request is applied.
 */
package com.evnoza.smartpark_tn.ui.works.cw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CWActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    CWAdapter mAdapter;
    List<CWBean.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent as start and end: 1–10, then 11–20 and so on, moved back by 10 when a page
     * fails.
     */
    private int start = 1;
    private int end = 10;
    /**
     * Chooses between replacing the list and appending a page; the callbacks read it when the
     * reply arrives, not when the request is sent.
     */
    private boolean isRefush = true;
    /**
     * Incremented for each request, and a reply whose captured number differs is ignored. For
     * example, a refresh gets 3 and a later load-more gets 4, so the late reply to 3 is dropped.
     */
    private int requestSeq;
    private Context mContext;
    private AlertDialog dialog;
    String menuName;
    String paramName;
    String activityRole;
    /**
     * Sent as excelname; every assignment in this class sets it to "", so no name filter is
     * applied.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = CWActivity.this;
        menuName = getIntent().getStringExtra("menuName");
        // initView calls equals on this value, so the extra must be present.
        activityRole = getIntent().getStringExtra("activityRole");
        initView();
        getNetData(code,start,end);
    }

    private void initView() {
        tv_title.setText(menuName);
        // Maps role codes "1" to "5" to the gllx value; any other code leaves paramName null.
        if (activityRole.equals("1")){
            paramName ="sgjf";
        }else if (activityRole.equals("2")){
            paramName ="yszxsr";
        }else if (activityRole.equals("3")){
            paramName ="yszxzc";
        }else if (activityRole.equals("4")){
            paramName ="bmys";
        }else if (activityRole.equals("5")){
            paramName ="fctj";
        }
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        //设置刷新监听
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new CWAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CWXQActivity.class);
                // The tapped row's bean is passed to CWXQActivity under the "data" extra.
                intent.putExtra("data", (CWBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code="";
                getNetData(code,start,end);
                break;
        }
    }
    private void getNetData(String excelname, int fromIndex, int toIndex) {
        // Only full reloads show the progress dialog; a page load hides any open dialog and relies
        // on the load-more footer.
        if (isRefush){
            showProgress("");
        }else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("excelname",excelname );
        map.put("gllx", paramName);
        map.put("departid", "");
        map.put("start", ""+fromIndex);
        map.put("end", ""+toIndex);
        // Captured per request for the staleness check in both callbacks.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/upload/getUploadExcel",map, new GsonResponseHandler<CWBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A stale reply returns before it touches the dialog, the refresh indicator or the
                // toast.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowToast.show(error_msg);
                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }else {
                    // Undo the +10 from onLoadMoreRequested so the next attempt asks for the same
                    // page, for example 21–30 back to 11–20.
                    start -= 10;
                    end -= 10;
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onSuccess(int statusCode, CWBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()){
                    // lists is filled only on success.
                    lists.addAll(response.getData());
                    // No clear happens here: each reload path empties lists before calling
                    // getNetData, and the first load starts from the empty list.
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size()==0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page ends load-more, while a non-empty page only completes it,
                        // even when it has fewer than ten rows.
                        if (response.getData().size()==0){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                }else if (isRefush){
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }else {
                    start -= 10;
                    end -= 10;
                    mAdapter.loadMoreFail();
                }

            }

        });
    }
    @Override
    public void onLoadMoreRequested() {
        //网络监测
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowToast.show("当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code,start,end );
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh restarts at rows 1–10 with no name filter.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        code="";
        getNetData(code, start, end);
    }

}
