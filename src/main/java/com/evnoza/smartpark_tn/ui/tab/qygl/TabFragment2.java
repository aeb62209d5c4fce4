/*
 * Shows an asset chart page in a WebView and, once it has loaded, requests six company counts with
 * type "2". The six counts fill six text labels and go to the page's show() function. onCreateView
 * binds the views and calls initView, and the WebView's onPageFinished then calls postData. The
 * reply handler skips the views if the bindings were already cleared. Each of the six tabs opens
 * SingleQYActivity with type "2" and a menuName and sortParams pair of its own.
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

public class TabFragment2 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.hyTextView1)
    TextView hyTextView1;
    @BindView(R.id.hyTextView2)
    TextView hyTextView2;
    @BindView(R.id.hyTextView3)
    TextView hyTextView3;
    @BindView(R.id.hyTextView4)
    TextView hyTextView4;
    @BindView(R.id.hyTextView5)
    TextView hyTextView5;
    @BindView(R.id.hyTextView6)
    TextView hyTextView6;
    @BindView(R.id.tab1)
    RelativeLayout tab1;
    @BindView(R.id.tab2)
    RelativeLayout tab2;
    @BindView(R.id.tab3)
    RelativeLayout tab3;
    @BindView(R.id.tab4)
    RelativeLayout tab4;
    @BindView(R.id.tab5)
    RelativeLayout tab5;
    @BindView(R.id.tab6)
    RelativeLayout tab6;

    private Context mContext;
    private Unbinder unbinder;

    /**
     * Fields, not locals, so each counter keeps its last parsed value across requests and stays at
     * 0 until the server first supplies it.
     */
    int hyNum1 = 0;
    int hyNum2 = 0;
    int hyNum3 = 0;
    int hyNum4 = 0;
    int hyNum5 = 0;
    int hyNum6 = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qygl_fragment_tab2, container, false);
        // initView reads the bound tabs and WebView, so binding has to happen first. The Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        mContext = getActivity();

        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        // destroy() has to come before unbind(), which sets webview to null. In the other order
        // this line would throw a NullPointerException.
        webview.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tab4.setOnClickListener(this);
        tab5.setOnClickListener(this);
        tab6.setOnClickListener(this);

        WebSettings webSettings = webview.getSettings();
        // Needed for the javascript:show(...) call that postData makes once counts arrive.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.loadUrl("file:///android_asset/echart/qygl_tab2.html");

        webview.setWebViewClient(new WebViewClient() {

            //2、点击WebView内部链接时
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps links inside this WebView.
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
                // Requesting only after the page has finished loading ensures its show function is
                // defined when the reply calls it. Each finished load sends a new request.
                postData();
            }
        });
    }

    private void postData() {
        showProgress("正在加载，请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getCompanyByTypeCount", params, new GsonResponseHandler<HYNumBean>() {
            @Override
            public void onSuccess(int statusCode, HYNumBean response) {
                dismissProgress();
                // If isSuccess is false or data is empty, no counter changes, but the labels and
                // chart below are still refreshed with the stored values.
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        // Each of the six values is checked on its own, so a missing one leaves
                        // only its own counter as it was. hyNum1 to hyNum6 take getJzy, getFwy,
                        // getGy, getFdc, getMy and getQt in that order. A parsed value that is not
                        // a plain integer throws NumberFormatException.
                        if (CommentUtils.isNotEmpty(response.getData().getJzy()))
                            hyNum1 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getJzy() + ""));
                        if (CommentUtils.isNotEmpty(response.getData().getFwy()))
                            hyNum2 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getFwy() + ""));
                        if (CommentUtils.isNotEmpty(response.getData().getGy()))
                            hyNum3 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getGy() + ""));
                        if (CommentUtils.isNotEmpty(response.getData().getFdc()))
                            hyNum4 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getFdc() + ""));
                        if (CommentUtils.isNotEmpty(response.getData().getMy()))
                            hyNum5 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getMy() + ""));
                        if (CommentUtils.isNotEmpty(response.getData().getQt()))
                            hyNum6 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getQt() + ""));
                    }
                }
                // A late reply after unbind leaves the views untouched.
                if (hyTextView1 == null) return;
                hyTextView1.setText(hyNum1 + "个");
                hyTextView2.setText(hyNum2 + "个");
                hyTextView3.setText(hyNum3 + "个");
                hyTextView4.setText(hyNum4 + "个");
                hyTextView5.setText(hyNum5 + "个");
                hyTextView6.setText(hyNum6 + "个");
                // With counts 3, 8, 2, 1, 4 and 0 this loads javascript:show(3,8,2,1,4,0), with
                // the arguments ordered hyNum1 through hyNum6.
                webview.loadUrl("javascript:show("+hyNum1+","+hyNum2+","+hyNum3+","+hyNum4+","+hyNum5+","+hyNum6+")");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only the progress indicator is closed, and the labels and chart keep their
                // previous numbers.
                dismissProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // All six cases send typeParams "2", the same type postData requests. Only menuName and
        // sortParams change per tab.
        switch (v.getId()) {
            case R.id.tab1:
                Intent intent1 = new Intent(mContext, SingleQYActivity.class);
                intent1.putExtra("menuName", "建筑业企业");
                intent1.putExtra("typeParams", "2");
                intent1.putExtra("sortParams", "建筑业");
                startActivity(intent1);
                break;
            case R.id.tab2:
                Intent intent2 = new Intent(mContext, SingleQYActivity.class);
                intent2.putExtra("menuName", "服务业企业");
                intent2.putExtra("typeParams", "2");
                intent2.putExtra("sortParams", "服务业");
                startActivity(intent2);
                break;
            case R.id.tab3:
                Intent intent3 = new Intent(mContext, SingleQYActivity.class);
                intent3.putExtra("menuName", "工业企业");
                intent3.putExtra("typeParams", "2");
                intent3.putExtra("sortParams", "工业");
                startActivity(intent3);
                break;
            case R.id.tab4:
                Intent intent4 = new Intent(mContext, SingleQYActivity.class);
                intent4.putExtra("menuName", "房地产企业");
                intent4.putExtra("typeParams", "2");
                intent4.putExtra("sortParams", "房地产");
                startActivity(intent4);
                break;
            case R.id.tab5:
                Intent intent5 = new Intent(mContext, SingleQYActivity.class);
                intent5.putExtra("menuName", "贸易企业");
                intent5.putExtra("typeParams", "2");
                intent5.putExtra("sortParams", "贸易");
                startActivity(intent5);
                break;
            case R.id.tab6:
                Intent intent6 = new Intent(mContext, SingleQYActivity.class);
                intent6.putExtra("menuName", "其他企业");
                intent6.putExtra("typeParams", "2");
                intent6.putExtra("sortParams", "其他");
                startActivity(intent6);
                break;
            default:
                break;
        }
    }
}
