/*
 * Renders each company record as a numbered row of four labelled values in the item_data_scan
 * layout, for the list in FMActivity.
 */
package com.evnoza.smartpark_tn.ui.works.kj.fm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;

import java.util.List;

/**
 * 专利信息适配器
 */
public class FMAdapter extends BaseQuickAdapter<FMBean.DataBean, BaseViewHolder> {
    /**
     * Takes an untyped List, so its entries must be FMBean.DataBean, because convert receives them
     * as that type.
     */
    public FMAdapter(List list) {
        super(R.layout.item_data_scan, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FMBean.DataBean item) {
        // The row number is the layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) +"");
        helper.setText(R.id.tv_key1, "企业名称");
        helper.setText(R.id.tv_key2, "有效发明专利数");
        helper.setText(R.id.tv_key3, "更新时间");
        helper.setText(R.id.tv_key4, "所属行业");
        // Each value falls back to "-" when it is null or an empty string; otherwise its string
        // form is shown.
        if (item.getCompanyName() != null && !item.getCompanyName().equals("")) {
            helper.setText(R.id.tv_value1, item.getCompanyName()+"");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (item.getInvents() != null && !item.getInvents().equals("")) {
            helper.setText(R.id.tv_value2, item.getInvents()+"");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (item.getInventsYear() != null && !item.getInventsYear().equals("")) {
            helper.setText(R.id.tv_value3, item.getInventsYear()+"");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (item.getIndustry() != null && !item.getIndustry().equals("")) {
            helper.setText(R.id.tv_value4, item.getIndustry()+"");
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
