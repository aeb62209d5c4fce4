/*
 * Shows project records from a web API in a pull-to-refresh, load-more list filtered by the
 * keyword typed in the search box, and lets the user view, edit or delete each record. Every fetch
 * goes through getNetData, which reads shared state that callers set just before calling: the
 * paging window (start, end), the keyword in code, and the isRefush flag. When isRefush is true
 * the first page replaces the list; when it is false the next page is appended. A sequence counter
 * makes each callback ignore responses that a newer fetch has overtaken. Coming back from the add
 * or edit screens with result code 9 or 10 reloads the first page, and a delete goes to a separate
 * endpoint after a confirmation dialog.
 */
package com.evnoza.smartpark_tn.ui.works.addxm.qqxm;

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
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.CheckUserBean;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditAdapter;
import com.evnoza.smartpark_tn.ui.works.addxm.xxxm.XXXMEditBean;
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

public class QQXMEditActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Starts out backed by lists, but after a refresh setNewData hands it the response's own list,
     * so lists and the adapter's data are kept in step by adding to and removing from both.
     */
    XXXMEditAdapter mAdapter;
    List<XXXMEditBean.DataBean> lists = new ArrayList();
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.im_del)
    ImageView im_del;
    @BindView(R.id.search_time1)
    TextView search_time1;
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
    private Context mContext;
    /**
     * Paging window sent as strat and end: the first page is 1..10, each load-more moves both
     * bounds up by 10 (11..20, then 21..30), and a failed load-more moves them back by 10.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next fetch replaces the list from the first page: it shows the progress
     * dialog, and on failure or empty data it shows the no-data view. False when the fetch appends
     * a page.
     */
    private boolean isRefush = true;
    RxDialogSureCancel rxDialogSureCancel;
    /**
     * Current search keyword, sent as title; an empty string means no keyword filter.
     */
    String code = "";
    /**
     * Raised by every fetch; a callback acts only if its captured number still equals this value.
     */
    private int requestSeq = 0;
    String userID;
    String menuName;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_xm);
        ButterKnife.bind(this);
        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // The first load uses the empty keyword and the 1..10 window.
        getNetData(code, start, end);
    }

    private void initView() {
        et_input.addTextChangedListener(watcher);
        // Falls back to an empty string when no user id was saved; the value is sent with every
        // list request.
        userID = (String) SharedPreferencesUtils.getParam(mContext, "userid", "");
        tv_title.setText(menuName);
        search_time1.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        im_del.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new XXXMEditAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_left) {
                    Intent intent = new Intent(mContext, QQXMEditXQActivity3.class);
                    intent.putExtra("data", (XXXMEditBean.DataBean) adapter.getItem(position));
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_right) {
                    Intent intent = new Intent(mContext, QQXMEditXQActivity2.class);
                    intent.putExtra("data", (XXXMEditBean.DataBean) adapter.getItem(position));
                    intent.putExtra("isEdit", "isEdit");
                    intent.putExtra("list_location", position);
                    intent.putExtra("isFirst", "isFirst");
                    startActivityForResult(intent, 0);
                } else if (view.getId() == R.id.tv_center) {
                    final XXXMEditBean.DataBean item = (XXXMEditBean.DataBean) adapter.getItem(position);
                    // One dialog is created and then reused; its sure listener is replaced on each
                    // open, so it deletes the row that was tapped last.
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
        });
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This local variable shadows the field, so the field is reached through
            // QQXMEditActivity.this.
            String code = s.toString();
            // Every non-empty change starts a new first-page fetch with the whole text. Emptying
            // the box fetches only when a keyword was in effect, so an already unfiltered list is
            // not reloaded.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!QQXMEditActivity.this.code.isEmpty()) {
                    QQXMEditActivity.this.start = 1;
                    end = 10;
                    isRefush = true;
                    QQXMEditActivity.this.code = "";
                    getNetData(QQXMEditActivity.this.code, 1, end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                QQXMEditActivity.this.start = 1;
                end = 10;
                isRefush = true;
                QQXMEditActivity.this.code = code;
                getNetData(QQXMEditActivity.this.code, 1, end);
            }
        }
    };

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode, not requestCode. Codes 9 and 10 both reset paging and reload the
        // first page with the current keyword; any other result leaves the list as it is.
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
            case R.id.im_del:
                // Because code is already empty here, the watcher fired by setText does not fetch,
                // which leaves only the fetch below.
                code = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.ll_nodata:
                // Retries from the first page without a keyword, but leaves any text in the search
                // box unchanged.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code = "";
                getNetData(code, start, end);
                break;
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.search_time1:
                // Opens the add screen with request code 9; a result code of 9 or 10 from it
                // triggers a reload.
                startActivityForResult(new Intent(
                        mContext, QQXMEditXQActivity1.class), 9);
                break;
        }
    }

    private void getNetData(String code, int start, int end) {
        // Captured per request so that the callbacks can tell whether a newer fetch has started
        // since.
        final int seq = ++requestSeq;
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();
        // Sends the keyword as title, fixed types and scjd values, the current user's id and name,
        // empty strings for the remaining filters, and the paging bounds.
        params.put("title", code);
        params.put("types", "1");
        params.put("scjd", "4");
        params.put("userid", userID + "");
        params.put("tzlx", "");
        params.put("cylx", "");
        params.put("xmmc", "");
        params.put("zsfzr", "");
        params.put("fgld", "");
        params.put("username", getTrueName() + "");
        params.put("strat", start + "");
        params.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getQyxm", params, new GsonResponseHandler<XXXMEditBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // The progress dialog is dismissed before this check, so any response closes it,
                // but only the latest response changes the list.
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed first page shows the no-data view. A failed load-more rolls the window
                // back by 10, so the next attempt asks for the same page again.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    QQXMEditActivity.this.start -= 10;
                    QQXMEditActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, XXXMEditBean response) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (isRefush) {
                        // A refresh drops the old rows so that lists holds only this page.
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // The adapter takes the response list itself rather than lists.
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
                        // An empty page ends load-more so the adapter stops asking; otherwise it
                        // is marked ready for the next request.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    // The server answered but reported failure; this is handled like a network
                    // failure, with the same rollback for load-more.
                    refreshLayout.finishRefresh();
                    if (isRefush) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        QQXMEditActivity.this.start -= 10;
                        QQXMEditActivity.this.end -= 10;
                        mAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // When offline, the window is not moved, so a later retry requests the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // The window advances before the request, for example from 1..10 to 11..20.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        start = 1;
        end = 10;
        // A pull-to-refresh keeps the current keyword and starts again from the first page.
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    //删除
    private void delData(final XXXMEditBean.DataBean item) {
        Map<String, String> params = new HashMap<>();
        // The delete request sends the row's id and the current user's id.
        params.put("id", item.getId() + "");
        params.put("userid", getUserID() + "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/qyxm/deleteQyxm", params, new GsonResponseHandler<BaseBean>() {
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
                    // Removes the same item object from both lists. If indexOf returns -1, the row
                    // is no longer shown and the adapter is left untouched.
                    lists.remove(item);
                    int position = mAdapter.getData().indexOf(item);
                    if (position >= 0) {
                        mAdapter.remove(position);
                    }
                } else {
                    ShowToast.show("删除失败");
                }
            }
        });
    }

    //编辑
    private void bjData(final int position, final int zt) {
        // Asks the server for the user recorded on the row at this position in lists. It continues
        // only when that USERID equals the current user's id, then opens the edit screen if zt is
        // 1 and the delete dialog for any other zt. Every other outcome shows a toast instead.
        Map<String, String> params = new HashMap<>();
        params.put("id", lists.get(position).getId() + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/qyxm/getUser", params, new GsonResponseHandler<CheckUserBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ShowToast.show("权限不足");

            }

            @Override
            public void onSuccess(int statusCode, CheckUserBean response) {
                if (response.getData() != null) {
                    if (CommentUtils.isNotEmpty(response.getData().getUSERID())) {
                        if ((response.getData().getUSERID() + "").equals(getUserID())) {
                            if (zt == 1) {
                                Intent intent = new Intent(mContext, QQXMEditXQActivity2.class);
                                intent.putExtra("data", lists.get(position));
                                intent.putExtra("isEdit", "isEdit");
                                intent.putExtra("list_location", position);
                                intent.putExtra("isFirst", "isFirst");
                                startActivityForResult(intent, 0);
                            } else {
                                if (rxDialogSureCancel == null) {
                                    rxDialogSureCancel = new RxDialogSureCancel(mContext);
                                }
                                rxDialogSureCancel.getContentView().setText("确定要删除吗?");
                                rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The row is read from lists again at confirm time, so the
                                        // delete uses whatever is at that position then.
                                        delData(lists.get(position));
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
