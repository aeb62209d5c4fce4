/*
 * Renders each JXXFBean.DataBean into an item_data_scan row: a fixed link text, a one-based row
 * number, four fixed labels and their values. Empty values are shown as "-", and the status value
 * is turned into one of two labels after it is normalised.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.jxxf;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class JXXFAdapter extends BaseQuickAdapter<JXXFBean.DataBean, BaseViewHolder> {

    /**
     * The raw List is passed straight to BaseQuickAdapter together with the row layout.
     */
    public JXXFAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JXXFBean.DataBean item) {
        TextView left = helper.getView(R.id.left);
        left.setText("查看详情");
        // The row number comes from the layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_value0, "" +(helper.getLayoutPosition() + 1));

        // The full-width spaces pad the two- and three-character labels to the width of the
        // four-character one so the values line up.
        helper.setText(R.id.tv_key1, "名称" + "　　");
        helper.setText(R.id.tv_key2, "报表年月");
        helper.setText(R.id.tv_key3, "填表人　");
        helper.setText(R.id.tv_key4, "状态" + "　　");

        if (CommentUtils.isNotEmpty(item.getFORMNAME())) {
            helper.setText(R.id.tv_value1, "" + item.getFORMNAME());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getBBNY())) {
            helper.setText(R.id.tv_value2, "" + item.getBBNY());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getTRUENAME())) {
            helper.setText(R.id.tv_value3, "" + item.getTRUENAME());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getSENDSTATUS())) {
            // The status is passed through subZeroAndDot before being compared with "0" and "1",
            // which pick the two labels below.
            String mJobIDs = CommentUtils.subZeroAndDot(item.getSENDSTATUS() + "");
            if (mJobIDs.equals("0")){
                helper.setText(R.id.tv_value4, "未下发");
            }else if(mJobIDs.equals("1")){
                helper.setText(R.id.tv_value4, "已下发");
            }
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
