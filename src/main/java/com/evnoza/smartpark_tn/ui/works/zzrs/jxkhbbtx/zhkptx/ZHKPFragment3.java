/*
 * Shows a searchable, paged list of records requested with tjstate 3, with pull-to-refresh,
 * load-more, keyword search and per-row view, edit and delete actions. Every fetch goes through
 * getNetData, which reads the shared start/end window and the isRefush flag set by the caller to
 * decide whether the response replaces or extends the list. A sequence counter makes callbacks
 * from superseded requests do nothing beyond hiding the progress indicator. Edit and delete first
 * ask the server for permission; an edit result of code 10 drops the opened row, and a confirmed
 * delete posts the id and removes the row locally. onResume reloads page one when the static
 * Contants.isRefushTab_ZHKP3 flag is set.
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

public class ZHKPFragment3 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    ZHKPTXAdapter3 mAdapter;
    /**
     * Current search keyword; empty means no filter. It is sent as both tbr and bbname on every
     * fetch.
     */
    String code1 = "";
    /**
     * Incremented by each getNetData call; each callback compares its captured copy with this
     * value so only the newest request updates the list. Typing two characters fires requests 1
     * and 2, and a late reply to 1 is ignored.
     */
    private int requestSeq = 0;
    /**
     * The adapter is created over this list; replacing fetches clear it, every successful page
     * adds its rows, and after a removal its size decides whether the no-data view shows.
     */
    List<ZHKPTXBean.DataBean> lists = new ArrayList<>();
    /**
     * The row last opened on the edit screen; its result drops it wherever it now stands.
     */
    ZHKPTXBean.DataBean openedItem;
    /**
     * Row window sent to the server; pages step by 10, so the first is start 1, end 10 and the
     * next start 11, end 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the pending fetch should replace the list (first page, refresh, search, retry);
     * false for a load-more append. The response callbacks read it, so it must be set before
     * getNetData is called.
     */
    private boolean isRefush = true;
    RxDialogSureCancel rxDialogSureCancel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        // Binding has to happen before initView, which uses the bound views; the first page is
        // then requested with an empty keyword.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        getNetData(code1, start, end);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Static flag checked on each resume; it is reset right after issuing the page-one fetch
        // so the reload happens once per setting.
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
        //adapter
        mAdapter = new ZHKPTXAdapter3(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Attaching load-more to recyclerView makes reaching the list end call
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZHKPTXCKActivity.class);
                intent.putExtra("data", (ZHKPTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("jm", "3");
                startActivity(intent);
            }
        });
        // The left child button opens the same screen as a row tap; center (xg) and right (sc)
        // both go through getPermission first.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.left) {
                    Intent intent = new Intent(mContext, ZHKPTXCKActivity.class);
                    intent.putExtra("data", (ZHKPTXBean.DataBean) adapter.getItem(position));
                    intent.putExtra("jm", "3");
                    startActivity(intent);
                } else if (view.getId() == R.id.center) {
                    getPermission("xg", (ZHKPTXBean.DataBean) adapter.getItem(position), position);
                } else if (view.getId() == R.id.right) {
                    getPermission("sc", (ZHKPTXBean.DataBean) adapter.getItem(position), position);
                }
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is matched by resultCode 10 with non-null data; requestCode is not inspected.
        if (resultCode == 10) {
            if (data != null) {
                // The row is found again by object rather than by the position handed to the edit
                // screen, because the list may have been reloaded meanwhile; indexOf gives -1 if
                // it is gone and the adapter removal is skipped.
                lists.remove(openedItem);
                int position = mAdapter.getData().indexOf(openedItem);
                if (position >= 0) {
                    mAdapter.remove(position);
                }
                // An emptied list swaps the list for the no-data view, which also acts as a
                // tap-to-reload target.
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

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String text = s.toString();
            // Clearing the field refetches only if a keyword was active, so an already empty field
            // sends nothing; any non-empty change searches at once, one request per keystroke.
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
                code1 = text;
                getNetData(code1, start, end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Posts the row id for deletion. The confirm dialog is closed on both outcomes, and only a
     * success response removes the row, by object as in onActivityResult.
     */
    private void delData(ZHKPTXBean.DataBean item) {
        Map<String, String> map = new HashMap<>();
        map.put("id", item.getId() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/zhkp/deleteZhkpById", map, new GsonResponseHandler<BaseBean>() {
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
                if (response.isSuccess()) {
                    ShowToast.show("删除成功");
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
                    // Sets three static refresh flags in Contants; this fragment itself does not
                    // read them.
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
     * 获取网络数据
     */

    private void getNetData(String lx, int start, int end) {
        showProgress("正在加载,请稍等...");
        // The captured seq identifies this request for the staleness checks below.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("tbr", "" + lx);
        map.put("bbname", "" + lx);
        // bmid carries the user id, while the keyword fills both tbr and bbname.
        map.put("bmid", "" + getUserID());
        map.put("tjstate", "3");
        map.put("start", start + "");
        map.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/zhkp/getZhTxkp", map, new GsonResponseHandler<ZHKPTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The progress indicator is dismissed before the staleness check, so even an
                // ignored reply clears it.
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A failed first page shows the no-data view; a failed load-more steps the window
                // back by 10, e.g. 11..20 to 1..10, so the next load-more, which adds 10 again,
                // retries the same page.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    ZHKPFragment3.this.start = ZHKPFragment3.this.start - 10;
                    ZHKPFragment3.this.end = ZHKPFragment3.this.end - 10;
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
                    // A replacing fetch drops the old rows before adding the new ones and hands
                    // the adapter the response data wholesale; an append adds the rows to both
                    // lists.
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
                        mAdapter.addData(response.getData());
                        // An empty page ends load-more so the adapter stops asking; any non-empty
                        // page, even one shorter than 10, allows another request.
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
                    ZHKPFragment3.this.start = ZHKPFragment3.this.start - 10;
                    ZHKPFragment3.this.end = ZHKPFragment3.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_del:
                // code1 is cleared before setText, so the watcher's empty-input branch finds it
                // empty and skips its own fetch; this case then fetches page one itself, giving
                // one request instead of two.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            // Tapping the no-data view retries page one with the current keyword.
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
        // Without network the window is left unchanged and the load-more footer shows failure.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // The window advances before the fetch; the failure paths in getNetData undo this
            // step.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page one, keeping the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * Asks the server whether the user holds the BDTX permission (bdType 3, pType 1) before an
     * edit (zt "xg") or a delete (any other zt); a failed request and a negative answer both show
     * the has_permission string.
     */
    private void getPermission(String zt, ZHKPTXBean.DataBean item, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("jxkh", "BDTX");
        map.put("bdType", "3");
        map.put("pType", "1");
        map.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", map, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (response.isSuccess()) {
                    if (zt.equals("xg")) {
                        // Remembered so onActivityResult can find this row again; the
                        // list_location extra is the position at tap time.
                        openedItem = item;
                        Intent intent = new Intent(mContext, ZHKPTXXGActivity.class);
                        intent.putExtra("data", item);
                        intent.putExtra("list_location", position);
                        startActivityForResult(intent, 10);
                    } else {
                        String type = item.getTjstate() + "";
                        // Only rows whose tjstate is 0 can be deleted; any other state gets a
                        // toast and no dialog.
                        if (!type.equals("0")) {
                            ShowToast.show("已提交数据不能删除!");
                        } else {
                            // One dialog is reused; its sure listener is replaced each time it
                            // opens, so confirming always deletes the row last chosen.
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要删除吗?");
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
                        }
                    }
                } else {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                }
            }
        });
    }
}
