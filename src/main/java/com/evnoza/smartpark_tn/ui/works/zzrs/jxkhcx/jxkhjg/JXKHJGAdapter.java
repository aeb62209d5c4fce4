/*
 * Fills each row of the shared data-scan item layout for JXKHJGBean.DataBean entries: a row number
 * starting at one, fixed key labels, and name, year and month values cut from FORMNAME. The fourth
 * row is hidden, so the 是否录入 label set here does not show.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhcx.jxkhjg;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class JXKHJGAdapter extends BaseQuickAdapter<JXKHJGBean.DataBean, BaseViewHolder> {
    public JXKHJGAdapter(List<JXKHJGBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JXKHJGBean.DataBean item) {

        RelativeLayout rl_4 = baseViewHolder.getView(R.id.rl_4);
        rl_4.setVisibility(View.GONE);

        TextView left = baseViewHolder.getView(R.id.left);
        left.setText("查看详情");
        // Layout position 0 shows "1", so rows are numbered from one.
        baseViewHolder.setText(R.id.tv_value0, ((baseViewHolder.getLayoutPosition() + 1) + ""));
        baseViewHolder.setText(R.id.tv_key1, "名称　　");
        baseViewHolder.setText(R.id.tv_key2, "年　　　");
        baseViewHolder.setText(R.id.tv_key3, "月　　　");
        baseViewHolder.setText(R.id.tv_key4, "是否录入");

        // Characters 0–3 of the name become the year and characters 5–6 the month, skipping index
        // 4, so a non-empty name shorter than seven characters makes substring throw. When
        // isNotEmpty rejects the name, all three value fields show a dash.
        if (CommentUtils.isNotEmpty(item.getFORMNAME())) {
            String mc = item.getFORMNAME().toString();
            String year = mc.substring(0, 4);
            String month = mc.substring(5, 7);
            baseViewHolder.setText(R.id.tv_value1, mc);
            baseViewHolder.setText(R.id.tv_value2, year + "年");
            baseViewHolder.setText(R.id.tv_value3, month + "月");
        } else {
            baseViewHolder.setText(R.id.tv_value1, "-");
            baseViewHolder.setText(R.id.tv_value2, "-");
            baseViewHolder.setText(R.id.tv_value3, "-");
        }


    }
}
