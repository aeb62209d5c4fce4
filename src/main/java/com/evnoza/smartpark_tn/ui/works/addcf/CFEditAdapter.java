/*
 * Binds each CFBean.DataBean into a four-row card with a running number and three action buttons.
 * convert registers clicks on tv_left, tv_right and tv_center so they reach the activity's
 * OnItemChildClickListener. It then fills fixed labels and the values, writing "-" where a value
 * is empty.
 */
package com.evnoza.smartpark_tn.ui.works.addcf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.ztl.cf.CFBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class CFEditAdapter extends BaseQuickAdapter<CFBean.DataBean, BaseViewHolder> {

    public CFEditAdapter(List<CFBean.DataBean> data) {
        super(R.layout.item_data_scan_xm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CFBean.DataBean item) {
        helper.addOnClickListener(R.id.tv_left);
        helper.addOnClickListener(R.id.tv_right);
        helper.addOnClickListener(R.id.tv_center);
        // The row number is the layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));

        helper.setText(R.id.tv_key1, "载体名称");
        // Labels are padded with full-width spaces to four characters each.
        helper.setText(R.id.tv_key2, "产权人　");
        helper.setText(R.id.tv_key3, "可租面积");
        helper.setText(R.id.tv_key4, "租金　　");

        if (CommentUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.tv_value1, "" + item.getName());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getOwner())) {
            helper.setText(R.id.tv_value2, "" + item.getOwner());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }

        if (CommentUtils.isNotEmpty(item.getRentArea())) {
            // Units are appended only to present values; for example, a rent area of 120 shows as
            // 120㎡, while an empty one shows just "-".
            helper.setText(R.id.tv_value3, item.getRentArea() + "㎡");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getRentPrice())) {
            helper.setText(R.id.tv_value4, item.getRentPrice() + "元/月");
        } else {
            helper.setText(R.id.tv_value4, "-");
        }


    }
}
