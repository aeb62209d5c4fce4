/*
 * Shows the detail screen for one statistics entry that the calling screen passes in the intent.
 * initView reads that entry and fills three header fields, so it must run before getXQData, which
 * builds both requests from it. Two GET requests run in a chain: the first fetches menu entries
 * under the entry's dictionary id and parses them by hand into lists1. Only after that parse
 * succeeds does the second fetch the statistics data for the entry's own id through Gson into
 * lists2. JFXQAdapter then pairs the two lists by position. The back bar closes the screen.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsjtj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.RawResponseHandler;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.views.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据统计_详情页
 */
public class JFSJTJXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ll_nodata)
    TextView ll_nodata;
    @BindView(R.id.listview1)
    MyListView listview1;
    private Context mContext;
    /**
     * The entry taken from the "data" extra: getDatadictionaryId keys the first request and getId
     * keys the second.
     */
    JFSJTJBean.DataBean dataBean;
    /**
     * Menu entries in the order of the first response's array; the adapter receives this same list
     * object.
     */
    List<JFXQBean> lists1=new ArrayList<JFXQBean>();
    /**
     * Starts empty and is replaced by the second response's own data list, not filled in place.
     */
    List<JFXQBean2.DataBean> lists2=new ArrayList<JFXQBean2.DataBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jfsjtj_detail);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        getXQData();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // The caller must put a JFSJTJBean.DataBean under "data", because initView and both
        // requests read dataBean without a null check.
        dataBean= (JFSJTJBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        // Each header field shows "-" when CommentUtils.isNotEmpty rejects the value; the "" +
        // concatenation turns a value of any type into text.
        if (CommentUtils.isNotEmpty(dataBean.getYears())) {
            tv1.setText("" + dataBean.getYears());
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getMonths())) {
            tv2.setText("" + dataBean.getMonths());
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getDatadictionaryName())) {
            tv3.setText("" + dataBean.getDatadictionaryName());
        } else {
            tv3.setText("-");
        }


    }

    /**
     * Clears both lists and then starts the first request, whose success handler starts the second
     * one.
     */
    private void getXQData() {
        // lists1 is the same object that an adapter from an earlier load holds, so clearing it
        // also empties what that adapter reads.
        lists1.clear();
        lists2.clear();
        Map<String, String> map = new HashMap<String, String>();
        map.put("pid", "" + dataBean.getDatadictionaryId());
        map.put("userId", "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/dataDictionary/getDataDictionaryMenu", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // Only the first response decides whether the list or the no-data view shows.
                    // An empty array still goes on to the second request, and the adapter then has
                    // zero rows because lists1 is empty.
                    if (jsonArray.length() > 0) {
                        ll_nodata.setVisibility(View.GONE);
                        listview1.setVisibility(View.VISIBLE);
                    } else {
                        ll_nodata.setVisibility(View.VISIBLE);
                        listview1.setVisibility(View.GONE);
                    }

                    // Every element needs id, pid, orders and name. getString throws JSONException
                    // on a missing key, which ends the loop with lists1 partly filled and skips
                    // the second request.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String id = jsonObject.getString("id");
                        String pid = jsonObject.getString("pid");
                        String orders = jsonObject.getString("orders");
                        String name = jsonObject.getString("name");

                        JFXQBean jfxqBean=new JFXQBean();
                        jfxqBean.setId(id);
                        jfxqBean.setPid(pid);
                        jfxqBean.setName(name);
                        jfxqBean.setOrders(orders);
                        lists1.add(jfxqBean);

                    }

                    //第2步获取列表2数据
                    getXQData2();

                } catch (JSONException e) {
                    // On malformed JSON the visibility set above stays as it is, and no adapter is
                    // built.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed first request shows the no-data view, and the second request never
                // starts.
                ll_nodata.setVisibility(View.VISIBLE);
                listview1.setVisibility(View.GONE);
            }
        });
    }

    private void getXQData2() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("zid",""+dataBean.getId());

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/dataDictionary/queryJfDataInfo", map, new GsonResponseHandler<JFXQBean2>() {
            @Override
            public void onSuccess(int statusCode, JFXQBean2 response) {
                // When the response is not a success or its data is empty, no adapter is set and
                // the visibility from the first response stays.
                if (response.isSuccess()){
                    if (response.getData().size()>0){

                        // From here lists2 refers to the response's list itself.
                        lists2=response.getData();


                        // The adapter indexes lists2 by the same position as lists1 and shows no
                        // more rows than lists2 has.
                        JFXQAdapter jfxqAdapter=new JFXQAdapter(mContext,lists1,lists2);
                        listview1.setAdapter(jfxqAdapter);

                    }
                }
            }

            // Failures of the second request show the no-data view instead of the empty list.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ll_nodata.setVisibility(View.VISIBLE);
                listview1.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back bar is registered with this listener.
        switch (v.getId()) {
            case R.id.rl_back://返回键
                finish();
                break;
        }
    }

}
