/*
 * Renders each FMBean.DataBean as a numbered card with four fixed labels and their values, using
 * the item_data_scan row layout. Values that are null or empty show "-" instead.
 */
package com.evnoza.smartpark_tn.ui.works.kj.yf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.kj.fm.FMBean;

import java.util.List;

public class YFAdapter extends BaseQuickAdapter<FMBean.DataBean, BaseViewHolder> {
    public YFAdapter(List<FMBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FMBean.DataBean item) {
        // Rows are numbered from 1, so the item at layout position 0 shows "1".
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "企业名称");
        helper.setText(R.id.tv_key2, "公司地址");
        helper.setText(R.id.tv_key3, "企业状态");
        helper.setText(R.id.tv_key4, "所属行业");

        // Null is checked before equals so a missing name shows "-" instead of throwing; the other
        // three fields follow the same rule.
        if (item.getCompanyName() != null && !item.getCompanyName().equals("")) {
            helper.setText(R.id.tv_value1, item.getCompanyName() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (item.getAddress() != null && !item.getAddress().equals("")) {
            helper.setText(R.id.tv_value2, item.getAddress() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (item.getStatus() != null && !item.getStatus().equals("")) {
            helper.setText(R.id.tv_value3, item.getStatus() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (item.getIndustry() != null && !item.getIndustry().equals("")) {
            helper.setText(R.id.tv_value4, item.getIndustry() + "");
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
