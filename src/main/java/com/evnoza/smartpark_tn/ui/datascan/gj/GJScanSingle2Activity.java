/*
 * Shows the same chart page twice, once for the current year and once for the year before.
 * onCreate binds the views, works out both years and sets up each WebView. Each WebView loads the
 * local page named by page(), and when the page finishes, postData fetches that year's JSON and
 * hands it to the page's show function. Subclasses change the page and the data source by
 * overriding page and postData.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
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
 * 重大项目投资情况：今年与去年各一张图
 */
public class GJScanSingle2Activity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.webview1)
    WebView webview1;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.name)
    TextView name;
    String title;
    private Context mContext;
    String year;
    String year2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gj_single_web);
        ButterKnife.bind(this);
        mContext = GJScanSingle2Activity.this;
        year = CommentUtils.getYear();
        // Evaluated left to right: the int minus 1 comes first, then + "" turns it back into a
        // String, so "10" gives "9".
        year2 = Integer.parseInt(CommentUtils.getYear()) - 1 + "";
        title = getIntent().getStringExtra("title");
        name.setText(title);
        // Each view gets its own year, which its client captures, so the two pages load and fill
        // independently.
        initWebData(webview, year);
        initWebData(webview1, year2);
        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebData(final WebView web, final String year) {
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Cache is off, so the chart page is read anew on each load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        web.loadUrl("file:///android_asset/echart/" + page() + ".html");
        web.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link followed in the page is loaded in this same view.
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                // Data is requested only after the page has finished, so show exists when the
                // javascript: URL runs; a page that finishes again requests the data again.
                postData(web, year);
            }
        });
    }

    /** The chart page in assets/echart; GJScanSingle3Activity and GJScanSingle5Activity name their own. */
    protected String page() {
        return "gj2";
    }

    protected void postData(final WebView web, final String year) {
        Map<String, String> map1 = new HashMap<String, String>();
        map1.put("year", year);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/gjkb/getSumBigInvest", map1, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // The reply is inlined as a JS object literal and year goes in unquoted, so
                // {"a":1} and 9 give javascript:show({"a":1},9).
                web.loadUrl("javascript:show(" + response.toString() + "," + year + ")");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure shows its message in a toast and leaves that chart without data.
                Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
