/*
 * Shows a paged, searchable list of records and lets the user view, edit or delete each one. Every
 * load goes through getNetData, which posts the keyword in code1 together with the row window
 * start..end. The isRefush flag, set by the caller before the call, decides whether the reply
 * replaces the list or is appended to it. Pull-to-refresh, the no-data panel, the clear button,
 * each keystroke and a raised shared flag on resume all reset the window to 1..10 before
 * reloading, while load-more shifts it by 10. Edit and delete first ask the server for permission,
 * and a successful delete marks other tabs for reload.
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
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own listener for clicks, pull-to-refresh and load-more, so all of these callbacks
 * share the paging fields below.
 */
public class D_MBFragment3 extends BaseFragment implements View.OnClickListener, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MBGZJHTXAdapter3 mAdapter;
    Context mContext;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;

    /**
     * Keyword currently applied to the list, where empty means no filter; the watcher compares
     * against it so that clearing an already-empty search sends no request.
     */
    String code1 = "";
    /**
     * Incremented by each getNetData call; a reply whose captured number no longer matches is
     * dropped, so when several searches are in flight only the latest one updates the list.
     */
    private int requestSeq = 0;
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * Rows loaded so far; it is cleared on every reset and checked for emptiness after a row is
     * removed.
     */
    List<MBGZJHTXBean.DataBean> lists = new ArrayList<MBGZJHTXBean.DataBean>();

    /**
     * Inclusive row window sent to the server, always ten rows wide: 1..10 after a reset, then
     * 11..20, 21..30 and so on as more pages load.
     */
    private int start = 1, end = 10;
    /**
     * True when the next reply should replace the list, false when it should be appended as
     * another page; the reply handlers read it, so it must be set before getNetData is called.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first load uses the empty keyword, so it fetches the unfiltered first page.
        getNetData(code1, start, end);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen raises this shared flag after a change; the fragment reloads from the
        // first page once and then clears the flag so that later resumes do not reload again.
        if (Contants.isRefushTab_MBGZJH3) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);
            Contants.isRefushTab_MBGZJH3 = false;
        }
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        // The adapter starts out on lists; later refreshes hand it the reply's own list through
        // setNewData.
        mAdapter = new MBGZJHTXAdapter3(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling to the end of the list calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_MBGZJHTXCKActivity.class);
                intent.putExtra("data", (MBGZJHTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("jm", "3");
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The left child opens the same detail screen as a row tap; center and right are
                // edit and delete, and both go through the permission check first.
                if (view.getId() == R.id.left) {
                    Intent intent = new Intent(mContext, D_MBGZJHTXCKActivity.class);
                    intent.putExtra("data", (MBGZJHTXBean.DataBean) adapter.getItem(position));
                    intent.putExtra("jm", "3");
                    startActivity(intent);
                } else if (view.getId() == R.id.center) {
                    getPermission("xg", (MBGZJHTXBean.DataBean) adapter.getItem(position), position);
                } else if (view.getId() == R.id.right) {
                    getPermission("sc", (MBGZJHTXBean.DataBean) adapter.getItem(position), position);
                }
            }
        });
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            String code = s.toString();
            // The box is now empty: reload only when a keyword had been applied, then forget that
            // keyword.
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
                // Every keystroke starts a new first-page search with the full text; replies still
                // in flight for older text are discarded by the requestSeq check.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 返回后移除对应条目
        if (resultCode == 10) {
            if (data != null) {
                // The row index comes back in the extra location; the row is removed from both
                // lists, and the no-data panel appears once none remain.
                int location = data.getIntExtra("location", -1);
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
    }

    //删除
    private void delData(final MBGZJHTXBean.DataBean item, final int position) {
        Map<String, String> params = new HashMap<String, String>();
        // The delete request carries only the record ID.
        params.put("id", "" + item.getID());
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan2/delData", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The confirmation dialog is closed whether the request fails or succeeds.
                if (rxDialogSureCancel != null) {
                    rxDialogSureCancel.cancel();
                }
                ShowToast.show("删除失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (rxDialogSureCancel != null) {
                    rxDialogSureCancel.cancel();
                }
                if (response.isSuccess()) {
                    ShowToast.show("删除成功");
                    lists.remove(position);
                    mAdapter.remove(position);
                    if (lists.size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    //刷新列表数据
                    Contants.isRefushTab_MBGZJH1 = true;
                    // Raising this fragment's own flag makes onResume reload it from the first
                    // page the next time the fragment resumes.
                    Contants.isRefushTab_MBGZJH3 = true;
                    Contants.isRefushTab_MBGZJH4 = true;
                } else {
                    ShowToast.show("删除失败");
                }
            }
        });
    }

    //检测权限
    private void getPermission(final String zt, final MBGZJHTXBean.DataBean item, final int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("jxkh", "BDTX");
        params.put("bdType", "2");
        params.put("pType", "1");
        // Permission is checked for the logged-in user, and the reply's success flag is the
        // answer.
        params.put("pid", "" + getUserID());

        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jxkh2/havePermission", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request is reported with the same message as a refused permission.
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    if (zt.equals("xg")) {
                        Intent intent = new Intent(mContext, D_MBGZJHTXXGActivity.class);
                        intent.putExtra("data", item);
                        intent.putExtra("list_location", position);
                        // Uses request code 10 and passes the row position; onActivityResult acts
                        // only on result code 10.
                        startActivityForResult(intent, 10);
                    } else {
                        // ZT is turned into text by concatenation, so only a status that reads
                        // exactly 0 permits deletion; any other status shows a toast instead.
                        String ZT = "" + item.getZT();
                        if (ZT.equals("0")) {
                            // A single dialog is created on first use and reused; its sure
                            // listener is replaced on every show, so confirming deletes the row
                            // that opened it most recently.
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要删除吗?");
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    delData(item, position);
                                }
                            });
                            rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    rxDialogSureCancel.cancel();
                                }
                            });
                            rxDialogSureCancel.show();
                        } else {
                            ShowToast.show("已提交数据不能删除!");
                        }
                    }
                } else {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                }
            }
        });
    }

    private void getNetData(String code, final int start, final int end) {
        showProgress("正在加载,请稍等...");
        // seq captures this call's number for the stale-reply checks in both handlers.
        final int seq = ++requestSeq;
        Map<String, String> values = new HashMap<String, String>();
        // TBR carries the search keyword; start and end are sent as text.
        values.put("TBR", code + "");
        values.put("FZRSH2", "2");
        values.put("EJBMID", "" + getID());//获取二级部门ID
        values.put("YGID", "" + getUserID());//获取登陆人ID
        values.put("start", start + "");
        values.put("end", end + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/workplan2/getList", values, new GsonResponseHandler<MBGZJHTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // Drop replies from calls that a newer getNetData has superseded.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed first page shows the no-data panel, and tapping that panel retries.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A failed extra page rolls the window back by 10, for example from 11..20 to
                    // 1..10, so the next load-more asks for the same page again.
                    D_MBFragment3.this.start = D_MBFragment3.this.start - 10;
                    D_MBFragment3.this.end = D_MBFragment3.this.end - 10;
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
                    // On a refresh, lists is emptied before the new rows are added, while the
                    // adapter receives the reply list itself.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // A first page with zero rows shows the no-data panel instead of the list.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty extra page ends load-more; a page with rows keeps load-more
                        // enabled for the next page.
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
                    D_MBFragment3.this.start = D_MBFragment3.this.start - 10;
                    D_MBFragment3.this.end = D_MBFragment3.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nodata://重新加载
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
        // Without a network, load-more is marked failed without moving the window, so a retry asks
        // for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advance to the next ten rows, for example from 1..10 to 11..20, and mark the reply
            // as an append.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current keyword and reloads from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }
}
