/*
 * Renders each GWHZBBean.DataBean as an item_data_scan row. The row holds a running number, four
 * fixed labels, the item's TBTIME, BZSTIME and BZETIME values with a dash when one is empty, and a
 * fixed text in the fourth value slot.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gwhzb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class GWHZBAdapter extends BaseQuickAdapter<GWHZBBean.DataBean, BaseViewHolder> {

    public GWHZBAdapter(List<GWHZBBean.DataBean> datas) {
        super(R.layout.item_data_scan, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, GWHZBBean.DataBean item) {
        // The number comes from the layout position, not the data index, so the first row shows 1.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "年月　　　");
        helper.setText(R.id.tv_key2, "开始时间　");
        helper.setText(R.id.tv_key3, "结束时间　");
        helper.setText(R.id.tv_key4, "主要工作表");
        if (CommentUtils.isNotEmpty(item.getTBTIME())) {
            helper.setText(R.id.tv_value1, item.getTBTIME() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getBZSTIME())) {
            helper.setText(R.id.tv_value2, item.getBZSTIME() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getBZETIME())) {
            helper.setText(R.id.tv_value3, item.getBZETIME() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        // The fourth value is a constant and does not depend on the item.
        helper.setText(R.id.tv_value4, "主要工作报告表");
    }
}
