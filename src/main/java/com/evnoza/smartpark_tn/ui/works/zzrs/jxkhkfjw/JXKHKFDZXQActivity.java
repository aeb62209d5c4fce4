/*
 * Shows the detail of one deduction record as header labels plus a table of per-person scores. The
 * record arrives in the launching Intent under "data" and fills three header labels. A POST with
 * its id and report year-month then fetches rows that are rendered in a four-column SmartTable.
 * onCreate must bind the views and read the extra before initView and getData run, because both
 * read dataBean and the bound views. getData's callback also needs the columns that initView
 * creates.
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
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;
import com.evnoza.smartpark_tn.utils.ShowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JXKHKFDZXQActivity extends BaseActivity implements View.OnClickListener {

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
    /**
     * Each column reads the TableBeans field named by its second constructor argument; column1
     * carries a 1-based row number.
     */
    Column<String> column1;
    Column<String> column2;
    Column<String> column3;
    Column<String> column4;
    /**
     * Rows built in the success callback; this same list is handed to TableData together with the
     * four columns.
     */
    List<TableBeans> tableBeansList = new ArrayList<>();
    /**
     * Record supplied by the caller; initView and getData call its getters without a null check,
     * so it must be present.
     */
    JXKHKFDZBean.DataBean dataBean;
    Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jxkhkfjw);
        ButterKnife.bind(this);
        mContext = this;
        // The extra is cast straight to the bean type, so the launching screen must put this type
        // under "data".
        dataBean = (JXKHKFDZBean.DataBean) getIntent().getSerializableExtra("data");
        tv_title.setText("详情");
        rl_back.setOnClickListener(this);
        initView();
        getData();
    }

    @SuppressLint("SetTextI18n")
    private void initView(){
        // Each header label keeps its prefix even when the field is empty, so the screen shows a
        // blank value instead of the layout's default text.
        if (CommentUtils.isNotEmpty(dataBean.getKfbm())){
            tv1.setText("部门："+dataBean.getKfbm());
        }else {
            tv1.setText("部门：");
        }
        if (CommentUtils.isNotEmpty(dataBean.getKfr())){
            tv2.setText("扣分人："+dataBean.getKfr());
        }else {
            tv2.setText("扣分人：");
        }
        if (CommentUtils.isNotEmpty(dataBean.getKfrq())){
            tv3.setText("扣分日期："+dataBean.getKfrq());
        }else {
            tv3.setText("扣分日期：");
        }
        column1 = new Column<>("序号", "name1");
        column2 = new Column<>("姓名", "name2");
        column3 = new Column<>("作风建设扣分", "name3");
        column4 = new Column<>("细节扣分", "name4");
        // Content text is 15sp, converted to pixels for the device, drawn in the item_value
        // colour.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this,15),getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);//不显示X轴序列号
        table.getConfig().setShowYSequence(false);
        // Fixing the row-number column keeps it on screen while the other columns scroll
        // horizontally.
        column1.setFixed(true);
        // Pinch zoom is enabled, limited to between 0.2 and 2 times the normal size.
        table.setZoom(true,2,.2f);
    }

    private void getData(){
        Map<String,String> map = new HashMap<>();
        // Numeric fields become strings through +"" and then go through subZeroAndDot before being
        // sent as form values.
        map.put("id", CommentUtils.subZeroAndDot(dataBean.getId()+""));
        map.put("reportYearMonth",CommentUtils.subZeroAndDot(dataBean.getReportYearMonth()+""));
        MyOkHttp.get().post(mContext, "http://203.0.113.10:4000/webApis/LeadGatherSend/getDetailedLeadSend", map, new GsonResponseHandler<AllDataBean2>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the progress indicator is dismissed and the error is shown; the
                // table stays empty.
                dismissProgress();
                ShowUtil.showToast(mContext, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, AllDataBean2 response) {
                dismissProgress();
                if (response.isSuccess()){
                    TableBeans tableBeans;
                    // Each server item becomes one row; an empty name or score is shown as "-".
                    for (int i = 0; i < response.getData().size(); i++) {
                        tableBeans = new TableBeans();
                        // Evaluated left to right as integer addition and then concatenation, so i
                        // = 0 gives "1" and i = 9 gives "10".
                        tableBeans.name1 = i + 1 + "";
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getName())){
                            tableBeans.name2 = response.getData().get(i).getName() + "";
                        }else {
                            tableBeans.name2 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getZfjskf())){
                            tableBeans.name3 = CommentUtils.subZeroAndDot(response.getData().get(i).getZfjskf()+"");
                        }else {
                            tableBeans.name3 = "-";
                        }
                        if (CommentUtils.isNotEmpty(response.getData().get(i).getXjkf())){
                            tableBeans.name4 = CommentUtils.subZeroAndDot(response.getData().get(i).getXjkf()+"");
                        }else {
                            tableBeans.name4 = "-";
                        }
                        tableBeansList.add(tableBeans);
                    }
                    // The table title puts the table name and the report year-month on two lines
                    // above the rows.
                    TableData tableData = new TableData("报表名称: "+ dataBean.getTableName()+"\n"+"报表年月:"+dataBean.getReportYearMonth(), tableBeansList,column1, column2, column3, column4);
                    table.setTableData(tableData);
                }else {
                    ShowUtil.showToast(mContext, "获取数据失败");
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
