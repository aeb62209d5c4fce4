/*
 * Same behaviour as the type "1" fragment, but for request type "2" and with the
 * sqdf_fragment_tab2 layout, while loading the same local chart page. onCreateView binds the
 * views, and initView wires the tab clicks, enables JavaScript and loads the page. postData runs
 * from onResume and from onPageFinished. It fetches five counts, stores them in the hyNum fields,
 * writes them to the labels and pushes them to the page's show() function. onClick opens
 * SingleSQActivity with the tapped category and typeParams "2".
 */
package com.evnoza.smartpark_tn.ui.tab.sqdf;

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

/**
 * Fragment that keeps the five counts, the bound views and the unbinder for as long as its view
 * exists.
 */
public class TabFragment2 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.hyTextView1)
    TextView hyTextView1;
    @BindView(R.id.hyTextView2)
    TextView hyTextView2;
    @BindView(R.id.hyTextView3)
    TextView hyTextView3;
    @BindView(R.id.hyTextView4)
    TextView hyTextView4;
    @BindView(R.id.hyTextView5)
    TextView hyTextView5;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tab1)
    RelativeLayout tab1;
    @BindView(R.id.tab2)
    RelativeLayout tab2;
    @BindView(R.id.tab3)
    RelativeLayout tab3;
    @BindView(R.id.tab4)
    RelativeLayout tab4;
    @BindView(R.id.tab5)
    RelativeLayout tab5;
    private Context mContext;
    private Unbinder unbinder;

    /**
     * The last counts received. They start at 0 and are only overwritten by a successful reply
     * that carries that count, so missing values keep earlier numbers.
     */
    int hyNum1 = 0;
    int hyNum2 = 0;
    int hyNum3 = 0;
    int hyNum4 = 0;
    int hyNum5 = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.sqdf_fragment_tab2, container, false);
        // Binding comes before initView, which uses tab1–tab5 and webview. The Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        // The activity is used as the context for the request and for the Intents in onClick.
        mContext = getActivity();
        initView();
        return root;
    }

    @Override
    public void onDestroyView() {
        // destroy is called while webview is still set; unbind would set it to null.
        webview.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tab4.setOnClickListener(this);
        tab5.setOnClickListener(this);
        WebSettings webSettings = webview.getSettings();
        // Needed so that the javascript:show(...) URL built in onSuccess runs on the page.
        webSettings.setJavaScriptEnabled(true);// 设置使用够执行JS脚本
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.loadUrl("file:///android_asset/echart/sqdf_tab.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Navigations stay in this WebView. Each newly loaded page fires onPageFinished
                // and so triggers postData again.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This guarantees a data request after the page's scripts are loaded, so a show()
                // call can reach them.
                postData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume. On first display this request and the one from onPageFinished
        // can both complete, and each updates the views.
        postData();
    }

    private void postData() {
        // Both callbacks dismiss this indicator.
        showProgress("正在加载，请稍等...");
        Map<String, String> params = new HashMap<>();
        // Type "2" selects this fragment's data set and matches the typeParams sent in onClick.
        params.put("type", "2");
        params.put("userid", ""+getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getQysqByTypeCount", params, new GsonResponseHandler<HYNumBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, HYNumBean hyNumBean) {
                dismissProgress();
                // A reply with success false or no data leaves all five counts as they were.
                if (hyNumBean.isSuccess() && CommentUtils.isNotEmpty(hyNumBean.getData())) {//成功
                    // The value is turned into a string, passed through subZeroAndDot and parsed.
                    // A result that is not a plain integer makes parseInt throw
                    // NumberFormatException, which stops the remaining updates.
                    if(CommentUtils.isNotEmpty(hyNumBean.getData().getRz()))
                        hyNum1 = Integer.parseInt(CommentUtils.subZeroAndDot(""+hyNumBean.getData().getRz()));
                    if(CommentUtils.isNotEmpty(hyNumBean.getData().getZc()))
                        hyNum2 = Integer.parseInt(CommentUtils.subZeroAndDot(""+hyNumBean.getData().getZc()));
                    if(CommentUtils.isNotEmpty(hyNumBean.getData().getCd()))
                        hyNum3 = Integer.parseInt(CommentUtils.subZeroAndDot(""+hyNumBean.getData().getCd()));
                    if(CommentUtils.isNotEmpty(hyNumBean.getData().getYg()))
                        hyNum4 = Integer.parseInt(CommentUtils.subZeroAndDot(""+hyNumBean.getData().getYg()));
                    if(CommentUtils.isNotEmpty(hyNumBean.getData().getQt()))
                        hyNum5 = Integer.parseInt(CommentUtils.subZeroAndDot(""+hyNumBean.getData().getQt()));
                }
                // A late reply after unbind leaves the views untouched.
                if (hyTextView1 == null) return;
                // Number plus 个; for example, 0 becomes "0个".
                hyTextView1.setText(hyNum1+"个");
                hyTextView2.setText(hyNum2+"个");
                hyTextView3.setText(hyNum3+"个");
                hyTextView4.setText(hyNum4+"个");
                hyTextView5.setText(hyNum5+"个");
                // For example, counts 5, 2, 0, 1 and 4 produce javascript:show(5,2,0,1,4).
                webview.loadUrl("javascript:show("+hyNum1+","+hyNum2+","+hyNum3+","+hyNum4+","+hyNum5+")");


            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failure leaves the labels and the chart showing the previous counts.
                dismissProgress();

            }
        });
    }



    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Each tab opens SingleSQActivity with its category label as both menuName and sortParams.
        // Unmatched ids start nothing.
        switch (v.getId()) {
            case R.id.tab1:
                intent = new Intent(mContext, SingleSQActivity.class);
                intent.putExtra("menuName", "融资");
                intent.putExtra("typeParams", "2");
                intent.putExtra("sortParams", "融资");
                startActivity(intent);
                break;
            case R.id.tab2:
                intent = new Intent(mContext, SingleSQActivity.class);
                intent.putExtra("menuName", "政策");
                intent.putExtra("typeParams", "2");
                intent.putExtra("sortParams", "政策");
                startActivity(intent);
                break;
            case R.id.tab3:
                intent = new Intent(mContext, SingleSQActivity.class);
                intent.putExtra("menuName", "场地");
                intent.putExtra("typeParams", "2");
                intent.putExtra("sortParams", "场地");
                startActivity(intent);
                break;
            case R.id.tab4:
                intent = new Intent(mContext, SingleSQActivity.class);
                intent.putExtra("menuName", "用工");
                intent.putExtra("typeParams", "2");
                intent.putExtra("sortParams", "用工");
                startActivity(intent);
                break;
            case R.id.tab5:
                intent = new Intent(mContext, SingleSQActivity.class);
                intent.putExtra("menuName", "其他");
                intent.putExtra("typeParams", "2");
                intent.putExtra("sortParams", "其他");
                startActivity(intent);
                break;
        }
    }
}
