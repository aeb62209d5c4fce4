/*
 * Lists staff attendance records fetched page by page from a web API, with an optional keyword
 * filter typed into a search box. onCreateView binds the views, wires the adapter and loads the
 * first page; refresh, search edits, a tap on the empty view and a shared resume flag all reset
 * paging and reload, while load-more moves the window forward. getNetData serves every load and
 * uses isRefush to choose between replacing and appending, and a sequence counter to drop stale
 * replies. Row buttons open a detail screen directly, or pass through a server permission check
 * before opening RYKQXGActivity or confirming deletion.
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
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绩效考核--部办填写--人员考勤填写
 */

public class RYKQFragment3 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    /**
     * Created on the first delete and then reused; its button listeners are replaced each time it
     * is shown.
     */
    RxDialogSureCancel rxDialogSureCancel;
    RYKQTXAdapter3 mAdapter;
    Context mContext;
    /**
     * Keyword sent as the title filter; empty means no filter.
     */
    String code1 = "";
    /**
     * Raised by every getNetData call; a reply is acted on only if the number it captured still
     * equals this value.
     */
    private int requestSeq = 0;
    /**
     * Records loaded so far across pages; also handed to the adapter when it is created.
     */
    List<RYKQBean.DataBean> lists = new ArrayList<>();
    /**
     * Row range sent to the server, moved in steps of ten: the first page asks for 1 to 10, the
     * next load-more for 11 to 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next reply should replace the list (first load, refresh, search), false when
     * load-more should append it; also decides how a failure is shown.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, inflate);
        mContext = getActivity();
        initView();
        getNetData(code1, start, end);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shared static flag; when set, the first page is reloaded and the flag is cleared so
        // later resumes do not refetch.
        if (Contants.isRefushTab_ZHKP3) {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);
            Contants.isRefushTab_ZHKP3 = false;
        }
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new RYKQTXAdapter3(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // A row tap opens RYKQCKActivity with the record and jm set to "1".
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, RYKQCKActivity.class);
                intent.putExtra("jm", "1");
                intent.putExtra("data", (RYKQBean.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The left button acts like a row tap; centre and right first ask the server for
                // permission, "xg" leading to RYKQXGActivity and "sc" to the delete confirmation.
                if (view.getId() == R.id.left) {
                    Intent intent = new Intent(mContext, RYKQCKActivity.class);
                    intent.putExtra("jm", "1");
                    intent.putExtra("data", (RYKQBean.DataBean) adapter.getItem(position));
                    startActivity(intent);
                } else if (view.getId() == R.id.center) {
                    getPermission("xg", (RYKQBean.DataBean) adapter.getItem(position), position);
                } else if (view.getId() == R.id.right) {
                    getPermission("sc", (RYKQBean.DataBean) adapter.getItem(position), position);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 10 is checked, not requestCode; the returned location extra selects the
        // row removed from both the backing list and the adapter, then the empty view is shown if
        // nothing remains.
        if (resultCode == 10 && data != null) {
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

    /*删除*/
    private void delData(RYKQBean.DataBean item, int position) {
        Map<String, String> params = new HashMap<>();
        // ids carries this one record's ID.
        params.put("ids", item.getID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance/del", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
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
                // On success the row is removed locally instead of reloading, and three shared
                // flags are raised for any screen that checks them on resume.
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
                    Contants.isRefushTab_MBGZJH1 = true;
                    Contants.isRefushTab_MBGZJH3 = true;
                    Contants.isRefushTab_MBGZJH4 = true;
                } else {
                    ShowToast.show("删除失败");
                }
            }
        });
    }

    private void getNetData(final String title, final int start, int end) {
        showProgress("正在加载,请稍等...");
        // Captured for this call, so when searches are typed faster than replies arrive, an older
        // reply cannot overwrite the list or move the paging window.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        params.put("title", title + "");
        // zt is sent empty and bgssh fixed at 1; did and uid come from the base fragment.
        params.put("zt", "");
        params.put("bgssh", "1");
        params.put("did", getID() + "");
        params.put("uid", getUserID() + "");
        params.put("start", start + "");
        params.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/staffAttendance/getList", params, new GsonResponseHandler<RYKQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // A stale reply still dismisses the progress dialog but changes nothing else.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                if (RYKQFragment3.this.isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A failed load-more undoes the advance made in onLoadMoreRequested so a retry
                    // asks for the same range; for example, a failure on 21 to 30 returns the
                    // window to 11 to 20.
                    RYKQFragment3.this.start -= 10;
                    RYKQFragment3.this.end -= 10;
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
                    // A refresh reply replaces both the backing list and the adapter data, and an
                    // empty first page switches to the no-data view.
                    if (isRefush) {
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
                        // Only an empty page ends paging; any non-empty page, even a short one,
                        // lets the adapter request another.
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
                    RYKQFragment3.this.start -= 10;
                    RYKQFragment3.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the no-data view retries the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // Clearing the keyword before emptying the field means the watcher sees an empty
                // code1 and skips a second fetch.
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

    private TextWatcher watcher = new TextWatcher() {
        public void afterTextChanged(Editable arg0) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int startPos, int before,
                                  int count) {
            String sb = s.toString();
            // Emptying the field reloads without a filter only if a keyword was active, so an
            // already empty search does not refetch.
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
                // Every keystroke starts a new first-page fetch with the full text; requestSeq
                // makes only the newest reply count.
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = sb;
                getNetData(code1, start, end);
            }
        }
    };

    @Override
    public void onLoadMoreRequested() {
        //检查有无网络
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        } else {
            // Advances one page, for example from 1 to 10 to 11 to 20, and switches to append
            // mode.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from the first page, keeping the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);

    }

    private void getPermission(final String zt, final RYKQBean.DataBean item, final int position) {
        Map<String, String> params = new HashMap<>();
        // Fixed module codes plus the user's id; no record data is sent, so the answer does not
        // depend on which row was tapped.
        params.put("jxkh", "BDTX");
        params.put("bdType", "1");
        params.put("pType", "1");
        params.put("pid", getUserID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A network failure shows the same message as a refusal.
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    if (zt.equals("xg")) {
                        Intent intent = new Intent(mContext, RYKQXGActivity.class);
                        intent.putExtra("data", item);
                        // Row position travels as list_location, and the request code is 10.
                        intent.putExtra("list_location", position);
                        startActivityForResult(intent, 10);
                    } else {
                        // Concatenating with an empty string lets ZT compare as text whatever its
                        // type; only records whose status is 1 may be deleted, others count as
                        // submitted.
                        String status = "" + item.getZT();
                        if (status.equals("1")) {
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要删除吗?");
                            // Set anew each time so the reused dialog deletes the row just chosen;
                            // delData's callbacks close the dialog.
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delData(item, position);
                                }
                            });
                            rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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

}
