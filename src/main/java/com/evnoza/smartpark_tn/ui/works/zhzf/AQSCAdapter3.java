/*
 * Fills the item_data_scan_aqsc3 row layout from the four krfc-prefixed fields of an
 * AQSCBean.DataBean, one field per text view from tv1 to tv4.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class AQSCAdapter3 extends BaseQuickAdapter<AQSCBean.DataBean, BaseViewHolder> {
    public AQSCAdapter3(List<AQSCBean.DataBean> data) {
        super(R.layout.item_data_scan_aqsc3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AQSCBean.DataBean item) {
        // Both branches set the text, so a recycled view is always overwritten; concatenating with
        // an empty string converts the Object field to text.
        if (CommentUtils.isNotEmpty(item.getKrfcmc())) {
            helper.setText(R.id.tv1, item.getKrfcmc() + "");
        } else {
            helper.setText(R.id.tv1, "");
        }

        if (CommentUtils.isNotEmpty(item.getKrfclb())) {
            helper.setText(R.id.tv2, item.getKrfclb() + "");

        } else {
            helper.setText(R.id.tv2, "");
        }

        if (CommentUtils.isNotEmpty(item.getKrfccjmc())) {
            helper.setText(R.id.tv3, item.getKrfccjmc() + "");

        } else {
            helper.setText(R.id.tv3, "");
        }

        // Unlike the other three columns, an empty krfcrs shows a dash instead of blank text.
        if (CommentUtils.isNotEmpty(item.getKrfcrs())) {
            helper.setText(R.id.tv4, item.getKrfcrs() + "");

        } else {
            helper.setText(R.id.tv4, "-");
        }

    }
}
