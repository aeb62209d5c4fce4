/*
 * Shows one project-count chart in an embedded web page and lets the user filter it by year and
 * project stage. Choosing from either drop-down maps the labels to a stage code and a year, then
 * calls initWebData, which reloads the local chart page. When that page finishes loading, postData
 * fetches JSON for the pair and passes it to the page's show() function. The requestSeq counter,
 * shared between each request and its callbacks, lets only the newest response update the chart or
 * raise a toast.
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 说明：招商项目总数
 */
public class ZsScanSingle2Activity extends BaseActivity {

    /**
     * Year choices for the first popup, rebuilt each time it opens.
     */
    List<String> lists_type = new ArrayList<>();//choose search type

    @BindView(R.id.sp)
    TextView sp;
    @BindView(R.id.sp2)
    TextView sp2;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.name)
    TextView name;

    private Context mContext;
    /**
     * Incremented on each request; a callback acts only if its captured value still equals this.
     */
    private int requestSeq;
    String year1;
    /**
     * One less than the current year, parsed as an integer.
     */
    String year2;
    /**
     * Stage code sent as "scjd"; "1" matches the initial stage label set in onCreate.
     */
    String scjd = "1";
    /**
     * Raw response text, reset on each successful reply.
     */
    String webData;
    /**
     * The four stage labels, rebuilt each time the second popup opens.
     */
    List<String> lists_type2 = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zs_single_web2);
        // Views must be bound before any field below is read.
        ButterKnife.bind(this);
        mContext = ZsScanSingle2Activity.this;
        year1 = CommentUtils.getYear();
        // Integer.parseInt throws NumberFormatException if getYear() returns a non-numeric string.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        name.setText("项目总数");
        sp.setText(year1);
        sp2.setText("信息项目");
        // Settings are applied before the first loadUrl so that the first load already uses them.
        initView();
        //web加载数据
        initWebData(scjd, year1);
        //年份下拉列表
        sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow();
            }
        });
        //项目下拉列表
        sp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow2();
            }
        });
        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * JavaScript must be on, or the show(...) call in postData has no effect; no-cache mode makes
     * each reload read the page fresh.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Each call reloads the chart page and attaches a new client that captures these two
     * arguments, so the next page-finished event requests data for exactly this selection.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebData(String scjd, String sjnf) {
        webview.loadUrl("file:///android_asset/echart/zs_xmzs.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            // Data is fetched only after the page has loaded, so that show() is already defined
            // when the result arrives.
            @Override
            public void onPageFinished(WebView webView, String s) {
                postData(scjd, sjnf);
            }
        });
    }

    /**
     * 请求数据,并在网页中展示
     */
    private void postData(String scjd, String sjnf) {
        Map<String, String> params = new HashMap<>();
        params.put("scjd", scjd);
        params.put("year", sjnf);
        // Example: two quick selections take seq 1 and 2; if reply 1 arrives after requestSeq has
        // reached 2, it is ignored.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/zssj/getXmzsListYear", params, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (seq != requestSeq) return;
                webData = "";
                webData = webData + response.toString();
                // The response is inserted unquoted as a JS object literal, while the stage and
                // year go through JSONObject.quote, giving show({...},"2","<year>").
                webview.evaluateJavascript("show(" + webData + "," + JSONObject.quote(scjd) + "," + JSONObject.quote(sjnf) + ")", null);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure of a superseded request is dropped silently.
                if (seq == requestSeq) Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Offers the current and previous year; a pick updates the year label, derives the stage code
     * from the stage label still shown, and reloads the chart.
     */
    private void showPopupWindow() {
        lists_type.clear();
        lists_type.clear();
        lists_type.add(year1);
        lists_type.add(year2);

        // The arrow points up while the list is open; PopupDismissListener turns it back down.
        tvSetImg(sp, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(ZsScanSingle2Activity.this).inflate(R.layout.choose_pop, null);
        // The last argument makes the popup focusable, so it takes input while shown.
        final PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        mPopupWindow.showAsDropDown(sp);
        mPopupWindow.setOnDismissListener(new PopupDismissListener());

        RecyclerView recyclerView_logs = contentView.findViewById(R.id.rv_choose_pop);
        recyclerView_logs.setLayoutManager(new LinearLayoutManager(ZsScanSingle2Activity.this));
        ChooseSearchTypeAdapter chooseSearchTypeAdapter = new ChooseSearchTypeAdapter(lists_type);
        recyclerView_logs.setAdapter(chooseSearchTypeAdapter);
        chooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sp.setText(lists_type.get(position));
                String stageName = sp2.getText() + "";
                // A label outside the four known ones leaves scjd at its previous value.
                if (stageName.equals("信息项目")) {
                    scjd = "1";
                } else if (stageName.equals("在谈项目")) {
                    scjd = "2";
                } else if (stageName.equals("签约项目")) {
                    scjd = "3";
                } else if (stageName.equals("前期项目")) {
                    scjd = "4";
                }
                // The chosen year string is passed directly, not reread from the label.
                initWebData(scjd, lists_type.get(position) + "");
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Offers the four stage labels; a pick shows it, maps it to codes "1" to "4" in list order,
     * and reloads the chart with the year currently shown.
     */
    private void showPopupWindow2() {
        lists_type2.clear();
        lists_type2.add("信息项目");
        lists_type2.add("在谈项目");
        lists_type2.add("签约项目");
        lists_type2.add("前期项目");

        tvSetImg(sp2, R.drawable.arrow_up);
        View contentView = LayoutInflater.from(ZsScanSingle2Activity.this).inflate(R.layout.choose_pop, null);
        final PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        mPopupWindow.showAsDropDown(sp2);
        mPopupWindow.setOnDismissListener(new PopupDismissListener2());

        RecyclerView recyclerView_logs = contentView.findViewById(R.id.rv_choose_pop);
        recyclerView_logs.setLayoutManager(new LinearLayoutManager(ZsScanSingle2Activity.this));
        ChooseSearchTypeAdapter chooseSearchTypeAdapter = new ChooseSearchTypeAdapter(lists_type2);
        recyclerView_logs.setAdapter(chooseSearchTypeAdapter);
        chooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String stageName = lists_type2.get(position) + "";
                sp2.setText(stageName);
                if (stageName.equals("信息项目")) {
                    scjd = "1";
                } else if (stageName.equals("在谈项目")) {
                    scjd = "2";
                } else if (stageName.equals("签约项目")) {
                    scjd = "3";
                } else if (stageName.equals("前期项目")) {
                    scjd = "4";
                }
                // The year comes from the label text, so it is whatever the last year pick, or
                // onCreate, put there.
                initWebData(scjd, sp.getText() + "");
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * 设置右侧图标样式
     *
     * @param resourceId
     */
    private void tvSetImg(TextView textView, int resourceId) {
        // Resources.getDrawable(int) is the older single-argument form without a theme.
        Drawable drawable1 = getResources().getDrawable(resourceId);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());//不设置大小，代表是drawable原始大小
        textView.setCompoundDrawables(null, null, drawable1, null); //设置右边
    }

    /**
     * Restores the stage label's down arrow when its popup closes by any means.
     */
    class PopupDismissListener2 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(sp2, R.drawable.arrow_down);
        }
    }

    /**
     * Restores the year label's down arrow when the year popup closes.
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(sp, R.drawable.arrow_down);
        }
    }
}
