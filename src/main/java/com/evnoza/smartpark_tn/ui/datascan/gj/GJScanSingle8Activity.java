/*
 * Shows one chart page. A bundled HTML chart is loaded into the WebView, and when the page
 * finishes loading, that year's data is fetched over HTTP and passed to the page's show()
 * JavaScript function. The header text comes from the launching intent's "title" extra. Tapping
 * the year label opens a popup that lists the current year and the year before. Picking one
 * reloads the page with that year, so every choice repeats the load, fetch and inject steps. The
 * label's arrow icon points up while the popup is open and goes back down when it is dismissed.
 */
package com.evnoza.smartpark_tn.ui.datascan.gj;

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
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.RawResponseHandler;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class GJScanSingle8Activity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.sp)
    TextView sp;
    @BindView(R.id.name)
    TextView name;

    private Context mContext;
    private int requestSeq;

    /**
     * year1 is the string from CommentUtils.getYear(). year2 is that value parsed as an int minus
     * one, so it is always the year before year1.
     */
    String year1, year2;
    /**
     * Backs the popup's adapter. It is rebuilt each time the popup opens, so item position 0 is
     * always year1 and position 1 is year2.
     */
    List<String> lists_type = new ArrayList<>();
    String title;
    /**
     * Holds the JSON text last sent to the page. It is set to empty at the start of every
     * successful response.
     */
    String webData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zs_single_web11);
        ButterKnife.bind(this);
        mContext = this;

        year1 = CommentUtils.getYear();
        // Integer.parseInt throws NumberFormatException here if getYear() returns text that is not
        // a plain integer.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        title = getIntent().getStringExtra("title");

        name.setText(title);
        sp.setText(year1);

        // JavaScript must be enabled before the first page load, or the later javascript:show(...)
        // call has nothing to run against.
        initView();
        initWebData(year1);
        sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
        im_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebData(final String year) {
        webview.loadUrl("file:///android_asset/echart/gj8_single.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // A request is sent for every finished page load, so each reload through
                // initWebData triggers a new fetch.
                postData(year);
            }
        });
    }

    /**
     * Sends a GET with a single "year" parameter. The raw body goes through toJsonLiteral before
     * it reaches the page.
     */
    private void postData(String year){
        Map<String, String> map = new HashMap<>();
        map.put("year", year);
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/gjkb/getBigStageCountMons", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                if (seq != requestSeq) return;
                webData = "";
                String json = toJsonLiteral(response);
                // A body that is not a JSON object or array leaves the chart as it is and webData
                // empty.
                if (json == null) {
                    return;
                }
                webData = "" + json;
                // The JSON text is placed straight into the script as a literal argument. For
                // example, a body of {"a":1} produces javascript:show({"a":1}).
                webview.loadUrl("javascript:show(" + webData + ")");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq == requestSeq) Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns the re-serialised text only when the first value in the response parses as a
     * JSONObject or JSONArray. A null input, a parse error, or a bare string, number, boolean or
     * JSON null all return null. nextValue reads only the first value, so any text after it is
     * ignored.
     */
    private static String toJsonLiteral(String response) {
        if (response == null) {
            return null;
        }
        try {
            Object value = new JSONTokener(response).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                return value.toString();
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }

    private void showPopupWindow() {

        // Clearing first keeps the list at exactly two entries however often the popup opens.
        lists_type.clear();
        lists_type.clear();
        lists_type.add(year1);
        lists_type.add(year2);
        tvSetImg(sp, R.drawable.arrow_up);

        // 设置布局文件
        View view = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        // The last argument, true, makes the popup focusable. Together with the background
        // drawable set below, this lets a touch outside the popup dismiss it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置pop可点击，为false点击事件无效，默认为true
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));

        popupWindow.showAsDropDown(sp);
        //设置弹窗消失的时候执行的操作
        popupWindow.setOnDismissListener(new PopupDismissListener());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter mChooseSearchTypeAdapter = new ChooseSearchTypeAdapter(lists_type);
        recyclerView.setAdapter(mChooseSearchTypeAdapter);
        mChooseSearchTypeAdapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sp.setText(lists_type.get(position));
                // The whole page is reloaded instead of calling show() again, because the data
                // fetch only starts from onPageFinished.
                initWebData(""+lists_type.get(position));
                popupWindow.dismiss();
            }
        });
    }

    // 当弹窗消失的时候
    class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(sp, R.drawable.arrow_down);
        }
    }

    /**
     * setCompoundDrawables uses the drawable's existing bounds. Without setBounds the icon would
     * be drawn at zero size. The drawable is placed on the right side of the view.
     */
    private void tvSetImg(TextView tv, int img) {

        Drawable drawable = this.getResources().getDrawable(img);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);

    }

}
