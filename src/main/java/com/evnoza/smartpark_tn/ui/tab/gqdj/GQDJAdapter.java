/*
 * Binds each QYGQBean.DataBean into an item_data_scan_qygl2 row, showing its 1-based position in
 * tv1 and its qyName value in tv2.
 */
package com.evnoza.smartpark_tn.ui.tab.gqdj;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.jf.qygq.QYGQBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class GQDJAdapter extends BaseQuickAdapter<QYGQBean.DataBean, BaseViewHolder> {

    public GQDJAdapter(List data) {
        super(R.layout.item_data_scan_qygl2, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, QYGQBean.DataBean item) {
        // Layout position 0 shows as 1, so row numbers start at one.
        helper.setText(R.id.tv1, (helper.getLayoutPosition()+1)+"");
        if (CommentUtils.isNotEmpty(item.getQyName())){
            helper.setText(R.id.tv2, item.getQyName()+"");

        }else {
            // Set explicitly so a recycled row never keeps the name of a previous item.
            helper.setText(R.id.tv2, "");

        }

    }




}
