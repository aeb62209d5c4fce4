/*
 * Shows a paged, keyword-searchable list from the getFloorList endpoint, ten rows per page, with
 * pull-to-refresh, load-more and a no-data panel that retries on tap. Every reload path resets the
 * window to rows 1–10, sets isRefush and clears lists before it calls getNetData. Those paths are
 * first view creation, typing, the clear button, the no-data tap and pull-to-refresh. Load-more
 * instead moves the window forward by ten. The callbacks read the shared fields start, end,
 * isRefush and code1 when the reply arrives, and drop replies whose keyword no longer matches
 * code1.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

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

public class YQZTFragment3 extends BaseFragment implements View.OnClickListener,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    QYZTAdapter3 mAdapter;
    Context mContext;
    /**
     * Keyword of the current search, where "" means no filter; replies are checked against it so
     * that those for an older keyword are discarded.
     */
    String code1 = "";
    List<YQZTBean3.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent as start and end: 1–10, then 11–20, 21–30 and so on, and a failed page moves
     * both back by 10.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True while the pending request replaces the whole list and false for a load-more page; the
     * callbacks branch on its value at reply time, not at request time.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first load uses the empty keyword, so it asks for rows 1–10 of the unfiltered list.
        getNetData(code1, start, end);
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        //设置刷新监听
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new QYZTAdapter3(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // to the end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, YQLCXQActivity.class);
                // The tapped row's bean is passed to YQLCXQActivity under the "data" extra.
                intent.putExtra("data", (YQZTBean3.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        //文本内容发生改变时重新搜索
        @Override
        public void onTextChanged(CharSequence s, int begin, int before, int count) {
            String strSearch = s.toString();

            // An emptied box reloads only when a keyword was active, so emptying a box that had no
            // keyword does not refetch.
            if (et_input.getText().toString().isEmpty()) {//文本框为空
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                //设置删除按钮不可见
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, start, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                //设置删除按钮可见
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = strSearch;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Requests one page for keyword code and window s..e; code is final so the callbacks can
     * compare it with code1, which may have changed by the time the reply arrives.
     */
    private void getNetData(final String code, int s, int e) {
        showProgress("正在加载,请稍等...");
        Map<String, String> map = new HashMap<>();
        // The "" prefix turns the keyword into the params value, and buildingId is sent empty on
        // every request here.
        map.put("params", "" + code);
        map.put("buildingId", "");
        map.put("start", "" + s);
        map.put("end", "" + e);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/park/getFloorList", map, new GsonResponseHandler<YQZTBean3>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // finishRefresh runs before the keyword check, so the pull indicator stops even
                // for a reply to an outdated search.
                refreshLayout.finishRefresh();
                if (!code.equals(code1)) {
                    return;
                }
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undo the +10 from onLoadMoreRequested so the next attempt asks for the same
                    // page. For example, a failed 11–20 returns the window to 1–10, and the next
                    // load-more asks for 11–20 again.
                    start -= 10;
                    end -= 10;
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onSuccess(int statusCode, YQZTBean3 response) {
                dismissProgress();
                if (!code.equals(code1)) {
                    return;
                }
                if (response.isSuccess()) {
                    if (isRefush) {
                        // A refresh reply replaces everything, so any rows added since the caller
                        // cleared the list are dropped here.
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
                        // Pages are appended; an empty page tells the adapter there is no more to
                        // load, and any other size only ends the loading state.
                        mAdapter.addData(response.getData());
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
                    start -= 10;
                    end -= 10;
                    mAdapter.loadMoreFail();
                }

            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retrying from the no-data panel keeps the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // With the keyword already empty, setText("") fires the watcher, which sends no
                // request, so the reload below is the only one.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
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
        //网络监测
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advance first; both failure paths in getNetData subtract the same 10.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads rows 1–10 and keeps the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
}
