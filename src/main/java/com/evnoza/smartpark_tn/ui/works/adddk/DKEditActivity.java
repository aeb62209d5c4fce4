/*
 * Shows a searchable, paged list of DKBean.DataBean records loaded from a web API, with per-row
 * actions to view, edit or delete. The fields start and end hold the page window, isRefush chooses
 * between replacing and appending, and code holds the search keyword. Each reload path resets
 * these fields before it calls getNetData. getNetData numbers each request, so only the latest
 * response changes the screen. Screens started for result trigger a first-page reload when they
 * return result code 9 or 10.
 */
package com.evnoza.smartpark_tn.ui.works.adddk;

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
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKBean;
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKXQActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;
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

public class DKEditActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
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
    private Context mContext;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.im_del)
    ImageView im_del;

    /**
     * Keeps the rows loaded so far alongside the adapter's own data; it is cleared before or on
     * each first-page load and shrunk when a delete succeeds.
     */
    List<DKBean.DataBean> lists = new ArrayList<>();

    DKEditAdapter mAdapter;
    String menuName;
    @BindView(R.id.search_time1)
    TextView search_time1;

    /**
     * The page window sent to the server: the first page is 1 and 10, and each load-more adds 10
     * to both, giving 11 and 20, then 21 and 30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for a first-page load, which shows progress, replaces the adapter data and may show the
     * no-data view. False for a load-more, which appends rows and drives the adapter's footer.
     */
    private boolean isRefush = true;
    /**
     * The current search keyword, sent as the "search" parameter; an empty string means no
     * keyword.
     */
    String code = "";
    /**
     * Incremented for each request; response callbacks compare their captured value with it to
     * drop superseded responses.
     */
    private int requestSeq = 0;
    /**
     * Created on the first delete tap and reused, with new button listeners set on each tap.
     */
    RxDialogSureCancel rxDialogSureCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_xm);
        ButterKnife.bind(this);
        mContext = this;
        // The title text comes from the starting intent's "menuName" extra.
        menuName = getIntent().getStringExtra("menuName");
        initView();
        // The first load uses the field defaults: empty keyword, window 1 to 10, and isRefush
        // true.
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        search_time1.setOnClickListener(this);
        im_del.setOnClickListener(this);

        // Each text change in the search box starts a new first-page search through the watcher.
        et_input.addTextChangedListener(watcher);


        // The list is shown and the no-data view hidden until a response decides otherwise.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
        mAdapter = new DKEditAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //设置布局加载更多
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        /**
         * 子项点击事件
         */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id; the ids are registered per row in
                // DKEditAdapter.convert.
                if (view.getId() == R.id.tv_left) {

                    Intent intent = new Intent(mContext, DKXQActivity.class);
                    intent.putExtra("data", (DKBean.DataBean) adapter.getItem(position));
                    startActivity(intent);

                } else if (view.getId() == R.id.tv_right) {

                    // Opens DKAddActivity2 with the row's bean and list position. The reply is
                    // handled in onActivityResult by result code only, so request code 0 plays no
                    // part.
                    Intent intent = new Intent(mContext, DKAddActivity2.class);
                    intent.putExtra("data", (DKBean.DataBean) adapter.getItem(position));
                    intent.putExtra("isEdit", "isEdit");
                    intent.putExtra("list_location", position);
                    intent.putExtra("isFirst", "isFirst");
                    startActivityForResult(intent, 0);

                } else if (view.getId() == R.id.tv_center) {

                    // The item is captured as final, so the sure button deletes this row even
                    // though the dialog and its buttons are shared across taps.
                    final DKBean.DataBean item = (DKBean.DataBean) adapter.getItem(position);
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
                            // Cancel only closes the dialog; no request is sent.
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
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String searchContent = s.toString();
            // Empty text reloads only when a keyword was active, so clearing an already-empty box
            // sends no request.
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                if (!code.isEmpty()) {
                    DKEditActivity.this.start = 1;
                    DKEditActivity.this.end = 10;
                    DKEditActivity.this.isRefush = true;
                    code = "";
                    getNetData(code, DKEditActivity.this.start, DKEditActivity.this.end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);

                // Each keystroke resets to the first page and sends a request. Typing "ab" sends
                // "a" and then "ab"; if the "a" response arrives last, the sequence check drops
                // it.
                DKEditActivity.this.start = 1;
                DKEditActivity.this.end = 10;
                DKEditActivity.this.isRefush = true;
                code = searchContent;
                getNetData(code, DKEditActivity.this.start, DKEditActivity.this.end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode, not requestCode, so any screen started for result that returns 9
        // or 10 reloads the first page with the current keyword; other codes do nothing.
        switch (resultCode) {
            case 9:
                this.start = 1;
                this.end = 10;
                isRefush = true;
                // lists is cleared before the request, so it is empty while the reload is pending.
                lists.clear();
                getNetData(code, start, end);
                break;
            case 10:
                this.start = 1;
                this.end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping the no-data view retries the first page with the current keyword.
            case R.id.ll_nodata:
                this.start = 1;
                this.end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.im_del:
                // With the keyword already empty, setText("") fires the watcher, which sends no
                // request, so the reload below is the only one.
                code = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                this.start = 1;
                this.end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.search_time1:
                // Request code 9 is not checked on return; the reload depends on the result code
                // the add screen sets.
                startActivityForResult(new Intent(mContext, DKAddActivity1.class), 9);
                break;
        }
    }

    /**
     * The start and end parameters shadow the fields of the same names, so this method sends the
     * values it is given; callbacks change the fields through DKEditActivity.this.
     */
    private void getNetData(String code, int start, int end) {
        // A newer call raises requestSeq, so the callbacks of this request then skip all screen
        // updates except dismissProgress.
        final int seq = ++requestSeq;
        // Only first-page loads show the progress dialog; a load-more relies on the adapter's
        // footer.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> params = new HashMap<>();//请求参数
        params.put("search", code);
        // Numbers are sent as decimal strings, e.g. 11 becomes "11".
        params.put("start", start + "");
        params.put("end", end + "");
        MyOkHttp.get().get(mContext,
                "http://203.0.113.10:4000/webApis/landinfo/infos",
                params,
                new GsonResponseHandler<DKBean>() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Progress is dismissed before the sequence check, so even a superseded
                        // response closes it.
                        dismissProgress();
                        if (seq != requestSeq) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        ShowUtil.showToast(mContext, error_msg);
                        // isRefush is read when the response arrives, not when the request was
                        // sent.
                        if (isRefush) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            // Rolls the window back so the next load-more asks for the same page
                            // again; a failed 21 to 30 returns the fields to 11 to 20, and the
                            // retry advances to 21 to 30.
                            DKEditActivity.this.start -= 10;
                            DKEditActivity.this.end -= 10;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, DKBean response) {
                        dismissProgress();
                        if (seq != requestSeq) {
                            return;
                        }
                        // Success depends on the response's own flag, not only on the HTTP
                        // callback.
                        if (response.isSuccess()) {
                            // lists receives every page and the adapter is filled separately, so
                            // lists is cleared when a refresh response arrives.
                            if (isRefush) {
                                lists.clear();
                            }
                            lists.addAll(response.getData());
                            if (isRefush) {
                                refreshLayout.finishRefresh();
                                mAdapter.setNewData(response.getData());
                                // An empty first page shows the no-data view instead of an empty
                                // list.
                                if (response.getData().size() == 0) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    ll_nodata.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mAdapter.addData(response.getData());
                                // Only an empty page ends paging; any non-empty page, even a short
                                // one, lets the adapter request another.
                                if (response.getData().size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            // A response that is not a success hides the list on refresh and
                            // fails the load-more otherwise.
                            refreshLayout.finishRefresh();
                            if (isRefush) {
                                ll_nodata.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                // Same rollback as in onFailure, so an unsuccessful load-more page
                                // can be requested again.
                                DKEditActivity.this.start -= 10;
                                DKEditActivity.this.end -= 10;
                                mAdapter.loadMoreFail();
                            }
                        }

                    }

                });
    }

    @Override
    public void onLoadMoreRequested() {
        // When offline, the footer fails without moving the window, so a retry asks for the same
        // page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advances the window by one page of 10, e.g. from 1 to 10 to 11 to 20.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the keyword but resets to the first page and clears lists.
        this.start = 1;
        this.end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }


    /**
     * Posts the row's id as "ids", then closes the dialog on any response and reports the outcome
     * in a toast.
     */
    private void delData(final DKBean.DataBean item) {
        Map<String, String> params = new HashMap<>();//请求参数

        // The id is that of the row the user tapped.
        int id = item.getId();

        params.put("ids", id + "");
        MyOkHttp.get().post(mContext,
                "http://203.0.113.10:4000/webApis/landinfo/del",
                params,
                new GsonResponseHandler<BaseBean>() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // The dialog is closed on failure too, so it never stays open after a
                        // request ends.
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
                            // The tapped row is removed from both lists, if a reload has not
                            // already replaced it.
                            lists.remove(item);
                            // The row is found by value in the adapter's data rather than by the
                            // tapped position; indexOf gives -1 when the item is no longer there,
                            // and then nothing is removed.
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
}
