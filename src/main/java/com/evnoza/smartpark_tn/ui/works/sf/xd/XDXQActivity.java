/*
 * Shows a two-part, horizontally scrolling table of per-company figures fetched page by page from
 * a web endpoint. Records arrive as a list of HSXQBean.DataBean. One shared list feeds two
 * adapters: a fixed left column with the company name and a wide right block of up to 29 value
 * columns. The request is keyed by gllx and ph taken from a TAXBean.DataBean in the launching
 * intent. Pull-down refresh and tapping the no-data panel reload the first ten rows and replace
 * the table. Pull-up loads the next ten rows and appends them. The start/end window and the
 * isShowProgress flag are shared between the listeners and the network callbacks.
 */
package com.evnoza.smartpark_tn.ui.works.sf.xd;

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
 * Screen that owns the paging state and wires the refresh view, both list adapters and the request
 * together. ButterKnife fills the annotated views when bind runs in onCreate.
 */
public class XDXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Read from the "data" intent extra in onCreate; getNetData reads gllx and ph from it on every
     * request, so the extra must be present before the first load.
     */
    TAXBean.DataBean data;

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


    private AbPullToRefreshView pulltorefreshview;
    private TextView tv_table_title_left;
    private ListView leftListView;
    private ListView rightListView;
    /**
     * Holder for the right-hand header row; initView inflates the title layout into it at runtime.
     */
    private LinearLayout right_title_container;
    /**
     * Two horizontal scrollers, one above the value columns and one around them; initView gives
     * each the other as its partner.
     */
    private SyncHorizontalScrollView titleHorScv;
    private SyncHorizontalScrollView contentHorScv;

    private AlertDialog dialog;


    private Context mContext;
    /**
     * Both adapters always receive the same list in the same order, so row i on the left and row i
     * on the right describe the same record.
     */
    private AbsCommonAdapter<HSXQBean.DataBean> mLeftAdapter;
    private AbsCommonAdapter<HSXQBean.DataBean> mRightAdapter;

    /**
     * Current 1-based inclusive row window sent as start/end; it starts at 1..10, moves by 10 per
     * pull-up (11..20, 21..30) and resets to 1..10 on refresh or retry.
     */
    private int start = 1;
    private int end = 10;

    /**
     * True for full reloads and false for pull-up loads; it is read when a request starts and
     * again when it fails, which decides whether the table is swapped for the no-data panel.
     */
    private boolean isShowProgress = true;

    /**
     * Sent as the companyname filter; every assignment shown sets it to an empty string, including
     * each reset on refresh.
     */
    String code = "";

    /**
     * Startup order matters: the layout is set, the extra is read, the views are inflated, then
     * views are bound, titles set, adapters attached and the first page requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_jzyxm);

        mContext = this;
        // The cast needs the extra to be a serialized TAXBean.DataBean; if the extra is absent,
        // data stays null and the first request fails on data.getGllx().
        data = (TAXBean.DataBean) getIntent().getSerializableExtra("data");

        // Runs before ButterKnife.bind, so the header layout inflated here already exists when
        // bind looks up the annotated views.
        initView();

        // After this call the @BindView fields are set; initTabTitle relies on them, so it must
        // not move above this line.
        ButterKnife.bind(this);
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // The no-data panel doubles as a retry button; onClick sends it through the same reset
        // path as pull-down refresh.
        ll_nodata.setOnClickListener(this);

        //头部条目名称
        initTabTitle();

        //table数据
        initTableView();

        setListener();

        // First load uses state 1, which replaces the adapters' contents and can switch to the
        // no-data panel.
        getNetData(start, end, 1, code);
    }

    /**
     * Looks up the views that are not bound by ButterKnife and prepares the table frame; it runs
     * before bind and before any adapter exists.
     */
    public void initView() {
        pulltorefreshview = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);
        tv_table_title_left = (TextView) findViewById(R.id.tv_table_title_left);
        tv_table_title_left.setText("公司名称");
        leftListView = (ListView) findViewById(R.id.left_container_listview);
        rightListView = (ListView) findViewById(R.id.right_container_listview);
        right_title_container = (LinearLayout) findViewById(R.id.right_title_container);
        // Inflates the right-hand title row into right_title_container and attaches it there, so
        // its views become children of the activity's view tree.
        this.getLayoutInflater().inflate(R.layout.table_right_title, right_title_container);
        titleHorScv = (SyncHorizontalScrollView) findViewById(R.id.title_horsv);
        contentHorScv = (SyncHorizontalScrollView) findViewById(R.id.content_horsv);
        // Linking is set in both directions; each scroller holds a reference to the other.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
    }


    /**
     * 头部条目名称
     */
    private void initTabTitle() {
        // Column 1 is hidden here and its cell tv_1 is hidden in the right adapter, so the visible
        // headers and cells stay aligned; headers 0 and 2 to 28 match cells tv_0 and tv_2 to
        // tv_28.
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

        // The title layout has slots up to index 35; slots 29 to 35 are unused by this table, and
        // the right adapter hides tv_29 to tv_35 to match.
        tv_table_title_29.setVisibility(View.GONE);
        tv_table_title_30.setVisibility(View.GONE);
        tv_table_title_31.setVisibility(View.GONE);
        tv_table_title_32.setVisibility(View.GONE);
        tv_table_title_33.setVisibility(View.GONE);
        tv_table_title_34.setVisibility(View.GONE);
        tv_table_title_35.setVisibility(View.GONE);
    }

    /**
     * Builds the two adapters and attaches them; their contents are filled later by getNetData.
     */
    public void initTableView() {
        mLeftAdapter = new AbsCommonAdapter<HSXQBean.DataBean>(mContext, R.layout.table_left_item) {
            @Override
            public void convert(AbsViewHolder holder, HSXQBean.DataBean item, int position) {
                TextView tv_table_content_item_left = (TextView) holder.getView(R.id.tv_table_content_item_left);
                // Appending "" turns the value into text; a null company name is shown as the text
                // "null", unlike the right-hand cells, which show "-".
                tv_table_content_item_left.setText(item.getCOMPANYNAME() + "");
                // Even positions get gray_line and odd positions get white. The right adapter
                // applies the same rule, so each left cell matches its row on the right; for
                // example, position 0 is gray and position 1 is white.
                if (position % 2 == 0 && position >= 0) {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    tv_table_content_item_left.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
            }
        };
        // Fills one right-hand row. Every call sets the text, visibility and background of each
        // used view, so rows recycled by the ListView never keep values from an earlier record.
        mRightAdapter = new AbsCommonAdapter<HSXQBean.DataBean>(mContext, R.layout.table_right_item) {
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

                // Hidden cells match the hidden headers 1 and 29 to 35 from initTabTitle; if
                // either side changes, the other must change with it or the columns shift.
                tv_1.setVisibility(View.GONE);

                tv_29.setVisibility(View.GONE);
                tv_30.setVisibility(View.GONE);
                tv_31.setVisibility(View.GONE);
                tv_32.setVisibility(View.GONE);
                tv_33.setVisibility(View.GONE);
                tv_34.setVisibility(View.GONE);
                tv_35.setVisibility(View.GONE);

                // Same striping rule as the left adapter, applied to the whole row container
                // rather than a single cell.
                if (position % 2 == 0 && position >= 0) {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.gray_line));
                } else {
                    ll_line.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // Each field follows the same rule: a null or empty string shows "-", and anything
                // else is shown as is. For example, SALE "" shows "-", and SALE "12.5" shows
                // "12.5".
                if (item.getID() != null && !item.getID().equals("")) {
                    tv_0.setText(item.getID() + "");
                } else {
                    tv_0.setText("-");
                }
                if (item.getSALE() != null && !item.getSALE().equals("")) {
                    tv_2.setText(item.getSALE() + "");
                } else {
                    tv_2.setText("-");
                }
                if (item.getWAREHOUSING() != null && !item.getWAREHOUSING().equals("")) {
                    tv_3.setText(item.getWAREHOUSING() + "");
                } else {
                    tv_3.setText("-");
                }
                if (item.getRETIRING() != null && !item.getRETIRING().equals("")) {
                    tv_4.setText(item.getRETIRING() + "");
                } else {
                    tv_4.setText("-");
                }
                if (item.getCHUKOUVALUEADDEDTAX() != null && !item.getCHUKOUVALUEADDEDTAX().equals("")) {
                    tv_5.setText(item.getCHUKOUVALUEADDEDTAX() + "");
                } else {
                    tv_5.setText("-");
                }
                if (item.getNETWAREHOUSING() != null && !item.getNETWAREHOUSING().equals("")) {
                    tv_6.setText(item.getNETWAREHOUSING() + "");
                } else {
                    tv_6.setText("-");
                }
                if (item.getVALUEADDEDTAX() != null && !item.getVALUEADDEDTAX().equals("")) {
                    tv_7.setText(item.getVALUEADDEDTAX() + "");
                } else {
                    tv_7.setText("-");
                }
                if (item.getGAIZHENGVALUEADDEDTAX() != null && !item.getGAIZHENGVALUEADDEDTAX().equals("")) {
                    tv_8.setText(item.getGAIZHENGVALUEADDEDTAX() + "");
                } else {
                    tv_8.setText("-");
                }
                if (item.getEXCISETAX() != null && !item.getEXCISETAX().equals("")) {
                    tv_9.setText(item.getEXCISETAX() + "");
                } else {
                    tv_9.setText("-");
                }
                if (item.getSALESTAX() != null && !item.getSALESTAX().equals("")) {
                    tv_10.setText(item.getSALESTAX() + "");
                } else {
                    tv_10.setText("-");
                }
                if (item.getCORPORATEINCOMETAX() != null && !item.getCORPORATEINCOMETAX().equals("")) {
                    tv_11.setText(item.getCORPORATEINCOMETAX() + "");
                } else {
                    tv_11.setText("-");
                }
                if (item.getINDIVIDUALINCOMETAX() != null && !item.getINDIVIDUALINCOMETAX().equals("")) {
                    tv_12.setText(item.getINDIVIDUALINCOMETAX() + "");
                } else {
                    tv_12.setText("-");
                }
                if (item.getCSWHJSS() != null && !item.getCSWHJSS().equals("")) {
                    tv_13.setText(item.getCSWHJSS() + "");
                } else {
                    tv_13.setText("-");
                }
                if (item.getPROPERTYTAX() != null && !item.getPROPERTYTAX().equals("")) {
                    tv_14.setText(item.getPROPERTYTAX() + "");
                } else {
                    tv_14.setText("-");
                }
                if (item.getSTAMPDUTY() != null && !item.getSTAMPDUTY().equals("")) {
                    tv_15.setText(item.getSTAMPDUTY() + "");
                } else {
                    tv_15.setText("-");
                }
                if (item.getURBANLANDSETAX() != null && !item.getURBANLANDSETAX().equals("")) {
                    tv_16.setText(item.getURBANLANDSETAX() + "");
                } else {
                    tv_16.setText("-");
                }
                if (item.getLANDINCREMENTTAX() != null && !item.getLANDINCREMENTTAX().equals("")) {
                    tv_17.setText(item.getLANDINCREMENTTAX() + "");
                } else {
                    tv_17.setText("-");
                }
                if (item.getVEHICLEANDVESSELTAX() != null && !item.getVEHICLEANDVESSELTAX().equals("")) {
                    tv_18.setText(item.getVEHICLEANDVESSELTAX() + "");
                } else {
                    tv_18.setText("-");
                }
                if (item.getFARMLANDOCCUPATIONTAX() != null && !item.getFARMLANDOCCUPATIONTAX().equals("")) {
                    tv_19.setText(item.getFARMLANDOCCUPATIONTAX() + "");
                } else {
                    tv_19.setText("-");
                }
                if (item.getDEEDTAX() != null && !item.getDEEDTAX().equals("")) {
                    tv_20.setText(item.getDEEDTAX() + "");
                } else {
                    tv_20.setText("-");
                }
                if (item.getENVIRONMENTALPROTECTIONTAX() != null && !item.getENVIRONMENTALPROTECTIONTAX().equals("")) {
                    tv_21.setText(item.getENVIRONMENTALPROTECTIONTAX() + "");
                } else {
                    tv_21.setText("-");
                }
                if (item.getFQDQDZCPCLJJSR() != null && !item.getFQDQDZCPCLJJSR().equals("")) {
                    tv_22.setText(item.getFQDQDZCPCLJJSR() + "");
                } else {
                    tv_22.setText("-");
                }
                if (item.getEDUCATIONFEEPLUS() != null && !item.getEDUCATIONFEEPLUS().equals("")) {
                    tv_23.setText(item.getEDUCATIONFEEPLUS() + "");
                } else {
                    tv_23.setText("-");
                }
                if (item.getLOCALEDUCATIONALATTACHING() != null && !item.getLOCALEDUCATIONALATTACHING().equals("")) {
                    tv_24.setText(item.getLOCALEDUCATIONALATTACHING() + "");
                } else {
                    tv_24.setText("-");
                }
                if (item.getWHSYJSF() != null && !item.getWHSYJSF().equals("")) {
                    tv_25.setText(item.getWHSYJSF() + "");
                } else {
                    tv_25.setText("-");
                }
                if (item.getCJRJYBZJ() != null && !item.getCJRJYBZJ().equals("")) {
                    tv_26.setText(item.getCJRJYBZJ() + "");
                } else {
                    tv_26.setText("-");
                }
                if (item.getSWBMFMSR() != null && !item.getSWBMFMSR().equals("")) {
                    tv_27.setText(item.getSWBMFMSR() + "");
                } else {
                    tv_27.setText("-");
                }
                if (item.getOTHERINCOME() != null && !item.getOTHERINCOME().equals("")) {
                    tv_28.setText(item.getOTHERINCOME() + "");
                } else {
                    tv_28.setText("-");
                }
            }
        };
        // Both lists are bound to their adapters once; later loads only change the adapters' data.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * Registers the pull gestures: a header pull reloads from the first page, and a footer pull
     * requests the next window of ten.
     */
    public void setListener() {
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                // Full reload: the progress display is shown, the window goes back to 1..10 and
                // the filter is cleared, then state 1 replaces the table.
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
            }
        });
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                // Pull-up loads skip the progress display; the pull-to-refresh view gives its own
                // feedback, and a failure then leaves the current rows on screen.
                isShowProgress = false;
                // The window moves before the request is sent; onFailure moves it back by 10 if
                // the load fails.
                start = start + 10;
                end = end + 10;
                getNetData(start, end, 2, code);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Handles the back button and the retry panel; other ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Retry does exactly what a pull-down refresh does, so a failed or empty first load
            // can be repeated without a gesture.
            case R.id.ll_nodata:
                isShowProgress = true;
                start = 1;
                end = 10;
                code = "";
                getNetData(start, end, 1, code);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the query, shows or hides the progress display, and issues a GET whose callbacks
     * update the table. Its parameters shadow the fields of the same name, so the callbacks use
     * the values from this call, and the code writes to the fields explicitly through
     * XDXQActivity.this. State 1 means replace and state 2 means append.
     */
    private void getNetData(int start, int end, int state, String code) {
        Map<String, String> params = new HashMap<>();
        // gllx and ph come from the intent record; appending "" turns them into strings, so a null
        // value is sent as the text "null".
        params.put("gllx", data.getGllx() + "");
        // projrctname and zldz are always sent empty; companyname carries the code field.
        params.put("companyname", code);
        params.put("projrctname", "");
        params.put("zldz", "");
        params.put("ph", data.getPh() + "");
        // The row window is sent as plain decimal strings, for example "11" and "20" on the first
        // pull-up.
        params.put("start", start + "");
        params.put("end", end + "");
        // isShowProgress is read at this point; a pull-up load hides any progress display that is
        // still showing instead of opening a new one.
        if (isShowProgress) {
            showProgress("");
        } else {
            dismissProgress();
        }
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/upload/getListData", params,
                new GsonResponseHandler<HSXQBean>() {
                    // Ends the pull animation that started this request. After a failed append,
                    // the window is moved back so the next pull-up asks for the same rows again.
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        // State 1 came from a header pull, startup or retry, so the header
                        // animation is stopped; any other state is treated as an append.
                        if (state == 1) {
                            pulltorefreshview.onHeaderRefreshFinish();
                        } else {
                            pulltorefreshview.onFooterLoadFinish();
                            // Uses the captured parameters, which already hold the advanced
                            // window. For example, a failed load of 11..20 sets the fields back to
                            // 1..10, and a second pull-up asks for 11..20 again.
                            XDXQActivity.this.start = start - 10;
                            XDXQActivity.this.end = end - 10;
                        }
                        // The isShowProgress field is read again here, not the value at request
                        // time. Only a failed full reload swaps the table for the no-data panel,
                        // where a tap retries.
                        if (isShowProgress) {
                            pulltorefreshview.setVisibility(View.GONE);
                            ll_nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    // On success, a full reload either fills the table from scratch or shows the
                    // no-data panel, and an append adds rows to the end.
                    @Override
                    public void onSuccess(int statusCode, HSXQBean ptbj) {
                        dismissProgress();
                        if (state == 1) {
                            pulltorefreshview.onHeaderRefreshFinish();
                            // An empty first page counts as no data and hides the table. A
                            // non-empty page makes the table visible again, even after an earlier
                            // failure had hidden it.
                            if (ptbj.getData().size() > 0) {
                                pulltorefreshview.setVisibility(View.VISIBLE);
                                ll_nodata.setVisibility(View.GONE);
                                // Both adapters are cleared and refilled from the same list in the
                                // same order, which keeps the left and right rows paired.
                                mLeftAdapter.clearData(true);
                                mRightAdapter.clearData(true);
                                mLeftAdapter.addData(ptbj.getData(), false);
                                mRightAdapter.addData(ptbj.getData(), false);
                            } else {
                                pulltorefreshview.setVisibility(View.GONE);
                                ll_nodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Appends the page to both adapters, again from one list, so the two
                            // columns grow together; this branch does not check for an empty page.
                            pulltorefreshview.onFooterLoadFinish();
                            mLeftAdapter.addData(ptbj.getData(), true);
                            mRightAdapter.addData(ptbj.getData(), true);
                        }
                    }
                });
    }
}
