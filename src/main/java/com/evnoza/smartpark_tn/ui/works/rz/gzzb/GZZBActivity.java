/*
 * Shows a paged, keyword-searchable list of weekly reports fetched from a web endpoint, with
 * pull-to-refresh, load-more paging and a tap-through to a detail screen. Every reload path resets
 * the window to rows 1 to 10, sets isRefush, clears lists and calls getNetData; those paths are
 * pull-down, tapping the empty view, clearing the search box and typing in it. Load-more shifts
 * the window by ten and clears isRefush. The fields start, end, isRefush, code and lists are
 * shared between these handlers and the network callbacks. requestSeq lets only the newest
 * request's reply change the screen.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gzzb;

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
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GZZBActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
     * Built over lists in initView and bound to recyclerView; every callback updates the list
     * through this adapter.
     */
    GZZBAdapter mAdapter;
    private Context mContext;
    String menuName;
    List<GZZBBean.DataBean> lists = new ArrayList<>();
    /**
     * Start and end of the row window sent with each request. The window begins at 1 to 10 and
     * moves in steps of ten, so the second load-more asks for 21 to 30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page reload and false for a load-more. The callbacks read it to choose
     * between replacing and appending rows, and to choose the failure handling.
     */
    private boolean isRefush = true;
    /**
     * Incremented once per request sent; a callback whose captured number no longer equals this is
     * ignored.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // The first load runs with an empty keyword, rows 1 to 10 and isRefush at its initial
        // true.
        getNetData(code, start, end);
    }

    /**
     * Field initializers run at construction, so code is already empty when onCreate uses it
     * above; it is sent as the values form field.
     */
    String code = "";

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
        // The adapter is given lists, the same list the reload handlers clear before each
        // first-page request.
        mAdapter = new GZZBAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Attaching to recyclerView makes the adapter call onLoadMoreRequested when the user
        // scrolls to the end of the list.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's bean as a Serializable extra under "data", which
                // GZZBXQActivity reads back in its onCreate.
                Intent intent = new Intent(mContext, GZZBXQActivity.class);
                intent.putExtra("data", (GZZBBean.DataBean) adapter.getItem(position));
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
            case R.id.rl_search:
                break;
            // Tapping the empty view retries from the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // If the box held text, emptying it fires the watcher, which sends its own
                // first-page request. The request sent at the end of this case then gets the
                // higher sequence number, so only its reply is applied.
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
     * Posts the keyword, user id, department id and row window as form fields, then applies the
     * reply according to isRefush. The start and end parameters shadow the fields, so the
     * callbacks write through GZZBActivity.this to roll the fields back.
     */
    private void getNetData(String code, final int start, final int end) {
        // A reload shows the progress indicator; a load-more uses the adapter footer instead and
        // dismisses any indicator still shown.
        if (isRefush)
            showProgress("");
        else
            dismissProgress();
        Map<String, String> map = new HashMap<>();
        map.put("values", code);
        map.put("userid", "" + getUserID());
        map.put("LDname", "" + getDepartID());
        map.put("start", "" + start);
        map.put("end", "" + end);
        // Captured per request. For example, typing two letters quickly sends requests 1 and 2; a
        // late reply to request 1 is dropped because requestSeq is then 2.
        final int seq = ++requestSeq;
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/weekly/getWeeklyList", map, new GsonResponseHandler<GZZBBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A reply to a superseded request changes nothing, including the paging fields and
                // the progress indicator.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed reload swaps the list for the empty view. A failed load-more moves the
                // window back ten rows, for example from 11–20 to 1–10, so the next load-more asks
                // for the same rows again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    GZZBActivity.this.start -= 10;
                    GZZBActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, GZZBBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // lists mirrors the adapter data.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // A reload replaces the adapter's rows with this page; an empty page shows
                        // the empty view in place of the list.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A load-more appends rows. An empty page calls loadMoreEnd to mark that
                        // no more rows follow, while a non-empty page calls loadMoreComplete to
                        // re-arm loading.
                        mAdapter.addData(response.getData());
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // A server-side failure flag on a first page hides the list.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A load-more that the server flags as failed is handled like a network
                    // failure: the window steps back ten and the footer shows the failed state.
                    GZZBActivity.this.start -= 10;
                    GZZBActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the window stays where it is, so the next attempt asks for the same
        // rows.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advances the window before sending, for example from 1–10 to 11–20; both failure
            // paths in the callbacks undo this step.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down restarts from rows 1 to 10; the refresh animation is ended in the callbacks
        // through finishRefresh.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            // Each edit sends a first-page request, so typing a word sends one request per
            // character, and the sequence check keeps only the last reply.
            String msg = s.toString();
            // Empty text hides the clear icon and searches with an empty keyword; otherwise the
            // whole current text becomes the keyword.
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
                code = msg;
                getNetData(code, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
