/*
 * Shows a scored detail table for the one list record passed in the "data" extra. getXQData posts
 * that record's report month and id and stores the returned rows. initData then turns each row
 * into a DZXFXQInfo of display strings, which SmartTable lays out in seven columns. initView must
 * run first because it creates the columns that initData hands to the table. Tapping the no-data
 * view repeats the request.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DZXFXQActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    Context mContext;
    Column<String> column0;
    Column<String> column1;
    Column<String> column2;
    Column<String> column3;
    Column<String> column4;
    Column<String> column5;
    Column<String> column6;
    List<DZXFXQBean.DataBean> lists = new ArrayList<>();
    List<DZXFXQInfo> listDatas = new ArrayList<>();
    /**
     * The record chosen in DZXFActivity; its month and id form the request, and its month also
     * heads the table title.
     */
    DZXFBean.DataBean dataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (DZXFBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        getXQData();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        // The second Column argument is the DZXFXQInfo field the table reads for that column, so
        // renaming a field there means changing it here too.
        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("姓名", "name");
        column2 = new Column<>("党工委会议评分", "meeting");
        column3 = new Column<>("重点任务加分", "task");
        column4 = new Column<>("爱岗敬业加分", "loveWork");
        column5 = new Column<>("创新争优加分", "newFine");
        column6 = new Column<>("得分", "score");

        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // Keeps the index column in place while the table scrolls sideways.
        column0.setFixed(true);
        // Enables zoom with 2 and 0.2 as the scale limits.
        table.setZoom(true, 2, 0.2f);
    }

    private void getXQData() {
        // Both lists are cleared first so a retry from the no-data view does not add to earlier
        // rows.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> map = new HashMap<>();
        map.put("reportYearMonth", "" + dataBean.getReportYearMonth());
        // The id goes through subZeroAndDot before sending; the month is sent as plain text.
        map.put("id", CommentUtils.subZeroAndDot("" + dataBean.getId()));
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/LeadGatherSend/getDetailedLeadSend", map, new GsonResponseHandler<DZXFXQBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, DZXFXQBean response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // An empty result shows the no-data view, yet initData still runs and sets a
                    // table with no rows.
                    if (response.getData().size() == 0) {  // 无数据
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    }
                    lists.clear();
                    lists.addAll(response.getData());
                    initData();
                } else {  // 失败
                    ll_nodata.setVisibility(View.VISIBLE);
                    table.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        // Rows are numbered from 1 in response order, and any empty field becomes a dash.
        for (int i = 0; i < lists.size(); i ++) {
            // This local shadows the dataBean field only inside the loop.
            DZXFXQBean.DataBean dataBean = lists.get(i);
            DZXFXQInfo info = new DZXFXQInfo();

            String xh = (i + 1) + "";
            String name = "-";
            if (CommentUtils.isNotEmpty(dataBean.getName())) {
                name = dataBean.getName() + "";
            }
            String meeting = "-";
            if (CommentUtils.isNotEmpty(dataBean.getMeeting())) {
                meeting = dataBean.getMeeting() + "";
            }
            String task = "-";
            if (CommentUtils.isNotEmpty(dataBean.getTask())) {
                task = dataBean.getTask() + "";
            }
            String loveWork  = "-";
            if (CommentUtils.isNotEmpty(dataBean.getLoveWork())) {
                loveWork = dataBean.getLoveWork() + "";
            }
            String newFine = "-";
            if (CommentUtils.isNotEmpty(dataBean.getNewFine())) {
                newFine = dataBean.getNewFine() + "";
            }
            String score = "-";
            if (CommentUtils.isNotEmpty(dataBean.getScore())) {
                score = dataBean.getScore() + "";
            }
            info.xh = xh;
            info.name = name;
            info.meeting = meeting;
            info.task = task;
            info.loveWork = loveWork;
            info.newFine = newFine;
            info.score = score;
            listDatas.add(info);
        }
        // Outside the loop dataBean is the field again, so the title is the passed-in record's
        // report month followed by a fixed caption.
        TableData<DZXFXQInfo> tableData = new TableData<>(dataBean.getReportYearMonth() + "党政领导综合考评下发", listDatas,
                column0, column1, column2, column3, column4, column5, column6);
        table.setTableData(tableData);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                // A retry reuses the same record's month and id.
                getXQData();
                break;
        }
    }

}
