/*
 * Shows a searchable, paged list of project rows for one type and sort, both taken from the
 * launching Intent. Each reload path (first open, search, clear, pull-to-refresh, tapping the
 * empty view, a child result of 10) resets the window to 1..10, sets isRefush and calls
 * getNetData, and all but the first open also clear lists first. Scrolling to the end instead
 * moves the window forward by 10 with isRefush false. The getNetData callback either replaces the
 * adapter's rows and toggles the empty view, or appends a page and updates the load-more footer.
 */
package com.evnoza.smartpark_tn.ui.tab.xm;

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
import com.evnoza.smartpark_tn.net.StringResponseHandler;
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

public class SingleXMActivity extends BaseActivity implements View.OnClickListener,OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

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
    Context mContext;
    String menuName;
    ZDXMAdapter mAdapter;
    /**
     * The activity's own copy of loaded rows. It
     * must be cleared before a first-page reload, or rows would accumulate across searches.
     */
    List<XMBean.DataBean> lists = new ArrayList<>();

    /**
     * Window of the next request; start and end move together in steps of 10, so the third page
     * asks for start=21, end=30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page load, false for load-more; getNetData copies it into the callback so a
     * later change by another path does not alter how an earlier reply is handled.
     */
    private boolean isRefush = true;
    /**
     * Counts first page requests so a page reply that started before the latest refresh is dropped.
     */
    private int requestSeq = 0;
    /**
     * Current search keyword, sent as title; an empty string when no search text was entered or
     * after clearing.
     */
    String code = "";
    String typeParams,sortParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_xm_single);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        // A missing extra gives null, and null + "" later sends the literal text "null" as type or
        // sort.
        typeParams=getIntent().getStringExtra("typeParams");
        sortParams=getIntent().getStringExtra("sortParams");
        initView();
        getNetData(code,start,end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);//刷新监听
        //设置列表
        mAdapter = new ZDXMAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置自定义加载中
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext, XMXQActivity.class);
                // The row is passed whole as the "data" extra; onActivityResult reloads only when
                // this child returns result code 10.
                intent.putExtra("data",(XMBean.DataBean) adapter.getItem(position));
                startActivityForResult(intent,0);
            }
        });
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves other
                // actions to the default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);
                    // An empty box clears the keyword and hides the delete icon; otherwise the
                    // text becomes the keyword and the icon shows. Both branches restart from the
                    // first page.
                    if (et_input.getText().toString().isEmpty()) {
                        im_del.setVisibility(View.INVISIBLE);
                        et_input.setHint("请输入关键字搜索");
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code="";
                        getNetData(code, start, end);
                    } else {
                        im_del.setVisibility(View.VISIBLE);
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code = et_input.getText() + "";
                        getNetData(code, start, end);
                    }
                    return true;
                }
                return false;
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 10 triggers a reload; the current keyword is kept, so a filtered list
        // stays filtered.
        if(resultCode==10){
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code, start, end);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping the empty view retries the first page with the same keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            // Clearing with the icon resets the box and the keyword, then reloads the unfiltered
            // first page, the same as submitting an empty search.
            case R.id.im_del:
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code="";
                getNetData(code, start, end);
                break;
        }
    }

    private void getNetData(String code, int start, int end) {
        // Only first-page loads bump requestSeq and show the progress dialog; a load-more
        // dismisses any dialog instead.
        if (isRefush) {
            requestSeq++;
            showProgress("");
        } else {
            dismissProgress();
        }
        final boolean refresh = isRefush;
        final int seq = requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("title", code);
        map.put("type", typeParams+"");
        map.put("sort", sortParams+"");
        map.put("start", start + "");
        map.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/phones/getProjectByType", map, new GsonResponseHandler<XMBean>() {
            @Override
            public void onFailure(int code, String msg) {
                // Only a load-more reply whose seq no longer matches is dropped; first-page
                // replies are always handled. Example: load-more captures seq 1, a pull-to-refresh
                // raises requestSeq to 2, so the old page reply returns here without appending.
                if (!refresh && seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, msg);
                if (refresh) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Steps the window back by 10 so a retried load-more asks for the same page,
                    // e.g. 11..20 fails, the fields return to 1..10, and the next
                    // onLoadMoreRequested sends 11..20 again. The qualified names reach the fields
                    // because the parameters start and end shadow them.
                    SingleXMActivity.this.start -= 10;
                    SingleXMActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int code, XMBean s) {
                if (!refresh && seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (s.isSuccess()) {
                    // Each successful page is also appended to lists, while the adapter receives
                    // the same rows through setNewData or addData below.
                    lists.addAll(s.getData());
                    if (refresh) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(s.getData());
                        // An empty first page swaps the list for the no-data view; a non-empty one
                        // restores the list.
                        if (s.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(s.getData());
                        // Only an empty page ends loading more; a page shorter than 10 rows still
                        // calls loadMoreComplete.
                        if (s.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                } else if (refresh) {
                    // A reply flagged unsuccessful shows the no-data view on a first-page load
                    // and, on load-more, rolls the window back as onFailure does, without a toast.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    SingleXMActivity.this.start -= 10;
                    SingleXMActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network the window is left as it is and the footer shows failure, so the next
        // attempt asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        } else {
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Requests the company list for the same type and sort with start and end both 1; both
     * callbacks only dismiss the progress dialog and the reply is not read.
     */
    private void postData2() {
        showProgress("正在加载，请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("type", typeParams + "");
        map.put("sort", sortParams+ "");
        map.put("search", "");
        map.put("start", "1");
        map.put("end", "1");
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/phones/getCompanyByType", map, new StringResponseHandler() {
            @Override
            public void onSuccess(int code, String msg) {
                dismissProgress();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgress();
            }
        });
    }
}
