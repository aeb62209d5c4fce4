/*
 * Shows a chart page from the app's assets in a Tencent WebView and fills it with JSON that is
 * posted back from the URL given in the launching intent. Two text-view dropdowns choose a year
 * (the current one or the one before) and one of four project stages, kept as the code string scjd
 * "1" to "4". Every choice reloads the asset page through initWebData. When the page finishes
 * loading, postData repeats the request and passes the response, the stage code and the year to
 * the page's JavaScript show function.
 */
package com.evnoza.smartpark_tn.ui.datascan.jf;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.JsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 简单的Html5界面， webview加载本地页面
 */

public class JFScanSingle2Activity extends BaseActivity{

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.im_del)
    ImageView im_del;

    @BindView(R.id.sp)
    TextView sp;
    @BindView(R.id.sp2)
    TextView sp2;
    @BindView(R.id.name)
    TextView name;

    private Context mContext;

    /**
     * year1 is the year string from CommentUtils.getYear and year2 is one less as a number; these
     * are the only two entries the year dropdown offers.
     */
    String year1,year2;
    /**
     * Item lists for the two dropdowns are cleared and refilled every time a popup opens, so
     * opening one again never duplicates entries.
     */
    List<String> lists_type = new ArrayList<>();
    List<String> lists_type2 = new ArrayList<>();
    String scjd = "1";
    String webData;
    private int requestSeq;

    /**
     * Values from the intent: title goes in the header, flag is posted as the name parameter, and
     * url is the endpoint postData calls.
     */
    String title;
    String url;
    String flag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jf_single_web);
        ButterKnife.bind(this);
        mContext = this;
        year1 = CommentUtils.getYear();
        // Integer.parseInt throws NumberFormatException if getYear returns anything but digits,
        // which stops the screen in onCreate.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear())-1);
        title = getIntent().getStringExtra("title");
        flag = getIntent().getStringExtra("flag");
        url = getIntent().getStringExtra("url");

        name.setText(title);
        sp.setText(year1);
        sp2.setText("信息项目");

        // initView must run before initWebData so that JavaScript is already enabled when the
        // loaded page is told to call show.
        initView();
        initWebData(scjd,year1);

        sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow();
            }
        });

        sp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow2();
            }
        });

        //关闭
        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JFScanSingle2Activity.this.finish();
            }
        });
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        WebSettings webSettings = webview.getSettings();
        // JavaScript must be on, otherwise the javascript: URL built in postData would not run the
        // page's show function.
        webSettings.setJavaScriptEnabled(true);
        // 禁用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebData(final String code, final String year) {
        // Each call reloads the asset page and installs a new client whose callbacks capture this
        // call's code and year, replacing the client of any earlier choice.
        webview.loadUrl("file:///android_asset/echart/jf10.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                //载入网页
                webView.loadUrl(s);
                // Returning true after loading the URL here keeps every navigation inside this
                // WebView.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Data is requested only once the page has loaded, because show must exist in the
                // page before the javascript: call reaches it. Every finished load, including
                // pages reached by navigation, starts another request.
                postData(code,year);
            }
        });
    }

    private void postData(final String code,final String year) {
        Map<String, String> param = new HashMap<>();
        param.put("dataDictionaryId", "47");
        param.put("name", flag);
        final int seq = ++requestSeq;
        MyOkHttp.get().post(mContext, url, param, new JsonResponseHandler(){
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (seq != requestSeq) {
                    return;
                }
                // webData is reset before appending so the call carries only this response. The
                // JSON goes in as an object literal, and code and year go in as bare tokens: with
                // code "2" and year Y the page receives show({...},2,Y). Both must stay plain
                // numbers to form valid JavaScript.
                webData="";
                webData += response.toString();
                webview.loadUrl("javascript:show(" + webData + "," + code +","+ year +")");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq == requestSeq) {
                    Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens the year dropdown under sp; the arrow flips up before the popup appears. Picking an
     * entry reloads the chart with that year and with the stage taken from sp2's text.
     */
    private void showPopupWindow() {
        lists_type.clear();
        lists_type.clear();
        lists_type.add(year1);
        lists_type.add(year2);

        tvSetImg(sp,R.drawable.arrow_up);

        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        // The true argument makes the popup focusable; together with the background drawable, a
        // touch outside dismisses it, which also runs PopupDismissListener.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(sp);
        popupWindow.setOnDismissListener(new PopupDismissListener());

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        final ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sp.setText(lists_type.get(position));

                // The stage code is worked out again from sp2's current label; if that text
                // matches none of the four labels, scjd keeps its previous value.
                String sp2_title = sp2.getText() + "";
                if(sp2_title.equals("信息项目")){
                    scjd = "1";
                }else if(sp2_title.equals("在谈项目")){
                    scjd = "2";
                }else if(sp2_title.equals("签约项目")){
                    scjd = "3";
                }else if(sp2_title.equals("前期项目")){
                    scjd = "4";
                }
                initWebData(scjd,lists_type.get(position)+"");

                popupWindow.dismiss();
            }
        });

    }


    /**
     * Puts sp's down arrow back whenever the year popup closes, either by a pick or by a touch
     * outside.
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(sp,R.drawable.arrow_down);
        }
    }

    /**
     * Opens the stage dropdown under sp2. A pick sets scjd from the chosen label and reloads the
     * chart for the year currently shown in sp.
     */
    private void showPopupWindow2() {
        lists_type2.clear();
        lists_type2.add("信息项目");
        lists_type2.add("在谈项目");
        lists_type2.add("签约项目");
        lists_type2.add("前期项目");

        tvSetImg(sp2,R.drawable.arrow_up);

        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(sp2);
        popupWindow.setOnDismissListener(new PopupDismissListener2());

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        final ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type2);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String position_title = lists_type2.get(position) + "";
                sp2.setText(position_title);

                if(position_title.equals("信息项目")){
                    scjd = "1";
                }else if(position_title.equals("在谈项目")){
                    scjd = "2";
                }else if(position_title.equals("签约项目")){
                    scjd = "3";
                }else if(position_title.equals("前期项目")){
                    scjd = "4";
                }
                initWebData(scjd,sp.getText()+"");

                popupWindow.dismiss();
            }
        });

    }


    class PopupDismissListener2 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(sp2,R.drawable.arrow_down);
        }
    }


    /**
     * Places the drawable to the right of the text. setCompoundDrawables draws with the drawable's
     * own bounds, so these are first set to its minimum size; otherwise the drawable would be
     * drawn with empty bounds.
     */
    private void tvSetImg(TextView tv,int drawableId){
        Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView's pause and resume follow the activity's, so its timers stop while the
        // screen is hidden; the null check covers a cleared view field.
        if (webview != null) {
            webview.onResume();
            webview.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webview != null) {
            webview.onPause();
            webview.pauseTimers();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any load, drops history and cache, and loads a blank page so the chart page stops
        // running before the activity goes away.
        if (webview != null) {
            requestSeq++;
            webview.setWebViewClient(new WebViewClient());
            webview.stopLoading();
            webview.clearHistory();
            webview.clearCache(true);
            webview.loadUrl("about:blank");
            webview.resumeTimers();
            webview.destroy();
        }
    }




}
