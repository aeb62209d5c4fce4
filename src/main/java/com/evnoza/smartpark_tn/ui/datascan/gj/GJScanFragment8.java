/*
 * Shows project stage counts as a chart in a WebView, with two year tabs that carry totals. Each
 * getData call reloads a bundled HTML page. Only after that page finishes loading does
 * postWebGszcz fetch the counts, relabel the tabs, and pass the raw JSON plus the tab flag to the
 * page's show function. A counter field tags each load so that replies from superseded loads are
 * dropped. Page scripts can call back into Java through the goActivity bridge to open the detail
 * activity.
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
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.RawResponseHandler;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 重大项目
 */
public class GJScanFragment8 extends BaseFragment {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.im_2)
    ImageView im_2;
    String year1;
    String year2;
    private Context mContext;
    /**
     * Incremented by every getData call. Each request captures the current value and its callbacks
     * act only if no later getData has run. For example, after clicks that produce sequences 3 and
     * then 4, the reply for 3 sees loadSeq 4 and returns.
     */
    private int loadSeq;
    String webData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_gj8, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // initView1 sets year1 before the first request. initView enables JavaScript before the
        // first page load, which the later javascript: call depends on.
        initView1();
        initView();
        getData(year1, 1);
        initClick();
        return view;
    }

    private void initView1() {
        year1 = CommentUtils.getYear();
        year2 = Integer.parseInt(CommentUtils.getYear()) - 1 + "";
        tv_1.setText(year1);
        tv_2.setText(year2);
    }

    private void initClick() {
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                im_1.setVisibility(View.VISIBLE);
                im_2.setVisibility(View.INVISIBLE);
                tv_1.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_2.setTextColor(mContext.getResources().getColor(R.color.white));
                getData(year1, 1);
            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                im_2.setVisibility(View.VISIBLE);
                im_1.setVisibility(View.INVISIBLE);
                tv_2.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_1.setTextColor(mContext.getResources().getColor(R.color.white));
                getData(year1, 2);
            }
        });
    }

    private void initView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);  //支持js
        // LOAD_NO_CACHE makes every reload of the page skip the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void getData(String year, int flag) {
        // Bumping the sequence before loading makes any reply still pending from an earlier load
        // be ignored.
        loadSeq++;
        webview.loadUrl("file:///android_asset/echart/gj8.html");
        // A new client is set on each call, replacing the previous one, so onPageFinished uses
        // this call's year and flag.
        webview.setWebViewClient(new WebViewClient() {
            // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不用新开浏览器
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                // Data is requested only after the page has loaded, so the page is in place when
                // show is called with the result.
                postWebGszcz(year, flag);
            }
        });
        // Exposes ToActivityInterface to page scripts under the name goActivity. It is registered
        // again under the same name on each getData call.
        webview.addJavascriptInterface(new ToActivityInterface(mContext), "goActivity");
    }

    public class ToActivityInterface {
        private Context context;

        private ToActivityInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toActivity() {
            // Builds the intent from the fragment's mContext and starts it through the fragment's
            // startActivity, with a fixed title extra.
            Intent intent = new Intent(mContext, GJScanSingle8Activity.class);
            intent.putExtra("title", "重大项目分类统计");
            startActivity(intent);
        }
    }

    /**
     * Fetches counts for the year and, only when the reply belongs to the latest load, updates the
     * tab labels and calls show in the page. The flag is only forwarded to the page.
     */
    private void postWebGszcz(String year, final int flag) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("year", "" + year);
        // Captures the load sequence at request time so both callbacks can compare it with the
        // current value.
        final int seq = loadSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/gjkb/getBigStageCount", map, new RawResponseHandler() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, String response) {
                if (seq != loadSeq) return;
                webData = "";
                webData = "" + response;
                try {

                    // The reply must be an array of at least three objects, each with integer key1
                    // and key2. Anything else throws JSONException, which is only logged, leaving
                    // the labels and chart unchanged.
                    JSONArray jsonArray4 = new JSONArray(webData);

                    int num1 = jsonArray4.getJSONObject(0).getInt("key1");
                    int num2 = jsonArray4.getJSONObject(1).getInt("key1");
                    int num3 = jsonArray4.getJSONObject(2).getInt("key1");
                    // The key1 values of the first three objects add up to the first tab's total.
                    // For example, 2, 3 and 5 give total1 = 10, with shares formatted as 0.20,
                    // 0.30 and 0.50.
                    int total1 = num1 + num2 + num3;
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                    String value1 = "";
                    String value2 = "";
                    String value3 = "";
                    // Skips the division when the total is 0, in which case the three share
                    // strings stay empty.
                    if (total1 != 0) {
                        value1 = decimalFormat.format((float) num1 / total1);//format 返回的是字符串
                        value2 = decimalFormat.format((float) num2 / total1);//format 返回的是字符串
                        value3 = decimalFormat.format((float) num3 / total1);//format 返回的是字符串
                    }
                    int num4 = jsonArray4.getJSONObject(0).getInt("key2");
                    int num5 = jsonArray4.getJSONObject(1).getInt("key2");
                    int num6 = jsonArray4.getJSONObject(2).getInt("key2");
                    int total2 = num4 + num5 + num6;
                    String value4 = "";
                    String value5 = "";
                    String value6 = "";
                    if (total2 != 0) {
                        value4 = decimalFormat.format((float) num4 / total2);//format 返回的是字符串
                        value5 = decimalFormat.format((float) num5 / total2);//format 返回的是字符串
                        value6 = decimalFormat.format((float) num6 / total2);//format 返回的是字符串
                    }
                    // Replaces each tab label with its year, two spaces, the total and a count
                    // suffix.
                    tv_1.setText(year1 + "  " + total1 + "个");
                    tv_2.setText(year2 + "  " + total2 + "个");
                    // Injects the array as a JavaScript literal followed by the flag, for example
                    // show([{...},{...},{...}],2), so the page's show function receives both.
                    webview.loadUrl("javascript:show(" + jsonArray4.toString() + "," + flag + ")");

                } catch (JSONException e) {
                    // Parse errors are only logged, and no show call is made.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Errors from a superseded load are suppressed, so only the latest load shows a
                // toast with the error message.
                if (seq == loadSeq) Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
