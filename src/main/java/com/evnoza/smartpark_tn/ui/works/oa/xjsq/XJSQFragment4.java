/*
 * Shows a paged list of records loaded from a remote list endpoint, with pull-to-refresh,
 * load-more and a start/end time filter. Paging is kept in the start and end fields as a ten-row
 * window. isRefush tells the shared response handler in getNetData whether a reply replaces the
 * list or is appended to it. Every reset path (refresh, tapping the no-data view, the query and
 * reset buttons, an OK result from the detail screen) sets the window back to 1..10 and isRefush
 * to true before requesting. Load-more moves the window forward by ten and moves it back if the
 * request fails. code1 holds the current filter text and is sent with every page.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

import android.annotation.SuppressLint;
import android.app.Activity;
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

public class XJSQFragment4 extends BaseFragment implements View.OnClickListener,OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新加载控件
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;//无数据布局
    @BindView(R.id.ll_start)
    LinearLayout ll_start;//开始时间布局
    @BindView(R.id.ll_end)
    LinearLayout ll_end;//结束时间布局
    @BindView(R.id.timeStart)
    TextView timeStart;//开始时间
    @BindView(R.id.timeEnd)
    TextView timeEnd;//结束时间
    @BindView(R.id.tv_cx)
    TextView tv_cx;//查询按钮
    @BindView(R.id.tv_cz)
    TextView tv_cz;//重置按钮
    XJSQAdapter4 mAdapter;
    Context mContext;
    /**
     * Filter text sent as qjsj; empty means no time range, otherwise the query button sets it to
     * the start time, a separator and the end time.
     */
    String code1 = "";
    /**
     * Rows gathered across loaded pages; each reset empties it, and the success handler adds every
     * page to it.
     */
    List<XJSQBean1.DataBean> lists = new ArrayList<>();
    /**
     * Row window bounds sent for the current page: 1..10 first, then 11..20, 21..30 and so on,
     * both bounds always moving together by ten.
     */
    private int start = 1, end = 10;
    /**
     * True when the next reply should replace the list and drive the refresh and no-data views;
     * false while a load-more request is outstanding.
     */
    private boolean isRefush = true;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch_oa,container,false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // initView must run before the first request, because the response handler uses mAdapter
        // and the bound views.
        initView();
        // First load: no filter and the window 1..10.
        getNetData(code1,start,end );
        return view;
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);  //无数据提示
        ll_start.setOnClickListener(this);
        ll_end.setOnClickListener(this);
        tv_cx.setOnClickListener(this);
        tv_cz.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new XJSQAdapter4(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Registering against the RecyclerView makes scrolling to the end call
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped row; request code 100 is the one
                // onActivityResult checks before reloading.
                Intent intent = new Intent(mContext, XJSQXQActivity4.class);
                intent.putExtra("data", (XJSQBean1.DataBean) adapter.getItem(position));
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 clears the filter and reloads the first page, the same
        // reset the reset button does.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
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
        }
    }

    /**
     * Sends one page request; the reply is handled by the value isRefush has when the reply
     * arrives, so callers set it before calling.
     */
    private void getNetData(String query, int s, int e) {
        // The progress dialog is dismissed first in both the success and failure callbacks.
        showProgress("正在加载,请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("lb", "xj");
        map.put("qjsj", query + "");
        map.put("userId", getUserID() + "");
        map.put("start", s + "");
        map.put("end", e + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/xjsq/queryList", map, new GsonResponseHandler<XJSQBean1>() {
            @Override
            public void onSuccess(int statusCode, XJSQBean1 response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // On a refresh the gathered list is emptied before this page is added, so it
                    // then holds only the first page.
                    if (isRefush) {
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // A refresh replaces the adapter contents; an empty first page swaps the
                        // list for the no-data view, which can be tapped to retry.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Load-more appends; an empty page ends loading so the adapter stops
                        // asking, otherwise it is ready for the next page.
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
                    // Undo the advance made in onLoadMoreRequested so a retry asks for the same
                    // page: a failed 11..20 falls back to 1..10, and the next load-more asks for
                    // 11..20 again.
                    XJSQFragment4.this.start -= 10;
                    XJSQFragment4.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                // The refresh indicator is stopped on either path.
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    XJSQFragment4.this.start -= 10;
                    XJSQFragment4.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping the no-data view retries from the first page and keeps the current filter.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.ll_start:
                showDatePickDialog1();
                break;
            case R.id.ll_end:
                showDatePickDialog2();
                break;
            case R.id.tv_cx:

                // Both times must be chosen before a query; if either is empty a prompt is shown
                // and nothing is sent.
                if (TextUtils.isEmpty(timeStart.getText())) {
                    ShowToast.show("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(timeEnd.getText())) {
                    ShowToast.show("请选择结束时间");
                    return;
                }
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // Both picker texts are in yyyy-MM-dd HH:mm form, so the filter reads as the start
                // time, the separator, then the end time.
                code1 = timeStart.getText() + " 到 " + timeEnd.getText();
                getNetData(code1, start, end);
                break;
            // Reset empties both time fields and the filter, then reloads the first page with no
            // filter.
            case R.id.tv_cz:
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
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network the load is failed at once and the window is left as is, so the next
        // attempt asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advance before the request, e.g. 1..10 becomes 11..20; the failure paths in
            // getNetData subtract the ten again.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh restarts at the first page but keeps code1, so an active time filter
        // stays applied.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * Picks a start time to the minute and writes it to timeStart as yyyy-MM-dd HH:mm; the query
     * button reads that text back when it builds the filter.
     */
    private void showDatePickDialog1() {
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
        builder.setCallBack(new OnDateSetListener() {
            @SuppressLint("SetTextI18n")
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                Date date = new Date(millseconds);
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                timeStart.setText(sdf1.format(date));
            }
        }).setCancelStringId("取消").setSureStringId("确定").setTitleStringId("选择时间").setYearText("年")
                .setMonthText("月").setDayText("日").setHourText("时").setMinuteText("分")
                .setCyclic(true).setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg)).setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12);
        // The dialog is shown through the host activity's fragment manager.
        builder.build().show(getActivity().getSupportFragmentManager(), "ALL");
    }

    /**
     * Same picker for the end time, but a choice is kept only when timeStart already has text;
     * otherwise a prompt is shown and timeEnd keeps its old value.
     */
    private void showDatePickDialog2() {
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
        builder.setCallBack(new OnDateSetListener() {
            @SuppressLint("SetTextI18n")
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                Date date = new Date(millseconds);
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String dates = sdf1.format(date);
                if (CommentUtils.isNotEmpty(timeStart.getText() + "")) {
                    timeEnd.setText(dates);
                } else {
                    ShowToast.show("请选择开始时间");
                    return;
                }
            }
        }).setCancelStringId("取消").setSureStringId("确定").setTitleStringId("选择时间").setYearText("年")
                .setMonthText("月").setDayText("日").setHourText("时").setMinuteText("分").setCyclic(true)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg)).setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12);
        builder.build().show(getActivity().getSupportFragmentManager(), "ALL");
    }
}
