/*
 * Draws one row per DataBean into the item_data_scan layout: a row number, four fixed labels and
 * four record values.
 */
package com.evnoza.smartpark_tn.ui.works.rz.jbsq;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class JBSQAdapter extends BaseQuickAdapter<JBSQBean.DataBean, BaseViewHolder> {
    public JBSQAdapter(List items) {
        super(R.layout.item_data_scan, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, JBSQBean.DataBean item) {

        // getLayoutPosition is 0-based, so the first row shows "1".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));

        // Labels are padded with full-width spaces to four characters each, so the values beside
        // them line up.
        helper.setText(R.id.tv_key1, "姓名　　");
        helper.setText(R.id.tv_key2, "岗位　　");
        helper.setText(R.id.tv_key3, "职务　　");
        helper.setText(R.id.tv_key4, "加班时间");

        // An empty value shows "-". Anything else is turned into text by string concatenation, so
        // a number shows in its decimal form.
        if (CommentUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.tv_value1, "" + item.getName());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getJobs())) {
            helper.setText(R.id.tv_value2, "" + item.getJobs());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getZw())) {
            helper.setText(R.id.tv_value3, "" + item.getZw());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getJbtime())) {
            helper.setText(R.id.tv_value4, "" + item.getJbtime());
        } else {
            helper.setText(R.id.tv_value4, "-");
        }

    }
}
