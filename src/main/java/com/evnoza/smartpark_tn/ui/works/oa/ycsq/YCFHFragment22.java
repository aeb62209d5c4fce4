/*
 * Edits an existing request record: two server calls load the record's fields and its reviewer
 * entries for three stages, the user changes text, dates, two radio choices and the reviewers, and
 * the whole form is posted back to an update endpoint. Views are bound and listeners attached
 * before either request is sent, so the values initData1 writes pass through the same radio and
 * text listeners as user input. Reviewer choices live in nodes1, nodes2 and nodes3. They are
 * filled first from the server list in initData2, later replaced by picker results in
 * onActivityResult, and serialized by postData and postData2. The submit and save buttons run the
 * same checks in the same order and differ in the zt value sent and the message shown.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.base.BaseFragment;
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
 * The lint suppression covers the non-default constructor below. When Android recreates a fragment
 * it calls the no-argument constructor, so dataBean is then null and onCreateView falls back to
 * the activity's intent extra.
 */
@SuppressLint("ValidFragment")
public class YCFHFragment22 extends BaseFragment implements View.OnClickListener {

    /**
     * Holds the host activity, captured in onCreateView and used as the context for both requests
     * and for starting the picker.
     */
    Context mContext;

    /**
     * tv1 through tv11 are the form inputs. tv2 and tv4 are filled through the date picker, and
     * watcher1 fills tv11 from tv10.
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
    @BindView(R.id.tv11)
    TextView tv11;
    /**
     * tv12, tv13 and tv14 show the reviewers for stages 1, 2 and 3. Tapping one opens the picker
     * with request code 100, 101 or 102.
     */
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    /**
     * Its selection becomes reasonCode through getReason, and the third choice reveals tv_qt.
     */
    @BindView(R.id.reason_list)
    RadioGroup reason_list;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    /**
     * Hidden at start and shown only while radio3 is chosen. Its text is posted as qt whether it
     * is visible or not.
     */
    @BindView(R.id.tv_qt)
    TextView tv_qt;


    /**
     * Submit button, routed through onClick to postData.
     */
    @BindView(R.id.tv_tj)
    TextView tv_tj;

    /**
     * Save button, routed through onClick to postData2.
     */
    @BindView(R.id.tv_bc)
    TextView tv_bc;


    /**
     * The record being edited. Its getId keys the detail request and is posted as pid; its getCid
     * keys the reviewer request and is posted as id.
     */
    YCSQBean1.DataBean dataBean;


    /**
     * Its selection becomes reasonCode2 through getReason2.
     */
    @BindView(R.id.reason_list2)
    RadioGroup reason_list2;
    @BindView(R.id.radio2_1)
    RadioButton radio2_1;
    @BindView(R.id.radio2_2)
    RadioButton radio2_2;
    @BindView(R.id.radio2_3)
    RadioButton radio2_3;
    @BindView(R.id.radio2_4)
    RadioButton radio2_4;


    /**
     * Holds "1" to "3" from reason_list, or the raw server value set in initData1. Empty means
     * nothing was chosen, which blocks both submit and save.
     */
    String reasonCode = "";
    /**
     * Holds "1" to "4" from reason_list2, or the raw server zffs value. Empty blocks both submit
     * and save.
     */
    String reasonCode2 = "";

    /**
     * Reviewer nodes for stages 1, 2 and 3. postData writes every element of each list with shpc
     * "1", "2" or "3".
     */
    List<Node> nodes1 = new ArrayList<>();
    List<Node> nodes2 = new ArrayList<>();
    List<Node> nodes3 = new ArrayList<>();

    /**
     * Comma-joined texts and values of the leaf nodes last picked for stage 1. The pairs for
     * stages 2 and 3 work the same way.
     */
    String nameValue1 = "";
    String idValue1 = "";

    String nameValue2 = "";
    String idValue2 = "";
    String nameValue3 = "";
    String idValue3 = "";

    /**
     * Used when Android recreates the fragment; dataBean is then read from the activity intent.
     */
    public YCFHFragment22() {
    }

    /**
     * Supplies the record directly, but the reference is not kept if the system recreates the
     * fragment.
     */
    public YCFHFragment22(YCSQBean1.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * Inflation and binding must come before initView, which touches the bound views, and before
     * the two requests, whose callbacks write into them. Both requests run at once, so initData1
     * and initData2 can finish in either order; they write to separate views.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ycfh_edit, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        if (dataBean == null) {
            // The cast expects the extra to hold a YCSQBean1.DataBean. The record must arrive
            // either through the constructor or as this serializable "data" extra before the
            // requests below read it.
            dataBean = (YCSQBean1.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        initView();
        getFormDetail();
        getFormDetai2();
        return view;
    }

    /**
     * Wires every clickable view to onClick and hides tv_qt until the third category is chosen. It
     * also attaches the listeners that keep reasonCode, reasonCode2 and tv11 in step with the
     * views.
     */
    private void initView() {
        tv2.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        tv_bc.setOnClickListener(this);
        tv12.setOnClickListener(this);
        tv13.setOnClickListener(this);
        tv14.setOnClickListener(this);
        tv_qt.setVisibility(View.GONE);


        // Registered before any data loads, so the setChecked calls in initData1 also run through
        // getReason.
        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason(checkedId);
            }
        });
        reason_list2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason2(checkedId);
            }
        });
        // Only tv10 has a watcher; every other field is read directly when posting.
        tv10.addTextChangedListener(watcher1);
    }

    /**
     * Maps the checked radio id to reasonCode "1", "2" or "3" and shows tv_qt only for the third.
     * The isChecked guard leaves the code unchanged when the button is not checked. An id outside
     * the three cases, such as -1 after the group is cleared, changes nothing.
     */
    private void getReason(int checkedId) {
        switch (checkedId) {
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
     * Same pattern for the second group, mapping radio2_1 to radio2_4 onto "1" to "4". This group
     * has no extra field to show.
     */
    private void getReason2(int checkedId) {
        switch (checkedId) {
            case R.id.radio2_1:
                if (radio2_1.isChecked()) {
                    reasonCode2 = "1";
                }
                break;
            case R.id.radio2_2:
                if (radio2_2.isChecked()) {
                    reasonCode2 = "2";
                }
                break;
            case R.id.radio2_3:
                if (radio2_3.isChecked()) {
                    reasonCode2 = "3";
                }
                break;
            case R.id.radio2_4:
                if (radio2_4.isChecked()) {
                    reasonCode2 = "4";
                }
                break;

        }
    }

    /**
     * Recomputes tv11 from tv10 on every edit. Empty input clears tv11; otherwise the trimmed text
     * is parsed as a double and passed to CommentUtils.changeMoney. For example, "120" becomes
     * 120.0 before conversion, while "." or "-" cannot be parsed, so tv11 is cleared instead of
     * the exception escaping.
     */
    private TextWatcher watcher1 = new TextWatcher() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The emptiness check uses the untrimmed text, so a lone space reaches the parser.
            // Trimming leaves an empty string, the parse throws, and the catch clears tv11.
            if (tv10.getText().toString().isEmpty()) {
                tv11.setText("");
            } else {
                try {
                    String money = CommentUtils.changeMoney(Double.valueOf(Double.parseDouble(tv10.getText().toString().trim())));
                    tv11.setText(money);
                } catch (NumberFormatException e) {
                    tv11.setText("");
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Loads the record by dataBean.getId and fills the form through initData1. A response whose
     * isSuccess is false leaves the form untouched with no message; only onFailure shows a toast.
     */
    private void getFormDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + dataBean.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsq/getYcsq", params, new GsonResponseHandler<YCXQBean1>() {
            @Override
            public void onSuccess(int statusCode, YCXQBean1 bean) {
                // Only a true flag reaches initData1, which reads getData().getYcsq().
                if (bean.isSuccess()) {
                    initData1(bean.getData().getYcsq());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("获取数据失败");
            }
        });
    }


    /**
     * Loads the reviewer entries keyed by dataBean.getCid and hands the list to initData2. A
     * failure is ignored and leaves tv12 to tv14 as inflated, so the checks in onClick depend on
     * the picker.
     */
    private void getFormDetai2() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + dataBean.getCid());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsq/queryShList", params, new GsonResponseHandler<RCSHXQBean1>() {
            @Override
            public void onSuccess(int statusCode, RCSHXQBean1 bean) {
                if (bean.isSuccess()) {
                    initData2(bean.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * Copies each server field into its view, using an empty string when CommentUtils.isNotEmpty
     * rejects it, then restores both radio groups. Order matters here. Setting tv10 fires watcher1
     * and computes tv11, and the later tv11 assignment then replaces that with the server's
     * ycjecn. An empty ycjecn therefore leaves tv11 blank even when tv10 holds an amount.
     */
    @SuppressLint("SetTextI18n")
    private void initData1(YCXQBean1.DataBean.YcsqBean dataBean) {
        if (CommentUtils.isNotEmpty(dataBean.getDwmc())) {
            tv1.setText("" + dataBean.getDwmc());
        } else {
            tv1.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getSqrq())) {
            tv2.setText("" + dataBean.getSqrq());
        } else {
            tv2.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getDepname())) {
            tv3.setText("" + dataBean.getDepname());
        } else {
            tv3.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getYcrq())) {
            tv4.setText("" + dataBean.getYcrq());
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getJbr())) {
            tv5.setText("" + dataBean.getJbr());
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getLfdwrs())) {
            tv6.setText("" + dataBean.getLfdwrs());
        } else {
            tv6.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getLfsy())) {
            tv7.setText("" + dataBean.getLfsy());
        } else {
            tv7.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getYcdd())) {
            tv8.setText("" + dataBean.getYcdd());
        } else {
            tv8.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getPcrs())) {
            tv9.setText("" + dataBean.getPcrs());
        } else {
            tv9.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getYcje())) {
            tv10.setText("" + dataBean.getYcje());
        } else {
            tv10.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getYcjecn())) {
            tv11.setText("" + dataBean.getYcjecn());
        } else {
            tv11.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getQt())) {
            tv_qt.setText("" + dataBean.getQt());
        } else {
            tv_qt.setText("");
        }

        // The code is stored before any radio is checked. A value outside "1" to "3" keeps
        // yclbIndex at -1 and checks no button, yet reasonCode stays non-empty and passes the
        // checks in onClick. For "3", setChecked also triggers getReason, which shows tv_qt just
        // as the next step does.
        int yclbIndex = -1;
        if (CommentUtils.isNotEmpty(dataBean.getYclb())) {
            reasonCode = String.valueOf(dataBean.getYclb()).trim();
            switch (reasonCode) {
                case "1":
                    yclbIndex = 0;
                    break;
                case "2":
                    yclbIndex = 1;
                    break;
                case "3":
                    yclbIndex = 2;
                    break;
            }
            switch (yclbIndex) {
                case 0:
                    radio1.setChecked(true);
                    break;
                case 1:
                    radio2.setChecked(true);
                    break;
                case 2:
                    radio3.setChecked(true);
                    tv_qt.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Same two-step mapping for zffs: "1" to "4" select radio2_1 to radio2_4. Any other
        // non-empty value selects nothing but still fills reasonCode2.
        int zffsIndex = -1;
        if (CommentUtils.isNotEmpty(dataBean.getZffs())) {
            reasonCode2 = String.valueOf(dataBean.getZffs()).trim();
            switch (reasonCode2) {
                case "1":
                    zffsIndex = 0;
                    break;
                case "2":
                    zffsIndex = 1;
                    break;
                case "3":
                    zffsIndex = 2;
                    break;
                case "4":
                    zffsIndex = 3;
                    break;
            }
            switch (zffsIndex) {
                case 0:
                    radio2_1.setChecked(true);
                    break;
                case 1:
                    radio2_2.setChecked(true);
                    break;
                case 2:
                    radio2_3.setChecked(true);
                    break;
                case 3:
                    radio2_4.setChecked(true);
                    break;
            }
        }

    }


    /**
     * Walks the reviewer entries and routes each by shpc: 1 to tv12 and nodes1, 2 to tv13 and
     * nodes2, 3 to tv14 and nodes3; other shpc values are skipped. Several entries for one stage
     * all join that stage's node list, but the view keeps only the last entry's text.
     */
    @SuppressLint("SetTextI18n")
    private void initData2(List<RCSHXQBean1.DataBean> data) {
        // An empty list clears all three views, so submit and save stay blocked until reviewers
        // are chosen through the picker.
        if (data.size() <= 0) {
            tv12.setText("");
            tv13.setText("");
            tv14.setText("");
        } else {
            for (int i = 0; i < data.size(); i++) {
                // Within each stage, shjg "1" or "0" prefixes the reviewer line with an agree or
                // disagree label. An empty shjg shows just the reviewer. Any other value clears
                // the view, sets a hint and adds no node.
                if (data.get(i).getShpc() == 1) {
                    if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
                        // Example: an entry with shpc 1, shjg "1" and a shsj value fills tv12 with
                        // three lines: the agree label, the reviewer line built from shrmz, and
                        // the time. A missing shsj leaves the last line empty.
                        if (data.get(i).getShjg().equals("1")) {
                            String name = "" + data.get(i).getShrmz();
                            String time = "";
                            if (CommentUtils.isNotEmpty(data.get(i).getShsj())) {
                                time = "" + data.get(i).getShsj();
                            }
                            // Each Node pairs the display name from shrmz with shr as its value.
                            // postData writes these back as shrmz and shr.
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
                            tv12.setHint("添加部门负责人");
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
                } else if (data.get(i).getShpc() == 2) {
                    // Stage 2 repeats the stage 1 logic with tv13, nodes2 and its own hint.
                    if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
                        if (data.get(i).getShjg().equals("1")) {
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
                            tv13.setHint("添加分管领导人");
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
                } else if (data.get(i).getShpc() == 3) {
                    // Stage 3 repeats the same logic with tv14, nodes3 and its own hint.
                    if (CommentUtils.isNotEmpty(data.get(i).getShjg())) {
                        if (data.get(i).getShjg().equals("1")) {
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
                            tv14.setHint("添加开发区负责人");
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
        }
    }


    /**
     * Dispatches taps. tv2 and tv4 open the date picker, tv12 to tv14 open TreeActivity1 with a
     * per-stage request code, and tv_tj and tv_bc validate the form before posting.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv2:
                showDatePickDialog(tv2);
                break;
            case R.id.tv4:
                showDatePickDialog(tv4);
                break;
            // Checks run top to bottom, and the first empty field shows its prompt and stops. tv3,
            // tv5, tv9, tv11 and tv_qt are not required. Only tv1 uses TextUtils.isEmpty; the rest
            // go through CommentUtils.isNotEmpty.
            case R.id.tv_tj:
                if (TextUtils.isEmpty(tv1.getText())) {
                    ShowToast.show("请输入单位名称");
                } else if (!CommentUtils.isNotEmpty(tv2.getText())) {
                    ShowToast.show("请选择申请日期");
                } else if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请选择工作用餐类别");
                } else if (!CommentUtils.isNotEmpty(tv4.getText())) {
                    ShowToast.show("请选择用餐日期");
                } else if (!CommentUtils.isNotEmpty(tv6.getText())) {
                    ShowToast.show("请输入来访单位及人数");
                } else if (!CommentUtils.isNotEmpty(tv7.getText())) {
                    ShowToast.show("请输入来访事由");
                } else if (!CommentUtils.isNotEmpty(tv8.getText())) {
                    ShowToast.show("请输入用餐地点");
                } else if (!CommentUtils.isNotEmpty(tv10.getText())) {
                    ShowToast.show("请输入用餐预算金额(小写)");
                } else if (!CommentUtils.isNotEmpty(reasonCode2)) {
                    ShowToast.show("请选择结算方式");
                } else if (!CommentUtils.isNotEmpty(tv12.getText())) {
                    ShowToast.show("请选择部门负责人");
                } else if (!CommentUtils.isNotEmpty(tv13.getText())) {
                    ShowToast.show("请选择分管领导人");
                } else if (!CommentUtils.isNotEmpty(tv14.getText())) {
                    ShowToast.show("请选择开发区负责人");
                } else {
                    postData();
                }
                break;

            // Runs the same checks as submit, so saving also needs a complete form, including all
            // three reviewer stages.
            case R.id.tv_bc:
                if (TextUtils.isEmpty(tv1.getText())) {
                    ShowToast.show("请输入单位名称");
                } else if (!CommentUtils.isNotEmpty(tv2.getText())) {
                    ShowToast.show("请选择申请日期");
                } else if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请选择工作用餐类别");
                } else if (!CommentUtils.isNotEmpty(tv4.getText())) {
                    ShowToast.show("请选择用餐日期");
                } else if (!CommentUtils.isNotEmpty(tv6.getText())) {
                    ShowToast.show("请输入来访单位及人数");
                } else if (!CommentUtils.isNotEmpty(tv7.getText())) {
                    ShowToast.show("请输入来访事由");
                } else if (!CommentUtils.isNotEmpty(tv8.getText())) {
                    ShowToast.show("请输入用餐地点");
                } else if (!CommentUtils.isNotEmpty(tv10.getText())) {
                    ShowToast.show("请输入用餐预算金额(小写)");
                } else if (!CommentUtils.isNotEmpty(reasonCode2)) {
                    ShowToast.show("请选择结算方式");
                } else if (!CommentUtils.isNotEmpty(tv12.getText())) {
                    ShowToast.show("请选择部门负责人");
                } else if (!CommentUtils.isNotEmpty(tv13.getText())) {
                    ShowToast.show("请选择分管领导人");
                } else if (!CommentUtils.isNotEmpty(tv14.getText())) {
                    ShowToast.show("请选择开发区负责人");
                } else {
                    postData2();
                }
                break;
            // Request codes 100, 101 and 102 tie the picker result back to stage 1, 2 or 3 in
            // onActivityResult.
            case R.id.tv12:
                Intent intent1 = new Intent(mContext, TreeActivity1.class);
                startActivityForResult(intent1, 100);
                break;
            case R.id.tv13:
                Intent intent2 = new Intent(mContext, TreeActivity1.class);
                startActivityForResult(intent2, 101);
                break;
            case R.id.tv14:
                Intent intent3 = new Intent(mContext, TreeActivity1.class);
                startActivityForResult(intent3, 102);
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker keeps the previous reviewers and
     * text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The old selection is wiped, the node list is replaced by the "222" extra, and the
            // leaf nodes are joined with commas. For leaves with texts A and B and values 7 and 9,
            // nameValue1 becomes "A,B", idValue1 becomes "7,9", and tv12 shows "A,B". With no
            // leaf, tv12 ends empty and blocks submit. The list also keeps non-leaf nodes, and
            // postData sends every node.
            if (requestCode == 100) {
                nameValue1 = "";
                idValue1 = "";
                tv12.setText("");
                tv12.setHint("添加部门负责人");
                nodes1.clear();
                nodes1 = (ArrayList<Node>) data.getSerializableExtra("222");
                String sbText = "";
                for (int i = 0; i < nodes1.size(); i++) {
                    Node item1 = nodes1.get(i);
                    if (item1.isLeaf()) {
                        // A comma is added only before the second and later leaves, so no leading
                        // or trailing separator appears.
                        if (!sbText.equals("")) {
                            sbText += ",";
                        }
                        if (!nameValue1.equals("")) {
                            nameValue1 += ",";
                        }
                        if (!idValue1.equals("")) {
                            idValue1 += ",";
                        }
                        sbText += item1.getText() + "(" + item1.getValue() + ")";
                        nameValue1 += item1.getText();
                        idValue1 += item1.getValue();
                    }
                }
                tv12.setText(nameValue1);
            } else if (requestCode == 101) {
                nameValue2 = "";
                idValue2 = "";
                tv13.setText("");
                tv13.setHint("添加分管领导人");
                nodes2.clear();
                nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");
                String sbText = "";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node item1 = nodes2.get(i);
                    if (item1.isLeaf()) {
                        if (!sbText.equals("")) {
                            sbText += ",";
                        }
                        if (!nameValue2.equals("")) {
                            nameValue2 += ",";
                        }
                        if (!idValue2.equals("")) {
                            idValue2 += ",";
                        }
                        sbText += item1.getText() + "(" + item1.getValue() + ")";
                        nameValue2 += item1.getText();
                        idValue2 += item1.getValue();
                    }
                }
                tv13.setText(nameValue2);
            } else if (requestCode == 102) {
                nameValue3 = "";
                idValue3 = "";
                tv14.setText("");
                tv14.setHint("添加开发区领导人");
                nodes3.clear();
                nodes3 = (ArrayList<Node>) data.getSerializableExtra("222");
                String sbText = "";
                for (int i = 0; i < nodes3.size(); i++) {
                    Node item1 = nodes3.get(i);
                    if (item1.isLeaf()) {
                        if (!sbText.equals("")) {
                            sbText += ",";
                        }
                        if (!nameValue3.equals("")) {
                            nameValue3 += ",";
                        }
                        if (!idValue3.equals("")) {
                            idValue3 += ",";
                        }
                        sbText += item1.getText() + "(" + item1.getValue() + ")";
                        nameValue3 += item1.getText();
                        idValue3 += item1.getValue();
                    }
                }
                tv14.setText(nameValue3);
            }

        }
    }

    /**
     * Shows a year-month-day picker for the given view. The chosen instant is formatted as
     * yyyy-MM-dd with SimpleDateFormat's default time zone and written straight into that view,
     * replacing any loaded date. With setCyclic, the wheels wrap from their last value back to the
     * first.
     */
    private void showDatePickDialog(final TextView tv) {
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String newDate = sdf.format(date);
                        tv.setText(newDate);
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
                .setWheelItemTextSize(12)
                .build();

        // The dialog is shown through the host activity's support fragment manager under the tag
        // "ALL", so the fragment must be attached when this runs.
        mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), "ALL");

    }


    /**
     * Submits the record's fields, both codes and every reviewer node, sent as a JSON array in
     * ycsh. On success it sets RESULT_OK on the host activity and finishes it.
     */
    private void postData() {
        Map<String, String> params = new HashMap<>();
        // The roles are reversed relative to the loading requests: the cid value goes in id, and
        // the record id goes in pid.
        params.put("id", "" + dataBean.getCid());
        params.put("pid", "" + dataBean.getId());
        // getUserID and getDepartID come from BaseFragment.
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
        params.put("zffs", "" + reasonCode2);

        // Entries are appended stage by stage, so the array lists stage 1 reviewers first, then
        // stage 2, then stage 3. One node in nodes1 with text A and value 7 yields
        // {"shrmz":"A","shr":"7","shpc":"1"}.
        JSONArray jsonArray = new JSONArray();

        if (nodes1.size() > 0) {
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", "" + nodes1.get(i).getText());
                    object.put("shr", "" + nodes1.get(i).getValue());
                    object.put("shpc", "1");
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes2.size() > 0) {
            for (int i = 0; i < nodes2.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", "" + nodes2.get(i).getText());
                    object.put("shr", "" + nodes2.get(i).getValue());
                    object.put("shpc", "2");
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes3.size() > 0) {
            for (int i = 0; i < nodes3.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", "" + nodes3.get(i).getText());
                    object.put("shr", "" + nodes3.get(i).getValue());
                    object.put("shpc", "3");
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // With at least one reviewer node, zt is "2". With none, ycsh is the literal "[]" and zt
        // is "4".
        if (jsonArray.length() > 0) {
            params.put("ycsh", "" + jsonArray.toString());
            params.put("zt", "2");
        } else {
            params.put("ycsh", "[]");
            params.put("zt", "4");
        }
        // postData2 posts to the same URL. bean.isSuccess decides between finishing the activity
        // and a failure toast, and onFailure shows that same toast.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/ycsq/update", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent i = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, i);
                    getActivity().finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }
        });
    }

    /**
     * Saves rather than submits. It sends the same fields and reviewer array as postData, but zt
     * is always "1" and the toasts use the save wording.
     */
    private void postData2() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + dataBean.getCid());
        params.put("pid", "" + dataBean.getId());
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
        params.put("zffs", "" + reasonCode2);


        JSONArray jsonArray = new JSONArray();

        if (nodes1.size() > 0) {
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", "" + nodes1.get(i).getText());
                    object.put("shr", "" + nodes1.get(i).getValue());
                    object.put("shpc", "1");
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes2.size() > 0) {
            for (int i = 0; i < nodes2.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", "" + nodes2.get(i).getText());
                    object.put("shr", "" + nodes2.get(i).getValue());
                    object.put("shpc", "2");
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes3.size() > 0) {
            for (int i = 0; i < nodes3.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz", "" + nodes3.get(i).getText());
                    object.put("shr", "" + nodes3.get(i).getValue());
                    object.put("shpc", "3");
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Unlike postData, there is no branch on the array length. An empty array serializes as
        // "[]", the same text postData sends in that case.
        params.put("zt", "1");
        params.put("ycsh", "" + jsonArray.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/ycsq/update", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean bean) {
                if (bean.isSuccess()) {
                    ShowToast.show("保存成功");
                    Intent i = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, i);
                    getActivity().finish();
                } else {
                    ShowToast.show("保存失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("保存失败");
            }
        });
    }

}
