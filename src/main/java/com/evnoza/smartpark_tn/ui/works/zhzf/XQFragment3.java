/*
 * Shows a detail tab listing the entries fetched for one record. The record comes from the
 * constructor or, failing that, from the hosting activity's intent extra "data". After the views
 * are bound, an adapter is wired to an initially empty list and the record id is posted with type
 * "xf". The callback refills that same list, and a click on the header row flips the list between
 * shown and hidden.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
 * Suppressed because the fragment takes its record through a constructor argument; a framework
 * re-creation through the no-arg path takes it from the activity's intent.
 */
@SuppressLint("ValidFragment")
public class XQFragment3 extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Starts false, so the first click on rl_1 hides the list and the second click shows it again.
     */
    private boolean isClick1;

    /**
     * Its id keys the request, so it must be set before initView runs, either by the constructor
     * or from the intent in onCreateView.
     */
    ZHZFBean.DataBean zhzfBean;
    public XQFragment3() {
    }

    public XQFragment3(ZHZFBean.DataBean zhzfBean){
        this.zhzfBean=zhzfBean;
    }

    /**
     * Shared with xfAdapter; the network callback clears and refills this same instance rather
     * than replacing it.
     */
    List<XFBean.DataBean> list1 = new ArrayList<>();
    XFAdapter xfAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_zhzfxq3, container,false);
        ButterKnife.bind(this, view);
        // The no-arg constructor leaves the record null, so it is read from the extra here, before
        // initView dereferences it.
        if (zhzfBean == null) {
            zhzfBean = (ZHZFBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        initView();
        return view;
    }
    private void initView() {
        rl_1.setOnClickListener(this);
        xfAdapter = new XFAdapter(list1);
        recyclerView1.setAdapter(xfAdapter);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Fired after the adapter exists, so the callback always has an adapter to update.
        getNetData();

    }

    private void getNetData() {
        Map<String, String> map = new HashMap<>();
        // Appending an empty string turns the id into text whatever its type, for example 42
        // becomes "42".
        map.put("zbid", zhzfBean.getId()+"");
        map.put("ty", "xf");
        MyOkHttp.get().post(getActivity(), "http://203.0.113.10:4000/webApis/zhzf/getFbAll", map, new GsonResponseHandler<XFBean>() {
            @Override
            public void onSuccess(int statusCode, XFBean response) {
                if (response.isSuccess()){
                    list1.clear();
                    // The adapter is handed the list only when the response holds at least one
                    // entry.
                    if (response.getData().size()>0){
                        list1.addAll(response.getData());
                        xfAdapter.setNewData(list1);
                    }

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only rl_1 is handled; any other id passes through the switch with no effect.
        switch (v.getId()){
            case R.id.rl_1:
                if (isClick1){
                    isClick1=false;
                    recyclerView1.setVisibility(View.VISIBLE);
                }else {
                    isClick1=true;
                    recyclerView1.setVisibility(View.GONE);
                }
                break;
        }
    }
}
