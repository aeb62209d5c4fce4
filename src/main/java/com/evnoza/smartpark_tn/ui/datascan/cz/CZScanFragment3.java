/*
 * Finance page for budget execution on the spending side, with the same structure as
 * CZScanFragment2. It inflates the shared sjkb_cz2 layout, sets its own heading, configures the
 * WebView in initView and then loads cz3.html in getData.
 */
package com.evnoza.smartpark_tn.ui.datascan.cz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 *
 * 预算执行(支出)
 */

public class CZScanFragment3 extends BaseFragment {

    private Context mContext;
    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.webview)
    WebView webview;
    String year1,year2;
    /**
     * Bind before touching name or webview, and run initView before getData so the settings apply
     * before the page load.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares the sjkb_cz2 layout with CZScanFragment2; only the heading text differs.
        View view = inflater.inflate(R.layout.sjkb_cz2,container,false);
        ButterKnife.bind(this,view);
        mContext = getActivity();
        name.setText("预算执行(支出)");
        initView();
        getData();
        return view;
    }

    /**
     * Enables JavaScript and skips the cache.
     */
    private void initView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }


    /**
     * Loads the local asset page only after initView has set up the WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void getData() {
        webview.loadUrl("file:///android_asset/echart/cz3.html");
    }



}
