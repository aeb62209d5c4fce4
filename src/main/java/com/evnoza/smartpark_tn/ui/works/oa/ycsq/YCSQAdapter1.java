/*
 * Fills each row of item_ycsq1 from a YCSQBean1.DataBean with a 详情 label, a running number, and
 * the date, department and category values. Each missing value shows "-".
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsq;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class YCSQAdapter1 extends BaseQuickAdapter<YCSQBean1.DataBean, BaseViewHolder> {

    public YCSQAdapter1(List<YCSQBean1.DataBean> dataBeans) {
        // Every row uses the item_ycsq1 layout, and the passed list is the data the adapter
        // displays.
        super(R.layout.item_ycsq1, dataBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, YCSQBean1.DataBean item) {
        TextView left = helper.getView(R.id.left);
        left.setText("详情");
        // The row number is the layout position plus one, so the first row reads 1 and the fifth
        // reads 5.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition()+1)+"");
        helper.setText(R.id.tv_key1,"申请日期");
        helper.setText(R.id.tv_key2,"申请部门");
        helper.setText(R.id.tv_key3,"用餐类别");

        // An empty date shows "-" rather than a blank cell. The department below follows the same
        // rule.
        if (CommentUtils.isNotEmpty(item.getSqrq())){
            helper.setText(R.id.tv_value1, item.getSqrq()+"");
        }else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getDepname())){
            helper.setText(R.id.tv_value2, item.getDepname()+"");
        }else {
            helper.setText(R.id.tv_value2, "-");
        }
        // Only codes 1, 2 and 3 are mapped; any other non-empty code shows "-" in
        // tv_value3.
        if (CommentUtils.isNotEmpty(item.getYclb())){
//            1. 公务接待2.商务接待3.其他
            switch (String.valueOf(item.getYclb()+"").trim()) {
                case "1":
                    helper.setText(R.id.tv_value3, "公务接待");
                    break;
                case "2":
                    helper.setText(R.id.tv_value3, "商务接待");
                    break;
                case "3":
                    helper.setText(R.id.tv_value3, "其他");
                    break;
                default:
                    helper.setText(R.id.tv_value3, "-");
                    break;
            }
        }else {
            helper.setText(R.id.tv_value3, "-");
        }


    }

}
