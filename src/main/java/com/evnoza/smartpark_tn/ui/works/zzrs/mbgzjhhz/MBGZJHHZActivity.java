/*
 * Shows a paged list of records fetched over HTTP, filtered by a typed keyword, with
 * pull-to-refresh, scroll-to-load-more and a tap that opens a detail screen. onCreate binds the
 * views, initView wires the listeners and the adapter, and then the first window is fetched. The
 * watcher, onClick, onRefresh and onLoadMoreRequested all work on the same fields: start and end
 * (the window), isRefush (replace or append), code (the keyword) and requestSeq (the latest
 * request). Each caller must set those fields before it calls getNetData, because the reply
 * callbacks read them when the reply arrives, not when the request is sent.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.mbgzjhhz;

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

public class MBGZJHHZActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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

    private Context mContext;
    String menuName;

    /**
     * Rows loaded so far. The adapter starts on this same list, but after the first setNewData it
     * holds the response's list instead.
     */
    List<MBGZJHHZBean.DataBean> lists = new ArrayList<>();
    MBGZJHHZAdapter mAdapter;

    String userID;
    /**
     * Row window sent as the start and end query parameters. The first window is 1 to 10, and each
     * load-more shifts both ends by 10.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next reply should replace the list and use the progress dialog; false when it
     * should be appended under the load-more footer.
     */
    private boolean isRefush = true;
    /**
     * Number of the latest request; replies to older requests are ignored.
     */
    private int requestSeq = 0;

    /**
     * Current keyword, sent as formname; it is empty while nothing is typed.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        getNetData(code, start, end);
    }

    private void initView() {
        et_input.addTextChangedListener(watcher);
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");

        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
        mAdapter = new MBGZJHHZAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // 自定义加载LoadView
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Ties the adapter's load-more footer to this RecyclerView, so reaching the end calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext, MBGZJHHZXQActivity.class);
                // DataBean is Serializable, so the tapped row travels in the Intent under "data",
                // the key the detail screen reads.
                intent.putExtra("data",(MBGZJHHZBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Every edit that leaves text in the box restarts from window 1 to 10 with the whole text
        // as the keyword, so each keystroke sends a fresh request.
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            String keyword = sequence.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Refetches only if a keyword was active, so emptying an already unfiltered box
                // sends nothing.
                if (!code.isEmpty()) {
                    MBGZJHHZActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code, 1, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                MBGZJHHZActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = keyword;
                getNetData(code, 1, end);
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
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // setText("") fires the watcher, but the empty branch fetches only while a keyword
                // is still set, so this is the only reload.
                code = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            default:
                break;
        }
    }

    /*获取网络数据*/
    private void getNetData(String formName, int start, int end) {
        // A load-more shows its progress in the list footer, so only a refresh raises the dialog.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        // Each call takes a new number; a reply whose captured number no longer matches requestSeq
        // is dropped, so a slow reply to an old keyword cannot overwrite newer results.
        final int seq = ++requestSeq;
        Map<String, String> maps = new HashMap<>();
        maps.put("formname", formName);
        maps.put("start", start + "");
        maps.put("end", end + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/summaryWorkPlan/queryApprovedWorkPlan", maps, new GsonResponseHandler<MBGZJHHZBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the shift made in onLoadMoreRequested. For example, a failed request
                    // for 11 to 20 moves the window back to 1 to 10, so the next attempt asks for
                    // 11 to 20 again.
                    MBGZJHHZActivity.this.start = MBGZJHHZActivity.this.start - 10;
                    MBGZJHHZActivity.this.end = MBGZJHHZActivity.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, MBGZJHHZBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    // lists and the adapter data can be different lists.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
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
                        mAdapter.addData(response.getData());
                        // Only an empty page ends paging. A short but non-empty page still calls
                        // loadMoreComplete, so one more request follows.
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
                    MBGZJHHZActivity.this.start = MBGZJHHZActivity.this.start - 10;
                    MBGZJHHZActivity.this.end = MBGZJHHZActivity.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the window is left unshifted, so no revert is needed and the footer
        // just shows failure.
        boolean networkAvailable = CommentUtils.isNetworkAvailable(mContext);
        if (!networkAvailable) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    /**
     * Unlike tapping the no-data view, a pull keeps the current keyword and reloads its first
     * window.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
