/*
 * Renders one company per row into a key/value layout. The key side holds fixed labels and the
 * value side holds the record's values, with "-" for null or empty values.
 */
package com.evnoza.smartpark_tn.ui.works.kj.gx;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMBean;

import java.util.List;

public class GXAdapter extends BaseQuickAdapter<FMBean.DataBean, BaseViewHolder> {


    public GXAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FMBean.DataBean item) {
        // The first value is the 1-based row number, taken from the layout position plus one, so
        // position 0 shows 1.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1)).setText(R.id.tv_key1, "企业名称")
        .setText(R.id.tv_key2, "是否高企").setText(R.id.tv_key3, "企业状态")
        .setText(R.id.tv_key4, "所属行业");

        if (item.getCompanyName() == null || item.getCompanyName().equals("")) {
            helper.setText(R.id.tv_value1, "-");
        } else {
            helper.setText(R.id.tv_value1, "" + item.getCompanyName());
        }

        // IsHigh shows 是 only when its text is exactly "1"; any other non-empty value shows 否.
        if (item.getIsHigh() == null || item.getIsHigh().equals("")) {
            helper.setText(R.id.tv_value2, "-");
        } else {
            if (String.valueOf(item.getIsHigh()).equals("1")) {
                helper.setText(R.id.tv_value2, "是");
            } else {
                helper.setText(R.id.tv_value2, "否");
            }

        }

        if (item.getStatus() == null || item.getStatus().equals("")) {
            helper.setText(R.id.tv_value3, "-");
        } else {
            helper.setText(R.id.tv_value3, "" + item.getStatus());
        }

        if (item.getIndustry() == null || item.getIndustry().equals("")) {
            helper.setText(R.id.tv_value4, "-");
        } else {
            helper.setText(R.id.tv_value4, "" + item.getIndustry());
        }
    }


}
