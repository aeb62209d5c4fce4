/*
 * Fills the shared item_bgs1 layout from approved BGSBean1.DataBean records, in the same way as
 * BGSAdapter1. The differences are the details label on the row action and the approved status
 * text. Each value falls back to "-" when empty.
 */
package com.evnoza.smartpark_tn.ui.works.oa.bgs;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

@SuppressWarnings("ALL")

public class BGSAdapter2 extends BaseQuickAdapter<BGSBean1.DataBean, BaseViewHolder> {

    public BGSAdapter2(List data) {
        super(R.layout.item_bgs1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BGSBean1.DataBean item) {
        ((TextView) helper.getView(R.id.left)).setText("详情");
        // Adds 1 to the zero-based layout position, so numbering starts at 1.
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

        // The status text is fixed whenever ZTNAME has content; the actual value is never
        // displayed, and no text color is set here.
        if (CommentUtils.isNotEmpty(item.getZTNAME())) {
            helper.setText(R.id.tv_value4, "已批");
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
