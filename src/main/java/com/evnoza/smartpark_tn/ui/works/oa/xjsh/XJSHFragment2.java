/*
 * Builds the list screen from activity_refresh_nosearch_oa, then loads pages of ten through
 * getNetData and shows them with XJSQAdapter1. Paging state lives in start, end and isRefush:
 * reload resets them to the first window 1..10, and a pull, a tap on the empty view and a filter
 * change all go through it, while onLoadMoreRequested moves the window on by ten. A failed
 * load-more moves the window back, so the same page is asked for again. The two date pickers fill
 * text views whose text is joined into code1, the range sent as qjsj.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.ui.works.oa.xjsq.XJSQAdapter1;
import com.evnoza.smartpark_tn.ui.works.oa.xjsq.XJSQBean1;
import com.evnoza.smartpark_tn.ui.works.oa.xjsq.XJSQXQActivity1;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowToast;
import com.evnoza.smartpark_tn.utils.ShowUtil;
import com.evnoza.smartpark_tn.views.CustomLoadMoreView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tab "已审核": leave requests the user has already reviewed (shjg "1"), with the same time-range
 * filter, paging and refresh as XJSHFragment1; a row opens the read-only XJSQXQActivity1.
 */
public class XJSHFragment2 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * View fields are found in onCreateView and used by initView and the request callbacks.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    LinearLayout ll_nodata;
    TextView timeStart;
    TextView timeEnd;
    /**
     * The hosting activity, taken in onCreateView before initView and the first request use it.
     */
    Context mContext;
    /**
     * Time-range filter sent as qjsj; empty means no filter, otherwise onClick sets it to the
     * start text, " 到 ", then the end text.
     */
    String code1 = "";
    /**
     * Collects the rows of every page; item clicks read rows from the adapter, not from this list.
     */
    List<XJSQBean1.DataBean> lists = new ArrayList<>();
    XJSQAdapter1 mAdapter;
    /**
     * start and end bound the current page and are always ten apart: 1..10 first, then 11..20;
     * after two load-mores they are 21 and 30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when a reply replaces the list (first load, pull, reload), false for load-more; both
     * callbacks branch on it.
     */
    private boolean isRefush = true;

    /**
     * initView runs before the first request because the request callbacks use the adapter and
     * refresh layout that it sets up.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch_oa, container, false);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        ll_nodata = (LinearLayout) view.findViewById(R.id.ll_nodata);
        timeStart = (TextView) view.findViewById(R.id.timeStart);
        timeEnd = (TextView) view.findViewById(R.id.timeEnd);
        // ll_start and ll_end open the pickers, tv_cx applies the range and tv_cz clears it;
        // onClick dispatches on the view id.
        view.findViewById(R.id.ll_start).setOnClickListener(this);
        view.findViewById(R.id.ll_end).setOnClickListener(this);
        view.findViewById(R.id.tv_cx).setOnClickListener(this);
        view.findViewById(R.id.tv_cz).setOnClickListener(this);
        mContext = getActivity();
        initView();
        getNetData(code1, start, end);
        return view;
    }

    private void initView() {
        // The list starts visible and the empty view hidden; tapping the empty view retries
        // through reload.
        ll_nodata.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new XJSQAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested as the list nears its
        // end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, XJSQXQActivity1.class);
                // The row goes whole as the data extra, which compiles only because
                // XJSQBean1.DataBean is Serializable or Parcelable.
                intent.putExtra("data", (XJSQBean1.DataBean) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Resets to the first window and clears lists before asking again, so rows from old pages are
     * not mixed in after a pull or a filter change.
     */
    private void reload() {
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * The start and end parameters shadow the fields, so the window sent is the one passed in,
     * while the callbacks reach the fields through XJSHFragment2.this.
     */
    private void getNetData(String code, int start, int end) {
        showProgress("正在加载,请稍等...");
        Map<String, String> map = new HashMap<>();
        // shjg is fixed to "1" for this tab; the other parameters carry the range, the user id
        // from BaseFragment, and the window.
        map.put("shjg", "1");
        map.put("qjsj", "" + code);
        map.put("userId", "" + getUserID());
        map.put("start", "" + start);
        map.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/xjsh/queryList", map, new GsonResponseHandler<XJSQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Every failure hides the progress dialog and stops the refresh spinner, whatever
                // kind of load it was.
                dismissProgress();
                refreshLayout.finishRefresh();
                // A failed first load or refresh shows the empty view, whose tap retries the load.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the advance made in onLoadMoreRequested: a failed 11..20 returns to
                    // 1..10, so the next load-more asks for 11..20 again.
                    XJSHFragment2.this.start -= 10;
                    XJSHFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, XJSQBean1 response) {
                dismissProgress();
                if (response.isSuccess()) {
                    if (isRefush) {
                        // A refresh reply replaces the contents of lists rather than appending to
                        // them.
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // setNewData swaps in this page; a page with zero rows switches to the
                        // empty view instead of the list.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A load-more page is appended; an empty page ends paging with
                        // loadMoreEnd, while any rows, even three, call loadMoreComplete, so the
                        // adapter may request the next window.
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
                    XJSHFragment2.this.start -= 10;
                    XJSHFragment2.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_start:
                showDatePickDialog(timeStart);
                break;
            case R.id.ll_end:
                showDatePickDialog(timeEnd);
                break;
            case R.id.ll_nodata:
                reload();
                break;
            case R.id.tv_cx:
                // Both ends must be chosen before a search; if either is missing, a toast names it
                // and nothing is sent.
                if (TextUtils.isEmpty(timeStart.getText())) {
                    ShowToast.show("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(timeEnd.getText())) {
                    ShowToast.show("请选择结束时间");
                    return;
                }
                // Both parts come from the picker in yyyy-MM-dd HH:mm form, joined by " 到 ".
                code1 = timeStart.getText() + " 到 " + timeEnd.getText();
                reload();
                break;
            case R.id.tv_cz:
                // Clears both texts, restores the hints and drops the filter, then reloads the
                // unfiltered list.
                timeStart.setText("");
                timeStart.setHint("请选择开始时间");
                timeEnd.setText("");
                timeEnd.setHint("请选择结束时间");
                code1 = "";
                reload();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the load-more fails at once and the window is not moved, so a retry
        // asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // The window moves on before the request is sent; a failed reply moves it back.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull starts over from the first page and keeps the current filter.
        reload();
    }

    /**
     * Picks a time as "yyyy-MM-dd HH:mm"; an end time is taken only once a start time is set.
     */
    private void showDatePickDialog(final TextView tv) {
        // Shown through the activity's fragment manager under the tag "ALL", with cyclic wheels
        // from year to minute for Type.ALL.
        new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The check runs only on confirm, so an end chosen before any start is
                        // rejected and the end text stays as it was.
                        if (tv == timeEnd && !CommentUtils.isNotEmpty(timeStart.getText() + "")) {
                            ShowToast.show("请选择开始时间");
                            return;
                        }
                        // A new SimpleDateFormat on each pick formats in the device's default
                        // locale and time zone.
                        tv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millseconds)));
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(true)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build().show(getActivity().getSupportFragmentManager(), "ALL");
    }
}
