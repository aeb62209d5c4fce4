/*
 * Shows two project counts for type 2 as text and as a chart inside a WebView. onCreateView binds
 * the views and calls initView, which loads a local HTML page. Once that page finishes loading,
 * postData requests the counts for the current year and stores them in xzNum1 and xzNum2. It then
 * writes them into the two text views and passes them to the page's JavaScript show function.
 * Tapping either tab row opens SingleXMActivity with extras for that row.
 */
package com.evnoza.smartpark_tn.ui.tab.xm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class TabFragment2 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.xzTextView1)
    TextView xzTextView1;
    @BindView(R.id.xzTextView2)
    TextView xzTextView2;
    @BindView(R.id.tab1)
    RelativeLayout tab1;
    @BindView(R.id.tab2)
    RelativeLayout tab2;

    private Context mContext;
    private Unbinder unbinder;
    /**
     * Counts from the last successful reply. They start at 0 and keep their previous value when a
     * reply lacks a field or the request fails, so the text and chart show 0 until data arrives.
     */
    int xzNum1 = 0;
    int xzNum2 = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.zdxm_fragment_tab2, container, false);
        // Binding must come before initView, which dereferences the bound fields. The Unbinder is
        // kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, rootView);
        mContext = getActivity();
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before unbind because unbind sets the webview field to null;
        // reversing the two calls would throw a NullPointerException.
        webview.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);

        WebSettings mWebSettings = webview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load fetch the page again instead of reusing a cached copy.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.loadUrl("file:///android_asset/echart/zdxm_tab2.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page follows loads in this same WebView instead of going to
                // another app; returning true tells the WebView the load was handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each finished page load, so every navigation inside the WebView sends
                // a fresh count request and shows the progress dialog again.
                postData();
            }
        });
    }

    private void postData() {
        showProgress("正在加载，请稍等...");
        Map<String, String> params = new HashMap<>();
        // Type 2 plus the current year selects the counts; TabFragment3 calls the same endpoint
        // with type 3.
        params.put("type", "2");
        params.put("year", CommentUtils.getYear() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/phones/getProjectByTypeCount", params, new GsonResponseHandler<CCNumBean>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, CCNumBean response) {
                dismissProgress();
                // Both the success flag and a non-empty data object are required before any field
                // is read, so a failed or empty reply leaves the counts unchanged.
                if (response.isSuccess() && CommentUtils.isNotEmpty(response.getData())) {
                    if (CommentUtils.isNotEmpty(response.getData().getXinjian())) {
                        // The value is turned into text, passed through subZeroAndDot and parsed.
                        // Integer.parseInt throws NumberFormatException if that text is not a
                        // plain integer.
                        xzNum1 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getXinjian() + ""));
                    }
                    if (CommentUtils.isNotEmpty(response.getData().getXujian())) {
                        xzNum2 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getXujian() + ""));
                    }
                }

                // A late reply after unbind leaves the views untouched.
                if (xzTextView1 == null) return;
                xzTextView1.setText(xzNum1 + "个");
                xzTextView2.setText(xzNum2 + "个");
                // With counts 3 and 5 this loads javascript:show(3,5), handing both numbers to the
                // show function on the loaded page.
                webview.loadUrl("javascript:show(" + xzNum1 + "," + xzNum2 + ")");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure only the progress dialog is closed; the text views and chart keep
                // whatever they showed before.
                dismissProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both rows open SingleXMActivity with typeParams 2. Only the menuName and sortParams
        // extras differ between them.
        switch (v.getId()) {
            case R.id.tab1:
                Intent intent_tab1 = new Intent(mContext, SingleXMActivity.class);
                intent_tab1.putExtra("menuName", "新建企业");
                intent_tab1.putExtra("typeParams", "2");
                intent_tab1.putExtra("sortParams", "新建");
                startActivity(intent_tab1);
                break;
            case R.id.tab2:
                Intent intent_tab2 = new Intent(mContext, SingleXMActivity.class);
                intent_tab2.putExtra("menuName", "续建企业");
                intent_tab2.putExtra("typeParams", "2");
                intent_tab2.putExtra("sortParams", "续建");
                startActivity(intent_tab2);
                break;
        }
    }
}
