/*
 * Shows the entries for one record in a single list. onCreateView binds the views and resolves the
 * record bean the same way XQFragment5 does. initView then builds the adapter and starts one
 * request posting the record id with ty=pxjl. Every entry in a successful reply is shown without
 * filtering, and tapping a row opens PXXQActivity with that entry.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

@SuppressLint("ValidFragment")
public class XQFragment6 extends BaseFragment{
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Adapter over list1. The click handler reads the tapped position from list1 as well.
     */
    PXAdapter pxAdapter;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_nocontent)
    TextView ll_nocontent;
    /**
     * Backing list, cleared and refilled by the request callback.
     */
    List<PXJLBean.DataBean> list1 = new ArrayList<>();
    ZHZFBean.DataBean zhzfBean;
    public XQFragment6() {
    }

    public XQFragment6(ZHZFBean.DataBean zhzfBean) {
        this.zhzfBean = zhzfBean;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.layout_pxjl,container,false);
        ButterKnife.bind(this,view);
        // Empty construction leaves zhzfBean null, so it is read from the host activity's "data"
        // extra; the request needs its id.
        if (zhzfBean == null) {
            zhzfBean = (ZHZFBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        initView();
        return view;
    }
    private void initView() {

        // The adapter is set before getNetData runs, so the response callback has an adapter to
        // refill.
        pxAdapter = new PXAdapter(list1);
        recyclerView1.setAdapter(pxAdapter);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));
        getNetData();
        pxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PXXQActivity.class);
                intent.putExtra("data",list1.get(position));
                startActivity(intent);
            }
        });
    }
    private void getNetData() {
        Map<String,String> headmap = new HashMap<>();
        headmap.put("zbid",""+zhzfBean.getId());
        // Same endpoint and zbid as XQFragment5, but with ty=pxjl and the reply parsed as
        // PXJLBean.
        headmap.put("ty","pxjl");
        MyOkHttp.get().post(getActivity(), "http://203.0.113.10:4000/webApis/zhzf/getFbAll", headmap, new GsonResponseHandler<PXJLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request hides the list but keeps any earlier entries in list1.
                ll_nocontent.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(int statusCode, PXJLBean beans) {
                if (beans.isSuccess()) {
                    // Cleared only on success, so each successful load replaces the previous rows.
                    list1.clear();
                    if (CommentUtils.isNotEmpty(beans.getData())) {
                        // No filtering here: three entries in the reply give three rows, and the
                        // content block is shown.
                        if (beans.getData().size()>0) {
                            ll_content.setVisibility(View.VISIBLE);
                            ll_nocontent.setVisibility(View.GONE);
                            list1.addAll(beans.getData());
                            pxAdapter.setNewData(list1);
                        } else {
                            ll_nocontent.setVisibility(View.VISIBLE);
                            ll_content.setVisibility(View.GONE);

                        }
                    } else {
                        // A successful reply whose data is empty gets the no-content text.
                        ll_nocontent.setVisibility(View.VISIBLE);
                        ll_content.setVisibility(View.GONE);
                    }
                } else {
                    ll_nocontent.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                }
            }
        });
    }
}
