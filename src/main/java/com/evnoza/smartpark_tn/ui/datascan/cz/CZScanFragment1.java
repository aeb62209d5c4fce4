/*
 * First finance page: two local chart pages from the app's assets, each in its own WebView.
 * onCreateView inflates sjkb_cz1, binds both WebViews, then runs initView for the first (cz1.html)
 * and initView2 for the second (cz2.html). Both turn on JavaScript and skip the cache, but
 * initView2 also sets viewport, zoom, file-access and text-encoding options before loading. Both
 * init methods need the views bound first.
 */
package com.evnoza.smartpark_tn.ui.datascan.cz;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class CZScanFragment1 extends BaseFragment {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.webview2)
    WebView webview2;
    /**
     * Holds the host activity from onCreateView; it is assigned but not read in this class.
     */
    private Context mContext;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_cz1,container,false);
        // Binding must come before initView and initView2, which dereference the WebView fields.
        ButterKnife.bind(this,view);
        mContext = getActivity();
        initView();
        initView2();
        return view;
    }
    private void initView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load ignore cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.loadUrl("file:///android_asset/echart/cz1.html");
    }
    /**
     * Configures the second WebView with a fuller set of options than initView, then loads
     * cz2.html only after every setting is in place.
     */
    private void initView2() {
        WebSettings webSettings = webview2.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Together with the overview-mode line below, the page is laid out at its own viewport
        // width and scaled to fit the view.
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(true);
        // 缓存模式如下：
        // LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        // LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        // LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        // LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Permits file: URLs, which is the scheme used for the asset page loaded below.
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        //支持中文，否则显示乱码
        webSettings.setDefaultTextEncodingName("utf-8");
        // Settings applied after this call might not affect the load already started, so this
        // stays last.
        webview2.loadUrl("file:///android_asset/echart/cz2.html");
    }
}
