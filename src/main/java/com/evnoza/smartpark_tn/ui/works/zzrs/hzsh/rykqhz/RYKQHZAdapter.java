/*
 * Renders each attendance summary row as a card of four labelled values: a title built from the
 * report month, the year, the month and an entry status. convert fills the item_data_scan row for
 * one DataBean and numbers it from its layout position.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.rykqhz;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class RYKQHZAdapter extends BaseQuickAdapter<RYKQHZBean.DataBean, BaseViewHolder> {

    public RYKQHZAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RYKQHZBean.DataBean item) {
        ((TextView) helper.getView(R.id.left)).setText("查看详情");
        // The row number is the 1-based layout position, so the first card shows "1".
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "名称　　");
        helper.setText(R.id.tv_key2, "年　　　");
        helper.setText(R.id.tv_key3, "月　　　");
        helper.setText(R.id.tv_key4, "是否录入");
        // REPORTDATE is read as yyyy-MM..., with characters 0-3 as the year and 5-6 as the month.
        // A missing date shows "-" in all three fields.
        if (CommentUtils.isNotEmpty(item.getREPORTDATE())) {
            String date = item.getREPORTDATE().toString();
            String year=date.substring(0,4);
            String month=date.substring(5,7);
            helper.setText(R.id.tv_value1, year+"年" + month + "月示例园区人员考勤汇总表");
            helper.setText(R.id.tv_value2, year+"年");
            helper.setText(R.id.tv_value3, month+"月");
        }else {
            helper.setText(R.id.tv_value1, "-");
            helper.setText(R.id.tv_value2, "-");
            helper.setText(R.id.tv_value3, "-");
        }
        // SFLR mapping: "2" shows the entered label, "0" the draft label, and "1" or any other
        // code the not-entered label. An empty value shows "-".
        if (CommentUtils.isNotEmpty(item.getSFLR())) {
            String sflr=item.getSFLR()+"";
            if (sflr.equals("1")){
                helper.setText(R.id.tv_value4, "未录入");
            }else if (sflr.equals("2")){
                helper.setText(R.id.tv_value4, "已录入");
            }else if (sflr.equals("0")){
                helper.setText(R.id.tv_value4, "数据暂存");
            }else {
                helper.setText(R.id.tv_value4, "未录入");
            }
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
