/*
 * Shows the activity_xttj layout in a window that spans the full width and is only as tall as its
 * content; tapping im_del closes it.
 */
package com.evnoza.smartpark_tn.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;

public class XTTJActivity extends BaseActivity{

    @BindView(R.id.im_del)
    ImageView im_del;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xttj);
        // setLayout runs after setContentView, so the window takes its height from the inflated
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
