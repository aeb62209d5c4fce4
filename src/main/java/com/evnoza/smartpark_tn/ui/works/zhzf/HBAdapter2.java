/*
 * Lists HBJGBean items in the item_data_scan_hb2 layout, writing each jg string into tv1, or empty
 * text when CommentUtils.isNotEmpty rejects it.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class HBAdapter2 extends BaseQuickAdapter<HBJGBean, BaseViewHolder> {
    public HBAdapter2(List<HBJGBean> data) {
        super(R.layout.item_data_scan_hb2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HBJGBean item) {
        // The blank branch matters because reused row views would otherwise show the previous jg.
        if (CommentUtils.isNotEmpty(item.getJg())) {
            helper.setText(R.id.tv1, item.getJg() + "");
        } else {
            helper.setText(R.id.tv1, "");
        }


    }
}
