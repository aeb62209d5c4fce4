/*
 * Loads a local chart page into a WebView and, each time a page finishes loading, fetches counts
 * for type 1 and the year from CommentUtils.getYear. The reply's shzd, szd and qzd become ccNum1,
 * ccNum2 and ccNum3, which are written to three TextViews with the suffix 个 and passed to the page
 * by calling its JavaScript show function. Each of the three tabs opens SingleXMActivity with its
 * own title and sort value and type 1.
 */
package com.evnoza.smartpark_tn.ui.tab.xm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.StringResponseHandler;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class TabFragment1 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ccTextView1)
    TextView ccTextView1;
    @BindView(R.id.ccTextView2)
    TextView ccTextView2;
    @BindView(R.id.ccTextView3)
    TextView ccTextView3;
    @BindView(R.id.tab1)
    RelativeLayout tab1;
    @BindView(R.id.tab2)
    RelativeLayout tab2;
    @BindView(R.id.tab3)
    RelativeLayout tab3;

    private Context mContext;
    private Unbinder unbinder;

    /**
     * Counts kept between replies; they start at 0, and a value missing from a reply leaves the
     * previous number in place.
     */
    int ccNum1 = 0;
    int ccNum2 = 0;
    int ccNum3 = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zdxm_fragment_tab1, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before unbind, since unbind sets the webview field to null.
        webview.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        WebSettings webSettings = webview.getSettings();
        // JavaScript must be on for the later javascript:show(...) call to run; no-cache makes
        // each load read the page fresh.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//禁用缓存
        webview.loadUrl("file:///android_asset/echart/zdxm_tab1.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                // Every navigation stays inside this WebView; returning true tells it the load was
                // handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // postData runs on every finished page load, not only the first, so the counts are
            // pushed only once the page that defines show is loaded.
            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                //等待页面加载完毕再掉用接口和方法
                postData();
            }
        });
    }

    private void postData() {
        showProgress("正在加载，请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("year", CommentUtils.getYear() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/phones/getProjectByTypeCount", map, new GsonResponseHandler<CCNumBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int code, CCNumBean bean) {
                dismissProgress();
                // An unsuccessful reply or missing data leaves the counts unchanged but still
                // writes them to the views below.
                if (bean.isSuccess()) {
                    if (CommentUtils.isNotEmpty(bean.getData())) {
                        if (CommentUtils.isNotEmpty(bean.getData().getShzd())) {
                            // The Object value is turned into text and passed through
                            // CommentUtils.subZeroAndDot before parsing; Integer.parseInt throws
                            // NumberFormatException if the result is not a plain integer.
                            ccNum1 = Integer.parseInt(CommentUtils.subZeroAndDot(bean.getData().getShzd() + ""));
                        }
                        if (CommentUtils.isNotEmpty(bean.getData().getSzd())) {
                            ccNum2 = Integer.parseInt(CommentUtils.subZeroAndDot(bean.getData().getSzd() + ""));
                        }
                        if (CommentUtils.isNotEmpty(bean.getData().getQzd())) {
                            ccNum3 = Integer.parseInt(CommentUtils.subZeroAndDot(bean.getData().getQzd() + ""));
                        }
                    }
                }
                // A late reply after unbind leaves the views untouched.
                if (ccTextView1 == null) return;
                // Example: counts 3, 5 and 0 show as 3个, 5个 and 0个 and load
                // javascript:show(3,5,0).
                ccTextView1.setText(ccNum1+ "个");
                ccTextView2.setText(ccNum2+ "个");
                ccTextView3.setText(ccNum3+ "个");
                webview.loadUrl("javascript:show("+ccNum1+","+ccNum2+","+ccNum3+")");

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int code, String msg) {
                // Failure only closes the progress dialog; the views keep their earlier text.
                dismissProgress();

            }
        });
    }

    //获取项目数量
    private void postData2() {
        // Asks for type 3 counts with a fixed year; both callbacks are empty, so the reply is
        // ignored.
        showProgress("正在加载，请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("year", "2020");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/phones/getProjectByTypeCount", map, new StringResponseHandler() {

            @Override
            public void onSuccess(int code, String msg) {


            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab1:
                // Every tab sends typeParams 1; only the title and sortParams differ, and
                // SingleXMActivity sends sortParams as sort in its list request.
                Intent intent = null;
                intent = new Intent(mContext, SingleXMActivity.class);
                intent.putExtra("menuName", "省重点企业");
                intent.putExtra("typeParams", "1");

                intent.putExtra("sortParams", "省重点");
                startActivity(intent);
                break;
            case R.id.tab2:
                Intent intent2 = null;
                intent2 = new Intent(mContext, SingleXMActivity.class);
                intent2.putExtra("menuName", "市重点企业");
                intent2.putExtra("typeParams", "1");
                intent2.putExtra("sortParams", "市重点");
                startActivity(intent2);
                break;
            case R.id.tab3:
                Intent intent3 = null;
                intent3 = new Intent(mContext, SingleXMActivity.class);
                intent3.putExtra("menuName", "区重点企业");
                intent3.putExtra("typeParams", "1");
                intent3.putExtra("sortParams", "区重点");
                startActivity(intent3);
                break;
        }
    }
}
