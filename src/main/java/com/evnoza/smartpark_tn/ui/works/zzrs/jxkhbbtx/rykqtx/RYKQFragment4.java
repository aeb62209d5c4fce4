/*
 * Shows a searchable, paged list of attendance records fetched from the server, using the keyword,
 * page window and refresh-or-append flag held in fields. The search box, the clear button,
 * pull-to-refresh, the no-data view and onResume each reset the window to 1–10 and call
 * getNetData. Load-more shifts the window by ten and calls getNetData in append mode. getNetData
 * tags each request with a sequence number so that only the newest response touches the list.
 * Tapping a row first asks the server for permission and then opens the detail screen, whose
 * result can remove that row here.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.rykqtx;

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
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.bean.RYKQBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.Contants;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RYKQFragment4 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    Context mContext;
    /**
     * Current search keyword, sent as the "title" parameter; an empty string means no filter.
     */
    String code1 = "";
    /**
     * Incremented by each getNetData call; a response whose captured number no longer matches was
     * overtaken by a newer request and is ignored.
     */
    private int requestSeq = 0;
    RYKQTXAdapter4 mAdapter;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_input)
    EditText et_input;
    /**
     * Rows received so far; after the first successful refresh the adapter holds its own list, and
     * the two are kept in step.
     */
    List<RYKQBean.DataBean> lists = new ArrayList<>();
    /**
     * Window of records sent as start and end, ten per page: the first page is 1–10 and the next
     * is 11–20.
     */
    private int start = 1, end = 10;
    /**
     * True when the next response should replace the list and drive the no-data view; false when
     * it should be appended by load-more.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, v);
        mContext = getActivity();
        initView();
        // The first load runs as a refresh with the empty keyword and window 1–10.
        getNetData(code1, start, end);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the static flag is set, the list reloads from page one on return, and the flag is
        // then cleared so the reload happens once.
        if (Contants.isRefushTab_ZHKP4) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);
            Contants.isRefushTab_ZHKP4 = false;
        }
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // The adapter starts over the same list; a successful refresh later hands it the
        // response's list through setNewData.
        mAdapter = new RYKQTXAdapter4(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // A tap does not open the record directly; it goes through the permission request,
                // which also carries the row position.
                getPermission((RYKQBean.DataBean) adapter.getItem(position), position);
            }
        });

    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String keyword = charSequence.toString();
            // Emptying the box only triggers a reload when a filter was active, so an
            // already-empty box does not refetch.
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
                im_del.setVisibility(View.VISIBLE);
                // Each change to non-empty text restarts from page one with the full text as
                // keyword; earlier in-flight responses are dropped by the sequence check.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = keyword;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked; the "location" extra names the row to drop, and the
        // no-data view is shown when none remain.
        if (resultCode == 10 && data != null) {
            int location = data.getIntExtra("location", -1);
            // The row is removed from both the field list and the adapter's list so the two stay
            // aligned by index.
            lists.remove(location);
            mAdapter.remove(location);
            if (lists.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getNetData(String title, int start, int end) {
        showProgress("正在加载,请稍等...");
        // Captured here so the callbacks can tell whether a newer request has replaced this one.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("title", "" + title);
        // The status and title values go out with every list request; only title and the window
        // change between calls.
        map.put("zt", "1");
        map.put("bgssh", "");
        map.put("did", "" + getID());
        map.put("uid", "" + getUserID());
        map.put("start", "" + start);
        map.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance/getList", map, new GsonResponseHandler<RYKQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The progress dialog is dismissed before the staleness check, so every response
                // hides it, even one that is otherwise ignored.
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the shift made by load-more, for example 11–20 back to 1–10, so the
                    // next attempt asks for the same page again.
                    RYKQFragment4.this.start = RYKQFragment4.this.start - 10;
                    RYKQFragment4.this.end = RYKQFragment4.this.end - 10;
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onSuccess(int statusCode, RYKQBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (isRefush) {
                        // On refresh the old rows are dropped before the new page is added, so the
                        // list holds exactly this page.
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
                        // An empty page ends load-more for good; a non-empty one allows the next
                        // request.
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
                    RYKQFragment4.this.start = RYKQFragment4.this.start - 10;
                    RYKQFragment4.this.end = RYKQFragment4.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // With the keyword already empty, clearing the text fires the watcher, which only
                // hides this button, so the unfiltered reload happens here instead.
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
        // When offline, the load fails without moving the window, so start and end still describe
        // the last page loaded.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // The window moves by one page before the request; for example, 1–10 becomes 11–20.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current keyword and reloads from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * Checks with the server whether the user may open this record, and opens the detail screen
     * only on a successful reply.
     */
    private void getPermission(final RYKQBean.DataBean item, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("jxkh", "BDTX");
        map.put("bdType", "1");
        map.put("pType", "1");
        map.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                // Both a failed call and an unsuccessful reply show the same toast and leave the
                // list unchanged.
                if (!response.isSuccess()) {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                } else {
                    Intent intent = new Intent(mContext, RYKQCKActivity.class);
                    intent.putExtra("data", item);
                    intent.putExtra("jm", "4");
                    intent.putExtra("list_location", position);
                    // The position travels as "list_location"; onActivityResult reacts to result
                    // code 10 rather than to this request code.
                    startActivityForResult(intent, 10);
                }
            }
        });
    }
}
