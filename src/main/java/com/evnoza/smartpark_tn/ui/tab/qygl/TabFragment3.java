/*
 * Loads an asset chart page into a WebView and, after it finishes loading, requests two counts
 * with type "3". They are shown in two labels and passed to the page's show() function. The
 * WebView client's onPageFinished starts postData, and its success callback leaves the views alone
 * once the bindings are cleared. The two tabs open SingleQYActivity with type "3" and sortParams
 * "是" or "否".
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

public class TabFragment3 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.gqTextView1)
    TextView gqTextView1;
    @BindView(R.id.gqTextView2)
    TextView gqTextView2;
    @BindView(R.id.tab1)
    RelativeLayout tab1;
    @BindView(R.id.tab2)
    RelativeLayout tab2;

    private Context mContext;
    private Unbinder unbinder;

    /**
     * Counters persist between requests, start at 0, and change only when a reply supplies a
     * value.
     */
    int gqNum1 = 0;
    int gqNum2 = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qygl_fragment_tab3, container, false);
        // Binding runs before initView, which uses the bound tabs and WebView. The Unbinder is
        // kept so onDestroyView can clear the fields.
        unbinder = ButterKnife.bind(this, view);

        mContext = getActivity();

        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Must precede unbind(), which sets webview to null. Reversing the two would throw a
        // NullPointerException.
        webview.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);

        WebSettings webSettings = webview.getSettings();
        // Required for the javascript:show(...) call postData makes with the counts.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.loadUrl("file:///android_asset/echart/qygl_tab3.html");

        webview.setWebViewClient(new WebViewClient() {

            //2、点击WebView内部链接时
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps followed links in this WebView.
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
                // The request waits for the page so its show function exists when the reply calls
                // it. Every finished load, including a followed link, triggers another request.
                postData();
            }
        });
    }

    private void postData() {
        showProgress("正在加载，请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("type", "3");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getCompanyByTypeCount", params, new GsonResponseHandler<GQNumBean>() {
            @Override
            public void onSuccess(int statusCode, GQNumBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (CommentUtils.isNotEmpty(response.getData().getSgq())) {
                            // The value is made into text, run through subZeroAndDot and parsed,
                            // so "7" gives gqNum1 = 7. Text that is not a plain integer throws
                            // NumberFormatException.
                            gqNum1 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getSgq() + ""));
                        }
                        if (CommentUtils.isNotEmpty(response.getData().getFgq())) {
                            gqNum2 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getFgq() + ""));
                        }
                    }
                }
                // unbind sets the bound fields to null, so a reply arriving after onDestroyView
                // finds gqTextView1 null and returns before touching the labels or the destroyed
                // WebView.
                if (gqTextView1 == null) {
                    return;
                }
                gqTextView1.setText(gqNum1 + "个");
                gqTextView2.setText(gqNum2 + "个");
                // With gqNum1 7 and gqNum2 20 this loads javascript:show(7,20).
                webview.loadUrl("javascript:show("+gqNum1+","+gqNum2+")");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure only the progress indicator closes, and the labels keep their earlier
                // values.
                dismissProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab1:
                Intent intent1 = new Intent(mContext, SingleQYActivity.class);
                intent1.putExtra("menuName", "高企企业");
                // Both tabs send typeParams "3", matching the type postData requests, and differ
                // only in menuName and sortParams.
                intent1.putExtra("typeParams", "3");
                intent1.putExtra("sortParams", "是");
                startActivity(intent1);
                break;
            case R.id.tab2:
                Intent intent2 = new Intent(mContext, SingleQYActivity.class);
                intent2.putExtra("menuName", "非高企企业");
                intent2.putExtra("typeParams", "3");
                intent2.putExtra("sortParams", "否");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }
}
