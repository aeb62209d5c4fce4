/*
 * Fills one row per XFBean.DataBean, writing seven of its values into tv1 to tv7 in field order:
 * cfxz, sjsyxz, snxhs, swxhs, pl, pmjxb, shy. id and zbid are not shown.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XFAdapter extends BaseQuickAdapter<XFBean.DataBean, BaseViewHolder> {

    public XFAdapter(List data) {
        super(R.layout.item_data_scan_xf, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XFBean.DataBean item) {

        // The values are typed Object, so "" + value prints their string form. Every branch sets a
        // text, empty when CommentUtils.isNotEmpty rejects the value, so a recycled row never
        // shows the previous row's text.
        if (CommentUtils.isNotEmpty(item.getCfxz())) {
            helper.setText(R.id.tv1, "" + item.getCfxz());
        } else helper.setText(R.id.tv1, "");
        if (CommentUtils.isNotEmpty(item.getSjsyxz())) {
            helper.setText(R.id.tv2, "" + item.getSjsyxz());
        } else helper.setText(R.id.tv2, "");
        if (CommentUtils.isNotEmpty(item.getSnxhs())) {
            helper.setText(R.id.tv3, "" + item.getSnxhs());
        } else helper.setText(R.id.tv3, "");
        if (CommentUtils.isNotEmpty(item.getSwxhs())) {
            helper.setText(R.id.tv4, "" + item.getSwxhs());
        } else helper.setText(R.id.tv4, "");
        if (CommentUtils.isNotEmpty(item.getPl())) {
            helper.setText(R.id.tv5, "" + item.getPl());
        } else helper.setText(R.id.tv5, "");
        if (CommentUtils.isNotEmpty(item.getPmjxb())) {
            helper.setText(R.id.tv6, "" + item.getPmjxb());
        } else helper.setText(R.id.tv6, "");
        if (CommentUtils.isNotEmpty(item.getShy())) {
            helper.setText(R.id.tv7, "" + item.getShy());
        } else helper.setText(R.id.tv7, "");


    }
}
