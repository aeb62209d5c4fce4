/*
 * Fills each row of the item_data_scan layout with four labelled values from a QYGQBean.DataBean:
 * company name, report time, supply or demand, and product name. Rows are numbered by position,
 * and the rl_4 block is hidden.
 */
package com.evnoza.smartpark_tn.ui.works.jf.qygq;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class QYGQAdapter extends BaseQuickAdapter<QYGQBean.DataBean, BaseViewHolder> {

    public QYGQAdapter(List data) {
        // Every row uses the item_data_scan layout, and the given list becomes the adapter's
        // initial data.
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QYGQBean.DataBean item) {
        RelativeLayout rl_def_value = helper.getView(R.id.rl_4);
        rl_def_value.setVisibility(View.GONE);
        // Row numbers start at one, so the row at layout position 0 shows 1.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");

        helper.setText(R.id.tv_key1, "企业名称");
        helper.setText(R.id.tv_key2, "上报时间");
        helper.setText(R.id.tv_key3, "供求分类");
        helper.setText(R.id.tv_key4, "产品名称");
        // Each value falls back to an empty string when CommentUtils.isNotEmpty rejects it, so a
        // recycled row never keeps text from its previous item.
        if (CommentUtils.isNotEmpty(item.getQyName())) {
            helper.setText(R.id.tv_value1, item.getQyName() + "");
        } else {
            helper.setText(R.id.tv_value1, "");
        }
        if (CommentUtils.isNotEmpty(item.getSbTime())) {
            helper.setText(R.id.tv_value2, item.getSbTime() + "");
        } else {
            helper.setText(R.id.tv_value2, "");
        }
        if (CommentUtils.isNotEmpty(item.getGqfl())) {
            // A category that CommentUtils.subZeroAndDot turns into "1" shows 供. Any other
            // non-empty value shows 求.
            if (CommentUtils.subZeroAndDot(item.getGqfl() + "").equals("1")) {
                helper.setText(R.id.tv_value3, "供");
            } else {
                helper.setText(R.id.tv_value3, "求");
            }
        } else {
            helper.setText(R.id.tv_value3, "");
        }

        if (CommentUtils.isNotEmpty(item.getCpName())) {
            helper.setText(R.id.tv_value4, item.getCpName() + "");
        } else {
            helper.setText(R.id.tv_value4, "");
        }
    }

}
