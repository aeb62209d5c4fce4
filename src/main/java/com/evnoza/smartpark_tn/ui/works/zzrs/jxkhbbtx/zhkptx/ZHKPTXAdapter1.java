/*
 * Fills each row of a list of evaluation records with a row number, five fixed labels and their
 * values: name, submission state, two review states and department. Empty text becomes "-", except
 * that the two review fields fall back to the not-reviewed label.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.zhkptx;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.ZHKPTXBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZHKPTXAdapter1 extends BaseQuickAdapter<ZHKPTXBean.DataBean, BaseViewHolder> {

    public ZHKPTXAdapter1(List list) {
        super(R.layout.item_data_scan, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZHKPTXBean.DataBean item) {
        // The row number is the layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "名称　　　　");
        helper.setText(R.id.tv_key2, "状态　　　　");
        helper.setText(R.id.tv_key3, "负责人审核　");
        helper.setText(R.id.tv_key4, "分管领导审核");
        helper.setText(R.id.tv_key5, "部门　　　　");
        RelativeLayout rl_5 = helper.getView(R.id.rl_5);
        rl_5.setVisibility(View.VISIBLE);
        // Every value is set on each bind, with "-" as the fallback, so a recycled row never keeps
        // the previous record's text.
        if (CommentUtils.isNotEmpty(item.getBmname())) {
            helper.setText(R.id.tv_value5, "" + item.getBmname());
        }else{
            helper.setText(R.id.tv_value5, "-");
        }

        if (CommentUtils.isNotEmpty(item.getBbname())) {
                helper.setText(R.id.tv_value1, "" + item.getBbname());
        }else{
                helper.setText(R.id.tv_value1, "-");
        }
        // Any non-empty state other than "0" counts as submitted, e.g. "2" shows the submitted
        // label.
        if(CommentUtils.isNotEmpty(item.getTjstate())){
            String state = "" + item.getTjstate();
            if (state.equals("0")) {  //0 为未提交  1为已提交
                helper.setText(R.id.tv_value2, "未提交");
            }else{
                helper.setText(R.id.tv_value2, "已提交");
            }
        }else{
            helper.setText(R.id.tv_value2, "-");
        }
        // An empty fzrstate and any value other than "0" or "1" both show the not-reviewed label;
        // fgldstate below follows the same rule.
        if(CommentUtils.isNotEmpty(item.getFzrstate())){
            String state = "" + item.getFzrstate();  // 0 未通过 1已通过 其他未审核
            if (state.equals("0")) {
                helper.setText(R.id.tv_value3, "未通过");
            }else if(state.equals("1")){
                helper.setText(R.id.tv_value3, "已通过");
            }else{
                helper.setText(R.id.tv_value3, "未审核");
            }
        }else{
            helper.setText(R.id.tv_value3, "未审核");
        }
        if(CommentUtils.isNotEmpty(item.getFgldstate())){
            String state = "" + item.getFgldstate();  // 0 未通过 1已通过 其他未审核
            if (state.equals("0")) {
                helper.setText(R.id.tv_value4, "未通过");
            }else if(state.equals("1")){
                helper.setText(R.id.tv_value4, "已通过");
            }else{
                helper.setText(R.id.tv_value4, "未审核");
            }
        }else{
            helper.setText(R.id.tv_value4, "未审核");
        }

    }
}
