/*
 * Shows a paged, searchable list of records fetched from a web API and opens a detail screen when
 * a row is tapped. onCreate binds the views, wires the listeners in initView and loads the first
 * page. Every later load goes through getNetData: a search, clearing the search, pull-to-refresh,
 * a tap on the empty view, result code 10 from another screen, or scrolling to the end. The fields
 * start, end, isRefush, code and lists are shared state: callers reset or advance them before
 * calling getNetData. The response callbacks read isRefush to decide whether to replace the list
 * or append to it, and requestSeq lets only the newest request update the screen.
 */
package com.evnoza.smartpark_tn.ui.works.jf.sqhz;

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
 * The activity is its own click, refresh and load-more listener, so every callback that changes
 * the paging fields runs on this one object.
 */
public class SQHZActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_search)//搜索
            RelativeLayout rl_search;
    @BindView(R.id.rl_back)//返回
            RelativeLayout rl_back;
    @BindView(R.id.tv_title)//标题
            TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;//无数据显示的布局
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;

    private Context mContext;
    /**
     * Title text passed in under the extra menuName; if the extra is absent, setText(null) leaves
     * the title empty.
     */
    String menuName;
    SQHZAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in initView and is cleared before each
     * replacing load.
     */
    List<SQHZBean.DataBean> lists = new ArrayList<>();

    /**
     * Row window sent to the server as start and end. The first page sends 1 and 10, and each
     * load-more adds 10 to both, so the second request sends 11 and 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a load that replaces the list (first page, search, refresh, retry) and false for
     * load-more. getNetData and both callbacks branch on it, so it must be set before getNetData
     * is called.
     */
    private boolean isRefush = true;
    /**
     * Raised once per request; a callback whose captured number no longer matches belongs to a
     * superseded request and is ignored.
     */
    private int requestSeq;
    /**
     * Current keyword, sent as title; the empty string means no keyword. It is kept across refresh
     * and load-more, so paging stays inside the same search.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search2);
        ButterKnife.bind(this);
        mContext = this;
        menuName=getIntent().getStringExtra("menuName");
        initView();
        // The first load uses the default window 1..10 with isRefush true, so the progress dialog
        // shows and the result replaces the list.
        getNetData(code, start, end);

    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);

        // The delete icon starts hidden and is shown only after a search with a non-empty keyword.
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new SQHZAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the user scrolls to the end of recyclerView.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, SQHZXQActivity.class);
                // The row's DataBean travels as a Serializable extra under the key data, which
                // SQHZXQActivity reads back with getSerializableExtra.
                intent.putExtra("data", (SQHZBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.left) {
                    new Intent(mContext, ZHZFXQActivity.class).putExtra("data", (SQHZBean.DataBean) adapter.getItem(position));

                } else if (view.getId() == R.id.center) {
                    new Intent(mContext, ZHZFXGXQActivity.class).putExtra("data", (SQHZBean.DataBean) adapter.getItem(position));
                }
            }
        });

        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false and get
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);
                    // Both branches reset the window to 1..10 and clear lists before loading. They
                    // differ only in the keyword they set and in whether the delete icon shows.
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
                        // Concatenation turns the Editable into a String, so code holds the text
                        // as it was when the search ran.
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
        // Any screen that returns result code 10 triggers a reload of the first page with the
        // current keyword; requestCode is not checked.
        if (resultCode == 10) {
            //刷新数据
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

            // Tapping the empty or error view retries the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;

            // Clearing the box also drops the keyword, so the reload fetches the list with no
            // keyword.
            case R.id.im_del:
                //清空搜索条件
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            default:
                break;
        }

    }


    /**
     * Builds the query from code and the window, then issues a GET. The parameters hide the fields
     * of the same names, so the callbacks change the fields through SQHZActivity.this.
     */
    private void getNetData(String code, int start, int end) {
        // A replacing load shows a blocking progress dialog. Load-more relies on the adapter's
        // footer instead, so any dialog still open is dismissed.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("title", code);
        // userid is sent empty when getisSupper() returns "1" and as the current user's ID
        // otherwise; zt is always sent empty.
        if (getisSupper().equals("1")) {
            //超管
            map.put("userid", "");
        } else {
            map.put("userid", getUserID() + "");
        }
        map.put("zt", "");
        map.put("start", start + "");
        map.put("end", end + "");
        // Captured before the call so each callback can compare it with requestSeq. Example: a
        // refresh takes seq 3 and a search then takes seq 4; when the refresh's reply arrives, 3
        // != 4, so it is dropped.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qysqsb/getQysqsbByKfqHz", map, new GsonResponseHandler<SQHZBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed replacing load switches to the tappable empty view. A failed load-more
                // moves the window back by 10 (for example from 11..20 to 1..10), so the next
                // attempt advances to the same page, and it marks the footer as failed.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    SQHZActivity.this.start -= 10;
                    SQHZActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onSuccess(int statusCode, SQHZBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // lists grows in step with the adapter. On a refresh lists was cleared beforehand, so it ends up holding
                    // just this page.
                    lists.addAll(response.getData());
                    // A replacing load gives the response list to the adapter through setNewData
                    // and shows either the list or the empty view, depending on its size.
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Load-more appends the rows. An empty page puts the footer in its
                        // end-of-list state, while a non-empty page completes it so the next
                        // request can fire.
                        mAdapter.addData(response.getData());
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    // An unsuccessful first page also ends the refresh.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    SQHZActivity.this.start -= 10;
                    SQHZActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Checked before the window advances, so with no network start and end stay unchanged and
        // the failed footer lets the user retry.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // Moves the window forward by 10, for example from 1..10 to 11..20, and clears isRefush so
        // the response is appended.
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(code, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current keyword and reloads from the first window.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    public void hideKeyboard(View v) {
        // The keyboard is hidden through the window token of the given view.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
