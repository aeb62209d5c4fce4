/*
 * Shows a paged list of records fetched from a remote query endpoint, optionally filtered by a
 * start and end time chosen in two date pickers. Pull-to-refresh, the query and reset buttons,
 * tapping the no-data view and returning from the detail screen all restart at the first window of
 * ten rows, while scrolling to the end asks for the next ten. The fields start, end, isRefush and
 * code1 are shared between these entry points and one response callback, which reads isRefush to
 * decide whether a reply replaces the list or is appended to it. A second query over rows 1 to
 * 1000 with the same filter shows or hides a badge on the host activity.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsh;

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
import com.evnoza.smartpark_tn.ui.works.oa.xjsq.XJSQAdapter1;
import com.evnoza.smartpark_tn.ui.works.oa.xjsq.XJSQBean1;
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
 * The fragment is its own click, refresh and load-more listener, so each of those callbacks is
 * wired to it in initView.
 */
public class XJSHFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Context mContext;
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

    /**
     * Filter text sent as the qjsj parameter. It starts empty, is built by the query button, and
     * is emptied again by the reset button and by an OK result from the detail screen.
     */
    String code1="";
    /**
     * Mirrors the rows loaded so far: it is cleared on every first-page request and appended to on
     * each successful page, while the adapter is fed the response pages directly.
     */
    List<XJSQBean1.DataBean> lists = new ArrayList<>();
    XJSQAdapter1 mAdapter;
    /**
     * Row window sent to the server, starting at 1. Each load-more moves both bounds by 10 (1–10,
     * then 11–20), and a failed load-more moves them back so the retry asks for the same rows.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True for first-page requests and false for load-more; the response callback uses it to
     * choose between replacing and appending, and between showing the no-data view and failing the
     * load-more footer.
     */
    private boolean isRefush = true;

    /**
     * Views must be bound before initView touches them, and the first page is requested at once
     * with the empty filter.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //加载xml布局
        View view = inflater.inflate(R.layout.activity_refresh_nosearch_oa, container, false);

        //把当前类与layout文件绑定 （如果要使用ButterKnife 控件绑定、 OnClick方法绑定）
        ButterKnife.bind(this, view);


        //初始化Context
        mContext = getActivity();
        //初始化控件
        initView();

        //获取数据
        getNetData(code1, start, end);

        return view;
    }

    private void initView() {
        ll_start.setOnClickListener(this);
        ll_end.setOnClickListener(this);
        tv_cx.setOnClickListener(this);
        tv_cz.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        // Starts with the list visible; the response callback swaps to ll_nodata when a first page
        // fails or comes back empty.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new XJSQAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Attaching the listener to recyclerView makes reaching the end of the list call
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row goes to the detail screen under the key "data"; request code 100
                // is what onActivityResult checks before reloading.
                Intent intent = new Intent(mContext, XJSHXQActivity1.class);
                intent.putExtra("data", (XJSQBean1.DataBean) adapter.getItem(position));
                startActivityForResult(intent,100);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 triggers a full reset: both time fields and the filter
        // are cleared, the window returns to 1–10, and the list and badge are reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            timeStart.setText("");
            timeStart.setHint("请选择开始时间");
            timeEnd.setText("");
            timeEnd.setHint("请选择结束时间");
            //页码从1开始
            start = 1;
            end = 10;
            isRefush = true;
            lists.clear();
            code1 = "";
            getNetData(code1, start, end);
            getMsgNum();
        }
    }
    //获取数据
    private void getNetData(String code, int start, int end) {
        // Progress is shown for every page request and is dismissed first in both callbacks.
        showProgress("正在加载,请稍等...");

        Map<String, String> map = new HashMap<>();
        map.put("shjg", "");

        // Values are concatenated with an empty string, so a null code or user id is sent as the
        // text "null" rather than throwing.
        map.put("qjsj", ""+code);
        map.put("userId", "" + getUserID());
        map.put("start", ""+start);
        map.put("end", ""+end);
        // The same endpoint also serves the badge query in getMsgNum; shjg is sent empty in both.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/xjsh/queryList", map, new GsonResponseHandler<XJSQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                // Any failure of a first-page request replaces the list with the tappable no-data
                // view, and tapping it retries.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // The method's start and end parameters shadow the fields, so the window is
                    // stepped back through XJSHFragment1.this; with start 11 and end 20 it returns
                    // to 1 and 10, and the next load-more asks for 11–20 again.
                    XJSHFragment1.this.start -= 10;
                    XJSHFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, XJSQBean1 response) {
                dismissProgress();
                if (response.isSuccess()) {
                    if (isRefush) {
                        // Cleared here as well as by each caller, so the mirror holds only the new
                        // first page.
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();

                        // The adapter receives the response page itself, so a first page of 0 rows
                        // empties the visible list before the no-data view is shown.
                        mAdapter.setNewData(response.getData());
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        mAdapter.addData(response.getData());
                        // An empty later page tells the adapter there is nothing more, so it stops
                        // asking; any non-empty page, even one shorter than 10 rows, only
                        // completes this load and the next scroll asks again.
                        if (response.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    // An unsuccessful first page ends the refresh and shows the no-data view; an
                    // unsuccessful load-more steps the window back and fails the footer.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    XJSHFragment1.this.start -= 10;
                    XJSHFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }
        });
    }

    /**
     * view的点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_end:
                //选择结束时间
                showDatePickDialog2();
                break;
            // Tapping the no-data view retries the first page with the current filter, keeping any
            // chosen times.
            case R.id.ll_nodata:
                //页码从1开始
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start,end);
                getMsgNum();
                break;
            case R.id.ll_start:
                //选择开始时间
                showDatePickDialog1();
                break;
            case R.id.tv_cx:

                // Both times are required; a missing one is reported and nothing is sent, leaving
                // the current list and window untouched.
                if (TextUtils.isEmpty(timeStart.getText())){
                    ShowToast.show("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(timeEnd.getText())){
                    ShowToast.show("请选择结束时间");
                    return;
                }
                //查询
                //页码从1开始
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // The filter is the two displayed texts, each in the picker's yyyy-MM-dd HH:mm
                // form, joined by a separator.
                code1 = timeStart.getText()+" 到 "+timeEnd.getText();
                getNetData(code1, start,end);
                getMsgNum();
                break;
            case R.id.tv_cz:
                //重置
                timeStart.setText("");
                timeStart.setHint("请选择开始时间");
                timeEnd.setText("");
                timeEnd.setHint("请选择结束时间");
                //页码从1开始
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                // Reset empties the filter as well as the displayed times before reloading rows
                // 1–10 and the badge.
                code1 = "";
                getNetData(code1, start,end);
                getMsgNum();
                break;
        }
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        //判断当前网络情况
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            // Offline, the footer is failed without moving the window, so a retry asks for the
            // same rows.
            mAdapter.loadMoreFail();
        } else {
            // Both bounds move by 10 before the request is sent; onFailure and an unsuccessful
            // reply undo this step.
            start += 10;
            end+=10;
            isRefush = false;
            getNetData(code1,start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //页码从1开始
        start = 1;
        // Pull-to-refresh keeps the current filter and reloads rows 1–10 plus the badge.
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start,end);
        getMsgNum();
    }


    //开始时间
    private void showDatePickDialog1() {
        new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        // Minute precision: the seconds of the picked time are dropped from the
                        // displayed text.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String time = sdf.format(date);
                        timeStart.setText(time);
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

    //结束时间
    private void showDatePickDialog2() {

        new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String timec = sdf.format(date);
                        // An end time is stored only once a start time is shown; otherwise the
                        // pick is discarded with a toast.
                        if (!CommentUtils.isNotEmpty(timeStart.getText()+"")) {
                            ShowToast.show("请选择开始时间");
                            return;
                        }
                        timeEnd.setText(timec);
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

    @Override
    public void onResume() {
        // The badge is refreshed every time the screen resumes, including the first display after
        // onCreateView.
        super.onResume();
        //查询代办条数
        getMsgNum();
    }

    //查询代办条数
    private void getMsgNum() {
        Map<String, String> map = new HashMap<>();
        map.put("shjg", "");

        map.put("qjsj", ""+code1);
        map.put("userId", "" + getUserID());
        // One request for rows 1 to 1000 with the current filter; only whether the returned list
        // is empty matters here.
        map.put("start", "1");
        map.put("end", "1000");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/xjsh/queryList", map, new GsonResponseHandler<XJSQBean1>() {
            // Transport failures are ignored as well, so the badge keeps its last state.
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, XJSQBean1 response) {
                // A failed response leaves the badge as it was; a success shows it for a non-empty
                // list and hides it for an empty one. A reply after the screen was left is ignored.
                if (response.isSuccess()&&response.getData()!=null&&getActivity()!=null){
                    // The host must be an XJSHActivity, since the cast below throws for any other
                    // activity.
                    if (response.getData().size()>0){
                        ((XJSHActivity)getActivity()).setMsg("待审核");
                    }else {
                        ((XJSHActivity)getActivity()).hideMsg("待审核");
                    }
                }
            }
        });
    }
}
