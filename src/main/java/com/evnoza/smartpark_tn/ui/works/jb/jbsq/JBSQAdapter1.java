/*
 * Renders each JBSQBean1.DataBean as one row of the item_data_scan_jb layout: a running number,
 * five fixed labels beside five values from the entry, and a status value that turns red for the
 * text 退回. A value that CommentUtils.isNotEmpty turns down shows as "-". The left button is only
 * relabelled here, and row taps reach the list through the item click listener that the fragment
 * registers.
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsq;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class JBSQAdapter1 extends BaseQuickAdapter<JBSQBean1.DataBean, BaseViewHolder> {
    public JBSQAdapter1(List<JBSQBean1.DataBean> lists) {
        super(R.layout.item_data_scan_jb, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, JBSQBean1.DataBean item) {
        TextView tvValue5 = helper.getView(R.id.tv_value5);
        TextView left = helper.getView(R.id.left);
        left.setText("详情");

        // Layout position starts at 0, so the first row shows 1 and the eleventh row, which opens
        // the second page of ten, shows 11.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "姓名　　");
        helper.setText(R.id.tv_key2, "岗位　　");
        helper.setText(R.id.tv_key3, "职务　　");
        helper.setText(R.id.tv_key4, "加班时间");
        helper.setText(R.id.tv_key5, "状态　　");
        // The fields are typed Object, so "" + value builds the text from the value's toString;
        // anything the empty check turns down is shown as "-" instead.
        if (CommentUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.tv_value1, "" + item.getName());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getJobs())) {
            helper.setText(R.id.tv_value2, "" + item.getJobs());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getZw())) {
            helper.setText(R.id.tv_value3, "" + item.getZw());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getJbtime())) {
            helper.setText(R.id.tv_value4, "" + item.getJbtime());
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
        if (CommentUtils.isNotEmpty(item.getZt())) {
            helper.setText(R.id.tv_value5, "" + item.getZt());
            // equals runs on the stored object, so the red colour applies when zt is a String
            // holding exactly this text.
            if (item.getZt().equals("退回")) {
                tvValue5.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                tvValue5.setTextColor(mContext.getResources().getColor(R.color.item_value));
            }
        } else {
            // With no status the colour is reset to the normal value colour, so a recycled row does
            // not keep the colour of its previous entry.
            helper.setText(R.id.tv_value5, "-");
            tvValue5.setTextColor(mContext.getResources().getColor(R.color.item_value));
        }
    }
}
