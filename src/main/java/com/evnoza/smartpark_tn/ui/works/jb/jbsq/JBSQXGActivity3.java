/*
 * Edits an existing overtime request. The screen takes a list record from the launching Intent,
 * loads the full record by its id and fills the form. The user can change the place, date, time
 * range, hours, nature and sign-off people, then send the record back as a draft or as a
 * submission. onCreate binds the views, sets section visibility from the record's status and then
 * starts the detail request. initData fills the fields and seeds reasonCode, name and userid,
 * which the pickers, the sign-off screen and postData later read or overwrite. A picked date is
 * shown only after a server clash check, and the hours come from the start and end pickers, so the
 * start must be picked before the end.
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

public class JBSQXGActivity3 extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    /**
     * Set to this in onCreate. It serves as the context for network calls, toasts and Intents.
     */
    Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    EditText tv4;
    @BindView(R.id.tv5)
    TextView tv5;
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
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv_bc)
    TextView tv_bc;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    /**
     * The list record passed by the caller under the extra "data". Its id keys the detail load,
     * the date clash check and the update, and its zt string drives section visibility. onCreate
     * reads it before initView, which dereferences it.
     */
    JBSQBean1.DataBean data;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v4)
    View v4;
    @BindView(R.id.v5)
    View v5;
    @BindView(R.id.v6)
    View v6;
    @BindView(R.id.v7)
    View v7;
    @BindView(R.id.v8)
    View v8;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv55)
    TextView tv55;
    /**
     * Nature code "1", "2" or "3", set either from the radio group or from the loaded record.
     * While it is empty, both save paths stop at the nature check. postData also uses it to choose
     * the multiplier for fz.
     */
    String reasonCode = "";
    @BindView(R.id.tv14)
    TextView tv14;
    /**
     * name and userid hold comma-joined sign-off names and ids at matching positions. postData
     * splits both on commas and pairs them by index, so the two strings must stay aligned.
     */
    String name = "";
    String userid = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jbsq_edit3);
        // Binding must happen before any bound view is touched, so it runs before initView, the
        // listener setup and the detail load.
        ButterKnife.bind(this);
        mContext = this;
        data = (JBSQBean1.DataBean) getIntent().getSerializableExtra("data");
        initView();
        // tv7 is not focusable, so the hours cannot be typed. They come from the loaded record or
        // from the end-time picker.
        tv7.setFocusable(false);
        // The listener is attached before getFormDetail. When initData later checks a radio button
        // from the record, getReason fires and writes the same code into reasonCode again.
        reason_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                getReason(checkedId);
            }
        });
        getFormDetail();
    }


    /**
     * Maps the checked button's id to its code. If the group is cleared, checkedId is -1, no case
     * matches, and reasonCode keeps its last value.
     */
    private void getReason(int checkedId) {
        switch (checkedId) {
            case R.id.radio1:
                if (radio1.isChecked()) {
                    reasonCode = "1";
                }
                break;

            case R.id.radio2:
                if (radio2.isChecked()) {
                    reasonCode = "2";
                }
                break;

            case R.id.radio3:
                if (radio3.isChecked()) {
                    reasonCode = "3";
                }
                break;

        }
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        tv_startTime.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv_bc.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        // These are separate if blocks, but they test distinct strings, so at most one of them
        // runs.
        if (data.getZt().equals("未提交") || data.getZt().equals("已提交")){
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
            v5.setVisibility(View.GONE);
            v6.setVisibility(View.GONE);
            v7.setVisibility(View.GONE);
            v8.setVisibility(View.GONE);
        }
        if (data.getZt().equals("退回")) {
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
            v4.setVisibility(View.VISIBLE);
            v5.setVisibility(View.VISIBLE);
            v6.setVisibility(View.VISIBLE);
            v7.setVisibility(View.VISIBLE);
            v8.setVisibility(View.VISIBLE);
        }
        if (data.getZt().equals("已签收")) {
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
            v4.setVisibility(View.VISIBLE);
            v5.setVisibility(View.VISIBLE);
            v6.setVisibility(View.VISIBLE);
            v7.setVisibility(View.GONE);
            v8.setVisibility(View.GONE);
        }
        if (data.getZt().equals("未签收")) {
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
            v5.setVisibility(View.GONE);
            v6.setVisibility(View.GONE);
            v7.setVisibility(View.GONE);
            v8.setVisibility(View.GONE);
        }
    }


    /**
     * 查看详情
     */
    private void getFormDetail() {
        Map<String, String> map = new HashMap<>();
        // Appending "" turns whatever getId returns into the text the query map needs.
        map.put("id", data.getId() + "");
        // Loads the full record by id. A failed call shows its message; it or a response that
        // does not report success leaves the form empty.
        String url = "http://203.0.113.10:4000/webApis/over/getById";
        MyOkHttp.get().get(mContext, url, map, new GsonResponseHandler<JBSQXQBean1>() {
            @Override
            public void onSuccess(int statusCode, JBSQXQBean1 response) {
                if (response.isSuccess()) {
                    initData(response.getData());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initData(JBSQXQBean1.DataBean dataBean) {
        // Each field gets its value when non-empty and is blanked otherwise, so nothing from the
        // layout's defaults shows through. Some fields also get a hint that prompts for input.
        if (CommentUtils.isNotEmpty(dataBean.getName())) {
            tv1.setText(dataBean.getName() + "");
        } else {
            tv1.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getJobs())) {
            tv2.setText(dataBean.getJobs() + "");
        } else {
            tv2.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getZw())) {
            tv3.setText(dataBean.getZw() + "");
        } else {
            tv3.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getJbdz())) {
            tv4.setText(dataBean.getJbdz() + "");
        } else {
            tv4.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getJbtime())) {
            tv5.setText(dataBean.getJbtime() + "");
        } else {
            tv5.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getJbsjd())) {
            tv55.setText(dataBean.getJbsjd() + "");
        } else {
            tv55.setText("");
        }
        // The trimmed code is stored and the matching button is checked. A value other than 1–3 is
        // still stored but checks no button, and it passes the save check; postData then sends fz
        // as "null".
        if (CommentUtils.isNotEmpty(dataBean.getJbxz())) {
            reasonCode = String.valueOf(dataBean.getJbxz()).trim();
            switch (reasonCode) {
                case "1":
                    radio1.setChecked(true);
                    break;
                case "2":
                    radio2.setChecked(true);
                    break;
                case "3":
                    radio3.setChecked(true);
                    break;
            }
        }
        if (CommentUtils.isNotEmpty(dataBean.getJbxs())) {
            tv7.setText(dataBean.getJbxs() + "");
        } else {
            tv7.setText("");
        }

        // qsr is parsed as a JSON array of objects holding "name" and "id". For example,
        // [{"name":"A","id":"7"},{"name":"B","id":"9"}] gives name "A,B" and userid "7,9".
        if (CommentUtils.isNotEmpty(dataBean.getQsr())) {
            try {
                JSONArray jsonArray = new JSONArray(dataBean.getQsr() + "");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    if (!name.equals("")) {
                        name = name + ",";
                    }
                    name = name + obj.getString("name");
                    if (!userid.equals("")) {
                        userid = userid + ",";
                    }
                    userid = userid + obj.getString("id");
                }
                tv8.setText(name + "");

            } catch (JSONException e) {
                e.printStackTrace();

            }
        } else {
            tv8.setText("");
            tv8.setHint("请选择签收人");
        }
        if (CommentUtils.isNotEmpty(dataBean.getJbsy())) {
            tv9.setText(dataBean.getJbsy() + "");
        } else {
            tv9.setText("");
            tv9.setHint("请输入加班原因");
        }
        if (CommentUtils.isNotEmpty(dataBean.getBz())) {
            tv10.setText(dataBean.getBz() + "");
        } else {
            tv10.setText("");
            tv10.setHint("请输入备注");
        }
        // zt here is a numeric code from the detail response, unlike the status text in the list
        // record. "0" shows 退回 and "3" shows 签收; any other non-empty code leaves tv11 unchanged.
        if (CommentUtils.isNotEmpty(dataBean.getZt())) {
            String zt = dataBean.getZt() + "";
            if (zt.equals("0")) {
                tv11.setText("退回");
            } else if (zt.equals("3")) {
                tv11.setText("签收");
            }
        } else {
            tv11.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getShr())) {
            tv12.setText(dataBean.getShr() + "");
        } else {
            tv12.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getShtime())) {
            tv13.setText(dataBean.getShtime() + "");
        } else {
            tv13.setText("");
        }
        if (CommentUtils.isNotEmpty(dataBean.getShly())) {
            tv14.setText(dataBean.getShly() + "");
        } else {
            tv14.setText("");
        }


    }

    String timeStart = "";
    String timeEnd = "";

    @Override
    public void onClick(View v) {
        // tv_tj and tv_bc run the same required-field checks in the same order, and the first
        // missing field shows a toast and stops. tv_tj sends zt "2" and tv_bc sends "1". tv10 is
        // optional.
        switch (v.getId()) {
            case R.id.tv_startTime:
                showDatePickDialog1();
                break;
            case R.id.tv_endTime:
                showDatePickDialog2();
                break;

            // The date picker does not write tv5 directly. The date appears only after
            // getTimeData's clash check passes.
            case R.id.tv5:
                showDatePickDialog(tv5);
                break;
            case R.id.rl_back:
                finish();
                break;
            // Request code 100 is the one onActivityResult matches to read back the chosen
            // sign-off people.
            case R.id.tv8:
                Intent intent1 = new Intent(mContext, QSUserActivity.class);
                startActivityForResult(intent1, 100);
                break;
            case R.id.tv_tj:
                if (TextUtils.isEmpty(tv4.getText())) {
                    ShowToast.show("请输入加班地点");
                    return;
                }
                if (TextUtils.isEmpty(tv5.getText())) {
                    ShowToast.show("请输入加班时间");
                    return;
                }
                if (TextUtils.isEmpty(tv55.getText())) {
                    ShowToast.show("请输入加班时间段");
                    return;
                }
                // This tests reasonCode rather than the radio state, so a code loaded from the
                // record satisfies the check.
                if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请输入加班性质");
                    return;
                }
                if (TextUtils.isEmpty(tv7.getText())) {
                    ShowToast.show("请输入加班小时");
                    return;
                }
                if (TextUtils.isEmpty(tv8.getText())) {
                    ShowToast.show("请选择签收人");
                    return;
                }
                if (TextUtils.isEmpty(tv9.getText())) {
                    ShowToast.show("请输入加班原因");
                    return;
                }
                postData("2");
                break;
            case R.id.tv_bc:
                if (TextUtils.isEmpty(tv4.getText())) {
                    ShowToast.show("请输入加班地点");
                    return;
                }
                if (TextUtils.isEmpty(tv5.getText())) {
                    ShowToast.show("请输入加班时间");
                    return;
                }
                if (TextUtils.isEmpty(tv55.getText())) {
                    ShowToast.show("请输入加班时间段");
                    return;
                }
                if (!CommentUtils.isNotEmpty(reasonCode)) {
                    ShowToast.show("请输入加班性质");
                    return;
                }
                if (TextUtils.isEmpty(tv7.getText())) {
                    ShowToast.show("请输入加班小时");
                    return;
                }
                if (TextUtils.isEmpty(tv8.getText())) {
                    ShowToast.show("请选择签收人");
                    return;
                }
                if (TextUtils.isEmpty(tv9.getText())) {
                    ShowToast.show("请输入加班原因");
                    return;
                }
                postData("1");
                break;
        }
    }

    /**
     * 提交
     */
    private void postData(String type) {
        // The progress indicator is dismissed in both callbacks, whether the request succeeds or
        // fails.
        showProgress("");
        Map<String, String> map = new HashMap<>();
        map.put("name", tv1.getText() + "");
        map.put("jobs", tv2.getText() + "");
        map.put("zw", tv3.getText() + "");
        map.put("jbdz", tv4.getText() + "");
        map.put("jbtime", tv5.getText() + "");
        map.put("jbxz", reasonCode + "");
        map.put("jbxs", tv7.getText() + "");
        map.put("jbsy", tv9.getText() + "");
        map.put("bz", tv10.getText() + "");
        map.put("id", data.getId() + "");
        // userid here is the current user from getUserID. The chosen sign-off ids travel
        // separately inside qsr.
        map.put("userid", getUserID() + "");
        map.put("zt", type + "");
        map.put("jbsjd", tv55.getText() + "");
        // fz is the hours multiplied by the nature code: code 1 keeps the hours, 2 doubles them
        // and 3 triples them. For example, hours "4" with code 2 gives 8.0, sent as "8.0". Any
        // other code sets fz to null, which is sent as "null".
        Double feiyong = Double.parseDouble(tv7.getText() + "");
        if (!reasonCode.equals("1")) {
            if (reasonCode.equals("2")) {
                feiyong = feiyong * 2;
            } else if (reasonCode.equals("3")) {
                feiyong = feiyong * 3;
            } else {
                feiyong = null;
            }
        }
        map.put("fz", feiyong + "");

        // qsr is rebuilt from the comma-joined strings. name "A,B" with userid "7,9" becomes
        // [{"name":"A","id":"7"},{"name":"B","id":"9"}].
        String[] names = name.split(",");
        String[] ids = userid.split(",");
        JSONArray jsonArray1 = new JSONArray();
        if (names.length > 0) {
            for (int i = 0; i < names.length; i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("name", names[i] + "");
                    object.put("id", ids[i] + "");
                    jsonArray1.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("name", "");
                object.put("id", "");
                jsonArray1.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        map.put("qsr", jsonArray1.toString() + "");
        String url = "http://203.0.113.10:4000/webApis/over/updateOvertimes";
        MyOkHttp.get().post(mContext, url, map, new GsonResponseHandler<InputBean>() {
            @Override
            public void onSuccess(int statusCode, InputBean response) {
                dismissProgress();
                // If the server answers but does not report success, the failure message is
                // shown, and the screen stays open.
                if (response.isSuccess()) {
                    // On success, RESULT_OK goes back to the caller with an empty Intent and the
                    // screen closes.
                    ShowUtil.showToast(mContext, "添加成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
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
        if(resultCode == RESULT_OK){
            if(requestCode == 100){
                name = data.getStringExtra("name");
                userid = data.getStringExtra("userid");
                tv8.setText(name);
            }
        }

    }

    /**
     * 选择时间
     */
    private void showDatePickDialog(final TextView textView) {
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat format0 = new SimpleDateFormat("yyyy-MM-dd");
                        String dateString = format0.format(date);
                        getTimeData(dateString);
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
        mDialogYearMonthDay.show(getSupportFragmentManager(), "ALL");
    }

    /**
     * 查询当前用户当前时间加班时间有没有重复
     */
    private void getTimeData(final String time) {
        Map<String, String> map = new HashMap<>();
        map.put("time", time + "");
        map.put("userid", getUserID() + "");
        // jbid carries the id of the record that is being edited, so the duplicate check leaves
        // it out.
        map.put("jbid", data.getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getTimeValidation", map, new GsonResponseHandler<SJBean>() {
            @Override
            public void onSuccess(int statusCode, SJBean response) {
                if (response.isSuccess()) {
                    if (response.getTotal() == 1) {
                        ShowToast.show("加班时间不能重复!");
                        tv5.setText("");
                        tv5.setHint("请选择加班日期");
                    } else if (response.getTotal() == 0) {
                        tv5.setText(time);
                    }

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    /**
     * Start picker with date and time in yyyy-MM-dd HH:mm. tv55 shows the start alone and tv7 is
     * cleared, so the hours must be recomputed by picking an end time.
     */
    private void showDatePickDialog1() {
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat format0 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String dateString = format0.format(date);
                        timeStart = dateString + "";
                        tv55.setText(timeStart);
                        tv7.setText("");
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
        mDialogYearMonthDay.show(getSupportFragmentManager(), "ALL");
    }

    /**
     * End picker. It stores timeEnd but needs timeStart first; without one it shows a toast and
     * returns before touching tv7 or tv55. With start 09:00 and end 12:30 on the same day, tv55
     * reads "<start> 到 <end>".
     */
    private void showDatePickDialog2() {
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat format0 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String dateString = format0.format(date);
                        timeEnd = dateString + "";
                        if (!CommentUtils.isNotEmpty(timeStart)) {
                            ShowToast.show("请选择开始时间");
                            return;
                        }
                        try {
                            // The value CommentUtils.dateDiff returns for the two strings is
                            // logged and shown in tv7 unchanged. If it throws, tv7 keeps the blank
                            // left by the start picker, but tv55 still gets the range.
                            long dateDiff = CommentUtils.dateDiff(timeStart, timeEnd, "yyyy-MM-dd HH:mm");
                            Log.i("加班小时数", dateDiff + "");
                            tv7.setText(dateDiff+"");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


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
        mDialogYearMonthDay.show(getSupportFragmentManager(), "ALL");
    }
}
