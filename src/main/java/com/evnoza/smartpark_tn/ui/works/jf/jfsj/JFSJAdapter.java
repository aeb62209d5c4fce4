/*
 * Renders each row of the list as a numbered entry of three labelled values, the batch code, year
 * and name, with "-" in place of any value that CommentUtils.isNotEmpty rejects.
 */
package com.evnoza.smartpark_tn.ui.works.jf.jfsj;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class JFSJAdapter extends BaseQuickAdapter<JFSJBean.DataBean,BaseViewHolder> {

    public JFSJAdapter(List data) {
        // Uses item_data_scan_jfsj for every row, and the list passed in becomes the adapter's
        // data.
        super(R.layout.item_data_scan_jfsj,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JFSJBean.DataBean item) {
        // The row number is the layout position plus one, so the first row reads 1. It follows the
        // position, not any field of the item.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition()+1) + "");
        helper.setText(R.id.tv_key1, "批次编号");
        // Labels are padded with full-width spaces so all three take the same width.
        helper.setText(R.id.tv_key2, "日期　　");
        helper.setText(R.id.tv_key3, "表名称　");
        // Each value is checked and set separately, so a row can show some values and "-" for
        // others.
        if(CommentUtils.isNotEmpty(item.getBatchCode())){
            helper.setText(R.id.tv_value1, item.getBatchCode() + "");
        }else{
            helper.setText(R.id.tv_value1, "-");
        }
        if(CommentUtils.isNotEmpty(item.getYear())){
            helper.setText(R.id.tv_value2, item.getYear() + "");
        }else{
            helper.setText(R.id.tv_value2, "-");
        }
        if(CommentUtils.isNotEmpty(item.getName())){
            helper.setText(R.id.tv_value3, item.getName() + "");
        }else{
            helper.setText(R.id.tv_value3, "-");
        }
    }

}
