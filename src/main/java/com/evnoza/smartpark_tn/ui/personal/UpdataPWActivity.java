/*
 * Lets the signed-in user change their password from three fields: the current password, the new
 * one and a confirmation. Each field has a clear icon, and a text watcher shows that icon only
 * while the field has text. Tapping tv_ok runs changeUserInfo, which checks the fields in order.
 * Only when all three are filled and the two new entries match does it post them, with the name
 * and phone from the launching Intent, to the user-update endpoint. A reply whose success flag is
 * set closes the screen with RESULT_OK; any other reply or a failure shows a toast and leaves the
 * screen open.
 */
package com.evnoza.smartpark_tn.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

public class UpdataPWActivity  extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.et_input1)
    EditText et_input1;//原始密码
    @BindView(R.id.et_input2)
    EditText et_input2;//新密码
    @BindView(R.id.et_input3)
    EditText et_input3;//确认密码
    @BindView(R.id.im_del1)
    ImageView im_del1;
    @BindView(R.id.im_del2)
    ImageView im_del2;
    @BindView(R.id.im_del3)
    ImageView im_del3;
    private Context mContext;
    /**
     * Read from the launching Intent in initView and resent as trueName and mobile with the
     * password change; a missing extra is sent as the text "null" because setPersonalData
     * concatenates each value with an empty string.
     */
    String phone;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata_pw_info);
        // Binding must come before initView, because initView dereferences the bound views
        // straight away.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        rl_back.setOnClickListener(this);
        tv_ok.setOnClickListener(this);

        // The watchers only toggle the clear icons and reset hints; all validation happens in
        // changeUserInfo.
        et_input1.addTextChangedListener(watcher1);
        et_input2.addTextChangedListener(watcher2);
        et_input3.addTextChangedListener(watcher3);

        im_del1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the field also fires watcher1, which hides the clear icon.
                et_input1.setText("");
                et_input1.setHint("请输入原始密码");
            }
        });
        im_del2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_input2.setText("");
                et_input2.setHint("请设置新密码");
            }
        });
        im_del3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_input3.setText("");
                et_input3.setHint("请确认密码");
            }
        });
    }

    /**
     * 编辑原始密码时文字变化监听
     */
    private TextWatcher watcher1 = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length = s.toString().length();
            // The field is read directly instead of s, which holds the same text here; INVISIBLE
            // keeps the icon's layout space, so the field does not shift when the icon toggles.
            if(et_input1.getText().toString().isEmpty()){
                im_del1.setVisibility(View.INVISIBLE);
                et_input1.setHint("请输入原始密码");
            }else{
                im_del1.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same show/hide pattern as watcher1, for the new-password field.
     */
    private TextWatcher watcher2 = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length = s.toString().length();
            if(et_input2.getText().toString().isEmpty()){
                im_del2.setVisibility(View.INVISIBLE);
                et_input2.setHint("请设置新密码");
            }else{
                im_del2.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same show/hide pattern as watcher1, for the confirmation field.
     */
    private TextWatcher watcher3 = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length = s.toString().length();
            if(et_input3.getText().toString().isEmpty()){
                im_del3.setVisibility(View.INVISIBLE);
                et_input3.setHint("请确认密码");
            }else{
                im_del3.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 用户修改个人信息
     */
    private void setPersonalData(String trueName,String mobile,String oldPwd,String newPwd) {
        Map<String, String> params = new HashMap<>();
        params.put("id",getUserID()+"");
        // A null argument becomes "null" through this concatenation rather than being left out of
        // the map.
        params.put("trueName",trueName + "");
        params.put("mobile",mobile + "");
        params.put("oldpwd",oldPwd + "");
        params.put("newpwd",newPwd + "");
        // The same type value is sent by UpdataPersonInfoActivity's update call.
        params.put("type","1");
        // onSuccess still checks the body's success flag, so a delivered reply can be a refused
        // change; in that case the server's message is shown and the screen stays open.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/updateUser/updateUser", params, new GsonResponseHandler<UpdataInfoBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("修改失败");
            }

            @Override
            public void onSuccess(int statusCode, UpdataInfoBean info) {
                if (info.isSuccess()) {
                    ShowToast.show("修改成功");
                    finishOk();
                }else {
                    ShowToast.show(info.getMsg()+"");
                }
            }
        });
    }

    private void changeUserInfo(){
        // All three entries are trimmed, so surrounding spaces never reach the request and a field
        // of only spaces counts as empty.
        String oldPw = et_input1.getText().toString().trim();
        String newPw = et_input2.getText().toString().trim();
        String comPw = et_input3.getText().toString().trim();
        // Checks stop at the first failing rule, so one tap shows one toast; for example, old "a",
        // new "abc", confirm "abd" passes the three empty checks and stops at the mismatch branch.
        if (TextUtils.isEmpty(oldPw)){
            ShowToast.show("原始密码不能为空!");
        } else if (TextUtils.isEmpty(newPw)) {
            ShowToast.show("新密码不能为空!");
        } else if (TextUtils.isEmpty(comPw)){
            ShowToast.show("确认密码不能为空!");
        } else if (!newPw.equals(comPw)){
            ShowToast.show("新密码与确认密码不匹配!");
        }  else {
            // comPw is sent as the new password; at this point it equals newPw.
            setPersonalData(name,phone,oldPw,comPw);
        }
    }

    /**
     * An empty Intent with RESULT_OK tells a caller that started this screen for a result that the
     * change went through.
     */
    public void finishOk() {
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onClick(View view)  {
        // The activity is the shared click listener for the back area and the confirm text, so the
        // view id picks the action.
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_ok:
                changeUserInfo();
                break;
            default:
                break;
        }
    }
}
