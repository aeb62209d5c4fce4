/*
 * Shows a paged, pull-to-refresh list of uploaded spreadsheet records for one of seven categories
 * chosen by the activityRole extra, and opens a category-specific detail screen when a row is
 * tapped. onCreate reads the extras, and initView maps the role to the gllx query value and wires
 * the views. getNetData then fetches the first window of rows, 1 to 10. Refresh and a tap on the
 * empty-state view reset the window and reload, while load-more shifts it by ten. Each request is
 * tagged with requestSeq, so only the reply to the latest request updates the shared list, the
 * adapter and which view is visible.
 */
package com.evnoza.smartpark_tn.ui.works.sf.cz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.sf.gk.GKXQActivity;
import com.evnoza.smartpark_tn.ui.works.sf.gs.GSXQActivity;
import com.evnoza.smartpark_tn.ui.works.sf.hs.HSXQActivity;
import com.evnoza.smartpark_tn.ui.works.sf.jz.JZXQActivity;
import com.evnoza.smartpark_tn.ui.works.sf.jz.TAXBean;
import com.evnoza.smartpark_tn.ui.works.sf.wh.WHXQActivity;
import com.evnoza.smartpark_tn.ui.works.sf.xd.XDXQActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TAXActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    private Context mContext;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Title text taken from the menuName extra and shown in tv_title.
     */
    private String menuName;
    private AlertDialog dialog;
    /**
     * Category selector from the launching intent, "1" to "7"; it picks both the query value in
     * paramName and the detail screen opened on a tap.
     */
    String activityRole;
    List<TAXBean.DataBean> lists = new ArrayList<TAXBean.DataBean>();
    TAXAdapter mAdapter;
    /**
     * Current request window, sent as start and end; it begins at 1..10, and each load-more moves
     * both bounds by 10, so the second page asks for 11..20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True while the pending request is a first-page load (initial load, refresh or empty-state
     * tap) and false for load-more; the response handlers use it to choose between a full load
     * with empty-state handling and an append with load-more footer status.
     */
    private boolean isRefush = true;
    /**
     * Counter raised on every request; a reply whose captured number differs from it belongs to a
     * superseded request and is ignored.
     */
    private int requestSeq;
    /**
     * Server-side category value sent as gllx, set once in initView from activityRole.
     */
    String paramName;
    /**
     * Sent as the excelname parameter; every reset path sets it back to the empty string.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_search);
        ButterKnife.bind(this);
        mContext = this;
        // activityRole must be present, because initView switches on it and a switch on a null
        // String throws NullPointerException.
        menuName = getIntent().getStringExtra("menuName");
        activityRole = getIntent().getStringExtra("activityRole");
        initView();
        // First-page request; isRefush starts true, so this shows the progress dialog and treats
        // the reply as a full load.
        getNetData(code, start, end);
    }

    private void initView() {
        tv_title.setText(menuName);
        // Maps each role to the category value sent as gllx; for example, role "4" sends czsrqk.
        switch (activityRole) {
            case "1":
                paramName = "jzyxm";
                break;
            case "2":
                paramName = "gkjcbd";
                break;
            case "3":
                paramName = "gsfwqyss";
                break;
            case "4":
                paramName = "czsrqk";
                break;
            case "5":
                paramName = "hskjyss";
                break;
            case "6":
                paramName = "xdlcyyss";
                break;
            case "7":
                paramName = "whcycyyss";
                break;
        }
        // Clicks on these views are routed to onClick.
        rl_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);

        // Starts in the list state; the response handlers swap to ll_nodata when a first-page load
        // fails or returns no rows.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        // The adapter is built on the same list instance that lists.addAll fills.
        mAdapter = new TAXAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Scrolling the RecyclerView to its end makes the adapter call onLoadMoreRequested, and
        // the custom view is shown as the footer while that runs.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Opens the detail screen for the current role and passes the tapped row under "data";
        // role "4" opens TAXXQActivity, which reads the row back with getSerializableExtra.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (activityRole.equals("1")) {
                    Intent intent = new Intent(mContext, JZXQActivity.class);
                    intent.putExtra("data", (TAXBean.DataBean) adapter.getItem(position));
                    startActivity(intent);
                } else if (activityRole.equals("2")) {
                    Intent intent = new Intent(mContext, GKXQActivity.class);
                    intent.putExtra("data", (TAXBean.DataBean) adapter.getItem(position));
                    startActivity(intent);
                } else if (activityRole.equals("3")) {
                    Intent intent = new Intent(mContext, GSXQActivity.class);
                    intent.putExtra("data", (TAXBean.DataBean) adapter.getItem(position));
                    startActivity(intent);
                } else if (activityRole.equals("4")) {
                    Intent intent = new Intent(mContext, TAXXQActivity.class);
                    intent.putExtra("data", (TAXBean.DataBean) adapter.getItem(position));
                    startActivity(intent);
                } else if (activityRole.equals("5")) {
                    Intent intent = new Intent(mContext, HSXQActivity.class);
                    intent.putExtra("data", (TAXBean.DataBean) adapter.getItem(position));
                    startActivity(intent);
                } else if (activityRole.equals("6")) {
                    Intent intent = new Intent(mContext, XDXQActivity.class);
                    intent.putExtra("data", (TAXBean.DataBean) adapter.getItem(position));
                    startActivity(intent);
                } else if (activityRole.equals("7")) {
                    Intent intent = new Intent(mContext, WHXQActivity.class);
                    intent.putExtra("data", (TAXBean.DataBean) adapter.getItem(position));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back: //返回
                finish();
                break;
            // Tapping the empty-state view does the same reset as pull-to-refresh: the window goes
            // back to 1..10, the list is cleared and first-page mode is set.
            case R.id.ll_nodata:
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
     * Builds the query from excelName, the category and the window, and issues a GET whose reply
     * is applied only if no newer request has been made since.
     */
    private void getNetData(String excelName, int start, int end) {
        // A first-page load shows the blocking progress dialog; load-more relies on the adapter
        // footer and only dismisses any dialog still showing.
        if (isRefush) {
            showProgress("");
        } else {
            dismissProgress();
        }
        Map<String, String> map = new HashMap<>();
        map.put("excelname", excelName);
        map.put("gllx", paramName);
        map.put("departid", "");
        // Bounds are sent as strings, e.g. start "11" and end "20" for the second page.
        map.put("start", start + "");
        map.put("end", end + "");
        // Captured per request; if a load-more takes number 3 and a refresh then takes 4, the late
        // reply to 3 is dropped so it cannot append rows into the freshly cleared list.
        final int seq = ++requestSeq;
        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/upload/getUploadExcel", map, new GsonResponseHandler<TAXBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Stale reply: the progress dialog and the list are left to the newer request's
                // handler.
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                refreshLayout.finishRefresh();
                ShowToast.show(error_msg);
                // A failed first-page load replaces the list with the empty-state view, which can
                // be tapped to retry.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the shift made in onLoadMoreRequested so the retry asks for the same
                    // window; 11..20 falls back to 1..10, and the next load-more moves it to
                    // 11..20 again.
                    TAXActivity.this.start -= 10;
                    TAXActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, TAXBean response) {
                if (seq != requestSeq) {
                    return;
                }
                dismissProgress();
                if (response.isSuccess()) {
                    // Rows are added to lists before the adapter is updated.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page shows the empty-state view instead of the list.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page marks the end, so the adapter stops requesting more;
                        // otherwise the footer is reset for the next load-more.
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
                    TAXActivity.this.start -= 10;
                    TAXActivity.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network, the window is left unchanged and the footer shows failure so the user
        // can retry.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowToast.show("当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Both bounds move together, and isRefush is cleared before the request because the
            // handlers read it when the reply arrives.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets paging to the first window and clears the rows before reloading; finishRefresh in
        // the handlers ends the pull indicator.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        code = "";
        getNetData(code, start, end);
    }
}
