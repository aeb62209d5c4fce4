/*
 * Shows a floor's details: the park, building and floor names from the YQZTBean3.DataBean passed
 * as the "data" extra, and a SmartTable with one row per company on that floor. onCreate binds the
 * views, reads the extra and its company list, then initView fills the header texts and builds the
 * table. Tapping a cell in the operation column opens YQLCGSXQActivity with the company at that
 * row, so the table rows and listCompany must stay in the same order.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.base.BaseActivity;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 楼层详情：园区、楼宇、楼层与楼层内的企业列表
 */
public class YQLCXQActivity extends BaseActivity implements View.OnClickListener {
    Context mContext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv1)
    TextView tv1;//园区名称
    @BindView(R.id.tv2)
    TextView tv2;//楼宇名称
    @BindView(R.id.tv3)
    TextView tv3;//楼层名称
    @BindView(R.id.table)
    SmartTable table;
    /**
     * Rows of the table, built from listCompany in the same order.
     */
    List<QYInfo> listDatas = new ArrayList<>();
    Column<String> column0, column1, column2, column3, column4;
    /**
     * Stays an empty list when the floor has no company list; the table then gets no data.
     */
    List<YQZTBean3.DataBean.ParkCompanyListBean> listCompany = new ArrayList<>();
    YQZTBean3.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lc_detail);
        ButterKnife.bind(this);
        mContext = YQLCXQActivity.this;
        // The extra is dereferenced right away, so the caller must supply it; only its company
        // list may be null.
        data = (YQZTBean3.DataBean) getIntent().getSerializableExtra("data");
        if (data.getParkCompanyList() != null) {
            listCompany = data.getParkCompanyList();
        }
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("楼层详情");
        rl_back.setOnClickListener(this);

        // A missing or empty name shows as a dash.
        if (CommentUtils.isNotEmpty(data.getParkName())) {tv1.setText("" + data.getParkName());} else {tv1.setText("-");}
        if (CommentUtils.isNotEmpty(data.getBuildingName())) {tv2.setText("" + data.getBuildingName());} else {tv2.setText("-");}
        if (CommentUtils.isNotEmpty(data.getFloorName())) {tv3.setText("" + data.getFloorName());} else {tv3.setText("-");}

        // The second argument names the QYInfo field that each column reads its text from.
        column0 = new Column<>("序号", "name1");
        column1 = new Column<>("操作", "name2");
        column2 = new Column<>("企业名称", "name3");
        column3 = new Column<>("租用位置", "name4");
        column4 = new Column<>("性质", "name5");
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15),
                getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        column0.setFixed(true);
        // Allows zooming between 0.2 and 2 times.
        table.setZoom(true, 2, 0.2f);
        if (listCompany.size() > 0) {
            for (int i = 0; i < listCompany.size(); i++) {
                YQZTBean3.DataBean.ParkCompanyListBean bean = listCompany.get(i);
                QYInfo info = new QYInfo();
                // A one-based sequence number: the company at index 2 shows as row 3.
                info.name1 = "" + (i + 1);
                info.name2 = "查询企业详情";
                info.name3 = CommentUtils.isNotEmpty(bean.getQymc()) ? "" + bean.getQymc() : "-";
                info.name4 = CommentUtils.isNotEmpty(bean.getZywz()) ? "" + bean.getZywz() : "-";
                info.name5 = CommentUtils.isNotEmpty(bean.getXz()) ? "" + bean.getXz() : "-";
                listDatas.add(info);
            }
            TableData<QYInfo> cTableData = new TableData<>("企业列表", listDatas, column0, column1, column2, column3, column4);
            table.setTableData(cTableData);
        }
        column1.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String s1, int pos) {
                Intent intent = new Intent(mContext, YQLCGSXQActivity.class);
                // pos is the row index. It equals the company's index in listCompany because rows
                // were added in list order. The company is passed on as the "data" extra.
                intent.putExtra("data", listCompany.get(pos));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
