/*
 * Shows four project counts for type 3 as text and as a chart inside a WebView. onCreateView binds
 * the views and calls initView, which loads a local HTML page. When that page finishes loading,
 * postData requests the counts for the current year and stores them in jdNum1 to jdNum4. It then
 * writes them into four text views and passes all four to the page's JavaScript show function.
 * Each of the four tab rows opens SingleXMActivity with extras for that row.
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

public class TabFragment3 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.jdTextView1)
    TextView jdTextView1;
    @BindView(R.id.jdTextView2)
    TextView jdTextView2;
    @BindView(R.id.jdTextView3)
    TextView jdTextView3;
    @BindView(R.id.jdTextView4)
    TextView jdTextView4;
    @BindView(R.id.tab1)
    RelativeLayout tab1;
    @BindView(R.id.tab2)
    RelativeLayout tab2;
    @BindView(R.id.tab3)
    RelativeLayout tab3;
    @BindView(R.id.tab4)
    RelativeLayout tab4;

    private Context mContext;
    private Unbinder unbinder;
    /**
     * Counts from the last successful reply, in the order the four text views and the show call
     * use them. Each starts at 0 and keeps its previous value when its field is missing or the
     * request fails.
     */
    int jdNum1 = 0;
    int jdNum2 = 0;
    int jdNum3 = 0;
    int jdNum4 = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.zdxm_fragment_tab3, container, false);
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
        // reversing the calls would throw a NullPointerException.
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

        WebSettings mWebSettings = webview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load fetch the page again instead of reusing a cached copy.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page is loaded before the client is attached, so the finished-load callback that
        // triggers postData depends on the client being in place before loading completes.
        webview.loadUrl("file:///android_asset/echart/zdxm_tab3.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page follows loads in this same WebView; returning true tells the
                // WebView the load was handled here.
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
                // a new count request and shows the progress dialog again.
                postData();
            }
        });
    }

    private void postData() {
        showProgress("正在加载，请稍等...");
        Map<String, String> params = new HashMap<>();
        // Type 3 plus the current year selects these counts from the endpoint TabFragment2 calls
        // with type 2.
        params.put("type", "3");
        params.put("year", CommentUtils.getYear() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/phones/getProjectByTypeCount", params, new GsonResponseHandler<CCNumBean>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, CCNumBean response) {
                dismissProgress();
                // Both the success flag and a non-empty data object are required before any field
                // is read. Each of the four fields is then checked on its own, so one missing
                // field leaves only its count unchanged.
                if (response.isSuccess() && CommentUtils.isNotEmpty(response.getData())) {
                    if (CommentUtils.isNotEmpty(response.getData().getYubei())) {
                        // The value is turned into text, passed through subZeroAndDot and parsed.
                        // Integer.parseInt throws NumberFormatException if that text is not a
                        // plain integer.
                        jdNum1 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getYubei() + ""));
                    }
                    if (CommentUtils.isNotEmpty(response.getData().getQianyue())) {
                        jdNum2 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getQianyue() + ""));
                    }
                    if (CommentUtils.isNotEmpty(response.getData().getKaigong())) {
                        jdNum3 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getKaigong() + ""));
                    }
                    if (CommentUtils.isNotEmpty(response.getData().getJungong())) {
                        jdNum4 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getJungong() + ""));
                    }
                }

                // A late reply after unbind leaves the views untouched.
                if (jdTextView1 == null) return;
                jdTextView1.setText(jdNum1 + "个");
                jdTextView2.setText(jdNum2 + "个");
                jdTextView3.setText(jdNum3 + "个");
                jdTextView4.setText(jdNum4 + "个");
                // With counts 1, 2, 0 and 4 this loads javascript:show(1,2,0,4); the argument
                // order must match the order the page's show function expects.
                webview.loadUrl("javascript:show(" + jdNum1 + "," + jdNum2 + "," + jdNum3 + "," + jdNum4 + ")");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure only the progress dialog is closed; the text views and chart keep
                // their previous content.
                dismissProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // All four rows open SingleXMActivity with typeParams 3. Only the menuName and sortParams
        // extras differ, one pair per row, and a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.tab1:
                Intent intent_tab1 = new Intent(mContext, SingleXMActivity.class);
                intent_tab1.putExtra("menuName", "预备企业");
                intent_tab1.putExtra("typeParams", "3");
                intent_tab1.putExtra("sortParams", "预备");
                startActivity(intent_tab1);
                break;
            case R.id.tab2:
                Intent intent_tab2 = new Intent(mContext, SingleXMActivity.class);
                intent_tab2.putExtra("menuName", "签约企业");
                intent_tab2.putExtra("typeParams", "3");
                intent_tab2.putExtra("sortParams", "签约");
                startActivity(intent_tab2);
                break;
            case R.id.tab3:
                Intent intent_tab3 = new Intent(mContext, SingleXMActivity.class);
                intent_tab3.putExtra("menuName", "开工企业");
                intent_tab3.putExtra("typeParams", "3");
                intent_tab3.putExtra("sortParams", "开工");
                startActivity(intent_tab3);
                break;
            case R.id.tab4:
                Intent intent_tab4 = new Intent(mContext, SingleXMActivity.class);
                intent_tab4.putExtra("menuName", "竣工企业");
                intent_tab4.putExtra("typeParams", "3");
                intent_tab4.putExtra("sortParams", "竣工");
                startActivity(intent_tab4);
                break;
        }
    }
}
