/*
 * Renders each WJBean1.DataBean as a numbered card in item_wj1 with four labelled rows: time,
 * sender unit, title and status, under a left label reading 审阅. Each value falls back to "-"
 * whenever CommentUtils.isNotEmpty rejects it, so an empty field never leaves a row blank.
 */
package com.evnoza.smartpark_tn.ui.works.oa.wj;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class WJAdapter1 extends BaseQuickAdapter<WJBean1.DataBean, BaseViewHolder> {

    public WJAdapter1(List data) {
        super(R.layout.item_wj1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WJBean1.DataBean item) {
        TextView left = helper.getView(R.id.left);
        left.setText("审阅");
        TextView tv_value4 = helper.getView(R.id.tv_value4);
        // getLayoutPosition is zero-based, so the first card shows 1 and the fifth shows 5.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "创建时间");
        helper.setText(R.id.tv_key2, "发件单位");
        helper.setText(R.id.tv_key3, "标题　　");
        helper.setText(R.id.tv_key4, "状态　　");
        if (CommentUtils.isNotEmpty(item.getTIMES())) {
            helper.setText(R.id.tv_value1, item.getTIMES() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getSENDERUNIT())) {
            helper.setText(R.id.tv_value2, item.getSENDERUNIT() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getTITLE())) {
            helper.setText(R.id.tv_value3, item.getTITLE() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getSTSNAME())) {
            helper.setText(R.id.tv_value4, item.getSTSNAME() + "");
            // String.valueOf lets the comparison work whatever type the status was stored as.
            // Exactly 待阅 is shown in red; any other non-empty status gets the item_value colour.
            if (String.valueOf(item.getSTSNAME()).equals("待阅")) {
                tv_value4.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                tv_value4.setTextColor(mContext.getResources().getColor(R.color.item_value));
            }

        } else {
            helper.setText(R.id.tv_value4, "-");
            tv_value4.setTextColor(mContext.getResources().getColor(R.color.item_value));
        }
    }
}
