/*
 * Shows three company counts both in text labels and in a chart page inside the web view, and
 * opens a company list from each of three tabs. Once the bundled HTML page finishes loading,
 * postData requests the counts with type 4 and stores them in the ssNum fields. It then writes
 * them to the labels and passes them to the page's show function. Butter Knife fills the view
 * fields in onCreateView and clears them in onDestroyView.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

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
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class TabFragment4 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tab1)
    RelativeLayout tab1;
    @BindView(R.id.tab2)
    RelativeLayout tab2;
    @BindView(R.id.tab3)
    RelativeLayout tab3;
    @BindView(R.id.ssTextView1)
    TextView ssTextView1;
    @BindView(R.id.ssTextView2)
    TextView ssTextView2;
    @BindView(R.id.ssTextView3)
    TextView ssTextView3;
    private Context mContext;
    private Unbinder unbinder;
    /**
     * Counts keep their last value between replies, starting at 0; a reply that is unsuccessful or
     * lacks a field still writes the previous number to the labels and chart.
     */
    int ssNum1 = 0;
    int ssNum2 = 0;
    int ssNum3 = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.qygl_fragment_tab4, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The host activity serves as the request context and as the origin of the list intents;
        // getActivity returns null while the fragment is detached.
        mContext = getActivity();
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before unbinding because unbind sets the webview field to
        // null.
        webview.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        WebSettings webSettings = webview.getSettings();// 得到设置属性
        // JavaScript must be on both for the bundled chart page and for the later javascript: call
        // that hands the counts to show.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        webview.loadUrl("file:///android_asset/echart/qygl_tab4.html");// 加载url
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same web view, and returning true tells the web
                // view the URL has already been handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                //页面加载完成，获取企业数据
                postData();
            }
        });
    }

    /**
     * 获取企业数量数据
     */
    private void postData() {
        showProgress("正在加载，请稍等...");
        Map<String, String> params = new HashMap<>();
        // The type value 4 is the same typeParams value that onClick passes for every tab.
        params.put("type", "4");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getCompanyByTypeCount", params, new GsonResponseHandler<SSNumBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, SSNumBean sshycountBean) {
                dismissProgress();
                //成功回调
                if (sshycountBean.isSuccess() && CommentUtils.isNotEmpty(sshycountBean.getData())) {
                    if (CommentUtils.isNotEmpty(sshycountBean.getData().getSs()))
                        ssNum1 = Integer.parseInt(CommentUtils.subZeroAndDot("" + sshycountBean.getData().getSs()));
                    if (CommentUtils.isNotEmpty(sshycountBean.getData().getXsbss()))
                        ssNum2 = Integer.parseInt(CommentUtils.subZeroAndDot("" + sshycountBean.getData().getXsbss()));
                    if (CommentUtils.isNotEmpty(sshycountBean.getData().getQt()))
                        ssNum3 = Integer.parseInt(CommentUtils.subZeroAndDot("" + sshycountBean.getData().getQt()));
                }
                // A late reply after unbind leaves the views untouched.
                if (ssTextView1 == null) return;
                // With counts 12, 3 and 7 the labels read "12个", "3个" and "7个".
                ssTextView1.setText(ssNum1 + "个");
                ssTextView2.setText(ssNum2 + "个");
                ssTextView3.setText(ssNum3 + "个");
                // For the same example the page receives javascript:show(12,3,7), so show gets the
                // three numbers in label order.
                webview.loadUrl("javascript:show(" + ssNum1 + "," + ssNum2 + "," + ssNum3 + ")");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                //失败回调
                dismissProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each tab opens SingleQYActivity with the same typeParams of 4, differing only in the
        // menuName title and the sortParams value; clicks on any other view do nothing.
        switch (v.getId()) {
            case R.id.tab1:
                Intent intent1 = new Intent(mContext, SingleQYActivity.class);
                intent1.putExtra("menuName", "上市企业");
                intent1.putExtra("typeParams", "4");
                intent1.putExtra("sortParams", "上市企业");
                startActivity(intent1);
                break;
            case R.id.tab2:
                Intent intent2 = new Intent(mContext, SingleQYActivity.class);
                intent2.putExtra("menuName", "新三板挂牌企业");
                intent2.putExtra("typeParams", "4");
                intent2.putExtra("sortParams", "新三板挂牌");
                startActivity(intent2);
                break;
            case R.id.tab3:
                Intent intent3 = new Intent(mContext, SingleQYActivity.class);
                intent3.putExtra("menuName", "其他企业");
                intent3.putExtra("typeParams", "4");
                intent3.putExtra("sortParams", "其他");
                startActivity(intent3);
                break;
            default:
                break;
        }
    }
}
