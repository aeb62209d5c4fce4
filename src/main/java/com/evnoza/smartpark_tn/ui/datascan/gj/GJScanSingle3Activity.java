/*
 * Reuses the two-year chart screen with the gj3 page and another endpoint. Everything else,
 * including both years and the toast on failure, comes from GJScanSingle2Activity.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

import android.widget.Toast;

import com.evnoza.smartpark_tn.net.JsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 新建项目投资情况（内资、外资）：今年与去年各一张图
 */
public class GJScanSingle3Activity extends GJScanSingle2Activity {

    @Override
    protected String page() {
        return "gj3";
    }

    @Override
    protected void postData(final WebView web, final String year) {
        Map<String, String> map1 = new HashMap<String, String>();
        map1.put("year", year);
        // The activity itself serves as Context, and the reply object is passed to show unchanged,
        // just as in the parent.
        MyOkHttp.get().get(this, "http://203.0.113.10:4000/webApis/gjkb/getSumNewBigInvest", map1, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                web.loadUrl("javascript:show(" + response.toString() + "," + year + ")");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Toast.makeText(GJScanSingle3Activity.this, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
