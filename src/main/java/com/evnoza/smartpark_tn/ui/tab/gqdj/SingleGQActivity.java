/*
 * Shows a searchable, pull-to-refresh, paged list of records fetched from a getGqByType endpoint,
 * filtered by the type and status passed in as the "typeParams" and "sortParams" extras. Every
 * path that restarts the list (creation, search, clearing the search, tapping the empty view,
 * pull-down, or result code 10 from the details screen) sets start=1, end=10 and isRefush=true
 * before calling getNetData. Scrolling to the bottom instead moves the window by ten and sets
 * isRefush=false. Each request's callbacks remember whether it was a refresh and which refresh it
 * followed, so stale load-more replies can be dropped. Tapping a row opens QYGQXQActivity with
 * that record.
 */
package com.evnoza.smartpark_tn.ui.tab.gqdj;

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
import com.evnoza.smartpark_tn.ui.works.jf.qygq.QYGQBean;
import com.evnoza.smartpark_tn.ui.works.jf.qygq.QYGQXQActivity;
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

public class SingleGQActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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

    GQDJAdapter mAdapter;
    /**
     * Mirrors the adapter data; it must be cleared on every reset.
     */
    List<QYGQBean.DataBean> lists = new ArrayList<>();
    /**
     * start and end form the window sent to the server, and pages advance by ten: 1 and 10, then
     * 11 and 20, then 21 and 30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True while the next getNetData call should replace the list. Only onLoadMoreRequested sets
     * it false, and it stays false until a reset path sets it back.
     */
    private boolean isRefush = true;
    /**
     * Counts first page requests so a page reply that started before the latest refresh is dropped.
     */
    private int requestSeq = 0;
    Context mContext;
    String menuName;
    String typeParams;
    String sortParams;

    /**
     * The current search term. Empty means no keyword filter is sent, and the empty view's retry
     * keeps whatever term is set.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_gqdj_single);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        typeParams = getIntent().getStringExtra("typeParams");
        sortParams = getIntent().getStringExtra("sortParams");
        initView();
        // The first load uses the default window of 1 to 10 with isRefush already true, so it
        // counts as a refresh.
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);

        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new GQDJAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Registering this activity as the load-more listener makes the adapter call
        // onLoadMoreRequested when the list nears its end.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, QYGQXQActivity.class);
                intent.putExtra("data", (QYGQBean.DataBean) adapter.getItem(position));
                // The status filter is forwarded as "zt", and the details screen is started for a
                // result so onActivityResult can reload the list.
                intent.putExtra("zt", sortParams);
                startActivityForResult(intent, 0);
            }
        });
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);
                    // An empty query clears the keyword and hides the delete icon; any other text
                    // becomes the new code and shows the icon. Both paths then restart at page
                    // one.
                    if (et_input.getText().toString().isEmpty()) {
                        im_del.setVisibility(View.INVISIBLE);
                        et_input.setHint("请输入关键字搜索");
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code = "";
                        getNetData(code, start, end);
                    } else {
                        im_del.setVisibility(View.VISIBLE);
                        start = 1;
                        end = 10;
                        isRefush = true;
                        lists.clear();
                        code = "" + et_input.getText();
                        getNetData(code, start, end);
                    }
                    // Returning true consumes the search action; other actions return false so the
                    // default handling still applies.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 10 reloads; any other result leaves the list and search term untouched.
        // The reload sends an empty search term but does not clear the input field's text.
        if (resultCode == 10) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            code = "";
            getNetData(code, start, end);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.im_del:
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // Unlike the other resets, this retry keeps the current code, so the same search
                // is repeated.
                getNetData(code, start, end);
                break;

        }
    }

    /**
     * @param code 查询条件
     */
    private void getNetData(String code, final int start, final int end) {

        // Only refreshes increment requestSeq and show the progress dialog; a load-more keeps the
        // sequence number of the refresh it follows. For example, a refresh makes requestSeq 3 and
        // a load-more captures seq 3; a pull-down refresh then makes it 4, so the late load-more
        // reply sees 3 != 4 and is ignored.
        if (isRefush) {
            requestSeq++;
            showProgress("");
        } else {
            dismissProgress();
        }
        // Copies are taken now because isRefush and requestSeq can change before the reply
        // arrives.
        final boolean refresh = isRefush;
        final int seq = requestSeq;
        Map params = new HashMap();
        params.put("search", code);
        params.put("type", typeParams + "");
        params.put("status", sortParams + "");
        params.put("start", start + "");
        params.put("end", end + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getGqByType", params, new GsonResponseHandler<QYGQBean>() {
            @Override
            public void onSuccess(int statusCode, QYGQBean response) {
                // This check never drops a refresh reply; it drops only a load-more reply that
                // started before the latest refresh.
                if (!refresh && seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    if (refresh) {
                        refreshLayout.finishRefresh();
                        // On a refresh the adapter's data is replaced with the new page, and an
                        // empty page swaps the list for the no-data view.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page tells the adapter there is nothing further to load; a
                        // non-empty page lets load-more fire again.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    refreshLayout.finishRefresh();
                    if (refresh) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        // The window was advanced before the request, so a failed page moves it
                        // back by ten. For example, 11..20 returns to 1..10, and the next
                        // load-more asks for 11..20 again.
                        SingleGQActivity.this.start -= 10;
                        SingleGQActivity.this.end -= 10;
                        mAdapter.loadMoreFail();
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (!refresh && seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                // A failed request always shows the error text, whether it was a refresh or a
                // load-more.
                ShowUtil.showToast(mContext, error_msg);
                if (refresh) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    SingleGQActivity.this.start -= 10;
                    SingleGQActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    //上拉加载
    @Override
    public void onLoadMoreRequested() {
        // With no network the window is not advanced, so a later attempt still asks for the next
        // unread page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        start += 10;
        end += 10;
        isRefush = false;
        getNetData(code, start, end);
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down keeps the current search term and reloads from page one.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    /**
     * 收起软键盘
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard attached to the given view's window; flag 0 asks for no special
        // hide behaviour.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * 获取数据接口
     */
    private void postData2() {
        // Requests a one-item window from getCompanyByType with no search term. Both callbacks
        // only close the progress dialog, and the reply body is not read.
        showProgress("正在加载，请稍等...");
        Map params = new HashMap();
        params.put("type", typeParams + "");
        params.put("sort", sortParams + "");
        params.put("search", "");
        params.put("start", "1");
        params.put("end", "1");


        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/phones/getCompanyByType", params, new StringResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                dismissProgress();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();

            }
        });
    }

}
