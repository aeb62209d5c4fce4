/*
 * Shows a pull-to-refresh, paged list of records fetched from the list endpoint, optionally
 * filtered by a time range picked in two date dialogs. Every fetch goes through getNetData. The
 * fields start, end and isRefush tell its callback whether to replace the list (refresh, query,
 * reset, or tapping the empty view) or to append a page (load-more). Paging moves ten rows at a
 * time by shifting start and end together, and a failed load-more shifts them back so the same
 * window is requested again. Tapping a row opens one of two detail screens, chosen by the record's
 * sffh value.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseFragment;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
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
 * 用餐申请 主页
 */
public class YCSQFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;


    @BindView(R.id.ll_start)
    LinearLayout ll_start;
    @BindView(R.id.ll_end)
    LinearLayout ll_end;

    @BindView(R.id.timeStart)
    TextView timeStart;
    @BindView(R.id.timeEnd)
    TextView timeEnd;

    @BindView(R.id.tv_cx)
    TextView tv_cx;
    @BindView(R.id.tv_cz)
    TextView tv_cz;


    YCSQAdapter1 mAdapter;
    Context mContext;
    /**
     * Current time-range filter, sent as sqsj; an empty string means no filter. It is kept across
     * refreshes and load-more so that paging stays within the same query.
     */
    String code1 = "";
    /**
     * Shared with the adapter.
     */
    List<YCSQBean1.DataBean> lists = new ArrayList<>();
    /**
     * Row window sent as start and end. The first page is 1 and 10, and each load-more adds 10 to
     * both: 11 and 20, then 21 and 30.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the next reply should replace the list and drive the empty view; false when it is
     * a load-more page to append. It is set before getNetData is called and read only when the
     * reply arrives.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch_oa, container, false);
        // Must run before initView, which dereferences the bound views; until binding they are
        // null.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first load uses the defaults: no filter, rows 1 to 10, and isRefush still true, so
        // the reply fills the list.
        getNetData(code1, start, end);
        return view;
    }

    private void initView() {
        ll_start.setOnClickListener(this);
        ll_end.setOnClickListener(this);
        tv_cx.setOnClickListener(this);
        tv_cz.setOnClickListener(this);

        ll_nodata.setOnClickListener(this);
        // Starts with the list shown and the empty view hidden. Later replies toggle the two as a
        // pair, so only one is visible at a time.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new YCSQAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置加载更多图标
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Appending "" turns any value into text, including null, which becomes "null".
                // Any value other than "0" or "1" matches neither branch, so the tap does nothing.
                String sffh = ((YCSQBean1.DataBean) adapter.getItem(position)).getSffh() + "";
                Intent intent = null;
                if (sffh.equals("0")) {
                    intent = new Intent(mContext, YCSQXQActivity1.class);
                    // The record is passed as a Serializable extra under the key "data".
                    intent.putExtra("data", (YCSQBean1.DataBean) adapter.getItem(position));
                    startActivity(intent);
                } else if (sffh.equals("1")) {
                    intent = new Intent(mContext, YCSQXQActivity1_2.class);
                    intent.putExtra("data", (YCSQBean1.DataBean) adapter.getItem(position));
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * Sends one list query with the filter and the row window as query parameters, then handles
     * the reply according to isRefush. The start and end parameters shadow the fields, which is
     * why the callback uses YCSQFragment1.this to adjust the fields. Only one fetch's mode is
     * tracked: isRefush is read when the reply arrives, not when the request was sent.
     */
    private void getNetData(String query, final int start, final int end) {
        showProgress("正在加载,请稍等...");
        Map<String, String> map = new HashMap<>();
        // lb is sent as an empty string on every request.
        map.put("lb", "");
        map.put("sqsj", query + "");
        map.put("userId", getUserID() + "");
        map.put("start", start + "");
        map.put("end", end + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsq/queryList", map, new GsonResponseHandler<YCSQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On every failure the progress dialog is dismissed and the refresh spinner
                // stopped, whichever kind of fetch failed.
                dismissProgress();
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // A failed load-more undoes the +10 applied in onLoadMoreRequested: 11 and 20
                    // go back to 1 and 10. The next load-more then asks for rows 11 to 20 again
                    // instead of skipping them.
                    YCSQFragment1.this.start = YCSQFragment1.this.start - 10;
                    YCSQFragment1.this.end = YCSQFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onSuccess(int statusCode, YCSQBean1 response) {
                dismissProgress();
                if (response.isSuccess()) {
                    if (isRefush) {
                        // A refresh reply drops the old rows before the new page is added.
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page swaps the list for the empty view, which can be
                        // tapped to reload.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(response.getData());
                        // An empty appended page means there are no more rows, so load-more is
                        // ended. Otherwise the footer resets so the next scroll can load again.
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
                    // Same window rollback as in onFailure, here for an unsuccessful load-more
                    // reply.
                    YCSQFragment1.this.start = YCSQFragment1.this.start - 10;
                    YCSQFragment1.this.end = YCSQFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cx:
                // A query needs both ends of the range. If either is missing, a toast is shown and
                // no request is sent.
                if (TextUtils.isEmpty(timeStart.getText())) {
                    ShowToast.show("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(timeEnd.getText())) {
                    ShowToast.show("请选择结束时间");
                    return;
                }
                // A new query restarts paging at rows 1 to 10 and clears the list before fetching.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // Joins the two picked times with this separator into a single sqsj value.
                code1 = timeStart.getText() + " 到 " + timeEnd.getText();
                getNetData(code1, start, end);
                break;
            case R.id.tv_cz:
                // Reset clears both times, restores the hints and reloads the unfiltered first
                // page.
                timeStart.setText("");
                timeStart.setHint("请选择开始时间");
                timeEnd.setText("");
                timeEnd.setHint("请选择结束时间");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1 = "";
                getNetData(code1, start, end);
                break;
            case R.id.ll_start:
                showDatePickDialog1();
                break;
            case R.id.ll_end:
                showDatePickDialog2();
                break;
            case R.id.ll_nodata:
                // Tapping the empty view reloads the first page with the current filter.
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
        // Without a network, the footer shows a failure and the window is left unchanged, so a
        // later retry asks for the same rows.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advances the window by ten, so 1 and 10 become 11 and 20. A failed or unsuccessful
            // reply undoes this.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current filter but restarts at the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    private void showDatePickDialog1() {
        TimePickerDialog timePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = "";
                        Date date = new Date(millseconds);
                        // Formats to the minute, so the time sent inside sqsj has no seconds.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        text = sdf.format(date);
                        // Picking a start time does not clear or check an end time that was
                        // already chosen.
                        timeStart.setText(text);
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
                .build();
        timePickerDialog.show(getActivity().getSupportFragmentManager(), "ALL");
    }

    private void showDatePickDialog2() {
        TimePickerDialog timePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = "";
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        text = sdf.format(date);
                        // An end time is accepted only when a start time is already set; otherwise
                        // a toast asks for the start and the pick is dropped. The end is not
                        // compared with the start.
                        if (CommentUtils.isNotEmpty(timeStart.getText() + "") == false) {
                            ShowToast.show("请选择开始时间");
                        } else {
                            timeEnd.setText(text);
                        }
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
                .build();
        // Both date dialogs are shown under the same tag "ALL" in the activity's fragment manager.
        timePickerDialog.show(getActivity().getSupportFragmentManager(), "ALL");
    }

}
