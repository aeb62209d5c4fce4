/*
 * Binds XQBean3.DataBean into item_data_scan rows as a numbered card with four label/value pairs.
 * The values are cTime, progress, nextPlan and trouble, and each shows "-" when empty. The views
 * v1 and v2 are hidden on every bind, so this adapter never shows them.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XQAdapter2 extends BaseQuickAdapter<XQBean3.DataBean, BaseViewHolder> {
    public XQAdapter2(List<XQBean3.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XQBean3.DataBean item) {
        View v1 = helper.getView(R.id.v1);
        LinearLayout v2 = helper.getView(R.id.v2);
        // This runs on every bind, not once, so a reused row holder cannot keep them visible.
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        final int position = helper.getLayoutPosition();
        // The int sum is evaluated before the string concatenation: position 0 shows "1".
        helper.setText(R.id.tv_value0, position + 1 + "");
        // Every label is padded with ideographic spaces to seven characters. For example, "时间"
        // plus five spaces matches the width of "下一步推进计划".
        helper.setText(R.id.tv_key1, "时间　　　　　");
        helper.setText(R.id.tv_key2, "施工进度　　　");
        helper.setText(R.id.tv_key3, "下一步推进计划");
        helper.setText(R.id.tv_key4, "存在问题及困难");
        if (CommentUtils.isNotEmpty(item.getCTime())) {
            helper.setText(R.id.tv_value1, item.getCTime() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getProgress())) {
            helper.setText(R.id.tv_value2, item.getProgress() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }

        if (CommentUtils.isNotEmpty(item.getNextPlan())) {
            helper.setText(R.id.tv_value3, item.getNextPlan() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }

        if (CommentUtils.isNotEmpty(item.getTrouble())) {
            helper.setText(R.id.tv_value4, item.getTrouble() + "");
        } else {
            helper.setText(R.id.tv_value4, "-");
        }

    }
}
