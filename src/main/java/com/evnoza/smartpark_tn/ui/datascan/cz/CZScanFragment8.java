/*
 * Shows a page loaded from a bundled HTML asset in a WebView, under two tabs labelled with the
 * current year and the year before. onCreateView binds the views, sets the year labels, configures
 * the WebView, loads the page and then wires the tab clicks. This order makes the settings take
 * effect before the first load. Each tab click shows its own indicator image and highlight colour,
 * resets the other tab, and loads the page again.
 */
package com.evnoza.smartpark_tn.ui.datascan.cz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class CZScanFragment8 extends BaseFragment {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.im_2)
    ImageView im_2;

    private Context mContext;
    String year1;
    String year2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.sjkb_cz8, container, false);
        ButterKnife.bind(this, contentView);
        // The host activity is kept here so the click handlers can read colour resources later.
        mContext = getActivity();
        initView1();
        initView();
        getData();
        initClick();
        return contentView;
    }

    private void initView1() {
        year1 = CommentUtils.getYear();
        // The previous year is the current year string parsed and reduced by one, so "10" becomes
        // "9". Non-numeric input throws NumberFormatException.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear())-1);
        tv_1.setText(year1);
        tv_2.setText(year2);
    }

    private void initClick() {
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                im_1.setVisibility(View.VISIBLE);
                im_2.setVisibility(View.INVISIBLE);
                tv_1.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_2.setTextColor(mContext.getResources().getColor(R.color.white));
                // getData takes no argument, so both tabs reload the same asset URL.
                getData();
            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                im_2.setVisibility(View.VISIBLE);
                im_1.setVisibility(View.INVISIBLE);
                tv_2.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_1.setTextColor(mContext.getResources().getColor(R.color.white));
                getData();
            }
        });
    }

    //    配置webview
    private void initView() {
        WebSettings settings = webview.getSettings();
        // JavaScript is enabled so that scripts in the loaded page can run. LOAD_NO_CACHE makes
        // each load bypass the cache.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

//    加载网页
    @SuppressLint("SetJavaScriptEnabled")
    private void getData(){

         webview.loadUrl( "file:///android_asset/echart/cz8.html");

    }
}
