/*
 * Shows a two-part table of project detail rows fetched page by page over HTTP, filtered by values
 * from a serializable record passed in the launching intent. A fixed left list holds each row's
 * project name, while a right list inside a horizontally scrolling area holds fifteen data columns
 * under a header that scrolls with it; both lists receive the same response list, so row N lines
 * up on both sides. onCreate wires views, header titles, adapters and refresh listeners in that
 * order, then loads rows 1 to 10. Pulling down, or tapping the empty-state view, resets the window
 * and replaces the rows; pulling up moves the window ten rows on and appends, stepping back if the
 * request fails. The start/end window, the code filter and isShowProgress are shared fields read
 * by getNetData and its callbacks.
 */
package com.evnoza.smartpark_tn.ui.works.sf.jz;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.ptorefush.AbPullToRefreshView;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen activity; it also handles its own click events for the back button and the empty-state
 * view through onClick.
 */
public class JZXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private Context mContext;
    /**
     * Wraps the table; its header and footer callbacks drive reloading and paging, and it is
     * hidden whenever the empty-state view is shown.
     */
    private AbPullToRefreshView pulltorefreshview;
    /**
     * Inclusive-looking row window sent to the server as start and end; it begins at 1..10 and
     * moves in steps of ten, so the third page is 21..30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for pull-down refresh and retry, false for pull-up paging; it decides whether a spinner
     * is shown and whether a failed request swaps the table for the empty-state view.
     */
    private boolean isShowProgress = true;
    /**
     * Record from the launching intent; its gllx and ph values are sent with every request, so it
     * must be read before the first getNetData call.
     */
    TAXBean.DataBean data;

    private TextView tv_table_title_left;
    private ListView leftListView;
    private ListView rightListView;
    /**
     * Both adapters bind the same bean type and are always fed the same list in the same order,
     * which keeps the left name cell beside its data cells.
     */
    private AbsCommonAdapter<JZXQBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<JZXQBean.DataBean> mRightAdapter;
    private LinearLayout right_title_container;
    /**
     * Title and content scroll views are linked to each other in initView so the header columns
     * stay over the data columns.
     */
    private SyncHorizontalScrollView titleHorScv;
    private SyncHorizontalScrollView contentHorScv;
    private AlertDialog dialog;


    /**
     * Thirty-six header cells: 0 to 14 get titles in initTabTitle, and 15 to 35 are hidden,
     * matching the tv_0 to tv_35 cells in each data row.
     */
    @BindView(R.id.tv_table_title_0)TextView tv_table_title_0;
    @BindView(R.id.tv_table_title_1)TextView tv_table_title_1;
    @BindView(R.id.tv_table_title_2)TextView tv_table_title_2;
    @BindView(R.id.tv_table_title_3)TextView tv_table_title_3;
    @BindView(R.id.tv_table_title_4)TextView tv_table_title_4;
    @BindView(R.id.tv_table_title_5)TextView tv_table_title_5;
    @BindView(R.id.tv_table_title_6)TextView tv_table_title_6;
    @BindView(R.id.tv_table_title_7)TextView tv_table_title_7;
    @BindView(R.id.tv_table_title_8)TextView tv_table_title_8;
    @BindView(R.id.tv_table_title_9)TextView tv_table_title_9;
    @BindView(R.id.tv_table_title_10)TextView tv_table_title_10;
    @BindView(R.id.tv_table_title_11)TextView tv_table_title_11;
    @BindView(R.id.tv_table_title_12)TextView tv_table_title_12;
    @BindView(R.id.tv_table_title_13)TextView tv_table_title_13;
    @BindView(R.id.tv_table_title_14)TextView tv_table_title_14;
    @BindView(R.id.tv_table_title_15)TextView tv_table_title_15;
    @BindView(R.id.tv_table_title_16)TextView tv_table_title_16;
    @BindView(R.id.tv_table_title_17)TextView tv_table_title_17;
    @BindView(R.id.tv_table_title_18)TextView tv_table_title_18;
    @BindView(R.id.tv_table_title_19)TextView tv_table_title_19;
    @BindView(R.id.tv_table_title_20)TextView tv_table_title_20;
    @BindView(R.id.tv_table_title_21)TextView tv_table_title_21;
    @BindView(R.id.tv_table_title_22)TextView tv_table_title_22;
    @BindView(R.id.tv_table_title_23)TextView tv_table_title_23;
    @BindView(R.id.tv_table_title_24)TextView tv_table_title_24;
    @BindView(R.id.tv_table_title_25)TextView tv_table_title_25;
    @BindView(R.id.tv_table_title_26)TextView tv_table_title_26;
    @BindView(R.id.tv_table_title_27)TextView tv_table_title_27;
    @BindView(R.id.tv_table_title_28)TextView tv_table_title_28;
    @BindView(R.id.tv_table_title_29)TextView tv_table_title_29;
    @BindView(R.id.tv_table_title_30)TextView tv_table_title_30;
    @BindView(R.id.tv_table_title_31)TextView tv_table_title_31;
    @BindView(R.id.tv_table_title_32)TextView tv_table_title_32;
    @BindView(R.id.tv_table_title_33)TextView tv_table_title_33;
    @BindView(R.id.tv_table_title_34)TextView tv_table_title_34;
    @BindView(R.id.tv_table_title_35)TextView tv_table_title_35;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_jzyxm);
        mContext = this;

        // Read before initView and getNetData because every request dereferences this record.
        data = (TAXBean.DataBean) getIntent().getSerializableExtra("data");

        initView();
        // Binding runs after initView, so the title layout that initView inflates into the header
        // container is already present when the bound fields are looked up; tv_title and the
        // header cells are only used after this line.
        ButterKnife.bind(this);
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        // Start with the table visible; the empty-state view only appears after a refresh returns
        // no rows or fails.
        pulltorefreshview.setVisibility(View.VISIBLE);//刷新
        ll_nodata.setVisibility(View.GONE);//无数据

        // Header titles and adapters must be set up before the first request, because the response
        // callbacks write straight into both adapters.
        initTabTitle();//设置表格头部标题
        initTableView();
        setListener();
        getNetData(start, end,1,code);
    }

    /**
     * Value sent as projrctname; every shown path sets it to the empty string before a request.
     */
    String code = "";

    public void initView() {
        pulltorefreshview = (AbPullToRefreshView)findViewById(R.id.pulltorefreshview);
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("项目名称");
        leftListView = findViewById(R.id.left_container_listview);
        rightListView = findViewById(R.id.right_container_listview);
        right_title_container = findViewById(R.id.right_title_container);
        // Inflates the header row into its container; the tv_table_title_N views are looked up
        // afterwards by ButterKnife.
        getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);
        titleHorScv = findViewById(R.id.title_horsv);
        contentHorScv = findViewById(R.id.content_horsv);

        // Each scroll view gets the other as its partner, so the link goes both ways and scrolling
        // either the header or the body moves both.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    //设置表头名称
    private void initTabTitle() {
        // Titles are in the same order as tv_0 to tv_14 in the row adapter; adding or moving a
        // column means changing both places together.
        tv_table_title_0.setText("编号");
        tv_table_title_1.setText("施工编码");
        tv_table_title_2.setText("施工单位社会信用代码");
        tv_table_title_3.setText("施工单位名称");
        tv_table_title_4.setText("所属区域");
        tv_table_title_5.setText("承包方式");
        tv_table_title_6.setText("计税方式");
        tv_table_title_7.setText("合同金额");
        tv_table_title_8.setText("街道申报金额");
        tv_table_title_9.setText("分包款扣除");
        tv_table_title_10.setText("已预缴税款");
        tv_table_title_11.setText("天宁税务大厅申报");
        tv_table_title_12.setText("合同余款");
        tv_table_title_13.setText("预计应缴税款余额");
        tv_table_title_14.setText("建设方单位名称");
        // Unused columns 15 to 35 are hidden so the header widths match the data rows, which hide
        // the same cells.
        tv_table_title_15.setVisibility(View.GONE);
        tv_table_title_16.setVisibility(View.GONE);
        tv_table_title_17.setVisibility(View.GONE);
        tv_table_title_18.setVisibility(View.GONE);
        tv_table_title_19.setVisibility(View.GONE);
        tv_table_title_20.setVisibility(View.GONE);
        tv_table_title_21.setVisibility(View.GONE);
        tv_table_title_22.setVisibility(View.GONE);
        tv_table_title_23.setVisibility(View.GONE);
        tv_table_title_24.setVisibility(View.GONE);
        tv_table_title_25.setVisibility(View.GONE);
        tv_table_title_26.setVisibility(View.GONE);
        tv_table_title_27.setVisibility(View.GONE);
        tv_table_title_28.setVisibility(View.GONE);
        tv_table_title_29.setVisibility(View.GONE);
        tv_table_title_30.setVisibility(View.GONE);
        tv_table_title_31.setVisibility(View.GONE);
        tv_table_title_32.setVisibility(View.GONE);
        tv_table_title_33.setVisibility(View.GONE);
        tv_table_title_34.setVisibility(View.GONE);
        tv_table_title_35.setVisibility(View.GONE);

    }

    //********************************* 数据绑定表格 ************************************
    public void initTableView() {
        //项目名称
        mLeftAdapter = new AbsCommonAdapter<JZXQBean.DataBean>(mContext, R.layout.table_left_item) {
            @Override
            public void convert(AbsViewHolder holder, final JZXQBean.DataBean bean, int position) {
                TextView tv = (TextView)holder.getView(R.id.tv_table_content_item_left);

                tv.setText(""+bean.getPROJRCTNAME());

                // Even positions (0, 2, 4) get the gray background and odd ones white; the right
                // adapter uses the same rule so a whole row is striped as one band.
                if (position %2 ==0 && position>=0){
                    tv.setBackgroundColor(getResources().getColor(R.color.gray_line));
                }else {
                    tv.setBackgroundColor(getResources().getColor(R.color.colorWhite));

                }
            }
        };

        //数据列表
        mRightAdapter = new AbsCommonAdapter<JZXQBean.DataBean>(mContext, R.layout.table_right_item) {
            @Override
            public void convert(AbsViewHolder holder, final JZXQBean.DataBean bean, int position) {

                // Cells are fetched from the holder on every bind; the holder belongs to the
                // adapter class, and views may be reused between rows.
                LinearLayout ll_line = (LinearLayout)holder.getView(R.id.ll_line);
                TextView tv_0 = (TextView)holder.getView(R.id.tv_0);
                TextView tv_1 = (TextView)holder.getView(R.id.tv_1);
                TextView tv_2 = (TextView)holder.getView(R.id.tv_2);
                TextView tv_3 = (TextView)holder.getView(R.id.tv_3);
                TextView tv_4 = (TextView)holder.getView(R.id.tv_4);
                TextView tv_5 = (TextView)holder.getView(R.id.tv_5);
                TextView tv_6 = (TextView)holder.getView(R.id.tv_6);
                TextView tv_7 = (TextView)holder.getView(R.id.tv_7);
                TextView tv_8 = (TextView)holder.getView(R.id.tv_8);
                TextView tv_9 = (TextView)holder.getView(R.id.tv_9);
                TextView tv_10 = (TextView)holder.getView(R.id.tv_10);
                TextView tv_11 = (TextView)holder.getView(R.id.tv_11);
                TextView tv_12 = (TextView)holder.getView(R.id.tv_12);
                TextView tv_13 = (TextView)holder.getView(R.id.tv_13);
                TextView tv_14 = (TextView)holder.getView(R.id.tv_14);
                TextView tv_15 = (TextView)holder.getView(R.id.tv_15);
                TextView tv_16 = (TextView)holder.getView(R.id.tv_16);
                TextView tv_17 = (TextView)holder.getView(R.id.tv_17);
                TextView tv_18 = (TextView)holder.getView(R.id.tv_18);
                TextView tv_19 = (TextView)holder.getView(R.id.tv_19);
                TextView tv_20 = (TextView)holder.getView(R.id.tv_20);
                TextView tv_21 = (TextView)holder.getView(R.id.tv_21);
                TextView tv_22 = (TextView)holder.getView(R.id.tv_22);
                TextView tv_23 = (TextView)holder.getView(R.id.tv_23);
                TextView tv_24 = (TextView)holder.getView(R.id.tv_24);
                TextView tv_25 = (TextView)holder.getView(R.id.tv_25);
                TextView tv_26 = (TextView)holder.getView(R.id.tv_26);
                TextView tv_27 = (TextView)holder.getView(R.id.tv_27);
                TextView tv_28 = (TextView)holder.getView(R.id.tv_28);
                TextView tv_29 = (TextView)holder.getView(R.id.tv_29);
                TextView tv_30 = (TextView)holder.getView(R.id.tv_30);
                TextView tv_31 = (TextView)holder.getView(R.id.tv_31);
                TextView tv_32 = (TextView)holder.getView(R.id.tv_32);
                TextView tv_33 = (TextView)holder.getView(R.id.tv_33);
                TextView tv_34 = (TextView)holder.getView(R.id.tv_34);
                TextView tv_35 = (TextView)holder.getView(R.id.tv_35);

                // Hidden on every bind, not once, so any reused row view keeps the same 15 visible
                // columns as the header.
                tv_15.setVisibility(View.GONE);
                tv_16.setVisibility(View.GONE);
                tv_17.setVisibility(View.GONE);
                tv_18.setVisibility(View.GONE);
                tv_19.setVisibility(View.GONE);
                tv_20.setVisibility(View.GONE);
                tv_21.setVisibility(View.GONE);
                tv_22.setVisibility(View.GONE);
                tv_23.setVisibility(View.GONE);
                tv_24.setVisibility(View.GONE);
                tv_25.setVisibility(View.GONE);
                tv_26.setVisibility(View.GONE);
                tv_27.setVisibility(View.GONE);
                tv_28.setVisibility(View.GONE);
                tv_29.setVisibility(View.GONE);
                tv_30.setVisibility(View.GONE);
                tv_31.setVisibility(View.GONE);
                tv_32.setVisibility(View.GONE);
                tv_33.setVisibility(View.GONE);
                tv_34.setVisibility(View.GONE);
                tv_35.setVisibility(View.GONE);

                //表格行区分
                if (position %2 ==0 && position>=0){
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                }else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                //编号
                if (bean.getID() != null && !bean.getID().equals("")){
                    tv_0.setText(""+bean.getID());
                }else {
                    tv_0.setText("-");
                }
                //施工编码
                if (bean.getCONSTRUCTIONCODING() != null && !bean.getCONSTRUCTIONCODING().equals("")){
                    tv_1.setText(""+bean.getCONSTRUCTIONCODING());
                }else {
                    tv_1.setText("-");
                }
                //施工单位社会信用代码
                if (bean.getCONSTRUCTIONCODE() != null && !bean.getCONSTRUCTIONCODE().equals("")){
                    tv_2.setText(""+bean.getCONSTRUCTIONCODE());
                }else {
                    tv_2.setText("-");
                }
                //施工单位名称
                if (bean.getCONSTRUCTIONNAME() != null && !bean.getCONSTRUCTIONNAME().equals("")){
                    tv_3.setText(""+bean.getCONSTRUCTIONNAME());
                }else {
                    tv_3.setText("-");
                }
                //所属区域
                if (bean.getTOREGION() != null && !bean.getTOREGION().equals("")){
                    tv_4.setText(""+bean.getTOREGION());
                }else {
                    tv_4.setText("-");
                }
                //承包方式
                if (bean.getCONTRACTMODE() != null && !bean.getCONTRACTMODE().equals("")){
                    tv_5.setText(""+bean.getCONTRACTMODE());
                }else {
                    tv_5.setText("-");
                }
                //计税方式
                if (bean.getTAXCOUNTINGMODE() != null && !bean.getTAXCOUNTINGMODE().equals("")){
                    tv_6.setText(""+bean.getTAXCOUNTINGMODE());
                }else {
                    tv_6.setText("-");
                }

                //合同金额
                if (bean.getCONTRACTAMOUNT() != null && !bean.getCONTRACTAMOUNT().equals("")){
                    tv_7.setText(""+bean.getCONTRACTAMOUNT());
                }else {
                    tv_7.setText("-");
                }
                //街道申报金额
                if (bean.getSTREETDECLARATIONAMOUNT() != null && !bean.getSTREETDECLARATIONAMOUNT().equals("")){
                    tv_8.setText(""+bean.getSTREETDECLARATIONAMOUNT());
                }else {
                    tv_8.setText("-");
                }
                //分包款扣除
                if (bean.getSUBCONTRACTDEDUCTION() != null && !bean.getSUBCONTRACTDEDUCTION().equals("")){
                    tv_9.setText(""+bean.getSUBCONTRACTDEDUCTION());
                }else {
                    tv_9.setText("-");
                }
                //已预缴税款
                if (bean.getTAXPAIDINADVANCE() != null && !bean.getTAXPAIDINADVANCE().equals("")){
                    tv_10.setText(""+bean.getTAXPAIDINADVANCE());
                }else {
                    tv_10.setText("-");
                }
                //天宁税务大厅申报
                if (bean.getTIANNINGTAXHALLDECLARATION() != null && !bean.getTIANNINGTAXHALLDECLARATION().equals("")){
                    tv_11.setText(""+bean.getTIANNINGTAXHALLDECLARATION());
                }else {
                    tv_11.setText("-");
                }
                //合同余款
                if (bean.getCONTRACTBALANCE() != null && !bean.getCONTRACTBALANCE().equals("")){
                    tv_12.setText(""+bean.getCONTRACTBALANCE());
                }else {
                    tv_12.setText("-");
                }
                //预计应缴税款余额
                if (bean.getYJYJSKYE() != null && !bean.getYJYJSKYE().equals("")){
                    tv_13.setText(""+bean.getYJYJSKYE());
                }else {
                    tv_13.setText("-");
                }
                //建设方单位名称
                if (bean.getBUILDNAME() != null && !bean.getBUILDNAME().equals("")){
                    tv_14.setText(""+bean.getBUILDNAME());
                }else {
                    tv_14.setText("-");
                }
            }
        };

        // Both lists are attached once here; later loads only change the adapters' data.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    public void setListener() {
        //下拉刷新
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end,1,code);
            }
        });
        //上拉加载
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {

            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                // Paging shows no spinner, and a failed page load therefore leaves the current
                // rows on screen instead of the empty-state view.
                isShowProgress = false;
                // Window moves before the request, so after the first page 1..10 the next call
                // asks for 11..20; onFailure undoes this step.
                start = start + 10;
                end = end + 10;
                getNetData(start, end,2,code);

            }
        });

    }


    //获取数据
    private void getNetData(int start, int end, final int xiala_state, String projrctname) {
        // Query parameters for the list request; companyname and zldz are sent empty, and the
        // paging window goes as decimal strings.
        Map<String, String> params = new HashMap<>();
        params.put("gllx",""+data.getGllx());
        params.put("companyname","");
        params.put("projrctname",projrctname);//项目名称
        params.put("zldz","");
        params.put("ph",""+data.getPh());
        params.put("start",""+start);
        params.put("end",""+end);


        // In paging mode any open spinner is closed rather than shown.
        if (isShowProgress) {
            showProgress("");
        }else {
            dismissProgress();
        }
        //调用接口
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/upload/getListData", params, new GsonResponseHandler<JZXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (xiala_state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    // Rolls the shared window back by one step using the values this call was made
                    // with; a failed request for 21..30 restores 11..20, so the next pull-up asks
                    // for the same page again.
                    JZXQActivity.this.start = start - 10;
                    JZXQActivity.this.end = end - 10;
                }
                // Only refresh-style loads switch to the empty-state view on failure; tapping that
                // view retries through onClick.
                if (isShowProgress){
                    pulltorefreshview.setVisibility(View.GONE);//刷新
                    ll_nodata.setVisibility(View.VISIBLE);//无数据
                }
            }

            @Override
            public void onSuccess(int statusCode, final JZXQBean response) {
                dismissProgress();
                if (xiala_state == 1) {
                    //下拉刷新
                    pulltorefreshview.onHeaderRefreshFinish();

                    // A refresh with rows replaces both adapters' contents; a refresh with no rows
                    // hides the table and shows the empty-state view instead.
                    if (response.getData().size() > 0) {
                        pulltorefreshview.setVisibility(View.VISIBLE);//刷新
                        ll_nodata.setVisibility(View.GONE);//无数据

                        // Both adapters are cleared and refilled from the same list, keeping left
                        // and right rows in the same order.
                        mLeftAdapter.clearData(true);
                        mRightAdapter.clearData(true);
                        //刷新adapter
                        mLeftAdapter.addData(response.getData(),false);
                        mRightAdapter.addData(response.getData(),false);

                    } else {
                        pulltorefreshview.setVisibility(View.GONE);//刷新
                        ll_nodata.setVisibility(View.VISIBLE);//无数据

                    }
                } else {
                    //上拉加载更多
                    pulltorefreshview.onFooterLoadFinish();
                    //刷新adapter
                    mLeftAdapter.addData(response.getData(), true);
                    mRightAdapter.addData(response.getData(), true);
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the empty-state view behaves like pull-down refresh: spinner on, window back
            // to 1..10, filter cleared, mode 1.
            case R.id.ll_nodata://无数据 点击
                isShowProgress = true;
                start = 1;
                end = 10;
                code="";
                getNetData(start, end, 1,code);
                break;

            case R.id.rl_back://返回
                // Closes this screen and returns to the previous one in the back stack.
                finish();
                break;
        }
    }


}
