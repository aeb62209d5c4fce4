/*
 * Displays the detail of one spreadsheet record that TAXActivity passes under the "data" extra.
 * initView reads the record, configures the WebView and calls getNetData, which posts the record's
 * excelname, glid, gllx and departid to the preview endpoint. initWeb loads the fixed preview page
 * into the WebView only when that reply reports success. Pull-to-refresh repeats the same post
 * and, on success, loads the page again.
 */
package com.evnoza.smartpark_tn.ui.works.sf.cz;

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
import com.evnoza.smartpark_tn.ui.works.sf.jz.TAXBean;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.net.ServerUrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class TAXXQActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    Context mContext;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * The record handed over by the list screen; getNetData reads its fields, so it must be set
     * before the first request.
     */
    TAXBean.DataBean data;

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
        // Read as Serializable, matching how TAXActivity attaches the tapped row.
        data = (TAXBean.DataBean) getIntent().getSerializableExtra("data");
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // JavaScript and window opening are enabled for the preview page, the page can be zoomed,
        // and LOAD_NO_CACHE makes every load go to the network instead of the cache.
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");
        // The request runs only after the record and the WebView settings are in place.
        getNetData();
    }

    public void initWeb() {
        // The address passes through ServerUrl.rewrite before loading, and nothing from the record
        // is added to it.
        web.loadUrl(ServerUrl.rewrite("http://203.0.113.1:4000/upload/exceltohtml.html"));
        // Each call installs a new client, which keeps link navigation inside this WebView and
        // ties the progress dialog to page loading.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation in this WebView instead
                // of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress("");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissProgress();
            }
        });
    }

    /**
     * Shows progress and then posts the record's fields; both handlers dismiss this progress
     * before the page load shows its own.
     */
    private void getNetData() {
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns a null field into the text "null" instead of throwing.
        map.put("excelname", data.getExcelname() + "");
        map.put("glid", data.getGlid() + "");
        map.put("gllx", data.getGllx() + "");
        map.put("departid", data.getDepartid() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/upload/preview", map, new GsonResponseHandler<TAXXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowToast.show(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, TAXXQBean response) {
                dismissProgress();
                refreshLayout.finishRefresh();
                // A reply that does not report success leaves the WebView unchanged and shows no
                // message.
                if (response.isSuccess()) {
                    initWeb();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back: //返回
                finish();
                break;
        }
    }

    /**
     * Pull-to-refresh posts the preview request again; finishRefresh in both handlers ends the
     * pull indicator.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getNetData();
    }
}
