/*
 * Shows an import/export summary for data dictionary entry 74 as text: a month label, this year's
 * and last year's totals and exports, and two growth percentages. onCreateView calls initView1,
 * which works out the two years, starts postData and makes the whole layout open the detail
 * activity for entry 74. A second route, getData, loads a chart page and, when that page finishes,
 * has postWebGszcz send the same request and pass the JSON and a number into the page's show
 * function. initView prepares that WebView, and ToActivityInterface lets the page open the same
 * detail screen.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.JF1Bean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.JsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.net.ServerUrl;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 进出口总额
 */

public class JFScanFragment3 extends BaseFragment {

    private Context mContext;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Holds the last chart reply as text; it is rebuilt from empty on each success.
     */
    String webData;
    /**
     * year1 is the current year from CommentUtils.getYear and prefixes both growth labels; year2
     * is the year before it.
     */
    String year1, year2;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.v1)
    TextView tv1;
    @BindView(R.id.v2)
    TextView tv2;
    @BindView(R.id.v3)
    TextView tv3;
    @BindView(R.id.v4)
    TextView tv4;
    @BindView(R.id.v5)
    TextView tv5;
    @BindView(R.id.v6)
    TextView tv6;
    @BindView(R.id.ll)
    LinearLayout ll;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sjkb_jf3, container, false);
        ButterKnife.bind(this, rootView);
        mContext = getActivity();
        initView1();
        return rootView;
    }

    private void initView1() {
        year1 = CommentUtils.getYear();
        // parseInt requires getYear to return a plain digit string; otherwise a
        // NumberFormatException ends view creation.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);

        postData();
        // The detail screen receives a title, the entry id 74 as flag, and the endpoint URL;
        // opening it does not depend on the summary request having returned.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JFScanSingle1Activity.class);
                intent.putExtra("title", "进出口");
                intent.putExtra("flag", "74");
                intent.putExtra("url", "http://203.0.113.10:4000/webApis/dataDictionary/queryInAndOut");
                startActivity(intent);
            }
        });
    }

    private void initView() {
        WebSettings settings = webview.getSettings();
        // The show call injected by postWebGszcz needs this; LOAD_NO_CACHE keeps the page from
        // being served from the cache.
        settings.setJavaScriptEnabled(true); // 设置js可用
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void getData(final String num) {
        // The page address passes through ServerUrl.rewrite before loading, unlike the asset pages
        // of the other chart fragments.
        webview.loadUrl(ServerUrl.rewrite("http://203.0.113.20:8080/tn/jf3.html"));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Keeps link navigation inside this WebView by loading the URL here and reporting
                // it as handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);

            }

            @Override
            public void onPageFinished(final WebView webView, String s) {
                // Requests the data only after the page has finished loading, so show is injected
                // into the loaded page; num comes from this getData call.
                postWebGszcz(num);
            }
        });
        webview.addJavascriptInterface(new ToActivityInterface(mContext), "goActivity");
    }

    /**
     * Page-callable bridge registered as goActivity; toActivity starts the same detail screen as
     * the layout click, with flag "74" and the same endpoint.
     */
    public class ToActivityInterface {
        private Context context;

        private ToActivityInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toActivity() {
            Intent intent = new Intent(mContext, JFScanSingle1Activity.class);
            intent.putExtra("title", "进出口");
            intent.putExtra("flag", "74");
            intent.putExtra("url", "http://203.0.113.10:4000/webApis/dataDictionary/queryInAndOut");
            startActivity(intent);
        }
    }


    private void postWebGszcz(final String num) {
        Map<String, String> params = new HashMap<>();
        params.put("dataDictionaryId", "74");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/dataDictionary/queryInAndOut",
                params, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        webData = "";
                        webData += response.toString();
                        // % is escaped to %25 because javascript: URLs are percent-decoded before
                        // running; the JSON becomes an object literal and num a bare second
                        // argument.
                        webview.loadUrl("javascript:show(" + webData.replace("%", "%25") + "," + num + ")");
                    }


                    // Failures are ignored, so the page keeps whatever it showed before the
                    // request.
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                    }
                });
    }

    /*
    * 请求网络 表格的数据
    * */
    private void postData() {
        Map<String, String> params = new HashMap<>();
        params.put("dataDictionaryId", "74");

        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/dataDictionary/queryInAndOut", params, new GsonResponseHandler<JF1Bean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, JF1Bean response) {
                // Every figure starts as "0", so a missing year or field still parses and prints
                // as 0. The growth texts start empty and stay empty when last year's base is zero.
                String thisYearValue = "0";
                String thisYearJKVal = "0";
                String lastYearValue = "0";
                String lastYearJKVal = "0";
                String growthRate = "";
                String growthRate1 = "";

                // The month label uses this year's months value, so 6 gives "6月-进出口"; with no
                // month or no this-year data it reads "-月-进出口".
                if (CommentUtils.isNotEmpty(response.getThisYearData())) {
                    if (CommentUtils.isNotEmpty(response.getThisYearData().getMonths())){
                        name.setText(response.getThisYearData().getMonths() +"月-进出口");

                    }else {
                        name.setText("-月-进出口");
                    }
                    if (CommentUtils.isNotEmpty(response.getThisYearData().getAccumulative())) {
                        // Appending "" turns the value into text whatever its type, but it must
                        // still be numeric for parseDouble below, or a NumberFormatException is
                        // thrown.
                        thisYearValue = response.getThisYearData().getAccumulative() + "";
                    }
                    if (CommentUtils.isNotEmpty(response.getThisYearData().getExports())) {
                        thisYearJKVal = response.getThisYearData().getExports() + "";
                    }
                } else
                {
                    name.setText( "-月-进出口");
                }
                // Last year's figures are read only when lastYearData is non-empty; otherwise both
                // stay "0" and no growth is computed.
                if (CommentUtils.isNotEmpty(response.getLastYearData())) {
                    if (CommentUtils.isNotEmpty(response.getLastYearData().getAccumulative())) {
                        lastYearValue = response.getLastYearData().getAccumulative() + "";
                    }
                    if (CommentUtils.isNotEmpty(response.getLastYearData().getExports())) {
                        lastYearJKVal = response.getLastYearData().getExports() + "";
                    }
                }

                Double thisYear = Double.parseDouble(thisYearValue);
                Double thisYearJK = Double.parseDouble(thisYearJKVal);
                Double la = Double.parseDouble(lastYearValue);
                Double laj = Double.parseDouble(lastYearJKVal);
                // Growth is (this − last) / last × 100, shown to two decimals, so 120 against 100
                // gives "20.00" and 90 against 120 gives "-25.00". A zero base skips the division
                // and leaves growthRate empty instead of producing Infinity or NaN.
                if (la != 0)
                {
                    DecimalFormat df = new DecimalFormat("0.00");
                    growthRate = df.format((thisYear - la) / la * 100);
                }
                // Applies the same formula to exports; a zero export base leaves growthRate1
                // empty.
                if (laj!=0)
                {
                    DecimalFormat df = new DecimalFormat("0.00");
                    growthRate1 = df.format((thisYearJK - laj) / laj * 100);
                }
                // Totals and exports are shown in 万元 using the text from the reply rather than the
                // parsed doubles, so their number format is the server's.
                tv1.setText(thisYearValue + "万元");
                tv2.setText(thisYearJKVal + "万元");
                tv3.setText(lastYearValue + "万元");
                tv4.setText(lastYearJKVal + "万元");
                // When a growth value is empty, the label ends right after the colon.
                tv5.setText(year1 + "合计进出口增长:" + growthRate  );
                tv6.setText(year1 + "合计出口额增长:" + growthRate1   );
            }

            // On failure, the views keep their layout text and nothing is reset.
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

}
