/*
 * Collects a weekly report form and posts it to a remote insert endpoint. The form holds a name, a
 * fill date, start and end dates, the work done, remarks and a completion status. initView fills
 * the name from preferences, attaches date pickers to three fields and prepares the status labels.
 * Tapping OK runs saveData, which checks the fields in order and stops at the first empty one;
 * otherwise getNetData sends the form. On success the activity returns RESULT_OK and closes. The
 * spinner listener writes codeType, which carries the chosen status code into the request.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gwhzb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 录入管委会周报
 */

public class InputGWHZBActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_cancle)TextView tv_cancle;
    @BindView(R.id.tv_ok)TextView tv_ok;
    /**
     * et1 shows the stored user name, and et2 to et4 hold dates picked through dialogs.
     */
    @BindView(R.id.et1)TextView et1;
    @BindView(R.id.et2)TextView et2;
    @BindView(R.id.et3)TextView et3;
    @BindView(R.id.et4)TextView et4;
    /**
     * Free-text inputs for the work done (et5) and the remarks (et6).
     */
    @BindView(R.id.et5)EditText et5;
    @BindView(R.id.et6)EditText et6;
    @BindView(R.id.sp)AppCompatSpinner sp;

    Context mContext;
    /**
     * Trimmed form values captured by saveData. getNetData later reads s2 to s6 from these fields.
     */
    String s1,s2,s3,s4,s5,s6;
    /**
     * Spinner labels indexed by the selected position. Index 0 is the "请选择" placeholder.
     */
    List<String> listType = new ArrayList<>();
    /**
     * Status code "0" to "3" written by the spinner listener, where "0" means no real choice has
     * been made.
     */
    String codeType;

    /**
     * Loaded from SharedPreferences, with "" when no value is stored.
     */
    String userID,name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gwhzb_input);
        // Binding must follow setContentView, because the views are looked up under the decor
        // view.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        // If no name is stored, et1 starts empty and saveData refuses to submit.
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");
        name = (String) SharedPreferencesUtils.getParam(mContext, "trueName", "");

        tv_title.setText("管委会周报添加");
        rl_back.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        tv_ok.setOnClickListener(this);

        et1.setText(""+name);

        et2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is chosen through CommentUtils.showDateYMD, which is given et2 as its
                // target view. The same pattern applies to et3 and et4.
                CommentUtils.showDateYMD(mContext,et2);
            }
        });
        et3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentUtils.showDateYMD(mContext,et3);
            }
        });
        et4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentUtils.showDateYMD(mContext,et4);
            }
        });

        initSpinner();
    }

    /**
     * Only the first empty field is reported, in form order, and the request is sent only when
     * every check passes.
     */
    public void saveData(){
        s1 = et1.getText().toString().trim();
        s2 = et2.getText().toString().trim();
        s3 = et3.getText().toString().trim();
        s4 = et4.getText().toString().trim();
        s5 = et5.getText().toString().trim();
        s6 = et6.getText().toString().trim();

        if (TextUtils.isEmpty(s1)){
            ShowUtil.showToast(mContext,"姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(s2)){
            ShowUtil.showToast(mContext,"填表日期不能为空");
            return;
        }

        if (TextUtils.isEmpty(s3)){
            ShowUtil.showToast(mContext,"开始时间不能为空");
            return;
        }

        if (TextUtils.isEmpty(s4)){
            ShowUtil.showToast(mContext,"结束时间不能为空");
            return;
        }

        if (TextUtils.isEmpty(s5)){
            ShowUtil.showToast(mContext,"工作情况不能为空");
            return;
        }

        if (TextUtils.isEmpty(s6)){
            ShowUtil.showToast(mContext,"备注不能为空");
            return;
        }

        // The status is checked last, and the placeholder code "0" counts as empty.
        if (codeType.equals("0")){
            ShowUtil.showToast(mContext,"完成情况不能为空");
            return;
        }

        getNetData();
    }

    private void initSpinner() {
        // The drop-down width is given in pixels.
        sp.setDropDownWidth(500);
        listType.clear();
        listType.add("请选择");
        listType.add("已完成");
        listType.add("推进中");
        listType.add("取消");
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps a label to its code. For example, position 2 is "推进中", which gives codeType
                // "2".
                String key = "" + listType.get(position);
                if (key.equals("请选择")) {
                    codeType = "0";
                }
                if (key.equals("已完成")) {
                    codeType = "1";
                }
                if (key.equals("推进中")) {
                    codeType = "2";
                }
                if (key.equals("取消")) {
                    codeType = "3";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With no selection, the status falls back to the placeholder code.
                codeType = "0";
            }
        });
    }

    /**
     * Builds the form map and posts it. The name sent is the stored preference value, while the
     * et1 text is only checked for being empty.
     */
    private void getNetData() {
        showProgress("");
        Map map = new HashMap();
        map.put("name",""+name);
        map.put("tbtime",s2);
        map.put("bzstime",s3);
        map.put("bzetime",s4);
        map.put("bzrw",s5);
        map.put("bzbz",s6);

        // On insert, both ids are sent as empty strings.
        map.put("bzid","");
        map.put("id","");

        map.put("userid",""+userID);
        map.put("bzwcd",""+codeType);

        // The progress indicator shown above is dismissed in both callbacks, whether the request
        // fails or succeeds.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/weeklys/insertWeeklys", map, new GsonResponseHandler<InputBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, "添加失败");
            }

            @Override
            public void onSuccess(int statusCode, InputBean response) {
                dismissProgress();
                // A reply from the server alone is not enough; isSuccess in the response body
                // decides between success and failure.
                if (response.isSuccess()) {
                    ShowUtil.showToast(mContext, "添加成功");
                    Intent intent = new Intent();
                    // RESULT_OK tells the caller that a report was added.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowUtil.showToast(mContext, "添加失败");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back and cancel both close the form without saving anything.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_ok:
                saveData();
                break;
            default:
                break;
        }
    }
}
