/*
 * Shows the detail of one message passed in by the caller: its title, its btype and its content
 * text, with links in the content made clickable. onCreate binds the views, reads the
 * XXFBBean.DataBean from the intent extra "data" and then fills the fields. The back button closes
 * the screen.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;

public class XXFBXQActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.content)
    TextView content;

    /**
     * Must be present in the launching intent, because onCreate and initView dereference it
     * without a null check.
     */
    XXFBBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxfb_detail);
        ButterKnife.bind(this);
        mContext = this;
        //获取上层传过来的详情信息
        data = (XXFBBean.DataBean) getIntent().getSerializableExtra("data");

        // Set before the content is shown so that links in the text respond to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        initView();

        CommentUtils.showContent(mContext,content,"" + data.getContent());
    }

    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // A null or empty title or btype shows "-".
        if (data.getTitle() == null || data.getTitle().equals("")) {
            tv1.setText("-");
        } else {
            tv1.setText("" + data.getTitle());
        }
        if (data.getBtype() == null || data.getBtype().equals("")) {
            tv2.setText("-");
        } else {
            tv2.setText("" + data.getBtype());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
