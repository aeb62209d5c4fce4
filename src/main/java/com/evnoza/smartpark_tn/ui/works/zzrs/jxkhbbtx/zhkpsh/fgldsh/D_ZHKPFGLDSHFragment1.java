/*
 * Shows a paged list of evaluation records that can be filtered by keyword, and loads only after a
 * permission check. onCreateView wires the views, then getPermission asks the server about the
 * current user; only a successful reply sets hasPermission and loads the first page.
 * Pull-to-refresh, typing, clearing the keyword, tapping the no-data view and onResume with the
 * shared flag each reset the window to 1/10 and reload. Load-more shifts the window by ten and
 * appends. getNetData numbers its requests so that only the newest reply updates the screen.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.fgldsh;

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
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.D_ZHKPTXCKActivity;
import com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx.ZHKPTXAdapter1;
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

/**
 * 综合考评列表，可按关键字查询
 */
public class D_ZHKPFGLDSHFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    ZHKPTXAdapter1 mAdapter;
    /**
     * Current search keyword; empty means no filter. Only the text watcher and the delete button
     * change it.
     */
    String code1 = "";
    /**
     * Bumped once per request in getNetData. A callback whose captured number no longer matches
     * has been superseded and returns early.
     */
    private int requestSeq = 0;
    Context mContext;
    List<ZHKPTXBean.DataBean> lists = new ArrayList<>();
    /**
     * The row window sent as start and end. Both move by 10 per page: 1/10, then 11/20, then
     * 21/30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next reply replaces the list (first page) and false when it appends a
     * load-more page. It decides which UI updates and rollbacks apply.
     */
    private boolean isRefush = true;
    /**
     * Stays false until getPermission gets a successful reply. While it is false, getNetData
     * requests nothing.
     */
    private boolean hasPermission;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v_content = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, v_content);
        mContext = getActivity();
        initView();
        getPermission();
        return v_content;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A static flag shared across screens. It is cleared after the reload is issued, so each
        // time it is set it triggers exactly one reload.
        if (Contants.isRefushTab_ZHKP1) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);
            Contants.isRefushTab_ZHKP1 = false;
        }
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new ZHKPTXAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_ZHKPTXCKActivity.class);
                // The item comes from the adapter's current data, so the detail screen gets
                // exactly the row that was tapped.
                intent.putExtra("data", (ZHKPTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("jm", "1");
                startActivity(intent);
            }
        });
    }

    /**
     * 获取数据
     */
    private void getNetData(String key1, int s, int e) {
        // Without permission, this only toasts and shows the no-data view. Tapping that view comes
        // back here, and hasPermission is set only by getPermission, so the same toast repeats.
        if (!hasPermission) {
            //没有权限
            ShowToast.show(getResources().getString(R.string.has_permission));
            ll_nodata.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }
        showProgress("正在加载,请稍等...");
        // Pre-incremented, so the first request is 1. For example, typing "ab" quickly sends
        // requests 1 and 2; when reply 1 arrives requestSeq is 2, so only reply 2 updates the
        // list.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        // The same keyword goes into both tbr and bbname; with an empty code1 both are empty
        // strings.
        params.put("tbr", "" + key1);
        params.put("bbname", "" + key1);
        params.put("bmid", "" + getfgldIDs2());
        params.put("tjstate", "");
        params.put("sb", "fgldsh");
        params.put("fzrstate", "");
        params.put("start", "" + s);
        params.put("end", "" + e);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp2/getZhkp", params, new GsonResponseHandler<ZHKPTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed first page shows the no-data view, which also acts as a retry button. A
                // failed load-more moves the window back by ten, so a retry asks for the same
                // rows: 11/20 fails, the window returns to 1/10, and the next load-more sends
                // 11/20 again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_ZHKPFGLDSHFragment1.this.start -= 10;
                    D_ZHKPFGLDSHFragment1.this.end -= 10;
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
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page hides the list behind the no-data view. A non-empty
                        // page shows the list again, in case an earlier failure had hidden it.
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
                            // An empty extra page marks paging as finished instead of reporting an
                            // error, so the window is not rolled back.
                            mAdapter.loadMoreEnd(); //没有更多数据
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_ZHKPFGLDSHFragment1.this.start -= 10;
                    D_ZHKPFGLDSHFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reloads the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // code1 is cleared before setText. The watcher then sees empty text with an empty
                // keyword and skips its own reload, which leaves the call below as the only
                // request.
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

    /**
     * 上拉更多操作
     */
    @Override
    public void onLoadMoreRequested() {
        // 网络不可用
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            // The network check comes before the window moves, so a refused load-more leaves start
            // and end unchanged.
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    /**
     * 下拉刷新操作
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String key = charSequence.toString();
            // Any non-empty text starts a new first-page search with the full text on every
            // keystroke. Emptying the field reloads without a filter only if a keyword was active,
            // so clearing an already empty field sends nothing.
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
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = key;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * 获取权限
     */
    private void getPermission() {
        Map<String, String> params = new HashMap<>();
        // All parameters are fixed except pid, which comes from getUserID.
        params.put("jxkh", "FGLD");
        params.put("bdType", "3");
        params.put("pType", "2");
        params.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/havePermission", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                // On a failed reply hasPermission stays false, so later reload paths in getNetData
                // only repeat the toast.
                hasPermission = false;
                ll_nodata.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {

                if (!response.isSuccess()) {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                    hasPermission = false;
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    hasPermission = true;
                    // This is where the first page first loads, using whatever keyword and window
                    // are current when the reply arrives (1/10 and no filter unless changed in the
                    // meantime).
                    getNetData(code1, start, end);
                }
            }
        });
    }


}
