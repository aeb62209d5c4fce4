/*
 * Shows a chart for data dictionary entry 21 in a WebView. onCreateView computes the current and
 * previous year, enables JavaScript and loads the chart asset. When the page finishes loading,
 * postWebGszcz posts the entry id and injects the JSON reply into the page's show function. The
 * page can call goActivity.toActivity() to open the detail activity for entry 21, and a failed
 * request appears as a toast.
 */
package com.evnoza.smartpark_tn.ui.datascan.jf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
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
 * 营利性服务业营业收入     经营性收入
 */

public class JFScanFragment4 extends BaseFragment {

    private Context mContext;
    @BindView(R.id.webview)
    WebView webview;

    String webData;
    String year1, year2;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sjkb_jf4, container, false);
        ButterKnife.bind(this, rootView);
        mContext = getActivity();
        initView1();
        initView();
        // The "1" passed here reaches postWebGszcz but is not part of the show call, which takes
        // the JSON alone.
        getData("1");
        return rootView;
    }

    private void initView1() {
        year1 = CommentUtils.getYear();
        // parseInt needs getYear to return only digits; any other text throws
        // NumberFormatException during view creation.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
    }

    private void initView() {
        WebSettings settings = webview.getSettings();
        // The injected show call and the goActivity bridge depend on this; LOAD_NO_CACHE stops
        // cached copies of the page from being reused.
        settings.setJavaScriptEnabled(true); // 设置js可用
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void getData(final String num) {
        webview.loadUrl("file:///android_asset/echart/jf4.html");// 加载assets目录下的html页面
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Keeps navigation inside the WebView by loading the URL itself and returning
                // true.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(final WebView webView, String s) {
                // Data is requested only once the page has loaded, so show is injected into a
                // finished page; each reload repeats the request.
                postWebGszcz(num);
            }
        });
        webview.addJavascriptInterface(new ToActivityInterface(mContext), "goActivity");
    }

    /**
     * Page-callable bridge registered as goActivity; toActivity opens the detail screen with flag
     * "21", the same entry id the chart requests, and the same endpoint.
     */
    public class ToActivityInterface {
        private Context context;

        private ToActivityInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toActivity() {
            Intent intent = new Intent(mContext, JFScanSingle1Activity.class);
            intent.putExtra("title", "营利性服务业营业收入");
            intent.putExtra("flag", "21");
            intent.putExtra("url", "http://203.0.113.10:4000/webApis/dataDictionary/queryQshgdtz");
            startActivity(intent);
        }
    }


    private void postWebGszcz(final String num) {
        Map<String, String> params = new HashMap<>();
        params.put("dataDictionaryId", "21");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/dataDictionary/queryQshgdtz",
                params, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        webData = "";
                        webData += response.toString();
                        // The % escape is needed because javascript: URLs are percent-decoded
                        // before running, so 5% in the reply is sent as 5%25 and arrives as 5%.
                        // Unlike the other chart fragments, only the JSON is passed.
                        webview.loadUrl("javascript:show(" + webData.replace("%", "%25") + ")");
                    }


                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // The server's error message is toasted, and the page stays without data.
                        Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
