/*
 * Renders each summary row into one card: its 1-based position, four fixed labels and four values,
 * with "-" in place of any value that fails the CommentUtils.isNotEmpty check.
 */
package com.evnoza.smartpark_tn.ui.works.rz.dzbhz;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class DZBHZAdapter extends BaseQuickAdapter<DZBHZBean.DataBean, BaseViewHolder> {
    public DZBHZAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DZBHZBean.DataBean dataBean) {
        // Layout position plus one, so the first row shows 1.
        holder.setText(R.id.tv_value0, (holder.getLayoutPosition() + 1) + "");
        // Each label is padded with full-width spaces to eight characters, which keeps the values
        // after them at the same offset.
        holder.setText(R.id.tv_key1, "报表年月　　　　");
        holder.setText(R.id.tv_key2, "工作日加班小时数");
        holder.setText(R.id.tv_key3, "双休日加班小时数");
        holder.setText(R.id.tv_key4, "月度总分值　　　");

        // Each value is checked on its own, so one missing field shows "-" without hiding the
        // others.
        if (CommentUtils.isNotEmpty(dataBean.getJBTIME())){
            holder.setText(R.id.tv_value1, dataBean.getJBTIME()+"");
        }else {
            holder.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getGZR())){
            holder.setText(R.id.tv_value2, dataBean.getGZR()+"");
        }else {
            holder.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getSXR())){
            holder.setText(R.id.tv_value3, dataBean.getSXR()+"");
        }else {
            holder.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getZFZ())){
            holder.setText(R.id.tv_value4, dataBean.getZFZ()+"");
        }else {
            holder.setText(R.id.tv_value4, "-");
        }
    }

}
