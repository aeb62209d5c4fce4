/*
 * Shows one KPNSBean.DataBean from the "data" extra in read-only form. onCreate binds the
 * layout_xg3 views, hides sc and tv_tj, locks both text fields and then calls initView, which
 * copies the bean's two values into them. Back is the only action left, and it finishes the
 * activity.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;

public class ZLHXGActivity2 extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv0)
    EditText tv0;
    @BindView(R.id.tv1)
    EditText tv1;
    @BindView(R.id.sc)
    TextView sc;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    /**
     * Set once in onCreate from the intent and read by initView, which calls its getters with no
     * null check, so the extra has to be present.
     */
    KPNSBean.DataBean dataBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xg3);
        ButterKnife.bind(this);
        mContext = this;

        dataBean= (KPNSBean.DataBean) getIntent().getSerializableExtra("data");
        tv_tj.setVisibility(View.GONE);
        sc.setVisibility(View.GONE);
        // The next call replaces this text, so the screen shows 详情.
        tv_title.setText("修改");

        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // A field that cannot take focus accepts no input, so the screen stays view-only while the
        // text still shows.
        tv0.setFocusable(false);
        tv1.setFocusable(false);
        // Has to run after ButterKnife.bind and after dataBean is read, because it writes into the
        // bound fields.
        initView();

    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        if (CommentUtils.isNotEmpty(dataBean.getZlhqymc())){
            tv0.setText(""+dataBean.getZlhqymc());
            // Moves the cursor past the last character, using the length of the value's toString,
            // which matches the text just set.
            tv0.setSelection(dataBean.getZlhqymc().toString().length());
        }else{
            tv0.setText("");
        }

        if (CommentUtils.isNotEmpty(dataBean.getZlhshm())){
            tv1.setText(""+dataBean.getZlhshm());
            tv1.setSelection(dataBean.getZlhshm().toString().length());
        }else{
            tv1.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;

            default:
                break;
        }
    }
}
