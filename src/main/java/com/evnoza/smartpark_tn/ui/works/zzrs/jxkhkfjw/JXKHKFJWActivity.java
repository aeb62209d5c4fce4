/*
 * Lists records in a searchable, paged list backed by a BaseQuickAdapter inside a pull-to-refresh
 * layout. Each request posts the search text and a start/end row window. Search, refresh, clear,
 * retry and a result code from another screen all do the same four things before fetching: reset
 * the window to 1..10, set isRefush, clear lists, and keep or reset code. Load-more moves the
 * window by ten and turns isRefush off. The shared callback reads isRefush to choose between two
 * paths. One replaces the adapter data and toggles the empty view. The other appends and updates
 * the load-more state.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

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

public class JXKHKFJWActivity extends BaseActivity implements
        View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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

    private
    Context mContext;
    String menuName;
    /**
     * Items received so far.
     */
    List<JXKHKFJWBean.DataBean> lists = new ArrayList<>();

    /**
     * start and end form the row window sent to the server. They begin at 1 and 10 and move by ten
     * per load-more, so the second page asks for 11 and 20.
     */
    private
    int start = 1;
    private
    int end = 10;
    /**
     * True for a first-page load, which shows progress, replaces the adapter data and may show the
     * empty view; false for a load-more page.
     */
    private
    boolean isRefush = true;
    /**
     * Current search text; an empty string means no filter. Refresh and load-more reuse it, so
     * their pages stay within the same search.
     */
    String code = "";

    JXKHKFJWAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search2);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // First fetch with no filter and the window 1..10.
        getNetData(code, start, end);
    }

    private void initView(){
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        // The delete icon stays hidden until a non-empty search is submitted.
        im_del.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
        mAdapter = new JXKHKFJWAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, JXKHKFJWXQActivity.class);
                // The tapped item is passed as the "data" extra to the detail screen.
                intent.putExtra("data", (JXKHKFJWBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });

        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_input);
                    // An empty submission acts like the delete icon and clears the filter.
                    // Non-empty text becomes code and shows the delete icon.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // A returned result code of 10 reloads the first page with the current search text kept.
        if (resultCode == 10){
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code, start, end);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            // Tapping the empty view retries the first page with the current search.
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

    private
    void getNetData(String searchParam, int start, int end) {
        // The progress indicator is shown only for first-page loads.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("searchParam", searchParam);
        map.put("start", start + "");
        map.put("end", end + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/jixiaokh/getList", map, new GsonResponseHandler<JXKHKFJWBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed first-page load swaps the list for the empty view; a failed load-more
                // leaves the list as it is.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    JXKHKFJWActivity.this.start = JXKHKFJWActivity.this.start - 10;
                    JXKHKFJWActivity.this.end = JXKHKFJWActivity.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JXKHKFJWBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // Every successful page is appended to lists, including first pages after
                    // lists was cleared.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // A first page replaces the adapter contents instead of appending to them.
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
                        // An empty page ends load-more, so scrolling no longer requests pages; a
                        // non-empty page re-enables it.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // An unsuccessful first page shows the no-data view; an unsuccessful load-more
                    // steps the window back and fails the footer.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    JXKHKFJWActivity.this.start = JXKHKFJWActivity.this.start - 10;
                    JXKHKFJWActivity.this.end = JXKHKFJWActivity.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // When offline, the window is not advanced, so a later retry asks for the same page again.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Shifts the window by one page of ten, for example from 1..10 to 11..20.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh restarts at the first page and keeps the current search text.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for the window that holds the given view.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
