/*
 * Fills each item_zdjbd1 row from a ZDJBDBean1.DataBean. A row shows a 1-based number, fixed
 * labels for four fields and a status, and the bean's values, with "-" in place of any empty
 * value. The left button always shows the same approve label, and the status cell switches between
 * a red pending label and "-".
 */
package com.evnoza.smartpark_tn.ui.works.oa.zdjbd;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZDJBDAdapter1 extends BaseQuickAdapter<ZDJBDBean1.DataBean, BaseViewHolder> {

    public ZDJBDAdapter1(List<ZDJBDBean1.DataBean> data) {
        super(R.layout.item_zdjbd1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZDJBDBean1.DataBean item) {
        TextView left = helper.getView(R.id.left);
        left.setText("审批");
        TextView tv_value5 = helper.getView(R.id.tv_value5);
        // The layout position starts at 0, so the first row shows 1 and the tenth shows 10.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "交办时间");
        helper.setText(R.id.tv_key2, "交办序号");
        helper.setText(R.id.tv_key3, "交办领导");
        helper.setText(R.id.tv_key4, "承办领导");
        helper.setText(R.id.tv_key5, "状态　　");
        // Each field always writes either its value or "-", so a reused row never keeps text from
        // an earlier item.
        if (CommentUtils.isNotEmpty(item.getJBSJ())) {
            helper.setText(R.id.tv_value1, item.getJBSJ() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getJBXH())) {
            helper.setText(R.id.tv_value2, item.getJBXH() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getJBLD())) {
            helper.setText(R.id.tv_value3, item.getJBLD() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }

        if (CommentUtils.isNotEmpty(item.getCBLD())) {
            helper.setText(R.id.tv_value4, item.getCBLD() + "");
        } else {
            helper.setText(R.id.tv_value4, "-");
        }

        // Whenever STSNAME is non-empty, the status shows a fixed pending label; the STSNAME value
        // itself is never displayed.
        if (CommentUtils.isNotEmpty(item.getSTSNAME())) {
            helper.setText(R.id.tv_value5, "待批");
            tv_value5.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            helper.setText(R.id.tv_value5, "-");
            // The color is reset here because row holders are reused; without this, a row that was
            // once red would stay red for an item with no status.
            tv_value5.setTextColor(mContext.getResources().getColor(R.color.item_value));
        }

    }
}
