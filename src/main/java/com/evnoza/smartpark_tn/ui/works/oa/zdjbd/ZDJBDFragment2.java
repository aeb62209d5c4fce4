/*
 * Shows a searchable list of records from a remote endpoint, ten rows per request, inside a
 * pull-to-refresh layout with an empty-state panel. Pull-to-refresh, a tap on the empty panel,
 * clearing the search box and each edit of the search text all reset the window to rows 1 to 10
 * and reload a first page. Scrolling to the end moves the window forward by ten and appends the
 * reply. The fields start, end, isRefush and code1 hold state that these entry points set before
 * calling getNetData, and that its callbacks read. Tapping a row opens a detail screen with that
 * row's record.
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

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

public class ZDJBDFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {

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
     * Current search text, sent as the "params" value. An empty string means no filter.
     */
    String code1 = "";

    /**
     * start and end bound the requested window, counted from 1 and ten rows wide: 1..10 at first,
     * then 11..20 after one load-more.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next reply should replace the list as a first page. False when it should be
     * appended as a further page.
     */
    private boolean isRefush = true;
    /**
     * Incremented by each getNetData call. Each callback compares it with the value it captured.
     */
    private int requestSeq;
    ZDJBDAdapter2 mAdapter;
    List<ZDJBDBean1.DataBean> lists = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first page loads only after initView, because the callbacks use the adapter and
        // layouts that initView prepares.
        getNetData(code1, start, end);
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new ZDJBDAdapter2(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(mContext, ZDJBDXQActivity2.class);
                // The clicked row's record goes to the detail activity as the "data" extra.
                intent.putExtra("data", (ZDJBDBean1.DataBean) adapter.getItem(i));
                startActivity(intent);
            }
        });
    }

    /**
     * Sends one request for rows s to e, with the search text, a fixed sts value and the user id,
     * all as strings. The reply is applied as a first page or an appended page according to
     * isRefush.
     */
    private void getNetData(String code, int s, int e) {
        showProgress("正在加载,请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("params", "" + code);
        params.put("sts", "2");
        params.put("userId", getUserID() + "");
        params.put("start", s + "");
        params.put("end", e + "");
        // Only the reply to the latest request is shown; replies to older ones are ignored.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zdjbd/getApprovalList", params, new GsonResponseHandler<ZDJBDBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                // A failed first page shows the empty panel, and tapping that panel retries.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A failed load-more undoes its forward step so the same window is asked for
                    // again. For example, 21..30 goes back to 11..20, and the next load-more
                    // requests 21..30 again.
                    ZDJBDFragment2.this.start = ZDJBDFragment2.this.start - 10;
                    ZDJBDFragment2.this.end = ZDJBDFragment2.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, ZDJBDBean1 response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                // Every page is also appended to lists, which a first page empties first so its
                // contents track the adapter.
                if (isRefush) {
                    lists.clear();
                }
                lists.addAll(response.getData());
                if (isRefush) {
                    refreshLayout.finishRefresh();
                    // setNewData replaces the adapter contents. An empty first page switches the
                    // view to the empty panel.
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
                    // An empty further page tells the adapter there is nothing more to load. A
                    // page with rows leaves load-more enabled.
                    if (response.getData().size() == 0) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nodata:
                // Retrying from the empty panel reloads the first page with the current search
                // text.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // The watcher is detached while the field is emptied, so only the reload below runs.
                et_input.removeTextChangedListener(watcher);
                et_input.setText("");
                et_input.addTextChangedListener(watcher);
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // Clearing the box also resets code1, so the reload is unfiltered.
                code1 = "";
                getNetData(code1, start, end);
                break;
        }
    }

    /**
     * Every change to the search text restarts from the first page at once, so typing sends one
     * request per keystroke. The sequence check in getNetData keeps only the last reply.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int startPos, int before, int count) {
            String s = charSequence.toString();
            // An emptied field hides the clear icon, restores the hint and reloads unfiltered. Any
            // other text becomes code1 and shows the clear icon.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1, start, end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = s;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void onLoadMoreRequested() {
        // With no network, the load-more is marked failed without moving the window, so a later
        // attempt asks for the same rows.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // Moves both bounds forward by ten, so 1..10 becomes 11..20, and switches to append mode
        // before fetching.
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(code1, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current search text but restarts at rows 1 to 10.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
}
