/*
 * Renders each enterprise record as one list row in the item_data_scan layout: a running row
 * number, four fixed label texts, and four values taken from the record. Each value slot falls
 * back to "-" when CommentUtils.isNotEmpty rejects the field, so no value slot is left blank.
 */
package com.evnoza.smartpark_tn.ui.home.yqzt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.bean.GKQYBean;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class GKQYAdapter extends BaseQuickAdapter<GKQYBean.DataBean, BaseViewHolder> {
    public GKQYAdapter(List<GKQYBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GKQYBean.DataBean item) {
        // Layout position is zero-based, so the first row shows "1" and the fifth shows "5".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "企业名称");
        helper.setText(R.id.tv_key2, "法人姓名");
        helper.setText(R.id.tv_key3, "注册资本");
        helper.setText(R.id.tv_key4, "总投资　");
        // The same check-then-dash pattern repeats for all four value slots; the "" + prefix turns
        // the field into a String whatever its type.
        if (CommentUtils.isNotEmpty(item.getQymc())) {
            helper.setText(R.id.tv_value1, "" + item.getQymc());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getFrmc())) {
            helper.setText(R.id.tv_value2, "" + item.getFrmc());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getZczb())) {
            helper.setText(R.id.tv_value3, "" + item.getZczb());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getZtz())) {
            helper.setText(R.id.tv_value4, "" + item.getZtz());
        } else {
            helper.setText(R.id.tv_value4, "-");
        }

    }
}
