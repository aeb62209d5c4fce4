/*
 * Shows the fqscgd and fqptss fields of each HBBean.DataBean row in tv1 and tv2 of the
 * item_data_scan_hb1 layout.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class HBAdapter1 extends BaseQuickAdapter<HBBean.DataBean, BaseViewHolder> {
    public HBAdapter1(List<HBBean.DataBean> data) {
        super(R.layout.item_data_scan_hb1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HBBean.DataBean item) {
        // Each column is cleared in the else branch so a recycled row cannot keep an earlier
        // value; the empty-string concatenation turns the Object field into text.
        if (CommentUtils.isNotEmpty(item.getFqscgd())) {
            helper.setText(R.id.tv1, item.getFqscgd() + "");
        } else {
            helper.setText(R.id.tv1, "");
        }

        if (CommentUtils.isNotEmpty(item.getFqptss())) {
            helper.setText(R.id.tv2, item.getFqptss() + "");

        } else {
            helper.setText(R.id.tv2, "");
        }

    }
}
