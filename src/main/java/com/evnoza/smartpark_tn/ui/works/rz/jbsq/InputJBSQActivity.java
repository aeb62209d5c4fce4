/*
 * Lets the signed-in user fill and submit an overtime request form. onCreate binds the views,
 * wires the clicks and the type spinner, then asks over/getName for the user's name and
 * department, filling et1 and bm. Tapping tv_ok runs saveData, which captures the trimmed inputs
 * and checks the required ones in order. Only then does it call getNetData, which posts the inputs
 * with codeType and bm to over/insertOvertimes and closes the screen on success.
 */
package com.evnoza.smartpark_tn.ui.works.rz.jbsq;

import android.app.Activity;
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
import com.evnoza.smartpark_tn.utils.ShowUtil;
import java.util.HashMap;
import java.util.Map;

/**
 * 加班申请: the signed-in user's own overtime request; a RESULT_OK makes the list reload.
 */
public class InputJBSQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    Context mContext;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.et1)
    TextView et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et3)
    EditText et3;
    @BindView(R.id.et4)
    TextView et4;
    @BindView(R.id.et5)
    EditText et5;
    @BindView(R.id.sp)
    AppCompatSpinner sp;
    @BindView(R.id.et6)
    EditText et6;
    @BindView(R.id.et7)
    EditText et7;
    /**
     * Trimmed input values are captured by saveData and read by getNetData, so getNetData must
     * only run after saveData fills them. s2, s3 and s7 are never checked and may be sent empty.
     */
    String s2 = "", s3 = "", s4 = "", s5 = "", s6 = "", s7 = "";
    /**
     * Spinner position as a string. "0" counts as no choice and blocks submission, and it is set
     * back to "0" when the selection is cleared.
     */
    String codeType = "0";
    /**
     * Department name from getName, sent as jobs. It stays empty if that request fails or has not
     * replied yet.
     */
    String bm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jbsq_input);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        getRoleData();
    }

    private void initView() {
        tv_title.setText("加班申请添加");
        rl_back.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        // The date dialog writes the picked date straight into et4, which saveData then reads as
        // s4.
        et4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentUtils.showDateYMD(mContext, et4);
            }
        });
        // The width is in pixels, so the dropdown's on-screen size varies with screen density.
        sp.setDropDownWidth(500);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The position is sent unchanged as jbxz, so reordering the spinner entries changes
            // the code submitted.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // entries: 请选择, 工作日 (1), 双休日 (2), 节假日 (3)
                codeType = "" + position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                codeType = "0";
            }
        });
    }

    public void saveData() {
        // All inputs are read before any check, so the s fields hold this attempt's values even
        // when a check stops the submit.
        s2 = et2.getText().toString().trim();
        s3 = et3.getText().toString().trim();
        s4 = et4.getText().toString().trim();
        s5 = et5.getText().toString().trim();
        s6 = et6.getText().toString().trim();
        s7 = et7.getText().toString().trim();
        // Checks run in this order and stop at the first failure. With both date and hours empty,
        // only the date toast appears.
        if (TextUtils.isEmpty(et1.getText().toString().trim())) {
            ShowUtil.showToast(mContext, "姓名不能为空");
            // An empty name means getName had not filled et1, so the lookup is retried here. The
            // user must tap submit again once it returns.
            getRoleData();
            return;
        }
        if (TextUtils.isEmpty(s4)) {
            ShowUtil.showToast(mContext, "加班日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(s5)) {
            ShowUtil.showToast(mContext, "加班小时数不能为空");
            return;
        }
        if (codeType.equals("0")) {
            ShowUtil.showToast(mContext, "加班性质不能为空");
            return;
        }
        if (TextUtils.isEmpty(s6)) {
            ShowUtil.showToast(mContext, "加班事由不能为空");
            return;
        }
        getNetData();
    }

    private void getNetData() {
        // The progress dialog opened here is dismissed in both callbacks, so it closes after
        // success, after a false success flag and after a failure.
        showProgress("");
        Map<String, String> params = new HashMap<>();
        params.put("id", "");
        // The name is sent as the field's raw text, not the trimmed value that was checked.
        params.put("name", "" + et1.getText());
        params.put("jobs", "" + bm);
        params.put("zw", s2);
        params.put("jbdz", s3);
        params.put("jbtime", s4);
        params.put("jbxs", s5);
        params.put("jbxz", codeType);
        params.put("jbsy", s6);
        params.put("bz", s7);
        params.put("userid", "" + getUserID());
        params.put("zt", "2");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/over/insertOvertimes", params, new GsonResponseHandler<InputBean>() {
            @Override
            public void onSuccess(int statusCode, InputBean response) {
                dismissProgress();
                // A false success flag only shows a toast and leaves the form filled, so the user
                // can correct it and resubmit.
                if (response.isSuccess()) {
                    ShowUtil.showToast(mContext, "添加成功");
                    setResult(Activity.RESULT_OK, new Intent());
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

    /**
     * Fills the applicant's name and keeps the department for the jobs field.
     */
    private void getRoleData() {
        // Name and department are filled only when success is true and data is non-null. Otherwise
        // et1 and bm keep what they held.
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getName", params, new GsonResponseHandler<RoleBean>() {
            @Override
            public void onSuccess(int statusCode, RoleBean response) {
                if (response.isSuccess() && response.getData() != null) {
                    et1.setText("" + response.getData().getTRUENAME());
                    bm = "" + response.getData().getDEPARTNAME();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On a failure during onCreate, et1 stays empty, so a later submit is stopped by
                // the name check, which retries this lookup.
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back and cancel finish without setResult, so the caller receives RESULT_CANCELED.
            case R.id.rl_back:
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_ok:
                saveData();
                break;
        }
    }
}
