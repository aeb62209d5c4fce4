/*
 * Detail screen that reads a DataBean from the "data" extra and requests detailed check records
 * for its report month and id and the current user. The records are shown in a seven-column
 * SmartTable. getXQData clears both lists, fetches the records, and then calls initData, which
 * turns each record into a DZLDKHJGInfo1 row. Rows are numbered from 1, and empty values are
 * replaced with "-". The no-data view doubles as a retry button that repeats the whole request.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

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

/*
  考核结果详情
 */
public class DZLDKHJGXQActivity1 extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.table)
    SmartTable table;
    /**
     * The second constructor argument in initView is the DZLDKHJGInfo1 field that the column reads
     * its value from.
     */
    Column<String> column0;
    Column<String> column1;
    Column<String> column2;
    Column<String> column3;
    Column<String> column4;
    Column<String> column5;
    Column<String> column6;
    /**
     * Table rows built from lists by initData.
     */
    List<DZLDKHJGInfo1> listDatas = new ArrayList<>();

    DZLDKHJGBean1.DataBean dataBean;
    Context mContext;
    /**
     * Raw records from the last successful response.
     */
    List<KHXQBean1.DataBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;
        // The activity must be started with a "data" extra, because getXQData dereferences
        // dataBean.
        dataBean = (DZLDKHJGBean1.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        // initView must run before getXQData, because initData passes the columns it creates to
        // TableData.
        initView();
        getXQData();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);
        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("姓名", "name");
        column2 = new Column<>("党工委会议评分", "meeting");
        column3 = new Column<>("重点任务加分", "task");
        column4 = new Column<>("爱岗敬业加分", "loveWork");
        column5 = new Column<>("创先争优加分", "newFine");
        column6 = new Column<>("得分", "score");
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), this.getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // Keeps the serial-number column fixed while the table scrolls horizontally.
        column0.setFixed(true);
        // Enables zoom between 0.2x and 2x.
        table.setZoom(true, 2f, 0.2f);
    }

    private void getXQData() {
        // Both lists are cleared before a retry; otherwise initData would append a second copy of
        // every row.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> params = new HashMap<>();
        params.put("reportYearMonth", "" + dataBean.getReportYearMonth());
        params.put("id", "" + dataBean.getId());
        params.put("userId", "" + getUserID());
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/leadCheckAndBonus/getDetailedCheck", params, new GsonResponseHandler<KHXQBean1>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, KHXQBean1 response) {
                dismissProgress();
                if (response.isSuccess()) {
                    // Empty data still reaches initData, which builds a table with no rows.
                    if (response.getData().size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    }
                    lists.clear();
                    lists.addAll(response.getData());

                    initData();
                } else {
                    ll_nodata.setVisibility(View.VISIBLE);
                    table.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        for (int i = 0; i < lists.size(); i++) {
            KHXQBean1.DataBean bean = lists.get(i);
            DZLDKHJGInfo1 info1 = new DZLDKHJGInfo1();
            // The serial number comes from the position, so the third record gets "3".
            String xh = "" + (i + 1);
            String name = "";
            // Each value is kept when it passes isNotEmpty; otherwise the cell shows "-". The same
            // pattern is repeated for the other five fields.
            if (CommentUtils.isNotEmpty(bean.getName())){
                name = name + bean.getName();
            } else {
                name = "-";
            }
            String meeting = "";
            if (CommentUtils.isNotEmpty(bean.getMeeting())){
                meeting = meeting + bean.getMeeting();
            } else {
                meeting = "-";
            }
            String task = "";
            if (CommentUtils.isNotEmpty(bean.getTask())){
                task = task + bean.getTask();
            } else {
                task = "-";
            }
            String loveWork = "";
            if (CommentUtils.isNotEmpty(bean.getLoveWork())){
                loveWork = loveWork + bean.getLoveWork();
            } else {
                loveWork = "-";
            }
            String newFine = "";
            if (CommentUtils.isNotEmpty(bean.getNewFine())){
                newFine = newFine + bean.getNewFine();
            } else {
                newFine = "-";
            }
            String score = "";
            if (CommentUtils.isNotEmpty(bean.getScore())){
                score = score + bean.getScore();
            } else {
                score = "-";
            }
            info1.xh = xh;
            info1.name = name;
            info1.meeting = meeting;
            info1.task = task;
            info1.loveWork = loveWork;
            info1.newFine = newFine;
            info1.score = score;
            listDatas.add(info1);
        }
        // The table title is the bean's table name. String concatenation turns a null name into
        // the text "null".
        TableData<DZLDKHJGInfo1> tableData = new TableData<>("" + dataBean.getTableName(), listDatas,column0, column1, column2, column3, column4, column5, column6);
        table.setTableData(tableData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Retries the detail request from the no-data view.
            case R.id.ll_nodata:
                getXQData();
                break;
        }
    }
}
