/*
 * Renders each ZYGZBBean.DataBean as a numbered card in the item_data_scan layout, with four
 * labelled rows for year-month, begin time, end time and title. convert rewrites the fixed labels
 * on every bind, then shows each value or a dash when CommentUtils.isNotEmpty rejects it.
 */
package com.evnoza.smartpark_tn.ui.works.rz.zygzb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZYGZBAdapter extends BaseQuickAdapter<ZYGZBBean.DataBean, BaseViewHolder> {

    public ZYGZBAdapter(List data) {
        super(R.layout.item_data_scan,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZYGZBBean.DataBean item) {

        // Numbering is 1-based from the holder's layout position, so the item at position 0 shows
        // "1".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        // Full-width spaces pad every label to five characters so that the value column lines up.
        helper.setText(R.id.tv_key1,  "年月　　　");
        helper.setText(R.id.tv_key2, "开始时间　");
        helper.setText(R.id.tv_key3, "结束时间　");
        helper.setText(R.id.tv_key4, "主要工作表");
        // The "" + prefix turns the value into a String whatever type the getter returns.
        if (CommentUtils.isNotEmpty(item.getYearMonth())) {
            helper.setText(R.id.tv_value1, "" + item.getYearMonth());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getBeginTime())) {
            helper.setText(R.id.tv_value2, "" + item.getBeginTime());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getEndTime())) {
            helper.setText(R.id.tv_value3, "" + item.getEndTime());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }

        if (CommentUtils.isNotEmpty(item.getTitle())) {
            helper.setText(R.id.tv_value4, "" + item.getTitle());
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
