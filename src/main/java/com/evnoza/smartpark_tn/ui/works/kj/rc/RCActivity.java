/*
 * Lists companies from a paged, searchable request and opens RCXQActivity for a tapped row.
 * Editing the search text, tapping the delete icon or the empty view, or pulling to refresh all
 * reset the window to 1..10. Each of these also sets isRefush, clears lists and calls getNetData.
 * Reaching the list end instead moves the window forward by ten with isRefush false. The
 * getNetData callbacks read isRefush to decide whether a response replaces the rows and toggles
 * the empty view, or is appended with the matching load-more footer state.
 */
package com.evnoza.smartpark_tn.ui.works.kj.rc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMAdapter;
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RCActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    FMAdapter mAdapter;//列表数据适配器
    /**
     * Every reset clears it and every successful response adds to it.
     */
    List<FMBean.DataBean> lists = new ArrayList<>();

    String menuName;//列表标题
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // The first request has an empty keyword, so the list starts unfiltered.
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new FMAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling to the end of recyclerView makes the adapter call onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped record to the detail screen under the key "data".
                Intent i = new Intent(mContext, RCXQActivity.class);
                i.putExtra("data", (FMBean.DataBean) adapter.getItem(position));
                startActivity(i);
            }
        });
    }

    //请求网络数据时的搜索条件
    String code = "";
    /**
     * Request window: the first page is 1 and 10, and each load-more adds ten, giving 11 and 20,
     * then 21 and 30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True means the next response replaces the rows and may show the empty view; false means it
     * is appended as a load-more page.
     */
    private boolean isRefush = true;
    private int requestSeq;


    /** 输入关键字搜索 */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int index, int before, int count) {
            // Fires on every character typed or deleted, and each change starts a new search from
            // page one.
            String keyword = s.toString();
            // Emptied input returns to the unfiltered list and hides the delete icon.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code, start, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = keyword;
                getNetData(code, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // With the keyword already empty, setText("") fires the watcher, which sends no
                // request, so the reload below is the only one.
                code = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
        }
    }


    /**
     * 获取网络数据
     *
     * @param search 模糊查询关键字
     */
    private void getNetData(String search, int start, int end) {
        // Only first-page loads show a progress dialog; load-more relies on the adapter footer
        // instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }

        Map<String, String> map = new HashMap<>();
        map.put("search", search);
        // The type is fixed to "all"; only search and the window vary.
        map.put("type", "all");
        map.put("start", "" + start);
        map.put("end", "" + end);
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/fmzl/getcompanyrcList", map, new GsonResponseHandler<FMBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowToast.show(error_msg);
                // Only a failed first-page load swaps to the empty view; a failed load-more leaves
                // the current rows visible.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    RCActivity.this.start -= 10;
                    RCActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, FMBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page shows ll_nodata, and tapping it retries with the
                        // same keyword.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page tells the adapter there is nothing more; otherwise it
                        // re-arms load-more for the next page.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    // An unsuccessful first page hides the list.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    RCActivity.this.start -= 10;
                    RCActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Checks the network before moving the window, so an offline attempt leaves start and end
        // unchanged and only marks the footer as failed.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowToast.show("当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down refresh keeps the current keyword and restarts from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
