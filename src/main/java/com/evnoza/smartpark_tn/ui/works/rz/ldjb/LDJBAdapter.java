/*
 * Binds each monthly overtime record to a list row showing a 1-based row number, two fixed labels,
 * the record's report month and a fixed title text.
 */
package com.evnoza.smartpark_tn.ui.works.rz.ldjb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class LDJBAdapter extends BaseQuickAdapter<LDJBBean.DataBean, BaseViewHolder> {

    public LDJBAdapter(List<LDJBBean.DataBean> data) {
        super(R.layout.item_data_scan_ldjb, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LDJBBean.DataBean item) {
        // Layout positions start at 0, so the first row shows "1".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "报表年月");
        // Trailing full-width spaces pad this two-character label to the four-character width of
        // the label above it.
        helper.setText(R.id.tv_key2,"名称　　");
        // A value that CommentUtils.isNotEmpty rejects is shown as a dash instead.
        if (CommentUtils.isNotEmpty(item.getJbtime())) {
            helper.setText(R.id.tv_value1, "" + item.getJbtime());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        helper.setText(R.id.tv_value2, "加班汇总");
    }

}
