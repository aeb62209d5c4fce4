/*
 * Shows a chart page from the app's assets in a com.tencent.smtt WebView and feeds it server data
 * for the current year. onCreateView binds views, computes the year strings, enables JavaScript,
 * then loads the page. Once the page finishes loading, a GET request runs, and its JSON response
 * is passed to the page's show function together with the year.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.Map;

import org.json.JSONObject;

public class GJScanFragment4 extends BaseFragment {
    private Context mContext;
    @BindView(R.id.webview)
    WebView webview;
    String webData;
    String year1, year2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sjkb_gj4, container, false);
        // Binding must come before initView, which reads webview.
        ButterKnife.bind(this, rootView);
        mContext = getActivity();
        initView1();
        // initView1 runs first because getData sends year1; if it were left unset, "" + null would
        // send the text "null".
        initView();
        getData(year1);
        return rootView;
    }

    private void initView1(){
        year1=CommentUtils.getYear();
        // year2 is one less than year1 parsed as an int, e.g. getYear "10" gives "9"; parseInt
        // throws if getYear returns anything but an integer string.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1 );
    }
    private void initView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes the WebView fetch resources fresh rather than reuse its cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void getData(final String num) {
        webview.loadUrl("file:///android_asset/echart/gj4.html");
        // The client's onPageFinished is what triggers the data request, so data is only pushed
        // after the asset page has finished loading.
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Every link navigation is loaded inside this same WebView and reported as
                // handled.
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Each finished page load starts a new request with the year captured by getData.
                postWebGszcz(num);
            }
        });

    }

    private void postWebGszcz(final String num) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("year", "" + num);
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/gjkb/getGcxm", stringMap,
                new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        webData = "";
                        webData = "" + response.toString();
                        // The JSON text and the year are spliced into a javascript: URL as the two
                        // arguments of show. The year is unquoted, so it reaches show as a number.
                        // Replacing % with %25 keeps literal percent signs intact when the URL is
                        // decoded before the script runs.
                        webview.loadUrl("javascript:show(" + webData.replace("%", "%25") + "," + num + ")");
                    }
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // On failure, only a short toast with the handler's message appears.
                        Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
