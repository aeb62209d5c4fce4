/*
 * Renders each ZYGZBXQBean.DataBean as a numbered card in the same item_data_scan layout that the
 * list screen uses, with rows for time, weekday, main work content and participating leaders.
 * convert rewrites all four labels on every bind and shows each value, or a dash when
 * CommentUtils.isNotEmpty rejects it.
 */
package com.evnoza.smartpark_tn.ui.works.rz.zygzb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZYGZBXQAdapter extends BaseQuickAdapter<ZYGZBXQBean.DataBean, BaseViewHolder> {

    public ZYGZBXQAdapter(List data) {
        super(R.layout.item_data_scan,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZYGZBXQBean.DataBean item) {

        // Numbering is 1-based from the holder's layout position, so the item at position 2 shows
        // "3".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        // Full-width spaces pad each label to six characters so that the value column lines up.
        helper.setText(R.id.tv_key1,  "时间　　　　");
        helper.setText(R.id.tv_key2, "星期　　　　");
        helper.setText(R.id.tv_key3, "主要工作内容");
        helper.setText(R.id.tv_key4, "参加领导　　");
        // The "" + prefix turns the value into a String whatever type the getter returns.
        if (CommentUtils.isNotEmpty(item.getTimes())) {
            helper.setText(R.id.tv_value1, "" + item.getTimes());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getWeek())) {
            helper.setText(R.id.tv_value2, "" + item.getWeek());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getContent())) {
            helper.setText(R.id.tv_value3, "" + item.getContent());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }

        if (CommentUtils.isNotEmpty(item.getParticipant())) {
            helper.setText(R.id.tv_value4, "" + item.getParticipant());
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
