/*
 * Shows the same month's department scores in a web page inside a WebView instead of a native
 * table. initView sets up the WebView and loads the page. Each time a page finishes loading,
 * getXQData requests the rows for the record's month and passes the raw response text and the
 * year-month string to the page's JavaScript show function. A progress indicator covers the
 * request, and failures are shown as a toast.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.zhkphz;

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
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class ZHKPHZXQActivity2 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Record passed in under the extra "data"; its bbdate picks the month, and it must be present
     * because getXQData calls methods on it.
     */
    ZHKPHZBean.DataBean data;
    Context mContext;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail2);
        ButterKnife.bind(this);
        mContext = this;
        data = (ZHKPHZBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        WebSettings webSettings = webview.getSettings();
        // The data reaches the page only through a javascript: URL that calls show, so this
        // setting must stay on.
        webSettings.setJavaScriptEnabled(true);// 设置允许执行js脚本
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置不加载缓存
        webSettings.setSupportZoom(true);// 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);// 设置出现缩放工具
        webSettings.setDisplayZoomControls(false);// 不显示webview缩放按钮false
        //加载需要显示的网页
        webview.loadUrl(ServerUrl.rewrite("http://203.0.113.20:8080/demo_web/aaa.html"));
        //设置Web视图
        webview.setWebViewClient(new WebViewClient() {
            // Loads every link the page opens in this same WebView; returning true skips the
            // default handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Fetching only after the page has finished ensures show exists before it is
                // called; since this runs for every finished page, each navigation starts another
                // request.
                getXQData();
            }
        });
    }

    private void getXQData() {
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // Same year-month prefix of bbdate as the table screen, or an empty string; final so the
        // callback can quote it into the script.
        final String bbdate = CommentUtils.isNotEmpty(data.getBbdate()) ? data.getBbdate().toString().substring(0, 7) : "";
        map.put("bbdate","" + bbdate);
        map.put("bmid","");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp/getZhkpByBbdate", map, new StringResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // The response text goes in unquoted as the first argument, so it must itself be a
                // valid JavaScript expression such as a JSON object; bbdate goes in as a quoted
                // string.
                webview.loadUrl("javascript:show(" + response + ",'" + bbdate + "')");
                dismissProgress();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the page is left without data, and this screen has no retry control.
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
            }
        });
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
