/*
 * Shows a detail screen for one company passed in through the intent. Its profile fields fill
 * fixed text views. A paged list of people fetched from the server fills a two-part table: a name
 * column on the left and a block of columns on the right. Both adapters receive the same rows, so
 * the two lists stay aligned, and the header and content horizontal scrollers are linked to each
 * other. Pull-down refresh reloads rows 1 to 10 and replaces the table. Pull-up loading moves the
 * window forward by ten and appends, and it undoes that move if the request fails.
 */
package com.evnoza.smartpark_tn.ui.works.kj.rc;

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
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMBean;
import com.evnoza.smartpark_tn.views.MyListView;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.ptorefush.AbPullToRefreshView;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;

import java.util.HashMap;
import java.util.Map;

public class RCXQActivity extends BaseActivity implements View.OnClickListener {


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
    @BindView(R.id.tv_table_title_0)
    TextView tv_table_title_0;
    @BindView(R.id.tv_table_title_1)
    TextView tv_table_title_1;
    @BindView(R.id.tv_table_title_2)
    TextView tv_table_title_2;
    @BindView(R.id.tv_table_title_3)
    TextView tv_table_title_3;
    @BindView(R.id.tv_table_title_4)
    TextView tv_table_title_4;
    @BindView(R.id.tv_table_title_5)
    TextView tv_table_title_5;
    @BindView(R.id.tv_table_title_6)
    TextView tv_table_title_6;
    @BindView(R.id.tv_table_title_7)
    TextView tv_table_title_7;
    @BindView(R.id.tv_table_title_8)
    TextView tv_table_title_8;
    @BindView(R.id.tv_table_title_9)
    TextView tv_table_title_9;
    /**
     * This field has no annotation, so ButterKnife leaves it alone; initTab looks it up by id and
     * sets its text.
     */
    TextView tv_table_title_left;
    @BindView(R.id.tv_table_title_10)
    TextView tv_table_title_10;
    //下拉刷新控件
    AbPullToRefreshView pulltorefreshview;
    //    左侧列表
    MyListView leftListView;
    //   右侧列表
    MyListView rightListView;
    //    右侧表头容器
    LinearLayout right_title_container;
    //    滚动同步控件
    SyncHorizontalScrollView titleHorScv;
    SyncHorizontalScrollView contentHorScv;
    //    左侧列表适配器
    private AbsCommonAdapter<RCXQBean.DataBean> mLeftAdapter;
    //    右侧列表适配器
    private AbsCommonAdapter<RCXQBean.DataBean> mRightAdapter;

    Context mContext;
    //    起始序号
    private int start = 1;
    //    终止序号
    private int end = 10;
    //  是否显示加载框
    private boolean isShowProgress = true;

    /**
     * Holds the company record from the launching intent. It must be non-null, because initView
     * and every request read it without a check.
     */
    FMBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rc_detail);
        // Runs before ButterKnife.bind, so the right-hand header layout is already inflated into
        // the hierarchy when the binding searches the decor view for its required views.
        initTab();
        ButterKnife.bind(this);
        mContext = this;
        data = (FMBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        initTabTitle();
        initTableView();
        setListener();
        // The first load uses state 1, which replaces the table contents with rows 1 to 10.
        getNetData(start, end, 1);
    }

    public void initTab() {
        pulltorefreshview = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("姓名");
        leftListView = (MyListView) findViewById(R.id.left_container_listview);
        rightListView = (MyListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // Because a root is passed, the header views are added as children of the container and
        // become part of the activity's view hierarchy.
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        // Each scroller is handed the other, so the pair can keep the header columns in step with
        // the content columns.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);


        // Each profile field shows "-" when it is null or empty. Only the capital field gets a
        // unit suffix appended.
        if (data.getGroupCode() != null && !data.getGroupCode().equals("")) {
            tv1.setText(data.getGroupCode() + "");
        } else {
            tv1.setText("-");
        }
        if (data.getCompanyName() != null && !data.getCompanyName().equals("")) {
            tv2.setText(data.getCompanyName() + "");
        } else {
            tv2.setText("-");
        }
        if (data.getRegisterCapital() != null && !data.getRegisterCapital().equals("")) {
            tv3.setText(data.getRegisterCapital() + "万元");
        } else {
            tv3.setText("-");
        }
        if (data.getIndustry() != null && !data.getIndustry().equals("")) {
            tv4.setText(data.getIndustry() + "");
        } else {
            tv4.setText("-");
        }
        if (data.getScopebusiness() != null && !data.getScopebusiness().equals("")) {
            tv5.setText(data.getScopebusiness() + "");
        } else {
            tv5.setText("-");
        }
        if (data.getAddress() != null && !data.getAddress().equals("")) {
            tv6.setText(data.getAddress() + "");
        } else {
            tv6.setText("-");
        }
        if (data.getStatus() != null && !data.getStatus().equals("")) {
            tv7.setText(data.getStatus() + "");
        } else {
            tv7.setText("-");
        }
    }

    /**
     * The header labels follow the same order as tv_0 to tv_10 in mRightAdapter, so title i labels
     * the field written to tv_i. For example, title 0 labels the sex value in tv_0.
     */
    private void initTabTitle() {
        tv_table_title_0.setText("性别");
        tv_table_title_1.setText("身份证");
        tv_table_title_2.setText("入职时间");
        tv_table_title_3.setText("有无留学经历");
        tv_table_title_4.setText("学历");
        tv_table_title_5.setText("职称");
        tv_table_title_6.setText("技能等级证书");
        tv_table_title_7.setText("国家级人才");
        tv_table_title_8.setText("省级人才");
        tv_table_title_9.setText("市级人才");
        tv_table_title_10.setText("区级人才");
    }

    public void initTableView() {


        mLeftAdapter = new AbsCommonAdapter<RCXQBean.DataBean>(mContext, R.layout.table_left_item2) {

            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, RCXQBean.DataBean item, int position) {
                TextView tv_table_content_item_left = (TextView) holder.getView(R.id.tv_table_content_item_left);
                // An empty or null name shows as blank here, unlike the "-" used by the right-hand
                // cells.
                if (item.getPersonname() != null && !item.getPersonname().equals("")) {
                    tv_table_content_item_left.setText(item.getPersonname() + "");
                } else {
                    tv_table_content_item_left.setText("");
                }
                // Even positions are gray and odd ones white, so rows 0 and 2 are gray and row 1
                // is white. The right adapter applies the same rule to its whole row, so both
                // halves of a row share one color.
                if (position % 2 == 0 && position >= 0) {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
            }
        };

        mRightAdapter = new AbsCommonAdapter<RCXQBean.DataBean>(mContext, R.layout.table_right_item2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(AbsViewHolder holder, RCXQBean.DataBean item, int position) {
                LinearLayout ll_line = (LinearLayout) holder.getView(R.id.ll_line);
                TextView tv_0 = (TextView) holder.getView(R.id.tv_0);
                TextView tv_1 = (TextView) holder.getView(R.id.tv_1);
                TextView tv_2 = (TextView) holder.getView(R.id.tv_2);
                TextView tv_3 = (TextView) holder.getView(R.id.tv_3);
                TextView tv_4 = (TextView) holder.getView(R.id.tv_4);
                TextView tv_5 = (TextView) holder.getView(R.id.tv_5);
                TextView tv_6 = (TextView) holder.getView(R.id.tv_6);
                TextView tv_7 = (TextView) holder.getView(R.id.tv_7);
                TextView tv_8 = (TextView) holder.getView(R.id.tv_8);
                TextView tv_9 = (TextView) holder.getView(R.id.tv_9);
                TextView tv_10 = (TextView) holder.getView(R.id.tv_10);

                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                if (item.getSex() != null && !item.getSex().equals("")) {
                    tv_0.setText("" + item.getSex());
                } else {
                    tv_0.setText("-");
                }
                if (item.getIdcard() != null && !item.getIdcard().equals("")) {
                    tv_1.setText("" + item.getIdcard());
                } else {
                    tv_1.setText("-");
                }
                if (item.getHiredate() != null && !item.getHiredate().equals("")) {
                    tv_2.setText("" + item.getHiredate());
                } else {
                    tv_2.setText("-");
                }
                if (item.getAbroad() != null && !item.getAbroad().equals("")) {
                    tv_3.setText("" + item.getAbroad());
                } else {
                    tv_3.setText("-");
                }
                if (item.getEducation() != null && !item.getEducation().equals("")) {
                    tv_4.setText("" + item.getEducation());
                } else {
                    tv_4.setText("-");
                }
                if (item.getProfessional() != null && !item.getProfessional().equals("")) {
                    tv_5.setText("" + item.getProfessional());
                } else {
                    tv_5.setText("-");
                }
                if (item.getCredential() != null && !item.getCredential().equals("")) {
                    tv_6.setText("" + item.getCredential());
                } else {
                    tv_6.setText("-");
                }
                if (item.getCountry() != null && !item.getCountry().equals("")) {
                    tv_7.setText("" + item.getCountry());
                } else {
                    tv_7.setText("-");
                }
                if (item.getProvince() != null && !item.getProvince().equals("")) {
                    tv_8.setText("" + item.getProvince());
                } else {
                    tv_8.setText("-");
                }
                if (item.getCity() != null && !item.getCity().equals("")) {
                    tv_9.setText("" + item.getCity());
                } else {
                    tv_9.setText("-");
                }
                if (item.getArea() != null && !item.getArea().equals("")) {
                    tv_10.setText("" + item.getArea());
                } else {
                    tv_10.setText("-");
                }
            }

        };

        // getNetData always feeds both lists the same rows, so row n on the left is the name for
        // row n on the right.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    public void setListener() {
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {

            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                //设置加载框
                isShowProgress = true;
                // Resets the paging window to the first page. State 1 makes the response replace
                // the table instead of appending to it.
                start = 1;
                end = 10;
                getNetData(start, end, 1);
            }
        });
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {

            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                //设置加载框
                isShowProgress = false;
                // Moves the window forward before the request, so 1-10 becomes 11-20. With
                // isShowProgress false, getNetData dismisses any dialog instead of showing one.
                // onFailure moves the window back by ten, so the same page is requested again on
                // the next pull.
                start = start + 10;
                end = end + 10;
                getNetData(start, end, 2);
            }
        });
    }

    /**
     * 获取列表数据的方法
     *
     * @param start
     * @param end
     * @param state
     */
    private void getNetData(int start, int end, final int state) {
        // The query carries the company id and the row window, all as strings. The start and end
        // parameters shadow the fields of the same names.
        Map map = new HashMap<>();
        map.put("companyid", data.getId() + "");
        map.put("start", start + "");
        map.put("end", end + "");
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/fmzl/getRcxxList", map, new GsonResponseHandler<RCXQBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // State 1 covers the first load and pull-down refresh; any other value is handled
                // as a footer load.
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    // The qualified names reach the fields rather than the shadowing parameters.
                    // This undoes the step of ten taken in onFooterLoad, so start and end again
                    // match the last page loaded.
                    RCXQActivity.this.start -= 10;
                    RCXQActivity.this.end -= 10;
                }
            }

            @Override
            public void onSuccess(int statusCode, RCXQBean response) {
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                    // On refresh, both adapters are emptied before the new page is added, so
                    // earlier pages do not stay in front of a reloaded first page.
                    mLeftAdapter.clearData(true);
                    mRightAdapter.clearData(true);
                    mLeftAdapter.addData(response.getData(), false);
                    mRightAdapter.addData(response.getData(), false);
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    // Footer loads append after the rows already shown, adding the same rows to
                    // both lists so their lengths stay equal.
                    mLeftAdapter.addData(response.getData(), true);
                    mRightAdapter.addData(response.getData(), true);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; it closes the screen.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
