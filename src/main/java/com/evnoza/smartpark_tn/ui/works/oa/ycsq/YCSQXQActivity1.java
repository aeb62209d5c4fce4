/*
 * Shows one saved meal request in read-only form. onCreate reads a serialized list item from the
 * "data" intent extra and uses its id for two GET requests: one fills the form fields and the
 * category radio group, the other fills the three review-stage views and the per-stage node lists.
 * The two responses arrive asynchronously and write to separate views, so they can finish in
 * either order. The node lists, reasonCode and the form text are what onClick, onActivityResult
 * and the two post methods read back, so whatever the loaders wrote is what an update request
 * would send. A text watcher on tv10 rewrites tv11 whenever tv10 changes.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.treelist.Node;
import com.evnoza.smartpark_tn.views.treelist.TreeActivity1;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that handles its own clicks; initView registers it on rl_back, and the other onClick
 * cases run only when a view with a matching id is routed to it.
 */
public class YCSQXQActivity1 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    /**
     * From initData and postData: tv1 holds dwmc, tv2 sqrq, tv3 depname, tv4 ycrq, tv5 jbr, tv6
     * lfdwrs, tv7 lfsy, tv8 ycdd, tv9 pcrs, tv10 ycje, tv11 ycjecn and tv_qt qt.
     */
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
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
    @BindView(R.id.tv_qt)
    TextView tv_qt;
    @BindView(R.id.tv11)
    TextView tv11;



    /**
     * radio1, radio2 and radio3 stand for the yclb codes "1", "2" and "3"; choosing radio3 also
     * makes tv_qt visible.
     */
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;


    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.tv_bc)
    TextView tv_bc;

    /**
     * tv12, tv13 and tv14 show review stages shpc 1, 2 and 3, and each opens the node picker with
     * request code 100, 101 or 102.
     */
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;

    /**
     * Its children are disabled in initView, so the user cannot change the choice, but setChecked
     * calls from initData still fire its checked-change listener.
     */
    @BindView(R.id.reason_list)
    RadioGroup reason_list;


    Context mContext;
    /**
     * Category code "1", "2" or "3", taken from the server's yclb or the checked radio button; an
     * empty string means no category, which the submit and save checks reject.
     */
    String reasonCode = "";

    /**
     * The list item passed in by the caller; only its id is read, by both loaders and both post
     * methods.
     */
    YCSQBean1.DataBean dataBean;

    /**
     * Reviewers for stages 1, 2 and 3, filled either by initData2 from the server or by
     * onActivityResult from the picker, and turned into the ycsh JSON array by postData and
     * postData2.
     */
    List<Node> nodes1 = new ArrayList<>();
    List<Node> nodes2 = new ArrayList<>();
    List<Node> nodes3 = new ArrayList<>();

    /**
     * Comma-joined leaf names and ids built in onActivityResult; they start empty and are reset
     * before each new pick.
     */
    String nameValue1 = "";
    String idValue1 = "";

    String nameValue2 = "";
    String idValue2 = "";

    String nameValue3 = "";
    String idValue3 = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ycsq_edit2);
        // Binding must happen before initView, which dereferences every bound view.
        ButterKnife.bind(this);

        mContext = this;

        // The extra must hold a YCSQBean1.DataBean, because getFormDetail, getFormDetai2 and the
        // post methods all read its id.
        dataBean = (YCSQBean1.DataBean) getIntent().getSerializableExtra("data");

        // initView runs before the requests, so the radio listener and the tv10 watcher are
        // already attached when the responses write into those views.
        initView();

        getFormDetail();

        getFormDetai2();
    }

    /**
     * Makes the screen read-only: the EditTexts stop taking focus, submit, save and the "other"
     * field are hidden, the category buttons are disabled, and the two listeners are attached.
     */
    private void initView() {
        rl_back.setOnClickListener(this);
        tv_title.setText("详情");

        // tv2, tv3, tv4 and tv11 are plain TextViews, so only the EditText fields and tv_qt need
        // focus turned off.
        tv1.setFocusable(false);
        tv5.setFocusable(false);
        tv6.setFocusable(false);
        tv7.setFocusable(false);
        tv8.setFocusable(false);
        tv9.setFocusable(false);
        tv10.setFocusable(false);
        tv_qt.setFocusable(false);


        tv_tj.setVisibility(View.GONE);
        tv_bc.setVisibility(View.GONE);
        // tv_qt stays hidden unless category "3" is loaded or checked, which shows it again
        // through initData and getReason.
        tv_qt.setVisibility(View.GONE);

        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                //选中时执行
                getReason(i);
            }
        });


        // Attaching the watcher here means the later setText on tv10 in initData also recomputes
        // tv11.
        tv10.addTextChangedListener(watcher1);

        // Disables every child of the group, whatever its count, so clicks cannot change the
        // loaded category.
        for (int i = 0; i < reason_list.getChildCount(); i++) {
            reason_list.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * GET with the item's id. On transport failure the server message is toasted; when the
     * response reports isSuccess false, nothing is shown and the fields keep their empty layout
     * state.
     */
    private void getFormDetail() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", "" + dataBean.getId());

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsq/getYcsq", params, new GsonResponseHandler<YCXQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, YCXQBean1 response) {
                if (response.isSuccess()) {
                    initData(response.getData());
                }
            }
        });
    }

    /**
     * Same request pattern as getFormDetail, against the review-list endpoint; a successful
     * response hands the list to initData2.
     */
    private void getFormDetai2() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", "" + dataBean.getId());

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsq/queryShList", params, new GsonResponseHandler<RCSHXQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, RCSHXQBean1 response) {
                if (response.isSuccess()) {
                    initData2(response.getData());
                }
            }
        });
    }

    /**
     * Fills the three stage views and node lists from the review records. Each record is routed by
     * shpc: 1 goes to tv12/nodes1, 2 to tv13/nodes2, 3 to tv14/nodes3, and any other value is
     * ignored. When a stage has several records, each one is appended to that stage's list, but
     * the view keeps only the text of the last one.
     */
    @SuppressLint("SetTextI18n")
    private void initData2(List<RCSHXQBean1.DataBean> data) {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getShpc() == 1) {//部门负责人
                    // The result code picks the prefix. For example, shjg "1", name "A" and no
                    // time give the text "同意\n审核人:A\n"; "0" gives "不同意" instead; an empty shjg
                    // gives just "审核人:A" and the time.
                    if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
                        if (data.get(i).getShjg().equals("1")) {//同意
                            String name = "" + data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = "" + data.get(i).getShsj();
                            }
                            // The reviewer id from getShr is stored as the node value, which
                            // postData later sends back as shr.
                            Node node = new Node(name, "" + data.get(i).getShr());
                            nodes1.add(node);
                            tv12.setText("同意\n审核人:" + name + "\n" + time);
                        } else if (data.get(i).getShjg().equals("0")) {
                            String name = "" + data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = "" + data.get(i).getShsj();
                            }
                            Node node = new Node(name, "" + data.get(i).getShr());
                            nodes1.add(node);
                            tv12.setText("不同意\n审核人:" + name + "\n" + time);
                        } else {
                            tv12.setText("");
                            tv12.setHint("");
                        }
                    } else {
                        String name = "" + data.get(i).getShrmz();
                        String time = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            time = "" + data.get(i).getShsj();
                        }
                        Node node = new Node(name, "" + data.get(i).getShr());
                        nodes1.add(node);
                        tv12.setText("审核人:" + name + "\n" + time);
                    }
                } else if (data.get(i).getShpc() == 2) {//分管领导
                    if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
                        if (data.get(i).getShjg().equals("1")) {//同意
                            String name = "" + data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = "" + data.get(i).getShsj();
                            }
                            Node node = new Node(name, "" + data.get(i).getShr());
                            nodes2.add(node);
                            tv13.setText("同意\n审核人:" + name + "\n" + time);
                        } else if (data.get(i).getShjg().equals("0")) {
                            String name = "" + data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = "" + data.get(i).getShsj();
                            }
                            Node node = new Node(name, "" + data.get(i).getShr());
                            nodes2.add(node);
                            tv13.setText("不同意\n审核人:" + name + "\n" + time);
                        } else {
                            tv13.setText("");
                            tv13.setHint("");
                        }
                    } else {
                        String name = "" + data.get(i).getShrmz();
                        String time = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            time = "" + data.get(i).getShsj();
                        }
                        Node node = new Node(name, "" + data.get(i).getShr());
                        nodes2.add(node);
                        tv13.setText("审核人:" + name + "\n" + time);
                    }
                } else if (data.get(i).getShpc() == 3) {//开发区负责人
                    if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
                        if (data.get(i).getShjg().equals("1")) {//同意
                            String name = "" + data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = "" + data.get(i).getShsj();
                            }
                            Node node = new Node(name, "" + data.get(i).getShr());
                            nodes3.add(node);
                            tv14.setText("同意\n审核人:" + name + "\n" + time);
                        } else if (data.get(i).getShjg().equals("0")) {
                            String name = "" + data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = "" + data.get(i).getShsj();
                            }
                            Node node = new Node(name, "" + data.get(i).getShr());
                            nodes3.add(node);
                            tv14.setText("不同意\n审核人:" + name + "\n" + time);
                        } else {
                            tv14.setText("");
                            tv14.setHint("");
                        }
                    } else {
                        String name = "" + data.get(i).getShrmz();
                        String time = "";
                        if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                            time = "" + data.get(i).getShsj();
                        }
                        Node node = new Node(name, "" + data.get(i).getShr());
                        nodes3.add(node);
                        tv14.setText("审核人:" + name + "\n" + time);
                    }
                }
            }
        } else {
            tv12.setText("");
            tv13.setText("");
            tv14.setText("");

            tv12.setHint("");
            tv13.setHint("");
            tv14.setHint("");
        }
    }

    /**
     * Copies each field of the loaded record into its view, writing "" where
     * CommentUtils.isNotEmpty rejects the value, then selects the category radio button.
     */
    @SuppressLint("SetTextI18n")
    private void initData(YCXQBean1.DataBean data) {
        if (CommentUtils.isNotEmpty(data.getDwmc())) {
            tv1.setText("" + data.getDwmc());
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getSqrq())) {
            tv2.setText("" + data.getSqrq());
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getDepname())) {
            tv3.setText("" + data.getDepname());
        } else {
            tv3.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getYcrq())) {
            tv4.setText("" + data.getYcrq());
        } else {
            tv4.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getJbr())) {
            tv5.setText("" + data.getJbr());
        } else {
            tv5.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getLfdwrs())) {
            tv6.setText("" + data.getLfdwrs());
        } else {
            tv6.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getLfsy())) {
            tv7.setText("" + data.getLfsy());
        } else {
            tv7.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getYcdd())) {
            tv8.setText("" + data.getYcdd());
        } else {
            tv8.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getPcrs())) {
            tv9.setText("" + data.getPcrs());
        } else {
            tv9.setText("");
        }

        // tv10 is set before tv11, so the watcher first computes tv11 from the amount, and the
        // next block then replaces that with the server's ycjecn, or with "" when ycjecn is empty.
        if (CommentUtils.isNotEmpty(data.getYcje())) {
            tv10.setText("" + data.getYcje());
        } else {
            tv10.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getYcjecn())) {
            tv11.setText("" + data.getYcjecn());
        } else {
            tv11.setText("");
        }

        if (CommentUtils.isNotEmpty(data.getQt())) {
            tv_qt.setText("" + data.getQt());
        } else {
            tv_qt.setText("");
        }

        // The code is trimmed before matching, so " 3 " still selects radio3. reasonCode keeps the
        // trimmed value even when it matches none of the cases, and then no button is checked.
        if (CommentUtils.isNotEmpty(data.getYclb())) {
            String reason = String.valueOf(data.getYclb()).trim();
            reasonCode = reason + "";
            switch (reason) {
                case "1":
                    radio1.setChecked(true);
                    break;
                case "2":
                    radio2.setChecked(true);
                    break;
                case "3":
                    radio3.setChecked(true);
                    // getReason also runs from the group listener when radio3 is checked, so tv_qt
                    // is made visible by both paths.
                    tv_qt.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Receives the checked button id from the group listener; choosing radio1 or radio2 hides
     * tv_qt and choosing radio3 shows it. The code is set only while that button is still checked,
     * so an id that does not match leaves reasonCode unchanged.
     */
    private void getReason(int i) {
        switch (i) {
            case R.id.radio1:
                tv_qt.setVisibility(View.GONE);
                if (radio1.isChecked()) {
                    reasonCode = "1";
                }
                break;
            case R.id.radio2:
                tv_qt.setVisibility(View.GONE);
                if (radio2.isChecked()) {
                    reasonCode = "2";
                }
                break;
            case R.id.radio3:
                tv_qt.setVisibility(View.VISIBLE);
                if (radio3.isChecked()) {
                    reasonCode = "3";
                }
                break;
        }
    }

    /**
     * Handles back, the two date fields, the three reviewer pickers, and the submit and save
     * buttons, which share one validation order.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.tv2:
                showDatePickDialog(tv2);
                break;
            case R.id.tv4:
                showDatePickDialog(tv4);
                break;
            // The checks run in form order and return at the first empty field, so only one toast
            // appears. For example, with tv1 filled and tv2 empty, the user sees only the
            // application-date message. tv5, tv9, tv11 and tv_qt are not checked.
            case R.id.tv_tj:
                if (TextUtils.isEmpty(tv1.getText())) {
                    ShowToast.show("请输入单位名称");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv2.getText())) {
                    ShowToast.show("请选择申请日期");
                    return;
                }

                if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请选择工作用餐类别");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv4.getText())) {
                    ShowToast.show("请选择用餐日期");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv6.getText())) {
                    ShowToast.show("请输入来访单位及人数");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv7.getText())) {
                    ShowToast.show("请输入来访事由");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv8.getText())) {
                    ShowToast.show("请输入用餐地点");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv10.getText())) {
                    ShowToast.show("请输入用餐预算金额(小写)");
                    return;
                }

                // The reviewer checks look at the displayed text, so a stage loaded by initData2
                // passes, while a stage reset by onActivityResult with no leaf chosen fails.
                if (!CommentUtils.isNotEmpty(tv12.getText())) {
                    ShowToast.show("请选择部门负责人");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv13.getText())) {
                    ShowToast.show("请选择分管领导人");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv14.getText())) {
                    ShowToast.show("请选择开发区负责人");
                    return;
                }

                // postData decides the zt value by whether any reviewer nodes exist.
                postData();

                break;
            // Runs the same checks in the same order, then calls postData2, which always sends zt
            // "1".
            case R.id.tv_bc:
                if (TextUtils.isEmpty(tv1.getText())) {
                    ShowToast.show("请输入单位名称");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv2.getText())) {
                    ShowToast.show("请选择申请日期");
                    return;
                }

                if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请选择工作用餐类别");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv4.getText())) {
                    ShowToast.show("请选择用餐日期");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv6.getText())) {
                    ShowToast.show("请输入来访单位及人数");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv7.getText())) {
                    ShowToast.show("请输入来访事由");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv8.getText())) {
                    ShowToast.show("请输入用餐地点");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv10.getText())) {
                    ShowToast.show("请输入用餐预算金额(小写)");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv12.getText())) {
                    ShowToast.show("请选择部门负责人");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv13.getText())) {
                    ShowToast.show("请选择分管领导人");
                    return;
                }

                if (!CommentUtils.isNotEmpty(tv14.getText())) {
                    ShowToast.show("请选择开发区负责人");
                    return;
                }

                postData2();

                break;
            // Each request code is matched in onActivityResult to fill the matching stage.
            case R.id.tv12:
                intent = new Intent(mContext, TreeActivity1.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv13:
                intent = new Intent(mContext, TreeActivity1.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv14:
                intent = new Intent(mContext, TreeActivity1.class);
                startActivityForResult(intent, 102);
                break;
            default:
                break;
        }
    }

    /**
     * Handles only RESULT_OK results with codes 100, 101 and 102; a cancelled pick leaves the
     * stage text and nodes as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {//选择部门负责人
                // Resets the accumulators and the view before rebuilding, so a new pick replaces
                // the earlier one instead of adding to it.
                nameValue1 = "";
                idValue1 = "";
                tv12.setText("");
                tv12.setHint("添加部门负责人");
                nodes1.clear();
                // The list replaces nodes1 entirely and keeps every returned node, including
                // non-leaf ones, and postData later sends every node in it.
                nodes1 = (ArrayList<Node>) data.getSerializableExtra("222");//获取得到的数据
                String nameValue = "";
                for (int i = 0; i < nodes1.size(); i++) {
                    Node node = nodes1.get(i);
                    // Only leaf nodes are joined, each with a comma in front when the accumulator
                    // is already non-empty. For example, [group, A(7), B(9)] gives nameValue1
                    // "A,B" and idValue1 "7,9".
                    if (node.isLeaf()) {
                        if (!nameValue.equals("")) {
                            nameValue += ",";
                        }
                        if (!nameValue1.equals("")) {
                            nameValue1 += ",";
                        }
                        if (!idValue1.equals("")) {
                            idValue1 += ",";
                        }
                        nameValue += node.getText() + "(" + node.getValue() + ")";
                        nameValue1 += node.getText();
                        idValue1 += node.getValue();
                    }
                }
                // Only the bare names are shown; an empty pick leaves tv12 blank so that the hint
                // shows.
                tv12.setText(nameValue1);

            } else if (requestCode == 101) {
                nameValue2 = "";
                idValue2 = "";
                tv13.setText("");
                tv13.setHint("添加分管领导人");
                nodes2.clear();
                nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");//获取得到的数据
                String nameValue = "";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node = nodes2.get(i);
                    if (node.isLeaf()) {
                        if (!nameValue.equals("")) {
                            nameValue += ",";
                        }
                        if (!nameValue2.equals("")) {
                            nameValue2 += ",";
                        }
                        if (!idValue2.equals("")) {
                            idValue2 += ",";
                        }
                        nameValue += node.getText() + "(" + node.getValue() + ")";
                        nameValue2 += node.getText();
                        idValue2 += node.getValue();
                    }
                }
                tv13.setText(nameValue2);
            } else if (requestCode == 102) {
                nameValue3 = "";
                idValue3 = "";
                tv14.setText("");
                tv14.setHint("添加开发区领导人");
                nodes3.clear();
                nodes3 = (ArrayList<Node>) data.getSerializableExtra("222");//获取得到的数据
                String nameValue = "";
                for (int i = 0; i < nodes3.size(); i++) {
                    Node node = nodes3.get(i);
                    if (node.isLeaf()) {
                        if (!nameValue.equals("")) {
                            nameValue += ",";
                        }
                        if (!nameValue3.equals("")) {
                            nameValue3 += ",";
                        }
                        if (!idValue3.equals("")) {
                            idValue3 += ",";
                        }
                        nameValue += node.getText() + "(" + node.getValue() + ")";
                        nameValue3 += node.getText();
                        idValue3 += node.getValue();
                    }
                }
                tv14.setText(nameValue3);
            }
        }
    }

    /**
     * Opens a year-month-day wheel picker and writes the chosen day into the given TextView; the
     * wheels are cyclic, so scrolling past the last value wraps around.
     */
    private void showDatePickDialog(final TextView tv) {

        TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        // Formats with the default time zone, so a chosen instant shows as that
                        // local day, such as "2020-01-05".
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        tv.setText(sdf.format(date));
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(true)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12);
        TimePickerDialog mDialogAll = builder.build();
        // Shown through the support fragment manager with the tag "ALL".
        mDialogAll.show(getSupportFragmentManager(), "ALL");
    }

    /**
     * Builds the update request from the current view text and node lists, posts it, and on
     * success closes with RESULT_OK so the caller can refresh.
     */
    private void postData() {
        Map<String, String> params = new HashMap<String, String>();

        // The id comes from the intent item, while userid and depid come from BaseActivity and not
        // from the loaded record; pid and zffs are always sent empty.
        params.put("id", "" + dataBean.getId());
        params.put("pid", "");
        params.put("userid", "" + getUserID());
        // Prefixing with "" turns each CharSequence into a String for the map.
        params.put("dwmc", "" + tv1.getText());
        params.put("depname", "" + tv3.getText());
        params.put("depid", "" + getDepartID());
        params.put("sqrq", "" + tv2.getText());
        params.put("ycrq", "" + tv4.getText());
        params.put("yclb", "" + reasonCode);
        params.put("qt", "" + tv_qt.getText());
        params.put("jbr", "" + tv5.getText());
        params.put("lfdwrs", "" + tv6.getText());
        params.put("lfsy", "" + tv7.getText());
        params.put("ycdd", "" + tv8.getText());
        params.put("pcrs", "" + tv9.getText());
        params.put("ycje", "" + tv10.getText());
        params.put("ycjecn", "" + tv11.getText());
        params.put("zffs", "");

        // Entries are added in stage order, shpc 1 then 2 then 3. For example, A(7) in nodes1 and
        // C(3) in nodes3 give
        // [{"shrmz":"A","shr":"7","shpc":"1"},{"shrmz":"C","shr":"3","shpc":"3"}].
        JSONArray jsonArray = new JSONArray();

        if (nodes1.size() > 0) {
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz", "" + nodes1.get(i).getText());
                    jsonObject.put("shr", "" + nodes1.get(i).getValue());
                    jsonObject.put("shpc", "1");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        if (nodes2.size() > 0) {
            for (int i = 0; i < nodes2.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz", "" + nodes2.get(i).getText());
                    jsonObject.put("shr", "" + nodes2.get(i).getValue());
                    jsonObject.put("shpc", "2");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes3.size() > 0) {
            for (int i = 0; i < nodes3.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz", "" + nodes3.get(i).getText());
                    jsonObject.put("shr", "" + nodes3.get(i).getValue());
                    jsonObject.put("shpc", "3");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // With at least one reviewer the status is "2"; with none, ycsh is the empty array "[]"
        // and the status is "4".
        if (jsonArray.length() > 0) {
            params.put("ycsh", "" + jsonArray.toString());
            params.put("zt", "2");
        }else{
            params.put("ycsh", "[]");
            params.put("zt", "4");

        }

        // Both a transport failure and isSuccess false show the same "提交失败" toast and keep the
        // screen open.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/ycsq/update", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }

    /**
     * Sends the same fields and reviewer array as postData, with one difference: zt is always "1"
     * and ycsh is sent as built, which is "[]" when there are no nodes.
     */
    private void postData2() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("id", "" + dataBean.getId());
        params.put("pid", "");
        params.put("userid", "" + getUserID());
        params.put("dwmc", "" + tv1.getText());
        params.put("depname", "" + tv3.getText());
        params.put("depid", "" + getDepartID());
        params.put("sqrq", "" + tv2.getText());
        params.put("ycrq", "" + tv4.getText());
        params.put("yclb", "" + reasonCode);
        params.put("qt", "" + tv_qt.getText());
        params.put("jbr", "" + tv5.getText());
        params.put("lfdwrs", "" + tv6.getText());
        params.put("lfsy", "" + tv7.getText());
        params.put("ycdd", "" + tv8.getText());
        params.put("pcrs", "" + tv9.getText());
        params.put("ycje", "" + tv10.getText());
        params.put("ycjecn", "" + tv11.getText());
        params.put("zffs", "");

        JSONArray jsonArray = new JSONArray();

        if (nodes1.size() > 0) {
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz", "" + nodes1.get(i).getText());
                    jsonObject.put("shr", "" + nodes1.get(i).getValue());
                    jsonObject.put("shpc", "1");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        if (nodes2.size() > 0) {
            for (int i = 0; i < nodes2.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz", "" + nodes2.get(i).getText());
                    jsonObject.put("shr", "" + nodes2.get(i).getValue());
                    jsonObject.put("shpc", "2");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes3.size() > 0) {
            for (int i = 0; i < nodes3.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz", "" + nodes3.get(i).getText());
                    jsonObject.put("shr", "" + nodes3.get(i).getValue());
                    jsonObject.put("shpc", "3");
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The status does not depend on how many reviewers were added.
        params.put("zt", "1");
        params.put("ycsh", "" + jsonArray.toString());

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/ycsq/update", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }

    /**
     * Instance field initializers run when the activity object is built, before onCreate, so
     * watcher1 is already set when initView attaches it.
     */
    private TextWatcher watcher1 = new TextWatcher() {

        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // An empty amount clears the uppercase text instead of parsing it.
            if (tv10.getText().toString().isEmpty()) {
                tv11.setText("");
            } else {
                try {
                    // The amount is trimmed and parsed as a double, then passed to
                    // CommentUtils.changeMoney; input such as "12a" throws NumberFormatException
                    // and clears tv11.
                    String inMoney = CommentUtils.changeMoney(Double.parseDouble(tv10.getText().toString().trim()));
                    tv11.setText(inMoney);
                } catch (NumberFormatException e) {
                    tv11.setText("");
                }
            }
        }

        // Only onTextChanged is used; the other two callbacks are required by the interface and do
        // nothing.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
