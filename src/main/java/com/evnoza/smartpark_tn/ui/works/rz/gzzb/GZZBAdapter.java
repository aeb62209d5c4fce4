/*
 * Renders each weekly report bean as one row of the item_data_scan layout, showing a 1-based row
 * number, four fixed labels and their values.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gzzb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;

import java.util.List;

public class GZZBAdapter extends BaseQuickAdapter<GZZBBean.DataBean, BaseViewHolder> {
    /**
     * GZZBActivity passes its lists field here as the adapter's data.
     */
    public GZZBAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GZZBBean.DataBean item) {
        // Layout position 0 shows "1" and position 4 shows "5".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        // The shorter labels carry trailing full-width spaces, making each of the four labels four
        // characters long.
        helper.setText(R.id.tv_key1, "姓名　　");
        helper.setText(R.id.tv_key2, "填表日期");
        helper.setText(R.id.tv_key3, "年月　　");
        helper.setText(R.id.tv_key4, "周次　　");
        // A null or empty value shows "-"; any other value is shown as given, and the same rule
        // applies to all four fields.
        if (item.getName() != null && !item.getName().equals("")) {
            helper.setText(R.id.tv_value1, "" + item.getName());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (item.getDates() != null && !item.getDates().equals("")) {
            helper.setText(R.id.tv_value2, "" + item.getDates());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (item.getYears() != null && !item.getYears().equals("")) {
            helper.setText(R.id.tv_value3, "" + item.getYears());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (item.getWeekly() != null && !item.getWeekly().equals("")) {
            helper.setText(R.id.tv_value4, "" + item.getWeekly());
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
