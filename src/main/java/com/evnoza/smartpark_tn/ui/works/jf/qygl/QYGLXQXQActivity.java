/*
 * Shows one record, passed in as the "data" intent extra, on a read-only detail screen. On
 * creation it fills fixed option lists and puts every field into view mode with the add and save
 * buttons hidden. It then wires four RecyclerView adapters and sends four requests keyed by the
 * record's id. One GET for basic info fills the text fields and the first list. Three POSTs to one
 * endpoint, differing only in "types", fill the other lists. Tapping a list row opens an editing
 * screen for that row, and the tab rows at the top highlight one tab and show its panel.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.jf.qygq.JBXXBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QYGLXQXQActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Back row; onClick ends the activity when it is tapped.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Add buttons for the four lists, hidden by initButton.
     */
    @BindView(R.id.tv_add1)
    TextView tv_add1;
    @BindView(R.id.tv_add2)
    TextView tv_add2;
    @BindView(R.id.tv_add3)
    TextView tv_add3;
    @BindView(R.id.tv_add4)
    TextView tv_add4;
    /**
     * Save button, hidden in initButton and never made visible again in this activity.
     */
    @BindView(R.id.tv_bc)
    TextView tv_bc;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    /**
     * Seven tab rows; initButton makes this activity their click listener, and onClick highlights
     * one after resetTabBtn resets them all.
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

    /**
     * Tab icons, switched between an unselected and a selected drawable by resetTabBtn and
     * onClick.
     */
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
    /**
     * Tab labels, drawn in the zhzf color when unselected and in white when selected.
     */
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
    /**
     * Five panels, one each for tabs rl_1 to rl_5; resetTabBtn hides all five and onClick shows
     * the one for the tapped tab.
     */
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

    /**
     * Set to this activity in onCreate and used as the context for requests, layout managers and
     * intents.
     */
    private Context mContext;


    /**
     * Display fields tv0 to tv25; the ones declared as EditText also get their cursor moved in
     * initJBXX, the TextView ones only get text.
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
    TextView tv4;
    @BindView(R.id.tv5)
    EditText tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    EditText tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    EditText tv13;
    @BindView(R.id.tv14)
    EditText tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    EditText tv16;
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.tv18)
    EditText tv18;
    @BindView(R.id.tv19)
    EditText tv19;
    @BindView(R.id.tv20)
    EditText tv20;
    @BindView(R.id.tv21)
    EditText tv21;
    @BindView(R.id.tv22)
    EditText tv22;
    @BindView(R.id.tv23)
    EditText tv23;
    @BindView(R.id.tv24)
    EditText tv24;
    @BindView(R.id.tv25)
    EditText tv25;

    /**
     * Record handed in as the "data" extra; only its id is read, as the key for all four requests,
     * so the extra must be present before they run.
     */
    QYGLBean.DataBean zhzfBean;
    /**
     * Option lists for the selection fields; initSelect puts the placeholder "请选择" at index 0 of
     * each, with real choices from index 1.
     */
    List<String> lists_zlxz = new ArrayList<>();
    List<String> lists_qylx = new ArrayList<>();
    List<String> lists_sfgq = new ArrayList<>();
    List<String> lists_sslx = new ArrayList<>();
    List<String> lists_sfwmqy = new ArrayList<>();
    List<String> lists_hyfl = new ArrayList<>();
    List<String> lists_tdxz = new ArrayList<>();

    /**
     * Backing list of cxptAdapter; initJBXX replaces this reference with the list from the
     * basic-info response.
     */
    List<JBXXBean.DataBean.CxtparrBean> list1 = new ArrayList<>();
    /**
     * Backing lists of the other three adapters, filled by getKPNS (types 1), getZLH (types 2) and
     * getZFJL (types 3).
     */
    List<KPNSBean.DataBean> list2 = new ArrayList<>();
    List<KPNSBean.DataBean> list3 = new ArrayList<>();
    List<KPNSBean.DataBean> list4 = new ArrayList<>();
    /**
     * Adapters for recyclerView1 to recyclerView4, created in initAdapter before any request is
     * sent.
     */
    CXPTAdapter cxptAdapter;
    KPXSAdapter kpxsAdapter;
    ZLHAdapter zlhAdapter;
    ZFJLAdapter zfjlAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qyglxg_detail);
        // Binding must come first, since every init call below touches bound views.
        ButterKnife.bind(this);
        mContext=this;
        zhzfBean = (QYGLBean.DataBean) getIntent().getSerializableExtra("data");
        initSelect();//初始化下拉框
        initButton();//初始化按钮监听
        // Adapters are created before the requests go out, because each success callback calls
        // setNewData on one of them and would hit a null field otherwise.
        initAdapter();//初始化适配器
        getJBXX();//获取基本信息
        getKPNS();
        getZLH();
        getZFJL();
    }

    /**
     * Posts the record id as zbid with types 1 to the shared getFbAll endpoint. On a successful
     * response the rows are appended to list2 and given to kpxsAdapter, so the adapter and the row
     * click handler read the same list. A failed call or an unsuccessful response leaves the list
     * as it was.
     */
    private void getKPNS() {
        Map<String, String> map = new HashMap<>();
        map.put("zbid", zhzfBean.getId() + "");
        map.put("types", "1");
        // The map is sent as the POST parameters, and GsonResponseHandler parses the reply into
        // KPNSBean.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/company/getFbAll", map, new GsonResponseHandler<KPNSBean>() {
            @Override
            public void onSuccess(int statusCode, KPNSBean response) {
                if (response.isSuccess()) {
                    list2.addAll(response.getData());
                    kpxsAdapter.setNewData(list2);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {


            }
        });
    }

    /**
     * Same request as getKPNS with types 2; list3 is emptied first, so a repeated call replaces
     * the rows instead of adding to them, and the rows then feed zlhAdapter.
     */
    private void getZLH() {
        list3.clear();
        Map<String, String> map = new HashMap<>();
        map.put("zbid", zhzfBean.getId() + "");
        map.put("types", "2");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/company/getFbAll", map, new GsonResponseHandler<KPNSBean>() {
            @Override
            public void onSuccess(int statusCode, KPNSBean response) {
                if (response.isSuccess()) {
                    list3.addAll(response.getData());
                    zlhAdapter.setNewData(list3);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {


            }
        });
    }

    /**
     * Same request with types 3; list4 is cleared first and the rows feed zfjlAdapter.
     */
    private void getZFJL() {
        list4.clear();
        Map<String, String> map = new HashMap<>();
        map.put("zbid", zhzfBean.getId() + "");
        map.put("types", "3");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/company/getFbAll", map, new GsonResponseHandler<KPNSBean>() {
            @Override
            public void onSuccess(int statusCode, KPNSBean response) {
                if (response.isSuccess()) {
                    list4.addAll(response.getData());
                    zfjlAdapter.setNewData(list4);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {


            }
        });
    }

    /**
     * Creates the four adapters over their backing lists and gives each a row click. The click
     * opens that list's editing activity with the tapped item under "data" and its index under
     * "list_location". Request codes 202, 204, 206 and 208 tell the four lists apart when a result
     * comes back.
     */
    private void initAdapter() {
        tv_add1.setOnClickListener(this);
        tv_add2.setOnClickListener(this);
        tv_add3.setOnClickListener(this);
        tv_add4.setOnClickListener(this);
        //初始化
        cxptAdapter = new CXPTAdapter(list1);
        recyclerView1.setAdapter(cxptAdapter);  //绑定adapter
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext)); //设置布局方式
        cxptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CXPTXGActivity2.class);
                // Reads from list1, which initJBXX both reassigns and passes to setNewData, so the
                // position the adapter reports matches this lookup.
                intent.putExtra("data", list1.get(position));
                intent.putExtra("list_location",position);
                startActivityForResult(intent,202);
            }
        });

        //初始化
        kpxsAdapter = new KPXSAdapter(list2);
        recyclerView2.setAdapter(kpxsAdapter);  //绑定adapter
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext)); //设置布局方式
        kpxsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, KPXSXGActivity2.class);
                intent.putExtra("data", list2.get(position));
                intent.putExtra("list_location",position);
                startActivityForResult(intent,204);
            }
        });

        //初始化
        zlhAdapter = new ZLHAdapter(list3);
        recyclerView3.setAdapter(zlhAdapter);  //绑定adapter
        recyclerView3.setLayoutManager(new LinearLayoutManager(mContext)); //设置布局方式
        zlhAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZLHXGActivity2.class);
                intent.putExtra("data", list3.get(position));
                intent.putExtra("list_location",position);
                startActivityForResult(intent,206);
            }
        });

        //初始化
        zfjlAdapter = new ZFJLAdapter(list4);
        recyclerView4.setAdapter(zfjlAdapter);  //绑定adapter
        recyclerView4.setLayoutManager(new LinearLayoutManager(mContext)); //设置布局方式
        zfjlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZFJLXGActivity2.class);
                intent.putExtra("data", list4.get(position));
                intent.putExtra("list_location",position);
                startActivityForResult(intent,208);
            }
        });
    }

    /**
     * Fills the option lists in fixed order; counting the placeholder, lists_hyfl ends with seven
     * entries, lists_sslx and lists_tdxz with four, the rest with three. The lists are only
     * appended to, and onCreate runs this once.
     */
    private void initSelect() {
        lists_zlxz.add("请选择");
        lists_zlxz.add("承租户");
        lists_zlxz.add("出租户");

        lists_qylx.add("请选择");
        lists_qylx.add("规上");
        lists_qylx.add("规下");

        lists_sfgq.add("请选择");
        lists_sfgq.add("是");
        lists_sfgq.add("否");

        lists_sslx.add("请选择");
        lists_sslx.add("上市企业");
        lists_sslx.add("新三板挂牌");
        lists_sslx.add("其他");

        lists_sfwmqy.add("请选择");
        lists_sfwmqy.add("是");
        lists_sfwmqy.add("否");

        lists_hyfl.add("请选择");
        lists_hyfl.add("工业");
        lists_hyfl.add("服务业");
        lists_hyfl.add("贸易");
        lists_hyfl.add("房地产");
        lists_hyfl.add("建筑业");
        lists_hyfl.add("其他");

        lists_tdxz.add("请选择");
        lists_tdxz.add("国有");
        lists_tdxz.add("集体");
        lists_tdxz.add("其他");
    }

    /**
     * Shows the basic-info payload's linked list in recyclerView1 and copies each field into its
     * view. A value that CommentUtils.isNotEmpty accepts is written as text; otherwise the view is
     * set to an empty string, so no earlier text stays behind.
     */
    @SuppressLint("SetTextI18n")
    private void initJBXX(JBXXBean msg) {
        JBXXBean.DataBean response = msg.getData();
        // list1 now points at the response list instead of the empty list from the field
        // initializer, and setNewData gets this same reference.
        list1 = msg.getData().getCxtparr();
        cxptAdapter.setNewData(list1);

        if (CommentUtils.isNotEmpty(response.getCompanyName())) {
            tv0.setText(response.getCompanyName()+"");
            // For EditText fields the cursor goes after the last character; a six-character name
            // gives setSelection(6). The index comes from the value just set as text, so it equals
            // the text length.
            tv0.setSelection(response.getCompanyName().toString().length());
        } else {
            tv0.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getGroupCode())) {
            tv1.setText(response.getGroupCode()+"");
            tv1.setSelection(response.getGroupCode().toString().length());
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getAddress())) {
            tv2.setText(response.getAddress()+"");
            tv2.setSelection(response.getAddress().toString().length());
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getJydz())) {
            tv3.setText(response.getJydz()+"");
            tv3.setSelection(response.getJydz().toString().length());
        } else {
            tv3.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getZlxz())) {
            // tv4 and the other TextView fields (tv6, tv8 to tv12, tv15, tv17) only get text, as
            // they have no cursor to place.
            tv4.setText(response.getZlxz()+"");
        } else {
            tv4.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getSzbkyq())) {
            tv5.setText(response.getSzbkyq()+"");
            tv5.setSelection(response.getSzbkyq().toString().length());
        } else {
            tv5.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getZcsj())) {
            tv6.setText(response.getZcsj()+"");
        } else {
            tv6.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getRegisterCapital())) {
            tv7.setText(response.getRegisterCapital()+"");
            tv7.setSelection(response.getRegisterCapital().toString().length());
        } else {
            tv7.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getQylx())) {
            tv8.setText(response.getQylx()+"");
        } else {
            tv8.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getSfgq())) {
            tv9.setText(response.getSfgq()+"");
        } else {
            tv9.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getSslx())) {
            tv10.setText(response.getSslx()+"");
        } else {
            tv10.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getSfwmqy())) {
            tv11.setText(response.getSfwmqy()+"");
        } else {
            tv11.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getHyfl())) {
            tv12.setText(response.getHyfl()+"");
        } else {
            tv12.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getZdmj())) {
            tv13.setText(response.getZdmj()+"");
            tv13.setSelection(response.getZdmj().toString().length());
        } else {
            tv13.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getJzmj())) {
            tv14.setText(response.getJzmj()+"");
            tv14.setSelection(response.getJzmj().toString().length());
        } else {
            tv14.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getTdxz())) {
            tv15.setText(response.getTdxz()+"");
        } else {
            tv15.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getYgrs())) {
            tv16.setText(response.getYgrs()+"");
            tv16.setSelection(response.getYgrs().toString().length());
        } else {
            tv16.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getDykfqglry())) {
            tv17.setText(response.getDykfqglry()+"");
        } else {
            tv17.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getQyfzr())) {
            tv18.setText(response.getQyfzr()+"");
            tv18.setSelection(response.getQyfzr().toString().length());
        } else {
            tv18.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getQyfzrdh())) {
            tv19.setText(response.getQyfzrdh()+"");
            tv19.setSelection(response.getQyfzrdh().toString().length());
        } else {
            tv19.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getCwfzr())) {
            tv20.setText(response.getCwfzr()+"");
            tv20.setSelection(response.getCwfzr().toString().length());
        } else {
            tv20.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getCwfzrdh())) {
            tv21.setText(response.getCwfzrdh()+"");
            tv21.setSelection(response.getCwfzrdh().toString().length());
        } else {
            tv21.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getXzfzr())) {
            tv22.setText(response.getXzfzr()+"");
            tv22.setSelection(response.getXzfzr().toString().length());
        } else {
            tv22.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getXzfzrdh())) {
            tv23.setText(response.getXzfzrdh()+"");
            tv23.setSelection(response.getXzfzrdh().toString().length());
        } else {
            tv23.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getQyzz())) {
            tv24.setText(response.getQyzz()+"");
            tv24.setSelection(response.getQyzz().toString().length());
        } else {
            tv24.setText("");
        }

        if (CommentUtils.isNotEmpty(response.getZyyw())) {
            tv25.setText(response.getZyyw()+"");
            tv25.setSelection(response.getZyyw().toString().length());
        } else {
            tv25.setText("");
        }

    }

    /**
     * Sends a GET with the record id under "id"; only a response whose isSuccess is true reaches
     * initJBXX, so on failure the fields and the first list keep what they showed.
     */
    private void getJBXX() {
        Map<String, String> map = new HashMap<>();
        map.put("id", zhzfBean.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/company/getKfqInfoById", map, new GsonResponseHandler<JBXXBean>() {
            @Override
            public void onSuccess(int statusCode, JBXXBean response) {
                if (response.isSuccess()) {
                    initJBXX(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    /**
     * Sets the screen to view mode: title, back listener, hidden save and add buttons, and all
     * fields tv0 to tv25 made non-focusable so none can take focus for typing.
     */
    @SuppressLint("SetTextI18n")
    private void initButton() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);

        tv_bc.setVisibility(View.GONE);
        tv_add1.setVisibility(View.GONE);
        tv_add2.setVisibility(View.GONE);
        tv_add3.setVisibility(View.GONE);
        tv_add4.setVisibility(View.GONE);


        tv0.setFocusable(false);
        tv1.setFocusable(false);
        tv2.setFocusable(false);
        tv3.setFocusable(false);
        tv4.setFocusable(false);
        tv5.setFocusable(false);
        tv6.setFocusable(false);
        tv7.setFocusable(false);
        tv8.setFocusable(false);
        tv9.setFocusable(false);
        tv10.setFocusable(false);
        tv11.setFocusable(false);
        tv12.setFocusable(false);
        tv13.setFocusable(false);
        tv14.setFocusable(false);
        tv15.setFocusable(false);
        tv16.setFocusable(false);
        tv17.setFocusable(false);
        tv18.setFocusable(false);
        tv19.setFocusable(false);
        tv20.setFocusable(false);
        tv21.setFocusable(false);
        tv22.setFocusable(false);
        tv23.setFocusable(false);
        tv24.setFocusable(false);
        tv25.setFocusable(false);

        // The tab rows send their taps to onClick.
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);
        rl_5.setOnClickListener(this);
        rl_6.setOnClickListener(this);
        rl_7.setOnClickListener(this);
    }

    /**
     * Puts all seven tabs back to the unselected background, icon and label color and hides the
     * five panels. onClick calls it before marking one tab, which keeps at most one tab
     * highlighted and one panel visible.
     */
    protected void resetTabBtn() {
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
    }


    @Override
    public void onClick(View v) {
        // The back check stands apart from the switch; rl_back has no case below, so a back tap
        // only finishes the activity.
        int i = v.getId();
        if (i == R.id.rl_back) {
            finish();
        }

        switch (v.getId()) {
            // Each tab case resets everything, then gives its own row the selected background,
            // icon and white label and shows its panel; tapping rl_3, for example, leaves
            // zhzf_view3 as the only visible panel.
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

        }
    }


}
