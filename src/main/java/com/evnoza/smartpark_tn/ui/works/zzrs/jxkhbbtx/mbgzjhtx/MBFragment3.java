/*
 * Shows a paged, keyword-filterable list of work-plan records loaded from the server, with
 * pull-to-refresh, load-more, and view, edit and delete actions on each row. The fields start,
 * end, isRefush and lists form the paging state. Every reset path (first load, refresh, retry,
 * search, clearing the search, a set flag on resume) sets start=1, end=10 and isRefush=true,
 * clears lists, and then calls getNetData. Load-more moves the window forward by 10 and appends.
 * Each request carries a sequence number, so only the newest response updates the screen. Edit and
 * delete first ask the server for permission, and a successful delete sets the shared Contants
 * flags so the tabs reload.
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

public class MBFragment3 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    MBGZJHTXAdapter3 mAdapter;
    /**
     * Current keyword, sent as TBR; an empty string means no filter.
     */
    String code1 = "";
    /**
     * Incremented on every getNetData call; callbacks compare their captured value against it to
     * drop stale responses.
     */
    private int requestSeq = 0;
    Context mContext;
    /**
     * Mirrors the rows on screen; this same list instance is handed to the adapter in initView.
     */
    List<MBGZJHTXBean.DataBean> lists = new ArrayList<>();
    /**
     * Paging window: the first page asks for start=1, end=10, and each load-more adds 10 to both,
     * so the second page asks for 11 and 20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True means the next response replaces the list; false means it is appended as another page.
     */
    private boolean isRefush = true;
    /**
     * Created on the first delete request and reused after that.
     */
    RxDialogSureCancel rxDialogSureCancel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // initView must run before the first request, because the response callbacks use the
        // adapter and the bound views.
        initView();
        getNetData(code1, start, end);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any delete sets this flag. It is cleared after the reload starts, so the reload happens
        // only once per set.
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
        mAdapter = new MBGZJHTXAdapter3(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Ties the adapter's scroll-to-bottom event to onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MBGZJHTXCKActivity.class);
                intent.putExtra("data", (MBGZJHTXBean.DataBean) adapter.getItem(position));
                intent.putExtra("jm", "3");
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's three child buttons are left (view), center (edit, "xg") and right
                // (delete, "sc"); edit and delete both pass through the permission check first.
                if (view.getId() == R.id.left) {
                    Intent intent = new Intent(mContext, MBGZJHTXCKActivity.class);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode 10 is the reply to the edit screen opened with startActivityForResult; the
        // row at "location" is removed and the empty view is shown if nothing is left.
        if (resultCode == 10 && data != null) {
            //更新列表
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

    private void delData(MBGZJHTXBean.DataBean item, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + item.getID());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan/delData", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The confirm dialog is closed on both outcomes, so it never stays open after the
                // request ends.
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
                    // position is the adapter index captured when the delete button was tapped.
                    lists.remove(position);
                    mAdapter.remove(position);
                    if (lists.size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    //通知其他页面更新数据
                    Contants.isRefushTab_MBGZJH1 = true;
                    // This fragment's own flag is set too, so onResume reloads it as well.
                    Contants.isRefushTab_MBGZJH3 = true;
                    Contants.isRefushTab_MBGZJH4 = true;
                } else {
                    ShowToast.show("删除失败");
                }
            }
        });
    }


    private void getNetData(String TBR, int start, int end) {
        // The progress dialog is shown for every request. Both callbacks dismiss it before the
        // staleness check, so a dropped response still closes its dialog.
        showProgress("正在加载,请稍等...");
        // Example: typing fires requests 2 and then 3; if the reply to 2 arrives after 3 was sent,
        // seq 2 != requestSeq 3 and it is ignored.
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        params.put("TBR", "" + TBR);
        // FZRSH2 is fixed at "2"; EJBMID and YGID come from the base fragment's getID and
        // getUserID.
        params.put("FZRSH2", "2");
        params.put("EJBMID", "" + getID());
        params.put("YGID", "" + getUserID());
        params.put("start", "" + start);
        params.put("end", "" + end);
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/workplan/getList", params, new GsonResponseHandler<MBGZJHTXBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A failed load-more rolls the window back, so the retry asks for the same
                    // page: 11/20 returns to 1/10, and the next load-more goes back to 11/20.
                    MBFragment3.this.start -= 10;
                    MBFragment3.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, MBGZJHTXBean response) {
                MBFragment3.this.dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (MBFragment3.this.isRefush) {
                        refreshLayout.finishRefresh();
                        // The adapter gets the response list while lists holds its own copy of the
                        // same rows.
                        MBFragment3.this.mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0) {
                            MBFragment3.this.ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            MBFragment3.this.ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        MBFragment3.this.mAdapter.addData(response.getData());
                        // An empty page during load-more marks the end of the data instead of
                        // showing an error.
                        if (response.getData().size() == 0) {
                            MBFragment3.this.mAdapter.loadMoreEnd();
                        } else {
                            MBFragment3.this.mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    MBFragment3.this.start -= 10;
                    MBFragment3.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the empty view retries from the first page with the current keyword.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, MBFragment3.this.start, MBFragment3.this.end);
                break;
            case R.id.im_del:
                // code1 is cleared before setText(""). The watcher fired by setText then sees an
                // empty code1 and skips its own request, so only the request below runs.
                code1 = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, MBFragment3.this.start, MBFragment3.this.end);
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Connectivity is checked before the window moves, so an offline attempt needs no
        // rollback.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts at the first page with the current keyword.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int startIndex, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String code = s.toString();
            // Empty text hides the clear button and reloads only if a filter was active. Without
            // that check, clearing an already empty box would fire a needless request.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code1.isEmpty()) {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();
                    code1 = "";
                    getNetData(code1, MBFragment3.this.start, MBFragment3.this.end);
                }

            } else {
                // Each non-empty edit starts a new search from the first page. Fast typing can
                // send several requests, and requestSeq keeps only the newest one.
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = code;
                getNetData(code1, MBFragment3.this.start, MBFragment3.this.end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void getPermission(String zt, MBGZJHTXBean.DataBean item, int position) {
        Map<String, String> params = new HashMap<>();
        // The permission query uses fixed parameters plus the current user's id; the row itself is
        // not sent.
        params.put("jxkh", "BDTX");
        params.put("bdType", "2");
        params.put("pType", "1");
        params.put("pid", "" + getUserID());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/jxkh/havePermission", params, new GsonResponseHandler<BaseBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A network failure and a denied permission show the same message.
                ShowToast.show(mContext.getResources().getString(R.string.has_permission));
            }

            @Override
            public void onSuccess(int statusCode, BaseBean response) {
                if (!response.isSuccess()) {
                    ShowToast.show(mContext.getResources().getString(R.string.has_permission));
                } else {
                    if (zt.equals("xg")) {
                        Intent intent = new Intent(mContext, MBGZJHTXXGActivity.class);
                        intent.putExtra("data", item);
                        intent.putExtra("list_location", position);
                        // Request code 10 goes with the resultCode 10 check in onActivityResult.
                        startActivityForResult(intent, 10);
                    } else {
                        // Only rows whose ZT reads "0" can be deleted; any other status is refused
                        // before the dialog opens.
                        if (!(item.getZT() + "").equals("0")) {
                            ShowToast.show("已提交数据不能删除!");
                        } else {
                            if (rxDialogSureCancel == null) {
                                rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            }
                            rxDialogSureCancel.getContentView().setText("确定要删除吗?");
                            // The shared dialog's listeners are replaced on every delete, so
                            // "sure" always deletes the row most recently chosen.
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
                        }
                    }
                }
            }
        });
    }

}
