/*
 * Shows a four-section detail tab for one record, each section a collapsible list under a header
 * row. The record comes from the constructor or the activity's "data" extra. initView fills two
 * text fields and the second list straight from the record, builds an adapter over each list, then
 * posts the record id with type "hb". The callback sorts the returned entries by their type into
 * the first, third and fourth lists, so the second list is never filled from the network.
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
 * Suppressed because the fragment takes its record through a constructor argument; a framework
 * re-creation through the no-arg path takes it from the activity's intent.
 */
@SuppressLint("ValidFragment")
public class XQFragment4 extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    RelativeLayout rl_3;
    @BindView(R.id.rl_4)
    RelativeLayout rl_4;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    /**
     * One collapse flag per section, each starting false, so the first click on a header hides its
     * list and the next shows it.
     */
    private boolean isClick1;
    private boolean isClick2;
    private boolean isClick3;
    private boolean isClick4;

    ZHZFBean.DataBean zhzfBean;
    public XQFragment4() {
    }

    public XQFragment4(ZHZFBean.DataBean zhzfBean){
        this.zhzfBean=zhzfBean;
    }

    /**
     * list1, list3 and list4 take network entries of types "1", "2" and "3"; list2 holds a
     * different bean type built locally from the record.
     */
    List<HBBean.DataBean> list1 = new ArrayList<>();
    List<HBJGBean> list2 = new ArrayList<>();
    List<HBBean.DataBean> list3 = new ArrayList<>();
    List<HBBean.DataBean> list4 = new ArrayList<>();
    HBAdapter1 hbAdapter1;
    HBAdapter2 hbAdapter2;
    HBAdapter3 hbAdapter3;
    HBAdapter4 hbAdapter4;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_zhzfxq4, container,false);
        ButterKnife.bind(this, view);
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
        // The fragment's lists outlive its view, so without this clear a re-created view would add
        // the record's value a second time.
        list2.clear();
        // When CommentUtils.isNotEmpty rejects the value, the field is set to an empty string
        // instead.
        if (CommentUtils.isNotEmpty(zhzfBean.getHp())){
            tv1.setText(zhzfBean.getHp()+"");
        }else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getYwfl())){
            tv2.setText(zhzfBean.getYwfl()+"");
        }else {
            tv2.setText("");
        }
        // The record's value becomes a single HBJGBean; when it is absent the second list stays
        // empty.
        if (CommentUtils.isNotEmpty(zhzfBean.getShfssfjg())){
            HBJGBean hbjgBean = new HBJGBean();
            hbjgBean.setJg(zhzfBean.getShfssfjg()+"");
            list2.add(hbjgBean);
        }


        hbAdapter1 = new HBAdapter1(list1);
        recyclerView1.setAdapter(hbAdapter1);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));

        hbAdapter2 = new HBAdapter2(list2);
        recyclerView2.setAdapter(hbAdapter2);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));

        hbAdapter3 = new HBAdapter3(list3);
        recyclerView3.setAdapter(hbAdapter3);
        recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity()));

        hbAdapter4 = new HBAdapter4(list4);
        recyclerView4.setAdapter(hbAdapter4);
        recyclerView4.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Requested last, after all four adapters exist, since the callback updates adapters 1, 3
        // and 4.
        getNetData();

    }

    private void getNetData() {
        Map<String, String> map = new HashMap<>();
        map.put("zbid", zhzfBean.getId()+"");
        map.put("ty", "hb");
        MyOkHttp.get().post(getActivity(), "http://203.0.113.10:4000/webApis/zhzf/getFbAll", map, new GsonResponseHandler<HBBean>() {
            @Override
            public void onSuccess(int statusCode, HBBean response) {
                if (response.isSuccess()){
                    // The three network-fed lists are emptied first so a repeated response does
                    // not duplicate entries; list2 is left untouched.
                    list1.clear();
                    list3.clear();
                    list4.clear();
                    if (response.getData().size()>0){
                        // sort entries into the lists by their type
                        for (int i=0;i<response.getData().size();i++){
                            // Appending an empty string makes a null type the text "null", which
                            // matches no branch, so it is dropped along with any type other than 1
                            // to 3. For example, types 1, 3, 2, 5 send the first entry to list1,
                            // the second to list4 and the third to list3, and discard the fourth.
                            String types = response.getData().get(i).getTypes()+"";
                            if (types.equals("1")){
                                list1.add(response.getData().get(i));
                            }else if (types.equals("2")){
                                list3.add(response.getData().get(i));
                            }else if (types.equals("3")){
                                list4.add(response.getData().get(i));
                            }
                        }
                        // Reached only when the response had at least one entry; the adapters get
                        // their lists only then.
                        hbAdapter1.setNewData(list1);
                        hbAdapter3.setNewData(list3);
                        hbAdapter4.setNewData(list4);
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
        // Each header toggles only its own section; the four cases differ only in flag and list.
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
            case R.id.rl_2:
                if (isClick2){
                    isClick2=false;
                    recyclerView2.setVisibility(View.VISIBLE);
                }else {
                    isClick2=true;
                    recyclerView2.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_3:
                if (isClick3){
                    isClick3=false;
                    recyclerView3.setVisibility(View.VISIBLE);
                }else {
                    isClick3=true;
                    recyclerView3.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_4:
                if (isClick4){
                    isClick4=false;
                    recyclerView4.setVisibility(View.VISIBLE);
                }else {
                    isClick4=true;
                    recyclerView4.setVisibility(View.GONE);
                }
                break;
        }
    }
}
