/*
 * Fills each row of the company list from one QYSQDFBean.DataBean. The first text shows the row's
 * 1-based position, and the second shows the company name or an empty string.
 */
package com.evnoza.smartpark_tn.ui.tab.sqdf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.jf.qysqdf.QYSQDFBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class SQDFAdapter extends BaseQuickAdapter<QYSQDFBean.DataBean, BaseViewHolder> {

    public SQDFAdapter(List<QYSQDFBean.DataBean> data) {
        super(R.layout.item_data_scan_qygl2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QYSQDFBean.DataBean item) {
        // The layout position is 0-based, so the third row shows "3".
        helper.setText(R.id.tv1, "" + (helper.getLayoutPosition() + 1));
        if (CommentUtils.isNotEmpty(item.getCompanyname())) {
            helper.setText(R.id.tv2, "" + item.getCompanyname());
        } else {
            // Empty text is set explicitly because row holders are reused; without it a recycled
            // row would keep the previous company name.
            helper.setText(R.id.tv2, "");
        }
    }
}
