/*
 * Shows every field of one device record except id on a detail screen, one text view per field,
 * with a back button. The record arrives as the Serializable extra data from the list screen's row
 * tap. onCreate reads it once and initView renders it, without any network call.
 */
package com.evnoza.smartpark_tn.ui.works.jf.tzsb;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;

public class TZSBXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;

    /**
     * initView reads this straight after it is set, so the screen expects to be opened with a data
     * extra holding a DataBean.
     */
    TZSBBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tzsb_detail);
        ButterKnife.bind(this);
        // The cast holds because the list screen puts a TZSBBean.DataBean under this key.
        data = (TZSBBean.DataBean) getIntent().getSerializableExtra("data");

        initView();
    }

    /**
     * Fills tv1 through tv12 in a fixed order: devicetype, devicecode, devicecard, devicename,
     * deviceaera, devicestreet, deviceaddress, usestatus, collectstatus, unitname, unitarea and
     * unitstreet.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // Each field shows a dash when CommentUtils.isNotEmpty rejects it; otherwise appending an
        // empty string turns the Object into text through String.valueOf, so a number prints in
        // its toString form.
        if (CommentUtils.isNotEmpty(data.getDevicetype())) {
            tv1.setText(data.getDevicetype() + "");
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getDevicecode())) {
            tv2.setText(data.getDevicecode() + "");
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getDevicecard())) {
            tv3.setText(data.getDevicecard() + "");
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getDevicename())) {
            tv4.setText(data.getDevicename() + "");
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getDeviceaera())) {
            tv5.setText(data.getDeviceaera() + "");
        } else {
            tv5.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getDevicestreet())) {
            tv6.setText(data.getDevicestreet() + "");
        } else {
            tv6.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getDeviceaddress())) {
            tv7.setText(data.getDeviceaddress() + "");
        } else {
            tv7.setText("-");
        }

        if (CommentUtils.isNotEmpty(data.getUsestatus())) {
            tv8.setText(data.getUsestatus() + "");
        } else {
            tv8.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getCollectstatus())) {
            tv9.setText(data.getCollectstatus() + "");
        } else {
            tv9.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getUnitname())) {
            tv10.setText(data.getUnitname() + "");
        } else {
            tv10.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getUnitarea())) {
            tv11.setText(data.getUnitarea() + "");
        } else {
            tv11.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getUnitstreet())) {
            tv12.setText(data.getUnitstreet() + "");
        } else {
            tv12.setText("-");
        }

    }

    @Override
    public void onClick(View view) {
        // Only the back bar is registered for clicks, so any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
