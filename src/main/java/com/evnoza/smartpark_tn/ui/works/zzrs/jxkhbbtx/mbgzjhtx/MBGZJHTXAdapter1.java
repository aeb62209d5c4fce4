/*
 * Fills one row card per work-plan record: a row number starting at 1, five fixed labels, and
 * values for department, name, submit status and two review statuses. Any empty field shows "-".
 * Status codes are turned into strings before comparing, so numeric and text codes map the same
 * way.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhbbtx.mbgzjhtx;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.MBGZJHTXBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

//适配器1
public class MBGZJHTXAdapter1 extends BaseQuickAdapter<MBGZJHTXBean.DataBean, BaseViewHolder> {

    /**
     * Takes a raw List of records, and each row uses the item_data_scan layout.
     */
    public MBGZJHTXAdapter1(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MBGZJHTXBean.DataBean item) {

        // Row number is the layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "名称　　　　");
        helper.setText(R.id.tv_key2, "状态　　　　");
        helper.setText(R.id.tv_key3, "负责人审核　");
        helper.setText(R.id.tv_key4, "分管领导审核");
        helper.setText(R.id.tv_key5, "部门　　　　");
        // The fifth row is made visible on every bind, so a recycled row always shows the
        // department.
        RelativeLayout rl_5 = helper.getView(R.id.rl_5);
        rl_5.setVisibility(View.VISIBLE);


        // CommentUtils.isNotEmpty chooses between the value and "-"; the "" + turns any value into
        // text.
        if (CommentUtils.isNotEmpty(item.getBM())) {//部门
            helper.setText(R.id.tv_value5, "" + item.getBM());
        } else {
            helper.setText(R.id.tv_value5, "-");
        }

        if (CommentUtils.isNotEmpty(item.getMC())) {//名称
            helper.setText(R.id.tv_value1, "" + item.getMC());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getZT())) {//状态
            // Only "0" gets the first label; every other non-empty code, not only "1", gets the
            // second.
            String value = item.getZT() + "";
            if (value.equals("0")) {
                helper.setText(R.id.tv_value2, "未提交");
            } else {
                helper.setText(R.id.tv_value2, "已提交");
            }
        } else {
            helper.setText(R.id.tv_value2, "-");
        }

        if (CommentUtils.isNotEmpty(item.getFZRSH())) {//负责人审核
            // Three-way mapping: "0", "1", and every other code, including unknown ones, which all
            // share the third label.
            String value = item.getFZRSH() + "";
            if (value.equals("0")) {
                helper.setText(R.id.tv_value3, "未审核");
            } else if (value.equals("1")) {
                helper.setText(R.id.tv_value3, "已通过");
            } else {
                helper.setText(R.id.tv_value3, "未通过");
            }
        } else {
            helper.setText(R.id.tv_value3, "-");
        }

        if (CommentUtils.isNotEmpty(item.getFGLDSH())) {//领导审核
            // Same three-way mapping as FZRSH above.
            String value = item.getFGLDSH() + "";
            if (value.equals("0")) {
                helper.setText(R.id.tv_value4, "未审核");
            } else if (value.equals("1")) {
                helper.setText(R.id.tv_value4, "已通过");
            } else {
                helper.setText(R.id.tv_value4, "未通过");
            }
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
