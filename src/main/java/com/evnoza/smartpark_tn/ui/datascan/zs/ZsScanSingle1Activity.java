/*
 * Detail chart screen for one item: it reads scjd and title from the launching Intent and shows
 * the title. It loads a local ECharts page, and after each page load it requests year-specific
 * list data for scjd, passing it to javascript:show. A drop-down lets the user switch between the
 * current and previous year; each choice reloads the page and data for that year. requestSeq makes
 * sure only the latest request updates the chart or shows an error.
 */
package com.evnoza.smartpark_tn.ui.datascan.zs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

@SuppressLint({"SetJavaScriptEnabled", "ResourceAsColor"})
public class ZsScanSingle1Activity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sp)
    TextView sp;
    @BindView(R.id.im_del)
    ImageView im_del;
    private Context mContext;
    // Incremented for every postData call; callbacks act only if they still hold the latest value.
    private int requestSeq;
    // scjd is the code sent with every request, and title fills the header; both come from Intent
    // extras.
    String scjd, title;
    String year1;
    String year2;
    // Items shown in the year drop-down, rebuilt each time it opens.
    List<String> lists_type = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zs_single_web);
        ButterKnife.bind(this);
        mContext = this;
        year1 = CommentUtils.getYear();
        // The previous year is derived by parsing the current one, so a non-numeric year string
        // throws here.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        Intent intent = getIntent();
        scjd = intent.getStringExtra("scjd");
        title = intent.getStringExtra("title");
        name.setText(title);
        // The selector starts on the current year, matching the first initWebData call below.
        sp.setText(year1);

        initView();
        //默认刷新
        initWebData(scjd, year1);
        // Tapping the year text opens the drop-down; tapping the close icon finishes the activity.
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

    private void initView() {
        WebSettings webSettings = webview.getSettings();
        // Enables JavaScript, which the javascript:show injection relies on.
        webSettings.setJavaScriptEnabled(true);
        //关闭APP缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * 会加载默认JS
     */
    private void initWebData(final String code, final String year) {
        //加载本地资源文件
        webview.loadUrl("file:///android_asset/echart/zs_xxxm.html");
        //设置在当前类中加载URL，如果不加，则在手机默认浏览器中打开URL
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps navigation on bundled assets inside this view; all other URLs are consumed
                // by returning true.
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
                // Fetches data once the page has finished, so show() is available; code and year
                // are the values captured when initWebData was called.
                postData(code, year);
            }
        });
    }

    // Holds the latest response text just before it is injected.
    String webData;

    private void postData(final String code, final String year) {
        Map<String, String> map = new HashMap<>();
        // The request is parameterised by scjd and the chosen year, e.g. scjd=X and year=year1 for
        // the first load.
        map.put("scjd", code);
        map.put("year", year);
        // Pre-increment, so this request gets a fresh number and every older one becomes stale.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zssj/getXmjeListYear", map, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // Ignores replies overtaken by a later year choice: if the user picks year2 while
                // the year1 request is pending, requestSeq has moved on and the year1 data is
                // dropped.
                if (seq != requestSeq) return;
                webData = "";
                webData = response.toString() + "";
                // Unlike the fragments, show() receives only the JSON; the year already shaped the
                // request.
                webview.loadUrl("javascript:show(" + webData + ")");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Error toasts appear only for the most recent request.
                if (seq == requestSeq) Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showPopupWindow() {
        lists_type.clear();
        lists_type.clear();
        // The list always has exactly two entries: the current year then the previous year.
        lists_type.add(year1);
        lists_type.add(year2);

        // The arrow points up while the drop-down is open; PopupDismissListener turns it back
        // down.
        tvSetImg(sp, R.drawable.arrow_up);

        //加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        // 实例化弹出框，并设置宽高和是否可点击
        final PopupWindow popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        //打开弹出框是否可点击
        popupWindow.setTouchable(true);
        //设置显示的背景色
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        // 指定弹出框的位置，此处可以任意
        popupWindow.showAsDropDown(sp);
        //设置弹出框隐藏后箭头向下
        popupWindow.setOnDismissListener(new PopupDismissListener());
        //加载数据
        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        // Picking an entry shows that year in the selector, reloads page and data for it, and
        // closes the popup.
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type);
        rv_choose_pop.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sp.setText(lists_type.get(position));
                initWebData(scjd, lists_type.get(position) + "");
                popupWindow.dismiss();
            }
        });
    }

    // Resets the selector arrow whenever the popup closes, whether by selection or by tapping
    // outside.
    class PopupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(sp, R.drawable.arrow_down);
        }
    }

    /**
     * Sets a drawable resource on the right side of a TextView
     *
     * @param textView the TextView to modify
     * @param res      the drawable resource to use
     */
    private void tvSetImg(TextView textView, int res) {
        Drawable icon = getResources().getDrawable(res);
        // setCompoundDrawables draws the icon at its own bounds, so they are set to the intrinsic
        // minimum size first; otherwise the icon would not appear at its natural size.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        textView.setCompoundDrawables(null, null, icon, null);
    }
}
