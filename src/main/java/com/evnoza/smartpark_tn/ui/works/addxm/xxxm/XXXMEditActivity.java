/*
 * Shows a paged, keyword-searchable list of project records fetched from a web API, with detail,
 * edit and delete buttons on each row. Every page-1 reload (typing, clearing the box, tapping the
 * empty view, pull-to-refresh, or returning from a child screen with result 9 or 10) resets the
 * window to 1..10, sets isRefush and calls getNetData. Scrolling to the end shifts the window by
 * 10 and calls getNetData with isRefush false. Its callbacks either replace or append adapter
 * data, and reqSeq makes sure only the newest response is applied. Deleting goes through a shared
 * confirm dialog into delData, which removes the row locally once the server confirms.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.xxxm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.base.BaseBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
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
 * The activity is its own click, pull-to-refresh and load-more listener, so initView passes this
 * for all three.
 */
public class XXXMEditActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
    @BindView(R.id.search_time1)
    TextView search_time1;
    private Context mContext;
    String menuName;
    /**
     * Loaded rows: cleared on each page-1 reload, appended to on each successful response, and
     * pruned on delete; bjData reads rows from it by position.
     */
    List<XXXMEditBean.DataBean> lists = new ArrayList<>();
    String userID;
    XXXMEditAdapter mAdapter;
    /**
     * start and end are sent as the strat and end query values and move in steps of 10, for
     * example 1..10, then 11..20, then 21..30.
     */
    private int start = 1;//第一页
    private int end = 10;//结束位置
    /**
     * True for a page-1 load and false for load-more; getNetData and its callbacks read it to
     * choose the progress UI, replace or append, and how to handle failure.
     */
    private boolean isRefush = true;//刷新
    /**
     * Current keyword, sent as title; reset to the empty string whenever the box is cleared or the
     * empty view is tapped.
     */
    String code = "";
    /**
     * Created lazily on first use and then reused; its button listeners are replaced each time it
     * opens.
     */
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * Incremented for each getNetData call; each callback compares its captured copy to this field
     * and returns early if a newer request has been sent since.
     */
    private int reqSeq = 0;//最新请求序号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_xm);
        ButterKnife.bind(this);
        this.mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // First load: page 1 with an empty keyword, and isRefush starts true so the progress
        // dialog shows.
        getNetData(code, start, end);
    }

    private void initView() {
        et_input.addTextChangedListener(watcher);
        // Falls back to an empty string when no user id is stored; sent as userid on every list
        // query.
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");
        tv_title.setText(menuName);
        search_time1.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        // The list starts visible and the empty view hidden until the first response decides which
        // one to show.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new XXXMEditAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // These clicks come from the three row buttons that XXXMEditAdapter.convert registers.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_left) {//详情
                    Intent intent = new Intent(mContext, XXXMEditXQActivity3.class);
                    intent.putExtra("data", (XXXMEditBean.DataBean) adapter.getItem(position));
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_right) {//修改
                    Intent intent = new Intent(mContext, XXXMEditXQActivity2.class);
                    intent.putExtra("data", (XXXMEditBean.DataBean) adapter.getItem(position));
                    intent.putExtra("isEdit", "isEdit");
                    intent.putExtra("list_location", position);
                    intent.putExtra("isFirst", "isFirst");
                    // Request code 0; onActivityResult switches on the result code only, so this
                    // edit screen triggers a reload only if it returns 9 or 10.
                    startActivityForResult(intent, 0);
                } else if (view.getId() == R.id.tv_center) {//删除
                    if (rxDialogSureCancel == null) {
                        rxDialogSureCancel = new RxDialogSureCancel(mContext);
                    }
                    rxDialogSureCancel.getContentView().setText("确定要删除吗?");
                    // The listener captures this row's position; because listeners are replaced on
                    // every open, confirm always deletes the row the dialog was last opened for.
                    rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            delData(position);
                        }
                    });
                    rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rxDialogSureCancel.cancel();
                        }
                    });
                    rxDialogSureCancel.show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode, not requestCode: 9 and 10 both reload page 1 with the current
        // keyword, whichever child returned them. Any other code, including a cancelled result
        // (0), leaves the list unchanged.
        switch (resultCode) {
            case 9:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case 10:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_time1:
                // Request code 9; the list reloads afterwards only if the child sets result 9 or
                // 10.
                startActivityForResult(new Intent(mContext, XXXMEditXQActivity1.class), 9);
                break;
            case R.id.rl_back:
                finish();
                break;
            // Tapping the empty placeholder retries page 1 with the keyword reset to empty.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.im_del:///删除搜索框
                // setText("") already fires the watcher's empty branch, which reloads. The reload
                // below sends a second request and bumps reqSeq, so only its response is applied.
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
        }
    }

    /**
     * Runs on every edit, including a programmatic setText. Each change sends a new page-1 request
     * with no delay, and reqSeq discards the replies that arrive out of date.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            String keyword = s.toString();
            // An empty box hides the clear icon and reloads unfiltered; any other text becomes the
            // new keyword.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
            } else {
                im_del.setVisibility(View.VISIBLE);
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = keyword;
                getNetData(code, start, end);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };

    //获取数据
    private void getNetData(String tile, int start, int end) {
        // The start and end parameters shadow the fields and only build the query; rollback on
        // failure changes the fields through XXXMEditActivity.this. The progress dialog is shown
        // only for page-1 loads, because load-more uses the adapter's footer.
        if (isRefush) {
            showProgress("");//显示进度条
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("title", tile);
        // types and scjd are fixed, and the other filters are sent blank; only title, userid,
        // username and the paging pair vary between calls.
        map.put("types", "1");
        map.put("scjd", "1");
        map.put("userid", "" + userID);
        map.put("tzlx", "");
        map.put("cylx", "");
        map.put("xmmc", "");
        map.put("zsfzr", "");
        map.put("fgld", "");
        map.put("username", "" + getTrueName());
        // The key is spelled strat here.
        map.put("strat", start + "");
        map.put("end", end + "");
        // Captured per call so each callback knows which request it belongs to.
        final int seq = ++reqSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getQyxm", map, new GsonResponseHandler<XXXMEditBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Drops a stale reply. For example, typing two letters sends seq 1 and then seq 2;
                // if seq 1 answers last, it is ignored.
                if (seq != reqSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A page-1 failure swaps in the empty view. A load-more failure rolls the window
                // back, so a retry asks for the same page: a failed 11..20 returns to 1..10, and
                // the next load-more asks for 11..20 again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    XXXMEditActivity.this.start -= 10;
                    XXXMEditActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, XXXMEditBean response) {
                if (seq != reqSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    lists.addAll(response.getData());

                    if (isRefush) {//刷新
                        refreshLayout.finishRefresh();
                        // Replaces the adapter's rows with this page rather than appending.
                        mAdapter.setNewData(response.getData());//重置数据
                        // An empty first page shows the placeholder instead of the list.
                        if (response.getData().size() == 0) {//显示空
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());//添加数据
                        // An empty later page marks the end of loading; any other page lets the
                        // footer request more.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();//完成加载记录
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    XXXMEditActivity.this.start -= 10;
                    XXXMEditActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The network check comes before the window moves, so there is nothing to roll back when
        // offline.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        } else {
            // Example: from 1..10 this asks for 11..20.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        start = 1;//值初始化为第一页
        end = 10;//结束位置
        isRefush = true;//刷新
        // Clearing here, before the request, keeps lists from holding the old pages when the reply
        // is appended.
        lists.clear();
        getNetData(code, start, end);
    }

    private void delData(int position) {
        Map<String, String> map = new HashMap();
        // The id comes from the adapter row at the position captured when the dialog was opened.
        map.put("id", "" + mAdapter.getItem(position).getId());
        map.put("userid", "" + getUserID());
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/qyxm/deleteQyxm", map, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The dialog is closed whether the request fails or succeeds.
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
                    // The item is read from the adapter before mAdapter.remove; in the reverse
                    // order, getItem(position) would return the next row.
                    lists.remove(mAdapter.getItem(position));
                    mAdapter.remove(position);
                } else {
                    ShowToast.show("删除失败");
                }
            }
        });
    }

    //判断标记 1代表修改 其他代表删除
    private void bjData(int position, int zt) {
        Map<String, String> map = new HashMap<>();
        // Reads the row id from lists by position and asks the server who owns that record.
        map.put("id", "" + lists.get(position).getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/qyxm/getUser", map, new GsonResponseHandler<CheckUserBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("权限不足");
            }

            @Override
            public void onSuccess(int statusCode, CheckUserBean response) {
                // Proceeds only when data is present, USERID is non-empty and it equals
                // getUserID(); each other case ends in a permission toast.
                if (response.getData() != null) {
                    if (CommentUtils.isNotEmpty(response.getData().getUSERID())) {
                        // Prefixing with "" turns USERID into a string so equals compares it with
                        // getUserID() as text.
                        if (("" + response.getData().getUSERID()).equals(getUserID())) {//是自己的项目
                            if (zt == 1) {//修改
                                // Same extras and request code 0 as the edit button in initView.
                                Intent intent = new Intent(mContext, XXXMEditXQActivity2.class);
                                intent.putExtra("data", lists.get(position));
                                intent.putExtra("isEdit", "isEdit");
                                intent.putExtra("list_location", position);
                                intent.putExtra("isFirst", "isFirst");
                                startActivityForResult(intent, 0);
                            } else {//删除
                                // Same reusable confirm dialog flow as the delete button in
                                // initView.
                                if (rxDialogSureCancel == null) {
                                    rxDialogSureCancel = new RxDialogSureCancel(mContext);
                                }
                                rxDialogSureCancel.getContentView().setText("确定要删除吗?");
                                rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        delData(position);
                                    }
                                });
                                rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rxDialogSureCancel.cancel();
                                    }
                                });
                                rxDialogSureCancel.show();
                            }
                        } else {
                            ShowToast.show("权限不足，不可修改他人项目!");
                        }
                    } else {
                        ShowToast.show("权限不足");
                    }
                } else {
                    ShowToast.show("权限不足");
                }
            }
        });
    }

}
