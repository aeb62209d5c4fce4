/*
 * Fills one row per weekly report entry in a detail list. Each row shows its position starting at
 * 1, fixed labels, the work text, a completion status decoded from its numeric code, and a remark.
 * "-" is shown where a value is empty.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gwhzb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class GWHZBXQAdapter extends BaseQuickAdapter<GWHZBXQBean.DataBean, BaseViewHolder> {

    /**
     * Uses the row layout item_data_scan_gwhzbxq with an untyped list of DataBean items.
     */
    public GWHZBXQAdapter(List data) {
        super(R.layout.item_data_scan_gwhzbxq,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GWHZBXQBean.DataBean item) {
        // getLayoutPosition is zero based, so the first row shows "1".
        helper.setText(R.id.tv_value0, ""+(helper.getLayoutPosition()+1));
        helper.setText(R.id.tv_key1, "工作情况");
        helper.setText(R.id.tv_key2, "完成情况");
        // The label is padded with two full-width spaces to four characters, the same width as the
        // other two labels.
        helper.setText(R.id.tv_key3, "备注　　");

        if (CommentUtils.isNotEmpty(item.getBzrw())){
            helper.setText(R.id.tv_value1, ""+item.getBzrw());
        }else {
            helper.setText(R.id.tv_value1, "-");
        }

        if (CommentUtils.isNotEmpty(item.getBzwcd())){
            // The code is made into a string and passed through subZeroAndDot. It is then matched
            // against "1", "2" and "3", the same codes InputGWHZBActivity sends as bzwcd.
            String type = CommentUtils.subZeroAndDot(""+item.getBzwcd());
            if (type.equals("1")){
                helper.setText(R.id.tv_value2, "已完成");
            }else if (type.equals("2")){
                helper.setText(R.id.tv_value2, "推进中");
            }else if (type.equals("3")){
                helper.setText(R.id.tv_value2, "取消");
            }
        }else {
            helper.setText(R.id.tv_value2, "-");
        }

        if (CommentUtils.isNotEmpty(item.getBzbz())){
            helper.setText(R.id.tv_value3, ""+item.getBzbz());
        }else {
            helper.setText(R.id.tv_value3, "-");
        }
    }

}
