/*
 * Shows a paged company list for the type and sort passed in the intent, fetching ten rows at a
 * time from a web endpoint. The screen supports keyword search, pull-to-refresh,
 * scroll-to-load-more, and a reload when the detail screen returns result code 10. Every reload
 * path resets the window to 1..10, sets isRefush, clears lists and calls getNetData. Load-more
 * instead moves the window forward by 10 with isRefush false. getNetData reads isRefush when it is
 * called and tags first-page calls with requestSeq, so its callbacks know whether to replace or
 * append and can drop a page reply that a newer first-page request has overtaken.
 */
package com.evnoza.smartpark_tn.ui.tab.qygl;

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
import com.evnoza.smartpark_tn.ui.works.jf.qygl.QYGLBean;
import com.evnoza.smartpark_tn.ui.works.jf.qygl.QYGLXQXGActivity;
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

public class SingleQYActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Intent extras read once in onCreate. typeParams and sortParams go into every request, and
     * because each is joined with an empty string, a missing extra is sent as the text null.
     */
    String menuName, typeParams, sortParams;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    QYGLAdapter mAdapter;
    List<QYGLBean.DataBean> lists = new ArrayList<>();
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Row window sent as start and end. The first page is 1..10 and each load-more adds 10 to
     * both, so the second page is 11..20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next getNetData call is a first page, which shows progress and replaces the
     * data. False for a load-more.
     */
    private boolean isRefush = true;
    /**
     * Counts first page requests so a page reply that started before the latest refresh is dropped.
     */
    private int requestSeq = 0;

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;

    /**
     * Search term sent with every request. It stays empty until a keyword is searched and is reset
     * to empty when the field is cleared.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_qygl_single);
        // Binding must follow setContentView so the views exist in the window; initView then
        // relies on them being non-null.
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        typeParams = getIntent().getStringExtra("typeParams");
        sortParams = getIntent().getStringExtra("sortParams");
        initView();
        // The first load uses the empty term and window 1..10, with isRefush still at its initial
        // true.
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
        mAdapter = new QYGLAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter watch scrolling and call onLoadMoreRequested near
        // the end of the list.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        //列表点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, QYGLXQXGActivity.class);
                // The row's bean travels as the data extra. Only the result code, not request code
                // 0, is checked when this screen returns.
                intent.putExtra("data", (QYGLBean.DataBean) adapter.getItem(position));
                startActivityForResult(intent, 0);
            }
        });

        //搜索
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Other actions return
                // false, so the widget's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    hideKeyboard(et_input);


                    // Searching with an empty box acts like the delete icon: the term is reset and
                    // the unfiltered first page is reloaded.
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
                        // Appending an empty string turns the Editable into a String.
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
        // Result code 10 reloads the first page and keeps the current search term. Any other
        // result leaves the list as it is.
        if (resultCode == 10) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code, start, end);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            // Tapping the empty view retries the first page with the same term.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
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
        }
    }

    /**
     * The start and end parameters shadow the fields, which is why the callbacks write through
     * SingleQYActivity.this to roll the fields back.
     */
    private void getNetData(String searchs, int start, int end) {
        if (isRefush) {
            // Only first-page calls bump the counter. For example, a load-more is sent with seq 3,
            // then a pull-to-refresh raises the counter to 4, so the older page reply returns
            // early and appends nothing. First-page replies are never dropped by this check.
            requestSeq++;
            showProgress("");
        } else {
            dismissProgress();
        }
        // Mode and sequence are copied now because the fields can change before the reply arrives.
        final boolean refresh = isRefush;
        final int seq = requestSeq;

        Map<String, String> parms = new HashMap<>();
        parms.put("search", searchs);
        parms.put("type", typeParams + "");
        parms.put("sort", sortParams + "");
        parms.put("start", start + "");
        parms.put("end", end + "");
        String url = "http://203.0.113.10:4000/webApis/phones/getCompanyByType";
        MyOkHttp.get().get(mContext, url, parms, new GsonResponseHandler<QYGLBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (!refresh && seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed first page swaps the list for the empty view; a failed later page
                // leaves the loaded rows visible and lets the same page be asked for again.
                if (refresh) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // For example, a failed request for 11..20 returns the fields to 1..10, so the
                    // next load-more asks for 11..20 again.
                    SingleQYActivity.this.start -= 10;
                    SingleQYActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, QYGLBean bean) {
                if (!refresh && seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // A reply whose isSuccess is false is handled like a failure, but without a toast
                // or finishRefresh.
                if (bean.isSuccess()) {
                    // lists is filled alongside the adapter.
                    lists.addAll(bean.getData());
                    if (refresh) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(bean.getData());

                        // An empty first page shows the no-data view, which can be tapped to
                        // retry.
                        if (bean.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);

                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(bean.getData());
                        // An empty later page means no more rows, so loadMoreEnd stops further
                        // load-more calls. A non-empty page re-arms the footer with
                        // loadMoreComplete.
                        if (bean.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (refresh) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    SingleQYActivity.this.start -= 10;
                    SingleQYActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    //上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        // Checked before the window moves, so an offline attempt leaves start and end unchanged
        // and the footer shows a failure.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        start = start + 10;
        end = end + 10;
        // With isRefush false, getNetData skips both the progress dialog and the sequence bump.
        isRefush = false;
        getNetData(code, start, end);
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View view) {
        // Uses the view's window token, so the view must be attached for the keyboard to hide.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    private void postData2()
    {
        // Requests a one-row window (start 1, end 1) with no search term. Both callbacks only
        // dismiss the progress dialog, and the reply is not read.
        showProgress("正在加载，请稍等...");
        Map<String, String> parms = new HashMap<>();
        parms.put("type", typeParams + "");
        parms.put("sort", sortParams+"");
        parms.put("search",  "");
        parms.put("start",  "1");
        parms.put("end", "1");
        String url = "http://203.0.113.10:4000/webApis/phones/getCompanyByType";
        MyOkHttp.get().get(mContext, url, parms, new StringResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                dismissProgress();
            }
        });


    }
}
