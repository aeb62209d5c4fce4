/*
 * Edit screen for one KPNSBean.DataBean passed in as the Serializable extra "data". Its two fields
 * are shown for editing. Saving builds a new bean and returns it to the caller with the type "xg"
 * and the list position. Deleting first posts the id to the server and returns the type "sc" with
 * the position only after success. The caller's list is therefore changed by the result intent,
 * not by this screen.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.annotation.SuppressLint;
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
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

public class ZLHXGActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sc)
    TextView sc;
    @BindView(R.id.tv0)
    EditText tv0;
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.tv_tj)
    TextView tv_tj;

    /**
     * Must be supplied by the caller; initView and both actions read it without a null check.
     */
    KPNSBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xg3);
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (KPNSBean.DataBean) getIntent().getSerializableExtra("data");
        // The delete button is shown here because this screen always edits an existing record.
        sc.setVisibility(View.VISIBLE);
        tv_title.setText("修改");
        sc.setOnClickListener(this);
        tv_tj.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        //转孵企业名称
        if (CommentUtils.isNotEmpty(dataBean.getZlhqymc())) {
            tv0.setText(dataBean.getZlhqymc() + "");
            // Moves the cursor to the end of the filled-in text.
            tv0.setSelection(dataBean.getZlhqymc().toString().length());
        } else {
            tv0.setText("");
        }
        //孵化时间
        if (CommentUtils.isNotEmpty(dataBean.getZlhshm())) {
            tv1.setText(dataBean.getZlhshm() + "");
            tv1.setSelection(dataBean.getZlhshm().toString().length());
        } else {
            tv1.setText("");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.sc:
                getDel();
                break;
            case R.id.tv_tj:
                // A fresh bean carries only the edited fields, the original id and the type, so
                // any other fields of the original are not returned.
                KPNSBean.DataBean zlhxgbean = new KPNSBean.DataBean();

                if (!TextUtils.isEmpty(tv0.getText())) {
                    zlhxgbean.setZlhqymc(tv0.getText() + "");
                } else {
                    zlhxgbean.setZlhqymc("");
                }
                // The original id is kept so the caller can match the edited record.
                zlhxgbean.setId(dataBean.getId() + "");
                if (!TextUtils.isEmpty(tv1.getText())) {
                    zlhxgbean.setZlhshm(tv1.getText() + "");
                } else {
                    zlhxgbean.setZlhshm("");
                }
                // Edited records are always marked with type "2".
                zlhxgbean.setTypes("2");

                // Falls back to -1 when the caller did not pass "list_location".
                int location = getIntent().getIntExtra("list_location", -1);
                Intent intent = new Intent();
                intent.putExtra("location", location);
                intent.putExtra("zlh_xg", zlhxgbean);
                // "xg" tells the caller to replace the entry; the delete path sends "sc" instead.
                intent.putExtra("type", "xg");
                setResult(RESULT_OK, intent);
                finish();

                break;
        }
    }

    /**
     * Unlike saving, deletion goes straight to the server, and the caller is told only after
     * success. A failed request leaves the screen open and shows a message; a response with
     * success false leaves it open and shows nothing to the user.
     */
    private void getDel() {
        Map<String, String> params = new HashMap<>();
        // The id is passed through CommentUtils.subZeroAndDot before it is sent as the "id"
        // parameter.
        params.put("id", CommentUtils.subZeroAndDot(dataBean.getId() + ""));
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/company/delKfqqygl_zib", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // The result carries only the position and "sc", with no bean, so the caller
                // removes the entry at that position.
                if (response.isSuccess()) {
                    int location = getIntent().getIntExtra("list_location", -1);
                    Intent intent = new Intent();
                    intent.putExtra("location", location);
                    intent.putExtra("type", "sc");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("删除失败");
            }
        });
    }
}
