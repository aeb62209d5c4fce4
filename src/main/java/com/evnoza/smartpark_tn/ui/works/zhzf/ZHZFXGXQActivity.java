/*
 * Edits one record received in the "data" extra. initView1 fills the form and the picture grid
 * from that bean. Seven requests to one fetch endpoint, differing only in ty, fill the child
 * tables and the inspection and training lists, and an eighth fills a read-only change log. Table
 * rows are inflated views paired with delete buttons in parallel LinkedLists, while inspection and
 * training items sit in lists behind adapters and are edited in other activities whose results
 * return through onActivityResult. Save reads every row back from the views, checks two fields and
 * the load state, posts it all, and on success returns code 10.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.GridSpacingItemDecoration;
import com.evnoza.smartpark_tn.views.NewsPicActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZHZFXGXQActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Top bar: rl_back closes the screen without saving, tv_title gets its text in initButton, and
     * tv_bc starts the save in onClick.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_bc)
    TextView tv_bc;

    /**
     * The seven section tabs. Tab N is made of rl_N with icon im_N, label tv_N and panel
     * zhzf_viewN. resetTabBtn and the rl_N cases in onClick rely on that shared numbering to
     * restyle a tab and show only its own panel.
     */
    @BindView(R.id.rl_1)
    LinearLayout rl_1;
    @BindView(R.id.rl_2)
    LinearLayout rl_2;
    @BindView(R.id.rl_3)
    LinearLayout rl_3;
    @BindView(R.id.rl_4)
    LinearLayout rl_4;
    @BindView(R.id.rl_5)
    LinearLayout rl_5;
    @BindView(R.id.rl_6)
    LinearLayout rl_6;
    @BindView(R.id.rl_7)
    LinearLayout rl_7;

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.im_2)
    ImageView im_2;
    @BindView(R.id.im_3)
    ImageView im_3;
    @BindView(R.id.im_4)
    ImageView im_4;
    @BindView(R.id.im_5)
    ImageView im_5;
    @BindView(R.id.im_6)
    ImageView im_6;
    @BindView(R.id.im_7)
    ImageView im_7;
    @BindView(R.id.zhzf_view1)
    View zhzf_view1;
    @BindView(R.id.zhzf_view2)
    View zhzf_view2;
    @BindView(R.id.zhzf_view3)
    View zhzf_view3;
    @BindView(R.id.zhzf_view4)
    View zhzf_view4;
    @BindView(R.id.zhzf_view5)
    View zhzf_view5;
    @BindView(R.id.zhzf_view6)
    View zhzf_view6;
    @BindView(R.id.zhzf_view7)
    View zhzf_view7;


    /**
     * Three sub-tabs inside the inspection section, each being ll_typeN with label tv_typeN and
     * marker im_typeN. Choosing one in onClick makes exactly one of layoutAQ, layoutXF and
     * layoutHB visible and hides the other two.
     */
    @BindView(R.id.im_type1)
    ImageView im_type1;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    @BindView(R.id.im_type2)
    ImageView im_type2;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.ll_type2)
    LinearLayout ll_type2;
    @BindView(R.id.im_type3)
    ImageView im_type3;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.ll_type3)
    LinearLayout ll_type3;

    /**
     * Buttons that open add screens: xzAQ, xzXF and xzHB start JCXZActivity2 with request codes
     * 200, 201 and 202, and xz2 starts PXXZActivity2 with 11. The record is passed along to each
     * under "data".
     */
    @BindView(R.id.xz2)
    TextView xz2;
    @BindView(R.id.xzXF)
    TextView xzXF;
    @BindView(R.id.xzAQ)
    TextView xzAQ;
    @BindView(R.id.xzHB)
    TextView xzHB;
    @BindView(R.id.layoutAQ)
    LinearLayout layoutAQ;
    @BindView(R.id.layoutXF)
    LinearLayout layoutXF;
    @BindView(R.id.layoutHB)
    LinearLayout layoutHB;

    /**
     * The record being edited, read from the "data" extra in onCreate. initView1 copies its fields
     * into the form, every fetch and the save send its id, and the add screens receive it, so it
     * must be set before any of them run.
     */
    ZHZFBean.DataBean zhzfBean;
    private Context mContext;

    /**
     * Row containers for the four AQSC child tables, types 1 to 4. Each child is one row inflated
     * from an item_data_scan_aqscN_xg layout, and child index i always matches index i in the
     * ListBtn_Show_AQSCN list of delete buttons, because rows and buttons are added and removed
     * together.
     */
    @BindView(R.id.ll_table1)
    LinearLayout ll_table1;
    @BindView(R.id.ll_table2)
    LinearLayout ll_table2;
    @BindView(R.id.ll_table3)
    LinearLayout ll_table3;
    @BindView(R.id.ll_table4)
    LinearLayout ll_table4;
    /**
     * Section headers for the AQSC tables. Each click flips its isClickNAQSC flag and shows or
     * hides the matching table together with its add button; aqscrl_5 has no table and flips
     * tab5_1, tab5_2 and dv5 instead.
     */
    @BindView(R.id.aqscrl_1)
    RelativeLayout aqscrl_1;
    @BindView(R.id.aqscrl_2)
    RelativeLayout aqscrl_2;
    @BindView(R.id.aqscrl_3)
    RelativeLayout aqscrl_3;
    @BindView(R.id.aqscrl_4)
    RelativeLayout aqscrl_4;
    @BindView(R.id.aqscrl_5)
    RelativeLayout aqscrl_5;
    @BindView(R.id.tab5_1)
    RelativeLayout tab5_1;
    @BindView(R.id.tab5_2)
    RelativeLayout tab5_2;
    @BindView(R.id.dv5)
    ImageView dv5;
    /**
     * Add buttons: tv_add1 to tv_add4 append an empty row to ll_table1 to ll_table4 and tv_add5 to
     * ll_table5; each is hidden together with its table when the section header collapses it.
     */
    @BindView(R.id.tv_add1)
    TextView tv_add1;
    @BindView(R.id.tv_add2)
    TextView tv_add2;
    @BindView(R.id.tv_add3)
    TextView tv_add3;
    @BindView(R.id.tv_add4)
    TextView tv_add4;
    @BindView(R.id.tv_add5)
    TextView tv_add5;


    /**
     * Row container for the XF table, paired with ListBtn_Show_XF1; xfrl_1 toggles it together
     * with tv_add5.
     */
    @BindView(R.id.ll_table5)
    LinearLayout ll_table5;
    @BindView(R.id.xfrl_1)
    RelativeLayout xfrl_1;
    @BindView(R.id.tv_add6)
    TextView tv_add6;

    /**
     * Headers of the HB part: hbrl_1, hbrl_3 and hbrl_4 toggle ll_table6, ll_table7 and ll_table8
     * with their add buttons, and hbrl_2 toggles rl_sfjg alone.
     */
    @BindView(R.id.hbrl_1)
    RelativeLayout hbrl_1;
    @BindView(R.id.hbrl_2)
    RelativeLayout hbrl_2;
    @BindView(R.id.hbrl_3)
    RelativeLayout hbrl_3;
    @BindView(R.id.hbrl_4)
    RelativeLayout hbrl_4;
    @BindView(R.id.rl_sfjg)
    RelativeLayout rl_sfjg;
    /**
     * Single-value HB fields, filled from getHp, getYwfl and getShfssfjg in initView1 and sent
     * back in initSB as hp, ywfl and shfssfjg.
     */
    @BindView(R.id.hbtv1)
    EditText hbtv1;
    @BindView(R.id.hbtv2)
    EditText hbtv2;
    @BindView(R.id.hbtv3)
    EditText hbtv3;
    /**
     * Row containers for the three HB tables: ll_table6 holds type 1 rows, ll_table7 type 2 and
     * ll_table8 type 3, each paired by index with ListBtn_Show_HB1, HB2 and HB3; tv_add7 and
     * tv_add8 add rows to the last two.
     */
    @BindView(R.id.ll_table6)
    LinearLayout ll_table6;
    @BindView(R.id.ll_table7)
    LinearLayout ll_table7;
    @BindView(R.id.ll_table8)
    LinearLayout ll_table8;
    @BindView(R.id.tv_add7)
    TextView tv_add7;
    @BindView(R.id.tv_add8)
    TextView tv_add8;

    /**
     * Collapse flags for the section headers, false by default. A click while a flag is false
     * takes the else branch in onClick, hides the section and sets the flag to true; the next
     * click shows it again and clears the flag.
     */
    private boolean isClick1AQSC;
    private boolean isClick2AQSC;
    private boolean isClick3AQSC;
    private boolean isClick4AQSC;
    private boolean isClick5AQSC;
    private boolean isClick1XF;
    private boolean isClick1HB;
    private boolean isClick2HB;
    private boolean isClick3HB;
    private boolean isClick4HB;
    // The error of a failed load of a child list that the save sends back (aqsc, xf, hb, jcjl,
    // pxjl). While it is set, save is refused with this message, so that lists that never loaded
    // are not sent as empty arrays.
    String loadError = null;
    // The number of those loads that have not returned yet; save is refused until it is 0.
    int loading = 7;


    //画面切换按钮
    protected void resetTabBtnType() {
        // Puts all three sub-tab labels back to black and their markers back to white, so the
        // ll_typeN case in onClick only needs to highlight the one that was chosen.
        tv_type1.setTextColor(getResources().getColor(R.color.black));
        tv_type2.setTextColor(getResources().getColor(R.color.black));
        tv_type3.setTextColor(getResources().getColor(R.color.black));

        im_type1.setBackgroundResource(R.color.white);
        im_type2.setBackgroundResource(R.color.white);
        im_type3.setBackgroundResource(R.color.white);
    }

    /**
     * Binds the views, takes the record, wires the listeners and builds the adapters, then starts
     * all eight fetches. The fetches answer later in their callbacks, which fill the lists and row
     * containers built here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhzfxg_detail);
        ButterKnife.bind(this);
        mContext = this;
        // The caller has to put a ZHZFBean.DataBean under "data"; initView1 reads from it straight
        // away.
        zhzfBean = (ZHZFBean.DataBean) getIntent().getSerializableExtra("data");
        // initView1 creates jcAdapterAQ, jcAdapterXF, jcAdapterHB, pxAdapter and xgjlAdapter,
        // which the fetch callbacks call setNewData on, so it comes before the fetches.
        initButton();
        initView1();
        // Seven of these fetches feed the save, and each successful reply lowers loading from its
        // starting value of 7. getXGJL only fills the change log and touches neither loading nor
        // loadError, so the save never waits on it.
        getAQSC();
        getXF();
        getHB();
        getJCJLAQ();
        getJCJLXF();
        getJCJLHB();
        getPXJL();
        getXGJL();
    }

    /**
     * Basic-information fields tv0 to tv15, filled in initView1 from the bean and read back in
     * initSB under matching keys, such as corporateName for tv0 and plantSize for tv15. Only tv0
     * and tv2 are required when saving.
     */
    @BindView(R.id.tv0)
    EditText tv0;
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.tv2)
    EditText tv2;
    @BindView(R.id.tv3)
    EditText tv3;
    @BindView(R.id.tv4)
    EditText tv4;
    @BindView(R.id.tv5)
    EditText tv5;
    @BindView(R.id.tv6)
    EditText tv6;
    @BindView(R.id.tv7)
    EditText tv7;
    @BindView(R.id.tv8)
    EditText tv8;
    @BindView(R.id.tv9)
    EditText tv9;
    @BindView(R.id.tv10)
    EditText tv10;
    @BindView(R.id.tv11)
    EditText tv11;
    @BindView(R.id.tv12)
    EditText tv12;
    @BindView(R.id.tv13)
    EditText tv13;
    @BindView(R.id.tv14)
    EditText tv14;
    @BindView(R.id.tv15)
    EditText tv15;

    /**
     * Two counts, filled from getTzzydgrs and getTzzyhgrs and sent back as tzzydgrs and tzzyhgrs.
     */
    @BindView(R.id.tv1_dgrs)
    EditText tv1_dgrs;
    @BindView(R.id.tv2_hgrs)
    EditText tv2_hgrs;

    /**
     * Sets the title and routes the header, tab, sub-tab, section toggle, add, add-record, back
     * and save clicks to onClick. Every id registered here has its own case there, so a new button
     * needs both a registration here and a case there.
     */
    @SuppressLint("SetTextI18n")
    private void initButton() {
        tv_title.setText("修改");
        tv_bc.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);
        rl_5.setOnClickListener(this);
        rl_6.setOnClickListener(this);
        rl_7.setOnClickListener(this);


        tv_add1.setOnClickListener(this);
        tv_add2.setOnClickListener(this);
        tv_add3.setOnClickListener(this);
        tv_add4.setOnClickListener(this);
        tv_add5.setOnClickListener(this);
        tv_add6.setOnClickListener(this);
        tv_add7.setOnClickListener(this);
        tv_add8.setOnClickListener(this);

        aqscrl_1.setOnClickListener(this);
        aqscrl_2.setOnClickListener(this);
        aqscrl_3.setOnClickListener(this);
        aqscrl_4.setOnClickListener(this);
        aqscrl_5.setOnClickListener(this);
        xfrl_1.setOnClickListener(this);
        hbrl_1.setOnClickListener(this);
        hbrl_2.setOnClickListener(this);
        hbrl_3.setOnClickListener(this);
        hbrl_4.setOnClickListener(this);


        xzAQ.setOnClickListener(this);
        xzXF.setOnClickListener(this);
        xzHB.setOnClickListener(this);
        xz2.setOnClickListener(this);
        ll_type1.setOnClickListener(this);
        ll_type2.setOnClickListener(this);
        ll_type3.setOnClickListener(this);
    }

    //重置整个界面按钮颜色
    protected void resetTabBtn() {
        // Sets all seven tabs to the bg_zhzf_click2 background, the icons listed below and the
        // zhzf text color, and hides all seven panels, so each rl_N case in onClick only has to
        // style its own tab and show its own panel.
        rl_1.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_2.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_3.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_4.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_5.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_6.setBackgroundResource(R.drawable.bg_zhzf_click2);
        rl_7.setBackgroundResource(R.drawable.bg_zhzf_click2);

        im_1.setImageResource(R.drawable.jbzl_zhzf2);
        im_2.setImageResource(R.drawable.aqsc_zhzf2);
        im_3.setImageResource(R.drawable.xf_zhzf2);
        im_4.setImageResource(R.drawable.hb_zhzf2);
        im_5.setImageResource(R.drawable.jcjl_zhzf);
        im_6.setImageResource(R.drawable.pxjl_zhzf2);
        im_7.setImageResource(R.drawable.xgjl_zhzf1);

        tv_1.setTextColor(getResources().getColor(R.color.zhzf));
        tv_2.setTextColor(getResources().getColor(R.color.zhzf));
        tv_3.setTextColor(getResources().getColor(R.color.zhzf));
        tv_4.setTextColor(getResources().getColor(R.color.zhzf));
        tv_5.setTextColor(getResources().getColor(R.color.zhzf));
        tv_6.setTextColor(getResources().getColor(R.color.zhzf));
        tv_7.setTextColor(getResources().getColor(R.color.zhzf));


        zhzf_view1.setVisibility(View.GONE);
        zhzf_view2.setVisibility(View.GONE);
        zhzf_view3.setVisibility(View.GONE);
        zhzf_view4.setVisibility(View.GONE);
        zhzf_view5.setVisibility(View.GONE);
        zhzf_view6.setVisibility(View.GONE);
        zhzf_view7.setVisibility(View.GONE);
    }

    /**
     * Three-column grid of the record's pictures, with a footer tile that opens the picker.
     */
    @BindView(R.id.recyclerViewJBXXPIC)
    RecyclerView recyclerViewJBXXPIC;

    /**
     * Adapter over picList1; code that changes picList1 calls setNewData with the same list
     * afterwards so the grid follows.
     */
    PicSelectAdapter mAdapter1;

    /**
     * Fills the form from zhzfBean, sets up the picture grid with its footer and tile listeners,
     * and builds the five list adapters. The adapters have to exist before any fetch callback
     * runs, because those callbacks call setNewData on them.
     */
    @SuppressLint("SetTextI18n")
    private void initView1() {

        // Each of the sixteen fields repeats one pattern: when CommentUtils.isNotEmpty accepts the
        // value it is shown and setSelection puts the cursor after its last character, otherwise
        // the field is cleared. The cursor index is the length of toString(), so a value of "abcd"
        // gives selection 4.
        if (CommentUtils.isNotEmpty(zhzfBean.getCorporateName())) {
            tv0.setText("" + zhzfBean.getCorporateName());
            tv0.setSelection(zhzfBean.getCorporateName().toString().length());
        } else {
            tv0.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getAddress())) {
            tv1.setText("" + zhzfBean.getAddress());
            tv1.setSelection(zhzfBean.getAddress().toString().length());
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getNumbers())) {
            tv2.setText("" + zhzfBean.getNumbers());
            tv2.setSelection(zhzfBean.getNumbers().toString().length());
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getVillage())) {
            tv3.setText("" + zhzfBean.getVillage());
            tv3.setSelection(zhzfBean.getVillage().toString().length());
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getUnitType())) {
            tv4.setText("" + zhzfBean.getUnitType());
            tv4.setSelection(zhzfBean.getUnitType().toString().length());
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getIndustry())) {
            tv5.setText("" + zhzfBean.getIndustry());
            tv5.setSelection(zhzfBean.getIndustry().toString().length());
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getZyfzr())) {
            tv6.setText("" + zhzfBean.getZyfzr());
            tv6.setSelection(zhzfBean.getZyfzr().toString().length());
        } else {
            tv6.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getFzrdh())) {
            tv7.setText("" + zhzfBean.getFzrdh());
            tv7.setSelection(zhzfBean.getFzrdh().toString().length());
        } else {
            tv7.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getAgy())) {
            tv8.setText("" + zhzfBean.getAgy());
            tv8.setSelection(zhzfBean.getAgy().toString().length());
        } else {
            tv8.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getAgydh())) {
            tv9.setText("" + zhzfBean.getAgydh());
            tv9.setSelection(zhzfBean.getAgydh().toString().length());
        } else {
            tv9.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getEmployeesNumbers())) {
            tv10.setText("" + zhzfBean.getEmployeesNumbers());
            tv10.setSelection(zhzfBean.getEmployeesNumbers().toString().length());
        } else {
            tv10.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getBusinessScope())) {
            tv11.setText("" + zhzfBean.getBusinessScope());
            tv11.setSelection(zhzfBean.getBusinessScope().toString().length());
        } else {
            tv11.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getProductionProcess())) {
            tv12.setText("" + zhzfBean.getProductionProcess());
            tv12.setSelection(zhzfBean.getProductionProcess().toString().length());
        } else {
            tv12.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getLeaseBuild())) {
            tv13.setText("" + zhzfBean.getLeaseBuild());
            tv13.setSelection(zhzfBean.getLeaseBuild().toString().length());
        } else {
            tv13.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getLandlordOrLandlady())) {
            tv14.setText("" + zhzfBean.getLandlordOrLandlady());
            tv14.setSelection(zhzfBean.getLandlordOrLandlady().toString().length());
        } else {
            tv14.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getPlantSize())) {
            tv15.setText("" + zhzfBean.getPlantSize());
            tv15.setSelection(zhzfBean.getPlantSize().toString().length());
        } else {
            tv15.setText("");
        }

        // The adapter is given picList1 itself; the load below, updateInServer1 and delImg1 change
        // that list in place and then call setNewData with it.
        mAdapter1 = new PicSelectAdapter(picList1);
        recyclerViewJBXXPIC.setAdapter(mAdapter1);
        recyclerViewJBXXPIC.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Spacing of 15 in a grid of 3 columns, matching the span count of the GridLayoutManager
        // set just above.
        recyclerViewJBXXPIC.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        // The footer is the add-picture tile; its click handler is attached below through
        // getFooterLayout.
        View view = View.inflate(mContext, R.layout.layout_select_more2, null);
        mAdapter1.addFooterView(view);
        // Loads the pictures already attached to the record. Entries without a new name are
        // skipped for both lists at once, so picList1 and picId1 keep the same length and index i
        // in one matches index i in the other.
        if (CommentUtils.isNotEmpty(zhzfBean.getZhzfTps()) && zhzfBean.getZhzfTps().size() > 0) {
            picList1.clear();
            picId1.clear();
            for (int n = 0; n < zhzfBean.getZhzfTps().size(); n++) {
                if (CommentUtils.isNotEmpty(zhzfBean.getZhzfTps().get(n).getNewname())) {
                    // The display URL is the server's upload folder plus the stored new name.
                    picList1.add("http://203.0.113.10:4000/upload/" + zhzfBean.getZhzfTps().get(n).getNewname());
                    picId1.add("" + zhzfBean.getZhzfTps().get(n).getId());
                }
            }
            mAdapter1.setNewData(picList1);
        }

        // Tapping the footer first asks Acp for camera and storage permissions; the picker opens
        // only after they are granted, and a refusal shows a toast and nothing else.
        mAdapter1.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Acp.getInstance(ZHZFXGXQActivity.this).request(new AcpOptions.Builder()
                                .setPermissions(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {

                                // Multiple image selection of up to maxSelectNum (9) per pick,
                                // counted apart from pictures already shown, with the camera
                                // offered, no crop and compressed output. Results come back in
                                // onActivityResult under request code 188, where each compressed
                                // file is uploaded.
                                PictureSelector.create(ZHZFXGXQActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(maxSelectNum)
                                        .minSelectNum(0)
                                        .imageSpanCount(4)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .previewImage(false)
                                        .previewVideo(true)
                                        .enablePreviewAudio(true) // 是否可播放音频
                                        .isCamera(true)
                                        .isZoomAnim(true)
                                        .sizeMultiplier(0.5f)
                                        .setOutputCameraPath("/CustomPath")
                                        .enableCrop(false)
                                        .compress(true)
                                        .isGif(false)
                                        .openClickSound(false)
                                        .previewEggs(false)
                                        .forResult(188);
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                ShowToast.show("此功能需要授权");
                            }
                        });
            }
        });


        // Child clicks on a picture tile: iv_del deletes that picture on the server through
        // delImg1, and img opens NewsPicActivity at that position with the whole URL list. The
        // cast to ArrayList holds because picList1 is created as an ArrayList.
        mAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    delImg1(position);
                } else if (view.getId() == R.id.img) {
                    Intent intent = new Intent(mContext, NewsPicActivity.class);
                    intent.putExtra("position", "" + position);
                    intent.putStringArrayListExtra("imglist", (ArrayList<String>) picList1);
                    startActivity(intent);
                }
            }
        });

        // The counts and the HB fields below are set without moving the cursor, unlike tv0 to tv15
        // above.
        if (CommentUtils.isNotEmpty(zhzfBean.getTzzydgrs())) {
            tv1_dgrs.setText("" + zhzfBean.getTzzydgrs());
        } else {
            tv1_dgrs.setText("");
        }
        if (CommentUtils.isNotEmpty(zhzfBean.getTzzyhgrs())) {
            tv2_hgrs.setText("" + zhzfBean.getTzzyhgrs());
        } else {
            tv2_hgrs.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getHp())) {
            hbtv1.setText("" + zhzfBean.getHp());
        } else {
            hbtv1.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getYwfl())) {
            hbtv2.setText("" + zhzfBean.getYwfl());
        } else {
            hbtv2.setText("");
        }

        if (CommentUtils.isNotEmpty(zhzfBean.getShfssfjg())) {
            hbtv3.setText("" + zhzfBean.getShfssfjg());
        } else {
            hbtv3.setText("");
        }


        // Inspection list for the AQ category. Tapping an item opens JCXZActivity3 with the item
        // and its index as list_location; the result comes back under 100 and replaces or removes
        // the entry at that index.
        jcAdapterAQ = new JCAdapter(listJCJLAQ);
        recyclerViewAQ.setAdapter(jcAdapterAQ);
        recyclerViewAQ.setLayoutManager(new LinearLayoutManager(mContext));
        jcAdapterAQ.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, JCXZActivity3.class);
                intent.putExtra("data", listJCJLAQ.get(position));
                intent.putExtra("list_location", position);
                startActivityForResult(intent, 100);
            }
        });

        // Same as the AQ list for the XF category, with request code 101.
        jcAdapterXF = new JCAdapter(listJCJLXF);
        recyclerViewXF.setAdapter(jcAdapterXF);
        recyclerViewXF.setLayoutManager(new LinearLayoutManager(mContext));
        jcAdapterXF.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, JCXZActivity3.class);
                intent.putExtra("data", listJCJLXF.get(position));
                intent.putExtra("list_location", position);
                startActivityForResult(intent, 101);
            }
        });

        // Same for the HB category, with request code 102.
        jcAdapterHB = new JCAdapter(listJCJLHB);
        recyclerViewHB.setAdapter(jcAdapterHB);
        recyclerViewHB.setLayoutManager(new LinearLayoutManager(mContext));
        jcAdapterHB.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, JCXZActivity3.class);
                intent.putExtra("data", listJCJLHB.get(position));
                intent.putExtra("list_location", position);
                startActivityForResult(intent, 102);
            }
        });

        // Training records: tapping one opens PXXZActivity3 and its result returns under 12, while
        // new records added through xz2 return under 11.
        pxAdapter = new PXAdapter(listPXJL);
        recyclerView2.setAdapter(pxAdapter);
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        pxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PXXZActivity3.class);
                intent.putExtra("data", listPXJL.get(position));
                intent.putExtra("list_location", position);
                startActivityForResult(intent, 12);
            }
        });

        // Change log, for display only: it has no click listener and is never sent on save.
        xgjlAdapter = new XGJLAdapter(listXGJL);
        recyclerView3.setAdapter(xgjlAdapter);
        recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));

    }

    /**
     * selectList1 holds the most recent picker result; maxSelectNum caps one pick at 9 images.
     */
    private List<LocalMedia> selectList1 = new ArrayList<>();
    private int maxSelectNum = 9;

    /**
     * Display URLs and server ids of the record's pictures, kept index-aligned: initView1,
     * updateInServer1 and delImg1 each add or remove the same position in both lists. initSB sends
     * only picId1, and picList1 only feeds the grid and the viewer.
     */
    private List<String> picList1 = new ArrayList<>();
    private List<String> picId1 = new ArrayList<>();
    /**
     * picId1 joined with commas; initSB rebuilds it on each save.
     */
    String picIdString1 = "";

    /**
     * AQSC child rows from the server, split by types "1" to "4". Only getAQSC fills them and only
     * initTableViewAQSC reads them, so they keep the loaded state; edits live in the row views.
     */
    List<AQSCBean.DataBean> list1 = new ArrayList<>();
    List<AQSCBean.DataBean> list2 = new ArrayList<>();
    List<AQSCBean.DataBean> list3 = new ArrayList<>();
    List<AQSCBean.DataBean> list4 = new ArrayList<>();

    /**
     * Each ListBtn_Show_ list holds the delete buttons of one row container in child order, and
     * each lists_ list is refilled from that container's row views on every save click and then
     * turned into JSON by initSB.
     */
    LinkedList<TextView> ListBtn_Show_AQSC1 = new LinkedList<TextView>();
    List<AllDataBeanAQSC1> lists_AQSC1 = new ArrayList<>();

    LinkedList<TextView> ListBtn_Show_AQSC2 = new LinkedList<TextView>();
    List<AllDataBeanAQSC2> lists_AQSC2 = new ArrayList<>();

    LinkedList<TextView> ListBtn_Show_AQSC3 = new LinkedList<TextView>();
    List<AllDataBeanAQSC3> lists_AQSC3 = new ArrayList<>();

    LinkedList<TextView> ListBtn_Show_AQSC4 = new LinkedList<TextView>();
    List<AllDataBeanAQSC4> lists_AQSC4 = new ArrayList<>();

    /**
     * XF rows as loaded; initTableViewXF inflates one row view per entry.
     */
    List<XFBean.DataBean> list5 = new ArrayList<>();

    LinkedList<TextView> ListBtn_Show_XF1 = new LinkedList<TextView>();
    List<AllDataBeanXF1> lists_XF1 = new ArrayList<>();

    /**
     * HB rows as loaded, split by types "1", "2" and "3" into list6, list7 and list8.
     */
    List<HBBean.DataBean> list6 = new ArrayList<>();
    List<HBBean.DataBean> list7 = new ArrayList<>();
    List<HBBean.DataBean> list8 = new ArrayList<>();

    /**
     * ListBtn_Show_HB1 to HB3 pair with ll_table6 to ll_table8, and lists_HB1 to HB3 are rebuilt
     * from those containers when save is clicked.
     */
    LinkedList<TextView> ListBtn_Show_HB1 = new LinkedList<TextView>();
    List<AllDataBeanHB1> lists_HB1 = new ArrayList<>();

    LinkedList<TextView> ListBtn_Show_HB2 = new LinkedList<TextView>();
    List<AllDataBeanHB2> lists_HB2 = new ArrayList<>();

    LinkedList<TextView> ListBtn_Show_HB3 = new LinkedList<TextView>();
    List<AllDataBeanHB3> lists_HB3 = new ArrayList<>();


    /**
     * Fetches the AQSC child rows of this record with ty=aqsc and builds their row views. The
     * buckets list1 to list4 are appended to without being cleared, which holds because onCreate
     * makes this call once.
     */
    private void getAQSC() {
        Map<String, String> map = new HashMap<>();
        map.put("zbid", "" + zhzfBean.getId());
        map.put("ty", "aqsc");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", map, new GsonResponseHandler<AQSCBean>() {
            @Override
            public void onSuccess(int statusCode, AQSCBean response) {
                // Counted before the success check, so a reply whose isSuccess is false still
                // counts as returned and sets no error.
                loading--;
                // Rows go to list1 to list4 by the string form of getTypes; any other value,
                // including a null that becomes "null" through the concatenation, is dropped. A
                // reply with no data builds no rows.
                if (response.isSuccess() && response.getData().size() > 0) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        String type = "" + response.getData().get(i).getTypes();
                        if (type.equals("1")) {
                            list1.add(response.getData().get(i));
                        } else if (type.equals("2")) {
                            list2.add(response.getData().get(i));
                        } else if (type.equals("3")) {
                            list3.add(response.getData().get(i));
                        } else if (type.equals("4")) {
                            list4.add(response.getData().get(i));
                        }
                    }
                    initTableViewAQSC();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request leaves loading above 0 and stores the message; a later save
                // click shows this message instead of saving.
                loadError = error_msg;
            }
        });
    }

    /**
     * Fetches XF rows with ty=xf. On success list5 is replaced by the reply and initTableViewXF
     * adds one row view per entry, so an empty reply adds no rows.
     */
    private void getXF() {
        Map<String, String> map = new HashMap<>();
        map.put("zbid", "" + zhzfBean.getId());
        map.put("ty", "xf");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", map, new GsonResponseHandler<XFBean>() {
            @Override
            public void onSuccess(int statusCode, XFBean response) {
                loading--;
                if (response.isSuccess()) {
                    list5.clear();
                    if (response.getData().size() > 0) {
                        list5.addAll(response.getData());
                    }
                    initTableViewXF();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
            }
        });
    }

    /**
     * Fetches HB rows with ty=hb, clears list6 to list8 and splits each row by types "1", "2" or
     * "3"; row views are built only when the reply has data.
     */
    private void getHB() {
        Map<String, String> map = new HashMap<>();
        map.put("zbid", "" + zhzfBean.getId());
        map.put("ty", "hb");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", map, new GsonResponseHandler<HBBean>() {
            @Override
            public void onSuccess(int statusCode, HBBean response) {
                loading--;
                if (response.isSuccess()) {
                    list6.clear();
                    list7.clear();
                    list8.clear();
                    if (response.getData().size() > 0) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            String type = "" + response.getData().get(i).getTypes();
                            if (type.equals("1")) {
                                list6.add(response.getData().get(i));
                            } else if (type.equals("2")) {
                                list7.add(response.getData().get(i));
                            } else if (type.equals("3")) {
                                list8.add(response.getData().get(i));
                            }
                        }
                        initTableViewHB();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
            }
        });
    }

    /**
     * Adapters created in initView1 over the lists below; the fetches and onActivityResult change
     * those same list objects and then call setNewData with them.
     */
    JCAdapter jcAdapterAQ;
    JCAdapter jcAdapterXF;
    JCAdapter jcAdapterHB;
    PXAdapter pxAdapter;
    XGJLAdapter xgjlAdapter;
    @BindView(R.id.recyclerViewAQ)
    RecyclerView recyclerViewAQ;
    @BindView(R.id.recyclerViewXF)
    RecyclerView recyclerViewXF;
    @BindView(R.id.recyclerViewHB)
    RecyclerView recyclerViewHB;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;

    /**
     * listJCJL is scratch space for initSB, which refills it as AQ, then XF, then HB just before
     * building the JSON. The other lists back the adapters, and their contents are what the save
     * sends.
     */
    List<JCJLBean.DataBean> listJCJL = new ArrayList<>();
    List<JCJLBean.DataBean> listJCJLAQ = new ArrayList<>();
    List<JCJLBean.DataBean> listJCJLXF = new ArrayList<>();
    List<JCJLBean.DataBean> listJCJLHB = new ArrayList<>();
    List<PXJLBean.DataBean> listPXJL = new ArrayList<>();
    List<XGJLBean.DataBean> listXGJL = new ArrayList<>();

    /**
     * Empty-state label and content panel of the AQ list; each update below makes one of them
     * visible and the other gone.
     */
    @BindView(R.id.ll_nocontentAQ)
    TextView ll_nocontentAQ;
    @BindView(R.id.ll_contentAQ)
    LinearLayout ll_contentAQ;

    /**
     * Fetches every inspection record with ty=jcjl and keeps those whose getJclx is "安全".
     * getJCJLXF and getJCJLHB send the same request and keep "消防" and "环保", so a record with any
     * other jclx lands in no list and is not sent back on save.
     */
    private void getJCJLAQ() {
        Map<String, String> map = new HashMap<>();
        map.put("zbid", "" + zhzfBean.getId());
        map.put("ty", "jcjl");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", map, new GsonResponseHandler<JCJLBean>() {
            @Override
            public void onSuccess(int statusCode, JCJLBean response) {
                loading--;
                if (response.isSuccess()) {
                    listJCJLAQ.clear();
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            // The content panel is shown whenever the reply has any records at
                            // all, even if none of them match this category.
                            ll_contentAQ.setVisibility(View.VISIBLE);
                            ll_nocontentAQ.setVisibility(View.GONE);
                            for (int i = 0; i < response.getData().size(); i++) {
                                if (response.getData().get(i).getJclx().equals("安全")) {
                                    listJCJLAQ.add(response.getData().get(i));
                                }
                            }
                            jcAdapterAQ.setNewData(listJCJLAQ);
                        } else {
                            ll_nocontentAQ.setVisibility(View.VISIBLE);
                            ll_contentAQ.setVisibility(View.GONE);
                        }
                    } else {
                        ll_nocontentAQ.setVisibility(View.VISIBLE);
                        ll_contentAQ.setVisibility(View.GONE);
                    }
                } else {
                    ll_nocontentAQ.setVisibility(View.VISIBLE);
                    ll_contentAQ.setVisibility(View.GONE);
                }
            }

            // Records the failure for the save check and shows the empty panel; loading stays
            // above 0.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
                ll_nocontentAQ.setVisibility(View.VISIBLE);
                ll_contentAQ.setVisibility(View.GONE);
            }
        });
    }

    @BindView(R.id.ll_nocontentXF)
    TextView ll_nocontentXF;
    @BindView(R.id.ll_contentXF)
    LinearLayout ll_contentXF;

    /**
     * Same request as getJCJLAQ, filtered to "消防" for the XF list and its panels.
     */
    private void getJCJLXF() {
        Map<String, String> map = new HashMap<>();
        map.put("zbid", "" + zhzfBean.getId());
        map.put("ty", "jcjl");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", map, new GsonResponseHandler<JCJLBean>() {
            @Override
            public void onSuccess(int statusCode, JCJLBean response) {
                loading--;
                if (response.isSuccess()) {
                    listJCJLXF.clear();
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            ll_contentXF.setVisibility(View.VISIBLE);
                            ll_nocontentXF.setVisibility(View.GONE);
                            for (int i = 0; i < response.getData().size(); i++) {
                                if (response.getData().get(i).getJclx().equals("消防")) {
                                    listJCJLXF.add(response.getData().get(i));
                                }
                            }
                            jcAdapterXF.setNewData(listJCJLXF);
                        } else {
                            ll_nocontentXF.setVisibility(View.VISIBLE);
                            ll_contentXF.setVisibility(View.GONE);
                        }
                    } else {
                        ll_nocontentXF.setVisibility(View.VISIBLE);
                        ll_contentXF.setVisibility(View.GONE);
                    }
                } else {
                    ll_nocontentXF.setVisibility(View.VISIBLE);
                    ll_contentXF.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
                ll_nocontentXF.setVisibility(View.VISIBLE);
                ll_contentXF.setVisibility(View.GONE);
            }
        });
    }

    @BindView(R.id.ll_nocontentHB)
    TextView ll_nocontentHB;
    @BindView(R.id.ll_contentHB)
    LinearLayout ll_contentHB;

    /**
     * Same request again, filtered to "环保" for the HB list and its panels.
     */
    private void getJCJLHB() {
        Map<String, String> map = new HashMap<>();
        map.put("zbid", "" + zhzfBean.getId());
        map.put("ty", "jcjl");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", map, new GsonResponseHandler<JCJLBean>() {
            @Override
            public void onSuccess(int statusCode, JCJLBean response) {
                loading--;
                if (response.isSuccess()) {
                    listJCJLHB.clear();
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            ll_contentHB.setVisibility(View.VISIBLE);
                            ll_nocontentHB.setVisibility(View.GONE);
                            for (int i = 0; i < response.getData().size(); i++) {
                                if (response.getData().get(i).getJclx().equals("环保")) {
                                    listJCJLHB.add(response.getData().get(i));
                                }
                            }
                            jcAdapterHB.setNewData(listJCJLHB);
                        } else {
                            ll_nocontentHB.setVisibility(View.VISIBLE);
                            ll_contentHB.setVisibility(View.GONE);
                        }
                    } else {
                        ll_nocontentHB.setVisibility(View.VISIBLE);
                        ll_contentHB.setVisibility(View.GONE);
                    }
                } else {
                    ll_nocontentHB.setVisibility(View.VISIBLE);
                    ll_contentHB.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
                ll_nocontentHB.setVisibility(View.VISIBLE);
                ll_contentHB.setVisibility(View.GONE);
            }
        });
    }

    @BindView(R.id.ll_nocontent2)
    TextView ll_nocontent2;
    @BindView(R.id.ll_content2)
    LinearLayout ll_content2;

    /**
     * Fetches training records with ty=pxjl into listPXJL without filtering, and switches
     * ll_content2 and ll_nocontent2 by whether any came back.
     */
    private void getPXJL() {
        Map<String, String> map = new HashMap<>();
        map.put("zbid", "" + zhzfBean.getId());
        map.put("ty", "pxjl");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", map, new GsonResponseHandler<PXJLBean>() {
            @Override
            public void onSuccess(int statusCode, PXJLBean response) {
                loading--;
                if (response.isSuccess()) {
                    listPXJL.clear();
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            ll_content2.setVisibility(View.VISIBLE);
                            ll_nocontent2.setVisibility(View.GONE);
                            listPXJL.addAll(response.getData());
                            pxAdapter.setNewData(listPXJL);
                        } else {
                            ll_nocontent2.setVisibility(View.VISIBLE);
                            ll_content2.setVisibility(View.GONE);
                        }
                    } else {
                        ll_nocontent2.setVisibility(View.VISIBLE);
                        ll_content2.setVisibility(View.GONE);
                    }
                } else {
                    ll_nocontent2.setVisibility(View.VISIBLE);
                    ll_content2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadError = error_msg;
                ll_nocontent2.setVisibility(View.VISIBLE);
                ll_content2.setVisibility(View.GONE);
            }
        });
    }

    @BindView(R.id.ll_nocontent3)
    TextView ll_nocontent3;
    @BindView(R.id.ll_content3)
    LinearLayout ll_content3;

    /**
     * Fetches the change log with ty=xgjl. Unlike the other fetches it neither lowers loading nor
     * sets loadError, because this list is never sent on save; a failure only shows the empty
     * panel.
     */
    private void getXGJL() {
        Map<String, String> map = new HashMap<>();
        map.put("zbid", "" + zhzfBean.getId());
        map.put("ty", "xgjl");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/getFbAll", map, new GsonResponseHandler<XGJLBean>() {
            @Override
            public void onSuccess(int statusCode, XGJLBean response) {
                if (response.isSuccess()) {
                    listXGJL.clear();
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (response.getData().size() > 0) {
                            ll_content3.setVisibility(View.VISIBLE);
                            ll_nocontent3.setVisibility(View.GONE);
                            listXGJL.addAll(response.getData());
                            xgjlAdapter.setNewData(listXGJL);
                        } else {
                            ll_nocontent3.setVisibility(View.VISIBLE);
                            ll_content3.setVisibility(View.GONE);
                        }
                    } else {
                        ll_nocontent3.setVisibility(View.VISIBLE);
                        ll_content3.setVisibility(View.GONE);
                    }
                } else {
                    ll_nocontent3.setVisibility(View.VISIBLE);
                    ll_content3.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ll_nocontent3.setVisibility(View.VISIBLE);
                ll_content3.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Inflates one item_data_scan_xfxg row per entry of list5 into ll_table5 and fills its seven
     * fields, cfxz to shy, in the order the save reads them back as tv1 to tv7. Each row's delete
     * button joins ListBtn_Show_XF1 in the same step as the row, which keeps the list index equal
     * to the child index.
     */
    @SuppressLint("SetTextI18n")
    private void initTableViewXF() {
        for (int i = 0; i < list5.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_xfxg, null);
            EditText tv1 = inflate.findViewById(R.id.tv1);
            EditText tv2 = inflate.findViewById(R.id.tv2);
            EditText tv3 = inflate.findViewById(R.id.tv3);
            EditText tv4 = inflate.findViewById(R.id.tv4);
            EditText tv5 = inflate.findViewById(R.id.tv5);
            EditText tv6 = inflate.findViewById(R.id.tv6);
            EditText tv7 = inflate.findViewById(R.id.tv7);

            if (CommentUtils.isNotEmpty(list5.get(i).getCfxz())) {
                tv1.setText("" + list5.get(i).getCfxz());
            } else {
                tv1.setText("");
            }
            if (CommentUtils.isNotEmpty(list5.get(i).getSjsyxz())) {
                tv2.setText("" + list5.get(i).getSjsyxz());
            } else {
                tv2.setText("");
            }
            if (CommentUtils.isNotEmpty(list5.get(i).getSnxhs())) {
                tv3.setText("" + list5.get(i).getSnxhs());
            } else {
                tv3.setText("");
            }
            if (CommentUtils.isNotEmpty(list5.get(i).getSwxhs())) {
                tv4.setText("" + list5.get(i).getSwxhs());
            } else {
                tv4.setText("");
            }
            if (CommentUtils.isNotEmpty(list5.get(i).getPl())) {
                tv5.setText("" + list5.get(i).getPl());
            } else {
                tv5.setText("");
            }
            if (CommentUtils.isNotEmpty(list5.get(i).getPmjxb())) {
                tv6.setText("" + list5.get(i).getPmjxb());
            } else {
                tv6.setText("");
            }
            if (CommentUtils.isNotEmpty(list5.get(i).getShy())) {
                tv7.setText("" + list5.get(i).getShy());
            } else {
                tv7.setText("");
            }
            TextView tv_del = inflate.findViewById(R.id.tv_del);

            ll_table5.addView(inflate);
            ListBtn_Show_XF1.add(tv_del);
            tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delXF1(v);
                }
            });

        }

    }


    /**
     * Builds the row views of the four AQSC tables from list1 to list4, with one layout per type.
     * Field order in each row matches the keys initSB writes; for example tv1 to tv5 of a type 1
     * row become wxhxppm, wxhxprczdcl, wxhxpyt, wxhxpccfs and wxhxpnsyl.
     */
    @SuppressLint("SetTextI18n")
    private void initTableViewAQSC() {
        for (int i = 0; i < list1.size(); i++) {
            // Logs the index of each type 1 row as it is built.
            Log.d("数量循环1", "" + i);
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_aqsc1_xg, null);
            EditText tv1 = inflate.findViewById(R.id.tv1);
            EditText tv2 = inflate.findViewById(R.id.tv2);
            EditText tv3 = inflate.findViewById(R.id.tv3);
            EditText tv4 = inflate.findViewById(R.id.tv4);
            EditText tv5 = inflate.findViewById(R.id.tv5);
            EditText tv6 = inflate.findViewById(R.id.tv6);
            if (CommentUtils.isNotEmpty(list1.get(i).getWxhxppm())) {
                tv1.setText("" + list1.get(i).getWxhxppm());
            } else {
                tv1.setText("");
            }
            if (CommentUtils.isNotEmpty(list1.get(i).getWxhxprczdcl())) {
                tv2.setText("" + list1.get(i).getWxhxprczdcl());
            } else {
                tv2.setText("");
            }
            if (CommentUtils.isNotEmpty(list1.get(i).getWxhxpyt())) {
                tv3.setText("" + list1.get(i).getWxhxpyt());
            } else {
                tv3.setText("");
            }
            if (CommentUtils.isNotEmpty(list1.get(i).getWxhxpccfs())) {
                tv4.setText("" + list1.get(i).getWxhxpccfs());
            } else {
                tv4.setText("");
            }
            if (CommentUtils.isNotEmpty(list1.get(i).getWxhxpnsyl())) {
                tv5.setText("" + list1.get(i).getWxhxpnsyl());
            } else {
                tv5.setText("");
            }
            // tv6 only shows the row's type; the save does not read it back and writes the type as
            // a fixed value instead.
            tv6.setText("1");
            TextView tv_del = inflate.findViewById(R.id.tv_del);
            ll_table1.addView(inflate);
            ListBtn_Show_AQSC1.add(tv_del);
            tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delAQSC1(v);
                }
            });
        }

        // Type 2 rows: three fields plus the type shown in tv6.
        for (int i = 0; i < list2.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_aqsc2_xg, null);
            EditText tv1 = inflate.findViewById(R.id.tv1);
            EditText tv2 = inflate.findViewById(R.id.tv2);
            EditText tv3 = inflate.findViewById(R.id.tv3);
            EditText tv6 = inflate.findViewById(R.id.tv6);
            if (CommentUtils.isNotEmpty(list2.get(i).getYxkjmc())) {
                tv1.setText("" + list2.get(i).getYxkjmc());
            } else {
                tv1.setText("");
            }
            if (CommentUtils.isNotEmpty(list2.get(i).getYxkjwz())) {
                tv2.setText("" + list2.get(i).getYxkjwz());
            } else {
                tv2.setText("");
            }
            if (CommentUtils.isNotEmpty(list2.get(i).getYxkjdx())) {
                tv3.setText("" + list2.get(i).getYxkjdx());
            } else {
                tv3.setText("");
            }
            tv6.setText("2");
            TextView tv_del = inflate.findViewById(R.id.tv_del);
            ll_table2.addView(inflate);
            ListBtn_Show_AQSC2.add(tv_del);
            tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delAQSC2(v);
                }
            });
        }

        // Type 3 rows: four fields plus the type shown in tv6.
        for (int i = 0; i < list3.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_aqsc3_xg, null);
            EditText tv1 = inflate.findViewById(R.id.tv1);
            EditText tv2 = inflate.findViewById(R.id.tv2);
            EditText tv3 = inflate.findViewById(R.id.tv3);
            EditText tv4 = inflate.findViewById(R.id.tv4);
            EditText tv6 = inflate.findViewById(R.id.tv6);
            if (CommentUtils.isNotEmpty(list3.get(i).getKrfcmc())) {
                tv1.setText("" + list3.get(i).getKrfcmc());
            } else {
                tv1.setText("");
            }
            if (CommentUtils.isNotEmpty(list3.get(i).getKrfclb())) {
                tv2.setText("" + list3.get(i).getKrfclb());
            } else {
                tv2.setText("");
            }
            if (CommentUtils.isNotEmpty(list3.get(i).getKrfccjmc())) {
                tv3.setText("" + list3.get(i).getKrfccjmc());
            } else {
                tv3.setText("");
            }
            if (CommentUtils.isNotEmpty(list3.get(i).getKrfcrs())) {
                tv4.setText("" + list3.get(i).getKrfcrs());
            } else {
                tv4.setText("");
            }
            tv6.setText("3");
            TextView tv_del = inflate.findViewById(R.id.tv_del);
            ll_table3.addView(inflate);
            ListBtn_Show_AQSC3.add(tv_del);
            tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delAQSC3(v);
                }
            });
        }

        // Type 4 rows: four fields plus the type shown in tv6.
        for (int i = 0; i < list4.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_aqsc4_xg, null);
            EditText tv1 = inflate.findViewById(R.id.tv1);
            EditText tv2 = inflate.findViewById(R.id.tv2);
            EditText tv3 = inflate.findViewById(R.id.tv3);
            EditText tv4 = inflate.findViewById(R.id.tv4);
            EditText tv6 = inflate.findViewById(R.id.tv6);
            if (CommentUtils.isNotEmpty(list4.get(i).getJslymc())) {
                tv1.setText("" + list4.get(i).getJslymc());
            } else {
                tv1.setText("");
            }
            if (CommentUtils.isNotEmpty(list4.get(i).getJslylzgg())) {
                tv2.setText("" + list4.get(i).getJslylzgg());
            } else {
                tv2.setText("");
            }
            if (CommentUtils.isNotEmpty(list4.get(i).getJslysl())) {
                tv3.setText("" + list4.get(i).getJslysl());
            } else {
                tv3.setText("");
            }
            if (CommentUtils.isNotEmpty(list4.get(i).getJslynrll())) {
                tv4.setText("" + list4.get(i).getJslynrll());
            } else {
                tv4.setText("");
            }
            tv6.setText("4");
            TextView tv_del = inflate.findViewById(R.id.tv_del);
            ll_table4.addView(inflate);
            ListBtn_Show_AQSC4.add(tv_del);
            tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delAQSC4(v);
                }
            });
        }


    }

    /**
     * Builds the HB rows: list6 into ll_table6 with the hb1 layout, list7 into ll_table7 with the
     * hb3 layout and list8 into ll_table8 with the hb4 layout, pairing each delete button as it
     * goes.
     */
    @SuppressLint("SetTextI18n")
    private void initTableViewHB() {
        for (int i = 0; i < list6.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_hb1_xg, null);
            EditText tv1 = inflate.findViewById(R.id.tv1);
            EditText tv2 = inflate.findViewById(R.id.tv2);
            EditText tv6 = inflate.findViewById(R.id.tv6);
            if (CommentUtils.isNotEmpty(list6.get(i).getFqscgd())) {
                tv1.setText("" + list6.get(i).getFqscgd());
            } else {
                tv1.setText("");
            }
            if (CommentUtils.isNotEmpty(list6.get(i).getFqptss())) {
                tv2.setText("" + list6.get(i).getFqptss());
            } else {
                tv2.setText("");
            }
            tv6.setText("1");
            TextView tv_del = inflate.findViewById(R.id.tv_del);
            ll_table6.addView(inflate);
            ListBtn_Show_HB1.add(tv_del);
            tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delHB1(v);
                }
            });
        }
        for (int i = 0; i < list7.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_hb3_xg, null);
            EditText tv1 = inflate.findViewById(R.id.tv1);
            EditText tv2 = inflate.findViewById(R.id.tv2);
            EditText tv3 = inflate.findViewById(R.id.tv3);
            EditText tv6 = inflate.findViewById(R.id.tv6);
            if (CommentUtils.isNotEmpty(list7.get(i).getScfsscgd())) {
                tv1.setText("" + list7.get(i).getScfsscgd());
            } else {
                tv1.setText("");
            }
            if (CommentUtils.isNotEmpty(list7.get(i).getScfsclss())) {
                tv2.setText("" + list7.get(i).getScfsclss());
            } else {
                tv2.setText("");
            }
            if (CommentUtils.isNotEmpty(list7.get(i).getScfsfsqx())) {
                tv3.setText("" + list7.get(i).getScfsfsqx());
            } else {
                tv3.setText("");
            }

            tv6.setText("2");
            TextView tv_del = inflate.findViewById(R.id.tv_del);
            ll_table7.addView(inflate);
            ListBtn_Show_HB2.add(tv_del);
            tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delHB2(v);
                }
            });
        }

        // Type 3 rows set no tv6; their type is written as "3" when saving.
        for (int i = 0; i < list8.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_hb4_xg, null);
            EditText tv1 = inflate.findViewById(R.id.tv1);
            EditText tv2 = inflate.findViewById(R.id.tv2);
            EditText tv3 = inflate.findViewById(R.id.tv3);
            EditText tv4 = inflate.findViewById(R.id.tv4);
            if (CommentUtils.isNotEmpty(list8.get(i).getWfmc())) {
                tv1.setText("" + list8.get(i).getWfmc());
            } else {
                tv1.setText("");
            }
            if (CommentUtils.isNotEmpty(list8.get(i).getWfsl())) {
                tv2.setText("" + list8.get(i).getWfsl());
            } else {
                tv2.setText("");
            }
            if (CommentUtils.isNotEmpty(list8.get(i).getWfsfszkf())) {
                tv3.setText("" + list8.get(i).getWfsfszkf());
            } else {
                tv3.setText("");
            }
            if (CommentUtils.isNotEmpty(list8.get(i).getWfczqx())) {
                tv4.setText("" + list8.get(i).getWfczqx());
            } else {
                tv4.setText("");
            }
            TextView tv_del = inflate.findViewById(R.id.tv_del);
            ll_table8.addView(inflate);
            ListBtn_Show_HB3.add(tv_del);
            tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delHB3(v);
                }
            });
        }
    }

    /**
     * Removes the row whose delete button is v. The button's index in ListBtn_Show_AQSC1 is also
     * the row's child index in ll_table1, so both removals use it and the pairing holds for later
     * rows. For example, deleting the second of three rows finds index 1, and the former third row
     * then sits at index 1 in both.
     */
    private void delAQSC1(View v) {
        if (v == null) {
            return;
        }
        int del_index = -1;
        for (int i = 0; i < ListBtn_Show_AQSC1.size(); i++) {
            if (ListBtn_Show_AQSC1.get(i) == v) {
                del_index = i;
                break;
            }
        }
        ListBtn_Show_AQSC1.remove(del_index);
        ll_table1.removeViewAt(del_index);
    }

    /**
     * Same lookup and paired removal as delAQSC1, for ll_table2 and ListBtn_Show_AQSC2.
     */
    private void delAQSC2(View v) {
        if (v == null) {
            return;
        }
        int del_index = -1;
        for (int i = 0; i < ListBtn_Show_AQSC2.size(); i++) {
            if (ListBtn_Show_AQSC2.get(i) == v) {
                del_index = i;
                break;
            }
        }
        ListBtn_Show_AQSC2.remove(del_index);
        ll_table2.removeViewAt(del_index);
    }

    /**
     * Same as delAQSC1, for ll_table3 and ListBtn_Show_AQSC3.
     */
    private void delAQSC3(View v) {
        if (v == null) {
            return;
        }
        int del_index = -1;
        for (int i = 0; i < ListBtn_Show_AQSC3.size(); i++) {
            if (ListBtn_Show_AQSC3.get(i) == v) {
                del_index = i;
                break;
            }
        }
        ListBtn_Show_AQSC3.remove(del_index);
        ll_table3.removeViewAt(del_index);
    }

    /**
     * Same as delAQSC1, for ll_table4 and ListBtn_Show_AQSC4.
     */
    private void delAQSC4(View v) {
        if (v == null) {
            return;
        }
        int del_index = -1;
        for (int i = 0; i < ListBtn_Show_AQSC4.size(); i++) {
            if (ListBtn_Show_AQSC4.get(i) == v) {
                del_index = i;
                break;
            }
        }
        ListBtn_Show_AQSC4.remove(del_index);
        ll_table4.removeViewAt(del_index);
    }

    /**
     * Same as delAQSC1, for the XF rows in ll_table5.
     */
    private void delXF1(View v) {
        if (v == null) {
            return;
        }
        int del_index = -1;
        for (int i = 0; i < ListBtn_Show_XF1.size(); i++) {
            if (ListBtn_Show_XF1.get(i) == v) {
                del_index = i;
                break;
            }
        }
        ListBtn_Show_XF1.remove(del_index);
        ll_table5.removeViewAt(del_index);
    }

    /**
     * Same as delAQSC1, for the HB type 1 rows in ll_table6.
     */
    private void delHB1(View v) {
        if (v == null) {
            return;
        }
        int del_index = -1;
        for (int i = 0; i < ListBtn_Show_HB1.size(); i++) {
            if (ListBtn_Show_HB1.get(i) == v) {
                del_index = i;
                break;
            }
        }
        ListBtn_Show_HB1.remove(del_index);
        ll_table6.removeViewAt(del_index);
    }

    /**
     * Same as delAQSC1, for the HB type 2 rows in ll_table7.
     */
    private void delHB2(View v) {
        if (v == null) {
            return;
        }
        int del_index = -1;
        for (int i = 0; i < ListBtn_Show_HB2.size(); i++) {
            if (ListBtn_Show_HB2.get(i) == v) {
                del_index = i;
                break;
            }
        }
        ListBtn_Show_HB2.remove(del_index);
        ll_table7.removeViewAt(del_index);
    }

    /**
     * Same as delAQSC1, for the HB type 3 rows in ll_table8.
     */
    private void delHB3(View v) {
        if (v == null) {
            return;
        }
        int del_index = -1;
        for (int i = 0; i < ListBtn_Show_HB3.size(); i++) {
            if (ListBtn_Show_HB3.get(i) == v) {
                del_index = i;
                break;
            }
        }
        ListBtn_Show_HB3.remove(del_index);
        ll_table8.removeViewAt(del_index);
    }

    /**
     * Builds the save request from the form, the picture ids and the child lists and posts it to
     * insertOrUpdate. The lists_ lists must already be rebuilt from the row views, which the tv_bc
     * case in onClick does right before calling this.
     */
    private void initSB() {
        // Both callbacks of the post at the end call dismissProgress, so the progress shown here
        // always ends.
        showProgress("");
        Map<String, String> map = new HashMap<>();
        map.put("userid", "" + getUserID());
        map.put("id", "" + zhzfBean.getId());

        // Joins the ids with commas: for ids 12 and 15 the builder ends as "12,15," and the
        // substring drops the trailing comma, giving "12,15". With no pictures, files goes out
        // empty.
        if (picId1.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int s = 0; s < picId1.size(); s++) {
                stringBuilder.append(picId1.get(s));
                stringBuilder.append(",");
                picIdString1 = stringBuilder.toString();
            }
            picIdString1 = picIdString1.substring(0, picIdString1.length() - 1);
        } else {
            picIdString1 = "";
        }
        map.put("files", "" + picIdString1);

        // Every header field is sent on every save; an empty field goes as an empty string, so the
        // server always receives each key.
        if (CommentUtils.isNotEmpty(tv0.getText())) {
            map.put("corporateName", "" + tv0.getText());
        } else {
            map.put("corporateName", "");
        }
        if (CommentUtils.isNotEmpty(tv1.getText())) {
            map.put("address", "" + tv1.getText());
        } else {
            map.put("address", "");
        }
        if (CommentUtils.isNotEmpty(tv2.getText())) {
            map.put("numbers", "" + tv2.getText());
        } else {
            map.put("numbers", "");
        }

        if (CommentUtils.isNotEmpty(tv3.getText())) {
            map.put("village", "" + tv3.getText());
        } else {
            map.put("village", "");
        }
        if (CommentUtils.isNotEmpty(tv4.getText())) {
            map.put("unitType", "" + tv4.getText());
        } else {
            map.put("unitType", "");
        }
        if (CommentUtils.isNotEmpty(tv5.getText())) {
            map.put("industry", "" + tv5.getText());
        } else {
            map.put("industry", "");
        }

        if (CommentUtils.isNotEmpty(tv6.getText())) {
            map.put("zyfzr", "" + tv6.getText());
        } else {
            map.put("zyfzr", "");
        }
        if (CommentUtils.isNotEmpty(tv7.getText())) {
            map.put("fzrdh", "" + tv7.getText());
        } else {
            map.put("fzrdh", "");
        }
        if (CommentUtils.isNotEmpty(tv8.getText())) {
            map.put("agy", "" + tv8.getText());
        } else {
            map.put("agy", "");
        }

        if (CommentUtils.isNotEmpty(tv9.getText())) {
            map.put("agydh", "" + tv9.getText());
        } else {
            map.put("agydh", "");
        }
        if (CommentUtils.isNotEmpty(tv10.getText())) {
            map.put("employeesNumbers", "" + tv10.getText());
        } else {
            map.put("employeesNumbers", "");
        }
        if (CommentUtils.isNotEmpty(tv11.getText())) {
            map.put("businessScope", "" + tv11.getText());
        } else {
            map.put("businessScope", "");
        }

        if (CommentUtils.isNotEmpty(tv12.getText())) {
            map.put("productionProcess", "" + tv12.getText());
        } else {
            map.put("productionProcess", "");
        }
        if (CommentUtils.isNotEmpty(tv13.getText())) {
            map.put("leaseBuild", "" + tv13.getText());
        } else {
            map.put("leaseBuild", "");
        }
        if (CommentUtils.isNotEmpty(tv14.getText())) {
            map.put("landlordOrLandlady", "" + tv14.getText());
        } else {
            map.put("landlordOrLandlady", "");
        }

        if (CommentUtils.isNotEmpty(tv15.getText())) {
            map.put("plantSize", "" + tv15.getText());
        } else {
            map.put("plantSize", "");
        }
        if (CommentUtils.isNotEmpty(tv1_dgrs.getText())) {
            map.put("tzzydgrs", "" + tv1_dgrs.getText());
        } else {
            map.put("tzzydgrs", "");
        }
        if (CommentUtils.isNotEmpty(tv2_hgrs.getText())) {
            map.put("tzzyhgrs", "" + tv2_hgrs.getText());
        } else {
            map.put("tzzyhgrs", "");
        }


        // zhzf_aqsc is a single array holding all four AQSC tables in order, type 1 rows first;
        // each object carries its own types value so the tables can be told apart.
        JSONArray jsonArray1 = new JSONArray();
        for (int i = 0; i < lists_AQSC1.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(lists_AQSC1.get(i).name1)) {
                    jsonObject.put("wxhxppm", "" + lists_AQSC1.get(i).name1);
                } else {
                    jsonObject.put("wxhxppm", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC1.get(i).name2)) {
                    jsonObject.put("wxhxprczdcl", "" + lists_AQSC1.get(i).name2);
                } else {
                    jsonObject.put("wxhxprczdcl", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC1.get(i).name3)) {
                    jsonObject.put("wxhxpyt", "" + lists_AQSC1.get(i).name3);
                } else {
                    jsonObject.put("wxhxpyt", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC1.get(i).name4)) {
                    jsonObject.put("wxhxpccfs", "" + lists_AQSC1.get(i).name4);
                } else {
                    jsonObject.put("wxhxpccfs", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC1.get(i).name5)) {
                    jsonObject.put("wxhxpnsyl", "" + lists_AQSC1.get(i).name5);
                } else {
                    jsonObject.put("wxhxpnsyl", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC1.get(i).name6)) {
                    jsonObject.put("types", "" + lists_AQSC1.get(i).name6);
                } else {
                    jsonObject.put("types", "");
                }
            } catch (JSONException e) {
                // A JSONException skips the remaining keys of this object; the partly filled
                // object is still added to the array.
                e.printStackTrace();
            }
            jsonArray1.put(jsonObject);
        }
        // Type 2 rows: three fields and types.
        for (int i = 0; i < lists_AQSC2.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(lists_AQSC2.get(i).name1)) {
                    jsonObject.put("yxkjmc", "" + lists_AQSC2.get(i).name1);
                } else {
                    jsonObject.put("yxkjmc", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC2.get(i).name2)) {
                    jsonObject.put("yxkjwz", "" + lists_AQSC2.get(i).name2);
                } else {
                    jsonObject.put("yxkjwz", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC2.get(i).name3)) {
                    jsonObject.put("yxkjdx", "" + lists_AQSC2.get(i).name3);
                } else {
                    jsonObject.put("yxkjdx", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC2.get(i).name4)) {
                    jsonObject.put("types", "" + lists_AQSC2.get(i).name4);
                } else {
                    jsonObject.put("types", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray1.put(jsonObject);
        }
        // Type 3 rows: four fields and types.
        for (int i = 0; i < lists_AQSC3.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(lists_AQSC3.get(i).name1)) {
                    jsonObject.put("krfcmc", "" + lists_AQSC3.get(i).name1);
                } else {
                    jsonObject.put("krfcmc", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC3.get(i).name2)) {
                    jsonObject.put("krfclb", "" + lists_AQSC3.get(i).name2);
                } else {
                    jsonObject.put("krfclb", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC3.get(i).name3)) {
                    jsonObject.put("krfccjmc", "" + lists_AQSC3.get(i).name3);
                } else {
                    jsonObject.put("krfccjmc", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC3.get(i).name4)) {
                    jsonObject.put("krfcrs", "" + lists_AQSC3.get(i).name4);
                } else {
                    jsonObject.put("krfcrs", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC3.get(i).name5)) {
                    jsonObject.put("types", "" + lists_AQSC3.get(i).name5);
                } else {
                    jsonObject.put("types", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray1.put(jsonObject);
        }
        // Type 4 rows: four fields and types.
        for (int i = 0; i < lists_AQSC4.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(lists_AQSC4.get(i).name1)) {
                    jsonObject.put("jslymc", "" + lists_AQSC4.get(i).name1);
                } else {
                    jsonObject.put("jslymc", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC4.get(i).name2)) {
                    jsonObject.put("jslylzgg", "" + lists_AQSC4.get(i).name2);
                } else {
                    jsonObject.put("jslylzgg", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC4.get(i).name3)) {
                    jsonObject.put("jslysl", "" + lists_AQSC4.get(i).name3);
                } else {
                    jsonObject.put("jslysl", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC4.get(i).name4)) {
                    jsonObject.put("jslynrll", "" + lists_AQSC4.get(i).name4);
                } else {
                    jsonObject.put("jslynrll", "");
                }

                if (CommentUtils.isNotEmpty(lists_AQSC4.get(i).name5)) {
                    jsonObject.put("types", "" + lists_AQSC4.get(i).name5);
                } else {
                    jsonObject.put("types", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray1.put(jsonObject);
        }
        // The array goes as its JSON text in one form field; zhzf_xf, zhzf_hb, zhzf_jcjl and
        // zhzf_pxjl below are sent the same way.
        map.put("zhzf_aqsc", "" + jsonArray1.toString());

        // XF rows carry no types key, as they come from a single table.
        JSONArray jsonArray2 = new JSONArray();
        for (int i = 0; i < lists_XF1.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(lists_XF1.get(i).name1)) {
                    jsonObject.put("cfxz", "" + lists_XF1.get(i).name1);
                } else {
                    jsonObject.put("cfxz", "");
                }

                if (CommentUtils.isNotEmpty(lists_XF1.get(i).name2)) {
                    jsonObject.put("sjsyxz", "" + lists_XF1.get(i).name2);
                } else {
                    jsonObject.put("sjsyxz", "");
                }

                if (CommentUtils.isNotEmpty(lists_XF1.get(i).name3)) {
                    jsonObject.put("snxhs", "" + lists_XF1.get(i).name3);
                } else {
                    jsonObject.put("snxhs", "");
                }

                if (CommentUtils.isNotEmpty(lists_XF1.get(i).name4)) {
                    jsonObject.put("swxhs", "" + lists_XF1.get(i).name4);
                } else {
                    jsonObject.put("swxhs", "");
                }

                if (CommentUtils.isNotEmpty(lists_XF1.get(i).name5)) {
                    jsonObject.put("pl", "" + lists_XF1.get(i).name5);
                } else {
                    jsonObject.put("pl", "");
                }

                if (CommentUtils.isNotEmpty(lists_XF1.get(i).name6)) {
                    jsonObject.put("pmjxb", "" + lists_XF1.get(i).name6);
                } else {
                    jsonObject.put("pmjxb", "");
                }

                if (CommentUtils.isNotEmpty(lists_XF1.get(i).name7)) {
                    jsonObject.put("shy", "" + lists_XF1.get(i).name7);
                } else {
                    jsonObject.put("shy", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray2.put(jsonObject);
        }
        map.put("zhzf_xf", "" + jsonArray2.toString());

        // The single-value HB fields go as plain form fields rather than inside zhzf_hb.
        if (CommentUtils.isNotEmpty(hbtv1.getText())) {
            map.put("hp", "" + hbtv1.getText());
        } else {
            map.put("hp", "");
        }
        if (CommentUtils.isNotEmpty(hbtv2.getText())) {
            map.put("ywfl", "" + hbtv2.getText());
        } else {
            map.put("ywfl", "");
        }
        if (CommentUtils.isNotEmpty(hbtv3.getText())) {
            map.put("shfssfjg", "" + hbtv3.getText());
        } else {
            map.put("shfssfjg", "");
        }

        // zhzf_hb joins the three HB tables in the order type 1, type 2, type 3.
        JSONArray jsonArray3 = new JSONArray();


        for (int i = 0; i < lists_HB1.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(lists_HB1.get(i).name1)) {
                    jsonObject.put("fqscgd", "" + lists_HB1.get(i).name1);
                } else {
                    jsonObject.put("fqscgd", "");
                }
                if (CommentUtils.isNotEmpty(lists_HB1.get(i).name2)) {
                    jsonObject.put("fqptss", "" + lists_HB1.get(i).name2);
                } else {
                    jsonObject.put("fqptss", "");
                }
                if (CommentUtils.isNotEmpty(lists_HB1.get(i).name3)) {
                    jsonObject.put("types", "" + lists_HB1.get(i).name3);
                } else {
                    jsonObject.put("types", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray3.put(jsonObject);
        }
        for (int i = 0; i < lists_HB2.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(lists_HB2.get(i).name1)) {
                    jsonObject.put("scfsscgd", "" + lists_HB2.get(i).name1);
                } else {
                    jsonObject.put("scfsscgd", "");
                }
                if (CommentUtils.isNotEmpty(lists_HB2.get(i).name2)) {
                    jsonObject.put("scfsclss", "" + lists_HB2.get(i).name2);
                } else {
                    jsonObject.put("scfsclss", "");
                }
                if (CommentUtils.isNotEmpty(lists_HB2.get(i).name3)) {
                    jsonObject.put("scfsfsqx", "" + lists_HB2.get(i).name3);
                } else {
                    jsonObject.put("scfsfsqx", "");
                }
                if (CommentUtils.isNotEmpty(lists_HB2.get(i).name4)) {
                    jsonObject.put("types", "" + lists_HB2.get(i).name4);
                } else {
                    jsonObject.put("types", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray3.put(jsonObject);
        }
        for (int i = 0; i < lists_HB3.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(lists_HB3.get(i).name1)) {
                    jsonObject.put("wfmc", "" + lists_HB3.get(i).name1);
                } else {
                    jsonObject.put("wfmc", "");
                }
                if (CommentUtils.isNotEmpty(lists_HB3.get(i).name2)) {
                    jsonObject.put("wfsl", "" + lists_HB3.get(i).name2);
                } else {
                    jsonObject.put("wfsl", "");
                }
                if (CommentUtils.isNotEmpty(lists_HB3.get(i).name3)) {
                    jsonObject.put("wfsfszkf", "" + lists_HB3.get(i).name3);
                } else {
                    jsonObject.put("wfsfszkf", "");
                }
                if (CommentUtils.isNotEmpty(lists_HB3.get(i).name4)) {
                    jsonObject.put("wfczqx", "" + lists_HB3.get(i).name4);
                } else {
                    jsonObject.put("wfczqx", "");
                }
                if (CommentUtils.isNotEmpty(lists_HB3.get(i).name5)) {
                    jsonObject.put("types", "" + lists_HB3.get(i).name5);
                } else {
                    jsonObject.put("types", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray3.put(jsonObject);
        }

        map.put("zhzf_hb", "" + jsonArray3.toString());

        // Merges the three inspection lists into one array in AQ, XF, HB order; each object keeps
        // its jclx, which is how the fetches split them again on the next load.
        listJCJL.clear();
        listJCJL.addAll(listJCJLAQ);
        listJCJL.addAll(listJCJLXF);
        listJCJL.addAll(listJCJLHB);

        JSONArray jsonArray4 = new JSONArray();
        for (int i = 0; i < listJCJL.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(listJCJL.get(i).getRy())) {
                    jsonObject.put("ry", "" + listJCJL.get(i).getRy());
                } else {
                    jsonObject.put("ry", "");
                }

                if (CommentUtils.isNotEmpty(listJCJL.get(i).getRq())) {
                    jsonObject.put("rq", "" + listJCJL.get(i).getRq());
                } else {
                    jsonObject.put("rq", "");
                }

                if (CommentUtils.isNotEmpty(listJCJL.get(i).getType())) {
                    jsonObject.put("type", "" + listJCJL.get(i).getType());
                } else {
                    jsonObject.put("type", "");
                }

                if (CommentUtils.isNotEmpty(listJCJL.get(i).getJs())) {
                    jsonObject.put("js", "" + listJCJL.get(i).getJs());
                } else {
                    jsonObject.put("js", "");
                }

                if (CommentUtils.isNotEmpty(listJCJL.get(i).getFcrq())) {
                    jsonObject.put("fcrq", "" + listJCJL.get(i).getFcrq());
                } else {
                    jsonObject.put("fcrq", "");
                }

                if (CommentUtils.isNotEmpty(listJCJL.get(i).getFc())) {
                    jsonObject.put("fc", "" + listJCJL.get(i).getFc());
                } else {
                    jsonObject.put("fc", "");
                }
                if (CommentUtils.isNotEmpty(listJCJL.get(i).getJclx())) {
                    jsonObject.put("jclx", "" + listJCJL.get(i).getJclx());
                } else {
                    jsonObject.put("jclx", "");
                }

                // An inspection record's pictures go as their ids joined with commas, so ids 3 and
                // 7 give "3,7"; a record with no pictures gets an empty tpid.
                if (CommentUtils.isNotEmpty(listJCJL.get(i).getJcjlTps())) {
                    if (listJCJL.get(i).getJcjlTps().size() > 0) {
                        List<String> tpid = new ArrayList<>();
                        for (int j = 0; j < listJCJL.get(i).getJcjlTps().size(); j++) {
                            tpid.add("" + listJCJL.get(i).getJcjlTps().get(j).getId());
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        String tpidsdf = "";
                        for (int s = 0; s < tpid.size(); s++) {
                            stringBuilder.append(tpid.get(s));
                            stringBuilder.append(",");
                            tpidsdf = stringBuilder.toString();
                        }
                        tpidsdf = tpidsdf.substring(0, tpidsdf.length() - 1);

                        jsonObject.put("tpid", "" + tpidsdf);
                    } else {
                        jsonObject.put("tpid", "");
                    }
                } else {
                    jsonObject.put("tpid", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray4.put(jsonObject);
        }
        map.put("zhzf_jcjl", "" + jsonArray4.toString());


        // Training records, with their pictures' ids joined in the same way as for inspections.
        JSONArray jsonArray5 = new JSONArray();
        for (int i = 0; i < listPXJL.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (CommentUtils.isNotEmpty(listPXJL.get(i).getSj())) {
                    jsonObject.put("sj", "" + listPXJL.get(i).getSj());
                } else {
                    jsonObject.put("sj", "");
                }

                if (CommentUtils.isNotEmpty(listPXJL.get(i).getPxmc())) {
                    jsonObject.put("pxmc", "" + listPXJL.get(i).getPxmc());
                } else {
                    jsonObject.put("pxmc", "");
                }

                if (CommentUtils.isNotEmpty(listPXJL.get(i).getIsParticipate())) {
                    jsonObject.put("isParticipate", "" + listPXJL.get(i).getIsParticipate());
                } else {
                    jsonObject.put("isParticipate", "");
                }


                if (CommentUtils.isNotEmpty(listPXJL.get(i).getJcjlTps())) {
                    if (listPXJL.get(i).getJcjlTps().size() > 0) {
                        List<String> tpid = new ArrayList<>();
                        for (int j = 0; j < listPXJL.get(i).getJcjlTps().size(); j++) {
                            tpid.add("" + listPXJL.get(i).getJcjlTps().get(j).getId());
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        String tpidsdf = "";
                        for (int s = 0; s < tpid.size(); s++) {
                            stringBuilder.append(tpid.get(s));
                            stringBuilder.append(",");
                            tpidsdf = stringBuilder.toString();
                        }
                        tpidsdf = tpidsdf.substring(0, tpidsdf.length() - 1);

                        jsonObject.put("tpid", "" + tpidsdf);
                    } else {
                        jsonObject.put("tpid", "");
                    }
                } else {
                    jsonObject.put("tpid", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray5.put(jsonObject);
        }
        map.put("zhzf_pxjl", "" + jsonArray5.toString());


        // On success the screen returns result code 10 with location set to its own list_location
        // extra, so the caller can find the edited entry; on a refusal it shows the server's
        // message or a generic one and stays open for another try.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhzf/insertOrUpdate", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    ShowToast.show("保存成功");
                    // getIntent here is this screen's own start intent; -1 is used when the caller
                    // gave no list_location.
                    int location = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", location);
                    setResult(10, intent);
                    finish();
                } else {
                    if (CommentUtils.isNotEmpty(response.getMsg())) {
                        ShowToast.show("" + response.getMsg());
                    } else {
                        ShowToast.show("保存失败");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("保存失败");
            }
        });

    }


    /**
     * Acts only when resultCode is RESULT_OK, so a cancelled screen changes nothing. Request
     * codes: 188 picker, 200 to 202 new inspection, 100 to 102 edit or removal of an inspection,
     * 11 new training record, 12 edit or removal of a training record.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //基本信息选择图片
                case 188:
                    // Each chosen image is uploaded on its own through updateInServer1 using its
                    // compressed copy; it appears in the grid only after its upload succeeds.
                    selectList1 = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList1.size(); i++) {
                        String filPath = "" + selectList1.get(i).getCompressPath();
                        // The name is the part after the last slash, so "/x/y/a.jpg" gives
                        // "a.jpg"; a path with no slash is used whole, since lastIndexOf then
                        // returns -1.
                        String fileName = filPath.substring(filPath.lastIndexOf("/") + 1);
                        updateInServer1(filPath, fileName);
                    }
                    break;
                // New inspection record from JCXZActivity2 under "jcjlxz". The list it joins is
                // chosen by its jclx, not by the request code, so 200, 201 and 202 all work the
                // same; a jclx matching none of the three adds it to no list.
                case 200:
                    JCJLBean.DataBean aqBean = (JCJLBean.DataBean) data.getSerializableExtra("jcjlxz");//获取参数
                    String jclx = "" + aqBean.getJclx();
                    if (CommentUtils.isNotEmpty(jclx)) {
                        if (jclx.equals("安全")) {
                            listJCJLAQ.add(aqBean);
                            jcAdapterAQ.setNewData(listJCJLAQ);
                            if (listJCJLAQ.size() > 0) {
                                ll_contentAQ.setVisibility(View.VISIBLE);
                                ll_nocontentAQ.setVisibility(View.GONE);
                            } else {
                                ll_contentAQ.setVisibility(View.VISIBLE);
                                ll_nocontentAQ.setVisibility(View.GONE);
                            }
                        }
                        if (jclx.equals("消防")) {
                            listJCJLXF.add(aqBean);
                            jcAdapterXF.setNewData(listJCJLXF);
                            if (listJCJLXF.size() > 0) {
                                ll_contentXF.setVisibility(View.VISIBLE);
                                ll_nocontentXF.setVisibility(View.GONE);
                            } else {
                                ll_contentXF.setVisibility(View.VISIBLE);
                                ll_nocontentXF.setVisibility(View.GONE);
                            }
                        }
                        if (jclx.equals("环保")) {
                            listJCJLHB.add(aqBean);
                            jcAdapterHB.setNewData(listJCJLHB);
                            if (listJCJLHB.size() > 0) {
                                ll_contentHB.setVisibility(View.VISIBLE);
                                ll_nocontentHB.setVisibility(View.GONE);
                            } else {
                                ll_contentHB.setVisibility(View.VISIBLE);
                                ll_nocontentHB.setVisibility(View.GONE);
                            }
                        }
                    }

                    break;
                // Same handling as 200, for a record started from xzXF.
                case 201:
                    JCJLBean.DataBean aqBean2 = (JCJLBean.DataBean) data.getSerializableExtra("jcjlxz");//获取参数
                    String jclx2 = "" + aqBean2.getJclx();
                    if (CommentUtils.isNotEmpty(jclx2)) {
                        if (jclx2.equals("安全")) {
                            listJCJLAQ.add(aqBean2);
                            jcAdapterAQ.setNewData(listJCJLAQ);
                            if (listJCJLAQ.size() > 0) {
                                ll_contentAQ.setVisibility(View.VISIBLE);
                                ll_nocontentAQ.setVisibility(View.GONE);
                            } else {
                                ll_contentAQ.setVisibility(View.VISIBLE);
                                ll_nocontentAQ.setVisibility(View.GONE);
                            }
                        }
                        if (jclx2.equals("消防")) {
                            listJCJLXF.add(aqBean2);
                            jcAdapterXF.setNewData(listJCJLXF);
                            if (listJCJLXF.size() > 0) {
                                ll_contentXF.setVisibility(View.VISIBLE);
                                ll_nocontentXF.setVisibility(View.GONE);
                            } else {
                                ll_contentXF.setVisibility(View.VISIBLE);
                                ll_nocontentXF.setVisibility(View.GONE);
                            }
                        }
                        if (jclx2.equals("环保")) {
                            listJCJLHB.add(aqBean2);
                            jcAdapterHB.setNewData(listJCJLHB);
                            if (listJCJLHB.size() > 0) {
                                ll_contentHB.setVisibility(View.VISIBLE);
                                ll_nocontentHB.setVisibility(View.GONE);
                            } else {
                                ll_contentHB.setVisibility(View.VISIBLE);
                                ll_nocontentHB.setVisibility(View.GONE);
                            }
                        }
                    }

                    break;
                // Same handling as 200, for a record started from xzHB.
                case 202:
                    JCJLBean.DataBean aqBean3 = (JCJLBean.DataBean) data.getSerializableExtra("jcjlxz");//获取参数
                    String jclx3 = "" + aqBean3.getJclx();
                    if (CommentUtils.isNotEmpty(jclx3)) {
                        if (jclx3.equals("安全")) {
                            listJCJLAQ.add(aqBean3);
                            jcAdapterAQ.setNewData(listJCJLAQ);
                            if (listJCJLAQ.size() > 0) {
                                ll_contentAQ.setVisibility(View.VISIBLE);
                                ll_nocontentAQ.setVisibility(View.GONE);
                            } else {
                                ll_contentAQ.setVisibility(View.VISIBLE);
                                ll_nocontentAQ.setVisibility(View.GONE);
                            }
                        }
                        if (jclx3.equals("消防")) {
                            listJCJLXF.add(aqBean3);
                            jcAdapterXF.setNewData(listJCJLXF);
                            if (listJCJLXF.size() > 0) {
                                ll_contentXF.setVisibility(View.VISIBLE);
                                ll_nocontentXF.setVisibility(View.GONE);
                            } else {
                                ll_contentXF.setVisibility(View.VISIBLE);
                                ll_nocontentXF.setVisibility(View.GONE);
                            }
                        }
                        if (jclx3.equals("环保")) {
                            listJCJLHB.add(aqBean3);
                            jcAdapterHB.setNewData(listJCJLHB);
                            if (listJCJLHB.size() > 0) {
                                ll_contentHB.setVisibility(View.VISIBLE);
                                ll_nocontentHB.setVisibility(View.GONE);
                            } else {
                                ll_contentHB.setVisibility(View.VISIBLE);
                                ll_nocontentHB.setVisibility(View.GONE);
                            }
                        }
                    }

                    break;
                // Result of JCXZActivity3 for an AQ item. A type of "xg" replaces the entry at
                // location with the "jcjlxz2" record, and any other type removes it. For example,
                // editing the item at position 2 returns location 2 and overwrites entry 2 of
                // listJCJLAQ.
                case 100:
                    String type = data.getStringExtra("type");
                    if (type.equals("xg")) {
                        int list_location = data.getIntExtra("location", -1);
                        JCJLBean.DataBean aqBean22 = (JCJLBean.DataBean) data.getSerializableExtra("jcjlxz2");//获取参数
                        listJCJLAQ.set(list_location, aqBean22);
                        jcAdapterAQ.setNewData(listJCJLAQ);
                    } else {
                        int list_location = data.getIntExtra("location", -1);
                        listJCJLAQ.remove(list_location);
                        jcAdapterAQ.setNewData(listJCJLAQ);
                    }


                    // After a removal the list may be empty, so the empty panel is shown again in
                    // that case.
                    if (listJCJLAQ.size() > 0) {
                        ll_contentAQ.setVisibility(View.VISIBLE);
                        ll_nocontentAQ.setVisibility(View.GONE);
                    } else {
                        ll_contentAQ.setVisibility(View.GONE);
                        ll_nocontentAQ.setVisibility(View.VISIBLE);
                    }
                    break;
                // Same as 100, for the XF list.
                case 101:

                    String type2 = data.getStringExtra("type");
                    if (type2.equals("xg")) {
                        int list_location2 = data.getIntExtra("location", -1);
                        JCJLBean.DataBean aqBean222 = (JCJLBean.DataBean) data.getSerializableExtra("jcjlxz2");//获取参数
                        listJCJLXF.set(list_location2, aqBean222);
                        jcAdapterXF.setNewData(listJCJLXF);
                    } else {
                        int list_location2 = data.getIntExtra("location", -1);
                        listJCJLXF.remove(list_location2);
                        jcAdapterXF.setNewData(listJCJLXF);
                    }


                    if (listJCJLXF.size() > 0) {
                        ll_contentXF.setVisibility(View.VISIBLE);
                        ll_nocontentXF.setVisibility(View.GONE);
                    } else {
                        ll_contentXF.setVisibility(View.GONE);
                        ll_nocontentXF.setVisibility(View.VISIBLE);
                    }


                    break;
                // Same as 100, for the HB list.
                case 102:
                    String type3 = data.getStringExtra("type");
                    if (type3.equals("xg")) {
                        int list_location3 = data.getIntExtra("location", -1);
                        JCJLBean.DataBean aqBean2222 = (JCJLBean.DataBean) data.getSerializableExtra("jcjlxz2");//获取参数
                        listJCJLHB.set(list_location3, aqBean2222);
                        jcAdapterHB.setNewData(listJCJLHB);
                    } else {
                        int list_location3 = data.getIntExtra("location", -1);
                        listJCJLHB.remove(list_location3);
                        jcAdapterHB.setNewData(listJCJLHB);
                    }

                    if (listJCJLHB.size() > 0) {
                        ll_contentHB.setVisibility(View.VISIBLE);
                        ll_nocontentHB.setVisibility(View.GONE);
                    } else {
                        ll_contentHB.setVisibility(View.GONE);
                        ll_nocontentHB.setVisibility(View.VISIBLE);
                    }


                    break;
                // New training record from PXXZActivity2 under "pxjlxz", appended to listPXJL.
                case 11:

                    PXJLBean.DataBean dataBean2 = (PXJLBean.DataBean) data.getSerializableExtra("pxjlxz");//获取参数
                    listPXJL.add(dataBean2);
                    pxAdapter.setNewData(listPXJL);
                    if (listPXJL.size() > 0) {
                        ll_content2.setVisibility(View.VISIBLE);
                        ll_nocontent2.setVisibility(View.GONE);
                    } else {
                        ll_content2.setVisibility(View.GONE);
                        ll_nocontent2.setVisibility(View.VISIBLE);
                    }

                    break;
                // Edit or removal from PXXZActivity3, handled like 100 but reading the "pxjlxz2"
                // record.
                case 12:
                    String type4 = data.getStringExtra("type");
                    if (type4.equals("xg")) {
                        int list_location4 = data.getIntExtra("location", -1);
                        PXJLBean.DataBean dataBean22 = (PXJLBean.DataBean) data.getSerializableExtra("pxjlxz2");//获取参数
                        listPXJL.set(list_location4, dataBean22);
                        pxAdapter.setNewData(listPXJL);
                    } else {
                        int list_location4 = data.getIntExtra("location", -1);
                        listPXJL.remove(list_location4);
                        pxAdapter.setNewData(listPXJL);
                    }


                    if (listPXJL.size() > 0) {
                        ll_content2.setVisibility(View.VISIBLE);
                        ll_nocontent2.setVisibility(View.GONE);
                    } else {
                        ll_nocontent2.setVisibility(View.VISIBLE);
                        ll_content2.setVisibility(View.GONE);
                    }

                    break;
            }
        }
    }

    /**
     * Uploads one file, keyed by its file name, to insertZhzf_tp. The reply's first entry gives
     * the new name and id, which are appended to picList1 and picId1 together, and the save later
     * sends that id. Each call shows progress and each callback dismisses it.
     */
    private void updateInServer1(String fileurl, String title) {
        showProgress("");
        File file = new File(fileurl);
        HashMap<String, String> listDate = new HashMap<>();
        Map<String, File> listFile = new HashMap<>();
        listFile.put(title, file);
        MyOkHttp.get().uploadPic(mContext, "http://203.0.113.10:4000/webApis/zhzf/insertZhzf_tp", listDate, listFile, new GsonResponseHandler<SCZPBean>() {
            @Override
            public void onSuccess(int statusCode, SCZPBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // Only the first returned entry is used, and only when it has a new name, so
                    // both lists grow together or not at all.
                    if (response.getData().size() > 0) {
                        if (CommentUtils.isNotEmpty(response.getData().get(0).getNewname())) {
                            picList1.add("http://203.0.113.10:4000/upload/" + response.getData().get(0).getNewname());
                            picId1.add("" + response.getData().get(0).getId());
                            mAdapter1.setNewData(picList1);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowToast.show("文件上传失败");
            }
        });
    }


    //删除图片
    private void delImg1(int position) {
        // Deletes the picture at position on the server right away rather than at save time,
        // sending its id with type "4". Both lists lose that position only after the server
        // reports success, which keeps them aligned with the grid.
        Map<String, String> map = new HashMap<>();

        map.put("id", "" + picId1.get(position));
        map.put("type", "4");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhzf/delZhzf_tp", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    picId1.remove(position);
                    picList1.remove(position);
                    mAdapter1.setNewData(picList1);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request keeps the picture and says the delete failed.
                ShowToast.show("删除失败");
            }
        });
    }


    /**
     * One handler for the ids registered in initButton: add-row buttons, section tabs, sub-tabs,
     * section toggles, back, save and the add-record buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Appends an empty type 1 row and pairs its delete button in the same way
            // initTableViewAQSC does; the row's tv6 stays empty, which the save does not read.
            case R.id.tv_add1:
                View inflate1 = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_aqsc1_xg, null);
                TextView tv_del1 = inflate1.findViewById(R.id.tv_del);
                ll_table1.addView(inflate1);
                ListBtn_Show_AQSC1.add(tv_del1);
                tv_del1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delAQSC1(v);
                    }
                });
                break;
            case R.id.tv_add2:
                View inflate2 = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_aqsc2_xg, null);
                TextView tv_del2 = inflate2.findViewById(R.id.tv_del);
                ll_table2.addView(inflate2);
                ListBtn_Show_AQSC2.add(tv_del2);
                tv_del2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delAQSC2(v);
                    }
                });
                break;
            case R.id.tv_add3:
                View inflate3 = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_aqsc3_xg, null);
                TextView tv_del3 = inflate3.findViewById(R.id.tv_del);
                ll_table3.addView(inflate3);
                ListBtn_Show_AQSC3.add(tv_del3);
                tv_del3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delAQSC3(v);
                    }
                });
                break;
            case R.id.tv_add4:
                View inflate4 = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_aqsc4_xg, null);
                TextView tv_del4 = inflate4.findViewById(R.id.tv_del);
                ll_table4.addView(inflate4);
                ListBtn_Show_AQSC4.add(tv_del4);
                tv_del4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delAQSC4(v);
                    }
                });
                break;

            // Appends an empty XF row with its paired delete button.
            case R.id.tv_add5:
                View inflate5 = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_xfxg, null);
                TextView tv_del5 = inflate5.findViewById(R.id.tv_del);
                ll_table5.addView(inflate5);
                ListBtn_Show_XF1.add(tv_del5);
                tv_del5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delXF1(v);
                    }
                });

                break;

            // tv_add6 to tv_add8 append empty HB rows of types 1, 2 and 3, using the same layouts
            // as initTableViewHB.
            case R.id.tv_add6:
                View inflate6 = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_hb1_xg, null);
                TextView tv_del6 = inflate6.findViewById(R.id.tv_del);
                ll_table6.addView(inflate6);
                ListBtn_Show_HB1.add(tv_del6);
                tv_del6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delHB1(v);
                    }
                });
                break;
            case R.id.tv_add7:
                View inflate7 = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_hb3_xg, null);
                TextView tv_del7 = inflate7.findViewById(R.id.tv_del);
                ll_table7.addView(inflate7);
                ListBtn_Show_HB2.add(tv_del7);
                tv_del7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delHB2(v);
                    }
                });
                break;

            case R.id.tv_add8:
                View inflate8 = LayoutInflater.from(mContext).inflate(R.layout.item_data_scan_hb4_xg, null);
                TextView tv_del8 = inflate8.findViewById(R.id.tv_del);
                ll_table8.addView(inflate8);
                ListBtn_Show_HB3.add(tv_del8);
                tv_del8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delHB3(v);
                    }
                });
                break;


            // Tab N: resetTabBtn clears all tabs, then this one gets the bg_zhzf_click background,
            // its own icon and white text, and its panel is shown.
            case R.id.rl_1:
                resetTabBtn();
                rl_1.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_1.setImageResource(R.drawable.jbzl_zhzf1);
                tv_1.setTextColor(getResources().getColor(R.color.white));
                zhzf_view1.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_2:
                resetTabBtn();
                rl_2.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_2.setImageResource(R.drawable.aqsc_zhzf1);
                tv_2.setTextColor(getResources().getColor(R.color.white));
                zhzf_view2.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_3:
                resetTabBtn();
                rl_3.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_3.setImageResource(R.drawable.xf_zhzf1);
                tv_3.setTextColor(getResources().getColor(R.color.white));
                zhzf_view3.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_4:
                resetTabBtn();
                rl_4.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_4.setImageResource(R.drawable.hb_zhzf1);
                tv_4.setTextColor(getResources().getColor(R.color.white));
                zhzf_view4.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_5:
                resetTabBtn();
                rl_5.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_5.setImageResource(R.drawable.jcjl_zhzf1);
                tv_5.setTextColor(getResources().getColor(R.color.white));
                zhzf_view5.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_6:
                resetTabBtn();
                rl_6.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_6.setImageResource(R.drawable.pxjl_zhzf1);
                tv_6.setTextColor(getResources().getColor(R.color.white));
                zhzf_view6.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_7:
                resetTabBtn();
                rl_7.setBackgroundResource(R.drawable.bg_zhzf_click);
                im_7.setImageResource(R.drawable.xgjl_zhzf2);
                tv_7.setTextColor(getResources().getColor(R.color.white));
                zhzf_view7.setVisibility(View.VISIBLE);
                break;

            // Sub-tab 1 shows layoutAQ and hides the other two; sub-tabs 2 and 3 below do the same
            // for layoutXF and layoutHB.
            case R.id.ll_type1:
                resetTabBtnType();
                tv_type1.setTextColor(getResources().getColor(R.color.barMain));
                im_type1.setBackgroundResource(R.color.barMain);
                layoutAQ.setVisibility(View.VISIBLE);
                layoutXF.setVisibility(View.GONE);
                layoutHB.setVisibility(View.GONE);
                break;

            case R.id.ll_type2:
                resetTabBtnType();
                tv_type2.setTextColor(getResources().getColor(R.color.barMain));
                im_type2.setBackgroundResource(R.color.barMain);
                layoutAQ.setVisibility(View.GONE);
                layoutXF.setVisibility(View.VISIBLE);
                layoutHB.setVisibility(View.GONE);
                break;

            case R.id.ll_type3:
                resetTabBtnType();
                tv_type3.setTextColor(getResources().getColor(R.color.barMain));
                im_type3.setBackgroundResource(R.color.barMain);
                layoutAQ.setVisibility(View.GONE);
                layoutXF.setVisibility(View.GONE);
                layoutHB.setVisibility(View.VISIBLE);
                break;


            // While isClick1AQSC is false the table counts as shown, so a click takes the else
            // branch, hides the table and its add button and sets the flag.
            case R.id.aqscrl_1:
                if (isClick1AQSC) {
                    isClick1AQSC = false;
                    ll_table1.setVisibility(View.VISIBLE);
                    tv_add1.setVisibility(View.VISIBLE);
                } else {
                    isClick1AQSC = true;
                    ll_table1.setVisibility(View.GONE);
                    tv_add1.setVisibility(View.GONE);
                }

                break;
            case R.id.aqscrl_2:
                if (isClick2AQSC) {
                    isClick2AQSC = false;
                    ll_table2.setVisibility(View.VISIBLE);
                    tv_add2.setVisibility(View.VISIBLE);
                } else {
                    isClick2AQSC = true;
                    ll_table2.setVisibility(View.GONE);
                    tv_add2.setVisibility(View.GONE);
                }
                break;
            case R.id.aqscrl_3:
                if (isClick3AQSC) {
                    isClick3AQSC = false;
                    ll_table3.setVisibility(View.VISIBLE);
                    tv_add3.setVisibility(View.VISIBLE);
                } else {
                    isClick3AQSC = true;
                    ll_table3.setVisibility(View.GONE);
                    tv_add3.setVisibility(View.GONE);
                }
                break;
            case R.id.aqscrl_4:
                if (isClick4AQSC) {
                    isClick4AQSC = false;
                    ll_table4.setVisibility(View.VISIBLE);
                    tv_add4.setVisibility(View.VISIBLE);
                } else {
                    isClick4AQSC = true;
                    ll_table4.setVisibility(View.GONE);
                    tv_add4.setVisibility(View.GONE);
                }
                break;
            // Header 5 has no table or add button; it toggles tab5_1, tab5_2 and dv5 together.
            case R.id.aqscrl_5:
                if (isClick5AQSC) {
                    isClick5AQSC = false;
                    tab5_1.setVisibility(View.VISIBLE);
                    tab5_2.setVisibility(View.VISIBLE);
                    dv5.setVisibility(View.VISIBLE);
                } else {
                    isClick5AQSC = true;
                    tab5_1.setVisibility(View.GONE);
                    tab5_2.setVisibility(View.GONE);
                    dv5.setVisibility(View.GONE);
                }
                break;

            case R.id.xfrl_1:
                if (isClick1XF) {
                    isClick1XF = false;
                    ll_table5.setVisibility(View.VISIBLE);
                    tv_add5.setVisibility(View.VISIBLE);
                } else {
                    isClick1XF = true;
                    ll_table5.setVisibility(View.GONE);
                    tv_add5.setVisibility(View.GONE);
                }
                break;

            case R.id.hbrl_1:
                if (isClick1HB) {
                    isClick1HB = false;
                    ll_table6.setVisibility(View.VISIBLE);
                    tv_add6.setVisibility(View.VISIBLE);
                } else {
                    isClick1HB = true;
                    ll_table6.setVisibility(View.GONE);
                    tv_add6.setVisibility(View.GONE);
                }
                break;

            // hbrl_2 toggles rl_sfjg only; there is no add button for it.
            case R.id.hbrl_2:
                if (isClick2HB) {
                    isClick2HB = false;
                    rl_sfjg.setVisibility(View.VISIBLE);
                } else {
                    isClick2HB = true;
                    rl_sfjg.setVisibility(View.GONE);
                }
                break;
            case R.id.hbrl_3:
                if (isClick3HB) {
                    isClick3HB = false;
                    ll_table7.setVisibility(View.VISIBLE);
                    tv_add7.setVisibility(View.VISIBLE);
                } else {
                    isClick3HB = true;
                    ll_table7.setVisibility(View.GONE);
                    tv_add7.setVisibility(View.GONE);
                }
                break;
            case R.id.hbrl_4:
                if (isClick4HB) {
                    isClick4HB = false;
                    ll_table8.setVisibility(View.VISIBLE);
                    tv_add8.setVisibility(View.VISIBLE);
                } else {
                    isClick4HB = true;
                    ll_table8.setVisibility(View.GONE);
                    tv_add8.setVisibility(View.GONE);
                }
                break;

            // Leaves without saving and without setting a result.
            case R.id.rl_back:
                finish();
                break;
            // Save. First rebuilds lists_AQSC1 to lists_HB3 from the row views now on screen, so
            // deleted rows are left out and typed edits are picked up. The types values are fixed
            // per table here rather than read from tv6.
            case R.id.tv_bc:
                lists_AQSC1.clear();
                lists_AQSC2.clear();
                lists_AQSC3.clear();
                lists_AQSC4.clear();
                lists_XF1.clear();
                lists_HB1.clear();
                lists_HB2.clear();
                lists_HB3.clear();

                // Every child of ll_table1 is taken to be a row with tv1 to tv5; the other
                // containers are read the same way with their own field counts.
                for (int l = 0; l < ll_table1.getChildCount(); l++) {
                    View view = ll_table1.getChildAt(l);
                    EditText tv1 = view.findViewById(R.id.tv1);
                    EditText tv2 = view.findViewById(R.id.tv2);
                    EditText tv3 = view.findViewById(R.id.tv3);
                    EditText tv4 = view.findViewById(R.id.tv4);
                    EditText tv5 = view.findViewById(R.id.tv5);

                    AllDataBeanAQSC1 allDataBeanAQSC1 = new AllDataBeanAQSC1();
                    allDataBeanAQSC1.name1 = "" + tv1.getText();
                    allDataBeanAQSC1.name2 = "" + tv2.getText();
                    allDataBeanAQSC1.name3 = "" + tv3.getText();
                    allDataBeanAQSC1.name4 = "" + tv4.getText();
                    allDataBeanAQSC1.name5 = "" + tv5.getText();
                    allDataBeanAQSC1.name6 = "1";
                    lists_AQSC1.add(allDataBeanAQSC1);
                }

                for (int l = 0; l < ll_table2.getChildCount(); l++) {
                    View view = ll_table2.getChildAt(l);
                    EditText tv1 = view.findViewById(R.id.tv1);
                    EditText tv2 = view.findViewById(R.id.tv2);
                    EditText tv3 = view.findViewById(R.id.tv3);


                    AllDataBeanAQSC2 allDataBeanAQSC = new AllDataBeanAQSC2();
                    allDataBeanAQSC.name1 = "" + tv1.getText();
                    allDataBeanAQSC.name2 = "" + tv2.getText();
                    allDataBeanAQSC.name3 = "" + tv3.getText();
                    allDataBeanAQSC.name4 = "2";
                    lists_AQSC2.add(allDataBeanAQSC);
                }

                for (int l = 0; l < ll_table3.getChildCount(); l++) {
                    View view = ll_table3.getChildAt(l);
                    EditText tv1 = view.findViewById(R.id.tv1);
                    EditText tv2 = view.findViewById(R.id.tv2);
                    EditText tv3 = view.findViewById(R.id.tv3);
                    EditText tv4 = view.findViewById(R.id.tv4);
                    AllDataBeanAQSC3 allDataBeanAQSC = new AllDataBeanAQSC3();
                    allDataBeanAQSC.name1 = "" + tv1.getText();
                    allDataBeanAQSC.name2 = "" + tv2.getText();
                    allDataBeanAQSC.name3 = "" + tv3.getText();
                    allDataBeanAQSC.name4 = "" + tv4.getText();
                    allDataBeanAQSC.name5 = "3";
                    lists_AQSC3.add(allDataBeanAQSC);
                }

                for (int l = 0; l < ll_table4.getChildCount(); l++) {
                    View view = ll_table4.getChildAt(l);
                    EditText tv1 = view.findViewById(R.id.tv1);
                    EditText tv2 = view.findViewById(R.id.tv2);
                    EditText tv3 = view.findViewById(R.id.tv3);
                    EditText tv4 = view.findViewById(R.id.tv4);
                    AllDataBeanAQSC4 allDataBeanAQSC = new AllDataBeanAQSC4();
                    allDataBeanAQSC.name1 = "" + tv1.getText();
                    allDataBeanAQSC.name2 = "" + tv2.getText();
                    allDataBeanAQSC.name3 = "" + tv3.getText();
                    allDataBeanAQSC.name4 = "" + tv4.getText();
                    allDataBeanAQSC.name5 = "4";
                    lists_AQSC4.add(allDataBeanAQSC);
                }

                // XF rows read seven fields and carry no type.
                for (int l = 0; l < ll_table5.getChildCount(); l++) {
                    View view = ll_table5.getChildAt(l);
                    EditText tv1 = view.findViewById(R.id.tv1);
                    EditText tv2 = view.findViewById(R.id.tv2);
                    EditText tv3 = view.findViewById(R.id.tv3);
                    EditText tv4 = view.findViewById(R.id.tv4);
                    EditText tv5 = view.findViewById(R.id.tv5);
                    EditText tv6 = view.findViewById(R.id.tv6);
                    EditText tv7 = view.findViewById(R.id.tv7);
                    AllDataBeanXF1 allDataBeanAQSC = new AllDataBeanXF1();
                    allDataBeanAQSC.name1 = "" + tv1.getText();
                    allDataBeanAQSC.name2 = "" + tv2.getText();
                    allDataBeanAQSC.name3 = "" + tv3.getText();
                    allDataBeanAQSC.name4 = "" + tv4.getText();
                    allDataBeanAQSC.name5 = "" + tv5.getText();
                    allDataBeanAQSC.name6 = "" + tv6.getText();
                    allDataBeanAQSC.name7 = "" + tv7.getText();
                    lists_XF1.add(allDataBeanAQSC);
                }

                // HB type 1 rows read two fields; type 2 rows read three and type 3 rows read
                // four.
                for (int l = 0; l < ll_table6.getChildCount(); l++) {
                    View view = ll_table6.getChildAt(l);
                    EditText tv1 = view.findViewById(R.id.tv1);
                    EditText tv2 = view.findViewById(R.id.tv2);
                    AllDataBeanHB1 allDataBeanAQSC = new AllDataBeanHB1();
                    allDataBeanAQSC.name1 = "" + tv1.getText();
                    allDataBeanAQSC.name2 = "" + tv2.getText();
                    allDataBeanAQSC.name3 = "1";
                    lists_HB1.add(allDataBeanAQSC);
                }

                for (int l = 0; l < ll_table7.getChildCount(); l++) {
                    View view = ll_table7.getChildAt(l);
                    EditText tv1 = view.findViewById(R.id.tv1);
                    EditText tv2 = view.findViewById(R.id.tv2);
                    EditText tv3 = view.findViewById(R.id.tv3);
                    AllDataBeanHB2 allDataBeanAQSC = new AllDataBeanHB2();
                    allDataBeanAQSC.name1 = "" + tv1.getText();
                    allDataBeanAQSC.name2 = "" + tv2.getText();
                    allDataBeanAQSC.name3 = "" + tv3.getText();
                    allDataBeanAQSC.name4 = "2";
                    lists_HB2.add(allDataBeanAQSC);
                }

                for (int l = 0; l < ll_table8.getChildCount(); l++) {
                    View view = ll_table8.getChildAt(l);
                    EditText tv1 = view.findViewById(R.id.tv1);
                    EditText tv2 = view.findViewById(R.id.tv2);
                    EditText tv3 = view.findViewById(R.id.tv3);
                    EditText tv4 = view.findViewById(R.id.tv4);
                    AllDataBeanHB3 allDataBeanAQSC = new AllDataBeanHB3();
                    allDataBeanAQSC.name1 = "" + tv1.getText();
                    allDataBeanAQSC.name2 = "" + tv2.getText();
                    allDataBeanAQSC.name3 = "" + tv3.getText();
                    allDataBeanAQSC.name4 = "" + tv4.getText();
                    allDataBeanAQSC.name5 = "3";
                    lists_HB3.add(allDataBeanAQSC);
                }


                // Checks run in this order: company name, number, then load state. tv0 and tv2
                // here are the form fields, because the loop locals of the same names are out of
                // scope. The rows were gathered above even when a check fails; the next click
                // gathers them again.
                if (TextUtils.isEmpty(tv0.getText())) {
                    ShowToast.show("公司名称不能为空!");
                } else if (TextUtils.isEmpty(tv2.getText())) {
                    ShowToast.show("编号不能为空!");
                } else if (loadError != null) {
                    ShowToast.show(loadError);
                } else if (loading > 0) {
                    ShowToast.show(getString(R.string.dialog_loading_msg));
                } else {
                    initSB();
                }


                break;

            // Opens the add screen for an inspection from the AQ sub-tab; the returned record's
            // jclx, not this request code, decides which list it joins.
            case R.id.xzAQ: {
                Intent intent = new Intent(mContext, JCXZActivity2.class);//跳转Activity
                intent.putExtra("data", zhzfBean);
                startActivityForResult(intent, 200);
            }
            break;
            case R.id.xzHB: {
                Intent intent = new Intent(mContext, JCXZActivity2.class);//跳转Activity
                intent.putExtra("data", zhzfBean);
                startActivityForResult(intent, 202);
            }
            break;
            case R.id.xzXF: {
                Intent intent = new Intent(mContext, JCXZActivity2.class);//跳转Activity
                intent.putExtra("data", zhzfBean);
                startActivityForResult(intent, 201);
            }
            break;
            // Opens the training add screen with the record; the new entry comes back under 11.
            case R.id.xz2: {
                Intent intent = new Intent(mContext, PXXZActivity2.class);//跳转Activity
                intent.putExtra("data", zhzfBean);
                startActivityForResult(intent, 11);
            }
            break;
            default:
                break;
        }
    }
}
