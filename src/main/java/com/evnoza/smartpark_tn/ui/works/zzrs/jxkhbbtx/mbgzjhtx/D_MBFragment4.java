/*
 * Shows one tab of a paged list of plan entries fetched by POST, with pull-to-refresh, load-more
 * paging, a keyword box that reloads on each edit, and a permission check before a row's detail
 * screen opens. Every reload path resets start and end to 1 and 10, sets isRefush, clears lists
 * and calls getNetData, while load-more shifts the window by ten with isRefush false. getNetData's
 * callback reads isRefush and the window fields when the reply arrives, and requestSeq lets only
 * the newest request change the list or views. A result from the detail screen removes the opened
 * row.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx;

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
import com.evnoza.smartpark_tn.bean.MBGZJHTXBean;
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

public class D_MBFragment4 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MBGZJHTXAdapter4 mAdapter;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;
    Context mContext;
    /**
     * Keyword sent as TBR, where empty means no filter; the watcher and the clear button change it
     * and every reload reads it.
     */
    String code1 = "";
    /**
     * Raised by each getNetData call; a callback whose captured seq no longer matches is stale and
     * returns right after hiding the progress dialog.
     */
    private int requestSeq = 0;

    /**
     * Rows loaded so far, handed to the adapter at construction; onActivityResult uses its size to
     * choose between the list and the no-data view.
     */
    List<MBGZJHTXBean.DataBean> lists = new ArrayList<>();
    /**
     * Page window sent to the server: 1 and 10 for the first page, then 11 and 20, 21 and 30 as
     * load-more advances; a failed load-more steps both back by ten.
     */
    private int start = 1;
    private int end =10;
    /**
     * True for a first-page load, false for load-more; decides whether a reply replaces or
     * appends, and whether a failure shows the no-data view or rolls the window back.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        // Binding must come before initView and the first request, which use the views; mContext
        // is also set first because getNetData posts with it.
        ButterKnife.bind(this, rootview);
        mContext = getActivity();
        initView();
        getNetData(code1, start, end);
        return rootview;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs once per raise of this shared flag, which is cleared so later resumes do
        // not refetch.
        if (Contants.isRefushTab_MBGZJH4){
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);

            Contants.isRefushTab_MBGZJH4 = false;
        }
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        //设置smartRefreshLayout 刷新监听
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new MBGZJHTXAdapter4(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //加载更多
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Reaching the list end calls onLoadMoreRequested; the footer then reflects
        // loadMoreComplete, loadMoreEnd or loadMoreFail.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only after the permission request succeeds, carrying
                // this row and its position.
                getPermission((MBGZJHTXBean.DataBean) adapter.getItem(position), position);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the result code 10, not the request code; the row index comes back under
        // "location" and is removed from both lists and the adapter.
        if (resultCode == 10 && data != null) {
            int location = data.getIntExtra("location",-1);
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

    /**
     * 分页获取计划列表
     *
     * @param tbr 搜索关键字
     */
    private void getNetData(String tbr, int start, int end) {
        showProgress("正在加载,请稍等...");
        // Captured per call so the callbacks below can tell whether a newer request has started
        // since.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        params.put("TBR", tbr + "");
        // ZT, FZRSH1 and FGLDSH1 are always sent as 0; EJBMID and YGID come from getID and
        // getUserID.
        params.put("ZT", 0 + "");
        params.put("FZRSH1", 0 + "");
        params.put("FGLDSH1", 0 + "");
        params.put("EJBMID", getID() + "");
        params.put("YGID", getUserID() + "");
        params.put("start", start + "");
        params.put("end", end + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan2/getList", params, new GsonResponseHandler<MBGZJHTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // The progress dialog is dismissed before this check so a stale reply still hides
                // it.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed first page shows the no-data view, which is tappable to retry; a failed
                // load-more undoes the +10 from onLoadMoreRequested, e.g. 11 and 20 back to 1 and
                // 10, so the next attempt asks for the same page.
                if (isRefush){
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_MBFragment4.this.start = D_MBFragment4.this.start - 10;
                    D_MBFragment4.this.end = D_MBFragment4.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, MBGZJHTXBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush){
                        refreshLayout.finishRefresh();
                        // setNewData swaps in the reply's rows; an empty reply switches to the
                        // no-data view.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        mAdapter.addData(response.getData());
                        // Only an empty page ends paging; any non-empty page, even one shorter
                        // than ten rows, keeps load-more enabled.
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
                    D_MBFragment4.this.start = D_MBFragment4.this.start - 10;
                    D_MBFragment4.this.end = D_MBFragment4.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata://无数据页面点击刷新数据
                // Retry from the no-data view reloads the first page with the current keyword.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // code1 is cleared before setText, so the watcher sees an empty keyword and sends
                // nothing; the explicit request below is the only reload.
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
        // Without a network the window is left unchanged, so the next scroll to the end asks for
        // the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advances the window before the request, e.g. 1 and 10 become 11 and 20.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    /**
     * 下拉刷新数据
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always returns to the first page and keeps the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * 搜索框
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int startPos, int before, int count) {
            String code = s.toString();
            // The box becoming empty hides the clear button.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");

                // Refetches only when a filter was active, so clearing an already-empty keyword
                // sends no second request.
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

                // Every non-empty edit starts a new first-page search; typing "abc" sends three
                // requests and requestSeq keeps only the reply for "abc".
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    //判断是否有查看权限
    private void getPermission(final MBGZJHTXBean.DataBean item, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("jxkh", "BDTX");
        params.put("bdType", "2");
        params.put("pType", "1");
        // The other parameters are fixed; only pid varies, from getUserID.
        params.put("pid", getUserID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/havePermission", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request and a negative answer show the same string resource.
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) { //有权限
                    Intent intent = new Intent(mContext, D_MBGZJHTXCKActivity.class);
                    // The detail screen receives the row, a fixed "jm" of "4" and the row's
                    // position, and is started with request code 10.
                    intent.putExtra("data", item);
                    intent.putExtra("jm", "4");
                    intent.putExtra("list_location", position);
                    startActivityForResult(intent,10);
                } else {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                }
            }
        });
    }
}
