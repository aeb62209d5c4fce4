/*
 * Lists monthly staff attendance summaries in pages of ten, with keyword search, pull-to-refresh
 * and load-more. Every fetch goes through getNetData, which sends the keyword and a start/end row
 * range. The shared fields code, start, end and isRefush decide what is requested and whether the
 * result replaces the list or is appended. Typing, the clear button, the no-data panel and
 * pull-to-refresh reset to rows 1-10 in refresh mode, while load-more advances the range by ten. A
 * request counter lets only the newest request's callback take effect. Tapping a row opens
 * RYKQHZXQActivity with that row under "data".
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz;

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

/**
 * 人员考勤汇总列表
 */
public class RYKQHZActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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

    RYKQHZAdapter mAdapter;
    /**
     * Rows loaded so far; the adapter is created over this list, and each reset path clears it
     * before reloading.
     */
    List<RYKQHZBean.DataBean> lists = new ArrayList<>();
    String userID;
    String menuName;
    /**
     * 1-based inclusive row range of the current page. Load-more moves both ends by ten (1-10,
     * then 11-20), and a failed load-more moves them back.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first page or reload, false for load-more. It decides between replacing the list
     * behind a progress dialog and appending through the adapter's load-more footer.
     */
    private boolean isRefush = true;
    /**
     * Incremented for each request; a callback whose captured number differs belongs to a
     * superseded request and is ignored.
     */
    private int requestSeq;
    /**
     * Current search keyword, sent as the title parameter; empty means no filter.
     */
    String code = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        menuName=getIntent().getStringExtra("menuName");
        initView();

        // Loads the first page of the unfiltered list.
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
        mAdapter = new RYKQHZAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter calls onLoadMoreRequested when the list scrolls to its end.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext,RYKQHZXQActivity.class);
                // The tapped row goes to the next screen under the "data" extra.
                intent.putExtra("data",(RYKQHZBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                RYKQHZActivity.this.finish();
                break;
            case R.id.ll_nodata:
                // Tapping the no-data panel drops the keyword as well and reloads the first
                // unfiltered page.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code="";
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // code is cleared before setText, so the text watcher sees both the box and code
                // empty and skips its own request; only the request below is sent.
                code="";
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
     * 输入框实时监听
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This local code shadows the field, and start here is the parameter, which is why the
            // fields are reached through RYKQHZActivity.this.
            String code = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Reloads only when a filter was active, so an already empty box does not cause a
                // second unfiltered fetch, for example after the clear button.
                if (!RYKQHZActivity.this.code.isEmpty()) {
                    RYKQHZActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    RYKQHZActivity.this.code = "";
                    getNetData(RYKQHZActivity.this.code, 1, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // Each keystroke starts a new first-page search. If the user types "a" then "ab",
                // two requests go out, and the counter ensures only the second one's reply is
                // used.
                RYKQHZActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                RYKQHZActivity.this.code = code;
                getNetData(RYKQHZActivity.this.code, 1, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void getNetData(String title, int start, int end) {
        // Load-more shows progress in the adapter's footer, so any open progress dialog is closed
        // instead of a new one being shown.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("start", start + "");
        map.put("end", end + "");
        // seq is captured here and compared with requestSeq in both callbacks, so replies to
        // requests that a later call has replaced are dropped.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/rykqCollect/getList", map, new GsonResponseHandler<RYKQHZBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // In refresh mode a failure hides the list behind the no-data panel. In load-more
                // mode the range steps back ten rows, e.g. 11-20 back to 1-10, so the next
                // load-more asks for 11-20 again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    RYKQHZActivity.this.start -= 10;
                    RYKQHZActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, RYKQHZBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // A refresh replaces both lists and the adapter contents, and an empty first
                    // page switches to the no-data panel.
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
                        // An empty load-more page ends paging so the footer stops requesting more.
                        // Any non-empty page, even one shorter than ten rows, leaves load-more
                        // enabled.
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
                    // An unsuccessful load-more response is handled like a network failure: the
                    // range moves back and the footer shows a retry state.
                    RYKQHZActivity.this.start -= 10;
                    RYKQHZActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the range is left unchanged, so the next load-more attempt asks for
        // the same page.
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
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword and reloads its first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }
}
