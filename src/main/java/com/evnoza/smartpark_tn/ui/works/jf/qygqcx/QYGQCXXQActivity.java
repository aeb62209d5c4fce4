/*
 * Fills a read-only detail page from the data extra: onCreate converts the extra into a
 * QYGQBean.DataBean, sets the title, makes the back control finish the screen and writes the
 * bean's fields into tv1 to tv7.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygqcx;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.ui.works.jf.qygq.QYGQBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.google.gson.Gson;

/**
 * Read-only detail of one supply or demand entry. The "data" extra is a QYGQBean.DataBean (supply
 * tab) or a QYGQCXBean.DataBean (demand tab); both carry the same keys.
 */
public class QYGQCXXQActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qygq_detail2);
        Gson gson = new Gson();
        // Gson writes whichever bean arrived as JSON and parses that JSON as a QYGQBean.DataBean,
        // so values carry over by matching key.
        QYGQBean.DataBean data = gson.fromJson(gson.toJson(getIntent().getSerializableExtra("data")), QYGQBean.DataBean.class);

        ((TextView) findViewById(R.id.tv_title)).setText("详情");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Browsing only: the approve and return controls stay hidden.
        findViewById(R.id.shTextView).setVisibility(View.GONE);
        findViewById(R.id.shTextView2).setVisibility(View.GONE);
        findViewById(R.id.htyy).setVisibility(View.GONE);

        setText(R.id.tv1, data.getQyName());
        setText(R.id.tv2, data.getSbTime());
        TextView tv3 = (TextView) findViewById(R.id.tv3);
        if (CommentUtils.isNotEmpty(data.getGqfl())) {
            // gqfl goes through subZeroAndDot before the test: "1" shows 供, any other non-empty
            // value shows 求, and an empty one leaves tv3 blank.
            tv3.setText(CommentUtils.subZeroAndDot(data.getGqfl() + "").equals("1") ? "供" : "求");
        } else {
            tv3.setText("");
        }
        setText(R.id.tv4, data.getCpName());
        setText(R.id.tv5, data.getLxName());
        setText(R.id.tv6, data.getLxPhone());
        ((TextView) findViewById(R.id.tv5)).setMovementMethod(LinkMovementMethod.getInstance());
        CommentUtils.showContent(this, (TextView) findViewById(R.id.tv7), data.getContent() + "");
    }

    /**
     * Writes the value as text, or an empty string when CommentUtils.isNotEmpty rejects it.
     */
    private void setText(int id, Object value) {
        ((TextView) findViewById(id)).setText(CommentUtils.isNotEmpty(value) ? value + "" : "");
    }
}
