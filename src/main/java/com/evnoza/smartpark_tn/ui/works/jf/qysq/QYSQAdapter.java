/*
 * Renders each demand row into the item layout: a row number counted from 1, then company,
 * contact, address and status text, with a dash for any missing value.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qysq;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;

import java.util.List;

class QYSQAdapter extends BaseQuickAdapter<QYSQBean.DataBean, BaseViewHolder> {

    QYSQAdapter(List data) {
        super(R.layout.item_work_qysq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QYSQBean.DataBean item) {
        // The row number is the layout position plus one, so the first row shows 1. It follows the
        // row's current place, so numbers shift after a row is removed.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        // Null and empty strings both fall back to "-"; any other value is shown as it is.
        if (item.getCompanyName() != null && !item.getCompanyName().equals("")) {
            helper.setText(R.id.tv_value1, item.getCompanyName() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (item.getContact() != null && !item.getContact().equals("")) {
            helper.setText(R.id.tv_value2, item.getContact() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (item.getAddress() != null && !item.getAddress().equals("")) {
            helper.setText(R.id.tv_value3, item.getAddress() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (item.getDemandStatus() != null && !item.getDemandStatus().equals("")) {
            helper.setText(R.id.tv_value4, item.getDemandStatus() + "");
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
