/*
 * Shows one year's month-by-month chart for a single data dictionary id inside a WebView. onCreate
 * reads the title and id from the intent, starts on the current year, enables JavaScript and loads
 * the local chart page. When that page finishes loading, postData fetches the month rows for the
 * chosen year and passes 24 numbers to the page's show function: twelve YEARONYEAR values, then
 * twelve ACCUMULATIVE values. A popup offering the current and previous year reloads the page for
 * the picked year, and loadSeq lets callbacks from a superseded load be dropped.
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
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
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

public class JJZBTabXQ1Activity2 extends BaseActivity {
    @BindView(R.id.sp)
    TextView sp;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.name)
    TextView name;

    private Context mContext;
    String year1;
    String year2;
    String title;
    String idParams;
    /**
     * Incremented by every initWebData call; each request captures the value, so only callbacks
     * from the latest year selection touch the UI.
     */
    private int loadSeq;
    /**
     * Rebuilt each time the popup opens; a clicked position maps straight to the year passed to
     * initWebData.
     */
    List<String> lists_type = new ArrayList<>();

    /**
     * m1 to m12 hold the YEARONYEAR value for months 1 to 12 as text, with "0" for any month the
     * response lacks; they are joined unquoted into the show call, so each must read as a
     * JavaScript value.
     */
    private String m1="0";
    private String m2="0";
    private String m3="0";
    private String m4="0";
    private String m5="0";
    private String m6="0";
    private String m7="0";
    private String m8="0";
    private String m9="0";
    private String m10="0";
    private String m11="0";
    private String m12="0";

    /**
     * k1 to k12 hold ACCUMULATIVE per month in the same layout and form the last twelve arguments
     * of show.
     */
    private String k1="0";
    private String k2="0";
    private String k3="0";
    private String k4="0";
    private String k5="0";
    private String k6="0";
    private String k7="0";
    private String k8="0";
    private String k9="0";
    private String k10="0";
    private String k11="0";
    private String k12="0";

    /**
     * Cleared before each request and replaced by the response list on success.
     */
    List<JJZBTabBean1.DataBean> jjzbTabBeanList=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjzb_single_web1);
        ButterKnife.bind(this);

        mContext=this;
        year1 = CommentUtils.getYear();//当年
        // Derived numerically, so a year string of "2000" gives "1999"; a non-numeric getYear
        // result would make parseInt throw here.
        year2 = String.valueOf(Integer.parseInt(CommentUtils.getYear())-1);//去年
        title = getIntent().getStringExtra("title");
        // If the extra is absent this is null, and the "" + concatenation in postData then sends
        // the text "null" as datadictionaryId.
        idParams = getIntent().getStringExtra("id");
        name.setText(title);
        sp.setText(year1);
        // initView must run first so JavaScript is already enabled when the page loads and the
        // later show call can execute.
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
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Disabling the cache makes each reload of the asset page start fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//取消缓存
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebData(String year) {
        // Bumped before loading so any response still in flight for an earlier year fails its seq
        // check.
        loadSeq++;
        // Data is not pushed here; show only exists once the page has loaded, so postData waits
        // for onPageFinished.
        webview.loadUrl("file:///android_asset/echart/jjzb_xq3.html");
        // A new client is installed on every call, and it captures this call's year for its
        // onPageFinished.
        webview.setWebViewClient(new WebViewClient() {
            // 覆盖shouldOverrideUrlLoading 方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps any navigation inside this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // Each finished page load starts a request for the year captured when initWebData
                // was called.
                postData(year);
            }
        });
        // Exposes ToActivityInterface to page scripts under the name goActivity.
        webview.addJavascriptInterface(new ToActivityInterface(mContext), "goActivity");
    }

    private void postData(String year) {
        jjzbTabBeanList.clear();
        // Resetting all 24 values means months missing from the new response show 0, not numbers
        // left over from the previous year.
        m1=m2=m3=m4=m5=m6=m7=m8=m9=m10=m11=m12="0";
        k1=k2=k3=k4=k5=k6=k7=k8=k9=k10=k11=k12="0";
        // Dismissed only by a callback whose seq still matches; a stale callback returns early and
        // leaves the dialog to the newer request.
        showProgress("正在加载，请稍等...");
        final Map<String, String> map = new HashMap<>();
        map.put("year", ""+year);
        map.put("datadictionaryId", ""+idParams);
        // Captured so the callbacks can tell whether a newer initWebData call has since superseded
        // this request.
        final int seq = loadSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getJfDataByMonth", map, new GsonResponseHandler<JJZBTabBean1>() {
            @Override
            public void onSuccess(int statusCode, JJZBTabBean1 jjzbTabBean1) {
                if (seq != loadSeq) return;
                dismissProgress();
                // If success is false or the list is empty, nothing is pushed and no message is
                // shown; the page keeps whatever it displayed before.
                if(jjzbTabBean1.isSuccess()){
                    if(jjzbTabBean1.getData().size()>0) {
                        jjzbTabBeanList = jjzbTabBean1.getData();
                        for (int i = 0; i < jjzbTabBeanList.size(); i++) {
                            // MONTHS is compared as text after "" + conversion, so a value of 1
                            // matches "1", while "01" matches no branch and that row is dropped.
                            String months = "" + jjzbTabBeanList.get(i).getMONTHS();
                            String YEARONYEAR = "" + jjzbTabBeanList.get(i).getYEARONYEAR();
                            String ACCUMULATIVE = "" + jjzbTabBeanList.get(i).getACCUMULATIVE();
                            // The checks are independent, so if two rows share a month, the later
                            // row overwrites the earlier one.
                            if (months.equals("1")) {
                                m1=YEARONYEAR;
                                k1=ACCUMULATIVE;
                            }
                            if (months.equals("2")) {
                                m2=YEARONYEAR;
                                k2=ACCUMULATIVE;
                            }
                            if (months.equals("3")) {
                                m3=YEARONYEAR;
                                k3=ACCUMULATIVE;
                            }
                            if (months.equals("4")) {
                                m4=YEARONYEAR;
                                k4=ACCUMULATIVE;
                            }
                            if (months.equals("5")) {
                                m5=YEARONYEAR;
                                k5=ACCUMULATIVE;
                            }
                            if (months.equals("6")) {
                                m6=YEARONYEAR;
                                k6=ACCUMULATIVE;
                            }
                            if (months.equals("7")) {
                                m7=YEARONYEAR;
                                k7=ACCUMULATIVE;
                            }
                            if (months.equals("8")) {
                                m8=YEARONYEAR;
                                k8=ACCUMULATIVE;
                            }
                            if (months.equals("9")) {
                                m9=YEARONYEAR;
                                k9=ACCUMULATIVE;
                            }
                            if (months.equals("10")) {
                                m10=YEARONYEAR;
                                k10=ACCUMULATIVE;
                            }
                            if (months.equals("11")) {
                                m11=YEARONYEAR;
                                k11=ACCUMULATIVE;
                            }
                            if (months.equals("12")) {
                                m12=YEARONYEAR;
                                k12=ACCUMULATIVE;
                            }
                        }

                        // Arguments run m1..m12 then k1..k12; if only month 3 came back with
                        // YEARONYEAR 5 and ACCUMULATIVE 12, the call is
                        // show(0,0,5,0,0,0,0,0,0,0,0,0,0,0,12,0,0,0,0,0,0,0,0,0).
                        webview.loadUrl("javascript:show("+m1+","+m2+","+m3+","+m4+","+m5+","+m6+","+m7+","+m8+","+m9+","+m10+","+m11+","+m12+","+k1+","+k2+","+k3+","+k4+","+k5+","+k6+","+k7+","+k8+","+k9+","+k10+","+k11+","+k12+")");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
              // A stale failure is ignored; otherwise the progress dialog closes and the handler's
              // error text is shown as a toast.
              if (seq != loadSeq) return;
              dismissProgress();
              Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void showPopupWindow() {
        // Index 0 is always the current year and index 1 the previous one.
        lists_type.clear();
        lists_type.add(year1);
        lists_type.add(year2);
        tvSetImg(sp, R.drawable.icon_xz);
        View layout = LayoutInflater.from(JJZBTabXQ1Activity2.this).inflate(R.layout.choose_pop, null);
        // The final true makes the popup focusable so it takes touches; the background set next
        // lets a touch outside close it.
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popup_view));
        popupWindow.showAsDropDown(sp);//依附控件显示
        // The dismiss listener resets the icon beside the year label.
        popupWindow.setOnDismissListener(new PopupDismissListener());
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //此处在设置适配器将数据传出
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(lists_type);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseSearchTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The label, the reload and the dismissal all use the clicked year; the reload
                // bumps loadSeq before the new request.
                sp.setText(lists_type.get(position));
                initWebData(lists_type.get(position));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 设置图片的大小
     */
    private void tvSetImg(TextView tv, int resId){
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to
        // its minimum width and height.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // Only the right-hand slot is filled; the left, top and bottom drawables are cleared.
        tv.setCompoundDrawables(null,null,drawable,null);
    }

    class PopupDismissListener implements PopupWindow.OnDismissListener
    {

        @Override
        public void onDismiss() {
            // Applies the same icon that showPopupWindow set when the popup opened.
            tvSetImg(sp, R.drawable.icon_xz);
        }

    }

    /**
     * Bridge object the chart page can call as goActivity; its only method logs the string it
     * receives.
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
