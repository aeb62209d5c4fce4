/*
 * Shows a list of XMBean.DataBean items in the item_data_scan_qygl2 row layout, with each row
 * displaying its one-based position and the item's name.
 */
package com.evnoza.smartpark_tn.ui.tab.xm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.ui.works.jf.xm.XMBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZDXMAdapter extends BaseQuickAdapter<XMBean.DataBean, BaseViewHolder> {

    public ZDXMAdapter(List data) {
        super(R.layout.item_data_scan_qygl2, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, XMBean.DataBean item) {
        // The layout position starts at zero, so the first row displays "1".
        helper.setText(R.id.tv1, ""+(helper.getLayoutPosition()+1));
        if (CommentUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.tv2, ""+item.getName());
        }else {
            // Setting empty text explicitly keeps a recycled row from still showing the previous
            // item's name.
            helper.setText(R.id.tv2, "");
        }
    }


}
