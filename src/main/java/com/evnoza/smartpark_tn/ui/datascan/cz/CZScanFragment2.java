/*
 * Finance page for budget execution on the income side: a heading plus one WebView chart.
 * onCreateView inflates sjkb_cz2, binds, sets the heading, configures the WebView in initView and
 * only then loads the asset page cz3.html in getData.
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
 * 预算执行(收入)
 */

public class CZScanFragment2 extends BaseFragment {

    /**
     * Heading TextView from sjkb_cz2; its text is set in code, so the same layout can carry
     * different titles.
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.webview)
    WebView webview;
    private Context mContext;

    /**
     * Order matters: bind first so name and webview are non-null, then initView so JavaScript and
     * cache settings apply before getData starts the load.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_cz2, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        name.setText("预算执行(收入)");
        initView();
        getData();
        return view;
    }

    /**
     * Enables JavaScript and turns off the cache; no page is loaded here.
     */
    private void initView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Only loads the local asset page; no data is fetched or passed from Java.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void getData() {
        webview.loadUrl("file:///android_asset/echart/cz3.html");
    }
}
