/*
 * Binds each phase row of a project detail list into the item_data_scan layout: a row number, four
 * fixed labels and four values. Each value that CommentUtils.isNotEmpty rejects is shown as "-".
 * GCXMGLXQFragment2 creates this adapter over its list and refreshes it with setNewData.
 */
package com.evnoza.smartpark_tn.ui.works.gj.gcxmgl;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class GCXMGLXQAdapter2 extends BaseQuickAdapter<GCXMGLXQBean2.DataBean, BaseViewHolder> {
    public GCXMGLXQAdapter2(List<GCXMGLXQBean2.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GCXMGLXQBean2.DataBean item) {
        // v1 and v2 are hidden on every bind, so the row shows only the number and the four label
        // and value pairs.
        View v1 = holder.getView(R.id.v1);
        LinearLayout v2 = holder.getView(R.id.v2);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);

        // Row numbers start at one: layout position 0 shows "1", and position 4 shows "5".
        holder.setText(R.id.tv_value0, (holder.getLayoutPosition() + 1) + "");
        // The labels are written on every bind rather than left to the layout, so each row shows
        // the same four captions.
        holder.setText(R.id.tv_key1, "名称　　");
        holder.setText(R.id.tv_key2, "是否完成");
        holder.setText(R.id.tv_key3, "完成时间");
        holder.setText(R.id.tv_key4, "备注　　");

        if (CommentUtils.isNotEmpty(item.getNAME()))
            holder.setText(R.id.tv_value1, item.getNAME() + "");
        else
            holder.setText(R.id.tv_value1, "-");
        if (CommentUtils.isNotEmpty(item.getYESNO()))
            holder.setText(R.id.tv_value2, item.getYESNO() + "");
        else
            holder.setText(R.id.tv_value2, "-");
        if (CommentUtils.isNotEmpty(item.getCOMPLETIONTIME()))
            holder.setText(R.id.tv_value3, item.getCOMPLETIONTIME() + "");
        else
            holder.setText(R.id.tv_value3, "-");


        if (CommentUtils.isNotEmpty(item.getNOTE()))
            holder.setText(R.id.tv_value4, item.getNOTE() + "");
        else
            holder.setText(R.id.tv_value4, "-");
    }
}
