/*
 * Shows the details of one enterprise passed in through the intent extra "data", filling nine text
 * fields and then a three-column SmartTable of sales by year. onCreate sets the layout, binds the
 * views, reads the record and calls initView. initView fills the texts, configures the table
 * columns and only then starts getKPXX. getKPXX fetches the list for the record's id; its success
 * callback turns each entry into a KPInfo row and hands the rows to the table with the three
 * columns set up earlier. Tapping the back area finishes the activity.
 */
package com.evnoza.smartpark_tn.ui.home.yqzt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.bean.GKQYBean;
import com.evnoza.smartpark_tn.bean.KPXXBean;
import com.evnoza.smartpark_tn.net.GsonResponseHandler;
import com.evnoza.smartpark_tn.net.MyOkHttp;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GKQYXQActivity extends BaseActivity implements View.OnClickListener {

    Context mContext;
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
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.table)
    SmartTable table;

    /**
     * The record shown on this screen; initView and getKPXX both dereference it, so it must be set
     * before initView runs.
     */
    GKQYBean.DataBean data;
    /**
     * Created in initView and reused by the network callback when it builds the TableData, so they
     * must exist before getKPXX is called.
     */
    Column<String> column0, column1, column2;

    /**
     * Rows for the table; the success callback appends to it and passes the whole list to
     * TableData.
     */
    List<KPInfo> listDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window's decor view.
        setContentView(R.layout.layout_qylist_detail);
        ButterKnife.bind(this);
        mContext = this;
        // Read before initView, which needs the record for every text field and for the companyId
        // request parameter.
        data = (GKQYBean.DataBean) getIntent().getSerializableExtra("data");
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        tv_title.setText("企业详情");
        rl_back.setOnClickListener(this);

        // Each of the nine fields shows the record's value as text when CommentUtils.isNotEmpty
        // accepts it, and "-" otherwise.
        if (CommentUtils.isNotEmpty(data.getQymc())) {
            tv1.setText("" + data.getQymc());
        } else {
            tv1.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZywz())) {
            tv2.setText("" + data.getZywz());
        } else {
            tv2.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getMj())) {
            tv3.setText("" + data.getMj());
        } else {
            tv3.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getFrmc())) {
            tv4.setText("" + data.getFrmc());
        } else {
            tv4.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZczb())) {
            tv5.setText("" + data.getZczb());
        } else {
            tv5.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZyye())) {
            tv6.setText("" + data.getZyye());
        } else {
            tv6.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getZtz())) {
            tv7.setText("" + data.getZtz());
        } else {
            tv7.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getJgsj())) {
            tv8.setText("" + data.getJgsj());
        } else {
            tv8.setText("-");
        }
        if (CommentUtils.isNotEmpty(data.getXz())) {
            tv9.setText("" + data.getXz());
        } else {
            tv9.setText("-");
        }

        // The second argument names the KPInfo field each column reads: column0 shows name1 (row
        // number), column1 shows name2 and column2 shows name3. Renaming a KPInfo field means
        // changing the name here too.
        column0 = new Column<String>("序号", "name1");
        column1 = new Column<String>("年份", "name2");
        column2 = new Column<String>("开票销售额", "name3");
        // Content text is 15sp, converted to pixels for this screen's density.
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));
        //固定y轴一侧列
        table.getConfig().setFixedYSequence(true);
        // Row and column sequence headers are hidden, and column0 is pinned so the row number
        // stays visible while scrolling sideways.
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        column0.setFixed(true);

        // Zoom is enabled with a maximum scale of 2 and a minimum of 0.2.
        table.setZoom(true, 2f, 0.2f);

        // Called last so the columns above are ready when the response arrives.
        getKPXX();
    }


    private void getKPXX() {
        Map<String, String> params = new HashMap<>();
        // The record's id is sent as text under companyId.
        params.put("companyId", "" + data.getId());
        MyOkHttp.get().get(mContext, "http://203.0.113.10:4000/webApis/park/getCompanyOpenSaleList",
                params,
                new GsonResponseHandler<KPXXBean>() {
                    @Override
                    public void onSuccess(int statusCode, KPXXBean response) {
                        if (response.isSuccess()) {
                            // An empty list leaves the table without any data set.
                            if (response.getData().size() > 0) {

                                for (int i = 0; i < response.getData().size(); i++) {
                                    KPXXBean.DataBean dataBean = response.getData().get(i);
                                    KPInfo info = new KPInfo();
                                    // Rows are numbered from 1, and year and sales stay "-" unless
                                    // CommentUtils.isNotEmpty accepts the value; a three-entry
                                    // response yields rows numbered "1", "2" and "3".
                                    String number = "" + (i + 1);

                                    String year = "-";
                                    String sales = "-";
                                    if (CommentUtils.isNotEmpty(dataBean.getYear())) {
                                        year = "" + dataBean.getYear();
                                    }
                                    if (CommentUtils.isNotEmpty(dataBean.getSales())) {
                                        sales = "" + dataBean.getSales();
                                    }

                                    info.name1 = number;
                                    info.name2 = year;
                                    info.name3 = sales;

                                    listDatas.add(info);

                                }
                                // The title and columns are combined with the collected rows; the
                                // table shows whatever listDatas holds at this point.
                                TableData<KPInfo> tableData = new TableData<>("开票销售列表", listDatas, column0, column1, column2);
                                table.setTableData(tableData);

                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // The error message from the handler is appended to the toast text.
                        Toast.makeText(mContext, "加载失败：" + error_msg, Toast.LENGTH_SHORT).show();
                    }

                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back area is registered with this listener in the shown code.
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
