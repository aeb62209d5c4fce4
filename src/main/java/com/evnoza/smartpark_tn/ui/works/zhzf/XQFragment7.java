/*
 * Shows the records linked to one record of the parent screen, fetched from the server when the
 * view is created. onCreateView inflates the layout and binds the views with ButterKnife. It takes
 * the record from the constructor, or else from the activity's intent extra "data". initView then
 * wires the adapter and starts the request. The response decides which of two views is shown: the
 * list container when data arrives, or the no-content text on a failure or an empty result.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.annotation.SuppressLint;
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
 * The lint check is suppressed because the fragment takes its record through a constructor
 * argument instead of a Bundle; a fragment rebuilt by the system takes it from the activity's
 * intent.
 */
@SuppressLint("ValidFragment")
public class XQFragment7 extends BaseFragment {
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_nocontent)
    TextView ll_nocontent;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each successful response.
     */
    List<XGJLBean.DataBean> list1 = new ArrayList<>();
    XGJLAdapter xgjlAdapter;
    ZHZFBean.DataBean zhzfBean;

    public XQFragment7() {
    }

    public XQFragment7(ZHZFBean.DataBean zhzfBean) {
        this.zhzfBean = zhzfBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_xgjl, container, false);
        ButterKnife.bind(this, view);
        // The no-argument constructor leaves the record null, so a fragment built that way reads
        // it from the intent here. Binding runs first because initView touches the bound views.
        if (zhzfBean == null) {
            zhzfBean = (ZHZFBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        initView();
        return view;
    }

    private void initView() {
        xgjlAdapter = new XGJLAdapter(list1);
        recyclerView1.setAdapter(xgjlAdapter);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));
        getNetData();
    }


    private void getNetData() {
        Map<String, String> map = new HashMap<>();
        // The record's id is sent as zbid; concatenating with the empty string turns the id into
        // text for the form map.
        map.put("zbid", "" + zhzfBean.getId());
        map.put("ty", "xgjl");
        MyOkHttp.get().post(getActivity(), "http://203.0.113.10:4000/webApis/zhzf/getFbAll", map, new GsonResponseHandler<XGJLBean>() {
            @Override
            public void onSuccess(int statusCode, XGJLBean bean) {
                if (bean.isSuccess()) {
                    // Cleared before the checks, so an empty or unsuccessful result also drops
                    // entries from an earlier load.
                    list1.clear();
                    if (CommentUtils.isNotEmpty(bean.getData())) {
                        if (bean.getData().size() > 0) {
                            // Each branch sets both views, so exactly one of them is visible after
                            // a response and a later result can undo an earlier one.
                            ll_content.setVisibility(View.VISIBLE);
                            ll_nocontent.setVisibility(View.GONE);
                            list1.addAll(bean.getData());
                            xgjlAdapter.setNewData(list1);
                        } else {
                            ll_nocontent.setVisibility(View.VISIBLE);
                            ll_content.setVisibility(View.GONE);
                        }
                    } else {
                        ll_nocontent.setVisibility(View.VISIBLE);
                        ll_content.setVisibility(View.GONE);
                    }
                } else {
                    ll_nocontent.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ll_nocontent.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.GONE);
            }
        });
    }


}
