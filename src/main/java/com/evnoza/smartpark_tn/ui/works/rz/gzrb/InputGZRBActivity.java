/*
 * Form for adding a daily report. Tapping the date field et1 hands it to a date picker, and four
 * edit texts hold completed work, unfinished work, coordination needs and a note. On confirm,
 * saveData trims all five values into s1–s5 and stops with a toast at the first empty one;
 * otherwise getNetData posts them together with the user's name and id. A successful insert
 * returns RESULT_OK, which makes GZRBActivity reload its list.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gzrb;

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
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 工作日报 添加
 */
public class InputGZRBActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Declared as a plain TextView; saveData reads its text as the report date.
     */
    @BindView(R.id.et1)
    TextView et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et3)
    EditText et3;
    @BindView(R.id.et4)
    EditText et4;
    @BindView(R.id.et5)
    EditText et5;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_input);
        ButterKnife.bind(this);
        mContext = this;

        initView();
    }

    private void initView() {
        tv_title.setText("工作日报添加");
        rl_back.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        tv_ok.setOnClickListener(this);

        et1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentUtils.showDateYMD(mContext, et1);
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and cancel both close without setting a result, so the list screen gets
            // RESULT_CANCELED and does not reload.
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

    /**
     * Trimmed form values, filled by saveData and read by getNetData when it builds the request,
     * in this order: date, completed, unfinished, coordination, note.
     */
    String s1, s2, s3, s4, s5;

    public void saveData() {
        s1 = et1.getText().toString().trim();
        s2 = et2.getText().toString().trim();
        s3 = et3.getText().toString().trim();
        s4 = et4.getText().toString().trim();
        s5 = et5.getText().toString().trim();

        // Checks run in field order and stop at the first empty value, so only one message is
        // shown. Text made only of spaces counts as empty after trim.
        if (TextUtils.isEmpty(s1)) {
            ShowUtil.showToast(mContext, "日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(s2)) {
            ShowUtil.showToast(mContext, "今日已完成不能为空");
            return;
        }
        if (TextUtils.isEmpty(s3)) {
            ShowUtil.showToast(mContext, "今日未完成不能为空");
            return;
        }
        if (TextUtils.isEmpty(s4)) {
            ShowUtil.showToast(mContext, "需协调不能为空");
            return;
        }
        if (TextUtils.isEmpty(s5)) {
            ShowUtil.showToast(mContext, "备注不能为空");
            return;
        }

        getNetData();
    }

    private void getNetData() {
        showProgress("");
        Map<String, String> params = new HashMap<>();
        // Name and user id come from BaseActivity and are sent with every new report.
        params.put("name", getfName());
        params.put("userid", getUserID());
        params.put("dates", s1);
        params.put("complete", s2);
        params.put("unfinished", s3);
        params.put("coordinate", s4);
        params.put("note", s5);

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/daily/insertDaily", params, new GsonResponseHandler<InputBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, "添加失败");
            }

            @Override
            public void onSuccess(int statusCode, InputBean response) {
                dismissProgress();
                // When the server answers with success=false the screen stays open with a
                // message, so the user can submit again.
                if (response.isSuccess()) {
                    ShowUtil.showToast(mContext, "添加成功");
                    Intent intent = new Intent();
                    // RESULT_OK is what GZRBActivity's onActivityResult checks before clearing its
                    // search box and reloading page 1.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowUtil.showToast(mContext, "添加失败");
                }
            }
        });
    }
}
