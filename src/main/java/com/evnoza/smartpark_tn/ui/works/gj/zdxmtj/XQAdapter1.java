/*
 * Binds XQBean2.DataBean into item_data_zdzmxq1 rows, each a numbered card with five label/value
 * pairs. The labels are rewritten on every bind. The values come from matterName, state, code,
 * overDate and depart, and each shows "-" when CommentUtils.isNotEmpty rejects it.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XQAdapter1 extends BaseQuickAdapter<XQBean2.DataBean, BaseViewHolder> {
    public XQAdapter1(List<XQBean2.DataBean> data) {
        super(R.layout.item_data_zdzmxq1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XQBean2.DataBean item) {
        final int position = helper.getLayoutPosition();
        // This evaluates left to right: the int sum comes first, so position 4 shows "5", not
        // "41". Numbering starts at 1 because the layout position is 0-based.
        helper.setText(R.id.tv_value0, position + 1 + "");
        // Two ideographic spaces pad "名称" to four characters, the same width as "办理状态", so the
        // labels line up.
        helper.setText(R.id.tv_key1, "名称　　");
        helper.setText(R.id.tv_key2, "办理状态");
        helper.setText(R.id.tv_key3, "办结文号");
        helper.setText(R.id.tv_key4, "日期　　");
        helper.setText(R.id.tv_key5, "部门　　");
        if (CommentUtils.isNotEmpty(item.getMatterName())) {
            helper.setText(R.id.tv_value1, item.getMatterName() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getState())) {
            // The state is shown as received; this adapter does not map it to a label.
            helper.setText(R.id.tv_value2, item.getState() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }

        if (CommentUtils.isNotEmpty(item.getCode())) {
            helper.setText(R.id.tv_value3, item.getCode() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }

        if (CommentUtils.isNotEmpty(item.getOverDate())) {
            helper.setText(R.id.tv_value4, item.getOverDate() + "");
        } else {
            helper.setText(R.id.tv_value4, "-");
        }

        if (CommentUtils.isNotEmpty(item.getDepart())) {
            helper.setText(R.id.tv_value5, item.getDepart() + "");
        } else {
            helper.setText(R.id.tv_value5, "-");
        }

    }
}
