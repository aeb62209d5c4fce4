/*
 * Shows a searchable, paged list of records fetched from a server by GET requests, with a
 * pull-to-refresh list that loads ten rows at a time. onCreate reads the launch extras, wires the
 * views and loads the first page. Typing, the delete icon, a tap on the no-data view and
 * pull-to-refresh all reset paging to the first ten rows and reload, while scrolling to the end
 * asks for the next ten. Every request goes through getNetData, where isRefush decides whether a
 * reply replaces the list or is appended and requestSeq lets only the newest reply act. Tapping a
 * row opens the detail screen with that record.
 */
package com.evnoza.smartpark_tn.ui.works.xm.xxxm;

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
 * Acts as its own click, refresh and load-more listener, so the handlers below are called by the
 * views and the adapter set up in initView.
 */
public class XXXMActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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

    XXXMAdapter mAdapter;
    List<XXXMBean.DataBean> lists = new ArrayList<>();
    private Context mContext;

    /**
     * Row window of the page being asked for, sent as strat and end: each load-more moves both by
     * 10, so the second page is 11 to 20 and the third 21 to 30, and a failed load-more moves them
     * back.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True while the current request is for a first page; the callbacks use it to replace rather
     * than append and to choose between the no-data view and the load-more footer. Every reset
     * path sets it true, and only onLoadMoreRequested sets it false.
     */
    private boolean isRefush = true;
    /**
     * Incremented by each getNetData call; a reply acts only if its captured number still equals
     * this, so after typing a then ab (requests 1 and 2) a late reply to request 1 is dropped.
     */
    private int requestSeq;

    /**
     * types and scjd come from the launching intent and are sent with every request; scjd also
     * goes to the detail screen as role.
     */
    String userID, types, scjd;
    String menuName;
    /**
     * Current search keyword, sent as title, where empty means no keyword filter. Pull-to-refresh
     * and load-more keep it, while the other reset paths set it.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        types = getIntent().getStringExtra("types");
        scjd = getIntent().getStringExtra("scjd");
        menuName = getIntent().getStringExtra("menuName");
        // initView has to run first: it reads userID, which the request sends, and creates
        // mAdapter, which the callbacks use.
        initView();
        getNetData(code,start, end);
    }
    private void initView() {
        et_input.addTextChangedListener(watcher);
        userID = (String) SharedPreferencesUtils.getParam(this, "userid", "");
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new XXXMAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, until
        // loadMoreEnd stops it.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext,XXXMXQActivity.class);
                // This putExtra overload takes the record as a Serializable, which DataBean
                // implements.
                intent.putExtra("data",(XXXMBean.DataBean) adapter.getItem(position));
                intent.putExtra("role",scjd);
                startActivity(intent);
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Every non-empty edit starts a new first-page search, so each keystroke sends a request.
        // Clearing the text hides the delete icon and reloads without the keyword, unless im_del
        // has already emptied it and reloads itself.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = s.toString();
            if (et_input.getText().toString().isEmpty()){
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    // The field is qualified because the start parameter of onTextChanged hides
                    // it.
                    XXXMActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code="";
                    getNetData(code,1, end);
                }
            }else {
                im_del.setVisibility(View.VISIBLE);
                XXXMActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code=keyword;
                getNetData(code,1, end);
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
            // Tapping the no-data view retries from the first page without a keyword; the text box
            // keeps its text.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code="";
                getNetData(code,start, end);
                break;
            case R.id.im_del:
                // setText("") fires the watcher, which only hides the icon because the keyword is
                // already empty, so the reload below runs once.
                code="";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code,start, end);

                break;
        }
    }

    /**
     * Sends one GET for the given keyword and row window. start and end here are copies, so the
     * callbacks adjust the fields through XXXMActivity.this.
     */
    private void getNetData(String code,int start, int end) {

        // A first-page load shows a progress dialog; a load-more shows none and closes any that is
        // open.
        if (isRefush) {
            showProgress("");
        } else {
           dismissProgress();
        }
        Map<String, String> param = new HashMap<>();
        param.put("title",code);
        param.put("types", types);
        param.put("scjd", scjd);
        param.put("userid", userID + "");
        // These filter keys are always sent empty.
        param.put("zszt", "");
        param.put("zttype", "");
        param.put("tzlx", "");
        param.put("cylx", "");
        param.put("xmmc", "");
        param.put("zsfzr", "");
        param.put("fgld", "");
        // The key is spelled strat and carries the start of the row window.
        param.put("strat", start + "");
        param.put("end", end + "");
        final int seq = ++requestSeq;
        MyOkHttp.get().get(this, "http://203.0.113.10:4000/webApis/qyxm/getQyxm", param, new GsonResponseHandler<XXXMBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A reply to a superseded request changes nothing, not even the progress dialog or
                // the refresh spinner.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed load-more leaves the list as it is, shows the toast and marks the
                // load-more failed; only a
                // failed first-page load swaps in the no-data view.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Moving the window back 10 makes the next load-more ask for the same page: a
                    // failed 11 to 20 returns start and end to 1 and 10, and the retry adds 10
                    // again.
                    XXXMActivity.this.start -= 10;
                    XXXMActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
            @Override
            public void onSuccess(int statusCode, XXXMBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // Each page is added to lists as well as to the adapter.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // setNewData hands the adapter this reply's list, replacing whatever it
                        // showed before.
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
                        if (response.getData().size() == 0) {
                            // An empty page ends paging. With 14 records, rows 1 to 10 come first,
                            // then 11 to 20 returns 4 and still completes normally, and only 21 to
                            // 30, returning 0, reaches this end state.
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // A response with success false on a first page hides the list.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A reply marked unsuccessful during load-more is handled like a failed
                    // request, but without a toast.
                    XXXMActivity.this.start -= 10;
                    XXXMActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // When offline the window is left unchanged, so a later load-more asks for the same page.
        if (CommentUtils.isNetworkAvailable(mContext)) {
            start = start + 10;
            end += 10;
            isRefush = false;
            getNetData(code,start, end);
        } else {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current keyword and starts over from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code,start, end);
    }
}
