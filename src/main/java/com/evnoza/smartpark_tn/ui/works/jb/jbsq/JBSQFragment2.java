/*
 * Collects one overtime request and sends it to the server. Name, department and job come from the
 * base fragment. The user picks a date, which is shown only after the server reports no existing
 * record for it, then a start and an end time; their difference fills the read-only hours field
 * and their range fills tv55. A radio group sets reasonCode, and a recipient list comes back from
 * QSUserActivity as comma-separated names and ids. Save and submit run the same checks and call
 * postData with a different zt, and after a successful response initFirst resets every field and
 * the shared state.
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
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * reasonCode, name, userid, timeStart and timeEnd live only in fields and are never read back from
 * the views, so initFirst has to reset them along with the visible text.
 */
public class JBSQFragment2 extends BaseFragment implements View.OnClickListener {
    Context mContext;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    EditText tv4;
    @BindView(R.id.tv55)
    TextView tv55;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.reason_list)
    RadioGroup reason_list;

    @BindView(R.id.tv7)
    EditText tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    EditText tv9;
    @BindView(R.id.tv10)
    EditText tv10;
    @BindView(R.id.tv_bc)
    TextView tv_bc;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    /**
     * Holds "1", "2" or "3" once a radio button is chosen and stays empty until then; the save and
     * submit checks reject an empty value, and postData uses it to scale the hours.
     */
    String reasonCode = "";

    /**
     * Comma-separated recipient names and ids set by onActivityResult; postData splits both and
     * pairs them by position, so each name needs an id at the same position.
     */
    String name="";
    String userid="";

    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jbsq_edit2, container, false);
        // Binding has to come before initView, which reads and wires the bound views; otherwise
        // they would still be null there.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // Hours are written only by the end-time picker from the chosen range, so the user cannot
        // type them.
        tv7.setFocusable(false);//单行输入框 设置只读
        return view;
    }
    /**
     * Fills the three identity fields and routes the clickable views to onClick; the radio group
     * reports its changes through getReason instead.
     */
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

        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason(checkedId);
            }
        });
    }

    /**
     * 加班性质
     */
    private void getReason(int checkedId) {
        // An id that matches none of the three buttons, such as -1 when nothing is checked, leaves
        // reasonCode as it was. The isChecked guard also ignores a callback for a button that is
        // no longer checked.
        switch (checkedId){
            case R.id.radio1:
                if (radio1.isChecked()){
                    reasonCode="1";
                }
                break;
            case R.id.radio2:
                if (radio2.isChecked()){
                    reasonCode="2";
                }
                break;
            case R.id.radio3:
                if (radio3.isChecked()){
                    reasonCode="3";
                }
                break;
        }
    }
    @Override
    public void onClick(View v) {
        // Views without a case here do nothing when clicked.
        switch (v.getId()){
            case R.id.tv5://加班日期
                showDatePickDialog(tv5);
                break;
            case R.id.tv_startTime://开始时间
                showDatePickDialog1();
                break;
            case R.id.tv_endTime://结束时间
                showDatePickDialog2();
                break;
            case R.id.tv8://签收人
                // Request code 100 is matched in onActivityResult, which fills tv8 and the name
                // and id lists only when the picker returns RESULT_OK.
                Intent intent2=new Intent(mContext, QSUserActivity.class);
                startActivityForResult(intent2,100);
                break;
            case R.id.tv_bc://保存
                // The save and submit checks differ only in the date message; the order is the same
                // and stops at the first empty field.
                if (TextUtils.isEmpty(tv4.getText())) {
                    ShowToast.show("请输入加班地点");
                    return;
                } else if (TextUtils.isEmpty(tv5.getText())) {
                    ShowToast.show("请输入加班日期");
                    return;
                } else if (!CommentUtils.isNotEmpty(timeStart)) {
                    ShowToast.show("请选择请假开始时间");
                    return;
                } else if (!CommentUtils.isNotEmpty(timeEnd)) {
                    ShowToast.show("请选择请假结束时间");
                    return;
                } else if (TextUtils.isEmpty(tv55.getText())) {
                    ShowToast.show("请输入加班时间段");
                    return;
                } else if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请输入加班性质");
                    return;
                } else if (TextUtils.isEmpty(tv7.getText())) {
                    ShowToast.show("请输入加班小时");
                    return;
                } else if (TextUtils.isEmpty(tv8.getText())) {
                    ShowToast.show("请选择签收人");
                    return;
                }else if (TextUtils.isEmpty(tv9.getText())) {
                    ShowToast.show("请输入加班原因");
                    return;
                }
                // Save sends zt "1"; the submit branch below sends "2" after the same checks.
                postData("1");
                break;
            case R.id.tv_tj://提交
                if (TextUtils.isEmpty(tv4.getText())) {
                    ShowToast.show("请输入加班地点");
                    return;
                } else if (TextUtils.isEmpty(tv5.getText())) {
                    ShowToast.show("请输入加班时间");
                    return;
                } else if (!CommentUtils.isNotEmpty(timeStart)) {
                    ShowToast.show("请选择请假开始时间");
                    return;
                } else if (!CommentUtils.isNotEmpty(timeEnd)) {
                    ShowToast.show("请选择请假结束时间");
                    return;
                } else if (TextUtils.isEmpty(tv55.getText())) {
                    ShowToast.show("请输入加班时间段");
                    return;
                } else if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请输入加班性质");
                    return;
                } else if (TextUtils.isEmpty(tv7.getText())) {
                    ShowToast.show("请输入加班小时");
                    return;
                }  else if (TextUtils.isEmpty(tv8.getText())) {
                    ShowToast.show("请选择签收人");
                    return;
                }else if (TextUtils.isEmpty(tv9.getText())) {
                    ShowToast.show("请输入加班原因");
                    return;
                }
                postData("2");
                break;

        }
    }

    /**
     * Reads every field at call time, so it must run only after the checks in onClick have passed.
     */
    private void postData(String zt) {
        showProgress("");
        Map<String, String> params = new HashMap<>();
        // The keys do not follow the view names: "jobs" carries the department text from tv2 and
        // "zw" the job text from tv3.
        params.put("name",""+tv1.getText());
        params.put("jobs",""+tv2.getText());
        params.put("zw",""+tv3.getText());
        params.put("jbdz",""+tv4.getText());
        params.put("jbtime",""+tv5.getText());
        params.put("jbxz",""+reasonCode);
        params.put("jbxs",""+tv7.getText());
        params.put("jbsy",""+tv9.getText());
        params.put("bz",""+tv10.getText());
        // The reviewer, review time, review remark and id are sent empty for a new record.
        params.put("shr","");
        params.put("shtime","");
        params.put("shly","");
        params.put("id","");
        params.put("userid",""+getUserID());
        params.put("zt",""+zt);
        params.put("jbsjd",""+tv55.getText());
        // Throws NumberFormatException if tv7 holds text that is not a number; both the save and
        // submit paths check that tv7 is non-empty before calling here.
        Double value=Double.parseDouble(""+tv7.getText());
        // fz scales the hours by the nature code. With tv7 "3", code "1" gives 3.0, code "2" gives
        // 6.0 and code "3" gives 9.0.
        if (reasonCode.equals("1")){
            // hours are counted once
        }else  if (reasonCode.equals("2")){
            value=value*2;
        }else  if (reasonCode.equals("3")){
            value=value*3;
        }else {
            value=null;
        }
        // Concatenating a Double gives decimal text such as "6.0", while jbxs above sends the raw
        // field text such as "3". A null value would go out as the text "null".
        params.put("fz",""+value);
        // Splitting an empty string yields one empty element, so with no recipient chosen the
        // array still holds one object with an empty name and id. Example: name "A,B" and userid
        // "7,9" give [{"name":"A","id":"7"},{"name":"B","id":"9"}].
        String[] names = name.split(",");
        String[] userids = userid.split(",");
        JSONArray jsonArray = new JSONArray();
        if (names.length > 0) {
            for (int i = 0; i < names.length; i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", "" + names[i]);
                    jsonObject.put("id", ""+userids[i]);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("name", "");
                jsonObject.put("id","");
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The recipient list travels as a JSON array string inside an ordinary form parameter.
        params.put("qsr", "" + jsonArray.toString());
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/over/insertOvertimes", params, new GsonResponseHandler<InputBean>() {
            @Override
            public void onSuccess(int statusCode, InputBean response) {
                // Both callbacks dismiss the progress dialog shown at the start of postData, so it
                // closes whatever the outcome.
                dismissProgress();
                // The form is cleared only when the server reports success; a non-success response
                // leaves the fields as typed and shows a failure message.
                if (response.isSuccess()){
                    ShowUtil.showToast(mContext, "添加成功");
                    // initFirst also clears timeStart, timeEnd and tv55, so the next record
                    // starts with no time range set.
                    initFirst();
                } else {
                    ShowUtil.showToast(mContext, "添加失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, "添加失败");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves name, userid and tv8 as they were.
        if (resultCode==Activity.RESULT_OK) {
            switch (requestCode) {
                case 100://选择签收人
                    name = data.getStringExtra("name");
                    userid = data.getStringExtra("userid");
                    tv8.setText(name);
                    break;
            }
        }
    }

    /**
     * 加班日期
     */
    private void showDatePickDialog(final TextView tv) {
        //指定的日期格式
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = "";
                        Date date = new Date(millseconds);
                        // Only the day is kept, in the device's default time zone. The text is not
                        // written to tv5 here but passed to getTimeData, which shows it only if
                        // the server accepts it.
                        text = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        getTimeData(text);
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
        dialog.show(getActivity().getSupportFragmentManager(), "ALL");
    }

    //加班时间
    private void getTimeData(final String time) {
        // jbid is sent empty, matching the empty id that postData sends for a new record.
        Map<String,String> params=new HashMap<>();
        params.put("time",""+time);
        params.put("userid",""+getUserID());
        params.put("jbid","");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/over/getTimeValidation", params, new GsonResponseHandler<SJBean>() {
            @Override
            public void onSuccess(int statusCode, SJBean response) {
                if (response.isSuccess()){
                    // A total of 1 means the date repeats an existing overtime day, so the field
                    // is cleared; a total of 0 sets it. Any other total, or a non-success
                    // response, leaves tv5 unchanged and keeps any earlier date.
                    if (response.getTotal()==1){
                        ShowToast.show("加班时间不能重复!");
                        tv5.setText("");
                        tv5.setHint("请选择加班日期");
                    }else  if (response.getTotal()==0){
                        tv5.setText(time);
                    }
                }
            }

            // A failed check is silent: no toast, and tv5 keeps its previous text.
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });

    }
    /**
     * Runs after a successful post and resets the text, hints, shared strings and radio buttons,
     * so the next request starts empty.
     */
    public void  initFirst(){
        tv4.setText("");
        tv4.setHint("请输入加班地点");

        tv5.setText("");
        tv5.setHint("请选择加班日期");

        reasonCode="";//加班性质
        tv7.setText("");
        tv7.setHint( "");
        timeStart="";
        timeEnd="";
        tv55.setText("");

        tv8.setText("");
        tv8.setHint("请选择签收人");
        tv9.setText("");
        tv9.setHint("请输入加班原因");
        tv10.setText("");
        tv10.setHint("请输入备注");
        name="";
        userid="";
        // reasonCode is already empty above. Because every button ends up unchecked, the isChecked
        // guard in getReason keeps these calls from setting it again.
        radio1.setChecked(false);
        radio2.setChecked(false);
        radio3.setChecked(false);
    }

    /**
     * Start and end times as "yyyy-MM-dd HH:mm" text, empty until picked; the end picker passes
     * both to CommentUtils.dateDiff with that same pattern.
     */
    String timeStart="";
    String timeEnd="";
    private void showDatePickDialog1() {
        //指定的日期格式
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = "";
                        Date date = new Date(millseconds);
                        // Same pattern as the end picker, which is the pattern dateDiff is told to
                        // parse.
                        text = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                        timeStart=text;
                        // Picking a new start clears the end and the hours, so the end time has to
                        // be picked again before the range is complete.
                        timeEnd="";
                        tv7.setText("");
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
        dialog.show(getActivity().getSupportFragmentManager(), "ALL");
    }
    private void showDatePickDialog2() {
        //指定的日期格式
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = "";
                        Date date = new Date(millseconds);
                        text = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                        // timeEnd is stored before the start check. If the end is picked first, it
                        // is kept while tv7 and tv55 stay unfilled, and picking a start afterwards
                        // clears it again.
                        timeEnd=text;

                        if (!CommentUtils.isNotEmpty(timeStart)){
                            ShowToast.show("请选择开始时间");
                            return;
                        }
                        try {
                            // The whole-number difference becomes the hours text. If dateDiff
                            // throws, tv7 keeps its previous value, which is empty right after a
                            // start was picked, so the hours check blocks saving.
                            long hour = CommentUtils.dateDiff(timeStart, timeEnd, "yyyy-MM-dd HH:mm");
                            Log.i("加班小时数", "" + hour);
                            tv7.setText(hour+"");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The range text is set even when the hours could not be computed, because
                        // this line sits outside the try block.
                        tv55.setText(timeStart+" 到 "+timeEnd);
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
        dialog.show(getActivity().getSupportFragmentManager(), "ALL");
    }
}
