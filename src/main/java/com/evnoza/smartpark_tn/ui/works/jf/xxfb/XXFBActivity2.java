/*
 * Shows a paged list from the getXxfb endpoint, filtered by a keyword that is applied only when
 * the keyboard's search action is pressed. As on the other list screen, each load sets start, end,
 * isRefush and code, then calls getNetData, which also sends an empty status. First-page loads
 * clear lists and replace the adapter data; load-more shifts the window by ten and appends;
 * requestSeq drops replies to requests that were superseded. Tapping a row opens XXFBXQActivity2
 * with that row, and a returned result code of 10 reloads the first page.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xxfb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.zhzf.ZHZFXGXQActivity;
import com.evnoza.smartpark_tn.ui.works.zhzf.ZHZFXQActivity;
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

/**
 * 信息发布
 */
public class XXFBActivity2 extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener{
    private Context mContext;
    /**
     * Rows in display order; the child click handler indexes it by adapter position, so it must be
     * cleared before each first-page load.
     */
    List<XXFBBean2.DataBean> lists=new ArrayList<>();
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    /**
     * Row window sent as start and end, ten apart: 1/10 first, 11/20 after one load-more, and
     * moved back ten when that page fails.
     */
    private int start=1;
    private int end=10;
    /**
     * True for first-page loads (initial, refresh, retry, search, result reload) and false for
     * load-more; it decides whether a reply replaces or appends, and how a failure is undone.
     */
    private boolean isRefush=true;
    /**
     * Every request increments this counter. A handler whose captured number no longer matches
     * returns at once, so only the newest reply changes the screen.
     */
    private int requestSeq;
    /**
     * Keyword last submitted through the search action, or cleared by the delete icon; typing
     * alone leaves it unchanged.
     */
    String code="";
    String menuName;
    XXFBAdapter2 mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search2);
        ButterKnife.bind(this);
        mContext=this;
        menuName=getIntent().getStringExtra("menuName");
        initView();
        // Runs after initView because the response handler writes to the adapter and to the views
        // set up there.
        getNetData(code,start,end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        // No keyword is active at start, so the clear icon begins hidden.
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // The adapter starts over lists. A successful first page later hands the adapter the
        // response list through setNewData, while lists is filled with the same rows in parallel.
        mAdapter = new XXFBAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        //添加condent的点击监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XXFBXQActivity2.class);
                // The cast picks the putExtra overload for the row type, passing the tapped row to
                // the detail screen.
                intent.putExtra("data",(XXFBBean2.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        //item中具体的点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int postion) {
                Intent intent;
                switch (view.getId()){
                    case R.id.left:
                        intent = new Intent(mContext, ZHZFXQActivity.class);
                        intent.putExtra("data",lists.get(postion));
                        break;
                    case R.id.center:
                        intent = new Intent(mContext, ZHZFXGXQActivity.class);
                        intent.putExtra("data",lists.get(postion));
                        break;
                }
            }
        });
        //键盘搜索键触发搜索
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled here; returning false for other actions leaves
                // them to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard(et_input);
                    // An empty box reloads the unfiltered first page every time, even when no
                    // keyword was set.
                    if(et_input.getText().toString().isEmpty()){
                        im_del.setVisibility(View.INVISIBLE);
                        et_input.setHint("请输入关键字搜索");
                        start=1;
                        end=10;
                        isRefush=true;
                        lists.clear();
                        code = "";
                        getNetData(code,start,end);
                    }else {
                        im_del.setVisibility(View.VISIBLE);
                        start=1;
                        end=10;
                        isRefush=true;
                        lists.clear();
                        // Concatenating with "" turns the Editable into plain text, and that text
                        // becomes the keyword.
                        code = et_input.getText()+"";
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
        // Only result code 10 triggers a reload of page one with the current keyword; any other
        // result leaves the list untouched.
        if (resultCode == 10){
            start=1;
            end=10;
            isRefush=true;
            lists.clear();
            getNetData(code,start,end);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            // Tapping the empty view retries the first page with the keyword still held in code.
            case R.id.ll_nodata:
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                getNetData(code,start,end);
                break;
            case R.id.im_del:
                // No text watcher is attached on this screen, so clearing the box starts no search
                // by itself; the reload below is the only request.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start=1;
                end=10;
                isRefush=true;
                lists.clear();
                code = "";
                getNetData(code,start,end);
                break;
        }
    }
    /**
     * The start and end parameters shadow the fields, so the callbacks use XXFBActivity2.this to
     * roll the fields back.
     */
    private void getNetData(String type, final int start, int end) {
        if(isRefush)
            showProgress("");
        else
            dismissProgress();

        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        // status is sent empty on every request, alongside the keyword and the window.
        map.put("status","");
        map.put("start",start+"");
        map.put("end",end+"");
        // Captured before the call, so each handler can check that it still belongs to the newest
        // request.
        final int seq = ++requestSeq;
        MyOkHttp.get().
                get(mContext, "http://203.0.113.10:4000/webApis/xxfbs/getXxfb",
                        map,
                        new GsonResponseHandler<XXFBBean2>() {
                            @Override
                            public void onFailure(int statusCode,String error_msg) {
                                // A stale reply returns before dismissProgress, leaving that step
                                // to the newest request's handler.
                                if (seq != requestSeq) {
                                    return;
                                }
                                dismissProgress();
                                refreshLayout.finishRefresh();
                                ShowUtil.showToast(mContext,error_msg);
                                // A failed first page shows the empty view. A failed load-more
                                // moves the window back ten, e.g. 21/30 to 11/20, so a retry asks
                                // for the same page.
                                if(isRefush){
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    XXFBActivity2.this.start -= 10;
                                    XXFBActivity2.this.end -= 10;
                                    mAdapter.loadMoreFail();
                                }
                            }

                            @Override
                            public void onSuccess(int statusCode,XXFBBean2 response) {
                                if (seq != requestSeq) {
                                    return;
                                }
                                dismissProgress();
                                if(response.isSuccess()){
                                    //拿到数据
                                    lists.addAll(response.getData());
                                    // lists received the rows in both branches, keeping it
                                    // index-aligned with the adapter after a replace and after
                                    // each append.
                                    if(isRefush){
                                        refreshLayout.finishRefresh();
                                        // setNewData replaces the adapter contents with this
                                        // page's rows; an empty page then shows the tappable empty
                                        // view.
                                        mAdapter.setNewData(response.getData());
                                        if(response.getData().size()==0){
                                            ll_nodata.setVisibility(View.VISIBLE);
                                            refreshLayout.setVisibility(View.GONE);
                                        }else {
                                            ll_nodata.setVisibility(View.GONE);
                                            refreshLayout.setVisibility(View.VISIBLE);
                                        }
                                    }else {
                                        mAdapter.addData(response.getData());
                                        // An empty extra page calls loadMoreEnd, which stops
                                        // further load-more calls until a first-page load resets
                                        // the list.
                                        if (response.getData().size() ==0){
                                            mAdapter.loadMoreEnd();
                                        }else {
                                            mAdapter.loadMoreComplete();
                                        }
                                    }
                                }else if (isRefush){
                                    //错误了
                                    refreshLayout.finishRefresh();
                                    // A first page with isSuccess false shows the empty view with
                                    // no toast. A load-more with isSuccess false rolls back the
                                    // window as on failure.
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    XXFBActivity2.this.start -= 10;
                                    XXFBActivity2.this.end -= 10;
                                    mAdapter.loadMoreFail();
                                }
                            }
                        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The network check runs before the window shifts, so an offline attempt leaves start and
        // end unchanged.
        if(!CommentUtils.isNetworkAvailable(mContext)){
            ShowUtil.showToast(mContext,"当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // Shift the window by one page, e.g. 1/10 to 11/20, and mark the load as an append.
        start=start+10;
        end=end+10;
        isRefush=false;
        getNetData(code,start,end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page one but keeps the last submitted keyword.
        start=1;
        end=10;
        isRefush=true;
        lists.clear();
        getNetData(code,start,end);
    }

    public void hideKeyboard(View v) {
        // Hides the soft keyboard through the window token of the view passed in, with no flags.
        InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
