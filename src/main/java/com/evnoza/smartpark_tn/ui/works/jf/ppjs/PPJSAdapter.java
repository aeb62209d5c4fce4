/*
 * Binds each row to a layout of four key/value pairs, with a running row number in the first slot
 * and a dash in place of any empty value.
 */
package com.evnoza.smartpark_tn.ui.works.jf.ppjs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class PPJSAdapter extends BaseQuickAdapter<PPJSBean.DataBean, BaseViewHolder> {


    public PPJSAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PPJSBean.DataBean item) {
        // The row number is the layout position plus one, so the first row shows 1.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        //设置key值
        helper.setText(R.id.tv_key1, "统一社会信用代码");
        helper.setText(R.id.tv_key2, "企业名称");
        helper.setText(R.id.tv_key3, "商标数量");
        helper.setText(R.id.tv_key4, "企业状态");

        // Each value is shown as text when CommentUtils reports it non-empty; otherwise a dash is
        // shown in its place.
        if (CommentUtils.isNotEmpty(item.getGroupCode())) {
            helper.setText(R.id.tv_value1, "" + item.getGroupCode());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getCompanyName())) {
            helper.setText(R.id.tv_value2, "" + item.getCompanyName());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getPpjs())) {
            helper.setText(R.id.tv_value3, "" + item.getPpjs());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getStatus())) {
            helper.setText(R.id.tv_value4, "" + item.getStatus());
        } else {
            helper.setText(R.id.tv_value4, "-");
        }

    }
}
