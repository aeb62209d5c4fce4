/*
 * Renders each QYGQCXBean.DataBean as a numbered card in the item_data_scan layout with four
 * label/value rows: company name, report time, supply-or-demand class and product name. Every
 * value cell is written on each bind, and is set empty when the source is missing, so a recycled
 * view never keeps text from another item.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygqcx;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class QYGQCXAdapter extends BaseQuickAdapter<QYGQCXBean.DataBean,BaseViewHolder> {

    public QYGQCXAdapter(List datas) {
        super(R.layout.item_data_scan,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, QYGQCXBean.DataBean item) {
        RelativeLayout rl_4 = helper.getView(R.id.rl_4);
        rl_4.setVisibility(View.GONE);

        // Shows a one-based row number: the first item, at layout position 0, displays "1".
        int layoutPosition = helper.getLayoutPosition()+1;
        helper.setText(R.id.tv_value0,""+layoutPosition);
        helper.setText(R.id.tv_key1,"企业名称");
        helper.setText(R.id.tv_key2,"上报时间");
        helper.setText(R.id.tv_key3,"供求分类");
        helper.setText(R.id.tv_key4,"产品名称");

        if (CommentUtils.isNotEmpty(item.getQyName())) {
            helper.setText(R.id.tv_value1,""+item.getQyName());
        }else {
            helper.setText(R.id.tv_value1,"");
        }
        if (CommentUtils.isNotEmpty(item.getSbTime())) {
            helper.setText(R.id.tv_value2,""+item.getSbTime());
        }else {
            helper.setText(R.id.tv_value2,"");
        }
        if (CommentUtils.isNotEmpty(item.getGqfl())) {
            // gqfl is an Object, so it is turned into a string before CommentUtils.subZeroAndDot.
            // A result of exactly "1" shows 供, and any other non-empty value shows 求.
            String gq = CommentUtils.subZeroAndDot(item.getGqfl()+"");
            if (gq.equals("1")) {
                helper.setText(R.id.tv_value3,"供");
            }else {
                helper.setText(R.id.tv_value3,"求");
            }
        }else {
            helper.setText(R.id.tv_value3,"");
        }

        if (CommentUtils.isNotEmpty(item.getCpName())) {
            helper.setText(R.id.tv_value4,""+item.getCpName());
        }else {
            helper.setText(R.id.tv_value4,"");
        }
    }
}
