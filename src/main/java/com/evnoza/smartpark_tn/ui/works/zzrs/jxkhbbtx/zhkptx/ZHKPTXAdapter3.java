/*
 * Binds ZHKPTXBean.DataBean records into item_data_scan list rows. Each row shows a row number,
 * the getBbname value, the submission state, two review states and the getBmname value, each under
 * a fixed label. The center and right buttons are shown as 修改 and 删除. Left, center and right are
 * registered as child-click targets, so the owning screen handles those taps through the adapter's
 * child-click listener.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZHKPTXAdapter3 extends BaseQuickAdapter<ZHKPTXBean.DataBean, BaseViewHolder> {

    /**
     * The raw List is unchecked, so every element must be a ZHKPTXBean.DataBean or convert fails
     * with a cast error when that row binds.
     */
    public ZHKPTXAdapter3(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZHKPTXBean.DataBean item) {
        TextView center = helper.getView(R.id.center);
        TextView right = helper.getView(R.id.right);
        center.setText("修改");
        right.setText("删除");
        center.setVisibility(View.VISIBLE);
        right.setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.left);
        helper.addOnClickListener(R.id.center);
        helper.addOnClickListener(R.id.right);
        // The row number is one-based: layout position 0 shows "1" and position 4 shows "5".
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        // Full-width spaces pad each label to six characters, so 名称 gets four and 负责人审核 gets one,
        // which keeps the values aligned.
        helper.setText(R.id.tv_key1, "名称　　　　");
        helper.setText(R.id.tv_key2, "状态　　　　");
        helper.setText(R.id.tv_key3, "负责人审核　");
        helper.setText(R.id.tv_key4, "分管领导审核");
        helper.setText(R.id.tv_key5, "部门　　　　");
        RelativeLayout rl_5 = helper.getView(R.id.rl_5);
        rl_5.setVisibility(View.VISIBLE);
        if (CommentUtils.isNotEmpty(item.getBmname())) {//部门
            helper.setText(R.id.tv_value5, item.getBmname() + "");
        } else {
            helper.setText(R.id.tv_value5, "-");
        }
        if (CommentUtils.isNotEmpty(item.getBbname())) {//名称
            helper.setText(R.id.tv_value1, item.getBbname() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        // Any non-empty getTjstate other than "0", such as "1", reads as 已提交, and an empty value
        // shows "-".
        if (CommentUtils.isNotEmpty(item.getTjstate())) {//状态
            if ((item.getTjstate() + "").equals("0")) {
                helper.setText(R.id.tv_value2, "未提交");
            } else {
                helper.setText(R.id.tv_value2, "已提交");
            }
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        // Review mapping: "0" gives 未通过 and "1" gives 已通过. Any other value, such as "2", or an
        // empty one falls back to 未审核.
        if (CommentUtils.isNotEmpty(item.getFzrstate())) {//负责人审核
            String fzrstate = item.getFzrstate() + "";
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

        if (CommentUtils.isNotEmpty(item.getFgldstate())) {//分管领导状态
            String fgldstate = item.getFgldstate() + "";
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
