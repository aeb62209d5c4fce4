/*
 * Lists the phases of one project: it fetches them by project id and shows them through
 * GCXMGLXQAdapter2, or shows ll_nodata instead. onCreateView binds the views, settles dataBean and
 * builds the adapter in initView, and only then starts the request, because the callbacks use
 * mAdapter. Each successful reply replaces the whole list.
 */
package com.evnoza.smartpark_tn.ui.works.gj.gcxmgl;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Same constructor-argument pattern as the other detail fragments; if the system recreates the
 * fragment, dataBean comes from the activity's intent.
 */
@SuppressLint("ValidFragment")
public class GCXMGLXQFragment2 extends BaseFragment {
    GCXMGLBean.DataBean dataBean;
    Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    GCXMGLXQAdapter2 mAdapter;
    /**
     * A local copy of the rows, cleared and refilled on each successful reply.
     */
    List<GCXMGLXQBean2.DataBean> lists = new ArrayList<>();
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    public GCXMGLXQFragment2() {
    }

    public GCXMGLXQFragment2(GCXMGLBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_zdxmtj_detail2, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        if (dataBean == null) {
            dataBean = (GCXMGLBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        initView();
        getNetData();
        return view;
    }

    private void initView() {
        mAdapter = new GCXMGLXQAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void getNetData() {
        Map<String, String> map = new HashMap<>();
        // The phases are looked up under the "id" key with the project's id.
        map.put("id", "" + dataBean.getId());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/theproject/getAprojectphaseById", map, new GsonResponseHandler<GCXMGLXQBean2>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                recyclerView.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, GCXMGLXQBean2 response) {
                dismissProgress();
                // Clearing first means that an unsuccessful or empty reply leaves lists empty
                // rather than stale.
                lists.clear();
                if (response.isSuccess()) {
                    // There are three outcomes. Success with 3 rows shows the list with rows
                    // numbered 1 to 3. Success with 0 rows, or success false, hides the list and
                    // shows ll_nodata.
                    if (response.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                        lists.addAll(response.getData());
                        // The adapter gets the reply's own list, while lists holds the same items
                        // in the same order.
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
