/*
 * Shows one indicator's monthly figures for a chosen year as a chart drawn by a local HTML page in
 * a WebView. initWebData loads the page; when loading finishes, postData fetches that year's data
 * and passes the response to the page's show function. A drop-down on sp offers the current year
 * and the four years before it, and a pick reloads the page for that year. The page can call back
 * through the goActivity interface to open JJZBTabXQ2Activity. loadSeq ties each response to the
 * latest load, so a reply for an earlier year is dropped.
 */
package com.evnoza.smartpark_tn.ui.tab.jjzb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

public class JJZBTabXQ1Activity extends BaseActivity {
    private Context mContext;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.sp)
    TextView sp;
    List<String> lists_type = new ArrayList<>();

    String year1;
    String year2;
    String year3;
    String year4;
    String year5;
    String title;
    String idParams;
    String unit;
    /**
     * Counts initWebData calls. postData captures the current value, and its callbacks return
     * early if a newer load has started since.
     */
    private int loadSeq;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjzb_single_web1);
        ButterKnife.bind(this);
        mContext = this;
        // Five consecutive years ending at the current one, so a current year N gives N, N-1, N-2,
        // N-3 and N-4. getYear must return a decimal integer, or parseInt throws.
        year1 = CommentUtils.getYear();
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 1);
        year3 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 2);
        year4 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 3);
        year5 = String.valueOf(Integer.parseInt(CommentUtils.getYear()) - 4);
        // Extras set by JJZBTabActivity's item click; idParams is sent to the API as
        // datadictionaryId.
        title = getIntent().getStringExtra("title");
        idParams = getIntent().getStringExtra("id");
        unit = getIntent().getStringExtra("unit");
        //单位
        if (CommentUtils.isNotEmpty(unit)) {
            tv_unit.setText("单位:" + "(" + unit + ")");
        } else {
            tv_unit.setText("单位:");
        }
        name.setText(title);

        initView();
        // The first chart uses the current year, which matches the sp label set just below.
        initWebData(year1);

        sp.setText(year1);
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
        webSettings.setJavaScriptEnabled(true);//允许执行JS
        // LOAD_NO_CACHE makes each load ignore cached content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebData(final String year) {
        loadSeq++;
        // The page is reloaded on every year change, and it is this fresh load's onPageFinished
        // that triggers the data request.
        webview.loadUrl("file:///android_asset/echart/jjzb_xq1.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // year is captured per call, so each client fetches data for the year it was
                // created with.
                postData(year);
            }
        });
        //注入对象,h5页面通过别名goActivity调用toActivity1方法
        webview.addJavascriptInterface(new ToActivityInterface(mContext), "goActivity");
    }


    //用户触发js以后所操作的代码
    public class ToActivityInterface {
        private Context context;

        private ToActivityInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toActivity1(String x, String y) {
            Log.i("H5的值--->", x);
            Log.i("H5的值2--->", y);
            Intent intent = new Intent(mContext, JJZBTabXQ2Activity.class);
            intent.putExtra("title", "" + title);
            intent.putExtra("idParams", "" + x);
            intent.putExtra("yearParams", "" + sp.getText());
            intent.putExtra("monthParams", "" + y);
            intent.putExtra("unit", "" + unit);
            startActivity(intent);
        }
    }

    private void postData(String year) {
        showProgress("正在加载，请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("year", year + "");
        map.put("datadictionaryId", idParams + "");
        final int seq = loadSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getJfDataByMonth", map, new StringResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // Ignores replies from earlier loads, so an older year's data cannot replace the
                // chart for the newer one.
                if (seq != loadSeq) return;
                dismissProgress();
                // The raw response text becomes the argument of the page's show function, so it
                // must be a valid JavaScript expression, such as a JSON object.
                webview.loadUrl("javascript:show(" + response + ")");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != loadSeq) return;
                dismissProgress();
                // On failure the chart stays as it was, and the error text appears in a toast.
                Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //显示PopupWindow
    private void showPopupWindow() {
        // The list is rebuilt on every open; clearing it first stops the five years from piling up
        // across opens.
        lists_type.clear();
        lists_type.add(year1);
        lists_type.add(year2);
        lists_type.add(year3);
        lists_type.add(year4);
        lists_type.add(year5);
        tvSetImg(sp, R.drawable.icon_xz);
        //利用layoutInflater获得View
        View view = LayoutInflater.from(this).inflate(R.layout.choose_pop, null);

        //设置是否为popupWindow设置焦点
        //点击空白处时，隐藏掉pop窗口
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        //显示PopupWindow
        popupWindow.showAsDropDown(sp);
        //监听弹窗消失的事件
        popupWindow.setOnDismissListener(new JJZBTabXQ1Activity.PopupDismissListener());
        RecyclerView rv_choose_pop = view.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(this));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type);
        rv_choose_pop.setAdapter(adapter);
        //点击事件
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The label is set before the reload, so toActivity1 reads the newly chosen year.
                sp.setText(lists_type.get(position));
                initWebData("" + lists_type.get(position));
                popupWindow.dismiss();
            }
        });
    }

    class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            tvSetImg(sp, R.drawable.icon_xz);
        }
    }

    /**
     * Bounds must be set before setCompoundDrawables, or the icon is not drawn.
     */
    private void tvSetImg(TextView tv, int id) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }
}
