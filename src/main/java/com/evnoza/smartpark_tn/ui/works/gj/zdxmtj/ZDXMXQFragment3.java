/*
 * Shows the progress entries for one item in a RecyclerView, or a no-data panel when there are
 * none. onCreateView binds the views, resolves dataBean, builds the adapter over lists, and then
 * starts a GET request keyed by the item's id. The response callback refills lists and the adapter
 * and switches which of the two views is visible.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor takes an argument, so the lint check is suppressed; a fragment the system
 * rebuilds after process death takes dataBean from the activity's intent.
 */
@SuppressLint("ValidFragment")
public class ZDXMXQFragment3 extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Backing list handed to the adapter when it is created. It is cleared on every successful
     * response and refilled only when that response holds data.
     */
    List<XQBean3.DataBean> lists = new ArrayList<>();
    XQAdapter2 mAdapter;
    Context mContext;

    ZDXMBean.DataBean dataBean;

    public ZDXMXQFragment3() {
    }

    public ZDXMXQFragment3(ZDXMBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_zdxmtj_detail2,container,false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // dataBean must end up non-null here, either from the constructor or from the "data"
        // intent extra, because getNetData reads its id without a check.
        if (dataBean == null) {
            dataBean = (ZDXMBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        // initView must run before getNetData so that mAdapter exists when the response callback
        // calls setNewData.
        initView();
        getNetData();
        return view;
    }

    private void initView() {
        mAdapter = new XQAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void getNetData() {
        Map<String, String> params = new HashMap<>();
        params.put("pfid", "" + CommentUtils.subZeroAndDot(String.valueOf(dataBean.getId())));
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/forward/queryProgress", params, new GsonResponseHandler<XQBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Progress is dismissed in both callbacks, so the indicator closes after a network
                // failure as well as after any response.
                dismissProgress();
                recyclerView.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, XQBean3 response) {
                dismissProgress();
                lists.clear();
                // A response that reports failure and a successful response with an empty list
                // both end in the no-data panel; only a non-empty list shows the RecyclerView.
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                        lists.addAll(response.getData());
                        mAdapter.setNewData(response.getData());
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
