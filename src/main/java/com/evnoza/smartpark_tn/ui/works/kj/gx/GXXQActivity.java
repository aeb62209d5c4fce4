/*
 * Shows a detail screen for one company record passed in the launching Intent under "data", then
 * loads a paged list tied to that record's id. onCreate binds the views, fills the nine header
 * text views from the record, builds the list adapter, wires pull-to-refresh and requests the
 * first page. The fields start, end and isShowProgress are shared between the refresh listeners
 * and getNetData. A header pull resets the window to 1..10 and replaces the rows, while a footer
 * pull moves the window forward by ten and appends.
 */
package com.evnoza.smartpark_tn.ui.works.kj.gx;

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
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMBean;
import com.evnoza.smartpark_tn.views.MyListView;
import com.evnoza.smartpark_tn.views.ptorefush.AbPullToRefreshView;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 高新详情页面
 */
public class GXXQActivity extends BaseActivity implements View.OnClickListener {
   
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
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;

   

    @BindView(R.id.pulltorefreshview)
    AbPullToRefreshView pulltorefreshview;
    @BindView(R.id.listview)
    MyListView listview;

    /**
     * Holds GXSBean.DataBean rows; getNetData either replaces or extends its contents depending on
     * the request state.
     */
    private AbsCommonAdapter<GXSBean.DataBean> mLeftAdapter;
    Context mContext;
    /**
     * Must be supplied by the launching Intent; initView and getNetData read it without a null
     * check.
     */
    FMBean.DataBean  data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gx_detail);
        ButterKnife.bind(this);
        mContext = this;
        // The extra must really be a FMBean.DataBean, otherwise this cast throws
        // ClassCastException.
        data = (FMBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // initTableView must create mLeftAdapter before getNetData runs, because the response
        // callback writes straight into it.
        initTableView();
        setListener();
        // Uses state 1 (replace) with the window 1..10; start and end are declared further down
        // but their initializers have already run before onCreate.
        getNetData(start,end,1);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");

        rl_back.setOnClickListener(this);
        // Every header field follows one rule: show the value when it is non-null and not empty,
        // else "-"; the "" + concatenation turns non-String values into text.
        if(data.getGroupCode()!=null&&!data.getGroupCode().equals("")){
            tv1.setText(""+data.getGroupCode());
        }else{
            tv1.setText("-");
        }

        if(data.getCompanyName()!=null&&!data.getCompanyName().equals("")){
            tv2.setText(""+data.getCompanyName());
        }else{
            tv2.setText("-");
        }
        if(data.getRegisterCapital()!=null&&!data.getRegisterCapital().equals("")){
            // Appends the unit 万元, so a capital of 500 is shown as "500万元".
            tv3.setText(""+data.getRegisterCapital()+"万元");
        }else{
            tv3.setText("-");
        }

        if(data.getIndustry()!=null&&!data.getIndustry().equals("")){
            tv4.setText(""+data.getIndustry());
        }else{
            tv4.setText("-");
        }

        if(data.getScopebusiness()!=null&&!data.getScopebusiness().equals("")){
            tv5.setText(""+data.getScopebusiness());
        }else{
            tv5.setText("-");
        }

        if(data.getAddress()!=null&&!data.getAddress().equals("")){
            tv6.setText(""+data.getAddress());
        }else{
            tv6.setText("-");
        }

        if(data.getStatus()!=null&&!data.getStatus().equals("")){
            tv7.setText(""+data.getStatus());
        }else{
            tv7.setText("-");
        }

        // Three-way mapping: "1" shows 是, any other non-empty value shows 否, and null or empty
        // shows "-"; String.valueOf allows a non-String value.
        if(data.getIsHigh()!=null&&!data.getIsHigh().equals("")){
            if(String.valueOf(data.getIsHigh()).equals("1")){
                tv8.setText("是");
            }else{
                tv8.setText("否");
            }
        }else{
            tv8.setText("-");
        }

        if(data.getHighYear()!=null&&!data.getHighYear().equals("")){
            tv9.setText(""+data.getHighYear());
        }else{
            tv9.setText("-");
        }


    }



    public void initTableView() {
        // convert runs once per visible row and fills param1..param3 of item_gxs from one bean.
        mLeftAdapter = new AbsCommonAdapter<GXSBean.DataBean>(mContext, R.layout.item_gxs) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder viewHolder, GXSBean.DataBean bean, int i) {

                TextView param1 = (TextView) viewHolder.getView(R.id.param1);
                TextView param2 = (TextView) viewHolder.getView(R.id.param2);
                TextView param3 = (TextView) viewHolder.getView(R.id.param3);



                if(bean.getHighyear()!=null&&!bean.getHighyear().equals("")){
                    param1.setText(""+bean.getHighyear());
                }else{
                    param1.setText("-");
                }


                if(bean.getUptman()!=null&&!bean.getUptman().equals("")){
                    param2.setText(""+bean.getUptman());
                }else{
                    param2.setText("-");
                }


                // Same three-way mapping as the header: "1" is 是, other non-empty is 否, missing is
                // "-".
                if(bean.getIshigh()!=null&&!bean.getIshigh().equals("")){
                    if (bean.getIshigh().equals("1")) {
                        param3.setText("是");
                    } else {
                        param3.setText("否");
                    }
                }else{
                    param3.setText("-");
                }





            }
        };

        listview.setAdapter(mLeftAdapter);

    }

    /**
     * True for the first load and header refreshes, so a progress dialog appears; footer loads set
     * it false and only dismiss any dialog.
     */
    private boolean isShowProgress = true;
    /**
     * Sent as the request's start and end; the first page is 1 and 10, and each footer load adds
     * ten to both, giving 11 and 20, then 21 and 30.
     */
    private int start = 1;
    private int end = 10;

    public void setListener(){
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView abPullToRefreshView) {
                // Resetting here means a refresh after several footer loads starts again from the
                // first page instead of the last window reached.
                isShowProgress = true;
                start = 1;
                end =10;
                getNetData(start,end,1);
            }
        });

        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView abPullToRefreshView) {
                isShowProgress = false;
                // The window moves forward before the request is sent, so the request uses the new
                // bounds.
                start=start+10;
                end=end+10;
                getNetData(start,end,2);
            }
        });
    }



    /**
     * state 1 replaces the adapter rows and ends the header animation; state 2 appends and ends
     * the footer animation. The window comes from the parameters, not from the fields.
     */
    private void getNetData(int star,int end,final int state) {

        Map<String, String> map = new HashMap<>();
        // Ties the list to the record shown in the header.
        map.put("companyid", data.getId() + "");
        map.put("start", "" + star);
        map.put("end", "" + end);

        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/fmzl/getGxjsList", map, new GsonResponseHandler<GXSBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    start = start - 10;
                    GXXQActivity.this.end = GXXQActivity.this.end - 10;
                }
            }

            @Override
            public void onSuccess(int statusCode, GXSBean response) {
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                    // Clearing before adding makes a refresh replace the rows instead of stacking
                    // a second copy of page one.
                    mLeftAdapter.clearData(true);
                    mLeftAdapter.addData(response.getData(), false);
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    // Footer pages are appended after the rows already shown.
                    mLeftAdapter.addData(response.getData(), true);
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; it closes the screen.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
