/*
 * Renders one card per person for the detail list: its 1-based position, six fixed labels and six
 * values. The values are department, name, the workday, weekend and public-holiday figures and the
 * monthly total. Each value is shown as "-" when it fails the CommentUtils.isNotEmpty check.
 */
package com.evnoza.smartpark_tn.ui.works.rz.dzbhz;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class DZBHZXQAdapter extends BaseQuickAdapter<DZBHZXQBean.DataBean, BaseViewHolder> {
    public DZBHZXQAdapter(List data) {
        super(R.layout.item_data_scan_ldjbxq, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DZBHZXQBean.DataBean dataBean) {
        // Numbering starts again at 1 on each load because it comes from the layout position, not
        // from the data.
        holder.setText(R.id.tv_value0, (holder.getLayoutPosition() + 1) + "");
        // Every label is padded with full-width spaces to five characters, so the values line up
        // after them.
        holder.setText(R.id.tv_key1, "部门　　　");
        holder.setText(R.id.tv_key2, "姓名　　　");
        holder.setText(R.id.tv_key3, "工作日　　");
        holder.setText(R.id.tv_key4, "双休日　　");
        holder.setText(R.id.tv_key5, "法定假日　");
        holder.setText(R.id.tv_key6, "月度总分值");

        // Fields are checked separately, so a missing department shows "-" while the rest of the
        // card still fills in.
        if (CommentUtils.isNotEmpty(dataBean.getJOBS())){
            holder.setText(R.id.tv_value1, dataBean.getJOBS()+"");
        }else {
            holder.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getNAME())){
            holder.setText(R.id.tv_value2, dataBean.getNAME()+"");
        }else {
            holder.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getGZR())){
            holder.setText(R.id.tv_value3, dataBean.getGZR()+"");
        }else {
            holder.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getSXR())){
            holder.setText(R.id.tv_value4, dataBean.getSXR()+"");
        }else {
            holder.setText(R.id.tv_value4, "-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getFDR())){
            holder.setText(R.id.tv_value5, dataBean.getFDR()+"");
        }else {
            holder.setText(R.id.tv_value5, "-");
        }
        if (CommentUtils.isNotEmpty(dataBean.getZFZ())){
            holder.setText(R.id.tv_value6, dataBean.getZFZ()+"");
        }else {
            holder.setText(R.id.tv_value6, "-");
        }
    }

}
