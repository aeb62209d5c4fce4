/*
 * Collects one work-sheet entry, checks that the required fields are filled in, and posts it to
 * the server's insert-or-update endpoint. initView attaches pickers to the date fields and fills
 * in the saved name. Tapping tv_ok runs saveData, which sets the weekday, copies every view's
 * trimmed text into s1–s9, validates it, and packs the et6–et9 values into a one-element JSON
 * array string. getNetData then sends the header fields with that string. On a success reply it
 * returns RESULT_OK to the caller and closes.
 */
package com.evnoza.smartpark_tn.ui.works.rz.zygzb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.rz.gzrb.InputBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class InputZYGZBActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @BindView(R.id.et1)
    TextView et1;
    @BindView(R.id.et2)
    TextView et2;
    @BindView(R.id.et3)
    TextView et3;
    @BindView(R.id.et4)
    EditText et4;
    @BindView(R.id.et5)
    TextView et5;
    @BindView(R.id.et6)
    TextView et6;
    @BindView(R.id.et7)
    TextView et7;
    @BindView(R.id.et8)
    EditText et8;
    @BindView(R.id.et9)
    EditText et9;
    Context mContext;
    String userID, name;
    /**
     * Snapshots of the nine views' trimmed text. saveData refreshes them on every tap, so
     * getNetData sends the values that just passed validation.
     */
    String s1 = "", s2 = "", s3 = "", s4 = "", s5 = "", s6 = "", s7 = "", s8 = "", s9 = "";
    /**
     * JSON array text built by saveData and sent as the list parameter.
     */
    String conditionStringNew = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zygzb_input);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        // Both values are read once from SharedPreferences and default to an empty string when
        // absent. userID is sent as userId on submit.
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");
        name = (String) SharedPreferencesUtils.getParam(mContext, "trueName", "");
        tv_title.setText("加班申请添加");
        rl_back.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        // The name comes prefilled from the saved trueName, but it still goes through the empty
        // check in saveData.
        et5.setText("" + name);

        // et1, et2, et3 and et6 are plain TextViews that CommentUtils helpers fill when given the
        // target view. saveData later parses et6's text with the pattern yyyy-MM-dd.
        et1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentUtils.showDateYM_ZYGZB(mContext, et1);
            }
        });

        et2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentUtils.showDateYMD_ZYGZB(mContext, et2);
            }
        });

        et3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentUtils.showDateYMD_ZYGZB(mContext, et3);
            }
        });

        et6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentUtils.showDateYMD(mContext, et6);
            }
        });
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an
     * index of 0–6 into weekDays. For example, a Wednesday gives 4 − 1 = 3, which is the fourth
     * label.
     */
    public String getWeekOfDate(Date date) {
        String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if(w<0) w = 0;
        return weekDays[w];
    }

    /**
     * The weekday is worked out from et6 before any field is read, so s7 matches the current et6
     * date. If et6 is empty or does not parse, et7 keeps its previous text.
     */
    public void saveData() {

        if(CommentUtils.isNotEmpty(et6.getText().toString())){
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = format.parse(et6.getText().toString());
                et7.setText(""+getWeekOfDate(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Values are trimmed, so a field that holds only spaces counts as empty in the checks
        // below.
        s1 = et1.getText().toString().trim();
        s2 = et2.getText().toString().trim();
        s3 = et3.getText().toString().trim();
        s4 = et4.getText().toString().trim();
        s5 = et5.getText().toString().trim();
        s6 = et6.getText().toString().trim();
        s7 = et7.getText().toString().trim();
        s8 = et8.getText().toString().trim();
        s9 = et9.getText().toString().trim();

        // The checks run in field order and stop at the first empty field, so each tap shows one
        // toast. s7 is not checked.
        if (TextUtils.isEmpty(s1)) {
            ShowUtil.showToast(mContext, "年月不能为空");
            return;
        }
        if (TextUtils.isEmpty(s2)) {
            ShowUtil.showToast(mContext, "开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(s3)) {
            ShowUtil.showToast(mContext, "结束时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(s4)) {
            ShowUtil.showToast(mContext, "标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(s5)) {
            ShowUtil.showToast(mContext, "姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(s6)) {
            ShowUtil.showToast(mContext, "时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(s8)) {
            ShowUtil.showToast(mContext, "主要工作内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(s9)) {
            ShowUtil.showToast(mContext, "参加领导不能为空");
            return;
        }

        // The server receives the row fields as a JSON array string with exactly one object,
        // shaped like
        // [{"id":"0","workSheetId":"0","times":s6,"week":s7,"content":s8,"participant":s9}].
        final JSONArray conditionArray = new JSONArray();
        JSONObject conditionObject = new JSONObject();
        try {
            conditionObject.put("id", "0");
            conditionObject.put("workSheetId", "0");
            conditionObject.put("times", ""+s6);
            conditionObject.put("week", ""+s7);
            conditionObject.put("content", ""+s8);
            conditionObject.put("participant", ""+s9);
            conditionArray.put(conditionObject);
        } catch (Exception e) {
        }
        conditionStringNew = conditionArray.toString();
        getNetData();
    }

    private void getNetData() {
        // The progress dialog stays up until one of the two callbacks dismisses it.
        showProgress("");
        Map<String, String> getParams = new HashMap<>();
        getParams.put("id", "0");
        getParams.put("userId", userID);
        getParams.put("yearMonth", s1);
        getParams.put("beginTime", s2);
        getParams.put("endTime", s3);
        getParams.put("title", s4);
        getParams.put("issuer", ""+s5);
        getParams.put("list", ""+conditionStringNew);
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workSheet/insertOrUpdateWorksheet", getParams, new GsonResponseHandler<InputBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A transport failure leaves the form filled in, so the user can tap tv_ok again.
                dismissProgress();
                ShowUtil.showToast(mContext, "添加失败");
            }

            @Override
            public void onSuccess(int statusCode, InputBean response) {
                dismissProgress();
                // Only a success flag closes the screen. RESULT_OK makes ZYGZBActivity's
                // onActivityResult clear its search box, which reloads the list. A failure flag
                // keeps the form open and shows the server's message.
                if (response.isSuccess()) {
                    ShowUtil.showToast(mContext, "" + response.getMsg());
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowUtil.showToast(mContext, "" + response.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back and cancel both close without setting a result, so the caller's onActivityResult
        // does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_ok:
                saveData();
                break;
        }
    }
}
