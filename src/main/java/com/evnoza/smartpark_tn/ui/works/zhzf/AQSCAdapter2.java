/*
 * Shows the three yxkj-prefixed fields of each AQSCBean.DataBean row in tv1, tv2 and tv3 of the
 * item_data_scan_aqsc2 layout.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class AQSCAdapter2 extends BaseQuickAdapter<AQSCBean.DataBean, BaseViewHolder> {
    public AQSCAdapter2(List<AQSCBean.DataBean> data) {
        super(R.layout.item_data_scan_aqsc2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AQSCBean.DataBean item) {
        // A value that CommentUtils.isNotEmpty rejects is cleared to empty text rather than left
        // alone, so a recycled row view never keeps the earlier row's text.
        if (CommentUtils.isNotEmpty(item.getYxkjmc())) {
            helper.setText(R.id.tv1, item.getYxkjmc() + "");
        } else {
            helper.setText(R.id.tv1, "");
        }

        if (CommentUtils.isNotEmpty(item.getYxkjwz())) {
            helper.setText(R.id.tv2, item.getYxkjwz() + "");

        } else {
            helper.setText(R.id.tv2, "");
        }

        if (CommentUtils.isNotEmpty(item.getYxkjdx())) {
            helper.setText(R.id.tv3, item.getYxkjdx() + "");

        } else {
            helper.setText(R.id.tv3, "");
        }

    }
}
