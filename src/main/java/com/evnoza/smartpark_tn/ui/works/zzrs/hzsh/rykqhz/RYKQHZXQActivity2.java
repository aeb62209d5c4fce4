/*
 * Shows the same monthly attendance summary in a Tencent SDK WebView instead of a native table.
 * initView configures the WebView and loads a fixed page. Each time a page finishes loading,
 * getXQData requests the month's rows and passes the raw response text, together with the report
 * month, to the page's JavaScript function show. The report month comes from the
 * RYKQHZBean.DataBean passed under the "data" extra.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.StringResponseHandler;
import com.evnoza.smartpark_tn.net.ServerUrl;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 天宁考勤汇总详情
 */
public class RYKQHZXQActivity2 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.webview)
    WebView webview;

    Context mContext;
    RYKQHZBean.DataBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail2);
        ButterKnife.bind(this);
        mContext = this;
        data = (RYKQHZBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        WebSettings mWebSetting = webview.getSettings();
        //开启JavaScript支持
        mWebSetting.setJavaScriptEnabled(true);
        //设置不使用缓存
        mWebSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持手势缩放
        mWebSetting.setSupportZoom(true);
        //启用内置缩放
        mWebSetting.setBuiltInZoomControls(true);
        //不显示缩放按钮
        mWebSetting.setDisplayZoomControls(false);
        // ServerUrl.rewrite is applied to this page address but not to the request address used in
        // getXQData.
        webview.loadUrl(ServerUrl.rewrite("http://203.0.113.20:8080/lianshui_web/bbb.html"));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Opens every link inside this same view; returning true keeps the link from being
                // handled outside it.
                view.loadUrl(url);
                // 如果不需要其他对点击链接事件的处理返回true,否则返回false
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The request waits until the page has loaded so that show exists when the
                // JavaScript call runs; every finished page load, including links followed inside
                // the view, starts another request.
                getXQData();
            }
        });
    }

    //获取详情
    private void getXQData() {
        showProgress("");
        Map<String, String> map = new HashMap<>();
        map.put("reportdate", "" + reportMonth());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqCollect/getHzxx3", map, new StringResponseHandler() {

            @Override
            public void onSuccess(int statusCode, String response) {
                // The response body is inserted as is, so it must be a valid JavaScript expression
                // such as a JSON object; the month is quoted as the second argument.
                webview.loadUrl("javascript:show(" + response + ",'" + reportMonth() + "')");
                dismissProgress();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
            }
        });
    }

    /**
     * Returns the first seven characters of REPORTDATE, or the whole text when it is shorter. A
     * 10-character value yields its first 7, and a 4-character value comes back unchanged; data
     * and its REPORTDATE must not be null.
     */
    private String reportMonth() {
        String date = data.getREPORTDATE().toString();
        return date.length() >= 7 ? date.substring(0, 7) : date;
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
