/*
 * Renders the same WJBean1.DataBean items in the same item_wj1 layout as WJAdapter1, but as a
 * three-row card. The status row rl_4 is hidden, the left label reads 详情, and time, sender unit
 * and title each fall back to "-" when empty.
 */
package com.evnoza.smartpark_tn.ui.works.oa.wj;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class WJAdapter3 extends BaseQuickAdapter<WJBean1.DataBean, BaseViewHolder> {

    public WJAdapter3(List data) {
        super(R.layout.item_wj1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WJBean1.DataBean item) {
        TextView left = helper.getView(R.id.left);
        RelativeLayout rl_4 = helper.getView(R.id.rl_4);
        // Hidden again on every bind, so no card from this adapter ever shows the status row.
        rl_4.setVisibility(View.GONE);
        left.setText("详情");
        TextView tv_value4 = helper.getView(R.id.tv_value4);
        // Zero-based position plus one, so the first card is numbered 1.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "创建时间");
        helper.setText(R.id.tv_key2, "发件单位");
        helper.setText(R.id.tv_key3, "标题　　");
        if (CommentUtils.isNotEmpty(item.getTIMES())) {
            helper.setText(R.id.tv_value1, item.getTIMES() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(item.getSENDERUNIT())) {
            helper.setText(R.id.tv_value2, item.getSENDERUNIT() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getTITLE())) {
            helper.setText(R.id.tv_value3, item.getTITLE() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
    }
}
