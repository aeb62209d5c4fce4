/*
 * Shows a paged list of records fetched from a web endpoint with the filter shjg=1, with
 * pull-to-refresh, load-more paging and an optional time range filter. Every load goes through
 * getNetData, which sends the current filter and a start/end row window of 10. The isRefush flag
 * is set by the caller before each request, and the response handler reads it to choose between
 * replacing the list and appending a page. Tapping a row opens one of two detail screens depending
 * on the row's sffh value.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsh;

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
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCSQAdapter1;
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCSQBean1;
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCSQXQActivity1;
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCSQXQActivity1_2;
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

public class YCSHFragment2 extends BaseFragment implements View.OnClickListener , OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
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

    Context mContext;
    YCSQAdapter1 mAdapter;
    /**
     * Time filter sent as sqsj with every request; empty means no range, the query button sets it
     * to "start 到 end" and the reset button empties it again.
     */
    String code1="";
    /**
     * Backing list handed to the adapter; each refresh path clears it before reloading from page
     * one.
     */
    List<YCSQBean1.DataBean> lists=new ArrayList<>();

    /**
     * Row window sent to the server: the first page is 1..10, and each load-more moves both bounds
     * up by 10 (second page 11..20); a failed load-more moves them back down.
     */
    private int start = 1;
    private int end = 10;
    /**
     * 是否刷新，false为加载更多
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch_oa, container, false);
        // Views must be bound before initView, because initView uses every bound field.
        ButterKnife.bind(this, view);
        mContext=getActivity();
        initView();
        // The first page is requested at once with an empty filter, so the list appears before any
        // time range is chosen.
        getNetData(code1,start,end);
        return view;
    }

    private void initView(){
        ll_start.setOnClickListener(this);
        ll_end.setOnClickListener(this);
        tv_cx.setOnClickListener(this);
        tv_cz.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter=new YCSQAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());//设置加载更多
        // Load-more is attached to the RecyclerView, which calls onLoadMoreRequested when the user
        // scrolls near the end.
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adding "" turns the value into text (a null becomes "null"), so only the exact
                // values "0" and "1" open a screen; any other value does nothing.
                String sffh=((YCSQBean1.DataBean) adapter.getItem(position)).getSffh()+"";
                if(sffh.equals("0")){
                    Intent intent=new Intent(mContext, YCSQXQActivity1.class);
                    intent.putExtra("data",(YCSQBean1.DataBean) adapter.getItem(position));
                    startActivity(intent);
                }else if(sffh.equals("1")){
                    Intent intent=new Intent(mContext, YCSQXQActivity1_2.class);
                    intent.putExtra("data",(YCSQBean1.DataBean) adapter.getItem(position));
                    startActivity(intent);
                }

            }
        });
    }

    private void getNetData(String sqsj, int start, int end) {
        showProgress("正在加载,请稍等...");
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("shjg", "1");
        maps.put("sqsj", sqsj+"");
        maps.put("userId",getUserID()+"");
        maps.put("start", start + "");
        maps.put("end", end + "");
        // Request parameters go in the query map; the reply is parsed into YCSQBean1 before
        // onSuccess runs.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsh/queryList", maps, new GsonResponseHandler<YCSQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                // On a failed refresh the no-data panel replaces the list; tapping it retries.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undoes the +10 from onLoadMoreRequested so the next load-more asks for the
                    // same page again, e.g. 21..30 falls back to 11..20.
                    YCSHFragment2.this.start = YCSHFragment2.this.start - 10;
                    YCSHFragment2.this.end = YCSHFragment2.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, YCSQBean1 response) {
                dismissProgress();
                if(response.isSuccess()==true){
                    if (isRefush) {
                        // Only a refresh empties the list; a load-more keeps the rows already
                        // shown.
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());
                        // An empty first page shows the no-data panel instead of an empty list.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        mAdapter.addData(response.getData());
                        // An empty page tells the adapter there is nothing more to load; any rows
                        // keep paging open for the next scroll.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                }else if (isRefush) {
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    YCSHFragment2.this.start = YCSHFragment2.this.start - 10;
                    YCSHFragment2.this.end = YCSHFragment2.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_start:
                showDatePickDialog1();
                break;
            case R.id.ll_end:
                showDatePickDialog2();
                break;
            // Tapping the no-data panel reloads from page one with the current filter.
            case R.id.ll_nodata:
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.tv_cx:
                // Both times are required; the query stops with a toast if either is empty.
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
                // Builds the filter in the form "yyyy-MM-dd HH:mm 到 yyyy-MM-dd HH:mm" from the two
                // text views.
                code1=timeStart.getText()+" 到 "+timeEnd.getText();
                getNetData(code1, start, end);
                break;
            case R.id.tv_cz:
                // Reset clears both times and the filter, then reloads the unfiltered first page.
                timeStart.setText("");
                timeStart.setHint("请选择开始时间");
                timeEnd.setText("");
                timeEnd.setHint("请选择结束时间");
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                code1="";
                getNetData(code1, start, end);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network the load-more fails without moving the window, so a later retry asks for
        // the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Moves the window one page forward, e.g. from 1..10 to 11..20.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh restarts from page one but keeps the current time filter.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    /**
     * 选择开始时间
     */
    private void showDatePickDialog1() {
        // Picks a full date and time with cyclic wheels; the chosen value goes into timeStart.
        TimePickerDialog  mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
                        Date date = new Date(millseconds);
                        // The text keeps minute precision, which is the form the query button puts
                        // into the filter.
                        SimpleDateFormat formatDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String format = formatDateTime.format(date);

                        timeStart.setText(format);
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
        // Shown in the host activity's fragment manager, so getActivity() must not be null when
        // this runs.
        mDialogAll.show(getActivity().getSupportFragmentManager(), "ALL");
    }

    /**
     * 选择结束时间
     */
    private void showDatePickDialog2() {
        // Same picker as the start time, but it fills timeEnd.
        TimePickerDialog  mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat formatDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String format = formatDateTime.format(date);
                        // An end time is accepted only after a start time has been picked;
                        // otherwise a toast is shown and timeEnd stays as it was.
                        if (CommentUtils.isNotEmpty(timeStart.getText() + "")) {
                            timeEnd.setText(format);
                        } else {
                            ShowToast.show("请选择开始时间");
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
        mDialogAll.show(getActivity().getSupportFragmentManager(), "ALL");
    }

}
