/*
 * Fills each row of the detail screen's list: a one-based row number, five fixed labels and five
 * values from the row's bean, with a dash wherever CommentUtils.isNotEmpty rejects the value. It
 * matches the list screen's adapter apart from the fifth label and value.
 */
package com.evnoza.smartpark_tn.ui.works.shsy.dzzqkjg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class DZZJGXQAdapter extends BaseQuickAdapter<DZZJGXQBean.DataBean, BaseViewHolder> {

    public DZZJGXQAdapter(List<DZZJGXQBean.DataBean> data) {
        // Rows inflate item_data_scan_dzzjg, which must contain the fifth key and value views used
        // below.
        super(R.layout.item_data_scan_dzzjg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DZZJGXQBean.DataBean item) {
        // getLayoutPosition is zero-based, so the first row shows 1.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "组织名称");
        helper.setText(R.id.tv_key2, "组织属性");
        // Two-character labels are padded with full-width spaces to line up with the
        // four-character ones.
        helper.setText(R.id.tv_key3, "人数　　");
        helper.setText(R.id.tv_key4, "书记　　");
        helper.setText(R.id.tv_key5, "委员　　");

        if (CommentUtils.isNotEmpty(item.getOrganizationName())) {
            helper.setText(R.id.tv_value1, "" + item.getOrganizationName());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getOrganizationAttribute())) {
            helper.setText(R.id.tv_value2, "" + item.getOrganizationAttribute());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }

        if (CommentUtils.isNotEmpty(item.getPeopleNumber())) {
            helper.setText(R.id.tv_value3, "" + item.getPeopleNumber());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }

        if (CommentUtils.isNotEmpty(item.getSecretary())) {
            helper.setText(R.id.tv_value4, "" + item.getSecretary());
        } else {
            helper.setText(R.id.tv_value4, "-");
        }

        // The fifth field follows the same rule as the others: the value as a String, or "-" when
        // empty.
        if (CommentUtils.isNotEmpty(item.getCommittee())) {
            helper.setText(R.id.tv_value5, "" + item.getCommittee());
        } else {
            helper.setText(R.id.tv_value5, "-");
        }

    }
}
