/*
 * Shows a searchable, paged list of supply and demand records fetched from the getQyNews endpoint,
 * and opens a detail screen for a tapped row. First open, pull-to-refresh, a search, clearing the
 * search, tapping the empty view and result code 10 all do the same reset: the window goes back to
 * rows 1–10, isRefush is set, lists is cleared and getNetData is called. Reaching the end of the
 * list moves the window on by ten and appends the rows that come back. The request callbacks read
 * the shared fields start, end, isRefush and code after the reply arrives, and requestSeq lets
 * only the newest request's callbacks act.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygq;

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
 * 供求情况
 */
public class QYGQActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.et_input)
    EditText et_input;//搜索输入框
    @BindView(R.id.im_del)
    ImageView im_del;


    String menuName;

    QYGQAdapter mAdapter;
    /**
     * Rows loaded so far. The adapter is built on this list, every reset clears it, and each
     * successful page is appended to it.
     */
    List<QYGQBean.DataBean> lists = new ArrayList<>();

    private Context mContext;

    /**
     * start and end are the row window sent as the start and end query parameters. The first page
     * is 1–10, one load-more makes it 11–20, and a failed load-more moves both back by ten.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a full reload, which shows the spinner, replaces the list and may show the empty
     * view. False for a load-more, which appends. It must be set before each getNetData call
     * because the callbacks read it only when they run.
     */
    private boolean isRefush = true;
    /**
     * Raised by every getNetData call. A callback whose captured number no longer matches belongs
     * to a superseded request, so it returns without touching the view or the window.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search2);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // The first load uses the empty search string and rows 1–10.
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);

        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        im_del.setVisibility(View.INVISIBLE);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // setNewData later replaces the adapter's data with each first-page response list.
        mAdapter = new QYGQAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling to the last row calls onLoadMoreRequested, with recyclerView as the list the
        // adapter watches.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, QYGQXQActivity.class);
                // The whole row is passed as a Serializable extra, and QYGQXQActivity reads it
                // back under the key "data".
                intent.putExtra("data", (QYGQBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.left) {
                    Intent intent_up = new Intent(mContext, ZHZFXQActivity.class).putExtra("data", (QYGQBean.DataBean) adapter.getItem(position));
                } else if (view.getId() == R.id.center) {
                    Intent intent_search = new Intent(mContext, ZHZFXGXQActivity.class).putExtra("data", (QYGQBean.DataBean) adapter.getItem(position));
                }
            }
        });


        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);
                    // 隐藏键盘
                    if (et_input.getText().toString().isEmpty()) {
                        //如果为空则刷新数据
                        im_del.setVisibility(View.INVISIBLE);
                        et_input.setHint("请输入关键字搜索");

                        // A search always restarts at the first window and drops the loaded rows,
                        // so results of the old query are never mixed with the new ones.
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
                        // The typed text becomes the search value for this request and for every
                        // later page, refresh and reload until it is cleared. The delete icon
                        // stays visible meanwhile.
                        code = et_input.getText() + "";
                        getNetData(code, start, end);
                    }
                    // Returning true consumes the search action, and other editor actions fall
                    // through to the default handling.
                    return true;
                }
                return false;
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 10 is the value QYGQXQActivity sets after a successful review. The list then
        // reloads from the first window and keeps the current search.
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
            // The empty view also acts as a retry. Tapping it reloads the first window with the
            // current search.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            // The delete icon empties the box and drops the search, then reloads unfiltered from
            // rows 1–10.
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
     * The current search text, sent as the search parameter on every request. It is empty after
     * clearing.
     */
    String code = "";

    /**
     * Fetches one window of rows and either replaces or appends, depending on isRefush. The
     * parameters shadow the fields of the same names, so the callbacks use QYGQActivity.this to
     * roll the fields back.
     */
    private void getNetData(String code, int start, int end) {
        // Only a full reload gets a spinner. A load-more relies on the adapter footer, so any
        // spinner still open is dismissed.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("search", code);
        map.put("userid", "");
        map.put("type", "");
        map.put("rdel", "");
        map.put("status", "");
        map.put("start", start + "");
        map.put("end", end + "");
        // Example: a search started while page 11–20 is loading makes its own number current, so
        // the late page reply carries an older number and is dropped.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/news/getQyNews", map, new GsonResponseHandler<QYGQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the advance made in onLoadMoreRequested so that a retry asks for the
                    // same window. For example, if 11–20 fails, the window returns to 1–10 and the
                    // next load-more adds ten again.
                    QYGQActivity.this.start -= 10;
                    QYGQActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, QYGQBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // Rows are appended to lists on both paths, while the adapter receives the
                    // same page through setNewData or addData below.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page hides the list and shows the tappable empty view.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //设置数据
                        mAdapter.addData(response.getData());

                        //是否还有下一页
                        if (response.getData().size() == 0) {
                            // An empty page means there are no more rows, so the footer switches
                            // to its end state. Any non-empty page, even one shorter than ten
                            // rows, allows another load-more.
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // A first page with success false is shown as no data.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    QYGQActivity.this.start -= 10;
                    QYGQActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the window is not advanced, so the footer's retry asks for the same
        // page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // Example: after the first page the window is 1–10, and this step makes it 11–20.
        start += 10;
        end += 10;
        isRefush = false;
        getNetData(code, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the first window and keeps the current search.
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
        // The keyboard is hidden through the given view's window token, so the view must be
        // attached to a window.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
