/*
 * Binds each TZBean1.DataBean to one row of the item_tz1 layout. A row shows a 1-based row number,
 * five fixed labels, four text values that fall back to "-" when empty, and a status text whose
 * colour depends on the sts value.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

/*
* 通知Adapter

 */
public class TZAdapter1 extends BaseQuickAdapter<TZBean1.DataBean, BaseViewHolder> {
    /**
     * Takes a raw List. Its elements must be TZBean1.DataBean, or the cast to the item type fails
     * when a row binds.
     */
    public TZAdapter1(List data) {
        super(R.layout.item_tz1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TZBean1.DataBean item) {
        TextView textView = holder.getView(R.id.left);
        textView.setText("详情");
        TextView stsTv = holder.getView(R.id.tv_value5);

        // Layout position plus one, so the first row reads "1".
        holder.setText(R.id.tv_value0, "" + (holder.getLayoutPosition() + 1));
        // Full-width spaces pad the two-character labels to the width of the four-character ones,
        // so the values line up.
        holder.setText(R.id.tv_key1, "时间　　");
        holder.setText(R.id.tv_key2, "来电单位");
        holder.setText(R.id.tv_key3, "发件单位");
        holder.setText(R.id.tv_key4, "标题　　");
        holder.setText(R.id.tv_key5, "状态　　");
        // The "" + prefix turns whatever the getter returns into text. When the check finds the
        // value empty, the row shows "-" instead.
        if (CommentUtils.isNotEmpty(item.getTime())) {
            holder.setText(R.id.tv_value1, "" + item.getTime());
        } else {
            holder.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getLddw())) {
            holder.setText(R.id.tv_value2, "" + item.getLddw());
        } else {
            holder.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getFjdw())) {
            holder.setText(R.id.tv_value3, "" + item.getFjdw());
        } else {
            holder.setText(R.id.tv_value3, "-");
        }

        if (CommentUtils.isNotEmpty(item.getTitle())) {
            holder.setText(R.id.tv_value4, "" + item.getTitle());
        } else {
            holder.setText(R.id.tv_value4, "-");
        }
        if (CommentUtils.isNotEmpty(item.getSts())) {
            // String.valueOf lets sts be compared whatever its type. For example, sts 1 or "1"
            // gives 未阅 in red, while "2" gives 已阅.
            if (String.valueOf(item.getSts()).equals("1")) {//未阅
                holder.setText(R.id.tv_value5, "未阅");
                // Colour is set in every branch because row views are reused. Skipping it would
                // leave the red from an earlier row on a later one.
                stsTv.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {//已阅
                holder.setText(R.id.tv_value5, "已阅");
                stsTv.setTextColor(mContext.getResources().getColor(R.color.item_value));
            }
        } else {
            holder.setText(R.id.tv_value5, "-");
            stsTv.setTextColor(mContext.getResources().getColor(R.color.item_value));
        }
    }
}
