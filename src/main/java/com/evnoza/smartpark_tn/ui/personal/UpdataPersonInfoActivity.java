/*
 * Edits one profile value, either the user's name or phone number, in a single field chosen by the
 * code extra. In name mode the field is prefilled from the name extra. Otherwise the name extra
 * holds the phone number, the name1 extra holds the name to keep, and the field takes phone input
 * capped at 11 characters. Confirm posts trueName and mobile with empty password values to the
 * user-update endpoint, and a reply whose success flag is set closes the screen with RESULT_OK.
 */
package com.evnoza.smartpark_tn.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

public class UpdataPersonInfoActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_ok)
    RelativeLayout rl_ok;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    private Context mContext;
    String name;//修改的用户名
    String name1;//修改手机号时的用户名
    String phone_num;//修改的手机号
    /**
     * Read once in initView and consulted again by the clear icon, the watcher and changeUserInfo,
     * so it must be non-null for the screen's whole life.
     */
    String code;//个人信息修改类型的标识 name 改名字；其他 改手机号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata_person_info);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        rl_back.setOnClickListener(this);
        rl_ok.setOnClickListener(this);
        code = getIntent().getStringExtra("code");
        // A missing code extra makes this equals call throw NullPointerException; any value other
        // than "name" selects phone mode.
        if (code.equals("name")){
            name = getIntent().getStringExtra("name");
        } else {
            // In phone mode the number arrives under the "name" key, and the name to resend
            // arrives under "name1".
            phone_num = getIntent().getStringExtra("name");
            name1 = getIntent().getStringExtra("name1");
        }

        // At most one of these blocks runs, since initView sets only one of name and phone_num; an
        // empty or absent value leaves the field empty with the layout's own input type.
        if (name != null && !name.equals("")){
            et_input.setText(name+"");
            et_input.setInputType(InputType.TYPE_CLASS_TEXT);
            et_input.setSelection(et_input.length());
        }
        if (phone_num != null && !phone_num.equals("")){
            et_input.setText(phone_num+"");
            et_input.setInputType(InputType.TYPE_CLASS_PHONE);
            // setFilters replaces the field's filter array, so this length cap becomes its only
            // filter.
            et_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});//最大长度


            et_input.setSelection(et_input.length());//将光标移至文字末尾
        }

        // The watcher is attached after the prefill, so the setText calls above do not trigger it
        // and the icon starts with the layout's visibility.
        et_input.addTextChangedListener(watcher);

        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_input.setText("");
                if (code.equals("name")){
                    et_input.setHint("请输入用户名称");
                } else {
                    et_input.setHint("请输入电话号码");
                }

            }
        });
    }

    /**
     * Same show/hide pattern as the password screen's watchers, but the hint depends on code.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length = s.toString().length();
            if(et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                if (code.equals("name")){
                    et_input.setHint("请输入用户名称");
                } else {
                    et_input.setHint("请输入电话号码");
                }
            }else{
                im_del.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    private void changeUserInfo(){
        // The text is not trimmed, so only a zero-length field is rejected.
        String name = et_input.getText().toString();
        if (code.equals("name")){
            if (TextUtils.isEmpty(name)) {
                ShowToast.show("用户名不能为空!");
            } else {
                // Name mode sends an empty mobile together with the edited name.
                setPersonalData(name,"");
            }
        } else {
            if (TextUtils.isEmpty(name)) {
                ShowToast.show("手机号码不能为空!");
            } else {
                // Phone mode resends name1 as trueName along with the typed number.
                setPersonalData(name1,name);
            }
        }

    }

    /**
     * 用户修改个人信息
     */
    private void setPersonalData(String trueName,String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("id",getUserID()+"");
        params.put("trueName",trueName + "");
        params.put("mobile",mobile + "");
        // Empty password values travel on the same update call the password screen uses.
        params.put("oldpwd","");
        params.put("newpwd","");
        params.put("type","1");
        // A refused reply shows the fixed failure toast here, not the server's message.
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
                    ShowToast.show("修改失败");
                }
            }
        });
    }

    /**
     * RESULT_OK with an empty Intent lets a caller that started this screen for a result refresh
     * the edited value.
     */
    public void finishOk() {
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onClick(View view)  {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_ok:
                changeUserInfo();
                break;
            default:
                break;
        }
    }

}
