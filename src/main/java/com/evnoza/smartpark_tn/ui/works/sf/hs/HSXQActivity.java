/*
 * Shows a two-part scrolling table of per-company tax figures for the record passed in through the
 * launching Intent, with pull-down refresh and pull-up paging. onCreate reads the record, wires
 * views (first by findViewById, then by ButterKnife), sets the header labels and builds two
 * adapters that share each page of HSXQBean.DataBean rows. getNetData is the only loader: it sends
 * the record's gllx and ph plus a start/end row window. Its callback then either replaces the
 * table (state 1) or appends to it (state 2). The start, end, code and isShowProgress fields are
 * shared by refresh, load-more, the no-data retry and the failure rollback.
 */
package com.evnoza.smartpark_tn.ui.works.sf.hs;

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
import com.evnoza.smartpark_tn.ui.works.sf.jz.TAXBean;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.ptorefush.AbPullToRefreshView;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * The left ListView holds a fixed company-name column and the right ListView holds the remaining
 * figures inside a horizontal scroller. Both get the same list, so row N of each side describes
 * the same bean.
 */
public class HSXQActivity extends BaseActivity implements View.OnClickListener {

    private AbPullToRefreshView pulltorefreshview;
    private Context mContext;
    private SyncHorizontalScrollView titleHorScv;
    private SyncHorizontalScrollView contentHorScv;
    private ListView leftListView;
    private ListView rightListView;
    /**
     * Both adapters always receive the same response list, in the same order. If only one is
     * cleared or filled, the left names and right figures drift out of line.
     */
    private AbsCommonAdapter<HSXQBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<HSXQBean.DataBean> mRightAdapter;
    private LinearLayout right_title_container;
    private TextView tv_table_title_left;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * The current row window, inclusive and 1-based, sent as the start and end query values. The
     * pull-down handler, the no-data click and onFailure's rollback reset or restore it; load-more
     * moves it forward.
     */
    private int start = 1;
    private int end = 10;
    /**
     * Chooses whether getNetData opens the progress dialog. onFailure also uses it to decide
     * whether to swap the list for the no-data view. It is true for first load and refresh and
     * false after a load-more, until the next refresh resets it.
     */
    private boolean isShowProgress = true;
    /**
     * Sent as the companyname query value; every reset path puts it back to the empty string.
     */
    String code = "";
    /**
     * The record that scopes every request; getNetData reads its gllx and ph on each call.
     */
    TAXBean.DataBean data;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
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
    @BindView(R.id.tv_table_title_10)
    TextView tv_table_title_10;
    @BindView(R.id.tv_table_title_11)
    TextView tv_table_title_11;
    @BindView(R.id.tv_table_title_12)
    TextView tv_table_title_12;
    @BindView(R.id.tv_table_title_13)
    TextView tv_table_title_13;
    @BindView(R.id.tv_table_title_14)
    TextView tv_table_title_14;
    @BindView(R.id.tv_table_title_15)
    TextView tv_table_title_15;
    @BindView(R.id.tv_table_title_16)
    TextView tv_table_title_16;
    @BindView(R.id.tv_table_title_17)
    TextView tv_table_title_17;
    @BindView(R.id.tv_table_title_18)
    TextView tv_table_title_18;
    @BindView(R.id.tv_table_title_19)
    TextView tv_table_title_19;
    @BindView(R.id.tv_table_title_20)
    TextView tv_table_title_20;
    @BindView(R.id.tv_table_title_21)
    TextView tv_table_title_21;
    @BindView(R.id.tv_table_title_22)
    TextView tv_table_title_22;
    @BindView(R.id.tv_table_title_23)
    TextView tv_table_title_23;
    @BindView(R.id.tv_table_title_24)
    TextView tv_table_title_24;
    @BindView(R.id.tv_table_title_25)
    TextView tv_table_title_25;
    @BindView(R.id.tv_table_title_26)
    TextView tv_table_title_26;
    @BindView(R.id.tv_table_title_27)
    TextView tv_table_title_27;
    @BindView(R.id.tv_table_title_28)
    TextView tv_table_title_28;
    @BindView(R.id.tv_table_title_29)
    TextView tv_table_title_29;
    @BindView(R.id.tv_table_title_30)
    TextView tv_table_title_30;
    @BindView(R.id.tv_table_title_31)
    TextView tv_table_title_31;
    @BindView(R.id.tv_table_title_32)
    TextView tv_table_title_32;
    @BindView(R.id.tv_table_title_33)
    TextView tv_table_title_33;
    @BindView(R.id.tv_table_title_34)
    TextView tv_table_title_34;
    @BindView(R.id.tv_table_title_35)
    TextView tv_table_title_35;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_jzyxm);

        mContext = this;
        // This must run before getNetData, which dereferences data. The launching Intent is
        // expected to carry a TAXBean.DataBean under the key "data".
        data = (TAXBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // Binding comes after initView because table_right_title is inflated there. Before that
        // inflate, the tv_table_title_* views it contains do not exist in the hierarchy, and
        // initTabTitle would then get nothing to label.
        ButterKnife.bind(this);
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        // The header must be set up before the first load so that its column set matches the one
        // the right adapter shows for each row.
        initTabTitle();
        initTableView();
        setListener();
        // The initial load is treated like a refresh (state 1): the progress dialog is shown and a
        // failure or empty result shows ll_nodata.
        getNetData(start, end, 1, code);
    }

    /**
     * 控件初始化
     */
    public void initView() {
        pulltorefreshview = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("公司名称");
        leftListView = (ListView) findViewById(R.id.left_container_listview);
        rightListView = (ListView) findViewById(R.id.right_container_listview);

        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // This adds the shared column-header row into the right title container; the
        // tv_table_title_* fields bound later point into this inflated layout.
        getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        // The two scrollers are linked in both directions, so dragging either the header or the
        // body sideways moves the other to the same offset.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * Header columns 0 and 2 through 28 stay visible, 28 in all. Column 1 and columns 29 through
     * 35 are hidden. The right adapter hides the same indexes in each row so that header cells and
     * row cells line up.
     */
    private void initTabTitle() {
        // Column 1 gets a label below but stays hidden, matching tv_1 in each row.
        tv_table_title_1.setVisibility(View.GONE);
        tv_table_title_0.setText("编号");
        tv_table_title_1.setText("类别");
        tv_table_title_2.setText("销售");
        tv_table_title_3.setText("入库");
        tv_table_title_4.setText("退库");
        tv_table_title_5.setText("出口货物退增值税");
        tv_table_title_6.setText("净入库");
        tv_table_title_7.setText("增值税");
        tv_table_title_8.setText("改征增值税");
        tv_table_title_9.setText("消费税");
        tv_table_title_10.setText("营业税");
        tv_table_title_11.setText("企业所得税");
        tv_table_title_12.setText("个人所得税");
        tv_table_title_13.setText("城市维护建设税");
        tv_table_title_14.setText("房产税");
        tv_table_title_15.setText("印花税");
        tv_table_title_16.setText("城镇土地使用税");
        tv_table_title_17.setText("土地增值税");
        tv_table_title_18.setText("车船税");
        tv_table_title_19.setText("耕地占用税");
        tv_table_title_20.setText("契税");
        tv_table_title_21.setText("环境保护税");
        tv_table_title_22.setText("废弃电器电子产品处理基金收入");
        tv_table_title_23.setText("教育费附加");
        tv_table_title_24.setText("地方教育附加");
        tv_table_title_25.setText("文化事业建设费");
        tv_table_title_26.setText("残疾人就业保障金");
        tv_table_title_27.setText("税务部门罚没收入");
        tv_table_title_28.setText("其他收入");
        // The layout has 36 title cells; this screen uses only up to index 28.
        tv_table_title_29.setVisibility(View.GONE);
        tv_table_title_30.setVisibility(View.GONE);
        tv_table_title_31.setVisibility(View.GONE);
        tv_table_title_32.setVisibility(View.GONE);
        tv_table_title_33.setVisibility(View.GONE);
        tv_table_title_34.setVisibility(View.GONE);
        tv_table_title_35.setVisibility(View.GONE);
    }

    /**
     * 表格初始化
     */
    public void initTableView() {
        // Left column: it shows only the company name, prefixed with "" so that a null name is
        // drawn as the text "null" rather than failing.
        mLeftAdapter = new AbsCommonAdapter<HSXQBean.DataBean>(mContext, R.layout.table_left_item) {
            @Override
            public void convert(AbsViewHolder holder, HSXQBean.DataBean bean, int position) {
                TextView tv_table_content = (TextView) holder.getView(R.id.tv_table_content_item_left);
                tv_table_content.setText("" + bean.getCOMPANYNAME());
                // Rows are striped by list position: 0 is gray, 1 is white, 2 is gray. The right
                // adapter uses the same test so both halves of a row share one color.
                if (position % 2 == 0 && position >= 0) {
                    tv_table_content.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {

                    tv_table_content.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
            }
        };

        // Right side: this fills one row of figures per bean. Cells are found through the holder
        // each time convert runs, and visibility and background are set on every call. That way a
        // recycled row view never keeps the state of an earlier position.
        mRightAdapter = new AbsCommonAdapter<HSXQBean.DataBean>(mContext, R.layout.table_right_item) {
            @Override
            public void convert(AbsViewHolder holder, HSXQBean.DataBean bean, int position) {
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
                TextView tv_11 = (TextView) holder.getView(R.id.tv_11);
                TextView tv_12 = (TextView) holder.getView(R.id.tv_12);
                TextView tv_13 = (TextView) holder.getView(R.id.tv_13);
                TextView tv_14 = (TextView) holder.getView(R.id.tv_14);
                TextView tv_15 = (TextView) holder.getView(R.id.tv_15);
                TextView tv_16 = (TextView) holder.getView(R.id.tv_16);
                TextView tv_17 = (TextView) holder.getView(R.id.tv_17);
                TextView tv_18 = (TextView) holder.getView(R.id.tv_18);
                TextView tv_19 = (TextView) holder.getView(R.id.tv_19);
                TextView tv_20 = (TextView) holder.getView(R.id.tv_20);
                TextView tv_21 = (TextView) holder.getView(R.id.tv_21);
                TextView tv_22 = (TextView) holder.getView(R.id.tv_22);
                TextView tv_23 = (TextView) holder.getView(R.id.tv_23);
                TextView tv_24 = (TextView) holder.getView(R.id.tv_24);
                TextView tv_25 = (TextView) holder.getView(R.id.tv_25);
                TextView tv_26 = (TextView) holder.getView(R.id.tv_26);
                TextView tv_27 = (TextView) holder.getView(R.id.tv_27);
                TextView tv_28 = (TextView) holder.getView(R.id.tv_28);
                TextView tv_29 = (TextView) holder.getView(R.id.tv_29);
                TextView tv_30 = (TextView) holder.getView(R.id.tv_30);
                TextView tv_31 = (TextView) holder.getView(R.id.tv_31);
                TextView tv_32 = (TextView) holder.getView(R.id.tv_32);
                TextView tv_33 = (TextView) holder.getView(R.id.tv_33);
                TextView tv_34 = (TextView) holder.getView(R.id.tv_34);
                TextView tv_35 = (TextView) holder.getView(R.id.tv_35);
                // These indexes are hidden in each row to mirror the hidden header cells in
                // initTabTitle.
                tv_1.setVisibility(View.GONE);
                tv_29.setVisibility(View.GONE);
                tv_30.setVisibility(View.GONE);
                tv_31.setVisibility(View.GONE);
                tv_32.setVisibility(View.GONE);
                tv_33.setVisibility(View.GONE);
                tv_34.setVisibility(View.GONE);
                tv_35.setVisibility(View.GONE);
                // This uses the same even/odd rule as the left column, so for example position 3
                // is white on both sides.
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // Each cell follows one rule: a null or empty value shows "-", anything else is
                // shown as text. Cell tv_k pairs with header tv_table_title_k; for example tv_2
                // holds SALE under the "销售" header.
                if (bean.getID() != null && !bean.getID().equals("")) {
                    tv_0.setText("" + bean.getID());
                } else {
                    tv_0.setText("-");
                }
                if (bean.getSALE() != null && !bean.getSALE().equals("")) {
                    tv_2.setText("" + bean.getSALE());
                } else {
                    tv_2.setText("-");
                }
                if (bean.getWAREHOUSING() != null && !bean.getWAREHOUSING().equals("")) {
                    tv_3.setText("" + bean.getWAREHOUSING());
                } else {
                    tv_3.setText("-");
                }
                if (bean.getRETIRING() != null && !bean.getRETIRING().equals("")) {
                    tv_4.setText("" + bean.getRETIRING());
                } else {
                    tv_4.setText("-");
                }
                if (bean.getCHUKOUVALUEADDEDTAX() != null && !bean.getCHUKOUVALUEADDEDTAX().equals("")) {
                    tv_5.setText("" + bean.getCHUKOUVALUEADDEDTAX());
                } else {
                    tv_5.setText("-");
                }
                if (bean.getNETWAREHOUSING() != null && !bean.getNETWAREHOUSING().equals("")) {
                    tv_6.setText("" + bean.getNETWAREHOUSING());
                } else {
                    tv_6.setText("-");
                }
                if (bean.getVALUEADDEDTAX() != null && !bean.getVALUEADDEDTAX().equals("")) {
                    tv_7.setText("" + bean.getVALUEADDEDTAX());
                } else {
                    tv_7.setText("-");
                }
                if (bean.getGAIZHENGVALUEADDEDTAX() != null && !bean.getGAIZHENGVALUEADDEDTAX().equals("")) {
                    tv_8.setText("" + bean.getGAIZHENGVALUEADDEDTAX());
                } else {
                    tv_8.setText("-");
                }
                if (bean.getEXCISETAX() != null && !bean.getEXCISETAX().equals("")) {
                    tv_9.setText("" + bean.getEXCISETAX());
                } else {
                    tv_9.setText("-");
                }
                if (bean.getSALESTAX() != null && !bean.getSALESTAX().equals("")) {
                    tv_10.setText("" + bean.getSALESTAX());
                } else {
                    tv_10.setText("-");
                }
                if (bean.getCORPORATEINCOMETAX() != null && !bean.getCORPORATEINCOMETAX().equals("")) {
                    tv_11.setText("" + bean.getCORPORATEINCOMETAX());
                } else {
                    tv_11.setText("-");
                }
                if (bean.getINDIVIDUALINCOMETAX() != null && !bean.getINDIVIDUALINCOMETAX().equals("")) {
                    tv_12.setText("" + bean.getINDIVIDUALINCOMETAX());
                } else {
                    tv_12.setText("-");
                }
                if (bean.getCSWHJSS() != null && !bean.getCSWHJSS().equals("")) {
                    tv_13.setText("" + bean.getCSWHJSS());
                } else {
                    tv_13.setText("-");
                }
                if (bean.getPROPERTYTAX() != null && !bean.getPROPERTYTAX().equals("")) {
                    tv_14.setText("" + bean.getPROPERTYTAX());
                } else {
                    tv_14.setText("-");
                }
                if (bean.getSTAMPDUTY() != null && !bean.getSTAMPDUTY().equals("")) {
                    tv_15.setText("" + bean.getSTAMPDUTY());
                } else {
                    tv_15.setText("-");
                }
                if (bean.getURBANLANDSETAX() != null && !bean.getURBANLANDSETAX().equals("")) {
                    tv_16.setText("" + bean.getURBANLANDSETAX());
                } else {
                    tv_16.setText("-");
                }
                if (bean.getLANDINCREMENTTAX() != null && !bean.getLANDINCREMENTTAX().equals("")) {
                    tv_17.setText("" + bean.getLANDINCREMENTTAX());
                } else {
                    tv_17.setText("-");
                }
                if (bean.getVEHICLEANDVESSELTAX() != null && !bean.getVEHICLEANDVESSELTAX().equals("")) {
                    tv_18.setText("" + bean.getVEHICLEANDVESSELTAX());
                } else {
                    tv_18.setText("-");
                }
                if (bean.getFARMLANDOCCUPATIONTAX() != null && !bean.getFARMLANDOCCUPATIONTAX().equals("")) {
                    tv_19.setText("" + bean.getFARMLANDOCCUPATIONTAX());
                } else {
                    tv_19.setText("-");
                }
                if (bean.getDEEDTAX() != null && !bean.getDEEDTAX().equals("")) {
                    tv_20.setText("" + bean.getDEEDTAX());
                } else {
                    tv_20.setText("-");
                }
                if (bean.getENVIRONMENTALPROTECTIONTAX() != null && !bean.getENVIRONMENTALPROTECTIONTAX().equals("")) {
                    tv_21.setText("" + bean.getENVIRONMENTALPROTECTIONTAX());
                } else {
                    tv_21.setText("-");
                }
                if (bean.getFQDQDZCPCLJJSR() != null && !bean.getFQDQDZCPCLJJSR().equals("")) {
                    tv_22.setText("" + bean.getFQDQDZCPCLJJSR());
                } else {
                    tv_22.setText("-");
                }
                if (bean.getEDUCATIONFEEPLUS() != null && !bean.getEDUCATIONFEEPLUS().equals("")) {
                    tv_23.setText("" + bean.getEDUCATIONFEEPLUS());
                } else {
                    tv_23.setText("-");
                }
                if (bean.getLOCALEDUCATIONALATTACHING() != null && !bean.getLOCALEDUCATIONALATTACHING().equals("")) {
                    tv_24.setText("" + bean.getLOCALEDUCATIONALATTACHING());
                } else {
                    tv_24.setText("-");
                }
                if (bean.getWHSYJSF() != null && !bean.getWHSYJSF().equals("")) {
                    tv_25.setText("" + bean.getWHSYJSF());
                } else {
                    tv_25.setText("-");
                }
                if (bean.getCJRJYBZJ() != null && !bean.getCJRJYBZJ().equals("")) {
                    tv_26.setText("" + bean.getCJRJYBZJ());
                } else {
                    tv_26.setText("-");
                }
                if (bean.getSWBMFMSR() != null && !bean.getSWBMFMSR().equals("")) {
                    tv_27.setText("" + bean.getSWBMFMSR());
                } else {
                    tv_27.setText("-");
                }
                // tv_28 is the last visible cell; it pairs with the "其他收入" header.
                if (bean.getOTHERINCOME() != null && !bean.getOTHERINCOME().equals("")) {
                    tv_28.setText("" + bean.getOTHERINCOME());
                } else {
                    tv_28.setText("-");
                }
            }
        };
        // The adapters start empty; rows only appear once getNetData's success callback adds data.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);

    }

    public void setListener() {
        //下拉刷新
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                // A pull-down restarts from the first window (rows 1 to 10). It shows progress
                // again, so that a failure here replaces the list with ll_nodata.
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
            }
        });
        //上拉加载
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                // No dialog is shown for load-more. Because isShowProgress is false, a failed page
                // leaves the rows already shown in place.
                isShowProgress = false;
                // The window moves by 10 each time: 1 to 10, then 11 to 20, then 21 to 30. start
                // and end must advance together to keep each page at 10 rows. onFailure rolls
                // them back.
                start = start + 10;
                end = end + 10;
                getNetData(start, end, 2, code);
            }
        });

    }


    /**
     * 获取数据
     */
    private void getNetData(int start, int end, final int state, String CompanyName) {
        // Every value is sent as a string. projrctname and zldz are always empty here, and
        // companyname carries the code field.
        Map<String, String> map = new HashMap<String, String>();
        map.put("gllx", data.getGllx() + "");
        map.put("companyname", CompanyName);
        map.put("projrctname", "");
        map.put("zldz", "");
        map.put("ph", data.getPh() + "");
        map.put("start", start + "");
        map.put("end", end + "");
        // When progress is off, any dialog still open is closed before the request goes out.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }
        // The state argument is captured by the callback. A value of 1 means replace the table,
        // and any other value means append; load-more passes 2.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/upload/getListData", map, new GsonResponseHandler<HSXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The header or footer spinner is always finished, whatever the outcome, so the
                // pull view can accept the next gesture.
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    // The start and end used here are this request's parameters, not the fields.
                    // For example, if rows 11 to 20 fail, the fields go back to 1 and 10, and the
                    // next pull-up asks for 11 to 20 again.
                    HSXQActivity.this.start = start - 10;
                    HSXQActivity.this.end = end - 10;
                }
                // This is true only for first load, refresh and retry requests. In that case the
                // whole table is swapped for ll_nodata, which can be tapped to retry.
                if (isShowProgress) {
                    pulltorefreshview.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(int statusCode, HSXQBean response) {
                dismissProgress();
                // Refresh path: an empty page hides the table and shows ll_nodata. A non-empty
                // page clears both adapters and then fills both with the same list.
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();

                    // This assumes the parsed response has a non-null data list.
                    if (response.getData().size() > 0) {
                        pulltorefreshview.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                        // Clearing comes before adding so that a refresh replaces old rows instead
                        // of stacking the new page under them. addData is called with false here
                        // and with true in the append branch.
                        mLeftAdapter.clearData(true);
                        mRightAdapter.clearData(true);
                        mLeftAdapter.addData(response.getData(), false);
                        mRightAdapter.addData(response.getData(), false);
                    } else {
                        pulltorefreshview.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Append path: the new page is added to both adapters with no empty check, so
                    // an empty page adds nothing and leaves the window already advanced.
                    pulltorefreshview.onFooterLoadFinish();
                    mLeftAdapter.addData(response.getData(), true);
                    mRightAdapter.addData(response.getData(), true);
                }

            }
        });

    }

    @Override
    public void onClick(View view) {
        // ll_nodata is a retry: it does the same reset and state-1 load as a pull-down refresh.
        switch (view.getId()) {
            case R.id.ll_nodata:
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
                break;
            case R.id.rl_back:
                // The back control simply closes this screen.
                finish();
                break;
            default:
                break;
        }
    }
}
