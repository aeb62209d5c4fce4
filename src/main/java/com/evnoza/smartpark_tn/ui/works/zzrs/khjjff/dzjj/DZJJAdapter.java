/*
 * Renders each DZJJBean row into the item_data_scan layout as a numbered card with four labelled
 * values: name, year, month and state. Missing values show as a dash.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjjff.dzjj;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class DZJJAdapter extends BaseQuickAdapter<DZJJBean.DataBean, BaseViewHolder> {
    public DZJJAdapter(List<DZJJBean.DataBean> data) {
        // The list given here backs the adapter's rows.
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DZJJBean.DataBean item) {
        ((TextView) helper.getView(R.id.left)).setText("查看详情");

        // Numbers rows from 1 by layout position, so the first row shows 1.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_key1, "名称");
        helper.setText(R.id.tv_key2, "年　");
        helper.setText(R.id.tv_key3, "月　");
        helper.setText(R.id.tv_key4, "状态");

        if (CommentUtils.isNotEmpty(item.getBbname())) {
            helper.setText(R.id.tv_value1, item.getBbname() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        // Takes characters 0 to 3 as the year and 5 to 6 as the month, for date text shaped like
        // yyyy-MM..., and so requires text of at least seven characters.
        if (CommentUtils.isNotEmpty(item.getBbdate())) {
            helper.setText(R.id.tv_value2, (item.getBbdate() + "").substring(0, 4));
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(item.getBbdate())) {
            helper.setText(R.id.tv_value3, (item.getBbdate() + "").substring(5, 7));
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(item.getFfstate())) {
            // The state is compared as text: 0 shows 未发放, 1 shows 已发放, and anything else a dash.
            String strFfstate = "" + item.getFfstate();
            if (strFfstate.equals("0")) {
                helper.setText(R.id.tv_value4, "未发放");
            } else if (strFfstate.equals("1")) {
                helper.setText(R.id.tv_value4, "已发放");
            } else {
                helper.setText(R.id.tv_value4, "-");
            }

        } else {
            helper.setText(R.id.tv_value4, "-");
        }
    }
}
