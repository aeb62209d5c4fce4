/*
 * Shows an HTML page bundled with the app in a WebView under a fixed title, and closes when the
 * back area is tapped.
 */
package com.evnoza.smartpark_tn;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.base.BaseActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * @Description: 用户协议(登录页点击查看)
 */
public class YHXYActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhxy);
        // Binding has to come after setContentView, because the bound views are looked up in the
        // layout that call sets. Until this line the three view fields are still null.
        ButterKnife.bind(this);
        mContext = this;
        tv_title.setText("用户协议");
        // The page is read from the app's assets folder, so it loads without network access.
        webview.loadUrl("file:///android_asset/yhxy.html");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
