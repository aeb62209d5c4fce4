/*
 * Binds each record to one list row, showing its username in tv1 and its xgsj value in tv2, using
 * the item_data_scan_xgjl row layout.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XGJLAdapter extends BaseQuickAdapter<XGJLBean.DataBean, BaseViewHolder> {

    public XGJLAdapter(List<XGJLBean.DataBean> data) {
        super(R.layout.item_data_scan_xgjl, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XGJLBean.DataBean item) {
        // Both branches set text, so a row reused by the RecyclerView never keeps the previous
        // record's values.
        if (CommentUtils.isNotEmpty(item.getUsername())) {
            helper.setText(R.id.tv1, "" + item.getUsername());
        } else {
            helper.setText(R.id.tv1, "");
        }

        if (CommentUtils.isNotEmpty(item.getXgsj())) {
            helper.setText(R.id.tv2, "" + item.getXgsj());
        } else {
            helper.setText(R.id.tv2, "");
        }
    }
}
