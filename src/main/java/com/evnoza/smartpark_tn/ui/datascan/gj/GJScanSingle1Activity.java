/*
 * Detail screen that draws project counts for two years in two WebViews, one year each. onCreate
 * computes the current year and the one before, configures both WebViews, and starts both page
 * loads. Each page's onPageFinished sends its own request, and that reply's JSON is passed with
 * the year to the same page's show function. The two chains share nothing besides mContext and run
 * independently of each other. The close icon finishes the activity.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.JsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GJScanSingle1Activity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.webview1)
    WebView webview1;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.name)
    TextView name;
    String webData;
    String title;
    private Context mContext;
    String year;
    String year2;
    String webData2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gj_single_web);
        ButterKnife.bind(this);
        mContext = GJScanSingle1Activity.this;
        // year2 is the year parsed as an int minus one. A non-numeric year string throws
        // NumberFormatException and aborts onCreate.
        year = CommentUtils.getYear();
        year2 = Integer.parseInt(CommentUtils.getYear()) - 1 + "";
        // If the title extra is absent, getStringExtra returns null and the label shows empty
        // text.
        title = getIntent().getStringExtra("title");
        name.setText(title);
        // Both WebViews are configured before the loads below, so JavaScript is on when the
        // javascript: calls run.
        initView();
        initView2();
        initWebData(year);
        initWebData2(year2);
        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Configures the second WebView more fully than the first: wide viewport with overview mode to
     * fit the page width, zoom off, no cache, file access on, and UTF-8 as the default encoding.
     */
    private void initView2() {
        WebSettings webSettings = webview1.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//加载进来的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebData(String year) {
        // Loads the first chart page. The request for the year follows only when loading finishes.
        webview.loadUrl("file:///android_asset/echart/gj9.html");
        webview.setWebViewClient(new WebViewClient() {
            // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不用新开浏览器
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Every finished page load sends a request, so a link followed inside the WebView also
            // triggers a new request and a new show call.
            public void onPageFinished(WebView view, String url) {
                postData(year);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebData2(String year) {
        webview1.loadUrl("file:///android_asset/echart/gj91.html");
        webview1.setWebViewClient(new WebViewClient() {
            // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不用新开浏览器
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                postData2(year);
            }
        });
    }

    /**
     * Requests the year's counts through JsonResponseHandler, which delivers a JSONObject, and
     * forwards it unchanged to the page. The year is concatenated without quotes, so a reply
     * {"a":1} for year Y becomes show({"a":1},Y), with Y as a number literal.
     */
    private void postData(String year) {
        Map<String, String> map1 = new HashMap<String, String>();
        map1.put("year", year);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/gjkb/getBigProjectCount", map1, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                webData = "";
                webData = response.toString();
                webview.loadUrl("javascript:show(" + webData + "," + year + ")");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure only shows a toast, and show is not called for this page.
                Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same endpoint as postData, but called with the previous year. It stores its text in webData2
     * and draws into webview1, so the two replies never overwrite each other.
     */
    private void postData2(String year) {
        Map<String, String> map1 = new HashMap<String, String>();
        map1.put("year", year);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/gjkb/getBigProjectCount", map1, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                webData2 = "";
                webData2 = response.toString();
                webview1.loadUrl("javascript:show(" + webData2 + "," + year + ")");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
