/*
 * Binds the same TZBean1.DataBean items into the same item_tz1 layout as TZAdapter1, but labels
 * the button 审批 and hides the status row. Row number, labels and the four text values follow the
 * same rules: a 1-based position and "-" for empty values.
 */
package com.evnoza.smartpark_tn.ui.works.oa.tz;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class TZAdapter2 extends BaseQuickAdapter<TZBean1.DataBean, BaseViewHolder> {
    public TZAdapter2(List data) {
        super(R.layout.item_tz1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TZBean1.DataBean item) {
        TextView textView = holder.getView(R.id.left);
        RelativeLayout rl5 = holder.getView(R.id.rl_5);
        textView.setText("审批");
        // Hidden on every bind, and nothing here shows it again, so reused rows stay hidden too.
        rl5.setVisibility(View.GONE);
        TextView stsTv = holder.getView(R.id.tv_value5);

        // Layout position plus one, so the first row reads "1".
        holder.setText(R.id.tv_value0, "" + (holder.getLayoutPosition() + 1));
        holder.setText(R.id.tv_key1, "时间　　");
        holder.setText(R.id.tv_key2, "来电单位");
        holder.setText(R.id.tv_key3, "发件单位");
        holder.setText(R.id.tv_key4, "标题　　");
        holder.setText(R.id.tv_key5, "状态　　");

        // A missing or empty time shows "-" rather than blank text. The next three values follow
        // the same rule.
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
    }
}
