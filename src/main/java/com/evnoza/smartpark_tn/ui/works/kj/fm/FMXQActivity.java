/*
 * Shows one company's details, passed in the launching Intent, and below them a pull-to-refresh
 * list of related rows fetched from the server page by page. onCreate binds the views, fills the
 * nine text fields from the extra, builds the list adapter, wires the header and footer listeners
 * and fetches the first page. The fields start and end hold the current paging window of ten rows:
 * a pull-down resets it to 1 and 10, and a pull-up moves it forward by ten before each request.
 * getNetData's state argument tells the shared response handler whether to replace the list (1) or
 * append to it (2).
 */
package com.evnoza.smartpark_tn.ui.works.kj.fm;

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
import com.evnoza.smartpark_tn.views.MyListView;
import com.evnoza.smartpark_tn.views.ptorefush.AbPullToRefreshView;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;

import java.util.HashMap;
import java.util.Map;

public class FMXQActivity extends BaseActivity implements View.OnClickListener {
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
    Context mContext;
    /**
     * Company record read from the "data" extra. Every field in initView and the companyid of each
     * request read it without a null check, so the caller must supply it.
     */
    FMBean.DataBean data;

    @BindView(R.id.pulltorefreshview)
    AbPullToRefreshView pulltorefreshview;
    private AbsCommonAdapter<ZLSBean.DataBean> mLeftAdapter;

    @BindView(R.id.listview)
    MyListView listview;

    /**
     * True for the first load and for a header refresh, so getNetData shows a progress dialog. A
     * footer load sets it false, and getNetData then dismisses any dialog instead.
     */
    private boolean isShowProgress = true;

    /**
     * Paging window sent as the start and end parameters: 1 and 10 at first, then 11 and 20 after
     * one footer load.
     */
    private int start = 1;
    private int end = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fm_detail);
        // The views must be bound before initView and initTableView touch them.
        ButterKnife.bind(this);

        mContext = this;

        // Read before initView and getNetData, because both dereference it.
        data = (FMBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // The adapter must exist before the first response arrives, since onSuccess writes into
        // mLeftAdapter.
        initTableView();
        setListener();
        getNetData(start, end, 1);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        // Each field shows "-" when its value is null or empty and the value otherwise. Register
        // capital also gets the 万元 unit suffix.
        if (data.getGroupCode() == null || data.getGroupCode().equals("")) {
            tv1.setText("-");
        } else {
            tv1.setText("" + data.getGroupCode());
        }

        if (data.getCompanyName() == null || data.getCompanyName().equals("")) {
            tv2.setText("-");
        } else {
            tv2.setText("" + data.getCompanyName());
        }

        if (data.getRegisterCapital() == null || data.getRegisterCapital().equals("")) {
            tv3.setText("-");
        } else {
            tv3.setText("" + data.getRegisterCapital() + "万元");
        }

        if (data.getIndustry() == null || data.getIndustry().equals("")) {
            tv4.setText("-");
        } else {
            tv4.setText("" + data.getIndustry());
        }

        if (data.getScopebusiness() == null || data.getScopebusiness().equals("")) {
            tv5.setText("-");
        } else {
            tv5.setText("" + data.getScopebusiness());
        }

        if (data.getAddress() == null || data.getAddress().equals("")) {
            tv6.setText("-");
        } else {
            tv6.setText("" + data.getAddress());
        }

        if (data.getStatus() == null || data.getStatus().equals("")) {
            tv7.setText("-");
        } else {
            tv7.setText("" + data.getStatus());
        }

        if (data.getInvents() == null || data.getInvents().equals("")) {
            tv8.setText("-");
        } else {
            tv8.setText("" + data.getInvents());
        }

        if (data.getInventsYear() == null || data.getInventsYear().equals("")) {
            tv9.setText("-");
        } else {
            tv9.setText("" + data.getInventsYear());
        }
    }

    public void initTableView() {
        // Each row shows one entry's InventsYear, Uptman and Invents, with "-" for null or empty
        // values. The convert parameter named data shadows the activity field, so inside convert
        // it means the row entry.
        mLeftAdapter = new AbsCommonAdapter<ZLSBean.DataBean>(mContext, R.layout.item_fmzls) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, final ZLSBean.DataBean data, int position) {
                TextView param1 = holder.getView(R.id.param1);
                TextView param2 = holder.getView(R.id.param2);
                TextView param3 = holder.getView(R.id.param3);

                if (data.getInventsYear() == null || data.getInventsYear().equals("")) {
                    param1.setText("-");
                } else {
                    param1.setText("" + data.getInventsYear());
                }

                if (data.getUptman() == null || data.getUptman().equals("")) {
                    param2.setText("-");
                } else {
                    param2.setText("" + data.getUptman());
                }

                if (data.getInvents() == null || data.getInvents().equals("")) {
                    param3.setText("-");
                } else {
                    param3.setText("" + data.getInvents());
                }
            }
        };
        listview.setAdapter(mLeftAdapter);
    }

    public void setListener() {

        //下拉刷新
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {

            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                // A header refresh restores the first window and the progress dialog, and state 1
                // makes the response replace the list.
                isShowProgress = true;
                start = 1;
                end = 10;
                getNetData(start, end, 1);
            }
        });

        //上拉加载
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                // A footer load advances the window before the request, so 1 to 10 becomes 11 to
                // 20. The failure handler steps it back if the request fails.
                isShowProgress = false;
                start += 10;
                end += 10;
                getNetData(start, end, 2);
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;


        }
    }

    /**
     * The start and end parameters shadow the fields, so the failure handler names
     * FMXQActivity.this.start to roll back the fields rather than these local copies.
     */
    private void getNetData(int start, int end, int state) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("companyid", "" + data.getId());
        params.put("start", "" + start);
        params.put("end", "" + end);
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }
        // onFailure hides the progress dialog, finishes the header or footer animation and
        // steps the paging window back after a failed pull-up load.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/fmzl/getFmzlList", params, new GsonResponseHandler<ZLSBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    FMXQActivity.this.start -= 10;
                    FMXQActivity.this.end -= 10;
                }
            }

            @Override
            public void onSuccess(int statusCode, ZLSBean response) {
                dismissProgress();
                // State 1 clears the adapter and adds the new page. State 2 appends the page to
                // the rows already shown.
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                    mLeftAdapter.clearData(true);
                    mLeftAdapter.addData(response.getData(), false);
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    mLeftAdapter.addData(response.getData(), true);
                }

            }
        });
    }
}
