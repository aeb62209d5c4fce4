/*
 * Draws each list record as a card using item_data_scan. Each card shows a serial number starting
 * at 1, the name, two slices of BBNY and a status. Labels are set again for every row, and any
 * empty value shows as "-".
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.jxjj;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class JXJJAdapter extends BaseQuickAdapter<JXJJBean.DataBean, BaseViewHolder> {

    /**
     * Takes a raw List, so its elements must be JXJJBean.DataBean for convert to accept them.
     */
    public JXJJAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JXJJBean.DataBean item) {
        TextView left = helper.getView(R.id.left);
        left.setText("查看详情");

        // The serial number follows the on-screen layout position, so it stays in step after
        // load-more appends rows.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "名称");
        helper.setText(R.id.tv_key2, "年　");
        helper.setText(R.id.tv_key3, "月　");
        helper.setText(R.id.tv_key4, "状态");

        if (CommentUtils.isNotEmpty(item.getMC())) {
            helper.setText(R.id.tv_value1, item.getMC() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getBBNY())) {
            // Characters 0–3 and 5–6 of BBNY fill the two date fields, so a non-empty BBNY needs
            // at least seven characters.
            helper.setText(R.id.tv_value2, (item.getBBNY() + "").substring(0, 4));
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getBBNY())) {
            helper.setText(R.id.tv_value3, (item.getBBNY() + "").substring(5, 7));
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getSFXF())) {
            String txring = item.getSFXF() + "";
            // Only the exact text "0" shows the first status. Any other non-empty value shows the
            // second.
            if (txring.equals("0")) {
                helper.setText(R.id.tv_value4, "未下发");
            } else {
                helper.setText(R.id.tv_value4, "已下发");
            }
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
