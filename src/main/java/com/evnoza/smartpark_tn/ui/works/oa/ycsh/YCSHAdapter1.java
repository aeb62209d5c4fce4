/*
 * Fills one list row per YCSQBean1.DataBean record for the review list: a left label reading 审核, a
 * 1-based row number, fixed key labels and three values. Empty values show "-", and category codes
 * 1, 2 and 3 become their label text. The BaseQuickAdapter base calls convert for each row it
 * binds.
 */
package com.evnoza.smartpark_tn.ui.works.oa.ycsh;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.oa.ycsq.YCSQBean1;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class YCSHAdapter1 extends BaseQuickAdapter<YCSQBean1.DataBean, BaseViewHolder> {

    /**
     * The raw List goes to the base adapter together with the item layout; its elements must be
     * YCSQBean1.DataBean.
     */
    public YCSHAdapter1(List data) {
        super(R.layout.item_ycsq1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YCSQBean1.DataBean item) {

        // Set on every bind because a row view may be reused for another record.
        TextView Button_cs = helper.getView(R.id.left);
        Button_cs.setText("审核");

        // getLayoutPosition is 0-based, so the first row reads "1" and the tenth reads "10"; the
        // empty-string prefix turns the int into text.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "申请日期");

        helper.setText(R.id.tv_key2, "申请部门");
        helper.setText(R.id.tv_key3, "用餐类别");

        if (CommentUtils.isNotEmpty(item.getSqrq())) {
            // Appending "" turns the Object value into text, so a Number prints as its digits.
            helper.setText(R.id.tv_value1, item.getSqrq() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getDepname())) {
            helper.setText(R.id.tv_value2, item.getDepname() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }

        if (CommentUtils.isNotEmpty(item.getYclb())) {       //用餐类别（1.公务接待，2.商务接待，3.其他）
            // String.valueOf plus trim accepts numbers and strings: an Integer 2 and the string "
            // 2 " both become "2" and show 商务接待, but a Double 2.0 becomes "2.0" and falls to the
            // default.
            String care_type = String.valueOf(item.getYclb()).trim();
            switch (care_type) {
                case "1":
                    helper.setText(R.id.tv_value3, "公务接待");
                    break;
                case "2":
                    helper.setText(R.id.tv_value3, "商务接待");
                    break;
                case "3":
                    helper.setText(R.id.tv_value3, "其他");
                    // Any other code shows "-".
                    break;
                default:
                    helper.setText(R.id.tv_value3, "-");
                    break;
            }
        } else {
            // Writing "-" here too means no text from a previously bound record remains in a
            // reused row.
            helper.setText(R.id.tv_value3, "-");
        }
    }
}
