/*
 * A detail screen shows a two-part tax table of rows fetched in pages of ten from a fixed HTTP
 * endpoint. The company names sit in a left list that stays in place, and the other columns sit in
 * a right list that scrolls sideways together with its header row. onCreate wires the views, fills
 * the header, attaches one adapter to each list and requests the first page. Pull-down refresh and
 * a tap on the no-data view reload rows 1..10, and pull-up appends the next ten. The start/end
 * window and isShowProgress are fields shared by the listeners and the response callbacks, and the
 * callbacks read them to decide between replacing rows and appending them.
 */
package com.evnoza.smartpark_tn.ui.works.sf.wh;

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
import com.evnoza.smartpark_tn.ui.works.sf.hs.HSXQBean;
import com.evnoza.smartpark_tn.ui.works.sf.jz.TAXBean;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.ptorefush.AbPullToRefreshView;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles clicks on the back button and the no-data view itself, which is why it implements
 * View.OnClickListener.
 */
public class WHXQActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Record handed over by the launching screen under the intent key "data". Its gllx and ph
     * values are copied into every request, so each page is scoped by them.
     */
    TAXBean.DataBean data;
    private AbPullToRefreshView pulltorefreshview;
    private ListView leftListView;
    private ListView rightListView;
    private AlertDialog dialog;
    private Context mContext;
    /**
     * 1-based inclusive row window sent as start and end. Refresh resets it to 1..10 and each
     * pull-up shifts both ends by 10, so the window always spans ten rows.
     */
    private int start = 1;//请求数据起始索引
    private int end = 10;//请求数据结束索引
    private TextView tv_table_title_left;
    private LinearLayout right_title_container;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    //title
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


    /**
     * True for requests that replace the table (first load, pull-down, no-data tap) and false for
     * pull-up appends. It decides whether a spinner is shown and whether a failure swaps the list
     * for the no-data view.
     */
    private boolean isShowProgress = true;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Sent as the companyname parameter. Every refresh path in this class resets it to the empty
     * string before requesting.
     */
    String code="";//查询时的企业列表code（公司名称）

    private SyncHorizontalScrollView titleHorScv;
    private SyncHorizontalScrollView contentHorScv;
    /**
     * Both adapters are always filled with the same list in the same order, so row i on the left
     * and row i on the right describe the same record.
     */
    private AbsCommonAdapter<HSXQBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<HSXQBean.DataBean> mRightAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: initView must run before initTableView and setListener because those
        // use the list and refresh views it looks up. The listener on rl_back and the header texts
        // need the @BindView fields, which stay null until ButterKnife.bind has run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_jzyxm);
        mContext = this;
        // Read before any request, because getNetData dereferences it for gllx and ph.
        data=(TAXBean.DataBean)getIntent().getSerializableExtra("data");
        initView();

        ButterKnife.bind(this);
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);

        // Must come after bind, since every header TextView it touches is a bound field.
        initTabTitle();//设置表头字段

        initTableView();//设置表格数据

        setListener();//下拉刷新、上拉加载

        // Passes state 1, so the reply replaces the table content rather than appending to it.
        getNetData(start,end,1,code);//获取数据,1为下拉刷新状态,无法下拉,所以原位刷新列表数据
    }

    /**
     * Looks up the views that are not bound by annotation and links the two horizontal scroll
     * views.
     */
    public void initView() {
        pulltorefreshview = (AbPullToRefreshView)findViewById(R.id.pulltorefreshview);//下拉刷新布局

        //左边固定title布局
        tv_table_title_left= (TextView) findViewById(R.id.tv_table_title_left);
        // The left header column is fixed to the company-name caption because the left adapter
        // renders only getCOMPANYNAME.
        tv_table_title_left.setText("公司名称");

        //下方固定的list
        leftListView = (ListView)findViewById(R.id.left_container_listview);
        rightListView = (ListView)findViewById(R.id.right_container_listview);

        //右侧滚动列表title
        right_title_container = (LinearLayout)findViewById(R.id.right_title_container);
        // The right-hand header row comes from a separate layout inflated into its container here,
        // before ButterKnife.bind runs in onCreate.
        getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);

        //滚动条
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        // Each scroll view is handed the other, so the link runs in both directions between the
        // header strip and the content area.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * Header index N labels the same column as cell tv_N in the right adapter. Texts and hidden
     * columns here must stay in step with convert below, or headers and cells drift apart.
     */
    private void initTabTitle() {
        // Column 1 is hidden in the header, and tv_1 is hidden in every row too, so the remaining
        // columns still line up.
        tv_table_title_1.setVisibility(View.GONE);//title中的“类别”不用显示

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
        // Columns 29 to 35 are hidden in both the header and the rows, leaving 0 and 2 through 28
        // visible.
        tv_table_title_29.setVisibility(View.GONE);
        tv_table_title_30.setVisibility(View.GONE);
        tv_table_title_31.setVisibility(View.GONE);
        tv_table_title_32.setVisibility(View.GONE);
        tv_table_title_33.setVisibility(View.GONE);
        tv_table_title_34.setVisibility(View.GONE);
        tv_table_title_35.setVisibility(View.GONE);
    }

    public void initTableView() {
        // The left list shows one cell per record holding the company name. Rows are striped by
        // position so that they match the right list.
        mLeftAdapter = new AbsCommonAdapter<HSXQBean.DataBean>(mContext,R.layout.table_left_item) {

            @Override
            public void convert(AbsViewHolder holder, HSXQBean.DataBean item, int position) {
                TextView tv = (TextView) holder.getView(R.id.tv_table_content_item_left);
                tv.setText(""+item.getCOMPANYNAME());

                // Even rows get the gray background and odd rows get white. For example, positions
                // 0, 1 and 2 come out gray, white and gray. The right adapter applies the same
                // rule, so a row reads as one band across both lists.
                if (position % 2 == 0 && position >= 0) {
                    tv.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    tv.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
            }
        };


        // The right list binds one record per row to cells tv_0..tv_35. Because list rows are
        // recycled, every visibility, background and text is set on each call rather than only on
        // first use.
        mRightAdapter = new AbsCommonAdapter<HSXQBean.DataBean>(mContext,R.layout.table_right_item) {

            @Override
            public void convert(AbsViewHolder holder, HSXQBean.DataBean item, int position) {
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

                // Hidden on every bind rather than once, because a recycled row view is reused for
                // many positions.
                tv_1.setVisibility(View.GONE);//类别不显示
                //不显示项
                tv_29.setVisibility(View.GONE);
                tv_30.setVisibility(View.GONE);
                tv_31.setVisibility(View.GONE);
                tv_32.setVisibility(View.GONE);
                tv_33.setVisibility(View.GONE);
                tv_34.setVisibility(View.GONE);
                tv_35.setVisibility(View.GONE);




                // The stripe goes on the whole row container, so all cells of a row share the
                // colour of the matching left cell.
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                // Each field follows the same rule: a null or empty string shows "-", and anything
                // else is shown as is. An empty ID therefore appears as "-", not as a blank cell.
                if (item.getID() != null && !item.getID().equals("")) {
                    tv_0.setText(""+item.getID());
                } else {
                    tv_0.setText("-");
                }

                if (item.getSALE() != null && !item.getSALE().equals("")) {
                    tv_2.setText(""+item.getSALE());
                } else {
                    tv_2.setText("-");
                }

                if (item.getWAREHOUSING() != null && !item.getWAREHOUSING().equals("")) {
                    tv_3.setText(""+item.getWAREHOUSING());
                } else {
                    tv_3.setText("-");
                }

                if (item.getRETIRING() != null && !item.getRETIRING().equals("")) {
                    tv_4.setText(""+item.getRETIRING());
                } else {
                    tv_4.setText("-");
                }

                if (item.getCHUKOUVALUEADDEDTAX() != null && !item.getCHUKOUVALUEADDEDTAX().equals("")) {
                    tv_5.setText(""+item.getCHUKOUVALUEADDEDTAX());
                } else {
                    tv_5.setText("-");
                }

                if (item.getNETWAREHOUSING() != null && !item.getNETWAREHOUSING().equals("")) {
                    tv_6.setText(""+item.getNETWAREHOUSING());
                } else {
                    tv_6.setText("-");
                }

                if (item.getVALUEADDEDTAX() != null && !item.getVALUEADDEDTAX().equals("")) {
                    tv_7.setText(""+item.getVALUEADDEDTAX());
                } else {
                    tv_7.setText("-");
                }

                if (item.getGAIZHENGVALUEADDEDTAX() != null && !item.getGAIZHENGVALUEADDEDTAX().equals("")) {
                    tv_8.setText(""+item.getGAIZHENGVALUEADDEDTAX());
                } else {
                    tv_8.setText("-");
                }

                if (item.getEXCISETAX() != null && !item.getEXCISETAX().equals("")) {
                    tv_9.setText(""+item.getEXCISETAX());
                } else {
                    tv_9.setText("-");
                }

                if (item.getSALESTAX() != null && !item.getSALESTAX().equals("")) {
                    tv_10.setText(""+item.getSALESTAX());
                } else {
                    tv_10.setText("-");
                }

                if (item.getCORPORATEINCOMETAX() != null && !item.getCORPORATEINCOMETAX().equals("")) {
                    tv_11.setText(""+item.getCORPORATEINCOMETAX());
                } else {
                    tv_11.setText("-");
                }

                if (item.getINDIVIDUALINCOMETAX() != null && !item.getINDIVIDUALINCOMETAX().equals("")) {
                    tv_12.setText(""+item.getINDIVIDUALINCOMETAX());
                } else {
                    tv_12.setText("-");
                }

                if (item.getCSWHJSS() != null && !item.getCSWHJSS().equals("")) {
                    tv_13.setText(""+item.getCSWHJSS());
                } else {
                    tv_13.setText("-");
                }

                if (item.getPROPERTYTAX() != null && !item.getPROPERTYTAX().equals("")) {
                    tv_14.setText(""+item.getPROPERTYTAX());
                } else {
                    tv_14.setText("-");
                }

                if (item.getSTAMPDUTY() != null && !item.getSTAMPDUTY().equals("")) {
                    tv_15.setText(""+item.getSTAMPDUTY());
                } else {
                    tv_15.setText("-");
                }

                if (item.getURBANLANDSETAX() != null && !item.getURBANLANDSETAX().equals("")) {
                    tv_16.setText(""+item.getURBANLANDSETAX());
                } else {
                    tv_16.setText("-");
                }

                if (item.getLANDINCREMENTTAX() != null && !item.getLANDINCREMENTTAX().equals("")) {
                    tv_17.setText(""+item.getLANDINCREMENTTAX());
                } else {
                    tv_17.setText("-");
                }

                if (item.getVEHICLEANDVESSELTAX() != null && !item.getVEHICLEANDVESSELTAX().equals("")) {
                    tv_18.setText(""+item.getVEHICLEANDVESSELTAX());
                } else {
                    tv_18.setText("-");
                }

                if (item.getFARMLANDOCCUPATIONTAX() != null && !item.getFARMLANDOCCUPATIONTAX().equals("")) {
                    tv_19.setText(""+item.getFARMLANDOCCUPATIONTAX());
                } else {
                    tv_19.setText("-");
                }

                if (item.getDEEDTAX() != null && !item.getDEEDTAX().equals("")) {
                    tv_20.setText(""+item.getDEEDTAX());
                } else {
                    tv_20.setText("-");
                }

                if (item.getENVIRONMENTALPROTECTIONTAX() != null && !item.getENVIRONMENTALPROTECTIONTAX().equals("")) {
                    tv_21.setText(""+item.getENVIRONMENTALPROTECTIONTAX());
                } else {
                    tv_21.setText("-");
                }

                if (item.getFQDQDZCPCLJJSR() != null && !item.getFQDQDZCPCLJJSR().equals("")) {
                    tv_22.setText(""+item.getFQDQDZCPCLJJSR());
                } else {
                    tv_22.setText("-");
                }

                if (item.getEDUCATIONFEEPLUS() != null && !item.getEDUCATIONFEEPLUS().equals("")) {
                    tv_23.setText(""+item.getEDUCATIONFEEPLUS());
                } else {
                    tv_23.setText("-");
                }

                if (item.getLOCALEDUCATIONALATTACHING() != null && !item.getLOCALEDUCATIONALATTACHING().equals("")) {
                    tv_24.setText(""+item.getLOCALEDUCATIONALATTACHING());
                } else {
                    tv_24.setText("-");
                }

                if (item.getWHSYJSF() != null && !item.getWHSYJSF().equals("")) {
                    tv_25.setText(""+item.getWHSYJSF());
                } else {
                    tv_25.setText("-");
                }

                if (item.getCJRJYBZJ() != null && !item.getCJRJYBZJ().equals("")) {
                    tv_26.setText(""+item.getCJRJYBZJ());
                } else {
                    tv_26.setText("-");
                }

                if (item.getSWBMFMSR() != null && !item.getSWBMFMSR().equals("")) {
                    tv_27.setText(""+item.getSWBMFMSR());
                } else {
                    tv_27.setText("-");
                }

                if (item.getOTHERINCOME() != null && !item.getOTHERINCOME().equals("")) {
                    tv_28.setText(""+item.getOTHERINCOME());
                } else {
                    tv_28.setText("-");
                }
            }
        };

        // The adapters are attached while still empty and are filled later by the response
        // callbacks in getNetData.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);


    }

    //下拉刷新、上拉加载监听
    public void setListener() {
        //下拉刷新监听器
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {

            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                // Pull-down restarts from the first page with the spinner on and the company
                // filter cleared. The reply then replaces whatever rows were shown.
                isShowProgress = true;
                start = 1;
                end = 10;
                code="";

                getNetData(start,end,1,code);
            }
        });
        //上拉加载监听器
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                // Turning this off means no spinner appears, and a failed append leaves the rows
                // already loaded on screen instead of showing the no-data view.
                isShowProgress = false;

                // The window advances by 10 on both ends. For example, 1..10 becomes 11..20, then
                // 21..30. The window is advanced before the reply arrives; onFailure rolls it
                // back.
                start = start + 10;
                end = end + 10;

                // State 2 makes the success path append the rows and the failure path restore the
                // previous window.
                getNetData(start,end,2,code);
            }
        });

    }

    /**
     * 网络获取表格数据
     * state 1，下拉刷新列表状态
     * state 2，上拉加载列表状态
     *
     * **/
    private void getNetData(int start,int end,int state,String code) {
        Map<String, String> parms = new HashMap<>();
        // The empty-string concatenation turns each value into a String for the parameter map.
        parms.put("gllx",""+data.getGllx()+"");
        parms.put("companyname",code);
        parms.put("projrctname", "");
        parms.put("zldz", "");
        parms.put("ph", ""+data.getPh()+"");
        parms.put("start",""+start+"");
        parms.put("end",""+end+"");


        // A refresh shows the progress indicator, and an append dismisses any that may still be
        // up, because the pull-up footer already signals loading.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }

        // The reply is parsed by Gson into HSXQBean, and the callbacks then work on the activity's
        // views.
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/upload/getListData",
                parms, new GsonResponseHandler<HSXQBean>() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // The spinner is dismissed first on both outcomes, so it never outlives
                        // the request.
                        dismissProgress();
                        if (state == 1) {
                            pulltorefreshview.onHeaderRefreshFinish();
                        } else {
                            pulltorefreshview.onFooterLoadFinish();
                            // The parameter start still holds the advanced window, so subtracting
                            // 10 restores the field. For example, a failed load of 11..20 sets the
                            // fields back to 1..10, and the next pull-up asks for 11..20 again.
                            WHXQActivity.this.start = start - 10;
                            WHXQActivity.this.end = end - 10;
                        }
                        // Only a failed refresh swaps the table for the no-data view. Tapping that
                        // view runs a fresh refresh through onClick.
                        if (isShowProgress) {
                            pulltorefreshview.setVisibility(View.GONE);
                            ll_nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, HSXQBean info) {
                        dismissProgress();
                        // State 1 replaces the content. An empty page hides the table entirely,
                        // and a non-empty one clears both adapters before adding the same list to
                        // each.
                        if (state == 1) {
                            pulltorefreshview.onHeaderRefreshFinish();
                            //1，清空已有监听数据
                            //1，将集合数据添加进listview数据集中

                            if (info.getData().size() > 0) {
                                // Undoes any earlier switch to the no-data view, for example after
                                // a failed first load.
                                pulltorefreshview.setVisibility(View.VISIBLE);
                                ll_nodata.setVisibility(View.GONE);
                                // Both adapters are cleared and then refilled from the same list,
                                // which keeps left and right row counts equal.
                                mLeftAdapter.clearData(true);
                                mRightAdapter.clearData(true);
                                mLeftAdapter.addData(info.getData(),false);
                                mRightAdapter.addData(info.getData(),false);
                            } else {
                                //没数据走进此逻辑
                                pulltorefreshview.setVisibility(View.GONE);
                                // The adapters are not cleared in this branch. The old rows are
                                // simply hidden along with the list.
                                ll_nodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // State 2 appends the new page to both adapters. An empty page adds
                            // nothing, and the window stays advanced.
                            pulltorefreshview.onFooterLoadFinish();
                            //2，将获取的集合数据添加进listview数据集中
                            mLeftAdapter.addData(info.getData(), true);
                            mRightAdapter.addData(info.getData(), true);
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the view id, and only the two ids registered in onCreate lead to any
        // action.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata://点击无数据界面重刷
                // This does the same reset as pull-down refresh: spinner on, window 1..10, filter
                // cleared, state 1.
                isShowProgress = true;
                start = 1;
                end = 10;
                code="";
                getNetData(start, end, 1, code);
                break;
        }
    }


}
