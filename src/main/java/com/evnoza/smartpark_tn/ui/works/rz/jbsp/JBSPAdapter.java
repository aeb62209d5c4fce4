/*
 * Shows each JBSPBean.DataBean as one row with four fixed labels and their values, and numbers the
 * rows from 1. A missing value is shown as "-".
 */
package com.evnoza.smartpark_tn.ui.works.rz.jbsp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoza.smartpark_tn.R;

import java.util.List;

public class JBSPAdapter extends BaseQuickAdapter<JBSPBean.DataBean,BaseViewHolder> {

    public JBSPAdapter(List<JBSPBean.DataBean> data) {
        // Every row uses the item_data_scan layout, and the adapter starts with the list it is
        // given.
        super(R.layout.item_data_scan,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JBSPBean.DataBean item) {

        // The row number is one more than the layout position, so the top row shows 1 and the
        // eleventh row shows 11.
        helper.setText(R.id.tv_value0, "" + (helper.getLayoutPosition()+1));
        helper.setText(R.id.tv_key1, "姓名　　" +"");

        helper.setText(R.id.tv_key2, "岗位　　" +"");

        helper.setText(R.id.tv_key3, "加班日期" +"");

        helper.setText(R.id.tv_key4, "审核状态" +"");

        // A null or empty value shows "-" so the row never looks blank. The same rule applies to
        // the other three values.
        if (item. getName() == null || item.getName().equals("")) {
            helper.setText(R.id.tv_value1, "-");
        } else {
            helper.setText(R.id.tv_value1, "" + item.getName());
        }
        if (item. getJobs() == null || item.getJobs().equals("")) {
            helper.setText(R.id.tv_value2, "-");
        } else {
            helper.setText(R.id.tv_value2, "" + item.getJobs());
        }


        if (item.getJbtime() == null || item.getJbtime().equals("")) {
            helper.setText(R.id.tv_value3, "-");
        } else {
            helper.setText(R.id.tv_value3, "" + item.getJbtime());//加班日期
        }

        if (item.getZt() == null || item.getZt().equals("")) {
            helper.setText(R.id.tv_value4, "-");
        } else {
            helper.setText(R.id.tv_value4, "" + item.getZt());
        }
    }
}
