/*
 * Fills the item_data_scan_hb4 row layout from the four wf-prefixed fields of an HBBean.DataBean,
 * wfmc, wfsl, wfsfszkf and wfczqx, into tv1 to tv4 in that order.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class HBAdapter4 extends BaseQuickAdapter<HBBean.DataBean, BaseViewHolder> {
    public HBAdapter4(List<HBBean.DataBean> data) {
        super(R.layout.item_data_scan_hb4, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HBBean.DataBean item) {

        // Writing empty text in each else branch keeps reused row views from showing the previous
        // row's value; the Object fields become text by concatenation with an empty string.
        if (CommentUtils.isNotEmpty(item.getWfmc())) {
            helper.setText(R.id.tv1, item.getWfmc() + "");
        } else {
            helper.setText(R.id.tv1, "");
        }

        if (CommentUtils.isNotEmpty(item.getWfsl())) {
            helper.setText(R.id.tv2, item.getWfsl() + "");

        } else {
            helper.setText(R.id.tv2, "");
        }

        if (CommentUtils.isNotEmpty(item.getWfsfszkf())) {
            helper.setText(R.id.tv3, item.getWfsfszkf() + "");

        } else {
            helper.setText(R.id.tv3, "");
        }

        if (CommentUtils.isNotEmpty(item.getWfczqx())) {
            helper.setText(R.id.tv4, item.getWfczqx() + "");

        } else {
            helper.setText(R.id.tv4, "");
        }


    }
}
