/*
 * Shows one work-sheet entry, passed in the launching Intent under "data", in five header rows,
 * and below them a list of items that the server returns for that entry's id. onCreate binds the
 * views and reads the entry and the stored user id. It then builds the header and an empty list
 * through initView, and calls getNetData once. Pull-to-refresh and a tap on the no-data view both
 * clear lists, set isRefush and fetch again. The response handler switches between the list and
 * the no-data view and stops the refresh spinner.
 */
package com.evnoza.smartpark_tn.ui.works.rz.zygzb;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZYGZBXQActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    @BindView(R.id.key1)
    TextView key1;
    @BindView(R.id.key2)
    TextView key2;
    @BindView(R.id.key3)
    TextView key3;
    @BindView(R.id.key4)
    TextView key4;
    @BindView(R.id.key5)
    TextView key5;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.v_5)
    View v_5;
    @BindView(R.id.ll_5)
    LinearLayout ll_5;

    private Context mContext;

    ZYGZBXQAdapter mAdapter;
    ZYGZBBean.DataBean bean;
    /**
     * initView passes this same list to the adapter's constructor; onRefresh and the no-data tap
     * clear it before each fetch, and a successful response appends to it.
     */
    List<ZYGZBXQBean.DataBean> lists = new ArrayList<>();
    /**
     * Chooses between the refresh branch (progress dialog, whole list replaced, no-data view when
     * empty) and the load-more branch in getNetData and its callbacks; it starts true, and
     * onRefresh and the no-data tap set it true again.
     */
    private boolean isRefush=true;
    String userID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_onlylist_gwhzb);
        ButterKnife.bind(this);
        mContext = this;
        // This must run before initView and getNetData, because both read fields of bean; the
        // extra has to be a ZYGZBBean.DataBean or the cast throws.
        bean= (ZYGZBBean.DataBean) getIntent().getSerializableExtra("data");
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");

        initView();
        getNetData();
    }

    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        // Shows the fifth header row and its v_5 view, which hold the name taken from getIssuer
        // below.
        v_5.setVisibility(View.VISIBLE);
        ll_5.setVisibility(View.VISIBLE);

        // Full-width spaces pad each label to four characters so the values line up.
        key1.setText("年月　　");
        key2.setText("开始时间");
        key3.setText("结束时间");
        key4.setText("标题　　");
        key5.setText("姓名　　");
        // Each field falls back to "-" when CommentUtils.isNotEmpty rejects it, the same rule the
        // list adapters use.
        if (CommentUtils.isNotEmpty(bean.getYearMonth())) {
            tv1.setText("" + bean.getYearMonth());
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(bean.getBeginTime())) {
            tv2.setText("" + bean.getBeginTime());
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(bean.getEndTime())) {
            tv3.setText("" + bean.getEndTime());
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(bean.getTitle())) {
            tv4.setText("" + bean.getTitle());
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(bean.getIssuer())) {
            tv5.setText("" + bean.getIssuer());
        } else {
            tv5.setText("-");
        }


        // The list starts out visible; the result of the fetch decides whether the no-data view
        // replaces it.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        // The adapter and the layout manager are both in place before getNetData's asynchronous
        // callback can add rows.
        mAdapter = new ZYGZBXQAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping the no-data view retries as a full refresh: the flag is reset and the old
            // rows are cleared before fetching.
            case  R.id.ll_nodata:
                isRefush = true;
                lists.clear();
                getNetData();
                break;
        }

    }

    /**
     * Sends a GET with the entry's id as workSheetId and fills the list from the response; the ""
     * + turns the id into a String, so an id of 7 is sent as "7" and a null id is sent as "null".
     */
    private void getNetData() {
        // In refresh mode a progress dialog with an empty message covers the request; otherwise
        // any open dialog is closed.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("workSheetId",""+bean.getId());
        MyOkHttp.get().get(mContext,"http://203.0.113.10:4000/webApis/workSheet/getWorksheetInfoList", params, new GsonResponseHandler<ZYGZBXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(int statusCode, ZYGZBXQBean responseBean) {
                dismissProgress();
                if (responseBean.isSuccess()) {
                    // The rows are appended to lists, and in refresh mode setNewData then hands
                    // the adapter the response's own list.
                    lists.addAll(responseBean.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(responseBean.getData());
                        // In refresh mode the size decides the view: 0 items hides refreshLayout
                        // behind the no-data view, and 3 items shows the list.
                        if (responseBean.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(responseBean.getData());
                        // In load-more mode an empty page ends paging with loadMoreEnd; any
                        // returned rows mean more pages may follow.
                        if (responseBean.getData().size() == 0) {//已加载全部数据
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    // A response whose isSuccess is false is handled like an empty result: the
                    // no-data view replaces the list.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Pull-to-refresh clears the rows and refetches in refresh mode, so the response replaces the
     * whole list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefush = true;
        lists.clear();
        getNetData();
    }
}
