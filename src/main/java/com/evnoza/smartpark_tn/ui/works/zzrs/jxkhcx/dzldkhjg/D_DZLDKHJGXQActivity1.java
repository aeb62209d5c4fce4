/*
 * Detail screen for one record passed in under the data extra. It posts that record's report month
 * and id, along with the user id, to a detail endpoint and shows the returned rows in a zoomable
 * SmartTable. initView creates the seven columns once. getXQData clears both lists and fetches; on
 * a successful reply, initData turns each row into a DZLDKHJGInfo1 and gives the table a fresh
 * TableData. The no-data view also works as a retry button, and any failure or empty reply shows
 * it in place of the table.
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

public class D_DZLDKHJGXQActivity1 extends BaseActivity implements View.OnClickListener {

    /**
     * Record chosen on the list screen, read from the intent in onCreate before getXQData uses it.
     * It supplies the request keys and the table title.
     */
    DZLDKHJGBean1.DataBean dataBean;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    Context mContext;

    /**
     * Raw rows from the last successful reply.
     */
    List<KHXQBean1.DataBean> lists = new ArrayList<>();

    /**
     * Display rows built from lists, which SmartTable reads through the columns' field names.
     */
    List<DZLDKHJGInfo1> listDatas = new ArrayList<>();


    /**
     * Each column's second argument names the DZLDKHJGInfo1 field it displays, so the column and
     * the field assigned in initData must stay in step.
     */
    Column<String> column0;
    Column<String> column1;
    Column<String> column2;
    Column<String> column3;
    Column<String> column4;
    Column<String> column5;
    Column<String> column6;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (DZLDKHJGBean1.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        // initView must run first so the columns exist by the time initData builds the table.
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

        // xh,name,meeting,task,loveWork,newFine,score
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);//固定首列
        table.getConfig().setShowXSequence(false);//不显示表格X轴序号
        table.getConfig().setShowYSequence(false);//不显示表格Y轴序号
        column0.setFixed(true);//xh列进行固定
        table.setZoom(true, 2, 0.2f);//设置成缩放模式,最大放大2倍,最小缩小到0.2倍
    }

    private void getXQData() {
        // Both lists are cleared before every fetch. Without this, a retry from the no-data view
        // would stack new rows onto listDatas, because initData only appends to it.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // Each value is joined to an empty string, so a null value is sent as the text null.
        map.put("reportYearMonth", "" + dataBean.getReportYearMonth());
        map.put("id", "" + dataBean.getId());
        map.put("userId", "" + getUserID());
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/leadCheckAndBonus2/getDetailedCheck", map, new GsonResponseHandler<KHXQBean1>() {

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
                    // An empty but successful reply still goes through initData, which sets a
                    // table with no rows while the table is hidden.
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
        // Builds one display row per raw row. xh counts from 1 (the third row gets 3), and any
        // field that CommentUtils.isNotEmpty rejects becomes a dash.
        for (int i = 0; i < lists.size(); i++) {
            KHXQBean1.DataBean bean = lists.get(i);
            DZLDKHJGInfo1 info = new DZLDKHJGInfo1();

            String xh = (i + 1) + "";
            String name;
            String meeting;
            String task;
            String loveWork;
            String newFine;
            String score;

            if (CommentUtils.isNotEmpty(bean.getName())) {
                name = bean.getName() + "";
            } else {
                name = "-";
            }

            if (CommentUtils.isNotEmpty(bean.getMeeting())) {
                meeting = bean.getMeeting() + "";
            } else {
                meeting = "-";
            }

            if (CommentUtils.isNotEmpty(bean.getTask())) {
                task = bean.getTask() + "";
            } else {
                task = "-";
            }

            if (CommentUtils.isNotEmpty(bean.getLoveWork())) {
                loveWork = bean.getLoveWork() + "";
            } else {
                loveWork = "-";
            }

            if (CommentUtils.isNotEmpty(bean.getNewFine())) {
                newFine = bean.getNewFine() + "";
            } else {
                newFine = "-";
            }

            if (CommentUtils.isNotEmpty(bean.getScore())) {
                score = bean.getScore() + "";
            } else {
                score = "-";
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

        // The table title comes from the record passed in. A new TableData replaces whatever the
        // table showed before.
        TableData data = new TableData<>(dataBean.getTableName() + "", listDatas,
                column0, column1, column2, column3, column4, column5, column6);
        table.setTableData(data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back closes the screen, and tapping the no-data view fetches the details again.
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                getXQData();
                break;
        }
    }
}
