/*
 * Shows the current user's leave-cancellation records as a list that supports pull-to-refresh,
 * paging and an optional start–end time filter. Every load goes through getNetData. It requests a
 * window of ten records, from start to end, and either replaces the list or appends to it,
 * depending on isRefush. Refresh, retry, query and reset each set the window back to 1–10 and set
 * isRefush to true before calling getNetData. Load-more moves both bounds forward by 10 and clears
 * the flag, and a failed page moves them back. Tapping a row opens XJSQXQActivity1 with that
 * record, and two time pickers fill the fields that the query joins into the filter.
 */
package com.evnoza.smartpark_tn.ui.works.oa.xjsq;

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

public class XJSQFragment1 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    XJSQAdapter1 mAdapter;
    Context mContext;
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

    // time range filter sent as "qjsj"
    String code1 = "";
    /**
     * This list is handed to the adapter at construction. It is cleared before every fresh load
     * and extended on each page.
     */
    List<XJSQBean1.DataBean> lists = new ArrayList<>();
    /**
     * start and end bound the requested page. The first page is 1–10, and each load-more adds 10,
     * so the next page is 11–20.
     */
    private int start = 1;
    private int end = 10;
    /**
     * When true, the next response replaces the list and failures switch to the no-data view. When
     * false, the response is appended and failures go to the adapter's load-more state.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.activity_refresh_nosearch_oa, container, false);
        // Binding must happen before initView, because initView dereferences the @BindView fields
        // that ButterKnife fills in here.
        ButterKnife.bind(this, rootview);

        mContext = getActivity();
        initView();
        // The first load runs with no filter and the window 1–10.
        getNetData(code1, start, end);

        return rootview;
    }

    private void initView() {

        ll_start.setOnClickListener(this);
        ll_end.setOnClickListener(this);
        tv_cx.setOnClickListener(this);
        tv_cz.setOnClickListener(this);
        ll_nodata.setOnClickListener(this);

        // The list starts visible. The no-data view only appears after a failed or empty fresh
        // load.
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new XJSQAdapter1(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the user scrolls to the end of the list.
        mAdapter.setOnLoadMoreListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(mContext, XJSQXQActivity1.class);
                // The cast selects putExtra's Serializable overload. This works because DataBean
                // implements Serializable.
                intent.putExtra("data", (XJSQBean1.DataBean) adapter.getItem(position));
                startActivity(intent);

            }
        });

    }

    private void getNetData(String code, int start, int end) {

        // The progress dialog is dismissed at the start of both callbacks, so every request ends
        // with it closed.
        showProgress("正在加载,请稍等...");

        Map<String, String> map = new HashMap<>();
        // "lb" is always sent empty. "qjsj" carries the time filter, and an empty string means no
        // range.
        map.put("lb", "");
        map.put("qjsj", "" + code);
        map.put("userId", "" + getUserID());
        map.put("start", "" + start);
        map.put("end", "" + end);
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/xjsq/queryList", map, new GsonResponseHandler<XJSQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

                dismissProgress();
                refreshLayout.finishRefresh();
                // On a fresh load, the no-data view replaces the list. That view is clickable and
                // runs the same 1–10 reload as a retry.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // This rolls back the window that onLoadMoreRequested advanced, so the next
                    // attempt asks for the same page again. For example, a failed 11–20 returns
                    // the bounds to 1–10, and the retry moves them back to 11–20. The class prefix
                    // is needed because the parameters start and end hide the fields.
                    XJSQFragment1.this.start -= 10;
                    XJSQFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onSuccess(int statusCode, XJSQBean1 response) {

                dismissProgress();

                if (response.isSuccess()) {
                    if (isRefush) {
                        lists.clear();
                    }
                    // The response list is added both to lists and to the adapter, as a
                    // replacement on a fresh load or as appended rows on a page.
                    lists.addAll(response.getData());
                    if (isRefush) {
                        refreshLayout.finishRefresh();
                        mAdapter.setNewData(response.getData());

                        // A fresh load with zero records shows the no-data view instead of an
                        // empty list.
                        if (response.getData().size() == 0) {
                            ll_nodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            ll_nodata.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }

                    } else {

                        mAdapter.addData(response.getData());

                        // Only an empty page ends paging. A short page, for example 4 records,
                        // still calls loadMoreComplete, so the next scroll asks for one more page,
                        // which comes back empty.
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
                    XJSQFragment1.this.start -= 10;
                    XJSQFragment1.this.end -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_end:

                showDatePickDialog2();

                break;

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
            case R.id.tv_cx:

                // The query runs only when both time fields hold text. Otherwise a toast names the
                // missing field and nothing is sent.
                if (TextUtils.isEmpty(timeStart.getText())) {
                    ShowToast.show("请选择开始时间");
                } else if (TextUtils.isEmpty(timeEnd.getText())) {
                    ShowToast.show("请选择结束时间");
                } else {
                    start = 1;
                    end = 10;
                    isRefush = true;
                    lists.clear();

                    // This yields, for example, "yyyy-MM-dd HH:mm 到 yyyy-MM-dd HH:mm", with both
                    // halves in the format that the pickers write.
                    code1 = timeStart.getText() + " 到 " + timeEnd.getText();
                    getNetData(code1, start, end);
                }
                break;
            case R.id.tv_cz:

                // Reset empties both fields, restores their hints and reloads the first page with
                // the filter cleared.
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


        // When the network is unavailable, the window is left unchanged, so the next request moves
        // forward from the same bounds.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext,"当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
        } else {
            start += 10;
            end += 10;
            isRefush = false;
            getNetData(code1, start, end);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current filter in code1 and reloads from the first page.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }


    private void showDatePickDialog1() {

        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        // Times are written with minute precision, matching the picker type
                        // Type.ALL, which spans year down to minute.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String format = sdf.format(date);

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
        // The dialog is shown on the activity's fragment manager, so getActivity() must be
        // non-null when the start field is tapped.
        mDialogAll.show(getActivity().getSupportFragmentManager(), "ALL");

    }

    private void showDatePickDialog2() {

        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String format = sdf.format(date);

                        // The end time is accepted only once a start time is present. Otherwise
                        // the choice is dropped and a toast asks for the start time.
                        boolean notEmpty = CommentUtils.isNotEmpty("" + timeStart.getText());
                        if(notEmpty){
                            timeEnd.setText(format);
                        }else{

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
