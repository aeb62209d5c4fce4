/*
 * Shows a paged list fetched from the queryList endpoint for the current user, with an optional
 * start/end time filter, pull-to-refresh, load-more paging and a badge on the host activity. Every
 * reload path (first view, refresh, query, reset, tapping the empty view, an OK result from a
 * detail screen) resets the start/end window to 1–10, sets isRefush and calls getNetData.
 * Load-more instead shifts the window by 10 and clears isRefush. getNetData's callbacks read
 * isRefush to decide whether to replace or append rows and which empty or failure state to show.
 * getMsgNum issues a separate wide query only to toggle the badge.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsh;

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
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCSQBean1;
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
 * 待审核
 */

public class YCSHFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set from getActivity() in onCreateView and used for requests, toasts, intents and the layout
     * manager.
     */
    Context mContext;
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
    YCSHAdapter1 mAdapter;
    List<YCSQBean1.DataBean> lists = new ArrayList<>();

    /**
     * Current time filter sent as sqsj by both requests; the query button builds it from the two
     * time texts, and reset or an OK result from a detail screen clears it to empty.
     */
    String code1 = "";
    /**
     * True while the next response should replace the list as a first page, false while load-more
     * should append it; the callbacks in getNetData read it only when the reply arrives.
     */
    private boolean isRefush = true;
    /**
     * Row window sent as start and end; each load-more adds 10 to both (1–10, then 11–20, then
     * 21–30), and a failed load-more subtracts 10 so the retry asks for the same page.
     */
    private int start = 1, end = 10;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.activity_refresh_nosearch_oa,container,false);
        // Binding must run before initView, which uses the bound views, and before the first
        // getNetData.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first load uses the initial empty filter, window 1–10 and isRefush true.
        getNetData(code1, start, end);
        return view;
    }

    private void initView() {
        ll_start.setOnClickListener(this);
        ll_end.setOnClickListener(this);
        tv_cx.setOnClickListener(this);
        tv_cz.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);

        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new YCSHAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // sffh picks the detail screen: "0" opens YCSHXQActivity1, "1" opens
                // YCSHXQActivity2, and any other value does nothing; appending "" turns a null
                // into the text "null", which matches neither.
                String sffh = ((YCSQBean1.DataBean) adapter.getItem(position)).getSffh() + "";
                if (sffh.equals("0")) {
                    Intent intent = new Intent(mContext, YCSHXQActivity1.class);
                    intent.putExtra("data", (YCSQBean1.DataBean) adapter.getItem(position));
                    // Request code 100 is the one onActivityResult checks in order to reload after
                    // the detail screen returns.
                    startActivityForResult(intent, 100);
                } else if (sffh.equals("1")) {
                    Intent intent = new Intent(mContext, YCSHXQActivity2.class);
                    intent.putExtra("data", (YCSQBean1.DataBean) adapter.getItem(position));
                    startActivityForResult(intent, 100);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result resets the time fields, the window and code1 and reloads both the list
        // and the badge; any other result leaves the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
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
                    getMsgNum();
                    break;
            }
        }
    }

    /**
     * The parameters shadow the start and end fields, so the rollback in the callbacks must
     * qualify them with YCSHFragment1.this to change the fields.
     */
    private void getNetData(String sqsj, int start, int end) {
        showProgress("正在加载,请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("shjg", "");
        map.put("sqsj", sqsj + "");
        map.put("userId", getUserID() + "");
        map.put("start", start + "");
        map.put("end", end + "");

        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsh/queryList", map, new GsonResponseHandler<YCSQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                // A failed first page hides the list and shows the empty view, whose tap listener
                // retries.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Undo the +10 from onLoadMoreRequested so the retry asks for the same page,
                    // e.g. window 11–20 goes back to 1–10.
                    YCSHFragment1.this.start = YCSHFragment1.this.start - 10;
                    YCSHFragment1.this.end = YCSHFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, YCSQBean1 bean) {
                dismissProgress();
                if (bean.isSuccess()) {
                    if (isRefush) {
                        // For a first page, lists is emptied before the new rows are added; for
                        // load-more the rows are appended.
                        lists.clear();
                    }
                    lists.addAll(bean.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(bean.getData());
                        // An empty first page shows the empty view in place of the list.
                        if (bean.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mAdapter.addData(bean.getData());
                        // An empty extra page tells the adapter there is no more data so it stops
                        // asking; a non-empty one lets it request the next page.
                        if (bean.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                } else if (isRefush) {
                    // A reply with isSuccess false is handled like a network failure: the empty
                    // view for a first page, rollback and loadMoreFail for a later one.
                    refreshLayout.finishRefresh();
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    YCSHFragment1.this.start = YCSHFragment1.this.start - 10;
                    YCSHFragment1.this.end = YCSHFragment1.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_start:
                showDatePickDialog1();
                break;
            case R.id.ll_end:
                showDatePickDialog2();
                break;
            case R.id.ll_nodata:
                // Tapping the empty view retries from the first page and keeps the filter held in
                // code1.
                start = 1;
                end = 10;
                isRefush = true;
                lists.clear();
                getNetData(code1, start, end);
                getMsgNum();
                break;
            case R.id.tv_cx:
                // Both times must be chosen before querying; if either is missing, a prompt is
                // shown and nothing is sent.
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
                // The filter is the two formatted times joined by the fixed separator " 到 ", with
                // no check that the start comes before the end.
                code1 = timeStart.getText() + " 到 " + timeEnd.getText();
                getNetData(code1, start, end);
                getMsgNum();
                break;
            case R.id.tv_cz:
                // Reset clears both time fields and code1, then reloads the first page and the
                // badge.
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
                getMsgNum();
                break;
        }
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        // With no network, no request is sent and the window is not advanced, so the next
        // load-more asks for the same page.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            // Advance the window by one page of 10 before sending; getNetData rolls it back if the
            // request fails.
            start = start + 10;
            end = end + 10;
            isRefush = false;
            getNetData(code1, start, end);
        }
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current filter but restarts from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
        getMsgNum();
    }

    private void showDatePickDialog1() {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date1 = new Date(millseconds);
                        // The start time is stored as minute-precision text, and code1 later takes
                        // this text as it is.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        timeStart.setText(sdf.format(date1));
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
        // Shown through the activity's fragment manager under the tag "ALL", the same tag the end
        // picker uses.
        mDialogAll.show(getActivity().getSupportFragmentManager(), "ALL");
    }


    private void showDatePickDialog2() {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date1 = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        // An end time is accepted only once a start time is set; otherwise the
                        // choice is dropped and a prompt is shown.
                        if (CommentUtils.isNotEmpty(timeStart.getText() + "")) {
                            timeEnd.setText(sdf.format(date1));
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

    @Override
    public void onResume() {
        super.onResume();
        // The badge is refreshed on every resume, including when a detail screen returns.
        getMsgNum();
    }

    /**
     * Requests rows 1–1000 with the same filter only to learn whether any rows exist; the rows
     * themselves are not kept.
     */
    private void getMsgNum() {
        Map<String, String> map = new HashMap<>();
        map.put("shjg", "");
        map.put("sqsj", code1 + "");
        map.put("userId", getUserID() + "");
        map.put("start", "1");
        map.put("end", "1000");

        // Failures are ignored, so the badge keeps its last state.
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/ycsh/queryList", map, new GsonResponseHandler<YCSQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, YCSQBean1 bean) {
                // A reply after the screen was left is ignored.
                if (bean.isSuccess() && bean.getData() != null && getActivity() != null) {
                    // Any returned row shows the badge on the host activity; an empty result hides
                    // it.
                    if (bean.getData().size() > 0) {
                        ((YCSHActivity) getActivity()).setMsg("待审核");
                    } else {
                        ((YCSHActivity) getActivity()).hideMsg("待审核");
                    }
                }
            }
        });
    }
}
