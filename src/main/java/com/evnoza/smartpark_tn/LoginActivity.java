/*
 * Runs the login screen: onCreate binds views, then initView reads the saved name, password, role
 * and token from SharedPreferences. From these it either prefills the form, shows a notice, or
 * goes straight to MainActivity2 when a token exists and the role is "2". A login tap is checked
 * in initClick and sent by getNetData as a POST. On a success whose first data entry has isCompany
 * 2, the user fields, token and menu are stored and MainActivity2 opens. dispatchTouchEvent drops
 * any ACTION_DOWN that comes within 500 ms of the previous one, using the shared lastClickTime.
 */
package com.evnoza.smartpark_tn;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.btn_login2)
    TextView btn_login2;
    /**
     * Loaded from SharedPreferences by initView. role is compared with "2", the same string
     * getNetData writes from isCompany.
     */
    String token;
    String userName;
    String passWord;
    String role;

    /**
     * Milliseconds of the last ACTION_DOWN seen by isFastDoubleClick. It starts at 0, so the first
     * touch always gets a large gap and passes.
     */
    private long lastClickTime;

    /**
     * Kept so the anonymous listeners and network callbacks can build Intents and write
     * preferences.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before initView and initClick, which read the bound fields and attach listeners
        // to them; otherwise those fields would still be null.
        ButterKnife.bind(this);
        // Set before initView, because initView may start MainActivity2 using mContext.
        mContext = this;
        initView();
        initClick();
        //获取手机权限
        Acp.getInstance(this)
                .request(new AcpOptions.Builder()
                                .setPermissions(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    // Nothing extra is done when the permissions are granted.
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // A denial only shows a toast; the login form stays usable.
                        ShowToast.show("此功能需要授权");
                    }
                });
        btn_login2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, YHXYActivity.class);
                startActivity(intent);
            }
        });
        // YHXYActivity2 is pushed above this screen whenever CommentUtils.isNotEmpty rejects the
        // value from getIsScan().
        if(!CommentUtils.isNotEmpty(getIsScan())){//是否读过同意用户协议
            startActivity(new Intent(mContext, YHXYActivity2.class));
        }
    }

    /**
     * All getParam defaults are "", so absent keys fall into the isEmpty branches and only set
     * hints. With a token and role "2", MainActivity2 opens and this screen finishes. Without a
     * token and with role "2", both fields are filled instead. Any other role shows the toast.
     * Example: a login through getNetData saves role "2" and a token, so the next launch skips the
     * form.
     */
    private void initView() {
        userName = (String) SharedPreferencesUtils.getParam(this, "fname", "");
        passWord = (String) SharedPreferencesUtils.getParam(this, "pw", "");
        role = (String) SharedPreferencesUtils.getParam(this, "role", "");
        token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        if (TextUtils.isEmpty(token)) {//token是否为空
            if (TextUtils.isEmpty(userName)||TextUtils.isEmpty(role)) {
                et_username.setHint("账号");
                et_password.setHint("密码");
            } else {
                // getNetData writes pw as "", so after a login made here the prefilled password
                // field is empty.
                if (role.equals("2")) {
                    et_username.setText(userName);
                    et_password.setText(passWord);
                } else {
                    ShowToast.show("当前用户为企用户业");
                }
            }
        } else {//token不为空，自动进入主页面
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(role)) {
                et_username.setHint("账号");
                et_password.setHint("密码");
            } else {
                if (role.equals("2")) {
                    startActivity(new Intent(mContext, MainActivity2.class));
                    finish();
                } else {
                    ShowToast.show("当前用户为企用户业");
                }
            }
        }
    }

    private void initClick() {
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: username, then password, then network. getNetData is called
                // only when all three pass, and trim makes whitespace-only input count as empty.
                if (et_username.getText().toString().trim().equals("")) {
                    Toast.makeText(LoginActivity.this, "请输入用户名！", Toast.LENGTH_SHORT).show();
                } else if (et_password.getText().toString().trim().equals("")) {
                    Toast.makeText(LoginActivity.this, "请输入密码！", Toast.LENGTH_SHORT).show();
                } else {
                    if (CommentUtils.isNetworkAvailable(LoginActivity.this)) {
                        getNetData();
                    } else {
                        ShowToast.show("当前网络不可用，请检查网络");
                    }
                }
            }
        });
    }

    /**
     * Sends the trimmed username and password with client "2". Both callbacks dismiss the progress
     * dialog opened here.
     */
    private void getNetData() {
        showProgress("正在登录...");
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", "" + et_username.getText().toString().trim());
        params.put("password", "" + et_password.getText().toString().trim());
        params.put("client", "2");
        MyOkHttp.get().post(this, "http://203.0.113.10:4000/webApis/toLogin", params, new GsonResponseHandler<LoginBean>() {
            @Override
            public void onSuccess(int statusCode, LoginBean response) {
                dismissProgress();
                // Only getData().get(0) is read, so a success with an empty data list would throw
                // before anything is stored.
                if (response.isSuccess()) {
                    // Only isCompany 2 accounts are stored; any other value shows the toast and
                    // stays on this screen. Each value is prefixed with "" so numbers are saved as
                    // strings. For example, isCompany 2 becomes "2", which initView later matches.
                    if (response.getData().get(0).getIsCompany() == 2) {
                        SharedPreferencesUtils.setParam(mContext, "isSupper", "" + response.getData().get(0).getUser().getIsSupper());
                        SharedPreferencesUtils.setParam(mContext, "role", "" + response.getData().get(0).getIsCompany());
                        SharedPreferencesUtils.setParam(mContext, "fname", et_username.getText().toString().trim());
                        SharedPreferencesUtils.setParam(mContext, "pw", "");

                        SharedPreferencesUtils.setParam(mContext, "userid", "" + response.getData().get(0).getUser().getId());
                        SharedPreferencesUtils.setParam(mContext, "departID", "" + response.getData().get(0).getUser().getDepartId());
                        SharedPreferencesUtils.setParam(mContext, "trueName", "" + response.getData().get(0).getUser().getTrueName());
                        SharedPreferencesUtils.setParam(mContext, "token", "" + response.getData().get(0).getToken());
                        SharedPreferencesUtils.setParam(mContext, "sy", "" + response.getData().get(0).getUser().getSy());
                        SharedPreferencesUtils.setParam(mContext, "depaertname", "" + response.getData().get(0).getUser().getDepaertname());
                        SharedPreferencesUtils.setParam(mContext, "jobs", "" + response.getData().get(0).getUser().getJobs());
                        // The menu goes to DBManager only when non-empty; an empty list leaves the
                        // earlier saved buttons untouched.
                        if (response.getData().get(0).getMenu().size() > 0) {
                            List<LoginBean.DataBean.MenuBean> data = response.getData().get(0).getMenu();
                            DBManager.getInstance().saveButton(data);
                        }
                        Intent intent = new Intent(mContext, MainActivity2.class);
                        startActivity(intent);
                        // Finishing removes the login screen, so going back from MainActivity2
                        // does not return here.
                        finish();
                    } else {
                        ShowToast.show("当前用户为企用户业");
                    }
                } else {
                    dismissProgress();
                    // The "" prefix turns a null message into the text "null" instead of passing
                    // null.
                    ShowToast.show("" + response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Request or parse failures land here, and the handler's message is shown as it
                // is.
                dismissProgress();
                ShowToast.show("" + error_msg);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is filtered. Returning true consumes it, so no child view sees the
        // press, while later events of the same gesture are still dispatched.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Updates lastClickTime on every call, so the 500 ms window restarts at each press. Example:
     * downs at 1000 and 1300 give a gap of 300 and the second is swallowed. A down at 1900 gives
     * 600 and passes. A 0 ms gap is not treated as fast, because the test needs 0 < timeD.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
