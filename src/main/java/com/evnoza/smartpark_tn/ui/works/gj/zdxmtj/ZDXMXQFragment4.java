/*
 * Lists the stage entries for one item in a RecyclerView, with a no-data panel when there are
 * none, and opens a detail screen when an entry's left or right part is tapped. onCreateView binds
 * the views, resolves dataBean, wires the adapter and its click listener, and then issues a GET
 * request with the item's id. The response fills lists, which the click handler indexes by adapter
 * position to build the detail intent.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
public class ZDXMXQFragment4 extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * After each non-empty response this holds the same entries as the adapter, so a click
     * position maps to the right element here.
     */
    List<XQBean4.DataBean> lists = new ArrayList<>();
    XQAdapter3 mAdapter;
    Context mContext;

    ZDXMBean.DataBean dataBean;

    public ZDXMXQFragment4() {
    }

    public ZDXMXQFragment4(ZDXMBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_zdxmtj_detail3,container,false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // When no bean was passed to the constructor, the "data" intent extra must carry one,
        // because both the request and every click read dataBean's id.
        if (dataBean == null) {
            dataBean = (ZDXMBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        initView();
        getNetData();
        return view;
    }

    private void initView() {
        mAdapter = new XQAdapter3(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Taps on ll_left and ll_right run identical branches. Each opens JDXQActivity with the
        // entry's forward text as titleName, the item id as pfid and the entry's stage id as pid,
        // all as strings.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any other child id matches no case and does nothing.
                switch (view.getId()){
                    case R.id.ll_left:
                        Intent intent = new Intent(mContext,JDXQActivity.class);
                        intent.putExtra("titleName",""+lists.get(position).getForward());
                        intent.putExtra("pfid",""+dataBean.getId());
                        intent.putExtra("pid",""+lists.get(position).getStageId());
                        startActivity(intent);
                        break;
                    case R.id.ll_right:
                        Intent intent1 = new Intent(mContext,JDXQActivity.class);
                        intent1.putExtra("titleName",""+lists.get(position).getForward());
                        intent1.putExtra("pfid",""+dataBean.getId());
                        intent1.putExtra("pid",""+lists.get(position).getStageId());
                        startActivity(intent1);

                        break;
                }
            }
        });
    }

    private void getNetData() {
        Map<String, String> params = new HashMap<>();
        params.put("pfid", "" + CommentUtils.subZeroAndDot(String.valueOf(dataBean.getId())));
        // Unlike the progress request in ZDXMXQFragment3, this request also carries pid, fixed at
        // "0".
        params.put("pid","0");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/forward/queryForward", params, new GsonResponseHandler<XQBean4>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Progress is dismissed in both callbacks, so the indicator closes after a network
                // failure as well as after any response.
                dismissProgress();
                recyclerView.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, XQBean4 response) {
                dismissProgress();
                lists.clear();
                // Only a non-empty list shows the RecyclerView. A failure flag or an empty list
                // shows the no-data panel, and lists stays empty because it was cleared above.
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
