/*
 * Shows two counts for request type "2" as text and as a chart in an embedded web page, and opens
 * a list screen when either count's row is tapped. ButterKnife binds the layout. Then initView
 * loads a local HTML page with JavaScript turned on. Each finished page load and each resume calls
 * postData, which fetches the counts from getGqByTypeCount. On a successful reply, the parsed
 * counts go into hyNum1 and hyNum2, which are shown in the two text views and passed to the page's
 * show function. The web view has to be destroyed before unbind clears the bound fields.
 */
package com.evnoza.smartpark_tn.ui.tab.gqdj;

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
import com.evnoza.smartpark_tn.ui.tab.qygl.LXNumBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class TabFragment1 extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.webview)
    WebView webview;
    private Context mContext;
    private Unbinder unbinder;
    @BindView(R.id.tab1)
    RelativeLayout tab1;
    @BindView(R.id.tab2)
    RelativeLayout tab2;
    /**
     * These hold the last counts parsed from a reply. They start at 0 and keep their old value
     * when a reply is unsuccessful or lacks a field, so the screen then redraws the previous
     * numbers.
     */
    int hyNum1 = 0;
    int hyNum2 = 0;
    @BindView(R.id.hyTextView1)
    TextView hyTextView1;
    @BindView(R.id.hyTextView2)
    TextView hyTextView2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gqdj_fragment_tab1,container,false);
        // Binding fills the @BindView fields. It has to happen before initView, which uses tab1,
        // tab2 and webview.
        unbinder = ButterKnife.bind(this,view);
        // The host activity is kept as the context for the request and the intents. It is read
        // here, while the fragment is attached.
        mContext = getActivity();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before unbind because unbind sets the webview field to null,
        // and this call would then fail.
        webview.destroy();
        // After this the bound fields are null. The null check in onSuccess relies on that for
        // replies that arrive late.
        unbinder.unbind();
        super.onDestroyView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        WebSettings webSettings = webview.getSettings();
        // JavaScript has to be on for the javascript:show call made after each reply.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.loadUrl("file:///android_asset/echart/gqdj_tab1.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Every finished page load fetches the counts again, so the chart gets values once
                // its script is in place. This is in addition to the request made in onResume.
                postData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A request is made on every resume, so the counts refresh when the user comes back from
        // the list screen.
        postData();
    }

    private void postData() {
        // The progress shown here is dismissed in both onSuccess and onFailure.
        showProgress("正在加载，请稍等...");
        Map<String, String> processesBean = new HashMap<>();
        // The value "1" selects this tab's counts. The same value goes out as typeParams when a
        // row is tapped.
        processesBean.put("type", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getGqByTypeCount", processesBean, new GsonResponseHandler<LXNumBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, LXNumBean response) {
                // The progress is closed before any parsing, so it closes even if the parsing
                // below throws.
                dismissProgress();
                if (response.isSuccess()) {
                    if (CommentUtils.isNotEmpty(response.getData())) {
                        if (CommentUtils.isNotEmpty(response.getData().getSh())) {
                            // Concatenation turns the value into text, which then passes through
                            // subZeroAndDot and is parsed. If the result is not a whole number,
                            // parseInt throws NumberFormatException.
                            hyNum1 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getSh() + ""));
                        }
                        if (CommentUtils.isNotEmpty(response.getData().getWsh())) {
                            hyNum2 = Integer.parseInt(CommentUtils.subZeroAndDot(response.getData().getWsh() + ""));
                        }
                    }
                }
                // A late reply after unbind leaves the views untouched.
                if (hyTextView1 == null) return;
                hyTextView1.setText(hyNum1 + "个");
                hyTextView2.setText(hyNum2 + "个");

                // For example, counts 12 and 3 give the texts 12个 and 3个 and the script call
                // show(12,3) inside the loaded page.
                webview.loadUrl("javascript:show(" + hyNum1 + "," + hyNum2 + ")");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request only closes the progress. The text views and the chart keep
                // their earlier values.
                dismissProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Both rows open the same screen with the request's type. Only the menu label and
        // sortParams, "1" for the first row and "2" for the second, differ.
        switch (v.getId()) {
            case R.id.tab1:
                intent = new Intent(mContext, SingleGQActivity.class);
                intent.putExtra("menuName", "审核");
                intent.putExtra("typeParams", "1");
                intent.putExtra("sortParams", "1");
                startActivity(intent);
                break;
            case R.id.tab2:
                intent = new Intent(mContext, SingleGQActivity.class);
                intent.putExtra("menuName", "未审核");
                intent.putExtra("typeParams", "1");
                intent.putExtra("sortParams", "2");
                startActivity(intent);
                break;
        }
    }
}
