/*
 * Shows a list of XJSQBean1.DataBean records with pull-to-refresh and load-more. Records are
 * fetched from a remote query endpoint ten at a time, with an optional start/end time filter.
 * Every load goes through getNetData, and the shared fields start, end, isRefush and code1 tell
 * its callback which window was requested and whether to replace or append results. Refresh, the
 * retry view, the query and reset buttons, and an OK result from the detail screen all reset the
 * window to 1–10 and reload. Load-more moves the window forward by ten and steps it back if that
 * page fails. Picked times stay only in the two text views until the query button copies them into
 * code1.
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

public class XJSQFragment3 extends BaseFragment implements View.OnClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    /**
     * Time filter sent as the qjsj parameter. Empty means no filter; otherwise it is built in
     * onClick from the two picked times joined by " 到 ".
     */
    String code1 = "";

    Context mContext;
    XJSQAdapter3 mAdapter;
    /**
     * Records received so far. They are cleared on each reset and extended on each successful
     * page, and the adapter is constructed over this list.
     */
    List<XJSQBean1.DataBean> lists = new ArrayList<>();
    /**
     * start and end are the numbered window sent to the server. It begins at 1–10 and each
     * load-more moves it by ten (11–20, 21–30, and so on).
     */
    private int start = 1;
    private int end = 10;
    /**
     * True while the pending request is a first page, which replaces results and shows the no-data
     * view on an empty or failed response. False for a load-more, which appends and drives the
     * adapter's footer.
     */
    private boolean isRefush = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refresh_nosearch_oa, container, false);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        // The first load uses the initial window 1–10 and no time filter.
        getNetData(code1, start, end);
        return view;
    }

    private void initView() {
        // ll_nodata is clickable so the user can retry from the empty or error state.
        ll_nodata.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        ll_end.setOnClickListener(this);
        tv_cx.setOnClickListener(this);
        tv_cz.setOnClickListener(this);
        refreshLayout.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new XJSQAdapter3(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The tapped item goes to the detail screen under the "data" extra. Request code
                // 100 is what onActivityResult checks to recognise that screen's result.
                Intent intent = new Intent(mContext, XJSQXQActivity3.class);
                intent.putExtra("data", (XJSQBean1.DataBean) adapter.getItem(i));
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen clears the time filter and reloads page one;
        // any other result leaves the list as it is.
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
     * These parameters shadow the fields of the same names, so the callbacks below write
     * XJSQFragment3.this.start and XJSQFragment3.this.end to change the fields rather than these
     * copies.
     */
    private void getNetData(String code1, final int start, final int end) {
        showProgress("正在加载,请稍等...");
        Map<String, String> map = new HashMap<>();
        map.put("lb", "xg");
        map.put("qjsj", code1 + "");
        map.put("userId", getUserID() + "");
        map.put("start", start + "");
        map.put("end", end + "");
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/xjsq/queryList", map, new GsonResponseHandler<XJSQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                refreshLayout.finishRefresh();
                // A failed first page replaces the list with the no-data view, which the user can
                // tap to retry.
                if (isRefush) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    // Stepping back undoes the +10 from onLoadMoreRequested, so the next load-more
                    // asks for the same window again. For example, a failed 11–20 returns the
                    // fields to 1–10, and the retry requests 11–20 again.
                    XJSQFragment3.this.start = XJSQFragment3.this.start - 10;
                    XJSQFragment3.this.end = XJSQFragment3.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(int statusCode, XJSQBean1 response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // On a first page, the accumulated records are emptied before the new ones are
                    // added.
                    if (isRefush) {
                        lists.clear();
                    }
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
                        mAdapter.addData(response.getData());
                        // Only an empty page ends paging, through loadMoreEnd. A non-empty page,
                        // even one shorter than ten, leaves load-more enabled.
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
                    // Same rollback as in onFailure, applied when the server answers but does not
                    // report success.
                    XJSQFragment3.this.start = XJSQFragment3.this.start - 10;
                    XJSQFragment3.this.end = XJSQFragment3.this.end - 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nodata:
                // Retrying from the no-data view keeps the current filter in code1 and reloads
                // page one.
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
                // Both times must be chosen before querying. The first missing one is reported and
                // no request is sent.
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
                // The filter is set only here, so times picked later take effect only after the
                // query button is pressed again.
                code1 = timeStart.getText() + " 到 " + timeEnd.getText();
                getNetData(code1, start, end);
                break;
            case R.id.tv_cz:
                // Reset clears the shown times and the filter, then reloads the unfiltered first
                // page, the same steps onActivityResult performs.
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
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The network check runs before the window moves, so an offline attempt leaves start and
        // end unchanged and only fails the footer.
        if (!CommentUtils.isNetworkAvailable(mContext)) {
            ShowUtil.showToast(mContext, "当前网络不可用，请检查网络");
            mAdapter.loadMoreFail();
            return;
        }
        // The window shifts by ten, which matches the step-back in getNetData's failure paths.
        start = start + 10;
        end = end + 10;
        isRefush = false;
        getNetData(code1, start, end);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps code1, so a filtered list refreshes with the same filter.
        start = 1;
        end = 10;
        isRefush = true;
        lists.clear();
        getNetData(code1, start, end);
    }

    private void showDatePickDialog1() {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        // The picked time is formatted as yyyy-MM-dd HH:mm in the device's default
                        // time zone, and this text later becomes part of code1.
                        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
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
        // Both pickers are shown with the tag "ALL" through the host activity's fragment manager.
        mDialogAll.show(getActivity().getSupportFragmentManager(), "ALL");
    }

    private void showDatePickDialog2() {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        Date date = new Date(millseconds);
                        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                        // An end time is accepted only after a start time has been chosen;
                        // otherwise the pick is discarded with a prompt. The end is not compared
                        // against the start.
                        if (!CommentUtils.isNotEmpty(timeStart.getText() + "")) {
                            ShowToast.show("请选择开始时间");
                            return;
                        }
                        timeEnd.setText(text);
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
