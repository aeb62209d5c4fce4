/*
 * Shows a chart page from the app's assets in a WebView and fills it with data fetched from the
 * endpoint passed in the intent. onCreate reads the title, flag and url extras, turns on
 * JavaScript and loads the page. When the page finishes loading, postData posts the flag and calls
 * the page's show function with the JSON response, a stage code and a year. Two drop-down pickers,
 * one for the year and one for the project stage, share the scjd field; each picker reloads the
 * page with the combined choice. The lifecycle methods pass resume, pause and teardown on to the
 * WebView.
 */
package com.evnoza.smartpark_tn.ui.datascan.jf;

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

public class JFScanSingle1Activity extends BaseActivity {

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
    private int requestSeq;

    /**
     * These are the year choices, refilled each time the picker opens.
     */
    List<String> lists_type = new ArrayList<>();
    /**
     * These are the stage labels, refilled each time the stage picker opens.
     */
    List<String> lists_type2 = new ArrayList<>();

    /**
     * This holds the text of the last successful JSON response.
     */
    String webData;
    /**
     * The stage code, 1 to 4, is passed to the page's show function. It starts at 1, the code of
     * the first stage label.
     */
    String scjd = "1";
    String year1, year2;
    /**
     * These intent extras hold the page heading, the value sent as dataDictionaryId, and the
     * endpoint to post to.
     */
    String title, flag, url;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jf_single_web);
        ButterKnife.bind(this);
        mContext = this;
        year1 = CommentUtils.getYear();
        // The previous year is this year minus one, so getYear must return a numeric string.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);

        title = getIntent().getStringExtra("title");
        flag = getIntent().getStringExtra("flag");
        url = getIntent().getStringExtra("url");

        name.setText(title);
        sp.setText(year1);
        sp2.setText("信息项目");
        initView();
        // The first load uses stage 1 and the current year.
        initWebData(scjd, year1);

        sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();

            }
        });

        sp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        // Caching is off, so each reload of the asset page fetches it fresh.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

    }

    /**
     * Reloads the chart page each time it is called. It then sets a new client whose
     * onPageFinished runs postData with this call's code and year, so data is pushed only after
     * the page script has loaded. The new client replaces the one set by an earlier call.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebData(final String code, final String year) {
        webview.loadUrl("file:///android_asset/echart/jf10.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this same WebView, so the page never leaves the activity.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs at the end of every page load, including links followed above, and
                // each time it posts again.
                postData(code, year);
            }
        });

    }

    /**
     * Posts flag as dataDictionaryId to url. On success it builds a call such as
     * show({...},2,<year>) from the response text and the two arguments. These arguments go in
     * without quotes, so code and year must be numeric strings for the script to read them as
     * values.
     */
    private void postData(final String code, final String year) {
        Map<String, String> map = new HashMap<>();
        map.put("dataDictionaryId", flag);
        final int seq = ++requestSeq;
        MyOkHttp.get().post(mContext, url, map, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (seq != requestSeq) return;
                webData = "";
                webData += response.toString();
                webview.loadUrl("javascript:show(" + webData + "," + code + "," + year + ")");

            }

            // A failed request leaves the chart page without data and shows its message.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq == requestSeq) Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the year picker under sp with this year and last year. Opening it points sp's arrow up
     * until the popup closes.
     */
    private void showPopupWindow() {
        lists_type.clear();
        lists_type.clear();
        lists_type.add(year1);
        lists_type.add(year2);

        tvSetImg(sp, R.drawable.arrow_up);
        View popview = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(sp);
        popupWindow.setOnDismissListener(new PopupDismissListener());

        final RecyclerView recyclerView = (RecyclerView) popview.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sp.setText(lists_type.get(position));

                // The stage code is worked out again from sp2's current label, so a year change
                // keeps the chosen stage. A label outside the four leaves scjd unchanged.
                String stageName = sp2.getText() + "";
                if (stageName.equals("信息项目")) scjd = "1";
                else if (stageName.equals("在谈项目")) scjd = "2";
                else if (stageName.equals("签约项目")) scjd = "3";
                else if (stageName.equals("前期项目")) scjd = "4";

                initWebData(scjd, lists_type.get(position) + "");
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens the stage picker. The labels map to codes 1 to 4 in list order, so 签约项目 gives 3.
     */
    private void showPopupWindow2() {
        lists_type2.clear();
        lists_type2.add("信息项目");
        lists_type2.add("在谈项目");
        lists_type2.add("签约项目");
        lists_type2.add("前期项目");
        tvSetImg(sp2, R.drawable.arrow_up);
        View popview = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(sp2);
        popupWindow.setOnDismissListener(new PopupDismissListener2());

        final RecyclerView recyclerView = (RecyclerView) popview.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type2);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String stageName = lists_type2.get(position) + "";
                sp2.setText(stageName);
                if (stageName.equals("信息项目")) scjd = "1";
                else if (stageName.equals("在谈项目")) scjd = "2";
                else if (stageName.equals("签约项目")) scjd = "3";
                else if (stageName.equals("前期项目")) scjd = "4";

                // The new stage is paired with the year now shown on sp.
                initWebData(scjd, sp.getText() + "");
                popupWindow.dismiss();
            }
        });
    }

    //修改tv图片指向方向
    private void tvSetImg(TextView tv, int direction) {
        // setCompoundDrawables uses the drawable's own bounds, so the image is sized to its
        // minimum width and height before it goes to the right of the text.
        Drawable drawable = getResources().getDrawable(direction);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    //PopupWindow消失监听
    class PopupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // The arrow turns back down however the popup closes, whether by a selection or a
            // touch outside it.
            tvSetImg(sp, R.drawable.arrow_down);
        }
    }

    class PopupDismissListener2 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tvSetImg(sp2, R.drawable.arrow_down);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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

    /**
     * On teardown the page stops loading, its history and cache are cleared, and a blank page is
     * loaded, so the chart script no longer runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            webview.stopLoading();
            webview.clearHistory();
            webview.clearCache(true);
            requestSeq++;
            webview.loadUrl("about:blank");
            webview.resumeTimers();
            ViewGroup parent = (ViewGroup) webview.getParent();
            if (parent != null) {
                parent.removeView(webview);
            }
            webview.destroy();
        }
    }
}
