/*
 * Fills one list row per DataBean: a running row number, two fixed labels, and the record's
 * year-month and name values, with "-" shown when a value is empty.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.mbgzjhhz;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class MBGZJHHZAdapter extends BaseQuickAdapter<MBGZJHHZBean.DataBean, BaseViewHolder> {

    /**
     * The list activity passes its lists field here.
     */
    public MBGZJHHZAdapter(List list) {
        super(R.layout.item_data_scan_mbgzjhhz, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, MBGZJHHZBean.DataBean item) {

        // Uses the layout position, which keeps counting across appended pages, so the first row
        // of the second page shows 11.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "年月");
        helper.setText(R.id.tv_key2, "名称");

        // The values are typed Object, so "" + converts them to text through string concatenation.
        if (CommentUtils.isNotEmpty(item.getBbny())) {
            helper.setText(R.id.tv_value1, "" + item.getBbny());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getFormname())) {
            helper.setText(R.id.tv_value2, "" + item.getFormname());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
    }
}
