/*
 * Renders each list record as a card with four labelled rows, a 1-based index and a fixed "查看详情"
 * label. Empty values show a dash, and the issue status is mapped to a text label.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.khjgxf.dzxf;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class DZXFAdapter extends BaseQuickAdapter<DZXFBean.DataBean, BaseViewHolder> {


    public DZXFAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DZXFBean.DataBean bean) {

        TextView textView = (TextView) helper.getView(R.id.left);
        textView.setText("查看详情");
        // The index comes from the holder's layout position, so the first row shows 1.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition() + 1));
        // Labels are padded with full-width spaces to four characters each.
        helper.setText(R.id.tv_key1, "名称　　");
        helper.setText(R.id.tv_key2, "报表年月");
        helper.setText(R.id.tv_key3, "填表人　");
        helper.setText(R.id.tv_key4, "状态　　");

        if (CommentUtils.isNotEmpty(bean.getTableName())) {
            helper.setText(R.id.tv_value1, "" + bean.getTableName());
        } else {
            helper.setText(R.id.tv_value1, "-");
        }
        if (CommentUtils.isNotEmpty(bean.getReportYearMonth())) {
            helper.setText(R.id.tv_value2, "" + bean.getReportYearMonth());
        } else {
            helper.setText(R.id.tv_value2, "-");
        }
        if (CommentUtils.isNotEmpty(bean.getApplicant())) {
            helper.setText(R.id.tv_value3, "" + bean.getApplicant());
        } else {
            helper.setText(R.id.tv_value3, "-");
        }
        if (CommentUtils.isNotEmpty(bean.getSendStatus())) {
            // Status goes through subZeroAndDot before comparison; "0" shows 未下发 (not issued) and
            // "1" shows 已下发 (issued).
            String sendStatus = CommentUtils.subZeroAndDot("" + bean.getSendStatus());
            if (sendStatus.equals("0")) {
                helper.setText(R.id.tv_value4, "未下发");
            } else if (sendStatus.equals("1")) {
                helper.setText(R.id.tv_value4, "已下发");
            }
        } else {
            helper.setText(R.id.tv_value4, "-");
        }

    }
}
