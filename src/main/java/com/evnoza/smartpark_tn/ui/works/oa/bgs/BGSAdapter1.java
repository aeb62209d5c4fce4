/*
 * Fills item_bgs1 rows from pending-approval records: a 1-based row number, fixed labels, and the
 * creation date, sending unit, title and status. Any empty value shows "-". Each value is turned
 * into text by concatenating it with an empty string, so whatever object type arrives is shown
 * through its toString.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

@SuppressWarnings("ALL")

public class BGSAdapter1 extends BaseQuickAdapter<BGSBean1.DataBean, BaseViewHolder> {

    public BGSAdapter1(List data) {
        super(R.layout.item_bgs1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BGSBean1.DataBean item) {
        ((TextView) helper.getView(R.id.left)).setText("审批");
        TextView votr = helper.getView(R.id.tv_value4);
        // getLayoutPosition is zero-based, so the first row shows 1.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "创建时间");
        helper.setText(R.id.tv_key2, "来文单位");
        helper.setText(R.id.tv_key3, "标题　　");
        helper.setText(R.id.tv_key4, "状态　　");

        if (CommentUtils.isNotEmpty(item.getCREATEDATE())) {
            helper.setText(R.id.tv_value1, item.getCREATEDATE() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getUNIT())) {
            helper.setText(R.id.tv_value2, item.getUNIT() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }

        if (CommentUtils.isNotEmpty(item.getTITLE())) {
            helper.setText(R.id.tv_value3, item.getTITLE() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }

        // A non-empty ZTNAME of any value is shown as the fixed pending text in red; its own
        // content is never displayed.
        if (CommentUtils.isNotEmpty(item.getZTNAME())) {
            helper.setText(R.id.tv_value4, "待批");
            votr.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            helper.setText(R.id.tv_value4, "-");
            votr.setTextColor(mContext.getResources().getColor(R.color.item_value));
        }
    }
}
