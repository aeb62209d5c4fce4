/*
 * Binds each JXKHKFDZBean.DataBean into the item_data_scan layout as a 1-based row number, four
 * fixed key labels and four values read from the row.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.jxkhkfjw;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.utils.CommentUtils;

import java.util.List;

public class JXKHKFDZAdapter extends BaseQuickAdapter<JXKHKFDZBean.DataBean, BaseViewHolder> {

    public JXKHKFDZAdapter(List data) {
        super(R.layout.item_data_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JXKHKFDZBean.DataBean item) {
        RelativeLayout  rl_4 = helper.getView(R.id.rl_4);

        // rl_4 is set GONE for every item, so no item shows it, whatever the data.
        rl_4.setVisibility(View.GONE);

        // The row number is the layout position plus one, so the first item shows 1 and the tenth
        // shows 10.
        helper.setText(R.id.tv_value0,""+(helper.getLayoutPosition()+1));

        helper.setText(R.id.tv_key1,"报表年月");
        helper.setText(R.id.tv_key2,"表名称");
        helper.setText(R.id.tv_key3,"扣分日期");
        helper.setText(R.id.tv_key4,"扣分人");
        // Each value falls back to "-" when CommentUtils.isNotEmpty reports it empty. Otherwise it
        // is shown through string concatenation, so any object type displays.
        if (CommentUtils.isNotEmpty(item.getReportYearMonth())) {
            helper.setText(R.id.tv_value1,""+item.getReportYearMonth());
        }else{
            helper.setText(R.id.tv_value1,"-");
        }
        if (CommentUtils.isNotEmpty(item.getTableName())) {
            helper.setText(R.id.tv_value2,""+item.getTableName());
        }else{
            helper.setText(R.id.tv_value2,"-");
        }
        if (CommentUtils.isNotEmpty(item.getKfrq())) {
            helper.setText(R.id.tv_value3,""+item.getKfrq());
        }else{
            helper.setText(R.id.tv_value3,"-");
        }
        if (CommentUtils.isNotEmpty(item.getKfr())) {
            helper.setText(R.id.tv_value4,""+item.getKfr());
        }else{
            helper.setText(R.id.tv_value4,"-");
        }
    }
}
