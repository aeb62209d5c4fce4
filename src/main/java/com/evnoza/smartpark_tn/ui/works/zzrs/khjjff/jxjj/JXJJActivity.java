/*
 * Lists bonus-payout records with keyword search, pull-to-refresh and paged loading. Every path
 * resets or advances the start/end window and the isRefush flag, then calls getNetData. getNetData
 * posts the keyword and window, then either replaces the adapter data (isRefush true) or appends
 * to it. Typing in et_input starts a fresh search on that text, while the clear icon and the
 * no-data view start a fresh unfiltered load. Scrolling to the bottom asks for the next ten rows,
 * and tapping a row opens a detail screen with that record.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj;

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

public class JXJJActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;

    JXJJAdapter mAdapter;
    /**
     * Running copy of every row received since the last reset.
     */
    List<JXJJBean.DataBean> lists = new ArrayList<>();
    String menuName;
    String userID;
    /**
     * Ten-row paging window starting at 1. Each load-more shifts both bounds by 10: 1–10, then
     * 11–20, then 21–30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next response should replace the list and drive the no-data view. False when
     * it should be appended as a load-more page.
     */
    private boolean isRefush = true;
    /**
     * Number of the latest request; replies to older requests are ignored.
     */
    private int requestSeq = 0;
    /**
     * Current search text, kept so that refresh and load-more repeat the same filter. Empty means
     * no filter.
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
        // Loads the first page with no keyword.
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


        mAdapter = new JXJJAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, JXJJXQActivity.class);
                // Sends the clicked record as the "data" extra, putting it in the Intent as a
                // Serializable.
                intent.putExtra("data", (JXJJBean.DataBean) adapter.getItem(position));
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
            case R.id.ll_nodata:
                // Retry resets paging and also drops the keyword, even if et_input still holds
                // text.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // Clearing the text fires the watcher, which sees an empty field and an emptied
                // keyword and only hides the icon, so the reload has to happen here.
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

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String sousuo = s.toString();

            // Empty text hides the clear icon; if a keyword was set, deleting by backspace reloads
            // the unfiltered list.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    JXJJActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code, 1, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // The method parameter named start shadows the field, so the field is reached
                // through JXJJActivity.this.
                JXJJActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // Every keystroke sends a new request for page 1 with the full current text.
                code = sousuo;
                getNetData(code, 1, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    // 按关键字分页加载绩效奖金列表
    private void getNetData(String keyword, int pagestart, int pageend) {
        // Only a fresh load shows the progress dialog. A load-more page relies on the adapter's
        // footer instead.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        // The keyword is sent as TBR, and an empty string means no filter.
        map.put("TBR", keyword);
        map.put("start", pagestart + "");
        map.put("end", pageend + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/jxkhJjff/getList", map, new GsonResponseHandler<JXJJBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // Only a failed fresh load switches to the no-data view. A failed load-more keeps
                // the rows already shown.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    JXJJActivity.this.start = JXJJActivity.this.start - 10;
                    JXJJActivity.this.end = JXJJActivity.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, JXJJBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    // lists gathers every page.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // Replaces the adapter content with this page. The refresh animation is
                        // stopped just above.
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
                        // An empty page tells the adapter there is nothing more, which stops
                        // further load-more calls. Otherwise the footer is reset for the next
                        // page.
                        if (response.getData().size() == 0) {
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
                    JXJJActivity.this.start = JXJJActivity.this.start - 10;
                    JXJJActivity.this.end = JXJJActivity.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // When offline the window is not advanced, so the next attempt asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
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
        // Pull-to-refresh restarts at page 1 but keeps the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
