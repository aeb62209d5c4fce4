/*
 * Fills list rows from KPNSBean.DataBean items, writing each item's getZfjlry() and getZfjlsj()
 * values into the row's tv1 and tv2 text views using the item_data_scan_zfjlxg layout.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZFJLAdapter extends BaseQuickAdapter<KPNSBean.DataBean, BaseViewHolder> {


    public ZFJLAdapter(List dataz) {
        super(R.layout.item_data_scan_zfjlxg,dataz);
    }

    @Override
    protected void convert(BaseViewHolder helper, KPNSBean.DataBean item) {
        // Each branch writes text, and empty values write "", so a reused row never keeps text
        // left over from its previous item.
        if (CommentUtils.isNotEmpty(item.getZfjlry())) helper.setText(R.id.tv1,""+item.getZfjlry()); else helper.setText(R.id.tv1,"");
        if (CommentUtils.isNotEmpty(item.getZfjlsj())) helper.setText(R.id.tv2,""+item.getZfjlsj()); else helper.setText(R.id.tv2,"");
    }
}
