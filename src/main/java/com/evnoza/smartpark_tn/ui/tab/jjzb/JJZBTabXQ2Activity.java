/*
 * Shows one month's chart for a given year and data dictionary id inside a WebView. onCreate reads
 * the title, idParams, yearParams, monthParams and unit extras, fills the unit label and loads the
 * local chart page for the starting month. Once the page finishes, postData requests that month's
 * data and hands the raw response text to the page's show function. A popup of months 1月 to 12月
 * strips the 月 suffix from the pick and reloads, and loadSeq drops callbacks from a superseded
 * load.
 */
package com.evnoza.smartpark_tn.ui.tab.jjzb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.net.StringResponseHandler;
import com.evnoza.smartpark_tn.ui.home.ChooseSearchTypeAdapter;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JJZBTabXQ2Activity extends BaseActivity {
    @BindView(R.id.sp)
    TextView sp;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_unit)
    TextView tv_unit;

    private Context mContext;
    String title;
    String yearParams;
    String monthParams;
    String idParams;
    String unit;
    List<String> lists_type = new ArrayList<>();
    /**
     * Bumped by every initWebData call; callbacks compare their captured copy against it and
     * return early when a newer month has been requested.
     */
    private int loadSeq;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjzb_single_web1);
        ButterKnife.bind(this);

        mContext = this;
        title = getIntent().getStringExtra("title");
        idParams = getIntent().getStringExtra("idParams");
        yearParams = getIntent().getStringExtra("yearParams");
        monthParams = getIntent().getStringExtra("monthParams");
        unit = getIntent().getStringExtra("unit");

        // With a unit of "kg" the label reads 单位:(kg); with an empty or missing unit only 单位: is
        // shown.
        if (CommentUtils.isNotEmpty(unit)) {
            tv_unit.setText("单位:("+unit+")");
        }else{
            tv_unit.setText("单位:");
        }
        name.setText(title);
        initView();
        // If the monthParams extra is absent, the first request sends the text "null" as month and
        // the label reads null月.
        initWebData(monthParams);
        sp.setText(monthParams + "月");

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
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//取消缓存
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebData(String month) {
        // Incremented before the page load, so a response still pending for the previous month is
        // ignored.
        loadSeq++;
        webview.loadUrl("file:///android_asset/echart/jjzb_xq2.html");
        // A new client is installed on every call; its onPageFinished requests the month captured
        // here.
        webview.setWebViewClient(new WebViewClient() {
            // 覆盖shouldOverrideUrlLoading 方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Each finished page load starts a request for the captured month.
            @Override
            public void onPageFinished(WebView webView, String url) {
                //在这里我们将数据初始化好，直接调用我们HTML中的 javascript线程，完成赋值
                postData(month);
            }
        });
        // Exposes ToActivityInterface to page scripts under the name goActivity.
        webview.addJavascriptInterface(new ToActivityInterface(mContext), "goActivity");
    }

    private void postData(String month) {
        showProgress("正在加载，请稍等...");
        final Map<String, String> map = new HashMap<>();
        // yearParams and idParams stay fixed for the activity's lifetime; only month changes
        // between requests.
        map.put("year", "" + yearParams);
        map.put("month", "" + month);
        map.put("datadictionaryId", "" + idParams);
        final int seq = loadSeq;
        // StringResponseHandler hands over the response body as plain text without parsing it.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getJfDataByName", map, new StringResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                if (seq != loadSeq) return;
                dismissProgress();
                // The body is inserted unchanged as the argument list, so a JSON object body of
                // {...} becomes show({...}); the response must therefore be valid JavaScript
                // argument text.
                webview.loadUrl("javascript:show(" + response + ")");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failures from a superseded request are ignored; otherwise the handler's error
                // text is shown as a toast.
                if (seq != loadSeq) return;
                dismissProgress();
                Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @SuppressLint("SetTextI18n")
    private void showPopupWindow() {
        // Position i in this list is month i + 1, the order the click handler relies on.
        lists_type.clear();
        lists_type.add("1月");
        lists_type.add("2月");
        lists_type.add("3月");
        lists_type.add("4月");
        lists_type.add("5月");
        lists_type.add("6月");
        lists_type.add("7月");
        lists_type.add("8月");
        lists_type.add("9月");
        lists_type.add("10月");
        lists_type.add("11月");
        lists_type.add("12月");

        tvSetImg(sp, R.drawable.icon_xz);
        // Writes the current month back into the label before the popup opens.
        sp.setText(monthParams + "月");
        View layout = LayoutInflater.from(JJZBTabXQ2Activity.this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(sp);//依附控件显示
        popupWindow.setOnDismissListener(new PopupDismissListener());
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //此处在设置适配器将数据传出
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sp.setText(lists_type.get(position));
                // "10月" becomes "10"; the stripped value is both the new month parameter and what
                // a later popup opening writes into the label.
                monthParams = lists_type.get(position).replace("月", "");
                // Reloads the page; the request for the new month runs after the page finishes
                // loading.
                initWebData(monthParams);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 设置图片的大小
     */
    private void tvSetImg(TextView tv, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // Bounds are required for setCompoundDrawables to draw anything, so they are set to the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Applies the same icon that showPopupWindow set when the popup opened.
            tvSetImg(sp, R.drawable.icon_xz);
        }

    }

    /**
     * Bridge object the chart page can call as goActivity; its single method only logs the string
     * it is given.
     */
    public class ToActivityInterface {
        private Context context;

        private ToActivityInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toActivity1(String pathimg) {
            Log.i("H5的值--->", pathimg);
        }

    }
}
