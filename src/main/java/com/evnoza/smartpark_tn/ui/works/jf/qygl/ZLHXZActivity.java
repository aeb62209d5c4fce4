/*
 * Collects two text values on the layout_xg3 form and returns them to the caller as a new
 * KPNSBean.DataBean. Tapping tv_tj builds the bean, sets it as the result with RESULT_OK under the
 * "zlh_xz" extra, and finishes. The back button finishes without setting a result, so the caller
 * gets RESULT_CANCELED.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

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

public class ZLHXZActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv0)
    EditText tv0;
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.tv_tj)
    TextView tv_tj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xg3);
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("新增");
        tv_tj.setOnClickListener(this);
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_tj:
                KPNSBean.DataBean dataBean = new KPNSBean.DataBean();
                // TextUtils.isEmpty is true for a null or zero-length Editable, so an untouched
                // field stores "" and never null. Adding "" turns the Editable into a String.
                if (!TextUtils.isEmpty(tv0.getText())) {
                    dataBean.setZlhqymc(tv0.getText() + "");
                } else {
                    dataBean.setZlhqymc("");
                }
                // Every bean built here carries the fixed id "0" and types "2", whatever text was
                // entered.
                dataBean.setId("0");
                if (!TextUtils.isEmpty(tv1.getText())) {
                    dataBean.setZlhshm(tv1.getText() + "");
                } else {
                    dataBean.setZlhshm("");
                }
                dataBean.setTypes("2");
                Intent intent = new Intent();
                // The caller has to read the bean back with this same key, "zlh_xz".
                intent.putExtra("zlh_xz", dataBean);
                setResult(RESULT_OK, intent);
                this.finish();
                break;
            default:
                break;
        }
    }
}
