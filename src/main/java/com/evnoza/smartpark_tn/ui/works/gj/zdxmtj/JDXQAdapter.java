/*
 * Binds each JDXQBean.DataBean into an item_xmjdxq_detail row. The forward, overTime and remark
 * fields give the text, and state gives both a status label and the backgrounds of the line and
 * marker. Empty values show "-". state is turned into text with String.valueOf and subZeroAndDot
 * and then compared, in two separate passes: one sets the label and its colour, the other sets the
 * backgrounds.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class JDXQAdapter extends BaseQuickAdapter<JDXQBean.DataBean, BaseViewHolder> {
    public JDXQAdapter(List<JDXQBean.DataBean> data) {
        // The list handed to BaseQuickAdapter is the one the rows are drawn from.
        super(R.layout.item_xmjdxq_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JDXQBean.DataBean item) {
        helper.getLayoutPosition();

        // line2 is typed as ImageView and line1 only as View; the only call made on either is
        // setBackgroundResource.
        ImageView line2 = helper.getView(R.id.line2);
        TextView contentTv2 = helper.getView(R.id.content_tv2);
        View line1 = helper.getView(R.id.line1);

        if (CommentUtils.isNotEmpty(item.getForward())) {
            // The "" prefix turns the Object value into text before it is shown.
            helper.setText(R.id.content_tv, "" + item.getForward());
        } else {
            helper.setText(R.id.content_tv, "-");
        }

        if (CommentUtils.isNotEmpty(item.getState())) {
            String state = CommentUtils.subZeroAndDot(String.valueOf(item.getState()));
            // Example: a state that reads "2" after subZeroAndDot gets "完成" in R.color.line_wc,
            // the same resource the second pass uses for line1 on "2".
            if (state.equals("1")) {
                helper.setText(R.id.content_tv2, "未完成");
                contentTv2.setTextColor(mContext.getResources().getColor(R.color.text_999999));
            } else if (state.equals("2")) {
                helper.setText(R.id.content_tv2, "完成");
                contentTv2.setTextColor(mContext.getResources().getColor(R.color.line_wc));
            } else {
                helper.setText(R.id.content_tv2, "未完成");
                contentTv2.setTextColor(mContext.getResources().getColor(R.color.text_999999));
            }
        }else  {
            // The text colour is set on this path too, so a recycled row does not keep the colour
            // from the item it showed before.
            helper.setText(R.id.content_tv2, "未完成");
            contentTv2.setTextColor(mContext.getResources().getColor(R.color.text_999999));
        }

        if (CommentUtils.isNotEmpty(item.getOverTime())) {
            helper.setText(R.id.content_tv3, "" + item.getOverTime());
        } else {
            helper.setText(R.id.content_tv3, "-");
        }

        if (CommentUtils.isNotEmpty(item.getRemark())) {
            // Only a non-empty remark gets the "备注: " prefix; an empty one shows a bare "-".
            helper.setText(R.id.content_tv4, "备注: " + item.getRemark());
        } else {
            helper.setText(R.id.content_tv4, "-");
        }

        // The line colours have a third case, "3". A non-empty state matching none of the cases
        // uses the same backgrounds as an empty state.
        if (CommentUtils.isNotEmpty(item.getState())) {
            String state = CommentUtils.subZeroAndDot(String.valueOf(item.getState()));
            if (state.equals("1")) {
                line1.setBackgroundResource(R.color.line_wwc);
                line2.setBackgroundResource(R.drawable.bg_cicle_wwc);
            } else if (state.equals("2")) {
                line1.setBackgroundResource(R.color.line_wc);
                line2.setBackgroundResource(R.drawable.bg_cicle_wc);
            } else if (state.equals("3")) {
                line1.setBackgroundResource(R.color.line_jxz);
                line2.setBackgroundResource(R.drawable.bg_cicle_whz);
            } else {
                // This fallback sets exactly what the "1" branch sets.
                line1.setBackgroundResource(R.color.line_wwc);
                line2.setBackgroundResource(R.drawable.bg_cicle_wwc);
            }
        }else  {
            line1.setBackgroundResource(R.color.line_wwc);
            line2.setBackgroundResource(R.drawable.bg_cicle_wwc);
        }

    }
}
