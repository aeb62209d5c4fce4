/*
 * Shows a detail page for one entry passed in the launching intent under the key "data". It fills
 * three header text fields from that entry and four lists, each from its own HTTP GET. onCreate
 * binds the views, reads the extra, fills the header in initView and then starts the four
 * requests. The requests share the same parameters and differ only in endpoint, response type and
 * adapter. Each callback shows either its list or its matching no-data layout. data must be read
 * before initView and the requests, because both dereference it.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.views.MyListView;

import java.util.HashMap;
import java.util.Map;

public class QYSQXQActivity extends BaseActivity implements View.OnClickListener{
    /**
     * The activity itself, set in onCreate and passed to the HTTP client and to every adapter.
     */
    private Context mContext;
    /**
     * Entry received from the intent; it supplies the header text and the dmid value sent as
     * demandid in all four requests.
     */
    QYSQBean.DataBean data;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * The three header fields are filled by initView from company name, contact and phone, in that
     * order.
     */
    @BindView(R.id.qy1)
    TextView qy1;
    @BindView(R.id.qy2)
    TextView qy2;
    @BindView(R.id.qy3)
    TextView qy3;

    /**
     * Each listviewN is paired with ll_nodataN, and every request callback makes exactly one of
     * the pair visible and hides the other.
     */
    @BindView(R.id.listview1)
    MyListView listview1;
    @BindView(R.id.ll_nodata1)
    LinearLayout ll_nodata1;
    @BindView(R.id.listview2)
    MyListView listview2;
    @BindView(R.id.ll_nodata2)
    LinearLayout ll_nodata2;
    @BindView(R.id.listview3)
    MyListView listview3;
    @BindView(R.id.ll_nodata3)
    LinearLayout ll_nodata3;
    @BindView(R.id.listview4)
    MyListView listview4;
    @BindView(R.id.ll_nodata4)
    LinearLayout ll_nodata4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qysq_detail);
        // Must run after setContentView, since binding looks the ids up in the inflated layout;
        // until it runs, every @BindView field is still null.
        ButterKnife.bind(this);
        mContext=this;
        // keep the embedded lists from grabbing focus away from the page
        listview1.setFocusable(false);
        listview2.setFocusable(false);
        listview3.setFocusable(false);
        listview4.setFocusable(false);

        // The sender must put a serializable QYSQBean.DataBean under "data", or this cast fails.
        data= (QYSQBean.DataBean) getIntent().getSerializableExtra("data");

        initView();
        // The four requests start in this order but can finish in any order; each callback touches
        // only its own list and no-data pair, so their finishing order does not matter.
        getListData1();
        getListData2();
        getListData3();
        getListData4();
    }



    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        // A null or empty value is shown as "-"; for example, a phone of "" makes qy3 read "-".
        // Appending "" only turns the value into a string.
        if(data.getCompanyName()!=null&&!data.getCompanyName().equals("")){
            qy1.setText(data.getCompanyName()+"");
        }else{
            qy1.setText("-");
        }
        if(data.getContact()!=null&&!data.getContact().equals("")){
            qy2.setText(data.getContact()+"");
        }else{
            qy2.setText("-");
        }
        if(data.getPhone()!=null&&!data.getPhone().equals("")){
            qy3.setText(data.getPhone()+"");
        }else{
            qy3.setText("-");
        }

    }

    @Override
    public void onClick(View v) {
        // rl_back is the only view given this listener, so a tap on it closes the page.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void getListData1() {
        // dmid is fixed at "0", demandid comes from the entry, and start 0 with end 1000 asks for
        // one range up to 1000. For example, an entry whose dmid is 42 sends demandid "42".
        Map<String, String> params = new HashMap<>();
        params.put("dmid", "0");
        params.put("demandid", "" + data.getDmid());
        params.put("start", "0");
        params.put("end", "1000");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/demand/getProductList", params, new GsonResponseHandler<SQXQ1>() {
            @Override
            public void onSuccess(int statusCode, SQXQ1 sqxq1) {
                // A non-empty result hides the no-data layout, shows the list and sets a new
                // adapter over the returned list. An empty result does the opposite.
                if (sqxq1.getData().size() > 0) {
                    ll_nodata1.setVisibility(View.GONE);
                    listview1.setVisibility(View.VISIBLE);
                    SQAdapter1 adapter = new SQAdapter1(mContext, sqxq1.getData());
                    listview1.setAdapter(adapter);
                } else {
                    ll_nodata1.setVisibility(View.VISIBLE);
                    listview1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure is shown the same way as an empty result; the status code and message
                // are not used.
                ll_nodata1.setVisibility(View.VISIBLE);
                listview1.setVisibility(View.GONE);
            }
        });
    }

    private void getListData2() {
        Map<String, String> params = new HashMap<>();
        params.put("dmid", "0");
        params.put("demandid", "" + data.getDmid());
        params.put("start", "0");
        params.put("end", "1000");
        // Same parameters as the product request, sent to the talents endpoint; its rows go to
        // SQAdapter2.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/demand/getTalentsList", params, new GsonResponseHandler<SQXQ2>() {
            @Override
            public void onSuccess(int statusCode, SQXQ2 sqxq2) {
                if (sqxq2.getData().size() > 0) {
                    ll_nodata2.setVisibility(View.GONE);
                    listview2.setVisibility(View.VISIBLE);
                    SQAdapter2 adapter = new SQAdapter2(mContext, sqxq2.getData());
                    listview2.setAdapter(adapter);
                } else {
                    ll_nodata2.setVisibility(View.VISIBLE);
                    listview2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ll_nodata2.setVisibility(View.VISIBLE);
                listview2.setVisibility(View.GONE);
            }
        });
    }

    private void getListData3() {
        Map<String, String> params = new HashMap<>();
        params.put("dmid", "0");
        params.put("demandid", "" + data.getDmid());
        params.put("start", "0");
        params.put("end", "1000");
        // Same parameters again, sent to the capital endpoint; its rows go to SQAdapter3.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/demand/getCapitalList", params, new GsonResponseHandler<SQXQ3>() {
            @Override
            public void onSuccess(int statusCode, SQXQ3 sqxq3) {
                if (sqxq3.getData().size() > 0) {
                    ll_nodata3.setVisibility(View.GONE);
                    listview3.setVisibility(View.VISIBLE);
                    SQAdapter3 adapter = new SQAdapter3(mContext, sqxq3.getData());
                    listview3.setAdapter(adapter);
                } else {
                    ll_nodata3.setVisibility(View.VISIBLE);
                    listview3.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ll_nodata3.setVisibility(View.VISIBLE);
                listview3.setVisibility(View.GONE);
            }
        });
    }

    private void getListData4() {
        // Only this request shows a progress indicator. Both onSuccess and onFailure call
        // dismissProgress, so the indicator closes however the request ends.
        showProgress("");
        Map<String, String> params = new HashMap<>();
        params.put("dmid", "0");
        params.put("demandid", "" + data.getDmid());
        params.put("start", "0");
        params.put("end", "1000");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/demand/getDailyWorkList", params, new GsonResponseHandler<SQXQ4>() {
            @Override
            public void onSuccess(int statusCode, SQXQ4 sqxq4) {
                dismissProgress();
                if (sqxq4.getData().size() > 0) {
                    ll_nodata4.setVisibility(View.GONE);
                    listview4.setVisibility(View.VISIBLE);
                    SQAdapter4 adapter = new SQAdapter4(mContext, sqxq4.getData());
                    listview4.setAdapter(adapter);
                } else {
                    ll_nodata4.setVisibility(View.VISIBLE);
                    listview4.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The indicator is dismissed first, then the no-data layout is shown as on an
                // empty result.
                dismissProgress();
                ll_nodata4.setVisibility(View.VISIBLE);
                listview4.setVisibility(View.GONE);
            }
        });
    }


}
