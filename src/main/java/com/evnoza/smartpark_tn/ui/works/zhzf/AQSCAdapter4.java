/*
 * Binds the four jsly-prefixed fields of each AQSCBean.DataBean row to tv1 through tv4 of the
 * item_data_scan_aqsc4 layout.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class AQSCAdapter4 extends BaseQuickAdapter<AQSCBean.DataBean, BaseViewHolder> {
    public AQSCAdapter4(List<AQSCBean.DataBean> data) {
        super(R.layout.item_data_scan_aqsc4, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AQSCBean.DataBean item) {
        // Every column is written in both branches because RecyclerView reuses row views; empty
        // text is written when CommentUtils.isNotEmpty rejects the value.
        if (CommentUtils.isNotEmpty(item.getJslymc())) {
            helper.setText(R.id.tv1, item.getJslymc() + "");
        } else {
            helper.setText(R.id.tv1, "");
        }

        if (CommentUtils.isNotEmpty(item.getJslylzgg())) {
            helper.setText(R.id.tv2, item.getJslylzgg() + "");

        } else {
            helper.setText(R.id.tv2, "");
        }

        if (CommentUtils.isNotEmpty(item.getJslysl())) {
            helper.setText(R.id.tv3, item.getJslysl() + "");

        } else {
            helper.setText(R.id.tv3, "");
        }

        // Only the last column falls back to a dash, matching the krfcrs column in AQSCAdapter3,
        // while the first three fall back to empty text.
        if (CommentUtils.isNotEmpty(item.getJslynrll())) {
            helper.setText(R.id.tv4, item.getJslynrll() + "");

        } else {
            helper.setText(R.id.tv4, "-");
        }

    }
}
