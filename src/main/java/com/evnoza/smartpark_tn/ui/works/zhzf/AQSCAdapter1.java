/*
 * Binds each AQSCBean.DataBean row to the item_data_scan_aqsc1 layout, copying its five
 * wxhxp-prefixed fields into tv1 through tv5 in declaration order.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class AQSCAdapter1 extends BaseQuickAdapter<AQSCBean.DataBean, BaseViewHolder> {
    /**
     * BaseQuickAdapter keeps this list, inflates the layout for each row and calls convert for
     * each item it binds.
     */
    public AQSCAdapter1(List<AQSCBean.DataBean> data) {
        super(R.layout.item_data_scan_aqsc1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AQSCBean.DataBean item) {
        // Each field is written in both branches because row views are recycled; skipping the
        // blank case would leave the previous row's text showing. Appending an empty string turns
        // the Object value into its text form.
        if (CommentUtils.isNotEmpty(item.getWxhxppm())) {
            helper.setText(R.id.tv1, item.getWxhxppm() + "");
        } else {
            helper.setText(R.id.tv1, "");
        }

        if (CommentUtils.isNotEmpty(item.getWxhxprczdcl())) {
            helper.setText(R.id.tv2, item.getWxhxprczdcl() + "");

        } else {
            helper.setText(R.id.tv2, "");
        }

        if (CommentUtils.isNotEmpty(item.getWxhxpyt())) {
            helper.setText(R.id.tv3, item.getWxhxpyt() + "");

        } else {
            helper.setText(R.id.tv3, "");
        }

        if (CommentUtils.isNotEmpty(item.getWxhxpccfs())) {
            helper.setText(R.id.tv4, item.getWxhxpccfs() + "");

        } else {
            helper.setText(R.id.tv4, "");
        }

        if (CommentUtils.isNotEmpty(item.getWxhxpnsyl())) {
            helper.setText(R.id.tv5, item.getWxhxpnsyl() + "");

        } else {
            helper.setText(R.id.tv5, "");
        }

    }
}
