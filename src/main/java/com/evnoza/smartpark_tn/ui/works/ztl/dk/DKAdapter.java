/*
 * Binds each DKBean.DataBean to a row of the item_data_scan layout in a BaseQuickAdapter list.
 * Each row shows a one-based row number, four fixed Chinese labels, and the item's name, area,
 * land-use attribute and plot-ratio values.
 */
package com.evnoza.smartpark_tn.ui.works.ztl.dk;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class DKAdapter extends BaseQuickAdapter<DKBean.DataBean, BaseViewHolder> {


    /**
     * The list becomes BaseQuickAdapter's data source, and every row is inflated from
     * item_data_scan.
     */
    public DKAdapter(List<DKBean.DataBean> mlist) {
        super(R.layout.item_data_scan, mlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, DKBean.DataBean item) {

        // getLayoutPosition is zero-based, so the first row shows 1; appending an empty string
        // turns the int into text.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "载体名称");
        // The full-width spaces pad the two- and three-character labels to the width of the
        // four-character ones so the values line up.
        helper.setText(R.id.tv_key2, "面积　　");
        helper.setText(R.id.tv_key3, "用地性质");
        helper.setText(R.id.tv_key4, "容积率　");
        // Each value falls back to "-" when CommentUtils.isNotEmpty rejects it; the area gets a ㎡
        // suffix only when present, e.g. 1200 shows as 1200㎡.
        if (CommentUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.tv_value1, item.getName() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getArea())) {
            helper.setText(R.id.tv_value2, item.getArea() + "㎡");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getLanduseAttr())) {
            helper.setText(R.id.tv_value3, item.getLanduseAttr() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getPlotRatio())) {
            helper.setText(R.id.tv_value4, item.getPlotRatio() + "");
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }

}
