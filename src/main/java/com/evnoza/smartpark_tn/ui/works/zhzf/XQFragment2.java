/*
 * Shows a record's grouped sub-items as collapsible sections: two values go into tv1 and tv2, and
 * a server list is split into four RecyclerViews by each item's types value. onCreateView binds
 * views and resolves the record from the constructor or the host intent key "data". initView then
 * wires the header listeners, fills the two values, attaches four adapters to empty lists and
 * starts the request. The request's callback refills the lists the adapters share, and tapping a
 * header row hides or shows its section.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

@SuppressLint("ValidFragment")
public class XQFragment2 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    RelativeLayout rl_3;
    @BindView(R.id.rl_4)
    RelativeLayout rl_4;
    @BindView(R.id.rl_5)
    RelativeLayout rl_5;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.dv5)
    ImageView dv5;
    @BindView(R.id.tab5_1)
    RelativeLayout tab5_1;
    @BindView(R.id.tab5_2)
    RelativeLayout tab5_2;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    /**
     * One flag per header row; true means its section is currently hidden. All five start false,
     * since Java booleans default to false and the initializer only touches isClick5.
     */
    private boolean isClick1, isClick2, isClick3, isClick4, isClick5 = false;

    ZHZFBean.DataBean zhzfBean;
    AQSCAdapter1 aqscAdapter1;
    AQSCAdapter2 aqscAdapter2;
    AQSCAdapter3 aqscAdapter3;
    AQSCAdapter4 aqscAdapter4;
    /**
     * Each list is shared with the adapter built from it and is refilled in place by the network
     * callback.
     */
    List<AQSCBean.DataBean> list1 = new ArrayList<>();
    List<AQSCBean.DataBean> list2 = new ArrayList<>();
    List<AQSCBean.DataBean> list3 = new ArrayList<>();
    List<AQSCBean.DataBean> list4 = new ArrayList<>();

    public XQFragment2() {
    }

    /**
     * Used when the caller supplies the record directly; a recreated instance goes through the
     * empty constructor and the intent fallback.
     */
    public XQFragment2(ZHZFBean.DataBean  bean1) {
        zhzfBean = bean1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_zhzfxq2, container, false);
        ButterKnife.bind(this, view);
        // Must run before initView, which reads the record for tv1, tv2 and the request id.
        if (zhzfBean == null) {
            zhzfBean = (ZHZFBean.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        initView();
        return view;
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);
        rl_5.setOnClickListener(this);


        if (CommentUtils.isNotEmpty(zhzfBean.getTzzydgrs())){
            tv1.setText("" + zhzfBean.getTzzydgrs());
        }else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getTzzyhgrs())){
            tv2.setText("" + zhzfBean.getTzzyhgrs());
        }else {
            tv2.setText("");
        }


        // Adapters start on empty lists, so the sections render empty until the response arrives.
        aqscAdapter1 = new AQSCAdapter1(list1);
        recyclerView1.setAdapter(aqscAdapter1);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));

        aqscAdapter2 = new AQSCAdapter2(list2);
        recyclerView2.setAdapter(aqscAdapter2);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));

        aqscAdapter3 = new AQSCAdapter3(list3);
        recyclerView3.setAdapter(aqscAdapter3);
        recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity()));

        aqscAdapter4 = new AQSCAdapter4(list4);
        recyclerView4.setAdapter(aqscAdapter4);
        recyclerView4.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Called last because the callback writes into the adapters created just above.
        getNetData();
    }

    private void getNetData() {
        Map<String, String> params = new HashMap<>();
        // The record id is sent as text under "zbid", together with the fixed value "aqsc" under
        // "ty".
        params.put("zbid", zhzfBean.getId() + "");
        params.put("ty", "aqsc");
        MyOkHttp.get().post(getActivity(), "http://203.0.113.10:4000/webApis/zhzf/getFbAll", params, new GsonResponseHandler<AQSCBean>() {
            @Override
            public void onSuccess(int statusCode, AQSCBean response) {
                if (response.isSuccess()) {
                    // Emptied before sorting so a repeated response does not stack duplicates onto
                    // earlier items.
                    list1.clear();
                    list2.clear();
                    list3.clear();
                    list4.clear();
                    // With zero items this block is skipped, so setNewData is not called.
                    if (response.getData().size() > 0) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            // Concatenating with "" turns any types value into text, so a number 3
                            // and a string "3" both land in list3. A null becomes "null" and, like
                            // any value other than 1 to 4, is dropped.
                            String types = response.getData().get(i).getTypes() + "";
                            if (types.equals("1")) {
                                list1.add(response.getData().get(i));
                            } else if (types.equals("2")) {
                                list2.add(response.getData().get(i));
                            } else if (types.equals("3")) {
                                list3.add(response.getData().get(i));
                            } else if (types.equals("4")) {
                                list4.add(response.getData().get(i));
                            }
                        }

                        // Each adapter gets its own list instance again, which makes it redraw
                        // with the sorted contents.
                        aqscAdapter1.setNewData(list1);
                        aqscAdapter2.setNewData(list2);
                        aqscAdapter3.setNewData(list3);
                        aqscAdapter4.setNewData(list4);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_1:
                if (isClick1) {
                    isClick1 = false;
                    recyclerView1.setVisibility(View.VISIBLE);
                } else {
                    isClick1 = true;
                    recyclerView1.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_2:
                if (isClick2) {
                    isClick2 = false;
                    recyclerView2.setVisibility(View.VISIBLE);
                } else {
                    isClick2 = true;
                    recyclerView2.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_3:
                if (isClick3) {
                    isClick3 = false;
                    recyclerView3.setVisibility(View.VISIBLE);
                } else {
                    isClick3 = true;
                    recyclerView3.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_4:
                if (isClick4) {
                    isClick4 = false;
                    recyclerView4.setVisibility(View.VISIBLE);
                } else {
                    isClick4 = true;
                    recyclerView4.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_5:
                if (isClick5) {
                    isClick5 = false;
                    tab5_1.setVisibility(View.VISIBLE);
                    tab5_2.setVisibility(View.VISIBLE);
                    dv5.setVisibility(View.VISIBLE);
                } else {
                    isClick5 = true;
                    tab5_1.setVisibility(View.GONE);
                    tab5_2.setVisibility(View.GONE);
                    dv5.setVisibility(View.GONE);
                }
                break;
        }
    }
}
