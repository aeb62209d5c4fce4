/*
 * Renders each record as a row of eight text fields in a single item layout. convert fills every
 * field on each bind and registers the left and center children for child-click events, which
 * ZHZFActivity routes to its detail screens.
 */
package com.evnoza.smartpark_tn.ui.works.zhzf;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class ZHZFAdapter extends BaseQuickAdapter<ZHZFBean.DataBean, BaseViewHolder> {

    public ZHZFAdapter(List<ZHZFBean.DataBean> data) {
        // Takes the initial list as its data and inflates item_data_scan_zhzf for every row.
        super(R.layout.item_data_scan_zhzf, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZHZFBean.DataBean item) {

        TextView tv_left = (TextView) helper.getView(R.id.left);
        TextView tv_center = (TextView) helper.getView(R.id.center);
        // Without these registrations the adapter's child-click listener would not fire for these
        // two views.
        helper.addOnClickListener(R.id.left);
        helper.addOnClickListener(R.id.center);

        // Each field is written in both branches because rows are reused. A record whose value
        // CommentUtils.isNotEmpty rejects gets an empty string instead of the previous record's
        // text.
        if (CommentUtils.isNotEmpty(item.getCorporateName()))
            helper.setText(R.id.tv_value0, item.getCorporateName() + "");
        else
            helper.setText(R.id.tv_value0, "");

        if (CommentUtils.isNotEmpty(item.getVillage()))
            helper.setText(R.id.tv_value1, item.getVillage() + "");
        else
            helper.setText(R.id.tv_value1, "");
        if (CommentUtils.isNotEmpty(item.getUnitType()))
            helper.setText(R.id.tv_value2, item.getUnitType() + "");
        else
            helper.setText(R.id.tv_value2, "");
        if (CommentUtils.isNotEmpty(item.getIndustry()))
            helper.setText(R.id.tv_value3, item.getIndustry() + "");
        else
            helper.setText(R.id.tv_value3, "");
        if (CommentUtils.isNotEmpty(item.getZyfzr()))
            helper.setText(R.id.tv_value4, item.getZyfzr() + "");
        else
            helper.setText(R.id.tv_value4, "");
        if (CommentUtils.isNotEmpty(item.getFzrdh()))
            helper.setText(R.id.tv_value5, item.getFzrdh() + "");
        else
            helper.setText(R.id.tv_value5, "");
        if (CommentUtils.isNotEmpty(item.getAgy()))
            helper.setText(R.id.tv_value6, item.getAgy() + "");
        else
            helper.setText(R.id.tv_value6, "");
        if (CommentUtils.isNotEmpty(item.getAgydh()))
            helper.setText(R.id.tv_value7, item.getAgydh() + "");
        else
            helper.setText(R.id.tv_value7, "");

    }

}
