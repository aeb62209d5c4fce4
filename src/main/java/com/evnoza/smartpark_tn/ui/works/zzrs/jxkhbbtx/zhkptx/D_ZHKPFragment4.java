/*
 * Shows a searchable, paged list of records fetched from a remote endpoint, with pull-to-refresh,
 * load-more and a tap-through to a detail screen. Every fetch goes through getNetData, which sends
 * the current search text and a start/end row window. Refresh, search, clear and retry reset the
 * window to 1 and 10 and replace the list, while load-more moves it by ten and appends. The field
 * list and the adapter receive the same pages, and a sequence counter lets only the newest request
 * change them. Tapping a row first asks the server for permission, then opens the detail screen,
 * whose result removes that row locally.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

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
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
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

public class D_ZHKPFragment4 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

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
    ZHKPTXAdapter4 mAdapter;
    /**
     * Current search text, where empty means no filter; the watcher compares against it to tell
     * whether a search is active.
     */
    String code1 = "";
    /**
     * Incremented by each getNetData call; a reply whose captured number no longer matches is
     * ignored, so only the latest request updates the screen.
     */
    private int requestSeq = 0;
    /**
     * Rows loaded so far; the adapter starts on this list, and each later page is added to both.
     */
    List<ZHKPTXBean.DataBean> lists = new ArrayList<>();
    /**
     * The row last opened on the detail screen; its result drops it wherever it now stands.
     */
    ZHKPTXBean.DataBean openedItem;
    /**
     * Row window sent with each request, ten rows wide: 1 and 10 for the first page, 11 and 20
     * after one load-more.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the pending request replaces the list, false when it appends a page; replies read
     * it to choose how to update and how to undo.
     */
    private boolean isRefush = true;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this, view);
        mContext = getActivity();

        initView();

        // First load: no search text, first window.
        getNetData(code1, start, end);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared flag is set outside this fragment to request a reload, and it is cleared
        // after one reload so later resumes do not refetch.
        if(Contants.isRefushTab_ZHKP4){
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1,start, end);
            Contants.isRefushTab_ZHKP4=false;
        }
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);

        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);

        mAdapter = new ZHKPTXAdapter4(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        mAdapter.setLoadMoreView(customLoadMoreView);
        // Load-more calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is passed on to the detail screen; the row itself is remembered
                // only if permission is granted.
                getPermission((ZHKPTXBean.DataBean) adapter.getItem(position), position);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Result code 10 means the opened row was handled, so it is dropped locally without a
        // refetch. It is found by its record, as a search or refresh may have replaced the list
        // since the tap; a row no longer listed drops nothing.
        if (resultCode == 10 && null != intent) {
            lists.remove(openedItem);
            int location = mAdapter.getData().indexOf(openedItem);
            if (location >= 0) {
                mAdapter.remove(location);
            }
            // Visibility follows the field list, which receives the same pages as the adapter.
            if (lists.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getNetData(String code, int start, int end) {
        showProgress("正在加载,请稍等...");
        // Each call captures its own number, so callbacks can tell whether a newer request has
        // started. For example, typing two characters fires requests 1 and 2, and if 1 answers
        // last it is dropped. The progress indicator is dismissed either way.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        // The search text fills both tbr and bbname, tjstate is fixed at 1, and bmid carries the
        // user id.
        params.put("tbr", code + "");
        params.put("bbname", code + "");
        params.put("bmid", getUserID() + "");
        params.put("tjstate", 1 + "");
        params.put("start", start + "");
        params.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp2/getZhTxkp", params, new GsonResponseHandler<ZHKPTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                // Because stale replies return above, isRefush still holds the mode of the request
                // answered here.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undo the load-more step so a retry asks for the same window again: a failed
                    // 11–20 rolls back to 1–10, and the next attempt moves to 11–20 once more.
                    D_ZHKPFragment4.this.start = D_ZHKPFragment4.this.start - 10;
                    D_ZHKPFragment4.this.end = D_ZHKPFragment4.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, ZHKPTXBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    // On refresh the list is cleared again before this page is added, so it holds
                    // exactly this page.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // setNewData takes the response list, so the adapter stops reading the
                        // field list used by row removal.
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
                            // An empty page ends load-more so the footer stops asking; a non-empty
                            // one re-arms it.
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
                    D_ZHKPFragment4.this.start = D_ZHKPFragment4.this.start - 10;
                    D_ZHKPFragment4.this.end = D_ZHKPFragment4.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_del:
                // code1 is cleared before the text, so the watcher fired by setText sees no active
                // search and skips its own fetch; this branch then makes the single reload.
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
                // Tapping the empty view retries the current search from the first page.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
        }
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String code = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Empty text refetches only when a search was active, so no reload happens when
                // the list is already unfiltered.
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
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onLoadMoreRequested() {
        // When offline, the window is left where it is and the footer shows a failure so the user
        // can retry.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        }else {
            // Move the window by one page: 1–10 becomes 11–20.
            start = start + 10;
            end = end + 10;
            isRefush = false;

            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads the current search from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();

        getNetData(code1, start, end);
    }

    /**
     * Asks the server whether the user may open the form. Only a successful answer records the row
     * and opens the detail screen with request code 10. A network failure or a refusal shows the
     * same permission message.
     */
    private void getPermission(final ZHKPTXBean.DataBean item, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("jxkh", "BDTX");
        params.put("bdType", "3");
        params.put("pType", "1");
        params.put("pid", ""+getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/havePermission", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if(response.isSuccess()){
                    // The row is recorded here rather than on tap, so onActivityResult removes
                    // only a row that was actually opened.
                    openedItem = item;
                    Intent intent = new Intent(mContext, D_ZHKPTXCKActivity.class);
                    intent.putExtra("data", item);
                    intent.putExtra("jm", "4");
                    intent.putExtra("list_location", position);
                    startActivityForResult(intent, 10);
                }else {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                }
            }
        });
    }

}
