/*
 * Backs a form for editing a work-meal request: it fills the department and handler fields from a
 * YCSQBean1.DataBean, takes the meal category and settlement method from two radio groups, gets
 * dates from a picker dialog and picks three levels of approvers through TreeActivity1. The
 * fragment's fields carry state between these steps: the codes in reasonCode and reasonCode2, the
 * node lists and the comma-joined names shown in tv12 to tv14. The save button and the submit
 * button run the same required-field checks in the same order, then post the same key set to one
 * insert endpoint. They differ only in the status sent as zt and in the toasts shown. On a
 * successful response the host activity is finished with RESULT_OK.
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
 * The lint suppression covers the constructor that takes a DataBean; when Android recreates the
 * fragment it calls the no-argument constructor, so dataBean is then null and onCreateView reads
 * it from the activity's intent instead.
 */
@SuppressLint("ValidFragment")
public class YCFHFragment2 extends BaseFragment implements View.OnClickListener {
    /**
     * Set to the host activity in onCreateView; it is used as the context for the picker intents
     * and for the HTTP posts.
     */
    Context mContext;
    /**
     * Unit name; it is the only required field checked with TextUtils.isEmpty rather than
     * CommentUtils.isNotEmpty.
     */
    @BindView(R.id.tv1)
    EditText tv1;
    /**
     * Application date; it is filled only by the date picker opened on click, as yyyy-MM-dd.
     */
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    /**
     * Meal category group; its listener maps radio1..radio3 to reasonCode "1".."3", and only
     * radio3 shows tv_qt.
     */
    @BindView(R.id.reason_list)
    RadioGroup reason_list;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    /**
     * Remark field, hidden at start; its text is sent as qt whether or not it is visible.
     */
    @BindView(R.id.tv_qt)
    TextView tv_qt;

    /**
     * Handler name, prefilled from dataBean.getJbr() and made non-focusable in initView so it is
     * not edited by typing.
     */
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
    /**
     * Budget amount in figures; watcher1 writes CommentUtils.changeMoney of its value into tv11 on
     * every change.
     */
    @BindView(R.id.tv10)
    EditText tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    //结算方式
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
     * tv12, tv13 and tv14 show the comma-joined leaf names picked for request codes 100, 101 and
     * 102.
     */
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;

    @BindView(R.id.tv_bc)
    TextView tv_bc;
    @BindView(R.id.tv_tj)
    TextView tv_tj;

    /**
     * Stays "" until a radio in reason_list is checked, and an empty value blocks both save and
     * submit; clearing the group does not reset it, because -1 matches no case in getReason.
     */
    String reasonCode = "";
    /**
     * Settlement code "1".."4" for radio2_1..radio2_4; like reasonCode, an empty value blocks both
     * posts.
     */
    String reasonCode2 = "";

    /**
     * nodes1, nodes2 and nodes3 hold the list returned for request codes 100, 101 and 102, and
     * each post turns them into approver entries with shpc "1", "2" and "3".
     */
    List<Node> nodes1 = new ArrayList<>();
    List<Node> nodes2 = new ArrayList<>();
    List<Node> nodes3 = new ArrayList<>();
    /**
     * Each nameValue/idValue pair holds the comma-joined texts and values of the leaf nodes from
     * the latest picker result for its level, rebuilt from "" each time.
     */
    String nameValue1 = "";
    String idValue1 = "";
    String nameValue2 = "";
    String idValue2 = "";
    String nameValue3 = "";
    String idValue3 = "";

    /**
     * The record being edited; initView and both posts dereference it, so it must be set before
     * initView runs, either by the constructor or from the intent extra "data".
     */
    YCSQBean1.DataBean dataBean;

    /**
     * Used when the system recreates the fragment; dataBean is then resolved from the intent in
     * onCreateView.
     */
    public YCFHFragment2() {
    }

    public YCFHFragment2(YCSQBean1.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ycfh_edit, container, false);
        // Binding comes before initView because initView reads and wires the bound views.
        ButterKnife.bind(this, rootView);
        // A dataBean passed through the constructor takes precedence; the intent extra is read
        // only when none was passed.
        if (dataBean == null) {
            dataBean = (YCSQBean1.DataBean) getActivity().getIntent().getSerializableExtra("data");
        }
        mContext = getActivity();
        initView();
        return rootView;
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // tv3 and tv5 only display the prefilled department and handler, and both are sent
        // unchanged as depname and jbr.
        tv3.setFocusable(false);
        tv5.setFocusable(false);
        // Each field is filled only when the bean value is non-empty; otherwise the layout's text
        // or hint stays.
        if (CommentUtils.isNotEmpty(dataBean.getDepname())) {
            tv3.setText(dataBean.getDepname() + "");
        }
        if (CommentUtils.isNotEmpty(dataBean.getJbr())) {
            tv5.setText(dataBean.getJbr() + "");
        }
        // All clickable views share onClick, which tells them apart by view id.
        tv2.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        tv_bc.setOnClickListener(this);

        tv12.setOnClickListener(this);
        tv13.setOnClickListener(this);
        tv14.setOnClickListener(this);


        // Hidden first so the remark shows only after radio3 is chosen.
        tv_qt.setVisibility(View.GONE);
        // The listener passes the newly checked button id; getReason then re-checks isChecked
        // before storing a code.
        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                getReason(i);
            }
        });

        reason_list2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                getReason2(i);
            }
        });

        // Keeps tv11 in step with tv10 from the first keystroke, since tv11 is sent as ycjecn.
        tv10.addTextChangedListener(watcher1);
    }

    /**
     * Maps the checked id to reasonCode and toggles the remark field: checking radio3 gives
     * reasonCode "3" and shows tv_qt, then checking radio1 gives "1" and hides tv_qt, but any text
     * typed into it stays.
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
     * Same mapping for the settlement group, with four codes and no visibility change; an id
     * outside the four cases leaves reasonCode2 as it was.
     */
    private void getReason2(int i) {
        switch (i) {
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

    @Override
    public void onClick(View view) {
        // The ids below are the view ids wired in initView; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv12://部门负责人
                // The request codes 100, 101 and 102 tell onActivityResult which approver level
                // the picked nodes belong to.
                startActivityForResult(new Intent(mContext, TreeActivity1.class), 100);
                break;
            case R.id.tv13://分管领导人
                startActivityForResult(new Intent(mContext, TreeActivity1.class), 101);
                break;
            case R.id.tv14://开发区领导人
                startActivityForResult(new Intent(mContext, TreeActivity1.class), 102);
                break;
            case R.id.tv_bc://保存
                // Checks run in a fixed order and return at the first gap, so only one toast shows
                // per tap; tv5, tv9 and tv_qt are not required.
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
                if (!CommentUtils.isNotEmpty(reasonCode2)) {
                    ShowToast.show("请选择结算方式");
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

                // Save posts with status zt "1"; the checks above are the same as for submit.
                postData2();

                break;
            // Same checks as save, in the same order; only the post method called at the end
            // differs.
            case R.id.tv_tj://提交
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
                if (!CommentUtils.isNotEmpty(reasonCode2)) {
                    ShowToast.show("请选择结算方式");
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

                // Submit posts with zt "2" or "4" depending on whether any approver entries were
                // built.
                postData();

                break;
            case R.id.tv2:
                // Both date fields use the same dialog; the callback writes straight into the
                // TextView passed in.
                showDatePickDialog(tv2);
                break;
            case R.id.tv4:
                showDatePickDialog(tv4);
                break;
        }
    }

    /**
     * 选择人员
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so cancelling the picker keeps the previous selection and
        // text for that level.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Each branch clears the strings and the field before rebuilding, so a new pick
            // replaces the old one rather than adding to it.
            if (requestCode == 100) {
                //获取部门负责人信息
                nameValue1 = "";
                idValue1 = "";
                tv12.setText("");
                tv12.setHint("添加部门负责人");
                nodes1.clear();
                // The list is replaced by the "222" extra as a whole; the leaf test below filters
                // only the strings, and nodes1 keeps the list as returned, which is what the posts
                // iterate.
                nodes1 = (ArrayList<Node>) data.getSerializableExtra("222");
                String name = "";
                for (int i = 0; i < nodes1.size(); i++) {
                    Node node = nodes1.get(i);
                    if (node.isLeaf()) {
                        // A comma is added only when a string already has content, so there is
                        // never a leading comma: leaves with text "A", value "7" and text "B",
                        // value "9" give nameValue1 "A,B" and idValue1 "7,9".
                        if (!name.equals("")) {
                            name += ",";
                        }
                        if (!nameValue1.equals("")) {
                            nameValue1 += ",";
                        }
                        if (!idValue1.equals("")) {
                            idValue1 += ",";
                        }
                        name += node.getText() + "(" + node.getValue() + ")";
                        nameValue1 += node.getText();
                        idValue1 += node.getValue();
                    }
                }
                // Only the names are shown; the field's non-empty text is what the save and submit
                // checks look for.
                tv12.setText(nameValue1);
            } else if (requestCode == 101) {//获取分管领导人信息
                // Same rebuild as for code 100, for the second approver level shown in tv13.
                nameValue2 = "";
                idValue2 = "";
                tv13.setText("");
                tv13.setHint("添加分管领导人");
                nodes2.clear();
                nodes2 = (ArrayList<Node>) data.getSerializableExtra("222");
                String name = "";
                for (int i = 0; i < nodes2.size(); i++) {
                    Node node = nodes2.get(i);
                    if (node.isLeaf()) {
                        if (!name.equals("")) {
                            name += ",";
                        }
                        if (!nameValue2.equals("")) {
                            nameValue2 += ",";
                        }
                        if (!idValue2.equals("")) {
                            idValue2 += ",";
                        }
                        name += node.getText() + "(" + node.getValue() + ")";
                        nameValue2 += node.getText();
                        idValue2 += node.getValue();
                    }
                }
                tv13.setText(nameValue2);
            } else if (requestCode == 102) {//获取开发区领导人信息
                // Same rebuild for the third approver level shown in tv14.
                nameValue3 = "";
                idValue3 = "";
                tv14.setText("");
                tv14.setHint("添加开发区领导人");
                nodes3.clear();
                nodes3 = (ArrayList<Node>) data.getSerializableExtra("222");
                String name = "";
                for (int i = 0; i < nodes3.size(); i++) {
                    Node node = nodes3.get(i);
                    if (node.isLeaf()) {
                        if (!name.equals("")) {
                            name += ",";
                        }
                        if (!nameValue3.equals("")) {
                            nameValue3 += ",";
                        }
                        if (!idValue3.equals("")) {
                            idValue3 += ",";
                        }
                        name += node.getText() + "(" + node.getValue() + ")";
                        nameValue3 += node.getText();
                        idValue3 += node.getValue();
                    }
                }
                tv14.setText(nameValue3);
            }
        }
    }

    private void showDatePickDialog(final TextView tv) {
        // The dialog picks year, month and day only (Type.YEAR_MONTH_DAY), and setCyclic lets the
        // wheels wrap from their last value to their first.
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The picked instant is formatted in the device's default time zone, with
                        // month and day padded to two digits by the yyyy-MM-dd pattern.
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String strDate = sdf.format(date);
                        tv.setText(strDate);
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

        // Shown through the activity's support FragmentManager under the tag "ALL".
        mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), "ALL");
    }

    /**
     * Only onTextChanged does work; it reads tv10 again instead of using the CharSequence passed
     * in.
     */
    private TextWatcher watcher1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty amount clears the converted text, so ycjecn is then sent as "".
            if (tv10.getText().toString().isEmpty()) {
                tv11.setText("");
            } else {
                // Text that Double.parseDouble rejects, for example "." typed alone, clears tv11.
                // The result of CommentUtils.changeMoney is sent later as ycjecn.
                try {
                    // The text is trimmed before parsing, so surrounding spaces such as " 12.5 "
                    // still convert.
                    String result = CommentUtils.changeMoney(Double.parseDouble(tv10.getText().toString().trim()));
                    tv11.setText(result);
                } catch (NumberFormatException e) {
                    tv11.setText("");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * id    	关键字id
     * userid    	用户id
     * zt    	审核状态
     * dwmc 	申请单位名称
     * depname 	责任部门 name
     * depid    	责任部门 id
     * sqrq 	申请日期
     * yclb    	工作用餐类别
     * qt    	备注
     * jbr    	经办人名称
     * lfdwrs   	来访单位及人数
     * lfsy 	来访事由
     * ycdd    	用餐地点
     * pcrs 	陪餐人数
     * ycje 	用餐预算金额
     * ycjecn 	用餐预算金额（转换后）
     * zffs 	结算方式
     * ycrq    	用餐日期
     */
    private void postData() {
        // Every value is joined with "" to make it a String; a null value would become the text
        // "null".
        Map<String, String> maps = new HashMap<>();
        // The edited record's id is sent as both id and pid.
        maps.put("id", dataBean.getId() + "");
        maps.put("pid", dataBean.getId() + "");
        // getUserID and getDepartID come from BaseFragment; depid is not taken from dataBean.
        maps.put("userid", getUserID() + "");
        maps.put("dwmc", tv1.getText() + "");
        maps.put("depname", tv3.getText() + "");
        maps.put("depid", getDepartID() + "");
        maps.put("sqrq", tv2.getText() + "");
        maps.put("ycrq", tv4.getText() + "");
        maps.put("yclb", reasonCode + "");
        // Sent even when tv_qt is hidden, so a remark typed before switching away from radio3 is
        // still posted.
        maps.put("qt", tv_qt.getText() + "");//qt    	备注

        maps.put("jbr", tv5.getText() + "");
        maps.put("lfdwrs", tv6.getText() + "");
        maps.put("lfsy", tv7.getText() + "");
        maps.put("ycdd", tv8.getText() + "");
        maps.put("pcrs", tv9.getText() + "");
        maps.put("ycje", tv10.getText() + "");
        maps.put("ycjecn", tv11.getText() + "");
        maps.put("zffs", reasonCode2 + "");

        // 审核人列表
        JSONArray jsonArray = new JSONArray();
        // Every node returned by the picker is sent. TreeActivity1 returns leaf nodes only, the
        // same ones tv12's text and idValue1 hold.
        if (nodes1.size() > 0) {
            // Entries go into one array in level order, nodes1 then nodes2 then nodes3: one
            // department head and two leaders give three objects with shpc "1", "2", "2".
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz", nodes1.get(i).getText() + "");
                    jsonObject.put("shr", nodes1.get(i).getValue() + "");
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
                    jsonObject.put("shrmz", nodes2.get(i).getText() + "");
                    jsonObject.put("shr", nodes2.get(i).getValue() + "");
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
                    jsonObject.put("shrmz", nodes3.get(i).getText() + "");
                    jsonObject.put("shr", nodes3.get(i).getValue() + "");
                    jsonObject.put("shpc", "3");

                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // With at least one entry the request goes out with status 2; with none, ycsh is the
        // literal "[]" and the status is 4.
        if (jsonArray.length() > 0) {
            maps.put("ycsh", jsonArray.toString() + "");
            maps.put("zt", 2 + "");
        } else {
            maps.put("ycsh", "[]");
            maps.put("zt", 4 + "");
        }

        // Save and submit use the same endpoint; the server tells them apart by zt.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/ycsq/insert", maps, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A transport failure and a rejected response show the same "submit failed" toast,
                // and the form stays open for another try.
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // isSuccess comes from the parsed BaseBean, so an HTTP success can still be a
                // rejected submission.
                if (response.isSuccess()) {
                    ShowToast.show("提交成功");
                    Intent intent = new Intent();
                    // RESULT_OK goes back to whoever started the host activity, and finish closes
                    // the form.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    ShowToast.show("提交失败");
                }
            }
        });
    }

    /**
     * id    	关键字id
     * userid    	用户id
     * zt    	审核状态
     * dwmc 	申请单位名称
     * depname 	责任部门 name
     * depid    	责任部门 id
     * sqrq 	申请日期
     * yclb    	工作用餐类别
     * qt    	备注
     * jbr    	经办人名称
     * lfdwrs   	来访单位及人数
     * lfsy 	来访事由
     * ycdd    	用餐地点
     * pcrs 	陪餐人数
     * ycje 	用餐预算金额
     * ycjecn 	用餐预算金额（转换后）
     * zffs 	结算方式
     * ycrq    	用餐日期
     */

    private void postData2() {
        // Builds the same key set as postData from the same fields; only the status, the ycsh
        // handling and the toast texts differ.
        Map<String, String> maps = new HashMap<>();
        maps.put("id", dataBean.getId() + "");
        maps.put("pid", dataBean.getId() + "");
        maps.put("userid", getUserID() + "");
        maps.put("dwmc", tv1.getText() + "");
        maps.put("depname", tv3.getText() + "");
        maps.put("depid", getDepartID() + "");
        maps.put("sqrq", tv2.getText() + "");
        maps.put("ycrq", tv4.getText() + "");
        maps.put("yclb", reasonCode + "");
        maps.put("qt", tv_qt.getText() + "");//qt    	备注

        maps.put("jbr", tv5.getText() + "");
        maps.put("lfdwrs", tv6.getText() + "");
        maps.put("lfsy", tv7.getText() + "");
        maps.put("ycdd", tv8.getText() + "");
        maps.put("pcrs", tv9.getText() + "");
        maps.put("ycje", tv10.getText() + "");
        maps.put("ycjecn", tv11.getText() + "");
        maps.put("zffs", reasonCode2 + "");

        // 审核人列表
        JSONArray jsonArray = new JSONArray();
        // Approver entries are built exactly as in postData, with shpc "1", "2" and "3" by level.
        if (nodes1.size() > 0) {
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shrmz", nodes1.get(i).getText() + "");
                    jsonObject.put("shr", nodes1.get(i).getValue() + "");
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
                    jsonObject.put("shrmz", nodes2.get(i).getText() + "");
                    jsonObject.put("shr", nodes2.get(i).getValue() + "");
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
                    jsonObject.put("shrmz", nodes3.get(i).getText() + "");
                    jsonObject.put("shr", nodes3.get(i).getValue() + "");
                    jsonObject.put("shpc", "3");

                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // A saved draft always gets status 1, whether or not any approvers were picked.
        maps.put("zt", 1 + "");
        // An empty JSONArray serializes as "[]", so ycsh has the same form as in postData's empty
        // case.
        maps.put("ycsh", jsonArray.toString() + "");

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/ycsq/insert", maps, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Save failures and rejections show "save failed" and leave the form open.
                ShowToast.show("保存失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // On success the host activity finishes with RESULT_OK, the same as after a
                // submit.
                if (response.isSuccess()) {
                    ShowToast.show("保存成功");
                    Intent intent = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    ShowToast.show("保存失败");
                }
            }
        });
    }
}
