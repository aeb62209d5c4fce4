/*
 * Fills in and sends an application form to a web endpoint. The form is built from text fields,
 * two date fields, a three-way category radio group and three approver fields. Each approver field
 * opens TreeActivity1, and the selection comes back through onActivityResult into nodes1, nodes2
 * or nodes3 plus comma-joined display strings. Both action buttons run the same required-field
 * checks and then post the same parameters. The submit path marks the record with status 2, or 4
 * when no approvers are attached, while the save path always sends status 1. The form is cleared
 * by initFirst after a successful post and whenever the fragment becomes visible to the user.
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

public class YCSQFragment2 extends BaseFragment implements View.OnClickListener {
    /**
     * Set to the host activity in onCreateView; used as the Intent context for the tree picker and
     * as the context passed to MyOkHttp.
     */
    Context mContext;
    @BindView(R.id.reason_list)
    RadioGroup reason_list;
    /**
     * Category code sent as "yclb": empty until a radio button is checked, then "1", "2" or "3"
     * from getReason. initFirst resets it to empty, and both buttons refuse to post while it is
     * empty.
     */
    String reasonCode="";
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.tv_bc)
    TextView tv_bc;
    @BindView(R.id.tv_qt)
    TextView tv_qt;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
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
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    /**
     * Approver selections returned by TreeActivity1 for request codes 100, 101 and 102
     * respectively. postData and postData2 send them as approval levels "1", "2" and "3".
     * onActivityResult replaces each reference with the list from the result Intent rather than
     * filling the existing one.
     */
    List<Node> nodes1 = new ArrayList<>();
    List<Node> nodes2 = new ArrayList<>();
    List<Node> nodes3 = new ArrayList<>();
    /**
     * Comma-joined leaf texts (nameValue) and leaf values (idValue) for each approver level,
     * rebuilt from scratch on every picker result and reset by initFirst.
     */
    String nameValue1="";
    String idValue1="";
    String nameValue2="";
    String idValue2="";
    String nameValue3="";
    String idValue3="";
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ycsq_edit, container, false);
        ButterKnife.bind(this, view);
        mContext=getActivity();

        // Views must be bound by ButterKnife before initView, because initView dereferences the
        // bound fields directly.
        initView();
        // The handler field is made non-focusable so it cannot be typed into, and it is pre-filled
        // with the value from getTrueName(); prefixing with "" turns that value into a String.
        tv5.setFocusable(false);
        tv5.setText(""+getTrueName());
        return view;
    }

    /**
     * Wires every clickable field and both buttons to this fragment's onClick, attaches the amount
     * watcher to tv10 and fills tv3 from getEJBMName().
     */
    private void initView() {
        tv3.setText(getEJBMName());
        tv2.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        tv_bc.setOnClickListener(this);
        tv12.setOnClickListener(this);
        tv13.setOnClickListener(this);
        tv14.setOnClickListener(this);
        // The extra-reason field stays hidden until the third category is chosen; getReason shows
        // it only for radio3.
        tv_qt.setVisibility(View.GONE);
        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason(checkedId);


            }
        });
        // Every edit of the amount field recomputes tv11 through watcher1.
        tv10.addTextChangedListener(watcher1);
    }
    /**
     * Maps the checked radio id to reasonCode and toggles the extra-reason field. The isChecked
     * guard means that a callback for a button that is not checked still changes visibility but
     * leaves reasonCode as it was. An id matching no case changes nothing.
     */
    private void getReason(int checkedId) {
        switch (checkedId) {
            case R.id.radio1:
                //判断是那个项目
                tv_qt.setVisibility(View.GONE);
                if (radio1.isChecked()) {
                    reasonCode = "1";
                }
                break;
            case R.id.radio2:
                //判断是那个项目
                tv_qt.setVisibility(View.GONE);
                if (radio2.isChecked()) {
                    reasonCode = "2";
                }
                break;
            case R.id.radio3:
                //判断是那个项目
                tv_qt.setVisibility(View.VISIBLE);
                if (radio3.isChecked()) {
                    reasonCode = "3";
                }
                break;
        }
    }
    /**
     * Routes clicks. The two date fields open the date picker, and the three approver fields
     * launch TreeActivity1 with distinct request codes. The two buttons validate and then post.
     */
    @Override
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.tv2:
                showDatePickDialog(tv2);
                break;
            case R.id.tv4:
                showDatePickDialog(tv4);
                break;
            // Request codes 100, 101 and 102 tell onActivityResult which of the three approver
            // lists and fields the returned selection belongs to.
            case R.id.tv12:
                Intent intent1=new Intent(mContext, TreeActivity1.class);
                startActivityForResult(intent1,100);
                break;
            case R.id.tv13:
                Intent intent2=new Intent(mContext, TreeActivity1.class);
                startActivityForResult(intent2,101);
                break;
            case R.id.tv14:
                Intent intent3=new Intent(mContext, TreeActivity1.class);
                startActivityForResult(intent3,102);
                break;
            // Submit path: fields are checked in a fixed order, and the first one found empty
            // shows a toast and returns without posting. tv9, tv11 and the extra-reason field are
            // not checked.
            case R.id.tv_tj:
                // tv1 is tested with TextUtils.isEmpty, so a field containing only spaces passes
                // this check. The later fields go through CommentUtils.isNotEmpty.
                if (TextUtils.isEmpty(tv1.getText())){
                    ShowToast.show("请输入单位名称");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv2.getText())){
                    ShowToast.show("请选择申请日期");
                    return;
                }
                if (!CommentUtils.isNotEmpty(reasonCode)){
                    ShowToast.show("请选择工作用餐类别");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv4.getText())){
                    ShowToast.show("请选择用餐日期");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv5.getText())){
                    ShowToast.show("请输入经办人");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv6.getText())){
                    ShowToast.show("请输入来访单位及人数");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv7.getText())){
                    ShowToast.show("请输入来访事由");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv8.getText())){
                    ShowToast.show("请输入用餐地点");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv10.getText())){
                    ShowToast.show("请输入用餐预算金额(小写)");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv12.getText())){
                    ShowToast.show("请选择部门负责人");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv13.getText())){
                    ShowToast.show("请选择分管领导人");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv14.getText())){
                    ShowToast.show("请选择开发区负责人");
                    return;
                }
                // Reached only when every check above has passed; postData sends the status that
                // depends on whether approvers are present.
                postData();
                break;
            // Save path: the same checks in the same order as the submit path, differing only in
            // ending with postData2.
            case R.id.tv_bc:
                if (TextUtils.isEmpty(tv1.getText())){
                    ShowToast.show("请输入单位名称");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv2.getText())){
                    ShowToast.show("请选择申请日期");
                    return;
                }
                if (!CommentUtils.isNotEmpty(reasonCode)){
                    ShowToast.show("请选择工作用餐类别");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv4.getText())){
                    ShowToast.show("请选择用餐日期");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv5.getText())){
                    ShowToast.show("请输入经办人");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv6.getText())){
                    ShowToast.show("请输入来访单位及人数");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv7.getText())){
                    ShowToast.show("请输入来访事由");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv8.getText())){
                    ShowToast.show("请输入用餐地点");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv10.getText())){
                    ShowToast.show("请输入用餐预算金额(小写)");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv12.getText())){
                    ShowToast.show("请选择部门负责人");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv13.getText())){
                    ShowToast.show("请选择分管领导人");
                    return;
                }
                if (!CommentUtils.isNotEmpty(tv14.getText())){
                    ShowToast.show("请选择开发区负责人");
                    return;
                }
                postData2();
                break;
        }
    }

    /**
     * Receives the tree picker's result. Any result other than RESULT_OK leaves the current
     * selection of that level untouched. On RESULT_OK, the matching level's strings and field are
     * cleared first, so the new selection replaces the old one instead of adding to it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==Activity.RESULT_OK){
            if (requestCode==100){
                String name1="";
                nameValue1="";
                idValue1="";
                tv12.setText("");
                tv12.setHint("添加部门负责人");
                nodes1.clear();
                // The picked nodes arrive as a Serializable extra under the key "222", which must
                // match what TreeActivity1 puts in its result.
                ArrayList<Node> oldNodes1 = (ArrayList<Node>) data.getSerializableExtra("222");
                nodes1 = oldNodes1;
                // Only leaf nodes are shown. For example, leaves with text A and value 7 then B
                // and value 9 give nameValue1 "A,B" and idValue1 "7,9". A comma is added before
                // each leaf except the first, so there is no leading or trailing separator.
                for (int i = 0; i < nodes1.size(); i++) {
                    Node n = nodes1.get(i);
                    if (n.isLeaf()) {
                        if (!name1.equals("")) {
                            name1 = name1 + ",";
                        }
                        if (!nameValue1.equals("")) {
                            nameValue1 = nameValue1 + ",";
                        }
                        if (!idValue1.equals("")) {
                            idValue1 = idValue1 + ",";
                        }
                        // name1 combines text and value as "A(7),B(9)" but is local and never
                        // leaves this method; only nameValue1 is shown in tv12.
                        name1 = name1 + n.getText() + "(" + n.getValue() + ")";
                        nameValue1 = nameValue1 + n.getText();
                        idValue1 = idValue1 + n.getValue();
                    }
                }
                tv12.setText(nameValue1);
            }else if (requestCode==101){
                String name1="";
                nameValue2="";
                idValue2="";
                tv13.setText("");
                tv13.setHint("添加分管领导人");
                nodes2.clear();
                ArrayList<Node> oldNodes1 = (ArrayList<Node>) data.getSerializableExtra("222");
                nodes2 = oldNodes1;
                for (int i = 0; i < nodes2.size(); i++) {
                    Node n = nodes2.get(i);
                    if (n.isLeaf()) {
                        if (!name1.equals("")) {
                            name1 = name1 + ",";
                        }
                        if (!nameValue2.equals("")) {
                            nameValue2 = nameValue2 + ",";
                        }
                        if (!idValue2.equals("")) {
                            idValue2 = idValue2 + ",";
                        }
                        name1 = name1 + n.getText() + "(" + n.getValue() + ")";
                        nameValue2 = nameValue2 + n.getText();
                        idValue2 = idValue2 + n.getValue();
                    }
                }
                tv13.setText(nameValue2);
            }else if (requestCode==102){
                String name1="";
                nameValue3="";
                idValue3="";
                tv14.setText("");
                tv14.setHint("添加开发区领导人");
                nodes3.clear();
                ArrayList<Node> oldNodes1 = (ArrayList<Node>) data.getSerializableExtra("222");
                nodes3 = oldNodes1;
                for (int i = 0; i < nodes3.size(); i++) {
                    Node n = nodes3.get(i);
                    if (n.isLeaf()) {
                        if (!name1.equals("")) {
                            name1 = name1 + ",";
                        }
                        if (!nameValue3.equals("")) {
                            nameValue3 = nameValue3 + ",";
                        }
                        if (!idValue3.equals("")) {
                            idValue3 = idValue3 + ",";
                        }
                        name1 = name1 + n.getText() + "(" + n.getValue() + ")";
                        nameValue3 = nameValue3 + n.getText();
                        idValue3 = idValue3 + n.getValue();
                    }
                }
                tv14.setText(nameValue3);
            }
        }
    }

    /**
     * Shows a year-month-day wheel picker. When a date is confirmed, the chosen moment is written
     * into the given TextView as a four-digit year, two-digit month and two-digit day joined by
     * dashes.
     */
    private void showDatePickDialog(final TextView tv) {
        TimePickerDialog dialog = new TimePickerDialog.Builder().setCallBack(new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                Date date1 = new Date(millseconds);
                // Formats in the device's default time zone, so the text shows the local calendar
                // day of the chosen milliseconds.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tv.setText(sdf.format(date1));
            }
        }).setCancelStringId("取消")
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
        // Shown through the activity's support FragmentManager under the tag "ALL", so
        // getActivity() must be attached when a date field is clicked.
        dialog.show(getActivity().getSupportFragmentManager(), "ALL");
    }
    /**
     * Submit post. It sends the empty ids "id" and "pid", the form fields and the approvers. "zt"
     * records whether any approver entry was built.
     */
    private void postData(){
        Map<String,String> params = new HashMap<>();
        params.put("id","");
        params.put("pid","");
        // Every value is prefixed with "" so that CharSequence text and other types become Strings
        // for the map.
        params.put("userid",""+getUserID());
        params.put("dwmc",""+tv1.getText());
        params.put("depname",""+tv3.getText());
        params.put("depid",""+getDepartID());
        params.put("sqrq",""+tv2.getText());
        params.put("ycrq",""+tv4.getText());
        params.put("yclb",""+reasonCode);
        params.put("qt",""+tv_qt.getText());
        params.put("jbr",""+tv5.getText());
        params.put("lfdwrs",""+tv6.getText());
        params.put("lfsy",""+tv7.getText());
        params.put("ycdd",""+tv8.getText());
        params.put("pcrs",""+tv9.getText());
        params.put("ycje",""+tv10.getText());
        params.put("ycjecn",""+tv11.getText());
        params.put("zffs","");
        // Builds one JSON object per node in nodes1, nodes2 and nodes3, in that order. Each object
        // holds the node text ("shrmz"), its value ("shr") and the level ("shpc") taken from the
        // list it came from. Every node in the list is sent, not only the leaves that were
        // displayed.
        JSONArray array = new JSONArray();
        if (nodes1.size()>0){
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz",""+nodes1.get(i).getText());
                    object.put("shr",""+nodes1.get(i).getValue());
                    object.put("shpc","1");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes2.size()>0){
            for (int i = 0; i < nodes2.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz",""+nodes2.get(i).getText());
                    object.put("shr",""+nodes2.get(i).getValue());
                    object.put("shpc","2");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes3.size()>0){
            for (int i = 0; i < nodes3.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz",""+nodes3.get(i).getText());
                    object.put("shr",""+nodes3.get(i).getValue());
                    object.put("shpc","3");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // With at least one approver entry, the array is sent and "zt" is "2". With none, "ycsh"
        // is the literal "[]" and "zt" is "4".
        if (array.length()>0){
            params.put("ycsh",""+array.toString());
            params.put("zt","2");
        }else{
            params.put("ycsh","[]");
            params.put("zt","4");
        }
        // Posts the map to the insert endpoint. Failure at the transport level shows the failure
        // toast.
        MyOkHttp.get().post(mContext,"http://203.0.113.1:4000/webApis/ycsq/insert", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("提交失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // Only a response whose isSuccess() is true clears the form through initFirst.
                // Otherwise the entered data stays so the user can retry.
                if (response.isSuccess()){
                    ShowToast.show("提交成功");
                    initFirst();
                }else{
                    ShowToast.show("提交失败");
                }
            }
        });
    }
    /**
     * Save post: the same parameters and approver array as postData, but "zt" is always "1", with
     * or without approvers.
     */
    private void postData2(){
        Map<String,String> params = new HashMap<>();
        params.put("id","");
        params.put("pid","");
        params.put("userid",""+getUserID());
        params.put("dwmc",""+tv1.getText());
        params.put("depname",""+tv3.getText());
        params.put("depid",""+getDepartID());
        params.put("sqrq",""+tv2.getText());
        params.put("ycrq",""+tv4.getText());
        params.put("yclb",""+reasonCode);
        params.put("qt",""+tv_qt.getText());
        params.put("jbr",""+tv5.getText());
        params.put("lfdwrs",""+tv6.getText());
        params.put("lfsy",""+tv7.getText());
        params.put("ycdd",""+tv8.getText());
        params.put("pcrs",""+tv9.getText());
        params.put("ycje",""+tv10.getText());
        params.put("ycjecn",""+tv11.getText());
        params.put("zffs","");
        JSONArray array = new JSONArray();
        if (nodes1.size()>0){
            for (int i = 0; i < nodes1.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz",""+nodes1.get(i).getText());
                    object.put("shr",""+nodes1.get(i).getValue());
                    object.put("shpc","1");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes2.size()>0){
            for (int i = 0; i < nodes2.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz",""+nodes2.get(i).getText());
                    object.put("shr",""+nodes2.get(i).getValue());
                    object.put("shpc","2");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (nodes3.size()>0){
            for (int i = 0; i < nodes3.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("shrmz",""+nodes3.get(i).getText());
                    object.put("shr",""+nodes3.get(i).getValue());
                    object.put("shpc","3");
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        params.put("zt","1");
        // When all three lists are empty, JSONArray.toString() yields "[]", matching what postData
        // sends in that case.
        params.put("ycsh",""+array.toString());
        MyOkHttp.get().post(mContext,"http://203.0.113.1:4000/webApis/ycsq/insert", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("保存失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()){
                    ShowToast.show("保存成功");
                    initFirst();
                }else{
                    ShowToast.show("保存失败");
                }
            }
        });
    }
    /**
     * Keeps tv11 in step with tv10. The trimmed amount is parsed as a double and converted by
     * CommentUtils.changeMoney. Text that cannot be parsed clears tv11 instead of throwing.
     */
    private TextWatcher watcher1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The emptiness test uses the untrimmed text. An input of "  " passes it, trims to "",
            // and parseDouble("") throws NumberFormatException, so tv11 is cleared by the catch
            // below.
            if (!tv10.getText().toString().isEmpty()){
                try {
                    // For example, "100" parses to 100.0 and the string returned by changeMoney
                    // for that value is shown. "12a" or a lone "." throws and clears tv11.
                    String money = CommentUtils.changeMoney(Double.valueOf(Double.parseDouble(tv10.getText().toString().trim())));
                    tv11.setText(money);
                } catch (NumberFormatException e) {
                    tv11.setText("");
                }
            }else{
                tv11.setText("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Whenever the fragment becomes visible, the whole form is reset. Input left in it is lost
     * when the user switches away and comes back.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView has bound the views. The tv1 null check skips
        // the reset until the bound fields exist.
        if (isVisibleToUser && tv1 != null){
            initFirst();
        }
    }

    /**
     * Returns every field, hint, category code and approver selection to its initial state. It is
     * called after a successful post and each time the fragment becomes visible.
     */
    @SuppressLint("SetTextI18n")
    public void initFirst(){
        tv1.setText("");
        tv1.setHint("请输入单位名称");
        tv2.setText("");
        tv2.setHint("请选择申请日期");
        // reasonCode is cleared before the radios are unchecked, so the form counts as having no
        // category even if unchecking produces a callback.
        reasonCode="";
        tv_qt.setText("");
        tv_qt.setHint("请输入其他理由");
        tv_qt.setVisibility(View.GONE);
        tv4.setText("");
        tv4.setHint("请选择用餐日期");
        // The handler field is refilled from getTrueName() rather than left blank, matching what
        // onCreateView puts there.
        tv5.setText(""+getTrueName());
        tv5.setHint("请输入经办人");
        tv6.setText("");
        tv6.setHint("请输入来访单位及人数");
        tv7.setText("");
        tv7.setHint("请输入来访事由");
        tv8.setText("");
        tv8.setHint("请输入用餐地点");
        tv9.setText("");
        tv9.setHint("请输入陪餐人数");
        tv10.setText("");
        tv10.setHint("请输入用餐预算金额(小写)");
        tv11.setText("");
        tv11.setHint("请输入用餐预算金额(大写)");
        tv12.setText("");
        tv12.setHint("添加部门负责人");
        tv13.setText("");
        tv13.setHint("添加分管领导人");
        tv14.setText("");
        tv14.setHint("添加开发区负责人");
        // The approver lists and joined strings are cleared together with their fields, so a later
        // post carries no approvers from an earlier form.
        nodes1.clear();
        nodes2.clear();
        nodes3.clear();
        nameValue1="";
         idValue1="";
         nameValue2="";
         idValue2="";
         nameValue3="";
         idValue3="";
        // Each radio button is unchecked one by one; getReason's isChecked guards stop these calls
        // from assigning a category code.
        radio1.setChecked(false);
        radio2.setChecked(false);
        radio3.setChecked(false);
    }

}
