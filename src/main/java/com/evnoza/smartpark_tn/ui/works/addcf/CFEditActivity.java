/*
 * Shows a paged, keyword-searchable list of CFBean.DataBean records and lets the user open, edit,
 * add or delete them. Every reload path resets the start/end window to 1–10, sets isRefush, clears
 * lists and calls getNetData. Load-more advances the window by 10 and clears isRefush, so
 * getNetData appends instead of replacing. getNetData tags each request with requestSeq so only
 * the latest response updates the screen. Deletions go through a confirm dialog and delData, which
 * removes the row locally on success.
 */
package com.evnoza.smartpark_tn.ui.works.addcf;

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
import com.evnoza.smartpark_tn.ui.works.ztl.cf.CFBean;
import com.evnoza.smartpark_tn.ui.works.ztl.cf.CFXQActivity;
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

public class CFEditActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
    /**
     * Built in initView; item child clicks, load-more and every data update go through this
     * adapter.
     */
    CFEditAdapter mAdapter;
    /**
     * Shared with mAdapter as its backing list, and also filled by getNetData.
     */
    List<CFBean.DataBean> lists = new ArrayList<>();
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
     * start and end form the row window sent as query parameters; they move together in steps of
     * 10, so the first page is 1–10 and the second 11–20.
     */
    private int start = 1; // 每页起始页
    private int end = 10; // 每页结束页
    /**
     * True for a full reload (progress, replace data, toggle the no-data view), false for a
     * load-more append; getNetData's callbacks read it when the response arrives, not when the
     * request was sent.
     */
    private boolean isRefush = true;
    /**
     * Current search keyword; an empty string asks for the unfiltered list.
     */
    String code = "";
    /**
     * Incremented by every getNetData call; a callback whose captured number no longer matches
     * belongs to a request that a later one has superseded.
     */
    private int requestSeq = 0;
    /**
     * Created on the first delete tap and reused for later ones.
     */
    RxDialogSureCancel rxDialogSureCancel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search_xm);
        ButterKnife.bind(this);

        mContext = this;
        menuName = getIntent().getStringExtra("menuName");
        initView();

        // The first load uses an empty keyword and the 1–10 window.
        getNetData(code, start, end);
    }

    private void initView() {

        tv_title.setText(menuName);

        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        search_time1.setOnClickListener(this);
        im_del.setOnClickListener(this);
        et_input.addTextChangedListener(watcher);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new CFEditAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling to the end of the list calls onLoadMoreRequested on this activity.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child ids come from the clicks registered in CFEditAdapter.convert; the tapped
                // item is passed whole as the "data" extra.
                if (view.getId() == R.id.tv_left) {
                    Intent mIntent = new Intent(mContext, CFXQActivity.class);
                    mIntent.putExtra("data", (CFBean.DataBean) adapter.getItem(position));
                    startActivity(mIntent);
                }
                else if (view.getId() == R.id.tv_right) {
                    // The editor is started for a result, so a result code of 9 or 10 coming back
                    // reloads the list; the row position travels as list_location.
                    Intent mIntent = new Intent(mContext, CFAddActivity2.class);
                    mIntent.putExtra("data", (CFBean.DataBean) adapter.getItem(position));
                    mIntent.putExtra("isEdit", "isEdit");
                    mIntent.putExtra("list_location", position);
                    mIntent.putExtra("isFirst", "isFirst");
                    startActivityForResult(mIntent, 0);
                }else if (view.getId() == R.id.tv_center) {
                    final CFBean.DataBean item = (CFBean.DataBean) adapter.getItem(position);
                    if (rxDialogSureCancel == null) {
                        rxDialogSureCancel = new RxDialogSureCancel(mContext);
                    }
                    rxDialogSureCancel.getContentView().setText("确定要删除吗?");
                    // Because the dialog is reused, the sure listener is replaced on each tap;
                    // without this, confirming would delete the item from the first tap instead of
                    // the current one.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Switches on resultCode, not requestCode, so the add screen (request 9) and the editor
        // (request 0) both trigger a fresh reload when they return 9 or 10; any other result
        // leaves the list as it is.
        switch (resultCode) {

            case 9:
                start = 1; // 每页起始页
                end = 10; // 每页结束页
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);

                break;
            case 10:
                start = 1; // 每页起始页
                end = 10; // 每页结束页
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);

                break;

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Tapping the no-data view retries a full reload with the current keyword.
            case R.id.ll_nodata:
                start = 1; // 每页起始页
                end = 10; // 每页结束页
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            case R.id.search_time1:
                Intent mIntent = new Intent(mContext, CFAddActivity1.class);
                // Request code 9; the list is reloaded only if the add screen returns result 9 or
                // 10.
                startActivityForResult(mIntent, 9);
                break;
            case R.id.im_del:
                // code is cleared before setText, so the text watcher sees an empty field and an
                // empty keyword and skips its own reload; the getNetData below then issues the
                // single request.
                code = "";
                et_input.setText("");
                et_input.setHint("请输入关键字搜索");
                start = 1; // 每页起始页
                end = 10; // 每页结束页
                isRefush = true;
                lists.clear();
                getNetData(code, start, end);
                break;
            default:
                break;
        }
    }

    /**
     * 获取网络请求
     * start 开始获取页
     * end   每页结束
     * code  搜索关键字
     */
    private void getNetData(String code, int start, int end) {
        // Example: typing "a" then "ab" issues seq 1 and 2; if the "a" response arrives last, seq
        // 1 differs from requestSeq 2, and that response is dropped after the progress is hidden.
        final int seq = ++requestSeq;
        if (isRefush) {
            // Only full reloads show a progress; load-more relies on the adapter's footer.
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        // The window is sent as strings; start=11 and end=20 ask for the second page.
        map.put("search", code);
        map.put("start", start + "");
        map.put("end", end + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/factbuilding/infos", map, new GsonResponseHandler<CFBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                refreshLayout.finishRefresh();
                ShowUtil.showToast(mContext, error_msg);
                // A failed reload swaps the list for the no-data view, which a tap retries. A
                // failed load-more undoes the +10 from onLoadMoreRequested, so a retry asks for
                // the same window; for example, a failed request for 21–30 steps back to 11–20.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    CFEditActivity.this.start -= 10;
                    CFEditActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, CFBean response) {

                dismissProgress();
                if (seq != requestSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page shows the no-data view instead of an empty list.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // On load-more both lists and the adapter list get the page, keeping the
                        // two copies aligned.
                        mAdapter.addData(response.getData());
                        // An empty page marks the end, so the footer stops requesting more; a
                        // non-empty page lets the next scroll to the bottom ask again.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    // A response whose isSuccess is false is handled like a network failure, but
                    // without a toast.
                    refreshLayout.finishRefresh();
                    if (isRefush) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        CFEditActivity.this.start -= 10;
                        CFEditActivity.this.end -= 10;
                        mAdapter.loadMoreFail();
                    }
                }
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Without a connection the window is not advanced, so there is nothing to roll back.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // The window advances before the call so that the failure paths can subtract the same
            // 10.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current keyword and restarts at the first window.
        start = 1; // 每页起始页
        end = 10; // 每页结束页
        isRefush = true;
        lists.clear();
        getNetData(code, start, end);
    }

    /**
     * Each edit restarts the search from the first window, so every keystroke issues a request and
     * relies on requestSeq to drop the earlier ones.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This local code shadows the field, hence the CFEditActivity.this qualifiers below.
            String code = s.toString();
            if (et_input.getText().toString().isEmpty()) {
                im_del.setVisibility(View.INVISIBLE);
                et_input.setHint("请输入关键字搜索");
                // Clearing the field reloads only if a keyword was active; this check also keeps
                // im_del's clear from sending a second request.
                if (!CFEditActivity.this.code.isEmpty()) {
                    CFEditActivity.this.start = 1; // 每页起始页
                    CFEditActivity.this.end = 10; // 每页结束页
                    isRefush = true;
                    lists.clear();
                    CFEditActivity.this.code = "";
                    getNetData(CFEditActivity.this.code, CFEditActivity.this.start, CFEditActivity.this.end);
                }
            } else {
                im_del.setVisibility(View.VISIBLE);
                CFEditActivity.this.start = 1; // 每页起始页
                CFEditActivity.this.end = 10; // 每页结束页
                isRefush = true;
                lists.clear();
                CFEditActivity.this.code = code;
                getNetData(CFEditActivity.this.code, CFEditActivity.this.start, CFEditActivity.this.end);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void delData(final CFBean.DataBean item) {
        Map<String, String> map = new HashMap<>();
        map.put("ids", item.getId()+ "");
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/factbuilding/del", map, new GsonResponseHandler<BaseBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The dialog is closed on both outcomes, so it never stays open after the request
                // ends.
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
                    // Removes the tapped row from both lists, if a reload has not already
                    // replaced it.
                    lists.remove(item);
                    // The row is looked up again here because the position captured at tap time
                    // may be stale by the time the response arrives.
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
