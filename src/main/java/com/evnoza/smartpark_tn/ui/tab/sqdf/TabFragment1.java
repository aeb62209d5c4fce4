/*
 * Shows five per-category counts for request type "1", both as text labels and as a chart in an
 * embedded web page, and opens a detail screen when one of five tabs is tapped. onCreateView binds
 * the views, and initView wires the tab clicks, enables JavaScript and loads a local HTML page.
 * postData runs from onResume and from the WebView's onPageFinished. It fetches the counts, stores
 * them in the hyNum fields, writes them to the labels and passes them to the page's show()
 * function. onClick starts SingleSQActivity with the tapped category and the same type value that
 * postData sends.
 */
package com.evnoza.smartpark_tn.ui.tab.sqdf;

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

/**
 * Fragment that keeps the five counts, the bound views and the unbinder for as long as its view
 * exists.
 */
public class TabFragment1 extends BaseFragment implements View.OnClickListener {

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
    @BindView(R.id.webview)
    WebView webview;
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
    private Context mContext;
    private Unbinder unbinder;

    /**
     * The last counts received, one per category. They start at 0 and keep their value across
     * responses: a reply that lacks a count, or is not successful, leaves the earlier number in
     * place.
     */
    int hyNum1 = 0;
    int hyNum2 = 0;
    int hyNum3 = 0;
    int hyNum4 = 0;
    int hyNum5 = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.sqdf_fragment_tab, container, false);
        // Binding must happen before initView, because initView dereferences tab1–tab5 and
        // webview. The returned Unbinder is kept so that onDestroyView can clear the fields.
        unbinder = ButterKnife.bind(this, root);
        // The host activity is stored as the context for both the HTTP request and the Intents
        // built in onClick.
        mContext = getActivity();
        initView();
        return root;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tab4.setOnClickListener(this);
        tab5.setOnClickListener(this);
        WebSettings webSettings = webview.getSettings();
        // JavaScript is required for the javascript:show(...) call in postData to reach the page.
        webSettings.setJavaScriptEnabled(true);// 设置使用够执行JS脚本
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.loadUrl("file:///android_asset/echart/sqdf_tab.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays inside this WebView; returning true tells it the URL has
                // been handled here. Each page loaded this way also fires onPageFinished and so
                // triggers another postData.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Requesting the data once the page has finished loading means at least one show()
                // call arrives after the page's scripts exist, whatever the timing of the request
                // started in onResume.
                postData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before unbind, because unbind sets the webview field to null.
        webview.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this fragment refreshes the counts. On first display, this call and
        // onPageFinished can both issue a request, so two replies may arrive and each one updates
        // the views.
        postData();
    }

    private void postData() {
        // The progress indicator is dismissed in both onSuccess and onFailure, so every request
        // closes the indicator it opened.
        showProgress("正在加载，请稍等...");
        Map<String, String> params = new HashMap<>();
        // Type "1" selects this fragment's data set; onClick passes the same value as typeParams.
        params.put("type", "1");
        params.put("userid", ""+getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getQysqByTypeCount", params, new GsonResponseHandler<HYNumBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, HYNumBean hyNumBean) {
                dismissProgress();
                // Counts are only overwritten when the reply reports success and carries data. For
                // example, if an earlier reply set hyNum1 to 3 and this one has success false, the
                // label still shows 3个.
                if (hyNumBean.isSuccess() && CommentUtils.isNotEmpty(hyNumBean.getData())) {//成功
                    // Each count is turned into a string, passed through subZeroAndDot, then
                    // parsed with Integer.parseInt. If the resulting string is not a plain
                    // integer, parseInt throws NumberFormatException and the remaining counts are
                    // not updated.
                    if(CommentUtils.isNotEmpty(hyNumBean.getData().getRz()))
                        hyNum1 = Integer.parseInt(CommentUtils.subZeroAndDot(""+hyNumBean.getData().getRz()));
                    if(CommentUtils.isNotEmpty(hyNumBean.getData().getZc()))
                        hyNum2 = Integer.parseInt(CommentUtils.subZeroAndDot(""+hyNumBean.getData().getZc()));
                    if(CommentUtils.isNotEmpty(hyNumBean.getData().getCd()))
                        hyNum3 = Integer.parseInt(CommentUtils.subZeroAndDot(""+hyNumBean.getData().getCd()));
                    if(CommentUtils.isNotEmpty(hyNumBean.getData().getYg()))
                        hyNum4 = Integer.parseInt(CommentUtils.subZeroAndDot(""+hyNumBean.getData().getYg()));
                    if(CommentUtils.isNotEmpty(hyNumBean.getData().getQt()))
                        hyNum5 = Integer.parseInt(CommentUtils.subZeroAndDot(""+hyNumBean.getData().getQt()));
                }
                // Views are touched only while the fragment is still bound.
                if (hyTextView1 == null) return;
                // Each label shows the number followed by 个; for example, 3 becomes "3个".
                hyTextView1.setText(hyNum1+"个");
                hyTextView2.setText(hyNum2+"个");
                hyTextView3.setText(hyNum3+"个");
                hyTextView4.setText(hyNum4+"个");
                hyTextView5.setText(hyNum5+"个");
                // Builds a call with all five counts in a fixed order. For example, counts 3, 0,
                // 1, 0 and 2 give javascript:show(3,0,1,0,2).
                webview.loadUrl("javascript:show("+hyNum1+","+hyNum2+","+hyNum3+","+hyNum4+","+hyNum5+")");


            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure only the progress indicator is closed; the labels and the chart keep
                // their previous values.
                dismissProgress();

            }
        });
    }



    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Each tab starts SingleSQActivity with the same category label as menuName and
        // sortParams. A view id that matches no case starts nothing.
        switch (v.getId()) {
            case R.id.tab1:
                intent = new Intent(mContext, SingleSQActivity.class);
                intent.putExtra("menuName", "融资");
                intent.putExtra("typeParams", "1");
                intent.putExtra("sortParams", "融资");
                startActivity(intent);
                break;
            case R.id.tab2:
                intent = new Intent(mContext, SingleSQActivity.class);
                intent.putExtra("menuName", "政策");
                intent.putExtra("typeParams", "1");
                intent.putExtra("sortParams", "政策");
                startActivity(intent);
                break;
            case R.id.tab3:
                intent = new Intent(mContext, SingleSQActivity.class);
                intent.putExtra("menuName", "场地");
                intent.putExtra("typeParams", "1");
                intent.putExtra("sortParams", "场地");
                startActivity(intent);
                break;
            case R.id.tab4:
                intent = new Intent(mContext, SingleSQActivity.class);
                intent.putExtra("menuName", "用工");
                intent.putExtra("typeParams", "1");
                intent.putExtra("sortParams", "用工");
                startActivity(intent);
                break;
            case R.id.tab5:
                intent = new Intent(mContext, SingleSQActivity.class);
                intent.putExtra("menuName", "其他");
                intent.putExtra("typeParams", "1");
                intent.putExtra("sortParams", "其他");
                startActivity(intent);
                break;
        }
    }
}
