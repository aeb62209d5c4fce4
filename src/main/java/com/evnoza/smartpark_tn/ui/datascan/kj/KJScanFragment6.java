/*
 * Shows one chart page in a WebView: it loads a local HTML file and, once loading finishes,
 * fetches JSON over HTTP and passes it to the page's show function. getData runs only from
 * onCreateView, always with type "1"; there are no tabs, and the year labels are just text.
 * Responses carry no sequence check, so every response that arrives is applied to whatever page is
 * loaded.
 */
package com.evnoza.smartpark_tn.ui.datascan.kj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.JsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

import org.json.JSONObject;

public class KJScanFragment6 extends BaseFragment {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    private Context mContext;
    String webData;

    String year1,year2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_kj6, container, false);
        // Bind first, because initView1 and initView use the bound views.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView1();
        initView();

        getData("1");
        return view;
    }

    private void initView1() {
        year1 =CommentUtils.getYear();
        // One less than year1; parseInt throws if getYear is not numeric.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear())-1);
        tv1.setText(year1);
        tv2.setText(year2);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        WebSettings webSettings = webview.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // The page comes from assets, and loads skip the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /*
     * 前台网页加载完成后，向前台传递数据
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void getData(final String type) {
        // 加载本地html文件
        webview.loadUrl("file:///android_asset/echart/kj_rcfb_single.html");
        // 控制网页在webview中打开，不打开系统浏览器
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links followed in the page open in this view, and each finished load starts
                // another fetch.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            // This is the only place a fetch starts, so data is requested only after the page has
            // loaded.
            @Override
            public void onPageFinished(WebView webView, String s) {
                // 网页加载完成后
                postWebGszcz(type);
            }
        });
    }

    private void postWebGszcz(final String type) {
        // No query parameters are sent.
        HashMap<String, String> map = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/technologyDataKanban/getTalentCountByHireDate", map, new JsonResponseHandler() {

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                webData = "";
                webData = webData + "" + response.toString();
                // With type "1" the page runs show({...},1), with the JSON text serving as an
                // object literal.
                webview.evaluateJavascript("show("+ webData+ "," +type+")", null);

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The chart keeps whatever it last showed, and the error text is toasted.
                Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
