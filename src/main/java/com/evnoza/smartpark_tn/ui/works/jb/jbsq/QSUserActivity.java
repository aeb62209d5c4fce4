/*
 * Shows a person picker inside a WebView. The activity loads a bundled HTML page, and once that
 * page finishes loading it posts isUser=true to a remote tree endpoint and passes the returned
 * data array into the page's getTree function. The confirm button calls the page's test function,
 * and the page reports a choice back through hello, registered under the name justTest. hello
 * returns the chosen name and id to the caller as a RESULT_OK result and closes the activity.
 * onDestroy unregisters the bridge and destroys the WebView.
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.StringResponseHandler;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QSUserActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_qd)
    TextView tv_qd;

    @BindView(R.id.webview)
    WebView webview;

    private Context mContext;
    /**
     * Reset to empty on every successful response and then set to the raw JSON array text that is
     * pasted into the JavaScript call.
     */
    String webData;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // Must run after setContentView so the bound views exist, and before initView, which uses
        // them.
        ButterKnife.bind(this);
        mContext=this;

        initView();
        initWebData();
    }

    private void initView() {
        tv_title.setText("人员列表");
        rl_back.setOnClickListener(this);
        tv_qd.setOnClickListener(this);

        WebSettings settings = webview.getSettings();
        // 与js交互
        settings.setJavaScriptEnabled(true);
        // Every load bypasses the WebView cache, so the bundled page and its scripts are read
        // fresh each time.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebData() {
        webview.loadUrl("file:///android_asset/echart/people.html");
        // The client is attached right after loadUrl is issued; its onPageFinished hook is what
        // starts the data request.
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Every navigation, including links inside the page, is loaded in this same
                // WebView; returning true marks it as handled here.
                webView.loadUrl(s);
                return true;
            }
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Runs on each finished page load, so every page that loads here, including ones
                // reached through shouldOverrideUrlLoading, triggers a fresh request and a new
                // getTree call.
                postData();
            }
        });
        // Exposes this activity's @JavascriptInterface methods, here hello, to page scripts as the
        // object justTest.
        webview.addJavascriptInterface(this,"justTest");

    }

    private void postData() {
        Map<String,String> params=new HashMap<>();
        params.put("isUser","true");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/jxkh/getTree", params, new StringResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject object=new JSONObject(response);
                    // getJSONArray throws JSONException when data is missing or not an array,
                    // which lands in the catch and shows the parse-failure toast.
                    JSONArray array=object.getJSONArray("data");
                    webData="";
                    webData+=array.toString();
                    // The array's toString output is valid JavaScript literal syntax, so it is
                    // passed unquoted as the argument; for example a data value of [{"id":1}]
                    // becomes javascript:getTree([{"id":1}]).
                    webview.loadUrl("javascript:getTree("+webData+")");
                } catch (JSONException e) {
                    e.printStackTrace();
                    ShowToast.show("数据解析失败");
                }
            }
            @Override
            @SuppressLint("SetTextI18n")
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(error_msg);
            }
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    public void testJS(){
        // Only asks the page to run test(); the selection itself comes back later through hello.
        webview.loadUrl("javascript:test()");
    }

    @JavascriptInterface
    public void hello(String name,String userId){
        // An empty name keeps the picker open with a prompt, so the caller never receives an empty
        // selection.
        if(name.length()==0){
            ShowToast.show("请选择人员");
            return;
        }
        Log.i("姓名",name);
        Log.i("姓名id",userId);
        Intent in=new Intent();
        in.putExtra("name",name);
        in.putExtra("userid",userId);
        // The caller reads the selection from the extras under the keys name and userid.
        setResult(RESULT_OK,in);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The bridge is removed before destroy, so page scripts cannot reach this finishing
        // activity.
        webview.removeJavascriptInterface("justTest");
        webview.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_qd:
                testJS();
                break;
            default:
                break;
        }
    }
}
