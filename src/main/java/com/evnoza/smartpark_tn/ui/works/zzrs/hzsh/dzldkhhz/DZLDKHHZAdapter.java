/*
 * Turns each record into a numbered row of four label/value pairs in the item_data_scan layout,
 * for the paged list screen. Missing values show a dash, so no value cell is left blank.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class DZLDKHHZAdapter  extends BaseQuickAdapter<DZLDKHHZBean.DataBean, BaseViewHolder> {
    public DZLDKHHZAdapter(List<DZLDKHHZBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DZLDKHHZBean.DataBean item) {
        ((TextView) (holder.getView(R.id.left))).setText("查看详情");

        // Row numbers are 1-based from the holder's layout position, so the third row shows 3.
        holder.setText(R.id.tv_value0, "" + (holder.getLayoutPosition() + 1));

        // Two-character labels are padded with two ideographic spaces so they line up with the
        // four-character labels.
        holder.setText(R.id.tv_key1, "名称\u3000\u3000");
        holder.setText(R.id.tv_key2, "报表年月");
        holder.setText(R.id.tv_key3, "填表日期");
        holder.setText(R.id.tv_key4, "部门\u3000\u3000");

        // When CommentUtils.isNotEmpty rejects the value the cell shows a dash; otherwise the
        // value is turned into text by string concatenation.
        if(CommentUtils.isNotEmpty(item.getTableName())){
            holder.setText(R.id.tv_value1, ""+ item.getTableName());
        }else{
            holder.setText(R.id.tv_value1, "-");
        }

        if(CommentUtils.isNotEmpty(item.getReportYearMonth())){
            holder.setText(R.id.tv_value2, ""+ item.getReportYearMonth());
        }else{
            holder.setText(R.id.tv_value2, "-");
        }

        if(CommentUtils.isNotEmpty(item.getDateCompletion())){
            holder.setText(R.id.tv_value3, ""+ item.getDateCompletion());
        }else{
            holder.setText(R.id.tv_value3, "-");
        }

        if(CommentUtils.isNotEmpty(item.getDepartment())){
            holder.setText(R.id.tv_value4, ""+ item.getDepartment());
        }else{
            holder.setText(R.id.tv_value4, "-");
        }
    }
}
