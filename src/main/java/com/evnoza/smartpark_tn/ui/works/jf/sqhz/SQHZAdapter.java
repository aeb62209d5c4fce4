/*
 * Renders each DataBean as a card from item_data_scan. The card shows a 1-based row number, the
 * company name, the report time and the status, and the rl_4 block is hidden.
 */
package com.evnoza.smartpark_tn.ui.works.jf.sqhz;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class SQHZAdapter extends BaseQuickAdapter<SQHZBean.DataBean, BaseViewHolder> {
    /**
     * The list passed in becomes the adapter's data, which SQHZActivity later replaces with
     * setNewData or extends with addData.
     */
    public SQHZAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  SQHZBean.DataBean item) {
        RelativeLayout rl_4 = helper.getView(R.id.rl_4);
        rl_4.setVisibility(View.GONE);

        // The row number is the layout position plus one, so the first card shows 1.
        helper.setText(R.id.tv_value0, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_key1, "企业名称");
        helper.setText(R.id.tv_key2, "上报时间");
        helper.setText(R.id.tv_key3, "状态　　");
        helper.setText(R.id.tv_key4, "标题　　");

        // An empty value is set to "" explicitly, because recycled views would otherwise keep the
        // text of an earlier item.
        if (CommentUtils.isNotEmpty(item.getCompanyname())) {
            helper.setText(R.id.tv_value1, item.getCompanyname() + "");
        } else {
            helper.setText(R.id.tv_value1, "");
        }
        if (CommentUtils.isNotEmpty(item.getSbsj())) {
            helper.setText(R.id.tv_value2, item.getSbsj() + "");
        } else {
            helper.setText(R.id.tv_value2, "");
        }
        if (CommentUtils.isNotEmpty(item.getZt())) {
            helper.setText(R.id.tv_value3, item.getZt() + "");
        } else {
            helper.setText(R.id.tv_value3, "");
        }
    }
}
