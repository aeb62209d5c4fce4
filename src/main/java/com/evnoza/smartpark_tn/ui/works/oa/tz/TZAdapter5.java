/*
 * Binds each notice to one item_tz1 row with fixed labels, a 1-based row number and four values,
 * each shown as text or "-".
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

/**
 * Sent or handled notices in item_tz1 with a "详情" action; the read-status row does not apply and
 * is hidden.
 */
public class TZAdapter5 extends BaseQuickAdapter<TZBean1.DataBean, BaseViewHolder> {

    public TZAdapter5(List data) {
        super(R.layout.item_tz1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TZBean1.DataBean item) {
        holder.setText(R.id.left, "详情");
        holder.getView(R.id.rl_5).setVisibility(View.GONE);
        // getLayoutPosition counts from 0, so the first row reads 1.
        holder.setText(R.id.tv_value0, "" + (holder.getLayoutPosition() + 1));
        // Full-width spaces pad the two-character labels so they line up with the four-character
        // ones.
        holder.setText(R.id.tv_key1, "时间　　");
        holder.setText(R.id.tv_key2, "来电单位");
        holder.setText(R.id.tv_key3, "发件单位");
        holder.setText(R.id.tv_key4, "标题　　");
        // Values are Object: CommentUtils.isNotEmpty decides whether to show one, and "" + value
        // turns it into text; otherwise the cell shows "-".
        holder.setText(R.id.tv_value1, CommentUtils.isNotEmpty(item.getTime()) ? "" + item.getTime() : "-");
        holder.setText(R.id.tv_value2, CommentUtils.isNotEmpty(item.getLddw()) ? "" + item.getLddw() : "-");
        holder.setText(R.id.tv_value3, CommentUtils.isNotEmpty(item.getFjdw()) ? "" + item.getFjdw() : "-");
        holder.setText(R.id.tv_value4, CommentUtils.isNotEmpty(item.getTitle()) ? "" + item.getTitle() : "-");
    }
}
