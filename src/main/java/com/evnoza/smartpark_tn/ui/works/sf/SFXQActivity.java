/*
 * Shows the preview of one uploaded spreadsheet record passed in as the "data" extra. getNetData
 * posts the record's excelname, glid, gllx and departid to the preview endpoint. Only a successful
 * reply leads initWeb to load a fixed HTML page, passed through ServerUrl.rewrite, into the
 * WebView. Pull-to-refresh repeats the same request and page load. The progress dialog shows once
 * for the request and again while the page loads.
 */
package com.evnoza.smartpark_tn.ui.works.sf;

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
import com.evnoza.smartpark_tn.bean.SFBean;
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

public class SFXQActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    SFBean.DataBean data;
    Context mContext;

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

        // The record is read once here and reused by every refresh, so getNetData depends on this
        // line running first.
        data = (SFBean.DataBean) getIntent().getSerializableExtra("data");


        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        // JavaScript, wide viewport and overview mode let the page lay out at its own width and
        // then shrink to fit the screen.
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);//设置是否能执行JavaScript脚本
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //支持缩放
        settings.setSupportZoom(true);
        //设置是否使用内置的缩放机制
        settings.setBuiltInZoomControls(true);
        //控制内置缩放机制时，是否显示默认缩放按钮
        settings.setDisplayZoomControls(true);
        //不使用缓存，只从网络加载
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");//设置字符编码
        getNetData();

    }

    /**
     * This runs on each successful preview reply, so a refresh reloads the page and installs a
     * fresh client. The page URL carries none of the record's fields.
     */
    public void initWeb() {
        String url = "http://203.0.113.10:4000/upload/exceltohtml.html";
        web.loadUrl(ServerUrl.rewrite(url));
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { //覆盖shouldOverrideUrlLoading 方法
                view.loadUrl(url);
                return true;

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page load opens the dialog, and onPageFinished closes it.
                showProgress("");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissProgress();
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


    private void getNetData() {
        showProgress("");
        Map<String, String> maps = new HashMap<>();
        // Every field is sent as a string built by concatenation.
        maps.put("excelname", data.getExcelname() + "");
        maps.put("glid", data.getGlid() + "");
        maps.put("gllx", data.getGllx() + "");
        maps.put("departid", data.getDepartid() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/upload/preview", maps, new GsonResponseHandler<TAXXQBean>() {
            @Override
            public void onSuccess(int statusCode, TAXXQBean response) {
                dismissProgress();
                // Ends the pull indicator when the request came from onRefresh.
                refreshLayout.finishRefresh();
                // An unsuccessful reply leaves the WebView as it was and shows no message.
                if (response.isSuccess()) {
                    initWeb();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                // On failure only a toast appears, and the page is not loaded again.
                ShowToast.show(error_msg);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getNetData();
    }
}
