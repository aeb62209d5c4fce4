/*
 * Shows one list row's detail as a scrollable table. onCreate reads the row passed by
 * D_DZXFActivity, initView builds the seven columns and table settings, and getXQData posts the
 * row's reportYearMonth and id. On success the raw rows go into lists and initData turns them into
 * text-only DZXFXQInfo rows in listDatas, which feed a TableData titled with the year-month. The
 * columns must exist before the reply arrives, which is why initView runs before getXQData.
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

public class D_DZXFXQActivity extends BaseActivity implements View.OnClickListener {

    Context mContext;
    DZXFBean.DataBean dataBean;
    /**
     * lists holds the raw rows of the reply; listDatas holds the converted rows the table draws.
     */
    List<DZXFXQBean.DataBean> lists = new ArrayList<>();
    List<DZXFXQInfo> listDatas = new ArrayList<>();
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Each column's second argument names the DZXFXQInfo field it reads, so renaming a field there
     * breaks the column.
     */
    Column<String> column0, column1, column2, column3, column4, column5, column6;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhkphz_detail);
        ButterKnife.bind(this);
        mContext = this;
        // Must be the DataBean extra put by D_DZXFActivity; the request below reads it directly.
        dataBean = (DZXFBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        getXQData();
    }

    private void initView() {
        ll_nodata.setOnClickListener(this);

        // "xh" is the row number that initData computes, not a value from the server.
        column0 = new Column<>("序号", "xh");
        column1 = new Column<>("姓名", "name");
        column2 = new Column<>("党工委会议评分", "meeting");
        column3 = new Column<>("重点任务加分", "task");
        column4 = new Column<>("爱岗敬业加分", "loveWork");
        column5 = new Column<>("创新争优加分", "newFine");
        column6 = new Column<>("得分", "score");
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));//修改表格内容字的大小
        table.getConfig().setFixedYSequence(true);//y轴冻结
        table.getConfig().setShowXSequence(false);//隐藏X轴的序号列
        table.getConfig().setShowYSequence(false);//隐藏Y轴的序号行
        column0.setFixed(true);//列冻结
        table.setZoom(true, 2, 0.2f); //设置最大比例为2，最小比例为0.2
    }

    private void getXQData() {
        // Both lists are cleared so a retry from the empty view does not stack rows on top of
        // earlier ones.
        listDatas.clear();
        lists.clear();
        showProgress("");
        Map<String, String> map = new HashMap<>();
        // String concatenation turns a null reportYearMonth into the text "null" rather than
        // failing.
        map.put("reportYearMonth", dataBean.getReportYearMonth() + "");
        // The Object id is turned into text before CommentUtils.subZeroAndDot prepares it for
        // sending.
        map.put("id", CommentUtils.subZeroAndDot(dataBean.getId() + ""));
        MyOkHttp.get().post(mContext, "http://203.0.113.1:4000/webApis/LeadGatherSend2/getDetailedLeadSend", map, new GsonResponseHandler<DZXFXQBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
                // The empty view stays tappable, and a tap calls getXQData again.
                ll_nodata.setVisibility(View.VISIBLE);
                table.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, DZXFXQBean data) {
                dismissProgress();
                if (data.isSuccess()) {
                    // With zero rows the empty view is shown, but initData still runs and sets a
                    // table with no rows.
                    if (data.getData().size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        table.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        table.setVisibility(View.VISIBLE);
                    }
                    lists.clear();
                    lists.addAll(data.getData());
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
            DZXFXQBean.DataBean bean = lists.get(i);
            DZXFXQInfo info = new DZXFXQInfo();
            // 1-based: the first row gets "1", the tenth "10".
            String xh = (i + 1) + "";//序号
            // Every field follows the same rule: its text via + "" when CommentUtils.isNotEmpty
            // accepts it, otherwise "-".
            String name = CommentUtils.isNotEmpty(bean.getName()) ? (bean.getName() + "") : "-";
            String meeting = CommentUtils.isNotEmpty(bean.getMeeting()) ? (bean.getMeeting() + "") : "-";
            String task = CommentUtils.isNotEmpty(bean.getTask()) ? (bean.getTask() + "") : "-";
            String loveWork = CommentUtils.isNotEmpty(bean.getLoveWork()) ? (bean.getLoveWork() + "") : "-";
            String newFine = CommentUtils.isNotEmpty(bean.getNewFine()) ? (bean.getNewFine() + "") : "-";
            String score = CommentUtils.isNotEmpty(bean.getScore()) ? (bean.getScore() + "") : "-";

            info.xh = xh;
            info.name = name;
            info.meeting = meeting;
            info.task = task;
            info.loveWork = loveWork;
            info.newFine = newFine;
            info.score = score;

            listDatas.add(info);
        }

        // The column order given here is the left-to-right order of the table; the title is the
        // year-month followed by the fixed caption.
        final TableData tableData = new TableData<>(dataBean.getReportYearMonth() + "党政领导综合考评下发",
                listDatas, column0, column1, column2, column3, column4, column5, column6);
        table.setTableData(tableData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_nodata:
                // Retry reloads the same row's detail.
                getXQData();
                break;
        }
    }
}
