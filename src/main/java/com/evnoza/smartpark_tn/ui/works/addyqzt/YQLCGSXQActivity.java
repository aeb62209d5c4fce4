/*
 * Shows one company's details, received as the serializable "data" extra, in nine text views and a
 * SmartTable of its sales. initView fills each text view with the matching field, or "-" when it
 * is empty. It then builds one KPInfo row per entry of getCompanyOpenSalesList and shows them in
 * three columns bound by field name to name1..name3. The table receives data only when that list
 * has at least one entry.
 */
package com.evnoza.smartpark_tn.ui.works.addyqzt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.ArrayList;
import java.util.List;

public class YQLCGSXQActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.table)
    SmartTable table;

    @BindView(R.id.tv1)
    TextView tv1;//企业名称
    @BindView(R.id.tv2)
    TextView tv2;//主要位置
    @BindView(R.id.tv3)
    TextView tv3;//面积
    @BindView(R.id.tv4)
    TextView tv4;//法人名称
    @BindView(R.id.tv5)
    TextView tv5;//注册资本
    @BindView(R.id.tv6)
    TextView tv6;//主要营业业务
    @BindView(R.id.tv7)
    TextView tv7;//总投资
    @BindView(R.id.tv8)
    TextView tv8;//竣工时间
    @BindView(R.id.tv9)
    TextView tv9;

    Context mContext;
    /**
     * Each column's second constructor argument is the KPInfo field it reads, so renaming
     * name1..name3 there requires changing these strings too.
     */
    Column<String> column0,column1,column2;
    YQZTBean3.DataBean.ParkCompanyListBean data;
    /**
     * Rows for the sales table, filled once in initView.
     */
    List<KPInfo> listDatas=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qylist_detail);
        ButterKnife.bind(this);
        mContext=this;
        // initView dereferences data straight away, so the extra has to be present and of this
        // type.
        data=(YQZTBean3.DataBean.ParkCompanyListBean) getIntent().getSerializableExtra("data");
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_title.setText("企业详情");
        rl_back.setOnClickListener(this);

        if(CommentUtils.isNotEmpty(data.getQymc())) {
            tv1.setText("" + data.getQymc());
        }else{
            tv1.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getZywz())) {
            tv2.setText("" + data.getZywz());
        }else{
            tv2.setText("-");
        }
        // The area value is passed through the same empty check as the string fields and shown as
        // "-" when it fails.
        if(CommentUtils.isNotEmpty(data.getMj())) {
            tv3.setText(""+data.getMj());
        }else{
            tv3.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getFrmc())) {
            tv4.setText("" + data.getFrmc());
        }else{
            tv4.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getZczb())) {
            tv5.setText("" + data.getZczb());
        }else{
            tv5.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getZyye())) {
            tv6.setText("" + data.getZyye());
        }else{
            tv6.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getZtz())) {
            tv7.setText("" + data.getZtz());
        }else{
            tv7.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getJgsj())) {
            tv8.setText("" + data.getJgsj());
        }else{
            tv8.setText("-");
        }
        if(CommentUtils.isNotEmpty(data.getXz())) {
            tv9.setText("" + data.getXz());
        }else{
            tv9.setText("-");
        }

        // The field names "name1", "name2" and "name3" must match the KPInfo fields assigned
        // below.
        column0 = new Column<>("序号", "name1");
        column1 = new Column<>("年份", "name2");
        column2 = new Column<>("开票销售额", "name3");

        //修改表格内容风格
        table.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(this, 15), getResources().getColor(R.color.item_value)));
        table.getConfig().setFixedYSequence(true);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        // The number column is fixed so it stays in view while the table scrolls sideways.
        column0.setFixed(true);
        // Enables pinch zoom with a largest scale of 2 and a smallest of 0.2.
        table.setZoom(true, 2, 0.2f);

        // With no sales entries the table is left without data.
        if(data.getCompanyOpenSalesList().size()>0){
            Log.i("收",""+data.getCompanyOpenSalesList().size());
            for(int i=0;i<data.getCompanyOpenSalesList().size();i++){
                YQZTBean3.DataBean.ParkCompanyListBean.CompanyOpenSalesListBean mBean=data.getCompanyOpenSalesList().get(i);
                String name1="";
                String name2="";
                String name3="";
                KPInfo mKPInfo=new KPInfo();
                // Row numbers start at 1: the entry at index 0 gets "1", index 1 gets "2".
                name1=""+(i+1);
                // Year and sales each fall back to "-" when empty, like the text views above.
                if(CommentUtils.isNotEmpty(mBean.getYear())) {
                    name2 = ""+mBean.getYear();
                }else{
                    name2="-";
                }
                if(CommentUtils.isNotEmpty(mBean.getSales())) {
                    name3 = ""+mBean.getSales();
                }else{
                    name3="-";
                }
                mKPInfo.name1=name1;
                mKPInfo.name2=name2;
                mKPInfo.name3=name3;

                listDatas.add(mKPInfo);
            }

            // The table title, the row list and the three columns in display order.
            TableData<KPInfo> tableData = new TableData<>("开票销售列表", listDatas, column0, column1, column2);

            table.setTableData(tableData);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
