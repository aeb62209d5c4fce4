/*
 * Renders each device record as a numbered row of four label and value pairs: registration code,
 * name, district and use status.
 */
package com.evnoza.smartpark_tn.ui.works.jf.tzsb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

class TZSBAdapter extends BaseQuickAdapter<TZSBBean.DataBean, BaseViewHolder> {

    /**
     * Uses the item_data_scan layout; the list passed in becomes the adapter's data.
     */
    TZSBAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TZSBBean.DataBean item) {
        // Numbering starts at one: the row at layout position 0 shows 1.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "设备注册代码");
        // Ideographic spaces pad each label to six characters so the values line up.
        helper.setText(R.id.tv_key2, "设备名称　　");
        helper.setText(R.id.tv_key3, "设备所在区　");
        helper.setText(R.id.tv_key4, "使用状态　　");
        // A value that CommentUtils.isNotEmpty rejects shows a dash; any other value becomes text
        // by appending an empty string.
        if (CommentUtils.isNotEmpty(item.getDevicecode())) {
            helper.setText(R.id.tv_value1, item.getDevicecode()+"");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getDevicename())) {
            helper.setText(R.id.tv_value2, item.getDevicename()+"");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getDeviceaera())) {
            helper.setText(R.id.tv_value3, item.getDeviceaera()+"");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getUsestatus())) {
            helper.setText(R.id.tv_value4, item.getUsestatus()+"");
        } else {
            helper.setText(R.id.tv_value4, "-");
        }

    }

}
