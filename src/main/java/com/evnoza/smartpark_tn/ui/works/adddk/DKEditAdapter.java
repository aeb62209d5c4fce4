/*
 * Renders each DKBean.DataBean row in item_data_scan_xm as a numbered card with four labelled
 * values. Empty values show "-". Clicks on the left, center and right buttons go to the activity's
 * child-click listener.
 */
package com.evnoza.smartpark_tn.ui.works.adddk;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.ztl.dk.DKBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class DKEditAdapter extends BaseQuickAdapter<DKBean.DataBean, BaseViewHolder> {

    /**
     * The raw list becomes the adapter's initial data.
     */
    public DKEditAdapter(List list) {
        super(R.layout.item_data_scan_xm, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, DKBean.DataBean pb) {

        // Registers these ids so taps reach the activity's OnItemChildClickListener, which tells
        // them apart by view id.
        helper.addOnClickListener(R.id.tv_left);
        helper.addOnClickListener(R.id.tv_right);
        helper.addOnClickListener(R.id.tv_center);

        // The row number is the 1-based layout position, so the first row shows "1".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "载体名称");
        helper.setText(R.id.tv_key2, "面积　　");
        helper.setText(R.id.tv_key3, "用地性质");
        helper.setText(R.id.tv_key4, "容积率　");

        // Each value is shown only when CommentUtils.isNotEmpty accepts it; otherwise "-" is
        // shown.
        if (CommentUtils.isNotEmpty(pb.getName())) {
            helper.setText(R.id.tv_value1, "" + pb.getName());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(pb.getArea())) {
            // Area is shown with a ㎡ suffix, e.g. 120 appears as "120㎡".
            helper.setText(R.id.tv_value2, pb.getArea() + "㎡");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(pb.getLanduseAttr())) {
            helper.setText(R.id.tv_value3, "" + pb.getLanduseAttr());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(pb.getPlotRatio())) {
            helper.setText(R.id.tv_value4, "" + pb.getPlotRatio());
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }

}
