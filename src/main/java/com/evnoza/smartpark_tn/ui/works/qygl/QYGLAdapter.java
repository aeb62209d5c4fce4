/*
 * Renders each company record as a numbered row of four fixed captions with their values, using
 * item_data_scan for every row.
 */
package com.evnoza.smartpark_tn.ui.works.qygl;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;

import java.util.List;

public class QYGLAdapter extends BaseQuickAdapter<QYGLBean.DataBean, BaseViewHolder> {
    public QYGLAdapter(@Nullable List<QYGLBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QYGLBean.DataBean item) {
        // getLayoutPosition is 0-based, so the first row shows 1. The number comes from the row's
        // position, not from any field of the item.
        helper.setText(R.id.tv_value0, helper.getLayoutPosition() + 1 + "");
        helper.setText(R.id.tv_key1, "企业名称");
        helper.setText(R.id.tv_key2, "经营范围");
        helper.setText(R.id.tv_key3, "所属行业");
        helper.setText(R.id.tv_key4, "注册地址");
        // A null or empty value is shown as "-", so no value cell is left blank; the appended ""
        // only turns a present value into text.
        if (item.getCompanyName() != null && !item.getCompanyName().equals(""))
            helper.setText(R.id.tv_value1, item.getCompanyName() + "");
        else helper.setText(R.id.tv_value1, "-");
        if (item.getScopebusiness() != null && !item.getScopebusiness().equals(""))
            helper.setText(R.id.tv_value2, item.getScopebusiness() + "");
        else helper.setText(R.id.tv_value2, "-");
        if (item.getIndustry() != null && !item.getIndustry().equals(""))
            helper.setText(R.id.tv_value3, item.getIndustry() + "");
        else helper.setText(R.id.tv_value3, "-");
        if (item.getAddress() != null && !item.getAddress().equals(""))
            helper.setText(R.id.tv_value4, item.getAddress() + "");
        else helper.setText(R.id.tv_value4, "-");
    }
}
