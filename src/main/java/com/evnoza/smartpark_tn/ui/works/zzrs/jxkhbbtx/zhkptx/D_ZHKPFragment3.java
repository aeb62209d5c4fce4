/*
 * Shows a searchable, paged list of records fetched with tjstate "3", with pull-to-refresh,
 * load-more, a no-data panel and per-row view, edit and delete actions. Every reset path (first
 * show, resume with the shared flag set, pull, tapping the no-data panel, clearing or typing a
 * keyword) sets the window back to 1..10, sets isRefush, clears lists and calls getNetData.
 * Load-more slides the window by ten instead. The reply handler drops any reply that is not from
 * the latest request, then replaces or appends rows. Edit and delete first pass a permission
 * check, and each removes the affected row by its record.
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
import com.evnoza.smartpark_tn.views.dialog.RxDialogSureCancel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class D_ZHKPFragment3 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    Context mContext;
    ZHKPTXAdapter3 mAdapter;

    /*无数据页面*/
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /*刷新页面*/
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /*RecyclerView*/
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /*输入框*/
    @BindView(R.id.et_input)
    EditText et_input;
    /*del*/
    @BindView(R.id.im_del)
    ImageView im_del;

    /**
     * Current search keyword, empty for no filter; it is sent to the server as both tbr and
     * bbname.
     */
    String code1 = "";
    /**
     * Incremented by each getNetData call. A reply is handled only if its captured number still
     * equals this field, so an older search or page cannot overwrite a newer one.
     */
    private int requestSeq = 0;

    /**
     * Rows received so far, kept beside the adapter's own data; its size decides between the list
     * and the no-data panel after a removal.
     */
    List<ZHKPTXBean.DataBean> lists = new ArrayList<ZHKPTXBean.DataBean>();
    /**
     * The row last opened on the edit screen; its result drops it wherever it now stands.
     */
    ZHKPTXBean.DataBean openedItem;

    /**
     * Row window sent as start and end; pages step by ten, so the first page is 1..10 and the
     * second 11..20.
     */
    private int start = 1, end = 10;
    /**
     * True when the pending request replaces the list, false when it appends a page. The reply
     * handler reads it when the reply arrives, not when the request was sent.
     */
    private boolean isRefush = true;

    /**
     * Created on the first delete and then reused; its buttons get new listeners for each item.
     */
    RxDialogSureCancel rxDialogSureCancel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // Loads the first page with an empty keyword as soon as the views are bound.
        getNetData(code1, start, end);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Static flag in Contants that this fragment only reads and clears here; clearing it after
        // starting the reload makes one set flag cause one reload.
        if (Contants.isRefushTab_ZHKP3)
        {
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            getNetData(code1, start, end);
            Contants.isRefushTab_ZHKP3 = false;
        }
    }

    /**
     * description: 设置数据
     */
    private void initView() {
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);
        // Starts with the list shown and the no-data panel hidden until the first reply decides
        // which one stays.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        /*item数据**/
        mAdapter = new ZHKPTXAdapter3(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing the RecyclerView lets the adapter ask for the next page through
        // onLoadMoreRequested when the footer comes into view.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, D_ZHKPTXCKActivity.class);
                intent.putExtra("data", (ZHKPTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("jm", "3");
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //执行查看
                if (view.getId() == R.id.left) {
                    Intent intent = new Intent(mContext, D_ZHKPTXCKActivity.class);
                    intent.putExtra("data", (ZHKPTXBean.DataBean) adapter.getItem(position));
                    intent.putExtra("jm", "3");
                    startActivity(intent);
                }
                //执行修改
                else if (view.getId() == R.id.center) {
                    // Edit and delete go through getPermission first; the position is only passed
                    // on as an extra to the edit screen.
                    getPermission("xg", (ZHKPTXBean.DataBean) adapter.getItem(position), position);
                }
                //执行删除
                else if (view.getId() == R.id.right) {
                    getPermission("sc", (ZHKPTXBean.DataBean) adapter.getItem(position), position);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 10 marks the edited item to drop. It is found by its record, as a search or
        // refresh may have replaced the list since the tap; a row no longer listed drops nothing.
        if (resultCode == 10 && data != null) {
            // If no row has been opened yet, openedItem is null and both removals find nothing.
            // The request code is not checked, so any result with code 10 and data acts on
            // openedItem.
            lists.remove(openedItem);
            int location = mAdapter.getData().indexOf(openedItem);
            if (location >= 0) {
                mAdapter.remove(location);
            }
            // The panel choice follows lists, not the adapter's data.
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
     * description: 删除
     */
    private void delData(final ZHKPTXBean.DataBean item) {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + item.getId());
        // The row is found by its record when the reply arrives, as the list may have been
        // refreshed meanwhile.
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhkp2/deleteZhkpById", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The confirm dialog stays open until the reply arrives, and it is closed whether
                // the delete succeeds or fails.
                if (rxDialogSureCancel != null)
                    rxDialogSureCancel.cancel();
                ShowToast.show("删除失败");
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (rxDialogSureCancel != null)
                    rxDialogSureCancel.cancel();
                if (response.isSuccess()) {
                    ShowToast.show("删除成功");
                    // The record is removed from lists and from the adapter's data separately,
                    // each by the record itself; if the adapter no longer holds it, that step is
                    // skipped.
                    lists.remove(item);
                    int position = mAdapter.getData().indexOf(item);
                    if (position >= 0) {
                        mAdapter.remove(position);
                    }
                    if (lists.size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    //刷新列表
                    Contants.isRefushTab_MBGZJH1 = true;
                    Contants.isRefushTab_MBGZJH3 = true;
                    Contants.isRefushTab_MBGZJH4 = true;
                } else {
                    ShowToast.show("删除失败");
                }
            }
        });
    }

    /**
     * 获取数据
     */
    private void getNetData(String code1, final int start, final int end) {
        // Every reply dismisses the progress, including a stale one that is otherwise ignored.
        showProgress("正在加载,请稍等...");
        // Captured for this call, for example when typing "ab" sends requests 1 and 2: if reply 1
        // arrives after reply 2, it fails the requestSeq check and is dropped.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        // The same keyword goes out under both tbr and bbname; bmid carries the user id, and
        // tjstate is fixed at 3 for this tab.
        map.put("tbr", code1 + "");
        map.put("bbname", code1 + "");
        map.put("bmid", getUserID() + "");
        map.put("tjstate", "3");
        map.put("start", start + "");
        map.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp2/getZhTxkp", map, new GsonResponseHandler<ZHKPTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed load-more keeps the list, steps the window back and fails the footer;
                // only a failed first page shows the no-data view.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Uses the fields, not the start and end parameters, to undo the step made in
                    // onLoadMoreRequested. A failed request for 11..20 puts the window back to
                    // 1..10, so the next try asks for 11..20 again.
                    D_ZHKPFragment3.this.start = D_ZHKPFragment3.this.start - 10;
                    D_ZHKPFragment3.this.end = D_ZHKPFragment3.this.end - 10;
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
                        // The adapter is handed the reply's list, while lists, cleared above,
                        // receives the same rows through addAll.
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
                        // An empty page ends load-more so the footer stops asking; any rows, even
                        // fewer than ten, leave it open for another page.
                        if (response.getData().size() == 0)
                            mAdapter.loadMoreEnd();
                        else
                            mAdapter.loadMoreComplete();
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    D_ZHKPFragment3.this.start = D_ZHKPFragment3.this.start - 10;
                    D_ZHKPFragment3.this.end = D_ZHKPFragment3.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the no-data panel retries page one with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.im_del:
                // code1 is cleared before setText(""), so the watcher's empty-text branch finds no
                // keyword and does not send a second request.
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
        // Without a network the window is not advanced, so the next attempt asks for the same
        // page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // The window moves before the request goes out; onFailure and unsuccessful replies move it
        // back.
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(code1, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull keeps the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * 获取权限
     *
     * @param zt       操作类型
     * @param position 列表位置
     */
    private void getPermission(final String zt, final ZHKPTXBean.DataBean item, final int position) {
        Map<String, String> map = new HashMap<String, String>();
        // Fixed permission query for this form type, with the user id as pid; a failure or an
        // unsuccessful reply only shows the has_permission string.
        map.put("jxkh", "BDTX");
        map.put("bdType", "3");
        map.put("pType", "1");
        map.put("pid", getUserID() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh2/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    // Any zt other than "xg" takes the delete path.
                    if (zt.equals("xg")) {
                        // Remembered so onActivityResult can find this record even if the list
                        // changes meanwhile. The request code is 10, though onActivityResult
                        // checks only the result code.
                        openedItem = item;
                        Intent intent = new Intent(mContext, D_ZHKPTXXGActivity.class);
                        intent.putExtra("data", item);
                        intent.putExtra("list_location", position);
                        startActivityForResult(intent, 10);
                    } else {
                        // Joining with "" turns a numeric or null tjstate into text, so only a
                        // value that prints as "0" can be deleted; anything else shows the
                        // submitted-data message.
                        if (("" + item.getTjstate()).equals("0")) {
                            if (rxDialogSureCancel == null)
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            rxDialogSureCancel.getContentView().setText("确定要删除吗?");
                            // The shared dialog gets new listeners on each use, so Sure deletes
                            // the item from the latest tap; the dialog is closed by delData's
                            // reply, not here.
                            rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delData(item);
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

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int startPos, int before,
                                  int count) {
            // Each change that leaves text starts a fresh page-one search; requestSeq keeps only
            // the reply to the last one.
            String text = sequence.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Reloads only when a keyword was active, so emptying a box that was already
                // searched empty sends nothing.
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
                code1 = text;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
