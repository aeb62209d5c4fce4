/*
 * Lets the user fill in one leader overtime request and posts it to the server. onCreate binds the
 * views, wires the two date pickers and the spinner listener, and starts two GET requests:
 * getRoleData fills the read-only name view et2 and zw, and getGWHLDData fills ldLists. Pressing
 * tv_ok runs saveData, which copies the fields into s1–s7 and checks them in order. If every check
 * passes, getNetData posts them, and a successful reply hands RESULT_OK back to the caller and
 * closes the screen. The s-fields, codeType and zw are the state shared by the listeners, the
 * network callbacks and the save path.
 */
package com.evnoza.smartpark_tn.ui.works.rz.ldjb;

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
import com.evnoza.smartpark_tn.ui.works.rz.jbsq.RoleBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 领导加班
 */
public class InputLDJBActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    Context mContext;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    /**
     * Read-only view that the date picker fills; saveData reads it into s1, the report year-month.
     */
    @BindView(R.id.et1)
    TextView et1;
    /**
     * Set only by getRoleData with the user's name; saveData sends nothing while it is empty.
     */
    @BindView(R.id.et2)
    TextView et2;
    /**
     * Overtime date, set through the same date picker as et1 and read into s3.
     */
    @BindView(R.id.et3)
    TextView et3;
    /**
     * Overtime hours, read into s4 and sent as jbxs.
     */
    @BindView(R.id.et4)
    EditText et4;
    /**
     * Overtime reason, read into s5 and sent as jbsy.
     */
    @BindView(R.id.et5)
    EditText et5;
    @BindView(R.id.sp)
    AppCompatSpinner sp;
    /**
     * Remark, read into s7; saveData requires it, so it is never sent empty.
     */
    @BindView(R.id.et7)
    EditText et7;
    /**
     * Trimmed field values that saveData captures just before it validates. getNetData is called
     * only from saveData, so it always sends the values from the latest save attempt.
     */
    String s1 = "", s2 = "", s3 = "", s4 = "", s5 = "", s7 = "";
    List<String> listType = new ArrayList<>();
    /**
     * Overtime kind as one of the codes "0" to "3", set by the spinner listener. "0" means nothing
     * was chosen and blocks saving.
     */
    String codeType;
    /**
     * Department name taken from getRoleData and sent as jobs; it stays empty if that call fails.
     */
    String zw = "";
    /**
     * Receives the rows that getGWHLDData appends; nothing here clears it.
     */
    List<GWHLDBean.DataBean> ldLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ldjb_input);
        // Must follow setContentView, because the binding looks up the views in the window that
        // the layout has just filled.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        // Runs alongside the name request started in initView; the two replies can arrive in
        // either order.
        getGWHLDData();
    }

    private void initView() {
        tv_title.setText("领导加班申请添加");
        rl_back.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        et1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker writes the chosen date straight into et1, so saveData picks it up as
                // text.
                CommentUtils.showDateYMD(mContext, et1);
            }
        });
        et3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentUtils.showDateYMD(mContext, et3);
            }
        });
        initSpinner();
        // Started at screen open so the name is usually present by the time the user saves;
        // saveData retries it if not.
        getRoleData();
    }
    private void initSpinner() {
        // Value is in pixels.
        sp.setDropDownWidth(500);// 设置列表项的宽度
        listType.clear();
        listType.add("请选择");
        listType.add("工作日");
        listType.add("双休日");
        listType.add("节假日");
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the selected entry's text to a code: position 0 gives "0" and positions 1
                // to 3 give "1" to "3". Because it matches on text, renaming an entry without
                // updating these checks leaves codeType unchanged.
                String s = "" + listType.get(position);
                if (s.equals("请选择")) {
                    codeType = "0";
                }
                if (s.equals("工作日")) {
                    codeType = "1";
                }
                if (s.equals("双休日")) {
                    codeType = "2";
                }
                if (s.equals("节假日")) {
                    codeType = "3";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Losing the selection counts as not chosen, so saving is blocked again.
                codeType = "0";
            }
        });
    }

    /**
     * Checks the fields in a fixed order and toasts only the first one that fails, then sends
     * nothing. If et2 has not been filled by getRoleData, the name is requested again.
     */
    public void saveData() {
        s1 = et1.getText().toString().trim();
        s2 = et2.getText().toString().trim();
        s3 = et3.getText().toString().trim();
        s4 = et4.getText().toString().trim();
        s5 = et5.getText().toString().trim();
        s7 = et7.getText().toString().trim();
        // The name is checked first, so a missing name triggers another getRoleData before any
        // other field is checked.
        if (TextUtils.isEmpty(s2)) {
            ShowUtil.showToast(mContext, "姓名不能为空");
            getRoleData();
            return;
        }
        if (TextUtils.isEmpty(s1)) {
            ShowUtil.showToast(mContext, "报表年月不能为空");
            return;
        }
        if (TextUtils.isEmpty(s3)) {
            ShowUtil.showToast(mContext, "加班日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(s4)) {
            ShowUtil.showToast(mContext, "加班小时数不能为空");
            return;
        }
        if (TextUtils.isEmpty(s5)) {
            ShowUtil.showToast(mContext, "加班事由不能为空");
            return;
        }
        if (codeType.equals("0")) {
            ShowUtil.showToast(mContext, "加班性质不能为空");
            return;
        }
        if (TextUtils.isEmpty(s7)) {
            ShowUtil.showToast(mContext, "备注不能为空");
            return;
        }
        getNetData();
    }

    private void getNetData() {
        showProgress("");
        Map<String, String> params = new HashMap<>();
        // Every insert from this screen sends an empty id and a zt of "4".
        params.put("id", "");
        params.put("name", "" + s2);
        params.put("jobs", "" + zw);
        params.put("jbtime", "" + s3);
        params.put("jbxs", "" + s4);
        params.put("jbxz", "" + codeType);
        params.put("jbsy", "" + s5);
        // Has no "" + prefix; s7 cannot be null here because saveData set it from trim().
        params.put("bz", s7);
        params.put("userid", "" + getUserID());
        params.put("zt", "4");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/over/insertOvertimesLd", params, new
                GsonResponseHandler<InputBean>() {
                    @Override
                    public void onSuccess(int statusCode, InputBean response) {
                        dismissProgress();
                        // A response that is not successful closes the progress dialog and shows
                        // a toast; the screen stays open.
                        if (response.isSuccess()){
                            ShowUtil.showToast(mContext,"添加成功");
                            Intent intent = new Intent();
                            // The empty intent only carries the result; LDJBActivity reloads on
                            // RESULT_OK for request code 1.
                            setResult(Activity.RESULT_OK,intent);
                            finish();
                        } else {
                            ShowUtil.showToast(mContext,"添加失败");
                        }
                    }
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissProgress();
                        ShowUtil.showToast(mContext,"添加失败");
                    }
                });
    }
    /**
     * Fills the read-only name view and zw. If this fails or is still running when the user saves,
     * saveData sends nothing and requests the name again.
     */
    private void getRoleData() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getName", params, new GsonResponseHandler<RoleBean>() {
            @Override
            public void onSuccess(int statusCode, RoleBean response) {
                // An unsuccessful reply leaves et2 and zw as they were and shows nothing.
                if (response.isSuccess()) {
                    et2.setText("" + response.getData().getTRUENAME());
                    zw = "" + response.getData().getDEPARTNAME();
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed call shows the error but leaves et2 empty, so the next save asks again.
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }

    private void getGWHLDData() {
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getLdName", params, new GsonResponseHandler<GWHLDBean>() {
            @Override
            public void onSuccess(int statusCode, GWHLDBean response) {
                if (response.isSuccess()) {
                    // Appends only non-empty pages; repeated calls would add duplicates because
                    // the list is never cleared.
                    if (response.getData().size() > 0) {
                        ldLists.addAll(response.getData());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back and cancel both finish without setResult, so the caller receives RESULT_CANCELED
        // and does not reload.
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
        }
    }
}
