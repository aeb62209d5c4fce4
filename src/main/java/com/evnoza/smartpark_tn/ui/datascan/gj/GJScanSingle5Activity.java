/*
 * Reuses the two-year chart screen with the gj5 page. Here the reply is a JSON array, and only the
 * element at index flag, taken from the intent, is charted.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.RawResponseHandler;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 竣工验收情况：flag 为 0 工业类、1 开发类、2 划拨类（getBigFinshed 返回数组的下标）
 */
public class GJScanSingle5Activity extends GJScanSingle2Activity {

    int flag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so flag is set before the page loads begin; the extra must
        // be a decimal integer string.
        flag = Integer.parseInt(getIntent().getStringExtra("flag"));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String page() {
        return "gj5";
    }

    @Override
    protected void postData(final WebView web, final String year) {
        Map<String, String> map1 = new HashMap<String, String>();
        map1.put("year", year);
        MyOkHttp.get().get(this, "http://203.0.113.10:4000/webApis/gjkb/getBigFinshed", map1, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONArray json = new JSONArray(response);
                    // For flag 1 the array's second object is sent. A malformed array or an index
                    // past its end raises JSONException, which is only printed, so that chart gets
                    // no data.
                    web.loadUrl("javascript:show(" + json.getJSONObject(flag).toString() + "," + year + ")");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Toast.makeText(GJScanSingle5Activity.this, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
