/*
 * Shows one chart card. Two labels show this year's and last year's accumulated totals, and a
 * bundled HTML chart receives JSON from the same endpoint. onCreateView starts the label request,
 * then loads the chart with mode "1". Tapping a year label recolours the pair and reloads the
 * chart with mode "1" or "2". A JavaScript bridge named goActivity lets the page open
 * JFScanSingle1Activity with a title, a flag and the endpoint address.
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

public class JFScanFragment1 extends BaseFragment {
    private Context mContext;
    private int loadSeq;

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_year1)
    TextView tv_year1;
    @BindView(R.id.tv_year2)
    TextView tv_year2;

    /**
     * year1 is the string from CommentUtils.getYear(); year2 is that value as an int minus one.
     */
    String year1, year2;
    /**
     * Holds the JSON text last passed to the chart page.
     */
    String webData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_jf1, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();

        // initView1 starts the label request before JavaScript is set up. That request updates
        // only the TextViews, so the order does not matter for the chart.
        initView1();
        initView();
        // The mode string is passed to show() unquoted as its second argument, so the page
        // receives the number 1 or 2.
        getData("1");

        initClick();
        return view;
    }

    private void initView1() {
        year1 = CommentUtils.getYear();
        // Integer.parseInt throws NumberFormatException if getYear() does not return a plain
        // integer.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        postData();
    }

    private void initClick() {
        tv_year1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen label turns barMain and the other turns white before the chart
                // reloads, so the colours show the active mode.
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

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void getData(final String num) {
        loadSeq++;
        webview.loadUrl("file:///android_asset/echart/jf1.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                postWebGszcz(num);
            }
        });
        //动态注入JS，设置JavascriptInterface
        webview.addJavascriptInterface(new ToActivityInterface(mContext), "goActivity");
    }

    public class ToActivityInterface {
        private Context context;

        private ToActivityInterface(Context mContext) {
            this.context = mContext;
        }

        @JavascriptInterface//一定要加此注解不然点击无反应
        public void toActivity() {
            //在这里写跳转过程
            Intent intent = new Intent(mContext, JFScanSingle1Activity.class);
            intent.putExtra("title","全社会固定投资");
            intent.putExtra("flag","1");
            intent.putExtra("url", "http://203.0.113.10:4000/webApis/dataDictionary/queryQshgdtz");
            startActivity(intent);
        }
    }

    /**
     * num is only passed on to the page. The server request is the same for both modes, with
     * dataDictionaryId "1".
     */
    private void postWebGszcz(final String num) {
        Map<String, String> map = new HashMap<>();
        map.put("dataDictionaryId", "1");
        final int seq = loadSeq;
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/dataDictionary/queryQshgdtz", map, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject object) {
                if (seq != loadSeq) return;
                webData = "";
                webData = "" + object.toString();
                // For example, num "2" produces javascript:show({...},2).
                webview.loadUrl("javascript:show(" + webData + "," + num + ")");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq == loadSeq) Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the same request as postWebGszcz but parses the reply into JF1Bean for the two year
     * labels.
     */
    private void postData() {
        Map<String, String> map = new HashMap<>();
        map.put("dataDictionaryId", "1");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/dataDictionary/queryQshgdtz", map, new GsonResponseHandler<JF1Bean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, JF1Bean response) {
                // An empty accumulated value falls back to the zero text instead of showing a
                // blank amount.
                if (CommentUtils.isNotEmpty(response.getThisYearData().getAccumulative())) {
                    tv_year1.setText(year1+"年 " + response.getThisYearData().getAccumulative() + "万元");
                } else {
                    tv_year1.setText(year1+"年" +"0万元");
                }


                if (CommentUtils.isNotEmpty(response.getLastYearData().getAccumulative())) {
                    tv_year2.setText(year2+"年 " + response.getLastYearData().getAccumulative() + "万元");
                } else {
                    tv_year2.setText(year2+"年" +"0万元");
                }

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure both labels show the zero text, so neither is left blank.
                tv_year2.setText(year2+"年" +"0万元");
                tv_year1.setText(year1+"年" +"0万元");
            }
        });
    }

}
