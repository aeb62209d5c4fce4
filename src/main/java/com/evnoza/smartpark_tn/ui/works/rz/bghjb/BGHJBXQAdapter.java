/*
 * Renders each overtime record of BGHJBXQBean as one row of item_data_scan_ldjbxq, pairing six
 * fixed label views with value views filled from the record. A value the empty check rejects shows
 * "-", and the numeric overtime-type code is shown as its label text instead of the raw number.
 */
package com.evnoza.smartpark_tn.ui.works.rz.bghjb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

/**
 * The item type is the nested record class, and convert() binds one row each time RecyclerView
 * asks for it.
 */
public class BGHJBXQAdapter extends BaseQuickAdapter<BGHJBXQBean.DataBean, BaseViewHolder> {
    public BGHJBXQAdapter(List<BGHJBXQBean.DataBean> data) {
        super(R.layout.item_data_scan_ldjbxq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BGHJBXQBean.DataBean item) {
        // The row number is one-based: the row at layout position 0 shows "1", and position 4
        // shows "5".
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        // Full-width spaces pad every label to five characters, so the value columns line up
        // across the six rows.
        helper.setText(R.id.tv_key1,"姓名　　　");
        helper.setText(R.id.tv_key2,"加班日期　");
        helper.setText(R.id.tv_key3,"加班小时数");
        helper.setText(R.id.tv_key4,"加班性质　");
        helper.setText(R.id.tv_key5,"加班事由　");
        helper.setText(R.id.tv_key6,"备注　　　");

        if (CommentUtils.isNotEmpty(item.getName())) {
            // The Object value becomes text by string concatenation, so a number or any other type
            // is shown through its toString().
            helper.setText(R.id.tv_value1, "" + item.getName());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getJbtime())) {
            helper.setText(R.id.tv_value2, "" + item.getJbtime());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getJbxs())) {
            helper.setText(R.id.tv_value3, "" + item.getJbxs());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getJbxz())) {
            String jbxz = "" + item.getJbxz();
            // Both "1" and "1.0" are accepted, so a code that arrives as a whole number or as
            // floating-point text maps to the same label; for example, 2.0 shows "双休日".
            if (jbxz.equals("1") || jbxz.equals("1.0")) {
                helper.setText(R.id.tv_value4, "工作日");
            } else if (jbxz.equals("2") || jbxz.equals("2.0")) {
                helper.setText(R.id.tv_value4, "双休日");
            } else if (jbxz.equals("3") || jbxz.equals("3.0")) {
                helper.setText(R.id.tv_value4, "节假日");
            } else {
                helper.setText(R.id.tv_value4, "-");
            }
        } else {
            helper.setText(R.id.tv_value4, "-");
        }
        if (CommentUtils.isNotEmpty(item.getJbsy())) {
            helper.setText(R.id.tv_value5, "" + item.getJbsy());
        } else {
            helper.setText(R.id.tv_value5, "-");
        }
        if (CommentUtils.isNotEmpty(item.getBz())) {
            helper.setText(R.id.tv_value6, "" + item.getBz());
        } else {
            helper.setText(R.id.tv_value6, "-");
        }

    }
}
