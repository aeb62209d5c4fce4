/*
 * Binds each KPNSBean.DataBean in the list to one row of the item_data_scan_kpxsxg layout, and
 * fills four text views from four fields of the bean. An empty field is written as blank text, so
 * a recycled row never keeps a value from an earlier item.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class KPXSAdapter extends BaseQuickAdapter<KPNSBean.DataBean, BaseViewHolder> {

    public KPXSAdapter(List<KPNSBean.DataBean> data) {
        super(R.layout.item_data_scan_kpxsxg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KPNSBean.DataBean item) {
        if (CommentUtils.isNotEmpty(item.getKpnsnf())) {
            helper.setText(R.id.tv1,CommentUtils.subZeroAndDot(item.getKpnsnf()+""));
        }else {
            helper.setText(R.id.tv1,"");
        }
        if (CommentUtils.isNotEmpty(item.getKpnsm())) {
            helper.setText(R.id.tv2,CommentUtils.subZeroAndDot(item.getKpnsm()+""));
        }else {
            helper.setText(R.id.tv2,"");
        }
        // Unlike the first two fields, these two are shown as given, without subZeroAndDot.
        if (CommentUtils.isNotEmpty(item.getKpnskp())) {
            helper.setText(R.id.tv3,item.getKpnskp()+"");
        }else {
            helper.setText(R.id.tv3,"");
        }
        if (CommentUtils.isNotEmpty(item.getKpnsns())) {
            helper.setText(R.id.tv4,item.getKpnsns()+"");
        }else {
            helper.setText(R.id.tv4,"");
        }
    }

}
