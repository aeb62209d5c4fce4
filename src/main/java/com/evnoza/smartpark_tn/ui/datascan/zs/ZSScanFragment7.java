/*
 * Chart screen that works like its sibling fragment but uses the zs_xmzje_single layout, page and
 * endpoint. onCreateView derives the current and previous year, then loads the local ECharts page
 * into a WebView. When the page finishes loading, JSON is fetched and passed to
 * javascript:show(data, tab). Two tabs restyle themselves and reload the page with tab "1" or "2".
 * A loadSeq counter discards responses from earlier loads, and getSingle can fill the tab labels
 * with per-year counts.
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.XMZSBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.JsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

import org.json.JSONObject;

@SuppressLint({"SetJavaScriptEnabled", "ResourceAsColor"})
public class ZSScanFragment7 extends BaseFragment {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.im_1)
    ImageView im_1;
    @BindView(R.id.im_2)
    ImageView im_2;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    private Context mContext;
    // Bumped by getData; request callbacks compare against it to skip stale results.
    private int loadSeq;
    // Label prefixes: the current year and the year before it.
    String year1;
    String year2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sjkb_zs_xmzje_single, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView1();
        // JavaScript must be enabled before the first getData so show() can be called on the
        // loaded page.
        initView();
        //默认刷新
        getData("1");
        initClick();
        return view;
    }

    private void initView1() {
        year1 = CommentUtils.getYear();
        // Integer.parseInt throws if getYear returns something non-numeric; otherwise year2 is one
        // less than year1.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
    }

    private void initClick() {
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects tab one: marker shown, text in barMain, tab two dimmed, then the chart
                // reloads for tab "1".
                im_1.setVisibility(View.VISIBLE);
                im_2.setVisibility(View.INVISIBLE);
                tv_1.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_2.setTextColor(mContext.getResources().getColor(R.color.white));
                //数据
                getData("1");
            }
        });

        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects tab two and reloads the chart for tab "2".
                im_2.setVisibility(View.VISIBLE);
                im_1.setVisibility(View.INVISIBLE);
                tv_2.setTextColor(mContext.getResources().getColor(R.color.barMain));
                tv_1.setTextColor(mContext.getResources().getColor(R.color.white));
                //数据
                getData("2");
            }
        });
    }

    private void initView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //关闭APP缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * 会加载默认JS
     */
    private void getData(final String year) {
        // Invalidates every chart request started under the previous value.
        loadSeq++;
        //加载本地资源文件
        webview.loadUrl("file:///android_asset/echart/zs_xmzje_single.html");
        //设置在当前类中加载URL，如果不加，则在手机默认浏览器中打开URL
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // In-page navigation is kept to bundled assets; other URLs are consumed by
                // returning true and never load.
                if (url != null && url.startsWith("file:///android_asset/")) {
                    view.loadUrl(url);//weiview 加载url
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // 页面加载完成后请求图表数据
            @Override
            public void onPageFinished(WebView view, String url) {
                // Data is requested only after the page has loaded, so the show() function is
                // defined when the result arrives.
                postWebGszcz(year);
            }
        });
    }

    String webData;

    //获取echart加载的数据
    private void postWebGszcz(final String year) {
        HashMap<String, String> map = new HashMap<>();
        // Records which load this request serves.
        final int seq = loadSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zssj/getXmzje", map, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // A reply whose seq differs from loadSeq belongs to an earlier tab or load and is
                // dropped, so it cannot overwrite the newer chart.
                if (seq != loadSeq) return;
                webData = "";
                webData = "" + response.toString();
                // Builds a call such as javascript:show({...},1), with the JSON as a literal and
                // the tab value as a number.
                webview.loadUrl("javascript:show(" + webData + "," + year + ")");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only the current load shows its error as a toast.
                if (seq == loadSeq) Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Queries getXmzs and labels tab one with the first item's ZS count and tab two with the
    // second's, writing 0 where the list is too short or the request fails.
    private void getSingle() {
        HashMap<String, String> map = new HashMap<>();
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zssj/getXmzs", map, new GsonResponseHandler<XMZSBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, XMZSBean response) {
                if (response.getData().size() > 0) {
                    tv_1.setText(year1 + "-" + response.getData().get(0).getZS() + "项");
                    if (response.getData().size() > 1) {
                        tv_2.setText(year2 + "-" + response.getData().get(1).getZS() + "项");
                    } else {
                        tv_2.setText(year2 + "-0项");
                    }
                } else {
                    tv_1.setText(year1 + "-0项");
                    tv_2.setText(year2 + "-0项");
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failure leaves both labels at zero.
                tv_1.setText(year1 + "-0项");
                tv_2.setText(year2 + "-0项");
            }
        });
    }
}
