/*
 * Shows a chart of major project investment for the current year or the one before it in a WebView
 * page, with two tabs to switch the year. getData reloads the asset page and installs a new
 * WebViewClient. Its onPageFinished calls postWebGszcz, which fetches that year's investment JSON
 * and hands it to the page through show(data, year). The shared counter loadSeq lets reply
 * callbacks skip results from loads that a newer tap has replaced. JavaScript in the page can open
 * a detail screen through the goActivity bridge.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.JsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 说明：重大项目投资情况
 */

public class GJScanFragment2 extends BaseFragment {

    /**
     * These fields stay null until ButterKnife.bind in onCreateView runs
     * GJScanFragment2_ViewBinding.
     */
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.im_2)
    ImageView im_2;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    private Context mContext;
    /**
     * Incremented by every getData call; a reply is used only if the value its request copied is
     * still current.
     */
    private int loadSeq;
    /**
     * year1 holds the current year string from CommentUtils.getYear and year2 holds one less.
     * initView1 sets both, and it must run before the first getData.
     */
    String year1;
    String year2;
    String webData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_gj2, container, false);
        // Binding comes first because the init methods below read the views.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Must precede getData(year1) so that year1 is not null when the first request is sent.
        initView1();
        initView();
        getData(year1);
        initClick();
        return view;
    }

    private void initView1() {
        year1 = CommentUtils.getYear();
        // Integer.parseInt throws NumberFormatException if getYear returns non-numeric text.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        tv_1.setText(year1);
        tv_2.setText(year2);
    }

    private void initClick() {
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the chosen tab with its indicator and barMain text and resets the
                // other tab; a repeat tap on the active tab still reloads.
                im_1.setVisibility(View.VISIBLE);
                im_2.setVisibility(View.INVISIBLE);
                tv_1.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_2.setTextColor(mContext.getResources().getColor(R.color.white));
                getData(year1);
            }
        });

        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                im_2.setVisibility(View.VISIBLE);
                im_1.setVisibility(View.INVISIBLE);
                tv_2.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_1.setTextColor(mContext.getResources().getColor(R.color.white));
                getData(year2);
            }
        });
    }

    private void initView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Asks the WebView not to serve the chart page from its cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    //获取数据
    @SuppressLint("SetJavaScriptEnabled")
    private void getData(final String year) {
        // Bumped before reloading so that a pending reply for the previous year is discarded in
        // onSuccess.
        loadSeq++;
        // The reload drives the fetch: the request starts from onPageFinished, not from here.
        webview.loadUrl("file:///android_asset/echart/gj2.html");
        //设置此属性，可以跟网页进行交互
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps followed links in this WebView; true means the URL was handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Fetching after the page has loaded means show(...) runs against the loaded page.
                postWebGszcz(year);
            }
        });

        // Makes ToActivityInterface reachable from page JavaScript as goActivity.
        webview.addJavascriptInterface(new ToActivityInterface(mContext), "goActivity");

    }

    //请求重大项目投资数据并交给网页图表显示
    private void postWebGszcz(final String year) {
        Map<String, String> map = new HashMap<>();
        map.put("year", "" + year);
        // Example: the first load sets loadSeq to 1. Switching to year2 raises it to 2, and this
        // request copies 2. Switching back to year1 raises it to 3, so the year2 reply returns
        // early.
        final int seq = loadSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/gjkb/getSumBigInvest"
                , map, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (seq != loadSeq) return;
                        webData = "";
                        webData = response.toString();
                        // Produces a call like show({"a":1},N): the JSON becomes an object literal
                        // and the unquoted year becomes a number. The null callback discards the
                        // script's result.
                        webview.evaluateJavascript("show(" + webData + "," + year + ")", null);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Toasts only for the current load; errors from replaced loads stay
                        // silent.
                        if (seq == loadSeq) Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    public class ToActivityInterface {
        private Context context;

        private ToActivityInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toActivity() {
            // Starts the single-chart screen with its title in the "title" extra.
            Intent intent = new Intent(mContext, GJScanSingle2Activity.class);
            intent.putExtra("title", "重大项目投资情况");
            startActivity(intent);
        }
    }

}
