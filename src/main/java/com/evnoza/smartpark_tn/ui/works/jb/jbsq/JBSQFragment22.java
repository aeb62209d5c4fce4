/*
 * Builds and sends an overtime request form. On creation it fills in the user's name, department
 * and job. The overtime date comes from a date picker and is checked with the server before it
 * appears. Start and end times come from date-time pickers and fill the time span and the hours
 * field, and signers come from a tree picker activity. A radio button sets reasonCode, which is
 * sent as the overtime type and also multiplies the hours into fz. reasonCode, timeStart, timeEnd
 * and nodes carry state from the pickers to postData, which posts the form as a save (zt "1") or a
 * submit (zt "2"), and initFirst resets the form after a successful post.
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsq;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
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
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.SJBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.rz.gzrb.InputBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.treelist.Node;
import com.evnoza.smartpark_tn.views.treelist.TreeActivity2;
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
 * 加班申请
 */

public class JBSQFragment22 extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv1)
    TextView tv1;//姓名
    /**
     * Its text is sent under the key "jobs", and tv3's text under "zw".
     */
    @BindView(R.id.tv2)
    TextView tv2;//部门
    @BindView(R.id.tv3)
    TextView tv3;//职务
    @BindView(R.id.tv4)
    EditText tv4;//加班地点
    /**
     * tv5 is written only by getTimeData, after the server accepts the date, so an empty tv5 means
     * either not picked or rejected as a duplicate.
     */
    @BindView(R.id.tv5)
    TextView tv5;//加班日期
    /**
     * Shows the start time alone once it is picked, then "start 到 end" once the end is picked;
     * only its emptiness is checked before posting.
     */
    @BindView(R.id.tv55)
    TextView tv55;//加班时间段
    /**
     * Filled with the hour difference when an end time is picked, but the user can still edit it;
     * postData needs it to parse as a number.
     */
    @BindView(R.id.tv7)
    EditText tv7;//加班小时数
    /**
     * Tapping it opens the tree picker, and it then shows the comma-joined names of the picked
     * leaf nodes.
     */
    @BindView(R.id.tv8)
    TextView tv8;//签收人
    @BindView(R.id.tv9)
    EditText tv9;//加班事由
    @BindView(R.id.tv10)
    EditText tv10;//备注
    @BindView(R.id.tv_tj)
    TextView tv_tj;//提交
    @BindView(R.id.tv_bc)
    TextView tv_bc;//保存
    @BindView(R.id.reason_list)
    RadioGroup reason_list;//加班性质
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;//开始时间
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;//结束时间

    /**
     * The hosting Activity, captured in onCreateView, and used for intents, toasts and HTTP calls.
     */
    Context mContext;
    /**
     * Stays "" until a radio button is checked, then holds "1", "2" or "3"; the same digit is the
     * multiplier applied to the hours in postData.
     */
    String reasonCode = "";
    /**
     * name and userid are set from the tree picker result and cleared by initFirst.
     */
    String name = "";
    String userid = "";
    /**
     * Held as "yyyy-MM-dd HH:mm"; an empty string means not picked, which blocks save and submit.
     */
    String timeStart = "";
    /**
     * Cleared each time a new start is picked, so the end must be picked again after it.
     */
    String timeEnd = "";
    /**
     * Replaced by the list from the tree picker; every entry, leaf or not, is sent in the qsr JSON
     * array.
     */
    List<Node> nodes = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jbsq_edit2, container, false);
        // Binding has to come before initView, because initView reads the bound views.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        return view;
    }

    private void initView() {
        tv1.setText(getTrueName());
        tv2.setText(getDepartName());
        tv3.setText(getJobs());
        tv_startTime.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv_bc.setOnClickListener(this);
        tv_tj.setOnClickListener(this);

        // reasonCode changes only through this listener, so the choice is kept in a field rather
        // than read from the group at post time.
        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason(checkedId);
            }
        });
    }

    /**
     * Maps the checked button id to its code. The isChecked guard means a callback for a button
     * that is no longer checked leaves reasonCode unchanged, and an id not listed leaves it
     * unchanged as well.
     */
    private void getReason(int checkedId) {
        switch (checkedId) {
            case R.id.radio1:
                if (radio1.isChecked())
                    reasonCode = "1";
                break;
            case R.id.radio2:
                if (radio2.isChecked())
                    reasonCode = "2";
                break;
            case R.id.radio3:
                if (radio3.isChecked())
                    reasonCode = "3";
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Routes each clickable view to its picker or to the save or submit path.
        switch (v.getId()) {
            case R.id.tv_startTime://开始时间
                showDatePickDialog1();
                break;
            case R.id.tv_endTime://结束时间
                showDatePickDialog2();
                break;
            case R.id.tv8://签收人
                Intent intent = new Intent(mContext, TreeActivity2.class);
                // Request code 100 is the one onActivityResult handles to read back the picked
                // signers.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv5://加班日期
                showDatePickDialog(tv5);
                break;
            case R.id.tv_bc://保存
                // Checks run in a fixed order and only the first missing field is reported; save
                // and submit use the same checks and differ only in the tv5 message and the zt
                // value.
                if (TextUtils.isEmpty(tv4.getText())) {
                    ShowToast.show("请输入加班地点");
                } else if (TextUtils.isEmpty(tv5.getText())) {
                    ShowToast.show("请输入加班日期");
                } else if (!CommentUtils.isNotEmpty(timeStart)) {
                    ShowToast.show("请选择加班开始时间");
                } else if (!CommentUtils.isNotEmpty(timeEnd)) {
                    ShowToast.show("请选择加班结束时间");
                } else if (TextUtils.isEmpty(tv55.getText())) {
                    ShowToast.show("请输入加班时间段");
                } else if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请输入加班性质");
                } else if (TextUtils.isEmpty(tv7.getText())) {
                    ShowToast.show("请输入加班小时");
                } else if (TextUtils.isEmpty(tv8.getText())) {
                    ShowToast.show("请选择签收人");
                } else if (TextUtils.isEmpty(tv9.getText())) {
                    ShowToast.show("请输入加班原因");
                } else {
                    // zt "1" marks a save.
                    postData("1");
                }
                break;
            case R.id.tv_tj://提交
                if (TextUtils.isEmpty(tv4.getText())) {
                    ShowToast.show("请输入加班地点");
                } else if (TextUtils.isEmpty(tv5.getText())) {
                    ShowToast.show("请输入加班时间");
                } else if (!CommentUtils.isNotEmpty(timeStart)) {
                    ShowToast.show("请选择加班开始时间");
                } else if (!CommentUtils.isNotEmpty(timeEnd)) {
                    ShowToast.show("请选择加班结束时间");
                } else if (TextUtils.isEmpty(tv55.getText())) {
                    ShowToast.show("请输入加班时间段");
                } else if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请输入加班性质");
                } else if (TextUtils.isEmpty(tv7.getText())) {
                    ShowToast.show("请输入加班小时");
                } else if (TextUtils.isEmpty(tv8.getText())) {
                    ShowToast.show("请选择签收人");
                } else if (TextUtils.isEmpty(tv9.getText())) {
                    ShowToast.show("请输入加班原因");
                } else {
                    // zt "2" marks a submit.
                    postData("2");
                }
                break;
        }
    }

    /**
     * Collects the form into string parameters, computes fz and the signer JSON, and posts them.
     * The progress shown at the start is dismissed on each exit path: a parse failure, a network
     * failure or a response.
     */
    private void postData(String zt) {
        showProgress("");
        Map<String, String> params = new HashMap<>();
        // Every value is prefixed with "" so that the map always holds strings.
        params.put("name", "" + tv1.getText());
        params.put("jobs", "" + tv2.getText());
        params.put("zw", "" + tv3.getText());
        params.put("jbdz", "" + tv4.getText());
        params.put("jbtime", "" + tv5.getText());
        params.put("jbxz", "" + reasonCode);
        params.put("jbxs", "" + tv7.getText());
        params.put("jbsy", "" + tv9.getText());
        params.put("bz", "" + tv10.getText());
        // The fields shr, shtime, shly and id are always sent empty from this form.
        params.put("shr", "");
        params.put("shtime", "");
        params.put("shly", "");
        params.put("id", "");
        params.put("userid", "" + getUserID());
        params.put("zt", "" + zt);
        params.put("jbsjd", "" + tv55.getText());

        // tv7 is an EditText, so text that is not a number is refused here with the hours message.
        Double fz;
        try {
            fz = Double.parseDouble("" + tv7.getText());
        } catch (NumberFormatException e) {
            // Progress was already shown above, so it has to be dismissed before returning early
            // here.
            dismissProgress();
            ShowToast.show("请输入加班小时");
            return;
        }
        // fz is the hours times the code digit; for example, 4 hours with reasonCode "2" gives
        // 8.0.
        if (reasonCode.equals("1")) {
            fz = fz * 1;
        } else if (reasonCode.equals("2")) {
            fz = fz * 2;
        } else if (reasonCode.equals("3")) {
            fz = fz * 3;
        } else {
            fz = null;
        }
        // String concatenation of the Double gives, for example, "8.0".
        params.put("fz", "" + fz);


        JSONArray jsonA = new JSONArray();
        // Each node becomes an object with "name" from its text and "id" from its value; a node
        // that fails to serialize is skipped and the loop goes on.
        if (nodes.size() > 0) {
            for (int i = 0; i < nodes.size(); i++) {
                JSONObject json = new JSONObject();
                try {
                    json.put("name", "" + nodes.get(i).getText());
                    json.put("id", "" + nodes.get(i).getValue());
                    jsonA.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // With no nodes this sends "[]".
        params.put("qsr", "" + jsonA.toString());
        // The response body is parsed into InputBean, and success is decided by its isSuccess flag
        // rather than by the HTTP status.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/over/insertOvertimes", params, new GsonResponseHandler<InputBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, "添加失败");
            }

            @Override
            public void onSuccess(int statusCode, InputBean response) {
                dismissProgress();
                // A response with isSuccess false shows the failure message. The form is only
                // reset after a success.
                if (response.isSuccess()) {
                    ShowUtil.showToast(mContext, "添加成功");
                    initFirst();
                } else {
                    ShowUtil.showToast(mContext, "添加失败");
                }
            }
        });
    }

    //从别的Activity取出数据用startActivityForResult
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves tv8 and nodes unchanged.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 100:
                    // The keys "name", "userid" and "222" have to match what TreeActivity2 puts
                    // into its result intent.
                    name = data.getStringExtra("name");// 该名字就是返回到选择界面的数据
                    userid = data.getStringExtra("userid");// 该ID就是返回到选择界面的数据
                    // This text is replaced at the end of the loop by the joined leaf names.
                    tv8.setText(name);
                    nodes.clear();
                    // The previous list is discarded, and the returned list becomes nodes.
                    nodes = (ArrayList) data.getSerializableExtra("222");
                    String names = "";
                    String pairs = "";
                    String values = "";
                    // Only leaf nodes are joined with commas. names holds the names shown in tv8.
                    // pairs holds the "text(value)" pairs and values the values, and neither pairs
                    // nor values is used after the loop.
                    for (int i = 0; i < nodes.size(); i++) {
                        Node node = nodes.get(i);
                        if (node.isLeaf()) {
                            if (!pairs.equals("")) {
                                pairs = pairs + ",";
                            }
                            if (!names.equals("")) {
                                names = names + ",";
                            }
                            if (!values.equals("")) {
                                values = values + ",";
                            }
                            pairs = pairs + node.getText() + "(" + node.getValue() + ")";
                            names = names + node.getText();
                            values = values + node.getValue();

                        }
                    }
                    // If no leaf was picked, tv8 is left empty, which makes save and submit stop
                    // at the signer check.
                    tv8.setText(names);
                    break;

            }
        }
    }

    /**
     * The tvSetTime argument is not read; the picked date reaches tv5 only through getTimeData.
     */
    private void showDatePickDialog(TextView tvSetTime) {
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        // Gives the date only, for example "2021-03-05", which is the value the
                        // server check and jbtime use.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String time = sdf.format(date);

                        // The date is not shown until the server check answers.
                        getTimeData(time);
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

        // All three pickers use the tag "ALL" with the Activity's fragment manager.
        mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), "ALL");
    }

    /**
     * Asks the server whether this user already has overtime on the given date, and updates tv5
     * from the returned total.
     */
    private void getTimeData(String time) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("time", "" + time);
        params.put("userid", "" + getUserID());
        // jbid is sent empty here.
        params.put("jbid", "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getTimeValidation", params, new GsonResponseHandler<SJBean>() {
            @Override
            public void onSuccess(int statusCode, SJBean response) {
                if (response.isSuccess()) {
                    // A total of 1 clears the date as a duplicate and a total of 0 shows it; any
                    // other total, or isSuccess false, leaves tv5 unchanged.
                    if (response.getTotal() == 1) {
                        ShowToast.show("加班时间不能重复!");
                        tv5.setText("");
                        tv5.setHint("请选择加班日期");
                    } else {
                        if (response.getTotal() == 0) {
                            tv5.setText(time);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * Returns the form to its blank state after a successful post. The name, department and job
     * fields and nodes are not touched, so nodes keeps the last picked list until a new selection
     * replaces it.
     */
    public void initFirst() {
        tv4.setText("");
        tv4.setHint("请输入加班地点");
        tv5.setText("");
        tv5.setHint("请选择加班日期");
        reasonCode = "";
        tv55.setText("");
        timeStart = "";
        timeEnd = "";
        tv7.setText("");
        tv7.setHint("请输入加班小时");
        tv8.setText("");
        tv8.setHint("请选择签收人");
        tv9.setText("");
        tv9.setHint("请输入加班原因");
        tv10.setText("");
        tv10.setHint("请输入备注");
        name = "";
        userid = "";
        // Each button is unchecked one at a time; reasonCode has already been cleared above, and
        // getReason's isChecked guard keeps these callbacks from setting it again.
        radio1.setChecked(false);
        radio2.setChecked(false);
        radio3.setChecked(false);
    }

    /**
     * Picks the start date and time to the minute.
     */
    private void showDatePickDialog1() {
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        timeStart = sdf.format(date);
                        // Clearing the end forces a fresh end pick, so the span and hours always
                        // come from the current start.
                        timeEnd = "";
                        tv55.setText(timeStart);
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
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

        mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), "ALL");
    }

    /**
     * Picks the end date and time, then fills the hours and the displayed span.
     */
    private void showDatePickDialog2() {
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        // timeEnd is stored even when no start exists yet, and in that case the
                        // method returns before the span is shown.
                        timeEnd = sdf.format(date);
                        if (!CommentUtils.isNotEmpty(timeStart)) {
                            ShowToast.show("请选择开始时间");
                            return;
                        } else {
                            try {
                                // The hour count comes from CommentUtils.dateDiff on the two
                                // formatted strings; if it throws, tv7 keeps its old value but the
                                // span below is still shown.
                                long hour = CommentUtils.dateDiff(timeStart,timeEnd,"yyyy-MM-dd HH:mm");
                                Log.i("加班小时数", "" + hour);
                                tv7.setText(""+hour);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // Shows the picked span as, for example, "2021-03-05 18:00 到 2021-03-05
                        // 21:00".
                        tv55.setText(timeStart + " 到 " + timeEnd);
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
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

        mDialogYearMonthDay.show(getActivity().getSupportFragmentManager(), "ALL");
    }
}
