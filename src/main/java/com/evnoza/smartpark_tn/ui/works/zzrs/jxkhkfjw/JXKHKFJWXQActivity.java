/*
 * Shows the detail of one performance-deduction record. The record arrives as a serialized
 * JXKHKFJWBean.DataBean under the intent key "data", and its department, deducting person and date
 * fill three header lines. A server call then fetches the per-person rows for the table. onCreate
 * binds the views, then initView builds the columns and table settings, then getData requests the
 * rows. The columns must exist before the response arrives because the callback hands them to the
 * TableData, and tableBeansList carries the rows from the response loop to the table.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.evnoza.smartpark_tn.db.DBManager;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc: 绩效考核扣分细节
 */
public class JXKHKFJWXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.table)
    SmartTable table;
    JXKHKFJWBean.DataBean dataBean;
    Context mContext;
    /**
     * Rows are appended and never cleared, which works because getData runs once per onCreate.
     */
    List<TableBeans> tableBeansList = new ArrayList<>();
    Column<String> column1;
    Column<String> column2;
    Column<String> column3;
    Column<String> column4;
    Column<String> column5;
    Column<String> column6;
    Column<String> column7;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jxkhkfjw);
        ButterKnife.bind(this);
        mContext = this;
        dataBean = (JXKHKFJWBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        getData();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        //部门
        if (CommentUtils.isNotEmpty(dataBean.getKFBM())) {
            // The department code is turned into a string, passed through subZeroAndDot and looked
            // up locally via DBManager to get a display name; an empty code leaves just the label.
            String bmrypName = DBManager.getInstance().getBMRYPName(CommentUtils.subZeroAndDot(dataBean.getKFBM() + ""));
            tv1.setText("部门：" + bmrypName);
        } else {
            tv1.setText("部门：");
        }
        //扣分人
        if (CommentUtils.isNotEmpty(dataBean.getKFR())) {
            tv2.setText("扣分人：" + dataBean.getKFR());
        } else {
            tv2.setText("扣分人：");
        }
        //扣分日期
        if (CommentUtils.isNotEmpty(dataBean.getKFRQ())) {
            tv3.setText("扣分日期：" + dataBean.getKFRQ());
        } else {
            tv3.setText("扣分日期：");
        }


        // Each column's second argument names the TableBeans field it reads, so name1 to name7
        // here must match that class's field names.
        column1 = new Column<>("序号", "name1");
        column2 = new Column<>("部门", "name2");
        column3 = new Column<>("职务", "name3");
        column4 = new Column<>("编制", "name4");
        column5 = new Column<>("姓名", "name5");
        column6 = new Column<>("作风建设扣分", "name6");
        column7 = new Column<>("细节扣分", "name7");

        // Body text is 15sp converted to pixels for the current screen density, drawn in the
        // item_value color.
        FontStyle contentStyle = new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value));
        table.getConfig().setContentStyle(contentStyle);
        table.getConfig().setFixedYSequence(true);//固定y轴序号列
        table.getConfig().setShowXSequence(false);//设置x轴不显示序号
        table.getConfig().setShowYSequence(false);//设置Y轴不显示序号
        // Adjacent rows with equal department text share one merged cell; since missing
        // departments become "-", consecutive rows lacking a department merge too.
        column2.setAutoMerge(true);//内容相同的单元格自动合并
        // Keeps the row-number column in view while the rest scrolls sideways.
        column1.setFixed(true);//固定第一列

        // Enables pinch zoom with bounds 2 and 0.2.
        table.setZoom(true, 2, 0.2f);//开启缩放模式
    }

    private void getData() {
        Map<String, String> paMap = new HashMap<>();
        // The record ID is turned into a string and passed through subZeroAndDot before being sent
        // as the jxkhId query parameter.
        String mFILIALE_ID = CommentUtils.subZeroAndDot(dataBean.getID() + "");
        paMap.put("jxkhId", mFILIALE_ID);

        MyOkHttp.get().get(mContext, "http://203.0.113.1:4000/webApis/jixiaokh/getRsByjxkhId", paMap, new GsonResponseHandler<AllDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, AllDataBean response) {
                dismissProgress();
                // When isSuccess is false nothing is drawn, so the table stays empty.
                if (response.isSuccess()) {
                    for (int j = 0; j < response.getData().size(); j++) {
                        TableBeans tableBeans = new TableBeans();
                        // Row numbers are one-based, so the third returned entry gets "3".
                        tableBeans.name1 = (j + 1) + "";
                        // Each empty source value is shown as "-" so no cell is blank.
                        if (CommentUtils.isNotEmpty(response.getData().get(j).getDEPARTNAME())) {
                            tableBeans.name2 = response.getData().get(j).getDEPARTNAME() + "";
                        } else {
                            tableBeans.name2 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(j).getJOBS())) {
                            tableBeans.name3 = response.getData().get(j).getJOBS() + "";
                        } else {
                            tableBeans.name3 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(j).getATTENDANCES_REMARK())) {
                            tableBeans.name4 = response.getData().get(j).getATTENDANCES_REMARK() + "";
                        } else {
                            tableBeans.name4 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(j).getTRUENAME())) {
                            tableBeans.name5 = response.getData().get(j).getTRUENAME() + "";
                        } else {
                            tableBeans.name5 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(j).getACTIONDESCORE())) {
                            tableBeans.name6 = response.getData().get(j).getACTIONDESCORE() + "";
                        } else {
                            tableBeans.name6 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(j).getMESSSCORE())) {
                            tableBeans.name7 = response.getData().get(j).getMESSSCORE() + "";
                        } else {
                            tableBeans.name7 = "-";
                        }
                        tableBeansList.add(tableBeans);
                    }
                    // The table title is two lines, report name then report year-month, both taken
                    // from the intent record, and the column order here sets the on-screen order.
                    TableData tableData = new TableData<>("报表名称: " + dataBean.getFORMNAME() + "\n报表年月:" + dataBean.getBBNY(), tableBeansList, column1, column2, column3, column4, column5, column6
                            , column7
                    );

                    table.setTableData(tableData);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so any other id is ignored.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
