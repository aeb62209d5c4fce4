/*
 * Shows a pageable, keyword-filtered list of records fetched from a web API, ten rows at a time,
 * with pull-to-refresh, load-more and a no-data placeholder that retries on tap. onCreate binds
 * the views, builds the list and issues the first request. Refresh, the retry tap, the clear
 * button and every text change reset the window to rows 1 to 10 and request again, while load-more
 * shifts the window by ten. All of these go through getNetData, which tags each request with a
 * sequence number so that only the reply to the newest request changes the screen. The shared
 * fields start, end, isRefush and code carry the current window, mode and keyword between these
 * callbacks.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsjtj;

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
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JFSJTJActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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

    /**
     * Read once from SharedPreferences in initView and sent with every request. It is an empty
     * string when nothing is stored.
     */
    String userID;
    List<JFSJTJBean.DataBean> lists = new ArrayList<>();
    JFSJTJAdapter mAdapter;
    /**
     * The page window sent as start and end. It is reset to 1 and 10 for a fresh list and moved by
     * ten on each load-more; for example, the second page asks for 11 to 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True means a fresh list: rows are replaced, progress is shown and the no-data view is
     * toggled. False means load-more: rows are appended.
     */
    private boolean isRefush = true;
    /**
     * Number of the latest request; replies to earlier requests are ignored.
     */
    private int requestSeq;
    private Context mContext;
    private String menuName;
    /**
     * The current search keyword, sent as params. An empty string means no filter.
     */
    String code = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        // Must follow setContentView so the @BindView fields can be found; initView uses them
        // right after.
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // Requests the first page with an empty keyword. isRefush starts true, so the reply
        // replaces the list.
        getNetData(code, start, end);
    }

    //初始化页面
    private void initView() {
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");

        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        // The watcher fires on every edit, and each edit starts a new request.
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
        // The adapter starts out backed by lists. On a refresh, setNewData hands it the response
        // list instead.
        mAdapter = new JFSJTJAdapter(lists);

        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // When the list scrolls to its end, the adapter calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, JFSJTJXQActivity.class);
                // The clicked row's bean goes to the detail screen under the key data.
                intent.putExtra("data", (JFSJTJBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping the placeholder retries the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // setText fires the watcher, which already resets the list and requests with an
                // empty keyword. The request below then becomes the newest, so the reply to the
                // watcher's request is dropped by the sequence check.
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


    //获取网络数据
    private void getNetData(String params, int startNum, int endNum) {

        // The progress dialog is shown only for a fresh list; load-more shows the adapter's footer
        // instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        // The mode is captured now because later callbacks can change isRefush before this reply
        // arrives.
        final boolean refresh = isRefush;
        // The counter is incremented before sending so this request becomes the newest, and both
        // handlers compare against it. For example, typing a and then ab sends seq 1 and then 2,
        // and a late reply to 1 is ignored.
        final int seq = ++requestSeq;

        Map<String, String> map = new HashMap<>();
        map.put("params", params);
        map.put("userId", userID);
        map.put("start", "" + startNum);
        map.put("end", "" + endNum);

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/dataDictionary/queryJfData", map, new GsonResponseHandler<JFSJTJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);

                // A failed fresh load shows the placeholder. A failed load-more rolls the window
                // back, for example from 11–20 to 1–10, so the next attempt asks for the same page
                // again.
                if (refresh) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    start -= 10;
                    end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JFSJTJBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();

                if (response.isSuccess()) {
                    // Rows are added to lists in both branches, which keeps it matched to the
                    // adapter.
                    lists.addAll(response.getData());

                    if (refresh) {
                        refreshLayout.finishRefresh();
                        // Replaces the adapter's rows with this page.
                        mAdapter.setNewData(response.getData());
                        // An empty first page swaps the list for the placeholder.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page ends load-more so the footer stops requesting; a non-empty
                        // page re-arms it for the next scroll to the end.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    // The server reported failure. This is handled like onFailure, except that no
                    // toast is shown.
                    refreshLayout.finishRefresh();
                    if (refresh) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        start -= 10;
                        end -= 10;
                        mAdapter.loadMoreFail();
                    }
                }
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {

        // Network availability is checked before the window moves, so an offline attempt leaves
        // start and end unchanged.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at rows 1 to 10 and keeps the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    /**
     * Runs on every edit, including setText calls from code, and restarts the list from rows 1 to
     * 10 for the new text.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int changeStart, int before, int count) {
            String keyword = s.toString();
            // Empty text hides the clear button and drops the filter; any other text becomes the
            // keyword.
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
                code=keyword;
                getNetData(code, start, end);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
