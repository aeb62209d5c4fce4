/*
 * Binds XQBean4.DataBean into item_xmjdxq rows laid out as an alternating timeline. Each row has a
 * left block and a right block carrying the same number and name, and position parity decides
 * which one is visible. The state picks one shared colour set for the line, the marker, both xx
 * views and both number circles. Taps on either block are registered as child clicks, so the
 * handling belongs to whatever item-child click listener the adapter's owner sets.
 */
package com.evnoza.smartpark_tn.ui.works.gj.zdxmtj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class XQAdapter3 extends BaseQuickAdapter<XQBean4.DataBean, BaseViewHolder> {
    public XQAdapter3(List<XQBean4.DataBean> data) {
        super(R.layout.item_xmjdxq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XQBean4.DataBean item) {
        final int position = helper.getLayoutPosition();

        ImageView line2 = helper.getView(R.id.line2);
        ImageView line1 = helper.getView(R.id.line1);

        TextView num_left = helper.getView(R.id.num_left);
        TextView num_right = helper.getView(R.id.num_right);
        View xx_left = helper.getView(R.id.xx_left);
        View xx_right = helper.getView(R.id.xx_right);
        LinearLayout ll_left = helper.getView(R.id.ll_left);
        LinearLayout ll_right = helper.getView(R.id.ll_right);

        // BaseQuickAdapter sends taps on these ids to the item-child click listener; the call is
        // repeated on every bind.
        helper.addOnClickListener(R.id.ll_left);
        helper.addOnClickListener(R.id.ll_right);

        // Both sides get the number, so whichever side is visible shows it. Position 2 gives "3".
        helper.setText(R.id.num_left, "" + (position + 1));
        helper.setText(R.id.num_right, "" + (position + 1));

        // Example: positions 0 and 2 show the left block and position 1 shows the right one.
        // INVISIBLE, unlike GONE, keeps the hidden block's space in the layout.
        if (position % 2 == 0 && position >= 0) {
            ll_left.setVisibility(View.VISIBLE);
            ll_right.setVisibility(View.INVISIBLE);
        } else {
            ll_left.setVisibility(View.INVISIBLE);
            ll_right.setVisibility(View.VISIBLE);
        }

        if (CommentUtils.isNotEmpty(item.getForward())) {
            // The name is written on both sides for the same reason the number is.
            helper.setText(R.id.name_left, "" + item.getForward());
            helper.setText(R.id.name_right, "" + item.getForward());
        } else {
            helper.setText(R.id.name_left, "-");
            helper.setText(R.id.name_right, "-");
        }

        // "1", "2" and "3" each set the line, the marker, both xx backgrounds and both number
        // circles together; any other state uses the same backgrounds as an empty state.
        if (CommentUtils.isNotEmpty(item.getState())) {
            // Example: a state that reads "3" after subZeroAndDot uses the line_jxz line and the
            // "whz" drawables on all five background views.
            String state = CommentUtils.subZeroAndDot(String.valueOf(item.getState()));
            if (state.equals("1")) {
                line1.setBackgroundResource(R.color.line_wwc);
                line2.setBackgroundResource(R.drawable.bg_cicle_wwc);
                xx_left.setBackgroundResource(R.drawable.bg_xx_wwc);
                xx_right.setBackgroundResource(R.drawable.bg_xx_wwc);
                num_left.setBackgroundResource(R.drawable.bg_cicle_wwc);
                num_right.setBackgroundResource(R.drawable.bg_cicle_wwc);
            } else if (state.equals("2")) {
                line1.setBackgroundResource(R.color.line_wc);
                line2.setBackgroundResource(R.drawable.bg_cicle_wc);
                xx_left.setBackgroundResource(R.drawable.bg_xx_wc);
                xx_right.setBackgroundResource(R.drawable.bg_xx_wc);
                num_left.setBackgroundResource(R.drawable.bg_cicle_wc);
                num_right.setBackgroundResource(R.drawable.bg_cicle_wc);
            } else if (state.equals("3")) {
                line1.setBackgroundResource(R.color.line_jxz);
                line2.setBackgroundResource(R.drawable.bg_cicle_whz);
                xx_left.setBackgroundResource(R.drawable.bg_xx_whz);
                xx_right.setBackgroundResource(R.drawable.bg_xx_whz);
                num_left.setBackgroundResource(R.drawable.bg_cicle_whz);
                num_right.setBackgroundResource(R.drawable.bg_cicle_whz);
            } else {
                line1.setBackgroundResource(R.color.line_wwc);
                line2.setBackgroundResource(R.drawable.bg_cicle_wwc);
                xx_left.setBackgroundResource(R.drawable.bg_xx_wwc);
                xx_right.setBackgroundResource(R.drawable.bg_xx_wwc);
                num_left.setBackgroundResource(R.drawable.bg_cicle_wwc);
                num_right.setBackgroundResource(R.drawable.bg_cicle_wwc);
            }
        }else  {
            // For an empty state, the line, marker, xx views and number circles are all reset to
            // the default colour.
            line1.setBackgroundResource(R.color.line_wwc);
            line2.setBackgroundResource(R.drawable.bg_cicle_wwc);
            xx_left.setBackgroundResource(R.drawable.bg_xx_wwc);
            xx_right.setBackgroundResource(R.drawable.bg_xx_wwc);
            num_left.setBackgroundResource(R.drawable.bg_cicle_wwc);
            num_right.setBackgroundResource(R.drawable.bg_cicle_wwc);
        }

    }
}
