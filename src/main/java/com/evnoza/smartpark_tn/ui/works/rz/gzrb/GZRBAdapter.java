/*
 * Binds each daily report to a generic four-row item layout. Each item shows a running row number,
 * fixed Chinese labels, and the name, date, completed and unfinished text, with "-" for any value
 * that is null or empty.
 */
package com.evnoza.smartpark_tn.ui.works.rz.gzrb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;

import java.util.List;

/**
 * 工作日报 的adapter
 */
public class GZRBAdapter extends BaseQuickAdapter<GZRBBean.DataBean, BaseViewHolder> {

    public GZRBAdapter(List<GZRBBean.DataBean> data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GZRBBean.DataBean item) {
        // The row number is 1-based: the first item shows 1, and the eleventh item, the first of
        // the second page, shows 11.
        helper.setText(R.id.tv_value0, helper.getLayoutPosition() + 1 + "");
        helper.setText(R.id.tv_key1, "姓名　　");
        helper.setText(R.id.tv_key2, "日期　　");
        helper.setText(R.id.tv_key3, "今日完成");
        helper.setText(R.id.tv_key4, "未完成　");

        // A null or empty value shows "-" rather than a blank cell; the three fields below follow
        // the same rule.
        if (item.getName() != null && !item.getName().equals("")) {
            helper.setText(R.id.tv_value1, item.getName() + "");
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (item.getDates() != null && !item.getDates().equals("")) {
            helper.setText(R.id.tv_value2, item.getDates() + "");
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (item.getComplete() != null && !item.getComplete().equals("")) {
            helper.setText(R.id.tv_value3, item.getComplete() + "");
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (item.getUnfinished() != null && !item.getUnfinished().equals("")) {
            helper.setText(R.id.tv_value4, item.getUnfinished() + "");
        } else {
            helper.setText(R.id.tv_value4, "-");
        }

    }
}
