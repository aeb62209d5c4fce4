/*
 * Shows the same bundled HTML page as YHXYActivity but sets no title. When the back area is
 * tapped, it stores the isScan flag as "1" in shared preferences and then closes.
 */
package com.evnoza.smartpark_tn;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.tencent.smtt.sdk.WebView;

/**
 * @Description: 用户协议(首次打开时显示, 阅读后记下isScan, 不再弹出)
 */
public class YHXYActivity2 extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    /**
     * Kept so that the click listener below can pass the Activity as a Context. Inside the
     * anonymous listener, this refers to the listener itself.
     */
    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhxy2);
        ButterKnife.bind(this);
        mContext = this;
        webview.loadUrl("file:///android_asset/yhxy.html");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtils.setParam(mContext, "isScan", "1");//已读用户协议
                finish();
            }
        });
    }
}
