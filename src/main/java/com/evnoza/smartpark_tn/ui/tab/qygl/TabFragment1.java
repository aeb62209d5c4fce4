/*
 * Shows a chart page from the app's assets in a WebView, then fetches two company counts with
 * request type "1" and puts them both in two text labels and into the page's show() function.
 * initView wires the tab clicks and the WebView, and the WebView's onPageFinished starts postData.
 * postData's success callback updates the views only while the bindings are still in place. Each
 * of the two tabs opens SingleQYActivity with the same type value and a sort value of its own.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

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

public class TabFragment1 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.gsTextView)
    TextView gsTextView;
    @BindView(R.id.gxTextView)
    TextView gxTextView;
    @BindView(R.id.tab1)
    RelativeLayout tab1;
    @BindView(R.id.tab2)
    RelativeLayout tab2;

    private Context mContext;
    private Unbinder unbinder;

    /**
     * Counts last read from the server. They start at 0, and a reply without a value keeps
     * whatever was stored before, so a label reads 0 until a value arrives.
     */
    int gsNum = 0;
    int gxNum = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qygl_fragment_tab1, container, false);
        // Binding has to run before initView, which uses the bound tabs and WebView. The returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        mContext = getActivity();

        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before unbind because unbind sets the webview field to null.
        // Swapping these two lines would throw a NullPointerException.
        webview.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);

        WebSettings webSettings = webview.getSettings();
        // JavaScript has to be on for the javascript:show(...) call in postData to run inside the
        // page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.loadUrl("file:///android_asset/echart/qygl_tab1.html");

        webview.setWebViewClient(new WebViewClient() {

            //2、点击WebView内部链接时
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // the fragment rather than handing the URL to another app.
                view.loadUrl(url);
                return true;
            }

            //1、页面开始加载时
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //3、页面加载完成时
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fetching only after the page has loaded means the page's show function exists
                // when the reply calls it. Every finished load, including a followed link, sends
                // another request.
                postData();
            }
        });
    }

    private void postData() {
        showProgress("正在加载，请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getCompanyByTypeCount", params, new GsonResponseHandler<LXNumBean>() {
            @Override
            public void onSuccess(int statusCode, LXNumBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (CommentUtils.isNotEmpty(response.getData().getGs())) {
                            // The value is turned into text, passed through subZeroAndDot and
                            // parsed, so if that yields "12", gsNum becomes 12. Text that is not a
                            // plain integer makes parseInt throw NumberFormatException.
                            gsNum = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getGs() + ""));
                        }
                        if (CommentUtils.isNotEmpty(response.getData().getGx())) {
                            gxNum = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getGx() + ""));
                        }
                    }
                }
                // A late reply after unbind leaves the views untouched.
                if (gsTextView == null) return;
                gsTextView.setText(gsNum + "个");
                gxTextView.setText(gxNum + "个");
                // With gsNum 12 and gxNum 5 this loads javascript:show(12,5), which hands both
                // counts to the chart page.
                webview.loadUrl("javascript:show("+gsNum+","+gxNum+")");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure only the progress indicator is closed, and the labels and chart keep
                // their earlier values.
                dismissProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab1:
                Intent intent1 = new Intent(mContext, SingleQYActivity.class);
                intent1.putExtra("menuName", "规上企业");
                // Both cases send typeParams "1", the same type value postData requests, and
                // differ only in menuName and sortParams.
                intent1.putExtra("typeParams", "1");
                intent1.putExtra("sortParams", "规上");
                startActivity(intent1);
                break;
            case R.id.tab2:
                Intent intent2 = new Intent(mContext, SingleQYActivity.class);
                intent2.putExtra("menuName", "规下企业");
                intent2.putExtra("typeParams", "1");
                intent2.putExtra("sortParams", "规下");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }
}
