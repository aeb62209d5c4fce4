/*
 * Renders each DZLDKHJGBean1.DataBean as one card of the item_data_scan layout. The card holds a
 * 1-based row number, fixed labels, the table name, and the year and month split out of
 * getReportYearMonth. Missing values show "-".
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.dzldkhjg;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class DZLDKHJGAdapter1 extends BaseQuickAdapter<DZLDKHJGBean1.DataBean,BaseViewHolder> {

    public DZLDKHJGAdapter1(List data) {
        super(R.layout.item_data_scan,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DZLDKHJGBean1.DataBean item) {
        RelativeLayout rl_4 = (RelativeLayout)helper.getView(R.id.rl_4);

        rl_4.setVisibility(View.GONE);
        TextView left = (TextView)helper.getView(R.id.left);
        left.setText("查看详情");
        // getLayoutPosition is 0-based, so the first row shows 1 and the tenth shows 10.
        helper.setText(R.id.tv_value0, ""+(helper.getLayoutPosition()+1));
        helper.setText(R.id.tv_key1,"名称　　");
        helper.setText(R.id.tv_key2, "年　　　");
        helper.setText(R.id.tv_key3,"月　　　");
        helper.setText(R.id.tv_key4,"是否录入");


        // Assumes a value of at least seven characters laid out like yyyy-MM: chars 0–3 are the
        // year and 5–6 the month, with char 4 skipped as the separator. A shorter value makes
        // substring throw.
        if(CommentUtils.isNotEmpty(item.getReportYearMonth())){
            String reportYearMonth = item.getReportYearMonth().toString();
            String year = reportYearMonth.substring(0,4);
            String month = reportYearMonth.substring(5,7);
            helper.setText(R.id.tv_value2,year+"年");
            helper.setText(R.id.tv_value3,month+"月");
        }else{
            helper.setText(R.id.tv_value2,"-");
            helper.setText(R.id.tv_value3,"-");
        }
        if(CommentUtils.isNotEmpty(item.getTableName())){
            helper.setText(R.id.tv_value1,""+item.getTableName());
        }else{
            helper.setText(R.id.tv_value1,"-");
        }



    }
}
