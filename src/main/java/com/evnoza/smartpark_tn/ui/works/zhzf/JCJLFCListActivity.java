/*
 * Shows a list of pending reviews, built from two stages of network requests. onCreate binds an
 * adapter to listFC and calls getFCList. That request fetches ZHZFBean records and keeps those
 * with a corporate name in bigBeanList. A separate getJCJLAQ request then goes out for each kept
 * record. Each reply with a pending review appends one FCBean to listFC and refreshes the adapter,
 * so rows appear in the order replies arrive, not the order requests were sent.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//检查记录
public class JCJLFCListActivity extends BaseActivity {

    Context mContext;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.del)
    ImageView del;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fclist);
        // Applied after setContentView so the window spans the full width but only as tall as its
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        mContext=this;
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter holds the same listFC instance that the callbacks append to, so setNewData
        // later simply redisplays that list.
        fcListAdapter=new FCListAdapter(listFC);
        recyclerView.setAdapter(fcListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Runs last so the adapter already exists before any callback uses it.
        getFCList();
    }

    /**
     * Only ever appended to, never cleared; one entry per successful getJCJLAQ reply that carries
     * a pending review.
     */
    List<FCBean> listFC=new ArrayList<>();
FCListAdapter fcListAdapter;

    //复查列表
    private void getFCList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("params", "");
        params.put("isfc", "1");
        params.put("start", "1");
        // Asks for the range 1 to 10000 in a single call, so every record in that range is fetched
        // at once with no paging.
        params.put("end", "10000");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhzf/getZhzf_zb", params, new GsonResponseHandler<ZHZFBean>() {
            @Override
            public void onSuccess(int statusCode, ZHZFBean response) {
                if (response.isSuccess()) {
                    if (response.getData().size() > 0) {
                        //获取到总数 依次查询每一个大数据是否有需要复查的
                        for (int i = 0; i < response.getData().size(); i++) {
                            // Records with an empty corporate name are dropped here and never get
                            // a row or a follow-up request.
                            if (CommentUtils.isNotEmpty(response.getData().get(i).getCorporateName())) {
                                BigBean bigBean = new BigBean();
                                bigBean.setName(response.getData().get(i).getCorporateName() + "");
                                bigBean.setId(response.getData().get(i).getId() + "");
                                bigBeanList.add(bigBean);
                            }
                        }
                        // Sends one request per kept record, all in flight at once; for example, 4
                        // kept records yield 4 concurrent requests and at most 4 rows.
                        for (int i = 0; i < bigBeanList.size(); i++) {
                            //去获取当前的复查列表
                            getJCJLAQ(bigBeanList.get(i).getId() + "", bigBeanList.get(i).getName() + "");
                        }
                    }
                }
            }

            // Failures are ignored, so the screen just stays empty.
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }
    List<BigBean> bigBeanList=new ArrayList<>();
    //获取指定重大检查重大复查记录
    private void getJCJLAQ(String id, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("zbid", id + "");
        params.put("ty", "jcjl");
        params.put("jcTypes", "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", params, new GsonResponseHandler<JCJLBean>() {
            @Override
            public void onSuccess(int statusCode, JCJLBean response) {
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            List<JCJLBean.DataBean> listDB=new ArrayList<>();
                            for (int i = 0; i < response.getData().size(); i++) {
                                //复查时间不为空且复查为未复查，即为需要复查的
                                if(CommentUtils.isNotEmpty(response.getData().get(i).getFcrq())
                                        &&response.getData().get(i).getFc().equals("未复查")
                                        &&response.getData().get(i).getZbid().equals(id)
                                ){
                                    listDB.add(response.getData().get(i));
                                }
                            }
                            // A row is added only when a record matched. When several match, only
                            // the first record's fcrq is shown.
                            FCBean fcBean=new FCBean();
                            fcBean.setName(name);
                            if(listDB.size()>0){
                                fcBean.setTime(listDB.get(0).getFcrq()+"");
                                listFC.add(fcBean);
                            }
                            // Each reply passes the same growing list, so the adapter redraws
                            // every row collected so far.
                            fcListAdapter.setNewData(listFC);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }
}
