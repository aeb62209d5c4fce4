/*
 * Shows the overtime detail records for the report month chosen on the previous screen. onCreate
 * reads the passed LDJBBean.DataBean, binds the views and calls getNetData. getNetData sends that
 * record's jbtime and the current user id to the server and fills LDJBXQAdapter with the returned
 * rows. The isRefush flag, together with the shared lists, decides whether a response replaces the
 * list and toggles the empty panel, or is appended as another page. Pull-to-refresh and a tap on
 * the empty panel both restart from a cleared list.
 */
package com.evnoza.smartpark_tn.ui.works.rz.ldjb;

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
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LDJBXQActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 外部传递的数据
     */
    LDJBBean.DataBean bean;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    LDJBXQAdapter mAdapter;

    /**
     * Backing list handed to LDJBXQAdapter in initView; it is cleared before each reload.
     */
    List<LDJBXQBean.DataBean> lists = new ArrayList<>();
    private Context mContext;

    /**
     * Selects the reload branch (true) or the append branch (false) in getNetData and its
     * callbacks; the retry and pull-to-refresh handlers set it to true.
     */
    private boolean isRefush = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated ids in it.
        setContentView(R.layout.activity_refresh_search_onlylist);
        ButterKnife.bind(this);
        mContext = this;

        // bean must be set before getNetData, which reads its jbtime; a missing "data" extra
        // leaves it null.
        bean = (LDJBBean.DataBean) getIntent().getSerializableExtra("data");

        initView();
        getNetData();
    }

    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);

        mAdapter = new LDJBXQAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                // Clearing first keeps addAll in onSuccess from stacking the new result onto the
                // old rows.
                isRefush = true;
                lists.clear();
                getNetData();
                break;
        }
    }

    private void getNetData() {
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        // The Object is turned into text by concatenation, so a value parsed as a Double is sent
        // in its decimal form.
        map.put("time", bean.getJbtime() + "");
        map.put("userid", getUserID() + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getByIdLd", map, new GsonResponseHandler<LDJBXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // Only a reload swaps to the empty panel, whose click handler retries the request;
                // the toast has already shown the error.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(int statusCode, LDJBXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {

                    // lists receives the same row objects that the reload branch then hands to the
                    // adapter directly.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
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
                        // An empty page tells the adapter that no more data follows; otherwise the
                        // current page is marked finished.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                } else {
                    // A false success flag shows the empty panel without a toast.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same reset as tapping the empty panel: reload mode, cleared rows, new request.
        isRefush = true;
        lists.clear();
        getNetData();
    }
}
