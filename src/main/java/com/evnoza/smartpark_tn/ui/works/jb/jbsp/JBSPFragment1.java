/*
 * Shows a paged, searchable list of JBSQBean1.DataBean rows from getSpList for the current user
 * through JBSPAdapter1. Refresh, search, the delete icon and the no-data view reset the window to
 * 1..10 with isRefush set, so results replace the list. Load-more shifts the window by ten and
 * clears isRefush, so results append. Only the newest request's callbacks touch the list. Tapping
 * a row opens JBSQXQActivity1 with that row's bean.
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQBean1;
import com.evnoza.smartpark_tn.ui.works.jb.jbsq.JBSQXQActivity1;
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

public class JBSPFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    Context mContext;

    /**
     * The current search text, sent as the title parameter. An empty string requests the
     * unfiltered list.
     */
    String code1 = "";
    /**
     * Incremented for each request. A callback whose captured number no longer matches is stale
     * and leaves the list untouched.
     */
    private int requestSeq = 0;
    List<JBSQBean1.DataBean> lists = new ArrayList<>();
    JBSPAdapter1 mAdapter;
    /**
     * The row window sent to the server as strat and end. It starts at 1 and 10, and each
     * load-more moves both by ten, for example to 11 and 20.
     */
    private int start = 1, end = 10;
    /**
     * True when the pending request replaces the list, false when it appends a page. Callbacks
     * read it when the response arrives, not when the request was sent.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, rootview);
        mContext = getActivity();

        initView();
        getNetData(code1, start, end);
        return rootview;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
        mAdapter = new JBSPAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, JBSQXQActivity1.class);
                // This putExtra overload compiles only because DataBean is Serializable or
                // Parcelable. The bean travels under the key "data".
                intent.putExtra("data", (JBSQBean1.DataBean) adapter.getItem(position));
                startActivity(intent);

            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        start = 1;
        end = 10;
        isRefush = true;
        // Pull-to-refresh discards the loaded rows and restarts from the first window.
        lists.clear();
        getNetData(code1, start, end);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int index, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int index, int before, int count) {
            final String content = s.toString();
            // Clearing the box reloads only if a filter was active. When the delete icon has
            // already reset code1 to empty, this branch is skipped, so that click sends a single
            // request.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                }
            } else {
                // Each keystroke that leaves text in the box sends a new first-page request.
                // requestSeq makes sure only the reply to the latest keystroke is shown.
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = content;
                getNetData(code1, start, end);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void getNetData(String title, int start, int end) {
        showProgress("正在加载,请稍等...");
        // The number is captured here and compared in both callbacks. dismissProgress runs before
        // that comparison, so even stale replies close the progress dialog.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("userid", getUserID() + "");
        map.put("title", title + "");
        map.put("strat", start + "");
        map.put("end", end + "");
        // The GET carries userid, title, strat and end. The start and end parameters shadow the
        // fields of the same names, which is why the callbacks qualify them with
        // JBSPFragment1.this.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/over/getSpList", map, new GsonResponseHandler<JBSQBean1>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed first page swaps in the no-data view, which retries when tapped. A
                // failed later page steps the window back by ten, so the next load-more asks for
                // the same rows again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    JBSPFragment1.this.start -= 10;
                    JBSPFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onSuccess(int statusCode, JBSQBean1 bean) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // A reply can reach onSuccess yet carry isSuccess false, and that case is handled
                // the same way as a failure.
                if (bean.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(bean.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(bean.getData());
                        // An empty first page, such as a search with no matches, shows the no-data
                        // view instead of an empty list.
                        if (bean.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(bean.getData());
                        // An empty later page marks the end, so the adapter stops requesting more.
                        // A non-empty page keeps load-more open.
                        if (bean.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    if (isRefush) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        JBSPFragment1.this.start -= 10;
                        JBSPFragment1.this.end -= 10;
                        mAdapter.loadMoreFail();
                    }
                }


            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_del:
                // code1 is cleared before setText, so the text watcher sees no active filter and
                // does not send its own request.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the window stays where it is, and the adapter shows its load-failed
        // state.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Both bounds move together, which keeps each window ten rows wide.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }
}
