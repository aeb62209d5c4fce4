/*
 * Shows a detail screen for one record passed in through the intent. The record's four fields are
 * posted to a preview endpoint, and only when that reply reports success is a fixed HTML page
 * loaded into the WebView. The page loaded does not depend on any field of the reply.
 * Pull-to-refresh repeats the same post, and a successful reply loads the page again.
 */
package com.evnoza.smartpark_tn.ui.works.cw;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.sf.cz.TAXXQBean;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.net.ServerUrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class CWXQActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.web)
    WebView web;

    Context mContext;

    /**
     * Record read from the "data" extra in initView. It must be set before getNetData runs,
     * because getNetData reads its fields directly.
     */
    CWBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // The launching screen must put a CWBean.DataBean under "data". If it is missing, data is
        // null and the first getNetData call throws a NullPointerException.
        data = (CWBean.DataBean) getIntent().getSerializableExtra("data");

        // Starts with the content area shown and the no-data view hidden. Nothing in this class
        // switches them back.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持js
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);// 和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setSupportZoom(true);// 设置可以缩放
        webSettings.setBuiltInZoomControls(true);// 设置使用内置缩放
        webSettings.setDisplayZoomControls(true);// 显示缩放控件

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置应用缓存策略
        webSettings.setAllowFileAccess(true);//允许访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        getNetData();
    }

    /**
     * Called only from a successful preview reply. The URL goes through ServerUrl.rewrite before
     * loading. The client set below covers this page's progress callbacks and any link followed
     * afterwards.
     */
    public void initWeb() {
        web.loadUrl(ServerUrl.rewrite("http://203.0.113.10:4000/upload/exceltohtml.html"));

        web.setWebViewClient(new WebViewClient() {
            /*设置超链接继续由WebView打开*/
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL ourselves keeps every followed link inside
                // this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the progress dialog, and onPageFinished dismisses it. The
                // two must stay paired or the dialog stays on screen.
                showProgress("");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissProgress();
            }
        });
    }

    private void getNetData() {
        showProgress("");
        Map<String, String> params = new HashMap<>();
        // The "" + concatenation turns a null field into the text "null", so the map never holds a
        // null value.
        params.put("excelname", "" + data.getExcelname());
        params.put("glid", "" + data.getGlid());
        params.put("gllx", "" + data.getGllx());
        params.put("departid", "" + data.getDepartid());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/upload/preview", params, new GsonResponseHandler<TAXXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both callbacks dismiss the progress dialog and stop the refresh animation.
                // Otherwise a pull-to-refresh would keep spinning after the reply.
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowToast.show(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, TAXXQBean response) {
                dismissProgress();
                refreshLayout.finishRefresh();
                // On an unsuccessful reply nothing is shown and no message is given; the WebView
                // keeps whatever it showed before.
                if (response.isSuccess()) {
                    initWeb();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh repeats the whole post, so the page reloads only if the new reply succeeds.
        getNetData();
    }
}
