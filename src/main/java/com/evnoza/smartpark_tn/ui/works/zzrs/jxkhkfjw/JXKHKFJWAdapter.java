/*
 * Fills one row of the item_data_scan layout for each DataBean: it hides the rl_4 block, shows a
 * 1-based row number, sets four fixed labels, and shows the year-month, form name, deducting
 * person and deduction date values. It leaves a value blank when it is empty.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class JXKHKFJWAdapter extends BaseQuickAdapter<JXKHKFJWBean.DataBean, BaseViewHolder> {
    /**
     * The list passed in becomes the adapter's initial data; the activity passes its lists field.
     */
    public JXKHKFJWAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JXKHKFJWBean.DataBean item) {
        RelativeLayout rl_4 = helper.getView(R.id.rl_4);
        // Hidden again on every bind, because recycled rows keep earlier visibility.
        rl_4.setVisibility(View.GONE);
        // Evaluated left to right, so the number is added before the string join: layout position
        // 4 shows "5", not "41".
        helper.setText(R.id.tv_value0, helper.getLayoutPosition() + 1 + "");
        helper.setText(R.id.tv_key1, "年月");
        helper.setText(R.id.tv_key2, "表名称");
        helper.setText(R.id.tv_key3, "扣分人");
        helper.setText(R.id.tv_key4, "扣分日期");

        // Each value is turned into text with + "". The else branch writes "" so a recycled row
        // never keeps the previous item's text.
        if (CommentUtils.isNotEmpty(item.getBBNY())) {
            helper.setText(R.id.tv_value1, item.getBBNY() + "");
        } else {
            helper.setText(R.id.tv_value1, "");
        }
        if (CommentUtils.isNotEmpty(item.getFORMNAME())) {
            helper.setText(R.id.tv_value2, item.getFORMNAME() + "");
        } else {
            helper.setText(R.id.tv_value2, "");
        }
        if (CommentUtils.isNotEmpty(item.getKFR())) {
            helper.setText(R.id.tv_value3, item.getKFR() + "");
        } else {
            helper.setText(R.id.tv_value3, "");
        }
        if (CommentUtils.isNotEmpty(item.getKFRQ())) {
            helper.setText(R.id.tv_value4, item.getKFRQ() + "");
        } else {
            helper.setText(R.id.tv_value4, "");
        }
    }
}
