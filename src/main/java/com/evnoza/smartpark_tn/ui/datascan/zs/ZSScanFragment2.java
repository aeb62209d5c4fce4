/*
 * Shows a second local chart page in a WebView above two year summary labels, with the same flow
 * as the first fragment. It uses a different layout, a different asset page and a different set of
 * bean fields. onCreateView enables JavaScript and loads the page. Each finished page load fetches
 * raw JSON and passes it to the page's show function with year code "1" or "2". A separate typed
 * request fills the labels from the first record. loadSeq ties each JSON reply to the page load
 * that requested it, so replies from superseded loads are discarded.
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.XXXMBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.JsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

import org.json.JSONObject;

public class ZSScanFragment2 extends BaseFragment{
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_year1)
    TextView tv_year1;
    @BindView(R.id.tv_year2)
    TextView tv_year2;
    private Context mContext;
    /**
     * Incremented per initWebData call. Example: the initial load gives 1, and a tap on either
     * label gives 2, so a reply captured at 1 is skipped.
     */
    private int loadSeq;
    String webData; //webView的数据
    String year1, year2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_zs_ztxm_single, container, false);
        // Must run before anything that reads webview or the labels.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        year1 = CommentUtils.getYear();
        // The previous-year label value is the current year as an int minus one; a non-numeric
        // year string throws NumberFormatException.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        // Enables JavaScript before initWebData triggers the first page load.
        initView();
        initWebData("1");
        initClick();
        getData();
        return view;
    }

    /**
     * Tapping either label makes it barMain, makes the other white and reloads the chart page with
     * that label's year code.
     */
    private void initClick() {
        tv_year1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_year1.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_year2.setTextColor(mContext.getResources().getColor(R.color.white));
                initWebData("1");
            }
        });
        tv_year2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_year2.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_year1.setTextColor(mContext.getResources().getColor(R.color.white));
                initWebData("2");
            }
        });
    }

    /**
     * Reads the four amounts from the first list entry only. An empty list gives zeros in both
     * labels.
     */
    @SuppressLint("SetTextI18n")
    private void initData(XXXMBean xxxmBean) {
        if(xxxmBean.getData().size() > 0){
            String nZ = "" + xxxmBean.getData().get(0).getZJNZ();
            String wZ = "" + xxxmBean.getData().get(0).getZJWZ();
            String lastYearNZ = "" + xxxmBean.getData().get(0).getZQNZ();
            String lastYearWZ = "" + xxxmBean.getData().get(0).getZQWZ();

            tv_year1.setText(year1 + "年  内资："+nZ+" 万元  外资："+wZ+" 万美元");
            tv_year2.setText(year2 + "年  内资："+lastYearNZ+" 万元  外资："+lastYearWZ+" 万美元");

        }else{
            tv_year1.setText(year1 + "年  内资：0 万元  外资：0 万美元");
            tv_year2.setText(year2 + "年  内资：0 万元  外资：0 万美元");
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);   //不使用缓存
    }

    /**
     * Reloads the asset page and installs a client whose onPageFinished calls postData with this
     * scjd, so data is pushed only after the page can run show. A later call replaces the client,
     * and with it the scjd.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebData(final String scjd) {
        loadSeq++;
        webview.loadUrl("file:///android_asset/echart/zs_ztxm_single.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Followed links stay in this WebView; returning true tells the WebView the load
                // is handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires after every finished page, each time issuing a new JSON request.
                postData(scjd);
            }
        });
        // Makes toActivity callable from page script as goActivity.toActivity().
        webview.addJavascriptInterface(new ToActivityInterface(mContext), "goActivity");
    }
    //供网页 JS 调用的接口
    public class ToActivityInterface {

        private Context context;

        private ToActivityInterface(Context context) {
            this.context = context;
        }

        /**
         * Invoked from page script on a WebView background thread. It opens the detail activity
         * with the fixed extra "2" and a title.
         */
        @JavascriptInterface
        public void toActivity() {
            Intent intent = new Intent(mContext, ZsScanSingle1Activity.class);
            intent.putExtra("scjd","2");
            intent.putExtra("title","在谈项目");
            startActivity(intent);
        }
    }

    private void postData(final String scjd) {
        HashMap<String, String> map = new HashMap<>();
        // Captures the current load number so onSuccess can tell whether a newer page load has
        // since started.
        final int seq = loadSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zssj/getXmjeList", map, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // The reply is stale because the page was reloaded after this request, so it is
                // not injected.
                if (seq != loadSeq) return;
                webData = "";
                webData = "" + response.toString();
                // Produces a call such as show({...},1): the response object as a literal and scjd
                // as a number.
                webview.evaluateJavascript("show("+webData+","+scjd+")", null);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed JSON request overwrites both labels with zero amounts.
                tv_year1.setText(year1+"年内资：0"+"外资：0");
                tv_year2.setText(year2+"年内资：0"+"外资：0");
            }
        });
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zssj/getXmjeList", map, new GsonResponseHandler<XXXMBean>() {
            @Override
            public void onSuccess(int statusCode, XXXMBean response) {
                // Fills the labels from the typed response; failures are ignored and the labels
                // keep their existing text.
                initData(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }
}
