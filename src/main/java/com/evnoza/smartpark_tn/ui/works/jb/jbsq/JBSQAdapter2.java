/*
 * Renders the same DataBean rows in the same layout as JBSQAdapter1, with the same numbering,
 * labels, "-" placeholders and red 退回 status. It also turns each row into an editable entry: the
 * left button reads 修改 and the center view is shown as a second button reading 删除. Both buttons
 * are registered as child-click targets, so taps on them go to the adapter's item-child click
 * listener set by the owning screen, not to the row's item click.
 */
package com.evnoza.smartpark_tn.ui.works.jb.jbsq;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class JBSQAdapter2 extends BaseQuickAdapter<JBSQBean1.DataBean, BaseViewHolder> {
    public JBSQAdapter2(List<JBSQBean1.DataBean> lists) {
        super(R.layout.item_data_scan_jb, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, JBSQBean1.DataBean item) {
        TextView tvValue5 = helper.getView(R.id.tv_value5);
        TextView left = helper.getView(R.id.left);
        TextView right = helper.getView(R.id.center);
        // Made visible on every bind, so each row this adapter binds, recycled or new, shows the
        // second button whatever the layout's default is.
        right.setVisibility(View.VISIBLE);
        left.setText("修改");
        right.setText("删除");

        // BaseQuickAdapter reports clicks on views registered here to its
        // OnItemChildClickListener, together with the view and the row position; each bind repeats
        // this setup for the reused holder.
        helper.addOnClickListener(R.id.left);
        helper.addOnClickListener(R.id.center);

        // The first row shows 1, because layout position starts at 0.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "姓名　　");
        helper.setText(R.id.tv_key2, "岗位　　");
        helper.setText(R.id.tv_key3, "职务　　");
        helper.setText(R.id.tv_key4, "加班时间");
        helper.setText(R.id.tv_key5, "状态　　");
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
            // Matches only when zt holds a String equal to this text, and then the value turns
            // red.
            if (item.getZt().equals("退回")) {
                tvValue5.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                tvValue5.setTextColor(mContext.getResources().getColor(R.color.item_value));
            }
        } else {
            // With no status the colour is reset too, so a recycled row does not carry over its
            // previous colour.
            helper.setText(R.id.tv_value5, "-");
            tvValue5.setTextColor(mContext.getResources().getColor(R.color.item_value));
        }
    }
}
