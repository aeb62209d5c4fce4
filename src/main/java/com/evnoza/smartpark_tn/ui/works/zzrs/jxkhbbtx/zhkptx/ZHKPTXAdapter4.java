/*
 * Binds ZHKPTXBean.DataBean records into item_data_scan rows with the same labels and value
 * mapping as ZHKPTXAdapter3, but relabels only the left button as 提交. It registers no child-click
 * ids and leaves center and right at whatever the layout sets. As a result, taps on this row's
 * buttons raise no adapter child-click events from this class.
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

public class ZHKPTXAdapter4 extends BaseQuickAdapter<ZHKPTXBean.DataBean, BaseViewHolder> {

    /**
     * Accepts a raw List, so elements must be ZHKPTXBean.DataBean for convert's typed parameter to
     * hold.
     */
    public ZHKPTXAdapter4(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZHKPTXBean.DataBean item) {
        TextView left = helper.getView(R.id.left);
        left.setText("提交");
        // The display index is layout position plus one, so the top row reads "1".
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "名称　　　　");
        helper.setText(R.id.tv_key2, "状态　　　　");
        helper.setText(R.id.tv_key3, "负责人审核　");
        helper.setText(R.id.tv_key4, "分管领导审核");
        helper.setText(R.id.tv_key5, "部门　　　　");
        // The fifth row is switched on here because it carries the getBmname value.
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
        // Only "0" means 未提交; any other non-empty value reads as 已提交, and an empty value shows
        // "-".
        if (CommentUtils.isNotEmpty(item.getTjstate())) {//状态
            if ((item.getTjstate() + "").equals("0")) {
                helper.setText(R.id.tv_value2, "未提交");
            } else {
                helper.setText(R.id.tv_value2, "已提交");
            }
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        // "0" maps to 未通过 and "1" to 已通过; anything else, including an empty value, shows 未审核.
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

        // The 分管领导 state uses the same three-way mapping as the 负责人 state above.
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
