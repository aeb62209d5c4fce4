/*
 * Lists server records in pages of ten, with keyword search, pull-to-refresh, load-more and a
 * retry tap on the empty view. Each reload path resets the window to 1..10, sets isRefush and
 * calls getNetData with the current code. onLoadMoreRequested instead moves the window forward by
 * ten and clears isRefush. getNetData's callback reads isRefush to choose between replacing the
 * list and toggling the empty view, or appending a page and updating the footer. getFCList runs a
 * second query with isfc set to 1 and opens JCJLFCListActivity when it returns any record.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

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

public class ZHZFActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener ,BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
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

    ZHZFAdapter mAdapter;
    List<ZHZFBean.DataBean> lists = new ArrayList<>();
    private Context mContext;
    /**
     * Inclusive 1-based window sent as start and end: the first page is 1..10, the next load-more
     * asks for 11..20, then 21..30.
     */
    private int start = 1, end = 10;
    /**
     * True for a first page or a reload, false for a load-more. The network callback reads it when
     * the response arrives, not when the request was sent.
     */
    private boolean isRefush = true;
    String menuName;
    /**
     * Current search keyword, sent as params; empty means no filter. It survives refreshes,
     * retries and the result reload, and only the search box and the delete icon change it.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search2);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");

        initView();
        // Both the first page and the separate isfc query are requested on creation; refresh
        // repeats both.
        getNetData(code, start, end);
        getFCList();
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
        mAdapter = new ZHZFAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Registers this activity as the load-more listener for recyclerView, so
        // onLoadMoreRequested drives paging.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Row taps open the detail screen with the tapped record as the "data" extra.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZHZFXQActivity.class);
                intent.putExtra("data", (ZHZFBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });

        // Child clicks arrive only for the ids the adapter registered, left and center. The center
        // action is started for a result so that a result code of 10 reloads the list.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.left) {
                    Intent intent = new Intent(mContext, ZHZFXQActivity.class);
                    intent.putExtra("data", (ZHZFBean.DataBean) adapter.getItem(position));
                    startActivity(intent);
                } else if (view.getId() == R.id.center) {
                    Intent intent = new Intent(mContext, ZHZFXGXQActivity.class);
                    intent.putExtra("data", (ZHZFBean.DataBean) adapter.getItem(position));
                    startActivityForResult(intent, 0);
                }
            }
        });

        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);

                    // An empty box resets code to empty and hides the delete icon, giving the
                    // unfiltered list. Otherwise the text becomes code and the icon shows. In both
                    // cases the window restarts at 1..10.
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

                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 10 triggers a reload, whatever the request code, and the current search
        // code is kept.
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
            // A tap on the empty view retries the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            // The delete icon clears the box and the keyword, then reloads the unfiltered first
            // page.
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
            default:
                break;
        }
    }

    /**
     * The parameters shadow the start and end fields, so the callback below writes the fields
     * through ZHZFActivity.this.
     */
    private void getNetData(String code, int start, int end) {
        // A spinner is shown only for a first page or a reload; load-more relies on the adapter's
        // footer instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("params", code);
        map.put("isfc", "0");
        map.put("start", "" + start);
        map.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhzf/getZhzf_zb", map, new GsonResponseHandler<ZHZFBean>() {
            @Override
            public void onSuccess(int statusCode, ZHZFBean bean) {
                dismissProgress();
                if (bean.isSuccess()) {
                    // lists receives every page.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(bean.getData());

                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // On a reload the adapter receives the response's own list rather than
                        // lists. A page with no rows shows the empty view in place of the refresh
                        // layout.
                        mAdapter.setNewData(bean.getData());
                        if (bean.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // On load-more an empty page ends paging with loadMoreEnd, and any other
                        // size lets the footer ask again. For example, after 21..30 returns three
                        // rows, the next scroll requests 31..40.
                        mAdapter.addData(bean.getData());
                        if (bean.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A rejected load-more steps the window back by ten, so after 11..20 fails the
                    // window is 1..10 again and the next attempt re-requests 11..20.
                    ZHZFActivity.this.start -= 10;
                    ZHZFActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // Failure ends the pull-to-refresh animation in both modes; the empty view replaces
                // the list only on a refresh, and a failed load-more steps the window back and
                // fails the footer.
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    ZHZFActivity.this.start -= 10;
                    ZHZFActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Fixed query with no keyword and isfc 1 for the first ten rows. Failure is ignored, and only
     * a successful response with at least one record opens JCJLFCListActivity.
     */
    private void getFCList() {
        Map<String, String> map = new HashMap<>();
        map.put("params", "");
        map.put("isfc", "1");
        map.put("start", "1");
        map.put("end", "10");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhzf/getZhzf_zb", map, new GsonResponseHandler<ZHZFBean>() {
            @Override
            public void onSuccess(int statusCode, ZHZFBean bean) {
                if (!bean.isSuccess() || bean.getData().size() <= 0) {
                    return;
                }
                Intent intent = new Intent(mContext, JCJLFCListActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The network check comes before the window moves, so an offline attempt fails the footer
        // without skipping a page.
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

    /**
     * Pull-to-refresh restarts at 1..10 with the current keyword and repeats the isfc query, which
     * can open JCJLFCListActivity again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
        getFCList();
    }

    /**
     * Hides the soft keyboard for the window that holds view.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
