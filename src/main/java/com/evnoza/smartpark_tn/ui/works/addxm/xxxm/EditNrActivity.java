/*
 * Lets the user type a text entry and post it to the server as a new record, then closes with
 * result code 9 when the server reports success. onCreate reads the random, isEdit and optional
 * xmid extras once, and InsertGJ sends them later along with the typed text and the user id. The
 * confirm click is the only path into InsertGJ. The close icon finishes the activity without
 * setting a result.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

public class EditNrActivity extends BaseActivity {


    @BindView(R.id.et5)
    EditText et5;
    @BindView(R.id.tv_qd)
    TextView tv_qd;
    @BindView(R.id.im_del)
    ImageView im_del;

    private Context mContext;

    String random;
    String isEdit;
    String xmid;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sp_content2);
        ButterKnife.bind(this);
        mContext = this;
        // random is kept in a field because it is only sent later, in InsertGJ.
        random = getIntent().getStringExtra("random");
        isEdit = getIntent().getStringExtra("isEdit");
        // xmid is read only when isEdit is exactly the text "isEdit"; in any other case it stays
        // null and is never sent.
        if (isEdit.equals("isEdit")) {
            xmid = getIntent().getStringExtra("xmid");
        }
        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only blocks text of length zero, so input made only of spaces
                // still passes and is posted.
                if(!TextUtils.isEmpty(et5.getText())){
                    InsertGJ(et5.getText()+"");
                }else {
                    ShowToast.show("内容不能为空");
                }
            }
        });
    }

    private void InsertGJ(String nr) {
        Map<String, String> map = new HashMap<>();
        map.put("nr", nr+"");
        // Concatenating with "" turns a missing extra into the text "null" rather than leaving the
        // parameter out.
        map.put("random", random+"");
        map.put("userid", getUserID()+"");

        // The same isEdit test as in onCreate guards this, so xmid is added only when it was read.
        if (isEdit.equals("isEdit")) {
            map.put("xmid", xmid + "");
        }
        MyOkHttp.get()
                .post(mContext, "http://203.0.113.10:4000/webApis/qyxm/insertXmgj", map, new GsonResponseHandler<BaseBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ShowToast.show("保存失败");
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseBean response) {
                        // A reply that arrives but has success false gets the same failure toast
                        // as a network error. The screen stays open so the user can retry.
                        if(response.isSuccess()){
                            ShowToast.show("保存成功");
                            Intent intent = new Intent();
                            // Result code 9 with an empty intent is the only signal the opener
                            // gets that the save succeeded.
                            setResult(9, intent);
                            finish();
                        }else {
                            ShowToast.show("保存失败");
                        }
                    }
                });
    }
}
