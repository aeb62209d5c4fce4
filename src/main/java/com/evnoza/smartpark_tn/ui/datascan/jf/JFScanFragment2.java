/*
 * Shows a yearly revenue summary for data dictionary entry 13: two year tabs that show this year's
 * and last year's accumulated totals, and a chart page in the WebView. On creation, postData fills
 * the tab labels while getData loads the chart asset. When that page finishes loading,
 * postWebGszcz posts the same request and passes the JSON plus a tab number into the page's show
 * function. Tapping a tab recolors both tabs and calls getData again with "1" or "2", and loadSeq
 * lets only the newest chart request update the page or report an error. The page can call
 * goActivity.toActivity() to open the detail activity.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.JF1Bean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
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
 * 财政
 */

public class JFScanFragment2 extends BaseFragment {

    private Context mContext;
    /**
     * Counts getData calls. Each chart request captures the value when it is sent, and its
     * callbacks act only if no newer load has started since.
     */
    private int loadSeq;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_year1)
    TextView tv_year1;
    @BindView(R.id.tv_year2)
    TextView tv_year2;
    String webData;
    String year1, year2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sjkb_jf2, container, false);
        ButterKnife.bind(this, rootView);
        mContext = getActivity();
        initView1();
        initView();
        // Loads the chart for tab "1" first; the two year labels come from the separate postData
        // request started in initView1.
        getData("1");
        initClick();

        return rootView;
    }

    private void initView1() {
        year1 = CommentUtils.getYear();
        // Last year is the current year string parsed as an integer minus one, so getYear must
        // return digits only or parseInt throws NumberFormatException.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        postData();
    }

    private void initClick() {
        tv_year1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen tab takes the barMain color and the other turns white, then the chart
                // reloads for that tab; the number goes into the show call unchanged.
                tv_year1.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_year2.setTextColor(mContext.getResources().getColor(R.color.white));
                getData("1");
            }
        });
        tv_year2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_year2.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_year1.setTextColor(mContext.getResources().getColor(R.color.white));
                getData("2");
            }
        });

    }

    private void initView() {
        WebSettings settings = webview.getSettings();
        // The injected show call and the goActivity bridge both depend on this; LOAD_NO_CACHE
        // below keeps cached copies of the page from being reused.
        settings.setJavaScriptEnabled(true); // 设置js可用
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void getData(final String num) {
        // Bumping the counter here makes any chart request still in flight from an earlier tab
        // stale, so a slow reply for tab "1" cannot overwrite the chart after tab "2" is chosen.
        loadSeq++;
        // The page is reloaded on each tab change, and data is requested only from onPageFinished,
        // so show is injected only after this load completes.
        webview.loadUrl("file:///android_asset/echart/jf2.html");// 加载assets目录下的html页面
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Keeps navigation inside this WebView by loading the URL here and returning true
                // to mark it handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(final WebView webView, String s) {
                // num is captured from this getData call, so the request carries the tab that
                // triggered this page load.
                postWebGszcz(num);
            }
        });
        // Exposes toActivity to the page's JavaScript under the name goActivity.
        webview.addJavascriptInterface(new ToActivityInterface(mContext), "goActivity");
    }

    /**
     * Bridge object whose annotated method the page can call; toActivity opens the detail screen
     * for the same entry (flag "13") and endpoint that the chart uses.
     */
    public class ToActivityInterface {
        private Context context;

        private ToActivityInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toActivity() {
            Intent intent = new Intent(mContext, JFScanSingle1Activity.class);
            intent.putExtra("title", "一般公共预算收入");
            intent.putExtra("flag", "13");
            intent.putExtra("url", "http://203.0.113.10:4000/webApis/dataDictionary/queryQshgdtz");
            startActivity(intent);
        }
    }


    private void postWebGszcz(final String num) {
        Map<String, String> params = new HashMap<>();
        params.put("dataDictionaryId", "13");
        final int seq = loadSeq;
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/dataDictionary/queryQshgdtz",
                params, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        // Drops stale replies: seq was taken when this request was sent, and
                        // loadSeq has moved on if the user switched tabs since then.
                        if (seq != loadSeq) return;
                        webData = "";
                        webData += response.toString();
                        // A javascript: URL is percent-decoded before it runs, so each % is first
                        // escaped as %25; for example, 12.5% in the JSON is sent as 12.5%25 and
                        // decodes back to 12.5%. The JSON becomes an object literal and num a bare
                        // number, giving show({...},1).
                        webview.loadUrl("javascript:show(" + webData.replace("%", "%25") + "," + num + ")");
                    }


                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Errors are toasted only for the current load, so a failed stale request
                        // stays silent.
                        if (seq == loadSeq) Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /*
    * 请求网络 表格的数据
    * */
    private void postData() {
        Map<String, String> params = new HashMap<>();
        params.put("dataDictionaryId", "13");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/dataDictionary/queryQshgdtz", params, new GsonResponseHandler<JF1Bean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, JF1Bean response) {
                // When the accumulated value is empty, the label falls back to year1 followed by
                // 0亿元, so a partial reply still fills both tabs.
                if (CommentUtils.isNotEmpty(response.getThisYearData().getAccumulative())) {
                    tv_year1.setText(year1 + "年 " + response.getThisYearData().getAccumulative() + "亿元");
                } else {
                    tv_year1.setText(year1 + "年0亿元");
                }
                if (CommentUtils.isNotEmpty(response.getLastYearData().getAccumulative())) {
                    tv_year2.setText(year2 + "年 " + response.getLastYearData().getAccumulative() + "亿元");
                } else {
                    tv_year2.setText(year2 + "年0亿元");
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure, both labels show zero for their year instead of keeping the layout's
                // text.
                tv_year2.setText(year2 + "年0亿元");
                tv_year1.setText(year1 + "年0亿元");
            }
        });
    }

}
