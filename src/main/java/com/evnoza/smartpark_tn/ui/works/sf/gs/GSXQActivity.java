/*
 * Shows a scrollable two-part table of per-company tax figures, fetched page by page from a web
 * endpoint. onCreate reads a TAXBean.DataBean from the intent, builds the header row and both
 * adapters, then requests rows 1 to 10. The callback feeds the same response list to the fixed
 * name column and to the wide figure columns, so their rows line up. Pull-down, first load and
 * tapping the empty view all restart at 1 to 10; pull-up moves the window forward by ten and moves
 * it back if the request fails.
 */
package com.evnoza.smartpark_tn.ui.works.sf.gs;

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
import com.evnoza.smartpark_tn.ui.works.sf.jz.TAXBean;
import com.evnoza.smartpark_tn.views.SyncHorizontalScrollView;
import com.evnoza.smartpark_tn.views.ptorefush.AbPullToRefreshView;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsCommonAdapter;
import com.evnoza.smartpark_tn.views.ptorefush.adapter.AbsViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 税收
 */
public class GSXQActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private AlertDialog dialog;
    /**
     * Both adapters hold the same GSXQBean.DataBean items: the left one draws only the company
     * name and the right one draws the figures. They must always get the same list in the same
     * order, or rows in the two ListViews drift apart.
     */
    private AbsCommonAdapter<GSXQBean.DataBean> mLeftAdapter, mRightAdapter;
    private ListView leftListView;
    private ListView rightListView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Found with findViewById in initView rather than bound by ButterKnife; its text is fixed to
     * the company-name caption.
     */
    private TextView tv_table_title_left;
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
     * Holds the table. A header pull triggers a full reload and a footer pull loads the next page.
     * It is hidden in favour of ll_nodata when a full load fails or returns nothing.
     */
    private AbPullToRefreshView pulltorefreshview;
    /**
     * The title row and the content rows each sit in their own SyncHorizontalScrollView; initView
     * registers each one with the other through setScrollView.
     */
    private SyncHorizontalScrollView titleHorScv, contentHorScv;
    private LinearLayout right_title_container;
    /**
     * Row window sent as start and end. It begins at 1..10 and moves in steps of ten, so the first
     * pull-up asks for 11..20 and the second for 21..30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * First load, pull-down and retry set this to true; pull-up sets it to false. getNetData reads
     * it to choose between showing and dismissing the progress dialog. The failure callback reads
     * it again to decide whether to swap the table for ll_nodata, so a failed pull-up keeps the
     * rows already loaded.
     */
    private boolean isShowProgress = true;
    /**
     * Sent as companyname. Every reset path sets it back to empty, and nothing in this class
     * assigns any other value.
     */
    String code = "";//用于上下拉 编码
    /**
     * Row passed in by the previous screen; it supplies gllx and ph for every request.
     */
    TAXBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_jzyxm);
        mContext = this;
        // The launching intent must carry a serializable TAXBean.DataBean under the key data.
        // getNetData dereferences it on the first request, so without it that first call fails.
        data = (TAXBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // Binding runs after initView has inflated table_right_title into right_title_container,
        // so any bound views inside that row already exist when bind looks them up. tv_title and
        // the other bound fields can only be used after this line.
        ButterKnife.bind(this);
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        // Start with the table visible; a failed or empty first load swaps it for ll_nodata.
        pulltorefreshview.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        // Header captions, adapters and listeners are all in place before the first request, so
        // its callback has adapters to fill.
        initTabTitle();
        initTableView();
        setListener();
        // First page: rows 1 to 10 with state 1, which replaces the whole table.
        getNetData(start, end, 1, code);
    }

    public void initView() {
        pulltorefreshview = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("公司名称");
        leftListView = (ListView) findViewById(R.id.left_container_listview);
        rightListView = (ListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // Inflates the column header row into right_title_container; this has to happen before
        // ButterKnife.bind runs in onCreate.
        getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        // Registration runs in both directions, each view pointing at the other.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }

    /**
     * Sets 29 captions on columns 0 to 28 and hides 29 to 35. The right adapter hides the same
     * indices, and caption N must describe the value written to tv_N, so reordering one side
     * requires reordering the other.
     */
    private void initTabTitle() {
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

        // Columns 29 to 35 get no caption here. GONE, unlike INVISIBLE, removes them from the
        // layout so they take no width.
        tv_table_title_29.setVisibility(View.GONE);
        tv_table_title_30.setVisibility(View.GONE);
        tv_table_title_31.setVisibility(View.GONE);
        tv_table_title_32.setVisibility(View.GONE);
        tv_table_title_33.setVisibility(View.GONE);
        tv_table_title_34.setVisibility(View.GONE);
        tv_table_title_35.setVisibility(View.GONE);
    }

    /**
     * Builds both adapters and attaches them to the lists. Rows arrive later through addData in
     * the network callback.
     */
    public void initTableView() {
        mLeftAdapter = new AbsCommonAdapter<GSXQBean.DataBean>(mContext, R.layout.table_left_item) {
            @Override
            public void convert(AbsViewHolder helper, final GSXQBean.DataBean item, final int position) {
                TextView tv_table_content_item_left = helper.getView(R.id.tv_table_content_item_left);
                tv_table_content_item_left.setText( item.getCOMPANYNAME() +"");
                // Zebra striping by row index: even rows (0, 2, 4) get gray_line and odd rows get
                // white. The right adapter uses the same rule, so both halves of a row share a
                // colour.
                if ((position % 2 == 0) && position >= 0) {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color
                            .colorWhite));
                }
            }
        };
        // Draws one row of tax figures. Every cell is written on each call, either with its value
        // or with "-", so a reused row view never keeps a value from an earlier row.
        mRightAdapter = new AbsCommonAdapter<GSXQBean.DataBean>(mContext, R.layout.table_right_item) {
            @Override
            public void convert(AbsViewHolder helper, final GSXQBean.DataBean item, final int position) {
                LinearLayout ll_line = helper.getView(R.id.ll_line);
                TextView tv_0 = helper.getView(R.id.tv_0);
                TextView tv_1 = helper.getView(R.id.tv_1);
                TextView tv_2 = helper.getView(R.id.tv_2);
                TextView tv_3 = helper.getView(R.id.tv_3);
                TextView tv_4 = helper.getView(R.id.tv_4);
                TextView tv_5 = helper.getView(R.id.tv_5);
                TextView tv_6 = helper.getView(R.id.tv_6);
                TextView tv_7 = helper.getView(R.id.tv_7);
                TextView tv_8 = helper.getView(R.id.tv_8);
                TextView tv_9 = helper.getView(R.id.tv_9);
                TextView tv_10 = helper.getView(R.id.tv_10);
                TextView tv_11 = helper.getView(R.id.tv_11);
                TextView tv_12 = helper.getView(R.id.tv_12);
                TextView tv_13 = helper.getView(R.id.tv_13);
                TextView tv_14 = helper.getView(R.id.tv_14);
                TextView tv_15 = helper.getView(R.id.tv_15);
                TextView tv_16 = helper.getView(R.id.tv_16);
                TextView tv_17 = helper.getView(R.id.tv_17);
                TextView tv_18 = helper.getView(R.id.tv_18);
                TextView tv_19 = helper.getView(R.id.tv_19);
                TextView tv_20 = helper.getView(R.id.tv_20);
                TextView tv_21 = helper.getView(R.id.tv_21);
                TextView tv_22 = helper.getView(R.id.tv_22);
                TextView tv_23 = helper.getView(R.id.tv_23);
                TextView tv_24 = helper.getView(R.id.tv_24);
                TextView tv_25 = helper.getView(R.id.tv_25);
                TextView tv_26 = helper.getView(R.id.tv_26);
                TextView tv_27 = helper.getView(R.id.tv_27);
                TextView tv_28 = helper.getView(R.id.tv_28);
                TextView tv_29 = helper.getView(R.id.tv_29);
                TextView tv_30 = helper.getView(R.id.tv_30);
                TextView tv_31 = helper.getView(R.id.tv_31);
                TextView tv_32 = helper.getView(R.id.tv_32);
                TextView tv_33 = helper.getView(R.id.tv_33);
                TextView tv_34 = helper.getView(R.id.tv_34);
                TextView tv_35 = helper.getView(R.id.tv_35);
                //隐藏内容未赋值的空白表格
                tv_29.setVisibility(View.GONE);
                tv_30.setVisibility(View.GONE);
                tv_31.setVisibility(View.GONE);
                tv_32.setVisibility(View.GONE);
                tv_33.setVisibility(View.GONE);
                tv_34.setVisibility(View.GONE);
                tv_35.setVisibility(View.GONE);
                // ll_line spans the whole row, so the stripe covers every cell. It uses the same
                // parity rule as the left list.
                if ((position % 2 == 0) && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                //编号
                if (item.getID() != null && !item.getID().equals("")) {
                    // Each field follows one rule: null or an empty string shows "-", and anything
                    // else is shown as it is. For example, a SALE of "" renders "-", while "0"
                    // renders "0". Concatenating with "" only turns the value into text.
                    tv_0.setText("" + item.getID() + "");
                } else {
                    tv_0.setText("-");
                }
                //类别
                if (item.getCATEGORY() != null && !item.getCATEGORY().equals("")) {
                    tv_1.setText("" + item.getCATEGORY() + "");
                } else {
                    tv_1.setText("-");
                }
                //销售
                if (item.getSALE() != null && !item.getSALE().equals("")) {
                    tv_2.setText("" + item.getSALE() + "");
                } else {
                    tv_2.setText("-");
                }
                //入库
                if (item.getWAREHOUSING() != null && !item.getWAREHOUSING().equals("")) {
                    tv_3.setText("" + item.getWAREHOUSING() + "");
                } else {
                    tv_3.setText("-");
                }
                //退库
                if (item.getRETIRING() != null && !item.getRETIRING().equals("")) {
                    tv_4.setText("" + item.getRETIRING() + "");
                } else {
                    tv_4.setText("-");
                }
                //出口货物退增值税
                if (item.getCHUKOUVALUEADDEDTAX() != null && !item.getCHUKOUVALUEADDEDTAX().equals("")) {
                    tv_5.setText("" + item.getCHUKOUVALUEADDEDTAX() + "");
                } else {
                    tv_5.setText("-");
                }
                //净入库
                if (item.getNETWAREHOUSING() != null && !item.getNETWAREHOUSING().equals("")) {
                    tv_6.setText("" + item.getNETWAREHOUSING() + "");
                } else {
                    tv_6.setText("-");
                }
                //增值税
                if (item.getVALUEADDEDTAX() != null && !item.getVALUEADDEDTAX().equals("")) {
                    tv_7.setText("" + item.getVALUEADDEDTAX() + "");
                } else {
                    tv_7.setText("-");
                }
                //改征增值税
                if (item.getGAIZHENGVALUEADDEDTAX() != null && !item.getGAIZHENGVALUEADDEDTAX().equals("")) {
                    tv_8.setText("" + item.getGAIZHENGVALUEADDEDTAX() + "");
                } else {
                    tv_8.setText("-");
                }
                //消费税
                if (item.getEXCISETAX() != null && !item.getEXCISETAX().equals("")) {
                    tv_9.setText("" + item.getEXCISETAX() + "");
                } else {
                    tv_9.setText("-");
                }
                //营业税
                if (item.getSALESTAX() != null && !item.getSALESTAX().equals("")) {
                    tv_10.setText("" + item.getSALESTAX() + "");
                } else {
                    tv_10.setText("-");
                }
                //企业所得税
                if (item.getCORPORATEINCOMETAX() != null && !item.getCORPORATEINCOMETAX().equals("")) {
                    tv_11.setText("" + item.getCORPORATEINCOMETAX() + "");
                } else {
                    tv_11.setText("-");
                }
                //个人所得税
                if (item.getINDIVIDUALINCOMETAX() != null && !item.getINDIVIDUALINCOMETAX().equals("")) {
                    tv_12.setText("" + item.getINDIVIDUALINCOMETAX() + "");
                } else {
                    tv_12.setText("-");
                }
                //城市维护建设税
                if (item.getCSWHJSS() != null && !item.getCSWHJSS().equals("")) {
                    tv_13.setText("" + item.getCSWHJSS()+ "");
                } else {
                    tv_13.setText("-");
                }
                //房产税
                if (item.getPROPERTYTAX() != null && !item.getPROPERTYTAX().equals("")) {
                    tv_14.setText("" + item.getPROPERTYTAX() + "");
                } else {
                    tv_14.setText("-");
                }
                //印花税
                if (item.getSTAMPDUTY() != null && !item.getSTAMPDUTY().equals("")) {
                    tv_15.setText("" + item.getSTAMPDUTY()+ "");
                } else {
                    tv_15.setText("-");
                }
                //城镇土地使用税
                if (item.getURBANLANDSETAX() != null && !item.getURBANLANDSETAX().equals("")) {
                    tv_16.setText("" + item.getURBANLANDSETAX()+ "");
                } else {
                    tv_16.setText("-");
                }
                //土地增值税
                if (item.getLANDINCREMENTTAX() != null && !item.getLANDINCREMENTTAX().equals("")) {
                    tv_17.setText("" + item.getLANDINCREMENTTAX()+ "");
                } else {
                    tv_17.setText("-");
                }
                //车船税
                if (item.getVEHICLEANDVESSELTAX() != null && !item.getVEHICLEANDVESSELTAX().equals("")) {
                    tv_18.setText("" + item.getVEHICLEANDVESSELTAX()+ "");
                } else {
                    tv_18.setText("-");
                }
                //耕地占用税
                if (item.getFARMLANDOCCUPATIONTAX() != null && !item.getFARMLANDOCCUPATIONTAX().equals("")) {
                    tv_19.setText("" + item.getFARMLANDOCCUPATIONTAX()+ "");
                } else {
                    tv_19.setText("-");
                }
                //契税
                if (item.getDEEDTAX() != null && !item.getDEEDTAX().equals("")) {
                    tv_20.setText("" + item.getDEEDTAX()+ "");
                } else {
                    tv_20.setText("-");
                }
                //环境保护税
                if (item.getENVIRONMENTALPROTECTIONTAX() != null && !item.getENVIRONMENTALPROTECTIONTAX().equals("")) {
                    tv_21.setText("" + item.getENVIRONMENTALPROTECTIONTAX()+ "");
                } else {
                    tv_21.setText("-");
                }
                //废弃电器电子产品处理基金收入
                if (item.getFQDQDZCPCLJJSR() != null && !item.getFQDQDZCPCLJJSR().equals("")) {
                    tv_22.setText("" + item.getFQDQDZCPCLJJSR()+ "");
                } else {
                    tv_22.setText("-");
                }
                //教育费附加
                if (item.getEDUCATIONFEEPLUS() != null && !item.getEDUCATIONFEEPLUS().equals("")) {
                    tv_23.setText("" + item.getEDUCATIONFEEPLUS()+ "");
                } else {
                    tv_23.setText("-");
                }
                //地方教育附加
                if (item.getLOCALEDUCATIONALATTACHING() != null && !item.getLOCALEDUCATIONALATTACHING().equals("")) {
                    tv_24.setText("" + item.getLOCALEDUCATIONALATTACHING()+ "");
                } else {
                    tv_24.setText("-");
                }
                //文化事业建设费
                if (item.getWHSYJSF() != null && !item.getWHSYJSF().equals("")) {
                    tv_25.setText("" + item.getWHSYJSF()+ "");
                } else {
                    tv_25.setText("-");
                }
                //残疾人就业保障金
                if (item.getCJRJYBZJ() != null && !item.getCJRJYBZJ().equals("")) {
                    tv_26.setText("" + item.getCJRJYBZJ()+ "");
                } else {
                    tv_26.setText("-");
                }
                //税务部门罚没收入
                if (item.getSWBMFMSR() != null && !item.getSWBMFMSR().equals("")) {
                    tv_27.setText("" + item.getSWBMFMSR()+ "");
                } else {
                    tv_27.setText("-");
                }
                //其他收入
                if (item.getOTHERINCOME() != null && !item.getOTHERINCOME().equals("")) {
                    tv_28.setText("" + item.getOTHERINCOME()+ "");
                } else {
                    tv_28.setText("-");
                }

            }
        };
        // Each ListView gets its own adapter; getNetData fills both from the same response.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    public void setListener() {
        // Pull-down resets the window to 1..10 and the code to empty, shows the progress dialog,
        // and asks for a full replace with state 1.
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
            }
        });
        // Pull-up moves the window forward by ten before the request, so 1..10 becomes 11..20. It
        // uses state 2 so the results are appended; the failure callback undoes the step.
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                // Paging requests do not show the blocking progress dialog.
                isShowProgress = false;
                start += 10;
                end += 10;
                getNetData(start, end, 2, code);
            }
        });
    }

    /**
     * The parameters start and end shadow the fields of the same name, and the callback uses them
     * to restore the fields after a failure. State 1 replaces the table and ends the header
     * refresh; state 2 appends and ends the footer load.
     */
    private void getNetData(final int start, final int end, final int state, String companyName) {
        Map<String, String> map = new HashMap<>();
        // gllx and ph come from the intent row, while projrctname and zldz are always sent empty.
        map.put("gllx",data.getGllx()+"");
        map.put("companyname",companyName);
        map.put("projrctname","");
        map.put("zldz","");
        map.put("ph",data.getPh()+"");
        // The window is sent as decimal strings, e.g. start "11" and end "20" for the first
        // pull-up.
        map.put("start", start + "");
        map.put("end", end + "");

        // The field is read when the call is made; when it is false, any dialog still showing is
        // dismissed.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }
        // The request is asynchronous; GsonResponseHandler parses the response into GSXQBean
        // before onSuccess receives it.
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/upload/getListData", map, new GsonResponseHandler<GSXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both callbacks dismiss the dialog and stop the refresh indicator that matches
                // the state, so the pull view is not left spinning.
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                    // Rolls the fields back to the values this request started from minus ten. A
                    // failed 11..20 restores 1..10, so the next pull-up asks for 11..20 again.
                    GSXQActivity.this.start = start - 10;
                    GSXQActivity.this.end = end - 10;
                }
                // Only a full load (first load, pull-down or retry) replaces the table with
                // ll_nodata on failure. A failed page append leaves the rows already shown.
                if (isShowProgress) {
                    pulltorefreshview.setVisibility(View.GONE);
                    ll_nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(int statusCode, GSXQBean response) {
                dismissProgress();
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                    // A full load that returns rows clears both adapters and refills them from the
                    // same list. An empty list shows ll_nodata instead; the old rows stay in the
                    // adapters but are hidden.
                    if (response.getData().size() > 0) {
                        pulltorefreshview.setVisibility(View.VISIBLE);
                        ll_nodata.setVisibility(View.GONE);
                        mLeftAdapter.clearData(true);
                        mRightAdapter.clearData(true);
                        mLeftAdapter.addData(response.getData(), false);
                        mRightAdapter.addData(response.getData(), false);
                    } else {
                        pulltorefreshview.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Page append: addData is called without clearing first, and both adapters get
                    // the same page in the same order, so names and figures stay aligned. An empty
                    // page adds nothing, and the window stays advanced because only failure rolls
                    // it back.
                    pulltorefreshview.onFooterLoadFinish();
                    mLeftAdapter.addData(response.getData(), true);
                    mRightAdapter.addData(response.getData(), true);
                }
            }
        });
    }

    /**
     * Back closes the screen. Tapping the empty-state view works as a retry.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                // Same reset as the header refresh: progress dialog, window 1..10, empty code, and
                // state 1 to replace the table.
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
                break;
        }
    }

}
