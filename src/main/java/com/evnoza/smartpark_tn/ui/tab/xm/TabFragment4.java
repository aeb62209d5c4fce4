/*
 * Shows a paged list of projects fetched from a web service, with pull-to-refresh, load-more
 * paging, a keyword box and filters returned by a search screen. Every reset path does the same
 * things: keyword search, the clear button, pull-down, a tap on the empty view, and results from
 * the search or detail screens. Each one puts the page window back to 1–10, marks the next load as
 * a first-page load and calls getNetData. Reaching the list end moves the window on by 10 and
 * calls it as a load-more instead. getNetData builds its query from the shared keyword and filter
 * fields, then either replaces or appends adapter rows; a count of first-page loads lets it ignore
 * load-more replies that a newer reset has overtaken.
 */
package com.evnoza.smartpark_tn.ui.tab.xm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.jf.xm.XMBean;
import com.evnoza.smartpark_tn.ui.works.jf.xm.XMXQActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabFragment4 extends BaseFragment implements View.OnClickListener ,OnRefreshListener ,BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.searchBtn)
    LinearLayout searchBtn;
    ZDXMAdapter mAdapter;
    private Context mContext;
    List<XMBean.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent as "start" and "end"; each load-more adds 10 to both (1–10, 11–20, 21–30, …)
     * and a failed load-more subtracts 10 again.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True makes the next getNetData a first-page load (progress dialog, adapter data replaced);
     * onLoadMoreRequested sets it false, and only the reset paths set it back to true.
     */
    private boolean isRefush = true;
    /**
     * Counts first-page loads, so a load-more reply that arrives after a newer first-page load
     * started is dropped.
     */
    private int refreshCount = 0;
    /**
     * Keyword from the search box, sent as "title" only while xmmcParams is empty.
     */
    String code="";
    /**
     * Labels from the search screen, sorted into three groups; each group is joined into the
     * matching comma string below.
     */
    List<String> listParamsCC = new ArrayList<>();
    List<String> listParamsXZ = new ArrayList<>();
    List<String> listParamsJD = new ArrayList<>();

    private String ccParams = "";
    private String xzParams = "";
    private String jdParams = "";

    /**
     * Two further filters read as plain string extras from the search screen; xmmcParams, when not
     * empty, takes the place of the keyword as the title.
     */
    private String ssztParams = "";
    private String xmmcParams = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zdxm_fragment_tab4, container, false);
        // Binding must come before initView, which uses the bound views at once.
        ButterKnife.bind(this, view);
        mContext=getActivity();
        initView();
        // First load: isRefush starts true, so this runs as a first-page load with an empty
        // keyword.
        getNetData(code,start,end);
        return view;
    }
    private void initView() {
        ll_nodata.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        im_del.setOnClickListener(this);
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new ZDXMAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置加载更多样式
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        //设置recyleview的条目点击监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view1, int position) {
                // Opens the detail screen for the tapped row with request code 0; onActivityResult
                // acts on the result code only, so a detail screen returning 10 reloads this list.
                Intent intent=new Intent(mContext,XMXQActivity.class);
                intent.putExtra("data", (XMBean.DataBean) adapter.getItem(position));
                startActivityForResult(intent,0);
            }
        });
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard(et_input);
                    // An empty box clears the keyword and hides the clear icon; filters from the
                    // search screen are kept in both branches.
                    if (et_input.getText().toString().isEmpty()){
                        im_del.setVisibility(View.INVISIBLE);
                        et_input.setHint("请输入关键字搜索");
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code="";
                        getNetData(code,start,end);
                    }else{
                        im_del.setVisibility(View.VISIBLE);
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code= et_input.getText()+"";
                        getNetData(code,start,end);
                    }
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode, not requestCode, so the same code from either started screen has
        // the same effect.
        switch (resultCode){
            // Clears every filter but keeps the current keyword, then reloads the first page.
            case 10:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                listParamsCC.clear();
                listParamsXZ.clear();
                listParamsJD.clear();

                ccParams = "";
                xzParams = "";
                jdParams = "";

                ssztParams = "";
                xmmcParams = "";

                getNetData(code,start,end);
                break;
            // Applies a new filter set from the search screen; the keyword is dropped further down
            // before the reload.
            case 11:
                listParamsCC.clear();
                listParamsXZ.clear();
                listParamsJD.clear();

                ccParams = "";
                xzParams = "";
                jdParams = "";

                ssztParams = "";
                xmmcParams = "";

                // Requires the result intent to carry a "params" list; its size is read below with
                // no null check.
                List<String> listParams = (List<String>) data.getSerializableExtra("params");
                String ssztParams1 = data.getStringExtra("ssztParams");
                String xmmcParams1 = data.getStringExtra("xmmcParams");
                // A null or empty extra becomes "", so the query always gets a string for these
                // keys.
                if (CommentUtils.isNotEmpty(ssztParams1)){
                    ssztParams = ssztParams1;
                }else{
                    ssztParams = "";
                }

                if (CommentUtils.isNotEmpty(xmmcParams1)){
                    xmmcParams = xmmcParams1;
                }else{
                    xmmcParams = "";
                }

                // Each returned label is matched against fixed labels and copied into one of three
                // groups; labels that match none are dropped, and a label returned twice is added
                // twice.
                for (int i=0;i<listParams.size();i++){
                    Log.d("请求查询条件参数",listParams.get(i));
                    if (listParams.get(i).equals("省重点")){
                        listParamsCC.add("省重点");
                    }
                    if (listParams.get(i).equals("市重点")){
                        listParamsCC.add("市重点");
                    }
                    if (listParams.get(i).equals("区重点")){
                        listParamsCC.add("区重点");
                    }

                    if (listParams.get(i).equals("新建")){
                        listParamsXZ.add("新建");
                    }
                    if (listParams.get(i).equals("续建")){
                        listParamsXZ.add("续建");
                    }
                    if (listParams.get(i).equals("预备")){
                        listParamsJD.add("预备");
                    }
                    if (listParams.get(i).equals("签约")){
                        listParamsJD.add("签约");
                    }
                    if (listParams.get(i).equals("开工")){
                        listParamsJD.add("开工");
                    }
                    if (listParams.get(i).equals("竣工")){
                        listParamsJD.add("竣工");
                    }
                }

                StringBuilder builder;
                //拼接请求参数为string
                if (listParamsCC.size()>0) {
                    builder = new StringBuilder();
                    for (int i = 0; i < listParamsCC.size(); i++) {
                        builder.append(listParamsCC.get(i) + "");
                        builder.append(",");
                        // Rewritten on every pass, so after the loop it holds the whole join with
                        // a trailing comma, which the substring below removes; e.g. two labels A
                        // and B give "A,B," and then "A,B".
                        ccParams = builder.toString();
                    }
                    ccParams = ccParams.substring(0, ccParams.length() - 1);
                }else{
                    ccParams="";
                }

                if (listParamsXZ.size()>0) {
                    builder = new StringBuilder();
                    for (int i = 0; i < listParamsXZ.size(); i++) {
                        builder.append(listParamsXZ.get(i) + "");
                        builder.append(",");
                        xzParams = builder.toString();
                    }
                    xzParams = xzParams.substring(0, xzParams.length() - 1);
                }else{
                    xzParams="";
                }

                if (listParamsJD.size()>0) {
                    builder = new StringBuilder();
                    for (int i = 0; i < listParamsJD.size(); i++) {
                        builder.append(listParamsJD.get(i) + "");
                        builder.append(",");
                        jdParams = builder.toString();
                    }
                    jdParams = jdParams.substring(0, jdParams.length() - 1);
                }else{
                    jdParams="";
                }

                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code="";
                getNetData(code,start,end);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping the empty view retries: filters are cleared but the keyword is kept.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();

                listParamsCC.clear();
                listParamsXZ.clear();
                listParamsJD.clear();

                ccParams = "";
                xzParams = "";
                jdParams = "";

                ssztParams = "";
                xmmcParams = "";

                getNetData(code,start,end);
                break;
            // The clear icon drops both the keyword and all filters, giving an unfiltered first
            // page.
            case R.id.im_del:
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code="";

                listParamsCC.clear();
                listParamsXZ.clear();
                listParamsJD.clear();

                ccParams = "";
                xzParams = "";
                jdParams = "";

                ssztParams = "";
                xmmcParams = "";

                getNetData(code,start,end);
                break;
            case R.id.searchBtn:
                // Request code 11; the filters are applied when the search screen returns result
                // code 11.
                startActivityForResult(new Intent(mContext,ZDXMSearchActivity.class),11);
                break;
        }
    }

    /**
     * The start and end parameters hide the fields of the same name, so the reply handler changes
     * the fields through TabFragment4.this.
     */
    private void getNetData(String code,int start, int end){
        // Copied because isRefush may change before the reply arrives; the handler must use the
        // kind of load it was called as.
        final boolean refush = isRefush;
        if (refush){
            // Only first-page loads raise the counter; a load-more captures the current value and
            // checks it again in the reply.
            refreshCount++;
            showProgress("");
        }
        else{
            dismissProgress();
        }
        final int count = refreshCount;
        Map<String ,String > map=new HashMap<>();
        // The name filter takes priority over the keyword: with xmmcParams set to X and the
        // keyword Y, the title sent is X.
        if (CommentUtils.isNotEmpty(xmmcParams)){
            map.put("title",xmmcParams);
        }else {
            map.put("title",code);
        }
        map.put("cc","" + ccParams);
        map.put("xz","" + xzParams);
        map.put("jd","" + jdParams);
        map.put("sszt","" + ssztParams);
        map.put("start",start+"");
        map.put("end",end+"");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getProjectAll", map, new GsonResponseHandler<XMBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A load-more reply is ignored if a first-page load began after it was sent, so
                // old rows are not added to the new list; first-page replies are never skipped.
                if (!refush && count != refreshCount){
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();//结束下拉刷新动画
                ShowUtil.showToast(mContext, error_msg);
                // A failed first page shows the empty view, which can be tapped to retry.
                if (refush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }else{
                    // Moves the window back so the next load-more asks for the same page again; a
                    // failed 11–20 request leaves the window at 1–10.
                    mAdapter.loadMoreFail();
                    TabFragment4.this.start -= 10;
                    TabFragment4.this.end -= 10;
                }
            }
            @Override
            public void onSuccess(int statusCode, XMBean response) {
                if (!refush && count != refreshCount){
                    return;
                }
                dismissProgress();
                // A reply can arrive without a transport error and still report failure; that case
                // is handled like a failure, but without a toast.
                if (response.isSuccess()){
                    // lists is appended on both paths, so it stays in step with the adapter.
                    lists.addAll(response.getData());
                    if (refush){
                        refreshLayout.finishRefresh();//默认结束下拉刷新
                        // The first page replaces the adapter's rows instead of adding to them.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size()==0){
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else{
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else{
                        mAdapter.addData(response.getData());
                        if (response.getData().size()==0){
                            // An empty page ends paging, so the adapter asks for no more pages
                            // until new data is set.
                            mAdapter.loadMoreEnd();//数据全部加载完毕
                        }else{
                            mAdapter.loadMoreComplete();//默认结束数据加载
                        }
                    }
                }else{
                    if (refush){
                        refreshLayout.finishRefresh();
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }else{
                        mAdapter.loadMoreFail();
                        TabFragment4.this.start -= 10;
                        TabFragment4.this.end -= 10;
                    }
                }
            }
        });
    }
    @Override
    public void onLoadMoreRequested() {
        // With no network the window is not moved and no request is made; the adapter shows a
        // failed load-more.
        if (!CommentUtils.isNetworkAvailable(mContext)){
            ShowUtil.showToast(mContext,"当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        }else{
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code,start,end);
        }
    }
    /**
     * Pull-down clears all filters but keeps the keyword, then reloads the first page.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        listParamsCC.clear();
        listParamsXZ.clear();
        listParamsJD.clear();

        ccParams = "";
        xzParams = "";
        jdParams = "";

        ssztParams = "";
        xmmcParams = "";

        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code,start,end);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View view){
        // Hides the soft keyboard for the window that holds the given view.
        InputMethodManager manager = (InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
