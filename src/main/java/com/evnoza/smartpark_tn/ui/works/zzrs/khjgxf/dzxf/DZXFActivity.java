/*
 * Lists report records with keyword search, pull-to-refresh and paged load-more, and opens a
 * detail screen for a tapped row. Every load goes through getNetData, which sends the search text
 * and a start/end row window. The shared isRefush flag tells the response handler whether to
 * replace the list or append a page. Refresh, search, the clear icon and the no-data view all
 * reset the window to 1..10 before loading, while load-more moves it forward by ten. The keyword
 * is kept in code so refresh and load-more repeat the same query.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf;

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

public class DZXFActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    /**
     * Rows cleared before every first-page load and extended by every
     * successful response.
     */
    List<DZXFBean.DataBean> lists = new ArrayList<>();
    DZXFAdapter mAdapter;
    String userID;
    String menuName;
    /**
     * 1-based window sent to the server: resets go back to 1..10 and each load-more shifts both
     * ends by 10, so the second page asks for 11..20 and the third for 21..30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page load (spinner, replace adapter data, toggle the no-data view); false
     * for a load-more page (append, then finish the footer).
     */
    private boolean isRefush = true;
    private int requestSeq = 0;
    /**
     * Current search keyword; an empty string requests the unfiltered list.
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

    /**
     * Fires on every keystroke, so each non-empty change starts a new first-page request.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String inputStr = s.toString();
            // An emptied field hides the clear icon, restores the hint and, when a keyword was set,
            // reloads the unfiltered first page.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    DZXFActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code = "";
                    getNetData(code, 1, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                // Qualified with the outer class because the callback's own start parameter
                // shadows the field.
                DZXFActivity.this.start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = inputStr;
                getNetData(code, 1, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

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
        mAdapter = new DZXFAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 查看详情
                Intent intent = new Intent(mContext, DZXFXQActivity.class);
                // The row goes as a Serializable extra that DZXFXQActivity reads back under the
                // key "data".
                intent.putExtra("data", (DZXFBean.DataBean) adapter.getItem(position));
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
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // Empty text makes the watcher only hide the icon, so the getNetData call below is
                // the single request.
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

    private void getNetData(String code, int start, int end) {
        // Callers must set isRefush before calling; it picks the spinner here and the branch taken
        // in onSuccess.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("search", code);
        map.put("start", "" + start);
        map.put("end", "" + end);
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/LeadGatherSend/getList", map, new GsonResponseHandler<DZXFBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only a first-page failure swaps in the no-data view; a failed load-more leaves
                // the list on screen.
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
                    DZXFActivity.this.start -= 10;
                    DZXFActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, DZXFBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // A first page replaces the adapter's data instead of appending to it.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0) {  // 无数据
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page ends load-more so the adapter stops asking; otherwise the
                        // footer resets for the next scroll.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {  // 失败
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    DZXFActivity.this.start -= 10;
                    DZXFActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        // Without a network the footer shows its failure state and the window is not advanced, so
        // a retry asks for the same page.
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

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current keyword but restarts from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

}
