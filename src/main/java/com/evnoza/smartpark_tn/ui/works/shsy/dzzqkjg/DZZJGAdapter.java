/*
 * Fills each row of the list screen: a one-based row number, four fixed labels and four values
 * from the row's bean, with a dash for each value that CommentUtils.isNotEmpty rejects.
 */
package com.evnoza.smartpark_tn.ui.works.shsy.dzzqkjg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class DZZJGAdapter extends BaseQuickAdapter<DZZJGBean.DataBean, BaseViewHolder> {

    public DZZJGAdapter(List<DZZJGBean.DataBean> data) {
        // Rows inflate item_data_scan; the list passed in becomes the adapter's starting data.
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DZZJGBean.DataBean item) {
        // getLayoutPosition is zero-based, so the first row shows 1.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "组织名称");
        helper.setText(R.id.tv_key2, "组织属性");
        // Two-character labels are padded with full-width spaces to the width of the
        // four-character labels.
        helper.setText(R.id.tv_key3, "人数　　");
        helper.setText(R.id.tv_key4, "书记　　");

        if (CommentUtils.isNotEmpty(item.getOrganizationName())) {
            // The "" + prefix turns the value into a String whatever its type.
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

    }

}
