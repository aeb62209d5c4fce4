/*
 * Renders each review record as one row of a list, showing its name, submit state, both review
 * states and department. BaseQuickAdapter inflates item_data_scan for every row and calls convert
 * with the row holder and its record. Empty values become "-", except the review states, which
 * become "not reviewed".
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkpsh.bmldsh;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZHKPTXBMLDSHAdapter2 extends BaseQuickAdapter<ZHKPTXBean.DataBean, BaseViewHolder> {
    public ZHKPTXBMLDSHAdapter2(List<ZHKPTXBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, ZHKPTXBean.DataBean item) {
        // Labels the left button of every row with the review action.
        TextView left = helper.getView(R.id.left);
        left.setText("审核");

        // Row numbers start at one, e.g. layout position 0 shows "1".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        // Labels are padded with full-width spaces so they match the length of the longest label
        // and line up.
        helper.setText(R.id.tv_key1, "名称　　　　");
        helper.setText(R.id.tv_key2, "状态　　　　");
        helper.setText(R.id.tv_key3, "负责人审核　");
        helper.setText(R.id.tv_key4, "分管领导审核");
        helper.setText(R.id.tv_key5, "部门　　　　");

        RelativeLayout rl_5 = helper.getView(R.id.rl_5);
        // Shown on every bind, so the fifth row, used here for the department, is always visible.
        rl_5.setVisibility(View.VISIBLE);

        if (CommentUtils.isNotEmpty(item.getBmname())) {
            helper.setText(R.id.tv_value5, "" + item.getBmname());
        } else {
            helper.setText(R.id.tv_value5, "-");
        }

        if (CommentUtils.isNotEmpty(item.getBbname())) {
            helper.setText(R.id.tv_value1, "" + item.getBbname());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }


        if (CommentUtils.isNotEmpty(item.getTjstate())) {
            // Only "0" counts as not submitted; any other non-empty value, expected or not, shows
            // as submitted.
            String tjstate = "" + item.getTjstate();//0 未提交   1  已提交
            if (tjstate.equals("0")) {
                helper.setText(R.id.tv_value2, "未提交");
            } else {
                helper.setText(R.id.tv_value2, "已提交");
            }
        } else {
            helper.setText(R.id.tv_value2, "-");
        }

        if (CommentUtils.isNotEmpty(item.getFzrstate())) {
            // Only "0" and "1" map to a result; any other value, or an empty one, shows as not
            // reviewed.
            String fzrstate = "" + item.getFzrstate();//0 未通过   1  通过
            if (fzrstate.equals("0")) {
                helper.setText(R.id.tv_value3, "未通过");
            } else if (fzrstate.equals("1")) {
                helper.setText(R.id.tv_value3, "已通过");

            } else {
                helper.setText(R.id.tv_value3, "未审核");

            }
        } else {
            helper.setText(R.id.tv_value3, "未审核");

        }


        if (CommentUtils.isNotEmpty(item.getFgldstate())) {
            // Uses the same mapping as the responsible reviewer's state above, applied to the
            // supervising leader's review.
            String fgldstate = "" + item.getFgldstate();//0 未通过   1  通过
            if (fgldstate.equals("0")) {
                helper.setText(R.id.tv_value4, "未通过");
            } else if (fgldstate.equals("1")) {
                helper.setText(R.id.tv_value4, "已通过");

            } else {
                helper.setText(R.id.tv_value4, "未审核");

            }
        } else {
            helper.setText(R.id.tv_value4, "未审核");

        }


    }
}
