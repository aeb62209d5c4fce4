/*
 * Shows one chart page in a WebView and fills it with JSON fetched over HTTP, with two tabs
 * choosing which series the page draws. Each getData call reloads the local HTML page and installs
 * a client whose onPageFinished calls postWebGszcz, which requests the data and hands it to the
 * page's show function with the tab type. A counter, loadSeq, goes up on every reload and is
 * copied into each request, so a response that arrives after a newer reload is dropped.
 */
package com.evnoza.smartpark_tn.ui.datascan.kj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.evnoza.smartpark_tn.ui.datascan.zs.ZsScanSingle2Activity;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Tabs ll_1 and ll_2 choose the series; their labels tv_1 and tv_2 show year1 and year2.
 */
public class KJScanFragment5 extends BaseFragment {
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
     * JSON text of the latest accepted response, as spliced into the JavaScript call.
     */
    String webData;
    String year1,year2;
    /**
     * Raised by every getData call; a request keeps the value current when it was sent and is
     * applied only while that value is unchanged, so tapping the other tab while a response is
     * pending discards that response.
     */
    private int loadSeq;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_kj5, container, false);
        // Views must be bound before initView1, initView and getData touch them.
        ButterKnife.bind(this, view);
        // mContext is used later by the click listeners, the HTTP call and the error toast.
        mContext = getActivity();
        initView1();
        initView();
        getData("1");
        initClick();
        return view;
    }
    private void initView1() {
        year1 =CommentUtils.getYear();
        // One less than year1 as an integer; getYear must return a plain number or parseInt throws
        // NumberFormatException.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear())-1);
        tv_1.setText(year1);
        tv_2.setText(year2);

    }
    private void initClick() {
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the indicator's space in the layout, so the tab row does not
                // shift when the selection moves.
                im_1.setVisibility(View.VISIBLE);
                im_2.setVisibility(View.INVISIBLE);
                tv_1.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_2.setTextColor(mContext.getResources().getColor(R.color.white));
                // Reloads the whole page rather than redrawing it, so each tab starts from a
                // freshly loaded page.
                getData("1");
            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                im_2.setVisibility(View.VISIBLE);
                im_1.setVisibility(View.INVISIBLE);
                tv_2.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_1.setTextColor(mContext.getResources().getColor(R.color.white));
                getData("2");
            }
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        WebSettings webSettings = webview.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // The page is read from assets on every getData call; LOAD_NO_CACHE keeps the WebView from
        // answering loads from its cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /*
     * 前台网页加载完成后，向前台传递数据
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void getData(final String type) {
        // Must happen before the reload, so any request still pending from the previous page sees
        // a newer value and is ignored.
        loadSeq++;
        // 加载本地html文件
        webview.loadUrl("file:///android_asset/echart/kj_yf_single.html");
        // 控制网页在webview中打开，不打开系统浏览器
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links followed inside the page load in this same view, and each such load's
                // onPageFinished starts another fetch.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // 网页加载完成后
                postWebGszcz(type);
            }
        });
    }

    private void postWebGszcz(final String type) {
        // No parameters are sent, so both tabs fetch the same data and only the type passed to
        // show differs.
        HashMap<String, String> map = new HashMap<>();
        // Captured when the request is sent, which is after the page has finished loading.
        final int seq = loadSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/technologyDataKanban/getResearchAgencyRegionalDistributionByResearchYear", map, new JsonResponseHandler() {

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (seq != loadSeq) {
                    return;
                }
                webData = "";
                // webData ends up equal to response.toString(). For type "2" the page runs
                // show({...},2): the JSON becomes an object literal, and the type, spliced without
                // quotes, becomes the number 2.
                webData = webData + "" + response.toString();
                webview.evaluateJavascript("show("+ webData+ "," +type+")", null);

            }

            // On failure the chart stays empty and the error message is shown to the user.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure from a superseded request shows no toast.
                if (seq != loadSeq) {
                    return;
                }
                Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
     * 供网页JS调用的接口
     */
    public class ToActivityInterface {
        /**
         * Stored by the constructor but not read by toActivity.
         */
        private Context context;

        private ToActivityInterface(Context context) {
            this.context = context;
        }

        /**
         * Callable from page JavaScript once an instance is added to the WebView; it builds the
         * intent from the fragment's mContext and starts ZsScanSingle2Activity through the
         * fragment.
         */
        @JavascriptInterface
        public void toActivity() {
            //此处跳转到详情Activity
            Intent intent = new Intent(mContext, ZsScanSingle2Activity.class);
            startActivity(intent);
        }
    }
}
