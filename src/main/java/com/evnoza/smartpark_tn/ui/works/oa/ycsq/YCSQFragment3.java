/*
 * Shows a paged, pull-to-refresh list of records fetched from a query endpoint, optionally
 * filtered by a start/end time range picked in two date dialogs. Every reload path sets the window
 * to 1..10, sets isRefush and then calls getNetData. Those paths are view creation, pull-down,
 * tapping the no-data view, the query and reset buttons, and an OK result from a detail screen.
 * Load-more instead advances the window by 10 and clears isRefush. The single response handler
 * reads isRefush to decide whether to replace or append the adapter data, and a failed load-more
 * rolls the window back so a retry asks for the same page. The time filter lives in code1 and is
 * sent with every page.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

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

/**
 * 用车申请
 */
public class YCSQFragment3 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Time-range filter sent as the sqsj parameter; empty means no filter, otherwise it holds the
     * two picked times joined by a separator, as set by the query button.
     */
    String code1 = "";
    Context mContext;
    /**
     * Accumulates the rows received across pages; every reload path clears it before requesting.
     */
    List<YCSQBean1.DataBean> lists = new ArrayList<>();
    YCSQAdapter3 mAdapter;

    @BindView(R.id.ll_start)
    LinearLayout ll_start;
    @BindView(R.id.ll_end)
    LinearLayout ll_end;
    @BindView(R.id.tv_cx)
    TextView tv_cx;
    @BindView(R.id.tv_cz)
    TextView tv_cz;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.timeStart)
    TextView timeStart;
    @BindView(R.id.timeEnd)
    TextView timeEnd;

    /**
     * Inclusive 1-based row window of the current request, always 10 wide: 1..10 for the first
     * page, 11..20 for the next, and so on.
     */
    private int start = 1;
    private int end = 10;
    /**
     * True when the pending request is a first page (replace data, drive the refresh and no-data
     * views), false for a load-more (append, drive the adapter footer).
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch_oa, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first load uses the empty filter, window 1..10 and isRefush still true.
        getNetData(code1, start, end);
        return view;
    }

    private void initView() {
        ll_start.setOnClickListener(this);
        ll_end.setOnClickListener(this);
        tv_cx.setOnClickListener(this);
        tv_cz.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);
        // Start with the list visible; the response handler switches to the no-data view when a
        // first page fails or comes back empty.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new YCSQAdapter3(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list scrolls to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Appending an empty string turns the value into text, so a null becomes "null"
                // and matches neither branch; only 0 and 1 open a detail screen, and any other
                // value does nothing.
                String sffh = ((YCSQBean1.DataBean) adapter.getItem(position)).getSffh() + "";

                if (sffh.equals("0")) {
                    Intent intent = new Intent(mContext, YCSQXQActivity3.class);
                    intent.putExtra("data", (YCSQBean1.DataBean) adapter.getItem(position));
                    // Request code 100 is what onActivityResult checks to reload after the detail
                    // screen finishes with RESULT_OK.
                    startActivityForResult(intent, 100);
                } else if (sffh.equals("1")) {
                    Intent intent = new Intent(mContext, YCSQXQActivity3_2.class);
                    intent.putExtra("data", (YCSQBean1.DataBean) adapter.getItem(position));
                    startActivityForResult(intent, 100);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same reset as the reset button: clears both times and the filter, then reloads the first
        // page.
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

    //获取数据
    private void getNetData(String sqsj, int start, int end) {
        // The query is built from the arguments, but the callbacks read and adjust the fields
        // start, end and isRefush, so callers set those fields before calling.
        showProgress("正在加载,请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("lb","xg");
        map.put("sqsj", sqsj + "");
        map.put("userId", getUserID() + "");
        map.put("start", start + "");
        map.put("end", end + "");
        // Example: after one load-more the request carries start=11 and end=20; if it fails, the
        // callbacks subtract 10 to restore 1..10, so the next load-more asks for 11..20 again.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsq/queryList", map, new GsonResponseHandler<YCSQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undo the +10 from onLoadMoreRequested so a retry requests the same page.
                    YCSQFragment3.this.start -= 10;
                    YCSQFragment3.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onSuccess(int statusCode, YCSQBean1 response) {
                dismissProgress();
                if (response.isSuccess()) {
                    if (isRefush) {
                        // A first page replaces whatever lists holds instead of appending to it.
                        lists.clear();
                    }
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        // The adapter gets the response list itself, and the no-data view is
                        // chosen by that list's size.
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
                        if (response.getData().size() == 0) {
                            // An empty page marks the end so the footer stops asking for more; a
                            // non-empty page re-enables load-more even if it holds fewer than 10
                            // rows.
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    refreshLayout.finishRefresh();
                    // An unsuccessful first page shows the no-data view; an unsuccessful load-more
                    // steps the window back and fails the footer.
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    YCSQFragment3.this.start -= 10;
                    YCSQFragment3.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nodata://无数据 重新获取数据
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                break;
            case R.id.ll_start://选择开始时间
                showDatePickDialog1();
                break;
            case R.id.ll_end://选择结束时间
                showDatePickDialog2();
                break;
            case R.id.tv_cx://查询
                // Both times must be chosen before querying; their order is not checked here.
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
                // The filter is the start text, a separator, then the end text, each in yyyy-MM-dd
                // HH:mm form as written by the pickers.
                code1 = timeStart.getText() + " 到 " + timeEnd.getText();
                getNetData(code1, start, end);
                break;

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
        // Without a network the footer is failed and the window is left unchanged, so the next
        // attempt starts from the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Move the window forward one page of 10 before requesting; the response handler moves
            // it back on failure.
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down refresh keeps the current time filter and restarts from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    private void showDatePickDialog1() {
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);//通过毫秒数获得日期
                        // The picked instant is formatted to the minute in the device's default
                        // time zone, and this text is what the query concatenates.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        timeStart.setText(sdf.format(date));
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
        // Both pickers are shown under the same fragment tag.
        dialog.show(getActivity().getSupportFragmentManager(), "ALL");
    }

    private void showDatePickDialog2() {
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);//通过毫秒数获得日期
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String time = sdf.format(date);
                        // An end time is kept only once a start time has been picked; otherwise
                        // the choice is dropped and a toast is shown.
                        if (!CommentUtils.isNotEmpty(timeStart.getText() + "")) {
                            ShowToast.show("请选择开始时间");
                            return;
                        }
                        timeEnd.setText(time);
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
        dialog.show(getActivity().getSupportFragmentManager(), "ALL");
    }

}
