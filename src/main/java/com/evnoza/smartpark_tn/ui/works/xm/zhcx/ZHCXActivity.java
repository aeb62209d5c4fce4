/*
 * Shows a searchable, paged list of project records fetched from a remote endpoint, ten rows per
 * page. The keyword field, pull-to-refresh, the no-data panel and the delete icon each reset
 * paging to the first window and call getNetData, while the adapter's load-more callback moves the
 * window forward by ten. The fields code, start, end and isRefush carry the current query between
 * these callers and the response handler, which decides whether rows are replaced or appended.
 * Tapping a row opens the detail screen with a role chosen from the row's stage text.
 */
package com.evnoza.smartpark_tn.ui.works.xm.zhcx;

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
import com.evnoza.smartpark_tn.ui.works.xm.scbb.SCBBXQActivity;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.XXXMAdapter;
import com.evnoza.smartpark_tn.ui.works.xm.xxxm.XXXMBean;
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

public class ZHCXActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    String userID;
    String menuName;
    XXXMAdapter mAdapter;
    private Context mContext;
    /**
     * Cleared before every first-page load; successful responses append to it, so it gathers the
     * rows of the current query across pages.
     */
    List<XXXMBean.DataBean> lists = new ArrayList<>();
    /**
     * Inclusive, 1-based row window sent with each request: 1 to 10 for the first page, 11 to 20
     * after one load-more, and so on; every reset puts it back to 1 and 10.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page load (initial, refresh, new keyword) and false for load-more; it
     * decides whether the progress dialog shows, whether results replace or append, and what a
     * failure does.
     */
    private boolean isRefush = true;
    /**
     * Incremented once per request; each callback compares its captured value with this, so only
     * the latest request touches the screen. For example, typing a then ab sends requests 1 and 2,
     * and a late reply to request 1 is ignored.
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
        // code still holds its empty initial value here, so the first load is unfiltered.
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
        mAdapter = new XXXMAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Only the four stage values compared below open the detail screen: the first sends role
        // 1, the last sends role 3, and the middle two share role 2; any other stage does nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (((XXXMBean.DataBean) adapter.getItem(position)).getScjd().equals("信息项目")) {
                    Intent intent = new Intent(mContext, SCBBXQActivity.class);
                    intent.putExtra("data", (XXXMBean.DataBean) adapter.getItem(position));
                    intent.putExtra("role", "1");
                    startActivity(intent);
                }

                if (((XXXMBean.DataBean) adapter.getItem(position)).getScjd().equals("在谈项目")) {
                    Intent mIntent = new Intent(mContext, SCBBXQActivity.class);
                    mIntent.putExtra("data", (XXXMBean.DataBean) adapter.getItem(position));
                    mIntent.putExtra("role", "2");
                    startActivity(mIntent);
                }

                if (((XXXMBean.DataBean) adapter.getItem(position)).getScjd().equals("前期项目")) {
                    Intent mIntent = new Intent(mContext, SCBBXQActivity.class);
                    mIntent.putExtra("data", (XXXMBean.DataBean) adapter.getItem(position));
                    mIntent.putExtra("role", "2");
                    startActivity(mIntent);
                }

                if (((XXXMBean.DataBean) adapter.getItem(position)).getScjd().equals("签约项目")) {
                    Intent mIntent = new Intent(mContext, SCBBXQActivity.class);
                    mIntent.putExtra("data", (XXXMBean.DataBean) adapter.getItem(position));
                    mIntent.putExtra("role", "3");
                    startActivity(mIntent);
                }


            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;


            // The no-data panel works as a retry button: it drops the keyword and reloads the
            // first unfiltered page.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;


            // Clearing the text also fires the watcher; the keyword is emptied first so the watcher
            // makes no request, and this branch does the reload itself.
            case R.id.im_del:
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
     * Keyword of the current query; inside the watcher a local variable of the same name hides it,
     * which is why the field is written as ZHCXActivity.this.code there.
     */
    String code = "";
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String code = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Reloads only when a keyword was active; if code is already empty nothing is
                // sent, and the im_del branch depends on that.
                if (!ZHCXActivity.this.code.isEmpty()) {
                    ZHCXActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    ZHCXActivity.this.code = "";
                    getNetData(ZHCXActivity.this.code, 1, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // Each keystroke sends a new first-page request; requestSeq makes sure only the
                // last one is shown.
                ZHCXActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                ZHCXActivity.this.code = code;
                getNetData(ZHCXActivity.this.code, 1, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The start and end parameters are copies, so the failure paths change the fields instead, and
     * the next load-more then computes the same window again.
     */
    private void getNetData(String code, int start, int end) {

        // Load-more uses the list's own footer indicator, so only first-page loads show the
        // blocking progress dialog.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        // Only title, types and the paging window carry values; the other filter keys are sent
        // empty.
        map.put("title", code);
        map.put("types", "1");
        map.put("zszt", "");
        map.put("zttype", "");
        map.put("tzlx", "");
        map.put("cylx", "");
        map.put("xmmc", "");
        map.put("zsfzr", "");
        map.put("fgld", "");
        map.put("strat", "" + start);
        map.put("end", "" + end);


        // Captured for each call so the callbacks can tell when a newer request has replaced this
        // one.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getQyxmCzzt", map, new GsonResponseHandler<XXXMBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the step taken in onLoadMoreRequested. For example, a failed request
                    // for 11 to 20 returns the window to 1 to 10, so a retry asks for 11 to 20
                    // again.
                    ZHCXActivity.this.start -= 10;
                    ZHCXActivity.this.end -= 10;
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
                    lists.addAll(response.getData());
                    // A first page replaces the adapter data, and an empty first page swaps the
                    // list for the no-data panel.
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
                        // An empty later page tells the adapter there are no more pages; any
                        // non-empty page keeps load-more enabled, even one shorter than ten rows.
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
                    ZHCXActivity.this.start -= 10;
                    ZHCXActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network the window stays as it is and the footer shows failure, so nothing needs
        // rolling back.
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
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword and starts again from the first window.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);

    }
}
